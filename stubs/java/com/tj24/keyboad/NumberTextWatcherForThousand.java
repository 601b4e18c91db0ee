// Stand-in for NumberTextWatcherForThousand (tj24 number keyboard library), not served by any registry: only the members this app calls.
package com.tj24.keyboad;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/** Keeps an amount field grouped by thousands as the user types, e.g. "1234567.5" shows "1,234,567.5". */
public class NumberTextWatcherForThousand implements TextWatcher {
    private final EditText mEditText;

    public NumberTextWatcherForThousand(EditText editText) {
        mEditText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String raw = trimCommaOfString(s.toString());
        int dot = raw.indexOf('.');
        String intPart = dot < 0 ? raw : raw.substring(0, dot);
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < intPart.length(); i++) {
            if (i > 0 && (intPart.length() - i) % 3 == 0 && Character.isDigit(intPart.charAt(i - 1))) {
                out.append(',');
            }
            out.append(intPart.charAt(i));
        }
        if (dot >= 0) {
            out.append(raw.substring(dot));
        }
        String formatted = out.toString();
        if (!formatted.equals(s.toString())) {
            mEditText.removeTextChangedListener(this);
            mEditText.setText(formatted);
            mEditText.setSelection(formatted.length());
            mEditText.addTextChangedListener(this);
        }
    }

    /** The text without its thousands commas, e.g. "1,200" gives "1200". */
    public String trimCommaOfString(String string) {
        return string == null ? "" : string.replace(",", "");
    }
}
