// Stand-in for Legend (library MPAndroidChart 3.1), not served by any registry: only the members this app calls.
package com.github.mikephil.charting.components;

/** The chart's legend: a colour box and label per data set, drawn at the bottom left. */
public class Legend extends ComponentBase {
}
