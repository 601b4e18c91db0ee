// Stand-in for ValueFormatter (library MPAndroidChart 3.1), not served by any registry: only the members this app calls.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.data.BarEntry;

/** Turns chart values into label texts; subclasses override what they need. */
public abstract class ValueFormatter implements IValueFormatter {

    public String getFormattedValue(float value) {
        // The library returns String.valueOf(value) here, so 12 shows as "12.0" there but as "12"
        // in this stub.
        return plain(value);
    }

    public String getAxisLabel(float value, AxisBase axis) {
        return getFormattedValue(value);
    }

    public String getBarLabel(BarEntry barEntry) {
        return getFormattedValue(barEntry.getY());
    }

    /** A number without a trailing ".0", e.g. 12.0 gives "12" and 2.5 gives "2.5". */
    public static String plain(float value) {
        if (value == Math.rint(value) && !Float.isInfinite(value)) {
            return String.valueOf((long) value);
        }
        return String.valueOf(value);
    }
}
