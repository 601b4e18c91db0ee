// Stand-in server work for marketing: the cloud shops and customers campaigns pick, customer account bills, and campaign lists and details, from what the app saved.
package stubserver;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A company's cloud shops are its shops (saved through /company/shop_save); the customers of the
 * account screens (/as/money/md_cu_ls) are those saved through /custom/custom_save. A recharge or
 * reduction of a customer's treasure, vouchers, help vouchers, resale card or box points makes a
 * bill, listed by direction (in_out) and kind (type); a wallet recharge (md_recharge) by a saved
 * pay way makes a recharge event (ch 1). Voucher types saved through /custom/money_q_type_save are
 * listed by kind (ch). Some campaign lists are named apart from their save route, some details
 * answer the campaign under "info", and templated campaigns answer their music as an object.
 */
class MarketingRoutes implements StubServer.Area {

    /** List routes named apart from the family their campaigns are saved in. */
    private static final Map<String, String> LISTS = Map.of("/yx/rech/recharge_ls", "/yx/rech/event");
    /** Detail routes whose answer holds the campaign under "info". */
    private static final Map<String, String> INFO = Map.of("/yx/ds/event_info", "/yx/ds/event");
    /** Details of campaigns with a page template: the music saved as its id answers as the music object. */
    private static final Map<String, String> TEMPLATED = Map.of("/yx/xs/event_info", "/yx/xs/event", "/yx/pin/event_info", "/yx/pin/event");
    /** Recharge and reduction routes, and the family of the bills they make. */
    private static final Map<String, String> BILLS = Map.of("/as/money/xfb_recharge", "/as/money/xfb_bill",
            "/as/money/xfb_cash", "/as/money/xfb_bill", "/as/money/xfq_recharge", "/as/money/xfq_bill",
            "/asmh/qq/recharge", "/asmh/qq/bill", "/asmh/qq/cash", "/asmh/qq/bill");

    @Override
    public Object route(StubServer server, String path, Map<String, String> p) {
        if (path.equals("/compset/yunshop_ls")) {
            return StubServer.envelope(1, "", server.records("/company/shop"));
        }
        if (path.equals("/as/money/md_cu_ls")) {
            return StubServer.envelope(1, "", StubServer.map("ls", server.records("/custom/custom"), "type_ls", List.of()));
        }
        if (LISTS.containsKey(path)) {
            List<Map<String, Object>> all = server.records(LISTS.get(path));
            return StubServer.envelope(1, "", StubServer.map("ls", all, "list", all, "count", all.size()));
        }
        if (INFO.containsKey(path)) {
            Map<String, Object> r = StubServer.find(server.records(INFO.get(path)), p);
            return r == null ? StubServer.envelope(0, "记录不存在", Map.of()) : StubServer.envelope(1, "", StubServer.map("info", r));
        }
        if (TEMPLATED.containsKey(path)) {
            Map<String, Object> r = StubServer.find(server.records(TEMPLATED.get(path)), p);
            if (r == null) {
                return StubServer.envelope(0, "记录不存在", Map.of());
            }
            Map<String, Object> answer = new LinkedHashMap<>(r);
            answer.put("music", StubServer.map("id", String.valueOf(r.getOrDefault("music", "0"))));
            return StubServer.envelope(1, "", answer);
        }
        if (path.equals("/custom/money_q_type_ls")) {
            return StubServer.envelope(1, "", StubServer.map("type_ch", where(server.records("/custom/money_q_type"), p, "ch")));
        }
        if (path.endsWith("bill_ls2")) {
            String family = path.substring(0, path.length() - "_ls2".length());
            return StubServer.envelope(1, "", StubServer.map("bill_ls", where(server.records(family), p, "in_out", "type")));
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

    private static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"));
    }
}
