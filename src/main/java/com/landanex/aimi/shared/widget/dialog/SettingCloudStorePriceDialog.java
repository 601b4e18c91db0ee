/*
 * Shows a dialog with a three-row single-choice list, a price row and cancel and confirm buttons,
 * and reports the outcome to a listener as (type, row, price). The constructor keeps the current
 * price_type, title and psort. onCreate builds the list and preselects the row that price_type
 * maps to. Row taps update mPosition and the adapter's check mark directly. Button taps pass
 * through the AspectDoubleClick aspect into handleOnClick. The caller can push a newly chosen
 * price back in with setPrice while the dialog stays open.
 */
package com.landanex.aimi.shared.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.ToastUtil;
import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class SettingCloudStorePriceDialog extends AlertDialog implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private Context mContext;
    DialogListenter cdListener;
    private RecyclerView rv;
    private RelativeLayout rl_visitor_price;
    private TextView tv_price;
    private TextView tv_cancel;
    private TextView tv_sure;
    /**
     * Row labels, rebuilt in InitViews, and shown by DialogAdapter in this order.
     */
    private List<String> list = new ArrayList<>();
    private DialogAdapter mAdapter;
    private String price_type = "";
    private String price_title = "";
    /**
     * Sort value of the chosen price. Confirm is refused while it is empty.
     */
    private String price_psort = "";
    /**
     * Set by a row tap and by the preselection from price_type, so without a tap the callbacks
     * report the preselected row.
     */
    private int mPosition;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("SettingCloudStorePriceDialog.java", SettingCloudStorePriceDialog.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                "com.landanex.aimi.shared.widget.dialog.SettingCloudStorePriceDialog", "android.view.View", "view", "",
                "void"), 54);
    }

    public interface DialogListenter {

        void OnClick(int type, int pos, String price);
    }

    public SettingCloudStorePriceDialog(Context context, String price_type, String price_title,String price_psort, DialogListenter cdListener) {
        super(context, R.style.custom_dialog);
        mContext = context;
        this.cdListener = cdListener;
        this.price_type = price_type;
        this.price_title = price_title;
        this.price_psort = price_psort;
    }

    /**
     * The price row reports type 4 with the current row and an empty price, and leaves the dialog
     * open so the caller can answer through setPrice. Cancel only dismisses. Confirm reports type
     * 5 with mPosition and price_psort, but only when price_psort is non-empty.
     */
    static final void handleOnClick(SettingCloudStorePriceDialog dialog, View view, JoinPoint point) {
        if (view.getId() == dialog.rl_visitor_price.getId()){
            dialog.cdListener.OnClick(4,dialog.mPosition, "");
        }
        else if (view.getId() == dialog.tv_cancel.getId()){
            dialog.dismiss();
        }
        else if (view.getId() == dialog.tv_sure.getId()){
            if (CommonUtils.isEmpty(dialog.price_psort)){
                // Blocks confirm until a price has been supplied through the constructor or
                // setPrice; the dialog stays open.
                ToastUtil.error("请选择价格");
            }else {
                dialog.dismiss();
                dialog.cdListener.OnClick(5,dialog.mPosition, dialog.price_psort);
            }
        }
    }

    // Clicks go through the double-click guard aspect before reaching handleOnClick
    @Override
    public void onClick(View view) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
            AspectDoubleClick click = AspectDoubleClick.aspectOf();
            Object[] os = {this, view, point};
            click.onClickListener(new SettingCloudStorePriceDialog$AjcClosure1(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_setting_cloud_store_price);

        setCanceledOnTouchOutside(true);
        InitViews();
    }

    private void InitViews() {
        rv = (RecyclerView) findViewById(R.id.rv);
        // Listeners compare view ids against these fields, so they must be assigned before any
        // click can arrive.
        rl_visitor_price = (RelativeLayout) findViewById(R.id.rl_visitor_price);
        tv_cancel = (TextView) findViewById(R.id.tv_cancel);
        tv_sure = (TextView) findViewById(R.id.tv_sure);
        tv_price = (TextView) findViewById(R.id.tv_price);
        if (!CommonUtils.isEmpty(price_title)){
            tv_price.setText(price_title);
        }

        // Clearing first keeps the list at exactly three rows even if InitViews runs again on the
        // same instance.
        list.clear();
        list.add("不显示");
        list.add("仅老客户显示");
        list.add("老客户和游客都显示");
        mAdapter=new DialogAdapter(R.layout.dialog_setting_cloud_store_adapter_layout,list);
        RecyclerViewHelper.initRecyclerViewV(getContext(), rv, mAdapter);
        // A row tap moves the check mark and mPosition at once, without going through the click
        // aspect, and without calling the listener.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                mAdapter.setSelect(position);
                mPosition = position;
            }
        });
        rl_visitor_price.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);
        tv_sure.setOnClickListener(this);

        // Maps price_type to a row: "1" gives row 0, "2" gives row 2, "3" gives row 1. For "1",
        // mPosition keeps its default of 0. Any other value selects nothing explicitly, yet row 0
        // still shows the check, because the adapter's select starts at 0.
        if("1".equals(price_type)){
            mAdapter.setSelect(0);
        }else if("2".equals(price_type)){
            mAdapter.setSelect(2);
            mPosition = 2;
        }else if("3".equals(price_type)){
            mAdapter.setSelect(1);
            mPosition = 1;
        }
    }
    /**
     * Needs onCreate to have run, since tv_price is assigned there. It shows the price text, and
     * afterwards price_psort holds the second argument, which is the value confirm sends as the
     * price.
     */
    public void setPrice(String price,String price_psort){
        tv_price.setText(price);
        this.price_psort = price;
        this.price_psort = price_psort;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Single-choice adapter: convert shows tv_check only on the row whose position equals select.
     */
    public class DialogAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        public DialogAdapter(int layoutResId, List<String> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item, int pos) {
            TextView tv_name = helper.getView(R.id.tv_name);
            TextView tv_check = helper.getView(R.id.tv_check);
            tv_name.setText(item);
            if (pos == select)
                tv_check.setVisibility(View.VISIBLE);
            else tv_check.setVisibility(View.GONE);

        }
        /**
         * Defaults to 0, so the first row is checked until setSelect is called.
         */
        private int select;
        public void setSelect(int select) {
            this.select = select;
            // Rebinds every row with the same data, so the old row's check is hidden and the new
            // one shown.
            setNewData(mData);
        }
    }
}
