// Stand-in server work for sales: the goods list and units as the sales screens read them, the sales cart built from the app's cart posts, the sales order and its document state (sent, courier numbers, return into the cart), the customer's receivables.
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
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * /goodsinfo/add_goods and /goodstpl/get_tpl_list answer the goods template (settings'
 * /goodstpl/tpl_save over plain defaults); /gdpre/price_ls
 * the company's price tiers (TIERS until settings save others); /goodsinfo/edit_goods2 the saved goods with
 * its units and prices (priceinfo) for the edit form; /goodsinfo/goods_detail the same goods, its price range and
 * template for the overview, with the names of its brands, category and units, its cost range and stock.
 * /goodsinfo/save_goods stores goods saved without 上架设置 as on sale (onsale 1).
 * /goodsinfo/goods_list answers the goods saved through /goodsinfo/save_goods in the list bean's shape (imgs: the
 * first image; spec_ls, unit_ls: the JSON text; buymin a number; price: its prices' range; qty: its stock); /goodsinfo/goods_spec
 * answers the goods' units (unit_ls.coversion) under the sales screen's and the purchase screens' names.
 * One sales cart: /order/cart_save sets its customer and type and adds, changes or (number 0) removes lines
 * (spec_unit_ls set a unit's count, spec_unit_ls_m add to it; empty=1 empties the cart); /order/cart_info
 * answers it with its sums; /order/order_add turns it into a sales order (family /order/order) and empties it.
 * /order/order_ls and /order/order_info answer the orders with status_act worked out from what was paid and sent
 * (order_ls filtered by st: 4 waiting to go out, 5 sent, 3 owed), and the names of their handler, pay way and shop.
 * /custom/order_rece_ls answers the customer's sales orders still owed on, by day, with their count and sum.
 * /custom/goods_ls answers the goods lines of the customer's sales orders, a page at a time, by the day they were opened.
 * /order/order_copy puts the sales order's goods lines and customer into the cart, as a new order (act 1) or a
 * return (act 3: cart type 2).
 * /order/order_info gives each goods line of a sales order as its one spec row with what is left to return (number_2rt),
 * return allowed (is_return_gd 1) on a sale while some is left, and the company's own pay ways to refund in (payls_rt);
 * /common/count sums the formula's products; /order/order_return_gd returns the posted numbers of the goods' lines (at
 * most what is left) and adds the amount to the order's returns, refunded in the posted pay way (one of payls_rt).
 * /order/order_act store_out marks the sales order sent (out of stock, from the posted warehouse);
 * /company/store_ls (md xs, ismy) answers the handler's own warehouses (settings' /ck/store/save with him as keeper).
 * /order/dk100_cp_get answers the courier service's carriers (CARRIERS, by kw).
 * /kuaidi/dk100_kdno_save (md xs) adds the posted courier number to the sales order's kuaidi_info.
 * /gdpre/spec_ls answers the specs settings saved (/gdpre/spec_save: id 0 adds under fid) as a tree, found by kw, a page
 * at a time; /goodsinfo/goods_spec gives the goods' chosen specs (spec_ckls, spec_ls) the same way as specLs.
 * /compset/staff_menu2_info answers the overview's cards as /compset/staff_menu2_save last saved them, else one card
 * of each code OvMainFragment's card and quick-navigation taps handle (named as TxtConstants names them), all shown.
 * /yy0/gdtpl/tpl_info answers the project template (its saves over plain defaults).
 * /visitor/order_view/print_count counts a print on the order it names (print).
 */
class SaleRoutes implements StubServer.Area {

    /**
     * The codes OvMainFragment opens a screen for from a common card (USE) and from a quick-navigation card (NAV), each
     * with the card's name as TxtConstants names it.
     */
    private static final String[][] USE = {{"107", "新增客户"}, {"109", "销售总额"}, {"110", "项目总额"}, {"111", "待确认销售订单"},
        {"112", "待送货订单"}, {"113", "待确认项目订单"}, {"114", "待确认预约单"}, {"115", "出库单管理"}, {"116", "入库单管理"},
        {"117", "快速开单"}, {"118", "预约开单"}, {"119", "预约课程"}, {"120", "采购开单"}, {"121", "建单入库"}, {"122", "建单出库"}};
    private static final String[][] NAV = {{"100", "公司管理"}, {"123", "店铺管理"}, {"124", "库存管理"}, {"125", "员工管理"},
        {"126", "云展厅管理"}, {"136", "供应商管理"}, {"137", "供应商设置"}, {"138", "采购设置"}, {"139", "供应商分类"},
        {"141", "客户管理"}, {"143", "客户设置"}, {"144", "销售设置"}, {"145", "预收设置"}, {"146", "客户分类"}, {"147", "客户标签"},
        {"148", "客户等级"}, {"149", "会员积分规则管理"}, {"150", "客户跟进记录"}, {"151", "客户分销记录"}, {"152", "商品管理"},
        {"153", "新增商品分类"}, {"154", "新增商品品牌"}, {"155", "新增商品标签"}, {"156", "商品配置模板"}, {"157", "商品配置规格"},
        {"158", "商品配置单位"}, {"159", "项目商品价格配置"}, {"160", "项目管理"}, {"161", "新增项目分类"}, {"162", "新增项目品牌"},
        {"163", "新增项目标签"}, {"164", "项目配置模板"}, {"165", "项目配置疗程"}, {"166", "项目配置单位"}, {"167", "项目老顾客价格配置"},
        {"168", "短信"}, {"169", "二维码"}, {"170", "会员打卡"}, {"171", "限时秒杀"}, {"172", "拼团"}, {"173", "限时折扣"},
        {"174", "分销商设置"}, {"175", "预付卡设置"}, {"176", "成长体系设置"}, {"177", "积分体系设置"}};
    /** The price tiers before settings save others, named as the app's price list names them. */
    private static final String[] TIERS = {"商品批发价一", "商品批发价二"};
    /** The courier service's carriers (code, name): only the server knows them. */
    private static final String[][] CARRIERS = {{"shunfeng", "顺丰速运"}, {"zhongtong", "中通快递"}, {"yuantong", "圆通速递"}};

    /** The server's one sales cart (kept with its records, so each server starts with an empty one). */
    private static Map<String, Object> cart(StubServer server) {
        List<Map<String, Object>> kept = server.records("/order/sales_cart");
        if (kept.isEmpty()) {
            kept.add(newCart());
        }
        return kept.get(0);
    }

    private static Map<String, Object> newCart() {
        return StubServer.map("customerid", "", "type", "1", "txt", "", "lines", new ArrayList<Map<String, Object>>());
    }

