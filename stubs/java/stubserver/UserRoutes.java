// Stand-in server work for print templates, the home card menu, upload credentials, industries and the newbie guide: a
// new template's fields and the staff's card menu, from what the app stored or else from the names the app's own
// code lists; credentials issued per request; the industries and the guide's steps as plain settings; a plain geocoder.
package stubserver;

import java.time.Instant;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

final class UserRoutes implements StubServer.Area {

    /** The columns the template pages handle by name (PrintEditTemplateHead/ListSetWidth2/Foot fragments). */
    private static final String[] HEAD = {"logo", "tb_title", "tb_title2", "address", "title1", "title2", "title3"};
    private static final String[] BODY = {"gdname", "item_no", "barcode", "brand", "cattitle", "spec_title", "unit_title"};
    private static final String[] FOOT = {"qrcode1", "qrcode2", "qrcode3", "title1", "title2", "title3"};
    /** The codes SaleHomeActivity's card navigation opens a screen for without parameters. */
    private static final String[] TOGO = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13", "14",
        "20", "21", "22", "23", "24", "25", "26", "27", "28", "29", "30", "31", "33", "34", "35", "36", "40", "41"};

    /** The industries a new company picks from: only the real server defines them. */
    private static final String[] INDUSTRIES = {"零售", "餐饮", "美容美发"};

    /** The newbie guide's groups and their steps, each by a link code the guide opens a screen for: only the real server defines them. */
    private static final String[][][] GUIDE = {{{"", "商品"}, {"1.10", "商品设置"}, {"1.30", "商品单位"}, {"1.60", "商品分类"}},
        {{"", "项目"}, {"2.10", "项目设置"}}, {{"", "云店"}, {"5.10", "云店信息"}}};

    @Override
    public Object route(StubServer server, String path, Map<String, String> p) {
        switch (path) {
            case "/help/guide":
                return StubServer.envelope(1, "", guide(server));
            case "/compset/print_tpl_2add":
                return StubServer.envelope(1, "", newTemplate(server.records("/compset/print_tpl")));
            case "/compset/staff_menu_info":
                return StubServer.envelope(1, "", menu(server.records("/compset/staff_menu")));
            case "/common/btype_ls2":
                // The industries a new company picks from: nothing in the app enters them, so plain settings here.
                List<Map<String, Object>> industries = new ArrayList<>();
                for (int i = 1; i <= INDUSTRIES.length; i++) {
                    industries.add(StubServer.map("id", String.valueOf(i), "fid", "0", "title", INDUSTRIES[i - 1], "logo", ""));
                }
                return StubServer.envelope(1, "", StubServer.map("btype_ls", industries));
            case "/comm/ali_sts":
                // Upload credentials issued now, for an object store under a name of its own (no DNS has it; runs reach
                // this stand-in as the HTTP proxy): the served SDK takes any name that resolves for a numeric address
                // under Robolectric and then sends a null Host header. The stand-in keeps what is PUT there.
                String host = "http://objects.stand-in.invalid:" + server.port();
                return StubServer.envelope(1, "", StubServer.map("StatusCode", 200, "AccessKeyId", UUID.randomUUID().toString(),
                        "AccessKeySecret", UUID.randomUUID().toString(), "SecurityToken", UUID.randomUUID().toString(),
                        "Expiration", Instant.now().plusSeconds(3600).toString(), "expires_in", 3600,
                        "oss", StubServer.map("endpoint", host, "bucket", "aimi", "url", host + "/")));
            case "/ws/geocoder/v1/":
                // A plain stand-in for the outside geocoder (it can't be had here): any named address stands at one
                // point; an empty one has no location, as an address too vague to place.
                String address = p.getOrDefault("address", "").trim();
                return StubServer.map("status", 0, "message", "", "result", address.isEmpty() || "null".equals(address)
                        ? new LinkedHashMap<>() : StubServer.map("location", StubServer.map("lat", 39.9, "lng", 116.4)));
            default:
                return null;
        }
    }

    /**
     * The guide: its steps, whether it pops up (guide as /help/guide_save last saved it; "1", not, until then), the goods
     * and project templates the steps edit (as saved, under template id 1) and the cloud store (the first shop) they open.
     */
    private static Map<String, Object> guide(StubServer server) {
        List<Map<String, Object>> groups = new ArrayList<>();
        for (String[][] group : GUIDE) {
            List<Map<String, Object>> steps = new ArrayList<>();
            for (int i = 1; i < group.length; i++) {
                steps.add(StubServer.map("link_app", group[i][0], "title", group[i][1]));
            }
            groups.add(StubServer.map("title", group[0][1], "ls", steps));
        }
        List<Map<String, Object>> saves = server.records("/help/guide");
        Map<String, Object> goods = template(server.records("/goodstpl/tpl"));
        Map<String, Object> project = template(server.records("/yy0/gdtpl/tpl"));
        List<Map<String, Object>> shops = server.records("/company/shop");
        Map<String, Object> guide = StubServer.map("isguide", saves.isEmpty() ? "1" : saves.get(saves.size() - 1).get("guide"),
                "guid_ls", groups, "gd_tpl", goods, "yy_tpl", project);
        if (!shops.isEmpty()) {
            guide.put("yunsp_info", StubServer.map("id", shops.get(0).get("id"), "name", shops.get(0).get("name")));
        }
        return guide;
    }

    /** A template's plain fields as saved, over its id. */
    private static Map<String, Object> template(List<Map<String, Object>> saves) {
        Map<String, Object> tpl = StubServer.map("id", "1");
        for (Map<String, Object> r : List.copyOf(saves)) {
            r.forEach((k, v) -> {
                if (v instanceof String) {
                    tpl.put(k, v);
                }
            });
        }
        return tpl;
    }

    /** A new template starts from the fields of the last one the app saved, else from the columns the app names, all off. */
    private static Map<String, Object> newTemplate(List<Map<String, Object>> saved) {
        Map<String, Object> tpl = new LinkedHashMap<>();
        if (!saved.isEmpty()) {
            tpl.putAll(saved.get(saved.size() - 1));
            tpl.remove("id");
            tpl.put("title", "");
            return tpl;
        }
        tpl.put("title", "");
        tpl.put("head", columns(HEAD));
        tpl.put("body", columns(BODY));
        tpl.put("foot", columns(FOOT));
        return tpl;
    }

    private static List<Map<String, Object>> columns(String[] names) {
        List<Map<String, Object>> ls = new ArrayList<>();
        for (String col : names) {
            ls.add(StubServer.map("col", col, "txt", col, "on", 0, "val", "", "w", "", "vset", "0"));
        }
        return ls;
    }

    /** The menu the staff saved last (ch=all; ch=tpl saves only the mode), else one column of every screen code the app lists. */
    private static Object menu(List<Map<String, Object>> saved) {
        for (int i = saved.size() - 1; i >= 0; i--) {
            if (saved.get(i).containsKey("menu_info")) {
                return saved.get(i);
            }
        }
        List<Map<String, Object>> entries = new ArrayList<>();
        for (String togo : TOGO) {
            entries.add(StubServer.map("togo", togo, "type", 1));
        }
        return StubServer.map("menu_info", List.of(StubServer.map("id", "1", "grade", 2, "ls", entries)),
                "menu_info2", new ArrayList<>());
    }
}
