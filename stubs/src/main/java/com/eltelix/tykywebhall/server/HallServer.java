/*
 * Each request is routed in a fixed order: a path under the download prefix gets file bytes or a
 * 404, then a Content-Type starting with text/xml goes to the SOAP handler, and anything else
 * becomes one JsonObject for the REST registry. That JsonObject comes from a urlencoded form body,
 * a multipart body, a JSON body, or, when the body is empty, the query string. A SOAP operation
 * the registry lacks answers a 500 SOAP Fault. A REST path it lacks answers a 404. Any exception
 * thrown while handling answers a 500 whose plain-text body is the exception's string.
 */
package com.eltelix.tykywebhall.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.parsers.DocumentBuilderFactory;

/**
 * Stands in for the service hall's back-end server: a small HTTP server on loopback that answers
 * the SOAP 1.1 operations the app sends through {@code SoapNetwork.excute(operation, service,
 * json)} at {@code <base address><service>} (one JSON string in, one JSON string out in the
 * {@code code/error/returnValue} shape) and the Retrofit paths of {@code NetWork}. Its data lives
 * in memory ({@link HallData}), seeded from {@code seed.json} beside this class.
 *
 * <p>Start: {@code java -cp <classes>:<gson.jar> com.eltelix.tykywebhall.server.HallServer [port]}
 * (default port 8090, the app's default base address; see the README). Tests call
 * {@link #start(int)} with 0 for a free port.
 */
public class HallServer {

    private static final Pattern PART_NAME = Pattern.compile("name=\"([^\"]*)\"");
    private static final Pattern FILE_NAME = Pattern.compile("filename=\"([^\"]*)\"");

    private final HttpServer server;
    private final HallData data;

    private HallServer(HttpServer server, HallData data) {
        this.server = server;
        this.data = data;
    }

    public static void main(String[] args) throws IOException {
        HallServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8090);
        System.out.println("Service hall stand-in listening on " + s.baseUrl());
    }

    /** Starts a server with fresh seed data on loopback; port 0 takes a free port. */
    public static HallServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        HallServer s = new HallServer(http, new HallData());
        http.createContext("/", s::handle);
        http.start();
        return s;
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /** The base address the app's setting points at, ending in '/'. */
    public String baseUrl() {
        return "http://127.0.0.1:" + getPort() + "/";
    }

    public HallData getData() {
        return data;
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().substring(1);
            byte[] body = readAll(ex.getRequestBody());
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (path.startsWith(HallData.DOWNLOAD_PATH)) {
                byte[] file = data.download(path.substring(HallData.DOWNLOAD_PATH.length()));
                send(ex, file == null ? 404 : 200, "application/octet-stream", file == null ? new byte[0] : file);
            } else if (type.startsWith("text/xml")) {
                soap(ex, path, body);
            } else {
                JsonObject req;
                if (type.startsWith("application/x-www-form-urlencoded")) {
                    req = form(new String(body, StandardCharsets.UTF_8));
                } else if (type.startsWith("multipart/form-data")) {
                    req = multipart(body, type.substring(type.indexOf("boundary=") + 9));
                } else if (body.length > 0) {
                    req = JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
                } else {
                    req = form(ex.getRequestURI().getRawQuery());
                }
                JsonElement reply = data.rest(path, req);
                if (reply == null) {
                    send(ex, 404, "text/plain", ("no such path: " + path).getBytes(StandardCharsets.UTF_8));
                } else {
                    send(ex, 200, "application/json; charset=utf-8", new Gson().toJson(reply).getBytes(StandardCharsets.UTF_8));
                }
            }
        } catch (Exception e) {
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** Body/first element is the operation, its first child element holds the JSON argument. */
    private void soap(HttpExchange ex, String service, byte[] body) throws Exception {
        DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
        f.setNamespaceAware(true);
        Document doc = f.newDocumentBuilder().parse(new ByteArrayInputStream(body));
        Element op = firstChild((Element) doc.getElementsByTagNameNS("*", "Body").item(0));
        Element arg = op == null ? null : firstChild(op);
        String operation = op == null ? "" : op.getLocalName();
        String json = arg == null ? "" : arg.getTextContent();
        JsonObject req = json.trim().isEmpty() ? new JsonObject() : JsonParser.parseString(json).getAsJsonObject();
        JsonObject reply = data.soap(service, operation, req);
        if (reply == null) {
            send(ex, 500, "text/xml; charset=utf-8", envelope("<soap:Fault><faultcode>soap:Client</faultcode><faultstring>"
                    + escape("no operation " + operation + " on " + service) + "</faultstring></soap:Fault>"));
        } else {
            send(ex, 200, "text/xml; charset=utf-8", envelope("<ns:" + operation + "Response xmlns:ns=\"" + op.getNamespaceURI()
                    + "\"><return>" + escape(new Gson().toJson(reply)) + "</return></ns:" + operation + "Response>"));
        }
    }

    private static byte[] envelope(String body) {
        return ("<?xml version=\"1.0\" encoding=\"utf-8\"?><soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\">"
                + "<soap:Body>" + body + "</soap:Body></soap:Envelope>").getBytes(StandardCharsets.UTF_8);
    }

    private static Element firstChild(Element e) {
        for (Node n = e == null ? null : e.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element) return (Element) n;
        }
        return null;
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static JsonObject form(String s) throws IOException {
        JsonObject o = new JsonObject();
        if (s == null || s.isEmpty()) return o;
        for (String pair : s.split("&")) {
            int i = pair.indexOf('=');
            o.addProperty(URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), "UTF-8"),
                    i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
        }
        return o;
    }

    /** Text parts become string fields; a file part becomes {"filename":..., "size":...}. */
    private static JsonObject multipart(byte[] body, String boundary) {
        JsonObject o = new JsonObject();
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split("--" + Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String head = part.substring(0, split);
            String content = part.substring(split + 4, Math.max(split + 4, part.length() - 2));
            Matcher name = PART_NAME.matcher(head);
            if (!name.find()) continue;
            Matcher file = FILE_NAME.matcher(head);
            if (file.find()) {
                JsonObject f = new JsonObject();
                f.addProperty("filename", file.group(1));
                f.addProperty("size", content.length());
                o.add(name.group(1), f);
            } else {
                o.addProperty(name.group(1), new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
        return o;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
