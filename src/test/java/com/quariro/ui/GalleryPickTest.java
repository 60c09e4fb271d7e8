package com.quariro.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;

import com.prilevio.app.App;
import com.prilevio.app.commoninterface.MobilePlatformCommon;
import com.prilevio.app.component.Simple.CImage;
import com.prilevio.app.mtsmainframe.MainStartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * The gallery pick (CImage.startAlbum -> MainStartActivity.StartGallery): the picked image file is read through the
 * ContentResolver and CImage hands it to the engine. In the first commit the gallery pick doesn't pass through the
 * recognition screen (no OCR of a picked file): a plain ACTION_PICK whose bytes go to onAlbumResult. (onCreate of
 * MainStartActivity stops at CPUInfo's hidden command, so the main screen is made without it.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.prilevio.app.BehindCheckApp.class, shadows = GalleryPickTest.AlbumEngine.class)
public class GalleryPickTest {

    /** The engine stand-in (its library load replaced), recording the album results that Java reports to it. */
    @Implements(MobilePlatformCommon.class)
    public static class AlbumEngine {
        static final List<String> results = new ArrayList<>();

        @Implementation
        protected static void __staticInitializer__() {
        }

        @Implementation
        protected void onAlbumResult(String id, String image) {
            results.add("album " + id + " " + image.length());
        }
        @Implementation
        protected void onAlbumResult128(String id, String image) {
            results.add("album128 " + id + " " + image.length());
        }
    }

    @Test
    public void galleryPickHandsThePickedFileToCImageAndTheEngine() throws Throwable {
        AlbumEngine.results.clear();
        MainStartActivity main = Robolectric.buildActivity(MainStartActivity.class).get();
        App.getInstance().setMainActivityContext(main);
        App.getInstance().setMPCommon(new MobilePlatformCommon()); // what onCreate would have set
        CImage image = new CImage(main);

        image.startAlbum();
        ShadowActivity.IntentForResult pick = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        assertEquals("image/*", pick.intent.getType());
        assertEquals(MainStartActivity.REQUEST_GALLERY, pick.requestCode);

        // the gallery answers with a picked image file
        File file = new File(main.getCacheDir(), "picked.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(64, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        assertArrayEquals(Files.readAllBytes(file.toPath()), main.m_BitmapGallery);

        // CImage's next draw shows it and reports it (full and half size) to the engine, once
        image.onDraw(new Canvas(Bitmap.createBitmap(64, 40, Bitmap.Config.ARGB_8888)));
        assertEquals(2, AlbumEngine.results.size());
        assertTrue(AlbumEngine.results.get(0).startsWith("album "));
        assertTrue(AlbumEngine.results.get(1).startsWith("album128 "));
        assertNull(main.m_BitmapGallery);
        image.onDraw(new Canvas(Bitmap.createBitmap(64, 40, Bitmap.Config.ARGB_8888)));
        assertEquals(2, AlbumEngine.results.size());
    }
}
