/*
 * Builds a selectable list dialog whose behaviour depends on type. Type 1 toggles a cloud-shop
 * on-sale flag, types 2 and 3 toggle tags with a cap of five, and type 4 picks one cloud-shop type
 * by id. The data and the adapter are stored in static fields of DialogUtils, and the item handler
 * reads them from there at click time. As a result, a later bind of the same type replaces what an
 * open dialog's handler works on. The cancel and sure buttons get DialogListCancelClick and
 * DialogListSureClick, both holding this binder.
 */
package com.landanex.aimi.shared.util;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.goods.GoodsDetailResEntity;
import com.landanex.aimi.business.bean.response.sale.SaleCloudShopEntity;
import com.landanex.aimi.business.bean.response.sale.ScreenTagResEntity;
import com.landanex.aimi.business.bean.response.setting.project_setting.YunShopResEntity;
import com.landanex.aimi.module.common.adapter.CommonTxtSelectAdapter2;

import java.util.ArrayList;
import java.util.List;

import per.goweii.anylayer.Layer;

class DialogListBinder implements Layer.DataBinder {

    final String title;
    final int type;
    final Object data;
    final Context context;
    final DialogUtils.DialogListListenter listenter;

    DialogListBinder(String title, int type, Object data, Context context, DialogUtils.DialogListListenter listenter) {
        this.title = title;
        this.type = type;
        this.data = data;
        this.context = context;
        this.listenter = listenter;
    }

    @Override
    public void bindData(Layer layer) {
        TextView tv_title = layer.getView(R.id.tv_title);
        tv_title.setText(CommonUtils.setEmptyStr(title));
        // 云店列表 ，type==1
        if (type == 1) {
            // The cast is unchecked because of erasure. If data holds other element types, the
            // failure shows up only later, when an item is read in the click handler.
            DialogUtils.list1 = (List<YunShopResEntity>) data;
            DialogUtils.adapter = new CommonTxtSelectAdapter2<>(DialogUtils.list1);
        }

        // 标签筛选 ，type==2
        if (type == 2) {
            // tagCount is shared static state that counts selected tags. Type 2 restarts it at 0
            // here, while type 3 keeps whatever value it already holds.
            DialogUtils.tagCount = 0;
            DialogUtils.list2 = (List<ScreenTagResEntity>) data;
            DialogUtils.adapter = new CommonTxtSelectAdapter2<>(DialogUtils.list2);
        }

        // 最多可加5个标签 ，type==3
        if (type == 3) {
            DialogUtils.list3 = (List<GoodsDetailResEntity.DataBean.TagLsBean>) data;
            DialogUtils.adapter = new CommonTxtSelectAdapter2<>(DialogUtils.list3);
        }

        // 云店类型选择框
        if (type == 4) {
            DialogUtils.mCloudShopList = (List<SaleCloudShopEntity>) data;
            DialogUtils.adapter = new CommonTxtSelectAdapter2<>(DialogUtils.mCloudShopList);
        }

        // A type outside 1 to 4 skips all four branches, so DialogUtils.adapter is still the one
        // from an earlier bind.
        RecyclerView rv = layer.getView(R.id.rv);
        RecyclerViewHelper.initRecyclerViewV(context, rv, DialogUtils.adapter);
        // A fresh empty list is created on each bind and handed only to DialogListSureClick.
        final List<String> list = new ArrayList<>();

        DialogUtils.adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // onsale_yd 在 1 和 2 之间切换
                if (type == 1) {
                    // Any value other than 1, such as 0, becomes 1 on the first tap.
                    if (DialogUtils.list1.get(position).getOnsale_yd() == 1) {
                        DialogUtils.list1.get(position).setOnsale_yd(2);
                    } else {
                        DialogUtils.list1.get(position).setOnsale_yd(1);
                    }
                    DialogUtils.adapter.notifyDataSetChanged();
                }

                if (type == 2) {
                    if (DialogUtils.list2.get(position).getIsSelect() == 1) {
                        DialogUtils.list2.get(position).setIsSelect(0);
                        DialogUtils.tagCount--;
                    } else {
                        // The cap is checked only when selecting. With tagCount at 5, tapping an
                        // unselected tag shows the toast and returns without changing or redrawing
                        // anything. Tapping a selected tag still drops the count to 4.
                        if (DialogUtils.tagCount >= 5) {
                            ToastUtil.error("最多可选5个标签");
                            return;
                        }
                        DialogUtils.list2.get(position).setIsSelect(1);
                        DialogUtils.tagCount++;
                    }
                    DialogUtils.adapter.notifyDataSetChanged();
                }

                if (type == 3) {
                    if (DialogUtils.list3.get(position).isCheck()) {
                        DialogUtils.list3.get(position).setCheck(false);
                        DialogUtils.tagCount--;
                    } else {
                        // This is the same five-tag cap as type 2 and uses the same static
                        // tagCount.
                        if (DialogUtils.tagCount >= 5) {
                            ToastUtil.error("最多可选5个标签");
                            return;
                        }
                        DialogUtils.list3.get(position).setCheck(true);
                        DialogUtils.tagCount++;
                    }
                    DialogUtils.adapter.notifyDataSetChanged();
                }

                // 云店类型单选
                if (type == 4) {
                    // Single select by id, for example: selected "a", tap "b" gives "b", and
                    // tapping "b" again clears it to "". selectCloudShopId must be non-null
                    // because equals is called on it.
                    if (DialogUtils.selectCloudShopId.equals(DialogUtils.mCloudShopList.get(position).getIdyun())) {
                        DialogUtils.selectCloudShopId = "";
                    } else {
                        DialogUtils.selectCloudShopId = DialogUtils.mCloudShopList.get(position).getIdyun();
                    }

                    // Type 4 passes the chosen id to the adapter instead of calling
                    // notifyDataSetChanged like the other types.
                    DialogUtils.adapter.setSelectId(DialogUtils.selectCloudShopId);
                }
            }
        });

        TextView tv_cancel = layer.getView(R.id.tv_cancel);
        tv_cancel.setOnClickListener(new DialogListCancelClick(this, layer));

        TextView tv_sure = layer.getView(R.id.tv_sure);
        tv_sure.setOnClickListener(new DialogListSureClick(this, list, layer));
    }
}
