// Backend stand-in: a small HTTP server that answers the app's three origins by path (contract: shared/jobs.md §3).
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Clock;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The backend stand-in on 127.0.0.1. The app keeps each request's path and sends it here, so one server
 * answers all three origins: /tsscjk/... (service and permissions, JSON envelope {code, msg, data}),
 * /appadmin/admin/version/getApk/... (raw version answers) and the stored files under
 * /tsscjk/common-api/common/file/. Run: {@code java -cp ... server.StubServer [port]} (default 8080);
 * tests use {@link #start(int)} with port 0 for a free port.
 */
public final class StubServer {
    private static final String SERVICE = "/tsscjk/";
    private static final String PERMISSIONS = SERVICE + "permissions-api/permissions/";
    private static final String PATROL = SERVICE + "cruisingcheck-api/cruisingcheck/";
    private static final String VERSION = "/appadmin/admin/version/getApk/";
    private static final String UPLOAD = SERVICE + "common-api/common/uploadFiles";

    private final HttpServer http;
    private final ExecutorService pool = Executors.newCachedThreadPool();
    private final Store store;
    private final boolean log;
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final Map<String, Function<JsonObject, Object>> routes = new HashMap<>();

    public static void main(String[] args) throws IOException {
        StubServer server = new StubServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080, Clock.systemDefaultZone(), true);
        System.out.println("backend stand-in listening at " + server.url());
    }

    /** Starts a server on 127.0.0.1; port 0 picks a free port. */
    public static StubServer start(int port) throws IOException {
        return new StubServer(port, Clock.systemDefaultZone(), false);
    }

    /** As {@link #start(int)}, with the clock that fixes "today" for the seed and the punch rules. */
    public static StubServer start(int port, Clock clock) throws IOException {
        return new StubServer(port, clock, false);
    }

    private StubServer(int port, Clock clock, boolean log) throws IOException {
        this.log = log;
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        store = new Store(clock, url());
        routes.put(PERMISSIONS + "api/per/login", store::login);
        routes.put(PERMISSIONS + "api/per/sendcode", store::sendCode);
        routes.put(PERMISSIONS + "api/per/updatePasswd", store::updatePasswd);
        routes.put(PERMISSIONS + "api/per/updatePhone", store::updatePhone);
        routes.put(PERMISSIONS + "api/per/addressBookList", store::addressBook);
        routes.put(PERMISSIONS + "perConfig/findOneByKey", store::config);
        routes.put(SERVICE + "common-api/common/findValueBygroupCode", store::dictionary);
        routes.put(SERVICE + "manage-api/manage/mCulturaCompany/findPage", store::companies);
        routes.put(PATROL + "sPatrolIncident/save", store::saveEvent);
        routes.put(PATROL + "sPatrolIncident/findPageApp", store::eventPage);
        routes.put(PATROL + "sPatrolIncident/findOne", store::eventOne);
        routes.put(PATROL + "sPatrolTask/findPage", store::temporaryTasks);
        routes.put(PATROL + "sPatrolTask/save", store::saveTask);
        routes.put(PATROL + "sPatrolTask/findTaskIndexList", store::taskIndexList);
        routes.put(PATROL + "sPatrolTask/findTaskIndexStatistical", store::statistics);
        routes.put(PATROL + "sPatrolPointRecord/findPage", store::taskPoints);
        routes.put(PATROL + "sPatrolPointRecord/save", store::punch);
        routes.put(PATROL + "sPatrolPointRecord/findTaskTrackListPage", store::taskTrackPage);
        routes.put(PATROL + "sPatrolPointRecord/getTaskTrackRecord", store::taskTrackRecord);
        routes.put(PATROL + "sPatrolNotice/findPage", store::notices);
        routes.put(PATROL + "sPatrolInspectionRules/findPage", store::helpPhones);
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        http.start();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** "http://127.0.0.1:PORT/", the value for the app's xg.server setting. */
    public String url() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** The last SMS code sent to this phone for this purpose (LOGIN, UPDATE_USER_PASSWD, UPDATE_USER_PHONE), or null. */
    public String smsCode(String phone, String description) {
        return store.smsCode(phone, description);
    }

    /** Withdraws every published version, so the update check finds none newer than the app. */
    public void withdrawVersions() {
        store.withdrawVersions();
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        try {
            if (log) {
                System.out.println(ex.getRequestMethod() + " " + path);
            }
            if (path.startsWith("/" + Store.FILE_PATH)) {
                serveFile(ex, path);
            } else if (path.equals(VERSION + "checkVersion.jhtml")) {
                sendJson(ex, 200, store.checkVersion(intQuery(ex, "appVersion")));
            } else if (path.equals(VERSION + "getVersionUrl.jhtml")) {
                sendJson(ex, 200, store.versionUrl(intQuery(ex, "id")));
            } else if (path.equals(UPLOAD)) {
                sendJson(ex, 200, envelope(0, "ok", upload(ex)));
            } else if (routes.containsKey(path)) {
                String body = new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8);
                JsonElement json = body.trim().isEmpty() ? null : JsonParser.parseString(body);
                JsonObject req = json != null && json.isJsonObject() ? json.getAsJsonObject() : new JsonObject();
                sendJson(ex, 200, envelope(0, "ok", routes.get(path).apply(req)));
            } else {
                sendJson(ex, 404, envelope(404, "接口不存在", null));
            }
        } catch (Store.Fail e) {
            if (log) {
                System.out.println("  refused: " + e.getMessage());
            }
            sendJson(ex, 200, envelope(1, e.getMessage(), null));
        } catch (RuntimeException e) {
            sendJson(ex, 200, envelope(500, "服务器异常: " + e, null));
        } finally {
            ex.close();
        }
    }

    /** GET of a stored file: the id is the number after "file_id_" in the path. */
    private void serveFile(HttpExchange ex, String path) throws IOException {
        Matcher m = Pattern.compile("file_id_(\\d+)").matcher(path);
        Store.StoredFile file = m.find() ? store.file(Integer.parseInt(m.group(1))) : null;
        if (file == null) {
            sendJson(ex, 404, envelope(404, "文件不存在", null));
            return;
        }
        ex.getResponseHeaders().set("Content-Type", file.type);
        send(ex, 200, file.bytes);
    }

    /** multipart/form-data: stores the part named "file". */
    private Object upload(HttpExchange ex) throws IOException {
        String contentType = ex.getRequestHeaders().getFirst("Content-Type");
        Matcher b = Pattern.compile("boundary=\"?([^\";]+)").matcher(contentType == null ? "" : contentType);
        if (!b.find()) {
            throw new Store.Fail("请以multipart/form-data上传");
        }
        byte[] body = readAll(ex.getRequestBody());
        byte[] next = ("\r\n--" + b.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        byte[] headEnd = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        // the first delimiter has no CRLF before it; start as if the body began with one
        int at = indexOf(body, Arrays.copyOfRange(next, 2, next.length), 0) - 2;
        while (at >= -2) {
            int head = at + next.length + 2;
            int data = indexOf(body, headEnd, head);
            int end = data < 0 ? -1 : indexOf(body, next, data + 4);
            if (end < 0) {
                break;
            }
            String headers = new String(body, head, data - head, StandardCharsets.UTF_8);
            if (Pattern.compile("(?i)[;\\s]name=\"file\"").matcher(headers).find()) {
                Matcher name = Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
                Matcher type = Pattern.compile("(?im)^content-type:\\s*(\\S+)").matcher(headers);
                String fileName = name.find() ? name.group(1) : "file";
                String fileType = type.find() ? type.group(1) : URLConnection.guessContentTypeFromName(fileName);
                return store.upload(fileName, fileType != null ? fileType : "application/octet-stream",
                        Arrays.copyOfRange(body, data + 4, end));
            }
            at = end;
        }
        throw new Store.Fail("未收到文件");
    }

    private static int intQuery(HttpExchange ex, String key) throws UnsupportedEncodingException {
        String query = ex.getRequestURI().getRawQuery();
        if (query != null) {
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0 && URLDecoder.decode(pair.substring(0, eq), "UTF-8").equals(key)) {
                    try {
                        return Integer.parseInt(URLDecoder.decode(pair.substring(eq + 1), "UTF-8").trim());
                    } catch (NumberFormatException e) {
                        return 0;
                    }
                }
            }
        }
        return 0;
    }

    private static Map<String, Object> envelope(int code, String msg, Object data) {
        return Store.map("code", code, "msg", msg, "data", data);
    }

    private void sendJson(HttpExchange ex, int status, Object body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        send(ex, status, gson.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, byte[] bytes) throws IOException {
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) != -1; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
