/*
 * Gives an edit text its input type and a single DecimalDigitsFilter with the number of places
 * each entry point picks; sales money and quantities take theirs from Sell, the rest are fixed.
 * setFilters replaces any filters already on the field, so a length limit set earlier is dropped.
 */
package com.landanex.aimi.shared.util;

import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.widget.EditText;

/**
 * Input rules for number fields: digits only, or a decimal number with at most a given number
 * of places. Typing that would break the rule is refused.
 */
public class EditTextUtils {

    /**
     * Refuses input that would give more than places decimals or a second point; places 0 refuses
     * the point itself.
     */
    public static class DecimalDigitsFilter implements InputFilter {
        private final int places;

        public DecimalDigitsFilter(int places) {
            this.places = places;
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // Rebuilds the text as it would read after the edit and judges that, so pastes and
            // edits in the middle count as a whole: with two places, typing 5 after "1.25" gives
            // "1.255", three decimals, and returning an empty string refuses it.
            String result = dest.subSequence(0, dstart) + source.subSequence(start, end).toString()
                    + dest.subSequence(dend, dest.length());
            int dot = result.indexOf('.');
            // Returning null keeps the edit as typed.
            if (dot < 0) {
                return null;
            }
            if (places == 0 || result.indexOf('.', dot + 1) >= 0 || result.length() - dot - 1 > places) {
                return "";
            }
            return null;
        }
    }

    private static void setDecimal(EditText editText, int places) {
        // With zero places the keyboard offers no decimal point, and the filter refuses one that
        // is pasted in.
        editText.setInputType(places > 0 ? InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL
                : InputType.TYPE_CLASS_NUMBER);
        editText.setFilters(new InputFilter[]{new DecimalDigitsFilter(places)});
    }

    /** Money with the sales money precision (Sell.getMoney_p()). */
    public static void setMoneyDecimalDigits(EditText editText) {
        setDecimal(editText, Sell.places(Sell.getMoney_p(), 2));
    }

    /** Flash-sale prices: two places. */
    public static void setMoneyDecimalDigitsSecondKill(EditText editText) {
        setDecimal(editText, 2);
    }

    public static void setTwoDecimalDigits(EditText editText) {
        setDecimal(editText, 2);
    }

    /** Coupon values: two places. */
    public static void setCouponDecimalDigits(EditText editText) {
        setDecimal(editText, 2);
    }

    /** Quantities with the sales quantity precision (Sell.getNum_p()). */
    public static void setNumberDecimalDigits(EditText editText) {
        setDecimal(editText, Sell.places(Sell.getNum_p(), 0));
    }

    /** Whole numbers only. */
    public static void setIntInput(EditText editText) {
        setDecimal(editText, 0);
    }
}
