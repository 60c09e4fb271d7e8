package com.kakao.network.storage;

/** Stand-in for the Kakao SDK's image upload result: the original image as stored. */
public class ImageUploadResponse {
    private final ImageInfo original;

    public ImageUploadResponse(ImageInfo original) {
        this.original = original;
    }

    public ImageInfo getOriginal() {
        return original;
    }
}
