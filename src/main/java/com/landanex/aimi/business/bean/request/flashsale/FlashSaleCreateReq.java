/*
 * Gathers every parameter of a create, edit or order request for a flash sale: the sale header,
 * timing, template and colour settings, deposit and sign-up day options, and several product
 * lists. Many String fields are normalized, with setters storing "" for null and getters returning
 * "" when never set. The rest of the Strings, the ints and all lists are returned exactly as
 * stored, so callers must null-check those. Product lines use FlashSaleCreateGdLsEntity and the
 * colour template uses ColorLinkBean, while the cart, purchase, open-time and online lists reuse
 * response-side types.
 */
package com.landanex.aimi.business.bean.request.flashsale;

import com.landanex.aimi.business.bean.response.CartEntity;
import com.landanex.aimi.business.bean.response.flashsale.FlashSaleDetailGoodLsEntity;
import com.landanex.aimi.business.bean.response.second_kill.SecondKillOpenTimeResEntity;
import com.landanex.aimi.business.bean.response.stock.puchase.PurchaseCartItemEntity;

import java.io.Serializable;
import java.util.List;

/**
 * 限时秒杀-创建
 * <p>
 * act 操作 (add, edit, order)
 * id 限时秒杀单 [字符] 编辑时必填 不填或者为0 为新建
 * title  	标题 [字符]
 * time_from 开始时间 [字符] 格式： 2018-08-10 00:00:00
 * time_to    	结束时间 [字符] 格式： 2018-09-01 00:00:00
 * type 商品类型
 * tpl_color (背景)颜色色值
 * tpl_ls    		广告样式 数组
 * tpl_ls[obj_id] 	//obj_id 资源编号
 * tpl_ls[obj_img]	//obj_img 当前图片地址
 * tpl_ls[obj_type]	//obj_type 图片类型(color或pic)
 * tpl_ls[obj_color]	//obj_color 色值
 * tpl_ls[obj_txt]	//obj_txt 文字内容
 * <p>
 * 以下为上传商品信息 可变数组 非必填！
 */
public class FlashSaleCreateReq implements Serializable {
    /**
     * Primitive ints, so a value never set reads 0 rather than null or empty.
     */
    private int music, title_is;
    /**
     * These three have plain accessors, so getP, getM and getIsbase return null until set.
     */
    private String p, m, isbase; //m  专场编辑判断1 判断是否为专场下的活动新建，已关联的商品（除sm待审核其他状态）在活动新建初始显示（不可删除,价格不做限制）
    private String groupid;
    /**
     * These limits and counts are Strings without null guards; code that parses them as numbers
     * has to handle both null and non-numeric text.
     */
    private String p_top, y_stop, num_od_max, num_max, num_ok;//p_top 最多关联商品 y_stop 每天限制次数 num_ok 已卖件数
    /**
     * Every field on this line is normalized to "". An id that was never set therefore reads back
     * as an empty string, which the class comment treats as creating a new sale.
     */
    private String act, id, title, time_from, time_to, desc, status, shopid_yd, sort_type, ptype, ctype; //ctype 1=单品,3=组合商品   如果为 秒杀商品类型商品类型 1单品 3组合
    /**
     * Only tpl_color, tpl_ls, txt_info and txt_rule are normalized; txt, type and tpl_color1
     * return null when unset. tpl_ls is a single String, while the structured template entries are
     * kept separately in tpl_ad.
     */
    private String tpl_color, tpl_ls, txt_info, txt_rule, txt, type, tpl_color1; //txt 秒杀专场新建规则   type 规则填充 1会员权益 2其他
    /**
     * All three deposit values are normalized to "" on both set and get.
     */
    private String v_give, v_if, v_rech;//v_give 赠送保证金
//    v_if	保证金
    private String day_st2, day_st3, is_st2, is_st3;//默认第二天是否可以报名  默认第三天是否可以报名  day_st2 天数
    private String grade; //会员权益
    private List<FlashSaleCreateGdLsEntity> gd_ls;
    /**
     * local_gd_ls and local_gd_ls2 hold different item types, cart entries and purchase cart
     * items. They are read and written separately from gd_ls and from each other.
     */
    private List<PurchaseCartItemEntity> local_gd_ls2;
    private List<CartEntity> local_gd_ls;
//    gd_ls
//    product_str 拼接参数 (ptype=1或3)
//    0 gdid
//    1 unitid
//    2 specid
//    3 number
//    4 price
//    5 txt  (商品备注)
//    6 spec_dir (子规格名称)
//    7 money_q  (全款金额)
//    8 id (商品id：调用方手填)
//    9 md(秒杀优惠，原价-秒杀价)
//    10 yuding(预定金额 ptype=3时候)
    private List<FlashSaleCreateGdLsEntity> gd_ls2;//第二天开放的商品
    /**
     * Same element type as gd_ls, but an independent list; nothing in this class copies entries
     * between the product lists.
     */
    private List<FlashSaleCreateGdLsEntity> gd_ls_add;
    private List<FlashSaleCreateGdLsEntity> mh_ls;

