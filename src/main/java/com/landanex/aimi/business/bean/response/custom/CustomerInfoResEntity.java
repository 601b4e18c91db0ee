/*
 * Holds one customer-detail response: an envelope with an integer status, a message and a DataBean
 * payload of customer profile, balance, tag and template fields. Payload values are kept as text,
 * lists of text or nested beans, so balances, counts and coordinates need parsing by the caller.
 * The DataBean accessors fall into two groups: most map null to the empty string both when storing
 * and when reading, while the rest store and return exactly what they are given, null included.
 * Both classes implement Serializable, so an instance can be passed whole wherever Java
 * serialization is used.
 */
package com.landanex.aimi.business.bean.response.custom;

import com.landanex.aimi.business.bean.response.income.VouchersChrBean;
import com.landanex.aimi.business.bean.response.order.CustomerInfoBean;
import com.landanex.aimi.business.bean.response.setting.CustomerSettingResEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Carries no logic beyond accessors; status and msg describe the call and data holds the record,
 * which stays null until setData is called or a mapper fills the field.
 */
public class CustomerInfoResEntity implements Serializable {

    /**
     * status : 1
     * msg : ok
     * data : {"id":"用户id","avatar":"头像","name":"姓名","company":"公司","cellphone":"手机号码","gender":"性别","country":"国家","province":"省份","city":"城市","area":"地区","district":"街道","address":"详细地址","lng":"经度","lat":"纬度","email":"邮箱","rece":"应收款","amount":"消费总额","price_count":"累计商品数量","typeid":"客户分类id","typeid_name":"客户分类","price_i":"等级","price_i_name":"等级名称","yy_price_i":"是否开启阶梯售价","yy_price_i_name":"开启名称","isyun":"是否当前账号，如果是，不能点击","isapp":"是否app注册用户","uid":"所属人id,可能多个","uid_cp":"负责员工id","uid_cp_rel":"真实id,如果uid_cp=-1,则该字段没作用","money":"储值剩余","money_b":"礼金","tag_ck":["标签id"],"num_xm":"项目号","tag_title":"自定义字段名称","remark":"备注"}
     */

    private int status;
    private String msg;
    /**
     * Null when the response has no payload, so a chain such as getData().getName() needs a null
     * check on data first.
     */
    private DataBean data;

    /**
     * status is a primitive int, so a response that omits it reads as 0 rather than null.
     */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Payload record for one customer. Fields start as null in Java, which is why the
     * null-normalising getters check again even though their setters already replace null with "":
     * a field filled directly, or never filled, skips the setter. Java serialization of a DataBean
     * also writes ch_r, tpl, cu_info2 and the elements of bank_ls, so each of those objects must
     * itself be serializable when non-null, or writing throws NotSerializableException.
     */
    public static class DataBean implements Serializable {
        /**
         * id : 用户id
         * avatar : 头像
         * name : 姓名
         * company : 公司
         * cellphone : 手机号码
         * gender : 性别
         * country : 国家
         * province : 省份
         * city : 城市
         * area : 地区
         * district : 街道
         * address : 详细地址
         * lng : 经度
         * lat : 纬度
         * email : 邮箱
         * rece : 应收款
         * amount : 消费总额
         * price_count : 累计商品数量
         * typeid : 客户分类id
         * typeid_name : 客户分类
         * price_i : 等级
         * price_i_name : 等级名称
         * yy_price_i : 是否开启阶梯售价
         * yy_price_i_name : 开启名称
         * isyun : 是否当前账号，如果是，不能点击
         * isapp : 是否app注册用户
         * uid : 所属人id,可能多个
         * uid_cp : 负责员工id
         * uid_cp_rel : 真实id,如果uid_cp=-1,则该字段没作用
         * money : 储值剩余
         * money_b : 礼金
         * tag_ck : ["标签id"]
         * num_xm : 项目号
         * tag_title : 自定义字段名称
         * remark : 备注
         */

        private String id;
        private String avatar;
        private String avatar_rel;
        private String avatar_big;
        private String name;
        private String company;
        private String cellphone;
        private String gender;
        private String country;//1为中文名称

        /**
         * isold and isold_name pass null through unchanged, unlike country above, so a test
         * against "1" is written as "1".equals(value) to avoid a NullPointerException.
         */
        private String isold;//是否是访问浏览过 1是0否
        private String isold_name;//是否是访问浏览过 1是0否
        private String province;
        private String city;
        private String area;
        private String district;
        private String address;
        private String address_name;
        private String lng;
        private String lat;
        private String email;
        private String rece;
        private String amount;
        private String price_count;
        private String typeid;
        private String typeid_name;
        private String price_i;
        private String price_i_name;
        private String yy_price_i;
        private String yy_price_i_name;
        private String yunid_name;//账号号码，可能为空
        private String isyun;
        private String isapp;
        private String isapp_name;//是否是小程序创建:1是0否
        private String uid;//负责人userId
        private String uid_cp;//所属人userId，可能多个，逗号分隔
        private String uid_cp_rel;
        private String money;
        private String money_d;//储值次数，要显示传”次“
        private String money_b;
        private String money_b1;//现金余额
        private String money_xf;//消费金额
        private String money_q;//欠款金额
        private String money_d_base;//基本次卡
        private String money_d_cash;//可兑换余额
        private String fee_r_dd;//可兑换点点
        private String p_fract;//百分比

