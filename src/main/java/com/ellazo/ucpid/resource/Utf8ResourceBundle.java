/*
 * Wraps property bundles from the standard ResourceBundle lookup so their UTF-8 text reads
 * correctly. Each getBundle overload loads a bundle normally and hands it to
 * createUtf8PropertyResourceBundle, which wraps only property-file bundles; lookups then pass
 * through handleGetObject, which re-decodes key and value.
 */
package com.ellazo.ucpid.resource;

import java.io.UnsupportedEncodingException;
import java.util.Enumeration;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.PropertyResourceBundle;
import java.util.ResourceBundle;

/**
 * UTF8 인코딩 지원 Properties파일의 동적 로딩을 위한 ResourceBundle.
 */
public abstract class Utf8ResourceBundle {

    private static class Utf8PropertyResourceBundle extends ResourceBundle {
        private static final byte[] byteOrderMark = new byte[]{(byte)0xef, (byte)0xbb, (byte)0xbf};

        PropertyResourceBundle bundle;

        private Utf8PropertyResourceBundle(PropertyResourceBundle bundle) {
            this.bundle = bundle;
        }

        @Override
        public Enumeration<String> getKeys() {
            return bundle.getKeys();
        }

        @Override
        protected Object handleGetObject(String key) {
            String value = null;
            try {
                // The key gets the same byte reinterpretation, so a non-ASCII key written in UTF-8
                // in the file still matches the lookup string.
                value = bundle.getString(new String(key.getBytes("UTF8"), "ISO8859-1"));
                // The value's characters go back to their original bytes via ISO-8859-1, one byte
                // each, and those bytes are decoded as UTF-8.
                value = new String(value.getBytes("ISO8859-1"), "UTF8");
            } catch (MissingResourceException e) {
                // Returning null lets ResourceBundle fall back to parent bundles and report the
                // missing key itself.
                return null;
            } catch (UnsupportedEncodingException e) {
                throw new RuntimeException(e);
            }
            if (value == null) return null;
            return value;
        }

    }

    public static final ResourceBundle getBundle(String bundle) {
        return createUtf8PropertyResourceBundle(ResourceBundle.getBundle(bundle));
    }

    public static final ResourceBundle getBundle(String bundle, Locale locale) {
        return createUtf8PropertyResourceBundle(ResourceBundle.getBundle(bundle, locale));
    }

    public static ResourceBundle getBundle(String path, Locale locale, ClassLoader loader) {
        return createUtf8PropertyResourceBundle(ResourceBundle.getBundle(path, locale, loader));
    }

    private static ResourceBundle createUtf8PropertyResourceBundle(ResourceBundle bundle) {
        // Other bundle kinds, such as class-based ones, are returned unchanged.
        if (!(bundle instanceof PropertyResourceBundle)) return bundle;
        return new Utf8PropertyResourceBundle((PropertyResourceBundle) bundle);
    }
}