    @Override
    public Object route(StubServer server, String path, Map<String, String> p) {
        switch (path) {
            case "/goodsinfo/goods_list":
                List<Map<String, Object>> goods = new ArrayList<>();
                // A provider's supply goods (suppid), or (ch nobind) the goods no provider was bound to.
                String suppid = p.getOrDefault("suppid", "");
                Set<Object> bound = new HashSet<>();
                for (Map<String, Object> s : server.records("/cg/supp/supp")) {
                    if (suppid.isEmpty() || suppid.equals(s.get("id"))) {
                        bound.addAll(StockRoutes.bound(s));
                    }
                }
                for (Map<String, Object> g : server.records("/goodsinfo/goods")) {
                    if (!suppid.isEmpty() && !bound.contains(g.get("id")) || "nobind".equals(p.get("ch")) && bound.contains(g.get("id"))) {
                        continue;
                    }
                    Map<String, Object> row = new LinkedHashMap<>();
                    g.forEach((k, v) -> row.put(k, k.equals("imgs") && v instanceof JsonArray
                            ? (((JsonArray) v).size() > 0 ? ((JsonArray) v).get(0).getAsString() : "")
                            : v instanceof JsonElement ? (k.endsWith("_ls") ? v.toString() : null)
                            : k.equals("buymin") ? num(v) : v));
                    row.put("price", priceRange(g.get("prices")));
                    row.put("qty", plain(StockRoutes.qty(server, (String) g.get("id"), null)));
                    goods.add(row);
                }
                return StubServer.envelope(1, "", StubServer.map("goodsInfo", goods, "ls", goods, "list", goods,
                        "count", goods.size()));
            case "/goodsinfo/save_goods":
                // New goods saved without 上架设置 (onsale "") are stored on sale, as the app's 上架设置 screen reads them;
                // the generic store keeps the posted fields (received() shows the onsale stored).
                p.replace("onsale", "", "1");
                return null;
            case "/yy0/gdtpl/tpl_info":
                return StubServer.envelope(1, "", StubServer.map("tpl_info", projectTpl(server), "onsale_yds", List.of()));
            case "/goodstpl/get_tpl_list":
                return StubServer.envelope(1, "", goodsTpl(server));
            case "/goodsinfo/add_goods":
                // The add form: the company's goods template (which rows show, how prices are quoted).
                return StubServer.envelope(1, "", StubServer.map("detailTplInfo", goodsTpl(server), "onsale_yds", List.of()));
            case "/goodsinfo/edit_goods2":
                return goodsEdit(server, p.getOrDefault("goods_id", ""));
            case "/gdpre/price_ls":
                // The company's price tiers; only the server defines them (settings rename and switch them):
                // before any is saved it holds TIERS.
                List<Map<String, Object>> tiers = server.records("/gdpre/price");
                for (int i = tiers.size() + 1; i <= TIERS.length; i++) {
                    tiers.add(StubServer.map("id", server.newId(), "title", TIERS[i - 1], "psort", String.valueOf(i),
                            "status", "1", "isod", i == 1 ? "1" : "2"));
                }
                List<Map<String, Object>> on = new ArrayList<>();
                tiers.forEach(t -> on.add(t));
                on.removeIf(t -> "1".equals(p.get("status")) && !"1".equals(t.get("status")));
                return StubServer.envelope(1, "", on);
            case "/goodsinfo/goods_detail":
                // The goods under goodsInfo (the overview): its plain fields, price range and template, with the names of
                // its brands, category and units, its cost range and its stock.
                Map<String, Object> g = goods(server, p.getOrDefault("goods_id", p.getOrDefault("id", "")));
                if (g == null) {
                    return StubServer.envelope(0, "记录不存在", new JsonObject());
                }
                Map<String, Object> overview = goodsInfo(server, g);
                List<String> brands = new ArrayList<>();
                for (JsonElement id : g.get("brands") instanceof JsonArray ? (JsonArray) g.get("brands") : new JsonArray()) {
                    Map<String, Object> brand = StubServer.find(server.records("/gdpre/brand"), Map.of("id", id.getAsString()));
                    brands.add(brand == null ? "" : String.valueOf(brand.get("title")));
                }
                overview.put("brandname", String.join(",", brands));
                overview.put("brand_title", overview.get("brandname"));
                Map<String, Object> cat = StubServer.find(server.records("/gdpre/cat"), Map.of("id", String.valueOf(g.get("catid"))));
                overview.put("catname", cat == null ? "" : cat.get("title"));
                overview.put("cost", range(g.get("costs") instanceof JsonArray ? (JsonArray) g.get("costs") : new JsonArray(), "cost"));
                overview.put("price", overview.get("price_bw"));
                overview.put("unit", units(server, (String) g.get("id")));
                overview.put("qty", plain(StockRoutes.qty(server, (String) g.get("id"), null)));
                return StubServer.envelope(1, "", StubServer.map("goodsInfo", overview));
            case "/gdpre/spec_save":
                // id 0 adds a spec under its parent (fid); another id changes that one (the generic store would take fid for it).
                Map<String, Object> spec = StubServer.find(server.records("/gdpre/spec"), Map.of("id", p.getOrDefault("id", "0")));
                if (spec == null) {
                    server.records("/gdpre/spec").add(spec = StubServer.map("id", server.newId(), "fid", "0"));
                }
                for (String key : new String[]{"fid", "title", "status"}) {
                    if (p.containsKey(key)) {
                        spec.put(key, p.get(key));
                    }
                }
                return StubServer.envelope(1, "保存成功", StubServer.map("id", spec.get("id")));
            case "/gdpre/spec_ls":
                List<Map<String, Object>> tops = specs(server, "0", "", null);
                tops.removeIf(t -> !String.valueOf(t.get("title")).contains(p.getOrDefault("kw", "")));
                return StubServer.envelope(1, "", page(tops, p));
            case "/compset/staff_menu2_info":
                return StubServer.envelope(1, "", overview(server.records("/compset/staff_menu2")));
            case "/goodsinfo/goods_spec":
                return StubServer.envelope(1, "", goodsSpec(server, p.getOrDefault("goods_id", "")));
            case "/custom/custom_info":
                // A customer's info: its address row (address_name) is the region text then the address, as the provider's.
                Map<String, Object> customer = StubServer.find(server.records("/custom/custom"), p);
                if (customer == null) {
                    return null;
                }
                Map<String, Object> info = new LinkedHashMap<>(customer);
                info.put("address_name", String.valueOf(customer.getOrDefault("district", "")) + customer.getOrDefault("address", ""));
                return StubServer.envelope(1, "", info);
            case "/custom/custom_add_info":
                // The add-customer form's presets (type, price tier, staff): none set for the company.
                return StubServer.envelope(1, "", new JsonObject());
            case "/order/setting_sell":
                // The company's sales settings at their defaults; the signed-in company admin may do every order act.
                return StubServer.envelope(1, "", StubServer.map("num_min", "1", "num_step", "1", "num_p", "2", "money_p", "2",
                        "isscan_num_step", "1", "isscan_act", "0", "is2amount", "0", "is_seller", "0", "is_txt", "0",
                        "is_fee", "0", "is_zk_sku", 0, "rights", StubServer.map("order_add", 1, "order_edt", 1, "price_edt", 1,
                                "ucp_edt", 1, "time_edt", 1, "order_pay", 1, "custom_all", 1)));
            case "/order/cart_save":
                return cartSave(server, p);
            case "/order/cart_info":
                return StubServer.envelope(1, "", cartInfo(server));
            case "/order/order_add":
                return orderAdd(server, p);
            case "/order/order_checkout":
                return StubServer.envelope(1, "", checkout(server));
            case "/order/order_ls":
                List<Map<String, Object>> orders = new ArrayList<>();
                // st filters the sales list: 4 waiting to go out, 5 sent, 3 still owed on.
                String st = p.getOrDefault("st", "");
                for (Map<String, Object> o : server.records("/order/order")) {
                    Map<String, Object> r = withStatus(server, o);
                    boolean sent = "1".equals(o.get("sent"));
                    if (!(st.equals("4") && sent || st.equals("5") && !sent || st.equals("3") && num(r.get("amount_notpay")) <= 0)) {
                        orders.add(r);
                    }
                }
                return StubServer.envelope(1, "", orders);
            case "/order/order_info":
                Map<String, Object> order = StubServer.find(server.records("/order/order"), p);
                return order == null ? StubServer.envelope(0, "记录不存在", new JsonObject())
                        : StubServer.envelope(1, "", returnable(server, withStatus(server, order)));
            case "/common/count":
                return StubServer.envelope(1, "", count(p.getOrDefault("formula", "")));
            case "/order/order_return_gd":
                return orderReturn(server, p);
            case "/custom/order_rece_ls":
                return StubServer.envelope(1, "", receivables(server, p.getOrDefault("customerid", "")));
            case "/custom/goods_ls":
                return StubServer.envelope(1, "", goodsBought(server, p));
            case "/order/order_copy":
                return orderCopy(server, p);
            case "/order/order_act":
                Map<String, Object> sent = StubServer.find(server.records("/order/order"), Map.of("id", p.getOrDefault("odid", "")));
                if (sent == null || !"store_out".equals(p.get("act"))) {
                    return null;
                }
                sent.put("storeid", p.getOrDefault("storeid", ""));
                if ("1".equals(sent.get("sent"))) {
                    return StubServer.envelope(0, "已出库", new JsonObject());
                }
                sent.put("sent", "1");
                return StubServer.envelope(1, "出库成功", new JsonObject());
            case "/company/store_ls":
                // A sales handler's own warehouses (md xs, ismy): those settings saved with him as keeper;
                // the storekeeper's (md ck): every warehouse.
                if (!"xs".equals(p.get("md")) && !"ck".equals(p.get("md")) || !"1".equals(p.get("ismy"))) {
                    return null;
                }
                List<Map<String, Object>> own = new ArrayList<>(server.records("/ck/store/"));
                own.removeIf(w -> "xs".equals(p.get("md")) && !String.valueOf(w.get("uid_m")).equals(p.get("uid")));
                return StubServer.envelope(1, "", StubServer.named(own));
            case "/order/dk100_cp_get":
                // The courier service's carriers (CARRIERS), found by kw.
                List<Map<String, Object>> carriers = new ArrayList<>();
                for (String[] c : num(p.get("pfrom")) == 0 ? CARRIERS : new String[0][]) {
                    if (c[1].contains(p.getOrDefault("kw", ""))) {
                        carriers.add(StubServer.map("cpcode", c[0], "cpname", c[1]));
                    }
                }
                return StubServer.envelope(1, "", StubServer.map("ls", carriers));
            case "/kuaidi/dk100_kdno_save":
                return courierSave(server, p);
            case "/visitor/order_view/print_count":
                countPrint(server, p.getOrDefault("odid", ""));
                return StubServer.envelope(1, "", new JsonObject());
            default:
                return null;
        }
    }

