/*
 * Decodes and holds the raw value bytes of an ASN.1 primitive, excluding the identifier and length
 * octets. The static decode reads the identifier byte at pos[0], sends universal tags to the
 * matching subtype decoder, keeps context-specific values as plain Primitive objects, and rejects
 * every other class. When a subtype decoder fails, decode fills the shared static error fields,
 * sets a status through ZenveTia, and throws a new Asn1Exception. Subtypes set tagNum and reuse
 * doDecode, doContents and the hex printing helpers.
 */
package zenvetia.core.crypto.asn1;

import java.io.IOException;

import zenvetia.core.provider.ZenveTia;

/**
 * ASN.1 Primitive class. EXPLICIT Class Encoding/Decoding
 */
public class Primitive extends Asn1
{
	/**
	 * Static, so one error code and message are shared by all instances and overwritten by each
	 * failed decode.
	 */
	protected static String errorCode = "";
	protected static String errorMsg  = "";

	protected byte[] contents;

	public Primitive()
	{
	}

	/**
	 * Builds a value straight from another object's encoding, replacing its identifier byte with
	 * id; contents is left unset.
	 */
	protected Primitive(byte id, Asn1 asn)
	{
		super();
		try
		{
			// The clone keeps the identifier swap from writing into the array that asn.encode()
			// returned.
			byte[] data = asn.encode().clone();
			data[0] = id;

			encoded = data;
		}
		catch (Throwable tmp)
		{
			// Rethrows whatever encode throws, checked exceptions included, without declaring them
			// on this constructor.
			throw sneakyThrow(tmp);
		}
	}

