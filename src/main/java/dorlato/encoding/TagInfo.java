/*
 * Holds the header fields found for one tag-length-value element, as returned by decodeTagLength
 * and decodeComponentTagLength; each field stays at -1 until set.
 */
package dorlato.encoding;

/*
 *  Tag and length information found while decoding.
 */
class TagInfo {
    protected int tagIndex = -1;
    protected int contentIndex = -1;
    protected int contentLength = -1;
    protected byte tagClass = -1;
    protected int tagNumber = -1;
    protected int lengthOfLength = -1;
    protected int objectType = -1;

    /**
     * Leaves out the tag class and the length-of-length.
     */
    @Override
    public String toString() {
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(new String("tag index = ")).append(tagIndex).append("\n");
        stringBuffer.append(new String("content index =\t")).append(contentIndex).append("\n");
        stringBuffer.append(new String("content length = ")).append(contentLength).append("\n");
        stringBuffer.append(new String("tag number = ")).append(tagNumber).append("\n");
        stringBuffer.append(new String("object type = ")).append(objectType);
        return new String(stringBuffer);
    }
}
