/*
 * Decodes the three images once in attach and hands out a new BitmapDrawable over the same bitmap
 * on each getter call. attach must run first, because the getters need mApplication's resources
 * and the decoded bitmaps.
 */
package com.game.plugin.utils;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.io.IOException;
import java.io.InputStream;

/**
 * The plug-in's images. A plug-in inside a game's APK has no res/ of its own, so they are read
 * from the class path, beside this class.
 */
public class BitmapUtils {

    private static BitmapUtils mIns = new BitmapUtils();

    private Application mApplication;
    private Bitmap mMainIcon;
    private Bitmap mBackNor;
    private Bitmap mBackPre;

    public static BitmapUtils getIns() {
        return mIns;
    }

    public void attach(Application application) {
        mApplication = application;
        mMainIcon = load("main_icon.png");
        mBackNor = load("back_nor.png");
        mBackPre = load("back_pre.png");
    }

    private Bitmap load(String name) {
        // A relative name is resolved against this class's own package, so the PNGs must sit in
        // com/game/plugin/utils on the class path.
        try (InputStream in = BitmapUtils.class.getResourceAsStream(name)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            LoggerUtils.i("BitmapUtils", name, e);
            return null;
        }
    }

    private Drawable drawable(Bitmap bitmap) {
        // A new drawable per call keeps views from sharing one drawable's bounds and state, while
        // the bitmap underneath is decoded only once.
        return new BitmapDrawable(mApplication.getResources(), bitmap);
    }

    public Drawable getMainIcon() {
        return drawable(mMainIcon);
    }

    public Drawable getBackNor() {
        return drawable(mBackNor);
    }

    public Drawable getBackPre() {
        return drawable(mBackPre);
    }
}
