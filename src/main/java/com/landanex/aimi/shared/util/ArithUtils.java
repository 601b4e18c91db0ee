/*
 * Static helpers that turn doubles or numeric text into BigDecimal, compute and round there, and
 * give back a double or plain text. Division and rounding use half-up; roundDownStrToDouble cuts
 * toward zero instead.
 */
package com.landanex.aimi.shared.util;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Exact decimal arithmetic for money and quantities. Doubles go through BigDecimal.valueOf (their
 * shortest decimal form), so 0.1 + 0.2 gives 0.3 and 1.005 rounded to 2 places gives 1.01.
 */
public class ArithUtils {

    /** Scale of a division when the caller gives none. */
    private static final int DEF_DIV_SCALE = 10;

    private static BigDecimal dec(double v) {
        // valueOf goes through Double.toString, so 0.1 becomes exactly 0.1, whereas new
        // BigDecimal(0.1) would carry the binary error 0.1000000000000000055...
        return BigDecimal.valueOf(v);
    }

    private static BigDecimal dec(String v) {
        // Null or empty text counts as 0; other bad text, e.g. "12a", makes new BigDecimal throw
        // NumberFormatException.
        return TextUtils.isEmpty(v) ? BigDecimal.ZERO : new BigDecimal(v.trim());
    }

    public static double add(double v1, double v2) {
        return dec(v1).add(dec(v2)).doubleValue();
    }

    public static double sub(double v1, double v2) {
        return dec(v1).subtract(dec(v2)).doubleValue();
    }

    public static double mul(double v1, double v2) {
        // E.g. mul(1.1, 3) gives 3.3, where plain double arithmetic gives 3.3000000000000003.
        return dec(v1).multiply(dec(v2)).doubleValue();
    }

    public static double div(double v1, double v2) {
        return div(v1, v2, DEF_DIV_SCALE);
    }

    /**
     * v1 / v2 rounded half-up to scale places. A zero divisor gives 0.
     */
    public static double div(double v1, double v2, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException("The scale must be a positive integer or zero");
        }
        // Tested before any BigDecimal is made, so 0 and -0.0 both give 0 instead of an
        // ArithmeticException.
        if (v2 == 0) {
            return 0;
        }
        // E.g. div(10, 3, 2) gives 3.33, and div(2, 3) with the default scale gives 0.6666666667.
        return dec(v1).divide(dec(v2), scale, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * v rounded half-up to scale places: round(2.345, 2) is 2.35.
     */
    public static double round(double v, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException("The scale must be a positive integer or zero");
        }
        return dec(v).setScale(scale, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * v rounded half-up to scale places, as plain text with exactly scale decimals:
     * roundDoubleToStr(2.5, 2) is "2.50", roundDoubleToStr(3.7, 0) is "4".
     */
    public static String roundDoubleToStr(double v, int scale) {
        if (scale < 0) {
            scale = 0;
        }
        // toPlainString never uses exponent form: roundDoubleToStr(0, 8) gives "0.00000000", where
        // toString would give "0E-8".
        return dec(v).setScale(scale, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * Text form of roundDoubleToStr(double, int); empty or non-numeric text counts as 0.
     */
    public static String roundDoubleToStr(String v, int scale) {
        return roundDoubleToStr(str2Double(v, 0), scale);
    }

    /**
     * Parses v and cuts it (rounding toward zero) to scale places: "2.349" with scale 2 gives
     * 2.34. Empty or non-numeric text gives 0.
     */
    public static double roundDownStrToDouble(String v, int scale) {
        try {
            // A negative scale counts as 0; rounding toward zero makes "-2.349" with scale 2 give
            // -2.34.
            return dec(v).setScale(Math.max(scale, 0), RoundingMode.DOWN).doubleValue();
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Money text with two decimals, half-up: 30 gives "30.00", 2.345 gives "2.35".
     */
    public static String double2Str(double v) {
        return dec(v).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * Parses v, giving defaultValue when it is empty or not a number.
     */
    public static double str2Double(String v, double defaultValue) {
        // Blank text such as "  " is treated like empty text and gets defaultValue.
        if (TextUtils.isEmpty(v) || TextUtils.isEmpty(v.trim())) {
            return defaultValue;
        }
        try {
            return Double.parseDouble(v.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }
}
