/*
 * Sends log lines at debug, error, info, verbose and warning levels, under one of two tags decoded
 * by StringDecoder or under a tag the caller gives, and dumps the current call stack as one
 * warning per frame. Each level call invokes a dispatcher entry with the tag and message as
 * arguments. Warnings use CallDispatcher and the other levels use DispatchTable. The returned
 * Integer is unboxed and dropped. The *_DEF methods decode with the same arguments as LZ_TAG, and
 * the *_MAIN methods with those of LZ_TAG2, on every call. The three logCallStack variants build
 * each frame's text from class, method, file and line, then hand it to W_DEF.
 */
package com.prilevio.app.util;

import unnamed.CallDispatcher;
import unnamed.DispatchTable;
import unnamed.ReflectiveDispatcher;
import unnamed.StringDecoder;

public class LzLog {
	public static final boolean idDev;
	/**
	 * Holds 2, the same index the logCallStack methods start their frame walk at; they write the
	 * literal 2 rather than reading this field.
	 */
	public static final int START_CALLSTACK;
	/**
	 * D_DEF, E_DEF, I_DEF, V_DEF and W_DEF call the same decoder with these same arguments for
	 * their tag.
	 */
	public static final String LZ_TAG;
	/**
	 * The *_MAIN methods call the same decoder with these same arguments for their tag.
	 */
	public static final String LZ_TAG2;

	static {
		LZ_TAG = StringDecoder.decodeTwoIntsBytesInt(-320123673, -1583485381, new byte[]{}, -2105322549, false);
		LZ_TAG2 = StringDecoder.decodeIntBytesTwoInts(-1135504244, new byte[]{}, -2085033203, -1971901430, false);
		START_CALLSTACK = 2;
		idDev = true;
	}

	public LzLog() {
		super();
		return;
	}

	/**
	 * Logs at the logDebug entry under the DEF tag. Any Throwable from decoding or dispatch,
	 * checked or not, leaves unchanged through rethrow, so callers need no throws clause.
	 */
	public static void D_DEF(String message) {
		try {
			String tag = StringDecoder.decodeTwoIntsBytesInt(-320123673, -1583485381, new byte[]{}, -2105322549, false);
			((Integer) DispatchTable.invoke(null, DispatchTable.logDebug, new Object[]{tag, message})).intValue();
		} catch(Throwable thrown) {
			throw rethrow(thrown);
		}
		return;
	}

	/**
	 * Same as D_DEF, but the tag is decoded with the LZ_TAG2 arguments.
	 */
	public static void D_MAIN(String message) {
		try {
			String tag = StringDecoder.decodeIntBytesTwoInts(-1135504244, new byte[]{}, -2085033203, -1971901430,
					false);
			((Integer) DispatchTable.invoke(null, DispatchTable.logDebug, new Object[]{tag, message})).intValue();
		} catch(Throwable thrown) {
			throw rethrow(thrown);
		}
		return;
	}

	/**
	 * Error level under the DEF tag through the logError entry, with failures passed on by
	 * rethrow.
	 */
	public static void E_DEF(String message) {
		try {
			String tag = StringDecoder.decodeTwoIntsBytesInt(-320123673, -1583485381, new byte[]{}, -2105322549, false);
			((Integer) DispatchTable.invoke(null, DispatchTable.logError, new Object[]{tag, message})).intValue();
		} catch(Throwable thrown) {
			throw rethrow(thrown);
		}
		return;
	}

	/**
	 * Error level under the MAIN tag, decoded with the LZ_TAG2 arguments.
	 */
	public static void E_MAIN(String message) {
		try {
			String tag = StringDecoder.decodeIntBytesTwoInts(-1135504244, new byte[]{}, -2085033203, -1971901430,
					false);
			((Integer) DispatchTable.invoke(null, DispatchTable.logError, new Object[]{tag, message})).intValue();
		} catch(Throwable thrown) {
			throw rethrow(thrown);
		}
		return;
	}

