/*
 * Draws up to seven items around the selected index, each smaller and fainter the farther it is
 * from the centre, shifted by moveLen while a finger drags. onTouchEvent adds each drag to moveLen
 * and, whenever it passes half an item, moves selected one step through step and takes a full item
 * height off moveLen. On release moveLen returns to zero and the listener gets the selected text.
 * setData and setSelected set the list and position from outside and also reset the offset.
 */
package com.landanex.aimi.shared.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical wheel of strings. The selected item sits in the middle, larger and darker; the
 * neighbours fade out above and below. Dragging moves the wheel; on release it settles on the
 * nearest item and reports it to onSelectListener. With setIsLoop(true) the ends wrap around.
 */
public class DatePickerView extends View {

    public interface onSelectListener {
        void onSelect(String text);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<String> data = new ArrayList<>();
    /**
     * Index into data; 0 when data is empty.
     */
    private int selected;
    /**
     * Pixel offset of the drawing from rest, positive when dragged down; onTouchEvent keeps it
     * within about half an item.
     */
    private float moveLen;
    private float lastY;
    private boolean loop = true;
    private boolean canScroll = true;
    private onSelectListener listener;
    private final float density;

    public DatePickerView(Context context) {
        this(context, null);
    }

    public DatePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setData(List<String> list) {
        data = list == null ? new ArrayList<>() : list;
        // Keeps the old index but caps it at the new size; an empty list gives 0, and getSelected
        // then returns null.
        selected = data.isEmpty() ? 0 : Math.min(selected, data.size() - 1);
        moveLen = 0;
        invalidate();
    }

    /**
     * An index out of range, including the -1 indexOf gives for absent text, is ignored.
     */
    public void setSelected(int index) {
        if (index >= 0 && index < data.size()) {
            selected = index;
            moveLen = 0;
            invalidate();
        }
    }

    public void setSelected(String text) {
        setSelected(data.indexOf(text));
    }

    public String getSelected() {
        return data.isEmpty() ? null : data.get(selected);
    }

    public void setIsLoop(boolean loop) {
        this.loop = loop;
    }

    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }

    public void setOnSelectListener(onSelectListener listener) {
        this.listener = listener;
    }

    private float itemHeight() {
        // Five rows fill the height; before layout, when the height is still 0, 40dp is used
        // instead.
        return getHeight() > 0 ? getHeight() / 5f : 40 * density;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int h = resolveSize((int) (200 * density), heightMeasureSpec);
        int w = resolveSize((int) (60 * density), widthMeasureSpec);
        setMeasuredDimension(w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int n = data.size();
        if (n == 0) {
            return;
        }
        float ih = itemHeight();
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // Offsets -3 to 3 cover the five visible rows plus one above and one below that slide in
        // during a drag.
        for (int offset = -3; offset <= 3; offset++) {
            int index = selected + offset;
            if (loop) {
                // Wraps both ways: with 12 items, index -1 becomes 11 and 12 becomes 0.
                index = ((index % n) + n) % n;
            } else if (index < 0 || index >= n) {
                continue;
            }
            float y = cy + offset * ih + moveLen;
            // dist is 0 at the centre and 1 at the edge or beyond, so the text scales from 1 down
            // to 0.6 and alpha falls from 255 to 76.
            float dist = Math.min(1f, Math.abs(y - cy) / (getHeight() / 2f));
            float scale = 1f - 0.4f * dist;
            paint.setTextSize(18 * density * scale);
            int alpha = (int) (255 * (1f - 0.7f * dist));
            paint.setColor(Color.argb(alpha, 0x33, 0x33, 0x33));
            Paint.FontMetrics fm = paint.getFontMetrics();
            // Subtracting half of ascent plus descent centres the glyphs on y rather than putting
            // the baseline there.
            canvas.drawText(data.get(index), cx, y - (fm.ascent + fm.descent) / 2f, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!canScroll || data.isEmpty()) {
            return super.onTouchEvent(event);
        }
        float ih = itemHeight();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                // Keeps a scrolling parent from taking over the vertical drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                moveLen += event.getY() - lastY;
                lastY = event.getY();
                // Dragging down past half an item selects the previous item and takes one item
                // height off moveLen: with 40px items and moveLen 25, selected drops by one and
                // moveLen becomes -15. At a non-looping end moveLen is capped at half an item, so
                // the wheel stops.
                while (moveLen > ih / 2) {
                    if (!step(-1)) {
                        moveLen = Math.min(moveLen, ih / 2);
                        break;
                    }
                    moveLen -= ih;
                }
                while (moveLen < -ih / 2) {
                    if (!step(1)) {
                        moveLen = Math.max(moveLen, -ih / 2);
                        break;
                    }
                    moveLen += ih;
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The wheel settles on the current item with no animation and reports it even if
                // the selection did not change.
                moveLen = 0;
                invalidate();
                if (listener != null) {
                    listener.onSelect(data.get(selected));
                }
                return true;
            default:
                return true;
        }
    }

    /** Moves the selection by one; false at an end when not looping. */
    private boolean step(int delta) {
        // Reached only from onTouchEvent after its empty check, so n is at least 1 and the wrap
        // below has no division by zero.
        int n = data.size();
        int next = selected + delta;
        if (next < 0 || next >= n) {
            if (!loop) {
                return false;
            }
            next = ((next % n) + n) % n;
        }
        selected = next;
        return true;
    }
}
