// Stand-in server work for marketing: the cloud shops and customers campaigns pick, customer account bills, and campaign lists and details, from what the app saved.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * A company's cloud shops are its shops (saved through /company/shop_save); the customers of the
 * account screens (/as/money/md_cu_ls) are those saved through /custom/custom_save, with the vouchers their bills
 * leave them (money_q). A recharge or
 * reduction of a customer's treasure, vouchers, help vouchers, resale card or box points makes a
 * bill, listed by direction (in_out) and kind (type); a wallet recharge (md_recharge) by a saved
 * pay way makes a recharge event (ch 1), whose detail is md_bill_info. Voucher types saved through /custom/money_q_type_save are
 * listed by kind (ch). Campaign lists and details answer each campaign with its shop, dates, state and order sums; some
 * details answer the campaign under "info", and templated campaigns answer their music as an object. A bill's
 * detail (bill_info2) answers it under "info" with its customer; the treasure, voucher, help voucher and resale card
 * bill lists (bill_ls) answer a kind's bills by month. A points rule's record (event_plog) answers the rule
 * with its shop and no points given yet (no sale here earns points by a rule).
 */
class MarketingRoutes implements StubServer.Area {

    /** Campaign lists and the family their campaigns are saved in: rows as campaign() shows them. */
    private static final Map<String, String> LISTS = Map.of("/yx/rech/recharge_ls", "/yx/rech/event", "/yx/xs/event_ls", "/yx/xs/event",
            "/yx/pin/event_ls", "/yx/pin/event", "/yx/xsms/event_ls", "/yx/xsms/event", "/yx/ds/event_ls", "/yx/ds/event",
            "/yx/jf/event_ls", "/yx/jf/event");
    /** The names the distribution rule form gives its levels (grade) and ways of earning a share (ptype). */
    private static final String[] DS_GRADES = {"", "一级分销", "二级分销"};
    private static final String[] DS_TYPES = {"", "单笔订单金额", "累计订单金额", "订单交易笔数", "注册客户人数"};
    /** Detail routes whose answer holds the campaign under "info". */
    private static final Map<String, String> INFO = Map.of("/yx/ds/event_info", "/yx/ds/event", "/yx/ugd/event_info", "/yx/ugd/event");
    /** Details of campaigns with a page template: the music saved as its id answers as the music object, no buying cap as 0. */
    private static final Map<String, String> TEMPLATED = Map.of("/yx/xs/event_info", "/yx/xs/event", "/yx/pin/event_info", "/yx/pin/event",
            "/yx/xsms/event_info", "/yx/xsms/event", "/yx/ag/event_info", "/yx/ag/event");
    /** Recharge and reduction routes, and the family of the bills they make. */
    private static final Map<String, String> BILLS = Map.of("/as/money/xfb_recharge", "/as/money/xfb_bill",
            "/as/money/xfb_cash", "/as/money/xfb_bill", "/as/money/xfq_recharge", "/as/money/xfq_bill", "/as/money/xfq_cash", "/as/money/xfq_bill",
            "/asmh/qq/recharge", "/asmh/qq/bill", "/asmh/qq/cash", "/asmh/qq/bill");

