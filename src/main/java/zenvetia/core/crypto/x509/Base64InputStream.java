package zenvetia.core.crypto.x509;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * FilterInputStream that skips past the given header and decodes the
 * Base64 data that follows, stopping at the footer.
*/
public class Base64InputStream extends FilterInputStream {
    /**
     * Header marking the start of the data.
     */
    private byte[] headerBytes = null;

    /**
    * Footer marking the end of the data.
    */
    private byte[] footerBytes = null;

    /**
     * Decoded bytes not yet returned by the single-byte read.
     */
    private byte[] pending = new byte[3];
    private int pendingPos = 0;
    private int pendingLen = 0;


    public Base64InputStream(InputStream inputstream, String header, String footer)
    {
        super(inputstream);

        // Without a header the footer is never set, so reading ends only at end of stream.
        if ( header == null ) return;

        try
        {
            headerBytes = header.getBytes();

            // The search consumes the header's first byte. The following read then takes
            // header-length bytes, i.e. the header's remaining bytes plus one more.
            while(in.available()>0 && in.read() != headerBytes[0])
            ;

            in.read(new byte[ headerBytes.length ]);

            footerBytes = footer.getBytes();
		}
		catch(Exception e)
		{
			// Failures here are only printed, and the stream is still constructed.
			System.out.println(e.toString());
		}
	}//public Base64InputStream(InputStream inputstream, String header, String footer)

	@Override
	public int available() throws IOException
	{
		// Estimates the decoded size, e.g. 100 available encoded bytes report 80.
		return in.available() * 4/5;
	}//public int available() throws IOException

	@Override
	public int read() throws IOException
	{
		if (pendingPos >= pendingLen) {
			pendingPos = 0;
			pendingLen = read(pending);
			if (pendingLen <= 0) {
				pendingLen = 0;
				return -1;
			}
		}
		return pending[pendingPos++] & 0xFF;
	}//public int read() throws IOException

	@Override
	public int read(byte outputBuffer[], int off, int len) throws IOException
	{
		int n = 0;
		int c;
		while (n < len && (c = read()) != -1) {
			outputBuffer[off + n++] = (byte)c;
		}
		return (n == 0 && len > 0) ? -1 : n;
	}//public int read(byte outputBuffer[], int off, int len) throws IOException

	@Override
	public int read(byte outputBuffer[]) throws IOException
	{
		byte[] buffer = new byte[4];
		int i = 0, j, k;

		// Each pass turns four characters into up to three bytes at offset i. The buffer length must
		// therefore be a multiple of 3, or the last copy overruns it.
		for (; i < outputBuffer.length; i+=3) {
			for (j=0; j < 4; ) {

				k = in.read();

				if (k == -1) {
					if (j > 0) {
						throw new IOException("Unexpected end of data encountered");
					} else {
						return (i == 0) ? -1 : i;
					}
				}
				//check to see if this is the terminator
				else if ((footerBytes != null) && (k == footerBytes[0])) {
					// Any byte equal to the footer's first byte ends the data.
					in.skip(footerBytes.length);

					return (i == 0) ? -1 : i;
				}
				else if ((k >= 43) && (k <= 122)) {
					// Only bytes 43..122 ('+' to 'z') are kept, so line breaks and other
					// whitespace are dropped.
					buffer[j++] = (byte)(k & 0xFF);
				}
			}
			int n = (buffer[2] == '=') ? 1 : ((buffer[3] == '=') ? 2 : 3);
			System.arraycopy(fromBase64(buffer), 0, outputBuffer, i, n);
			if (n < 3) {
				return i + n;
			}
		}

		return i;
	}//public int read(byte outputBuffer[]) throws IOException

	/**
	 * The cast to byte drops bits above eight. For example, "TWFu" gives 19, 22, 5, 46 and so 'M',
	 * 'a', 'n'.
	 */
	private static final byte[] fromBase64(byte given[])
	{
		byte returnValue[] = new byte[3];
		int base64Values[] = new int[4];

		for (int i = 0; i < 4; i++)
		{
			if (given[i] > 0x60)        // lowercase base64 is 61-7a
				base64Values[i] = (given[i]-0x47); // -71=-0x47
			else if (given[i] > 0x40)   // uppercase base64 is 41-5a
				base64Values[i] = (given[i]-0x41);
			else if (given[i] > 0x2F)   // numeric base64 is 30-39
				base64Values[i] = (given[i]+0x04);
			else if (given[i] == 0x2B)  // plus character
				base64Values[i] = 0x3E;
			else if (given[i] == 0x2F)  // slash character
				base64Values[i] = 0x3F;
      }

      // Convert from six to eight
      returnValue[0] = (byte)((((((int)base64Values[0])&0xFF)<<2) | (((base64Values[1])&0xFF)>>4)));
      returnValue[1] = (byte)((((((int)base64Values[1])&0xFF)<<4) | (((base64Values[2])&0xFF)>>2)));
      returnValue[2] = (byte)((((((int)base64Values[2])&0xFF)<<6) | (((int)base64Values[3])&0xFF)));

      return(returnValue);
	}//private static final byte[] fromBase64(byte given[])
}
