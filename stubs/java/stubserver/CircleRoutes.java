// Stand-in server work for blind boxes, the city business circle and seckill activities: lists and details in
// the shapes their beans read, from the records the app saved.
package stubserver;

import com.google.gson.JsonArray;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class CircleRoutes implements StubServer.Area {

    /**
     * Plain settings for lists only the real server defines and no screen of the app enters, plainly named in the
     * app's language: the item categories a blind box is set up by and the box prices offered at each grade.
     */
    private static final List<Map<String, Object>> CATEGORIES = List.of(StubServer.map("id", "1", "title", "普通款"),
            StubServer.map("id", "2", "title", "隐藏款"));
    private static final List<String> BOX_PRICES = List.of("10", "20", "50");
    /** The hour slots seckill and blind box activities open in (ids numbered apart as far as both pickers' one-hour spacing needs). */
    private static final String[][] SLOTS = {{"160", "08:00", "09:00"}, {"180", "09:00", "10:00"}, {"200", "10:00", "11:00"}};
    /** Detail routes whose beans read the record under data.info, and the family they read. */
    private static final Map<String, String> INFO = Map.of("/asmh/mh/mh_info", "/asmh/mh/mh", "/asmh/gd/gd_info", "/asmh/gd/gd",
            "/assq/gd/gd_info", "/assq/gd/gd");

    /** The company's users a handler is picked from: the staff entered through the staff form and the signed-in owner. */
    static List<Map<String, Object>> users(StubServer server) {
        List<Map<String, Object>> users = new ArrayList<>();
        for (Map<String, Object> staff : List.copyOf(server.records("/company/staff"))) {
            users.add(StubServer.map("uid", staff.get("id"), "name", staff.get("name")));
        }
        if (server.user() != null) {
            users.add(StubServer.map("uid", server.user().get("uid"), "name", server.user().get("name")));
        }
        return users;
    }

    @Override
    public Object route(StubServer server, String path, Map<String, String> p) {
        if (path.equals("/company/ucp_ls")) {
            return StubServer.envelope(1, "", users(server));
        }
        if (path.matches("/as(ms|mh)/event/t_ls")) {
            List<Map<String, Object>> slots = new ArrayList<>();
            for (String[] slot : SLOTS) {
                slots.add(StubServer.map("id", slot[0], "time_f1", slot[1], "time_t1", slot[2]));
            }
            return StubServer.envelope(1, "", StubServer.map("t_ls", slots));
        }
        if (path.matches("/as(ms|mh)/event/ev_(ls|info|times)")) {
            return seckills(server, path, p);
        }
        if (path.equals("/asmh/st2/group_ls") || path.equals("/asmh/st2/group_info")) {
            return communities(server, path, p);
        }
        if (path.equals("/assq/shop/sp_ls") || path.equals("/assq/shop/sp_info")) {
            return circleShops(server, path, p);
        }
        if (path.matches("/as(ms|mh|sq)/report/as(ms|mh|sq)_(sell|zh|sq_sell)_count")) {
            // Sales of seckills, blind boxes and the city circle: their orders are made by buyers in the cloud shop, which
            // no screen of the app makes, so every figure is 0 and every list empty.
            Map<String, Object> all = new LinkedHashMap<>();
            for (String k : new String[]{"amount", "number", "cost", "profit", "num_od", "buy_amount", "sell_amount", "buy_num",
                "sell_num", "amount_diff", "zh_amount", "zh_num", "zh_num_p", "ch_num", "qq_total", "qq_in", "qq_out", "money_b",
                "money_out", "money_in", "money_give"}) {
                all.put(k, "0");
            }
            return StubServer.envelope(1, "", StubServer.map("count_all", all, "group", List.of(), "staff_ls", List.of(), "top", List.of(),
                    "shop_ls", List.of(), "count_ls", List.of(), "group_ls", List.of(), "paytype_ls", List.of()));
        }
        if (path.equals("/asmh/mh/mh_ls")) {
            return StubServer.envelope(1, "", StubServer.map("mh_ls", server.records("/asmh/mh/mh"), "cat_ls", CATEGORIES));
        }
        if (path.equals("/asmh/mh/price_ls")) {
            return StubServer.envelope(1, "", StubServer.map("price_ms", BOX_PRICES));
        }
        if (path.equals("/asmh/gd/gd_ls") || path.equals("/assq/gd/gd_ls")) {
            // The price filter offers the prices saved so far; a price other than "" or "0" (all) keeps the goods at it.
            String price = p.getOrDefault("price", "");
            List<Map<String, Object>> items = new ArrayList<>();
            List<Map<String, Object>> prices = new ArrayList<>();
            for (Map<String, Object> r : server.records(path.substring(0, path.length() - 3))) {
                String own = String.valueOf(r.get("price"));
                if (r.get("price") != null && prices.stream().noneMatch(m -> m.get("id").equals(own))) {
                    prices.add(StubServer.map("id", own, "name", own));
                }
                if (price.isEmpty() || price.equals("0") || price.equals(own)) {
                    items.add(shown(server, r));
                }
            }
            return StubServer.envelope(1, "", StubServer.map("gd_ls", items, "price_ms", prices));
        }
        if (INFO.containsKey(path)) {
            Map<String, Object> r = StubServer.find(server.records(INFO.get(path)), p);
            return r == null ? StubServer.envelope(0, "记录不存在", Map.of()) : StubServer.envelope(1, "", StubServer.map("info", shown(server, r)));
        }
        return null;
    }

    /**
     * A record as lists and details show it: its grade's title, its handler's name, and the detail images posted as
     * info_imgs answer as info_imgs2.
     */
    private static Map<String, Object> shown(StubServer server, Map<String, Object> r) {
        Map<String, Object> shown = new LinkedHashMap<>(r);
        shown.put("grade_txt", MarketingRoutes.grade(r));
        users(server).stream().filter(u -> String.valueOf(u.get("uid")).equals(r.get("uid_cp"))).forEach(u -> shown.put("uname_cp", u.get("name")));
        shown.put("info_imgs2", shown.getOrDefault("info_imgs", List.of()));
        shown.put("info_imgs", "");
        return shown;
    }

    /** Seckill or blind box activities with their shop, club, dates and slots; an activity's info and its sessions (none until buyers come). */
    private static Object seckills(StubServer server, String path, Map<String, String> p) {
        String part = path.substring(0, path.indexOf("/event/"));
        List<Map<String, Object>> events = new ArrayList<>();
        for (Map<String, Object> r : server.records(part + "/event/ev")) {
            Map<String, Object> e = new LinkedHashMap<>(r);
            e.put("sp_name", MarketingRoutes.shopName(server, r));
            e.put("group_name", name(server.records(part + "/st/group"), r.get("groupid"), "title"));
            e.put("status_tit", "1".equals(r.get("status")) ? "已启用" : "未启用");
            e.put("day_title", r.get("timestr_f") + "至" + r.get("timestr_t"));
            StringBuilder slots = new StringBuilder();
            for (String[] slot : SLOTS) {
                if (String.valueOf(r.get("time_f1")).contains("\"" + slot[0] + "\"")) {
                    slots.append(slot[1]).append('~').append(slot[2]).append(' ');
                }
            }
            e.put("timeck_txt", slots.toString().trim());
            e.put("time_p_ids", e.remove("time_f1"));
            // The goods its club put up (g_add), its sessions and orders: none until buyers come.
            int goods = 0;
            for (Map<String, Object> g : List.copyOf(server.records(part + "/st/g"))) {
                goods += String.valueOf(r.get("groupid")).equals(String.valueOf(g.get("groupid"))) && g.get("gd_ls") instanceof JsonArray
                        ? ((JsonArray) g.get("gd_ls")).size() : 0;
            }
            e.put("num_gd_int", String.valueOf(goods));
            e.put("ms_num", "0");
            e.put("od_num", "0");
            events.add(e);
        }
        if (path.endsWith("_ls")) {
            return StubServer.envelope(1, "", StubServer.map("event_ls", events));
        }
        Map<String, Object> e = StubServer.find(events, Map.of("id", p.getOrDefault("eventid", p.getOrDefault("id", ""))));
        return e == null ? StubServer.envelope(0, "记录不存在", Map.of())
                : StubServer.envelope(1, "", StubServer.map("info", e, "evp_ls", List.of(), "event_gd_ls", List.of()));
    }

    /** A field of the record with this id, or "". */
    private static Object name(List<Map<String, Object>> records, Object id, String field) {
        Map<String, Object> r = StubServer.find(records, Map.of("id", String.valueOf(id)));
        return r == null ? "" : r.get(field);
    }

    /** Blind box communities with their shop (the way to join as a number, none when no way was picked); the list also answers the shops to choose from, the info the community. */
    private static Object communities(StubServer server, String path, Map<String, String> p) {
        List<Map<String, Object>> shops = new ArrayList<>();
        for (Map<String, Object> shop : server.records("/company/shop")) {
            shops.add(StubServer.map("id", shop.get("id"), "title", shop.get("name")));
        }
        List<Map<String, Object>> communities = new ArrayList<>();
        for (Map<String, Object> r : server.records("/asmh/st2/group")) {
            Map<String, Object> c = new LinkedHashMap<>(r);
            c.put("yd_name", MarketingRoutes.shopName(server, r));
            c.put("intype", (int) StubServer.num(r.get("intype")));
            communities.add(c);
        }
        if (path.endsWith("_ls")) {
            return StubServer.envelope(1, "", StubServer.map("ls", communities, "yd_ls", shops));
        }
        Map<String, Object> c = StubServer.find(communities, p);
        return c == null ? StubServer.envelope(0, "记录不存在", Map.of()) : StubServer.envelope(1, "", StubServer.map("group_info", c));
    }

    /** The company's cloud shops in the city circle, each with the shelf and push settings last saved for it (sp_save). */
    private static Object circleShops(StubServer server, String path, Map<String, String> p) {
        List<Map<String, Object>> shops = new ArrayList<>();
        for (Map<String, Object> shop : server.records("/company/shop")) {
            Map<String, Object> set = Map.of();
            for (Map<String, Object> r : server.records("/assq/shop/sp")) {
                set = String.valueOf(shop.get("id")).equals(r.get("shopid_yd")) ? r : set;
            }
            int status = (int) StubServer.num(set.getOrDefault("status", "2"));
            shops.add(StubServer.map("shopid_yd", shop.get("id"), "title", shop.get("name"), "name", shop.get("name"),
                    "district", shop.getOrDefault("district", ""), "status", status, "ispush", (int) StubServer.num(set.getOrDefault("ispush", "2")),
                    "status_tit", status == 1 ? "已上架" : "未上架"));
        }
        if (path.endsWith("_ls")) {
            return StubServer.envelope(1, "", StubServer.map("shop_ls", shops));
        }
        Map<String, Object> shop = shops.stream().filter(s -> s.get("shopid_yd").equals(p.get("shopid_yd"))).findFirst().orElse(null);
        return shop == null ? StubServer.envelope(0, "记录不存在", Map.of()) : StubServer.envelope(1, "", StubServer.map("shop_info", shop));
    }
}
