package com.game.plugin.utils.dex;

import android.content.Context;

/**
 * Stand-in for androidx.multidex's MultiDex, which is served only as an AAR that Maven cannot put
 * on the class path. From SDK 21 on, the VM loads secondary dex files itself, so install has
 * nothing to do.
 */
public class MultiDex {

    public static void install(Context context) {
    }
}
