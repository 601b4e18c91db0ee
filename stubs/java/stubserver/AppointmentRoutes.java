// Stand-in server work for appointments: the duty roster, the days and hours open for booking, bookings
// on the day's table with their detail and state, the appointment cart and its bills, and cards sold to
// customers, all built from what the app posted (staff, customers, projects, duties, bookings, cart lines);
// and the rights catalogue the staff form's permission screen offers (a plain setting).
package stubserver;

import static stubserver.StubServer.money;
import static stubserver.StubServer.num;
import static stubserver.StubServer.plain;
import static stubserver.StubServer.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class AppointmentRoutes implements StubServer.Area {

    private static final String Y = "/yy0/yuyue/";
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyyMMdd");
    private static final String[] WEEK = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};
    /** Slot length in minutes; the table lays out hourly slots from 8 to 21. */
    private static final String TLONG = "60";

    /**
     * A plain setting: the rights catalogue a staff member's permission screen offers (only the real server defines it), the
     * modules of the home menu as groups, each by the right code SaleHomeActivity checks for it.
     */
    private static final List<Map<String, Object>> RIGHTS = List.of(right("139", "概览"), right("1", "报表"), right("2", "销售"),
            right("3", "采购"), right("85", "库管"), right("51", "预约"), right("83", "营销"), right("45", "财务"), right("113", "收益"),
            right("28", "云店"));

    private static Map<String, Object> right(String id, String title) {
        return StubServer.map("id", id, "title", title, "list", List.of());
    }

    private static final String O = "/yy0/order/";
    /** The appointment cart: its customer and lines (projects, and cards sold through card2cart). */
    private final Map<String, Object> cart = newCart();

    private static Map<String, Object> newCart() {
        return StubServer.map("customerid", "", "type", "1", "discount_r", 100.0, "zero", -1.0, "lines", new ArrayList<Map<String, Object>>());
    }

    @Override
    public Object route(StubServer s, String path, Map<String, String> p) {
        if (path.equals("/company/rights_ls")) {
            return StubServer.envelope(1, "", RIGHTS);
        }
        if (path.equals("/yy0/goodsinfo/goods_detail") || path.equals("/yy0/goodsinfo/edit_goods")) {
            // The project overview and the edit form's load: the saved project under gd_info.
            Map<String, Object> g = byId(s.records("/yy0/goodsinfo/goods"), p.getOrDefault("gdid", ""));
            if (g == null) {
                return StubServer.envelope(0, "记录不存在", new LinkedHashMap<>());
            }
            // The add form posts its pictures as one comma-joined string; the overview gives them as a list.
            Map<String, Object> info = new LinkedHashMap<>(g);
            info.put("imgs", g.get("imgs") instanceof String ? List.of(((String) g.get("imgs")).split(",")).stream()
                    .filter(i -> !i.isEmpty()).toList() : g.getOrDefault("imgs", List.of()));
            return StubServer.envelope(1, "", StubServer.map("gd_info", info, "yd_ls", List.of()));
        }
        if (path.equals("/company/staff_ls") && "2".equals(p.get("ch"))) {
            // ch 2: the staff as the roster's pickers read them, each one's shops joined into one string.
            List<Map<String, Object>> ls = new ArrayList<>();
            for (Map<String, Object> st : s.records("/company/staff")) {
                ls.add(StubServer.map("id", st.get("id"), "uid", st.get("id"), "name", st.get("name"), "avatar", "",
                        "cellphone", st.getOrDefault("cellphone", ""), "status", st.getOrDefault("status", "1"),
                        "shopid", String.join(",", strings(st.get("shopid")))));
            }
            if (s.user() != null) {
                // The signed-in owner is one of the company's people too.
                ls.add(StubServer.map("id", s.user().get("uid"), "uid", s.user().get("uid"), "name", s.user().get("name"), "avatar", "",
                        "cellphone", s.user().get("cellphone"), "status", "1", "shopid", ""));
            }
            return StubServer.envelope(1, "", StubServer.map("staff_ls", ls, "count", ls.size()));
        }
        if (path.equals("/custom/mypro_ls")) {
            // The customer's bought projects with their services left: ch 1 (to be booked) those with services
            // left; nothing is used up or expires here, so ch 2 (done) and 4 (expired) are empty.
            List<Map<String, Object>> ls = new ArrayList<>();
            for (Map<String, Object> row : "1".equals(p.get("ch")) ? bought(s, p.getOrDefault("customerid", ""), "1") : List.<Map<String, Object>>of()) {
                ls.add(StubServer.map("id", row.get("id"), "customerid", p.get("customerid"), "odid", row.get("odid"), "gdid", row.get("gdid"),
                        "gdname", row.get("gdname"), "serv_total", row.get("number"), "serv_left", row.get("number"),
                        "serv_left_str", "剩余" + row.get("number") + "次", "endtime_str", "", "is_show", "1"));
            }
            return StubServer.envelope(1, "", StubServer.map("mypro_ls", ls));
        }
        if (path.equals(O + "setting_sell")) {
            // The company's appointment sales settings at their defaults: counts from 1, two decimals.
            return StubServer.envelope(1, "", StubServer.map("num_min", "1", "num_step", "1", "num_p", "2", "money_p", "2",
                    "is2amount", "0", "is_txt", "0", "is_fee", "0"));
        }
        if (path.startsWith(O) || path.startsWith("/yy0/card/")) {
            return order(s, path, p);
        }
        if (!path.startsWith(Y)) {
            return null;
        }
        List<Map<String, Object>> duties = s.records(Y + "duty");
        switch (path.substring(Y.length())) {
            case "count":
                return StubServer.envelope(1, "", StubServer.map("is_duty", duties.isEmpty() ? 0 : 1));
            case "duty_add_info":
                return StubServer.envelope(1, "", StubServer.map("timestr_ls", days(0, 7), "hour_ls", hours()));
            case "book_form_timestr":
                int page = Integer.parseInt(p.getOrDefault("page", "1"));
                // Pages of 7 days: "pre" pages go back from today (page 1 ends today), "aft" pages go on from tomorrow.
                int from = "pre".equals(p.get("type")) ? 1 - 7 * page : 7 * (page - 1) + 1;
                return StubServer.envelope(1, "", StubServer.map("timestr_ls", days(from, 7), "hour_ls", hours()));
            case "duty_save":
                return dutySave(s, duties, p);
            case "book_worker_ls":
                return StubServer.envelope(1, "", StubServer.map("ls", workers(s, duties, null)));
            case "book_worker_duty":
                return workerDuty(s, duties, p.getOrDefault("staffid", ""));
            case "book_form_ls":
                return StubServer.envelope(1, "", StubServer.map("tlong", TLONG, "ls", table(s, duties, p.getOrDefault("timestr", ""))));
            case "book_add":
                return bookAdd(s, duties, p);
            case "book_detail":
                Map<String, Object> booking = byId(s.records(Y + "book"), p.getOrDefault("bookid", ""));
                return booking == null ? StubServer.envelope(0, "记录不存在", new LinkedHashMap<>()) : StubServer.envelope(1, "", bookDetail(s, booking));
            case "book_status_act":
                return bookStatusAct(s, p);
            case "book_mypro_ls":
                if (p.containsKey("odid") && !p.containsKey("ch")) {
                    // A bill's to-book projects (its project lines, each with its count left), pnum of them from pfrom.
                    return StubServer.envelope(1, "", StubServer.map("ls", billProjects(s, p)));
                }
                // ch 1: the projects the booking form offers one customer (ch 2, the customers' unbooked bought projects, is the store's list).
                return "1".equals(p.get("ch")) ? StubServer.envelope(1, "", StubServer.map("ls", projects(s))) : null;
            default:
                return null;
        }
    }

    /** The project lines (cards left out) of the customer's bills of the given type, newest first, each with its bill's id. */
    private static List<Map<String, Object>> bought(StubServer s, String customerid, String type) {
        List<Map<String, Object>> ls = new ArrayList<>();
        for (Map<String, Object> o : s.records(O + "order")) {
            if (customerid.equals(String.valueOf(o.get("customerid"))) && type.equals(String.valueOf(o.get("type")))) {
                for (Object g : (List<?>) o.get("goods_ls")) {
                    Map<String, Object> row = new LinkedHashMap<>();
                    ((Map<?, ?>) g).forEach((k, v) -> row.put(String.valueOf(k), v));
                    if (byId(s.records("/yy0/goodsinfo/goods"), row.get("gdid")) != null) {
                        ls.add(0, row);
                    }
                }
            }
        }
        return ls;
    }

    /** The project lines of the bill odid as the booking form's project rows read them, a page of pnum rows from pfrom. */
    private static List<Map<String, Object>> billProjects(StubServer s, Map<String, String> p) {
        List<Map<String, Object>> ls = new ArrayList<>();
        Map<String, Object> o = byId(s.records(O + "order"), p.get("odid"));
        for (Object g : o == null ? List.of() : (List<?>) o.get("goods_ls")) {
            Map<?, ?> row = (Map<?, ?>) g;
            if (byId(s.records("/yy0/goodsinfo/goods"), row.get("gdid")) != null) {
                ls.add(StubServer.map("proid", row.get("id"), "gdid", row.get("gdid"), "title", row.get("gdname"), "customerid", o.get("customerid"),
                        "serv_left", row.get("number"), "serv_total", row.get("number"), "serv_price", row.get("price"), "shopid", ""));
            }
        }
        return SaleRoutes.page(ls, p);
    }

    /** The shop's projects as the booking form's project rows read them. */
    private static List<Map<String, Object>> projects(StubServer s) {
        List<Map<String, Object>> ls = new ArrayList<>();
        for (Map<String, Object> g : s.records("/yy0/goodsinfo/goods")) {
            ls.add(StubServer.map("proid", g.get("id"), "gdid", g.get("id"), "title", g.get("title"), "shopid", "",
                    "serv_price", g.getOrDefault("pricec", "0"), "total_tlong", g.getOrDefault("tlong", TLONG)));
        }
        return ls;
    }

    /** n days from today + offset: the date bar's entries (timestr as yyyyMMdd, today labelled 今天). */
    private static List<Map<String, Object>> days(int offset, int n) {
        List<Map<String, Object>> ls = new ArrayList<>();
        for (int i = offset; i < offset + n; i++) {
            ls.add(day(LocalDate.now().plusDays(i)));
        }
        return ls;
    }

    private static Map<String, Object> day(LocalDate d) {
        return StubServer.map("timestr", d.format(DAY), "timestr_day", d.format(DateTimeFormatter.ofPattern("MM-dd")),
                "timestr_week", d.equals(LocalDate.now()) ? "今天" : WEEK[d.getDayOfWeek().getValue() - 1]);
    }

    private static List<Map<String, Object>> hours() {
        List<Map<String, Object>> ls = new ArrayList<>();
        for (int h = 8; h <= 21; h++) {
            ls.add(StubServer.map("hour", String.valueOf(h), "hour_time", String.format("%02d:00", h)));
        }
        return ls;
    }

    private static List<String> strings(Object json) {
        List<String> out = new ArrayList<>();
        if (json instanceof JsonArray) {
            for (JsonElement e : (JsonArray) json) {
                out.add(e.isJsonPrimitive() ? e.getAsString() : e.toString());
            }
        } else if (json instanceof String && !((String) json).isEmpty()) {
            return strings(JsonParser.parseString((String) json));
        } else if (json instanceof List) {
            for (Object o : (List<?>) json) {
                out.add(String.valueOf(o));
            }
        }
        return out;
    }

    /** One duty per staff member and day; a later save for the same day replaces its hours. */
    private Object dutySave(StubServer s, List<Map<String, Object>> duties, Map<String, String> p) {
        List<String> staff = strings(p.get("staffids"));
        JsonElement days = JsonParser.parseString(p.getOrDefault("day_time", "[]"));
        if (staff.isEmpty() || !days.isJsonArray() || days.getAsJsonArray().size() == 0) {
            return StubServer.envelope(0, staff.isEmpty() ? "请选择成员" : "请选择日期", new LinkedHashMap<>());
        }
        for (String staffid : staff) {
            for (JsonElement d : days.getAsJsonArray()) {
                String timestr = d.getAsJsonObject().get("timestr").getAsString();
                List<String> hours = strings(d.getAsJsonObject().get("hour"));
                Map<String, Object> duty = duty(duties, staffid, timestr);
                if (duty == null) {
                    duty = StubServer.map("id", s.newId(), "staffid", staffid, "timestr", timestr);
                    duties.add(duty);
                }
                duty.put("duty_id", duty.get("id"));
                duty.put("hour", hours);
            }
        }
        return StubServer.envelope(1, "保存成功", new LinkedHashMap<>());
    }

    private static Map<String, Object> duty(List<Map<String, Object>> duties, String staffid, String timestr) {
        for (Map<String, Object> d : duties) {
            if (staffid.equals(d.get("staffid")) && timestr.equals(d.get("timestr"))) {
                return d;
            }
        }
        return null;
    }

    private static Map<String, Object> byId(List<Map<String, Object>> records, Object id) {
        for (Map<String, Object> r : records) {
            if (String.valueOf(r.get("id")).equals(String.valueOf(id))) {
                return r;
            }
        }
        return null;
    }

    /** The staff on the roster (from today on), or on the given day, as the worker rows read them. */
    private static List<Map<String, Object>> workers(StubServer s, List<Map<String, Object>> duties, String timestr) {
        List<Map<String, Object>> ls = new ArrayList<>();
        List<Object> seen = new ArrayList<>();
        String today = LocalDate.now().format(DAY);
        for (Map<String, Object> d : duties) {
            String day = (String) d.get("timestr");
            if (seen.contains(d.get("staffid")) || (timestr == null ? day.compareTo(today) < 0 : !day.equals(timestr))) {
                continue;
            }
            seen.add(d.get("staffid"));
            Map<String, Object> staff = byId(s.records("/company/staff"), d.get("staffid"));
            ls.add(StubServer.map("staffid", d.get("staffid"), "duty_id", d.get("id"), "timestr", day,
                    "name", staff == null ? "" : staff.get("name"), "cellphone", staff == null ? "" : staff.get("cellphone"),
                    "position_title", staff == null ? "" : staff.getOrDefault("position_title", ""), "avatar", ""));
        }
        return ls;
    }

    private static List<Map<String, Object>> bookings(StubServer s, String staffid, String timestr) {
        List<Map<String, Object>> ls = new ArrayList<>();
        for (Map<String, Object> b : s.records(Y + "book")) {
            if (staffid.equals(b.get("staffid")) && timestr.equals(b.get("timestr")) && !"cancel".equals(b.get("act"))) {
                ls.add(b);
            }
        }
        return ls;
    }

    /** The hours a booking takes: from h_from through h_to, one slot an hour. */
    private static List<String> taken(Map<String, Object> b) {
        List<String> hours = new ArrayList<>();
        for (double h = Double.parseDouble((String) b.get("h_from")); h <= Double.parseDouble((String) b.get("h_to")); h++) {
            hours.add(String.valueOf((int) h));
        }
        return hours;
    }

    /** The staff member's duty days from today, with the duty hours not yet booked open. */
    private Object workerDuty(StubServer s, List<Map<String, Object>> duties, String staffid) {
        List<Map<String, Object>> dates = new ArrayList<>();
        List<Map<String, Object>> allow = new ArrayList<>();
        String today = LocalDate.now().format(DAY);
        for (Map<String, Object> d : duties) {
            String timestr = (String) d.get("timestr");
            if (!staffid.equals(d.get("staffid")) || timestr.compareTo(today) < 0) {
                continue;
            }
            dates.add(day(LocalDate.parse(timestr, DAY)));
            List<String> open = new ArrayList<>(strings(d.get("hour")));
            for (Map<String, Object> b : bookings(s, staffid, timestr)) {
                open.removeAll(taken(b));
            }
            allow.add(StubServer.map("staffid", staffid, "timestr", timestr, "hour", open));
        }
        dates.sort((a, b) -> ((String) a.get("timestr")).compareTo((String) b.get("timestr")));
        return StubServer.envelope(1, "", StubServer.map("timestr_ls", dates, "hour_ls", hours(), "hour_allow", allow, "tlong", TLONG));
    }

    /** The day's table: a row per staff member on duty, each booked hour holding its booking, off-duty hours marked rest. */
    private static List<Map<String, Object>> table(StubServer s, List<Map<String, Object>> duties, String timestr) {
        List<Map<String, Object>> rows = workers(s, duties, timestr);
        for (Map<String, Object> row : rows) {
            Map<String, Object> worker = new LinkedHashMap<>(row);
            List<String> onDuty = strings(duty(duties, (String) row.get("staffid"), timestr).get("hour"));
            for (int h = 8; h <= 21; h++) {
                if (!onDuty.contains(String.valueOf(h))) {
                    row.put("cancel_" + h + "_00", 2);
                }
            }
            for (Map<String, Object> b : bookings(s, (String) row.get("staffid"), timestr)) {
                Map<String, Object> cell = StubServer.map("bookid", b.get("id"), "staffid", b.get("staffid"),
                        "h_from", b.get("h_from"), "h_to", b.get("h_to"), "status", b.get("status"), "status_txt", b.get("status_txt"),
                        "title", ((Map<?, ?>) b.get("customer_info")).get("name"), "color", "blue",
                        "customer_info", b.get("customer_info"), "worker", worker);
                for (String h : taken(b)) {
                    ((List<Object>) row.computeIfAbsent("hour_" + h + "_00", k -> new ArrayList<>())).add(cell);
                }
            }
        }
        return rows;
    }

    /** A booking: the customer, projects, staff member and hours it asks for must be free on the staff member's duty. */
    private Object bookAdd(StubServer s, List<Map<String, Object>> duties, Map<String, String> p) {
        Map<String, Object> customer = byId(s.records("/custom/custom"), p.getOrDefault("customerid", ""));
        String staffid = p.getOrDefault("staffid", "");
        String timestr = p.getOrDefault("timestr", "");
        if (customer == null) {
            return StubServer.envelope(0, "请选择客户", new LinkedHashMap<>());
        }
        if (strings(p.get("proid_ls")).isEmpty()) {
            return StubServer.envelope(0, "请选择项目", new LinkedHashMap<>());
        }
        Map<String, Object> duty = duty(duties, staffid, timestr);
        Map<String, Object> b = StubServer.map("staffid", staffid, "timestr", timestr,
                "h_from", p.getOrDefault("h_from", ""), "h_to", p.getOrDefault("h_to", ""));
        if (duty == null || b.get("h_from").toString().isEmpty()) {
            return StubServer.envelope(0, "此时间段不可预约", new LinkedHashMap<>());
        }
        List<String> open = new ArrayList<>(strings(duty.get("hour")));
        for (Map<String, Object> other : bookings(s, staffid, timestr)) {
            open.removeAll(taken(other));
        }
        if (!open.containsAll(taken(b))) {
            return StubServer.envelope(0, "此时间段不可预约", new LinkedHashMap<>());
        }
        b.put("id", s.newId());
        b.put("bookid", b.get("id"));
        b.put("customerid", customer.get("id"));
        b.put("customer_info", StubServer.map("customerid", customer.get("id"), "name", customer.get("name"),
                "cellphone", customer.getOrDefault("cellphone", ""), "avatar", ""));
        b.put("proid_ls", JsonParser.parseString(p.get("proid_ls")));
        b.put("tlong", TLONG);
        b.put("status", "1");
        b.put("status_txt", STATES[1]);
        s.records(Y + "book").add(b);
        return StubServer.envelope(1, "预约成功", StubServer.map("bookid", b.get("id")));
    }

    /** A booking's states: 1 waiting for the customer, 2 arrived, 3 served, 4 cancelled (its hours free again). */
    private static final String[] STATES = {"", "待确认", "已到店", "已完成", "已取消"};

    /** The booking as its detail reads it, with the acts its state allows. */
    private static Map<String, Object> bookDetail(StubServer s, Map<String, Object> b) {
        Map<String, Object> d = new LinkedHashMap<>(b);
        d.remove("proid_ls");
        Map<String, Object> staff = byId(s.records("/company/staff"), b.get("staffid"));
        d.put("no", "YY" + b.get("id"));
        d.put("h_from_txt", String.format("%02d:00", Integer.parseInt((String) b.get("h_from"))));
        d.put("h_to_txt", String.format("%02d:00", Integer.parseInt((String) b.get("h_to")) + 1));
        d.put("shop_name", "");
        d.put("staff_info", StubServer.map("staffid", b.get("staffid"), "name", staff == null ? "" : staff.get("name"), "avatar", "",
                "position_title", staff == null ? "" : staff.getOrDefault("position_title", ""), "remark_score", "0"));
        List<Map<String, Object>> pros = new ArrayList<>();
        for (JsonElement e : (JsonArray) b.get("proid_ls")) {
            Map<String, Object> g = byId(s.records("/yy0/goodsinfo/goods"), text(e.getAsJsonObject(), "proid"));
            pros.add(StubServer.map("proid", text(e.getAsJsonObject(), "proid"), "gdid", text(e.getAsJsonObject(), "proid"),
                    "title", g == null ? "" : g.get("title"), "serv_qty", text(e.getAsJsonObject(), "serv_qty"), "serv_price", g == null ? "0" : g.getOrDefault("pricec", "0")));
        }
        d.put("pro_list", pros);
        Map<String, Object> acts = new LinkedHashMap<>();
        if ("1".equals(b.get("status"))) {
            acts.put("tock", StubServer.map("act", "tock", "title", "确认到店", "sort", 1));
            acts.put("cancel", StubServer.map("act", "cancel", "title", "取消预约", "sort", 3));
        } else if ("2".equals(b.get("status"))) {
            acts.put("tock2", StubServer.map("act", "tock2", "title", "服务完成", "sort", 1));
        }
        d.put("acts", acts);
        return d;
    }

    /** An act the booking's detail offered: it moves the booking to its next state; any other is refused. */
    private static Object bookStatusAct(StubServer s, Map<String, String> p) {
        Map<String, Object> b = byId(s.records(Y + "book"), p.getOrDefault("bookid", ""));
        String act = p.getOrDefault("act", "");
        String status = b == null ? "" : String.valueOf(b.get("status"));
        String next = "1".equals(status) && act.equals("tock") ? "2" : "1".equals(status) && act.equals("cancel") ? "4"
                : "2".equals(status) && act.equals("tock2") ? "3" : null;
        if (next == null) {
            return StubServer.envelope(0, b == null ? "记录不存在" : "预约状态已改变", new LinkedHashMap<>());
        }
        b.put("status", next);
        b.put("status_txt", STATES[Integer.parseInt(next)]);
        if (next.equals("4")) {
            b.put("act", "cancel");
        }
        return StubServer.envelope(1, "操作成功", new LinkedHashMap<>());
    }

    private Object order(StubServer s, String path, Map<String, String> p) {
        switch (path) {
            case O + "cart_save":
                if ("1".equals(p.get("empty"))) {
                    cart.clear();
                    cart.putAll(newCart());
                }
                for (String key : new String[]{"customerid", "type"}) {
                    if (p.containsKey(key)) {
                        cart.put(key, p.get(key));
                    }
                }
                for (String key : new String[]{"spec_unit_ls", "spec_unit_ls_m"}) {
                    if (p.getOrDefault(key, "").startsWith("[")) {
                        for (JsonElement e : JsonParser.parseString(p.get(key)).getAsJsonArray()) {
                            line(s, e.getAsJsonObject(), p.getOrDefault("gdid", ""), key.endsWith("_m"));
                        }
                    }
                }
                return StubServer.envelope(1, "保存成功", totals());
            case O + "order_count":
                cart.put("discount_r", num(p.getOrDefault("discount_r", "100")));
                cart.put("zero", num(p.getOrDefault("zero", "0")) > 0 ? num(p.get("zero")) : -1.0);
                return StubServer.envelope(1, "", totals());
            case O + "cart_info":
                return StubServer.envelope(1, "", cartInfo(s));
            case O + "order_checkout":
                // The settle screen: the cart with its customer as addressee and the staff as handlers.
                Map<String, Object> out = cartInfo(s);
                Map<String, Object> sums = totals();
                sums.put("type", cart.get("type"));
                out.put("cart_info", sums);
                Map<String, Object> who = byId(s.records("/custom/custom"), cart.get("customerid"));
                if (who != null) {
                    out.put("address_info", StubServer.map("addressee", who.get("name"), "company", who.getOrDefault("company", ""),
                            "cellphone", who.getOrDefault("cellphone", "")));
                }
                List<Map<String, Object>> users = new ArrayList<>();
                for (Map<String, Object> st : s.records("/company/staff")) {
                    users.add(StubServer.map("uid", st.get("id"), "uname", st.get("name")));
                }
                out.put("user_ls", users);
                out.putAll(s.payWays());
                return StubServer.envelope(1, "", out);
            case O + "order_add":
                return orderAdd(s, p);
            case O + "gd_price":
                // The project's last sale to the customer (its newest bill line), with the price settings at their defaults.
                Map<String, Object> last = null;
                for (Map<String, Object> row : bought(s, p.getOrDefault("customerid", ""), p.getOrDefault("type_od", "1"))) {
                    if (last == null && String.valueOf(row.get("gdid")).equals(p.get("gdid"))) {
                        last = StubServer.map("price", row.get("price"), "number", row.get("number"), "atime_txt", "");
                    }
                }
                return StubServer.envelope(1, "", StubServer.map("gd_price", List.of(), "price_ls", List.of(), "price_pre", last,
                        "setting", StubServer.map("isprice_pre", 0, "money_p", "2")));
            case O + "order_act":
                // Leaving a bill's detail frees it for other users (nothing here holds one); its other acts are the store's.
                return "unlock".equals(p.get("act")) ? StubServer.envelope(1, "", new LinkedHashMap<>()) : null;
            case O + "order_ls":
                List<Map<String, Object>> bills = new ArrayList<>();
                for (Map<String, Object> o : s.records(O + "order")) {
                    bills.add(bill(o));
                }
                return StubServer.envelope(1, "", bills);
            case O + "order_spec_ls":
                // The customer's buy records: the project lines of their bills of the asked type.
                List<Map<String, Object>> specs = new ArrayList<>();
                for (Map<String, Object> row : bought(s, p.getOrDefault("customerid", ""), p.getOrDefault("type", "1"))) {
                    specs.add(StubServer.map("id", row.get("id"), "customerid", p.get("customerid"), "odid", row.get("odid"),
                            "gdid", row.get("gdid"), "unitid", "", "specid", "", "spec_dir", "", "number", row.get("number"),
                            "price", row.get("price"), "price_i", row.get("price"), "price_0", row.get("price"), "discount_r", "100",
                            "amount", row.get("amount"), "unit_title", "", "spec_title", "", "atime_txt", "",
                            "gd_info", StubServer.map("gdid", row.get("gdid"), "gdname", row.get("gdname"), "gdimg", "")));
                }
                return StubServer.envelope(1, "", specs);
            case O + "order_info":
                Map<String, Object> o = StubServer.find(s.records(O + "order"), p);
                return o == null ? StubServer.envelope(0, "记录不存在", new LinkedHashMap<>()) : StubServer.envelope(1, "", bill(o));
            case "/yy0/card/save":
                // The card form posts its color; the card rows and its info read it under setting. The store saves the rest.
                if (p.containsKey("color")) {
                    JsonObject setting = new JsonObject();
                    setting.addProperty("color", p.get("color"));
                    p.put("setting", setting.toString());
                }
                return null;
            case "/yy0/card/list":
                // The card rows leave out the goods (the rows read them as text); a card's info carries them.
                List<Map<String, Object>> rows = new ArrayList<>();
                for (Map<String, Object> c : s.records("/yy0/card/")) {
                    Map<String, Object> row = new LinkedHashMap<>(c);
                    row.remove("gd_ls");
                    rows.add(row);
                }
                return StubServer.envelope(1, "", StubServer.map("ls", rows, "count", rows.size()));
            case "/yy0/card/card2cart":
                // A card sold: one line of the card at its price.
                Map<String, Object> card = byId(s.records("/yy0/card/"), p.getOrDefault("cardid", ""));
                if (card == null) {
                    return StubServer.envelope(0, "卡项不存在", new LinkedHashMap<>());
                }
                lines().add(StubServer.map("id", s.newId(), "gdid", card.get("id"), "cardid", card.get("id"), "title", card.get("title"),
                        "number", 1.0, "price", num(card.getOrDefault("price", "0"))));
                return StubServer.envelope(1, "", totals());
            case "/yy0/card/mycard_ls":
                List<Map<String, Object>> mine = new ArrayList<>();
                for (Map<String, Object> c : s.records("/yy0/card/mycard")) {
                    // st: the customer's cards by state (1 not yet used: every card sold here).
                    if ((!p.containsKey("customerid") || p.get("customerid").equals(c.get("customerid")))
                            && p.getOrDefault("st", "1").equals(c.get("status"))) {
                        mine.add(c);
                    }
                }
                return StubServer.envelope(1, "", StubServer.map("ls", mine, "count", mine.size()));
            default:
                return null;
        }
    }

    @SuppressWarnings("unchecked")
    private List<Map<String, Object>> lines() {
        return (List<Map<String, Object>>) cart.get("lines");
    }

    /** Sets (or, adding, raises) the count of the posted project in the cart; a count of 0 removes it. */
    private void line(StubServer s, JsonObject u, String gdid, boolean adding) {
        String id = text(u, "gdid").isEmpty() ? gdid : text(u, "gdid");
        Map<String, Object> line = null;
        for (Map<String, Object> l : lines()) {
            if (text(u, "id").equals(l.get("id")) || id.equals(l.get("gdid")) && l.get("cardid") == null) {
                line = l;
            }
        }
        double count = num(text(u, "number"));
        if (line == null && count > 0) {
            Map<String, Object> g = byId(s.records("/yy0/goodsinfo/goods"), id);
            line = StubServer.map("id", s.newId(), "gdid", id, "title", g == null ? "" : g.get("title"), "number", 0.0,
                    "price", num(g == null ? "0" : g.getOrDefault("pricec", "0")));
            lines().add(line);
        }
        if (line == null) {
            return;
        }
        if (count <= 0) {
            lines().remove(line);
            return;
        }
        line.put("number", adding ? num(line.get("number")) + count : count);
        if (!text(u, "price").isEmpty()) {
            line.put("price", num(text(u, "price")));
        }
    }

    /** The cart's sums: amount_totle the lines' number x price; amount_od that after the whole-order discount or rounding. */
    private Map<String, Object> totals() {
        double count = 0;
        double sum = 0;
        for (Map<String, Object> l : lines()) {
            count += num(l.get("number"));
            sum += num(l.get("number")) * num(l.get("price"));
        }
        double discount = num(cart.get("discount_r"));
        double zero = num(cart.get("zero"));
        int countype = zero >= 0 ? 2 : discount != 100 ? 1 : 0;
        double od = Math.round((countype == 2 ? zero : sum * discount / 100) * 100) / 100.0;
        return StubServer.map("num_totle", plain(count), "amount_totle", money(sum), "amount", money(sum), "amount_p", money(sum),
                "amount_od", money(od), "discount_r", plain(countype == 2 ? 100 : discount), "amount_zero", money(countype == 2 ? zero : 0),
                "discount", money(sum - od), "countype", countype, "money", "0", "isempty", lines().isEmpty() ? 1 : 0);
    }

    private Map<String, Object> cartInfo(StubServer s) {
        Map<String, Object> data = totals();
        data.put("customerid", cart.get("customerid"));
        data.put("type", cart.get("type"));
        List<Map<String, Object>> gdLs = new ArrayList<>();
        for (Map<String, Object> l : lines()) {
            Map<String, Object> unit = new LinkedHashMap<>(l);
            unit.put("number", plain(num(l.get("number"))));
            unit.put("price", money(num(l.get("price"))));
            unit.put("nosale", 1);
            gdLs.add(StubServer.map("gdid", l.get("gdid"), "onsale", 1, "gdname", l.get("title"), "spec_unit_ls", List.of(unit)));
        }
        data.put("gd_ls", gdLs);
        Map<String, Object> c = byId(s.records("/custom/custom"), cart.get("customerid"));
        if (c != null) {
            data.put("customer", StubServer.map("id", c.get("id"), "name", c.get("name"), "cellphone", c.getOrDefault("cellphone", ""), "avatar", ""));
        }
        return data;
    }

    /** The bill: the cart's lines and sums with what the settle screen posted; cards in it go to the customer; the cart is emptied. */
    private Object orderAdd(StubServer s, Map<String, String> p) {
        if (lines().isEmpty()) {
            return StubServer.envelope(0, "购物车没有项目", new LinkedHashMap<>());
        }
        Map<String, Object> t = totals();
        Map<String, Object> c = byId(s.records("/custom/custom"), cart.get("customerid"));
        String id = s.newId();
        double due = num(t.get("amount_od"));
        List<Map<String, Object>> goods = new ArrayList<>();
        for (Map<String, Object> l : lines()) {
            Map<String, Object> spec = StubServer.map("id", l.get("id"), "number", plain(num(l.get("number"))), "price", money(num(l.get("price"))),
                    "amount", money(num(l.get("number")) * num(l.get("price"))), "unit_title", "");
            Map<String, Object> row = new LinkedHashMap<>(spec);
            row.putAll(StubServer.map("odid", id, "gdid", l.get("gdid"), "gdname", l.get("title"), "spec_ls", List.of(spec)));
            goods.add(row);
            if (l.get("cardid") != null && c != null) {
                Map<String, Object> card = new LinkedHashMap<>(byId(s.records("/yy0/card/"), l.get("cardid")));
                card.put("cardid", card.remove("id"));
                card.put("id", s.newId());
                card.put("customerid", c.get("id"));
                card.put("odid", id);
                card.put("status", "1");
                card.put("times_left", card.getOrDefault("times", "0"));
                s.records("/yy0/card/mycard").add(card);
            }
        }
        Map<String, Object> order = StubServer.map("id", id, "no", "YY" + id, "type", cart.get("type"), "customerid", cart.get("customerid"),
                "customer", c == null ? "" : c.get("name"), "shopid", p.getOrDefault("shopid", ""), "uid_cp", p.getOrDefault("uid_cp", ""),
                "payid", p.getOrDefault("payid", ""), "txt", p.getOrDefault("txt", ""), "atime_txt", p.getOrDefault("atime_txt", ""), "number", t.get("num_totle"),
                "amount", t.get("amount_totle"), "amount_all", money(due), "amount_pay", money(s.ownPayWay(p.get("payid")) ? Math.min(num(p.get("amount_receive")), due) : 0),
                "backup", p.getOrDefault("backup", "0"), "goods_ls", goods);
        s.records(O + "order").add(order);
        cart.clear();
        cart.putAll(newCart());
        return StubServer.envelope(1, "开单成功", StubServer.map("odid", id));
    }

    /** A bill's booking act: its projects are booked from it. */
    private static final Map<String, Object> TOBOOK = StubServer.map("sort", 3, "act", "tobook", "title", "到店预约");

    /** The bill with what is still owed and its pay state. */
    static Map<String, Object> bill(Map<String, Object> o) {
        Map<String, Object> r = new LinkedHashMap<>(o);
        double owed = num(o.get("amount_all")) - num(o.get("amount_pay"));
        r.put("amount_notpay", money(owed));
        String pay = owed > 0 ? (num(o.get("amount_pay")) > 0 ? "部分收款" : "未收款") : "已收款";
        r.put("status_pay_txt", pay);
        r.put("status_act", StubServer.map("status_txt", "1".equals(o.get("backup")) ? "草稿" : "正常", "status_pay_txt", pay,
                "status_send_txt", "", "status_yy_txt", "", "status_rt_txt", "",
                "acts", owed > 0 ? StubServer.map("pay_in", StubServer.map("sort", 2, "act", "pay_in", "title", "收款"),
                        "scrap", StubServer.map("sort", 1, "act", "scrap", "title", "作废"), "tobook", TOBOOK)
                        : StubServer.map("scrap", StubServer.map("sort", 1, "act", "scrap", "title", "作废"), "tobook", TOBOOK)));
        return r;
    }
}
