// Stand-in server work for the /search/ routes: each answers the stored records of its kind whose text holds the posted kw.
package stubserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The kind of a search is named by its route (s_customer, s_goods_cg, abill_ls...) or, for the search types
 * (s_objtype_ls) and the typed suggestions (s_objtype), by the scene posted as ch. A result answers the records (goods with
 * the unit, spec and price a scan puts in the cart: SaleRoutes.scanned)
 * under the list name its screen's bean reads (custom_ls, supp_ls, goods_ls, txt_ls...), under ls and list, and the count,
 * with the company's shops (yd_ls); the customer pickers' search (customer) a bare list; the finance search (abill_ls,
 * abill_ls2) the money flows of the finance list that hold kw; the documents' search (s_orders) the sales (md xs), purchase
 * (md cg) or bookings' (md yy) orders as their lists answer them, under ls. Distribution notes (ct_fx): nothing in the app makes them.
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
        if (route.startsWith("abill_ls")) {
            // Finance: the money flows the finance list shows (ReportRoutes), only the rows whose text holds kw.
            @SuppressWarnings("unchecked")
            Map<String, Object> answer = (Map<String, Object>) ReportRoutes.flows(server, p);
            @SuppressWarnings("unchecked")
            List<Map<String, Object>> days = (List<Map<String, Object>>) ((Map<String, Object>) answer.get("data")).get("bill_ls");
            for (Map<String, Object> day : days) {
                @SuppressWarnings("unchecked")
                List<Map<String, Object>> rows = (List<Map<String, Object>>) day.get("ls");
                rows.removeIf(r -> !holds(r, p.getOrDefault("kw", "")));
            }
            days.removeIf(day -> ((List<?>) day.get("ls")).isEmpty());
            return answer;
        }
        String ch = p.getOrDefault("ch", "");
        // The documents' search (s_orders) looks through the orders of its md: sales (xs), purchase (cg) or bookings' bills (yy).
        String md = p.getOrDefault("md", "");
        String family = !route.equals("s_orders") ? family(route.equals("s_objtype") ? ch : route)
                : md.equals("xs") || md.equals("cg") || md.equals("yy") ? family(md + "o") : null;
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> r : family == null ? List.<Map<String, Object>>of() : List.copyOf(server.records(family))) {
            if (holds(r, p.getOrDefault("kw", "")) && "/goodsinfo/goods".equals(family)) {
                // The goods rows' bean reads each field as text: the plain fields, with the unit, spec and price a scan puts in the cart.
                Map<String, Object> row = new java.util.LinkedHashMap<>();
                r.forEach((k, v) -> {
                    if (v instanceof String) {
                        row.put(k, v);
                    }
                });
                row.putAll(SaleRoutes.scanned(server, (String) r.get("id")));
                found.add(row);
            } else if (holds(r, p.getOrDefault("kw", ""))) {
                // Orders as their lists answer them: sales orders with their state (status_act), all with their names.
                found.add("/order/order".equals(family) ? SaleRoutes.withStatus(server, r)
                        : "/cg/order/order".equals(family) ? StockRoutes.named(server, r)
                        : "/yy0/order/order".equals(family) ? AppointmentRoutes.bill(r) : r);
            }
        }
        if (route.equals("s_objtype")) {
            List<Map<String, Object>> titles = new ArrayList<>();
            for (Map<String, Object> r : found) {
                titles.add(StubServer.map("title", r.getOrDefault("name", r.getOrDefault("title", ""))));
            }
            return StubServer.envelope(1, "", StubServer.map("ls", titles));
        }
        if (route.equals("s_orders")) {
            return StubServer.envelope(1, "", StubServer.map("ls", found, "list", found, "total", found.size(), "count", found.size()));
        }
        if (route.equals("customer")) {
            // The customer pickers' search reads a bare list.
            return StubServer.envelope(1, "", found);
        }
        return StubServer.envelope(1, "", StubServer.map("ls", found, "list", found, "custom_ls", found, "supp_ls", found,
                "goods_ls", found, "txt_ls", found, "event_ls", found, "yd_ls", StubServer.named(server.records("/company/shop")),
                "total", found.size(), "count", found.size()));
    }

    /** The family of records a search route (or a scene) looks through. */
    private static String family(String kind) {
        if (kind.contains("customer") || kind.equals("custom")) {
            return "/custom/custom";
        }
        if (kind.contains("supp")) {
            return "/cg/supp/supp";
        }
        if (kind.equals("yyo")) {
            return "/yy0/order/order";
        }
        if (kind.contains("yy")) {
            return "/yy0/goodsinfo/goods";
        }
        if (kind.contains("goods") || kind.equals("gd")) {
            return "/goodsinfo/goods";
        }
        if (kind.equals("xso")) {
            return "/order/order";
        }
        if (kind.equals("cgo")) {
            return "/cg/order/order";
        }
        if (kind.equals("ct_txt")) {
            return "/custom/txt";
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
