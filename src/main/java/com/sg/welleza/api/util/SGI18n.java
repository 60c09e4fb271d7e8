package com.sg.welleza.api.util;

/**
 * Message texts of the API's exceptions. No message bundle ships with the library, so the text of
 * an id is the id itself (with the cause's message where one is given).
 */
public class SGI18n {
	public static String getExceptionMessage(String msgId) {
		return msgId == null ? "" : msgId;
	}

	public static String getExceptionMessage(String msgId, Exception originalException) {
		String text = getExceptionMessage(msgId);
		return originalException == null ? text : text + ": " + originalException.getMessage();
	}
}
