// Stand-in for IBarDataSet (library MPAndroidChart 3.1), not served by any registry: only the members this app calls.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.List;

/** A labelled series of bars with its colour and value formatter. */
public interface IBarDataSet {
    List<BarEntry> getEntries();

    String getLabel();

    int getColor();

    YAxis.AxisDependency getAxisDependency();

    ValueFormatter getValueFormatter();

    void setValueFormatter(ValueFormatter formatter);
}
