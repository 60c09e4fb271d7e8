/*
 * Decodes and encodes an ASN.1 SEQUENCE whose components are declared in advance with addComponent
 * or setValue. decode walks the tag-length-value elements inside the content and matches each one
 * against the declared list in order, resolving Choice components to an alternative by tag number,
 * then hands each match its own copy of the element's bytes. getContentEncoding goes the other
 * way, concatenating what each component's encode() returns and leaving out optional ones. The
 * declared list is shared state: it must be filled before decode, and its order sets both the
 * matching order and the output order.
 */
package dorlato.encoding;

import java.util.Vector;

public class Sequence2 extends Asn1Type {

    //  The components of the sequence, in order.
    private Vector components;

    private final static boolean debugFlag = false;

    /**
     * Sets the universal SEQUENCE tag (class 0, number 16) and marks the type constructed; the
     * named constructors below repeat the same settings.
     */
    public Sequence2() {
        setTagClass((byte) 0);
        setLengthOfLength(0);
        setObjectType(16);
        setTagNumber(16);
        setConstructed(true);
    }

    public Sequence2(String name) {
        super(name);
        setTagClass((byte) 0);
        setLengthOfLength(0);
        setObjectType(16);
        setTagNumber(16);
        setConstructed(true);
    }

    public Sequence2(String str, Object obj) {
        super(str);
        setTagClass((byte) 0);
        setLengthOfLength(0);
        setObjectType(16);
        setTagNumber(16);
        setConstructed(true);
        // Only a Vector is taken as the component list; any other object, null included, leaves
        // the list unset, so components must be added later.
        setValue(obj);
    }

    public static void demo(String[] args) {

        Sequence2 Sequence = new Sequence2("Sequence");

        E pai = new E("PublicExponent");

        E modulus = new E("Modulus");

        //  Build the sequence definition.
        Sequence.addComponent(pai);
        Sequence.addComponent(modulus);

        // Content bytes 2 to 9 hold two INTEGER elements: one of length 1 holding 16, and one of
        // length 3 holding the bytes 1, 0, 1, with index 8 left at its default zero.
        byte[] rsaPub = new byte[10];
        rsaPub[0] = 48;     //  SEQUENCE tag.
        rsaPub[1] = 8;      //  Length.
        rsaPub[2] = 2;      //  INTEGER tag.
        rsaPub[3] = 1;      //  Length.
        rsaPub[4] = 16;     //  Public exponent.
        rsaPub[5] = 2;      //  INTEGER tag.
        rsaPub[6] = 3;      //  Length.
        rsaPub[7] = 1;      //  Modulus.
        rsaPub[9] = 1;      //  Modulus.

        Sequence.decode(rsaPub);

        Asn1Object para = Sequence.getComponent("PublicExponent");
        System.out.println("\nPublicExponent = " + para.getValue().toString());

        // The lookup ignores case, so "modulus" finds the component named "Modulus".
        Asn1Object paramN = Sequence.getComponent("modulus");
        System.out.println("\nModulus = " + paramN.getValue().toString());

        rsaPub = Sequence.encode();

        for (int i = 0; i < rsaPub.length; i++) {
            System.out.print(Integer.toString(rsaPub[i] & 255, 16) + " ");
        }
        System.out.println("");
    }

    @Override
    public void setValue(Object value) {
        if (value instanceof Vector)
            components = (Vector) value;
    }

