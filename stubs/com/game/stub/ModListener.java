package com.game.stub;

import com.game.plugin.utils.SocketUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * Stand-in for the mod's command listener, which in the real product lives inside libmod: a
 * loopback TCP server on SocketUtils.PORT that reads "key value" lines, prints each and keeps
 * them for tests to read. One listener serves the whole run.
 */
public class ModListener implements Runnable {

    private static ModListener sListener;

    private final ServerSocket mServer;
    private final BlockingQueue<String> mCommands = new LinkedBlockingQueue<>();

    private ModListener() throws IOException {
        mServer = new ServerSocket();
        mServer.setReuseAddress(true);
        mServer.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), SocketUtils.PORT));
    }

    public static synchronized ModListener start() throws IOException {
        if (sListener == null) {
            sListener = new ModListener();
            Thread thread = new Thread(sListener, "mod-listener");
            thread.setDaemon(true);
            thread.start();
        }
        sListener.mCommands.clear();
        return sListener;
    }

    @Override
    public void run() {
        while (true) {
            try (Socket socket = mServer.accept();
                 BufferedReader reader = new BufferedReader(
                         new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    System.out.println("mod received: " + line);
                    mCommands.add(line);
                }
            } catch (IOException e) {
                System.out.println("mod listener: " + e);
            }
        }
    }

    /**
     * The next command received, waiting up to five seconds; null if none came.
     */
    public String next() throws InterruptedException {
        return mCommands.poll(5, TimeUnit.SECONDS);
    }
}
