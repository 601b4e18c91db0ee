/*
 * Attached to one EditText, afterTextChanged strips the commas, regroups the integer part with
 * getDecimalFormattedString and writes the result back. The static helpers can also be used alone,
 * to format such text or to read it back as a plain number.
 */
package com.landanex.aimi.shared.util;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Shows an amount field's integer part with thousands separators while it is typed
 * ("1234567.5" shows as "1,234,567.5"); trimCommaOfString gives the plain number back.
 */
public class NumberTextWatcherForThousand implements TextWatcher {

    private final EditText editText;

    public NumberTextWatcherForThousand(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String plain = trimCommaOfString(s.toString());
        // An empty field or a lone minus sign is left as it is, so a negative number can still be
        // typed.
        if (plain.isEmpty() || plain.equals("-")) {
            return;
        }
        String formatted = getDecimalFormattedString(plain);
        // Ends the cycle once the text is already formatted, and skips setText when nothing would
        // change.
        if (formatted.equals(s.toString())) {
            return;
        }
        // The listener is detached during setText, otherwise setText would call afterTextChanged
        // again. The caret is moved to the end because the length has changed.
        editText.removeTextChangedListener(this);
        editText.setText(formatted);
        editText.setSelection(formatted.length());
        editText.addTextChangedListener(this);
    }

    /**
     * The integer part of value grouped by thousands; a decimal part (also a bare trailing ".")
     * is kept as typed. Text that is not a number is returned unchanged.
     */
    public static String getDecimalFormattedString(String value) {
        int dot = value.indexOf('.');
        String intPart = dot >= 0 ? value.substring(0, dot) : value;
        String rest = dot >= 0 ? value.substring(dot) : "";
        if (intPart.isEmpty() || intPart.equals("-")) {
            // e.g. ".5" and "-.5" are returned untouched.
            return value;
        }
        try {
            // US symbols keep the separator a comma on every device locale, matching
            // trimCommaOfString. BigDecimal accepts integer parts of any length, and "1234." gives
            // "1,234.". Text such as "12a" throws and is returned unchanged.
            DecimalFormat df = new DecimalFormat("#,##0", DecimalFormatSymbols.getInstance(Locale.US));
            return df.format(new BigDecimal(intPart)) + rest;
        } catch (NumberFormatException e) {
            return value;
        }
    }

    /** text without its thousands separators: "1,234.5" gives "1234.5". */
    public static String trimCommaOfString(String text) {
        return text == null ? "" : text.replace(",", "");
    }
}
