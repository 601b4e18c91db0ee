// Stand-in server work for reports and finance: figures and money flows summed from the orders the app posted.
package stubserver;

import static stubserver.StubServer.named;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Sums the stored documents (sale orders /order/order, appointment orders /yy0/order/order, purchase
 * orders /cg/order/order, each dated by the atime_txt its settle screen posts):
 * /report/shop_count (sales, is_yy=1 appointments) and /report/cg_count (purchases) by period,
 * /report/count_shop, count_custom, count_staff (sales per shop, customer, handler), /report/count_goods (per goods item
 * of the orders' lines), /custom/abill_ls2 (money in and out: what the orders received or paid).
 * Bookings (/yy0/yuyue/book, not cancelled) count as orders of their projects at the projects' prices:
 * /report/book_count by period, /report/book_customer per customer. /report/store_count: each warehouse's stock.
 * The shop's online visitors (/uba/dongcha/): the stand-in serves no online pages, so none are counted.
 * Periods (group/time): 1 day, 2 month, 3 quarter, 4 year, 5 stime..dtime, empty all.
 * An order's amount is its amount_all (what is due), else amount_od (after discount), else amount; its goods
 * quantity the numbers of the lines it holds; what it received or paid amount_pay (with later payments), else amount_receive.
 * Drafts (backup 1) count for nothing.
 * Profit is the amount less what the goods sold cost: each line's number times the cost
 * the goods form entered for its unit, else the goods' latest purchase price in that unit; empty while a line's
 * cost is unknown.
 * /custom/p_money_q, the shop's account on the platform: nothing the app enters credits it; its fee rates (ch_r)
 * are the platform's own settings, kept here as plain settings (no fee).
 */
class ReportRoutes implements StubServer.Area {

    @Override
    public Object route(StubServer server, String path, Map<String, String> p) {
        switch (path) {
            case "/report/shop_count":
                return byPeriod(server, server.records("1".equals(p.get("is_yy")) ? "/yy0/order/order" : "/order/order"), true, "shopid", p);
            case "/report/cg_count":
                return byPeriod(server, server.records("/cg/order/order"), false, "storeid", p);
            case "/report/count_shop":
                return byShop(server, p, "shopid", server.records("/company/shop"), server.records("/order/order"));
            case "/report/count_custom":
                return byShop(server, p, "customerid", server.records("/custom/custom"), server.records("/order/order"));
            case "/report/count_staff":
                List<Map<String, Object>> staff = new ArrayList<>();
                CircleRoutes.users(server).forEach(u -> staff.add(StubServer.map("id", u.get("uid"), "name", u.get("name"))));
                return byShop(server, p, "uid_cp", staff, server.records("/order/order"));
            case "/custom/abill_ls2":
                return flows(server, p);
            case "/custom/p_money_q":
                // Its balances: nothing credits them (see money_q_save).
                return StubServer.envelope(1, "", StubServer.map("ch_r", StubServer.map("cut_q_r", 0, "to_b1_r", 0, "to_b_r", 0,
                        "q2money_r", 0, "cash_r1", 0, "cash_r2", 0), "m_info", StubServer.map("money", "0", "money_2", "0",
                        "money_b1", "0", "money_q", "0"), "as_cp", StubServer.map("money_q", "0")));
            case "/custom/money_profit":
                // The account's earnings by period and their items: none, nothing credits the account.
                return StubServer.envelope(1, "", StubServer.map("bill_ls", List.of(), "total", "0"));
            case "/custom/profit_ls2":
                return StubServer.envelope(1, "", StubServer.map("year_ls", List.of()));
            case "/uba/dongcha/index":
                // Visits to the shop's online pages: the stand-in serves none, so none are counted.
                return StubServer.envelope(1, "", StubServer.map("total_cs", 0, "total_start", 0, "total_xcs", 0, "time_avg", 0, "total_share", 0));
            case "/uba/dongcha/customer_view":
            case "/uba/dongcha/goods_view":
                // The visitors' make-up and where they are: none visit, so every share list is empty.
                return StubServer.envelope(1, "", StubServer.map("gender_ls", List.of(), "ctype_ls", List.of(), "cat_ls", List.of(),
                        "tag_ls", List.of(), "brand_ls", List.of()));
            case "/uba/dongcha/customer_zone":
            case "/uba/dongcha/goods_zone":
                return StubServer.envelope(1, "", StubServer.map("ls", List.of()));
            case "/report/count_goods":
                return byGoods(server, p);
            case "/report/store_count":
                // Each warehouse's stock, as the storekeeper's warehouse list sums it.
                List<Map<String, Object>> stores = new ArrayList<>();
                Map<?, ?> cls = (Map<?, ?>) ((Map<?, ?>) new StockRoutes().route(server, "/ck/store/store_cls", Map.of())).get("data");
                for (Object w : (List<?>) cls.get("ck")) {
                    Map<?, ?> store = (Map<?, ?>) w;
                    stores.add(StubServer.map("store_id", store.get("id"), "store_name", store.get("name"), "qty_min", store.get("qty"),
                            "amount", store.get("amount")));
                }
                return StubServer.envelope(1, "", stores);
            case "/report/book_count":
                return byPeriod(server, bookings(server), false, "shopid", p);
            case "/report/book_customer":
                Map<String, String> q = new TreeMap<>(p);
                q.put("order", p.getOrDefault("order", "").replace("_desc", ""));
                return byShop(server, q, "customerid", server.records("/custom/custom"), bookings(server));
            case "/custom/money_q_save":
                // A withdrawal (type 4; 7 from the voucher account) takes no more than the account holds: nothing credits it.
                double balance = 0;
                boolean withdrawal = "4".equals(p.get("type")) || "7".equals(p.get("type"));
                return withdrawal && StubServer.num(p.get("p")) > balance ? StubServer.envelope(0, "提现金额不能大于余额", new JsonObject()) : null;
            default:
                return null;
        }
    }

    /** Totals of the current period (all for an empty or custom group), and one row per period, newest first. */
    private static Object byPeriod(StubServer server, List<Map<String, Object>> records, boolean sales, String placeKey, Map<String, String> p) {
        String group = p.getOrDefault("group", "");
        List<Map<String, Object>> orders = matching(records, p, "", placeKey, p.getOrDefault(placeKey, ""));
        TreeMap<String, Sum> rows = new TreeMap<>(Comparator.reverseOrder());
        StubServer costs = sales ? server : null;
        Sum all = new Sum(costs);
        for (Map<String, Object> r : orders) {
            LocalDate d = day(r);
            if (d != null) {
                rows.computeIfAbsent(start(d, group).toString(), k -> new Sum(costs)).add(r);
            }
            if (group.isEmpty() || group.equals("5") || d != null && start(d, group).equals(start(LocalDate.now(), group))) {
                all.add(r);
            }
        }
        List<Map<String, Object>> ls = new ArrayList<>();
        if (p.getOrDefault("page", "1").matches("[01]?")) {
            rows.forEach((from, sum) -> {
                Map<String, Object> row = sum.fields();
                row.put("time", label(LocalDate.parse(from), group));
                row.put("timestr", from);
                ls.add(row);
            });
        }
        List<Map<String, Object>> top = new ArrayList<>(ls);
        top.sort(Comparator.comparing(row -> new BigDecimal((String) row.get("amount")), Comparator.reverseOrder()));
        List<Map<String, Object>> groups = new ArrayList<>();
        String[] names = {"日报", "月报", "季报", "年报", "自定义"};
        for (int i = 0; i < names.length; i++) {
            groups.add(StubServer.map("id", String.valueOf(i + 1), "name", names[i], "stime", i == 4, "dtime", i == 4));
        }
        return StubServer.envelope(1, "", StubServer.map("count_all", all.fields(), "count_ls", ls, "top", top,
                "group", groups, "shop_ls", named(server.records("/company/shop")),
                "store_ls", named(server.records("/company/store"))));
    }

    /** One row per shop (customer, handler: the order's field key, named from those records) of the sale orders in the chosen period (time), ordered by the chosen figure. */
    private static Object byShop(StubServer server, Map<String, String> p, String key, List<Map<String, Object>> names,
                                 List<Map<String, Object>> records) {
        TreeMap<String, Sum> shops = new TreeMap<>();
        for (Map<String, Object> r : matching(records, p, p.getOrDefault("time", ""), key, "")) {
            shops.computeIfAbsent(String.valueOf(r.get(key)), k -> new Sum(server)).add(r);
        }
        List<Map<String, Object>> ls = new ArrayList<>();
        if (p.getOrDefault("pfrom", "0").matches("0?")) {
            shops.forEach((id, sum) -> {
                Map<String, Object> row = sum.fields();
                Map<String, Object> shop = StubServer.find(names, Map.of("id", id));
                row.put("rel_id", id);
                row.put("rel_name", shop == null ? "" : shop.get("name"));
                row.put(key, id);
                row.put("name", row.get("rel_name"));
                ls.add(row);
            });
        }
        String order = p.getOrDefault("order", "");
        String by = order.equals("number") || order.equals("num_od") ? order : "amount";
        ls.sort(Comparator.comparing(row -> new BigDecimal((String) row.get(by)), Comparator.reverseOrder()));
        // (the bookings' per customer rows are read as ls)
        return StubServer.envelope(1, "", StubServer.map("count_ls", ls, "ls", ls, "mtime", periods()));
    }

    /** The periods a count can be asked for (time). */
    private static List<Map<String, Object>> periods() {
        List<Map<String, Object>> mtime = new ArrayList<>();
        String[] titles = {"今日", "本月", "本季", "本年", "自定义"};
        for (int i = 0; i < titles.length; i++) {
            mtime.add(StubServer.map("id", String.valueOf(i + 1), "title", titles[i]));
        }
        return mtime;
    }

    /**
     * Money flows of one direction and source (ch 1 sales, 2 appointments, 3 purchases): each order's
     * received (sales) or paid (purchases) amount, in day groups, newest first. Time and payid 0 mean all.
     */
    static Object flows(StubServer server, Map<String, String> p) {
        String ch = p.getOrDefault("ch", "1");
        boolean in = !"2".equals(p.get("in_out"));
        String family = in && ch.equals("1") ? "/order/order" : in && ch.equals("2") ? "/yy0/order/order"
                : !in && ch.equals("3") ? "/cg/order/order" : null;
        TreeMap<String, List<Map<String, Object>>> days = new TreeMap<>(Comparator.reverseOrder());
        BigDecimal total = BigDecimal.ZERO;
        if (family != null && p.getOrDefault("pfrom", "0").matches("0?")) {
            for (Map<String, Object> r : matching(server.records(family), p, p.getOrDefault("time", "").replaceAll("^0$", ""), "payid",
                    p.getOrDefault("payid", "").replaceAll("^0$", ""))) {
                BigDecimal money = number(first(r, "amount_pay", "amount_receive"));
                if (money.signum() <= 0 || day(r) == null) {
                    continue;
                }
                total = total.add(money);
                Map<String, Object> pay = StubServer.find(server.records("/compset/pay"), Map.of("id", String.valueOf(r.get("payid"))));
                Map<String, Object> shop = StubServer.find(server.records("/company/shop"), Map.of("id", String.valueOf(r.get("shopid"))));
                days.computeIfAbsent(day(r).toString(), k -> new ArrayList<>()).add(StubServer.map("id", r.get("id"),
                        "in_out", in ? "1" : "2", "money", money.setScale(2, RoundingMode.HALF_UP).toPlainString(),
                        "mtime", r.get("atime_txt"), "paytitle", pay == null ? "" : pay.get("title"),
                        "sp_name", shop == null ? "" : shop.get("name"), "cu_name", r.get("customer") instanceof String ? r.get("customer") : ""));
            }
        }
        List<Map<String, Object>> bills = new ArrayList<>();
        days.forEach((d, ls) -> bills.add(StubServer.map("time", d, "ls", ls)));
        return StubServer.envelope(1, "", StubServer.map("bill_ls", bills, "total", total.toPlainString()));
    }

    /** One row per goods item of the sale orders' lines in the chosen period (time), ordered by the chosen figure. */
    private static Object byGoods(StubServer server, Map<String, String> p) {
        TreeMap<String, Sum> goods = new TreeMap<>();
        for (Map<String, Object> r : matching(server.records("/order/order"), p, p.getOrDefault("time", ""), "shopid", p.getOrDefault("shopid", ""))) {
            for (Object l : r.get("goods_ls") instanceof List ? (List<?>) r.get("goods_ls") : List.of()) {
                Map<String, Object> line = new LinkedHashMap<>();
                ((Map<?, ?>) l).forEach((k, v) -> line.put(String.valueOf(k), v));
                Map<String, Object> one = StubServer.map("amount", line.get("amount"), "goods_ls", List.of(line));
                goods.computeIfAbsent(String.valueOf(line.get("gdid")), k -> new Sum(server)).add(one);
            }
        }
        List<Map<String, Object>> ls = new ArrayList<>();
        if (p.getOrDefault("pfrom", "0").matches("0?")) {
            goods.forEach((id, sum) -> {
                Map<String, Object> row = sum.fields();
                Map<String, Object> g = StubServer.find(server.records("/goodsinfo/goods"), Map.of("id", id));
                row.put("rel_id", id);
                row.put("gdid", id);
                row.put("name", g == null ? "" : g.get("title"));
                row.put("brand", g == null || g.get("gd_brand") == null ? "" : g.get("gd_brand"));
                ls.add(row);
            });
        }
        String by = p.getOrDefault("order", "").matches("number|num_od") ? p.get("order") : "amount";
        ls.sort(Comparator.comparing(row -> new BigDecimal((String) row.get(by)), Comparator.reverseOrder()));
        List<Map<String, Object>> orders = new ArrayList<>();
        String[][] figures = {{"amount", "销售额"}, {"number", "销量"}, {"num_od", "单数"}};
        for (String[] f : figures) {
            orders.add(StubServer.map("id", f[0], "title", f[1]));
        }
        return StubServer.envelope(1, "", StubServer.map("goods_ls", ls, "shop_ls", named(server.records("/company/shop")),
                "order_ls", orders, "mtime", periods(), "cat_ls", List.of()));
    }

    /** The bookings not cancelled, each as an order of its projects: dated by its day, its customer and staff, the projects' prices. */
    private static List<Map<String, Object>> bookings(StubServer server) {
        List<Map<String, Object>> ls = new ArrayList<>();
        for (Map<String, Object> b : server.records("/yy0/yuyue/book")) {
            String t = String.valueOf(b.get("timestr"));
            if ("4".equals(b.get("status")) || t.length() < 8) {
                continue;
            }
            BigDecimal amount = BigDecimal.ZERO;
            List<Map<String, Object>> lines = new ArrayList<>();
            for (JsonElement e : b.get("proid_ls") instanceof JsonArray ? (JsonArray) b.get("proid_ls") : new JsonArray()) {
                String id = StubServer.text(e.getAsJsonObject(), "proid");
                BigDecimal qty = StubServer.text(e.getAsJsonObject(), "serv_qty").isEmpty() ? BigDecimal.ONE : number(e.getAsJsonObject().get("serv_qty"));
                Map<String, Object> project = StubServer.find(server.records("/yy0/goodsinfo/goods"), Map.of("id", id));
                amount = amount.add(number(project == null ? null : project.get("pricec")).multiply(qty));
                lines.add(StubServer.map("gdid", id, "number", qty.toPlainString()));
            }
            ls.add(StubServer.map("atime_txt", t.substring(0, 4) + "-" + t.substring(4, 6) + "-" + t.substring(6, 8),
                    "customerid", b.get("customerid"), "uid_cp", b.get("staffid"), "shopid", "", "amount", amount.toPlainString(), "goods_ls", lines));
        }
        return ls;
    }

    /** The records whose field key equals value (when given), whose uid_cp is the posted one (when given), in the period. */
    private static List<Map<String, Object>> matching(List<Map<String, Object>> records, Map<String, String> p,
                                                      String period, String key, String value) {
        String from = p.getOrDefault("stime", "");
        String to = p.getOrDefault("dtime", "");
        String staff = p.getOrDefault("uid_cp", "");
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : records) {
            LocalDate d = day(r);
            String ds = d == null ? null : d.toString();
            boolean dated = from.isEmpty() && to.isEmpty() || ds != null
                    && (from.isEmpty() || ds.compareTo(from.substring(0, Math.min(10, from.length()))) >= 0)
                    && (to.isEmpty() || ds.compareTo(to.substring(0, Math.min(10, to.length()))) <= 0);
            boolean inPeriod = period.isEmpty() || period.equals("5")
                    || d != null && start(d, period).equals(start(LocalDate.now(), period));
            if (dated && inPeriod && !"1".equals(r.get("backup")) && (value.isEmpty() || value.equals(String.valueOf(r.get(key))))
                    && (staff.isEmpty() || staff.equals(String.valueOf(r.get("uid_cp"))))) {
                out.add(r);
            }
        }
        return out;
    }

    /** The day the settle screen dated the order ("yyyy-MM-dd HH:mm"), or null. */
    private static LocalDate day(Map<String, Object> r) {
        String t = String.valueOf(r.get("atime_txt"));
        try {
            return LocalDate.parse(t.substring(0, Math.min(10, t.length())));
        } catch (RuntimeException notDated) {
            return null;
        }
    }

    /** The first day of the period holding d. */
    private static LocalDate start(LocalDate d, String group) {
        switch (group) {
            case "2":
                return d.withDayOfMonth(1);
            case "3":
                return d.withDayOfMonth(1).withMonth((d.getMonthValue() - 1) / 3 * 3 + 1);
            case "4":
                return d.withDayOfYear(1);
            default:
                return d;
        }
    }

    private static String label(LocalDate from, String group) {
        switch (group) {
            case "2":
                return from.toString().substring(0, 7);
            case "3":
                return from.getYear() + "年" + ((from.getMonthValue() + 2) / 3) + "季度";
            case "4":
                return String.valueOf(from.getYear());
            default:
                return from.toString();
        }
    }

    /** The first of these fields the record holds a value in. */
    private static Object first(Map<String, Object> r, String... keys) {
        for (String k : keys) {
            if (r.get(k) != null && !r.get(k).toString().isEmpty()) {
                return r.get(k);
            }
        }
        return null;
    }

    private static BigDecimal number(Object v) {
        try {
            return new BigDecimal(v instanceof JsonElement ? ((JsonElement) v).getAsString() : String.valueOf(v).trim());
        } catch (RuntimeException notANumber) {
            return BigDecimal.ZERO;
        }
    }

    /** The goods quantity in the lines an order holds (list entries with a number), 0 when it holds none. */
    private static BigDecimal quantity(Object v) {
        BigDecimal n = BigDecimal.ZERO;
        if (v instanceof Iterable) {
            for (Object e : (Iterable<?>) v) {
                n = n.add(quantity(e));
            }
        } else if (v instanceof Map) {
            Map<?, ?> m = (Map<?, ?>) v;
            if (m.containsKey("number")) {
                return number(m.get("number"));
            }
            for (Object e : m.values()) {
                n = n.add(quantity(e));
            }
        } else if (v instanceof JsonObject) {
            JsonObject o = (JsonObject) v;
            if (o.has("number") && o.get("number").isJsonPrimitive()) {
                return number(o.get("number"));
            }
            for (Map.Entry<String, JsonElement> e : o.entrySet()) {
                n = n.add(quantity(e.getValue()));
            }
        }
        return n;
    }

    /** What a sold line cost (see the class comment), or null when unknown. */
    private static BigDecimal cost(StubServer server, Map<?, ?> line) {
        String gdid = String.valueOf(line.get("gdid"));
        Map<String, Object> goods = StubServer.find(server.records("/goodsinfo/goods"), Map.of("id", gdid));
        BigDecimal each = null;
        if (goods != null && goods.get("costs") instanceof JsonArray) {
            for (JsonElement c : (JsonArray) goods.get("costs")) {
                if (c.isJsonObject() && String.valueOf(line.get("unitid")).equals(StubServer.text(c.getAsJsonObject(), "unitid"))
                        && !StubServer.text(c.getAsJsonObject(), "cost").isEmpty()) {
                    each = number(c.getAsJsonObject().get("cost"));
                }
            }
        }
        for (Map<String, Object> o : each == null ? server.records("/cg/order/order") : List.<Map<String, Object>>of()) {
            for (Object l : o.get("goods_ls") instanceof List ? (List<?>) o.get("goods_ls") : List.of()) {
                Map<?, ?> bought = (Map<?, ?>) l;
                if (gdid.equals(String.valueOf(bought.get("gdid"))) && String.valueOf(line.get("unit_title")).equals(bought.get("unit_title"))) {
                    each = number(bought.get("price"));
                }
            }
        }
        return each == null ? null : each.multiply(number(line.get("number")));
    }

    /** Amount, goods quantity, order count and (with the server to price the lines; null: none) profit of some orders. */
    private static final class Sum {
        final StubServer costs;
        BigDecimal amount = BigDecimal.ZERO;
        BigDecimal number = BigDecimal.ZERO;
        BigDecimal cost = BigDecimal.ZERO;
        boolean costed;
        int orders;

        Sum(StubServer costs) {
            this.costs = costs;
            costed = costs != null;
        }

        void add(Map<String, Object> order) {
            amount = amount.add(number(first(order, "amount_all", "amount_od", "amount")));
            for (Object v : order.values()) {
                number = number.add(quantity(v));
            }
            List<?> lines = order.get("goods_ls") instanceof List ? (List<?>) order.get("goods_ls") : List.of();
            costed &= !lines.isEmpty();
            for (Object l : lines) {
                BigDecimal c = costed ? cost(costs, (Map<?, ?>) l) : null;
                costed &= c != null;
                cost = c == null ? cost : cost.add(c);
            }
            orders++;
        }

        Map<String, Object> fields() {
            String a = amount.setScale(2, RoundingMode.HALF_UP).toPlainString();
            String n = number.stripTrailingZeros().toPlainString();
            String o = String.valueOf(orders);
            String profit = costed && orders > 0 ? amount.subtract(cost).setScale(2, RoundingMode.HALF_UP).toPlainString() : "";
            return StubServer.map("amount", a, "number", n, "num_od", o, "profit", profit,
                    "amount_re", a, "number_re", n, "num_od_re", o, "profit_re", profit);
        }
    }
}
