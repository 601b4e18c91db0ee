// Stand-in for IValueFormatter (library MPAndroidChart 3.1), not served by any registry: only the members this app calls.
package com.github.mikephil.charting.formatter;

/** Marker for value formatters (the app's formatters name it beside ValueFormatter). */
public interface IValueFormatter {
}
