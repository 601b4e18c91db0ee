// Stand-in server work for purchasing and storekeeping: the carts built from the app's cart posts, checkout and the orders.
package stubserver;

import static stubserver.StubServer.money;
import static stubserver.StubServer.num;
import static stubserver.StubServer.plain;
import static stubserver.StubServer.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Two carts of the same shape: the purchase cart (/cg/order/...) and the storekeeper's (/ck/order/...).
 * cart_save adds, changes or, with number 0, removes lines (goods saved through /goodsinfo/save_goods);
 * order_count sets the discount or rounding; order_add turns the cart into an order of the family
 * <prefix>/order and empties it. /ck/store/goods_ls lists the goods with their stock (the stock entered with them,
 * and inbound less outbound storekeeper orders, and the goods categories saved through /gdpre/cat_save), /ck/store/store_cls the warehouses saved through /ck/store/save, and /ck/order/order_ls
 * the purchase orders waiting to go in (to-do, st=3) or the storekeeper's own orders; /ck/store/goods_store_log a
 * goods item's flow through those orders, /cg/supp/goods_ls a provider's supply notes from its purchase orders,
 * /cg/supp/order_rece_ls its orders still owed on. /ck/store/goods_store a goods item's stock per warehouse; /ck/order/order_info
 * and order_act (inout_all) a sales or purchase order the storekeeper has to send out or take in (md xs, cg), and
 * order_info the storekeeper's own orders (md ck). The purchase and storekeeper's orders are answered with the names of
 * their handler, pay way, warehouses and provider and their print count; the storekeeper's checkout offers the handlers.
 * /cg/supp/supp_info answers the provider with what its purchase orders still owe and the provider display settings.
 */
class StockRoutes implements StubServer.Area {

    /** The cart of the request's server and prefix: the purchase cart (/cg/order) or the storekeeper's (/ck/order). */
    private Map<String, Object> cart;
    private String prefix;

    private static Map<String, Object> newCart() {
        return StubServer.map("type", "1", "suppid", "", "discount_r", 100.0, "zero", -1.0, "lines", new ArrayList<Map<String, Object>>());
    }

