/*
 * Builds the request strings the app sends to its server. Each static method joins a server path,
 * a "?", the value MyApplication.getHead() returns at the moment of the call, and then its own
 * arguments as "&key=value" pairs in a fixed order. There are no fields, so nothing is cached and
 * every call reads the head again. A smaller group returns page paths for sharing, filled from
 * PublicData or a parameter object instead of the head. The /pay builders take a query the caller
 * has already built, and a few return bare paths or absolute geocoding addresses. Only
 * save_gathering_way escapes an argument, through Uri.encode.
 */
package com.landanex.aimi.constants;

import android.net.Uri;

import com.landanex.aimi.MyApplication;
import com.landanex.aimi.business.bean.request.ShareStatementsToWxParam;
import com.landanex.aimi.business.bean.response.pre.PreSchedulingDayTimeEntity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.PublicData;

import java.util.List;

/**
 * Every member is a public static method that returns a String, and there are no fields, so
 * builders can be called in any order with no setup here. Joining uses Java string concatenation:
 * a null String argument becomes the text "null" and an int becomes its decimal digits. So
 * get_goods_info(null) yields "/goodsinfo/edit_goods?" + head + "&goods_id=null" rather than
 * leaving the key out. Several builders return exactly the same string under different names, so
 * changing one of them does not change its twin.
 */
public class UrlConstants {

    /**
     * Carries only the path and the head. No goods fields are part of this string, so whatever
     * describes the draft has to travel in another part of the request.
     */
    public static String save_goods_draft(){
        return  "/goodsinfo/save_goods_draft?"+ MyApplication.getHead();
    }

    /**
     * Same shape as edit_goods2 below. The two differ only in the last path segment, update_goods
     * versus update_goods2, so calling the wrong one silently reaches the other endpoint.
     */
    public static String edit_goods(){
        return  "/goodsinfo/update_goods?"+ MyApplication.getHead();
    }
    public static String edit_goods2(){
        return  "/goodsinfo/update_goods2?"+ MyApplication.getHead();
    }

    /**
     * Reads goods through the edit_goods segment rather than a detail segment, and uses the key
     * goods_id where most goods builders here use gdid. Example: get_goods_info("15") returns
     * "/goodsinfo/edit_goods?" + head + "&goods_id=15".
     */
    public static String get_goods_info(String goods_id){
        return  "/goodsinfo/edit_goods?"+ MyApplication.getHead()+"&goods_id="+goods_id;
    }

    /**
     * status is an int, so it is written as digits and cannot be left out; 0 is sent as
     * "&status=0".
     */
    public static String get_price_list(int status) {
        return "/gdpre/price_ls?" + MyApplication.getHead()+"&status="+status;
    }

    //添加商品

    public static String get_add_goods_info(){
        // The fetch for a new goods entry uses the add_goods segment, while the matching save in
        // save_add_goods goes to save_goods.
        return  "/goodsinfo/add_goods?"+ MyApplication.getHead();
    }

    public static String save_add_goods(){
        return  "/goodsinfo/save_goods?"+ MyApplication.getHead();
    }


    /**
     * Both values are strings appended as given. An empty up_val still produces "&up_val=" with
     * nothing after it.
     */
    public static String save_customer_top(String id, String up_val){
        return "/custom/ctop_save?"+ MyApplication.getHead()+"&id="+id+"&up_val="+up_val;
    }

    /**
     * Goes to /order/dk100_kdno_save. commonSaveCourierNumber further down builds the same final
     * segment under /kuaidi, so the two are not interchangeable.
     */
    public static String saveCourierNumber(){
        return  "/order/dk100_kdno_save?"+ MyApplication.getHead();
    }

    /**
     * Pairs with commonGetExpressInformation, which reaches dk100_cp_get under /kuaidi instead of
     * /order.
     */
    public static String getExpressInformation() {
        return "/order/dk100_cp_get?"+ MyApplication.getHead();
    }

    /**
     * Pairs with commonGetCourierLs, the /kuaidi form of the same list segment.
     */
    public static String getCourierLs(){
        return  "/order/dk100_kdno_ls?"+ MyApplication.getHead();
    }

    public static String orderReturnGd(){
        return  "/order/order_return_gd?"+ MyApplication.getHead();
    }

    /**
     * Renames its arguments on the way out: suppId becomes "suppid", pageFrom becomes "pfrom" and
     * pageNum becomes "pnum". provider_order_payment_ls("9", 0, 20) gives
     * "/cg/supp/order_rece_ls?" + head + "&suppid=9&pfrom=0&pnum=20". The other /cg/supp list
     * builders below use the same suppid/pfrom/pnum order.
     */
    public static String provider_order_payment_ls(String suppId, int pageFrom, int pageNum) {
        return "/cg/supp/order_rece_ls?"+ MyApplication.getHead()+"&suppid="+suppId+"&pfrom="+pageFrom+"&pnum="+pageNum;
    }

    /**
     * kw is added without escaping, so it must already be URL-safe. A space or "&" inside it would
     * change or split the query instead of being searched for.
     */
    public static String search_provider(String kw, int pfrom, int pnum){
        return  "/search/supp?"+ MyApplication.getHead()+"&kw="+kw+"&pfrom="+pfrom+"&pnum="+pnum;
    }

    /**
     * Same key order as search_provider; only the path differs.
     */
    public static String search_stock_goods(String kw, int pfrom, int pnum){
        return  "/search/cg_goods?"+ MyApplication.getHead()+"&kw="+kw+"&pfrom="+pfrom+"&pnum="+pnum;
    }
    /**
     * Same /search/cg_goods path as search_stock_goods, with barcode placed between kw and the
     * paging keys. Passing code as null sends the literal text "barcode=null".
     */
    public static String searchStockGoodsByCode(String kw, String code, int pfrom, int pnum){
        return  "/search/cg_goods?"+ MyApplication.getHead()+"&kw="+kw+"&barcode="+code+"&pfrom="+pfrom+"&pnum="+pnum;
    }

    /**
     * Same parameter order as the other /cg/supp list builders; only the last segment changes.
     */
    public static String provider_payment_flow(String suppId, int pageFrom, int pageNum) {
        return "/cg/supp/bill_ls?"+ MyApplication.getHead()+"&suppid="+suppId+"&pfrom="+pageFrom+"&pnum="+pageNum;
    }

    /**
     * Sends the id of one bill together with paging, not suppid.
     */
    public static String provider_payment_info(String id, int pageFrom,int pageNum) {
        return "/cg/supp/bill_info?"+ MyApplication.getHead()+"&id="+id+"&pfrom="+pageFrom+"&pnum="+pageNum;
    }

    public static String provider_history_order_ls(String suppid, int pageFrom, int pageNum) {
        return "/cg/supp/order_ls?" + MyApplication.getHead()+"&suppid=" + suppid + "&pfrom=" + pageFrom + "&pnum=" + pageNum;
    }

    public static String provider_advance_payment_flow_ls(String suppid, int pageFrom, int pageNum) {
        return "/cg/supp/rece_ls?" + MyApplication.getHead()+"&suppid=" + suppid + "&pfrom=" + pageFrom + "&pnum=" + pageNum;
    }

    public static String provider_supply_note_ls(String suppid, int pageFrom, int pageNum) {
        return "/cg/supp/goods_ls?" + MyApplication.getHead() + "&suppid=" + suppid + "&pfrom=" + pageFrom + "&pnum=" + pageNum;
    }

    public static String provider_total_supply_ls(String suppid, int pageFrom, int pageNum) {
        return "/cg/supp/amount_ls?" + MyApplication.getHead() + "&suppid=" + suppid + "&pfrom=" + pageFrom + "&pnum=" + pageNum;
    }

    /**
     * Sends both offset paging (pfrom, pnum) and a separate page number. It then appends "&ch="
     * from MyApplication.getCh(), so the channel comes from application state rather than from an
     * argument and is read fresh on each call.
     */
    public static String get_stock_goods_ls(String storeid, String catid, String qty, int pageFrom, int pageNum, int page) {
        return "/ck/store/goods_ls?" + MyApplication.getHead()+"&storeid=" + storeid + "&catid=" + catid + "&qty=" + qty + "&pfrom=" + pageFrom + "&pnum=" + pageNum+"&page="+page+"&ch="+MyApplication.getCh();

    }

    public static String get_base_set() {
        return "/compset/base_info?" + MyApplication.getHead()+"&getval= ";
    }

    /**
     * Keys follow argument order: num_p, money_p, cost_type, ismshop, ismstore. All five are
     * strings sent as given.
     */
    public static String save_base_set(String num_p, String money_p,String cost_type,String ismshop,String ismstore) {
        return "/compset/base_set?" + MyApplication.getHead() +"&num_p=" + num_p+"&money_p="+money_p+"&cost_type="+cost_type
                +"&ismshop="+ismshop+"&ismstore="+ismstore;
    }
    /**
     * The voice setting is read here from voice_info and written through save_voice_announce,
     * which uses voice_save.
     */
    public static String get_voice_announce() {
        return "/compset/voice_info?" + MyApplication.getHead();
    }

    /**
     * The argument set_val is sent under the key "setval", without the underscore.
     */
    public static String save_voice_announce(String set_val) {
        return "/compset/voice_save?" + MyApplication.getHead()+"&setval="+set_val;
    }

    /**
     * ch is an int, so the list endpoint receives it as digits.
     */
    public static String get_gathering_way(int ch) {
        return "/compset/pay_ls?" + MyApplication.getHead()+"&ch="+ch;
    }

    /**
     * id and status go in raw, but title first passes through Uri.encode, which percent-escapes
     * everything outside letters, digits and a few marks. Example: the title "Card & Cash" becomes
     * "Card%20%26%20Cash", so the "&" stays part of the title instead of starting a new key. The
     * key order here is id, title, status, not argument order.
     */
    public static String save_gathering_way(String title,String id,String status) {
        return "/compset/pay_save?" + MyApplication.getHead()+"&id="+id+"&title="+Uri.encode(title)+"&status="+status;
    }

    /**
     * ids is one string. Any joining of several ids into it happens before this call, and the
     * builder adds it as given.
     */
    public static String batch_save_gathering_way(String ids) {
        return "/compset/pay_save_ids?" + MyApplication.getHead()+"&ids="+ids;
    }



    /**
     * Deletes a single entry by id; batch saving goes through pay_save_ids.
     */
    public static String delete_gathering_way(String id) {
        return "/compset/pay_del?"+ MyApplication.getHead()+"&id="+id;
    }

    /**
     * Loads one sfee line by id, while get_delivery_way lists all of them under the same /compset
     * prefix.
     */
    public static String get_delivery_line_info(String id){
        return "/compset/sfee_info?"+ MyApplication.getHead()+"&id="+id;
    }

    public static String get_delivery_way(){
        return "/compset/sfee_ls?"+ MyApplication.getHead();
    }

    /**
     * Uses the singular sfee_save, whereas moreDeliveryWaySave uses sfee_saves. The path is the
     * only difference between the two.
     */
    public static String save_delivery_way(){
        return "/compset/sfee_save?"+ MyApplication.getHead();
    }

    public static String moreDeliveryWaySave() {
        return "/compset/sfee_saves?"+ MyApplication.getHead();
    }

    public static String delete_delivery_way(String id){
        return "/compset/sfee_del?"+ MyApplication.getHead()+"&id="+id;
    }

    /**
     * Read side of the print settings that save_print_set writes.
     */
    public static String get_print_set(){
        return "/compset/print_set_get?"+ MyApplication.getHead();
    }

    /**
     * Head only. The overload below builds on this result, so both share one path.
     */
    public static String save_print_set(){
        return "/compset/print_set?"+ MyApplication.getHead();
    }

    // Query form of save_print_set, keys as in PrintSetReqEntity.
    public static String save_print_set(String txt_img, String paper_w, String qrcode_i, String id_xs, String id_cg, String id_ck, String id_rk, String id_dz){
        // Calls save_print_set() first, so the path and head come from one place, then appends
        // eight keys in a fixed order. save_print_set("1","80","0","a","b","c","d","e") gives the
        // base plus "&txt_img=1&paper_w=80&qrcode_i=0&id_xs=a&id_cg=b&id_ck=c&id_rk=d&id_dz=e".
        return save_print_set()+"&txt_img="+txt_img+"&paper_w="+paper_w+"&qrcode_i="+qrcode_i+"&id_xs="+id_xs+"&id_cg="+id_cg+"&id_ck="+id_ck+"&id_rk="+id_rk+"&id_dz="+id_dz;
    }

    /**
     * Sits under /visitor rather than /compset. odType and odId are written as "odtype" and
     * "odid".
     */
    public static String commit_print_count(String type, String odType, String odId) {
        return "/visitor/order_view/print_count?"+ MyApplication.getHead()+"&type=" + type + "&odtype=" + odType + "&odid=" + odId;
    }

    /**
     * Fetches the detail of one template by id. get_add_print_tpl_basedata instead fetches the
     * starting data for a new template by type.
     */
    public static String get_print_tpl_detail(String id){
        return "/compset/print_tpl_get?"+ MyApplication.getHead()+"&id="+id;
    }

    public static String get_add_print_tpl_basedata(String type){
        return "/compset/print_tpl_2add?"+ MyApplication.getHead()+"&type="+type;
    }

    public static String save_print_tpl(){
        return "/compset/print_tpl_save?"+ MyApplication.getHead();
    }

    public static String delete_print_tpl(String id){
        return "/compset/print_tpl_del?"+ MyApplication.getHead()+"&id="+id;
    }

    public static String get_template_list(String type){
        return "/compset/print_tpl_ls?"+ MyApplication.getHead()+"&type="+type;
    }

    /**
     * status is passed as a String here, unlike get_price_list, which takes an int.
     */
    public static String getPrinterLs(String status){
        return "/compset/printer_ls?"+ MyApplication.getHead()+"&status="+status;
    }

    /**
     * Sits under /comm, not /compset like the other printer builders.
     */
    public static String get_yun_printer_ls(){
        return "/comm/printer_yun_ls?"+ MyApplication.getHead();
    }

    public static String printerDel(String id){
        return "/compset/printer_del?"+ MyApplication.getHead()+"&id="+id;
    }

    /**
     * The store builders under /ck/store carry a trailing ch key. The /report builders further
     * down reach similar segments without it.
     */
    public static String get_store_info(String id,String ch){
        return "/ck/store/info?"+ MyApplication.getHead()+"&id="+id+"&ch="+ch;
    }

    /**
     * The list segment is store_cls.
     */
    public static String get_store_list(String status,String ch){
        return "/ck/store/store_cls?"+ MyApplication.getHead()+"&status="+status+"&ch="+ch;
    }

    public static String get_store_overview(String storeid,String ch){
        return "/ck/store/store_view?"+ MyApplication.getHead()+"&storeid="+storeid+"&ch="+ch;
    }

    /**
     * Export builder that sends storeid and catid, with no paging and no ch.
     */
    public static String export_store_gd(String storeid,String catid){
        return "/report/store_gd_export?"+ MyApplication.getHead()+"&storeid="+storeid+"&catid="+catid;
    }

    /**
     * get_goods_store_count below reuses this exact path and these keys, and only adds
     * "&act=count".
     */
    public static String get_goods_store(String storeid,String gdid,String ch){
        return "/ck/store/goods_store?"+ MyApplication.getHead()+"&storeid="+storeid+"&gdid="+gdid+"&ch="+ch;
    }
    /**
     * Identical to get_goods_store except for the trailing act=count.
     */
    public static String get_goods_store_count(String storeid,String gdid,String ch){
        return "/ck/store/goods_store?"+ MyApplication.getHead()+"&storeid="+storeid+"&gdid="+gdid+"&ch="+ch+"&act=count";
    }

    /**
     * ch comes before the paging keys here.
     */
    public static String get_store_overview_info_list(String storeid, String catid, String ch, int pfrom, int pnum){
        return "/ck/store/store_view_ls?"+ MyApplication.getHead()+"&storeid="+storeid+"&catid="+catid+"&ch="+ch+"&pfrom="+pfrom+"&pnum="+pnum;
    }
    /**
     * Writes notes before qty_min in the query, even though qty_min is the second argument.
     */
    public static String edit_goods_store(String id, String qty_min, String notes, String ch){
        return "/ck/store/goods_store_edit?"+ MyApplication.getHead()+"&id="+id+"&notes="+notes+"&qty_min="+qty_min+"&ch="+ch;
    }

    /**
     * Same goods_store_edit path as edit_goods_store, with qty_min fixed to 0, act=split added and
     * unit_spec_ls sent. Example: edit_goods_store_split("3","n","x","1") yields
     * "...&id=3&notes=n&qty_min=0&act=split&unit_spec_ls=x&ch=1".
     */
    public static String edit_goods_store_split(String id, String notes, String unit_spec_ls, String ch){
        return "/ck/store/goods_store_edit?"+ MyApplication.getHead()+"&id="+id+"&notes="+notes+"&qty_min=0&act=split&unit_spec_ls="+unit_spec_ls+"&ch="+ch;
    }

    /**
     * Lists log entries by goods-store id. The detail for one entry uses log_id in
     * get_goods_stock_flow_info.
     */
    public static String get_goods_stock_flow_list(String id,String ch,int pfrom,int pnum){
        return "/ck/store/goods_store_log?"+ MyApplication.getHead()+"&id="+id+"&ch="+ch+"&pfrom="+pfrom+"&pnum="+pnum;
    }

    public static String get_goods_stock_flow_info(String log_id,String ch){
        return "/ck/store/goods_store_log_detail?"+ MyApplication.getHead()+"&log_id="+log_id+"&ch="+ch;
    }

    /**
     * Head only; the store fields are not carried in this string.
     */
    public static String save_store_info(){
        return "/ck/store/save?"+MyApplication.getHead();
    }

    /**
     * The eleven arguments map one-to-one to keys in this order: in_out, customerid, payid,
     * shopid, time, is_yy, stime, dtime, pfrom, pnum, kw. kw goes last and unescaped.
     */
    public static String get_finance_flow_list(String in_out,
                                               String customerid,
                                               String payid,
                                               String shopid,
                                               String time,
                                               String is_yy,
                                               String stime,
                                               String dtime,
                                               int pfrom,int pnum,String kw){
        return "/custom/abill_ls?"+MyApplication.getHead()+"&in_out="+in_out+"&customerid="+customerid+"&payid="+payid+"&shopid="+shopid
                +"&time="+time+"&is_yy="+is_yy+"&stime="+stime+"&dtime="+dtime+"&pfrom="+pfrom+"&pnum="+pnum+"&kw="+kw;
    }

