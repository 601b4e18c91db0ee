// Stand-in for BottomMenu (library Kongzue DialogV3), not served by any registry: only the members
// this app calls.
package com.kongzue.dialog.v3;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.kongzue.dialog.interfaces.OnMenuItemClickListener;
import com.kongzue.dialog.util.BaseDialog;

/** A list of entries at the bottom of the screen plus 取消; picking one closes it and calls back. */
public class BottomMenu extends BaseDialog {
    private final String[] mItems;
    private final OnMenuItemClickListener mListener;

    private BottomMenu(AppCompatActivity activity, String[] items, OnMenuItemClickListener listener) {
        super(activity);
        mItems = items == null ? new String[0] : items;
        mListener = listener;
        mAlign = ALIGN.BOTTOM;
    }

    public static BottomMenu show(AppCompatActivity activity, String[] menuTexts, OnMenuItemClickListener listener) {
        BottomMenu menu = new BottomMenu(activity, menuTexts, listener);
        menu.showDialog();
        return menu;
    }

    @Override
    protected View onCreateView(Context context) {
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        int gap = dp(context, 8);
        root.setPadding(gap, gap, gap, gap);
        LinearLayout list = card(context);
        for (int i = 0; i < mItems.length; i++) {
            final int index = i;
            TextView item = button(context, mItems[i], true);
            item.setOnClickListener(v -> {
                doDismiss();
                if (mListener != null) {
                    mListener.onClick(mItems[index], index);
                }
            });
            list.addView(item, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        root.addView(list);
        LinearLayout cancelCard = card(context);
        TextView cancel = button(context, "取消", false);
        cancel.setOnClickListener(v -> doDismiss());
        cancelCard.addView(cancel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.topMargin = gap;
        root.addView(cancelCard, lp);
        return root;
    }
}