    @Override
    public Object route(StubServer server, String path, Map<String, String> p) {
        prefix = path.startsWith("/ck/order/") ? "/ck/order" : "/cg/order";
        // Kept with the server's records (one instance of this class serves every server).
        List<Map<String, Object>> kept = server.records(prefix + "/cart");
        if (kept.isEmpty()) {
            kept.add(newCart());
        }
        cart = kept.get(0);
        if (path.startsWith("/cg/order/") || path.startsWith("/ck/order/")) {
            path = "/cart" + path.substring(prefix.length());
        }
        if (path.equals("/cart/order_act") && "unlock".equals(p.get("act"))) {
            // An order's detail unlocks it when left.
            return StubServer.envelope(1, "", new JsonObject());
        }
        switch (path) {
            case "/ck/store/goods_ls":
                // The stock list: every goods item with its stock, the storekeeper's inbound orders less the outbound ones.
                List<Map<String, Object>> stock = goods(server);
                double total = 0;
                for (Map<String, Object> g : stock) {
                    double qty = qty(server, (String) g.get("id"), null);
                    g.put("qty", plain(qty));
                    total += qty;
                }
                return StubServer.envelope(1, "", StubServer.map("goods_ls", stock, "ls", stock,
                        "qty_count", StubServer.map("qty_min", plain(total), "amount", "0.00"), "count", stock.size(),
                        "cat_ls", server.records("/gdpre/cat")));
            case "/ck/store/goods_store":
                return StubServer.envelope(1, "", goodsStore(server, p.getOrDefault("gdid", "")));
            case "/cg/supp/order_rece_ls":
                // A provider's purchase orders still owed on, by day.
                Map<String, List<Map<String, Object>>> owed = new LinkedHashMap<>();
                for (Map<String, Object> o : server.records("/cg/order/order")) {
                    if (o.get("suppid").equals(p.get("suppid")) && num(o.get("amount_notpay")) > 0) {
                        owed.computeIfAbsent(String.valueOf(o.get("atime_txt")), d -> new ArrayList<>()).add(StubServer.map("id", o.get("id"),
                                "no", o.get("no"), "atime_txt", o.get("atime_txt"), "amount", o.get("amount_all"), "amount_notpay", o.get("amount_notpay")));
                    }
                }
                List<Map<String, Object>> days = new ArrayList<>();
                owed.forEach((day, ls) -> days.add(0, StubServer.map("time", day, "ls", ls)));
                return StubServer.envelope(1, "", StubServer.map("order_ls", days, "rece", ""));
            case "/cg/supp/supp_info":
                // The provider as saved, with what is still owed on its purchase orders and the company's provider
                // display settings (tpl.set_supp, as the settings answer them), which its info screen reads.
                Map<String, Object> supplier = StubServer.find(server.records("/cg/supp/supp"), p);
                if (supplier == null) {
                    return null;
                }
                Map<String, Object> about = new LinkedHashMap<>(supplier);
                double due = 0;
                for (Map<String, Object> o : server.records("/cg/order/order")) {
                    due += supplier.get("id").equals(o.get("suppid")) && !"1".equals(o.get("scrap")) ? num(o.get("amount_notpay")) : 0;
                }
                about.put("price_count", money(due));
                about.put("tpl", StubServer.map("set_supp", SettingRoutes.switches(server, "/compset/supp")));
                return StubServer.envelope(1, "", about);
            case "/cg/supp/goods_ls":
                return StubServer.envelope(1, "", supplied(server, p.getOrDefault("suppid", "")));
            case "/comm/shipp_types":
                return StubServer.envelope(1, "", shipp(server));
            case "/cg/supp/supp_gd_bind":
                // The goods the provider supplies (its 提供商品), added to those bound before; /goodsinfo/goods_list filters by them.
                Map<String, Object> provider = StubServer.find(server.records("/cg/supp/supp"), Map.of("id", p.getOrDefault("suppid", "")));
                if (provider == null) {
                    return StubServer.envelope(0, "供应商不存在", new JsonObject());
                }
                List<String> bound = new ArrayList<>(bound(provider));
                for (JsonElement gdid : JsonParser.parseString(p.getOrDefault("gdids", "[]")).getAsJsonArray()) {
                    if (!bound.contains(gdid.getAsString())) {
                        bound.add(gdid.getAsString());
                    }
                }
                provider.put("gdids", bound);
                return StubServer.envelope(1, "添加成功", new JsonObject());
            case "/ck/store/goods_store_log":
                return StubServer.envelope(1, "", flow(server, p.getOrDefault("id", "")));
            case "/cart/cart_save":
                return cartSave(server, p);
            case "/cart/order_count":
                if (p.containsKey("discount_r")) {
                    cart.put("discount_r", num(p.get("discount_r")));
                    cart.put("zero", num(p.getOrDefault("zero", p.getOrDefault("amount_zero", "-1"))));
                }
                return StubServer.envelope(1, "", totals(server));
            case "/cart/setting_sell":
                // The company's purchase (storekeeping) settings as saved through /compset/cg_save (ck_save), over the defaults:
                // counts from 1 in steps of 1, two decimals.
                Map<String, Object> set = StubServer.map("num_min", "1", "num_step", "1", "num_p", "2", "money_p", "2",
                        "isscan_num_step", "1", "isscan_act", "0", "is2amount", "0", "is_seller", "0", "is_txt", "0", "is_fee", "0");
                for (Map<String, Object> saved : server.records(prefix.equals("/cg/order") ? "/compset/cg" : "/compset/ck")) {
                    saved.forEach((k, v) -> {
                        if (!k.equals("id") && !(v instanceof JsonElement) && !String.valueOf(v).isEmpty()) {
                            set.put(k, v);
                        }
                    });
                }
                return StubServer.envelope(1, "", set);
            case "/cart/cart_info":
                return StubServer.envelope(1, "", cartInfo(server));
            case "/cart/order_checkout":
                Map<String, Object> info = totals(server);
                info.put("money", "0");
                info.putAll(server.payWays());
                info.put("shipp_ls", shipp(server));
                info.put("suppid", cart.get("suppid"));
                info.put("store_ls", server.records("/ck/store/"));
                // The order goes to the cart's warehouse, else the first one built.
                Object storeid = cart.getOrDefault("storeid", "");
                info.put("storeid", !"".equals(storeid) || server.records("/ck/store/").isEmpty() ? storeid : server.records("/ck/store/").get(0).get("id"));
                if (prefix.equals("/ck/order")) {
                    // The storekeeper's handlers (the company's users), the signed-in one first: his settle takes the first.
                    List<Map<String, Object>> users = new ArrayList<>();
                    for (Map<String, Object> u : CircleRoutes.users(server)) {
                        users.add(0, StubServer.map("uid", u.get("uid"), "uname", u.get("name")));
                    }
                    info.put("user_ls", users);
                }
                return StubServer.envelope(1, "", info);
            case "/cart/order_add":
                return orderAdd(server, p);
            case "/ck/store/store_view":
                // A warehouse's overview: its name and the stock it holds.
                Map<String, Object> one = StubServer.find(server.records("/ck/store/"), Map.of("id", p.getOrDefault("storeid", "")));
                return one == null ? null : StubServer.envelope(1, "", StubServer.map("info", StubServer.map("storeid", one.get("id"),
                        "store_name", one.get("name"), "qty", held(server, one.get("id")), "amount", "0"), "list", List.of()));
            case "/ck/store/store_cls":
                // The warehouses saved through /ck/store/save, each with its stock.
                List<Map<String, Object>> ck = new ArrayList<>();
                for (Map<String, Object> w : server.records("/ck/store/")) {
                    ck.add(StubServer.map("id", w.get("id"), "name", w.get("name"), "address", w.get("address"), "qty", held(server, w.get("id")), "amount", "0",
                            "base", w.get("base")));
                }
                return StubServer.envelope(1, "", StubServer.map("ck", ck, "ismstore", ck.size() > 1 ? "1" : "0"));
            case "/cart/order_ls":
                List<Map<String, Object>> rows = new ArrayList<>();
                for (Map<String, Object> r : prefix.equals("/cg/order") ? server.records("/cg/order/order")
                        : storeOrders(server, p.getOrDefault("type", ""), "3".equals(p.get("st")))) {
                    rows.add(named(server, r));
                }
                return StubServer.envelope(1, "", rows);
            case "/cart/order_info":
            case "/cart/order_act":
                // A sales or purchase order the storekeeper has to do: its detail, or (inout_all) the whole of it sent out or taken in.
                Map<String, Object> sale = StubServer.find(server.records("/order/order"), Map.of("id", p.getOrDefault("odid", "")));
                Map<String, Object> o = sale != null ? sale : StubServer.find(server.records("/cg/order/order"), Map.of("id", p.getOrDefault("odid", "")));
                if (prefix.equals("/cg/order") && o != null && sale == null && "scrap".equals(p.get("act"))) {
                    // A purchase order scrapped: no more to pay or take in.
                    o.put("scrap", "1");
                    o.put("status_act", StubServer.map("status_txt", "已作废", "status_send_txt", "", "status_pay_txt", "", "acts", Map.of()));
                    return StubServer.envelope(1, "作废成功", StubServer.map("id", o.get("id")));
                }
                if (path.endsWith("order_act") && "unlock".equals(p.get("act"))) {
                    // Leaving a document's detail frees it for other users: nothing here holds one.
                    return StubServer.envelope(1, "", new JsonObject());
                }
                Map<String, Object> own = StubServer.find(server.records("/ck/order/order"), Map.of("id", p.getOrDefault("odid", "")));
                if (path.endsWith("order_info") && (prefix.equals("/cg/order") ? o != null && sale == null : own != null)) {
                    // A purchase order, or the storekeeper's own (md ck) in the state its list asks for.
                    Map<String, Object> detail = named(server, prefix.equals("/cg/order") ? o : own);
                    detail.putIfAbsent("md", "ck");
                    detail.putIfAbsent("st", p.getOrDefault("st", ""));
                    return StubServer.envelope(1, "", detail);
                }
                if (prefix.equals("/cg/order") || o == null) {
                    return null;
                }
                if (path.endsWith("order_info")) {
                    return StubServer.envelope(1, "", named(server, toDo(server, o, sale != null, p.getOrDefault("st", "1"))));
                }

                if (!"inout_all".equals(p.get("act")) || "1".equals(o.get("sent"))) {
                    return StubServer.envelope(0, "订单已处理", new JsonObject());
                }
                o.put("sent", "1");
                Map<String, Object> done = toDo(server, o, sale != null, "1");
                done.put("id", server.newId());
                done.put("no", "CK" + done.get("id"));
                server.records("/ck/order/order").add(done);
                return StubServer.envelope(1, sale != null ? "出库成功" : "入库成功", new JsonObject());
            default:
                return null;
        }
    }