    /**
     * abill_ls2 takes a smaller filter than get_finance_flow_list. It has no customer, shop, is_yy
     * or keyword, but adds a ch key.
     */
    public static String get_finance_list(String in_out,String payid,String time,String ch,String stime,String dtime,
                                          int pfrom, int pnum){
        return "/custom/abill_ls2?"+MyApplication.getHead()+"&in_out="+in_out+"&payid="+payid+"&time="+time+"&ch="+ch+"&stime="+stime
                +"&dtime="+dtime+"&pfrom="+pfrom+"&pnum="+pnum;
    }

    /**
     * act is fixed to oss. aliStsGet further down reaches the same segment with a caller-chosen
     * act and an absolute address.
     */
    public static String get_ali_sts(){
        return "/comm/ali_sts?"+MyApplication.getHead()+"&act=oss";
    }

    /**
     * The /report counterpart of get_store_overview, without the ch key.
     */
    public static String getReportStoreOverview(String storeid){
        return  "/report/store_view?"+MyApplication.getHead()+"&storeid="+storeid;
    }

    public static String getStoreInfo(String id){
        return  "/report/store_info?"+MyApplication.getHead()+"&id="+id;
    }

    /**
     * The /report counterpart of get_store_overview_info_list: keys storeid, catid, pfrom, pnum,
     * and no ch.
     */
    public static String getStoreViewList(String storeid, String catid, int pfrom, int pnum){
        return "/report/store_view_ls?"+MyApplication.getHead()+"&storeid="+storeid+"&catid="+catid+"&pfrom="+pfrom+"&pnum="+pnum;
    }

    public static String getGoodsStore(String storeid, String gdid){
        return "/report/goods_store?"+MyApplication.getHead()+"&storeid="+storeid+"&gdid="+gdid;
    }

    /**
     * Matches get_goods_stock_flow_list without ch.
     */
    public static String getGoodsStockFlowList(String id,int pfrom,int pnum){
        return "/report/goods_store_log?"+MyApplication.getHead()+"&id="+id+"&pfrom="+pfrom+"&pnum="+pnum;
    }

    public static String getGoodsStockFlowInfo(String log_id){
        return "/report/goods_store_log_detail?"+MyApplication.getHead()+"&log_id="+log_id;
    }
    /**
     * Returns exactly the same string as get_store_ls_scene for the same arguments.
     */
    public static String getStoreLs(String md, String ismy,String uid){
        return  "/company/store_ls?"+MyApplication.getHead()+"&md="+md+"&ismy="+ismy+"&uid="+uid;
    }

    /**
     * Both status=1 and nt_all=1 are fixed. get_visible_yunshop_list differs only in nt_all=2.
     */
    public static String get_all_yunshop_list(){
        return "/compset/yunshop_ls?"+MyApplication.getHead()+"&status=1&nt_all=1";
    }

    public static String get_visible_yunshop_list(){
        return "/compset/yunshop_ls?"+MyApplication.getHead()+"&status=1&nt_all=2";

    }

    /**
     * Sends only nt_all=type and no status key. So getCompanyCloudShopLs(1) is not the same string
     * as get_all_yunshop_list(), which also carries status=1.
     */
    public static String getCompanyCloudShopLs(int type) {
        return "/compset/yunshop_ls?"+MyApplication.getHead()+"&nt_all="+type;
    }

    /**
     * With arguments it filters by status and gdid. The no-argument overload below reaches the
     * same path with the head alone.
     */
    public static String get_all_spec(String status,String gdid){
        return "/gdpre/spec_ls?"+MyApplication.getHead()+"&status="+status+"&gdid="+gdid;
    }

    public static String get_all_spec(){
        return "/gdpre/spec_ls?"+MyApplication.getHead();
    }

    /**
     * Uses the specf_ls segment, which is distinct from spec_ls.
     */
    public static String get_same_level_spec(){
        return "/gdpre/specf_ls?"+MyApplication.getHead();
    }

    public static String edit_spec(){
        return "/gdpre/spec_save?"+MyApplication.getHead();
    }

    // Query form of edit_spec, keys as in the ComReqEntity body the newer screen posts.
    public static String edit_spec(String id, String fid, String title, String status, String spec){
        // Builds on edit_spec() so the path stays shared, then adds id, fid, title, status and
        // spec as given. edit_spec("5","0","Size","1","S") gives the base plus
        // "&id=5&fid=0&title=Size&status=1&spec=S".
        return edit_spec()+"&id="+id+"&fid="+fid+"&title="+title+"&status="+status+"&spec="+spec;
    }

    /**
     * Deletes a single spec by id.
     */
    public static String delete_spec(String id){
        return "/gdpre/spec_del?"+MyApplication.getHead()+"&id="+id;
    }

    /**
     * The segment is spelled sepcids_save. save_single_spec uses sepcids_save2 and adds an id.
     */
    public static String save_spec_ls(){
        return  "/gdpre/sepcids_save?"+MyApplication.getHead();
    }

    public static String save_single_spec(String id){
        return "/gdpre/sepcids_save2?"+MyApplication.getHead()+"&id="+id;
    }

    /**
     * zid is sent under "id" and cids under "title", so the list value travels in the title slot.
     */
    public static String save_one_attr(String zid,String cids){
        return "/gdpre/attr_saveone?"+MyApplication.getHead()+"&id="+zid+"&title="+cids;
    }

    public static String save_goods_tpl(){
        return  "goodstpl/tpl_save?"+MyApplication.getHead();
    }

    /**
     * Read side of the goods template; save_goods_tpl is the matching write.
     */
    public static String get_goods_tpl(){
        return  "/goodstpl/get_tpl_list?"+MyApplication.getHead();
    }
    //编辑云铺
    public static String save_yunshop_set(){
        // Head only. editCloudShopSet reaches the same yunshopset_save path with id and tpl added.
        return "/compset/yunshopset_save?"+ MyApplication.getHead();
    }

    /**
     * One of a save/list/delete trio with get_linker_list and cloudLinkerDel. None of the three
     * carries an id in the string.
     */
    public static String cloudLinkerSave() {
        return "/compset/linker_save?"+ MyApplication.getHead();
    }

    public static String get_linker_list(){
        return "/compset/linker_ls?"+ MyApplication.getHead();
    }

    /**
     * id_yun is written as "idyun"; the segment is lin_orther_ls.
     */
    public static String get_jump_other_list(String id_yun, int pfrom, int pnum){
        return "/compset/lin_orther_ls?"+ MyApplication.getHead()+"&idyun="+id_yun+"&pfrom="+pfrom+"&pnum="+pnum;
    }
    public static String cloudLinkerDel(){
        return "/compset/linker_del?"+MyApplication.getHead();
    }
    /**
     * get_all_classify and getFirstCatLs share cat_ls; the latter only adds fid=0.
     */
    public static String get_all_classify(){
        return "/gdpre/cat_ls?"+MyApplication.getHead();
    }

    //基础信息设置
    public static String get_set_customer_info(){
        // Reads the customer settings that save_set_customer_info writes.
        return "/compset/custom_info?"+MyApplication.getHead();
    }
    /**
     * The argument names carry a cu_ prefix that is dropped in the keys: cu_sortby goes out as
     * "sortby", cu_is_name as "is_name", and so on. is_ch is sent here but not by
     * save_set_provider_info.
     */
    public static String save_set_customer_info(String cu_sortby,String cu_is_name,String cu_is_cp,String cu_is_uid_cp,String cu_is_txt,String cu_is_ch){
        return "/compset/custom_save?"+MyApplication.getHead()+"&sortby="+cu_sortby+"&is_name="+cu_is_name
                +"&is_cp="+cu_is_cp+"&is_uid_cp="+cu_is_uid_cp+"&is_txt="+cu_is_txt+"&is_ch="+cu_is_ch;
    }
    public static String get_set_provider_info(){
        return "/compset/supp_info?"+MyApplication.getHead();
    }
    /**
     * Same five keys as the customer save, without is_ch.
     */
    public static String save_set_provider_info(String cu_sortby,String cu_is_name,String cu_is_cp,String cu_is_uid_cp,String cu_is_txt){
        return "/compset/supp_save?"+MyApplication.getHead()+"&sortby="+cu_sortby+"&is_name="+cu_is_name
                +"&is_cp="+cu_is_cp+"&is_uid_cp="+cu_is_uid_cp+"&is_txt="+cu_is_txt;
    }
    /**
     * Fetches shop_info by id.
     */
    public static String get_shop_info(String id){
        return "/company/shop_info?"+MyApplication.getHead()+"&id="+id;
    }
    public static String get_shop_ls(String status){
        return "/company/shop_ls?"+MyApplication.getHead()+"&status="+status;
    }

    /**
     * Uses shop_ls_2set with issell and status, whereas get_shop_ls uses shop_ls with status only.
     */
    public static String get_shop_ls_set(String issell,String status){
        return "/company/shop_ls_2set?"+MyApplication.getHead()+"&issell="+issell+"&status="+status;
    }

    /**
     * name, district and address are appended unescaped, so text containing spaces or "&" would
     * not arrive as one value.
     */
    public static String save_shop(String id,String name,String district, String address){
        return "/company/shop_save?"+MyApplication.getHead()+"&id="+id+"&name="+name+"&district="+district+"&address="+address;
    }
    public static String save_company(){
        return "/compset/company_save?"+MyApplication.getHead();
    }
    public static String get_company(){
        return "/compset/company_info?"+MyApplication.getHead();
    }

    /**
     * Sorts with id, id2 and ch. saveLsSort reaches the same sort_save path with the head only.
     */
    public static String save_ls_sort(String id, String id2,String ch){
        return "/gdpre/sort_save?"+MyApplication.getHead()+"&id="+id+"&id2="+id2+"&ch="+ch;
    }

    public static String saveLsSort() {
        return "/gdpre/sort_save?"+ MyApplication.getHead();
    }

    public static String delete_brand(String id){
        return "/gdpre/brand_del?"+MyApplication.getHead()+"&id="+id;
    }

    public static String save_brand(){
        return "/gdpre/brand_save?"+MyApplication.getHead();
    }

    /**
     * id is sent as "id" and cids as "title", the same pattern as save_one_attr.
     */
    public static String save_tag(String id,String cids){
        return "/gdpre/tag_save?"+MyApplication.getHead()+"&id="+id+"&title="+cids;
    }

    /**
     * cidsls goes out under the key "idls".
     */
    public static String save_tag_ls(String cidsls){
        return "/gdpre/tagls_save?"+MyApplication.getHead()+"&idls="+cidsls;
    }

    /**
     * The id is fixed in the string; no argument changes it.
     */
    public static String get_about_info(){
        return "/help/heper_info?"+MyApplication.getHead()+"&id=87";
    }

    /**
     * Uses ucp_ls with md and ch.
     */
    public static String get_handler_ls_scene(String md,String ch){
        return "/company/ucp_ls?"+MyApplication.getHead()+"&md="+md+"&ch="+ch;
    }

    /**
     * Same string as getStoreLs for the same arguments.
     */
    public static String get_store_ls_scene(String md,String ismy,String uid){
        return "/company/store_ls?"+MyApplication.getHead()+"&md="+md+"&ismy="+ismy+"&uid="+uid;
    }

    /**
     * Same string as preOrderSettleSelectShop. get_shop_ls reaches shop_ls with a status key
     * instead.
     */
    public static String get_shop_ls_scene(String ismy,String uid){
        return  "/company/shop_ls?"+MyApplication.getHead()+"&ismy="+ismy+"&uid="+uid;
    }

    /**
     * Calls staff_rebind by id.
     */
    public static String unbind_phone(String id){
        return "/company/staff_rebind?"+MyApplication.getHead()+"&id="+id;
    }

    public static String get_yun_shop_set_info(String id){
        return "/compset/yunshopset_info?"+MyApplication.getHead()+"&id="+id;
    }

    /**
     * Same path as save_yunshop_set, with id and tpl added.
     */
    public static String editCloudShopSet(String id,String tpl){
        return "/compset/yunshopset_save?"+MyApplication.getHead()+"&id="+id+"&tpl="+tpl;
    }

    /**
     * Share paths carry no head. cpid and the sharer's fuid are read from PublicData on each call
     * and passed through CommonUtils.setEmptyStr before being appended, and type=1 and activity=1
     * are fixed. share_goods_to_wx(g, y) returns the same string as share_goods_to_wx(g, y, 1).
     */
    public static String share_goods_to_wx(String gdid,String id_yun){
        return "/pages/goods/goods-detail?isShare=true&gdid="+gdid+"&idyun="+id_yun+"&cpid="+CommonUtils.setEmptyStr(PublicData.getCpid())
        +"&fuid="+ CommonUtils.setEmptyStr(PublicData.getLogin_user_uid())+"&type=1&activity=1";
    }
    /**
     * Lets the caller choose activity; everything else matches the two-argument form.
     */
    public static String share_goods_to_wx(String gdid,String id_yun,int activity){
        return "/pages/goods/goods-detail?isShare=true&gdid="+gdid+"&idyun="+id_yun+"&cpid="+CommonUtils.setEmptyStr(PublicData.getCpid())
                +"&fuid="+ CommonUtils.setEmptyStr(PublicData.getLogin_user_uid())+"&type=1&activity="+activity;
    }

    /**
     * Event share uses type=4 with ystype=1. shareSpellGroupToWechat uses type=4 with ystype=2,
     * and the flash-kill builders use ystype=3.
     */
    public static String shareEventToWechat(String eventId, String idYun) {
        return "/pages/market/market-active?isShare=true&eventid="+eventId+"&idyun="+idYun+"&cpid="+CommonUtils.setEmptyStr(PublicData.getCpid())
                +"&fuid="+ CommonUtils.setEmptyStr(PublicData.getLogin_user_uid())+"&type=4&ystype=1";
    }

    /**
     * Carries neither cpid nor fuid, only ystype=3, type=4, isShare and idyun, on a path under
     * /pages-sub-a.
     */
    public static String shareFlashKillToAmy(String idYun) {
        return "/pages-sub-a/market/rushpurch-active?ystype=3&type=4&isShare=true&idyun="+idYun;
    }

    /**
     * Adds fuid and source=2 but no cpid, and puts idyun last.
     */
    public static String shareFlashKillToAsw(String eventId, String idYun) {
        return "/pages/rushpurch/index?isShare=true&eventid="+eventId+"&fuid="+ CommonUtils.setEmptyStr(PublicData.getLogin_user_uid())+"&ystype=3&source=2&type=4&idyun="+idYun;
    }

    /**
     * Same keys as shareEventToWechat except for the page and ystype=2.
     */
    public static String shareSpellGroupToWechat(String eventId, String id_yun) {
        return "/pages/market/collage-active?isShare=true&eventid="+eventId+"&idyun="+id_yun+"&cpid="+CommonUtils.setEmptyStr(PublicData.getCpid())
                +"&fuid="+ CommonUtils.setEmptyStr(PublicData.getLogin_user_uid())+"&type=4&ystype=2";
    }

    /**
     * Project share uses type=2 and has no activity key.
     */
    public static String share_project_to_wx(String gdid,String id_yun){
        return "/pages/subscribe/project-detail?isShare=true&gdid="+gdid+"&idyun="+id_yun+"&cpid="+CommonUtils.setEmptyStr(PublicData.getCpid())
                +"&fuid="+ CommonUtils.setEmptyStr(PublicData.getLogin_user_uid())+"&type=2";
    }

    /**
     * Has no isShare and no fuid, only idyun and cpid.
     */
    public static String share_cloud_shop_to_wx(String id_yun){
        return "/pages/store/store-detail?idyun="+id_yun+"&cpid="+CommonUtils.setEmptyStr(PublicData.getCpid());
    }
    /**
     * Every value comes from the ShareStatementsToWxParam getters, including cpid, so PublicData
     * is not read here. A getter returning null puts the text "null" into the path.
     */
    public static String shareStatementsToWx(ShareStatementsToWxParam param) {
        return "/pages/sale/sale-check?type="+param.getType()+"&cpid="+param.getCpid()+"&id="+param.getId()+"&is_yy="+param.getIs_yy();
    }

    /**
     * pageFrom is an int but pnum is a String; both land in the usual pfrom/pnum keys.
     */
    public static String getCustomerLs(String typeid, String orderby, String uid_cp, String group, String isyun, int pageFrom, String pnum) {
        return "/custom/custom_ls?"+MyApplication.getHead()+"&typeid="+typeid+"&orderby="+orderby+"&uid_cp="+uid_cp
                +"&group="+group+"&isyun="+isyun+"&pfrom="+pageFrom+"&pnum="+pnum;
    }

    /**
     * Reads the yy0 project template; save_project_tpl is the write.
     */
    public static String get_project_tpl(){
        return  "/yy0/gdtpl/tpl_info?"+MyApplication.getHead();
    }

    public static String save_project_tpl(){
        return  "/yy0/gdtpl/tpl_save?"+MyApplication.getHead();
    }

    public static String get_project_unit_ls() {
        return  "/yy0/propre/unit_ls?"+MyApplication.getHead();
    }

    /**
     * Each "_1" builder in this group repeats its plain form and appends "&status=1".
     */
    public static String get_project_unit_ls_1() {
        return  "/yy0/propre/unit_ls?"+MyApplication.getHead()+"&status=1";
    }


    /**
     * title is appended unescaped.
     */
    public static String save_project_unit(String id,String title,String status){
        return  "/yy0/propre/unit_save?"+MyApplication.getHead()+"&id="+id+"&title="+title+"&status="+status;
    }
    public static String delete_project_unit(String id){
        return  "/yy0/propre/unit_del?"+MyApplication.getHead()+"&id="+id;
    }

    /**
     * Same id/id2/ch keys as save_ls_sort, under /yy0/propre.
     */
    public static String sort_project(String id, String id2, String ch){
        return  "/yy0/propre/sort_save?"+MyApplication.getHead()+"&id="+id+"&id2="+id2+"&ch="+ch;
    }

    public static String get_project_price_ls() {
        return  "/yy0/propre/price_ls?"+MyApplication.getHead();
    }
    /**
     * Returns the same string as yy_price_ls.
     */
    public static String get_project_price_ls_1() {
        return  "/yy0/propre/price_ls?"+MyApplication.getHead()+"&status=1";
    }

