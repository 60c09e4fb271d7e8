/*
 * Holds per-axis scale factors, source size divided by target size, starting at 1 on both axes;
 * the isScaled checks count a factor only when it is positive and not 1.
 */
package unnamed;

public class ScaleFactor {
    public float scaleX;
    public float scaleY;

    public ScaleFactor() {
        reset();
    }

    public ScaleFactor(Dimension source, Dimension target) {
        calculate(source, target);
    }

    public void calculate(Dimension source, Dimension target) {
        // For example, 1920x1080 over 960x540 gives 2 and 2; a zero target side yields infinity or
        // NaN, not an exception.
        scaleX = (float) source.width / target.width;
        scaleY = (float) source.height / target.height;
    }

    public void reset() {
        scaleY = scaleX = 1.0f;
    }

    public float getScaleX() {
        return scaleX;
    }

    public float getScaleY() {
        return scaleY;
    }

    /**
     * True returns the smaller factor, 1.5 from 2 and 1.5, while false returns scaleY alone.
     */
    public float getScale(boolean max) {

        if (max)
            return scaleX < scaleY ? scaleX : scaleY;

        return scaleY;
    }

    public boolean isScaled() {

        if (scaleX > 0 && scaleY > 0)
            return scaleX != 1.f || scaleY != 1.f;

        return false;
    }

    public boolean isScaledX() {
        float fx = getScaleX();
        return fx > 0 && fx != 1;
    }

    public boolean isScaledY() {
        float fy = getScaleY();
        return fy > 0 && fy != 1;
    }

    public boolean isScaledFor(boolean bMax) {
        float f = getScale(bMax);
        return f > 0 && f != 1;
    }

    @Override
    public String toString() {
        return new StringBuilder().append(scaleX).append(StringDecoder.decodeString5(-2101895234, new byte[]{}, 1142293137, 743349260, false)).append(scaleY).toString();
    }
}