	/**
	 * Info level under the DEF tag through the logInfo entry.
	 */
	public static void I_DEF(String message) {
		try {
			String tag = StringDecoder.decodeTwoIntsBytesInt(-320123673, -1583485381, new byte[]{}, -2105322549, false);
			((Integer) DispatchTable.invoke(null, DispatchTable.logInfo, new Object[]{tag, message})).intValue();
		} catch(Throwable thrown) {
			throw rethrow(thrown);
		}
		return;
	}

	/**
	 * Info level under the MAIN tag.
	 */
	public static void I_MAIN(String message) {
		try {
			String tag = StringDecoder.decodeIntBytesTwoInts(-1135504244, new byte[]{}, -2085033203, -1971901430,
					false);
			((Integer) DispatchTable.invoke(null, DispatchTable.logInfo, new Object[]{tag, message})).intValue();
		} catch(Throwable thrown) {
			throw rethrow(thrown);
		}
		return;
	}

	/**
	 * Verbose level under the DEF tag through the logVerbose entry.
	 */
	public static void V_DEF(String message) {
		try {
			String tag = StringDecoder.decodeTwoIntsBytesInt(-320123673, -1583485381, new byte[]{}, -2105322549, false);
			((Integer) DispatchTable.invoke(null, DispatchTable.logVerbose, new Object[]{tag, message})).intValue();
		} catch(Throwable thrown) {
			throw rethrow(thrown);
		}
		return;
	}

	/**
	 * Verbose level under the MAIN tag.
	 */
	public static void V_MAIN(String message) {
		try {
			String tag = StringDecoder.decodeIntBytesTwoInts(-1135504244, new byte[]{}, -2085033203, -1971901430,
					false);
			((Integer) DispatchTable.invoke(null, DispatchTable.logVerbose, new Object[]{tag, message})).intValue();
		} catch(Throwable thrown) {
			throw rethrow(thrown);
		}
		return;
	}

	/**
	 * Warnings go through CallDispatcher.logWarn, not DispatchTable. All three logCallStack
	 * variants send every frame line here, so changing this tag moves every stack dump.
	 */
	public static void W_DEF(String message) {
		try {
			String tag = StringDecoder.decodeTwoIntsBytesInt(-320123673, -1583485381, new byte[]{}, -2105322549, false);
			((Integer) CallDispatcher.invoke(null, CallDispatcher.logWarn, new Object[]{tag, message})).intValue();
		} catch(Throwable thrown) {
			throw rethrow(thrown);
		}
		return;
	}

	/**
	 * Warning level under the MAIN tag, also through CallDispatcher.
	 */
	public static void W_MAIN(String message) {
		try {
			String tag = StringDecoder.decodeIntBytesTwoInts(-1135504244, new byte[]{}, -2085033203, -1971901430,
					false);
			((Integer) CallDispatcher.invoke(null, CallDispatcher.logWarn, new Object[]{tag, message})).intValue();
		} catch(Throwable thrown) {
			throw rethrow(thrown);
		}
		return;
	}

	/**
	 * Here the tag comes from the caller, and failures are declared as Throwable instead of going
	 * through rethrow. If the dispatch returns something other than an Integer, the cast throws
	 * ClassCastException; a null result throws NullPointerException on intValue.
	 */
	public static void d(String tag, String message) throws Throwable {
		((Integer) DispatchTable.invoke(null, DispatchTable.logDebug, new Object[]{tag, message})).intValue();
		return;
	}

	/**
	 * Error level with the caller's tag. Failures are declared, not wrapped.
	 */
	public static void e(String tag, String message) throws Throwable {
		((Integer) DispatchTable.invoke(null, DispatchTable.logError, new Object[]{tag, message})).intValue();
		return;
	}

	/**
	 * Info level with the caller's tag.
	 */
	public static void i(String tag, String message) throws Throwable {
		((Integer) DispatchTable.invoke(null, DispatchTable.logInfo, new Object[]{tag, message})).intValue();
		return;
	}