    /** A document printed: counted on the sales, purchase or storekeeper's order it names. */
    static void countPrint(StubServer server, String odid) {
        for (String family : new String[]{"/order/order", "/cg/order/order", "/ck/order/order"}) {
            Map<String, Object> printed = StubServer.find(server.records(family), Map.of("id", odid));
            if (printed != null) {
                printed.put("print", plain(num(printed.get("print")) + 1));
            }
        }
    }

    /** The goods template: the settings' saves (whole or one field at a time) over plain defaults (every row shown, one price). */
    private static Map<String, Object> goodsTpl(StubServer server) {
        Map<String, Object> tpl = StubServer.map("id", "1", "title", "", "item_no", "1", "barcode", "1", "tag", "1", "cost", "1",
                "onsale", "1", "desc", "1", "txt", "1", "brand", "1", "share", "1", "unit", "1", "spec", "1", "brand_m", "",
                "price_quote_type", "0", "cost_quote_type", "0", "pricec", "2", "money_q", "2");
        for (Map<String, Object> r : server.records("/goodstpl/tpl")) {
            if (r.containsKey("fields")) {
                tpl.put(String.valueOf(r.get("fields")), r.get("fields_value"));
            } else {
                r.forEach((k, v) -> tpl.put(k, k.equals("id") ? tpl.get("id") : v));
            }
        }
        return tpl;
    }

    /** The lowest and highest of the goods' saved prices ("12" or "12-15"), empty when none. */
    private static String priceRange(Object prices) {
        JsonArray tiers = new JsonArray();
        for (JsonElement group : prices instanceof JsonArray ? (JsonArray) prices : new JsonArray()) {
            JsonElement info = group.getAsJsonObject().get("priceinfo");
            for (JsonElement e : info != null && info.isJsonArray() ? info.getAsJsonArray() : new JsonArray()) {
                if (!"price0".equals(text(e.getAsJsonObject(), "priceid"))) {
                    tiers.add(e);
                }
            }
        }
        return range(tiers, "price");
    }

    /** The lowest and highest of the entries' field ("12" or "12-15"), empty when none is given. */
    private static String range(JsonArray entries, String field) {
        double lo = Double.MAX_VALUE;
        double hi = -1;
        for (JsonElement e : entries) {
            String value = text(e.getAsJsonObject(), field);
            if (!value.isEmpty()) {
                lo = Math.min(lo, num(value));
                hi = Math.max(hi, num(value));
            }
        }
        return hi < 0 ? "" : lo == hi ? plain(lo) : plain(lo) + "-" + plain(hi);
    }

