/*
 * Reuses the parent's text handling, name-based colour and centred letter, overriding only
 * drawShape. The background becomes a circle whose diameter is the shorter side, centred in the
 * view.
 */
package com.landanex.aimi.shared.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

/**
 * The round form of CharAvatarRectView: the first character of a name on a coloured circle.
 */
public class CharAvatarCircleView extends CharAvatarRectView {

    public CharAvatarCircleView(Context context) {
        super(context);
    }

    public CharAvatarCircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void drawShape(Canvas canvas, int w, int h) {
        canvas.drawCircle(w / 2f, h / 2f, Math.min(w, h) / 2f, bgPaint);
    }
}
