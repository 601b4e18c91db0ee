// Stand-in for BubbleStyle (library BubbleView), not served by any registry: only the members this app calls.
package com.cpiz.android.bubbleview;

/** A view drawn as a speech bubble whose arrow points in a direction. */
public interface BubbleStyle {
    /** Where the arrow points: Up means the bubble sits below what it points at. */
    enum ArrowDirection {
        None, Left, Up, Right, Down
    }

    void setArrowDirection(ArrowDirection direction);

    ArrowDirection getArrowDirection();
}