    /** The goods' units as the goods form shows them: the smallest, then each other with its count of it ("个,箱(10个)"). */
    @SuppressWarnings("unchecked")
    private static String units(StubServer server, String goodsId) {
        Object ls = goodsSpec(server, goodsId).get("unitLs");
        List<Map<String, Object>> units = ls == null ? List.of() : (List<Map<String, Object>>) ls;
        String min = "";
        for (Map<String, Object> u : units) {
            min = "1".equals(u.get("ismin")) ? (String) u.get("title") : min;
        }
        List<String> shown = new ArrayList<>();
        for (Map<String, Object> u : units) {
            shown.add(u.get("title") + ("1".equals(u.get("ismin")) ? "" : "(" + u.get("vch") + min + ")"));
        }
        return String.join(",", shown);
    }

    /**
     * The project template (the project settings and the overview's card 163 read it): its saves (one field at a time) over
     * plain defaults, every row shown, as the goods template.
     */
    private static Map<String, Object> projectTpl(StubServer server) {
        Map<String, Object> tpl = StubServer.map("id", "1", "title", "", "item_no", "1", "barcode", "1", "cost", "1", "onsale", "1",
                "tag", "1", "desc", "1", "txt", "1", "brand", "1", "brand_m", "", "share", "1", "pricec", "2", "status", "1");
        for (Map<String, Object> r : server.records("/yy0/gdtpl/tpl")) {
            if (r.containsKey("fields")) {
                tpl.put(String.valueOf(r.get("fields")), r.get("fields_value"));
            }
        }
        return tpl;
    }

    /** The edit form: the saved goods' plain fields with its units and prices, and the template it was saved under. */
    private static Object goodsEdit(StubServer server, String goodsId) {
        Map<String, Object> g = goods(server, goodsId);
        if (g == null) {
            return StubServer.envelope(0, "记录不存在", new JsonObject());
        }
        Map<String, Object> info = goodsInfo(server, g);
        Map<String, Object> tpl = goodsTpl(server);
        info.put("priceinfo", g.get("prices") instanceof JsonArray ? g.get("prices") : List.of());
        info.put("unit_ls", g.get("unit_ls") instanceof JsonObject ? g.get("unit_ls") : null);
        info.put("price_quote_type", tpl.get("price_quote_type"));
        info.put("cost_quote_type", tpl.get("cost_quote_type"));
        return StubServer.envelope(1, "", StubServer.map("goodsInfo", info, "tpl_info", tpl, "detailTplInfo", tpl,
                "spec_ls", List.of(), "spec_ls2", List.of()));
    }

    /** The saved goods' plain fields, its price range and the template it shows under (the overview and the edit form). */
    private static Map<String, Object> goodsInfo(StubServer server, Map<String, Object> g) {
        Map<String, Object> info = new LinkedHashMap<>();
        // Lists the form posted as text ("null") are left out with the JSON ones.
        g.forEach((k, v) -> info.put(k, v instanceof JsonElement || "null".equals(v) ? null : v));
        info.put("price_bw", priceRange(g.get("prices")));
        info.put("price_title", info.get("price_bw"));
        info.put("tpl", StubServer.map("tpl", goodsTpl(server)));
        return info;
    }

    /** The smallest unit of the goods' spec (goodsSpec; ismin: unit_ls.coversion.minunit as saved with it), "0" for goods saved without units. */
    @SuppressWarnings("unchecked")
    private static String minUnit(Map<String, Object> spec) {
        Object ls = spec.get("unitLs");
        for (Map<String, Object> u : ls == null ? List.<Map<String, Object>>of() : (List<Map<String, Object>>) ls) {
            if ("1".equals(u.get("ismin"))) {
                return (String) u.get("unit_id");
            }
        }
        return "0";
    }

    /**
     * What a scan puts in the cart from a goods search row: the goods' smallest unit, spec 0 for goods without specs, and
     * (price) its price of the default tier (isod 1) quoted for that unit or for all units, when one was saved.
     */
    @SuppressWarnings("unchecked")
    static Map<String, Object> scanned(StubServer server, String goodsId) {
        Map<String, Object> spec = goodsSpec(server, goodsId);
        String unit = minUnit(spec);
        Map<String, Object> row = StubServer.map("unitid", unit);
        if (spec.get("specLs") == null) {
            row.put("specid", "0");
        }
        Map<String, Object> prices = (Map<String, Object>) spec.get("price_ls");
        Object tier = null;
        for (Map<String, Object> t : (List<Map<String, Object>>) prices.get("gd_price")) {
            tier = tier == null && "1".equals(String.valueOf(t.get("isod"))) ? t.get("psort") : tier;
        }
        for (Map<String, Object> group : (List<Map<String, Object>>) prices.get("price_ls")) {
            for (Map<String, Object> each : (List<Map<String, Object>>) group.get("prices")) {
                if (tier != null && num(each.get("price_i")) == num(tier) && "0".equals(group.get("specid"))
                        && (unit.equals(group.get("unitid")) || "0".equals(group.get("unitid")))) {
                    row.putIfAbsent("price", each.get("price"));
                }
            }
        }
        return row;
    }