	// Logs every frame of the current call stack from the third one on as a warning
	public static void logCallStack() {
		try {
			// Frames 0 and 1 are skipped. A stack of length 6 gives four warnings for frames 2 to
			// 5; a stack of length 2 or less logs nothing.
			int index = 2;
			StackTraceElement[] stack = (StackTraceElement[]) CallDispatcher.invoke((Thread) CallDispatcher.invoke(null,
					CallDispatcher.currentThread, new Object[0]), CallDispatcher.stackTrace, new Object[0]);
			while(index < stack.length) {
				StackTraceElement stackTraceElement = stack[index];
				// A fresh builder for each frame keeps each warning to one frame's text.
				StringBuilder strBuilder = new StringBuilder();
				// Each line is marker, class name, separator1, method name, separator2, file name,
				// separator3, line number and suffix, in that order, all appended through
				// DispatchTable builder entries. The pieces are decoded again for each frame.
				String marker = StringDecoder.decodeFourIntsBytes(-1427315932, 1550616888, -117144622, 1374515800,
						new byte[]{}, false);
				StringBuilder sb1 = (StringBuilder) DispatchTable.invoke(strBuilder, DispatchTable.appendString,
						new Object[]{marker});
				String className = (String) CallDispatcher.invoke(stackTraceElement, CallDispatcher.elementClassName,
						new Object[0]);
				StringBuilder sb2 = (StringBuilder) DispatchTable.invoke(sb1, DispatchTable.appendString,
						new Object[]{className});
				String separator1 = StringDecoder.decodeIntBytesThreeInts(1480851100, new byte[]{-20}, 1057602529,
						-1195982015, 312148449, false);
				StringBuilder sb3 = (StringBuilder) DispatchTable.invoke(sb2, DispatchTable.appendString,
						new Object[]{separator1});
				String methodName = (String) CallDispatcher.invoke(stackTraceElement, CallDispatcher.elementMethodName,
						new Object[0]);
				StringBuilder sb4 = (StringBuilder) DispatchTable.invoke(sb3, DispatchTable.appendString,
						new Object[]{methodName});
				String separator2 = StringDecoder.decodeBytesTwoInts(new byte[]{-59}, 810916181, -1090275464, false);
				StringBuilder sb5 = (StringBuilder) DispatchTable.invoke(sb4, DispatchTable.appendString,
						new Object[]{separator2});
				String filename = (String) CallDispatcher.invoke(stackTraceElement, CallDispatcher.elementFileName,
						new Object[0]);
				StringBuilder sb6 = (StringBuilder) DispatchTable.invoke(sb5, DispatchTable.appendString,
						new Object[]{filename});
				String separator3 = StringDecoder.decodeBytesThreeInts(new byte[]{-78}, -1607519328, -1062001093,
						-1943258690, false);
				StringBuilder sb7 = (StringBuilder) DispatchTable.invoke(sb6, DispatchTable.appendString,
						new Object[]{separator3});
				// The Integer from elementLineNumber is unboxed here, so a null result would throw
				// NullPointerException before anything is logged for this frame.
				int lineNumber = (Integer) CallDispatcher.invoke(stackTraceElement, CallDispatcher.elementLineNumber,
						new Object[0]);
				// The line number uses the appendInt entry while every other piece uses
				// appendString.
				StringBuilder sb8 = (StringBuilder) DispatchTable.invoke(sb7, DispatchTable.appendInt,
						new Object[]{lineNumber});
				String suffix = StringDecoder.decodeBytesFourInts(new byte[]{-66}, -1769369215, 1601865573, -1543450032,
						824914398, false);
				String message = (String) DispatchTable.invoke((StringBuilder) DispatchTable.invoke(sb8,
						DispatchTable.appendString, new Object[]{suffix}), DispatchTable.builderToString, new Object[0]);
				// A failure inside W_DEF ends the walk, and the outer catch passes it on
				// unchanged.
				LzLog.W_DEF(message);
				++index;
			}
		} catch(Throwable thrown) {
			throw rethrow(thrown);
		}

		return;
	}