    /**
     * Plain settings for lists only the real server defines and no screen of the app enters, plainly named in the
     * app's language: the grades levels, clubs, boxes and goods are put at (every grade_ls), the QR code styles of scan
     * orders (one of each of the three item kinds the style grid shows), the spread page types (the code knows 1: one
     * top image, 2: a carousel), the club sizes, the provinces and cities of club places (as the app's own city data
     * names them), the daily slots flash kills open in and the SMS message packages.
     */
    private static final List<Map<String, Object>> GRADES = List.of(StubServer.map("id", "1", "title", "一级"),
            StubServer.map("id", "2", "title", "二级"), StubServer.map("id", "3", "title", "三级"));
    private static final List<Map<String, Object>> STYLES = List.of(StubServer.map("id", "1", "itemType", 0, "title", "样式一"),
            StubServer.map("id", "2", "itemType", 1, "title", "样式二"), StubServer.map("id", "3", "itemType", 2, "title", "样式三"));
    private static final List<Map<String, Object>> PAGE_TYPES = List.of(StubServer.map("id", "1", "name", "单图页"),
            StubServer.map("id", "2", "name", "轮播页"));
    private static final List<Map<String, Object>> SCALES = List.of(StubServer.map("num", "10", "title", "10人"),
            StubServer.map("num", "50", "title", "50人"), StubServer.map("num", "100", "title", "100人"));
    /** Provinces and cities the club forms' place picker offers (read from /common/districts). */
    private static final List<Map<String, Object>> DISTRICTS = List.of(StubServer.map("code", "440000", "name", "广东省",
            "cityList", List.of(StubServer.map("code", "440100", "name", "广州市"), StubServer.map("code", "440300", "name", "深圳市"))));
    /** The message packages SMS recharges buy (the setting's gd_ls). */
    private static final List<Map<String, Object>> SMS_PACKAGES = List.of(StubServer.map("id", "1", "title", "短信100条", "amount", "10", "number", "100"));
    private static final String[][] SLOTS = {{"08:00", "11:00"}, {"13:00", "17:00"}, {"19:00", "22:00"}};
    /** The ways points are earned (the points rule's type picker, ids 1 to 6 as the rule form knows them). */
    private static final List<Map<String, Object>> POINT_TYPES = List.of(StubServer.map("id", "1", "title", "消费奖励"),
            StubServer.map("id", "2", "title", "交易奖励"), StubServer.map("id", "3", "title", "注册奖励"),
            StubServer.map("id", "4", "title", "推荐注册奖励"), StubServer.map("id", "5", "title", "线上消费奖励"),
            StubServer.map("id", "6", "title", "到店消费奖励"));

