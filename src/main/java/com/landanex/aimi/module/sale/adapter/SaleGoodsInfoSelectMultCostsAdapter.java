/*
 * Binds a flat list in which only MultCostsEntity.DataBean items are filled in: a type name, the
 * name followed by its txt, and an editable price. Each price edit is passed, trimmed, to
 * ShowChildListener with the row position, so the caller keeps the data in step. The adapter does
 * not write into the bean.
 */
package com.landanex.aimi.module.sale.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.MultCostsEntity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.DataHelp;
import com.landanex.aimi.shared.util.EditTextUtils;

import java.util.List;

import me.dkzwm.widget.fet.MaskNumberEditText;

/**
 * 描述： 多种成本
 */
public class SaleGoodsInfoSelectMultCostsAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {
    private int select;
    private ShowChildListener mShowChildListener;

    public void setShowChildListener(ShowChildListener listener) {
        this.mShowChildListener = listener;
    }

    public SaleGoodsInfoSelectMultCostsAdapter(int layoutResId, List<T> data, int select) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final T item, final int position) {
        if (item instanceof MultCostsEntity.DataBean) {
            final MultCostsEntity.DataBean bean = (MultCostsEntity.DataBean) item;
            // Clicks on the root view are routed to the adapter's item child click listener.
            helper.addOnClickListener(R.id.root);
            final TextView tv_type_name = helper.getView(R.id.tv_type_name);
            final TextView tv_name = helper.getView(R.id.tv_name);
            tv_type_name.setText(bean.getTypeName());
            tv_name.setText(bean.getName() + CommonUtils.setEmptyStr(bean.getTxt()));


            final MaskNumberEditText et_price = helper.getView(R.id.edt_price_val);
            et_price.setEnabled(DataHelp.goodsStatus == 0);
            EditTextUtils.setMoneyDecimalDigits(et_price);
            // The watcher from the previous bind is kept in a tag keyed by the field's own id,
            // which leaves the view's plain tag free. Removing it before setText stops the loaded
            // price from being reported, and from being reported under the old position.
            Object oldWatcher = et_price.getTag(R.id.edt_price_val);
            if (oldWatcher instanceof TextWatcher) {
                et_price.removeTextChangedListener((TextWatcher) oldWatcher);
            }
            et_price.setText(CommonUtils.setEmptyStr(bean.getPrice()));
            TextWatcher priceWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    if (editable.toString().trim().length() > 0) {
                        // For example, typing " 20 " in row 2 calls ShowChild(2, "20"), and blank
                        // input reports "". A listener must be set before the user types.
                        mShowChildListener.ShowChild(position, editable.toString().trim());
                    } else {
                        mShowChildListener.ShowChild(position, "");
                    }
                }
            };
            et_price.addTextChangedListener(priceWatcher);
            et_price.setTag(R.id.edt_price_val, priceWatcher);
        }
    }

    public void setSelect(int select) {
        // Stores the value, then rebinds every row by passing the current list back to setNewData.
        this.select = select;
        setNewData(mData);
    }

    public interface ShowChildListener {
        void ShowChild(int position,  String txt);
    }
}
