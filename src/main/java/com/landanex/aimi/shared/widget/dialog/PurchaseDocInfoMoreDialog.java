/*
 * Shows a caller-supplied list of menu entities as a three-column grid anchored to the bottom of
 * the screen. The constructor stores the list and the listener. onCreate inflates the layout,
 * wires the cancel button and binds the same list through PubMoreAdapter. Both click paths dismiss
 * before calling the listener, so the listener is free to open another dialog. Closing by a touch
 * outside calls no click handler, so the listener hears nothing in that case.
 */
package com.landanex.aimi.shared.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.MyMenuEntity;
import com.landanex.aimi.module.tool.adapter.PubMoreAdapter;
import com.landanex.aimi.shared.util.CommonUtils;

import java.util.List;

/**
 * Bottom "more" menu of a document page over MyMenuEntity buttons (copy, return, records ...),
 * three to a row. A tap closes the dialog and passes the row position and its entity; cancel
 * passes -1 and null.
 */
public class PurchaseDocInfoMoreDialog extends AlertDialog {

    public interface DialogListenter {
        void OnClick(int position, MyMenuEntity entity);
    }

    private final Context mContext;
    private final List<MyMenuEntity> mores;
    private final DialogListenter cdListener;

    public PurchaseDocInfoMoreDialog(Context context, List<MyMenuEntity> mores, DialogListenter cdListener) {
        super(context, R.style.custom_dialog);
        this.mContext = context;
        this.mores = mores;
        this.cdListener = cdListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_sale_doc_info_more_layout);
        CommonUtils.initDialogWindow(getWindow(), Gravity.BOTTOM);
        setCanceledOnTouchOutside(true);
        TextView tvCancel = findViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener(v -> {
            dismiss();
            // A null listener is allowed; the dialog then only closes.
            if (cdListener != null) {
                cdListener.OnClick(-1, null);
            }
        });
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        // The same list object feeds both the adapter and the click handler below, so
        // mores.get(position) is the entity of the tapped cell while both see that list.
        PubMoreAdapter<MyMenuEntity> adapter = new PubMoreAdapter<>(R.layout.pub_item_more_menu, mores, 0);
        RecyclerViewHelper.initRecyclerViewG(mContext, recyclerView, adapter, 3);
        adapter.setOnItemChildClickListener((a, view, position) -> {
            dismiss();
            if (cdListener != null) {
                // For example, a tap on the third button (position 2) reports mores.get(2).
                cdListener.OnClick(position, mores.get(position));
            }
        });
    }
}
