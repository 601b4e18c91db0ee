/*
 * Formats quantities and prices to a configured number of decimal places and keeps purchase and
 * sale settings, persisting most of them through BackstageProperty preferences. num_p and money_p
 * hold precision codes "1" to "3". init_num_p and init_money_p read those static fields directly,
 * so a stored precision applies only after setNum_p/getNum_p or setMoney_p/getMoney_p has loaded
 * it in this process. The flag getters reload from preferences on every call, refresh their static
 * field and fall back to "2" when nothing is stored. Setters persist only non-empty values.
 */
package com.landanex.aimi.shared.util;

import android.text.TextUtils;

import com.landanex.aimi.MyApplication;

import java.text.DecimalFormat;

/**
 * 公共属性
 *
 */
public class PurchaseSell {
    private static String TAG = "Purchase_Sell_TAG";


    /**
     * Precision codes; each stays null until its setter or getter runs, and null sends the
     * formatters to their fallback branch.
     */
    private static String num_p;
    private static String money_p;

    /**
     * Picks the pattern from num_p: "1", "2" and "3" give one, two and three decimals. For
     * example, with "2", 3.456 becomes "3.46". Any other code, including "0" and null, drops the
     * fraction.
     */
    public static String init_num_p(double num) {
        String num_p_xiaoshu;
        if ("1".equals(PurchaseSell.num_p)) {
            DecimalFormat df = new DecimalFormat("0.0");
            num_p_xiaoshu = df.format(num);
        } else if ("2".equals(PurchaseSell.num_p)) {
            DecimalFormat df = new DecimalFormat("0.00");
            num_p_xiaoshu = df.format(num);
        } else if ("3".equals(PurchaseSell.num_p)) {
            DecimalFormat df = new DecimalFormat("0.000");
            num_p_xiaoshu = df.format(num);
        } else {
            // The int cast truncates toward zero, so 3.9 and -3.9 become "3" and "-3"; values
            // beyond int range clamp to Integer.MAX_VALUE or MIN_VALUE.
            num_p_xiaoshu = (int) num + "";
        }
        return num_p_xiaoshu;
    }

    /**
     * Uses the same code-to-pattern mapping as init_num_p, but keyed on money_p.
     */
    public static String init_money_p(double money1) {
        String money_p_xiaoshu;
        if ("1".equals(PurchaseSell.money_p)) {
            DecimalFormat df = new DecimalFormat("0.0");
            money_p_xiaoshu = df.format(money1);
        } else if ("2".equals(PurchaseSell.money_p)) {
            DecimalFormat df = new DecimalFormat("0.00");
            money_p_xiaoshu = df.format(money1);
        } else if ("3".equals(PurchaseSell.money_p)) {
            DecimalFormat df = new DecimalFormat("0.000");
            money_p_xiaoshu = df.format(money1);
        } else {
            // Without a precision code, the double's own text is used: 12.5 gives "12.5" and 3
            // gives "3.0".
            money_p_xiaoshu = money1 + "";
        }
        return money_p_xiaoshu;
    }

    //-------购物车--------

    public static void setMoney_p(String money_p) {

        // An empty or null code is not written, so the stored precision survives, but the field
        // below still takes the argument.
        if (!CommonUtils.isEmpty(money_p)) {
            BackstageProperty.Creat().setValuePreferences(MyApplication.getInstance(), "money_p", money_p);

        }
        LogUtil.i(TAG, "设置内存里的money_p为：" + money_p);
        PurchaseSell.money_p = money_p;
    }

    public static void setMoney_pNull() {
        BackstageProperty.Creat().setValuePreferences(MyApplication.getInstance(), "money_p", "");
        money_p = "";
    }

    /**
     * Reloads money_p from preferences and caches it in the field. When nothing is stored, the
     * field becomes "0", which makes init_money_p fall back to plain text.
     */
    public static String getMoney_p() {
        if (CommonUtils.isEmpty(BackstageProperty.Creat().getValueStrPreferences(MyApplication.getInstance(), "money_p"))) {
            money_p = "0";
        } else {
            money_p = BackstageProperty.Creat().getValueStrPreferences(MyApplication.getInstance(), "money_p");

        }

        return PurchaseSell.money_p;
    }

    /**
     * Same reload as getMoney_p: an empty stored value yields "0", so init_num_p then truncates to
     * whole numbers.
     */
    public static String getNum_p() {
        if (CommonUtils.isEmpty(BackstageProperty.Creat().getValueStrPreferences(MyApplication.getInstance(), "num_p"))) {
            num_p = "0";
        } else {
            num_p = BackstageProperty.Creat().getValueStrPreferences(MyApplication.getInstance(), "num_p");

        }

        return PurchaseSell.num_p;
    }

