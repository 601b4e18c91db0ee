/*
 * The three shape kinds a caller can choose from.
 */
package com.landanex.aimi.shared.widget.guidview;

public enum LightType {
    Rectangle, Circle, Oval
}
