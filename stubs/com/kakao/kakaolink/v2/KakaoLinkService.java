package com.kakao.kakaolink.v2;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.util.Log;

import com.kakao.message.template.TemplateParams;
import com.kakao.network.ErrorResult;
import com.kakao.network.callback.ResponseCallback;
import com.kakao.network.storage.ImageInfo;
import com.kakao.network.storage.ImageUploadResponse;

import java.io.File;

/**
 * Stand-in for the Kakao SDK's KakaoLink client (no registry serves it; the messenger app is not on this machine).
 * It takes the message that the caller built, writes it to the log and reports it sent; an image "upload" hands
 * back the file's own URI and its pixel size, or a failure when the file can't be read as an image.
 */
public class KakaoLinkService {
    static final String TAG = "KakaoLink";
    private static final KakaoLinkService instance = new KakaoLinkService();

    public static KakaoLinkService getInstance() {
        return instance;
    }

    public void sendDefault(Context context, TemplateParams params, ResponseCallback<KakaoLinkResponse> callback) {
        String message = params.toJson();
        Log.i(TAG, "sent " + message);
        callback.onSuccess(new KakaoLinkResponse(message));
    }

    public void uploadImage(Context context, boolean secureResource, File file, ResponseCallback<ImageUploadResponse> callback) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), options);
        if (!file.isFile() || options.outWidth <= 0) {
            callback.onFailure(new ErrorResult(-1));
            return;
        }
        callback.onSuccess(new ImageUploadResponse(new ImageInfo(file.toURI().toString(), options.outWidth, options.outHeight)));
    }
}
