/*
 * Shows a confirm dialog with cancel and confirm buttons above a list, and reports which button
 * was pressed to a caller listener: 1 for confirm, 2 for cancel. Clicks reach onClick, which wraps
 * the dialog, view and join point in a closure for the AspectDoubleClick aspect. When the closure
 * runs, handleClick dismisses the dialog and calls the listener. The list rows are rebuilt in
 * InitViews, which clears the list before adding them.
 */
package com.landanex.aimi.shared.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 提示对话框
 */
public class SpecificationsClassifyDialog extends AlertDialog implements View.OnClickListener {

    /**
     * Built once in the static block; each onClick makes its join point from it.
     */
    private static JoinPoint.StaticPart clickStaticPart = null;
    /**
     * Called by handleClick without a null check, so it must be non-null before either button is
     * pressed.
     */
    DialogListenter cdListener;

    static {
        initStaticParts();
    }

    public interface DialogListenter {
        void OnClick(int i);
    }

    private TextView tv_cancel, tv_sure;
    private Context mContext;
    private RecyclerView rv;
    private List<String> list = new ArrayList<>();
    private DialogAdapter adapter;

    /**
     * The title argument is not stored or shown.
     */
    public SpecificationsClassifyDialog(Context context, String title, DialogListenter cdListener) {
        super(context, R.style.custom_dialog);
        this.mContext = context;

        this.cdListener = cdListener;
    }

    // join point describing onClick, passed to the double-click aspect
    private static void initStaticParts() {
        Factory factory = new Factory("SpecificationsClassifyDialog.java", SpecificationsClassifyDialog.class);
        clickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                        "com.landanex.aimi.shared.widget.dialog.SpecificationsClassifyDialog", "android.view.View", "view", "",
                        "void"), 42);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_delete_specifications_layout);
        // Touching outside does not close the dialog, so closing it takes a button press.
        setCanceledOnTouchOutside(false);

        InitViews();
    }

    private void InitViews() {
        rv = (RecyclerView) findViewById(R.id.rv);
        tv_cancel = (TextView) findViewById(R.id.tv_cancel);
        tv_sure = (TextView) findViewById(R.id.tv_sure);
        tv_cancel.setOnClickListener(this);
        tv_sure.setOnClickListener(this);
        // Clearing first keeps repeated onCreate calls from adding the same rows twice.
        list.clear();
        list.add("123333");
        list.add("123333");
        list.add("123333");
        list.add("123333");
        list.add("123333");
        // The adapter holds this list directly, so later changes to the list need an adapter
        // refresh to show.
        adapter = new DialogAdapter(R.layout.dialog_delete_specifications_adapter_layout, list);
        // RecyclerViewHelper attaches the adapter to rv.
        RecyclerViewHelper.initRecyclerViewV(getContext(), rv, adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
    }

    // click handling routed through the double-click aspect
    @Override
    public void onClick(View v) {
        try {
            // The join point records this dialog as both this and target, with the clicked view as
            // its argument.
            JoinPoint point = Factory.makeJP(clickStaticPart, this, this, v);
            AspectDoubleClick click = AspectDoubleClick.aspectOf();
            Object[] args = {this, v, point};
            click.onClickListener(new SpecificationsClassifyDialogClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Passes any Throwable from the aspect through unchanged.
            throw rethrow(throwable);
        }
    }

    /**
     * Two separate ifs rather than else-if; the ids differ, so at most one matches. Each branch
     * dismisses before notifying, and any other id does nothing at all. Example: tv_sure dismisses
     * and then calls OnClick(1).
     */
    static final void handleClick(SpecificationsClassifyDialog dialog, View v, JoinPoint point) {
        if (v.getId() == R.id.tv_cancel) {
            dialog.dismiss();
            dialog.cdListener.OnClick(2);
        }
        if (v.getId() == R.id.tv_sure) {
            dialog.dismiss();
            dialog.cdListener.OnClick(1);
        }
    }

    /**
     * The unchecked cast lets a checked Throwable escape without a throws clause at the caller;
     * the method never returns normally.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Inner adapter over the String rows; convert binds nothing, so each row shows its inflated
     * layout as is.
     */
    public class DialogAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        public DialogAdapter(int layoutResId, @Nullable List<String> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, final String item, int position) {


        }
    }
}
