// Stand-in for the app's backend (links, templates by category with their images, token registration, APK downloads), served on 127.0.0.1 from data.json.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import javax.imageio.ImageIO;

/**
 * Routes: GET /links, GET /models[?category=bank|sales|all], GET /images/NAME, POST /tokens
 * ({"token","source"}), GET /tokens, GET /apks/NAME. Anything else answers 404.
 */
public class BackendServer {
    private final JsonObject data;
    private final List<JsonObject> tokens = new ArrayList<>();
    private HttpServer server;

    /** Reads data.json from the class path, else from stubs/backend/data.json under the working directory. */
    public BackendServer() throws IOException {
        InputStream in = BackendServer.class.getClassLoader().getResourceAsStream("data.json");
        if (in == null) in = Files.newInputStream(new File("stubs/backend/data.json").toPath());
        try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            data = new JsonParser().parse(r).getAsJsonObject();
        }
    }

    /** Port 0 picks a free one. */
    public BackendServer start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
        return this;
    }

    /** Base URL with its trailing slash, as Retrofit wants it. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** The tokens registered so far, oldest first. */
    public synchronized List<String> tokens() {
        List<String> out = new ArrayList<>();
        for (JsonObject t : tokens) out.add(t.get("token").getAsString());
        return out;
    }

    private void handle(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod();
        String path = ex.getRequestURI().getPath();
        try {
            if (path.equals("/links") && method.equals("GET")) {
                JsonObject res = new JsonObject();
                res.addProperty("ok", true);
                res.add("links", data.get("links"));
                send(ex, 200, "application/json", res.toString().getBytes(StandardCharsets.UTF_8));
            } else if (path.equals("/models") && method.equals("GET")) {
                String category = query(ex, "category");
                JsonArray out = new JsonArray();
                for (JsonElement e : data.getAsJsonArray("templates")) {
                    JsonObject t = e.getAsJsonObject();
                    if (category != null && !category.equals("all") && !category.equals(t.get("category").getAsString())) continue;
                    JsonObject m = new JsonObject();
                    m.add("path", t.get("path"));
                    m.add("name", t.get("name"));
                    m.addProperty("image", url() + "images/" + t.get("image").getAsString());
                    m.add("defaultTitle", t.get("defaultTitle"));
                    m.add("defaultMessage", t.get("defaultMessage"));
                    out.add(m);
                }
                send(ex, 200, "application/json", out.toString().getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/images/") && method.equals("GET")) {
                JsonObject t = templateByImage(path.substring("/images/".length()));
                if (t == null) notFound(ex);
                else send(ex, 200, "image/png", png(Color.decode(t.get("color").getAsString())));
            } else if (path.equals("/tokens") && method.equals("POST")) {
                JsonObject body;
                try (Reader r = new InputStreamReader(ex.getRequestBody(), StandardCharsets.UTF_8)) {
                    body = new JsonParser().parse(r).getAsJsonObject();
                }
                if (!body.has("token") || body.get("token").getAsString().isEmpty()) {
                    send(ex, 400, "application/json", "{\"ok\":false}".getBytes(StandardCharsets.UTF_8));
                    return;
                }
                synchronized (this) {
                    tokens.add(body);
                }
                send(ex, 200, "application/json", "{\"ok\":true}".getBytes(StandardCharsets.UTF_8));
            } else if (path.equals("/tokens") && method.equals("GET")) {
                String list;
                synchronized (this) {
                    list = new Gson().toJson(tokens);
                }
                send(ex, 200, "application/json", list.getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/apks/") && method.equals("GET")) {
                JsonElement apk = data.getAsJsonObject("apks").get(path.substring("/apks/".length()));
                if (apk == null) notFound(ex);
                else send(ex, 200, "application/vnd.android.package-archive", apk.getAsString().getBytes(StandardCharsets.UTF_8));
            } else {
                notFound(ex);
            }
        } catch (RuntimeException e) {
            send(ex, 400, "text/plain", String.valueOf(e.getMessage()).getBytes(StandardCharsets.UTF_8));
        }
    }

    private JsonObject templateByImage(String image) {
        for (JsonElement e : data.getAsJsonArray("templates")) {
            if (e.getAsJsonObject().get("image").getAsString().equals(image)) return e.getAsJsonObject();
        }
        return null;
    }

    private static String query(HttpExchange ex, String name) {
        String q = ex.getRequestURI().getRawQuery();
        if (q == null) return null;
        for (String pair : q.split("&")) {
            int i = pair.indexOf('=');
            if (i > 0 && pair.substring(0, i).equals(name)) {
                return URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8);
            }
        }
        return null;
    }

    /** A 16x16 PNG in the template's colour. */
    private static byte[] png(Color color) throws IOException {
        BufferedImage img = new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 16; x++) {
            for (int y = 0; y < 16; y++) img.setRGB(x, y, color.getRGB());
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    private static void notFound(HttpExchange ex) throws IOException {
        send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    /** Runs the server alone: java backend.BackendServer [port] (default 8080). */
    public static void main(String[] args) throws IOException {
        BackendServer s = new BackendServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("backend stand-in at " + s.url());
    }
}
