// Stand-in for MaskNumberEditText (library FormatEditText), not served by any registry: only the members this app calls.
package me.dkzwm.widget.fet;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * A number field that keeps at most setDecimalLength digits after the point (2 by default) and
 * shows thousands separators ("1234567.8" as "1,234,567.8") only once setShowThousandsSeparator(true)
 * asks for them, as most callers parse getText(). getRealNumber() gives the number text without
 * separators.
 */
public class MaskNumberEditText extends EditText {
    private int mDecimalLength = 2;
    private boolean mShowThousandsSeparator;
    private boolean mFormatting;

    public MaskNumberEditText(Context context) {
        this(context, null);
    }

    public MaskNumberEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs == null || attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "inputType") == null) {
            setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        }
        super.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                format(s);
            }
        });
    }

    public void setDecimalLength(int decimalLength) {
        mDecimalLength = Math.max(0, decimalLength);
        reformat();
    }

    public void setShowThousandsSeparator(boolean show) {
        mShowThousandsSeparator = show;
        reformat();
    }

    /** The entered number without thousands separators, e.g. "1234.5". */
    public String getRealNumber() {
        return getText() == null ? "" : getText().toString().replace(",", "");
    }

    private void reformat() {
        if (getText() != null) {
            format(getText());
        }
    }

    private void format(Editable s) {
        if (mFormatting) {
            return;
        }
        String raw = s.toString().replace(",", "");
        String sign = raw.startsWith("-") ? "-" : "";
        raw = raw.substring(sign.length());
        int dot = raw.indexOf('.');
        String intPart = dot < 0 ? raw : raw.substring(0, dot);
        String decPart = dot < 0 ? null : raw.substring(dot + 1).replace(".", "");
        StringBuilder out = new StringBuilder(sign);
        if (mShowThousandsSeparator) {
            for (int i = 0; i < intPart.length(); i++) {
                if (i > 0 && (intPart.length() - i) % 3 == 0) {
                    out.append(',');
                }
                out.append(intPart.charAt(i));
            }
        } else {
            out.append(intPart);
        }
        if (decPart != null && mDecimalLength > 0) {
            out.append('.').append(decPart.length() > mDecimalLength ? decPart.substring(0, mDecimalLength) : decPart);
        }
        if (!out.toString().equals(s.toString())) {
            mFormatting = true;
            int fromEnd = s.length() - Math.max(0, getSelectionEnd());
            // The Editable's filters include the number key listener, which would drop the
            // inserted separators, so they are lifted for this replace.
            InputFilter[] filters = s.getFilters();
            s.setFilters(new InputFilter[0]);
            s.replace(0, s.length(), out);
            s.setFilters(filters);
            int sel = Math.max(0, Math.min(s.length(), s.length() - fromEnd));
            setSelection(sel);
            mFormatting = false;
        }
    }
}
