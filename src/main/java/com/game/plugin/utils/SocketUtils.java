package com.game.plugin.utils;

import android.app.Application;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Hands the menu's commands to the mod's native side, which listens on the loopback address.
 */
public class SocketUtils {

    public static final int PORT = 18654;

    private static SocketUtils mIns = new SocketUtils();

    private final ExecutorService mExecutor = Executors.newSingleThreadExecutor();

    private Application mApplication;

    public static SocketUtils getIns() {
        return mIns;
    }

    public void setApplication(Application application) {
        mApplication = application;
    }

    /**
     * Sends one line "key value" off the main thread; a failure is only logged.
     */
    public void send(final String key, final int value) {
        mExecutor.execute(new Runnable() {
            @Override
            public void run() {
                try (Socket socket = new Socket(InetAddress.getLoopbackAddress(), PORT)) {
                    OutputStream out = socket.getOutputStream();
                    out.write((key + " " + value + "\n").getBytes(StandardCharsets.UTF_8));
                    out.flush();
                } catch (Exception e) {
                    LoggerUtils.i("SocketUtils", key, value, e);
                }
            }
        });
    }
}