    /** The goods' units as saved with it (unit_ls.coversion.coversioninfo), the smallest first. */
    private static Map<String, Object> goodsSpec(StubServer server, String goodsId) {
        Map<String, Object> g = goods(server, goodsId);
        List<Map<String, Object>> units = new ArrayList<>();
        Object saved = g == null ? null : g.get("unit_ls");
        if (saved instanceof JsonObject && ((JsonObject) saved).has("coversion")) {
            JsonObject conv = ((JsonObject) saved).getAsJsonObject("coversion");
            for (JsonElement e : conv.getAsJsonArray("coversioninfo")) {
                JsonObject u = e.getAsJsonObject();
                String id = text(u, "id");
                units.add(StubServer.map("unit_id", id, "title", text(u, "unitName").isEmpty() ? text(u, "name") : text(u, "unitName"),
                        "ismin", id.equals(text(conv, "minunit")) ? "1" : "0", "vch", text(u, "covernum"), "gdid", goodsId));
            }
        }
        // The goods' saved prices (priceinfo: a price per tier) by spec and unit, quoted as the goods template says;
        // with none saved the price is the one typed in the order.
        Map<String, Object> setting = StubServer.map("money_p", "2", "price_type_gd", goodsTpl(server).get("price_quote_type"), "isprice_pre", 0);
        List<Map<String, Object>> tiers = new ArrayList<>();
        for (Map<String, Object> t : List.copyOf(server.records("/gdpre/price"))) {
            tiers.add(StubServer.map("title", t.get("title"), "psort", t.get("psort"), "isod", t.get("isod"), "isprice_pre", 0));
        }
        List<Map<String, Object>> prices = new ArrayList<>();
        for (JsonElement group : g != null && g.get("prices") instanceof JsonArray ? (JsonArray) g.get("prices") : new JsonArray()) {
            List<Map<String, Object>> each = new ArrayList<>();
            JsonElement info = group.getAsJsonObject().get("priceinfo");
            for (JsonElement e : info != null && info.isJsonArray() ? info.getAsJsonArray() : new JsonArray()) {
                // priceid "price<n>": the price of the tier sorted n.
                each.add(StubServer.map("price_i", num(text(e.getAsJsonObject(), "priceid").replace("price", "")),
                        "price", text(e.getAsJsonObject(), "price")));
            }
            String spec = text(group.getAsJsonObject(), "specid");
            String unit = text(group.getAsJsonObject(), "unitid");
            prices.add(StubServer.map("specid", spec.isEmpty() ? "0" : spec, "unitid", unit.isEmpty() ? "0" : unit, "prices", each));
        }
        // The goods' chosen specs (all checked and the smallest ones), absent for goods saved without specs.
        Set<String> chosen = new HashSet<>();
        for (String key : new String[]{"spec_ckls", "spec_ls"}) {
            if (g != null && g.get(key) instanceof JsonArray) {
                ((JsonArray) g.get(key)).forEach(id -> chosen.add(id.getAsString()));
            }
        }
        return StubServer.map("unitLs", units.isEmpty() ? null : units, "specLs", chosen.isEmpty() ? null : specs(server, "0", "", chosen),
                "priceLs", StubServer.map("setting", setting, "gdPrice", tiers, "priceLs", prices),
                "unit_ls", units.isEmpty() ? null : units,
                "price_ls", StubServer.map("setting", setting, "gd_price", tiers, "price_ls", prices));
    }

    /** The specs under fid (son, and list with each one's dir: its ids from the top joined by "-"), those in keep when given. */
    private static List<Map<String, Object>> specs(StubServer server, String fid, String dir, Set<String> keep) {
        List<Map<String, Object>> level = new ArrayList<>();
        for (Map<String, Object> s : List.copyOf(server.records("/gdpre/spec"))) {
            String id = String.valueOf(s.get("id"));
            if (fid.equals(String.valueOf(s.get("fid"))) && (keep == null || keep.contains(id))) {
                String path = dir.isEmpty() ? id : dir + "-" + id;
                List<Map<String, Object>> sons = specs(server, id, path, keep);
                level.add(StubServer.map("id", id, "fid", fid, "title", s.get("title"), "status", s.getOrDefault("status", "1"),
                        "dir", path, "son", sons, "list", sons));
            }
        }
        return level;
    }

    /** The overview's cards: the last saved, else every code the overview's taps open (common cards, one navigation tab). */
    private static Object overview(List<Map<String, Object>> saved) {
        Map<String, Object> menu = StubServer.map("cy_ls", cards(USE), "ksdh_ls",
                List.of(StubServer.map("id", "1", "title", "快速导航", "status", "1", "ls", cards(NAV))), "wztj_ls", List.of());
        for (Map<String, Object> s : saved) {
            menu.putAll(StubServer.map("cy_ls", s.get("cy_ls"), "ksdh_ls", s.get("ksdh_ls"), "wztj_ls", s.get("wztj_ls")));
        }
        return StubServer.map("menu_info2", menu, "yd_ls", List.of());
    }

    private static List<Map<String, Object>> cards(String[][] codes) {
        List<Map<String, Object>> cards = new ArrayList<>();
        for (String[] card : codes) {
            cards.add(StubServer.map("id", card[0], "togo", card[0], "title", card[1], "status", "1", "type", "1"));
        }
        return cards;
    }

    private Object cartSave(StubServer server, Map<String, String> p) {
        if ("1".equals(p.get("empty"))) {
            cart(server).clear();
            cart(server).putAll(newCart());
        }
        for (String key : new String[]{"customerid", "type", "txt"}) {
            if (p.containsKey(key)) {
                cart(server).put(key, p.get(key));
            }
        }
        for (String key : new String[]{"spec_unit_ls", "spec_unit_ls_m"}) {
            if (p.getOrDefault(key, "").startsWith("[")) {
                for (JsonElement e : JsonParser.parseString(p.get(key)).getAsJsonArray()) {
                    line(server, e.getAsJsonObject(), p.getOrDefault("gdid", ""), key.endsWith("_m"));
                }
            }
        }
        Map<String, Object> t = totals(server);
        return StubServer.envelope(1, "保存成功", StubServer.map("discount_r", "100", "amount_zero", "0.00",
                "amount_totle", t.get("amount_totle"), "countype", 0, "isempty", lines(server).isEmpty() ? 1 : 0));
    }

    /** Sets (or, adding, raises) the count of the posted goods unit in the cart; a count of 0 removes it. */
    private void line(StubServer server, JsonObject u, String gdid, boolean adding) {
        String goodsId = text(u, "gdid").isEmpty() ? gdid : text(u, "gdid");
        // Goods without specs are kept under spec 0; a line posted without its unit under the goods' smallest unit.
        String specId = text(u, "specid").isEmpty() ? "0" : text(u, "specid");
        String unitId = text(u, "unitid").isEmpty() ? minUnit(goodsSpec(server, goodsId)) : text(u, "unitid");
        Map<String, Object> line = null;
        for (Map<String, Object> l : lines(server)) {
            boolean sameId = !text(u, "id").isEmpty() && text(u, "id").equals(l.get("id"));
            boolean sameUnit = goodsId.equals(l.get("gdid")) && specId.equals(l.get("specid"))
                    && unitId.equals(l.get("unitid")) && text(u, "spec_dir").equals(l.get("spec_dir"));
            if (sameId || sameUnit) {
                line = l;
            }
        }
        double count = num(text(u, "number"));
        if (line == null && count > 0) {
            line = StubServer.map("id", server.newId(), "gdid", goodsId, "specid", specId, "unitid", unitId,
                    "spec_dir", text(u, "spec_dir"), "number", 0.0, "price_i", 0, "discount_r", 100.0, "nosale", 1);
            lines(server).add(line);
        }
        if (line == null) {
            return;
        }
        if (count <= 0) {
            lines(server).remove(line);
            return;
        }
        line.put("number", adding ? num(line.get("number")) + count : count);
        for (String f : new String[]{"price", "price_0", "discount_r"}) {
            if (!text(u, f).isEmpty()) {
                line.put(f, num(text(u, f)));
            }
        }
        line.put("txt", text(u, "txt"));
    }

