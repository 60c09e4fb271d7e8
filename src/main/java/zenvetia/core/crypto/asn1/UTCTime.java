package zenvetia.core.crypto.asn1;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/**
 * ASN.1 UTCTime class. EXPLICIT Class Encoding/Decoding
 */
public class UTCTime extends Primitive
{

	public UTCTime()
	{
		super();
		tagNum = 23;
	}

	/**
	 * UTCTime을 생성한다.
	 * The TimeZone is set to AEST and hours added to current time
	 * to allow setting of timeLimits for Certificates.
	 * UTCTime is of form `yymmddhhmmssZ'.
	 *
	 * @param hours - hours to add to current Time.
	 */
	public UTCTime(int hours)
	{
		super();
		tagNum = 23;

		// Fields are read in whatever zone getTimeZone returns for "AEST", which is GMT if the ID
		// is not recognised. The text still always ends in Z.
		Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("AEST"));
		calendar.add(Calendar.HOUR_OF_DAY, hours); // add # hours to current Time.

		StringBuffer sb = new StringBuffer();
		// Keeps the third and fourth digits of a four-digit year.
		String yy = String.valueOf(calendar.get(Calendar.YEAR)).substring(2, 4);
		sb.append(yy);
		// Calendar.MONTH is zero-based, and append pads each field to two digits, so month 7
		// becomes "07".
		append(sb, calendar.get(Calendar.MONTH) + 1);
		append(sb, calendar.get(Calendar.DATE));
		append(sb, calendar.get(Calendar.HOUR_OF_DAY)); // Hour of day (0-23)
		append(sb, calendar.get(Calendar.MINUTE));
		append(sb, calendar.get(Calendar.SECOND));

		contents = sb.append("Z").toString().getBytes();
	}

	/**
	 * UTCTime를 생성한다.
	 * @param utctime UTCTime
	 */
	public UTCTime(String utctime)
	{
		super();
		tagNum = 23;
		contents = utctime.getBytes();
	}

	/**
	 * UTCTime를 디코딩한다.
	 * @param in UTCTime를 디코딩한 바이트 배열
	 * @param pos 디코딩할 바이트 배열의 위치 정보
	 * @return 디코딩된 Asn1 객체
	 */
	public static Asn1 decode(byte[] in, int[] pos) throws Asn1Exception
	{
		UTCTime utc = new UTCTime();
		utc.doDecode(in, pos);
		return utc;
	}

	/**
	 * contents 배열에서 UTCTime을 얻는다
	 * @return UTCTime
	 */
	public String getTime()
	{
		return (new String(contents));
	}

	/**
	 * 디버깅 목적으로 UTCTime 객체를 표준 출력한다.
	 * 형식은 "UTC TIME " + getTime() 값
	 *
	 * contents는 아래와 같이 출력된다.
	 * "YY MM DD hh mm SS Z"
	 *
	 * @param count 화면 출력 Depth
	 */
	public void info(int count)
	{
		depth = count + 1;
		spit();
		System.out.print("UTC TIME ");
		System.out.println(new String(contents));
	}

	/**
	 * UTCTime을 Date 객체에 저장한다.
	 * 다른 길이의 값은 현재 시각을 반환하고, "Z"로 끝나지 않으면 null을 반환한다.
	 * @return 저장된 Date 객체
	 */
	public Date getDate()
	{
		Date d = null;
		String time = new String(contents);
		if (time.endsWith("Z"))
		{
			Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("AEST"));
			// Two-digit years 00-49 map to 20yy and 50-99 to 19yy, and the month is made zero-based.
			// Milliseconds are set to zero.
			switch (time.length())
			{
			case 13: // YYMMDDHHMMSS + Z
				cal.set(java.lang.Integer.parseInt(time.substring(0, 2)) + (time.charAt(0) < '5' ? 2000 : 1900),
					java.lang.Integer.parseInt(time.substring(2, 4)) - 1,
					java.lang.Integer.parseInt(time.substring(4, 6)),
					java.lang.Integer.parseInt(time.substring(6, 8)),
					java.lang.Integer.parseInt(time.substring(8, 10)),
					java.lang.Integer.parseInt(time.substring(10, 12)));
				cal.set(Calendar.MILLISECOND, 0);
				break;
			// This form has no seconds field, so the seconds are set to zero.
			case 11: // YYMMDDHHMM + Z
				cal.set(java.lang.Integer.parseInt(time.substring(0, 2)) + (time.charAt(0) < '5' ? 2000 : 1900),
					java.lang.Integer.parseInt(time.substring(2, 4)) - 1,
					java.lang.Integer.parseInt(time.substring(4, 6)),
					java.lang.Integer.parseInt(time.substring(6, 8)),
					java.lang.Integer.parseInt(time.substring(8, 10)),
					0);
				cal.set(Calendar.MILLISECOND, 0);
				break;
			default:
				break;
			}
			d = cal.getTime();
		}
		return d;
	}

	/**
	 * Zero-pads values below 10, so 5 becomes "05".
	 */
	private void append(StringBuffer sb, int n)
	{
		if (n < 10)
			sb.append(new StringBuffer("0").append(n).toString());
		else
			sb.append(n);
	}
}
