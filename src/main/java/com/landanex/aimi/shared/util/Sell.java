/*
 * Holds the sales settings and formats quantities and money with them. Precision codes go through
 * places(), which falls back to a default for empty or out-of-range codes, and format() rounds
 * half-up with BigDecimal. Persisted values pass through read() and write(), which store strings
 * with SPUtils under the KEY_ constants. getMoney_p and getNum_p also copy what they read into the
 * public fields, so those fields show the last value read or set. StoreHouseSettingSell reuses
 * format, read and write with its own keys.
 */
package com.landanex.aimi.shared.util;

import android.text.TextUtils;

import com.landanex.aimi.MyApplication;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Sales (open-order) settings from the server: the decimal precision of quantities (num_p) and
 * of money (money_p), the order step and minimum, and the scan and display switches. The two
 * precisions are kept in SharedPreferences so they survive a restart; the rest lives in memory.
 */
public class Sell {

    private static final String KEY_MONEY_P = "sell_money_p";
    private static final String KEY_NUM_P = "sell_num_p";
    private static final String KEY_IS2AMOUNT = "sell_is2amount";
    private static final String KEY_IS_SELLER = "sell_is_seller";
    private static final String KEY_IS_FEE = "sell_is_fee";

    /** Decimal places of quantities, "0" to "4". */
    public static String num_p = "0";
    /** Decimal places of money, "0" to "4". */
    public static String money_p = "2";
    /** Step of the plus and minus buttons. */
    public static double num_step = 1;
    /** Minimum order quantity. */
    public static double num_min = 0;
    /** "1": scanning goes straight to the goods dialog. */
    public static String isscan_act = "";
    /** "1": a repeated scan adds num_step instead of 1. */
    public static String isscan_num_step = "";
    /** "1": the order remark field is shown. */
    public static String is_txt = "";

    /**
     * value rounded half-up to the number of places the precision code gives (an empty or
     * invalid code gives defaultPlaces), as plain text: format(3.14159, "2", 0) is "3.14".
     */
    static String format(double value, String code, int defaultPlaces) {
        // BigDecimal.valueOf uses the double's shortest decimal text, so 1.005 with code "2"
        // rounds to 1.01; toPlainString avoids exponent notation for very large or tiny values.
        return BigDecimal.valueOf(value).setScale(places(code, defaultPlaces), RoundingMode.HALF_UP).toPlainString();
    }

    static int places(String code, int defaultPlaces) {
        int p = Global.str2IntSubZeroAndDot(code);
        // A code of 5 gives defaultPlaces, not 5.
        if (TextUtils.isEmpty(Global.subZeroAndDot(code)) || p < 0 || p > 4) {
            return defaultPlaces;
        }
        return p;
    }

    static String read(String key, String def) {
        if (MyApplication.getInstance() == null) {
            return def;
        }
        // A key holding a non-string value makes SPUtils.get return its "" default, so def is
        // used; def is also used before the application exists.
        String v = (String) SPUtils.get(MyApplication.getInstance(), key, "");
        return TextUtils.isEmpty(v) ? def : v;
    }

    static void write(String key, String value) {
        // Empty values are never stored, so a setter cannot clear a stored value and the old one
        // keeps being read.
        if (!TextUtils.isEmpty(value) && MyApplication.getInstance() != null) {
            SPUtils.put(MyApplication.getInstance(), key, value);
        }
    }

    public static String init_num_p(double num) {
        return format(num, getNum_p(), 0);
    }

    public static String init_money_p(double money) {
        // Money falls back to 2 places when money_p is unusable; quantities in init_num_p fall
        // back to 0.
        return format(money, getMoney_p(), 2);
    }

    /**
     * Money text formatted with money_p; empty or non-numeric text counts as 0.
     */
    public static String init_money_p_String(String money) {
        return init_money_p(ArithUtils.str2Double(money, 0));
    }

    public static String getMoney_p() {
        // The in-memory value is the fallback, so an empty store keeps the last value set or the
        // field's initial "2".
        money_p = read(KEY_MONEY_P, money_p);
        return money_p;
    }

    /** An empty code is kept in memory only and leaves the stored one in place. */
    public static void setMoney_p(String money_p) {
        write(KEY_MONEY_P, money_p);
        if (!TextUtils.isEmpty(money_p)) {
            Sell.money_p = money_p;
        }
    }

    public static String getNum_p() {
        num_p = read(KEY_NUM_P, num_p);
        return num_p;
    }

    public static void setNum_p(String num_p) {
        write(KEY_NUM_P, num_p);
        if (!TextUtils.isEmpty(num_p)) {
            Sell.num_p = num_p;
        }
    }

    /** "1": gifts count toward the order total. */
    public static String getIs2amount() {
        return read(KEY_IS2AMOUNT, "2");
    }

    public static void setIs2amount(String is2amount) {
        write(KEY_IS2AMOUNT, is2amount);
    }

    /** "1": goods shown grey (out of stock) may still be sold. */
    public static String getIs_seller() {
        return read(KEY_IS_SELLER, "2");
    }

    public static void setIs_seller(String is_seller) {
        write(KEY_IS_SELLER, is_seller);
    }

    /** "1": the settlement account's fee takes part in the price. */
    public static String getIs_fee() {
        return read(KEY_IS_FEE, "2");
    }

    public static void setIs_fee(String is_fee) {
        write(KEY_IS_FEE, is_fee);
    }
}
