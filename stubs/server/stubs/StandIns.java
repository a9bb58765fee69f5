// Starts the stand-ins for the servers outside the app, all on 127.0.0.1: the POS server (PosServer, :4000),
// its WebSocket relay (Relay, :5000) and the licence server (here, :3000), which refuses every device.
// Run: java stubs.StandIns [data file, default stubs/restaurant.json]. Tests: start(), reset(), stop().
package stubs;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.concurrent.TimeUnit;
import java.util.function.BiFunction;

public class StandIns {
    private static final PosServer POS = new PosServer();
    private static Path file = Paths.get("stubs/restaurant.json");
    private static HttpServer pos, licence;
    private static Relay relay;

    public static void main(String[] args) throws Exception {
        if (args.length > 0) file = Paths.get(args[0]);
        start();
        System.out.println("Stand-ins up: POS 127.0.0.1:4000, WebSocket 127.0.0.1:5000, licence 127.0.0.1:3000");
        Thread.currentThread().join();
    }

    public static synchronized void start() throws Exception {
        if (pos != null) return;
        POS.load(file);
        pos = serve(4000, POS::answer);
        licence = serve(3000, (path, body) -> path.equals("/client/checklicense") || path.equals("/client/deletelicense")
                ? PosServer.err("This device has no licence") : null);
        relay = new Relay();
        relay.start();
        relay.started.await(10, TimeUnit.SECONDS);
    }

    // Puts the restaurant back as the data file has it.
    public static void reset() throws IOException {
        POS.load(file);
    }

    public static synchronized void stop() throws Exception {
        if (pos == null) return;
        pos.stop(0);
        licence.stop(0);
        relay.stop(1000);
        pos = null;
    }

    private static HttpServer serve(int port, BiFunction<String, JsonObject, JsonObject> answer) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            JsonObject out;
            try {
                out = answer.apply(exchange.getRequestURI().getPath(), JsonParser.parseReader(
                        new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)).getAsJsonObject());
            } catch (RuntimeException e) {
                out = PosServer.err(e.toString());
            }
            byte[] body = out == null ? new byte[0] : out.toString().getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(out == null ? 404 : 200, body.length == 0 ? -1 : body.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(body);
            }
        });
        server.start();
        return server;
    }
}
