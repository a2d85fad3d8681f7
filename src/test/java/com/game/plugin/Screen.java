package com.game.plugin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.game.plugin.widget.FWLayout;
import com.game.plugin.widget.FwMainIcon;

import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * What the plug-in put on the game's screen, read as the host's window manager holds it, and a
 * user's touches on it.
 */
public class Screen {

    /** The plug-in's overlay windows over the given activity. */
    public static List<FWLayout> overlays(Activity activity) {
        List<FWLayout> overlays = new ArrayList<>();
        WindowManager windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        for (View view : ((ShadowWindowManagerImpl) Shadow.extract(windowManager)).getViews()) {
            if (view instanceof FWLayout && view.getContext() == activity) {
                overlays.add((FWLayout) view);
            }
        }
        return overlays;
    }

    public static FWLayout overlay(Activity activity) {
        return overlays(activity).get(0);
    }

    public static WindowManager.LayoutParams window(View overlay) {
        return (WindowManager.LayoutParams) overlay.getLayoutParams();
    }

    public static FwMainIcon icon(View overlay) {
        return find(overlay, FwMainIcon.class).get(0);
    }

    /** The shown views of the given type, in layout order. */
    public static <T extends View> List<T> find(View root, Class<T> type) {
        List<T> found = new ArrayList<>();
        if (root.getVisibility() != View.VISIBLE) {
            return found;
        }
        if (type.isInstance(root)) {
            found.add(type.cast(root));
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                found.addAll(find(group.getChildAt(i), type));
            }
        }
        return found;
    }

    /** The texts of the shown TextViews, in layout order. */
    public static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        for (TextView view : find(root, TextView.class)) {
            texts.add(view.getText().toString());
        }
        return texts;
    }

    public static TextView text(View root, String text) {
        for (TextView view : find(root, TextView.class)) {
            if (view.getText().toString().equals(text)) {
                return view;
            }
        }
        throw new AssertionError("no \"" + text + "\" in " + texts(root));
    }

    /**
     * Sends a touch gesture at screen points {x, y} or {x, y, ms after the press}, the first
     * pressing and the last releasing. The ms pass on the wall clock too, which the plug-in reads.
     */
    public static void touch(View view, int[]... points) throws InterruptedException {
        long down = SystemClock.uptimeMillis();
        long start = System.currentTimeMillis();
        for (int i = 0; i < points.length; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN
                    : i == points.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            int after = points[i].length > 2 ? points[i][2] : 0;
            Thread.sleep(Math.max(0, start + after - System.currentTimeMillis()));
            long time = down + after;
            MotionEvent event = MotionEvent.obtain(down, time, action, points[i][0], points[i][1], 0);
            view.dispatchTouchEvent(event);
            event.recycle();
        }
        idle();
    }

    /** A quick tap on the floating icon, where its window is. */
    public static void tapIcon(View overlay) throws InterruptedException {
        int[] point = {window(overlay).x, window(overlay).y};
        touch(icon(overlay), point, point);
    }

    public static void tap(View view) {
        view.performClick();
        idle();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