    @Override
    public Object route(StubServer server, String path, Map<String, String> p) {
        if (path.equals("/compset/yunshop_ls")) {
            return StubServer.envelope(1, "", server.records("/company/shop"));
        }
        if (path.endsWith("/grade_ls")) {
            return StubServer.envelope(1, "", StubServer.map("grade_ls", GRADES));
        }
        if (path.equals("/yx/smxd/event_addinfo")) {
            return StubServer.envelope(1, "", StubServer.map("ptxt_ls", STYLES));
        }
        if (path.equals("/yx/ugd/event_ls")) {
            List<Map<String, Object>> levels = new ArrayList<>();
            for (Map<String, Object> r : server.records("/yx/ugd/event")) {
                Map<String, Object> level = new LinkedHashMap<>(r);
                level.put("r_m", new Gson().toJson(r.get("r_m")));
                level.put("shop_name", shopName(server, r));
                level.put("status_txt", "1".equals(r.get("status")) ? "启用" : "停用");
                levels.add(level);
            }
            return StubServer.envelope(1, "", StubServer.map("ls", levels));
        }
        if (path.equals("/yx/jf/event_view")) {
            // The points board: the ways of earning (the plain types above); no exchange ways, and no points given or
            // used, as nothing the app posts grants a customer points.
            List<Map<String, Object>> earn = new ArrayList<>();
            POINT_TYPES.forEach(t -> earn.add(StubServer.map("id", t.get("id"), "title", t.get("title"), "ch", 1, "status", 1)));
            return StubServer.envelope(1, "", StubServer.map("p_info", StubServer.map("total_p", "0", "total_p_in", "0", "total_p_out", "0"),
                    "type_ls", StubServer.map("ch1", earn, "ch2", new ArrayList<>()), "event_ls", new ArrayList<>()));
        }
        // Shares of the shop's pages, a circle member's earnings, the platform's fee rates: no one shares or buys through
        // the platform here and its rates are its own (no fee), so none and 0.
        if (path.equals("/yx/ds/as_share_log")) {
            return StubServer.envelope(1, "", StubServer.map("share_log", new ArrayList<>()));
        }
        if (path.equals("/assq/member/my_money")) {
            return StubServer.envelope(1, "", StubServer.map("money", "0", "cash_money", "0"));
        }
        if (path.equals("/as/money/md_ch_r")) {
            return StubServer.envelope(1, "", StubServer.map("ch_r", StubServer.map("cut_q_r", 0, "to_b1_r", 0, "to_b_r", 0,
                    "q2money_r", 0, "cash_r1", 0, "cash_r2", 0, "cash_r2_m6", 0, "cash2_r", 0)));
        }
        if (path.equals("/custom/fract_type_ls")) {
            return StubServer.envelope(1, "", StubServer.map("type_ls_sys", POINT_TYPES));
        }
        if (path.equals("/yx/jf/event_save") || path.equals("/yx/ds/event_save")) {
            // The time a points rule was last saved, and a distribution rule made.
            if (path.startsWith("/yx/jf") || StubServer.find(server.records("/yx/ds/event"), p) == null) {
                p.put(path.startsWith("/yx/jf") ? "etime_txt" : "atime_tit", now());
            }
            return null;
        }
        if (path.equals("/yx/jf/event_info") || path.equals("/yx/rech/event_info")) {
            // A points rule with its shop, the name of its rule (the names the rule form offers) and of its way of earning;
            // a recharge gift with its shop.
            Map<String, Object> rule = StubServer.find(server.records(path.replace("_info", "")), p);
            if (rule == null) {
                return StubServer.envelope(0, "记录不存在", Map.of());
            }
            Map<String, Object> shown = campaign(server, rule);
            if (path.startsWith("/yx/jf")) {
                shown.put("isbase_txt", "1".equals(rule.get("isbase")) ? "通用积分规则" : "自定义积分规则");
                POINT_TYPES.stream().filter(t -> t.get("id").equals(rule.get("type"))).forEach(t -> shown.put("type_txt", t.get("title")));
            }
            return StubServer.envelope(1, "", shown);
        }
        if (path.equals("/common/districts")) {
            return StubServer.envelope(1, "", DISTRICTS);
        }
        if (path.matches("/as(ms|mh|sq)/st/group_(ls|info|adinfo2?)")) {
            return clubs(server, path, p);
        }
        if (path.equals("/yx/tg/event_ls") || path.equals("/yx/tg/event_info")) {
            return spreadPages(server, path, p);
        }
        if (path.equals("/yx/smxd/event_ls") || path.equals("/yx/smxd/event_info")) {
            return scanCodes(server, path, p);
        }
        if (path.equals("/yx/xsms/time_ls") || path.equals("/yx/xsms/time_ck")) {
            return flashKillSlots(server, path, p);
        }
        if (path.startsWith("/yx/sms/")) {
            return sms(server, path, p);
        }
        if (path.equals("/as/money/md_cu_ls")) {
            List<Map<String, Object>> customers = new ArrayList<>();
            for (Map<String, Object> c : server.records("/custom/custom")) {
                double vouchers = 0;
                for (Map<String, Object> b : server.records("/as/money/xfq_bill")) {
                    vouchers += c.get("id").equals(b.get("customerid")) ? ("1".equals(b.get("in_out")) ? 1 : -1) * StubServer.num(b.get("money")) : 0;
                }
                Map<String, Object> customer = new LinkedHashMap<>(c);
                customer.put("money_q", StubServer.plain(vouchers));
                customers.add(customer);
            }
            return StubServer.envelope(1, "", StubServer.map("ls", customers, "type_ls", List.of()));
        }
        if (LISTS.containsKey(path)) {
            List<Map<String, Object>> all = new ArrayList<>();
            for (Map<String, Object> r : List.copyOf(server.records(LISTS.get(path)))) {
                all.add(campaign(server, r));
            }
            return StubServer.envelope(1, "", StubServer.map("ls", all, "list", all, "count", all.size()));
        }
        if (INFO.containsKey(path)) {
            Map<String, Object> r = StubServer.find(server.records(INFO.get(path)), p);
            return r == null ? StubServer.envelope(0, "记录不存在", Map.of())
                    : StubServer.envelope(1, "", StubServer.map("info", path.startsWith("/yx/ds") ? campaign(server, r) : r));
        }
        if (TEMPLATED.containsKey(path)) {
            Map<String, Object> r = StubServer.find(server.records(TEMPLATED.get(path)), p);
            if (r == null) {
                return StubServer.envelope(0, "记录不存在", Map.of());
            }
            Map<String, Object> answer = campaign(server, r);
            answer.put("music", StubServer.map("id", String.valueOf(r.getOrDefault("music", "0"))));
            answer.replace("num_max", "", 0);
            return StubServer.envelope(1, "", answer);
        }
        if (path.equals("/custom/money_q_type_ls")) {
            return StubServer.envelope(1, "", StubServer.map("type_ch", where(server.records("/custom/money_q_type"), p, "ch")));
        }
        if (path.equals("/asmh/qq/bill_ls") || path.equals("/as/money/xfb_bill_ls") || path.equals("/as/money/xfq_bill_ls")) {
            List<Map<String, Object>> bills = server.records(path.substring(0, path.length() - "_ls".length()));
            return StubServer.envelope(1, "", StubServer.map("bill_ls", p.getOrDefault("pfrom", "0").matches("0?")
                    ? months(path.startsWith("/asmh/qq/") ? where(bills, p, "type") : bills) : List.of()));
        }
        if (path.endsWith("bill_ls2")) {
            String family = path.substring(0, path.length() - "_ls2".length());
            return StubServer.envelope(1, "", StubServer.map("bill_ls", where(server.records(family), p, "in_out", "type")));
        }
        if (path.equals("/yx/jf/event_plog")) {
            Map<String, Object> rule = StubServer.find(server.records("/yx/jf/event"), p);
            if (rule == null) {
                return StubServer.envelope(0, "记录不存在", Map.of());
            }
            return StubServer.envelope(1, "", StubServer.map("event", campaign(server, rule), "ls", List.of()));
        }
        if (path.endsWith("bill_info2")) {
            Map<String, Object> bill = StubServer.find(server.records(path.substring(0, path.length() - "_info2".length())), p);
            if (bill == null) {
                return StubServer.envelope(0, "记录不存在", Map.of());
            }
            Map<String, Object> cu = StubServer.find(server.records("/custom/custom"), Map.of("id", String.valueOf(bill.get("customerid"))));
            Map<String, Object> info = new LinkedHashMap<>(bill);
            info.put("cu_info", StubServer.map("name", cu == null ? "" : cu.get("name"), "cellphone", cu == null ? "" : cu.get("cellphone")));
            info.put("status_txt", "已完成");
            return StubServer.envelope(1, "", StubServer.map("info", info));
        }
        if (path.equals("/as/money/md_bill_info")) {
            Map<String, Object> ev = StubServer.find(server.records("/as/money/md_ev"), p);
            if (ev == null) {
                return StubServer.envelope(0, "记录不存在", Map.of());
            }
            Map<String, Object> info = new LinkedHashMap<>(ev);
            info.put("cu_name", ev.get("customer_name"));
            info.put("paytitle", ev.get("paytitle2"));
            return StubServer.envelope(1, "", StubServer.map("info", info));
        }
        if (path.equals("/as/money/md_ev_ls")) {
            return StubServer.envelope(1, "", StubServer.map("event_ls", where(server.records("/as/money/md_ev"), p, "ch")));
        }
        if (!BILLS.containsKey(path) && !path.equals("/as/money/md_recharge")) {
            return null;
        }
        Map<String, Object> customer = StubServer.find(server.records("/custom/custom"), Map.of("id", p.getOrDefault("id", "")));
        if (customer == null) {
            return StubServer.envelope(0, "客户不存在", Map.of());
        }
        if (BILLS.containsKey(path)) {
            boolean in = path.endsWith("recharge");
            server.records(BILLS.get(path)).add(StubServer.map("id", server.newId(), "customerid", customer.get("id"),
                    "cu_name", customer.get("name"), "money", p.get("v"), "type", p.getOrDefault("type", ""),
                    "in_out", in ? "1" : "2", "act_txt", in ? "充值" : "减少", "txt", p.getOrDefault("txt", ""), "atime_txt", now()));
            return StubServer.envelope(1, "操作成功", Map.of());
        }
        Map<String, Object> pay = StubServer.find(server.records("/compset/pay"), Map.of("id", p.getOrDefault("payid", "")));
        if (pay == null) {
            return StubServer.envelope(0, "收款方式不存在", Map.of());
        }
        server.records("/as/money/md_ev").add(StubServer.map("id", server.newId(), "ch", "1", "customerid", customer.get("id"),
                "customer_name", customer.get("name"), "money", p.get("v"), "payid", pay.get("id"), "paytitle2", pay.get("title"),
                "txt", p.getOrDefault("txt", ""), "status_txt", "已完成", "atime_txt", now()));
        return StubServer.envelope(1, "充值成功", Map.of());
    }

