/*
 * Serves fake camera frames over loopback HTTP, one client at a time. The constructor opens a
 * server socket on a free port and starts a thread. For each client, that thread reads the request
 * up to its blank line, writes an HTTP header, a PPM header and the pixels, then waits for the
 * client to hang up. close() ends the loop by closing the server and every client, then waits for
 * the thread; the clients list is shared by the two threads.
 */
package com.elralor.sdk;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** A loopback IP camera for tests: to each client one 4x4 PPM frame, then nothing until it hangs up. */
public final class PpmCamera {
    final ServerSocket server;
    final Thread thread;
    /**
     * Copy-on-write lets close() iterate on the test thread while serve() adds to the list on its
     * own thread, without a ConcurrentModificationException.
     */
    final List<Socket> clients = new CopyOnWriteArrayList<>();

    public PpmCamera() throws Exception {
        // Port 0 asks for any free port, with a backlog of 4; url() reports the port actually
        // bound.
        server = new ServerSocket(0, 4, InetAddress.getLoopbackAddress());
        thread = new Thread(this::serve);
        thread.start();
    }

    public String url() {
        return "http://localhost:" + server.getLocalPort() + "/video";
    }

    public void close() throws Exception {
        // Closing the server makes accept() throw and ends the loop, and closing the clients
        // unblocks a pending read, so join() cannot hang on a connected client.
        server.close();
        for (Socket client : clients) client.close();
        thread.join();
    }

    void serve() {
        while (!server.isClosed()) {
            try (Socket client = server.accept()) {
                clients.add(client);
                InputStream in = client.getInputStream();
                // last skips carriage returns, so CRLF CRLF reads as two newlines in a row: for
                // \r\n\r\n, last stays 0, becomes \n, stays \n at the second \r, and the second \n
                // breaks.
                for (int last = 0, c; (c = in.read()) != -1; last = c == '\r' ? last : c) {
                    if (c == '\n' && last == '\n') break;
                }
                OutputStream out = client.getOutputStream();
                out.write("HTTP/1.0 200 OK\r\n\r\nP6\n4 4\n255\n".getBytes());
                // 16 pixels of 3 bytes each make the 48 bytes of the 4 by 4 frame.
                for (int i = 0; i < 16; i++) out.write(new byte[]{(byte) 200, 100, 50});
                out.flush();
                // Clients are served one after another, so the next one waits in the backlog until
                // this one closes.
                while (in.read() != -1) { }
            } catch (Exception closed) {
                // The camera closed the stream, or the test closed the server.
            }
        }
    }
}