        /**
         * These three fields are reached through accessors named getDd, getDd2 and getDdt, not
         * getZc_dd and so on, so code that maps by field name sees zc_dd while code that maps by
         * bean property name sees dd; renaming either side changes which key is used.
         */
        private String zc_dd;//点点+点点2
        private String zc_dd2;//点点+点点2
        private String zc_ddt;//点点
        private String wx_bind;//是否绑定了微信号;true:已绑定,false:未绑定
        private String email_bind;//;true:已绑定,false:未绑定

        /**
         * Declared as ArrayList rather than List, so setTag_ck only accepts an ArrayList;
         * getTag_ck returns the stored list itself, so changes made through it alter this bean.
         */
        private ArrayList<String> tag_ck;
        private String num_xm;
        private String tag_title;
        private CustomerSettingResEntity.DataBean tpl;//自定义字段模板
        private String remark;
        private VouchersChrBean ch_r;
        private String grade_title;//评级名称

        private String from_name;//来源
        private List<CustomerInfoBean.BankInfoBean> bank_ls;//银行信息列表
        private CustomerInfoBean cu_info2;//客户信息
        /**
         * Typed as List, unlike tag_ck, so any List implementation can be stored; it is returned
         * as stored and may be null.
         */
        private List<String> shopid_yds;//门店id列表

        /**
         * money_d_base, money_d_cash and fee_r_dd follow the null-to-empty rule; a missing value
         * reads as "" and so fails a numeric parse, for example Double.parseDouble("") throws
         * NumberFormatException.
         */
        public String getMoney_d_base() {
            return money_d_base == null ? "" : money_d_base;
        }

        public void setMoney_d_base(String money_d_base) {
            this.money_d_base = money_d_base == null ? "" : money_d_base;
        }

        public String getMoney_d_cash() {
            return money_d_cash == null ? "" : money_d_cash;
        }

        public void setMoney_d_cash(String money_d_cash) {
            this.money_d_cash = money_d_cash == null ? "" : money_d_cash;
        }

        public String getFee_r_dd() {
            return fee_r_dd == null ? "" : fee_r_dd;
        }

        public void setFee_r_dd(String fee_r_dd) {
            this.fee_r_dd = fee_r_dd == null ? "" : fee_r_dd;
        }

        /**
         * Returned as stored; null when the response carries no ch_r object.
         */
        public VouchersChrBean getCh_r() {
            return ch_r;
        }

        public void setCh_r(VouchersChrBean ch_r) {
            this.ch_r = ch_r;
        }

        public String getGrade_title() {
            return grade_title;
        }

        public void setGrade_title(String grade_title) {
            this.grade_title = grade_title;
        }

        /**
         * The setter normalises too, so after setMoney_q(null) the field holds "" and later reads
         * return "" without needing the getter's fallback.
         */
        public void setMoney_q(String money_q) {
            this.money_q = money_q == null ? "" : money_q;
        }

        public String getMoney_q() {
            return money_q == null ? "" : money_q;
        }

        public void setMoney_b1(String money_b1) {
            this.money_b1 = money_b1 == null ? "" : money_b1;
        }

        public String getMoney_b1() {
            return money_b1 == null ? "" : money_b1;
        }

        public void setMoney_b(String money_b) {
            this.money_b = money_b == null ? "" : money_b;
        }

        public String getMoney_b() {
            return money_b == null ? "" : money_b;
        }

        public void setMoney_xf(String money_xf) {
            this.money_xf = money_xf == null ? "" : money_xf;
        }

        public String getMoney_xf() {
            return money_xf == null ? "" : money_xf;
        }

        /**
         * p_fract, like grade_title above, is stored as given, so unlike the money fields it can
         * be null when read.
         */
        public String getP_fract() {
            return p_fract;
        }

        public void setP_fract(String p_fract) {
            this.p_fract = p_fract;
        }

        public CustomerSettingResEntity.DataBean getTpl() {
            return tpl;
        }

        public void setTpl(CustomerSettingResEntity.DataBean tpl) {
            this.tpl = tpl;
        }

        public ArrayList<String> getTag_ck() {
            return tag_ck;
        }