    /** Scan order codes with their shop's and style's names; the list also answers the shops to choose from. */
    private static Object scanCodes(StubServer server, String path, Map<String, String> p) {
        List<Map<String, Object>> codes = new ArrayList<>();
        for (Map<String, Object> r : server.records("/yx/smxd/event")) {
            Map<String, Object> code = new LinkedHashMap<>(r);
            code.put("sp_name", shopName(server, r));
            code.put("ptxt_title", STYLES.stream().filter(s -> s.get("id").equals(r.get("ptxt"))).map(s -> s.get("title")).findFirst().orElse(""));
            code.put("isone_txt", "1".equals(r.get("isone")) ? "单个二维码" : "批量二维码");
            code.put("status_txt", "1".equals(r.get("status")) ? "启用" : "停用");
            codes.add(code);
        }
        if (path.endsWith("_ls")) {
            return StubServer.envelope(1, "", StubServer.map("ls", codes, "yd_ls", server.records("/company/shop")));
        }
        Map<String, Object> code = StubServer.find(codes, p);
        return code == null ? StubServer.envelope(0, "记录不存在", Map.of()) : StubServer.envelope(1, "", code);
    }

    /** Spread pages with their shop and type; the list also answers the shops and types to filter and choose by. */
    private static Object spreadPages(StubServer server, String path, Map<String, String> p) {
        List<Map<String, Object>> pages = new ArrayList<>();
        for (Map<String, Object> r : server.records("/yx/tg/event")) {
            Map<String, Object> page = new LinkedHashMap<>(r);
            page.put("shop_name", shopName(server, r));
            page.put("type_txt", PAGE_TYPES.stream().filter(t -> t.get("id").equals(r.get("type"))).map(t -> t.get("name")).findFirst().orElse(""));
            page.put("status_txt", "2".equals(r.get("status")) ? "已停用" : "启用");
            pages.add(page);
        }
        if (path.endsWith("_info")) {
            Map<String, Object> page = StubServer.find(pages, p);
            return page == null ? StubServer.envelope(0, "记录不存在", Map.of()) : StubServer.envelope(1, "", page);
        }
        List<Object> types = new ArrayList<>(List.of(StubServer.map("id", "", "name", "全部类型")));
        types.addAll(PAGE_TYPES);
        List<Object> shops = new ArrayList<>(List.of(StubServer.map("id", "", "name", "全部云店")));
        shops.addAll(server.records("/company/shop"));
        return StubServer.envelope(1, "", StubServer.map("ls", pages, "type_ls", types, "yd_ls", shops));
    }