    /**
     * Adds isod after status.
     */
    public static String save_project_price(String id,String title,String status, String isod){
        return  "/yy0/propre/price_save?"+MyApplication.getHead()+"&id="+id+"&title="+title+"&status="+status+"&isod="+isod;
    }

    /**
     * Unlike the other propre lists, status here is an argument rather than fixed.
     */
    public static String get_project_cost_ls(String status) {
        return  "/yy0/propre/cost_ls?"+MyApplication.getHead()+"&status="+status;
    }

    public static String save_project_cost(String id,String title,String status, String isod){
        return  "/yy0/propre/cost_save?"+MyApplication.getHead()+"&id="+id+"&title="+title+"&status="+status+"&isod="+isod;
    }

    public static String get_project_more_detail_ls() {
        return  "/yy0/propre/attr_ls?"+MyApplication.getHead();
    }
    public static String get_project_more_detail_ls_1() {
        return  "/yy0/propre/attr_ls?"+MyApplication.getHead()+"&status=1";
    }

    /**
     * Uses attr_saveone with id, title and status, like save_one_attr but with real title and
     * status keys.
     */
    public static String save_project_more_detail(String id,String title,String status){
        return  "/yy0/propre/attr_saveone?"+MyApplication.getHead()+"&id="+id+"&title="+title+"&status="+status;
    }

    public static String get_project_tag_ls(){
        return "/yy0/propre/tag_ls?"+MyApplication.getHead();
    }

    /**
     * Lists outday entries by status; save and delete use outday_save and outday_del.
     */
    public static String get_project_valid_date_ls(String status){
        return "/yy0/propre/outday_ls?"+MyApplication.getHead()+"&status="+status;
    }

    /**
     * num and unit are strings; the query order is id, num, unit, status.
     */
    public static String save_project_valid_date(String id,String num,String unit,String status){
        return "/yy0/propre/outday_save?"+MyApplication.getHead()+"&id="+id+"&num="+num+"&unit="+unit+"&status="+status;
    }
    public static String get_project_tag_ls_1(){
        return "/yy0/propre/tag_ls?"+MyApplication.getHead()+"&status=1";
    }

    public static String save_project_tag(String id,String title,String fid,String status){
        return "/yy0/propre/tag_save?"+MyApplication.getHead()+"&id="+id+"&title="+title+"&fid="+fid+"&status="+status;
    }

    public static String delete_project_tag(String id){
        return "/yy0/propre/tag_del?"+MyApplication.getHead()+"&id="+id;
    }

    public static String delete_project_valid_date(String id){
        return "/yy0/propre/outday_del?"+MyApplication.getHead()+"&id="+id;
    }

    /**
     * Offset paging; the _1 version adds status=1 after pnum.
     */
    public static String get_project_brand_ls(int pfrom,int pnum){
        return "/yy0/propre/brand_ls?"+MyApplication.getHead()+"&pfrom="+pfrom+"&pnum="+pnum;
    }

    public static String get_project_brand_ls_1(int pfrom,int pnum){
        return "/yy0/propre/brand_ls?"+MyApplication.getHead()+"&pfrom="+pfrom+"&pnum="+pnum+"&status=1";
    }

    public static String delete_project_brand(String id){
        return "/yy0/propre/brand_del?"+MyApplication.getHead()+"&id="+id;
    }

    /**
     * title, txt and logo all go in unescaped.
     */
    public static String save_project_brand(String id, String title ,String txt, String logo){
        return "/yy0/propre/brand_save?"+MyApplication.getHead()+"&id="+id+"&title="+title+"&txt="+txt+"&logo="+logo;
    }

    public static String get_project_classify_ls() {
        return "/yy0/propre/cat_ls?"+MyApplication.getHead();
    }
    public static String get_project_classify_ls_1() {
        return "/yy0/propre/cat_ls?"+MyApplication.getHead()+"&status=1";
    }

    /**
     * Key order is id, fid, title, dir, lever.
     */
    public static String save_project_classify(String id,String fid,String title,String dir,String lever){
        return "/yy0/propre/cat_save?"+MyApplication.getHead()+"&id="+id+"&fid="+fid+"&title="+title+"&dir="+dir+"&lever="+lever;
    }

    public static String delete_project_classify(String id ){
        return "/yy0/propre/cat_del?"+MyApplication.getHead()+"&id="+id;
    }

    /**
     * id_yun is the third argument but is written after tagid, as "idyun". "&is_n=1" is appended
     * last, and no argument changes or removes it.
     */
    public static String get_pre_project_ls(String catid, String attention, String id_yun, String brand, String tagid, String onsale_yd, int pfrom, int pnum) {
        return  "/yy0/goodsinfo/goods_list?"+MyApplication.getHead()+"&catid="+catid
                +"&attention="+attention+"&brand="+brand+"&tagid="+tagid+"&idyun="+id_yun+"&onsale_yd="+onsale_yd
                +"&pfrom="+pfrom+"&pnum="+pnum+"&is_n=1";
    }

    /**
     * Fetches goods_detail by gdid.
     */
    public static String get_pre_project_overview(String gdid) {
        return  "/yy0/goodsinfo/goods_detail?"+MyApplication.getHead()+"&gdid="+gdid;
    }

    /**
     * Fetches through add_goods; saving goes through save_project_data.
     */
    public static String add_pre_project() {
        return  "/yy0/goodsinfo/add_goods?"+MyApplication.getHead();
    }

    /**
     * Calls del_goods by gdid.
     */
    public static String delete_project(String gdid) {
        return  "/yy0/goodsinfo/del_goods?"+MyApplication.getHead()+"&gdid="+gdid;
    }

    public static String save_project_data() {
        return  "/yy0/goodsinfo/save_goods?"+MyApplication.getHead();
    }

    /**
     * Fetches through edit_goods; save_edit_project_data writes to update_goods.
     */
    public static String get_edit_project_data(String gdid) {
        return  "/yy0/goodsinfo/edit_goods?"+MyApplication.getHead()+"&gdid="+gdid;
    }

    public static String save_edit_project_data() {
        return "/yy0/goodsinfo/update_goods?"+MyApplication.getHead();
    }

    /**
     * Calls goods_sell by gdid; the detail builder below adds time and cu_id.
     */
    public static String get_history_appointment(String gdid) {
        return "/yy0/goodsinfo/goods_sell?"+MyApplication.getHead()+"&gdid="+gdid;
    }

    public static String get_history_appointment_detail(String gdid, String time,String cu_id) {
        return "/yy0/goodsinfo/goods_sell_custom?"+MyApplication.getHead()+"&gdid="+gdid+"&time="+time+"&cu_id="+cu_id;
    }

    /**
     * The segment is spelled goods_sell_mouth.
     */
    public static String get_month_appointment(String gdid) {
        return "/yy0/goodsinfo/goods_sell_mouth?"+MyApplication.getHead()+"&gdid="+gdid;
    }



    public static String get_customer_appointment(String gdid) {
        return "/yy0/goodsinfo/custom_sell?"+MyApplication.getHead()+"&gdid="+gdid;
    }

    /**
     * Calls gdls_save with the head only. batch_edit_goods builds the /goodsinfo form with no
     * query at all.
     */
    public static String batch_edit_project(){
        return "/yy0/goodsinfo/gdls_save?"+MyApplication.getHead();
    }
    /**
     * Same custom_ls path as getCustomerLs with a wider filter: it adds is_yy, idyun and
     * province/city/area, and both paging values are ints.
     */
    public static String get_customer_ls(String typeid, String orderby, String uid_cp, String group, String isyun, String is_yy, String idyun,
                                         String province,String city,String area, int pfrom, int pnum) {
        return "/custom/custom_ls?"+MyApplication.getHead()+"&typeid="+typeid+"&orderby="+orderby+"&uid_cp="+uid_cp
                +"&group="+group+"&isyun="+isyun+"&is_yy="+is_yy+"&idyun="+idyun+"&province="+province+"&city="+city
                +"&area="+area+"&pfrom="+pfrom+"&pnum="+pnum;
    }

    //客户默认，无参数
    public static String get_customer_ls() {
        // Head only; none of the overload's filter keys are sent.
        return "/custom/custom_ls?"+MyApplication.getHead();
    }

    /**
     * Uses custom_save_ls for a batch of customers; the provider form sits under /cg/supp.
     */
    public static String addCustomerByContactBook() {
        return "/custom/custom_save_ls?"+ MyApplication.getHead();
    }

    public static String addProviderByContactBook() {
        return "/cg/supp/supp_save_ls?"+ MyApplication.getHead();
    }

    public static String get_add_customer_info() {
        return "/custom/custom_add_info?"+MyApplication.getHead();
    }

    /**
     * Sends id and is_yy. getCustomerInfo reaches custom_info with the head only.
     */
    public static String get_customer_detail(String id,String is_yy) {
        return "/custom/custom_info?"+MyApplication.getHead()+"&id="+id+"&is_yy="+is_yy;
    }

    public static String getCustomerInfo() {
        return "/custom/custom_info?"+ MyApplication.getHead();
    }

    public static String delete_customer(String id) {
        return "/custom/custom_del?"+MyApplication.getHead()+"&id="+id;
    }

    /**
     * is_yy=1 is fixed in the string.
     */
    public static String save_customer() {
        return "/custom/custom_save?"+MyApplication.getHead()+"&is_yy=1";
    }

    /**
     * Offset paging; get_amount_ls2 sends a single page number instead.
     */
    public static String get_amount_ls(String customerid, String is_yy, int pfrom, int pnum) {
        return "/custom/amount_ls?"+MyApplication.getHead() + "&customerid=" + customerid +"&is_yy="+is_yy+"&pfrom="+pfrom+"&pnum="+pnum;
    }

    public static String get_amount_ls2(String customerid, int page) {
        return "/custom//amount_ls2?"+MyApplication.getHead() + "&customerid=" + customerid +"&page="+page;
    }

    public static String get_rece_ls(String customerid, String is_yy, int pfrom, int pnum) {
        return "/custom/rece_ls?"+ MyApplication.getHead() + "&customerid=" + customerid +"&is_yy="+is_yy+"&pfrom="+pfrom+"&pnum="+pnum;
    }

    /**
     * Fetches analy_info by id.
     */
    public static String get_analyse_info(String id) {
        return "/custom/analy_info?"+ MyApplication.getHead() + "&id=" + id ;
    }

    public static String get_product_sale_ls(String customerid, String is_yy, int pfrom, int pnum) {
        return  "/custom/goods_ls?"+MyApplication.getHead()+"&customerid="+customerid+"&is_yy="+is_yy
                +"&pfrom="+pfrom+"&pnum="+pnum;
    }

    /**
     * Calls yy_order_gd with type, odid, gdid and is_yy.
     */
    public static String get_product_sale_detail(String type, String odid, String gdid, String is_yy) {
        return  "/custom/yy_order_gd?"+MyApplication.getHead()+"&type="+type+"&odid="+odid+"&gdid="+gdid
                +"&is_yy="+is_yy;
    }

    public static String get_order_ls(String customerid, String is_yy, int pfrom, int pnum) {
        return "/custom/order_ls?"+ MyApplication.getHead()+"&customerid="+customerid
                +"&is_yy="+is_yy+"&pfrom="+pfrom+"&pnum="+pnum;
    }

    public static String get_bill_ls(String customerid, String is_yy, int pfrom, int pnum) {
        return "/custom/bill_ls?"+ MyApplication.getHead()+"&customerid="+customerid
                +"&is_yy="+is_yy+"&pfrom="+pfrom+"&pnum="+pnum;
    }
    /**
     * Fetches bill_info with id and ch.
     */
    public static String get_bill_info(String id, String ch) {
        return "/custom/bill_info?"+ MyApplication.getHead()+"&id="+id+"&ch=" + ch;
    }

    /**
     * Adds act between is_yy and the paging keys.
     */
    public static String get_order_rece_ls(String customerid, String is_yy, String act,
                                           int pfrom, int pnum) {
        return "/custom/order_rece_ls?"+ MyApplication.getHead()+"&customerid="+customerid
                +"&is_yy="+is_yy+"&act="+act+"&pfrom="+pfrom+"&pnum="+pnum;
    }

    //获取客户分类列表
    public static String get_customtype_ls() {
        // Lists customer types; save and delete are customtype_save and customtype_del.
        return "/custom/customtype_ls?"+MyApplication.getHead();
    }

    public static String get_custom_tag_ls(String status) {
        return "/custom/tag_ls?"+MyApplication.getHead() + "&status=" + status;
    }

    /**
     * Calls tag_save with id, title and status; title is unescaped.
     */
    public static String save_custom_tag(String id, String title,String status) {
        return "/custom/tag_save?"+MyApplication.getHead() + "&id=" + id+"&title="+title+"&status="+status;
    }

    public static String delete_custom_tag(String id) {
        return "/custom/tag_del?"+MyApplication.getHead() + "&id=" + id;
    }
    //添加或者编辑客户分类
    public static String save_customtype(String id,String title) {
        return "/custom/customtype_save?"+MyApplication.getHead()+"&id="+id+"&title="+title;
    }


    public static String delete_customtype(String id) {
        return "/custom/customtype_del?"+MyApplication.getHead()+"&id="+id;
    }


    /**
     * The path is under /gdpre and ends in price_lsr, not price_ls.
     */
    public static String get_pricetype_ls() {
        return "/gdpre/price_lsr?"+ MyApplication.getHead();
    }


    /**
     * Same string as preSearchCustomer.
     */
    public static String search_customer(String kw,int pfrom,int pnum) {
        return "/search/customer?"+MyApplication.getHead()+"&kw="+kw+"&pfrom="+pfrom+"&pnum="+pnum;
    }
    /**
     * Same segment as preSearchGoods, without the barcode key.
     */
    public static String search_project(String kw,int pfrom,int pnum){
        return  "/search/yy_goods?"+MyApplication.getHead()+"&kw="+kw+"&pfrom="+pfrom+"&pnum="+pnum;
    }
    /**
     * Saves the yy0 cart with the head only.
     */
    public static String pre_cart_save() {
        return  "/yy0/order/cart_save?"+MyApplication.getHead();
    }

    /**
     * Calls ctod_save by id.
     */
    public static String to_old_customer(String id) {
        return  "/custom/ctod_save?"+MyApplication.getHead()+"&id="+id;
    }

    /**
     * Same string as get_project_price_ls_1.
     */
    public static String yy_price_ls() {
        return "/yy0/propre/price_ls?"+MyApplication.getHead()+"&status=1";
    }

    /**
     * money is a String sent as given, so its text, for example "12.50", reaches the server
     * unchanged. txt is unescaped.
     */
    public static String save_rece(String customerid, String payid, String money, String txt) {
        return "/custom/rece_save?"+MyApplication.getHead()+"&customerid="+customerid+"&payid="+payid
                +"&money="+money+"&txt="+txt;
    }

    /**
     * Saves a note through txt_save; the note list is at txt_ls.
     */
    public static String save_follow_note() {
        return "/custom/txt_save?"+MyApplication.getHead();
    }

    public static String get_follow_note_ls() {
        return "/custom/txt_ls?"+MyApplication.getHead();
    }

    public static String save_follow_type(String id, String title,String status) {
        return "/custom/txt_cat_save?"+MyApplication.getHead()+"&id="+id+"&title="+title+"&status="+status;
    }

    /**
     * Lists txt_cat entries by status; save and delete are txt_cat_save and txt_cat_del.
     */
    public static String get_follow_type_ls(String status) {
        return "/custom/txt_cat_ls?"+MyApplication.getHead()+"&status="+status;
    }

    public static String delete_follow_type_ls(String id) {
        return "/custom/txt_cat_del?"+MyApplication.getHead()+"&id="+id;
    }

    /**
     * ch is an int here.
     */
    public static String get_surplus_pro_ls(String customerid, int ch, int pfrom, int pnum) {
        return  "/custom/mypro_ls?"+MyApplication.getHead()+"&customerid="+customerid+"&ch="+ch
                +"&pfrom="+pfrom+"&pnum="+pnum;
    }
    /**
     * Head only, on the same mypro_ls path as get_surplus_pro_ls.
     */
    public static String get_surplus_pro_ls2( ) {
        return  "/custom/mypro_ls?"+MyApplication.getHead();
    }

    /**
     * Uses myorder_ls. get_expend_ls below sends the same six keys to mybook_ls2.
     */
    public static String get_consume_ls(String customerid, String group, String uid_cp, String shopid,
                                        int pfrom, int pnum) {
        return "/custom/myorder_ls?"+ MyApplication.getHead()+"&customerid="+customerid+"&group="+group+"&uid_cp="+uid_cp
                +"&shopid="+shopid+"&pfrom="+pfrom+"&pnum="+pnum;
    }

    public static String get_expend_ls(String customerid, String group, String uid_cp, String shopid,int pfrom, int pnum) {
        return "/custom/mybook_ls2?"+ MyApplication.getHead()+"&customerid="+customerid+"&group="+group+"&uid_cp="+uid_cp
                +"&shopid="+shopid+"&pfrom="+pfrom+"&pnum="+pnum;
    }

    /**
     * The /dev builders carry only the head.
     */
    public static String get_kaiji_num_ls() {
        return "/dev/devtimes/get?"+MyApplication.getHead();
    }

    public static String get_kaiji_flow_ls() {
        return "/dev/devtimes/bill_ls?"+MyApplication.getHead();
    }

    public static String edit_kaiji_num() {
        return "/dev/devtimes/save?"+MyApplication.getHead();
    }

    /**
     * Lists devset entries; edit_device writes to devset/save.
     */
    public static String get_device_ls() {
        return "/dev/devset/get_ls?"+MyApplication.getHead();
    }

    public static String get_device_kaiji_log() {
        return "/dev/devset/open_log?"+MyApplication.getHead();
    }

    public static String  edit_device() {
        return "/dev/devset/save?"+MyApplication.getHead();
    }

    /**
     * Head only; the overload adds offsale_do.
     */
    public static String getPreAppointmentCartInfo() {
        return "/yy0/order/cart_info?"+MyApplication.getHead();
    }

    /**
     * offsale_do is passed as given.
     */
    public static String getPreAppointmentCartInfo(String offsale_do) {
        return "/yy0/order/cart_info?"+MyApplication.getHead()+"&offsale_do="+offsale_do;
    }

    /**
     * Uses setting_sell under /yy0/order. getSaleOrderSettingSell and ckOrderSettingSell use the
     * same final segment under /order and /ck/order.
     */
    public static String getPreAppointmentSetting() {
        return "/yy0/order/setting_sell?"+MyApplication.getHead();
    }