    /** The company's delivery ways, as the base settings saved them (/compset/sfee_save). */
    private static List<Map<String, Object>> shipp(StubServer server) {
        return server.records("/compset/sfee");
    }

    /** The goods ids a provider was bound to through /cg/supp/supp_gd_bind. */
    @SuppressWarnings("unchecked")
    static List<String> bound(Map<String, Object> provider) {
        return (List<String>) provider.getOrDefault("gdids", List.of());
    }

    /**
     * A goods item's stock (of one warehouse, or all when storeid is null): the stock entered with it (its form's 初始库存:
     * qty per warehouse, spec and unit), and the storekeeper's inbound orders less the outbound ones.
     */
    static double qty(StubServer server, String gdid, Object storeid) {
        double qty = 0;
        Map<String, Object> g = goods(server, gdid);
        JsonElement entered = g != null && g.get("qty") instanceof JsonObject ? ((JsonObject) g.get("qty")).get("qty") : null;
        for (JsonElement store : entered != null && entered.isJsonArray() ? entered.getAsJsonArray() : new JsonArray()) {
            if (storeid == null || storeid.equals(text(store.getAsJsonObject(), "storeid"))) {
                for (JsonElement spec : list(store)) {
                    for (JsonElement unit : list(spec)) {
                        qty += num(text(unit.getAsJsonObject(), "num"));
                    }
                }
            }
        }
        for (Map<String, Object> o : server.records("/ck/order/order")) {
            for (Object line : (List<?>) o.getOrDefault("goods_ls", List.of())) {
                if (gdid.equals(((Map<?, ?>) line).get("gdid")) && (storeid == null || storeid.equals(o.get("storeid")))) {
                    qty += ("1".equals(o.get("type")) ? -1 : "2".equals(o.get("type")) ? 1 : 0) * num((String) ((Map<?, ?>) line).get("number"));
                }
                // A transfer (3) takes it out of storeid into storeid2.
                if (gdid.equals(((Map<?, ?>) line).get("gdid")) && storeid != null && "3".equals(o.get("type"))) {
                    qty += ((storeid.equals(o.get("storeid2")) ? 1 : 0) - (storeid.equals(o.get("storeid")) ? 1 : 0)) * num((String) ((Map<?, ?>) line).get("number"));
                }
            }
        }
        return qty;
    }