	/**
	 * 디코딩 작업을 수행한다.
	 *
	 * @param in 바이트 배열
	 * @param pos 디코딩을 시작할 위치
	 * @return 디코딩된 Asn1 객체
	 * @exception Asn1Exception 디코딩 도중 오류가 발생했을 경우 예외를 발생함
	 */
	public static Asn1 decode(byte[] in, int[] pos) throws Asn1Exception
	{
		byte identifier = in[pos[0]];
		// Keeps the two class bits; after the byte cast, context-specific 0x80 becomes -128.
		byte classType = (byte) (identifier & 0xC0);
		// Bit 0x20 is not examined, so identifier 0x30 yields tag 16, which no case matches, and
		// decoding goes to the default branch.
		byte tag = (byte) (identifier & 0x1F);

		switch (classType)
		{
		case 0: // UNIVERSAL
			// Every case returns or throws, so control never falls through into the
			// context-specific case below.
			switch (tag)
			{
			case 1: // BOOLEAN
				try
				{
					return Boolean.decode(in, pos);
				}
				catch (Asn1Exception e)
				{
					errorMsg  = "잘못된 ASN.1 포맷 형식으로 파싱 실패하였습니다.";
					errorCode = "Error_0011";
					// The finally block runs after this catch, so the status ends as Status_0002
					// on both success and failure.
					ZenveTia.setStatus("Status_0005");
					throw new Asn1Exception();
				}
				finally
				{
					ZenveTia.setStatus("Status_0002");
				}
			case 2: // INTEGER
				try
				{
					return Integer.decode(in, pos);
				}
				catch (Asn1Exception e)
				{
					errorMsg  = "잘못된 ASN.1 포맷 형식으로 파싱 실패하였습니다.";
					errorCode = "Error_0011";
					ZenveTia.setStatus("Status_0005");
					throw new Asn1Exception();
				}
				finally
				{
					ZenveTia.setStatus("Status_0002");
				}
			case 3: // BIT STRING
				try
				{
					return BitString.decode(in, pos);
				}
				catch (Asn1Exception e)
				{
					errorMsg  = "잘못된 ASN.1 포맷 형식으로 파싱 실패하였습니다.";
					errorCode = "Error_0011";
					ZenveTia.setStatus("Status_0005");
					throw new Asn1Exception();
				}
				finally
				{
					ZenveTia.setStatus("Status_0002");
				}
			case 4: // OCTET STRING
				try
				{
					return OctetString.decode(in, pos);
				}
				catch (Asn1Exception e)
				{
					errorMsg  = "잘못된 ASN.1 포맷 형식으로 파싱 실패하였습니다.";
					errorCode = "Error_0011";
					ZenveTia.setStatus("Status_0005");
					throw new Asn1Exception();
				}
				finally
				{
					ZenveTia.setStatus("Status_0002");
				}
			case 5: // NULL
				try
				{
					return Null.decode(in, pos);
				}
				catch (Asn1Exception e)
				{
					errorMsg  = "잘못된 ASN.1 포맷 형식으로 파싱 실패하였습니다.";
					errorCode = "Error_0011";
					ZenveTia.setStatus("Status_0005");
					throw new Asn1Exception();
				}
				finally
				{
					ZenveTia.setStatus("Status_0002");
				}
			case 6: // OBJECT IDENTIFIER
				try
				{
					return Oid.decode(in, pos);
				}
				catch (Asn1Exception e)
				{
					errorMsg  = "잘못된 ASN.1 포맷 형식으로 파싱 실패하였습니다.";
					errorCode = "Error_0011";
					ZenveTia.setStatus("Status_0005");
					throw new Asn1Exception();
				}
				finally
				{
					ZenveTia.setStatus("Status_0002");
				}
			case 12: // UTF8String
				try
				{
					return UTF8String.decode(in, pos);
				}
				catch (Asn1Exception e)
				{
					errorMsg  = "잘못된 ASN.1 포맷 형식으로 파싱 실패하였습니다.";
					errorCode = "Error_0011";
					ZenveTia.setStatus("Status_0005");
					throw new Asn1Exception();
				}
				finally
				{
					ZenveTia.setStatus("Status_0002");
				}
			case 10: // ENUMERATED
				try
				{
					return Enumerated.decode(in, pos);
				}
				catch (Asn1Exception e)
				{
					errorMsg  = "잘못된 ASN.1 포맷 형식으로 파싱 실패하였습니다.";
					errorCode = "Error_0011";
					ZenveTia.setStatus("Status_0005");
					throw new Asn1Exception();
				}
				finally
				{
					ZenveTia.setStatus("Status_0002");
				}
			case 19: // PrintableString
				try
				{
					return PrintableString.decode(in, pos);
				}
				catch (Asn1Exception e)
				{
					errorMsg  = "잘못된 ASN.1 포맷 형식으로 파싱 실패하였습니다.";
					errorCode = "Error_0011";
					ZenveTia.setStatus("Status_0005");
					throw new Asn1Exception();
				}
				finally
				{
					ZenveTia.setStatus("Status_0002");
				}
			case 20: // T61String
				try
				{
					return T61String.decode(in, pos);
				}
				catch (Asn1Exception e)
				{
					errorMsg  = "잘못된 ASN.1 포맷 형식으로 파싱 실패하였습니다.";
					errorCode = "Error_0011";
					ZenveTia.setStatus("Status_0005");
					throw new Asn1Exception();
				}
				finally
				{
					ZenveTia.setStatus("Status_0002");
				}
			case 22: // IA5String
				try
				{
					return IA5String.decode(in, pos);
				}
				catch (Asn1Exception e)
				{
					errorMsg  = "잘못된 ASN.1 포맷 형식으로 파싱 실패하였습니다.";
					errorCode = "Error_0011";
					ZenveTia.setStatus("Status_0005");
					throw new Asn1Exception();
				}
				finally
				{
					ZenveTia.setStatus("Status_0002");
				}
			case 23: // UTCTime
				try
				{
					return UTCTime.decode(in, pos);
				}
				catch (Asn1Exception e)
				{
					errorMsg  = "잘못된 ASN.1 포맷 형식으로 파싱 실패하였습니다.";
					errorCode = "Error_0011";
					ZenveTia.setStatus("Status_0005");
					throw new Asn1Exception();
				}
				finally
				{
					ZenveTia.setStatus("Status_0002");
				}
			case 24: // GeneralizedTime
				try
				{
					return GeneralizedTime.decode(in, pos);
				}
				catch (Asn1Exception e)
				{
					errorMsg  = "잘못된 ASN.1 포맷 형식으로 파싱 실패하였습니다.";
					errorCode = "Error_0011";
					ZenveTia.setStatus("Status_0005");
					throw new Asn1Exception();
				}
				finally
				{
					ZenveTia.setStatus("Status_0002");
				}
			case 26: // VisibleString
				try
				{
					return VisibleString.decode(in, pos);
				}
				catch (Asn1Exception e)
				{
					errorMsg  = "잘못된 ASN.1 포맷 형식으로 파싱 실패하였습니다.";
					errorCode = "Error_0011";
					ZenveTia.setStatus("Status_0005");
					throw new Asn1Exception();
				}
				finally
				{
					ZenveTia.setStatus("Status_0002");
				}
			case 27: // GeneralString
				try
				{
					return GeneralString.decode(in, pos);
				}
				catch (Asn1Exception e)
				{
					errorMsg  = "잘못된 ASN.1 포맷 형식으로 파싱 실패하였습니다.";
					errorCode = "Error_0011";
					ZenveTia.setStatus("Status_0005");
					throw new Asn1Exception();
				}
				finally
				{
					ZenveTia.setStatus("Status_0002");
				}
			case 30: // BMPString
				try
				{
					return BMPString.decode(in, pos);
				}
				catch (Asn1Exception e)
				{
					errorMsg  = "잘못된 ASN.1 포맷 형식으로 파싱 실패하였습니다.";
					errorCode = "Error_0011";
					ZenveTia.setStatus("Status_0005");
					throw new Asn1Exception();
				}
				finally
				{
					ZenveTia.setStatus("Status_0002");
				}
			default:
				try
				{
					errorMsg  = "잘못된 ASN.1 포맷 형식으로 파싱 실패하였습니다.";
					errorCode = "Error_0011";
					ZenveTia.setStatus("Status_0005");
					// The try only throws, so the catch below replaces this exception with a new
					// one carrying the same message.
					throw new Asn1Exception(new StringBuffer("Unknown universal tag ").append(tag).toString());
				}
				catch (Asn1Exception e)
				{
					throw new Asn1Exception(new StringBuffer("Unknown universal tag ").append(tag).toString());
				}
				finally
				{
					ZenveTia.setStatus("Status_0002");
				}
			}
		case -128: // CONTEXT SPECIFIC
			// kept as a raw implicitly tagged primitive
			Primitive prim = new Primitive();
			prim.doDecode(in, pos);
			// doDecode sets neither classType nor tagNum, so both are copied from the identifier,
			// which lets doTag rebuild the same byte.
			prim.classType = -128;
			prim.tagNum = tag;
			return prim;
		default:
			// Covers the application (64) and private (-64) classes; 0x41, for example, lands
			// here.
			throw new Asn1Exception(new StringBuffer(String.valueOf("unknown tag ")).append((int) tag).toString());
		}
	}