    /**
     * Keys in order: is_stock, catid, pfrom, pnum, page, attention, brand, storeid.
     */
    public static String getPreAppointmentGoodsList(String is_stock, String catid, int pfrom, int pnum, int page, String attention, String brand, String storeid ) {
        return "/yy0/goodsinfo/goods_list?" + MyApplication.getHead()+"&is_stock=" + is_stock + "&catid=" + catid + "&pfrom=" + pfrom + "&pnum=" + pnum
                +"&page=" + page + "&attention=" + attention + "&brand=" + brand + "&storeid=" + storeid ;
    }

    /**
     * Adds idyun at the end; otherwise identical to the eight-argument form.
     */
    public static String getPreAppointmentGoodsList(String is_stock, String catid, int pfrom, int pnum, int page, String attention, String brand, String storeid, String idyun) {
        return "/yy0/goodsinfo/goods_list?" + MyApplication.getHead()+"&is_stock=" + is_stock + "&catid=" + catid + "&pfrom=" + pfrom + "&pnum=" + pnum
                +"&page=" + page + "&attention=" + attention + "&brand=" + brand + "&storeid=" + storeid+"&idyun="+idyun;
    }

    /**
     * Calls gd_price with type_od, gdid and customerid.
     */
    public static String getProductPriceFile(String type_od, String gdid, String customerid) {
        return "/yy0/order/gd_price?" + MyApplication.getHead()+"&type_od=" + type_od + "&gdid=" +gdid+"&customerid=" + customerid;
    }

    /**
     * amount, discount_r and zero are strings passed as given, and the key order matches the
     * arguments.
     */
    public static String preOrderCountCalc(String amount, String discount_r, String zero) {
        return "/yy0/order/order_count?" + MyApplication.getHead()+"&amount=" + amount + "&discount_r=" + discount_r+"&zero=" + zero;
    }

    /**
     * Calls order_spec_ls with type and customerid plus paging.
     */
    public static String preOrderSpecLs(String type, String customerid, int pfrom, int pnum) {
        return "/yy0/order/order_spec_ls?" + MyApplication.getHead()+"&type=" + type + "&customerid=" + customerid+"&pfrom=" + pfrom+"&pnum=" + pnum;
    }

    /**
     * Head only, like preOrderAdd.
     */
    public static String preOrderCheckout() {
        return "/yy0/order/order_checkout?" + MyApplication.getHead();
    }

    public static String preOrderAdd() {
        return "/yy0/order/order_add?" + MyApplication.getHead();
    }

    /**
     * Same string as get_shop_ls_scene.
     */
    public static String preOrderSettleSelectShop(String ismy,String uid) {
        return "/company/shop_ls?"+MyApplication.getHead()+"&ismy="+ismy+"&uid="+uid;
    }

    public static String dutyAddInfo() {
        return "/yy0/yuyue/duty_add_info?"+ MyApplication.getHead();
    }
    /**
     * Calls staff_ls with ch and paging.
     */
    public static String preGetStaffLs(String ch, int pfrom, int pnum) {
        return "/company/staff_ls?"+ MyApplication.getHead()+"&ch=" +ch +"&pfrom=" + pfrom +"&pnum=" + pnum;
    }
    public static String preBookWorderLs(int pfrom, int pnum) {
        return "/yy0/yuyue/book_worker_ls?"+ MyApplication.getHead() + "&pfrom=" + pfrom + "&pnum=" + pnum;
    }

    /**
     * Same book_mypro_ls path as preNoBookMyProLsBySearch, which sends the head alone.
     */
    public static String preBookMyProLsByOdid(String customerid, String odid, int pfrom, int pnum) {
        return "/yy0/yuyue/book_mypro_ls?" + MyApplication.getHead() + "&customerid="+customerid+"&odid="+odid+"&pfrom=" + pfrom + "&pnum=" + pnum;
    }
    /**
     * Both lists are turned into text by string concatenation, which calls each list's toString().
     * The server receives whatever that produces, including each PreSchedulingDayTimeEntity's own
     * toString(). preDutySave2 reaches the same duty_save path with the head only.
     */
    public static String preDutySave(List<String> staffids, List<PreSchedulingDayTimeEntity> day_time) {
        return "/yy0/yuyue/duty_save?" + MyApplication.getHead() + "&staffids=" + staffids + "&day_time=" + day_time;
    }

    /**
     * Head only.
     */
    public static String preDutySave2() {
        return "/yy0/yuyue/duty_save?" + MyApplication.getHead();
    }
    /**
     * Same keys as getCustomerLs, with is_yy=1 appended.
     */
    public static String preGetCustomerLs(String typeid, String orderby, String uid_cp, String group, String isyun, int pfrom, String pnum) {
        return "/custom/custom_ls?"+MyApplication.getHead()+"&typeid="+typeid+"&orderby="+orderby+"&uid_cp="+uid_cp
                +"&group="+group+"&isyun="+isyun+"&pfrom="+pfrom+"&pnum="+pnum+"&is_yy=1";
    }

    //查询单个客户
    public static String preGetSomeOneCustomer(String customerid){
        // Uses custom_ls with a customerid key and is_yy=1, not custom_info.
        return "/custom/custom_ls?" + MyApplication.getHead() + "&customerid=" +customerid + "&is_yy=1";
    }

    /**
     * Calls book_worker_duty by staffid.
     */
    public static String preBookWorkerDuty(String staffid) {
        return "/yy0/yuyue/book_worker_duty?"+ MyApplication.getHead() + "&staffid=" + staffid;
    }

    public static String preBookAdd() {
        return "/yy0/yuyue/book_add?"+ MyApplication.getHead();
    }

    public static String preBookEdit() {
        return "/yy0/yuyue/book_edit_save?"+ MyApplication.getHead();
    }

    /**
     * Sends timestr plus paging.
     */
    public static String preBookFormLs(String timestr, int pfrom, int pnum) {
        return "/yy0/yuyue/book_form_ls?"+ MyApplication.getHead() + "&timestr=" + timestr + "&pfrom=" + pfrom + "&pnum=" + pnum;
    }

    public static String preBookDetail(String bookid) {
        return "/yy0/yuyue/book_detail?"+ MyApplication.getHead() + "&bookid=" + bookid;
    }

    /**
     * Sends ch plus paging.
     */
    public static String preBookLs(String ch,int pfrom,int pnum) {
        return "/yy0/yuyue/book_ls?"+ MyApplication.getHead()+"&ch=" + ch + "&pfrom=" + pfrom+ "&pnum=" + pnum;
    }

    /**
     * safe_kw goes out as "search_kw", followed by search_type.
     */
    public static String preBookLsBySearch(String ch,String safe_kw,String search_type,int pfrom,int pnum) {
        return "/yy0/yuyue/book_ls?"+ MyApplication.getHead()+"&ch=" + ch +"&search_kw="+safe_kw+"&search_type="+search_type+ "&pfrom=" + pfrom+ "&pnum=" + pnum;
    }

    /**
     * Returns the same string as preBookLsByAll.
     */
    public static String preBookLsBySearch() {
        return "/yy0/yuyue/book_ls?"+ MyApplication.getHead();
    }

    public static String preBookLsByAll() {
        return "/yy0/yuyue/book_ls?"+ MyApplication.getHead();
    }

    /**
     * Calls book_mypro_record by proid.
     */
    public static String preBookMyProRecord(String proid, int pfrom, int pnum) {
        return "/yy0/yuyue/book_mypro_record?" + MyApplication.getHead() + "&proid=" + proid + "&pfrom=" + pfrom + "&pnum=" + pnum;
    }

    public static String preBookMyProCustomer(String customerid, int pfrom, int pnum) {
        return "/yy0/yuyue/book_mypro_customer?" + MyApplication.getHead() + "&customerid=" + customerid + "&pfrom=" + pfrom + "&pnum=" + pnum;
    }

    public static String preNoBookMyProLsBySearch() {
        return "/yy0/yuyue/book_mypro_ls?"+ MyApplication.getHead();
    }

    /**
     * proid is written under the key "type", not "proid", after page.
     */
    public static String preBookFormTimeStr(int page, String proid) {
        return "/yy0/yuyue/book_form_timestr?"+ MyApplication.getHead()+"&page="+page+"&type="+proid;
    }

    /**
     * act comes before bookid.
     */
    public static String preBookStatusAct(String act, String bookid) {
        return "/yy0/yuyue/book_status_act?" + MyApplication.getHead() + "&act=" + act + "&bookid=" + bookid;
    }

    public static String preOrderLs() {
        return "/yy0/order/order_ls?" + MyApplication.getHead();
    }

    public static String preOrderCopy() {
        return "/yy0/order/order_copy?" + MyApplication.getHead();
    }

    /**
     * type is an int, and shopid is sent last.
     */
    public static String preOrderAct(int type, String odid, String act, String shopid) {
        return "/yy0/order/order_act?" + MyApplication.getHead() + "&type=" + type + "&odid=" + odid + "&act=" + act+"&shopid=" + shopid;
    }

    /**
     * Sends type as an int plus odid.
     */
    public static String preOrderInfo(int type, String odid) {
        return "/yy0/order/order_info?" + MyApplication.getHead() + "&type=" + type + "&odid=" + odid;
    }

    public static String preOrderAlogLs(String type, String odid, int pfrom, int pnum) {
        return "/yy0/order/order_alog_ls?" + MyApplication.getHead() + "&type=" + type + "&odid=" + odid+"&pfrom=" + pfrom+"&pnum=" + pnum;
    }

    /**
     * type is a String here, unlike preOrderInfo, where it is an int.
     */
    public static String preOrderBill(String type, String odid, int pfrom, int pnum) {
        return "/yy0/order/order_bill?" + MyApplication.getHead() + "&type=" + type + "&odid=" + odid+"&pfrom=" + pfrom+"&pnum=" + pnum;
    }

    /**
     * kw and barcode are both unescaped.
     */
    public static String preSearchGoods(String kw,String barcode,int pfrom,int pnum) {
        return "/search/yy_goods?"+MyApplication.getHead()+"&kw="+kw+"&barcode="+barcode+"&pfrom="+pfrom+"&pnum="+pnum;
    }

    public static String preSearchCustomer(String kw,int pfrom,int pnum) {
        return "/search/customer?"+MyApplication.getHead()+"&kw="+kw+"&pfrom="+pfrom+"&pnum="+pnum;
    }

    public static String preOrderPay() {
        return "/yy0/order/order_pay?" + MyApplication.getHead();
    }




    /**
     * Fetches book_edit_info by bookid.
     */
    public static String getPreBookEditInfo(String bookid) {
        return "/yy0/yuyue/book_edit_info?" + MyApplication.getHead() + "&bookid=" + bookid;
    }

    public static String getPreDutyEditInfo(String staffid) {
        return "/yy0/yuyue/duty_edit_info?" + MyApplication.getHead() + "&staffid=" + staffid;
    }

    /**
     * Calls duty_delete by duty_id.
     */
    public static String preDutyDelete(String duty_id) {
        return "/yy0/yuyue/duty_delete?" + MyApplication.getHead() + "&duty_id=" + duty_id;
    }

    public static String preDutyChangeStaff(String duty_id, String staffid) {
        return "/yy0/yuyue/duty_change_staff?" + MyApplication.getHead() + "&duty_id=" + duty_id + "&staffid=" + staffid;
    }

    public static String preCount() {
        return "/yy0/yuyue/count?" + MyApplication.getHead();
    }

    /**
     * Key order is cancel_act, duty_id, tlong, h_from.
     */
    public static String preDutyCancel(String cancel_act, String duty_id, String tlong, String h_from) {
        return "/yy0/yuyue/duty_cancel?" + MyApplication.getHead() + "&cancel_act=" + cancel_act + "&duty_id=" + duty_id + "&tlong=" + tlong+"&h_from=" + h_from;
    }

    public static String getPreBookRecordCustomer() {
        return "/yy0/yuyue/book_record_customer?" + MyApplication.getHead();
    }

    public static String preOrderReturnCk() {
        return "/yy0/order/order_return_ck?" + MyApplication.getHead();
    }

    /**
     * endtime_str is sent as given, so its text format reaches the server unchanged.
     */
    public static String pre_not_book_edit_use_time(String proid, String endtime_str) {
        return "/yy0/yuyue/mypro_edit_save?"+ MyApplication.getHead()+"&proid="+proid+"&endtime_str="+endtime_str;
    }

    /**
     * Calls btype_ls with fid; the "2" variant has no fid.
     */
    public static String getRegisterBusinessType(String fid) {
        return "/common/btype_ls?"+ MyApplication.getHead()+"&fid="+fid;
    }

    public static String getRegisterBusinessType2() {
        return "/common/btype_ls2?"+ MyApplication.getHead();
    }

    /**
     * cellphone is appended as given.
     */
    public static String getVerifyCode(String cellphone) {
        return "/auth/phcode_get?"+ MyApplication.getHead()+"&cellphone="+cellphone;
    }

    public static String checkPhone(String cellphone) {
        return "/common/company_phone_check?"+ MyApplication.getHead()+"&cellphone="+cellphone;
    }

    /**
     * All five values are unescaped; key order is name, contacts, cellphone, btype, ckcode.
     */
    public static String registerByPhone(String name, String contacts, String cellphone, String btype, String ckcode) {
        return "/auth/phone_register?"+MyApplication.getHead()+"&name="+name+"&contacts="+contacts+"&cellphone="+cellphone +"&btype="+btype+"&ckcode="+ckcode;
    }

    /**
     * wx_code is appended as given.
     */
    public static String registerOfCheckIsBindPhone(String wx_code) {
        return "/auth/wx_register_check?"+MyApplication.getHead()+"&wx_code="+wx_code;
    }

    /**
     * Head only.
     */
    public static String registerByWechat() {
        return "/auth/wx_register?"+MyApplication.getHead();
    }

    public static String getGuideList() {
        return "/help/guide?"+ MyApplication.getHead();
    }

    /**
     * guide is appended as given.
     */
    public static String guideSave(String guide) {
        return "/help/guide_save?"+ MyApplication.getHead()+"&guide="+guide;
    }

    public static String navigationGuideSave() {
        return "/myinfo/aim_save?"+ MyApplication.getHead();
    }

    /**
     * Head only.
     */
    public static String companyOutDayCheck() {
        return "/common/cp_outday_ck?"+MyApplication.getHead();
    }

    /**
     * The three-argument form goes to /sysbuy/goods_list with ch and paging.
     */
    public static String serviceVersionList(String ch , int pfrom,int pnum) {
        return "/sysbuy/goods_list?"+MyApplication.getHead()+"&ch="+ch+"&pfrom="+pfrom+"&pnum="+pnum;
    }

    /**
     * Same name but a different path: /sysbuy/order_add, with the head only.
     */
    public static String serviceVersionList() {
        return "/sysbuy/order_add?"+ MyApplication.getHead();
    }

    /**
     * Fetches extenday_info with cpid.
     */
    public static String renew_service_info(String cpid) {
        return "/sysbuy/extenday_info?"+MyApplication.getHead()+"&cpid="+cpid;
    }

    /**
     * The six /pay builders add no head. params goes directly after "?", so it must hold the whole
     * query: wx_param("a=1&b=2") returns "/pay/wx_param?a=1&b=2".
     */
    public static String wx_param(String params){
        return "/pay/wx_param?"+params;
    }

    /**
     * Same pattern as wx_param.
     */
    public static String wx_uact(String params){
        return "/pay/wx_uact?"+params;
    }

    public static String wx_status(String params){
        return "/pay/wx_status?"+params;
    }

    /**
     * The zfb builders mirror the wx ones segment for segment.
     */
    public static String zfb_param(String params){
        return "/pay/zfb_param?"+params;
    }

    public static String zfb_uact(String params){
        return "/pay/zfb_uact?"+params;
    }

    public static String zfb_status(String params){
        return "/pay/zfb_status?"+params;
    }

    /**
     * Head only.
     */
    public static String commonCount() {
        return "/common/count?"+ MyApplication.getHead();
    }

    /**
     * Goes to /order/order_act. updatePriceYy targets /yy0/order/order_act, the same path
     * preOrderAct uses.
     */
    public static String updatePrice() {
        return "/order/order_act?"+ MyApplication.getHead();
    }

    public static String updatePriceYy() {
        return "/yy0/order/order_act?"+ MyApplication.getHead();
    }

    /**
     * Unlike get_ali_sts, this returns an absolute address rather than a server-relative path. It
     * still carries the head, and act is chosen by the caller.
     */
    public static String aliStsGet(String act){
        return "https://api.backend.example/comm/ali_sts?"+MyApplication.getHead()+"&act="+act;
    }
    /**
     * Uses /comm/txt_save, which is distinct from the customer txt_save.
     */
    public static String addRemark() {
        return "/comm/txt_save?"+MyApplication.getHead();
    }
    //根据id获取打印机
    public static String getPrintInfo(String id) {
        // Fetches printer_info by id; editOrAddPrinter saves through printer_save.
        return "/compset/printer_info?"+MyApplication.getHead()+"&id="+id;
    }
    public static String editOrAddPrinter() {
        return "/compset/printer_save?"+MyApplication.getHead();
    }
    /**
     * type12 follows type.
     */
    public static String printDo(String odid,String type,String type12) {
        return "/comm/print_do?"+MyApplication.getHead()+"&odid="+odid+"&type="+type+"&type12="+type12;
    }

    /**
     * Same print_do path with the head only.
     */
    public static String printDo() {
        return "/comm/print_do?"+MyApplication.getHead();
    }

    /**
     * Reads yy_info; savePreSetting writes to yy_save.
     */
    public static String getPreSettingInfo() {
        return "/compset/yy_info?"+MyApplication.getHead();
    }

    public static String savePreSetting() {
        return "/compset/yy_save?"+MyApplication.getHead();
    }

    /**
     * The /uba/dongcha builders carry the head only.
     */
    public static String getInsightIndexInfo() {
        return "/uba/dongcha/index?"+MyApplication.getHead();
    }

    public static String getInsightCustomerLs() {
        return "/uba/dongcha/customer_ls?"+MyApplication.getHead();
    }

    public static String getInsightCustomerInfo() {
        return "/uba/dongcha/customer_info?"+MyApplication.getHead();
    }

    public static String getInsightCustomerView() {
        return "/uba/dongcha/customer_view?"+MyApplication.getHead();
    }

    public static String getInsightCustomerZone() {
        return "/uba/dongcha/customer_zone?"+MyApplication.getHead();
    }

