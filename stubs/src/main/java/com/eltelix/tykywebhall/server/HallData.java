package com.eltelix.tykywebhall.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.InputStreamReader;
import java.io.Reader;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

/**
 * Part of the back-end stand-in ({@link HallServer}): the in-memory tables, seeded from
 * {@code seed.json}, and the registry of operations. SOAP operations are keyed
 * {@code service.operation} and answer {@code {code, error, returnValue}}; REST operations are
 * keyed by path. The operations themselves live in {@link UserOps}, {@link MyStuffOps}, {@link FaceOps} and
 * {@link ZhengwuOps}.
 */
public class HallData {

    static final String DOWNLOAD_PATH = "download/";

    private final JsonObject tables;
    private final Map<String, Function<JsonObject, JsonObject>> soapOps = new HashMap<>();
    private final Map<String, Function<JsonObject, JsonElement>> restOps = new HashMap<>();
    private int nextId = 1000;

    public HallData() {
        try (Reader in = new InputStreamReader(HallData.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8)) {
            tables = JsonParser.parseReader(in).getAsJsonObject();
        } catch (Exception e) {
            throw new IllegalStateException("seed.json not readable", e);
        }
        UserOps.register(this);
        MyStuffOps.register(this);
        ZhengwuOps.register(this);
        FaceOps.register(this);
    }

    void soap(String service, String operation, Function<JsonObject, JsonObject> op) {
        soapOps.put(service + "." + operation, op);
    }

    void rest(String path, Function<JsonObject, JsonElement> op) {
        restOps.put(path, op);
    }

    synchronized JsonObject soap(String service, String operation, JsonObject req) {
        Function<JsonObject, JsonObject> op = soapOps.get(service + "." + operation);
        return op == null ? null : op.apply(req);
    }

    synchronized JsonElement rest(String path, JsonObject req) {
        Function<JsonObject, JsonElement> op = restOps.get(path);
        return op == null ? null : op.apply(req);
    }

    /** The bytes of a downloadable file (the app's update package), or null. */
    synchronized byte[] download(String name) {
        JsonObject version = tables.getAsJsonObject("version");
        if (!(DOWNLOAD_PATH + name).equals(str(version, "resourceUrl"))) return null;
        byte[] file = new byte[version.get("fileSize").getAsInt()];
        for (int i = 0; i < file.length; i++) file[i] = (byte) i;
        return file;
    }

    /** The last captcha sent to a mobile number: stands in for that phone's SMS inbox. */
    public synchronized String captchaFor(String mobile) {
        JsonObject c = find("captchas", "MOBILE", mobile);
        return c == null ? null : str(c, "CAPTCHA");
    }

    // ---- helpers for the operations ----

    /** The user whose login token the request carries. */
    JsonObject user(JsonObject req) {
        String token = str(req, "token");
        return empty(token) ? null : find("users", "TOKEN", token);
    }

    JsonObject object(String name) {
        return tables.getAsJsonObject(name);
    }

    JsonArray table(String name) {
        if (!tables.has(name)) tables.add(name, new JsonArray());
        return tables.getAsJsonArray(name);
    }

    JsonObject find(String table, String key, String value) {
        if (value == null) return null;
        for (JsonElement e : table(table)) {
            if (value.equals(str(e.getAsJsonObject(), key))) return e.getAsJsonObject();
        }
        return null;
    }

    /** The rows whose fields equal the request's value for each key the request fills in. */
    List<JsonObject> where(String table, JsonObject req, String... keys) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : table(table)) {
            boolean match = true;
            for (String k : keys) {
                String v = str(req, k);
                if (v != null && !v.isEmpty() && !v.equals(str(e.getAsJsonObject(), k))) match = false;
            }
            if (match) rows.add(e.getAsJsonObject());
        }
        return rows;
    }

    /** The page PAGENO (from 1) of PAGESIZE rows; all rows when the request names no page. */
    static JsonArray page(List<JsonObject> rows, JsonObject req) {
        int size = toInt(str(req, "PAGESIZE"), rows.size());
        int from = (toInt(str(req, "PAGENO"), 1) - 1) * size;
        JsonArray out = new JsonArray();
        for (int i = Math.max(from, 0); i < rows.size() && i < from + size; i++) out.add(rows.get(i));
        return out;
    }

    String newId(String prefix) {
        return prefix + (++nextId);
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static boolean empty(String s) {
        return s == null || s.trim().isEmpty();
    }

    static int toInt(String s, int fallback) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    static String md5(String s) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, d));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static JsonObject ok(JsonElement value) {
        JsonObject o = new JsonObject();
        o.addProperty("code", 200);
        o.add("returnValue", value);
        return o;
    }

    static JsonObject ok(String value) {
        return ok(value == null ? null : new JsonPrimitive(value));
    }

    static JsonObject fail(int code, String error) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("error", error);
        return o;
    }
}
