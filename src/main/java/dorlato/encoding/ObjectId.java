package dorlato.encoding;

import java.util.StringTokenizer;
import java.util.Vector;

public class ObjectId extends Asn1Type {

    /**
     * The value of the ObjectId in dotted form:
     *
     * fc[.sc[.tc[.qc[...]]]]
     * where fc = first component, sc = second component, tc = third
     * component, qc = a component greater than three.
      */
    private String value;

    public ObjectId() {
        super("");
        setTagClass((byte) 0);
        setLengthOfLength(0);
        setObjectType(6);
        setTagNumber(6);
    }

    public ObjectId(String str) {
        super(str);
        setTagClass((byte) 0);
        setLengthOfLength(0);
        setObjectType(6);
        setTagNumber(6);
    }

    public ObjectId(String str, Object obj) {
        super(str);
        setTagClass((byte) 0);
        setLengthOfLength(0);
        setObjectType(6);
        setTagNumber(6);
        if (obj instanceof String) {
            value = (String) obj;
        }
    }

    public static void demo(String args[]) {

        //  Create a new ObjectId.
        ObjectId id = new ObjectId("RSADSI");

        byte[] rsaDsiId = new byte[0];

        //  Decode the new ObjectId.
        id.decode(rsaDsiId);

        System.out.println(id.toString());

        byte[] data = id.encode();

        for (int i = 0; i < data.length; i++) {
            System.out.println(Integer.toString(data[i] & 255, 16));
        }


        //  Create a new ObjectId.
        ObjectId dsaDsiId = new ObjectId("DSA");

        byte[] dsaId = new byte[0];

        //  Decode the new ObjectId.
        dsaDsiId.decode(dsaId);

        System.out.println(dsaDsiId.toString());

        data = dsaDsiId.encode();

        for (int i = 0; i < data.length; i++) {
            System.out.println(Integer.toString(data[i] & 255, 16));
        }


        //  Create a new ObjectId.
        ObjectId sha1Id = new ObjectId("SHA256");

        byte[] sha1IdData = new byte[0];

        //  Decode the new ObjectId.
        sha1Id.decode(sha1IdData);

        System.out.println(sha1Id.toString());

        data = sha1Id.encode();

        for (int i = 0; i < data.length; i++) {
            System.out.println(Integer.toString(data[i] & 255, 16));
        }

    }

    @Override
    public void setValue(Object value) {

       if (value instanceof String) {
           this.value = (String) value;
       }

       if (value instanceof ObjectId) {
           this.value = (String) ((ObjectId) value).getValue();
       }

       debug("ObjectID." + getName() + ".setValue: new value is " + value);
    }

    @Override
    public void decode(byte encoding[]) {

        TagInfo tagInfo = decodeTagLength(encoding, 0);

        //  Store the tag information of this object.
        setTagClass(tagInfo.tagClass);
        setLengthOfLength(tagInfo.lengthOfLength);
        setTagNumber(tagInfo.tagNumber);

        if (tagInfo.contentLength < 1 || tagInfo.contentLength > encoding.length - tagInfo.contentIndex)
            throw new IllegalArgumentException("Invalid OBJECT IDENTIFIER length");

        //  Copy the encoded octets for the decoding...
        byte[] octetString = new byte[tagInfo.contentLength];
        System.arraycopy(encoding, tagInfo.contentIndex, octetString, 0, tagInfo.contentLength);

        Vector ids = new Vector();

        //  The first octet holds the first two components.
        int fc = octetString[0] / 40;
        ids.addElement(new Integer(fc));

        int sc = octetString[0] % 40;
        ids.addElement(new Integer(sc));

        for (int octetIndex = 1; octetIndex < tagInfo.contentLength;) {

            int numberOfComponentOctets = 1;

            //  If the 8th bit is set the component spans several octets.
            if ((octetString[octetIndex] & 0x80) != 0) {

                while (true) {
                    if (octetIndex + numberOfComponentOctets >= tagInfo.contentLength
                            || numberOfComponentOctets >= base128Weights.length)
                        throw new IllegalArgumentException("Invalid OBJECT IDENTIFIER component");

                    //  Keep going while the MSB is set.
                    boolean msb = (octetString[octetIndex + numberOfComponentOctets] & 0x80) != 0;

                    numberOfComponentOctets++;

                    if (!msb)
                        break;
                }
            }

            //  Now calculate the value of the component, base 128,
            //  most significant octet first.
            int component = 0;

            for (int i = 0; i < numberOfComponentOctets; i++) {

                component +=
                    base128Weights[numberOfComponentOctets - i - 1] *
                    (octetString[octetIndex + i] & 127);
            }

            //  Store this object identifier for later.
            ids.addElement(new Integer(component));

            //  Skip to the next object id component.
            octetIndex += numberOfComponentOctets;
        }

        value = new String(ids.elementAt(0).toString());

        //  Now add the ids from the array to the value string.
        for (int i = 1; i < ids.size(); i++) {

            value = value.concat(".");
            value = value.concat(ids.elementAt(i).toString());
        }
    }