	protected void doTag(byte[] data)
	{
		// Rebuilds the identifier from tag and class; context-specific tag 3 gives 3 | -128, which
		// is 0x83.
		data[0] = (byte) (tagNum | classType);
	}

	protected void doDecode(byte[] in, int[] pos)
	{
		// Reads the length octets; the copy below runs from the returned start up to pos[1], so
		// pos[1] must then mark the end of the value.
		int start = decodeLengthOctets(in, pos);

		// A negative start leaves contents unchanged, which is null for a freshly built object.
		if (start < 0)
			return;

		contents = new byte[pos[1] - start];
		System.arraycopy(in, start, contents, 0, contents.length);
	}

	/**
	 * Prints 32 bytes per line, each line opened by a newline, a space and depth tabs; a null
	 * buffer prints an empty line.
	 */
	protected void printHex(byte[] buffer)
	{
		StringBuffer sb = new StringBuffer();

		if (buffer != null)
		{
			for (int i = 0; i < buffer.length; i++)
			{
				if ((i) % 32 == 0)
				{
					sb.append("\n ");
					for (int j = 0; j < depth; j++)
						sb.append("\t");
				}
				sb.append(new StringBuffer(String.valueOf(hexDigit(buffer[i]))).append(" ").toString());
			}
		}
		System.out.println(sb.toString());
	}

	/**
	 * Each nibble is masked to 0–15 before the offset is added, so sign extension of a negative
	 * byte has no effect.
	 */
	private final static String hexDigit(byte b)
	{
		char[] array = {(char) (((b >> 4) & 0xf)), (char) (b & 0xf)};

		for (int i = 0; i < 2; i++)
			if (array[i] > 9)
				array[i] = (char) (array[i] + 87);
			else
				array[i] = (char) (array[i] + 48);

		return new String(array);
	}

	/**
	 * 디버깅 목적으로 Primitive 객체를 표준 출력한다.
	 * 형식은 "IMPLICIT " + contents 값
	 *
	 * @param count 화면 출력 Depth
	 */
	public void info(int count)
	{
		// depth must be set before printing because printHex reads it for the tab indent.
		depth = count + 1;
		spit();
		System.out.print("IMPLICIT ");
		printHex(contents);
	}

	protected byte[] doContents() throws IOException
	{
		// Supplies the value bytes for encoding, exactly as stored by a constructor or doDecode.
		return contents;
	}

	/**
	 * contents 바이트 배열을 반환한다.
	 * @return contents 바이트 배열
	 */
	public byte[] getBytes()
	{
		// Hands out the field array itself, so changes a caller makes show up in this object.
		return contents;
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T
	{
		throw (T) t;
	}
}