    @Override
    public void decode(byte encoding[]) {

        //  Find the tag, length and value.
        TagInfo tagInfo = decodeTagLength(encoding, 0);

        // A declared content length that runs past the end of the buffer is rejected before any
        // tag information is stored.
        if (tagInfo.contentLength > encoding.length - tagInfo.contentIndex)
            throw new IllegalArgumentException("Sequence length exceeds the encoding");

        //  Store the tag information of this object.
        setTagClass(tagInfo.tagClass);
        setLengthOfLength(tagInfo.lengthOfLength);
        setTagNumber(tagInfo.tagNumber);

        debug("Sequence." + getName() + ".decode: " + toString());
        debug("Sequence." + getName() + ".decode: tagInfo =\n" + tagInfo.toString() + "\n");

        //  Start looking for components at the first byte of the sequence value.
        int valueIndex = tagInfo.contentIndex;

        //  To speed up component search.
        int i = 0;

        //  Now decode the components of the sequence.
        while (valueIndex < tagInfo.contentIndex + tagInfo.contentLength) {

            //  Remember the raw tag byte, it is restored once the component is decoded.
            byte x = encoding[valueIndex];

            //  Decode the TLV for this component.
            TagInfo componentTagInfo = decodeComponentTagLength(encoding, valueIndex);

            // A negative length or one past the buffer end aborts decoding; the saved tag byte is
            // put back first, so the caller's array is restored at that position.
            if (componentTagInfo.contentLength < 0 ||
                    componentTagInfo.contentLength > encoding.length - componentTagInfo.contentIndex) {
                encoding[valueIndex] = x;
                throw new IllegalArgumentException("Component length exceeds the encoding");
            }

            debug("Sequence." + getName() + ".decode:" +
                    "  decoding component specified by:\n" +
                    componentTagInfo.toString());

            //  Look in the component list for this component...
            for (int j = i; j < components.size(); j++) {

                // Declared components are tried from index i onward, so an element can only match
                // a component after the previous match. An element that matches none is skipped
                // without error, and the untried components stay available for later elements.
                Asn1Object component = (Asn1Object) components.elementAt(j);
                Asn1Object choice = null;
                boolean tagged = false;

                //  If it's a choice ...
                if (component instanceof Choice) {

                    //  Take the tag number from the raw tag byte.
                    if (ignoreTagChecks)
                        componentTagInfo.tagNumber = x & 31;

                    debug("Sequence." + getName() + ".decode: checking for match: " + component.toString() +
                            "([" + component.getTagMode() + "]" +
                            component.getClass().getName() + ")");

                    debug("Choice Process...tagNumber: " + componentTagInfo.tagNumber);

                    // An unknown tag number either yields null or raises
                    // ArrayIndexOutOfBoundsException in getAlternative or selectAlternative; both
                    // cases move on to the next declared component, so a Choice that fits nothing
                    // is passed over.
                    try {

                        //  Get the alternative that matches the tag number.
                        Asn1Object alternative = ((Choice) component).getAlternative(componentTagInfo.tagNumber);

                        //  No such alternative, try the next component.
                        if (alternative == null)
                            continue;

                        //  Set the choice for later use.
                        ((Choice) component).selectAlternative(componentTagInfo.tagNumber);
                        // From here the chosen alternative is checked and decoded in place of the
                        // Choice, which is kept in choice so it can receive the result.
                        tagged = true;
                        choice = component;
                        component = alternative;

                    } catch (ArrayIndexOutOfBoundsException e) {
                        continue;
                    }
                }

                debug("Sequence." + getName() + ".decode: checking for match2: " + component.toString() +
                        "([" + component.getTagMode() + "]" +
                        component.getClass().getName() + ")");

                //  Check the tag unless tag checks are switched off.
                if (component.getTagMode() != 0 &&
                        !ignoreTagChecks) {

                    //  Check that the classes are consistent?
                    byte class_ = component.getTagClass();

                    debug("Sequence." + getName() + ".decode: Comparing tag classes; component (" +
                            class_ +
                            ") == encoded (" +
                            componentTagInfo.tagClass + ")?");

                    // Tag checks apply only to components with a non-zero tag mode; a class or
                    // number mismatch sends the search on to the next declared component instead
                    // of failing.
                    if (class_ !=
                            componentTagInfo.tagClass) {

                        debug("tag classes are not equal");
                        continue;
                    }

                    int tagNumber = component.getTagNumber();

                    debug("Sequence." + getName() + ".decode: Comparing tag numbers; component (" +
                            tagNumber +
                            ") == encoded (" +
                            componentTagInfo.tagNumber + ")?");

                    //  Now check that the tag numbers are consistent.
                    if (tagNumber !=
                            componentTagInfo.tagNumber) {

                        debug("tag numbers are not equal");
                        continue;
                    }
                }

                // The next element's search starts just past this component, which enforces
                // declaration order.
                i = j + 1;

                debug("Sequence." + getName() + ".decode: setting the value of " + component.getName() + "(" + component.getClass().getName() + ")\n");

                //  Set the component value
                int length = componentTagInfo.contentLength + (componentTagInfo.contentIndex - componentTagInfo.tagIndex);

                // With empty content, decode is never called and only a local Asn1Null stands for
                // the element, so the declared component keeps whatever value it had.
                if (componentTagInfo.contentLength == 0)
                    component = new Asn1Null("Null");

                else {

                    // The length counts the header too: a tag at index 10 and content at index 12
                    // with 5 content bytes gives 5 + (12 - 10) = 7 bytes copied.
                    byte value[] = new byte[length];

                    System.arraycopy(encoding, componentTagInfo.tagIndex, value, 0, length);

                    // Each component decodes a standalone array that starts at its own tag, so its
                    // offsets begin at zero.
                    component.decode(value);

                    //  Hand the decoded alternative to its choice.
                    if (tagged)
                        ((Choice) choice).setAlternative(component);
                }

                debug("Sequence." + getName() + ".decode: done: " + component.toString());

                //  Finished this component, get the next one.
                break;
            }

            //  Restore the raw tag byte.
            encoding[valueIndex] = x;

            //  Look for the next component...
            valueIndex = componentTagInfo.contentIndex + componentTagInfo.contentLength;
        }
    }