    public static String getInsightGoodLs() {
        return "/uba/dongcha/goods_ls?"+MyApplication.getHead();
    }

    public static String getInsightGoodInfo() {
        return "/uba/dongcha/goods_info?"+MyApplication.getHead();
    }
    public static String getInsightGoodsView() {
        return "/uba/dongcha/goods_view?"+MyApplication.getHead();
    }
    public static String getInsightGoodsZone() {
        return "/uba/dongcha/goods_zone?"+MyApplication.getHead();
    }

    public static String getInsightMarketingSellLs() {
        return "/uba/dongcha/sell_ls?"+MyApplication.getHead();
    }

    /**
     * Differs from get_all_classify only by the fixed "&fid=0".
     */
    public static String getFirstCatLs(){
        return "/gdpre/cat_ls?"+MyApplication.getHead() + "&fid=0";
    }

    /**
     * The report book builders carry the head only.
     */
    public static String getBookCount() {
        return "/report/book_count?"+MyApplication.getHead();
    }

    public static String getBookCountLs() {
        return "/report/book_count_ls?"+MyApplication.getHead();
    }

    public static String getBookCustomer() {
        return "/report/book_customer?"+MyApplication.getHead();
    }

    public static String getBookCustomerLs() {
        return "/report/book_customer_ls?"+MyApplication.getHead();
    }

    /**
     * Reads staff_menu_info; the staff_menu2 pair is near the end.
     */
    public static String get_nav_data() {
        return "/compset/staff_menu_info?" + MyApplication.getHead();
    }

    /**
     * ch and tpl are unescaped.
     */
    public static String save_nav_data(String ch, String tpl) {
        return "/compset/staff_menu_save?" + MyApplication.getHead()+"&ch=" + ch+"&tpl=" + tpl;
    }

    public static String getSaleOrderSettingSell() {
        return "/order/setting_sell?" + MyApplication.getHead();
    }

    /**
     * Uses cart_save under /order. pre_cart_save uses /yy0/order, purchaseCartSave uses /cg/order
     * and ckCartSave uses /ck/order.
     */
    public static String saleCartSave() {
        return "/order/cart_save?" + MyApplication.getHead();
    }

    public static String purchaseCartSave() {
        return "/cg/order/cart_save?" + MyApplication.getHead();
    }

    /**
     * Calls supp_gd_bind under /cg/supp.
     */
    public static String purchaseSuppGdBind() {
        return "/cg/supp/supp_gd_bind?" + MyApplication.getHead();
    }

    /**
     * Same string as get_goods_list.
     */
    public static String purchaseGetGoodList() {
        return "/goodsinfo/goods_list?" + MyApplication.getHead();
    }

    /**
     * The /search builders from here through search_goods_yy carry only the head.
     */
    public static String commonSearchGoods() {
        return "/search/goods?" + MyApplication.getHead();
    }

    public static String getPubSearchObjTypeLs() {
        return "/search/s_objtype_ls?" + MyApplication.getHead();
    }

    public static String getPubSearchObjTye() {
        return "/search/s_objtype?" + MyApplication.getHead();
    }

    public static String pubSearchOrders() {
        return "/search/s_orders?" + MyApplication.getHead();
    }

    public static String pubSearchCustomers() {
        return "/search/s_customer?" + MyApplication.getHead();
    }

    public static String search_customer_follow_note() {
        return "/search/ct_txt?" + MyApplication.getHead();
    }

    public static String search_customer_distribution_note() {
        return "/search/ct_fx?" + MyApplication.getHead();
    }

    public static String pubSearchProviders() {
        return "/search/s_supp?" + MyApplication.getHead();
    }

    public static String search_finance() {
        return "/search/abill_ls?" + MyApplication.getHead();
    }

    public static String search_finance2() {
        return "/search/abill_ls2?" + MyApplication.getHead();
    }

    public static String search_goods() {
        return "/search/s_goods?" + MyApplication.getHead();
    }

    /**
     * Same string as searchPurchaseGoods.
     */
    public static String search_cg_goods() {
        return "/search/s_goods_cg?" + MyApplication.getHead();
    }

    public static String search_ck_goods() {
        return "/search/s_goods_ck?" + MyApplication.getHead();
    }

    public static String searchPurchaseGoods() {
        return "/search/s_goods_cg?" + MyApplication.getHead();
    }

    public static String search_goods_yy() {
        return "/search/s_goods_yy?" + MyApplication.getHead();
    }

    /**
     * Pairs with refundDo: refund_ls lists and refund_do acts.
     */
    public static String getRefundLs() {
        return "/comm/refund_ls?" + MyApplication.getHead();
    }

    public static String refundDo() {
        return "/comm/refund_do?" + MyApplication.getHead();
    }
    //分销获取列表
    public static String getShareLs() {
        // The /yx/ds builders carry the head only.
        return "/yx/ds/share_ls?" + MyApplication.getHead();
    }
    //获取分销商与用户关系列表

    public static String gte_distribution_note_list() { return "/yx/ds/share_ls2?" + MyApplication.getHead(); }
    //获取分销商变更日志

    public static String gte_change_note_list() { return "/yx/ds/ds_ucr_log?" + MyApplication.getHead(); }


    //获取分销商详细信息
    public static String getShareView() {
        return "/yx/ds/share_view?" + MyApplication.getHead();
    }
    //获取分销商明细
    public static String getShareLog() {
        return "/yx/ds/share_log?" + MyApplication.getHead();
    }
    //预约领取卡券
    public static String evenSave() {
        // The path is event_save under /yx/xs.
        return "/yx/xs/event_save?" + MyApplication.getHead();
    }
    //预约领卡获取列表
    public static String getEventLs() {
        return "/yx/xs/event_ls?" + MyApplication.getHead();
    }
    //预约领卡详情
    public static String getEventInfo() {
        return "/yx/xs/event_info?" + MyApplication.getHead();
    }
    //预约领卡获取领卡记录
    public static String getEventOrder() {
        return "/yx/xs/event_orders?" + MyApplication.getHead();
    }
    //短信获取条件
    public static String smsCellphoneSave() {
        // The SMS builders sit under /yx/sms with the head only.
        return "/yx/sms/cellphone_save?" + MyApplication.getHead();
    }
    //获取客户数量（短信）
    public static String smsGetCellphoneLs() {
        return "/yx/sms/cellphone_ls?" + MyApplication.getHead();
    }
    //短信发送记录
    public static String get_task_list() {
        return "/yx/sms/send_log?" + MyApplication.getHead();
    }
    //短信发送记录号码明细
    public static String get_task_detail() {
        return "/yx/sms/send_log_phone?" + MyApplication.getHead();
    }
    //模版保存
    public static String smsTplSave() {
        return "/yx/sms/tpl_save?" + MyApplication.getHead();
    }
    //短信列表获取
    public static String smsTplLs() {
        return "/yx/sms/tpl_ls?" + MyApplication.getHead();
    }
    //实时群发
    public static String smsSendNow() {
        return "/yx/sms/send?" + MyApplication.getHead();
    }
    //短信NUM_INFO
    public static String smsGetNumInfo() {
        return "/yx/sms/num_info?" + MyApplication.getHead();
    }
    //获取短信基本信息
    public static String smsGetBaseInfo() {
        return "/yx/sms/setting?" + MyApplication.getHead();
    }
    //短信支付
    public static String smsOrderAdd() {
        return "/yx/sms/order_add?" + MyApplication.getHead();
    }
    //短信支付记录
    public static String smsGetOrderLs() {
        return "/yx/sms/order_ls?" + MyApplication.getHead();
    }
    //分销规则保存
    public static String saveDistributionRule() { return "/yx/ds/event_save?" + MyApplication.getHead(); }
    //分销规则信息保存
    public static String ruleSave() { return "/yx/ds/rule_save?" + MyApplication.getHead(); }
    //分销信息列表
    public static String d_eventLs() {
        // Lists ds events; event_info and event_del follow.
        return "/yx/ds/event_ls?" + MyApplication.getHead();
    }
    //分销信息详情
    public static String d_eventInfo() {
        return "/yx/ds/event_info?" + MyApplication.getHead();
    }
    //分销规则详情
    public static String d_ruleInfo() {
        return "/yx/ds/rule_info?" + MyApplication.getHead();
    }
    //删除单个分销信息详情
    public static String d_eventDel() {
        return "/yx/ds/event_del?" + MyApplication.getHead();
    }

    //获取一键分销明细
    public static String get_distribution_detail() {
        // Uses give_ls.
        return "/yx/ds/give_ls?" + MyApplication.getHead();
    }

    //签到日期列表
    public static String qd_timeLs() {
        return "/yx/qd/time_ls?" + MyApplication.getHead();
    }
    //签到信息列表
    public static String qd_eventLs() {
        return "/yx/qd/event_ls?" + MyApplication.getHead();
    }
    //覆盖签到信息列表
    public static String qd_eventSaveLs() {
        // Writes through the qd event_save segment.
        return "/yx/qd/event_save?" + MyApplication.getHead();
    }
    //签到记录列表
    public static String qd_LogLs() {
        return "/yx/qd/log_ls?" + MyApplication.getHead();
    }
    //签到详情
    public static String qd_EventInfo() {
        return "/yx/qd/event_info?" + MyApplication.getHead();
    }
    //签到模板详情
    public static String qd_TplInfo() {
        return "/yx/qd/tpl_info?" + MyApplication.getHead();
    }
    //签到模板保存接口
    public static String qd_TplSave() {
        return "/yx/qd/tpl_save?" + MyApplication.getHead();
    }

    //获取推广列表
    public static String getSpreadLs() {
        // The tg event builders carry the head only.
        return "/yx/tg/event_ls?" + MyApplication.getHead();
    }
    //推广二维码获取
    public static String getSpreadDetail() {
        return "/yx/tg/event_info?" + MyApplication.getHead();
    }
    //推广二维码类型列表
    public static String getSpreadType() {
        return "/yx/tg/type_ls?" + MyApplication.getHead();
    }
    //新增推广活动
    public static String addSpread() {
        return "/yx/tg/event_save?" + MyApplication.getHead();
    }
    //充值活动列表
    public static String getRechargeLs() {
        // Same string as get_recharge_ls.
        return "/yx/rech/recharge_ls?" + MyApplication.getHead();
    }
    //充值活动记录列表
    public static String getRechargeDetailLs() {
        return "/yx/rech/recharge_list?" + MyApplication.getHead();
    }

    //保存拼团活动
    public static String save_spell_group() {
        // The pin builders carry the head only.
        return "/yx/pin/event_save?" + MyApplication.getHead();
    }
    //拼团活动列表
    public static String get_spell_group_ls() {
        return "/yx/pin/event_ls?" + MyApplication.getHead();
    }
    //拼团列表
    public static String get_spell_group_tuan() {
        return "/yx/pin/tuan_ls?" + MyApplication.getHead();
    }
    //拼团用户详情列表
    public static String get_spell_group_tuan_orders() {
        return "/yx/pin/tuan_orders?" + MyApplication.getHead();
    }
    //微信音乐列表
    public static String getMusicLs() {
        return "/yx/pin/music_ls?" + MyApplication.getHead();
    }
    //活动详情
    public static String get_spell_group_info() {
        return "/yx/pin/event_info?" + MyApplication.getHead();
    }
    //积分设置列表
    public static String get_integral_ls() {
        // Lists jf events; event_save and event_info follow.
        return "/yx/jf/event_ls?" + MyApplication.getHead();
    }
    //保存积分规则
    public static String save_integral_rule() {
        return "/yx/jf/event_save?" + MyApplication.getHead();
    }
    //积分规则详情
    public static String get_integral_rule_detail(String id) {
        // The only jf builder that takes an id.
        return "/yx/jf/event_info?" + MyApplication.getHead() + "&id=" +id;
    }
    //积分设置详情
    public static String get_integral_detail() {
        return "/yx/jf/event_plog?" + MyApplication.getHead();
    }
    //积分规则
    public static String getEventView() {
        return "/yx/jf/event_view?" + MyApplication.getHead();
    }


    //获取积分兑换/获取类型列表
    public static String getIntegralExchangeOrGetLs() {
        // The fract_type builders sit under /custom.
        return "/custom/fract_type_ls?" + MyApplication.getHead();
    }
    //保存积分兑换/获取类型
    public static String saveIntegralType() {
        return "/custom/fract_type_save?" + MyApplication.getHead();
    }
    //批量保存积分兑换/获取类型
    public static String batchSaveIntegralType() {
        // Uses the plural fract_type_saves for a batch.
        return "/custom/fract_type_saves?" + MyApplication.getHead();
    }
    //删除积分兑换/获取类型
    public static String delIntegralType(String id) {
        // Calls fract_type_del with id.
        return "/custom/fract_type_del?" + MyApplication.getHead() + "&id=" + id;
    }


    //客户积分信息
    public static String get_customer_integral_info(String customerid,String id_yun) {
        // id_yun goes out as "idyun".
        return "/custom/p_fract?" + MyApplication.getHead() + "&customerid=" + customerid + "&idyun=" + id_yun;
    }

    //客户积分明细列表
    public static String get_customer_integral_detail_list(String customerid, String id_yun,String t_type,String stime,String dtime,String ch,int pfrom,int pnum) {
        // Key order is customerid, idyun, t_type, stime, dtime, ch, pfrom, pnum.
        return "/custom/fract_ls?" + MyApplication.getHead() + "&customerid=" + customerid + "&idyun=" + id_yun +"&t_type=" + t_type+"&stime=" + stime+"&dtime=" + dtime
                +"&ch=" + ch+ "&pfrom=" + pfrom+"&pnum=" + pnum;
    }

    //客户积分明细详情
    public static String get_customer_integral_detail_info(String id) {
        return "/custom/fract_info?" + MyApplication.getHead() + "&id=" + id;
    }

    //客户积分兑换/获取
    public static String save_exchange_get_integral() {
        // Head only.
        return "/custom/fract_save?" + MyApplication.getHead();

    }
    //获取规格数据
    public static String getGoodsSpecData(){
        return "/goodsinfo/goods_spec?"+MyApplication.getHead();
    }
    //获取商品详细信息
    public static String getGoodsDetailInfo(){
        return "/goodsinfo/goods_detail?"+MyApplication.getHead();
    }

    //保存进销存购物车
    public static String ckCartSave(){
        // The /ck/order builders carry the head only, except getCkCartInfo(String).
        return "/ck/order/cart_save?"+MyApplication.getHead();
    }
    //下单
    public static String ckOrderAdd(){
        return "/ck/order/order_add?"+MyApplication.getHead();
    }

    //获取进销存购物车
    public static String getCkCartInfo(String offset_do){
        // The argument is named offset_do but is written under "offsale_do", the same key the yy0
        // getPreAppointmentCartInfo overload uses.
        return "/ck/order/cart_info?"+MyApplication.getHead()+"&offsale_do="+offset_do;
    }

    //获取购物车信息，不需要传递请求参数
    public static String getCkCartInfo(){
        // Head only.
        return "/ck/order/cart_info?"+MyApplication.getHead();
    }
    //结算页面
    public static String getCkOrderCheckout(){
        return "/ck/order/order_checkout?"+MyApplication.getHead();
    }
    //获取单据列表
    public static String getCkOrderLs(){
        return "/ck/order/order_ls?"+MyApplication.getHead();
    }
    //获取单据基本信息
    public static String getCkOrderInfo(){
        return "/ck/order/order_info?"+MyApplication.getHead();
    }
    //执行单据状态变更,如审核，关闭等，act 有多钟情况，批量操作情况
    public static String ckOrderAct(){
        // Head only; act and the order ids are not part of this string.
        return "/ck/order/order_act?"+MyApplication.getHead();
    }
    //复制单据
    public static String ckOrderCopy(){
        return "/ck/order/order_copy?"+MyApplication.getHead();
    }
    //获取单据变化日志
    public static String ckOrderAlogLs(){
        return "/ck/order/order_alog_ls?"+MyApplication.getHead();
    }
    //合并单据信息
    public static String ckOrderMergeCheckout(){
        // Checkout uses merg_checkout, and ckOrderAddMerge then saves through order_addmerg.
        return "/ck/order/merg_checkout?"+MyApplication.getHead();
    }
    //合并保存
    public static String ckOrderAddMerge(){
        return "/ck/order/order_addmerg?"+MyApplication.getHead();
    }
    //获取合并单据的子单据信息，目前只有进货和退货才能合并
    public static String ckOrderSon(){
        // Uses order_son.
        return "/ck/order/order_son?"+MyApplication.getHead();
    }
    //获取进销存售卖参数设置，如较低售价，可选仓库等情况
    public static String ckOrderSettingSell(){
        return "/ck/order/setting_sell?"+MyApplication.getHead();
    }
    //将进货单据转为入库，或者将出货单据转为出货
    public static String ckOrder2InOut(){
        // Uses order_2inout.
        return "/ck/order/order_2inout?"+MyApplication.getHead();
    }
    //获取企业发货方式
    public static String commonGetSendTypes(){
        return "/comm/shipp_types?"+MyApplication.getHead();
    }

    //云铺排序
    public static String sort_cloud_shop_list(){
        // Uses up_msort.
        return "/compset/up_msort?"+MyApplication.getHead();
    }

    //物流费用-列表
    public static String get_fee_list(String status){
        // Calls fee_ls with status.
        return "/compset/fee_ls?"+MyApplication.getHead()+"&status="+status;
    }

    //物流费用-删除
    public static String delete_fee(String id){
        return "/compset/fee_del?"+MyApplication.getHead()+"&id="+id;
    }

    //物流费用-物流费用-批量保存
    public static String save_fee(){
        // Uses the plural fee_saves; edit_fee uses the singular fee_save.
        return "/compset/fee_saves?"+MyApplication.getHead();
    }

    //物流费用-保存
    public static String edit_fee(){
        return "/compset/fee_save?"+MyApplication.getHead();
    }

    //物流费用-单个详情
    public static String get_fee_info(String id){
        // Fetches fee_info with id.
        return "/compset/fee_info?" + MyApplication.getHead() + "&id=" +id;
    }

    //物流费用类型-列表
    public static String get_fee_type_list(String status){
        // Calls feetype_ls with status.
        return "/compset/feetype_ls?"+MyApplication.getHead()+"&status="+status;
    }

    //物流费用类型-删除
    public static String delete_fee_type(String id){
        return "/compset/feetype_del?"+MyApplication.getHead()+"&id="+id;
    }

