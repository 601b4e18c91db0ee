// Stand-in for YAxis (library MPAndroidChart 3.1), not served by any registry: only the members this app calls.
package com.github.mikephil.charting.components;

/** A vertical axis: spaces kept above the highest and below the lowest value, and the zero line. */
public class YAxis extends AxisBase {
    public enum AxisDependency {
        LEFT, RIGHT
    }

    private float mSpaceTop = 10f;
    private float mSpaceBottom = 10f;
    private boolean mDrawZeroLine;
    private float mZeroLineWidth = 1f;

    /** Space above the highest value, in percent of the value range. */
    public void setSpaceTop(float percent) {
        mSpaceTop = percent;
    }

    public float getSpaceTop() {
        return mSpaceTop;
    }

    /** Space below the lowest value, in percent of the value range. */
    public void setSpaceBottom(float percent) {
        mSpaceBottom = percent;
    }

    public float getSpaceBottom() {
        return mSpaceBottom;
    }

    public void setDrawZeroLine(boolean draw) {
        mDrawZeroLine = draw;
    }

    public boolean isDrawZeroLineEnabled() {
        return mDrawZeroLine;
    }

    /** Zero line width in dp. */
    public void setZeroLineWidth(float width) {
        // Stored in dp as given, while the library converts the width to pixels.
        mZeroLineWidth = width;
    }

    public float getZeroLineWidth() {
        return mZeroLineWidth;
    }
}