        public void setTag_ck(ArrayList<String> tag_ck) {
            this.tag_ck = tag_ck;
        }

        public String getNum_xm() {
            return num_xm;
        }

        public void setNum_xm(String num_xm) {
            this.num_xm = num_xm;
        }

        public String getTag_title() {
            return tag_title;
        }

        public void setTag_title(String tag_title) {
            this.tag_title = tag_title;
        }

        /**
         * From isold_name down to wx_bind every accessor stores and returns the raw value, so a
         * missing field reaches the caller as null.
         */
        public String getIsold_name() {
            return isold_name;
        }

        public void setIsold_name(String isold_name) {
            this.isold_name = isold_name;
        }

        public List<String> getShopid_yds() {
            return shopid_yds;
        }

        public void setShopid_yds(List<String> shopid_yds) {
            this.shopid_yds = shopid_yds;
        }

        public String getEmail_bind() {
            return email_bind;
        }

        public void setEmail_bind(String email_bind) {
            this.email_bind = email_bind;
        }

        public String getAddress_name() {
            return address_name;
        }

        public void setAddress_name(String address_name) {
            this.address_name = address_name;
        }

        public String getYunid_name() {
            return yunid_name;
        }

        public void setYunid_name(String yunid_name) {
            this.yunid_name = yunid_name;
        }

        public String getFrom_name() {
            return from_name;
        }

        public void setFrom_name(String from_name) {
            this.from_name = from_name;
        }

        public String getIsapp_name() {
            return isapp_name;
        }

        public void setIsapp_name(String isapp_name) {
            this.isapp_name = isapp_name;
        }

        /**
         * Held as a String even though the stated values are true and false, so a check compares
         * text, for example "true".equals(getWx_bind()), which also yields false for null.
         */
        public String getWx_bind() {
            return wx_bind;
        }

        public void setWx_bind(String wx_bind) {
            this.wx_bind = wx_bind;
        }



        /**
         * From here the profile accessors normalise null to "" again, except those for avatar_rel,
         * avatar_big, yy_price_i, yy_price_i_name, isold, lat, lng, money_d, zc_dd and zc_dd2,
         * which return null when unset.
         */
        public void setCountry(String country) {
            this.country = country == null ? "" : country;
        }

        public String getCountry() {
            return country == null ? "" : country;
        }

        public void setId(String id) {
            this.id = id == null ? "" : id;
        }

        public String getId() {
            return id == null ? "" : id;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar == null ? "" : avatar;
        }

        public String getAvatar() {
            return avatar == null ? "" : avatar;
        }

        /**
         * avatar_rel and avatar_big are raw, so a caller gets "" from getAvatar for a missing
         * value but null from these two.
         */
        public String getAvatar_rel() {
            return avatar_rel;
        }

        public void setAvatar_rel(String avatar_rel) {
            this.avatar_rel = avatar_rel;
        }

        public String getAvatar_big() {
            return avatar_big;
        }

        public void setAvatar_big(String avatar_big) {
            this.avatar_big = avatar_big;
        }