    /**
     * Seckill, blind box and city circle clubs (saved with the customers picked as cu_ids): listed with their shop, the shops and sizes to
     * choose from; a club's info with its shop, grade and members; the customers a new club can take.
     */
    private static Object clubs(StubServer server, String path, Map<String, String> p) {
        List<Map<String, Object>> customers = server.records("/custom/custom");
        if (path.contains("_adinfo")) {
            return StubServer.envelope(1, "", StubServer.map("c_ls", customers, "custype_ls", List.of()));
        }
        List<Map<String, Object>> shops = new ArrayList<>();
        for (Map<String, Object> shop : server.records("/company/shop")) {
            shops.add(StubServer.map("id", shop.get("id"), "title", shop.get("name")));
        }
        List<Map<String, Object>> clubs = new ArrayList<>();
        for (Map<String, Object> r : server.records(path.substring(0, path.lastIndexOf('/')) + "/group")) {
            Map<String, Object> club = new LinkedHashMap<>(r);
            club.put("sp_name", shopName(server, r));
            club.put("yd_name", club.get("sp_name"));
            club.put("grade_txt", grade(r));
            club.put("status_tit", "1".equals(r.get("status")) ? "启用中" : "已停用");
            clubs.add(club);
        }
        if (path.endsWith("_ls")) {
            return StubServer.envelope(1, "", StubServer.map("ls", clubs, "yd_ls", shops, "num_ls", SCALES));
        }
        Map<String, Object> club = StubServer.find(clubs, p);
        if (club == null) {
            return StubServer.envelope(0, "记录不存在", Map.of());
        }
        List<Map<String, Object>> members = new ArrayList<>();
        for (Map<String, Object> c : customers) {
            if (String.valueOf(club.get("cu_ids")).contains("\"" + c.get("id") + "\"")) {
                members.add(StubServer.map("id", c.get("id"), "customerid", c.get("id"), "name", c.get("name"), "cellphone", c.get("cellphone")));
            }
        }
        return StubServer.envelope(1, "", StubServer.map("group_info", club, "c_ls", members, "yd_ls", shops, "num_ls", SCALES));
    }