    @Override
    public Object getValue() {
        // Returns the live list, so changes made through it alter what encode and decode use.
        return components;
    }

    /**
     * Linear search by name that ignores case; the first match wins when names repeat, and null
     * comes back when nothing is declared or nothing matches.
     */
    public Asn1Object getComponent(String name) {

        //  Non existent components are not fatal.
        if (components == null)
            return null;

        for (int i = 0; i < components.size(); i++) {

            Asn1Object component = (Asn1Object) components.elementAt(i);
            String compName = component.getName();

            if (compName != null && compName.equalsIgnoreCase(name))
                return component;
        }
        return null;
    }

    /**
     * Creates the list on first use; duplicates are kept, and the call order becomes the order
     * used for matching and for output.
     */
    public void addComponent(Asn1Object component) {
        if (components == null)
            components = new Vector();
        components.addElement(component);
    }

    //  Sequence consists of concatenation of the contents octets of the components.
    @Override
    protected byte[] getContentEncoding() {

        // The component list must already be set, since its size is read before any check.
        Vector encodings = new Vector(components.size());
        int totalLength = 0;

        for (int i = 0; i < components.size(); i++) {

            byte[] encoding;
            Asn1Object component = (Asn1Object) components.elementAt(i);

            try {
                debug("Sequence." + getName() + ".getContentEncoding: getting encoding for " + component.getName() + (component.isOptional() ? "(optional)" : ""));

                // Optional components that have a default are left out whatever value they hold. A
                // NullPointerException from these checks drops the component as well.
                if (component.isOptional() && component.hasDefaultValue()) {
                    debug("Sequence." + getName() + ".getContentEncoding: " + component.getName() + " is optional and has default value, not included in the encoding");
                    continue;
                }

                encoding = null;
            }
            catch (NullPointerException e) {
                continue;
            }

            try {
                // A NullPointerException from encode counts as no value, so encoding stays null.
                encoding = component.encode();
            }
            catch (NullPointerException e) {
                //  Treated as a component without value.
            }

            // A null encoding is dropped only for optional components; mandatory ones are added to
            // the list either way.
            if (encoding == null && component.isOptional()) {
                debug("Sequence." + getName() + ".getContentEncoding: " + component.getName() + " is optional and has no value, not included in the encoding");
            }
            else {
                encodings.addElement(encoding);
                totalLength += encoding.length;
            }
        }

        // Concatenates in list order: encodings of 3 and 5 bytes give an 8-byte result, with the
        // second starting at index 3.
        byte[] resultEncoding = new byte[totalLength];

        int index = 0;
        for (int i = 0; i < encodings.size(); i++) {

            byte encoding[] = (byte[]) encodings.elementAt(i);

            System.arraycopy(encoding, 0, resultEncoding, index, encoding.length);
            index += encoding.length;
        }

        return resultEncoding;
    }

    /**
     * Empties the list in place, so a Vector obtained earlier from getValue is cleared too; with
     * no list yet, an empty one is created, and getContentEncoding then returns an empty array.
     */
    public void clearComponents() {
        if (components != null) {
            components.clear();
        } else {
            components = new Vector();
        }
    }


    @Override
    public String toString() {
        return new String(super.toString());
    }


}
