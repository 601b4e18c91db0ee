// Stand-in server work for settings: one-record company and cloud store settings, the settings screens' lists.
package stubserver;

import static stubserver.StubServer.named;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Company settings are saved piecemeal (each save posts some fields), so their info routes answer the
 * fields of all the family's saves merged, later ones winning. The settings shop list (shop_ls_2set)
 * answers the shops of shop_save, the brand and price type lists (_lsr) those of their saves, and the
 * warehouse list those of /ck/store/save with the multi-warehouse switch of the base settings. A
 * delivery way or cloud store freight template saved without a type is the company's own (type 2;
 * delivery lines post type 3). A cloud store's settings are kept under its id (the shop's).
 * The project categories (/yy0/propre/cat_ls) are those of cat_save (id 0 adds under fid) as a
 * tree (catlist, each with its children in ls; the top level's fid is "0").
 * A cloud shop's info (yunshop_info) is the shop's fields with what yunshop_edit saved, and its modules
 * (moer) as yunshop_moeredit saved them, in the order up_msort last posted.
 */
class SettingRoutes implements StubServer.Area {

    private static final Set<String> HEAD = Set.of("token", "app", "setid", "cpid", "v");

    @Override
    public Object route(StubServer server, String path, Map<String, String> p) {
        switch (path) {
            case "/company/shop_ls_2set":
                return StubServer.envelope(1, "", server.records("/company/shop"));
            case "/gdpre/brand_lsr":
                return StubServer.envelope(1, "", server.records("/gdpre/brand"));
            case "/gdpre/price_lsr":
                return StubServer.envelope(1, "", server.records("/gdpre/price"));
            case "/gdpre/specf_ls":
                // The specs under one parent (fid; the top level is "0", asked for as "").
                String fid = p.getOrDefault("fid", "").isEmpty() ? "0" : p.get("fid");
                List<Map<String, Object>> specs = new ArrayList<>();
                for (Map<String, Object> r : List.copyOf(server.records("/gdpre/spec"))) {
                    if (fid.equals(String.valueOf(r.get("fid")))) {
                        specs.add(r);
                    }
                }
                return StubServer.envelope(1, "", specs);
            case "/ck/store/store_ls":
                return StubServer.envelope(1, "", StubServer.map("ck", server.records("/ck/store/"),
                        "ismstore", merged(server, "/compset/base").getOrDefault("ismstore", "2")));
            case "/compset/base_info":
                return StubServer.envelope(1, "", merged(server, "/compset/base"));
            case "/compset/sell_info":
                return StubServer.envelope(1, "", merged(server, "/compset/sell"));
            case "/compset/yy_info":
                return StubServer.envelope(1, "", merged(server, "/compset/yy"));
            case "/compset/yunshopset_save":
                Map<String, Object> set = storeRecord(server, "/compset/yunshopset", p.getOrDefault("id", ""));
                p.forEach((k, v) -> {
                    if (!HEAD.contains(k)) {
                        set.put(k, v.startsWith("{") || v.startsWith("[") ? JsonParser.parseString(v) : v);
                    }
                });
                return StubServer.envelope(1, "保存成功", new LinkedHashMap<>());
            case "/compset/yunshopset_info":
                return StubServer.envelope(1, "", StubServer.map("shopset_info", storeInfo(server, p.getOrDefault("id", ""))));
            case "/compset/yunshop_info":
                // A cloud shop's info: its base (the shop's fields, then what yunshop_edit saved) and its modules (moer).
                Map<String, Object> shop = StubServer.find(server.records("/company/shop"), Map.of("id", p.getOrDefault("id", "")));
                if (shop == null) {
                    return StubServer.envelope(0, "记录不存在", new LinkedHashMap<>());
                }
                Map<String, Object> shopBase = new LinkedHashMap<>(shop);
                shopBase.putAll(storeRecord(server, "/compset/yunshop", p.get("id")));
                return StubServer.envelope(1, "", StubServer.map("base", shopBase, "moer", modules(server, p.get("id"))));
            case "/compset/yunshop_edit":
                Map<String, Object> edited = storeRecord(server, "/compset/yunshop", p.getOrDefault("id", ""));
                p.forEach((k, v) -> {
                    if (!HEAD.contains(k)) {
                        edited.put(k, v);
                    }
                });
                return StubServer.envelope(1, "保存成功", new LinkedHashMap<>());
            case "/compset/yunshop_moeredit":
                // A module (moer_id 0 adds one): its title, type and info as the type posts it (1 the staff uids, 2 the
                // comma-joined images, 3 the info list as JSON).
                List<Map<String, Object>> moers = server.records("/compset/yunshop_moer");
                Map<String, Object> moer = StubServer.find(moers, Map.of("id", p.getOrDefault("moer_id", "")));
                if (moer == null) {
                    moers.add(moer = StubServer.map("id", server.newId(), "idyun", p.getOrDefault("idyun", "")));
                }
                moer.put("title", p.getOrDefault("moer_title", ""));
                moer.put("type", p.getOrDefault("type", ""));
                moer.put("info", moerInfo(server, p));
                return StubServer.envelope(1, "保存成功", StubServer.map("moer_id", moer.get("id")));
            case "/compset/up_msort":
                // The shop's modules in the order of the ids posted (one not saved yet posts "0").
                List<Map<String, Object>> sorted = server.records("/compset/yunshop_moer");
                for (String id : ids(JsonParser.parseString(p.getOrDefault("ids", "[]")))) {
                    Map<String, Object> m = StubServer.find(sorted, Map.of("id", id));
                    if (m != null) {
                        sorted.remove(m);
                        sorted.add(m);
                    }
                }
                return StubServer.envelope(1, "排序成功", new LinkedHashMap<>());
            case "/compset/sfeeyun_ls2":
                List<Map<String, Object>> fees = new ArrayList<>();
                for (Map<String, Object> r : List.copyOf(server.records("/compset/sfeeyun"))) {
                    if (String.valueOf(r.get("idyun")).equals(p.get("id"))) {
                        fees.add(r);
                    }
                }
                return StubServer.envelope(1, "", StubServer.map("sfee_ls", fees));
            case "/company/shop_save":
                // The company's first shop and first warehouse are its initial ones (base 1), later ones not (2).
                initial(server.records("/company/shop"), p);
                return null;
            case "/ck/store/save":
                initial(server.records("/ck/store/"), p);
                return null;
            case "/compset/company_info":
                return StubServer.envelope(1, "", merged(server, "/compset/company"));
            case "/compset/custom_info":
                return StubServer.envelope(1, "", StubServer.map("set_custom", switches(server, "/compset/custom"), "order_ls", sortOrders()));
            case "/compset/supp_info":
                return StubServer.envelope(1, "", StubServer.map("set_supp", switches(server, "/compset/supp"), "order_ls", sortOrders()));
            case "/compset/print_set_get":
                return StubServer.envelope(1, "", printSet(server));
            case "/compset/printer_ls":
                // The printers, and what the printer form picks from: the document types, cloud shops, shops and warehouses.
                return StubServer.envelope(1, "", StubServer.map("printer_ls", printers(server), "ch_ls", printTypes(),
                        "idyun_ls", named(server.records("/company/shop")), "shop_ls", named(server.records("/company/shop")),
                        "store_ls", named(server.records("/ck/store/"))));
            case "/comm/printer_yun_ls":
                // The cloud printers a document's 打印 offers: the printers saved under 打印设置 → 打印机 (each has its device number).
                return StubServer.envelope(1, "", StubServer.map("ls", printers(server)));
            case "/comm/print_do":
                // A document sent to the cloud printers: refused without one, else counted as a print of its order.
                if (server.records("/compset/printer").isEmpty()) {
                    return StubServer.envelope(0, "未设置打印机", new LinkedHashMap<>());
                }
                SaleRoutes.countPrint(server, p.getOrDefault("odid", ""));
                return StubServer.envelope(1, "已发送打印", new LinkedHashMap<>());
            case "/compset/printer_info":
                Map<String, Object> printer = StubServer.find(server.records("/compset/printer"), p);
                return printer == null ? StubServer.envelope(0, "记录不存在", new LinkedHashMap<>())
                        : StubServer.envelope(1, "", StubServer.map("printer_info", printer(server, printer)));
            case "/company/staff_info":
                // A staff member as the member form reads it: the position picked ({id, name}), the names of the shops, cloud
                // shops and warehouses picked, no admin (the company's admin is the owner who registered it), and the company's
                // multi-shop and multi-warehouse switches.
                Map<String, Object> member = StubServer.find(server.records("/company/staff"), p);
                if (member == null) {
                    return StubServer.envelope(0, "记录不存在", new LinkedHashMap<>());
                }
                Map<String, Object> staff = new LinkedHashMap<>(member);
                Map<String, Object> position = StubServer.find(server.records("/company/position"), Map.of("id", String.valueOf(member.get("position"))));
                staff.put("position", position == null ? null : StubServer.map("id", position.get("id"), "name", position.get("title")));
                staff.put("shopname", names(server.records("/company/shop"), member.get("shopid"), "name"));
                staff.put("shopid_yd_name", names(server.records("/company/shop"), member.get("shopid_yd"), "name"));
                staff.put("store_name", names(server.records("/ck/store/"), member.get("storeid"), "name"));
                staff.put("adm", "2");
                Map<String, Object> base = merged(server, "/compset/base");
                staff.put("comp_set", StubServer.map("ismshop", base.getOrDefault("ismshop", "2"), "ismstore", base.getOrDefault("ismstore", "2")));
                return StubServer.envelope(1, "", staff);
            case "/compset/sfeeyun_check":
                // The freight template a cloud store charges by: the chosen one on (status 1), the store's others off.
                Map<String, Object> chosen = StubServer.find(server.records("/compset/sfeeyun"), Map.of("id", p.getOrDefault("id", "")));
                if (chosen == null) {
                    return StubServer.envelope(0, "记录不存在", new LinkedHashMap<>());
                }
                for (Map<String, Object> r : List.copyOf(server.records("/compset/sfeeyun"))) {
                    if (String.valueOf(r.get("idyun")).equals(String.valueOf(chosen.get("idyun")))) {
                        r.put("status", r == chosen ? "1" : "2");
                    }
                }
                return StubServer.envelope(1, "保存成功", new LinkedHashMap<>());
            case "/compset/sfeeyun_save":
            case "/compset/sfee_save":
                p.putIfAbsent("type", "2");
                return null;
            case "/yy0/propre/cat_save":
                // id 0 adds a category under its parent (fid); another id changes that one (the
                // generic store would take fid for it).
                List<Map<String, Object>> cats = server.records("/yy0/propre/cat");
                Map<String, Object> cat = StubServer.find(cats,
                        Map.of("id", p.getOrDefault("id", "")));
                if (cat == null) {
                    cats.add(cat = StubServer.map("id", server.newId()));
                }
                for (Map.Entry<String, String> e : p.entrySet()) {
                    if (!HEAD.contains(e.getKey()) && !e.getKey().equals("id")) {
                        cat.put(e.getKey(), e.getValue());
                    }
                }
                return StubServer.envelope(1, "保存成功", StubServer.map("id", cat.get("id")));
            case "/yy0/propre/cat_ls":
                return StubServer.envelope(1, "", StubServer.map("catlist",
                        categories(server, "0")));
            default:
                return null;
        }
    }

    /** The versions of the service on sale, with their yearly price: only the real server defines them. */
    static final String[][] VERSIONS = {{"1", "标准版", "门店销售、库存与客户", "1980"}, {"2", "高级版", "标准版加营销与云店", "3980"}};
    /** The sort orders of the customer and provider lists: only the real server defines them. */
    static final String[][] SORT_ORDERS = {{"1", "按添加时间"}, {"2", "按名称"}};
    /** The names of the document types a print template is chosen for: only the real server defines them. */
    static final String[][] PRINT_TYPES = {{"xs", "销售单"}, {"cg", "采购单"}, {"ck", "出库单"}, {"rk", "入库单"}, {"db", "调拨单"}, {"yy", "预约单"}};

    /** A new record of the family (no stored id posted) is its initial one when it is the first. */
    private static void initial(List<Map<String, Object>> records, Map<String, String> p) {
        if (StubServer.find(records, p) == null) {
            p.put("base", records.isEmpty() ? "1" : "2");
        }
    }

    /** The service versions (goods_list, extenday_info) and the purchase orders made of them; nothing here is ever paid. */
    static Object sysbuy(StubServer server, String path, Map<String, String> p) {
        List<Map<String, Object>> versions = new ArrayList<>();
        for (String[] v : VERSIONS) {
            versions.add(StubServer.map("id", v[0], "title", v[1], "txt_s", v[2], "price", v[3], "price_str", v[3], "price0_str", v[3]));
        }
        if (path.endsWith("/goods_list")) {
            return StubServer.envelope(1, "", StubServer.map("ls", versions));
        }
        if (path.endsWith("/extenday_info")) {
            // A year more of the first version, at its price.
            String price = VERSIONS[0][3];
            return StubServer.envelope(1, "", StubServer.map("extenday_txt", "1年", "amount", price, "amount0", price,
                    "discount", "0", "favour", "0", "amount_pay", price, "gdls", versions.subList(0, 1)));
        }
        Map<String, Object> order = new LinkedHashMap<>(p);
        HEAD.forEach(order::remove);
        String id = server.newId();
        order.put("id", id);
        order.put("odno", "SB" + id);
        order.put("status", "未支付");
        server.records("/sysbuy/order").add(order);
        return StubServer.envelope(1, "", StubServer.map("odid", id, "odno", "SB" + id));
    }

    /** A list settings screen's switches as saved, each off ("2") until saved, and its sort order. */
    static Map<String, Object> switches(StubServer server, String family) {
        Map<String, Object> set = StubServer.map("sortby", SORT_ORDERS[0][0], "is_name", "2", "is_cp", "2", "is_uid_cp", "2",
                "is_txt", "2", "is_ch", "2");
        set.putAll(merged(server, family));
        return set;
    }

    private static List<Map<String, Object>> sortOrders() {
        List<Map<String, Object>> ls = new ArrayList<>();
        for (String[] o : SORT_ORDERS) {
            ls.add(StubServer.map("id", o[0], "name", o[1]));
        }
        return ls;
    }

    /**
     * The print settings as /compset/print_set saved them (a 80mm paper, text mode and no code until then), each
     * document type's chosen template with its title, and whether a printer is set (/compset/printer saves).
     */
    private static Map<String, Object> printSet(StubServer server) {
        Map<String, Object> saved = merged(server, "/compset/print");
        Map<String, Object> tpl = new LinkedHashMap<>();
        Map<String, Object> types = new LinkedHashMap<>();
        for (String[] t : PRINT_TYPES) {
            types.put(t[0], t[1]);
            Map<String, Object> chosen = StubServer.find(server.records("/compset/print_tpl"),
                    Map.of("id", String.valueOf(saved.getOrDefault("id_" + t[0], ""))));
            if (chosen != null) {
                tpl.put(t[0], StubServer.map("id", chosen.get("id"), "title", chosen.get("title")));
            }
        }
        return StubServer.map("has_print", server.records("/compset/printer").isEmpty() ? 2 : 1,
                "paper_w", saved.getOrDefault("paper_w", "80"), "qrcode_i", saved.getOrDefault("qrcode_i", "0"),
                "txt_img", saved.getOrDefault("txt_img", "1"), "tpl", tpl, "type_ls", types);
    }

    /** The printed document types as the printer form picks them. */
    private static List<Map<String, Object>> printTypes() {
        List<Map<String, Object>> types = new ArrayList<>();
        for (String[] t : PRINT_TYPES) {
            types.add(StubServer.map("id", t[0], "title", t[1]));
        }
        return types;
    }

    /** The company's printers as their list reads them. */
    private static List<Map<String, Object>> printers(StubServer server) {
        List<Map<String, Object>> printers = new ArrayList<>();
        for (Map<String, Object> r : List.copyOf(server.records("/compset/printer"))) {
            printers.add(printer(server, r));
        }
        return printers;
    }

    /**
     * A printer as its list and form read it: the document types, cloud shops, shops and warehouses it was saved with as
     * ids joined by commas, with their names; one of the company's own (no cloud printer's type name).
     */
    private static Map<String, Object> printer(StubServer server, Map<String, Object> r) {
        Map<String, Object> printer = new LinkedHashMap<>(r);
        Object[][] picks = {{"ch", printTypes(), "title", "ch_name"}, {"shopid_yds", server.records("/company/shop"), "name", "idyun_name"},
            {"shopids", server.records("/company/shop"), "name", "shop_name"}, {"storeids", server.records("/ck/store/"), "name", "store_name"}};
        for (Object[] pick : picks) {
            printer.put((String) pick[0], String.join(",", ids(r.get(pick[0]))));
            printer.put((String) pick[3], names((List<Map<String, Object>>) pick[1], r.get(pick[0]), (String) pick[2]));
        }
        printer.put("type_name", "");
        return printer;
    }

    /** The ids a save posted as a list. */
    private static List<String> ids(Object posted) {
        List<String> ids = new ArrayList<>();
        if (posted instanceof JsonArray) {
            for (JsonElement e : (JsonArray) posted) {
                ids.add(e.getAsString());
            }
        }
        return ids;
    }

    /** A field of the records with the ids a save posted as a list, joined by commas as the forms join the names picked. */
    private static String names(List<Map<String, Object>> records, Object posted, String field) {
        List<String> names = new ArrayList<>();
        for (String id : ids(posted)) {
            Map<String, Object> r = StubServer.find(records, Map.of("id", id));
            if (r != null) {
                names.add(String.valueOf(r.get(field)));
            }
        }
        return String.join(",", names);
    }

    /** What family keeps for one cloud store (yunshopset its settings, yunshop what yunshop_edit saved); id is the shop's. */
    private static Map<String, Object> storeRecord(StubServer server, String family, String id) {
        List<Map<String, Object>> all = server.records(family);
        Map<String, Object> r = StubServer.find(all, Map.of("id", id));
        if (r == null) {
            all.add(r = StubServer.map("id", id));
        }
        return r;
    }

    /**
     * A cloud store's settings as saved, its notice as text with the saved notice beside it (notice2, with the font sizes
     * and colours a notice can take), and the company's shops and warehouses to pick the documents' shop and stock from.
     */
    private static Map<String, Object> storeInfo(StubServer server, String id) {
        Map<String, Object> info = new LinkedHashMap<>(storeRecord(server, "/compset/yunshopset", id));
        Object notice = info.getOrDefault("notice", StubServer.map("text", ""));
        info.put("notice", notice instanceof JsonObject ? ((JsonObject) notice).get("text").getAsString() : "");
        info.put("notice2", StubServer.map("notice", notice,
                "size_ls", List.of(StubServer.map("id", "14", "title", "正常"), StubServer.map("id", "16", "title", "大号"), StubServer.map("id", "12", "title", "小号")),
                "color_ls", List.of(StubServer.map("id", "0", "title", "默认黑色"), StubServer.map("id", "1", "title", "红色"), StubServer.map("id", "2", "title", "紫色"))));
        info.putIfAbsent("nav_info", new LinkedHashMap<>());
        // Goods tags: the saved switch, and the store's tag entries (linker_save) with their goods tag's title.
        Object tagInfo = info.get("tag_info");
        boolean open = tagInfo instanceof JsonObject && ((JsonObject) tagInfo).has("is_open")
                && ((JsonObject) tagInfo).get("is_open").getAsInt() == 1;
        List<Map<String, Object>> tags = new ArrayList<>();
        for (Map<String, Object> r : List.copyOf(server.records("/compset/linker"))) {
            if (id.equals(String.valueOf(r.get("idyun"))) && "tag_info".equals(r.get("type"))) {
                Map<String, Object> tag = new LinkedHashMap<>(r);
                Map<String, Object> goodsTag = StubServer.find(server.records("/gdpre/tag"),
                        Map.of("id", String.valueOf(r.get("gd_id"))));
                tag.put("tag_name", goodsTag == null ? "" : goodsTag.get("title"));
                tags.add(tag);
            }
        }
        info.put("tag_info", StubServer.map("is_open", open ? 1 : 2, "ls", tags));
        info.put("shop_ls", named(server.records("/company/shop")));
        info.put("store_ls", named(server.records("/ck/store/")));
        return info;
    }

    /** A cloud shop's modules in their order, as the info screen reads them (moer_id, type, title, info). */
    private static List<Map<String, Object>> modules(StubServer server, String idyun) {
        List<Map<String, Object>> ls = new ArrayList<>();
        for (Map<String, Object> r : List.copyOf(server.records("/compset/yunshop_moer"))) {
            if (String.valueOf(r.get("idyun")).equals(idyun)) {
                ls.add(StubServer.map("moer_id", r.get("id"), "type", r.get("type"), "title", r.get("title"), "info", r.get("info")));
            }
        }
        return ls;
    }

    /** A module's info from its save: the staff picked (uid, name), the images (imgs, img_rel) or the posted info list. */
    private static Object moerInfo(StubServer server, Map<String, String> p) {
        List<Map<String, Object>> info = new ArrayList<>();
        if ("1".equals(p.get("type"))) {
            for (String uid : ids(JsonParser.parseString(p.getOrDefault("info_id", "[]")))) {
                Map<String, Object> member = StubServer.find(server.records("/company/staff"), Map.of("id", uid));
                Map<String, Object> user = server.user();
                Object name = member != null ? member.get("name") : user != null && uid.equals(user.get("uid")) ? user.get("name") : "";
                info.add(StubServer.map("uid", uid, "text", name, "imgs", ""));
            }
        } else if ("2".equals(p.get("type"))) {
            for (String img : p.getOrDefault("info_img", "").split(",")) {
                if (!img.isEmpty()) {
                    info.add(StubServer.map("imgs", img, "img_rel", img));
                }
            }
        } else {
            return JsonParser.parseString(p.getOrDefault("info_json", "[]"));
        }
        return info;
    }

    /** The project categories saved under the parent (fid), each with its own children (ls). */
    private static List<Map<String, Object>> categories(StubServer server, String fid) {
        List<Map<String, Object>> ls = new ArrayList<>();
        for (Map<String, Object> r : List.copyOf(server.records("/yy0/propre/cat"))) {
            if (fid.equals(String.valueOf(r.get("fid")))) {
                Map<String, Object> category = new LinkedHashMap<>(r);
                category.put("ls", categories(server, String.valueOf(r.get("id"))));
                ls.add(category);
            }
        }
        return ls;
    }

    /** The non-empty fields of a family's records, later saves winning. */
    private static Map<String, Object> merged(StubServer server, String family) {
        Map<String, Object> all = new LinkedHashMap<>();
        for (Map<String, Object> r : List.copyOf(server.records(family))) {
            r.forEach((k, v) -> {
                if (v != null && !v.toString().isEmpty()) {
                    all.put(k, v);
                }
            });
        }
        return all;
    }
}
