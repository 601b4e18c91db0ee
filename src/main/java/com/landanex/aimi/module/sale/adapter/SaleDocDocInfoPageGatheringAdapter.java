/*
 * Shows payment records for either purchase-order or sales-order bill beans. Both types are
 * unpacked into the same setData fields, and an item of any other type leaves the row unbound.
 * Income rows show "+" in the text view's original color; every other row shows "-" in red. The
 * row root is registered for the adapter's child-click callback.
 */
package com.landanex.aimi.module.sale.adapter;

import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.order.OrderBillResEntity;
import com.landanex.aimi.business.bean.response.stock.bills.PurchaseOrderBillResEntity;
import com.landanex.aimi.shared.util.CommonUtils;

import java.util.List;

/**
 * Description:订单收款adapter
 */
public class SaleDocDocInfoPageGatheringAdapter<T>
        extends BaseQuickAdapter<T, BaseViewHolder> {

    public SaleDocDocInfoPageGatheringAdapter(int layoutResId, List<T> data, int tabType) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, T item, int position) {
        // T is generic, so the concrete bean type is found with instanceof before its getters can
        // be called.
        if (item instanceof PurchaseOrderBillResEntity.DataBean) {
            PurchaseOrderBillResEntity.DataBean bean = (PurchaseOrderBillResEntity.DataBean) item;
            setData(helper, bean.getAtime_txt(), bean.getUname_cp(), bean.getScode_txt(), bean.getPaytitle(), bean.getTxt(), bean.getIn_out(), bean.getMoney());
        } else if (item instanceof OrderBillResEntity.DataBean) {
            OrderBillResEntity.DataBean bean = (OrderBillResEntity.DataBean) item;
            setData(helper, bean.getAtime_txt(), bean.getUname_cp(), bean.getScode_txt(), bean.getPaytitle(), bean.getTxt(), bean.getIn_out(), bean.getMoney());
        }
    }

    private void setData(BaseViewHolder helper, String atime_txt, String uname_cp, String scode_txt, String paytitle, String mTxt, String in_out, String money) {

        helper.addOnClickListener(R.id.root);
        TextView tv_time = helper.getView(R.id.tv_time);
        TextView tv_title = helper.getView(R.id.tv_title);
        TextView tv_info = helper.getView(R.id.tv_info);
        TextView tv_charge = helper.getView(R.id.tv_charge);
        // The first bind stores the layout's original ColorStateList in a tag keyed by the view's
        // own id. A recycled row that an expense bind turned red can then get its first color
        // back.
        if (tv_charge.getTag(R.id.tv_charge) == null) {
            tv_charge.setTag(R.id.tv_charge, tv_charge.getTextColors());
        }

        tv_time.setText(atime_txt);
        String title = CommonUtils.setEmptyStr(scode_txt);
        String extra;
        // A scode_txt of "S01" with uname_cp "A" gives the title "S01(A)". An empty name gives
        // just "S01".
        if (TextUtils.isEmpty(uname_cp)) {
            extra = "";
        } else {
            extra = "(" + uname_cp + ")";
        }
        tv_title.setText(title + extra);
        tv_info.setText(CommonUtils.setEmptyStr(paytitle));
        String txt = "";
        if (!TextUtils.isEmpty(mTxt)) {
            txt = "备注： " + mTxt;
        }
        // An empty remark hides the view as well as clearing its text.
        helper.setText(R.id.remark_tv, txt)
                .setVisible(R.id.remark_tv, !TextUtils.isEmpty(mTxt));
        // 1=收入
        if ("1".equals(in_out)) {
            tv_charge.setText("+  " + CommonUtils.setEmptyStr(money));
            tv_charge.setTextColor((ColorStateList) tv_charge.getTag(R.id.tv_charge));
        } else {
            tv_charge.setText("-  " + CommonUtils.setEmptyStr(money));
            tv_charge.setTextColor(tv_charge.getResources().getColor(R.color.red_fa4848));
        }
    }
}