        public void setName(String name) {
            this.name = name == null ? "" : name;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        public void setCompany(String company) {
            this.company = company == null ? "" : company;
        }

        public String getCompany() {
            return company == null ? "" : company;
        }

        public void setCellphone(String cellphone) {
            this.cellphone = cellphone == null ? "" : cellphone;
        }

        public String getCellphone() {
            return cellphone == null ? "" : cellphone;
        }

        public void setProvince(String province) {
            this.province = province == null ? "" : province;
        }

        public String getProvince() {
            return province == null ? "" : province;
        }

        public void setCity(String city) {
            this.city = city == null ? "" : city;
        }

        public String getCity() {
            return city == null ? "" : city;
        }

        public void setArea(String area) {
            this.area = area == null ? "" : area;
        }

        public String getArea() {
            return area == null ? "" : area;
        }

        public void setDistrict(String district) {
            this.district = district == null ? "" : district;
        }

        public String getDistrict() {
            return district == null ? "" : district;
        }

        public void setAddress(String address) {
            this.address = address == null ? "" : address;
        }

        public String getAddress() {
            return address == null ? "" : address;
        }

        public void setAmount(String amount) {
            this.amount = amount == null ? "" : amount;
        }

        public String getAmount() {
            return amount == null ? "" : amount;
        }

        public void setRece(String rece) {
            this.rece = rece == null ? "" : rece;
        }

        public String getRece() {
            return rece == null ? "" : rece;
        }

        public void setMoney(String money) {
            this.money = money == null ? "" : money;
        }

        public String getMoney() {
            return money == null ? "" : money;
        }

        public void setPrice_count(String price_count) {
            this.price_count = price_count == null ? "" : price_count;
        }

        public String getPrice_count() {
            return price_count == null ? "" : price_count;
        }

        public void setTypeid(String typeid) {
            this.typeid = typeid == null ? "" : typeid;
        }

        public String getTypeid() {
            return typeid == null ? "" : typeid;
        }

        public void setTypeid_name(String typeid_name) {
            this.typeid_name = typeid_name == null ? "" : typeid_name;
        }

        public String getTypeid_name() {
            return typeid_name == null ? "" : typeid_name;
        }

        public void setPrice_i(String price_i) {
            this.price_i = price_i == null ? "" : price_i;
        }

        public String getPrice_i() {
            return price_i == null ? "" : price_i;
        }

        public void setPrice_i_name(String price_i_name) {
            this.price_i_name = price_i_name == null ? "" : price_i_name;
        }

        public String getPrice_i_name() {
            return price_i_name == null ? "" : price_i_name;
        }

        public String getYy_price_i() {
            return yy_price_i;
        }

        public void setYy_price_i(String yy_price_i) {
            this.yy_price_i = yy_price_i;
        }

        public String getYy_price_i_name() {
            return yy_price_i_name;
        }

        public void setYy_price_i_name(String yy_price_i_name) {
            this.yy_price_i_name = yy_price_i_name;
        }

        public void setIsyun(String isyun) {
            this.isyun = isyun == null ? "" : isyun;
        }

        public String getIsyun() {
            return isyun == null ? "" : isyun;
        }

        public void setIsapp(String isapp) {
            this.isapp = isapp == null ? "" : isapp;
        }

        public String getIsapp() {
            return isapp == null ? "" : isapp;
        }

        public void setUid_cp(String uid_cp) {
            this.uid_cp = uid_cp == null ? "" : uid_cp;
        }

        /**
         * getUid_cp never returns null; an absent value becomes "", and "".split(",") yields one
         * element holding "", so code splitting this comma list should drop empty entries.
         */
        public String getUid_cp() {
            return uid_cp == null ? "" : uid_cp;
        }

        public void setUid_cp_rel(String uid_cp_rel) {
            this.uid_cp_rel = uid_cp_rel == null ? "" : uid_cp_rel;
        }

        public String getUid_cp_rel() {
            return uid_cp_rel == null ? "" : uid_cp_rel;
        }

        public void setRemark(String remark) {
            this.remark = remark == null ? "" : remark;
        }

        public String getRemark() {
            return remark == null ? "" : remark;
        }

        public void setEmail(String email) {
            this.email = email == null ? "" : email;
        }

        public String getEmail() {
            return email == null ? "" : email;
        }

        public void setGender(String gender) {
            this.gender = gender == null ? "" : gender;
        }

        public String getGender() {
            return gender == null ? "" : gender;
        }

        public String getIsold() {
            return isold;
        }

        public void setIsold(String isold) {
            this.isold = isold;
        }

        /**
         * lat and lng stay raw text and may be null, so a null check has to come before any
         * Double.parseDouble on them.
         */
        public String getLat() {
            return lat;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public String getLng() {
            return lng;
        }

        public void setLng(String lng) {
            this.lng = lng;
        }

        public void setUid(String uid) {
            this.uid = uid == null ? "" : uid;
        }

        public String getUid() {
            return uid == null ? "" : uid;
        }

        /**
         * money_d is raw, unlike the other money fields, so getMoney_d() can return null.
         */
        public String getMoney_d() {
            return money_d;
        }

        public void setMoney_d(String money_d) {
            this.money_d = money_d;
        }

        /**
         * bank_ls is returned as the stored list reference and is null when never set.
         */
        public List<CustomerInfoBean.BankInfoBean> getBank_ls() {
            return bank_ls;
        }

        public void setBank_ls(List<CustomerInfoBean.BankInfoBean> bank_ls) {
            this.bank_ls = bank_ls;
        }

        public CustomerInfoBean getCu_info2() {
            return cu_info2;
        }

        public void setCu_info2(CustomerInfoBean cu_info2) {
            this.cu_info2 = cu_info2;
        }

        /**
         * Reads zc_dd directly without normalising, so it can return null.
         */
        public String getDd() {
            return zc_dd;
        }

        public void setDd(String zc_dd) {
            this.zc_dd = zc_dd;
        }

        public String getDd2() {
            return zc_dd2;
        }

        public void setDd2(String zc_dd2) {
            this.zc_dd2 = zc_dd2;
        }

        /**
         * Only the third member of the zc_dd group normalises null; getDd and getDd2 can still
         * return null.
         */
        public String getDdt() {
            return zc_ddt == null ? "" : zc_ddt;
        }

        public void setDdt(String zc_ddt) {
            this.zc_ddt = zc_ddt == null ? "" : zc_ddt;
        }
    }
}
