package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Stand-in for the app's API servers (the gateway, message, upload, AI and recycler hosts that the two
 * RemoteService files name, RetrofitManager's base URL and the H5 bundle download). A plain JDK HTTP
 * server with Gson; all state (users, verification codes, tokens, companies, members, orders, messages,
 * albums, pictures and their files, statistics log) lives in memory while it runs. The host of a request
 * is ignored: the app sends every call here with its path kept (system property renbero.server).
 * Answers use the envelope {code, msg, data} (code 200 = success); a request of the legacy
 * RetrofitManager stack (it always sends tick and appver) gets {code: 0, tip, data} instead.
 * Verification codes are written to System.out so a person can type them.
 * The AI answers are a plain stand-in computed from the request: see StubAi.
 *
 * The H5 bundle is zipped from the files in stubs/server/h5 (relative to the working directory, or
 * -Drenbero.server.home=DIR). Start: java -cp <gson jar>:<classes> server.StubServer [port] (default 8765);
 * in process: StubServer.start(0) (a free port: getPort()), stop().
 */
public class StubServer {

    static final int OK = 200;
    static final Gson GSON = new Gson();
    static final SecureRandom RANDOM = new SecureRandom();
    static final AtomicLong IDS = new AtomicLong(1000);

    /** A failed call: answered as {code, msg}. */
    static final class Fail extends RuntimeException {
        final int code;
        Fail(int code, String msg) { super(msg); this.code = code; }
    }

    // ---- state

    static final class User {
        long id; String phoneCountry, phone, email, password, nickName, avatar, wxUnionId, googleUnionId;
        String weightType = "MT", uploadChannel = "FILE", createTime = now();
        Long companyId;
        int memberType = 2, memberStatus, remainingCount = 10, totalPoints, remainPoints, exchangeCount;
        String expireTime;
    }
    static final class Company { long id, ownerId; String name, code; int maxPeople; }
    static final class Group { long id, userId; String name, createTime = now(), updateTime = createTime; int type; }
    static final class Picture {
        long id, userId; Long groupId; int categoryId, subCategoryId, favourite;
        String fileKey, latitude, longitude, takenDate, remark, pictureExt, createTime = now(), updateTime = createTime;
        List<double[]> recovery = new ArrayList<>(); // {elementId, content}
    }
    static final class Message { long id, userId; int type = 4; String title, content, createTime = now(); boolean read; }
    static final class StoredFile { String name, type; byte[] data; }

    final Map<Long, User> users = new LinkedHashMap<>();
    final Map<String, Long> tokens = new HashMap<>();
    final Map<String, String> codes = new HashMap<>();
    final Map<Long, Company> companies = new LinkedHashMap<>();
    final Map<Long, Group> groups = new LinkedHashMap<>();
    final Map<Long, Picture> pictures = new LinkedHashMap<>();
    final List<Message> messages = new ArrayList<>();
    final List<Map<String, Object>> orders = new ArrayList<>();
    final List<Map<String, Object>> funcLog = new ArrayList<>();
    final Map<String, StoredFile> files = new HashMap<>();
    final StubAi ai = new StubAi(this);
    final Path home;

    /** Packages on sale: {googleGid, name, nameZh, price, discount %, packageType (1 = subscription), months, maxPeople, description, descriptionZh}. */
    static final Object[][] PACKAGES = {
            {"member_sub_1_month", "Monthly membership", "月度会员", "9.99", null, 1, 1, 0, "Unlimited AI viewings for a month", "一个月内AI无限次"},
            {"member_sub_1_year", "Yearly membership", "年度会员", "89.99", "25", 1, 12, 0, "Unlimited AI viewings for a year", "一年内AI无限次"},
            {"enterprise_sub_5_year", "Enterprise, 5 people", "企业版（5人）", "399.99", "20", 1, 12, 5, "A team of 5, unlimited AI viewings", "5人团队，AI无限次"},
            {"viewings_20", "20 viewings", "20次查看", "4.99", null, 2, 0, 0, "Adds 20 AI viewings", "增加20次AI查看"}};

    // ---- server

    private HttpServer http;
    private final List<Object[]> routes = new ArrayList<>(); // {method, Pattern, Handler}

    interface Handler { Object handle(Req r, Matcher m) throws Exception; }

    public StubServer() {
        home = Paths.get(System.getProperty("renbero.server.home", "stubs/server"));
        ai.routes();
        userRoutes();
        galleryRoutes();
    }

    public static StubServer start(int port) throws IOException {
        System.setProperty("java.awt.headless", "true"); // ImageIO only, no display
        StubServer s = new StubServer();
        s.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        s.http.createContext("/", s::serve);
        s.http.setExecutor(Executors.newFixedThreadPool(8));
        s.http.start();
        return s;
    }

    public int getPort() { return http.getAddress().getPort(); }

    public void stop() { http.stop(0); ((java.util.concurrent.ExecutorService) http.getExecutor()).shutdownNow(); }