    public static void setNum_p(String num_p) {
        if (!CommonUtils.isEmpty(num_p)) {
            BackstageProperty.Creat().setValuePreferences(MyApplication.getInstance(), "num_p", num_p);
        }
        LogUtil.i(TAG, "设置内存里的num_p为：" + num_p);
        PurchaseSell.num_p = num_p;
    }

    public static void setNum_pNull() {
        BackstageProperty.Creat().setValuePreferences(MyApplication.getInstance(), "num_p", "");
        num_p = "";
    }

    /**
     * 增减数量，是否按照商品属性的属性精度来进行保存
     */
    public static String is2amount;

    /**
     * Null is turned into "" before it reaches the field. Only a non-empty value is persisted,
     * under "purchase_is2amount".
     */
    public static void setIs2amount(String is2amount) {

        if (!CommonUtils.isEmpty(is2amount)) {
            BackstageProperty.Creat().setValuePreferences(MyApplication.getInstance(), "purchase_is2amount", is2amount);

        }

        if (is2amount == null) {
            is2amount = "";
        }
        PurchaseSell.is2amount = is2amount;
    }

    /**
     * Returns "2" when nothing is stored, and refreshes the public field either way.
     */
    public static String getIs2amount() {

        if (CommonUtils.isEmpty(BackstageProperty.Creat().getValueStrPreferences(MyApplication.getInstance(), "purchase_is2amount"))) {
            PurchaseSell.is2amount = "2";
        } else {
            PurchaseSell.is2amount = BackstageProperty.Creat().getValueStrPreferences(MyApplication.getInstance(), "purchase_is2amount");
        }


        return PurchaseSell.is2amount;
    }


    //-----seller(是否读取服务器的库存数量)---

    /**
     * seller 是否读取服务器的库存数量
     */
    public static String is_seller;

    /**
     * Same pattern as setIs2amount, persisting under "purchase_is_seller".
     */
    public static void setIs_seller(String is_seller) {

        if (!CommonUtils.isEmpty(is_seller)) {
            BackstageProperty.Creat().setValuePreferences(MyApplication.getInstance(), "purchase_is_seller", is_seller);

        }

        if (is_seller == null) {
            is_seller = "";
        }
        PurchaseSell.is_seller = is_seller;
    }

    public static String getIs_seller() {

        if (CommonUtils.isEmpty(BackstageProperty.Creat().getValueStrPreferences(MyApplication.getInstance(), "purchase_is_seller"))) {
            PurchaseSell.is_seller = "2";
        } else {
            PurchaseSell.is_seller = BackstageProperty.Creat().getValueStrPreferences(MyApplication.getInstance(), "purchase_is_seller");
        }


        return PurchaseSell.is_seller;
    }

    //----------fee--费用-----
    /**
     * 是否读取范围销售设置中设置的项目
     */
    private static String is_fee;

    /**
     * Same pattern, persisting under "purchase_is_fee".
     */
    public static void setIs_fee(String is_fee) {

        if (!CommonUtils.isEmpty(is_fee)) {
            BackstageProperty.Creat().setValuePreferences(MyApplication.getInstance(), "purchase_is_fee", is_fee);
        }

        if (is_fee == null) {
            is_fee = "";
        }
        PurchaseSell.is_fee = is_fee;
    }

    public static String getIs_fee() {

        if (CommonUtils.isEmpty(BackstageProperty.Creat().getValueStrPreferences(MyApplication.getInstance(), "purchase_is_fee"))) {
            PurchaseSell.is_fee = "2";
        } else {
            PurchaseSell.is_fee = BackstageProperty.Creat().getValueStrPreferences(MyApplication.getInstance(), "purchase_is_fee");
        }


        return PurchaseSell.is_fee;
    }

    /**
     * Kept only in memory: it starts at 0.0 and is not persisted by the setter.
     */
    public static double num_step;

    public static void setNum_step(double num_step) {
        PurchaseSell.num_step = num_step;
    }

    public static double getNum_step() {
        return PurchaseSell.num_step;
    }

    /**
     * 是否显示【提成比例】输入框
     */
    public static String is_txt;
    /**
     * 扫码方式
     */
    public static String isscan_act;

    /**
     * 按下特殊按钮设置【库存数量】默认数量
     */
    public static String isscan_num_step;

    /**
     * 扫码数量的最小值
     */
    public static double num_min;


    /**
     * 字符串转浮点处理价格格式
     */
    public static String init_money_p_String(String string) {
        // Null or empty input is treated as "0", so with money_p "2" it returns "0.00".
        // Non-numeric text makes parseDouble throw NumberFormatException. With money_p "2", "7.5"
        // gives "7.50".
        if (TextUtils.isEmpty(string)) {
            string = "0";
        }
        return init_money_p(Double.parseDouble(string));

    }



}
