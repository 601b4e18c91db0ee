// Stand-in for SwipeMenuItem (library SwipeRecyclerView, rebuilt on androidx RecyclerView), not served by any registry: only the members this app calls.
package com.yanzhenjie.recyclerview.swipe;

import android.content.Context;
import android.graphics.Color;

/** One swipe-menu button: width, height, text, text colour and size, background colour. */
public class SwipeMenuItem {
    private final Context mContext;
    private int mWidth;
    private int mHeight;
    private String mText;
    private int mTextColor = Color.WHITE;
    private int mTextSize = 14;
    private int mBackgroundColor = Color.GRAY;

    public SwipeMenuItem(Context context) {
        mContext = context;
    }

    public SwipeMenuItem setWidth(int width) {
        mWidth = width;
        return this;
    }

    public SwipeMenuItem setHeight(int height) {
        mHeight = height;
        return this;
    }

    public SwipeMenuItem setText(String text) {
        mText = text;
        return this;
    }

    public SwipeMenuItem setTextColorResource(int colorRes) {
        mTextColor = mContext.getResources().getColor(colorRes);
        return this;
    }

    public SwipeMenuItem setBackgroundColor(int color) {
        mBackgroundColor = color;
        return this;
    }

    /** Text size in sp. */
    public SwipeMenuItem setTextSize(int textSize) {
        mTextSize = textSize;
        return this;
    }

    public int getWidth() {
        return mWidth;
    }

    public int getHeight() {
        return mHeight;
    }

    public String getText() {
        return mText;
    }

    public int getTextColor() {
        return mTextColor;
    }

    public int getTextSize() {
        return mTextSize;
    }

    public int getBackgroundColor() {
        return mBackgroundColor;
    }
}