    /**
     * Exposed only through getCol_link and setCol_link, so the bean property name differs from the
     * field name tpl_ad.
     */
    private List<ColorLinkBean> tpl_ad;
    /**
     * Elements are the nested OpenTimeBean of SecondKillOpenTimeResEntity, so a list of that
     * response type can be assigned here without conversion.
     */
    private List<SecondKillOpenTimeResEntity.OpenTimeBean> time_ls;
    /**
     * Plain Strings with no null guard, kept apart from the normalized time_from and time_to.
     */
    private String timestr_f, timestr_t;//时间格式
    private List<String> time_f1;
    /**
     * online_product_ls and online_gd_ls share one element type but are distinct fields with their
     * own accessors.
     */
    private List<FlashSaleDetailGoodLsEntity> online_product_ls;
    private List<FlashSaleDetailGoodLsEntity> online_gd_ls;//在线商品列表

    /**
     * Normalizes on read as well as on write, so a v_rech that was never set still yields "".
     */
    public String getV_rech() {
        return v_rech == null ? "" : v_rech;
    }

    public void setV_rech(String v_rech) {
        this.v_rech = v_rech == null ? "" : v_rech;
    }

    public String getNum_max() {
        return num_max;
    }

    public void setNum_max(String num_max) {
        this.num_max = num_max;
    }

    public List<SecondKillOpenTimeResEntity.OpenTimeBean> getTime_ls() {
        return time_ls;
    }

    public void setTime_ls(List<SecondKillOpenTimeResEntity.OpenTimeBean> time_ls) {
        this.time_ls = time_ls;
    }

    public String getTimestr_f() {
        return timestr_f;
    }

    public void setTimestr_f(String timestr_f) {
        this.timestr_f = timestr_f;
    }

    public String getTimestr_t() {
        return timestr_t;
    }

    public void setTimestr_t(String timestr_t) {
        this.timestr_t = timestr_t;
    }

    public List<String> getTime_f1() {
        return time_f1;
    }

    public void setTime_f1(List<String> time_f1) {
        this.time_f1 = time_f1;
    }

    public String getNum_od_max() {
        return num_od_max;
    }

    public void setNum_od_max(String num_od_max) {
        this.num_od_max = num_od_max;
    }

    public String getGroupid() {
        return groupid;
    }

    public void setGroupid(String groupid) {
        this.groupid = groupid;
    }

    public String getY_stop() {
        return y_stop;
    }

    public void setY_stop(String y_stop) {
        this.y_stop = y_stop;
    }

    public String getP_top() {
        return p_top;
    }

    public void setP_top(String p_top) {
        this.p_top = p_top;
    }

    public String getM() {
        return m;
    }

    public void setM(String m) {
        this.m = m;
    }

    public String getP() {
        return p;
    }