    //物流费用类型-保存
    public static String edit_fee_type(){
        return "/compset/feetype_save?"+MyApplication.getHead();
    }

    //仓库设置
    public static String get_storekeeper_set(){
        // Reads ck_info; save_storekeeper_set writes ck_save.
        return "/compset/ck_info?"+MyApplication.getHead();
    }
    //仓库保存
    public static String save_storekeeper_set(){
        return "/compset/ck_save?"+MyApplication.getHead();
    }

    /**
     * Lists gdpre tags with the head only.
     */
    public static String getTagLs() {
        return "/gdpre/tag_ls?"+MyApplication.getHead();
    }
    //现金券信息
    public static String getVouchersInfo() {
        // The money_q builders sit under /custom.
        return "/custom/p_money_q?"+MyApplication.getHead();
    }
    //现金券明细记录
    public static String getVouchersDetailLs() {
        return "/custom/money_q_ls?"+MyApplication.getHead();
    }
    //现金券明细记录详情
    public static String getVouchersDetailInfo() {
        return "/custom/money_q_info?"+MyApplication.getHead();
    }
    //现金券类型列表
    public static String getVouchersTypeLs() {
        return "/custom/money_q_type_ls?"+MyApplication.getHead();
    }
    //现金券类型单个保存/编辑
    public static String vouchersTypeAddOrEditSave() {
        return "/custom/money_q_type_save?"+MyApplication.getHead();
    }
    //现金券类型删除
    public static String getVouchersTypeDel() {
        // Points at money_q_type_del, with the head only.
        return "/custom/money_q_type_del?"+MyApplication.getHead();
    }
    //兑换或者现金券兑换/使用/过期
    public static String exchangeOrAddVouchers() {
        return "/custom/money_q_save?"+MyApplication.getHead();
    }
    //现金券类型批量保存
    public static String vouchersBatchSaveType() {
        // Uses the plural saves for a batch.
        return "/custom/money_q_type_saves?"+MyApplication.getHead();
    }
    //营收列表
    public static String get_income_report_list() {
        // Uses money_profit; the detail lists use profit_ls and profit_ls2.
        return "/custom/money_profit?"+MyApplication.getHead();
    }

    //营收明细列表
    public static String get_income_detail() {
        return "/custom/profit_ls?"+MyApplication.getHead();
    }
    //营收明细列表（备注）
    public static String get_revenue_detail() {
        return "/custom/profit_ls2?"+MyApplication.getHead();
    }
    //推荐有奖列表
    public static String get_my_recommend_list() {
        // The as_share builders sit under /yx/ds.
        return "/yx/ds/as_share_ls?"+MyApplication.getHead();
    }
    //推荐有奖个人明细
    public static String get_my_recommend_detail() {
        return "/yx/ds/as_share_log?"+MyApplication.getHead();
    }
    //推荐好友详情
    public static String get_one_recommend_info() {
        return "/yx/ds/as_share_view?"+MyApplication.getHead();
    }
    //获取分享赚钱二维码
    public static String get_recommend_make_money_info() {
        return "/myinfo/get_as_qcode?"+MyApplication.getHead();
    }
    //获取服务额度明细记录
    public static String get_vouchers_quota_detail_ls() {
        // Uses /as/cp.
        return "/as/cp/bill_ls?"+MyApplication.getHead();
    }
    //获取服务额度明细记录详情
    public static String get_vouchers_quota_detail_info() {
        return "/as/cp/bill_info?"+MyApplication.getHead();
    }

    //获取爱米钱包钱包信息
    public static String get_ak_income_info() {
        // Uses /assq/member.
        return "/assq/member/my_money?"+MyApplication.getHead();
    }
    //将爱米钱包的分销收益转移到自己的钱包
    public static String trans_ak_income_sale_income() {
        return "/assq/member/move_money?"+MyApplication.getHead();
    }
    //获取爱米钱钱包的明细列表记录
    public static String get_ak_income_sale_detail() {
        return "/assq/member/bill_ls?"+MyApplication.getHead();
    }

    /**
     * Calls brand_ls with the head only.
     */
    public static String getBrandLs() {
        return "/gdpre/brand_ls?"+MyApplication.getHead();
    }

    /**
     * Calls supp_ls with the head only.
     */
    public static String getSupplyList() {
        return "/cg/supp/supp_ls?"+MyApplication.getHead();
    }

    //客户等级列表
    public static String get_level_type_list() {
        // Uses /yx/ugd.
        return "/yx/ugd/grade_ls?"+MyApplication.getHead();
    }

    //获取客户等级价格列表
    public static String get_two_price_list() {
        return "yx/ugd/price_ls?"+MyApplication.getHead();
    }

    //保存客户等级分级活动
    public static String save_level() {
        // Saves through event_save.
        return "/yx/ugd/event_save?"+MyApplication.getHead();
    }

    //客户等级分级活动详情
    public static String get_level_info(String id) {
        // get_level_info and get_level_info_page share event_info; the paged form adds pfrom and
        // pnum after id.
        return "/yx/ugd/event_info?"+MyApplication.getHead()+"&id="+id;
    }
    //客户等级分级活动详情（分页）
    public static String get_level_info_page(String id,int pfrom,int pnum) {
        return "/yx/ugd/event_info?"+MyApplication.getHead()+"&id="+id+"&pfrom="+pfrom+"&pnum="+pnum;
    }

    //获取客户等级分级列表
    public static String get_level_item_list( ) {
        // Uses event_ls.
        return "/yx/ugd/event_ls?"+MyApplication.getHead();
    }

    //删除客户等级分级
    public static String delete_level_item(String id ) {
        return "/yx/ugd/event_del?"+MyApplication.getHead()+"&id="+id;
    }

    //客户等级列表
    public static String get_cust_level_list(String customerid) {
        // Calls grade_ls under /custom with customerid; writes go to grade_saves.
        return "/custom/grade_ls?"+MyApplication.getHead()+"&customerid="+customerid;
    }

    //保存客户等级
    public static String save_cust_level() {
        return "/custom/grade_saves?"+MyApplication.getHead();
    }

    //拼团剩余拼团活动
    public static String get_ag_group_list() {
        // Uses /yx/ag.
        return "/yx/ag/event_ls?"+MyApplication.getHead();
    }

    //拼团剩余拼团详情
    public static String get_ag_group_info() {
        return "/yx/ag/event_info?"+MyApplication.getHead();
    }

    //保存拼团剩余的拼团活动
    public static String save_ag_group_info() {
        return "/yx/ag/event_save?"+MyApplication.getHead();
    }

    //拼团剩余拼团参与记录
    public static String get_ag_group_record() {
        return "/yx/ag/event_orders?"+MyApplication.getHead();
    }
    //服务额度拼团
    public static String asModelGetAgEventLs() {
        // Uses the same segments under /as/ag as the /yx/ag builders.
        return "/as/ag/event_ls?"+MyApplication.getHead();
    }
    //服务额度拼团参与记录
    public static String asModelGetAgEventOrders() {
        return "/as/ag/event_orders?"+MyApplication.getHead();
    }
    //服务额度拼团详情
    public static String asModelGetAgEventInfo() {
        return "/as/ag/event_info?"+MyApplication.getHead();
    }
    //秒杀-获取拼团列表
    public static String secKillGetGroupLs() {
        // The /asms/st builders share segment names with /asmh/st and /assq/st further down, such
        // as group_ls, grade_ls, u_del and c_info. A change in one family does not carry over to
        // the others.
        return "/asms/st/group_ls?"+MyApplication.getHead();
    }
    //秒杀-设置拼团会员身份
    public static String secKillSetGroupSave() {
        return "/asms/st/group_save?"+MyApplication.getHead();
    }
    //秒杀-获取拼团会员信息
    public static String secKillGetGroupAdInfo() {
        return "/asms/st/group_adinfo?"+MyApplication.getHead();
    }
    //秒杀-获取拼团会员详情
    public static String secKillGetGroupInfo() {
        return "/asms/st/group_info?"+MyApplication.getHead();
    }
    //秒杀-获取活动列表
    public static String secKillGetEvLs() {
        return "/asms/event/ev_ls?"+MyApplication.getHead();
    }
    //秒杀-会员队列-删除会员
    public static String secKillDelMember() {
        // Uses u_del.
        return "/asms/st/u_del?"+MyApplication.getHead();
    }
    //秒杀-队长-删除大客户
    public static String secKillDelVip() {
        return "/asms/st/c_del?"+MyApplication.getHead();
    }
    /**
     * Calls head_del under /asms/st; boxDelHeader uses the same segment under /asmh/st.
     */
    public static String secKillUndoHeader() {
        return "/asms/st/head_del?"+MyApplication.getHead();
    }
    //秒杀-会员队列-设置进队状态
    public static String secKillSetMemberIsCan() {
        return "/asms/st/u_up?"+MyApplication.getHead();
    }
    //秒杀-会员列表
    public static String secKillQualifiedLs() {
        // Uses cinfo_ls.
        return "/asms/st/cinfo_ls?"+MyApplication.getHead();
    }
    //秒杀-秒杀会员赋权-会员信息
    public static String secKillQualifiedMemberInfo() {
        return "/asms/st/c_info?"+MyApplication.getHead();
    }
    //秒杀-俱乐部商品记录
    public static String secKillGetGroupGdLs() {
        return "/asms/st/gd_ls?"+MyApplication.getHead();
    }
    //秒杀-移除俱乐部商品
    public static String delete_second_kill_club_goods() {
        // g_del sits under /asms/event, not /asms/st, where g_add lives.
        return "/asms/event/g_del?"+MyApplication.getHead();
    }

    //秒杀-修改俱乐部商品隶属关系
    public static String secKillGoodUpdateBelonger() {
        return "/asms/st/g_upunder?"+MyApplication.getHead();
    }
    //秒杀-获取拼团次数信息
    public static String secKillGetGroupTimesInfo() {
        return "/asms/st/ctimes_info?"+MyApplication.getHead();
    }
    //秒杀-保存拼团次数
    public static String secKillGetGroupTimesSave() {
        return "/asms/st/ctimes_save?"+MyApplication.getHead();
    }
    //秒杀-拼团次数消费记录
    public static String secKillGetGroupTimesLs() {
        return "/asms/st/ctimes_ls?"+MyApplication.getHead();
    }
    //秒杀-俱乐部的等级列表
    public static String save_second_kill_club_level_list() {
        // Points at grade_ls, a list segment.
        return "/asms/st/grade_ls?"+MyApplication.getHead();
    }
    //秒杀-商品销售统计列表
    public static String secKillGetReportLs() {
        // The report builders carry the head only.
        return "/asms/report/asms_count_ls?"+MyApplication.getHead();
    }
    //秒杀-商品销售统计详细
    public static String secKillGetStatisticalDetail() {
        return "/asms/report/asms_count_detail?"+MyApplication.getHead();
    }
    //秒杀-商品销售统计详细导出
    public static String secKillExportStatisticalDetail() {
        // Each export builder adds _export to a report segment.
        return "/asms/report/asms_count_detail_export?"+MyApplication.getHead();
    }
    //秒杀-商品销售统计导出
    public static String secKillExportStatisticalByOperation() {
        return "/asms/report/asms_sell_count_export?"+MyApplication.getHead();
    }

    //秒杀-俱乐部销售统计
    public static String secKillGetSaleReportLs() {
        return "/asms/report/asms_sell_count?"+MyApplication.getHead();
    }

    //秒杀-俱乐部销售日志
    public static String secKillGetDayOfSaleReportLs() {
        return "/asms/report/asms_sell_day?"+MyApplication.getHead();
    }
    //秒杀-导出俱乐部销售日志
    public static String secKillExportDayOfSaleReportLs() {
        return "/asms/report/asms_sell_day_export?"+MyApplication.getHead();
    }

    //秒杀-某天详细俱乐部销售日志
    public static String secKillGetDayDetailOfSaleReportLs() {
        return "/asms/report/asms_sell_day_detail?"+MyApplication.getHead();
    }
    //秒杀-导出某天详细俱乐部销售日志
    public static String secKillExportDayDetailOfSaleReportLs() {
        return "/asms/report/asms_sell_day_detail_export?"+MyApplication.getHead();
    }
    //秒杀-俱乐部转化统计列表
    public static String secKillGetReplaceReportLs() {
        return "/asms/report/asms_zh_count?"+MyApplication.getHead();
    }
    //秒杀-俱乐部转化日志
    public static String secKillGetReplaceDayReportLs() {
        return "/asms/report/asms_zh_day?"+MyApplication.getHead();
    }
    //秒杀-导出俱乐部转化日志
    public static String secKillExportReplaceDayReportLs() {
        return "/asms/report/asms_zh_day_export?"+MyApplication.getHead();
    }
    //秒杀-某天详细俱乐部转化日志
    public static String secKillGetDayDetailReplaceReportLs() {
        return "/asms/report/asms_zh_day_detail?"+MyApplication.getHead();
    }
    //秒杀-详细某天导出俱乐部转化日志
    public static String secKillExportDayDetailReplaceReportLs() {
        return "/asms/report/asms_zh_day_detail_export?"+MyApplication.getHead();
    }

    //秒杀-获取订单列表
    public static String secKillGetOrderLs() {
        // The asms order builders mirror the asmh and assq order segments.
        return "/asms/order/order_ls?"+MyApplication.getHead();
    }
    //秒杀-执行订单状态变更，如审核，关闭等
    public static String secKillOrderAct() {
        // Uses order_act.
        return "/asms/order/order_act?"+MyApplication.getHead();
    }
    //秒杀-获取订单申请列表
    public static String secKillGetAskOrderLs() {
        return "/asms/order/askorder_ls?"+MyApplication.getHead();
    }
    //秒杀-获取单据基本信息
    public static String secKillGetOrderInfo() {
        return "/asms/order/order_info?"+MyApplication.getHead();
    }
    //秒杀-获取申请订单单据基本信息
    public static String secKillGetAskOrderInfo() {
        return "/asms/order/askorder_info?"+MyApplication.getHead();
    }
    //秒杀-执行申请订单状态变更
    public static String secKillGetAskOrderAct() {
        return "/asms/order/askorder_act?"+MyApplication.getHead();
    }
    //会员钱包-获取充值活动
    public static String mDoGetEvLs() {
        // The md_ builders sit under /as/money.
        return "/as/money/md_ev_ls?"+MyApplication.getHead();
    }
    //会员钱包 - 获取充值用户信息
    public static String mDoGetCustomerLs() {
        return "/as/money/md_cu_ls?"+MyApplication.getHead();
    }
    //会员钱包 - 会员充值
    public static String mDoRecharge() {
        return "/as/money/md_recharge?"+MyApplication.getHead();
    }
    //会员钱包 - 会员线下充值
    public static String mar_mdo_convert() {
        return "/as/money/md_convert?"+MyApplication.getHead();
    }
    //会员钱包 - 会员提现
    public static String mDoTakeCash() {
        // Uses md_cash.
        return "/as/money/md_cash?"+MyApplication.getHead();
    }
    //会员钱包 - 流水记录列表
    public static String mDoGetBillLs() {
        return "/as/money/md_bill_ls?"+MyApplication.getHead();
    }
    //会员钱包 - 流水审批
    public static String mDoActCk() {
        // Uses md_act_ck.
        return "/as/money/md_act_ck?"+MyApplication.getHead();
    }
    //会员钱包 - 流水详细
    public static String mDoGetBillInfo() {
        return "/as/money/md_bill_info?"+MyApplication.getHead();
    }
    //会员钱包 - 获取单笔流水记录详情
    public static String mDoGetBillInfo2() {
        // Uses md_bill_info2, which is distinct from md_bill_info.
        return "/as/money/md_bill_info2?"+MyApplication.getHead();
    }
    //会员钱包 - 会员赠送
    public static String mDoTransferApply() {
        return "/as/money/md_give?"+MyApplication.getHead();
    }
    //会员钱包 - 赠送比例设置获取
    public static String mdo_transfer_set() {
        // Sits under /custom, not /as/money.
        return "/custom/mdleft_set?"+MyApplication.getHead();
    }
    //会员钱包 - 会员服务费获取
    public static String mDoGetServiceCharge() {
        return "/as/money/md_ch_r?"+MyApplication.getHead();
    }
    //会员钱包 - 会员提现申请获取利率类型列表
    public static String get_mdo_rate_type_ls() {
        // Uses /asmh/mh/ddt_code.
        return "/asmh/mh/ddt_code?"+MyApplication.getHead();
    }
    //会员钱包 - 会员成为云米会员基础操作信息保存
    public static String save_mdo_become_action() {
        return "/as/money/md_base_save?"+MyApplication.getHead();
    }
    //云米宝 - 获取云米宝信息和活动列表
    public static String mTreasureGetBoardInfo() {
        // Uses the xfb_ builders.
        return "/as/money/xfb_panel_ls?"+MyApplication.getHead();
    }
    //云米宝 - 充值/减少记录
    public static String get_treasure_ls() {
        return "/as/money/xfb_bill_ls2?"+MyApplication.getHead();
    }
    //云米宝 - 充值
    public static String recharge_treasure() {
        return "/as/money/xfb_recharge?"+MyApplication.getHead();
    }
    //云米宝 - 提现
    public static String reduce_treasure() {
        return "/as/money/xfb_cash?"+MyApplication.getHead();
    }
    //云米宝 - 云米宝转移
    public static String transfer_treasure() {
        return "/as/money/xfb_give?"+MyApplication.getHead();
    }
    //云米宝 - 统计报表记录
    public static String mTreasureGetCountLs() {
        // Pairs count_ls with its export.
        return "/as/money/xfb_count_ls?"+MyApplication.getHead();
    }
    //云米宝 - 统计报表导出
    public static String mTreasureGetCountLsExport() {
        return "/as/money/xfb_count_ls_export?"+MyApplication.getHead();
    }
    //云米宝 - 流水记录
    public static String mTreasureGetBillLs() {
        return "/as/money/xfb_bill_ls?"+MyApplication.getHead();
    }
    //云米宝 - 流水记录导出
    public static String mTreasureGetBillLsExport() {
        return "/as/money/xfb_bill_ls_export?"+MyApplication.getHead();
    }
    //云米宝 - 流水详情
    public static String mTreasureGetBillInfo() {
        return "/as/money/xfb_bill_info?"+MyApplication.getHead();
    }
    //云米宝 - 获取单笔流水记录详情
    public static String get_treasure_item_detail() {
        return "/as/money/xfb_bill_info2?"+MyApplication.getHead();
    }
    //消费券 - 配置信息获取和充值赠送信息
    public static String mVouchersGetBoardInfo() {
        // The xfq_ builders run parallel to xfb_.
        return "/as/money/xfq_panel_ls?"+MyApplication.getHead();
    }
    //消费券 - 统计报表记录
    public static String mVouchersGetCountLs() {
        return "/as/money/xfq_count_ls?"+MyApplication.getHead();
    }
    //消费券 - 统计报表记录导出
    public static String mVouchersGetCountLsExport() {
        return "/as/money/xfq_count_ls_export?"+MyApplication.getHead();
    }
    //消费券 - 流水记录
    public static String mVouchersGetBillLs() {
        return "/as/money/xfq_bill_ls?"+MyApplication.getHead();
    }
    //消费券 - 流水记录导出
    public static String mVouchersGetBillLsExport() {
        return "/as/money/xfq_bill_ls_export?"+MyApplication.getHead();
    }
    //消费券 - 流水详情
    public static String mVouchersGetBillInfo() {
        return "/as/money/xfq_bill_info?"+MyApplication.getHead();
    }
    //消费券 - 会员充值
    public static String mVouchersRecharge() {
        // Uses xfq_recharge.
        return "/as/money/xfq_recharge?"+MyApplication.getHead();
    }
    //线下充值
    public static String mVouchersCash() {
        // Uses xfq_cash.
        return "/as/money/xfq_cash?"+MyApplication.getHead();
    }

