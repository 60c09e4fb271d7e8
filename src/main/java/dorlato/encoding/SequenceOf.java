/*
 * Decodes and encodes an ASN.1 SEQUENCE OF whose elements all share one class fixed at
 * construction. decode creates a fresh instance of that class for each tag-length-value element in
 * the content, names it after the sequence and its position, appends it to the element list and
 * has it decode its own bytes. getContentEncoding concatenates each element's encode() output in
 * list order. addComponent and decode feed the same list, and decode does not clear it first.
 */
package dorlato.encoding;

import java.util.Vector;

public class SequenceOf extends Asn1Type {

    //  A SequenceOf can only hold one type of component.
    private Class componentClass;

    //  Component elements in a vector
    protected Vector elements = new Vector();

    public SequenceOf(String fieldName) {
        super(fieldName);
        setTagClass((byte) 0);
        setLengthOfLength(0);
        setObjectType(16);
        setTagNumber(16);
        setConstructed(true);
    }

    public SequenceOf(String fieldName, Object value) {
        super(fieldName);
        setTagClass((byte) 0);
        setLengthOfLength(0);
        setObjectType(16);
        setTagNumber(16);
        setConstructed(true);

        // A Class argument is used directly; any other object supplies its runtime class, so a
        // sample instance also works.
        if (value instanceof Class)
            componentClass = (Class) value;
        else
            componentClass = value.getClass();
    }

    /**
     * Main program
      */
    public static void demo(String args[]) {

        try {

            debug("SequenceOf.main: creating a new SequenceOf");

            // The class is looked up by name at run time; a failure is caught below and only
            // printed.
            SequenceOf Sequence = new SequenceOf("sequenceOf",
                Class.forName("dorlato.B.B.E"));

            debug("SequenceOf.main: adding integers");

            // Each added element is kept only if its class equals the declared one.
            Sequence.addComponent(new E("", "9"));

            Sequence.addComponent(new E("", "4"));

            debug("SequenceOf.main: decoding");

            byte[] vec = Sequence.encode();

            for (int i = 0; i < vec.length; i++) {
                System.out.print(Integer.toString(vec[i] & 255, 16) + " ");
            }

            System.out.println("");

        } catch (Exception e) {

            //  Some error like ClassNotFoundException ...
            e.printStackTrace();
        }
    }

    @Override
    public void setValue(Object value) {
        if (value instanceof Vector)
            elements = (Vector) value;
    }

    @Override
    public void decode(byte encoding[]) {

        //  Find the tag, length and value.
        TagInfo tagInfo = decodeTagLength(encoding, 0);

        if (tagInfo.contentLength > encoding.length - tagInfo.contentIndex)
            throw new IllegalArgumentException("Sequence length exceeds the encoding");

        //  Store the tag information of this object.
        setTagClass(tagInfo.tagClass);
        setLengthOfLength(tagInfo.lengthOfLength);
        setTagNumber(tagInfo.tagNumber);

        debug("SequenceOf." + getName() + ".decode: " + toString());
        debug("SequenceOf." + getName() + ".decode: tagInfo =\n" + tagInfo.toString() + "\n");

        //  Start looking for components at the first byte of the sequence value.
        int valueIndex = tagInfo.contentIndex;

        //  Components are named after their position, starting at 1.
        int i = 1;

        //  Now decode the components of the sequence.
        while (valueIndex < tagInfo.contentIndex + tagInfo.contentLength) {

            //  Decode the TLV for this component.
            TagInfo componentTagInfo = decodeTagLength(encoding, valueIndex);

            debug("SequenceOf." + getName() + ".decode:" +
                " decoding component specified by:\n" +
                componentTagInfo.toString());

            // Any failure inside, whether the bounds check, a class without an accessible
            // no-argument constructor, or an element's own decode error, is printed and rethrown
            // as IllegalArgumentException with the cause attached.
            try {

                if (componentTagInfo.contentLength < 0 ||
                        componentTagInfo.contentLength > encoding.length - componentTagInfo.contentIndex)
                    throw new IllegalArgumentException("Component length exceeds the encoding");

                Asn1Object component = (Asn1Object) componentClass.newInstance();
                // Names restart at 1 on each call, so with a parent named "list" the elements
                // become "list.1", "list.2"; a second decode appends more elements reusing these
                // names, and getComponent then finds the earlier one.
                component.setName(getName() + "." + i++);

                debug("SequenceOf." + getName() + ".decode: added component " +
                    component.getName());

                // The element joins the list before it is decoded, so an element whose decode
                // fails stays in the list.
                addComponent(component);

                //  Set the component value
                int length = componentTagInfo.contentLength
                    + (componentTagInfo.contentIndex - componentTagInfo.tagIndex);

                // The copy spans header and content, so a 2-byte header with 4 content bytes gives
                // a 6-byte array.
                byte value[] = new byte[length];

                System.arraycopy(encoding, componentTagInfo.tagIndex, value, 0, length);

                component.decode(value);

                debug("SequenceOf." + getName() + ".decode: done: " +
                    component.toString());

            } catch (Exception e) {

                e.printStackTrace();

                throw new IllegalArgumentException("Component can't be decoded", e);
            }

            //  Look for the next component...
            valueIndex = componentTagInfo.contentIndex + componentTagInfo.contentLength;
        }
    }

    @Override
    public Object getValue() {
        return elements;
    }

    public void addComponent(Asn1Object component) {
        // Requires the exact class: subclasses and other types are dropped without notice.
        if (component.getClass().equals(componentClass))
            elements.addElement(component);
    }

    /**
     * Case-insensitive linear search returning the first element with that name, or null.
     */
    public Asn1Object getComponent(String name) {

        //  Non existent components are not fatal.
        if (elements == null) {
            return null;
        }

        for (int i = 0; i < elements.size(); i++) {

            Asn1Object component = (Asn1Object) elements.elementAt(i);
            String compName = component.getName();

            if (compName != null && compName.equalsIgnoreCase(name)) {
                return component;
            }
        }

        return null;
    }

    /**
     * SequenceOf consists of concatenation of the contents octets of its elements.
      */
    @Override
    protected byte[] getContentEncoding() {

        //  For the multitude of component encodings.
        Vector encodings = new Vector(elements.size());

        // An empty sequence yields null instead of an empty array.
        if (elements.size() == 0) {
            return null;
        }

        int totalLength = 0;

        for (int i = 0; i < elements.size(); i++) {

            Asn1Object component = (Asn1Object) elements.elementAt(i);

            byte[] encoding = component.encode();

            encodings.addElement(encoding);

            totalLength += encoding.length;
        }

        byte[] resultEncoding = new byte[totalLength];

        int index = 0;
        // Element encodings of 2 and 3 bytes give 5 bytes, with the second starting at index 2.
        for (int i = 0; i < encodings.size(); i++) {

            byte encoding[] = (byte[]) encodings.elementAt(i);

            System.arraycopy(encoding, 0, resultEncoding, index, encoding.length);
            index += encoding.length;
        }

        return resultEncoding;
    }

    /**
     * Does nothing here, and decode does not call it.
     */
    protected void onDecode() {}

    @Override
    public String toString() {
        return new String(super.toString());
    }

}