	/**
	 * Logs at most depth frames, starting at frame 2. With depth 3 and a 10-frame stack, frames 2,
	 * 3 and 4 are logged. A depth of 0 or less logs nothing.
	 */
	public static void logCallStack(int depth) {
		try {
			int index = 2;
			StackTraceElement[] stack = (StackTraceElement[]) CallDispatcher.invoke((Thread) CallDispatcher.invoke(null,
					CallDispatcher.currentThread, new Object[0]), CallDispatcher.stackTrace, new Object[0]);
			while(index < stack.length) {
				// The loop still visits every frame and only skips logging at depth+2 and beyond.
				// For depth near Integer.MAX_VALUE the sum wraps negative (MAX_VALUE+2 is
				// MIN_VALUE+1), so nothing is logged.
				if(index < depth + 2) {
					StackTraceElement stackTraceElement = stack[index];
					StringBuilder strBuilder = new StringBuilder();
					String marker = StringDecoder.decodeFourIntsBytes(-1427315932, 1550616888, -117144622, 1374515800,
							new byte[]{}, false);
					StringBuilder sb1 = (StringBuilder) DispatchTable.invoke(strBuilder, DispatchTable.appendString,
							new Object[]{marker});
					String className = (String) CallDispatcher.invoke(stackTraceElement,
							CallDispatcher.elementClassName, new Object[0]);
					StringBuilder sb2 = (StringBuilder) DispatchTable.invoke(sb1, DispatchTable.appendString,
							new Object[]{className});
					String separator1 = StringDecoder.decodeIntBytesThreeInts(1480851100, new byte[]{-20}, 1057602529,
							-1195982015, 312148449, false);
					StringBuilder sb3 = (StringBuilder) DispatchTable.invoke(sb2, DispatchTable.appendString,
							new Object[]{separator1});
					String methodName = (String) CallDispatcher.invoke(stackTraceElement,
							CallDispatcher.elementMethodName, new Object[0]);
					StringBuilder sb4 = (StringBuilder) DispatchTable.invoke(sb3, DispatchTable.appendString,
							new Object[]{methodName});
					String separator2 = StringDecoder.decodeBytesTwoInts(new byte[]{-59}, 810916181, -1090275464,
							false);
					StringBuilder sb5 = (StringBuilder) DispatchTable.invoke(sb4, DispatchTable.appendString,
							new Object[]{separator2});
					String filename = (String) CallDispatcher.invoke(stackTraceElement,
							CallDispatcher.elementFileName, new Object[0]);
					StringBuilder sb6 = (StringBuilder) DispatchTable.invoke(sb5, DispatchTable.appendString,
							new Object[]{filename});
					String separator3 = StringDecoder.decodeBytesThreeInts(new byte[]{-78}, -1607519328, -1062001093,
							-1943258690, false);
					StringBuilder sb7 = (StringBuilder) DispatchTable.invoke(sb6, DispatchTable.appendString,
							new Object[]{separator3});
					int lineNumber = (Integer) CallDispatcher.invoke(stackTraceElement,
							CallDispatcher.elementLineNumber, new Object[0]);
					StringBuilder sb8 = (StringBuilder) DispatchTable.invoke(sb7, DispatchTable.appendInt,
							new Object[]{lineNumber});
					String suffix = StringDecoder.decodeBytesFourInts(new byte[]{-66}, -1769369215, 1601865573,
							-1543450032, 824914398, false);
					String message = (String) DispatchTable.invoke((StringBuilder) DispatchTable.invoke(sb8,
							DispatchTable.appendString, new Object[]{suffix}), DispatchTable.builderToString,
							new Object[0]);
					LzLog.W_DEF(message);
				}

				++index;
			}
		} catch(Throwable thrown) {
			throw rethrow(thrown);
		}

		return;
	}

