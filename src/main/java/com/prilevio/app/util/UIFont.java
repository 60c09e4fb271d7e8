/*
 * Pairs a typeface with a converted size, and at startup builds one custom typeface from split
 * asset parts. makeFonts stores the AssetManager and package name in static fields. makeFont then
 * joins numbered asset parts into a file on disk and loads that file into slot 0 of the shared
 * fonts array. fontWithID maps the FONT_* IDs to a typeface and size, and the label IDs read
 * fonts[0], so makeFonts must run first or those fonts get a null type. Every size goes through
 * ConversionPixelToDpi.conversionToFontAtRate before it is stored.
 */
package com.prilevio.app.util;

import android.content.res.AssetManager;
import android.graphics.Typeface;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import unnamed.DispatchTable;
import unnamed.StringDecoder;

public class UIFont {
	public static final int FONT_DEFAULT_10 = 4;
	public static final int FONT_DEFAULT_12 = 0;
	public static final int FONT_DEFAULT_14 = 1;
	public static final int FONT_LABEL_12 = 2;
	public static final int FONT_LABEL_14 = 3;
	public static AssetManager assetManager = null;
	public static Typeface[] fonts = null;
	public static String packageName;
	/**
	 * Holds the size after conversionToFontAtRate, not the raw value the caller passed in.
	 */
	public float size;
	public Typeface type;

	static {
		// Has three slots, but makeFonts fills only slot 0 and fontWithID reads only slot 0.
		UIFont.fonts = new Typeface[3];
	}

	public UIFont() {
		super();
		this.setDefault();
		return;
	}

	public static UIFont defaultFontWithSize(float size) {
		UIFont font = new UIFont();
		font.setFont(Typeface.DEFAULT, size);
		return font;
	}

	/**
	 * IDs 0 to 4 each pick a typeface and size; FONT_LABEL_14 (3) gives fonts[0] at 14. Any other
	 * ID, say 7, falls back to Typeface.DEFAULT at 12.
	 */
	public static UIFont fontWithID(int fontId) {
		UIFont font = new UIFont();
		float defaultSize = 12f;
		switch(fontId) {
			case FONT_DEFAULT_12: {
				font.setFont(Typeface.DEFAULT, defaultSize);
				return font;
			}
			case FONT_DEFAULT_14: {
				font.setFont(Typeface.DEFAULT, 14f);
				return font;
			}
			case FONT_LABEL_12: {
				font.setFont(UIFont.fonts[0], defaultSize);
				return font;
			}
			case FONT_LABEL_14: {
				font.setFont(UIFont.fonts[0], 14f);
				return font;
			}
			case FONT_DEFAULT_10: {
				font.setFont(Typeface.DEFAULT, 10f);
				return font;
			}
		}

		font.setFont(Typeface.DEFAULT, defaultSize);
		return font;
	}

	/**
	 * Converts 14 through conversionToFontAtRate, drops the fraction with the int cast (15.7
	 * becomes 15), then passes that through conversionDpiToPixel.
	 */
	public static float getStandardFont() {
		return ConversionPixelToDpi.conversionDpiToPixel(((int)ConversionPixelToDpi.
				conversionToFontAtRate(14f)));
	}

