// Stand-in for BarEntry (library MPAndroidChart 3.1), not served by any registry: only the members this app calls.
package com.github.mikephil.charting.data;

/** One bar: its x position and its value. */
public class BarEntry {
    private final float mX;
    private final float mY;

    public BarEntry(float x, float y) {
        mX = x;
        mY = y;
    }

    public float getX() {
        return mX;
    }

    public float getY() {
        return mY;
    }
}
