/*
 * Binds price, unit-price and cost entries into rows that each have a price field and an optional
 * coupon field, and reports every edit back by row position. convert detects the item class,
 * stores a type code from 1 to 4 in the shared mType field, and fills the name and both fields. It
 * then attaches fresh TextWatchers that pass the trimmed text to ShowChildListener for the price
 * and to ShowCouponChildListener for the coupon. Both listeners must be set before the user edits
 * a field, since the watchers call them without a check.
 */
package com.landanex.aimi.shared.widget.dialog;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.MultCostsEntity;
import com.landanex.aimi.business.bean.MultPriceUnitEntity;
import com.landanex.aimi.business.bean.MultPrice_specEntity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.EditTextUtils;

import java.util.List;

import me.dkzwm.widget.fet.MaskNumberEditText;

public class CommonSetEtValueAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {
    /**
     * This is overwritten on every bind, so it holds the type of the most recently bound row.
     * Watchers read it when the text changes, not when they were created.
     */
    private int mType = -1;
    private ShowChildListener mShowChildListener;
    private ShowCouponChildListener couponChildListener;


    public void setShowChildListener(ShowChildListener showChildListener) {
        mShowChildListener = showChildListener;
    }

    public void setCouponChildListener(ShowCouponChildListener childListener){
        couponChildListener = childListener;
    }
    public CommonSetEtValueAdapter(List<T> data) {
        super(R.layout.item_set_edittext_value_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, T item, int position) {
        // A recycled row drops the watchers of its last binding before the setText calls below.
        MaskNumberEditText affectView = helper.getView(R.id.edt_price_val);
        MaskNumberEditText view = helper.getView(R.id.edt_coupon_val);
        // Removal comes before setText, so the programmatic text does not fire a watcher still
        // holding the position from this holder's previous binding.
        affectView.removeTextChangedListener((TextWatcher) affectView.getTag(R.id.edt_price_val));
        view.removeTextChangedListener((TextWatcher) view.getTag(R.id.edt_coupon_val));
        // This stays empty for cost items, which never reach the price0 test anyway because the
        // coupon check needs type 1 or 2.
        String price_id = "";
        if (item instanceof MultPrice_specEntity.DataBean.ChildDataBean) {//多规格价格
            mType = 1;
            MultPrice_specEntity.DataBean.ChildDataBean bean = (MultPrice_specEntity.DataBean.ChildDataBean) item;
            price_id = bean.getPrice_id();
            helper.setText(R.id.tv_price_name, ((MultPrice_specEntity.DataBean.ChildDataBean) item).getPrice_name())
                    .setText(R.id.edt_price_val, ((MultPrice_specEntity.DataBean.ChildDataBean) item).getPrice())
                    .setText(R.id.edt_coupon_val, bean.getMoney_q());
        }else if (item instanceof MultPriceUnitEntity.DataBean.ChildDataBean){//多单位价格
            mType = 2;
            MultPriceUnitEntity.DataBean.ChildDataBean bean = (MultPriceUnitEntity.DataBean.ChildDataBean) item;
            price_id = bean.getPrice_id();
            helper.setText(R.id.tv_price_name, ((MultPriceUnitEntity.DataBean.ChildDataBean) item).getPrice_name())
                    .setText(R.id.edt_price_val, ((MultPriceUnitEntity.DataBean.ChildDataBean) item).getPrice())
                    .setText(R.id.edt_coupon_val, bean.getMoney_q());
        }else if(item instanceof MultCostsEntity.DataBean){//成本
            mType = 3;
            MultCostsEntity.DataBean bean = (MultCostsEntity.DataBean) item;
            // The cost label takes its unit from the first child only. A first child with unit kg
            // gives 成本(kg), and with no children the label is plain 成本.
            if (bean.getChildData() != null && bean.getChildData().size() > 0) {
                helper.setText(R.id.tv_price_name, "成本("+bean.getChildData().get(0).getUnitName()+")")
                        .setText(R.id.edt_price_val, ((MultCostsEntity.DataBean) item).getPrice())
                        .setText(R.id.edt_coupon_val, bean.getMoney_q());
            }else {
                helper.setText(R.id.tv_price_name, "成本")
                        .setText(R.id.edt_price_val, ((MultCostsEntity.DataBean) item).getPrice())
                        .setText(R.id.edt_coupon_val, bean.getMoney_q());
            }

        }else if(item instanceof MultCostsEntity.DataBean.ChildDataBean){//多单位价格成本
            mType = 4;
            MultCostsEntity.DataBean.ChildDataBean bean = (MultCostsEntity.DataBean.ChildDataBean) item;
            helper.setText(R.id.tv_price_name, "成本("+ bean.getUnitName()+")")
                    .setText(R.id.edt_price_val, ((MultCostsEntity.DataBean.ChildDataBean) item).getPrice())
                    .setText(R.id.edt_coupon_val, bean.getMoney_q());
        }

        // The price field's decimal limit is applied on every bind, whether or not the coupon row
        // shows.
        EditTextUtils.setMoneyDecimalDigits(affectView);
        TextWatcher priceWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Whitespace-only input is reported as an empty string, and other input is
                // trimmed, so " 12.5 " becomes "12.5".
                if (s.toString().trim().length() > 0) {
                    // position is the bind-time value captured by this watcher, so the reported
                    // index is only correct while the row has not been rebound to another item.
                    mShowChildListener.ShowChild(position, s.toString().trim(), mType);
                }else {
                    mShowChildListener.ShowChild(position, "",mType);
                }
            }
        };
        affectView.addTextChangedListener(priceWatcher);
        // The watcher is stored under the field's own id so the next convert on this holder can
        // find it and remove it.
        affectView.setTag(R.id.edt_price_val, priceWatcher);
        LinearLayout couponLayout = helper.getView(R.id.ll_coupon);
        // With showCouponLayout true, a type 1 or 2 row whose price id is price1 shows the coupon
        // field. A row whose id is price0, or any cost row, hides it.
        if (CommonUtils.showCouponLayout() && (mType==1 || mType==2) && !TextUtils.equals(price_id, "price0")){
            couponLayout.setVisibility(View.VISIBLE);
            EditTextUtils.setCouponDecimalDigits(view);
            TextWatcher couponWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (s.toString().trim().length() > 0) {
                        couponChildListener.ShowChild(position, s.toString().trim(), mType);
                    }else {
                        couponChildListener.ShowChild(position, "",mType);
                    }
                }
            };
            view.addTextChangedListener(couponWatcher);
            view.setTag(R.id.edt_coupon_val, couponWatcher);

        }else {
            // When the coupon field is hidden no watcher is attached, and the one removed above
            // stays removed, so a recycled row stops reporting coupon edits.
            couponLayout.setVisibility(View.GONE);
        }
    }

    public interface ShowChildListener {
        void ShowChild(int position, String text, int type);
    }

    public interface ShowCouponChildListener {
        void ShowChild(int position, String text, int type);
    }
}
