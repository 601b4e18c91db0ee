// Stand-in for BarData (library MPAndroidChart 3.1), not served by any registry: only the members this app calls.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.ArrayList;
import java.util.List;

/** The data sets of a bar chart, with bar width (in x units) and value label style. */
public class BarData {
    private final List<IBarDataSet> mDataSets;
    private float mBarWidth = 0.85f;
    private int mValueTextColor = 0xFF000000;
    private float mValueTextSize = 9f;

    public BarData(List<IBarDataSet> dataSets) {
        mDataSets = dataSets == null ? new ArrayList<>() : dataSets;
    }

    public List<IBarDataSet> getDataSets() {
        return mDataSets;
    }

    public void setBarWidth(float width) {
        mBarWidth = width;
    }

    public float getBarWidth() {
        return mBarWidth;
    }

    /** Sets this formatter on every data set. */
    public void setValueFormatter(ValueFormatter formatter) {
        for (IBarDataSet set : mDataSets) {
            set.setValueFormatter(formatter);
        }
    }

    /**
     * Colour and text size stay on this object only, while the library passes both on to every
     * data set.
     */
    public void setValueTextColor(int color) {
        mValueTextColor = color;
    }

    public int getValueTextColor() {
        return mValueTextColor;
    }

    /** Value text size in dp. */
    public void setValueTextSize(float size) {
        mValueTextSize = size;
    }

    public float getValueTextSize() {
        return mValueTextSize;
    }

    public int getEntryCount() {
        int n = 0;
        for (IBarDataSet set : mDataSets) {
            n += set.getEntries().size();
        }
        return n;
    }
}
