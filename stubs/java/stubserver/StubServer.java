// Stand-in for the app's own server, which can't be had here. It keeps what the app sends in
// memory and answers in the server's envelope {status, msg, data}:
// a route that saves, adds, edits or sets stores the posted fields as a record of its family (the
// path without its last segment, plus that segment less its action word) with an id; a delete route
// removes it; a list route answers the family's records as data.ls; a detail route answers the record with the requested id; any other
// route answers status 0 with a message naming it. Sign-in: /auth/phcode_get prints a code for the
// phone, /auth/login takes that code (or the password of a registered phone) and gives a token; /company/cencal_ask
// deletes the signed-in account.
// Licence, expiry, service purchase and online pay checks always answer not open, expired or unpaid; an order
// paid by one of the company's own pay ways is recorded.
// Start: java -cp ... stubserver.StubServer [port]   (tests: StubServer.start(0))
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class StubServer {

    private static final String[] SAVE = {"save", "add", "edit", "set", "update"};
    private static final String[] LIST = {"ls", "list"};
    private static final String[] DETAIL = {"info", "get", "detail"};
    /** A company's type (shown before its name) and mode (md: "as" opens the 收益 menu): only the real server sets them. */
    static final String COMPANY_TYPE = "门店";
    static final String COMPANY_MD = "as";
    /** The list routes whose beans read data as a bare list: these answer data = the family's records. */
    private static final Set<String> BARE_LIST = Set.of("/order/order_ls", "/order/order_alog_ls",
            "/company/shop_ls", "/company/store_ls", "/company/ucp_ls", "/company/position_ls",
            "/gdpre/unit_ls", "/gdpre/brand_ls", "/gdpre/cat_ls", "/gdpre/attr_ls",
            "/gdpre/price_ls", "/gdpre/specf_ls", "/compset/pay_ls", "/compset/yunshop_ls",
            "/compset/btype_ls", "/compset/sfee_ls", "/compset/print_tpl_ls", "/custom/customtype_ls",
            "/custom/goods_ls", "/custom/amount_ls", "/custom/rece_ls", "/custom/order_ls", "/custom/bill_ls",
            "/cg/order/order_ls", "/cg/order/order_alog_ls", "/cg/order/order_spec_ls",
            "/report/store_in_out_goods_ls");

    /** Server work of one part of the app that the generic families can't do (carts, document states...). */
    interface Area {
        /** The answer to this route, or null when the route isn't this area's. */
        Object route(StubServer server, String path, Map<String, String> p);
    }

    /** The areas, asked in order after the sign-in and pay routes and before the generic families. */
    private static final List<Area> AREAS = List.of(new SaleRoutes(), new ReportRoutes(), new CircleRoutes(), new MarketingRoutes(), new UserRoutes(), new StockRoutes(), new SettingRoutes(), new AppointmentRoutes(),
            new SearchRoutes());

    /** The online pay ways the platform offers (its own list): payment through them never completes here. */
    private static final List<Map<String, Object>> ONLINE_PAY = List.of(map("payid", "wx", "paytype", "wx", "title", "微信支付"),
            map("payid", "zfb", "paytype", "zfb", "title", "支付宝"));

    private final HttpServer server;
    /** The phone signed in on the request being answered. */
    private String phone;
    private final Gson gson = new Gson();
    private final Random random = new Random();
    private final Map<String, List<Map<String, Object>>> families = new ConcurrentHashMap<>();
    private final Map<String, String> codes = new ConcurrentHashMap<>();
    private final Map<String, String> passwords = new ConcurrentHashMap<>();
    private final Map<String, String> tokens = new ConcurrentHashMap<>();
    private final Map<String, List<Map<String, Object>>> companies = new ConcurrentHashMap<>();
    private final Map<String, String> wxPhones = new ConcurrentHashMap<>();
    private final Map<String, Map<String, Object>> profiles = new ConcurrentHashMap<>();
    private int nextId = 1;
    private final Map<String, List<Map<String, String>>> received = new ConcurrentHashMap<>();
    private final Map<String, byte[]> objects = new ConcurrentHashMap<>();

    private StubServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
    }

    public static StubServer start(int port) throws IOException {
        StubServer s = new StubServer(port);
        s.server.start();
        return s;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The address for the app's setting (system property aimi.server). */
    public String url() {
        return "http://127.0.0.1:" + port();
    }

    /** The fields of the last request to a path (query and body), or null: what the app sent. */
    public Map<String, String> received(String path) {
        List<Map<String, String>> all = receivedAll(path);
        return all.isEmpty() ? null : all.get(all.size() - 1);
    }

    /** The fields of each request to a path, oldest first. */
    public List<Map<String, String>> receivedAll(String path) {
        return received.getOrDefault(path, List.of());
    }

    /** The last code issued for a phone: what the server prints, for tests that read it. */
    public String codeFor(String phone) {
        return codes.get(phone);
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8686);
        System.out.println("server stand-in on " + s.url());
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        if ("PUT".equals(ex.getRequestMethod())) {
            // An object store's upload (to the address of our STS answer): kept under its path, given back by GET.
            objects.put(path, ex.getRequestBody().readAllBytes());
            received.computeIfAbsent(path, k -> new CopyOnWriteArrayList<>()).add(Map.of());
            System.out.println("PUT " + path + " -> " + objects.get(path).length + " bytes stored");
            ex.sendResponseHeaders(200, -1);
            ex.close();
            return;
        }
        if (objects.containsKey(path)) {
            ex.sendResponseHeaders(200, objects.get(path).length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(objects.get(path));
            }
            return;
        }
        Map<String, String> params = new LinkedHashMap<>();
        parseForm(ex.getRequestURI().getRawQuery(), params);
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (body.trim().startsWith("{")) {
            for (Map.Entry<String, JsonElement> e : JsonParser.parseString(body).getAsJsonObject().entrySet()) {
                params.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
            }
        } else if (type == null || type.contains("form")) {
            parseForm(body, params);
        }
        String token = ex.getRequestHeaders().getFirst("token");
        if (token == null || token.isEmpty()) {
            token = params.get("token");
        }
        String phone = token == null ? null : tokens.get(token);
        Object reply;
        synchronized (this) {
            received.computeIfAbsent(path, k -> new CopyOnWriteArrayList<>()).add(params);
            reply = route(path, params, phone);
        }
        byte[] out = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
        System.out.println(ex.getRequestMethod() + " " + path + " -> " + new String(out, StandardCharsets.UTF_8));
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static void parseForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            into.put(k, v);
        }
    }

    private Object route(String path, Map<String, String> p, String phone) {
        this.phone = phone;
        switch (path) {
            case "/auth/phcode_get":
                String code = String.valueOf(1000 + random.nextInt(9000));
                codes.put(p.getOrDefault("cellphone", ""), code);
                System.out.println("code for " + p.get("cellphone") + ": " + code);
                return envelope(1, "验证码已发送", new JsonObject());
            case "/auth/login":
                return login(p);
            case "/auth/phone_register":
                return register(p);
            case "/common/company_phone_check":
                return envelope(1, "", map("is_register", passwords.containsKey(p.getOrDefault("cellphone", "")) ? 1 : 0));
            case "/company/my_ls":
                return companyReply(phone, null);
            case "/company/set_now":
                return companyReply(phone, p.get("cpid"));
            case "/common/cp_outday_ck":
                return envelope(1, "服务已到期", map("ck_info", checkInfo()));
            case "/common/appv_ck":
                return envelope(1, "", map("is2up", 0, "ismust", 0, "txt", ""));
            case "/myinfo/uinfo":
                // The signed-in user's own profile: the one login made, with what /myinfo/uinfo_save stored over it.
                return phone == null ? envelope(-1000, "登录已失效", new JsonObject()) : envelope(1, "", profile(phone));
            case "/myinfo/uinfo_save":
                if (phone != null) {
                    p.forEach((k, v) -> {
                        if (!isHead(k)) {
                            profile(phone).put(k, v);
                        }
                    });
                }
                return envelope(phone == null ? -1000 : 1, phone == null ? "登录已失效" : "保存成功", new JsonObject());
            case "/auth/bind":
                return bind(p);
            case "/company/cencal_ask":
                // The signed-in user's account is deleted: its password, profile, companies, WeChat binding and sign-ins.
                if (phone == null) {
                    return envelope(-1000, "登录已失效", new JsonObject());
                }
                passwords.remove(phone);
                profiles.remove(phone);
                companies.remove(phone);
                wxPhones.values().removeIf(phone::equals);
                tokens.values().removeIf(phone::equals);
                return envelope(1, "注销成功", new JsonObject());
            case "/sysbuy/goods_list":
            case "/sysbuy/extenday_info":
            case "/sysbuy/order_add":
                return SettingRoutes.sysbuy(this, path, p);
            default:
        }
        if (path.endsWith("_pay")) {
            // An order's payment (/cg/order/order_pay pays /cg/order/order): topay asks what is still owed; pay_in and
            // pay_out record the amount paid by one of the company's own pay ways. The customer keeps no balance here.
            Map<String, Object> order = find(records(path.substring(0, path.length() - 4)), p);
            double owed = order == null ? 0 : num(order.get("amount_all")) - num(order.get("amount_pay"));
            if ("topay".equals(p.get("act"))) {
                Object customer = order == null ? "" : order.getOrDefault("customer", "");
                Map<String, Object> data = map("amount_notpay", money(owed), "money_my", "0",
                        "customer_info", map("name", customer, "company", ""));
                data.putAll(payWays());
                return envelope(1, "", data);
            }
            double paid = num(p.get("amount_receive"));
            if (order == null || !ownPayWay(p.get("payid")) || paid <= 0) {
                return envelope(0, order == null ? "记录不存在" : "未支付", new JsonObject());
            }
            order.put("amount_pay", money(num(order.get("amount_pay")) + paid));
            order.computeIfPresent("amount_notpay", (k, v) -> money(owed - paid));
            if (order.get("status_act") instanceof Map && owed - paid <= 0) {
                // An order whose state was stored when it was made (purchase, storekeeping) shows itself paid.
                Map<String, Object> status = (Map<String, Object>) order.get("status_act");
                status.put("status_pay_txt", "已付清");
                Map<String, Object> acts = new LinkedHashMap<>((Map<String, Object>) status.get("acts"));
                acts.remove("pay_in");
                acts.remove("pay_out");
                status.put("acts", acts);
            }
            return envelope(1, "收款成功", new JsonObject());
        }
        if (path.startsWith("/pay/")) {
            // Online payment (WeChat, Alipay) can't be had: never paid.
            return envelope(0, "未支付", new JsonObject());
        }
        if (path.startsWith("/sysbuy/")) {
            return envelope(0, "未支付", new JsonObject());
        }
        for (Area area : AREAS) {
            Object answer = area.route(this, path, p);
            if (answer != null) {
                return answer;
            }
        }
        int slash = path.lastIndexOf('/');
        String action = path.substring(slash + 1);
        String[] kind = action.contains("del") ? new String[]{"del"} : matches(action, SAVE) ? SAVE
                : matches(action, LIST) ? LIST : matches(action, DETAIL) ? DETAIL : null;
        if (kind == null) {
            // A route this stand-in doesn't know: refused, with its path, so it never passes for a success.
            return envelope(0, "未知接口 " + path, new JsonObject());
        }
        // The family: the path without its last segment, plus that segment less its action word
        // (custom_save, custom_ls, custom_info and custom_del share /custom/custom).
        String family = path.substring(0, Math.max(slash, 0)) + "/" + stem(action, kind);
        List<Map<String, Object>> records = families.computeIfAbsent(family, k -> new ArrayList<>());
        Map<String, Object> r = find(records, p);
        if (kind == LIST && BARE_LIST.contains(path)) {
            return envelope(1, "", records);
        }
        if (kind == LIST) {
            // The list under "ls", "list" and "<stem>_ls" (custom_ls), the names the app's list beans read.
            return envelope(1, "", map("ls", records, "list", records, stem(action, kind) + "_ls", records,
                    "count", records.size(), "total", records.size()));
        }
        if (kind == DETAIL) {
            return envelope(r == null ? 0 : 1, r == null ? "记录不存在" : "", r == null ? new JsonObject() : r);
        }
        if (kind == SAVE) {
            // A save that posts nothing but the head (add_goods asked for a blank form) stores no record.
            if (r == null && p.keySet().stream().allMatch(StubServer::isHead)) {
                return envelope(1, "", new JsonObject());
            }
            if (r == null) {
                r = new LinkedHashMap<>();
                r.put("id", newId());
                records.add(r);
            }
            for (Map.Entry<String, String> e : p.entrySet()) {
                if (!e.getKey().equals("id") && !isHead(e.getKey())) {
                    r.put(e.getKey(), json(e.getValue()));
                }
            }
            if (family.equals("/custom/txt") && phone != null) {
                // A follow note: who wrote it (the signed-in user), when, and its kind's title.
                Map<String, Object> cat = find(records("/custom/txt_cat"), Map.of("id", p.getOrDefault("cid", "")));
                r.put("uid_cp_name", userInfo(phone).get("name"));
                r.put("atime_str", java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' '));
                r.put("cid_title", cat == null ? "" : cat.get("title"));
            }
            return envelope(1, "保存成功", map("id", r.get("id")));
        }
        records.remove(r);
        return envelope(r == null ? 0 : 1, r == null ? "记录不存在" : "删除成功", new JsonObject());
    }

    private static String stem(String action, String[] words) {
        for (String w : words) {
            int i = action.indexOf(w);
            if (i >= 0) {
                String rest = action.substring(0, i) + action.substring(i + w.length());
                return rest.replaceAll("^_+|_+$", "").replace("__", "_");
            }
        }
        return action;
    }

    /** A list or object posted in a JSON body stays JSON, so list and detail answers give it back in its shape. */
    private static Object json(String value) {
        if (value.startsWith("[") || value.startsWith("{")) {
            try {
                return JsonParser.parseString(value);
            } catch (RuntimeException notJson) {
                return value;
            }
        }
        return value;
    }

    private static boolean isHead(String key) {
        return key.equals("token") || key.equals("app") || key.equals("setid") || key.equals("cpid") || key.equals("v");
    }

    private static boolean matches(String action, String[] words) {
        for (String w : words) {
            if (action.equals(w) || action.startsWith(w + "_") || action.endsWith("_" + w)) {
                return true;
            }
        }
        return false;
    }

    /** The signed-in user's profile (uid, uname, name...) for the areas, or null when no one is signed in. */
    Map<String, Object> user() {
        return phone == null ? null : userInfo(phone);
    }

    /**
     * The pay ways a settle or pay screen offers (one list for every screen): the company's own (/compset/pay_save,
     * paid at once) as pay_ls, and the online ones (plain settings, always unpaid here) as pay_ls_sys.
     */
    Map<String, Object> payWays() {
        List<Map<String, Object>> own = new ArrayList<>();
        for (Map<String, Object> w : List.copyOf(records("/compset/pay"))) {
            own.add(map("id", w.get("id"), "title", w.get("title")));
        }
        return map("pay_ls", own, "pay_ls_sys", ONLINE_PAY);
    }

    /** Whether the pay way is one of the company's own (not an online one). */
    boolean ownPayWay(String payid) {
        return payid != null && find(records("/compset/pay"), Map.of("id", payid)) != null;
    }

    /** The stored records of a family (see route), for the areas. */
    List<Map<String, Object>> records(String family) {
        return families.computeIfAbsent(family, k -> new ArrayList<>());
    }

    String newId() {
        return String.valueOf(nextId++);
    }

    /** The record named by "id" or by any other posted "...id" value. */
    static Map<String, Object> find(List<Map<String, Object>> records, Map<String, String> p) {
        for (Map.Entry<String, String> e : p.entrySet()) {
            if (!e.getKey().endsWith("id") || isHead(e.getKey()) || e.getValue().isEmpty()) {
                continue;
            }
            for (Map<String, Object> r : records) {
                if (e.getValue().equals(r.get("id"))) {
                    return r;
                }
            }
        }
        return null;
    }

    private Object login(Map<String, String> p) {
        if (p.containsKey("wx_code")) {
            // A WeChat sign-in: a code bound to a phone (/auth/bind) signs that phone in; an unknown one is a first
            // WeChat sign-in, which the app follows with binding a phone.
            String bound = wxPhones.get(p.get("wx_code"));
            return bound == null ? envelope(1, "", map("token", "", "to_band", 1)) : signedIn(bound);
        }
        String phone = p.getOrDefault("cellphone", "");
        boolean byCode = p.containsKey("ckcode") && p.get("ckcode").equals(codes.get(phone));
        boolean byPassword = p.containsKey("pw") && p.get("pw").equals(passwords.get(phone));
        if (phone.isEmpty() || !(byCode || byPassword)) {
            return envelope(0, "验证码或密码错误", new JsonObject());
        }
        codes.remove(phone);
        return signedIn(phone);
    }

    private Map<String, Object> signedIn(String phone) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, phone);
        return envelope(1, "登录成功", map("token", token, "to_band", 0, "uid", uid(phone), "info", profile(phone)));
    }

    /** Binds a WeChat code to a phone, the phone's code checked as /auth/login checks it, and signs the phone in. */
    private Object bind(Map<String, String> p) {
        String phone = p.getOrDefault("cellphone", "");
        if (phone.isEmpty() || !p.getOrDefault("ckcode", "").equals(codes.get(phone))) {
            return envelope(0, "验证码错误", new JsonObject());
        }
        codes.remove(phone);
        wxPhones.put(p.getOrDefault("wx_code", ""), phone);
        return signedIn(phone);
    }

    /** Registers a phone (code checked) with its first company; its password is the code. */
    private Object register(Map<String, String> p) {
        String phone = p.getOrDefault("cellphone", "");
        if (phone.isEmpty() || !p.getOrDefault("ckcode", "").equals(codes.get(phone))) {
            return envelope(0, "验证码错误", new JsonObject());
        }
        passwords.put(phone, codes.remove(phone));
        List<Map<String, Object>> own = companies.computeIfAbsent(phone, k -> new ArrayList<>());
        own.add(map("id", newId(), "name", p.getOrDefault("name", ""), "logo", "",
                "status", "1", "endtime_txt", "", "version_txt", "", "type_txt", COMPANY_TYPE, "md", COMPANY_MD,
                "act_ls", List.of(map("name", "开通服务", "act", "open"))));
        return envelope(1, "注册成功", new JsonObject());
    }

    private Object companyReply(String phone, String cpid) {
        if (phone == null) {
            return envelope(-1000, "登录已失效", new JsonObject());
        }
        List<Map<String, Object>> own = companies.getOrDefault(phone, new ArrayList<>());
        Map<String, Object> data = map("my_ls", own, "is_set_now", 0, "user_info", profile(phone),
                "rights", map("v", "1", "ls", new ArrayList<>()), "menu_tpl", "1");
        if (cpid != null) {
            for (Map<String, Object> c : own) {
                if (cpid.equals(c.get("id"))) {
                    data.put("cp_info", c);
                }
            }
            data.put("outday_ck", map("status", 1, "msg", "服务未开通或已到期", "data", map("ck_info", checkInfo())));
        }
        return envelope(1, "", data);
    }

    /** The company's service is never open here: the app offers opening it. */
    private static Map<String, Object> checkInfo() {
        return map("status", "1", "status_txt", "未开通", "v_title", "", "endtime_txt", "",
                "act_ls", List.of(map("title", "开通服务", "act", "open")));
    }

    private static String uid(String phone) {
        return String.valueOf(Math.abs(phone.hashCode()));
    }

    /** The stored profile of a phone, made from the phone at its first sign-in (a new user is shown the newbie guide). */
    private Map<String, Object> profile(String phone) {
        return profiles.computeIfAbsent(phone, k -> new ConcurrentHashMap<>(userInfo(phone)));
    }

    private static Map<String, Object> userInfo(String phone) {
        return map("uid", uid(phone), "uname", phone, "name", phone, "cellphone", phone, "adm", "1", "avatar", "", "isguide", "1");
    }

    static Map<String, Object> envelope(int status, String msg, Object data) {
        return map("status", status, "msg", msg, "data", data);
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    /** A field of a posted JSON object as text; "" when absent or not a plain value. */
    static String text(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || !e.isJsonPrimitive() ? "" : e.getAsString();
    }

    /** A stored or posted number; 0 when empty or not a number. */
    static double num(Object o) {
        try {
            return o instanceof Number ? ((Number) o).doubleValue() : o == null || o.toString().isEmpty() ? 0 : Double.parseDouble(o.toString());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static String money(double v) {
        return String.format("%.2f", v);
    }

    /** A count without a trailing ".0". */
    static String plain(double v) {
        return v == Math.rint(v) ? String.valueOf((long) v) : String.valueOf(v);
    }

    /** The records as {id, name} pairs, as picker lists read them. */
    static List<Map<String, Object>> named(List<Map<String, Object>> records) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : List.copyOf(records)) {
            out.add(map("id", r.get("id"), "name", r.get("name")));
        }
        return out;
    }
}