    //  Returns the dotted value.
    @Override
    public Object getValue() {
        return value;
    }

    //  Used in computing the encoding array.
    private static int base128Pow2 = (int) Math.pow(128, 2);
    private static int base128Pow3 = (int) Math.pow(128, 3);

    //  The pre-computed powers of 128 (weightings).
    private static int base128Weights[] =
        new int[] { 1, 128, base128Pow2, base128Pow3 };

    //  Encodes the dotted value as OBJECT IDENTIFIER content octets.
    @Override
    protected byte[] getContentEncoding() {

        Vector valueStrings = new Vector();
        Vector words = new Vector();

        if (value == null) {

            debug("ObjectID." + getName() + ".getContentEncoding: null value!");

            return null;
        }

        StringTokenizer st = new StringTokenizer(value, ".", false);

        //  Extract the object id fields from the value...
        while (st.hasMoreElements()) {
            valueStrings.addElement(st.nextElement());
        }

        //  The first 2 fields are coded as one.
        words.add(new byte[] {
            (byte) (Integer.parseInt((String) valueStrings.
                elementAt(0)) * 40 +
                Integer.parseInt((String) valueStrings.
                    elementAt(1))) });

        int length = 1;

        //  Loop for the rest of the fields.
        for (int i = 2; i < valueStrings.size(); i++) {

            //  Get the value of the component.
            int object = Integer.
                parseInt((String) valueStrings.elementAt(i));

            int octets = 1;

            //  The new total
            int total = object;

            if (total / base128Weights[3] > 0) {
                octets = 4;
            }
            else if (total / base128Weights[2] > 0) {
                octets = 3;
            }
            else if (total / base128Weights[1] > 0) {
                octets = 2;
            }

            byte[] bytes = new byte [octets];

            for (int j = 0; j < octets; j++) {

                int weight = base128Weights[octets - j - 1];
                byte base128Bit = (byte) (total / weight);
                bytes[j] = base128Bit;
                total -= base128Bit * weight;

                //  The prefix bit has to be set on
                //  all but the last octet.
                if (j < octets - 1)
                    bytes[j] |= (byte) 0x80;
            }

            words.add(bytes);
            length += octets;
        }

        byte[] encoding = new byte [length];

        int index = 0;

        for (int i = 0; i < words.size(); i++) {

            byte octets[] = (byte[]) words.elementAt(i);

            System.arraycopy(octets, 0,
                encoding, index, octets.length);

            index += octets.length;
        }

        return encoding;
    }

    //  Compares with another ObjectId or a dotted string.
    @Override
    public boolean equals(Object obj) {

        if (value == null)
            return false;

        if (obj instanceof ObjectId)
            obj = (String) ((ObjectId) obj).getValue();

        if (obj instanceof String)
            return value.equals((String) obj);

        return false;
    }

    @Override
    public String toString() {
        if (value != null) {
            return new String(super.toString()) + " value = "
                + value.toString();
        } else {
            return new String(super.toString());
        }
    }
}
