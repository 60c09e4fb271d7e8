package com.sg.welleza.common.util;

import java.text.SimpleDateFormat;
import java.util.Date;

/** Date text as yyyy-MM-dd HH:mm:ss. */
public class TimeUtil {
	public static String getTime(Date date) {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date);
	}
}