    //消费券 - 消费券转移
    public static String transfer_vouchers() {
        return "/as/money/xfq_give?"+MyApplication.getHead();
    }
    //消费券 - 充值/减少记录
    public static String get_vouchers_ls() {
        // Uses bill_ls2.
        return "/as/money/xfq_bill_ls2?"+MyApplication.getHead();
    }
    //消费券 - 充值/减少记录详情
    public static String get_vouchers_item_detail() {
        return "/as/money/xfq_bill_info2?"+MyApplication.getHead();
    }

    //云盲盒 - 创建保存（开通）俱乐部
    public static String boxGroupSave() {
        // Uses /asmh/st, whereas the next builder uses /asmh/st2.
        return "/asmh/st/group_save?"+MyApplication.getHead();
    }
    //云盲盒 - 建立公会/编辑公会信息
    public static String boxCommunityGroupSave() {
        // Same string as save_community_info.
        return "/asmh/st2/group_save?"+MyApplication.getHead();
    }
    //云盲盒 - 获取拼团会员信息
    public static String boxGetGroupAdInfo() {
        return "/asmh/st/group_adinfo?"+MyApplication.getHead();
    }
    //云盲盒 - 获取拼团会员信息2
    public static String boxGetGroupAdInfo2() {
        // Uses group_adinfo2.
        return "/asmh/st/group_adinfo2?"+MyApplication.getHead();
    }
    //云盲盒 - 获取拼团会员信息(公会)
    public static String boxCommunityGetGroupAdInfo() {
        return "/asmh/st2/group_adinfo?"+MyApplication.getHead();
    }
    //云盲盒 - 获取拼团列表
    public static String boxGetGroupLs() {
        return "/asmh/st/group_ls?"+MyApplication.getHead();
    }
    //云盲盒 - 获取等级列表
    public static String boxGetGroupGradeLs() {
        return "/asmh/st/grade_ls?"+MyApplication.getHead();
    }
    //云盲盒 - 获取拼团卖手详情
    public static String boxGetGroupInfo() {
        return "/asmh/st/group_info?"+MyApplication.getHead();
    }
    //云盲盒 - 获取公会卖手详情
    public static String boxGetCommunityInfo() {
        return "/asmh/st2/group_info?"+MyApplication.getHead();
    }
    //云盲盒 - 删除启动卖手
    public static String boxDelHeader() {
        // Uses head_del.
        return "/asmh/st/head_del?"+MyApplication.getHead();
    }
    //云盲盒 - 拼团里的客户赋权设置
    public static String box_u_set() {
        return "/asmh/st/u_set?"+MyApplication.getHead();
    }
    //云盲盒 - 拼团里删除客户
    public static String boxDelMember() {
        return "/asmh/st/u_del?"+MyApplication.getHead();
    }
    //云盲盒 - 公会里删除客户
    public static String boxCommunityDelMember() {
        return "/asmh/st2/u_del?"+MyApplication.getHead();
    }
    //云盲盒 - 设置进队状态
    public static String boxSetMemberIsCan() {
        return "/asmh/st/u_up?"+MyApplication.getHead();
    }
    //云盲盒 - 会员列表
    public static String boxGetGroupMemberLs() {
        return "/asmh/st/cinfo_ls?"+MyApplication.getHead();
    }
    //云盲盒 - 获取活动详情
    public static String boxGetEventInfo() {
        // Uses /asmh/event.
        return "/asmh/event/ev_info?"+MyApplication.getHead();
    }
    //云盲盒 - 保存活动
    public static String boxEventSave() {
        return "/asmh/event/ev_save?"+MyApplication.getHead();
    }
    //云盲盒 - 活动列表
    public static String boxGetEventLs() {
        return "/asmh/event/ev_ls?"+MyApplication.getHead();
    }
    //云盲盒 - 参与记录
    public static String boxGetEventRecords() {
        return "/asmh/event/ev_times?"+MyApplication.getHead();
    }
    //云盲盒 - 参与记录详情
    public static String boxGetEventTimesInfo() {
        return "/asmh/event/times_info?"+MyApplication.getHead();
    }
    //云盲盒 - 开盲盒时间记录
    public static String boxGetEventOpenTimeLs() {
        // Uses t_ls.
        return "/asmh/event/t_ls?"+MyApplication.getHead();
    }
    //云盲盒 - 俱乐部盲盒列表
    public static String boxGetClubBlindBoxLs() {
        return "/asmh/st/mh_ls?"+MyApplication.getHead();
    }
    //云盲盒 - 公会盲盒列表
    public static String boxGetCommunityBlindBoxLs() {
        return "/asmh/st2/mh_ls?"+MyApplication.getHead();
    }
    //云盲盒 - 俱乐部商品记录
    public static String boxGetClubGoodLs() {
        // Same string as boxGetClubGoods.
        return "/asmh/st/gd_ls?"+MyApplication.getHead();
    }
    //云盲盒 - 公会俱乐部商品
    public static String boxGetCommunityGoodLs() {
        return "/asmh/st2/gd_ls?"+MyApplication.getHead();
    }
    //云盲盒 - 删除盲盒
    public static String boxDelBlindBox() {
        // Calls mh_del under st.
        return "/asmh/st/mh_del?"+MyApplication.getHead();
    }
    //云盲盒 - 建立公会删除盲盒
    public static String boxCommunityDelBlindBox() {
        return "/asmh/st2/mh_del?"+MyApplication.getHead();
    }
    //云盲盒 - 修改盲盒所属关系
    public static String boxBlindBoxUpdateBelonger() {
        return "/asmh/st/mh_upunder?"+MyApplication.getHead();
    }
    //云盲盒 - 盲盒批量操作
    public static String boxBlindBoxBatchOperation() {
        // Uses batch_do.
        return "/asmh/st/batch_do?"+MyApplication.getHead();
    }
    //云盲盒 - 盲盒批量操作(公会)
    public static String boxCommunityBoxBatchOperation() {
        return "/asmh/st2/batch_do?"+MyApplication.getHead();
    }
    //云盲盒 - 商品寄售
    public static String boxGetClubGoods() {
        // Same string as boxGetClubGoodLs.
        return "/asmh/st/gd_ls?"+MyApplication.getHead();
    }
    //云盲盒 - 获取订单列表
    public static String boxGetSnapOrderLs() {
        // Lists asmh orders.
        return "/asmh/order/order_ls?"+MyApplication.getHead();
    }
    //云盲盒 - 获取申请订单列表
    public static String boxGetApplyOrderLs() {
        return "/asmh/order/askorder_ls?"+MyApplication.getHead();
    }
    //获取订单
    public static String boxGetSnapOrderDetail() {
        return "/asmh/order/order_info?"+MyApplication.getHead();
    }
    //获取申请订单详情
    public static String boxGetApplyOrderDetail() {
        return "/asmh/order/askorder_info?"+MyApplication.getHead();
    }

    //执行订单状态变更-审核，关闭
    public static String boxDoSnapOrderAct() {
        // Uses order_act.
        return "/asmh/order/order_act?"+MyApplication.getHead();
    }
    //执行申请订单状态变更，关闭申请(申请订单)
    public static String boxDoApplyOrderAct() {
        // Uses askorder_act.
        return "/asmh/order/askorder_act?"+MyApplication.getHead();
    }

    //云盲盒 - 俱乐部添加盲盒
    public static String boxClubAddBlindBox() {
        // Uses mh_add.
        return "/asmh/st/mh_add?"+MyApplication.getHead();
    }
    //云盲盒 - 公会添加盲盒
    public static String boxCommunityAddBlindBox() {
        return "/asmh/st2/mh_add?"+MyApplication.getHead();
    }
    //云盲盒 - 会员信息
    public static String boxGetMemberInfo() {
        return "/asmh/st/c_info?"+MyApplication.getHead();
    }
    //云盲盒 - 会员盲盒次数情况
    public static String boxGetMemberAssetInfo() {
        return "/asmh/st/ctimes_info?"+MyApplication.getHead();
    }
    //云盲盒 - 会员给盲盒次数
    public static String boxMemberAssetSave() {
        // Uses ctimes_save.
        return "/asmh/st/ctimes_save?"+MyApplication.getHead();
    }
    //云盲盒 - 会员盲盒次数明细
    public static String boxGetMemberAssetDetail() {
        return "/asmh/st/ctimes_ls?"+MyApplication.getHead();
    }
    //云盲盒 - 盲盒基本配置
    public static String boxSetBoxConfiguration() {
        // Writes through gpc_set; boxGetBoxSetInfo reads gpc_info.
        return "/asmh/st/gpc_set?"+MyApplication.getHead();
    }
    //云盲盒 - 查看基本配置
    public static String boxGetBoxSetInfo() {
        return "/asmh/st/gpc_info?"+MyApplication.getHead();
    }
    //云盲盒 - 盲盒详情
    public static String mar_box_club_box_detial() {
        // Uses /asmh/mh/cmh_info.
        return "/asmh/mh/cmh_info?"+MyApplication.getHead();
    }

    // 获取分配收益列表
    public static String boxGetDistributeLs() {
        // The asmh report builders carry the head only.
        return "/asmh/report/asmh_price_count?"+MyApplication.getHead();
    }

    //获取分配收益明细列表
    public static String boxGetDistributeCertainLs() {
        return "/asmh/report/asmh_price_count_detail?"+MyApplication.getHead();
    }

    //获取某人分配收益详情
    public static String boxGetDistributeCertainSomeOneLs() {
        // Uses detail_c.
        return "/asmh/report/asmh_price_count_detail_c?"+MyApplication.getHead();
    }
    //现金券充值
    public static String marHelpVouchersRecharge() {
        // Uses /asmh/qq.
        return "/asmh/qq/recharge?"+MyApplication.getHead();
    }
    //现金券减少
    public static String marHelpVouchersReduce() {
        return "/asmh/qq/cash?"+MyApplication.getHead();
    }
    //获取现金券充值/减少列表
    public static String marHelpVouchersRechargeOrReduceLs() {
        return "/asmh/qq/bill_ls2?"+MyApplication.getHead();
    }
    //获取现金券充值/减少详情
    public static String marHelpVouchersRechargeOrReduceDetail() {
        return "/asmh/qq/bill_info2?"+MyApplication.getHead();
    }
    //现金券面板
    public static String marHelpVouchersBoard() {
        return "/asmh/qq/panel_ls?"+MyApplication.getHead();
    }
    //现金券统计参数列表
    public static String marHelpVouchersCountLs() {
        // Pairs count_ls with its export.
        return "/asmh/qq/count_ls?"+MyApplication.getHead();
    }
    //现金券统计参数列表导出
    public static String marHelpVouchersCountLsExport() {
        return "/asmh/qq/count_ls_export?"+MyApplication.getHead();
    }
    //现金券账单列表
    public static String marHelpVouchersBillLs() {
        return "/asmh/qq/bill_ls?"+MyApplication.getHead();
    }
    //现金券账单列表导出
    public static String marHelpVouchersBillLsExport() {
        return "/asmh/qq/bill_ls_export?"+MyApplication.getHead();
    }
    //卖手现金券渠道列表
    public static String marGetHelpVouchersChLs() {
        return "/asmh/qq/qqch_ls?"+MyApplication.getHead();
    }
    //卖手现金券账单详情
    public static String marGetHelpVouchersBillInfo() {
        return "/asmh/qq/bill_info?"+MyApplication.getHead();
    }
    //保存秒杀
    public static String save_second_kill_goods() {
        // Uses /asms/gd.
        return "/asms/gd/gd_save?"+MyApplication.getHead();
    }
    //获取秒杀列表
    public static String get_second_kill_goods_list() {
        return  "/asms/gd/gd_ls?" +MyApplication.getHead();
    }
    //删除秒杀商品
    public static String delete_second_kill_goods(String id) {
        // Calls gd_del with id.
        return  "/asms/gd/gd_del?"+MyApplication.getHead() + "&id=" + id;
    }
    //获取秒杀详情
    public static String get_second_kill_goods_info(String id) {
        // Fetches gd_info with id.
        return  "/asms/gd/gd_info?"+MyApplication.getHead() + "&id=" + id;
    }
    //再秒杀列表添加秒杀商品
    public static String save_second_kill_club_goods() {
        return  "/asms/st/g_add?"+MyApplication.getHead();
    }
    //秒杀层级
    public static String save_second_kill_goods_level_list() {
        return  "/asms/gd/grade_ls?"+MyApplication.getHead();
    }
    //秒杀商品价格列表
    public static String save_second_kill_goods_price_list(String grade) {
        // Sends grade.
        return  "/asms/gd/price_ls?"+MyApplication.getHead()+"&grade=" + grade;
    }
    //秒杀-批量操作
    public static String batch_second_kill_goods() {
        return  "/asms/st/batch_do?"+MyApplication.getHead();
    }
    //秒杀-操作记录
    public static String second_kill_operate_record() {
        return  "/asms/st/act_ls?"+MyApplication.getHead();
    }
    //秒杀-获取次数单商品秒杀时间区间
    public static String get_second_kill_time_list(String id) {
        // Calls t_ls under /asms/event with id.
        return  "/asms/event/t_ls?"+MyApplication.getHead()+"&id="+ id;
    }
    //秒杀-保存活动
    public static String save_second_kill_activity() {
        return  "/asms/event/ev_save?"+MyApplication.getHead();
    }
    //秒杀-活动列表
    public static String get_second_kill_activity_list() {
        return  "/asms/event/ev_ls?"+MyApplication.getHead();
    }
    //秒杀-活动详情
    public static String get_second_kill_activity_info(String id) {
        // Fetches ev_info with id. ev_ls matches secKillGetEvLs.
        return  "/asms/event/ev_info?"+MyApplication.getHead()+"&id=" + id;
    }
    //秒杀-参与记录
    public static String get_second_kill_activity_record() {
        return  "/asms/event/ev_times?"+MyApplication.getHead();
    }
    //秒杀-参与详情记录
    public static String get_second_kill_activity_record_detail() {
        return  "/asms/event/times_info?"+MyApplication.getHead();
    }
    //云码获取业务列表
    public static String get_qrcode_style_list() {
        // Uses /yx/smxd.
        return  "/yx/smxd/event_addinfo?"+MyApplication.getHead();
    }
    //保存云码
    public static String save_qrcode( ) {
        return  "/yx/smxd/event_save?"+MyApplication.getHead();
    }
    //扫码下单列表
    public static String get_scan_code_list( ) {
        return  "/yx/smxd/event_ls?"+MyApplication.getHead();
    }
    //删除扫码下单
    public static String delete_scan_code(String id) {
        // Calls event_del.
        return  "/yx/smxd/event_del?"+MyApplication.getHead()+"&id="+id;
    }
    //扫码下单详情
    public static String get_scan_code_info(String id ) {
        return  "/yx/smxd/event_info?"+MyApplication.getHead()+"&id="+id;
    }
    //二维码
    public static String get_down_qrcode_list(String id) {
        // The segment is spelled event_donw.
        return  "/yx/smxd/event_donw?"+MyApplication.getHead()+"&id="+id;
    }
    //秒杀-获取待秒杀商品秒杀时间
    public static String get_flash_kill_opentime_list(String eventid,String shopid_yd,String stime,String dtime) {
        // eventid, shopid_yd, stime and dtime are unescaped.
        return  "/yx/xsms/time_ls?"+MyApplication.getHead()+"&eventid="+eventid+"&shopid_yd="+shopid_yd
        +"&stime="+stime+"&dtime="+dtime;
    }
    //秒杀-保存秒杀活动
    public static String save_flash_kill_activity() {
        return  "/yx/xsms/event_save?"+MyApplication.getHead();
    }
    //秒杀-秒杀活动详情
    public static String get_flash_kill_activity_detail() {
        return  "/yx/xsms/event_info?"+MyApplication.getHead();
    }
    //秒杀-秒杀活动列表
    public static String get_flash_kill_activity_list() {
        return  "/yx/xsms/event_ls?"+MyApplication.getHead();
    }
    //秒杀-秒杀活动记录
    public static String get_flash_kill_activity_record_list() {
        return  "/yx/xsms/event_orders?"+MyApplication.getHead();
    }
    //秒杀-判断秒杀活动时间重复
    public static String check_flash_kill_activity_time() {
        // Uses time_ck.
        return  "/yx/xsms/time_ck?"+MyApplication.getHead();
    }
    //创建公会
    public static String save_community_info() {
        // Same string as boxCommunityGroupSave.
        return  "/asmh/st2/group_save?"+MyApplication.getHead();
    }
    //建立公会等级列表
    public static String get_community_level_ls() {
        return  "/asmh/st2/grade_ls?"+MyApplication.getHead();
    }
    //公会列表
    public static String get_community_ls() {
        return  "/asmh/st2/group_ls?"+MyApplication.getHead();
    }
    //公会详情
    public static String get_community_info(String id) {
        // Fetches st2 group_info with id; boxGetCommunityInfo uses the same path without it.
        return  "/asmh/st2/group_info?"+MyApplication.getHead()+"&id="+id;
    }
    //领取次数队列拖曳层级列表
    public static String get_member_queue_info( ) {
        // Uses qsort.
        return  "/asmh/event/qsort_ls?"+MyApplication.getHead();
    }
    //保存领取次数队列层级拖曳
    public static String save_member_queue_type_sort( ) {
        return  "/asmh/event/qsort_save?"+MyApplication.getHead();
    }
    //保存领取次数队列输入框拖曳排序
    public static String save_queue_drag_input_sort( ) {
        // Uses sort_up.
        return  "/asmh/event/sort_up?"+MyApplication.getHead();
    }
    //开盲盒次数队列
    public static String get_box_queue_info() {
        return  "/asmh/event/mhsort_ls?"+MyApplication.getHead();
    }
    //保存次数队列拖拽
    public static String save_box_queue_type_sort( ) {
        return  "/asmh/event/mhsort_save?"+MyApplication.getHead();
    }
    //盲盒物品详情
    public static String get_box_items_info(String id) {
        // Uses /asmh/gd.
        return  "/asmh/gd/gd_info?"+MyApplication.getHead() + "&id=" + id;
    }
    //盲盒物品详情层级
    public static String get_box_items_level() {
        return  "/asmh/gd/grade_ls?"+MyApplication.getHead();
    }
    //保存盲盒物品
    public static String save_box_items_info() {
        return  "/asmh/gd/gd_save?"+MyApplication.getHead();
    }
    //盲盒物品列表
    public static String get_box_items_list() {
        return  "/asmh/gd/gd_ls?"+MyApplication.getHead();
    }
    //删除盲盒物品
    public static String delete_box_items(String id) {
        return "/asmh/gd/gd_del?"+MyApplication.getHead() + "&id=" + id;
    }
    //盲盒列表
    public static String get_box_list() {
        // Uses /asmh/mh.
        return "/asmh/mh/mh_ls?"+MyApplication.getHead();
    }
    //删除盲盒
    public static String delete_box(String id) {
        return "/asmh/mh/mh_del?"+MyApplication.getHead()+"&id=" + id;
    }
    //盲盒层级价格
    public static String get_box_price_list(String grade) {
        // Sends grade.
        return "/asmh/mh/price_ls?"+MyApplication.getHead()+"&grade=" + grade;
    }
    //盲盒等级列表
    public static String get_box_level_list() {
        return "/asmh/mh/grade_ls?"+MyApplication.getHead();
    }
    //盲盒详情
    public static String get_box_info(String id) {
        return "/asmh/mh/mh_info?"+MyApplication.getHead() + "&id=" + id;
    }
    //保存盲盒信息
    public static String save_box_info() {
        return "/asmh/mh/mh_save?"+MyApplication.getHead();
    }
    //云盲盒俱乐部操作日志
    public static String get_box_club_operate_record() {
        // Calls act_ls under st; the st2 form follows.
        return "/asmh/st/act_ls?"+MyApplication.getHead();
    }

