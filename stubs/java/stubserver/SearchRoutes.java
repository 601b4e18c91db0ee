// Stand-in server work for the /search/ routes: each answers the stored records of its kind whose text holds the posted kw.
package stubserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The kind of a search is named by its route (s_customer, s_goods_cg, abill_ls...) or, for the search types
 * (s_objtype_ls) and the typed suggestions (s_objtype), by the scene posted as ch. A result answers the records
 * under the list name its screen's bean reads (custom_ls, supp_ls, goods_ls...), under ls and list, and the count.
 */
final class SearchRoutes implements StubServer.Area {

    /** The one search type each scene offers (name, phone, number... in one): only the real server defines them. */
    static final String SEARCH_TYPE_CODE = "txt";
    static final String SEARCH_TYPE_NAME = "名称、编号或手机号";

    @Override
    public Object route(StubServer server, String path, Map<String, String> p) {
        if (!path.startsWith("/search/")) {
            return null;
        }
        String route = path.substring("/search/".length());
        if (route.equals("s_objtype_ls")) {
            return StubServer.envelope(1, "", StubServer.map("es_ls",
                    List.of(StubServer.map("code", SEARCH_TYPE_CODE, "name", SEARCH_TYPE_NAME)), "cat_ls", new ArrayList<>()));
        }
        String ch = p.getOrDefault("ch", "");
        String family = family(route.equals("s_objtype") ? ch : route);
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> r : family == null ? List.<Map<String, Object>>of() : List.copyOf(server.records(family))) {
            if (holds(r, p.getOrDefault("kw", ""))) {
                found.add(r);
            }
        }
        if (route.equals("s_objtype")) {
            List<Map<String, Object>> titles = new ArrayList<>();
            for (Map<String, Object> r : found) {
                titles.add(StubServer.map("title", r.getOrDefault("name", r.getOrDefault("title", ""))));
            }
            return StubServer.envelope(1, "", StubServer.map("ls", titles));
        }
        return StubServer.envelope(1, "", StubServer.map("ls", found, "list", found, "custom_ls", found, "supp_ls", found,
                "goods_ls", found, "yd_ls", found, "total", found.size(), "count", found.size()));
    }

    /** The family of records a search route (or a scene) looks through. */
    private static String family(String kind) {
        if (kind.contains("customer") || kind.equals("custom")) {
            return "/custom/custom";
        }
        if (kind.contains("supp")) {
            return "/cg/supp/supp";
        }
        if (kind.contains("yy")) {
            return "/yy0/goodsinfo/goods";
        }
        if (kind.contains("goods") || kind.equals("gd")) {
            return "/goodsinfo/goods";
        }
        if (kind.equals("s_orders") || kind.equals("xso")) {
            return "/order/order";
        }
        if (kind.equals("cgo")) {
            return "/cg/order/order";
        }
        return null;
    }

    /** Whether any plain text of the record holds the keyword. */
    private static boolean holds(Map<String, Object> r, String kw) {
        for (Object v : r.values()) {
            if (v instanceof String && ((String) v).contains(kw)) {
                return true;
            }
        }
        return false;
    }
}
