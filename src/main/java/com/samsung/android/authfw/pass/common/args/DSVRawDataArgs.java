/*
 * Carries three byte arrays between callers as JSON: a serialized list of raw points, binary data
 * and signed data. The arrays are stored and returned as given; validate does nothing, so build
 * and fromJson accept any values, including null. getRawPointList turns the first array back into
 * a list of DSVRawPoint through Java serialization, admitting only the ArrayList and DSVRawPoint
 * classes.
 */
package com.samsung.android.authfw.pass.common.args;

import android.util.Log;

import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.util.ArrayList;
import java.util.List;

public class DSVRawDataArgs implements Arguments {

    private static final String TAG = "AuthFW_" + DSVRawDataArgs.class.getSimpleName();

    private final byte[] dsvRawPointListData;
    private final byte[] dsvBinData;
    private final byte[] dsvSignedData;

    private DSVRawDataArgs(Builder builder) {
        this.dsvRawPointListData = builder.dsvRawPointListData;
        this.dsvBinData = builder.dsvBinData;
        this.dsvSignedData = builder.dsvSignedData;
    }

    public static DSVRawDataArgs.Builder newBuilder(
            byte[] dsvRawPointListData,
            byte[] dsvBinData,
            byte[] dsvSignedData) {
        return new DSVRawDataArgs.Builder(dsvRawPointListData, dsvBinData, dsvSignedData);
    }

    @Override
    public String toJson() {
        return JsonHelper.getGson().toJson(this);
    }

    @Override
    public void validate() {}

    public static DSVRawDataArgs fromJson(String str) {
        DSVRawDataArgs args;
        try {
            args = JsonHelper.fromJson(str, DSVRawDataArgs.class);
        } catch (JsonSyntaxException |
                NullPointerException |
                ClassCastException |
                JsonIOException ex) {
            throw new IllegalArgumentException(ex);
        }
        args.validate();
        return args;
    }

    /**
     * Returns null instead of throwing when the bytes cannot be read. An empty array, a truncated
     * stream, a refused class or an unknown class all end in a logged IOException or
     * ClassNotFoundException. The list is decoded again on each call, so every call returns a new
     * list.
     */
    public List<DSVRawPoint> getRawPointList() {
        ByteArrayInputStream bais = new ByteArrayInputStream(dsvRawPointListData);
        List<DSVRawPoint> dsvRawPoints = null;

        try {
            ObjectInputStream ois = new ObjectInputStream(bais) {
                // A point list holds only the list and its points: any other class is refused.
                @Override
                protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
                    // The name test runs before super.resolveClass, so a refused class is never
                    // looked up.
                    if (!desc.getName().equals(ArrayList.class.getName()) && !desc.getName().equals(DSVRawPoint.class.getName())) {
                        throw new InvalidClassException(desc.getName(), "not a point list class");
                    }
                    return super.resolveClass(desc);
                }
            };
            // The cast is unchecked, and the element type is not verified beyond what resolveClass
            // admitted.
            dsvRawPoints = (List<DSVRawPoint>) ois.readObject();
        } catch (IOException e) {
            Log.d(TAG, e.getMessage());
        } catch (ClassNotFoundException e) {
            Log.d(TAG, e.getMessage());
        } finally {
            try {
                bais.close();
            } catch (IOException e) {
                Log.d(TAG, e.getMessage());
            }
        }

        return dsvRawPoints;
    }

    /**
     * Returns the stored array itself, so changes a caller makes show through in this object.
     */
    public byte[] getBinaryData() {
        return dsvBinData;
    }

    public byte[] getRawPointListData() {
        return dsvRawPointListData;
    }

    public byte[] getSignedData() {
        return dsvSignedData;
    }

    public static final class Builder implements Arguments.Builder {

        private final byte[] dsvRawPointListData;
        private final byte[] dsvBinData;
        private final byte[] dsvSignedData;

        /**
         * The arrays are kept by reference, so changing one after build also changes the built
         * object.
         */
        private Builder(byte[] dsvRawPointListData, byte[] dsvBinData, byte[] dsvSignedData) {
            this.dsvRawPointListData = dsvRawPointListData;
            this.dsvBinData = dsvBinData;
            this.dsvSignedData = dsvSignedData;
        }

        @Override
        public DSVRawDataArgs build() {
            DSVRawDataArgs args = new DSVRawDataArgs(this);
            args.validate();
            return args;
        }
    }
}