    /** The entries of a posted JSON object's list (empty when it has none). */
    private static JsonArray list(JsonElement e) {
        JsonElement ls = e.getAsJsonObject().get("list");
        return ls != null && ls.isJsonArray() ? ls.getAsJsonArray() : new JsonArray();
    }

    /** The stock a warehouse holds, all goods together. */
    private static String held(StubServer server, Object storeid) {
        double held = 0;
        for (Map<String, Object> g : server.records("/goodsinfo/goods")) {
            held += qty(server, (String) g.get("id"), storeid);
        }
        return plain(held);
    }

    /** A goods item's stock in all and per warehouse (list: the detail's rows, its one spec keyed by the goods id; ls: the menu's). */
    private static Map<String, Object> goodsStore(StubServer server, String gdid) {
        Map<String, Object> g = goods(server, gdid);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> w : server.records("/ck/store/")) {
            String q = plain(qty(server, gdid, w.get("id")));
            list.add(StubServer.map("store_name", w.get("name"), "qty_min_str", q,
                    "store_list", StubServer.map("no_spec", StubServer.map("id", gdid, "qty_min", q, "qty_min_str", q), "spec", List.of())));
        }
        return StubServer.map("info", StubServer.map("goods_name", g == null ? "" : g.get("title"), "item_no", g == null ? "" : g.get("item_no"),
                "qty_min_total_str", plain(qty(server, gdid, null)), "unit_str", ""), "list", list, "ls", list);
    }

    /** The goods' units as saved with it (unit_ls.coversion.coversioninfo): the cart lines' unit titles. */
    private static Object goodsSpec(StubServer server, String goodsId) {
        Map<String, Object> g = goods(server, goodsId);
        Map<String, Object> data = new LinkedHashMap<>();
        Object units = g == null ? null : g.get("unit_ls");
        if (units instanceof JsonObject && ((JsonObject) units).has("coversion")) {
            JsonObject conv = ((JsonObject) units).getAsJsonObject("coversion");
            List<Map<String, Object>> ls = new ArrayList<>();
            for (JsonElement e : conv.getAsJsonArray("coversioninfo")) {
                JsonObject u = e.getAsJsonObject();
                String id = text(u, "id");
                ls.add(StubServer.map("unit_id", id, "title", text(u, "unitName").isEmpty() ? text(u, "name") : text(u, "unitName"),
                        "ismin", id.equals(text(conv, "minunit")) ? "1" : "0", "vch", text(u, "covernum"), "gdid", goodsId));
            }
            data.put("unit_ls", ls);
        }
        return StubServer.envelope(1, "", data);
    }

    private Object cartSave(StubServer server, Map<String, String> p) {
        for (String key : new String[]{"type", "suppid", "storeid", "storeid2"}) {
            if (p.containsKey(key)) {
                cart.put(key, p.get(key));
            }
        }
        @SuppressWarnings("unchecked")
        List<Map<String, Object>> lines = (List<Map<String, Object>>) cart.get("lines");
        for (String key : new String[]{"spec_unit_ls", "spec_unit_ls_m"}) {
            if (!p.containsKey(key) || !p.get(key).startsWith("[")) {
                continue;
            }
            for (JsonElement e : JsonParser.parseString(p.get(key)).getAsJsonArray()) {
                JsonObject u = e.getAsJsonObject();
                String gdid = text(u, "gdid").isEmpty() ? p.getOrDefault("gdid", "") : text(u, "gdid");
                Map<String, Object> line = null;
                for (Map<String, Object> l : lines) {
                    boolean sameId = !text(u, "id").isEmpty() && text(u, "id").equals(l.get("id"));
                    boolean sameUnit = text(u, "id").isEmpty() && gdid.equals(l.get("gdid"))
                            && num(text(u, "specid")) == num(l.get("specid")) && num(text(u, "unitid")) == num(l.get("unitid"));
                    if (sameId || sameUnit) {
                        line = l;
                    }
                }
                double count = num(text(u, "number"));
                if (line == null && count > 0) {
                    line = StubServer.map("id", server.newId(), "gdid", gdid, "specid", num(text(u, "specid")),
                            "unitid", num(text(u, "unitid")), "price_i", num(text(u, "price_i")), "discount_r", 100.0, "nosale", 1);
                    lines.add(line);
                }
                if (line == null) {
                    continue;
                }
                if (count <= 0) {
                    lines.remove(line);
                    continue;
                }
                line.put("number", count);
                for (String f : new String[]{"price", "discount_r"}) {
                    if (!text(u, f).isEmpty()) {
                        line.put(f, num(text(u, f)));
                    }
                }
                line.put("txt", text(u, "txt"));
            }
        }
        Map<String, Object> t = totals(server);
        return StubServer.envelope(1, "", StubServer.map("discount_r", t.get("discount_r"), "amount_zero", t.get("amount_zero"),
                "amount_totle", t.get("amount_totle"), "countype", t.get("countype")));
    }

    /** The cart's sums: amount_totle the lines' number x price, amount_od that after the discount or rounding. */
    private Map<String, Object> totals(StubServer server) {
        double count = 0;
        double sum = 0;
        for (Map<String, Object> l : lines()) {
            count += num(l.get("number"));
            sum += num(l.get("number")) * num(l.getOrDefault("price", 0.0));
        }
        double discount = num(cart.get("discount_r"));
        double zero = num(cart.get("zero"));
        int countype = zero >= 0 && discount <= 0 ? 2 : discount != 100 ? 1 : 0;
        double od = countype == 2 ? zero : countype == 1 ? sum * discount / 100 : sum;
        od = Math.round(od * 100) / 100.0;
        return StubServer.map("num_totle", plain(count), "amount_totle", money(sum), "amount", money(sum), "amount_p", money(sum),
                "amount_od", money(od), "discount_r", plain(countype == 2 ? 100 : discount),
                "amount_zero", money(countype == 2 ? zero : 0), "discount", money(sum - od), "countype", countype,
                "type", cart.get("type"), "suppid", cart.get("suppid"));
    }

    private Map<String, Object> cartInfo(StubServer server) {
        Map<String, Object> data = totals(server);
        List<Map<String, Object>> gdLs = new ArrayList<>();
        for (Map<String, Object> l : lines()) {
            Map<String, Object> row = null;
            for (Map<String, Object> r : gdLs) {
                if (r.get("gdid").equals(l.get("gdid"))) {
                    row = r;
                }
            }
            if (row == null) {
                Map<String, Object> g = goods(server, (String) l.get("gdid"));
                row = StubServer.map("gdid", l.get("gdid"), "onsale", 1, "gdname", g == null ? "" : g.get("title"),
                        "item_no", g == null ? "" : g.get("item_no"), "spec_unit_ls", new ArrayList<Map<String, Object>>());
                gdLs.add(row);
            }
            Map<String, Object> unit = new LinkedHashMap<>(l);
            unit.put("unit_title", unitTitle(server, (String) l.get("gdid"), plain(num(l.get("unitid")))));
            ((List<Map<String, Object>>) row.get("spec_unit_ls")).add(unit);
        }
        data.put("gd_ls", gdLs);
        data.put("cg_supp", StubServer.find(server.records("/cg/supp/supp"), Map.of("id", (String) cart.get("suppid"))));
        data.put("store", StubServer.find(server.records("/ck/store/"), Map.of("id", (String) cart.getOrDefault("storeid", ""))));
        data.put("store2", StubServer.find(server.records("/ck/store/"), Map.of("id", (String) cart.getOrDefault("storeid2", ""))));
        return data;
    }

    /** The purchase order: the cart's lines and sums with what the checkout posted; the cart is emptied. */
    private Object orderAdd(StubServer server, Map<String, String> p) {
        if (lines().isEmpty()) {
            return StubServer.envelope(0, "采购车没有商品", new JsonObject());
        }
        Map<String, Object> t = totals(server);
        String id = server.newId();
        boolean purchase = prefix.equals("/cg/order");
        Object type = cart.get("type");
        double due = num((String) t.get("amount_od"));
        double paid = server.ownPayWay(p.get("payid")) ? Math.min(num(p.get("amount_receive")), due) : 0;
        List<Map<String, Object>> goods = new ArrayList<>();
        for (Map<String, Object> l : lines()) {
            Map<String, Object> g = goods(server, (String) l.get("gdid"));
            double n = num(l.get("number"));
            double price = num(l.getOrDefault("price", 0.0));
            goods.add(StubServer.map("id", l.get("id"), "odid", id, "gdid", l.get("gdid"), "gdname", g == null ? "" : g.get("title"),
                    "item_no", g == null ? "" : g.get("item_no"), "number", plain(n), "price", money(price), "amount", money(n * price),
                    "unit_title", unitTitle(server, (String) l.get("gdid"), plain(num(l.get("unitid"))))));
        }
        Map<String, Object> supp = StubServer.find(server.records("/cg/supp/supp"), Map.of("id", (String) cart.get("suppid")));
        Map<String, Object> acts = purchase ? StubServer.map("scrap", StubServer.map("act", "scrap", "title", "作废", "sort", 2)) : new LinkedHashMap<>();
        if (paid < due) {
            acts.put("pay_out", StubServer.map("act", "pay_out", "title", "付款", "sort", 1));
        }
        Map<String, Object> order = StubServer.map("id", id, "no", (prefix.equals("/cg/order") ? "CG" : "CK") + id, "type", cart.get("type"), "suppid", cart.get("suppid"),
                "cg_supp", supp == null ? "" : supp.get("company"), "storeid", p.getOrDefault("storeid", ""), "storeid2", p.getOrDefault("storeid2", ""),
                "uid_cp", p.getOrDefault("uid_cp", ""), "payid", p.getOrDefault("payid", ""), "atime_txt", p.getOrDefault("atime_txt", ""),
                "txt", p.getOrDefault("txt", ""), "number", t.get("num_totle"), "amount", t.get("amount_totle"),
                "amount_all", t.get("amount_od"), "discount_r", t.get("discount_r"), "discount", t.get("discount"),
                "amount_zero", t.get("amount_zero"), "amount_pay", money(paid), "amount_notpay", money(due - paid),
                "number_not", purchase ? t.get("num_totle") : "0", "type_txt", purchase ? "采购" : "1".equals(type) ? "出库" : "3".equals(type) ? "调拨" : "入库",
                "status_act", StubServer.map("status_txt", "正常", "status_send_txt", purchase ? "待入库" : "已" + ("1".equals(type) ? "出库" : "3".equals(type) ? "调拨" : "入库"),
                        "status_pay_txt", paid < due ? "未付清" : "已付清", "acts", acts),
                "goods_ls", goods);
        server.records(prefix + "/order").add(order);
        cart.clear();
        cart.putAll(newCart());
        return StubServer.envelope(1, "开单成功", StubServer.map("odid", id));
    }

    /**
     * A purchase or storekeeper's order as its screens read it: named as SaleRoutes.named names it, with the names of its
     * warehouses (store, store2) and its provider (supper_info).
     */
    static Map<String, Object> named(StubServer server, Map<String, Object> o) {
        Map<String, Object> r = SaleRoutes.named(server, o);
        for (String[] field : new String[][]{{"storeid", "store"}, {"storeid2", "store2"}}) {
            Map<String, Object> store = StubServer.find(server.records("/ck/store/"), Map.of("id", String.valueOf(o.get(field[0]))));
            if (store != null) {
                r.put(field[1], store.get("name"));
            }
        }
        Map<String, Object> supp = StubServer.find(server.records("/cg/supp/supp"), Map.of("id", String.valueOf(o.get("suppid"))));
        if (supp != null) {
            r.put("supper_info", StubServer.map("id", supp.get("id"), "name", supp.get("name"), "company", supp.get("company")));
        }
        return r;
    }

    /** The storekeeper's orders of a type (1 out, 2 in): sales orders wait to go out and purchase orders to go in, with the storekeeper's own. */
    private static List<Map<String, Object>> storeOrders(StubServer server, String type, boolean toDo) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> o : !toDo || type.isEmpty() ? List.<Map<String, Object>>of() : server.records(type.equals("1") ? "/order/order" : "/cg/order/order")) {
            if (!"1".equals(o.get("sent")) && !"1".equals(o.get("scrap")) && !"1".equals(String.valueOf(o.get("backup"))) && num(o.getOrDefault("type", "1")) != 2) {
                rows.add(toDo(server, o, type.equals("1"), "3"));
            }
        }
        for (Map<String, Object> o : toDo ? List.<Map<String, Object>>of() : server.records("/ck/order/order")) {
            if (type.isEmpty() || type.equals(String.valueOf(o.get("type")))) {
                rows.add(o);
            }
        }
        return rows;
    }

    /** A sales order to go out (sale) or a purchase order to go in, as the storekeeper's order of state st; the whole of it, once done. */
    private static Map<String, Object> toDo(StubServer server, Map<String, Object> o, boolean sale, String st) {
        boolean done = "1".equals(o.get("sent"));
        String kind = sale ? "出库" : "入库";
        List<Map<String, Object>> goods = new ArrayList<>();
        for (Object line : (List<?>) o.getOrDefault("goods_ls", List.of())) {
            Map<?, ?> l = (Map<?, ?>) line;
            goods.add(StubServer.map("id", l.get("id"), "gdid", l.get("gdid"), "gdname", l.get("gdname"), "number", l.get("number"),
                    "price", l.get("price"), "amount", l.get("amount"), "unit_title", l.get("unit_title")));
        }
        List<Map<String, Object>> stores = server.records("/ck/store/");
        Map<String, Object> acts = done ? Map.of() : StubServer.map("inout_all", StubServer.map("act", "inout_all", "title", "整单" + kind, "sort", 1));
        return StubServer.map("id", o.get("id"), "no", o.get("no"), "odid", o.get("id"), "type", sale ? "1" : "2", "st", st, "md", sale ? "xs" : "cg",
                "uid_cp", o.get("uid_cp"), "suppid", o.get("suppid"), "customer_info", o.get("customer_info"), "amount_all", o.get("amount_all"),
                "type_txt", (sale ? "销售" : "采购") + kind, "cg_supp", o.getOrDefault("cg_supp", ""), "customer", o.getOrDefault("customer", ""),
                "atime_txt", o.get("atime_txt"), "txt", o.getOrDefault("txt", ""), "number", o.get("number"), "number_not", done ? "0" : o.get("number"),
                "storeid", stores.isEmpty() ? "" : stores.get(0).get("id"), "store", stores.isEmpty() ? "" : stores.get(0).get("name"),
                "storeid_ls", stores.isEmpty() ? "" : stores.get(0).get("id"),
                "status_act", StubServer.map("status_txt", "正常", "status_send_txt", (done ? "已" : "待") + kind, "acts", acts), "goods_ls", goods);
    }

    /** A provider's supply notes: each line of the purchase orders made with it, by order day. */
    private static List<Map<String, Object>> supplied(StubServer server, String suppid) {
        Map<String, List<Map<String, Object>>> days = new LinkedHashMap<>();
        for (Map<String, Object> o : server.records("/cg/order/order")) {
            if (!suppid.isEmpty() && suppid.equals(o.get("suppid"))) {
                for (Object line : (List<?>) o.get("goods_ls")) {
                    Map<?, ?> l = (Map<?, ?>) line;
                    days.computeIfAbsent(String.valueOf(o.get("atime_txt")), d -> new ArrayList<>()).add(StubServer.map("odid", o.get("id"),
                            "gdid", l.get("gdid"), "gdname", l.get("gdname"), "item_no", l.get("item_no"), "number_min", l.get("number"),
                            "amount", l.get("amount"), "brand", "", "cattitle", "", "gdimg", ""));
                }
            }
        }
        List<Map<String, Object>> list = new ArrayList<>();
        days.forEach((day, ls) -> list.add(0, StubServer.map("etime", day, "ls", ls)));
        return list;
    }

    /** A goods item's stock flow (here its id stands for its one spec): each storekeeper order's line of it, +in -out, by day. */
    private static Map<String, Object> flow(StubServer server, String gdid) {
        Map<String, Object> g = goods(server, gdid);
        Map<String, List<Map<String, Object>>> days = new LinkedHashMap<>();
        for (Map<String, Object> o : server.records("/ck/order/order")) {
            for (Object line : (List<?>) o.getOrDefault("goods_ls", List.of())) {
                Map<?, ?> l = (Map<?, ?>) line;
                if (gdid.equals(l.get("gdid"))) {
                    boolean out = "1".equals(o.get("type"));
                    days.computeIfAbsent(String.valueOf(o.get("atime_txt")), d -> new ArrayList<>()).add(0, StubServer.map(
                            "log_id", l.get("id"), "odno", o.get("no"), "act_txt", o.get("type_txt"), "txt", o.get("txt"),
                            "qty_min", (out ? "-" : "+") + l.get("number")));
                }
            }
        }
        List<Map<String, Object>> list = new ArrayList<>();
        days.forEach((day, ls) -> list.add(0, StubServer.map("day", day, "list", ls)));
        return StubServer.map("info", StubServer.map("goods_name", g == null ? "" : g.get("title"), "spec_name", "", "goods_img_small", ""),
                "list", list);
    }

    @SuppressWarnings("unchecked")
    private List<Map<String, Object>> lines() {
        return (List<Map<String, Object>>) cart.get("lines");
    }

    /** The saved goods, their fields that are lists or objects left out, buymin a number (as the list beans read them). */
    private static List<Map<String, Object>> goods(StubServer server) {
        List<Map<String, Object>> goods = new ArrayList<>();
        for (Map<String, Object> g : server.records("/goodsinfo/goods")) {
            Map<String, Object> flat = new LinkedHashMap<>();
            g.forEach((k, v) -> flat.put(k, v instanceof JsonElement ? null : k.equals("buymin") ? num(v) : v));
            goods.add(flat);
        }
        return goods;
    }

    private static Map<String, Object> goods(StubServer server, String id) {
        for (Map<String, Object> g : server.records("/goodsinfo/goods")) {
            if (id.equals(g.get("id"))) {
                return g;
            }
        }
        return null;
    }

    private static String unitTitle(StubServer server, String gdid, String unitId) {
        Object spec = goodsSpec(server, gdid);
        Object ls = ((Map<?, ?>) ((Map<?, ?>) spec).get("data")).get("unit_ls");
        if (ls instanceof List) {
            for (Object u : (List<?>) ls) {
                if (unitId.equals(((Map<?, ?>) u).get("unit_id"))) {
                    return (String) ((Map<?, ?>) u).get("title");
                }
            }
        }
        return "";
    }
}