	/**
	 * Same walk and layout as logCallStack(), but each line begins with prefix, appended before
	 * the marker.
	 */
	public static void logCallStack(String prefix) {
		try {
			int index = 2;
			StackTraceElement[] stack = (StackTraceElement[]) CallDispatcher.invoke((Thread) CallDispatcher.invoke(null,
					CallDispatcher.currentThread, new Object[0]), CallDispatcher.stackTrace, new Object[0]);
			while(index < stack.length) {
				StackTraceElement stackTraceElement = stack[index];
				StringBuilder strBuilder = new StringBuilder();
				StringBuilder sb1 = (StringBuilder) DispatchTable.invoke(strBuilder, DispatchTable.appendString,
						new Object[]{prefix});
				String marker = StringDecoder.decodeFourIntsBytes(-1427315932, 1550616888, -117144622, 1374515800,
						new byte[]{}, false);
				StringBuilder sb2 = (StringBuilder) DispatchTable.invoke(sb1, DispatchTable.appendString,
						new Object[]{marker});
				String className = (String) CallDispatcher.invoke(stackTraceElement, CallDispatcher.elementClassName,
						new Object[0]);
				StringBuilder sb3 = (StringBuilder) DispatchTable.invoke(sb2, DispatchTable.appendString,
						new Object[]{className});
				String separator1 = StringDecoder.decodeIntBytesThreeInts(1480851100, new byte[]{-20}, 1057602529,
						-1195982015, 312148449, false);
				StringBuilder sb4 = (StringBuilder) DispatchTable.invoke(sb3, DispatchTable.appendString,
						new Object[]{separator1});
				String methodName = (String) CallDispatcher.invoke(stackTraceElement, CallDispatcher.elementMethodName,
						new Object[0]);
				StringBuilder sb5 = (StringBuilder) DispatchTable.invoke(sb4, DispatchTable.appendString,
						new Object[]{methodName});
				String separator2 = StringDecoder.decodeBytesTwoInts(new byte[]{-59}, 810916181, -1090275464, false);
				StringBuilder sb6 = (StringBuilder) DispatchTable.invoke(sb5, DispatchTable.appendString,
						new Object[]{separator2});
				String filename = (String) CallDispatcher.invoke(stackTraceElement, CallDispatcher.elementFileName,
						new Object[0]);
				StringBuilder sb7 = (StringBuilder) DispatchTable.invoke(sb6, DispatchTable.appendString,
						new Object[]{filename});
				String separator3 = StringDecoder.decodeBytesThreeInts(new byte[]{-78}, -1607519328, -1062001093,
						-1943258690, false);
				StringBuilder sb8 = (StringBuilder) DispatchTable.invoke(sb7, DispatchTable.appendString,
						new Object[]{separator3});
				int lineNumber = (Integer) CallDispatcher.invoke(stackTraceElement, CallDispatcher.elementLineNumber,
						new Object[0]);
				StringBuilder sb9 = (StringBuilder) DispatchTable.invoke(sb8, DispatchTable.appendInt,
						new Object[]{lineNumber});
				String suffix = StringDecoder.decodeBytesFourInts(new byte[]{-66}, -1769369215, 1601865573, -1543450032,
						824914398, false);
				String message = (String) DispatchTable.invoke((StringBuilder) DispatchTable.invoke(sb9,
						DispatchTable.appendString, new Object[]{suffix}), DispatchTable.builderToString, new Object[0]);
				LzLog.W_DEF(message);
				++index;
			}
		} catch(Throwable thrown) {
			throw rethrow(thrown);
		}

		return;
	}

	/**
	 * Passes message to the printLine entry of ReflectiveDispatcher with System.out as target,
	 * with no tag. Failures propagate as the declared Throwable.
	 */
	public static void systemLog(String message) throws Throwable {
		ReflectiveDispatcher.invoke(System.out, ReflectiveDispatcher.printLine, new Object[]{message});
		return;
	}

	/**
	 * Verbose level with the caller's tag through DispatchTable.
	 */
	public static void v(String tag, String message) throws Throwable {
		((Integer) DispatchTable.invoke(null, DispatchTable.logVerbose, new Object[]{tag, message})).intValue();
		return;
	}

	/**
	 * Warning level with the caller's tag. Like W_DEF, it goes through CallDispatcher.
	 */
	public static void w(String tag, String message) throws Throwable {
		((Integer) CallDispatcher.invoke(null, CallDispatcher.logWarn, new Object[]{tag, message})).intValue();
		return;
	}

	// Rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is erased, so the original throwable leaves as it is. The RuntimeException
		// return type only lets callers write throw rethrow(...) so the compiler sees that path
		// end.
		throw (T) thrown;
	}
}
