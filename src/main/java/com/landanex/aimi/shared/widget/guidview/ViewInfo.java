/*
 * Holds a target's top-left offset and its size, which the layout styles read to place their
 * decorations.
 */
package com.landanex.aimi.shared.widget.guidview;

public class ViewInfo {

    public int width;
    public int height;
    public int offsetX;
    public int offsetY;

}
