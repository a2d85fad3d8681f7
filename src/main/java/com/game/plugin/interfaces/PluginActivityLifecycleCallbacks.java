/*
 * Keeps one static list of FWMain overlays shared by every instance of these callbacks. A resume
 * attaches a new FWMain to the activity unless an entry already reports equals(activity) as true.
 * A destroy calls onDestroy on each matching entry and drops it. Only resume and destroy do any
 * work; the other callbacks are empty.
 */
package com.game.plugin.interfaces;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.game.plugin.widget.FWMain;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Puts the floating menu over every activity of the game once it resumes, one FWMain each, and
 * takes it away when the activity is destroyed.
 */
public class PluginActivityLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

    /**
     * Static, so the list outlives any one callbacks object and is the single record of which
     * activities already carry an overlay.
     */
    private static final List<FWMain> mFWMains = new ArrayList<>();

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Without this check every resume, such as coming back from the background, would stack
        // one more overlay over the same activity.
        for (FWMain fwMain : mFWMains) {
            if (fwMain.equals(activity)) {
                return;
            }
        }
        FWMain fwMain = new FWMain();
        // Added before attach so the entry is already in the list when the overlay shows.
        mFWMains.add(fwMain);
        fwMain.attach(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // An explicit iterator lets matching entries be removed during the walk, which a for-each
        // loop would fail on with ConcurrentModificationException.
        Iterator<FWMain> iterator = mFWMains.iterator();
        while (iterator.hasNext()) {
            FWMain fwMain = iterator.next();
            if (fwMain.equals(activity)) {
                fwMain.onDestroy(activity);
                iterator.remove();
            }
        }
    }
}
