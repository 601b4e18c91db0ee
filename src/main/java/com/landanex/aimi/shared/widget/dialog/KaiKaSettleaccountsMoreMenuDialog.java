/*
 * Reuses the parent's menu, layout and listener unchanged. Once the parent has run its own
 * onCreate, this hides every optional row, so only give-up and cancel remain visible.
 */
package com.landanex.aimi.shared.widget.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.landanex.aimi.R;

/**
 * The settle-accounts "more" menu for opening a card: the same bottom menu as
 * SaleKaidanSettleaccountsMoreMenuDialog (same indexes: 0 cancel, 1 whole-order discount,
 * 2 rounding, 3 save draft, 4 give up, 5 share, 6 ...) with only "give up" (4) and cancel offered,
 * since a card sale has no discount, draft or share.
 */
public class KaiKaSettleaccountsMoreMenuDialog extends SaleKaidanSettleaccountsMoreMenuDialog {

    public KaiKaSettleaccountsMoreMenuDialog(Context context, String content, DialogListenter cdListener) {
        super(context, content, cdListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int[] hidden = {R.id.rl_1, R.id.rl_2, R.id.rl_3, R.id.rl_share, R.id.rl_6};
        for (int id : hidden) {
            View row = findViewById(id);
            // A row missing from the layout is skipped rather than failing. GONE also frees the
            // row's space, so the menu shrinks to the rows that are left.
            if (row != null) {
                row.setVisibility(View.GONE);
            }
        }
    }
}