    public static void main(String[] args) throws IOException {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8765);
        System.out.println("[stub-server] listening on http://127.0.0.1:" + s.getPort()
                + "  (run the app with -Drenbero.server=http://127.0.0.1:" + s.getPort() + ")");
    }

    void on(String method, String regex, Handler h) { routes.add(new Object[]{method, Pattern.compile(regex), h}); }

    private void serve(HttpExchange ex) throws IOException {
        Req r = new Req(ex);
        Object result;
        int code = OK;
        String msg = "success";
        try {
            result = raw(r);
            if (result == null) result = dispatch(r);
        } catch (Fail f) {
            code = f.code; msg = f.getMessage(); result = null;
        } catch (Exception e) {
            code = 500; msg = String.valueOf(e); result = null;
            e.printStackTrace();
        }
        System.out.println("[stub-server] " + r.method + " " + r.path + " -> " + code + (code == OK ? "" : " " + msg));
        if (result instanceof byte[][]) { // {content type, bytes}
            byte[][] b = (byte[][]) result;
            send(ex, 200, new String(b[0], StandardCharsets.UTF_8), b[1]);
            return;
        }
        if (code == 404 && "no such path".equals(msg)) {
            send(ex, 404, "application/json", GSON.toJson(m("code", 404, "msg", msg)).getBytes(StandardCharsets.UTF_8));
            return;
        }
        Map<String, Object> env = new LinkedHashMap<>();
        boolean legacy = r.param("tick") != null && r.param("appver") != null;
        env.put("code", legacy && code == OK ? 0 : code);
        env.put("msg", msg);
        if (legacy) env.put("tip", code == OK ? "" : msg);
        env.put("data", result);
        env.put("traceId", Long.toHexString(RANDOM.nextLong()));
        send(ex, 200, "application/json; charset=utf-8", GSON.toJson(env).getBytes(StandardCharsets.UTF_8));
    }

    private Object dispatch(Req r) throws Exception {
        for (Object[] route : routes) {
            Matcher mt = ((Pattern) route[1]).matcher(r.path);
            if (route[0].equals(r.method) && mt.matches()) {
                synchronized (this) { return ((Handler) route[2]).handle(r, mt); }
            }
        }
        throw new Fail(404, "no such path");
    }

    /** Plain (non-envelope) answers: stored files, sample images, the H5 bundle. */
    private Object raw(Req r) throws IOException {
        if (!"GET".equals(r.method)) return null;
        if (r.path.startsWith("/files/")) {
            StoredFile f;
            synchronized (this) { f = files.get(r.path.substring(7)); }
            if (f == null) throw new Fail(404, "no such file");
            return new byte[][]{f.type.getBytes(StandardCharsets.UTF_8), f.data};
        }
        Matcher sm = Pattern.compile("/sample/(\\d+)\\.png").matcher(r.path);
        if (sm.matches()) return new byte[][]{"image/png".getBytes(), ai.sampleImage(Integer.parseInt(sm.group(1)))};
        if (r.path.equals("/h5/web.zip")) return new byte[][]{"application/zip".getBytes(), h5Zip()};
        return null;
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(body); }
    }

    // ---- request

    /** One request: path, query and form parameters, JSON body, multipart parts, caller's base URL. */
    final class Req {
        final String method, path, base;
        final Map<String, String> params = new HashMap<>();
        final Map<String, StoredFile> uploads = new LinkedHashMap<>();
        final HttpExchange ex;
        JsonObject json = new JsonObject();
        byte[] body;

        Req(HttpExchange ex) throws IOException {
            this.ex = ex;
            method = ex.getRequestMethod().toUpperCase();
            String p = ex.getRequestURI().getRawPath();
            path = p.length() > 1 && p.endsWith("/") ? p.substring(0, p.length() - 1) : p;
            String host = ex.getRequestHeaders().getFirst("Host");
            base = "http://" + (host != null ? host : "127.0.0.1:" + ex.getLocalAddress().getPort());
            parseForm(ex.getRequestURI().getRawQuery());
            body = ex.getRequestBody().readAllBytes();
            String ct = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (ct.startsWith("multipart/")) parseMultipart(ct);
            else if (ct.contains("x-www-form-urlencoded")) parseForm(new String(body, StandardCharsets.UTF_8));
            else if (body.length > 0) {
                try {
                    JsonElement e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
                    if (e.isJsonObject()) json = e.getAsJsonObject();
                } catch (Exception ignored) { /* not JSON: the handlers read params or raw bytes */ }
            }
        }

        private void parseForm(String q) {
            if (q == null || q.isEmpty()) return;
            for (String kv : q.split("&")) {
                int i = kv.indexOf('=');
                if (i > 0) params.put(dec(kv.substring(0, i)), dec(kv.substring(i + 1)));
            }
        }

        private void parseMultipart(String ct) {
            byte[] delim = ("--" + ct.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1")).getBytes(StandardCharsets.ISO_8859_1);
            int pos = indexOf(body, delim, 0);
            while (pos >= 0) {
                int start = pos + delim.length + 2; // past delimiter and CRLF
                int next = indexOf(body, delim, start);
                if (next < 0) break;
                int headEnd = indexOf(body, "\r\n\r\n".getBytes(), start);
                String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
                byte[] data = java.util.Arrays.copyOfRange(body, headEnd + 4, next - 2);
                String name = head.replaceAll("(?s).*\\bname=\"([^\"]*)\".*", "$1");
                if (head.contains("filename=")) {
                    StoredFile f = new StoredFile();
                    f.name = head.replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1");
                    f.type = guessType(f.name);
                    f.data = data;
                    uploads.put(name, f);
                } else params.put(name, new String(data, StandardCharsets.UTF_8));
                pos = next;
            }
        }

        String header(String name) { return ex.getRequestHeaders().getFirst(name); }

        /** A value from the JSON body, then query/form/multipart parameters. */
        String param(String key) {
            JsonElement e = json.get(key);
            if (e != null && !e.isJsonNull()) return e.isJsonPrimitive() ? e.getAsString() : e.toString();
            return params.get(key);
        }

        /** The first of several names the app may use for one value. */
        String any(String... keys) {
            for (String k : keys) { String v = param(k); if (v != null && !v.isEmpty()) return v; }
            return null;
        }

        int num(String key, int def) {
            String v = param(key);
            try { return v == null || v.isEmpty() ? def : (int) Double.parseDouble(v); } catch (NumberFormatException e) { return def; }
        }

        boolean chinese() { return String.valueOf(header("Accept-Language")).startsWith("zh") || String.valueOf(header("language")).startsWith("zh"); }

        StoredFile upload() { return uploads.isEmpty() ? null : uploads.values().iterator().next(); }
    }

    static String dec(String s) { return URLDecoder.decode(s, StandardCharsets.UTF_8); }

    static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }

    static String guessType(String name) {
        String n = String.valueOf(name).toLowerCase();
        return n.endsWith(".png") ? "image/png" : n.matches(".*\\.jpe?g") ? "image/jpeg" : n.endsWith(".mp4") ? "video/mp4" : "application/octet-stream";
    }

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) map.put((String) kv[i], kv[i + 1]);
        return map;
    }

    static String now() { return fmt(new Date()); }

    static String fmt(Date d) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(d);
    }

    // ---- users, tokens, files

    /** The caller from its token header; null for a guest. The AI module may name its account instead. */
    User caller(Req r) {
        for (String h : new String[]{"Authorization", "token"}) {
            String v = r.header(h);
            if (v == null || v.isEmpty()) continue;
            Long id = tokens.get(v.replaceFirst("(?i)^bearer\\s+", "").trim());
            if (id != null && users.containsKey(id)) return users.get(id);
        }
        String acc = r.any("accountId");
        if (acc != null && !acc.isEmpty() && acc.matches("\\d+")) return users.get(Long.parseLong(acc));
        return null;
    }

    User user(Req r) {
        User u = caller(r);
        if (u == null) throw new Fail(401, "please log in");
        return u;
    }

    /** The caller's id, 0 for a guest. */
    long uid(Req r) { User u = caller(r); return u == null ? 0 : u.id; }

    String newToken(User u) {
        String t = Long.toHexString(RANDOM.nextLong()) + Long.toHexString(RANDOM.nextLong());
        tokens.put(t, u.id);
        return t;
    }

    /** Keeps an uploaded file; returns its key (the URL is base + "/files/" + key). */
    String keep(StoredFile f) {
        String n = String.valueOf(f.name);
        String key = IDS.incrementAndGet() + (n.contains(".") ? n.substring(n.lastIndexOf('.')) : ".bin");
        files.put(key, f);
        return key;
    }

    static String url(Req r, String key) { return key == null || key.startsWith("http") ? key : r.base + "/files/" + key; }

    /** The stored file a URL of this server points at, or null. */
    StoredFile fileOf(String url) {
        if (url == null || !url.contains("/files/")) return null;
        return files.get(url.substring(url.lastIndexOf("/files/") + 7));
    }

    Map<String, Object> fileInfo(Req r, String key) {
        StoredFile f = files.get(key);
        String name = f == null ? key.replaceAll(".*/", "") : f.name;
        return m("fileName", name, "name", name, "fileFullPath", f == null ? key : "/files/" + key, "generateUrl", url(r, key),
                "url", url(r, key), "ext", ext(key));
    }

    void message(long userId, String title, String content) {
        Message msg = new Message();
        msg.id = IDS.incrementAndGet(); msg.userId = userId; msg.title = title; msg.content = content;
        messages.add(msg);
    }

    /** Checks and keeps (consume = false) or uses up a verification code. */
    void checkCode(String key, String code, boolean consume) {
        if (key == null || code == null || !code.equals(codes.get(key))) throw new Fail(500, "wrong verification code");
        if (consume) codes.remove(key);
    }

    User findUser(String email, String phone) {
        for (User u : users.values()) {
            if (email != null && email.equalsIgnoreCase(u.email)) return u;
            if (phone != null && phone.equals(u.phone)) return u;
        }
        return null;
    }

    User newUser() {
        User u = new User();
        u.id = IDS.incrementAndGet();
        users.put(u.id, u);
        String[][] locked = {{"All photos", "0"}, {"Uncategorized", "2"}, {"Favorites", "3"}};
        for (String[] g : locked) {
            Group gr = new Group();
            gr.id = IDS.incrementAndGet(); gr.userId = u.id; gr.name = g[0]; gr.type = Integer.parseInt(g[1]);
            groups.put(gr.id, gr);
        }
        message(u.id, "Welcome", "Your account is ready. You have " + u.remainingCount + " free AI viewings.");
        return u;
    }

    /** The company an invitation code opens, if it has room; else the refusal. */
    Company companyFor(String code) {
        Company c = companies.values().stream().filter(x -> x.code.equalsIgnoreCase(code)).findFirst()
                .orElseThrow(() -> new Fail(500, "invalid invitation code"));
        long members = users.values().stream().filter(x -> Long.valueOf(c.id).equals(x.companyId)).count();
        if (members >= c.maxPeople) throw new Fail(500, "the company is full");
        return c;
    }

    void joinCompany(User u, String code) {
        Company c = companyFor(code);
        u.companyId = c.id;
        message(u.id, "Company", "You joined " + c.name + ".");
    }

    Map<String, Object> userView(User u) {
        Company c = u.companyId == null ? null : companies.get(u.companyId);
        return m("userId", String.valueOf(u.id), "nickName", u.nickName, "avatar", u.avatar, "email", u.email,
                "phoneCountry", u.phoneCountry, "phoneNumber", u.phone, "weightType", u.weightType,
                "uploadChannel", u.uploadChannel, "hasPassword", u.password != null, "wxUnionId", u.wxUnionId,
                "createTime", u.createTime,
                "member", m("status", u.memberStatus, "expireTime", u.expireTime, "memberType", u.memberType),
                "company", c == null ? null : m("companyId", String.valueOf(c.id), "companyName", c.name,
                        "invitationCode", c.code, "maxPeople", c.maxPeople, "owner", c.ownerId == u.id));
    }

    private void userRoutes() {
        on("POST", "/api-user/sendVerifyCode", (r, mt) -> {
            String key = r.any("email") != null ? r.any("email").toLowerCase() : r.any("phoneNumber");
            if (key == null) throw new Fail(500, "phone number or email required");
            String code = String.format("%06d", RANDOM.nextInt(1000000));
            codes.put(key, code);
            System.out.println("[stub-server] verification code for " + (r.any("phoneCountry") != null ? "+" + r.any("phoneCountry") + " " : "") + key + ": " + code);
            return m("sent", true);
        });
        on("POST", "/api-user/checkVerifyCode", (r, mt) -> {
            String key = r.any("email") != null ? r.any("email").toLowerCase() : r.any("phoneNumber");
            checkCode(key, r.any("verifyCode", "code"), false);
            return true;
        });
        on("POST", "/api-user/checkLogin", (r, mt) -> {
            User u = findUser(r.any("email"), r.any("phoneNumber"));
            return m("registered", u != null, "hasPassword", u != null && u.password != null);
        });
        on("POST", "/api-user/login", (r, mt) -> {
            String email = r.any("email"), phone = r.any("phoneNumber"), pwd = r.any("password"), code = r.any("verifyCode", "code");
            User u = findUser(email, phone);
            String inv = r.any("invitationCode");
            if (inv != null && (u == null || u.companyId == null)) companyFor(inv); // before the code is used up
            if (phone != null && email == null) {
                checkCode(phone, code, true);
                if (u == null) { u = newUser(); u.phone = phone; u.phoneCountry = r.any("phoneCountry"); }
            } else if (email != null && u != null && code == null) {
                if (u.password == null || !u.password.equals(pwd)) throw new Fail(500, "wrong email or password");
            } else if (email != null) {
                checkCode(email.toLowerCase(), code, true);
                if (u == null) { u = newUser(); u.email = email; }
                if (pwd != null) u.password = pwd;
            } else throw new Fail(500, "phone number or email required");
            if (inv != null && u.companyId == null) joinCompany(u, inv);
            return m("token", newToken(u), "userId", String.valueOf(u.id));
        });
        on("POST", "/api-user/google/login", (r, mt) -> thirdPartyLogin(r.any("googleUnionId", "unionId"), true));
        on("POST", "/api-tiny-saas/account/login/wx/([^/]+)", (r, mt) -> thirdPartyLogin(dec(mt.group(1)), false));
        on("GET", "/sns/oauth2/access_token", (r, mt) -> wxAccessToken(r.param("code")));
        on("POST", "/api-user/oneClickLogin", (r, mt) -> {
            String phone = r.any("phoneNumber", "phone");
            if (phone == null) throw new Fail(500, "phone number required");
            User u = findUser(null, phone);
            if (u == null) { u = newUser(); u.phone = phone; u.phoneCountry = r.any("phoneCountry"); }
            return m("token", newToken(u), "userId", String.valueOf(u.id));
        });
        on("PUT", "/api-tiny-saas/user/info/bind/wx/([^/]+)", (r, mt) -> { user(r).wxUnionId = dec(mt.group(1)); return true; });
        on("PUT", "/api-tiny-saas/user/info/unbind/wx", (r, mt) -> { user(r).wxUnionId = null; return true; });
        on("POST", "/api-user/resetPassword", (r, mt) -> {
            String email = r.any("email");
            User u = findUser(email, null);
            if (u == null) throw new Fail(500, "account not registered");
            checkCode(email.toLowerCase(), r.any("verifyCode", "code"), true);
            String pwd = r.any("password", "newPassword");
            if (pwd == null || pwd.length() < 6) throw new Fail(500, "password too short");
            u.password = pwd;
            tokens.values().removeIf(id -> id == u.id);
            return true;
        });
        on("GET", "/api-tiny-saas/getInfo", (r, mt) -> userView(user(r)));
        on("PUT", "/api-user/user/edit", (r, mt) -> {
            User u = user(r);
            if (r.any("nickName") != null) u.nickName = r.any("nickName");
            if (r.any("avatar") != null) u.avatar = r.any("avatar");
            String unit = r.any("weightType", "unit");
            if (unit != null) {
                if (!unit.equals("LBS") && !unit.equals("MT")) throw new Fail(500, "unit must be LBS or MT");
                u.weightType = unit;
            }
            return true;
        });
        on("POST", "/api-user/user/delete", (r, mt) -> {
            User u = user(r);
            users.remove(u.id);
            tokens.values().removeIf(id -> id == u.id);
            pictures.values().removeIf(p -> p.userId == u.id);
            groups.values().removeIf(g -> g.userId == u.id);
            return true;
        });
        on("GET", "/api-user/getUploadChannel", (r, mt) -> { User u = caller(r); return u == null ? "FILE" : u.uploadChannel; });
        on("POST", "/api-user/func/log", (r, mt) -> {
            Map<String, Object> e = m("funcKey", r.any("funcKey"), "userId", r.any("userId"), "funcValue", r.any("funcValue"), "time", now());
            funcLog.add(e);
            System.out.println("[stub-server] func/log " + GSON.toJson(e));
            return true;
        });
        on("POST", "/api-tiny-saas/company/join", (r, mt) -> {
            User u = user(r);
            if (u.companyId != null) throw new Fail(500, "already in a company");
            joinCompany(u, r.any("invitationCode", "code"));
            return true;
        });
        on("PUT", "/api-tiny-saas/company", (r, mt) -> {
            User u = user(r);
            Company c = u.companyId == null ? null : companies.get(u.companyId);
            if (c == null || c.ownerId != u.id) throw new Fail(500, "no company of yours");
            c.name = r.any("companyName");
            return true;
        });
        on("GET", "/api-tiny-saas/member/get", (r, mt) -> {
            User u = user(r);
            return m("memberType", u.memberType, "remainingCount", u.remainingCount,
                    "remainingCountStr", u.memberType == 3 ? "Unlimited" : String.valueOf(u.remainingCount),
                    "totalContributionValue", u.totalPoints, "remainContributionValue", String.valueOf(u.remainPoints),
                    "exchangeCount", u.exchangeCount, "expireTime", u.expireTime, "status", u.memberStatus);
        });
        on("GET", "/api-tiny-saas/package/list", (r, mt) -> {
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < PACKAGES.length; i++) {
                Object[] p = PACKAGES[i];
                list.add(m("id", i + 1, "googleGid", p[0], "name", p[1], "nameZh", p[2], "price", p[3], "discount", p[4],
                        "packageType", p[5], "description", p[8], "descriptionZh", p[9]));
            }
            return list;
        });
        on("POST", "/api-tiny-saas/payment/google/createOrder", (r, mt) -> createOrder(r));
        on("POST", "/api-tiny-saas/contributionRecord", (r, mt) -> {
            User u = user(r);
            u.totalPoints += 10; u.remainPoints += 10;
            if (u.remainPoints >= 30) { u.remainPoints -= 30; u.exchangeCount++; u.remainingCount++; }
            return m("linkType", r.any("linkType"), "points", 10);
        });
        on("POST", "/api/message/getUnreadMessageCount", (r, mt) -> {
            User u = caller(r);
            if (u == null) return m("count", 0, "message", null); // a guest has no messages
            List<Message> unread = messages.stream().filter(x -> x.userId == u.id && !x.read).collect(Collectors.toList());
            return m("count", unread.size(), "message", unread.isEmpty() ? null : msgView(unread.get(unread.size() - 1)));
        });
        on("POST", "/api/message/getSystemMessage", (r, mt) -> {
            User u = user(r);
            List<Message> mine = messages.stream().filter(x -> x.userId == u.id).collect(Collectors.toList());
            Collections.reverse(mine);
            List<Message> rows = page(mine, r.num("pageNum", 1), r.num("pageSize", 10));
            List<Object> views = new ArrayList<>();
            for (Message x : rows) { views.add(msgView(x)); x.read = true; }
            return m("rows", views, "total", mine.size());
        });
        on("GET", "/api-tiny-saas/switch/getByKey/([^/]+)", (r, mt) -> {
            User u = caller(r);
            // the welcome gift (any key) is on for guests and accounts younger than a week; off: data null
            if (u != null && System.currentTimeMillis() - parse(u.createTime) > 7L * 86400000) return null;
            int n = new User().remainingCount;
            return m("icon", r.base + "/sample/101.png", "title", "新用户福利", "titleEn", "Welcome gift", "subtitle", "免费AI识别",
                    "subtitleEn", "Free AI viewings", "description", "注册即送" + n + "次AI识别", "descriptionEn", "Sign up and get " + n + " free AI viewings");
        });
        on("GET", "/api-tiny-saas/app/version/last", (r, mt) -> {
            if ("h5".equals(r.param("customPlatform"))) return m("h5DownloadUrl", r.base + "/h5/web.zip", "version", h5Version());
            return m("version", System.getProperty("renbero.server.appVersion", "1.0.0"), "versionCode", 1, "forceUpdate", false,
                    "description", "Bug fixes and improvements.", "descriptionZh", "问题修复与体验优化。",
                    "downloadUrl", "https://play.google.com/store/apps");
        });
    }

    static long parse(String time) {
        try {
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            f.setTimeZone(TimeZone.getTimeZone("UTC"));
            return f.parse(time).getTime();
        } catch (Exception e) { return 0; }
    }

    static <T> List<T> page(List<T> all, int pageNum, int pageSize) {
        int from = Math.max(0, (pageNum - 1) * pageSize);
        return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + pageSize)));
    }

    static Map<String, Object> msgView(Message x) {
        return m("id", String.valueOf(x.id), "title", x.title, "content", x.content, "createTime", x.createTime, "type", x.type, "readStatus", x.read ? 1 : 0);
    }

    private Object thirdPartyLogin(String unionId, boolean google) {
        if (unionId == null || unionId.isEmpty()) throw new Fail(500, "union id required");
        User u = users.values().stream().filter(x -> unionId.equals(google ? x.googleUnionId : x.wxUnionId)).findFirst().orElse(null);
        if (u == null && !google) return null; // no account has this WeChat union id yet: no token, the app binds it
        if (u == null) { u = newUser(); u.googleUnionId = unionId; }
        return m("token", newToken(u), "userId", String.valueOf(u.id));
    }

    /** WeChat's OAuth server (plain JSON): the code of a WeChat login answer stands for one WeChat account. */
    private Object wxAccessToken(String code) {
        // Any non-null code succeeds here, with no appid or secret checked, and the same code
        // always yields the same openid and unionid. WeChat's OAuth server instead checks the
        // app's credentials and accepts each code only once.
        String id = code == null ? null : java.util.UUID.nameUUIDFromBytes(code.getBytes(StandardCharsets.UTF_8)).toString();
        Object answer = id == null ? m("errcode", 40029, "errmsg", "invalid code")
                : m("access_token", Long.toHexString(RANDOM.nextLong()), "expires_in", 7200, "openid", "o" + id, "scope", "snsapi_userinfo", "unionid", "u" + id);
        return new byte[][]{"application/json".getBytes(), GSON.toJson(answer).getBytes(StandardCharsets.UTF_8)};
    }

    /** A purchase as the billing library reports it; the product id picks the package. */
    private Object createOrder(Req r) {
        User u = user(r);
        JsonObject p = r.json.has("originalJson") ? JsonParser.parseString(r.param("originalJson")).getAsJsonObject() : r.json;
        String product = p.has("productId") ? p.get("productId").getAsString()
                : p.has("productIds") ? p.getAsJsonArray("productIds").get(0).getAsString() : null;
        String token = p.has("purchaseToken") ? p.get("purchaseToken").getAsString() : null;
        for (Map<String, Object> o : orders) {
            if (token != null && token.equals(o.get("purchaseToken"))) return o; // already recorded
        }
        Object[] pk = Stream.of(PACKAGES).filter(x -> x[0].equals(product)).findFirst().orElseThrow(() -> new Fail(500, "unknown product " + product));
        int months = (int) pk[6], people = (int) pk[7];
        if (months > 0) {
            long from = u.memberStatus == 1 ? Math.max(parse(u.expireTime), System.currentTimeMillis()) : System.currentTimeMillis();
            u.memberType = 3; u.memberStatus = 1;
            u.expireTime = fmt(new Date(from + months * 30L * 86400000));
        } else u.remainingCount += 20;
        if (people > 0 && u.companyId == null) {
            Company c = new Company();
            c.id = IDS.incrementAndGet(); c.ownerId = u.id; c.maxPeople = people; c.name = (u.nickName == null ? "My" : u.nickName + "'s") + " team";
            c.code = Long.toString(Math.abs(RANDOM.nextLong()), 36).substring(0, 6).toUpperCase();
            companies.put(c.id, c);
            u.companyId = c.id;
        }
        Map<String, Object> o = m("orderId", "SO" + IDS.incrementAndGet(), "userId", u.id, "productId", product,
                "purchaseToken", token, "subscription", pk[5].equals(1), "price", pk[3], "createTime", now());
        orders.add(o);
        message(u.id, "Purchase", "Thank you for buying " + pk[1] + ".");
        return o;
    }

    // ---- H5 bundle

    String h5Version() throws IOException {
        Path v = home.resolve("h5/static/version.json");
        if (!Files.exists(v)) return "0";
        return JsonParser.parseString(Files.readString(v)).getAsJsonObject().get("h5Version").getAsString();
    }

    /** The files under stubs/server/h5 as a zip whose entries start with h5/ (unzipped by WebResUtil into local/web). */
    byte[] h5Zip() throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bos); Stream<Path> walk = Files.walk(home.resolve("h5"))) {
            for (Path f : (Iterable<Path>) walk.filter(Files::isRegularFile).sorted()::iterator) {
                zip.putNextEntry(new ZipEntry(home.relativize(f).toString().replace('\\', '/')));
                zip.write(Files.readAllBytes(f));
                zip.closeEntry();
            }
        }
        return bos.toByteArray();
    }

    // ---- gallery

    List<Group> groupsOf(User u) {
        return groups.values().stream().filter(g -> g.userId == u.id).collect(Collectors.toList());
    }

    Group group(User u, String id) {
        Group g = id == null || !id.matches("\\d+") ? null : groups.get(Long.parseLong(id));
        if (g == null || g.userId != u.id) throw new Fail(500, "no such album");
        return g;
    }

    /** The pictures an album shows, newest first: type 0 all, 2 those without a category, 3 favourites, 1 its own. */
    List<Picture> picturesOf(User u, Group g) {
        List<Picture> list = pictures.values().stream().filter(p -> p.userId == u.id && (g == null || g.type == 0
                || g.type == 2 && p.subCategoryId == 0 || g.type == 3 && p.favourite == 1
                || g.type == 1 && Long.valueOf(g.id).equals(p.groupId))).collect(Collectors.toList());
        Collections.reverse(list);
        return list;
    }

    Map<String, Object> groupView(Req r, User u, Group g) {
        List<Picture> ps = picturesOf(u, g);
        List<Object> covers = new ArrayList<>();
        for (Picture p : ps.subList(0, Math.min(4, ps.size()))) covers.add(m("file", fileInfo(r, p.fileKey)));
        return m("albumGroupId", String.valueOf(g.id), "albumGroupName", g.name, "albumType", g.type, "fileCount", ps.size(),
                "createTime", g.createTime, "updateTime", g.updateTime, "coverFile", covers.isEmpty() ? null : covers.get(0),
                "coverFiles", covers, "coverExt", ps.isEmpty() ? null : ext(ps.get(0).fileKey));
    }

    static String ext(String key) { return key.substring(key.lastIndexOf('.') + 1); }

    /** One picture in the field names both modules' picture beans read. */
    Map<String, Object> pictureView(Req r, Picture p) {
        Map<String, Object> fi = fileInfo(r, p.fileKey);
        List<Object> rec = new ArrayList<>();
        for (double[] e : p.recovery) rec.add(ai.recoveryView((int) e[0], e[1]));
        return m("albumFileId", String.valueOf(p.id), "pictureId", p.id, "albumGroupId", p.groupId == null ? null : String.valueOf(p.groupId),
                "userId", String.valueOf(p.userId), "categoryId", String.valueOf(p.categoryId), "subCategoryId", String.valueOf(p.subCategoryId),
                "categoryInfo", p.categoryId == 0 ? null : ai.catView(p.categoryId), "subCategoryInfo", p.subCategoryId == 0 ? null : ai.catView(p.subCategoryId),
                "file", m("url", fi.get("url"), "ext", fi.get("ext")), "fileInfo", fi, "generateUrl", fi.get("url"),
                "latitude", p.latitude, "longitude", p.longitude, "takenDate", p.takenDate, "remark", p.remark, "pictureExt", p.pictureExt,
                "favoriteSwitch", p.favourite, "recoveryResponseList", rec,
                "createTime", p.createTime, "updateTime", p.updateTime);
    }

    Map<String, Object> pageView(Req r, List<Picture> all) {
        List<Object> rows = new ArrayList<>();
        for (Picture p : page(all, r.num("pageNum", 1), r.num("pageSize", 30))) rows.add(pictureView(r, p));
        return m("rows", rows, "total", all.size());
    }

    /** Registers a picture of a stored file. */
    Picture addPicture(User u, String fileKey, Long groupId, int categoryId, int subCategoryId) {
        Picture p = new Picture();
        p.id = IDS.incrementAndGet(); p.userId = u.id; p.fileKey = fileKey; p.groupId = groupId;
        if (subCategoryId != 0 && categoryId == 0) categoryId = ai.cat(subCategoryId).parent;
        p.categoryId = categoryId; p.subCategoryId = subCategoryId;
        pictures.put(p.id, p);
        return p;
    }

    /** Ids named in a body as albumFileIds or pictureIds (array or comma list). */
    List<Long> ids(Req r) {
        List<Long> out = new ArrayList<>();
        for (String k : new String[]{"albumFileIds", "pictureIds"}) {
            JsonElement e = r.json.get(k);
            String s = e == null ? r.params.get(k) : null;
            if (e != null && e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) out.add(x.getAsLong());
            else if (e != null && e.isJsonPrimitive()) s = e.getAsString();
            if (s != null) for (String x : s.split(",")) if (x.trim().matches("\\d+")) out.add(Long.parseLong(x.trim()));
        }
        return out;
    }

    Picture mine(User u, long id) {
        Picture p = pictures.get(id);
        if (p == null || p.userId != u.id) throw new Fail(500, "no such picture " + id);
        return p;
    }

    private void galleryRoutes() {
        // files: single, batch, and the upload hosts of both modules (same answer, extra names harmless)
        Handler upload = (r, mt) -> {
            StoredFile f = r.upload();
            if (f == null) throw new Fail(500, "no file");
            return fileInfo(r, keep(f));
        };
        on("POST", "/api-tiny-saas/file/upload", upload);
        on("POST", "/upload", upload);
        on("POST", "(/v2/recycle)?/api/file/upload", upload);
        on("POST", "/api-tiny-saas/file/uploadBatch", (r, mt) -> {
            List<Object> out = new ArrayList<>();
            for (StoredFile f : r.uploads.values()) out.add(fileInfo(r, keep(f)));
            return out;
        });
        on("GET", "/api-tiny-saas/album/group", (r, mt) -> {
            User u = user(r);
            List<Object> rows = new ArrayList<>();
            for (Group g : groupsOf(u)) rows.add(groupView(r, u, g));
            return m("rows", rows, "total", rows.size());
        });
        on("POST", "/api-tiny-saas/album/group", (r, mt) -> {
            User u = user(r);
            String name = r.any("albumGroupName", "name");
            if (name == null || name.trim().isEmpty()) throw new Fail(500, "album name required");
            Group g = new Group();
            g.id = IDS.incrementAndGet(); g.userId = u.id; g.name = name.trim(); g.type = 1;
            groups.put(g.id, g);
            return groupView(r, u, g);
        });
        on("PUT", "/api-tiny-saas/album/group", (r, mt) -> {
            User u = user(r);
            Group g = group(u, r.any("albumGroupId", "id"));
            if (g.type != 1) throw new Fail(500, "this album cannot be renamed");
            g.name = r.any("albumGroupName", "name");
            g.updateTime = now();
            return groupView(r, u, g);
        });
        on("DELETE", "/api-tiny-saas/album/group/(\\d+)", (r, mt) -> {
            User u = user(r);
            Group g = group(u, mt.group(1));
            if (g.type != 1) throw new Fail(500, "this album cannot be deleted");
            groups.remove(g.id);
            for (Picture p : pictures.values()) if (Long.valueOf(g.id).equals(p.groupId)) p.groupId = null;
            return true;
        });
        on("GET", "/api-tiny-saas/album/photo/subCategory/(\\d+)", (r, mt) -> {
            User u = user(r);
            int sub = Integer.parseInt(mt.group(1));
            return pageView(r, picturesOf(u, null).stream().filter(p -> p.subCategoryId == sub).collect(Collectors.toList()));
        });
        on("GET", "/api-tiny-saas/album/photo/(\\d+)", (r, mt) -> { User u = user(r); return pageView(r, picturesOf(u, group(u, mt.group(1)))); });
        on("GET", "/api/album/photos/(\\d+)", (r, mt) -> {
            User u = user(r);
            List<Picture> list = mt.group(1).equals("0") ? picturesOf(u, null) : picturesOf(u, group(u, mt.group(1)));
            int cat = r.num("categoryId", 0), sub = r.num("subCategoryId", 0);
            long begin = r.param("beginTakenDate") == null ? 0 : parse(r.param("beginTakenDate") + " 00:00:00");
            long end = r.param("endTakenDate") == null ? Long.MAX_VALUE : parse(r.param("endTakenDate") + " 23:59:59");
            list.removeIf(p -> cat != 0 && p.categoryId != cat || sub != 0 && p.subCategoryId != sub
                    || parse(p.createTime) < begin || parse(p.createTime) > end);
            return pageView(r, list);
        });
        on("GET", "/api/album/default", (r, mt) -> {
            User u = user(r);
            Group all = groupsOf(u).stream().filter(g -> g.type == 0).findFirst().orElseThrow(() -> new Fail(500, "no default album"));
            return m("albumGroupId", all.id, "albumGroupName", all.name);
        });
        on("GET", "/api-tiny-saas/album/category", (r, mt) -> {
            User u = user(r);
            List<Object> rows = new ArrayList<>();
            for (StubAi.Cat c : ai.mains()) {
                List<Object> subs = new ArrayList<>();
                for (StubAi.Cat s : ai.subs(c.id)) {
                    List<Picture> ps = picturesOf(u, null).stream().filter(p -> p.subCategoryId == s.id).collect(Collectors.toList());
                    if (ps.isEmpty()) continue;
                    subs.add(m("categoryId", String.valueOf(s.id), "categoryName", r.chinese() ? s.cn : s.en, "fileCount", ps.size(),
                            "coverFile", m("url", url(r, ps.get(0).fileKey), "ext", ext(ps.get(0).fileKey))));
                }
                if (!subs.isEmpty()) rows.add(m("categoryId", String.valueOf(c.id), "categoryName", r.chinese() ? c.cn : c.en, "subCategories", subs));
            }
            return m("rows", rows, "total", rows.size());
        });
        on("POST", "/api-tiny-saas/album/photo/delete", (r, mt) -> {
            User u = user(r);
            for (long id : ids(r)) pictures.remove(mine(u, id).id);
            return true;
        });
        on("DELETE", "/api/picture/([\\d,%C]+)", (r, mt) -> {
            User u = user(r);
            for (String id : dec(mt.group(1)).split(",")) if (!id.isEmpty()) pictures.remove(mine(u, Long.parseLong(id)).id);
            return true;
        });
        on("POST", "/api-tiny-saas/album/photo/move", (r, mt) -> {
            User u = user(r);
            Group g = group(u, r.any("albumGroupId"));
            if (g.type != 1 && g.type != 2) throw new Fail(500, "pictures cannot be moved into this album");
            for (long id : ids(r)) {
                Picture p = mine(u, id);
                p.groupId = g.type == 1 ? g.id : null; // into Uncategorized: out of its album, without a category
                if (g.type == 2) { p.categoryId = 0; p.subCategoryId = 0; }
                p.updateTime = now();
            }
            return true;
        });
        on("GET", "/api-tiny-saas/album/latest", (r, mt) -> {
            List<Picture> ps = picturesOf(user(r), null);
            return ps.isEmpty() ? null : m("file", pictureView(r, ps.get(0)).get("file"));
        });
        on("GET", "/api-tiny-saas/picture/getPictureDetail/(\\d+)", (r, mt) -> pictureView(r, mine(user(r), Long.parseLong(mt.group(1)))));
        on("POST", "/api-tiny-saas/picture/editPicturesFavorite", (r, mt) -> {
            User u = user(r);
            String flag = r.any("favoriteSwitch");
            for (long id : ids(r)) {
                Picture p = mine(u, id);
                p.favourite = flag == null ? 1 - p.favourite : flag.equals("1") || flag.equals("true") ? 1 : 0;
            }
            return true;
        });
        on("POST", "/api-tiny-saas/picture/editPicturesCategory", (r, mt) -> {
            User u = user(r);
            for (long id : ids(r)) {
                Picture p = mine(u, id);
                p.subCategoryId = r.num("subCategoryId", p.subCategoryId);
                p.categoryId = p.subCategoryId != 0 ? ai.cat(p.subCategoryId).parent : r.num("categoryId", p.categoryId);
                p.updateTime = now();
            }
            return true;
        });
        on("PUT", "/api/picture/category", (r, mt) -> {
            User u = user(r);
            JsonArray list = r.json.has("changePicturesInfoReqList") ? r.json.getAsJsonArray("changePicturesInfoReqList") : new JsonArray();
            for (JsonElement e : list) {
                JsonObject o = e.getAsJsonObject();
                Picture p = mine(u, o.get("pictureId").getAsLong());
                if (o.has("subCategoryId")) p.subCategoryId = o.get("subCategoryId").getAsInt();
                if (o.has("categoryId")) p.categoryId = o.get("categoryId").getAsInt();
                if (o.has("recoveryReqList")) p.recovery = recovery(o.getAsJsonArray("recoveryReqList"));
                p.updateTime = now();
            }
            return true;
        });
        on("POST", "/api-tiny-saas/group/groupAddPicture", (r, mt) -> {
            User u = user(r);
            String gid = r.any("albumGroupId");
            Group g = gid == null ? null : group(u, gid);
            String key = keyOfUrl(r.any("picture"));
            addPicture(u, key, g != null && g.type == 1 ? g.id : null, 0, r.num("subCategoryId", 0));
            return true;
        });
        Handler register = (r, mt) -> {
            User u = user(r);
            long gid = r.num("groupId", 0);
            Group g = gid == 0 ? null : group(u, String.valueOf(gid));
            ArrayList<Long> out = new ArrayList<>();
            JsonArray list = r.json.has("pictureRequestList") ? r.json.getAsJsonArray("pictureRequestList") : new JsonArray();
            for (JsonElement e : list) {
                JsonObject o = e.getAsJsonObject();
                JsonObject fi = o.has("fileInfo") && o.get("fileInfo").isJsonObject() ? o.getAsJsonObject("fileInfo") : new JsonObject();
                String u2 = fi.has("generateUrl") ? fi.get("generateUrl").getAsString() : fi.has("url") ? fi.get("url").getAsString() : null;
                Picture p = addPicture(u, keyOfUrl(u2), g != null && g.type == 1 ? g.id : null,
                        o.has("categoryId") ? o.get("categoryId").getAsInt() : 0, o.has("subCategoryId") ? o.get("subCategoryId").getAsInt() : 0);
                p.latitude = str(o, "latitude"); p.longitude = str(o, "longitude"); p.takenDate = str(o, "takenDate");
                if (p.takenDate != null && p.takenDate.matches("\\d+")) p.takenDate = fmt(new Date(Long.parseLong(p.takenDate))); // sent in ms
                p.remark = str(o, "remark"); p.pictureExt = str(o, "pictureExt");
                for (String k : new String[]{"recoveryReqList", "recoveryRequestList"}) if (o.has(k) && o.get(k).isJsonArray()) p.recovery = recovery(o.getAsJsonArray(k));
                out.add(p.id);
            }
            return out;
        };
        on("POST", "/api/picture/ai", register);
        on("POST", "/v2/recycle/picture/uploadPictures", register);
    }

    static String str(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static List<double[]> recovery(JsonArray a) {
        List<double[]> out = new ArrayList<>();
        for (JsonElement e : a) {
            JsonObject o = e.getAsJsonObject();
            if (o.has("elementId")) out.add(new double[]{o.get("elementId").getAsInt(), o.has("content") ? o.get("content").getAsDouble() : 0});
        }
        return out;
    }

    /** The key of the stored file a URL names; a URL of another host is kept as it is. */
    String keyOfUrl(String url) {
        if (url == null) throw new Fail(500, "picture url required");
        return fileOf(url) != null ? url.substring(url.lastIndexOf("/files/") + 7) : url;
    }
}
