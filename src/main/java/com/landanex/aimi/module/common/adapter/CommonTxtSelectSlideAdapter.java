/*
 * Binds a swipeable, draggable list row showing a title and a selection mark for eight entity
 * types, split between two highlight rules. Goods tags, goods units, project units, project tags
 * and valid-date entries are highlighted when their own status field is "1". Fee types, customer
 * categories and print templates are highlighted when their id equals mSelectId. A highlighted row
 * gets blue_3388ff text and a visible iv_select icon; any other row gets black_333333 text and a
 * hidden icon. mSelectId comes from the two-argument constructor or from setSelectId, which also
 * rebinds the visible rows.
 */
package com.landanex.aimi.module.common.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.base.print.PrintSet_TplInfo_resEntity;
import com.landanex.aimi.business.bean.response.custom.CustomerCatResEntity;
import com.landanex.aimi.business.bean.response.goods.GoodsTagResEntity;
import com.landanex.aimi.business.bean.response.goods.GoodsUnitEntity;
import com.landanex.aimi.business.bean.response.setting.FeeSetFeeTypeResEntity;
import com.landanex.aimi.business.bean.response.setting.project_setting.ProjectTag_dataEntity;
import com.landanex.aimi.business.bean.response.setting.project_setting.ProjectUnit_dataEntity;
import com.landanex.aimi.business.bean.response.setting.project_setting.ProjectValidDate_dataEntity;
import com.landanex.aimi.shared.util.CommonUtils;

import java.util.List;

/**
 * des: 选择-单选
 */

public class CommonTxtSelectSlideAdapter<T> extends BaseItemDraggableAdapter<T, BaseViewHolder> {

    /**
     * Id of the highlighted row for the id-driven types. It is null after the one-argument
     * constructor until setSelectId is called, and since String.equals(null) is false, no
     * id-driven row is highlighted meanwhile.
     */
    private String mSelectId;

    public CommonTxtSelectSlideAdapter(List<T> datas) {
        super(R.layout.adapter_common_txt_select_slide, datas);
    }

    /**
     * Use this constructor when the list holds fee types, customer categories or print templates,
     * so the initial selection is shown on the first bind.
     */
    public CommonTxtSelectSlideAdapter(List<T> datas, String selectId) {
        super(R.layout.adapter_common_txt_select_slide, datas);
        this.mSelectId = selectId;
    }