    /** The cart's sums: number x price of each line; no whole-order discount or rounding. */
    private static Map<String, Object> totals(StubServer server) {
        double count = 0;
        double sum = 0;
        for (Map<String, Object> l : lines(server)) {
            count += num(l.get("number"));
            sum += num(l.get("number")) * num(l.getOrDefault("price", 0.0));
        }
        return StubServer.map("num_totle", plain(count), "amount_totle", money(sum), "amount", money(sum), "amount_od", money(sum),
                "discount_r", "100", "amount_zero", "0", "discount", "0", "countype", "0");
    }

    private Map<String, Object> cartInfo(StubServer server) {
        Map<String, Object> data = totals(server);
        data.put("customerid", cart(server).get("customerid"));
        data.put("type", cart(server).get("type"));
        List<Map<String, Object>> gdLs = new ArrayList<>();
        for (Map<String, Object> l : lines(server)) {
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
            unit.put("unit_title", unitTitle(server, (String) l.get("gdid"), (String) l.get("unitid")));
            ((List<Map<String, Object>>) row.get("spec_unit_ls")).add(unit);
        }
        data.put("gd_ls", gdLs);
        Map<String, Object> c = customer((String) cart(server).get("customerid"), server);
        if (c != null) {
            data.put("customer", StubServer.map("id", c.get("id"), "name", c.get("name"), "company", c.getOrDefault("company", ""),
                    "cellphone", c.getOrDefault("cellphone", ""), "avatar", ""));
        }
        return data;
    }

    /** The sales order: the cart's lines and sums with what the settle screen posted; the cart is emptied. */
    private Object orderAdd(StubServer server, Map<String, String> p) {
        if (lines(server).isEmpty()) {
            return StubServer.envelope(0, "购物车没有商品", new JsonObject());
        }
        Map<String, Object> t = totals(server);
        String id = server.newId();
        double due = num(p.getOrDefault("amount", (String) t.get("amount_od")));
        List<Map<String, Object>> goods = new ArrayList<>();
        for (Map<String, Object> l : lines(server)) {
            Map<String, Object> g = goods(server, (String) l.get("gdid"));
            double n = num(l.get("number"));
            double price = num(l.getOrDefault("price", 0.0));
            goods.add(StubServer.map("id", l.get("id"), "odid", id, "gdid", l.get("gdid"), "gdname", g == null ? "" : g.get("title"),
                    "unitid", l.get("unitid"), "specid", l.get("specid"), "spec_dir", l.get("spec_dir"),
                    "number", plain(n), "price", money(price), "amount", money(n * price),
                    "unit_title", unitTitle(server, (String) l.get("gdid"), (String) l.get("unitid"))));
        }
        Map<String, Object> c = customer((String) cart(server).get("customerid"), server);
        Map<String, Object> order = StubServer.map("id", id, "no", "XS" + id, "type", num(cart(server).get("type")) == 2 ? 2 : 1,
                "customerid", cart(server).get("customerid"), "customer", c == null ? "" : c.get("name"),
                "cellphone", c == null ? "" : c.getOrDefault("cellphone", ""), "shopid", p.getOrDefault("shopid", ""),
                "customer_info", c == null ? null : StubServer.map("id", c.get("id"), "name", c.get("name"),
                        "company", c.getOrDefault("company", ""), "cellphone", c.getOrDefault("cellphone", ""), "avatar", ""),
                "uid_cp", p.getOrDefault("uid_cp", ""), "payid", p.getOrDefault("payid", ""), "atime_txt", p.getOrDefault("atime_txt", ""),
                "txt", p.getOrDefault("txt", ""), "number", t.get("num_totle"), "amount", t.get("amount_totle"),
                "discount_r", p.getOrDefault("discount_r", "100"), "discount", money(num(t.get("amount_totle")) - due),
                "shipp_type", p.getOrDefault("shipp_type", ""), "sfee_type", p.getOrDefault("sfee_type", ""),
                "amount_shipp", money(num(p.get("amount_shipp"))), "amount_all", money(due), "amount_pay", money(server.ownPayWay(p.get("payid")) ? Math.min(num(p.get("amount_receive")), due) : 0),
                "backup", p.getOrDefault("backup", "0"), "sent", "0", "goods_ls", goods);
        server.records("/order/order").add(order);
        cart(server).clear();
        cart(server).putAll(newCart());
        return StubServer.envelope(1, "开单成功", StubServer.map("odid", id));
    }

    /**
     * The settle screen's choices: the cart's customer as addressee and its sums, the company's pay ways, its shops and its
     * handlers (the company's users; the signed-in one handles it unless another is picked).
     */
    private static Map<String, Object> checkout(StubServer server) {
        Map<String, Object> data = totals(server);
        Map<String, Object> c = customer((String) cart(server).get("customerid"), server);
        if (c != null) {
            data.put("address_info", StubServer.map("addressee", c.get("name"), "company", c.getOrDefault("company", ""),
                    "cellphone", c.getOrDefault("cellphone", ""), "address", c.getOrDefault("address", "")));
        }
        data.put("money", "0");
        data.putAll(server.payWays());
        data.put("shop_ls", StubServer.named(server.records("/company/shop")));
        List<Map<String, Object>> users = new ArrayList<>();
        for (Map<String, Object> u : CircleRoutes.users(server)) {
            users.add(StubServer.map("uid", u.get("uid"), "uname", u.get("name")));
        }
        data.put("user_ls", users);
        data.put("init_info", StubServer.map("uid_cp", server.user() == null ? "" : server.user().get("uid")));
        return data;
    }

    /** The customer's orders (not drafts) with money still owed, grouped by the day they were opened. */
    private static Map<String, Object> receivables(StubServer server, String customerId) {
        Map<String, List<Map<String, Object>>> days = new LinkedHashMap<>();
        double owed = 0;
        int count = 0;
        for (Map<String, Object> o : server.records("/order/order")) {
            Map<String, Object> r = withStatus(server, o);
            if (customerId.equals(o.get("customerid")) && !"1".equals(o.get("backup")) && num(r.get("amount_notpay")) > 0) {
                String at = String.valueOf(o.get("atime_txt"));
                days.computeIfAbsent(at.length() >= 10 ? at.substring(0, 10) : at, k -> new ArrayList<>()).add(StubServer.map("id", o.get("id"),
                        "no", o.get("no"), "atime_txt", at, "amount", o.get("amount_all"), "amount_notpay", r.get("amount_notpay")));
                owed += num(r.get("amount_notpay"));
                count++;
            }
        }
        List<Map<String, Object>> orderLs = new ArrayList<>();
        days.forEach((day, ls) -> orderLs.add(StubServer.map("time", day, "ls", ls)));
        return StubServer.map("order_ls", orderLs, "rece", "", "od_detail_all",
                StubServer.map("number_od", String.valueOf(count), "amount_notpay_all", money(owed)));
    }

