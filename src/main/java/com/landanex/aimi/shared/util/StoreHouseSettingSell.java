/*
 * Keeps the storehouse settings under their own storehouse_ keys through Sell.read and Sell.write,
 * so they never overwrite the sales values, and formats with Sell.format. Unlike Sell, it caches
 * no precision in a field: each getter reads storage again. When nothing usable is stored, it
 * returns "2" for money, "0" for quantities, and "2" or "" for the switches. num_min and the scan
 * flags live only in memory and start empty or zero after a restart.
 */
package com.landanex.aimi.shared.util;

/**
 * Storehouse (stock transfer) settings: quantity and money precision (kept in
 * SharedPreferences), the minimum quantity, and the scan, seller and remark switches. Formatting
 * follows Sell.
 */
public class StoreHouseSettingSell {

    private static final String KEY_MONEY_P = "storehouse_money_p";
    private static final String KEY_NUM_P = "storehouse_num_p";
    private static final String KEY_IS_SELLER = "storehouse_is_seller";
    private static final String KEY_IS_TXT = "storehouse_is_txt";

    public static double num_min = 0;
    public static String isscan_act = "";
    public static String isscan_num_step = "";

    public static String init_num_p(double num) {
        return Sell.format(num, getNum_p(), 0);
    }

    public static String init_money_p(double money) {
        return Sell.format(money, getMoney_p(), 2);
    }

    public static String init_money_p_String(String money) {
        return init_money_p(ArithUtils.str2Double(money, 0));
    }

    public static String getMoney_p() {
        return Sell.read(KEY_MONEY_P, "2");
    }

    public static void setMoney_p(String money_p) {
        Sell.write(KEY_MONEY_P, money_p);
    }

    public static String getNum_p() {
        return Sell.read(KEY_NUM_P, "0");
    }

    public static void setNum_p(String num_p) {
        Sell.write(KEY_NUM_P, num_p);
    }

    /** "1": goods without stock may still be moved; "2" (the default) otherwise. */
    public static String getIsSeller() {
        return Sell.read(KEY_IS_SELLER, "2");
    }

    public static void setIsSeller(String isSeller) {
        Sell.write(KEY_IS_SELLER, isSeller);
    }

    public static String getIs_txt() {
        return Sell.read(KEY_IS_TXT, "");
    }

    public static void setIs_txt(String is_txt) {
        Sell.write(KEY_IS_TXT, is_txt);
    }

    public static void setIsscan_act(String act) {
        // null is kept as "", so readers can compare the flag without a null check.
        isscan_act = act == null ? "" : act;
    }
}