    public void setP(String p) {
        this.p = p;
    }

    public String getTxt() {
        return txt;
    }

    public void setTxt(String txt) {
        this.txt = txt;
    }

    /**
     * Returns null, not "", when never set, unlike the normalized getTxt_rule.
     */
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getIsbase() {
        return isbase;
    }

    public void setIsbase(String isbase) {
        this.isbase = isbase;
    }

    public void setAct(String act) {
        this.act = act == null ? "" : act;
    }

    public String getAct() {
        return act == null ? "" : act;
    }

    public void setId(String id) {
        this.id = id == null ? "" : id;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public void setShopid_yd(String shopid_yd) {
        this.shopid_yd = shopid_yd == null ? "" : shopid_yd;
    }

    public String getShopid_yd() {
        return shopid_yd == null ? "" : shopid_yd;
    }

    /**
     * setTitle(null) stores "", and getTitle() on a fresh object also returns "", so both paths
     * produce the same empty title.
     */
    public void setTitle(String title) {
        this.title = title == null ? "" : title;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTime_from(String time_from) {
        this.time_from = time_from == null ? "" : time_from;
    }

    public String getTime_from() {
        return time_from == null ? "" : time_from;
    }

    public void setTime_to(String time_to) {
        this.time_to = time_to == null ? "" : time_to;
    }

    public String getTime_to() {
        return time_to == null ? "" : time_to;
    }

    /**
     * The list is stored by reference and returned as is, so changes the caller makes to it after
     * setGd_ls show through getGd_ls.
     */
    public void setGd_ls(List<FlashSaleCreateGdLsEntity> gd_ls) {
        this.gd_ls = gd_ls;
    }

    public List<FlashSaleCreateGdLsEntity> getGd_ls() {
        return gd_ls;
    }

    public void setStatus(String status) {
        this.status = status == null ? "" : status;
    }

    public String getStatus() {
        return status == null ? "" : status;
    }

    public void setDesc(String desc) {
        this.desc = desc == null ? "" : desc;
    }

    public String getDesc() {
        return desc == null ? "" : desc;
    }

    public void setTpl_color(String tpl_color) {
        this.tpl_color = tpl_color == null ? "" : tpl_color;
    }

    public String getTpl_color() {
        return tpl_color == null ? "" : tpl_color;
    }

    public void setTpl_ls(String tpl_ls) {
        this.tpl_ls = tpl_ls == null ? "" : tpl_ls;
    }

    public String getTpl_ls() {
        return tpl_ls == null ? "" : tpl_ls;
    }

    public void setTxt_info(String txt_info) {
        this.txt_info = txt_info == null ? "" : txt_info;
    }

    public String getTxt_info() {
        return txt_info == null ? "" : txt_info;
    }

    public void setTxt_rule(String txt_rule) {
        this.txt_rule = txt_rule == null ? "" : txt_rule;
    }

    public String getTxt_rule() {
        return txt_rule == null ? "" : txt_rule;
    }

    /**
     * num_ok has no null guard, so getNum_ok may return null.
     */
    public String getNum_ok() {
        return num_ok;
    }

    public void setNum_ok(String num_ok) {
        this.num_ok = num_ok;
    }

    /**
     * ctype is normalized, so an unset ctype reads "", which matches neither of the documented
     * values 1 and 3.
     */
    public void setCtype(String ctype) {
        this.ctype = ctype == null ? "" : ctype;
    }

    public String getCtype() {
        return ctype == null ? "" : ctype;
    }

    public void setGd_ls_add(List<FlashSaleCreateGdLsEntity> gd_ls_add) {
        this.gd_ls_add = gd_ls_add;
    }

    public List<FlashSaleCreateGdLsEntity> getGd_ls_add() {
        return gd_ls_add;
    }

    public void setSort_type(String sort_type) {
        this.sort_type = sort_type == null ? "" : sort_type;
    }

    public String getSort_type() {
        return sort_type == null ? "" : sort_type;
    }

    public void setOnline_gd_ls(List<FlashSaleDetailGoodLsEntity> online_gd_ls) {
        this.online_gd_ls = online_gd_ls;
    }

    public List<FlashSaleDetailGoodLsEntity> getOnline_gd_ls() {
        return online_gd_ls;
    }

    public void setGrade(String grade) {
        this.grade = grade == null ? "" : grade;
    }

    public String getGrade() {
        return grade == null ? "" : grade;
    }

    public void setPtype(String ptype) {
        this.ptype = ptype == null ? "" : ptype;
    }

    public String getPtype() {
        return ptype == null ? "" : ptype;
    }

    public void setV_give(String v_give) {
        this.v_give = v_give == null ? "" : v_give;
    }

    public String getV_give() {
        return v_give == null ? "" : v_give;
    }

    public void setV_if(String v_if) {
        this.v_if = v_if == null ? "" : v_if;
    }

    public String getV_if() {
        return v_if == null ? "" : v_if;
    }

    public void setIs_st2(String is_st2) {
        this.is_st2 = is_st2 == null ? "" : is_st2;
    }

    public String getIs_st2() {
        return is_st2 == null ? "" : is_st2;
    }

    public void setIs_st3(String is_st3) {
        this.is_st3 = is_st3 == null ? "" : is_st3;
    }

    public String getIs_st3() {
        return is_st3 == null ? "" : is_st3;
    }

    public void setDay_st2(String day_st2) {
        this.day_st2 = day_st2 == null ? "" : day_st2;
    }

    public String getDay_st2() {
        return day_st2 == null ? "" : day_st2;
    }

    public void setDay_st3(String day_st3) {
        this.day_st3 = day_st3 == null ? "" : day_st3;
    }

    public String getDay_st3() {
        return day_st3 == null ? "" : day_st3;
    }

    public List<FlashSaleCreateGdLsEntity> getMh_ls() {
        return mh_ls;
    }

    public void setMh_ls(List<FlashSaleCreateGdLsEntity> mh_ls) {
        this.mh_ls = mh_ls;
    }

    public List<ColorLinkBean> getCol_link() {
        return tpl_ad;
    }

    /**
     * Replaces the whole tpl_ad list with the one passed in, including null.
     */
    public void setCol_link(List<ColorLinkBean> col_link) {
        this.tpl_ad = col_link;
    }

    public int getTitle_is() {
        return title_is;
    }

    public void setTitle_is(int title_is) {
        this.title_is = title_is;
    }

    public String getTpl_color1() {
        return tpl_color1;
    }

    public void setTpl_color1(String tpl_color1) {
        this.tpl_color1 = tpl_color1;
    }

    public List<FlashSaleDetailGoodLsEntity> getOnline_product_ls() {
        return online_product_ls;
    }

    public void setOnline_product_ls(List<FlashSaleDetailGoodLsEntity> online_product_ls) {
        this.online_product_ls = online_product_ls;
    }

    public List<FlashSaleCreateGdLsEntity> getGd_ls2() {
        return gd_ls2;
    }

    public void setGd_ls2(List<FlashSaleCreateGdLsEntity> gd_ls2) {
        this.gd_ls2 = gd_ls2;
    }

    public List<CartEntity> getLocal_gd_ls() {
        return local_gd_ls;
    }

    public void setLocal_gd_ls(List<CartEntity> local_gd_ls) {
        this.local_gd_ls = local_gd_ls;
    }

    public List<PurchaseCartItemEntity> getLocal_gd_ls2() {
        return local_gd_ls2;
    }

    public void setLocal_gd_ls2(List<PurchaseCartItemEntity> local_gd_ls2) {
        this.local_gd_ls2 = local_gd_ls2;
    }

    /**
     * Returns 0 until setMusic is called.
     */
    public int getMusic() {
        return music;
    }

    public void setMusic(int music) {
        this.music = music;
    }
}