    /**
     * SMS: a phone save posts its numbers as phone_ls, each kept as a phone record (an id posted updates it); templates
     * pass the provider's review (status_ck 2) as listed; a send logs a task of the template and numbers picked. No
     * message count was bought (a recharge orders a package and stays unpaid: only paid orders are listed), so none
     * is left and each number of the task fails.
     */
    private static Object sms(StubServer server, String path, Map<String, String> p) {
        List<Map<String, Object>> phones = server.records("/yx/sms/cellphone");
        List<Map<String, Object>> logs = server.records("/yx/sms/send_log");
        List<Map<String, Object>> sent = server.records("/yx/sms/send_log_phone");
        switch (path) {
            case "/yx/sms/cellphone_save":
                for (JsonElement e : JsonParser.parseString(p.getOrDefault("phone_ls", "[]")).getAsJsonArray()) {
                    JsonObject o = e.getAsJsonObject();
                    Map<String, Object> r = StubServer.find(phones, Map.of("id", StubServer.text(o, "id")));
                    if (r == null) {
                        phones.add(r = StubServer.map("id", server.newId(), "ch", p.getOrDefault("ch", ""), "atime_txt", now()));
                    }
                    for (String key : o.keySet()) {
                        r.put(key, key.equals("id") ? r.get("id") : StubServer.text(o, key));
                    }
                }
                return StubServer.envelope(1, "操作成功", Map.of());
            case "/yx/sms/tpl_ls":
                List<Map<String, Object>> tpls = new ArrayList<>();
                for (Map<String, Object> r : server.records("/yx/sms/tpl")) {
                    Map<String, Object> tpl = new LinkedHashMap<>(r);
                    tpl.put("status_ck", "2");
                    tpl.put("status_ck_txt", "审核通过");
                    tpls.add(tpl);
                }
                return StubServer.envelope(1, "", StubServer.map("ls", tpls));
            case "/yx/sms/setting":
                return StubServer.envelope(1, "", StubServer.map("gd_ls", SMS_PACKAGES));
            case "/yx/sms/order_add":
                Map<String, Object> pack = StubServer.find(SMS_PACKAGES, Map.of("id", p.getOrDefault("gdid", "")));
                if (pack == null) {
                    return StubServer.envelope(0, "套餐不存在", Map.of());
                }
                Object order = server.newId();
                server.records("/yx/sms/order").add(StubServer.map("id", order, "gdid", pack.get("id"), "amount", pack.get("amount"),
                        "number", pack.get("number"), "paid", "0", "atime_txt", now()));
                return StubServer.envelope(1, "", StubServer.map("objid", order));
            case "/yx/sms/order_ls":
                return StubServer.envelope(1, "", StubServer.map("ls", where(server.records("/yx/sms/order"), Map.of("paid", "1"), "paid")));
            case "/yx/sms/num_info":
                return StubServer.envelope(1, "", StubServer.map("num_left", "0", "num_msg", "0"));
            case "/yx/sms/send":
                Map<String, Object> tpl = StubServer.find(server.records("/yx/sms/tpl"), Map.of("id", p.getOrDefault("tplid", "")));
                if (tpl == null) {
                    return StubServer.envelope(0, "模板不存在", Map.of());
                }
                JsonArray to = JsonParser.parseString(p.getOrDefault("cellphone_ls", "[]")).getAsJsonArray();
                Object id = server.newId();
                logs.add(0, StubServer.map("id", id, "tplid", tpl.get("id"), "tpltitle", tpl.get("title"), "tpltxt", tpl.get("txt"),
                        "total", to.size(), "num_total", String.valueOf(to.size()), "num_ok", "0", "num_nok", String.valueOf(to.size()),
                        "status", "3", "status_txt", "发送失败", "txt", "短信余额不足", "atime_txt", now()));
                for (JsonElement e : to) {
                    JsonObject o = e.getAsJsonObject();
                    sent.add(StubServer.map("id", server.newId(), "logid", id, "phid", StubServer.text(o, "id"), "name", StubServer.text(o, "name"),
                            "cellphone", StubServer.text(o, "cellphone"), "customerid", StubServer.text(o, "customerid"),
                            "status", "3", "status_txt", "发送失败", "msg", "短信余额不足", "atime_txt", now()));
                }
                return StubServer.envelope(1, "操作成功", Map.of());
            case "/yx/sms/send_log":
                return StubServer.envelope(1, "", StubServer.map("ls", logs));
            case "/yx/sms/send_log_phone":
                Map<String, Object> log = StubServer.find(logs, p);
                List<Map<String, Object>> of = where(sent, p, "logid");
                return log == null ? StubServer.envelope(0, "记录不存在", Map.of())
                        : StubServer.envelope(1, "", StubServer.map("info", log, "ls", of, "total", String.valueOf(of.size())));
            default:
                return null;
        }
    }