    @Override
    protected void convert(BaseViewHolder helper, T item, int position) {
        // Registers the row body and the swipe menu's edit and delete buttons as child-click
        // targets; callers tell them apart by view id in the item-child-click listener.
        helper.addOnClickListener(R.id.root)
                .addOnClickListener(R.id.tv_edit_swipemenu)
                .addOnClickListener(R.id.tv_delete_swipemenu);

        if (item instanceof GoodsTagResEntity.DataBean.TagLsBean) {
            GoodsTagResEntity.DataBean.TagLsBean data = (GoodsTagResEntity.DataBean.TagLsBean) item;
            // Status is compared as a string: "1" gives blue text and a shown icon, while "0" or
            // any other value gives black text and a hidden icon.
            helper.setText(R.id.tv_name, CommonUtils.setEmptyStr(data.getTitle()))
                    .setTextColor(R.id.tv_name, (CommonUtils.setEmptyStr(data.getStatus()).equals("1")) ? mContext.getResources().getColor(R.color.blue_3388ff) : mContext.getResources().getColor(R.color.black_333333))
                    .setVisible(R.id.iv_select, (CommonUtils.setEmptyStr(data.getStatus()).equals("1")));//跟状态一样
        }

        // Units follow the same status rule as tags; text color and icon visibility both come from
        // one status comparison, so they cannot disagree.
        if (item instanceof GoodsUnitEntity.DataBean) {
            GoodsUnitEntity.DataBean data = (GoodsUnitEntity.DataBean) item;
            helper.setText(R.id.tv_name, CommonUtils.setEmptyStr(data.getTitle()))
                    .setTextColor(R.id.tv_name, (CommonUtils.setEmptyStr(data.getStatus()).equals("1")) ? mContext.getResources().getColor(R.color.blue_3388ff) : mContext.getResources().getColor(R.color.black_333333))
                    .setVisible(R.id.iv_select, (CommonUtils.setEmptyStr(data.getStatus()).equals("1")));//跟状态一样
        }
        if (item instanceof ProjectUnit_dataEntity) {
            ProjectUnit_dataEntity data = (ProjectUnit_dataEntity) item;
            helper.setText(R.id.tv_name, CommonUtils.setEmptyStr(data.getTitle()))
                    .setTextColor(R.id.tv_name, (CommonUtils.setEmptyStr(data.getStatus()).equals("1")) ? mContext.getResources().getColor(R.color.blue_3388ff) : mContext.getResources().getColor(R.color.black_333333))
                    .setVisible(R.id.iv_select, (CommonUtils.setEmptyStr(data.getStatus()).equals("1")));//跟状态一样
        }
        if (item instanceof ProjectTag_dataEntity) {
            ProjectTag_dataEntity data = (ProjectTag_dataEntity) item;
            helper.setText(R.id.tv_name, CommonUtils.setEmptyStr(data.getTitle()))
                    .setTextColor(R.id.tv_name, (CommonUtils.setEmptyStr(data.getStatus()).equals("1")) ? mContext.getResources().getColor(R.color.blue_3388ff) : mContext.getResources().getColor(R.color.black_333333))
                    .setVisible(R.id.iv_select, (CommonUtils.setEmptyStr(data.getStatus()).equals("1")));//跟状态一样
        }
        if (item instanceof ProjectValidDate_dataEntity) {
            ProjectValidDate_dataEntity data = (ProjectValidDate_dataEntity) item;
            helper.setText(R.id.tv_name, CommonUtils.setEmptyStr(data.getTitle()))
                    .setTextColor(R.id.tv_name, (CommonUtils.setEmptyStr(data.getStatus()).equals("1")) ? mContext.getResources().getColor(R.color.blue_3388ff) : mContext.getResources().getColor(R.color.black_333333))
                    .setVisible(R.id.iv_select, (CommonUtils.setEmptyStr(data.getStatus()).equals("1")));//跟状态一样
        }
        if (item instanceof FeeSetFeeTypeResEntity.FeeTypeLsBean) {
            FeeSetFeeTypeResEntity.FeeTypeLsBean data = (FeeSetFeeTypeResEntity.FeeTypeLsBean) item;
            // From here on the highlight ignores status and compares the id with mSelectId: with
            // mSelectId "3", only the fee type whose id is "3" turns blue and shows the icon.
            helper.setText(R.id.tv_name, CommonUtils.setEmptyStr(data.getTitle()))
                    .setTextColor(R.id.tv_name, (CommonUtils.setEmptyStr(data.getId()).equals(mSelectId)) ? mContext.getResources().getColor(R.color.blue_3388ff) : mContext.getResources().getColor(R.color.black_333333))
                    .setVisible(R.id.iv_select, (CommonUtils.setEmptyStr(data.getId()).equals(mSelectId)));//跟状态一样
        }
        if (item instanceof CustomerCatResEntity.DataBean) {
            CustomerCatResEntity.DataBean data = (CustomerCatResEntity.DataBean) item;
            helper.setText(R.id.tv_name, CommonUtils.setEmptyStr(data.getTitle()))
                    .setTextColor(R.id.tv_name, (CommonUtils.setEmptyStr(data.getId()).equals(mSelectId)) ? mContext.getResources().getColor(R.color.blue_3388ff) : mContext.getResources().getColor(R.color.black_333333))
                    .setVisible(R.id.iv_select, (CommonUtils.setEmptyStr(data.getId()).equals(mSelectId)));//跟状态一样
        }
        if (item instanceof PrintSet_TplInfo_resEntity) {
            PrintSet_TplInfo_resEntity data = (PrintSet_TplInfo_resEntity) item;
            // Resolves the same two colors through ContextCompat.getColor rather than
            // Resources.getColor, so these rows look the same as the other branches.
            helper.setText(R.id.tv_name, CommonUtils.setEmptyStr(data.getTitle()))
                    .setTextColor(R.id.tv_name, (CommonUtils.setEmptyStr(data.getId()).equals(mSelectId)) ? ContextCompat.getColor(mContext, R.color.blue_3388ff) : ContextCompat.getColor(mContext, R.color.black_333333))
                    .setVisible(R.id.iv_select, (CommonUtils.setEmptyStr(data.getId()).equals(mSelectId)));//跟状态一样
        }
    }

    /**
     * Rebinds all visible rows via notifyDataSetChanged; status-driven rows redraw unchanged
     * because they never read mSelectId.
     */
    public void setSelectId(String selectId) {
        this.mSelectId = selectId;
        notifyDataSetChanged();
    }
}
