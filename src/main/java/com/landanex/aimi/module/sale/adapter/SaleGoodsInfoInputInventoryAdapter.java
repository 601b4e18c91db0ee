/*
 * Binds a three-type list for entering stock counts: type 0 rows show a warehouse name, type 1
 * rows show a spec name, and type 2 rows show a unit name with an editable count field. Only type
 * 2 rows send data back. Text typed into the field is trimmed and written into the bound
 * MultUnitEntity.DataBean through setUnitCounts, so the caller reads the counts from the same list
 * it passed in. Editing is allowed only while DataHelp.goodsStatus is 0.
 */
package com.landanex.aimi.module.sale.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.MultSpecEntity;
import com.landanex.aimi.business.bean.MultUnitEntity;
import com.landanex.aimi.business.bean.response.stock.WarehouseSettingEntity;
import com.landanex.aimi.shared.util.DataHelp;
import com.landanex.aimi.shared.util.EditTextUtils;

import java.util.List;

import me.dkzwm.widget.fet.MaskNumberEditText;

/**
 * 描述： 录入盘点
 */
public class SaleGoodsInfoInputInventoryAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    public SaleGoodsInfoInputInventoryAdapter(List<MultiItemEntity> data) {
        super(data);
        // These type numbers must match what each item's getItemType returns, because convert
        // switches on the same values 0, 1 and 2.
        addItemType(0, R.layout.item_sale_goods_info_select_cost_stock_father);
        addItemType(1, R.layout.item_sale_goods_info_select_cost_spec_father);
        addItemType(2, R.layout.item_sale_goods_info_select_cost_spec_child);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item, int position) {
        switch (item.getItemType()) {
            case 0:
                // Because of the instanceof check, an item that reports type 0 but is of another
                // class leaves the layout untouched instead of throwing a ClassCastException.
                if (item instanceof WarehouseSettingEntity.DataBean.CkBeanX) {
                    final WarehouseSettingEntity.DataBean.CkBeanX bean = (WarehouseSettingEntity.DataBean.CkBeanX) item;
                    helper.setText(R.id.tv_name, bean.getName());
                }
                break;
            case 1:
                if (item instanceof MultSpecEntity.DataBean) {
                    final MultSpecEntity.DataBean bean = (MultSpecEntity.DataBean) item;
                    helper.setText(R.id.tv_name, bean.getName());
                }
                break;
            case 2:
                if (item instanceof MultUnitEntity.DataBean) {
                    final MultUnitEntity.DataBean bean = (MultUnitEntity.DataBean) item;
                    helper.setText(R.id.tv_unit_name, bean.getName()).setText(R.id.item_type_tv,"数量");
                    final MaskNumberEditText et_price = helper.getView(R.id.edt_price_val);
                    et_price.setEnabled(DataHelp.goodsStatus == 0);
                    et_price.setHint("请输入库存");
                    EditTextUtils.setNumberDecimalDigits(et_price);
                    // A null or empty count is shown as an empty field, so the hint appears
                    // instead.
                    if (TextUtils.isEmpty(bean.getUnitCounts())) {
                        et_price.setText("");
                    } else {
                        et_price.setText(bean.getUnitCounts());
                    }
                    // A new watcher is made on every bind and closes over this bind's bean, so
                    // edits land in the item the row is currently showing.
                    TextWatcher mTextWatcher = new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {

                        }

                        @Override
                        public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {

                        }

                        @Override
                        public void afterTextChanged(Editable arg0) {
                            // Trimming means input such as " 12 " is stored as "12", and input
                            // made only of whitespace is stored as an empty string.
                            String content = arg0.toString().trim();
                            if (! TextUtils.isEmpty(content)) {
                                bean.setUnitCounts(content);
                            } else {
                                bean.setUnitCounts("");
                            }
                        }
                    };
                    // Setting a focus listener replaces the one from any earlier bind of this
                    // recycled view. The watcher is attached only while the field has focus, so
                    // the setText calls made during binding above do not write back into the bean.
                    et_price.setOnFocusChangeListener((v, hasFocus) -> {
                        //只在输入框获得焦点时监听输入
                        if (hasFocus){
                            et_price.addTextChangedListener(mTextWatcher);
                        } else {
                            et_price.removeTextChangedListener(mTextWatcher);
                        }
                    });

                }
                break;
        }
    }
}
