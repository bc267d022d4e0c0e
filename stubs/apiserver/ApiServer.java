// Stand-in for the app's backend API, written for this project: a small HTTP server on the JDK's
// com.sun.net.httpserver answering the endpoints of app.inject.NorleTecApi under /api/v1/, with
// users keyed by the device token, their favorites, and the server's own files under /files/.
// Replies use BaseResponseEntity's envelope {statusCode, response, message}; errors are HTTP
// status codes (ErrorResponseInterceptor turns 400-500 into HttpErrorException).
package apiserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public final class ApiServer {
    private static final String API = "/api/v1/";
    private static final String FILES = "/files/";
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    /** A user, keyed by device token in {@link #users}. */
    private static final class User {
        String fullName = "";
        int userType;
        String countryKey;
        final Map<String, String> favorites = new LinkedHashMap<>(); // taskKey -> favorite guid
    }

    /** An error reply: the HTTP status code and a message for the body. */
    private static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;

        ApiError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private final Map<String, User> users = new HashMap<>();
    private final int port;
    private final Catalog catalog;
    private HttpServer server;

    private ApiServer(int port) {
        JsonObject data = Catalog.load();
        server = bind(port);
        this.port = server.getAddress().getPort();
        catalog = new Catalog(data, "http://127.0.0.1:" + this.port + FILES);
    }

    /** Starts a server with no users on 127.0.0.1 at the port (0 picks a free one). */
    public static ApiServer start(int port) {
        return new ApiServer(port);
    }

    /** Binds the same port again after {@link #stop()}, keeping the users and their favorites. */
    public synchronized ApiServer restart() {
        if (server == null) server = bind(port);
        return this;
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    public int port() {
        return port;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port + API;
    }

    public static void main(String[] args) {
        ApiServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(server.baseUrl());
    }

    private HttpServer bind(int port) {
        try {
            HttpServer s = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            s.createContext("/", this::handle);
            s.start();
            return s;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        try {
            if (path.startsWith(FILES)) {
                sendFile(exchange, path.substring(FILES.length()));
            } else if (path.startsWith(API)) {
                JsonElement response;
                synchronized (users) {
                    response = answer(exchange, path.substring(API.length()));
                }
                send(exchange, 200, envelope(200, response, "OK"));
            } else {
                throw new ApiError(404, "no such path");
            }
        } catch (ApiError e) {
            send(exchange, e.code, envelope(e.code, null, e.getMessage()));
        } catch (RuntimeException e) {
            send(exchange, 500, envelope(500, null, String.valueOf(e)));
        } finally {
            exchange.close();
        }
    }

    /** The payload for one API call; throws ApiError for an error reply. */
    private JsonElement answer(HttpExchange exchange, String endpoint) throws IOException {
        Map<String, String> query = query(exchange);
        String call = exchange.getRequestMethod() + " " + endpoint;
        if (call.equals("GET authorize")) {
            String token = query.get("auth_token");
            return authorized(token, user(token));
        }
        if (call.equals("GET register")) {
            require(query, "service");
            String token = require(query, "access_token");
            return authorized(token, users.computeIfAbsent(token, t -> new User()));
        }
        User user = user(exchange.getRequestHeaders().getFirst("Authorization"));
        switch (call) {
            case "GET user": {
                JsonObject country = catalog.country(user.countryKey);
                JsonObject data = new JsonObject();
                data.addProperty("fullName", user.fullName);
                data.addProperty("userType", user.userType);
                data.addProperty("language", country == null ? "" : country.get("name").getAsString());
                return data;
            }
            case "PUT user": {
                JsonObject body = jsonBody(exchange);
                String name = Catalog.str(body, "fullName");
                JsonElement type = body.get("userType");
                int userType = type != null && type.isJsonPrimitive() && type.getAsJsonPrimitive().isNumber() ? type.getAsInt() : -1;
                if (name == null || name.trim().isEmpty() || userType < 0 || userType > 3) {
                    throw new ApiError(400, "fullName must not be blank and userType must be 0 to 3");
                }
                user.fullName = name.trim();
                user.userType = userType;
                return null;
            }
            case "PUT update-user-country": {
                String countryKey = require(query, "countryKey");
                if (catalog.country(countryKey) == null) throw new ApiError(404, "no such country");
                user.countryKey = countryKey;
                return null;
            }
            case "GET countries":
                return catalog.countries();
            case "GET subjects":
                return catalog.subjects();
            case "GET tasks":
                return found(catalog.groups(require(query, "subjectKey")), "no such subject");
            case "GET tasks-by-parent":
                return found(catalog.children(require(query, "subjectKey"), require(query, "parent")), "no such folder");
            case "GET tasks-by-context":
                return catalog.search(query.getOrDefault("searchContext", ""));
            case "GET task-input": {
                JsonObject input = new JsonObject();
                input.addProperty("body", Pages.inputForm(task(query, "COMPUTE", null)));
                return input;
            }
            case "POST task-html-result": {
                JsonObject task = task(query, null, "HTML");
                String html;
                if ("COMPUTE".equals(Catalog.str(task, "taskType"))) {
                    html = Pages.answer(task, body(exchange));
                    if (html == null) throw new ApiError(418, "the input is not two numbers a and b");
                } else {
                    html = Pages.table(task);
                }
                return result(user, task, html);
            }
            case "GET task-pdf-result": {
                JsonObject task = task(query, null, "PDF");
                return result(user, task, catalog.fileUrl(Catalog.str(task, "file")));
            }
            case "GET task-image-result": {
                JsonObject task = task(query, null, "IMAGE");
                JsonArray urls = new JsonArray();
                for (JsonElement image : task.getAsJsonArray("images")) {
                    urls.add(catalog.fileUrl(image.getAsString()));
                }
                return result(user, task, urls);
            }
            case "GET favorite": {
                JsonArray favorites = new JsonArray();
                for (Map.Entry<String, String> f : user.favorites.entrySet()) {
                    JsonObject favorite = new JsonObject();
                    favorite.addProperty("guid", f.getValue());
                    favorite.add("taskEntity", catalog.entity(catalog.task(f.getKey())));
                    favorites.add(favorite);
                }
                return favorites;
            }
            case "POST favorite": {
                String taskKey = Catalog.str(task(query, null, null), "taskKey");
                return GSON.toJsonTree(user.favorites.computeIfAbsent(taskKey, k -> UUID.randomUUID().toString()));
            }
            case "DELETE favorite":
                if (!user.favorites.values().remove(require(query, "guid"))) throw new ApiError(404, "no such favorite");
                return null;
            default:
                throw new ApiError(404, "no such endpoint: " + call);
        }
    }

    private User user(String token) {
        User user = token == null ? null : users.get(token);
        if (user == null) throw new ApiError(401, "unknown token");
        return user;
    }

    private static JsonObject authorized(String token, User user) {
        JsonObject out = new JsonObject();
        out.addProperty("authToken", token);
        out.addProperty("firstTime", user.countryKey == null);
        return out;
    }

    /** The task named by the taskKey parameter, checked against a task type and response type. */
    private JsonObject task(Map<String, String> query, String taskType, String taskResponse) {
        JsonObject task = catalog.task(require(query, "taskKey"));
        if (task == null) throw new ApiError(404, "no such task");
        if (taskType != null && !taskType.equals(Catalog.str(task, "taskType"))
                || taskResponse != null && !taskResponse.equals(Catalog.str(task, "taskResponse"))) {
            throw new ApiError(400, "wrong kind of task for this call");
        }
        return task;
    }

    /** HtmlResponseEntity, PdfResponseEntity or ImageResponseEntity, by the type of model. */
    private static JsonObject result(User user, JsonObject task, Object model) {
        String taskKey = Catalog.str(task, "taskKey");
        JsonObject out = new JsonObject();
        out.addProperty("taskType", Catalog.str(task, "taskType"));
        out.add("model", GSON.toJsonTree(model));
        out.addProperty("favoriteId", user.favorites.get(taskKey));
        out.addProperty("taskKey", taskKey);
        out.addProperty("taskTitle", Catalog.str(task, "title"));
        return out;
    }

    private static JsonElement found(JsonElement payload, String message) {
        if (payload == null) throw new ApiError(404, message);
        return payload;
    }

    private static String require(Map<String, String> query, String name) {
        String value = query.get(name);
        if (value == null || value.isEmpty()) throw new ApiError(400, "missing parameter " + name);
        return value;
    }

    private static Map<String, String> query(HttpExchange exchange) {
        Map<String, String> out = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw == null) return out;
        for (String pair : raw.split("&")) {
            String[] nameValue = pair.split("=", 2);
            out.put(URLDecoder.decode(nameValue[0], StandardCharsets.UTF_8),
                    nameValue.length < 2 ? "" : URLDecoder.decode(nameValue[1], StandardCharsets.UTF_8));
        }
        return out;
    }

    private static String body(HttpExchange exchange) throws IOException {
        try (InputStream in = exchange.getRequestBody()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static JsonObject jsonBody(HttpExchange exchange) throws IOException {
        try {
            return JsonParser.parseString(body(exchange)).getAsJsonObject();
        } catch (JsonParseException | IllegalStateException | UnsupportedOperationException e) {
            throw new ApiError(400, "the body is not a JSON object of fullName and userType");
        }
    }

    private static String envelope(int statusCode, JsonElement response, String message) {
        JsonObject out = new JsonObject();
        out.addProperty("statusCode", statusCode);
        out.add("response", response);
        out.addProperty("message", message);
        return GSON.toJson(out);
    }

    private static void send(HttpExchange exchange, int code, String json) throws IOException {
        write(exchange, code, "application/json; charset=UTF-8", json.getBytes(StandardCharsets.UTF_8));
    }

    /** One of the server's files (files/ beside this class), sent with its Content-Length. */
    private static void sendFile(HttpExchange exchange, String name) throws IOException {
        if (!exchange.getRequestMethod().equals("GET") || !name.matches("[a-z0-9-]+\\.(pdf|png)")) {
            throw new ApiError(404, "no such file");
        }
        byte[] bytes;
        try (InputStream in = ApiServer.class.getResourceAsStream("files/" + name)) {
            if (in == null) throw new ApiError(404, "no such file");
            bytes = in.readAllBytes();
        }
        write(exchange, 200, name.endsWith(".pdf") ? "application/pdf" : "image/png", bytes);
    }

    private static void write(HttpExchange exchange, int code, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, bytes.length); // a length > 0 sets Content-Length
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
