package com.ellazo.kezc.sign.common.util;

import android.content.Context;

import java.lang.reflect.Field;

/**
 * UIConvertor class
 */
public class UIConvertor {

    /**
     * <pre>
     * Gets the string resource by name.
     *
     * &#064;param context the context
     * &#064;param name the name
     * &#064;return the string resource by name
     * </pre>
     */
    public static String getStringResourceByName(Context context, String name) {
        return context.getString(getStringResourceID(context, name));
    }

    /**
     * <pre>
     * Gets the layout resource id.
     *
     * &#064;param context the context
     * &#064;param layoutResName the layout res name
     * &#064;return the layout resource id
     * </pre>
     */
    public static int getLayoutResourceID(Context context, String layoutResName) {
        String packageName = context.getPackageName();
        int resourceID = context.getResources().getIdentifier(layoutResName,
                "layout", packageName);
        return resourceID;
    }

    /**
     * <pre>
     * Gets the resource id.
     *
     * &#064;param context the context
     * &#064;param idResName the id res name
     * &#064;return the resource id
     * </pre>
     */
    public static int getResourceID(Context context, String idResName) {
        String packageName = context.getPackageName();
        int resourceID = context.getResources().getIdentifier(idResName, "id",
                packageName);
        return resourceID;
    }

    /**
     * <pre>
     * Gets the drawable resource id.
     *
     * &#064;param context the context
     * &#064;param drawableResName the drawable res name
     * &#064;return the drawable resource id
     * </pre>
     */
    public static int getDrawableResourceID(Context context,
                                            String drawableResName) {
        String packageName = context.getPackageName();
        int resourceID = context.getResources().getIdentifier(drawableResName,
                "drawable", packageName);
        return resourceID;
    }

    /**
     * <pre>
     * Gets the string resource id.
     *
     * &#064;param context the context
     * &#064;param stringResName the string res name
     * &#064;return the string resource id
     * </pre>
     */
    public static int getStringResourceID(Context context, String stringResName) {
        String packageName = context.getPackageName();
        int resourceID = context.getResources().getIdentifier(stringResName,
                "string", packageName);
        return resourceID;
    }

    /**
     * <pre>
     * Gets the color resource id.
     *
     * &#064;param context the context
     * &#064;param colorResName the color res name
     * &#064;return the color resource id
     * </pre>
     */
    public static int getColorResourceID(Context context, String colorResName) {
        String packageName = context.getPackageName();
        int resourceId = context.getResources().getIdentifier(colorResName,
                "color", packageName);
        return resourceId;
    }

    /**
     * <pre>
     * Gets the attr resource id.
     *
     * &#064;param context the context
     * &#064;param arttrResName the arttr res name
     * &#064;return the attr resource id
     * </pre>
     */
    public static int getAttrResourceID(Context context, String arttrResName) {
        String packageName = context.getPackageName();
        int resourceID = context.getResources().getIdentifier(arttrResName,
                "attr", packageName);
        return resourceID;
    }

    /**
     * <pre>
     * Gets the dimen resource id.
     *
     * &#064;param context the context
     * &#064;param dimenResName the dimen res name
     * &#064;return the dimen resource id
     * </pre>
     */
    public static int getDimenResourceID(Context context, String dimenResName) {
        String packageName = context.getPackageName();
        int resourceID = context.getResources().getIdentifier(dimenResName,
                "dimen", packageName);
        return resourceID;
    }

    public static final int[] getDeclareStyleableIntArray(Context context,
                                                          String name) {
        try {
            // use reflection to access the resource class
            final Class<?> styleable = Class.forName(context.getPackageName()
                    + ".R$styleable");

            // browse all fields
            for (Field f : styleable.getFields()) {
                // pick matching field
                if (f.getName().equals(name)) {
                    // return as int array
                    int[] ret = (int[]) f.get(null);
                    return ret;
                }
            }
        } catch (Throwable t) {

        }

        return null;
    }

    public static int getStyleableValue(Context context, String name) {
        try {
            // use reflection to access the resource class
            final Class<?> styleable = Class.forName(context.getPackageName()
                    + ".R$styleable");

            // browse all fields
            for (Field f : styleable.getFields()) {
                // pick matching field
                if (f.getName().equals(name)) {
                    // return as int
                    Integer ret = (Integer) f.get(null);
                    return ret;
                }
            }
        } catch (Throwable t) {

        }


        return -1;
    }
}
