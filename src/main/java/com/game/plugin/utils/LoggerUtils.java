package com.game.plugin.utils;

import android.util.Log;

public class LoggerUtils {

    private static final String TAG = "Plugin";

    /**
     * Logs the arguments joined by spaces.
     */
    public static void i(Object... args) {
        StringBuilder builder = new StringBuilder();
        for (Object arg : args) {
            builder.append(arg).append(' ');
        }
        Log.i(TAG, builder.toString().trim());
    }

    /**
     * Logs the stack frame of the method that called this one.
     */
    public static void logStackTraceElement() {
        StackTraceElement[] trace = new Throwable().getStackTrace();
        if (trace.length > 1) {
            Log.i(TAG, trace[1].toString());
        }
    }
}
