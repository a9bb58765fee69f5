// Stand-in for the POS server's WebSocket (127.0.0.1:5000, local mode): passes each text frame to every connected client.
package stubs;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.net.InetSocketAddress;
import java.util.concurrent.CountDownLatch;

class Relay extends WebSocketServer {
    final CountDownLatch started = new CountDownLatch(1);

    Relay() {
        super(new InetSocketAddress("127.0.0.1", 5000));
        setReuseAddr(true);
    }

    @Override
    public void onMessage(WebSocket conn, String message) {
        broadcast(message);
    }

    @Override
    public void onStart() {
        started.countDown();
    }

    @Override
    public void onError(WebSocket conn, Exception e) {
        if (conn == null) started.countDown();
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
    }
}
