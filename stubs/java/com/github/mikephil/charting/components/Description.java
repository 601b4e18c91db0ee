// Stand-in for Description (library MPAndroidChart 3.1), not served by any registry: only the members this app calls.
package com.github.mikephil.charting.components;

/** The chart's description text, drawn at the bottom right. */
public class Description extends ComponentBase {
    /**
     * Empty by default, unlike the library, whose default text is "Description Label".
     */
    private String mText = "";

    public void setText(String text) {
        mText = text;
    }

    public String getText() {
        return mText;
    }
}
