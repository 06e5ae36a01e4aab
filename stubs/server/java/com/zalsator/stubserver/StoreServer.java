// Replacement for the app's backend (/bbt-api/v2), which cannot be had: a small in-memory HTTP
// server seeded from stubserver/seed.json. HTTP plumbing and lifecycle here, the endpoints in StoreState.
package com.zalsator.stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.stream.JsonReader;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.StringReader;
import java.io.UncheckedIOException;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class StoreServer {

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static StoreServer running;

    private final HttpServer http;
    private final ExecutorService pool;
    private final int port;
    private StoreState state;

    public static void main(String[] args) {
        // The HTTP dispatcher thread is not a daemon, so the process keeps running.
        start(Integer.getInteger("store.server.port", 18080));
    }

    /** Starts the server on 127.0.0.1:port, or returns the one already running. */
    public static synchronized StoreServer start(int port) {
        if (running == null) {
            try {
                running = new StoreServer(port);
            } catch (IOException e) {
                throw new UncheckedIOException("cannot listen on port " + port, e);
            }
        }
        return running;
    }

    private StoreServer(int port) throws IOException {
        this.port = port;
        state = new StoreState(loadSeed());
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        pool = Executors.newFixedThreadPool(4);
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        http.start();
        log("listening on http://127.0.0.1:" + port);
    }

    public void stop() {
        synchronized (StoreServer.class) {
            http.stop(0);
            pool.shutdownNow();
            if (running == this) {
                running = null;
            }
            log("stopped");
        }
    }

    /** Drops all state (tokens, codes, uploads, changes) and reloads the seed. */
    public synchronized void reset() {
        state = new StoreState(loadSeed());
        log("state reset from seed");
    }

    public int getPort() {
        return port;
    }

    /** The verification code last made for (type, phone), as logged; null when there is none. */
    public synchronized String lastCode(String type, String phone) {
        return state.code(type, phone);
    }

    /** Serves content under /bbt-api/v2/file/<name> until the next reset, e.g. a hot-fix patch. */
    public synchronized void putFile(String name, byte[] content) {
        state.putFile(name, content);
    }

    /** Lets every issued token expire now (authcodes stay valid), so the next call gets "1003". */
    public synchronized void expireTokens() {
        state.expireTokens();
    }

    static void log(String msg) {
        System.out.println("[StoreServer] " + msg);
    }

    private static JsonObject loadSeed() {
        ClassLoader cl = StoreServer.class.getClassLoader();
        InputStream in = cl == null ? null : cl.getResourceAsStream("stubserver/seed.json");
        if (in == null) {
            in = ClassLoader.getSystemResourceAsStream("stubserver/seed.json");
        }
        if (in == null) {
            throw new IllegalStateException("stubserver/seed.json is not on the class path");
        }
        try (InputStreamReader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(r).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod();
        String raw = ex.getRequestURI().getRawPath();
        log(method + " " + ex.getRequestURI().toString());
        Resp resp;
        try {
            Req q = new Req(ex, method, raw, readAll(ex.getRequestBody()));
            synchronized (this) {
                resp = state.handle(q);
            }
        } catch (Fail f) {
            resp = Resp.json(error(f.code, f.getMessage()));
        } catch (RuntimeException e) {
            e.printStackTrace(System.out);
            resp = Resp.json(error("1000", "服务器错误: " + e));
        }
        ex.getResponseHeaders().set("Content-Type", resp.type);
        ex.sendResponseHeaders(resp.status, resp.body.length == 0 ? -1 : resp.body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(resp.body);
        }
    }

    static JsonObject error(String code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("success", "1");
        o.addProperty("errcode", code);
        o.addProperty("errmsg", msg);
        return o;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    /** A business failure: answered as {"success":"1","errcode":code,"errmsg":msg}, HTTP 200. */
    static class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final String code;

        Fail(String code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** One request: route = the path before the JSON argument segment, arg = that segment parsed. */
    static class Req {
        final HttpExchange ex;
        final String method;
        final String route;
        final JsonObject arg;
        final byte[] body;
        final String base;

        Req(HttpExchange ex, String method, String raw, byte[] body) {
            this.ex = ex;
            this.method = method;
            this.body = body;
            String host = ex.getRequestHeaders().getFirst("Host");
            base = "http://" + (host == null ? "127.0.0.1" : host);
            int i = raw.toUpperCase().indexOf("/%7B");
            if (i < 0) {
                i = raw.indexOf("/{");
            }
            route = i < 0 ? raw : raw.substring(0, i);
            arg = i < 0 ? null : parseObject(decode(raw.substring(i + 1)));
        }

        String header(String name) {
            String v = ex.getRequestHeaders().getFirst(name);
            return v == null ? "" : v;
        }

        /** A value of the path object, trimmed, "" when absent. */
        String arg(String key) {
            return StoreState.s(arg, key).trim();
        }

        /** The request body's "data" object (NetReqBeanWrapper). */
        JsonObject data() {
            if (body.length == 0) {
                return new JsonObject();
            }
            JsonObject o = parseObject(new String(body, StandardCharsets.UTF_8));
            return o.has("data") && o.get("data").isJsonObject() ? o.getAsJsonObject("data") : o;
        }
    }

    /** Percent-decodes a path segment; '+' stays '+'. */
    static String decode(String s) {
        try {
            return URLDecoder.decode(s.replace("+", "%2B"), "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            throw new Fail("1000", "参数格式错误");
        }
    }

    /** Lenient JSON object parse ({id:"1"} with an unquoted key is accepted). */
    static JsonObject parseObject(String text) {
        try {
            JsonReader r = new JsonReader(new StringReader(text));
            r.setLenient(true);
            JsonElement e = JsonParser.parseReader(r);
            if (e.isJsonObject()) {
                return e.getAsJsonObject();
            }
        } catch (RuntimeException e) {
            // answered below
        }
        throw new Fail("1000", "参数格式错误");
    }

    static class Resp {
        final int status;
        final String type;
        final byte[] body;

        Resp(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }

        static Resp json(JsonObject o) {
            return new Resp(200, "application/json; charset=utf-8", GSON.toJson(o).getBytes(StandardCharsets.UTF_8));
        }

        static Resp html(String title, String bodyHtml) {
            String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\""
                    + " content=\"width=device-width\"><title>" + title + "</title></head><body><h2>" + title
                    + "</h2>" + bodyHtml + "</body></html>";
            return new Resp(200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
        }
    }
}