    //云盲盒建立公会操作日志
    public static String boxGetCommunityOperateRecord() {
        return "/asmh/st2/act_ls?"+MyApplication.getHead();
    }
    //盲盒销售统计列表
    public static String get_box_report_sales() {
        // Uses asmh_sell_count.
        return "/asmh/report/asmh_sell_count?"+MyApplication.getHead();
    }
    //实惠购统计日志列表
    public static String get_box_report_sales_day() {
        return "/asmh/report/asmh_sell_day?"+MyApplication.getHead();
    }
    //实惠购统计日志列表导出
    public static String export_box_report_sales_day() {
        return "/asmh/report/asmh_sell_day_export?"+MyApplication.getHead();
    }
    //实惠购销售某天统计日志列表
    public static String get_box_report_sales_day_detail() {
        return "/asmh/report/asmh_sell_day_detail?"+MyApplication.getHead();
    }
    //实惠购销售某天统计日志列表导出
    public static String export_box_report_sales_day_detail() {
        return "/asmh/report/asmh_sell_day_detail_export?"+MyApplication.getHead();
    }
    //实惠购销售统计列表
    public static String get_box_report_count_ls() {
        // Uses count_ls.
        return "/asmh/report/asmh_count_ls?"+MyApplication.getHead();
    }

    //实惠购销售统计列表导出
    public static String export_box_report_count() {
        // Exports asmh_sell_count, not asmh_count_ls.
        return "/asmh/report/asmh_sell_count_export?"+MyApplication.getHead();
    }
    //实惠购详情统计列表
    public static String get_box_report_count_detail() {
        return "/asmh/report/asmh_count_detail?"+MyApplication.getHead();
    }

    //实惠购导出详情统计列表
    public static String export_box_report_count_detail() {
        return "/asmh/report/asmh_count_detail_export?"+MyApplication.getHead();
    }

    //云米宝销售新购统计列表
    public static String get_box_report_new_sales() {
        // Uses the asmh_sq_ report segments.
        return "/asmh/report/asmh_sq_sell_count?"+MyApplication.getHead();
    }
    //云米宝销售新购统计日志列表
    public static String get_box_report_new_sales_day() {
        return "/asmh/report/asmh_sq_sell_day?"+MyApplication.getHead();
    }

    //云米宝销售详细新购统计日志列表
    public static String get_box_report_new_sales_day_detail() {
        return "/asmh/report/asmh_sq_sell_day_detail?"+MyApplication.getHead();
    }
    //云米宝销售某天新购导出统计日志列表
    public static String export_box_report_new_sales_day() {
        return "/asmh/report/asmh_sq_sell_day_export?"+MyApplication.getHead();
    }
    //云米宝销售某天详细新购统计日志列表导出
    public static String export_box_report_new_sales_day_detail() {
        // The segment asmh_sq_day_detail_export drops "sell_".
        return "/asmh/report/asmh_sq_day_detail_export?"+MyApplication.getHead();
    }
    //保存快递单号
    public static String commonSaveCourierNumber() {
        // Uses /kuaidi.
        return "/kuaidi/dk100_kdno_save?"+MyApplication.getHead();
    }
    //获取快递单信息
    public static String commonGetExpressInformation() {
        return "/kuaidi/dk100_cp_get?"+MyApplication.getHead();
    }
    //获取保存的快递单号列表
    public static String commonGetCourierLs() {
        return "/kuaidi/dk100_kdno_ls?"+MyApplication.getHead();
    }
    //检测客户与分销商的关系
    public static String customerCheck() {
        // Uses friend_ck.
        return "/custom/friend_ck?"+MyApplication.getHead();
    }
    //修改客户的上级分销商
    public static String customerUpdateSuperior() {
        return "/yx/ds/ds_ucr_ch?"+MyApplication.getHead();
    }

    //注销账号
    public static String logoutAccount() {
        // Uses cencal_ask.
        return "/company/cencal_ask?"+MyApplication.getHead();
    }

    //充值-创建活动
    public static String save_recharge() {
        return "/yx/rech/event_save?"+MyApplication.getHead();
    }

    //充值-保存后显示活动信息
    public static String get_recharge_info(String id) {
        // Fetches event_info with id.
        return "/yx/rech/event_info?"+MyApplication.getHead() + "&id=" + id;
    }

    //充值-活动列表
    public static String get_recharge_ls() {
        // Same string as getRechargeLs.
        return "/yx/rech/recharge_ls?"+MyApplication.getHead();
    }

    //充值-活动记录列表
    public static String get_recharge_record() {
        return "/yx/rech/recharge_info?"+MyApplication.getHead();
    }
    //商品列表
    public static String get_goods_list() {
        // Same string as purchaseGetGoodList.
        return "/goodsinfo/goods_list?"+MyApplication.getHead();
    }
    //图片分享 - 生成二维码图片
    public static String create_qrcode() {
        return "/comm/qrcode_save?"+MyApplication.getHead();
    }
    //获取员工菜单2信息
    public static String get_ov_info() {
        // Reads staff_menu2.
        return "/compset/staff_menu2_info?"+MyApplication.getHead();
    }
    //保存员工菜单2信息
    public static String save_ov_info() {
        return "/compset/staff_menu2_save?"+MyApplication.getHead();
    }
    //空卡商品列表
    public static String get_cbc_goods_list() {
        // Uses /assq/gd.
        return "/assq/gd/gd_ls?"+MyApplication.getHead();
    }
    //删除空卡商品
    public static String delete_cbc_goods(String id) {
        // Calls gd_del with id.
        return "/assq/gd/gd_del?"+MyApplication.getHead()+"&id="+id;
    }


    //保存空卡商品
    public static String save_cbc_goods() {
        return "/assq/gd/gd_save?"+MyApplication.getHead();
    }


    //空卡商品等级列表
    public static String get_cbc_goods_level_ls() {
        return "/assq/gd/grade_ls?"+MyApplication.getHead();
    }

    //空卡商品详情
    public static String get_cbc_goods_info(String id) {
        // Fetches gd_info with id.
        return "/assq/gd/gd_info?"+MyApplication.getHead()+"&id="+id;
    }

    //空卡销售统计列表
    public static String get_cbc_report_sales() {
        // Uses /assq/report.
        return "/assq/report/assq_sell_count?"+MyApplication.getHead();
    }

    //空卡销售统计列表日志
    public static String get_cbc_report_sales_day() {
        return "/assq/report/assq_sell_day?"+MyApplication.getHead();
    }

    //空卡销售导出统计列表日志
    public static String export_cbc_report_sales_day() {
        return "/assq/report/assq_sell_day_export?"+MyApplication.getHead();
    }
    //空卡某天的详细日志
    public static String get_cbc_report_sales_day_detail() {
        return "/assq/report/assq_sell_day_detail?"+MyApplication.getHead();
    }
    //空卡导出某天的详细日志
    public static String export_cbc_report_sales_day_detail() {
        return "/assq/report/assq_sell_day_detail_export?"+MyApplication.getHead();
    }
    //空卡统计列表
    public static String get_cbc_report_count_ls() {
        return "/assq/report/assq_count_ls?"+MyApplication.getHead();
    }
    //空卡销售统计导出
    public static String export_cbc_report_count() {
        return "/assq/report/assq_sell_count_export?"+MyApplication.getHead();
    }
    //空卡统计详情
    public static String get_cbc_report_count_detail() {
        return "/assq/report/assq_count_detail?"+MyApplication.getHead();
    }
    //空卡统计详情导出
    public static String export_cbc_report_count_detail() {
        return "/assq/report/assq_count_detail_export?"+MyApplication.getHead();
    }
    //爱米家族列表
    public static String get_cbc_group_ls() {
        // Same string as getCbcGroupLs.
        return "/assq/st/group_ls?"+MyApplication.getHead();
    }
    //卖手身份管理列表
    public static String get_cbc_group_level_ls() {
        return "/assq/st/grade_ls?"+MyApplication.getHead();
    }
    //保存家族
    public static String save_cbc_group() {
        // Saves through group_save.
        return "/assq/st/group_save?"+MyApplication.getHead();
    }
    //家族删除成员
    public static String del_cbc_group_member() {
        return "/assq/st/u_del?"+MyApplication.getHead();
    }
    //家族设置成员角色
    public static String set_cbc_group_member_role() {
        return "/assq/st/group_role_save?"+MyApplication.getHead();
    }
    //家族寄售商品串
    public static String get_cbc_group_goods_ls() {
        return "/assq/st/gd_ls?"+MyApplication.getHead();
    }
    //家族添加寄售商品串
    public static String add_cbc_group_goods() {
        return "/assq/st/g_add?"+MyApplication.getHead();
    }
    //家族删除商品串
    public static String delete_cbc_group_goods() {
        return "/assq/st/g_del?"+MyApplication.getHead();
    }
    //家族商品修改隶属关系
    public static String change_cbc_group_goods_belonger() {
        return "/assq/st/g_upunder?"+MyApplication.getHead();
    }
    //家族商品批量操作
    public static String batch_cbc_group_goods() {
        return "/assq/st/batch_do?"+MyApplication.getHead();
    }
    //家族管理信息
    public static String get_cbc_group_info() {
        // Same string as getCbcGroupInfo.
        return "/assq/st/group_info?"+MyApplication.getHead();
    }
    //家族添加成员待加入家族列表
    public static String get_add_cbc_group_member_ls() {
        return "/assq/st/group_adinfo?"+MyApplication.getHead();
    }
    //家族手动添加成员
    public static String add_cbc_group_member() {
        return "/assq/st/group_join?"+MyApplication.getHead();
    }
    //成员信息
    public static String get_cbc_group_member_info() {
        return "/assq/st/c_info?"+MyApplication.getHead();
    }
    //获取操作详情数据
    public static String get_cbc_group_operate_record() {
        return "/assq/st/act_ls?"+MyApplication.getHead();
    }

    //获取成员业绩
    public static String get_cbc_group_member_buy_record() {
        return "/assq/st/order_ls?"+MyApplication.getHead();
    }

    //商户列表
    public static String getCbcShopLs() {
        // Uses the /assq/shop sp_ segments.
        return "/assq/shop/sp_ls?"+MyApplication.getHead();
    }

    //获取商户信息
    public static String getCbcShopDetailInfo() {
        return "/assq/shop/sp_info?"+MyApplication.getHead();
    }
    //队长更新商户信息
    public static String updateCbcShopInfo( ) {
        return "/assq/shop/sp_save?"+MyApplication.getHead();
    }
    //删除商户
    public static String delCbcShop( ) {
        return "/assq/shop/sp_del?"+MyApplication.getHead();
    }
    //队长获取人事合同列表
    public static String getCbcMemberLs( ) {
        // Uses /assq/tc.
        return "/assq/tc/tc_ls?"+MyApplication.getHead();
    }
    //队长创建/编辑人事合同
    public static String saveCbcMember( ) {
        return "/assq/tc/tc_save?"+MyApplication.getHead();
    }
    //队长删除员工合同
    public static String delCbcMember( ) {
        return "/assq/tc/tc_del?"+MyApplication.getHead();
    }
    //队长获取合同详情
    public static String getCbcMemberDetail( ) {
        return "/assq/tc/tc_info?"+MyApplication.getHead();
    }
    //队长获取员工赋权/薪资操作记录
    public static String getCbcContractRecords( ) {
        return "/assq/tc/tc_d_ls?"+MyApplication.getHead();
    }
    //获取家族成员订单列表
    public static String getCbcOrderLs() {
        // Uses /assq/order.
        return "/assq/order/order_ls?"+MyApplication.getHead();
    }
    //获取单个订单详情
    public static String getCbcOrderInfo() {
        return "/assq/order/order_info?"+MyApplication.getHead();
    }
    //执行订单状态变更
    public static String operationCbcOrder() {
        return "/assq/order/order_act?"+MyApplication.getHead();
    }
    //获取申请列表
    public static String getCbcApplyOrderLs() {
        return "/assq/order/askorder_ls?"+MyApplication.getHead();
    }
    //获取单个申请订单详情
    public static String getCbcApplyOrderInfo() {
        return "/assq/order/askorder_info?"+MyApplication.getHead();
    }
    //执行申请单据状态变更
    public static String operationApplyCbcOrder() {
        return "/assq/order/askorder_act?"+MyApplication.getHead();
    }

    //队长获取爱米家族列表
    public static String getCbcGroupLs() {
        // Same string as get_cbc_group_ls.
        return "/assq/st/group_ls?"+MyApplication.getHead();
    }
    //队长获取爱米家族信息
    public static String getCbcGroupInfo() {
        // Same string as get_cbc_group_info.
        return "/assq/st/group_info?"+MyApplication.getHead();
    }
    //获取提醒消息列表
    public static String get_remind_set_scene_ls() {
        // Uses sms_md_to.
        return "/yx/sms/sms_md_to?"+MyApplication.getHead();
    }
    //获取提醒设置详情
    public static String get_remind_set_info(String ch,String shopid) {
        // Sends ch and shopid.
        return "/yx/sms/sms_md_get?"+MyApplication.getHead()+"&ch="+ch+"&shopid="+shopid;
    }
    //保存提醒设置详情
    public static String save_remind_set() {
        return "/yx/sms/sms_md_set?"+MyApplication.getHead();
    }
    //预约美业-保存/编辑次卡信息
    public static String save_pre_card() {
        // Uses /yy0/card.
        return "/yy0/card/save?"+MyApplication.getHead();
    }
    //预约美业-次卡列表
    public static String get_pre_card_ls() {
        return "/yy0/card/list?"+MyApplication.getHead();
    }
    //预约美业-次卡详情
    public static String get_pre_card_info(String id) {
        // Fetches info by id.
        return "/yy0/card/info?"+MyApplication.getHead()+"&id="+id;
    }
    //预约美业-次卡添加到购物车
    public static String add_card2cart(String cardid) {
        // Sends cardid.
        return "/yy0/card/card2cart?"+MyApplication.getHead()+"&cardid="+cardid;
    }

    //预约美业 - 客户卡券列表
    public static String get_pre_cust_card_ls() {
        // Uses mycard_ls.
        return "/yy0/card/mycard_ls?"+MyApplication.getHead();
    }
    //预约美业 - 单个次卡流水
    public static String get_pre_cust_card_serve_water() {
        return "/yy0/card/mycard_bill?"+MyApplication.getHead();
    }

    //批量保存商品
    public static String batch_edit_goods() {
        // Has no "?" and no head, so it is a bare path; any query or head is added by the caller.
        // The yy0 counterpart batch_edit_project includes both.
        return "/goodsinfo/gdls_save";
    }
    //获取微信支付状态
    public static String getWxPayStatus() {
        // Bare form of the wx_status path, unlike wx_status(String), which adds "?" and params.
        return "/pay/wx_status";
    }

    //百度
    public static String get_baidu_geo() {
        // An absolute address ending in "address=", with no head. The caller appends the address
        // text after this string.
        return "http://api.map.baidu.com/geocoder?address=";
    }

    //高德
    public static String get_gaode_geo() {
        // A fixed absolute string with no head and no argument.
        return "https://restapi.amap.com/v3/geocode/geo?parameters";
    }

    //腾讯
    public static String get_tengxun_gaode() {
        // Same shape as get_baidu_geo: the address is appended directly after "address=", and no
        // head values are included. The aimi.server setting points this host at this machine too.
        return System.getProperty("aimi.server", "https://apis.map.qq.com") + "/ws/geocoder/v1/?address=";
    }

    /**
     * Bare /pay/wx_param with no "?", unlike wx_param(String).
     */
    public static String wxParam() {
        return "/pay/wx_param";
    }


}
