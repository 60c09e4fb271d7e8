package unnamed;

/**
 * Named keys of the calls that its callers make. Each key is the number of the case in the joined tables
 * (see Dispatcher.route) that makes the call its name says; keys with no such case have their own case here.
 */
public class AnimationDispatcher {
    public static final int GET_LAYOUT_PARAMS = -1200720658; // View.getLayoutParams
    public static final int GET_TAG = -1200720609; // View.getTag
    public static final int SET_ANIMATION_LISTENER_ALPHA = -1200720594; // AlphaAnimation.setAnimationListener
    public static final int SET_ANIMATION_LISTENER_TRANSLATE = -1200720514; // TranslateAnimation.setAnimationListener
    public static final int SET_DURATION_ALPHA = -1200720595; // AlphaAnimation.setDuration
    public static final int SET_DURATION_TRANSLATE = -1200720516; // TranslateAnimation.setDuration

    /** Makes the call that key names on target with args; keys of the joined tables go to Dispatcher.route. */
    public static Object invoke(Object target, int key, Object[] args) {
        return Dispatcher.route(target, key, args);
    }
}
