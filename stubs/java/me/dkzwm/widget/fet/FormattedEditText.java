// Stand-in for FormattedEditText (library FormatEditText), not served by any registry: only the members this app calls.
package me.dkzwm.widget.fet;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * An EditText that can group its input with a placeholder character, e.g. a style "344" shows
 * 13812345678 as "138 1234 5678". The style comes from the layout attribute fet_formatStyle
 * (optional, with fet_placeholder; no style means plain text). getRealText() gives the text without
 * placeholders.
 */
public class FormattedEditText extends EditText {
    private String mFormatStyle;
    private char mPlaceholder = ' ';
    private boolean mFormatting;

    public FormattedEditText(Context context) {
        this(context, null);
    }

    public FormattedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            // Looked up by name: the build may have rewritten the res-auto namespace.
            String name = attrs.getAttributeName(i);
            String value = attrs.getAttributeValue(i);
            if ("fet_formatStyle".equals(name)) {
                mFormatStyle = value;
            } else if ("fet_placeholder".equals(name) && value != null && value.length() == 1) {
                mPlaceholder = value.charAt(0);
            }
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

    private void format(Editable s) {
        if (mFormatting || mFormatStyle == null || mFormatStyle.isEmpty()) {
            return;
        }
        String real = strip(s.toString());
        StringBuilder out = new StringBuilder();
        int index = 0;
        for (int g = 0; g < mFormatStyle.length() && index < real.length(); g++) {
            int len = Character.isDigit(mFormatStyle.charAt(g)) ? mFormatStyle.charAt(g) - '0' : 0;
            if (out.length() > 0) {
                out.append(mPlaceholder);
            }
            int end = g == mFormatStyle.length() - 1 ? real.length() : Math.min(real.length(), index + len);
            out.append(real, index, end);
            index = end;
        }
        if (!out.toString().equals(s.toString())) {
            mFormatting = true;
            // The Editable's filters include the number key listener, which would drop the
            // inserted separators, so they are lifted for this replace.
            InputFilter[] filters = s.getFilters();
            s.setFilters(new InputFilter[0]);
            s.replace(0, s.length(), out);
            s.setFilters(filters);
            mFormatting = false;
        }
    }

    private String strip(String text) {
        return mFormatStyle == null || mFormatStyle.isEmpty() ? text : text.replace(String.valueOf(mPlaceholder), "");
    }

    /** The text without the placeholder characters inserted by the format style. */
    public String getRealText() {
        return getText() == null ? "" : strip(getText().toString());
    }
}
