/*
 * Static, process-wide settings. The two precisions go through Sell.read and Sell.write under
 * their own pre_ keys. The step, minimum and switch strings are plain fields that keep the values
 * below until a caller sets them.
 */
package com.landanex.aimi.shared.util;

/**
 * Appointment (pre-order) settings: quantity and money precision (kept in SharedPreferences),
 * step, minimum and the scan, seller, gift and remark switches. Formatting follows Sell.
 */
public class PreAppointmentSell {

    private static final String KEY_MONEY_P = "pre_money_p";
    private static final String KEY_NUM_P = "pre_num_p";

    public static double num_step = 1;
    public static double num_min = 0;
    public static String isscan_act = "";
    public static String isscan_num_step = "";
    public static String is2amount = "";
    public static String is_seller = "";
    public static String is_txt = "";

    public static String init_num_p(double num) {
        // Quantities use the stored num_p; the third argument here is 0, where the money form
        // passes 2.
        return Sell.format(num, getNum_p(), 0);
    }

    public static String init_money_p(double money) {
        return Sell.format(money, getMoney_p(), 2);
    }

    public static String init_money_p_String(String money) {
        // The text is parsed with ArithUtils.str2Double and then formatted like a money value.
        return init_money_p(ArithUtils.str2Double(money, 0));
    }

    public static String getMoney_p() {
        // "2" is passed together with the key for the read.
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
}
