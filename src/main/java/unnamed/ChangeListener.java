package unnamed;

/** A control that ResolutionCtrl.resizeView tells when it scales it (onItemAdded) and when it has done so (onItemRemoved). */
public interface ChangeListener {
    void onItemAdded(ScaleFactor scaleFactor);

    void onItemRemoved(ScaleFactor scaleFactor);
}