    /**
     * The goods the customer (customerid) bought: each goods line of his sales orders (not drafts or returns), a page of them
     * (pfrom, pnum), under the day its order was opened (etime), with its count in the goods' smallest unit (number_min).
     */
    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> goodsBought(StubServer server, Map<String, String> p) {
        List<Map.Entry<String, Map<String, Object>>> bought = new ArrayList<>();
        for (Map<String, Object> o : server.records("/order/order")) {
            if (!p.getOrDefault("customerid", "").equals(o.get("customerid")) || num(o.get("type")) != 1 || "1".equals(o.get("backup"))) {
                continue;
            }
            String at = String.valueOf(o.get("atime_txt"));
            for (Map<String, Object> l : (List<Map<String, Object>>) o.get("goods_ls")) {
                Map<String, Object> g = goods(server, (String) l.get("gdid"));
                Map<String, Object> unit = unit(server, (String) l.get("gdid"), l.get("unitid"));
                double each = unit != null && num(unit.get("vch")) > 0 ? num(unit.get("vch")) : 1;
                bought.add(Map.entry(at.length() >= 10 ? at.substring(0, 10) : at, StubServer.map("odid", o.get("id"),
                        "gdid", l.get("gdid"), "gdname", l.get("gdname"), "item_no", g == null ? "" : g.get("item_no"),
                        "price", l.get("price"), "number_min", plain(num(l.get("number")) * each), "amount", l.get("amount"))));
            }
        }
        Map<String, List<Map<String, Object>>> byDay = new LinkedHashMap<>();
        for (Map.Entry<String, Map<String, Object>> row : page(bought, p)) {
            byDay.computeIfAbsent(row.getKey(), k -> new ArrayList<>()).add(row.getValue());
        }
        List<Map<String, Object>> groups = new ArrayList<>();
        byDay.forEach((day, ls) -> groups.add(StubServer.map("etime", day, "ls", ls)));
        return groups;
    }

    @SuppressWarnings("unchecked")
    private Object orderCopy(StubServer server, Map<String, String> p) {
        Map<String, Object> o = StubServer.find(server.records("/order/order"), Map.of("id", p.getOrDefault("odid", "")));
        if (o == null) {
            return StubServer.envelope(0, "记录不存在", new JsonObject());
        }
        cart(server).clear();
        cart(server).putAll(newCart());
        cart(server).put("customerid", o.get("customerid"));
        cart(server).put("type", "3".equals(p.get("act")) ? "2" : "1");
        for (Map<String, Object> g : (List<Map<String, Object>>) o.get("goods_ls")) {
            lines(server).add(StubServer.map("id", server.newId(), "gdid", g.get("gdid"), "specid", g.get("specid"), "unitid", g.get("unitid"),
                    "spec_dir", g.get("spec_dir"), "number", num(g.get("number")), "price", num(g.get("price")), "price_i", 0,
                    "discount_r", 100.0, "nosale", 1, "txt", ""));
        }
        return StubServer.envelope(1, "3".equals(p.get("act")) ? "退货成功" : "复制成功", new JsonObject());
    }

    /** The page of the rows that pfrom and pnum ask for (the rest from pfrom without pnum). */
    static <T> List<T> page(List<T> rows, Map<String, String> p) {
        int first = Math.min((int) num(p.get("pfrom")), rows.size());
        int count = p.containsKey("pnum") ? (int) num(p.get("pnum")) : rows.size();
        return rows.subList(first, Math.min(first + count, rows.size()));
    }

    /** The sum of the formula's products ("12.5*3+8*1"), as text. */
    private static String count(String formula) {
        double sum = 0;
        for (String term : formula.split("\\+")) {
            double product = 1;
            for (String factor : term.split("\\*")) {
                product *= num(factor.trim());
            }
            sum += product;
        }
        return plain(Math.round(sum * 100) / 100.0);
    }

    /**
     * The order's detail with what can be returned: each goods line as its one spec row (number_2rt: sold less returned),
     * is_return_gd 1 on a sale (not a draft) while some is left, and the company's own pay ways to refund in (payls_rt).
     */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> returnable(StubServer server, Map<String, Object> r) {
        boolean sale = num(r.get("type")) == 1 && !"1".equals(r.get("backup"));
        List<Map<String, Object>> goods = new ArrayList<>();
        for (Map<String, Object> g : (List<Map<String, Object>>) r.get("goods_ls")) {
            Map<String, Object> line = new LinkedHashMap<>(g);
            line.putIfAbsent("rt_number", "0");
            double left = num(g.get("number")) - num(line.get("rt_number"));
            Map<String, Object> spec = StubServer.find(server.records("/gdpre/spec"), Map.of("id", String.valueOf(g.get("specid"))));
            line.put("spec_ls", List.of(StubServer.map("id", g.get("id"), "gdid", g.get("gdid"), "specid", g.get("specid"),
                    "unitid", g.get("unitid"), "spec_title", spec == null ? "" : spec.get("title"), "unit_title", g.get("unit_title"),
                    "number", g.get("number"), "price", g.get("price"), "price_money_q", "0", "rt_number", line.get("rt_number"),
                    "number_2rt", plain(left))));
            line.put("is_return_gd", sale && left > 0 ? 1 : 0);
            goods.add(line);
        }
        r.put("goods_ls", goods);
        List<Map<String, Object>> ways = new ArrayList<>();
        for (Map<String, Object> w : (List<Map<String, Object>>) server.payWays().get("pay_ls")) {
            ways.add(StubServer.map("id", w.get("id"), "paycode", w.get("id"), "title", w.get("title")));
        }
        r.put("payls_rt", ways);
        return r;
    }