	// Joins the numbered font parts from the assets into one file and loads it as a typeface
	private static Typeface makeFont(String fontName, int partCount) throws IOException {
		try {
			StringBuilder pathBuilder = new StringBuilder();
			String pathStart = StringDecoder.decodeBytesThreeInts(new byte[]{}, 436450246, 621398546, -1785961610,
					false);
			StringBuilder sb1 = (StringBuilder) DispatchTable.invoke(pathBuilder, DispatchTable.appendString,
					new Object[]{pathStart});
			String packageName = UIFont.packageName;
			StringBuilder sb2 = (StringBuilder) DispatchTable.invoke(sb1, DispatchTable.appendString,
					new Object[]{packageName});
			String separator = StringDecoder.decodeBytesThreeInts(new byte[]{5}, 1745130234, -283632173, -828623572,
					false);
			StringBuilder sb3 = (StringBuilder) DispatchTable.invoke((StringBuilder) DispatchTable.invoke(sb2,
					DispatchTable.appendString, new Object[]{separator}), DispatchTable.appendString,
					new Object[]{fontName});
			String extension = StringDecoder.decodeBytesTwoInts(new byte[]{}, -661721458, -344657130, false);
			String fontPath = (String) DispatchTable.invoke((StringBuilder) DispatchTable.invoke(sb3,
					DispatchTable.appendString, new Object[]{extension}), DispatchTable.builderToString, new Object[0]);
			// Every part is opened before the output stream exists, so a missing asset part stops
			// the copy before any byte is written.
			InputStream[] in = new InputStream[partCount];
			BufferedInputStream[] inb = new BufferedInputStream[partCount];
			File file = new File(fontPath);
			FileOutputStream out = null;
			BufferedOutputStream outFile = null;
			try {
				// An existing file is replaced by an empty one; a missing file is created later by
				// the FileOutputStream.
				if(file.exists()) {
					file.delete();
					file.createNewFile();
				}

				int index = 0;
				while(index < partCount) {
					AssetManager assetManager = UIFont.assetManager;
					String assetPrefix = StringDecoder.decodeTwoIntsBytes(-889826205, -1540755281, new byte[]{},
							false);
					String partSeparator = StringDecoder.decodeIntBytesInt(1835121429, new byte[]{}, 1193022544,
							false);
					// Part numbers run from 1 to partCount. makeFonts passes 5, so parts 1 to 5
					// are opened and copied in that order.
					in[index] = assetManager.open(assetPrefix + fontName + partSeparator + (index + 1));
					inb[index] = new BufferedInputStream(in[index]);
					++index;
				}

				out = new FileOutputStream(file);
				outFile = new BufferedOutputStream(out);
				// Copies 1024 bytes at a time. Each part is flushed after copying, so its bytes
				// have left the buffer before out is closed ahead of outFile.
				byte[] buf = new byte[1024];
				for(index = 0; index < partCount; ++index) {
					int read;
					while((read = inb[index].read(buf, 0, 1024)) != -1) {
						outFile.write(buf, 0, read);
					}

					outFile.flush();
				}
			} catch(Exception e) {
				// A failed copy still loads whatever was written
			} finally {
				// Both the raw and the buffered stream of each part are closed, and each failure
				// is swallowed so every stream still gets its close attempt.
				for(int index = 0; index < partCount; ++index) {
					try {
						try {
							if(in[index] != null) {
								in[index].close();
							}
						} catch(Exception e) {}

						if(inb[index] != null) {
							inb[index].close();
						}
					} catch(Exception e) {}
				}

				if(out != null) {
					try {
						out.close();
					} catch(Exception e) {}
				}
				if(outFile != null) {
					try {
						outFile.close();
					} catch(Exception e) {}
				}
			}
			// The path reaches the typefaceFromFile entry whatever happened above. Any Throwable
			// here or while building the path leaves through rethrow, despite the IOException-only
			// signature.
			return (Typeface) DispatchTable.invoke(null, DispatchTable.typefaceFromFile, new Object[]{fontPath});
		} catch(Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * The statics are set first because makeFont reads them. An IOException from makeFont is
	 * printed through the printStackTrace entry and leaves fonts[0] null; other throwables are
	 * rethrown.
	 */
	public static void makeFonts(AssetManager assetManager, String packageName) {
		try {
			UIFont.assetManager = assetManager;
			UIFont.packageName = packageName;
			try {
				UIFont.fonts[0] = UIFont.makeFont(StringDecoder.decodeBytesTwoInts(new byte[]{},
						-1372951378, 2026972022, false), 5);
			} catch(IOException e) {
				DispatchTable.invoke(e, DispatchTable.printStackTrace, new Object[0]);
			}
		} catch(Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	private void setDefault() {
		this.setFont(Typeface.DEFAULT, 12f);
	}

	private void setFont(Typeface type, float size) {
		this.type = type;
		// fontWithID, defaultFontWithSize and the constructor all pass raw sizes, so their stored
		// size is always the converted one.
		this.size = ConversionPixelToDpi.conversionToFontAtRate(size);
	}

	// Rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The erased cast lets checked throwables leave undeclared; callers write throw
		// rethrow(...) so the path ends for the compiler.
		throw (T) thrown;
	}
}
