package dorlato.encoding;

import java.math.BigInteger;

public class BitString2 extends Asn1Type {

    //  There may be unused bits at the end of the last byte.
    protected int unusedBits = 0;

    //  We store the whole of the bit string in a byte array.
    protected byte[] bits;

    public BitString2() {
        setTagClass((byte) 0);
        setLengthOfLength(0);
        setObjectType(3);
        setTagNumber(3);
    }

    public BitString2(String name) {
        super(name);
        setTagClass((byte) 0);
        setLengthOfLength(0);
        setObjectType(3);
        setTagNumber(3);
    }

    public BitString2(String str, Object obj) {
        super(str);
        setTagClass((byte) 0);
        setLengthOfLength(0);
        setObjectType(3);
        setTagNumber(3);
        if (obj instanceof byte[])
            setValue(obj);
    }

    /**
     * Main program
      */
    public static void demo(String args[]) {

        byte[] string = new byte[8];

        string[0] = 4;     //  OCTET STRING
        string[1] = 6;     //  OCTET STRING  Length

        string[2] = 100;
        string[3] = 97;
        string[4] = 116;
        string[5] = 105;
        string[6] = 100;

        BitString2 bs = new BitString2("TestBitString");

        bs.decode(string);

        System.out.println(bs.toString());

        byte[] vec = bs.encode();

        for (int i = 0; i < vec.length; i++) {
            System.out.println(Integer.toString(vec[i] & 255, 16));
        }
    }

    /**
     * Encodes an array of bits according to the BIT STRING spec.
     *
     * Returns the encoded bit string.
      */
    public static byte[] encodeBits(boolean bitArrayFrom[]) {

        BigInteger bits = new BigInteger("0");

        for (int i = 0; i < bitArrayFrom.length; i++) {
            if (bitArrayFrom[i])
                bits = bits.setBit(bitArrayFrom.length - i);
        }

        int lowestBit = bits.getLowestSetBit();

        bits = bits.shiftRight(lowestBit);

        int unusedBits = bitArrayFrom.length - (lowestBit - 1);

        int front = 8 - unusedBits % 8;

        if (front == 8)
            front = 0;

        //  Add left padding.
        bits = bits.shiftLeft(front);

        //  Create the encoding from the bit array.
        byte[] result = bits.toByteArray();

        //  Remove a lurking sign byte.
        if (result[0] == 0) {
            byte[] resultSS = new byte[result.length - 1];
            System.arraycopy(result, 1, resultSS, 0, result.length - 1);
            result = resultSS;
        }

        //  Copy the bit string into a tt, ll, front encoded array.
        byte[] encoding = new byte[result.length + 3];

        //  The tag.
        encoding[0] = 3;

        //  The length.
        encoding[1] = (byte) (result.length + 1);

        //  The number of unused bits.
        encoding[2] = (byte) front;

        System.arraycopy(result, 0, encoding, 3, result.length);

        return encoding;
    }

    @Override
    public void setValue(Object value) {
        bits = (byte[]) value;
    }

    @Override
    public void decode(byte encoding[]) {

        //  Find the tag, length and value.
        TagInfo tagInfo = decodeTagLength(encoding, 0);

        //  Store the tag information of this object.
        setTagClass(tagInfo.tagClass);
        setLengthOfLength(tagInfo.lengthOfLength);
        setTagNumber(tagInfo.tagNumber);

        if (tagInfo.contentLength < 1 || tagInfo.contentLength > encoding.length - tagInfo.contentIndex)
            throw new IllegalArgumentException("Invalid BIT STRING length");

        //  The first content octet holds the number of unused bits.
        unusedBits = encoding[tagInfo.contentIndex] & 255;

        if (unusedBits > 7 || (tagInfo.contentLength == 1 && unusedBits != 0))
            throw new IllegalArgumentException("Invalid number of unused bits");

        bits = new byte[tagInfo.contentLength - 1];

        //  Copy the whole encoding excluding the front padding byte.
        System.arraycopy(encoding, tagInfo.contentIndex + 1, bits, 0, tagInfo.contentLength - 1);
    }

    @Override
    public Object getValue() {
        return bits;
    }

    @Override
    protected byte[] getContentEncoding() {

        if (bits == null) {
            debug("BitString." + getName() + ".getContentEncoding: value not set, returning null");
            return null;
        }

        //  First byte is the front padding byte.
        byte encoding[] = new byte[bits.length + 1];

        encoding[0] = (byte) unusedBits;

        System.arraycopy(bits, 0, encoding, 1, bits.length);

        debug("BitString." + getName() + ".getContentEncoding: returning a " + encoding.length
            + " length byte array");

        return encoding;
    }

    public boolean[] getBits() {

        int numberOfBits = bits.length * 8 - unusedBits;
        int numberOfBytes = (numberOfBits + 7) / 8;

        boolean array[] = new boolean[numberOfBits];
        int index = 0;

        for (int i = 0; i < numberOfBytes; i++) {

            byte octet = bits[i];

            for (int j = 0; j < 8 && index < numberOfBits; j++) {

                //  Most significant bit first.
                int tag = 1 << (7 - j);

                if ((octet & tag) != 0)
                    array[index++] = true;

                else
                    array[index++] = false;
            }
        }

        return array;
    }

    @Override
    public String toString() {
        if (bits != null) {
            return new String(super.toString()) +
                " length =\t" + bits.length;
        } else {
            return new String(super.toString());
        }
    }
}