    /**
     * A campaign as its lists and details show it: its shop, its dates, its state (as the lists' tabs name them), a
     * distribution rule's level and way of earning by the form's names, and the sums of the orders, points and shares
     * it brought: 0, as its orders come only from cloud-shop buyers and no sale here earns points by a rule.
     */
    private static Map<String, Object> campaign(StubServer server, Map<String, Object> r) {
        Map<String, Object> c = new LinkedHashMap<>(r);
        c.put("shop_name", shopName(server, r));
        c.put("time_from_txt", String.valueOf(r.getOrDefault("time_from", "")).replaceAll(" .*", ""));
        c.put("time_to_txt", String.valueOf(r.getOrDefault("time_to", "")).replaceAll(" .*", ""));
        String state = "2".equals(r.get("status")) ? "进行中" : "3".equals(r.get("status")) ? "已失效" : "未开始";
        c.put("status_txt", state);
        c.put("status_title", state);
        if (r.containsKey("ptype")) {
            c.put("grade_title", DS_GRADES[(int) StubServer.num(r.get("grade")) % DS_GRADES.length]);
            c.put("ptype_title", DS_TYPES[(int) StubServer.num(r.get("ptype")) % DS_TYPES.length]);
            c.put("type_title", c.get("ptype_title"));
        }
        for (String sum : new String[]{"num_od", "p_in", "num_give", "total_give", "num_u", "total_money", "total_money_give"}) {
            c.put(sum, "0");
        }
        c.put("total_od", StubServer.money(0));
        return c;
    }