    /**
     * A return of one goods item of a sale: each posted sku_ls row (its spec and unit) returns number_rt, at most what is
     * left, of its line; the amount and vouchers returned are added to the order's, refunded in the posted pay way
     * (paycode), one of the company's own.
     */
    @SuppressWarnings("unchecked")
    private static Object orderReturn(StubServer server, Map<String, String> p) {
        Map<String, Object> o = StubServer.find(server.records("/order/order"), Map.of("id", p.getOrDefault("odid", "")));
        if (o == null || num(o.get("type")) != 1) {
            return StubServer.envelope(0, "记录不存在", new JsonObject());
        }
        if (!server.ownPayWay(p.get("paycode"))) {
            return StubServer.envelope(0, "请选择退款方式", new JsonObject());
        }
        String skus = p.getOrDefault("sku_ls", "");
        List<Map<String, Object>> lines = new ArrayList<>();
        List<Double> numbers = new ArrayList<>();
        for (JsonElement e : skus.startsWith("[") ? JsonParser.parseString(skus).getAsJsonArray() : new JsonArray()) {
            JsonObject sku = e.getAsJsonObject();
            Map<String, Object> line = null;
            for (Map<String, Object> g : (List<Map<String, Object>>) o.get("goods_ls")) {
                if (String.valueOf(g.get("gdid")).equals(p.get("gdid")) && String.valueOf(g.get("specid")).equals(text(sku, "specid"))
                        && String.valueOf(g.get("unitid")).equals(text(sku, "unitid"))) {
                    line = g;
                }
            }
            double n = num(text(sku, "number_rt"));
            if (line == null || n > num(line.get("number")) - num(line.get("rt_number"))) {
                return StubServer.envelope(0, "退货数量超过可退数量", new JsonObject());
            }
            lines.add(line);
            numbers.add(n);
        }
        if (numbers.stream().mapToDouble(Double::doubleValue).sum() <= 0) {
            return StubServer.envelope(0, "请输入退货数量", new JsonObject());
        }
        for (int i = 0; i < lines.size(); i++) {
            lines.get(i).put("rt_number", plain(num(lines.get(i).get("rt_number")) + numbers.get(i)));
        }
        o.put("rt_amount", money(num(o.get("rt_amount")) + num(p.get("amount_rt"))));
        o.put("rt_money_q", money(num(o.get("rt_money_q")) + num(p.get("money_q_rt"))));
        return StubServer.envelope(1, "退货成功", new JsonObject());
    }

    /** The courier number (carrier code, number, remark) added to the sales order it names. */
    @SuppressWarnings("unchecked")
    private static Object courierSave(StubServer server, Map<String, String> p) {
        Map<String, Object> o = StubServer.find(server.records("/order/order"), Map.of("id", p.getOrDefault("odid", "")));
        if (o == null || !"xs".equals(p.get("md")) || p.getOrDefault("kdno", "").isEmpty()) {
            return StubServer.envelope(0, o == null ? "记录不存在" : "请输入快递单号", new JsonObject());
        }
        List<Map<String, Object>> ls = (List<Map<String, Object>>) o.computeIfAbsent("kdno_ls", k -> new ArrayList<>());
        ls.add(StubServer.map("id", server.newId(), "md", "xs", "odid", o.get("id"), "odtype", p.getOrDefault("type", ""),
                "kdno", p.get("kdno"), "cpcode", p.getOrDefault("cpcode", ""), "cpname", carrier(p.getOrDefault("cpcode", "")),
                "txt", p.getOrDefault("txt", "")));
        o.put("kuaidi_info", StubServer.map("num", String.valueOf(ls.size()), "ls", ls));
        return StubServer.envelope(1, "保存成功", new JsonObject());
    }

    /** A carrier's name by its code, else the code. */
    private static String carrier(String code) {
        for (String[] c : CARRIERS) {
            if (c[0].equals(code)) {
                return c[1];
            }
        }
        return code;
    }

    /**
     * The names an order's screens read for what was picked on it: its handler (uname_cp), pay way and shop; and how often
     * it was printed.
     */
    static Map<String, Object> named(StubServer server, Map<String, Object> o) {
        Map<String, Object> r = new LinkedHashMap<>(o);
        r.put("uname_cp", "");
        for (Map<String, Object> u : CircleRoutes.users(server)) {
            if (String.valueOf(u.get("uid")).equals(o.get("uid_cp"))) {
                r.put("uname_cp", u.get("name"));
            }
        }
        Map<String, Object> pay = StubServer.find(server.records("/compset/pay"), Map.of("id", String.valueOf(o.get("payid"))));
        Map<String, Object> shop = StubServer.find(server.records("/company/shop"), Map.of("id", String.valueOf(o.get("shopid"))));
        r.put("pay_title", pay == null ? "" : pay.get("title"));
        r.put("shop", shop == null ? "" : shop.get("name"));
        r.putIfAbsent("print", "0");
        return r;
    }

    /** The order named, with what is still owed and its state: paid in full or not, out of stock yet or not, draft. */
    static Map<String, Object> withStatus(StubServer server, Map<String, Object> o) {
        Map<String, Object> r = named(server, o);
        double owed = num(o.get("amount_all")) - num(o.get("amount_pay"));
        boolean draft = "1".equals(o.get("backup"));
        boolean sent = "1".equals(o.get("sent"));
        r.put("amount_notpay", money(owed));
        // Opened in a shop (channel 1); returned and refunded nothing until order_return_gd adds to them.
        r.putIfAbsent("ch", "1");
        r.putIfAbsent("rt_amount", "0");
        r.putIfAbsent("rt_money_q", "0");
        Map<String, Object> acts = new LinkedHashMap<>();
        if (!draft && owed > 0) {
            // Collecting what is owed; on a return (type 2), refunding it.
            String pay = num(o.get("type")) == 2 ? "pay_out" : "pay_in";
            acts.put(pay, StubServer.map("act", pay, "title", pay.equals("pay_in") ? "收款" : "退款"));
        }
        if (!draft && !sent) {
            acts.put("send", StubServer.map("act", "send", "title", "出库"));
            acts.put("store_out", StubServer.map("act", "store_out", "title", "出库", "sort", 2));
        }
        if (!draft) {
            acts.put("kdno_add", StubServer.map("act", "kdno_add", "title", "添加物流", "sort", 1));
        }
        r.put("status_act", StubServer.map("status_txt", draft ? "草稿" : "正常",
                "status_pay_txt", owed > 0 ? (num(o.get("amount_pay")) > 0 ? "部分收款" : "未收款") : "已收款",
                "status_send_txt", sent ? "已出库" : "待出库", "status_rt_txt", "", "acts", acts));
        return r;
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> lines(StubServer server) {
        return (List<Map<String, Object>>) cart(server).get("lines");
    }

    private static Map<String, Object> customer(String id, StubServer server) {
        return id == null || id.isEmpty() ? null : StubServer.find(server.records("/custom/custom"), Map.of("id", id));
    }

    private static Map<String, Object> goods(StubServer server, String id) {
        return id == null ? null : StubServer.find(server.records("/goodsinfo/goods"), Map.of("id", id));
    }

    private static String unitTitle(StubServer server, String gdid, String unitId) {
        Map<String, Object> unit = unit(server, gdid, unitId);
        return unit == null ? "" : (String) unit.get("title");
    }

    /** The goods' unit unitId from its unitLs, or null. */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> unit(StubServer server, String gdid, Object unitId) {
        Object units = goodsSpec(server, gdid).get("unitLs");
        for (Map<String, Object> u : units == null ? List.<Map<String, Object>>of() : (List<Map<String, Object>>) units) {
            if (u.get("unit_id").equals(unitId)) {
                return u;
            }
        }
        return null;
    }
}
