/*
 * Holds a width and height with a cached ratio of height over width. Constructors, copyFrom,
 * setSize and sortSides each recompute ratio, but assigning the public fields directly leaves it
 * stale.
 */
package unnamed;

public class Dimension {
    public int width;
    public int height;
    public float ratio;

    public Dimension() {
    }

    public Dimension(int width, int height) {
        setSize(width, height);
    }

    public Dimension(Dimension dimension) {
        copyFrom(dimension);
    }

    public void copyFrom(Dimension dimension) {
        setSize(dimension.width, dimension.height);
    }

    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
        // A zero width yields ratio 0 instead of dividing, and 1920 by 1080 gives 0.5625.
        ratio = width == 0 ? 0 : (float) height / width;
    }

    public boolean isEmpty() {
        return width == 0 || height == 0;
    }

    /**
     * Afterwards width is at most height, so 1920x1080 becomes 1080x1920 with ratio 1.777…
     */
    public void sortSides() {
        if (width > height) {
            int temp = width;
            width = height;
            height = temp;
            ratio = width == 0 ? 0 : (float) height / width;
        }
    }

    public Dimension transpose() {
        return new Dimension(height, width);
    }

    public Dimension minimumWith(Dimension other) {
        // A zero side here counts as unset and takes the other's value, but a zero in other wins
        // the minimum: (0,600) with (800,500) gives (800,500).
        int nWidth = width == 0 ? other.width : width < other.width ? width : other.width;
        int nHeight = height == 0 ? other.height : height < other.height ? height : other.height;
        return new Dimension(nWidth, nHeight);
    }

    @Override
    public boolean equals(Object obj) {
        // Only width and height are compared, and ratio is ignored.
        return obj instanceof Dimension && width == ((Dimension) obj).width && height == ((Dimension) obj).height;
    }

    @Override
    public String toString() {
        return new StringBuilder().append(width).append(StringDecoder.decodeString7(-460105793, -461040755, -239581511, new byte[]{-102}, false)).append(height).append(StringDecoder.decodeString7(1397775548, 786617039, -973838134, new byte[]{}, false)).append(ratio).append(StringDecoder.decodeString3(-1791562054, 377311264, new byte[]{80}, false)).toString();
    }
}