    /** The title of the grade a record is put at. */
    static Object grade(Map<String, Object> r) {
        return GRADES.stream().filter(g -> g.get("id").equals(r.get("grade"))).map(g -> g.get("title")).findFirst().orElse("");
    }

    /** The name of the shop a record is for. */
    static Object shopName(StubServer server, Map<String, Object> r) {
        Map<String, Object> shop = StubServer.find(server.records("/company/shop"), Map.of("id", String.valueOf(r.get("shopid_yd"))));
        return shop == null ? "" : shop.get("name");
    }

    /** The slots of a shop's day; one is taken when another flash kill of the shop opens in it (the check refuses it). */
    private static Object flashKillSlots(StubServer server, String path, Map<String, String> p) {
        StringBuilder taken = new StringBuilder();
        for (Map<String, Object> e : server.records("/yx/xsms/event")) {
            if (String.valueOf(e.get("shopid_yd")).equals(p.get("shopid_yd")) && !String.valueOf(e.get("id")).equals(p.get("eventid"))) {
                taken.append(e.get("time_ls"));
            }
        }
        List<Map<String, Object>> slots = new ArrayList<>();
        for (int i = 0; i < SLOTS.length; i++) {
            boolean used = taken.indexOf(SLOTS[i][0]) >= 0;
            if (used && p.getOrDefault("time_ls", "").contains(SLOTS[i][0])) {
                return StubServer.envelope(1, "", StubServer.map("can_up", "2", "title", SLOTS[i][0] + "-" + SLOTS[i][1] + "已被使用"));
            }
            slots.add(StubServer.map("id", String.valueOf(i + 1), "shopid_yd", p.get("shopid_yd"), "time_f1", SLOTS[i][0],
                    "time_t1", SLOTS[i][1], "is_me", "2", "is_ck", used ? "1" : "2"));
        }
        return StubServer.envelope(1, "", path.endsWith("_ck") ? StubServer.map("can_up", "1", "title", "") : StubServer.map("t_ls", slots));
    }

    /** The records whose values of these keys equal the posted ones (a key not posted matches a record without it). */
    private static List<Map<String, Object>> where(List<Map<String, Object>> records, Map<String, String> p, String... keys) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> r : records) {
            boolean all = true;
            for (String key : keys) {
                all &= p.getOrDefault(key, "").equals(r.getOrDefault(key, ""));
            }
            if (all) {
                found.add(r);
            }
        }
        return found;
    }

    /** Bills by the month of their time, newest first, as the bill detail lists read them: the month's title and its bills, each with its month (mtime). */
    private static List<Map<String, Object>> months(List<Map<String, Object>> bills) {
        Map<String, List<Map<String, Object>>> byMonth = new TreeMap<>(Comparator.reverseOrder());
        for (Map<String, Object> bill : bills) {
            String month = String.valueOf(bill.get("atime_txt")).substring(0, 7);
            Map<String, Object> row = new LinkedHashMap<>(bill);
            row.put("mtime", month);
            byMonth.computeIfAbsent(month, m -> new ArrayList<>()).add(row);
        }
        List<Map<String, Object>> months = new ArrayList<>();
        byMonth.forEach((month, ls) -> months.add(StubServer.map("time", month.replace("-", "年") + "月", "ls", ls)));
        return months;
    }

    private static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"));
    }
}
