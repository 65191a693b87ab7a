package standin.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * A stand-in for the cloud POS back end (the real one can't be had): plain Java on the JDK's HTTP
 * server, state in memory, seeded from stubs/server/seed.json.
 *
 * It answers POST <base>/api/BestechCloudPos/Token and <base>/api/BestechCloudPos/OpenAction with
 * the {RequestHeader, RequestBody} that app.net.ApiClient posts (RequestBody AES-encrypted with the
 * device's private key, found by RequestHeader.Access_Key) and gives back {ResponseHeader
 * {ResultCode, ResultDesc, Action_Name}, ResponseBody} with the body encrypted as
 * PosUtils.aesDecrypt reads it. An action with no handler answers success with an empty body.
 *
 * Adding a handler: in your part's action file (TableActions, CheckoutActions, MemberActions),
 * inside register(server), write
 *     server.on("Bestech.CloudPos.OpenDesk", call -> { ...; return answer; });
 * call.body is the decrypted request body, call.header the RequestHeader, call.state the state;
 * return any JsonElement/bean (Gson-encoded into ResponseBody) or null for an empty body, and
 * throw new StandInServer.Fail(code, desc) to answer another ResultCode.
 * The state: call.state.data is the seed tree (Gson JsonObject) changed in place;
 * state.list("PosRooms"), state.find(list, key, value), state.desk(id), state.food(id),
 * state.user(loginName), state.newId(prefix); state.object("Sessions") maps each device's
 * Access_Key to the User_ID logged in there. Handlers run one at a time (one server thread), so
 * they need no locks. A part keeps state of its own in fields of its own action file.
 *
 * Tests: StandInServer.start(0) takes a free loopback port; point the `http_one` setting at
 * server.baseUrl(). From the shell: see the README (main, default port 8090).
 */
public final class StandInServer {

    /** A handler of one action name. */
    public interface Action {
        Object handle(Call call) throws Exception;
    }

    /** A ResultCode other than 0 (401 no token, 4003 refused, ...), with the ResultDesc. */
    public static final class Fail extends RuntimeException {
        public final int code;

        public Fail(int code, String desc) {
            super(desc);
            this.code = code;
        }
    }

    /** One decoded request. */
    public static final class Call {
        public final String action;
        public final JsonObject header;
        public final JsonObject body;
        /** the device that sent it (an entry of the seed's Devices), never null */
        public final JsonObject device;
        public final State state;

        Call(String action, JsonObject header, JsonObject body, JsonObject device, State state) {
            this.action = action;
            this.header = header;
            this.body = body;
            this.device = device;
            this.state = state;
        }

        /** A text field of the body, "" where it is missing. */
        public String str(String key) {
            return State.text(body, key);
        }
    }

    public static final Gson GSON = new Gson();
    public final State state;
    private final Map<String, Action> actions = new HashMap<>();
    private HttpServer http;

    public StandInServer(State state) {
        this.state = state;
        StartActions.register(this);
        TableActions.register(this);
        CheckoutActions.register(this);
        MemberActions.register(this);
    }

    public void on(String actionName, Action action) {
        actions.put(actionName, action);
    }

    /** Starts a server on 127.0.0.1:port (0: a free port) with the seed's state. */
    public static StandInServer start(int port) throws IOException {
        StandInServer server = new StandInServer(State.fromSeed());
        server.listen(port);
        return server;
    }

    public void listen(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::exchange);
        http.start();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** What the `http_one` setting takes. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        StandInServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8090);
        System.out.println("stand-in server: http_one = " + server.baseUrl());
    }

    private void exchange(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String answer;
        int status = 200;
        if (!"POST".equals(exchange.getRequestMethod())
                || !(path.endsWith("/api/BestechCloudPos/Token") || path.endsWith("/api/BestechCloudPos/OpenAction"))) {
            status = 404;
            answer = "";
        } else {
            answer = answer(path.endsWith("/Token"), read(exchange.getRequestBody()),
                    exchange.getRequestHeaders().getFirst("Authorization"));
        }
        byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Decodes one request, runs its action and encodes the answer. */
    String answer(boolean tokenUrl, String request, String authorization) {
        String action = "";
        JsonObject device = null;
        int code = 0;
        String desc = "成功";
        Object result = null;
        try {
            JsonObject json = JsonParser.parseString(request).getAsJsonObject();
            JsonObject header = json.getAsJsonObject("RequestHeader");
            action = State.text(header, "Action_Name");
            device = state.device(State.text(header, "Access_Key"));
            if (device == null) {
                throw new Fail(4003, "设备密钥无效");
            }
            String key = device.get("Private_Key").getAsString();
            if (!sign(header, key).equals(State.text(header, "Sign"))) {
                throw new Fail(4003, "签名错误");
            }
            if (tokenUrl != "Bestech.CloudPos.GetToken".equals(action)) {
                throw new Fail(4003, "地址错误");
            }
            if (!tokenUrl && (authorization == null || !state.tokens.contains(authorization.replace("Bearer ", "")))) {
                throw new Fail(401, "令牌无效");
            }
            JsonObject body = new JsonObject();
            if (json.has("RequestBody") && !json.get("RequestBody").isJsonNull()) {
                body = JsonParser.parseString(aes(Cipher.DECRYPT_MODE, json.get("RequestBody").getAsString(), key)).getAsJsonObject();
            }
            Action handler = actions.get(action);
            if (handler != null) {
                result = handler.handle(new Call(action, header, body, device, state));
            }
        } catch (Fail fail) {
            code = fail.code;
            desc = fail.getMessage();
        } catch (Exception e) {
            code = -4;
            desc = "服务器错误: " + e;
        }
        JsonObject responseHeader = new JsonObject();
        responseHeader.addProperty("ResultCode", code);
        responseHeader.addProperty("ResultDesc", desc);
        responseHeader.addProperty("Action_Name", action);
        JsonObject response = new JsonObject();
        response.add("ResponseHeader", responseHeader);
        if (code == 0 && device != null) {
            String key = device.get("Private_Key").getAsString();
            if ("Bestech.CloudPos.GetMqParams".equals(action)) {
                key = md5(key + "KEY_SALT_PLACEHOLDER").toUpperCase();
            }
            String plain = result == null ? "{}" : result instanceof String ? (String) result : GSON.toJson(result);
            response.addProperty("ResponseBody", aes(Cipher.ENCRYPT_MODE, plain, key));
        }
        return GSON.toJson(response);
    }

    /** The request header's Sign, as PosUtils.buildRequestHeader makes it. */
    static String sign(JsonObject header, String secretKey) throws Exception {
        String text = State.text(header, "Action_Name") + State.text(header, "Msg_ID") + State.text(header, "Access_Key")
                + State.text(header, "Version") + State.text(header, "RequestTimestamp") + secretKey;
        return hex(MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8)));
    }

    static String md5(String text) {
        try {
            return hex(MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }

    /** AES/ECB with PKCS#7 padding (PKCS5Padding in the JDK), Base64 without line breaks. */
    static String aes(int mode, String text, String key) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(mode, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
            if (mode == Cipher.ENCRYPT_MODE) {
                return Base64.getEncoder().encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)));
            }
            return new String(cipher.doFinal(Base64.getDecoder().decode(text)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new Fail(4003, "解密失败");
        }
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) != -1; ) {
            out.write(buffer, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }
}
