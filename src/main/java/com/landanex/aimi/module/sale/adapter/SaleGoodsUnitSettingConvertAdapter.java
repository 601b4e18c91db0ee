/*
 * Binds unit-conversion rows and reports each edit of a row's count to a ShowChildListener,
 * together with the row's position. Each row shows a unit name followed by "=", an editable count
 * and the smallest unit. A row's TextWatcher is kept in the edit field's tag under R.id.et_num.
 * When a recycled row is bound again, the watcher left by the row it showed before is detached
 * first.
 */
package com.landanex.aimi.module.sale.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.MultUnitEntity;
import com.landanex.aimi.shared.util.CommonUtils;

import java.util.List;

import me.dkzwm.widget.fet.FormattedEditText;

public class SaleGoodsUnitSettingConvertAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {
    private ShowChildListener mShowChildListener;

    /**
     * The type argument is accepted but not used; rows depend only on the layout and the data
     * passed to the superclass.
     */
    public SaleGoodsUnitSettingConvertAdapter(int layoutResId, List<T> data, int type) {
        super(layoutResId, data);
    }

    public void setShowChildListener(ShowChildListener showChildListener) {
        mShowChildListener = showChildListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, T item, int position) {
        // Every item must be a MultUnitEntity.DataBean; any other element type fails this cast.
        MultUnitEntity.DataBean bean = (MultUnitEntity.DataBean) item;
        TextView tv_title = helper.getView(R.id.tv_title);//名字
        TextView tv_unit = helper.getView(R.id.tv_unit);//单位
        FormattedEditText et_num = helper.getView(R.id.et_num);//换算数字

        // The old watcher is removed before setText so that filling in this row's value does not
        // call the listener with the previous row's position.
        Object oldWatcher = et_num.getTag(R.id.et_num);
        if (oldWatcher instanceof TextWatcher) {
            et_num.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        et_num.setText(CommonUtils.setEmptyStr(bean.getNum()));
        tv_title.setText(bean.getName() + "=");
        tv_unit.setText(bean.getMinUnit());

        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Example: typing " 12 " reports "12", and clearing the field or leaving only spaces
            // reports "". A listener must be set before the user edits, since it is called without
            // a null check.
            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().trim().length() > 0) {
                    mShowChildListener.ShowChild(position, s.toString().trim());
                } else {
                    mShowChildListener.ShowChild(position, "");
                }
            }
        };
        et_num.addTextChangedListener(watcher);
        // Storing the watcher here lets the next bind of this view find and remove it.
        et_num.setTag(R.id.et_num, watcher);
    }

    public interface ShowChildListener {
        void ShowChild(int position, String num);
    }
}
