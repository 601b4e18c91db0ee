/*
 * Binds a one-line selectable list for many unrelated entity types, all drawn with the same
 * layout: a name, plus blue text and a visible tick icon for a chosen row. convert tests the item
 * against each type in turn; every block is independent, and an item that matches none gets only
 * the root click listener. A row counts as chosen either when its id, uid or psort matches
 * selectId, or when the entity carries its own flag, so single-choice and multi-choice lists share
 * this adapter. setSelectId changes the choice and redraws all rows; clicks are only reported and
 * are not acted on here.
 */
package com.landanex.aimi.module.common.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.MultUnitEntity;
import com.landanex.aimi.business.bean.ScreenEntity;
import com.landanex.aimi.business.bean.ScreenEntity2;
import com.landanex.aimi.business.bean.response.CloudStoreListResEntity;
import com.landanex.aimi.business.bean.response.CloudStoreNoticeFontSizeListResEntity;
import com.landanex.aimi.business.bean.response.CloudStoreNoticeShowTypeListResEntity;
import com.landanex.aimi.business.bean.response.CloudStoreNoticeTxtColorListResEntity;
import com.landanex.aimi.business.bean.response.MemberResEntity;
import com.landanex.aimi.business.bean.response.base.BaseSettingTradeResEntity;
import com.landanex.aimi.business.bean.response.base.GatheringWayList_resEntity;
import com.landanex.aimi.business.bean.response.custom.CustomerLevelResEntity;
import com.landanex.aimi.business.bean.response.databean.UcpDataBean;
import com.landanex.aimi.business.bean.response.goods.GoodsTagResEntity;
import com.landanex.aimi.business.bean.response.goods.GoodsUnitEntity;
import com.landanex.aimi.business.bean.response.integral.IntegralGetTypeResEntity;
import com.landanex.aimi.business.bean.response.memberlevel.LevelResEntity;
import com.landanex.aimi.business.bean.response.scanorder.QrcodeStyleResEntity;
import com.landanex.aimi.business.bean.response.setting.project_setting.ProjectPrice_dataEntity;
import com.landanex.aimi.business.bean.response.setting.project_setting.ProjectTag_dataEntity;
import com.landanex.aimi.business.bean.response.setting.project_setting.ProjectUnit_dataEntity;
import com.landanex.aimi.business.bean.response.setting.project_setting.YunShopResEntity;
import com.landanex.aimi.business.bean.response.stock.supply.ProviderTypeEntity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.DataHelp;
import com.landanex.aimi.shared.util.Global;

import java.util.List;

public class CommonTxtSelectAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    /**
     * Compared with each row's key. It stays null with the one-argument constructor, and
     * x.equals(null) is false, so rows matched with equals then show as unselected.
     */
    private String selectId;

    /**
     * With no selectId, only rows whose entity carries its own flag can show as selected.
     */
    public CommonTxtSelectAdapter(List<T> data) {
        super(R.layout.adapter_common_txt_select, data);
    }

    /**
     * Use when one value is pre-chosen. It must be the same kind of key the matching block
     * compares, such as an id, a uid or a psort.
     */
    public CommonTxtSelectAdapter(List<T> data, String selectId) {
        super(R.layout.adapter_common_txt_select, data);
        this.selectId = selectId;
    }

    @Override
    protected void convert(BaseViewHolder helper, T item, int position) {
        // Only the root is registered. The host decides what a click means, because convert
        // changes no state.
        helper.addOnClickListener(R.id.root);

        // Multi-select: a check flag of 1 on the entity decides the colour and the tick,
        // regardless of selectId.
        if (item instanceof GoodsTagResEntity.DataBean.TagLsBean) {
            GoodsTagResEntity.DataBean.TagLsBean entity = (GoodsTagResEntity.DataBean.TagLsBean) item;
            helper.setText(R.id.tv_name, CommonUtils.setEmptyStr(entity.getTitle()))
                    .setTextColor(R.id.tv_name, entity.getCheck() == 1 ?
                            mContext.getResources().getColor(R.color.blue_3388ff) : mContext.getResources().getColor(R.color.black_333333))
                    .setVisible(R.id.iv_select, entity.getCheck() == 1);
            // Reads the static DataHelp.goodsStatus at bind time. Rows are clickable only while it
            // is 0, and a later change to it takes effect only once the rows are bound again.
            helper.getView(R.id.root).setEnabled(DataHelp.goodsStatus == 0);
        }

        // Cloud-shop rows count as chosen when onsale_yd is 1, not by selectId, and they share the
        // goodsStatus gate.
        if (item instanceof YunShopResEntity) {
            YunShopResEntity entity = (YunShopResEntity) item;
            helper.setText(R.id.tv_name, CommonUtils.setEmptyStr(entity.getName()))
                    .setTextColor(R.id.tv_name, entity.getOnsale_yd() == 1 ?
                            mContext.getResources().getColor(R.color.blue_3388ff) : mContext.getResources().getColor(R.color.black_333333))
                    .setVisible(R.id.iv_select, entity.getOnsale_yd() == 1);
            helper.getView(R.id.root).setEnabled(DataHelp.goodsStatus == 0);
        }

        // For this type only the name is set; colour, tick and enabled state are not changed here.
        if (item instanceof MultUnitEntity.DataBean) {
            MultUnitEntity.DataBean entity = (MultUnitEntity.DataBean) item;
            helper.setText(R.id.tv_name, CommonUtils.setEmptyStr(entity.getName()));
        }

        // Goods units follow the same check flag and goodsStatus gate as goods tags.
        if (item instanceof GoodsUnitEntity.DataBean) {
            GoodsUnitEntity.DataBean entity = (GoodsUnitEntity.DataBean) item;
            helper.setText(R.id.tv_name, CommonUtils.setEmptyStr(entity.getTitle()))
                    .setTextColor(R.id.tv_name, entity.getCheck() == 1 ?
                            mContext.getResources().getColor(R.color.blue_3388ff) : mContext.getResources().getColor(R.color.black_333333))
                    .setVisible(R.id.iv_select, entity.getCheck() == 1);
            helper.getView(R.id.root).setEnabled(DataHelp.goodsStatus == 0);
        }

        // The text falls back to the title when CommonUtils.isEmpty reports the name as empty.
        if (item instanceof ScreenEntity) {
            ScreenEntity entity = (ScreenEntity) item;
            String name = entity.getName();
            // The id goes through Global.subZeroAndDot before the comparison with
            // TextUtils.equals. The tick shows on that match or when check is 1, while the colour
            // follows only the id match.
            helper.setText(R.id.tv_name, CommonUtils.isEmpty(name) ? entity.getTitle() : name)
                    .setTextColor(R.id.tv_name, TextUtils.equals(Global.subZeroAndDot(entity.getId()), selectId) ?
                            mContext.getResources().getColor(R.color.blue_3388ff) : mContext.getResources().getColor(R.color.black_333333))
                    .setVisible(R.id.iv_select, TextUtils.equals(Global.subZeroAndDot(entity.getId()), selectId) || entity.getCheck() == 1);
        }

        if (item instanceof ScreenEntity2) {
            ScreenEntity2 entity = (ScreenEntity2) item;
            // The name is set exactly as returned, without the setEmptyStr call the other types
            // use. Selection comes from the check flag alone.
            helper.setText(R.id.tv_name, entity.getName())
                    .setTextColor(R.id.tv_name, entity.getCheck() == 1 ?
                            mContext.getResources().getColor(R.color.blue_3388ff) : mContext.getResources().getColor(R.color.black_333333))
                    .setVisible(R.id.iv_select, entity.getCheck() == 1);
        }

        // Staff rows are matched by uid rather than id, so selectId must hold a uid for this list.
        if (item instanceof MemberResEntity.DataBean.StaffLsBean) {
            MemberResEntity.DataBean.StaffLsBean entity = (MemberResEntity.DataBean.StaffLsBean) item;
            helper.setText(R.id.tv_name, CommonUtils.setEmptyStr(entity.getName()))
                    .setTextColor(R.id.tv_name, CommonUtils.setEmptyStr(entity.getUid()).equals(selectId) ?
                            mContext.getResources().getColor(R.color.blue_3388ff) : mContext.getResources().getColor(R.color.black_333333))
                    .setVisible(R.id.iv_select, CommonUtils.setEmptyStr(entity.getUid()).equals(selectId));
        }

        // Matched by uid in the same way as staff rows.
        if (item instanceof UcpDataBean) {
            UcpDataBean entity = (UcpDataBean) item;
            helper.setText(R.id.tv_name, CommonUtils.setEmptyStr(entity.getName()))
                    .setTextColor(R.id.tv_name, CommonUtils.setEmptyStr(entity.getUid()).equals(selectId) ?
                            mContext.getResources().getColor(R.color.blue_3388ff) : mContext.getResources().getColor(R.color.black_333333))
                    .setVisible(R.id.iv_select, CommonUtils.setEmptyStr(entity.getUid()).equals(selectId));
        }

        // Matched by id. For example, with selectId "2", the row whose id is "2" turns blue and
        // shows its tick, and every other row stays black with the tick hidden.
        if (item instanceof GatheringWayList_resEntity.DataBean) {
            GatheringWayList_resEntity.DataBean entity = (GatheringWayList_resEntity.DataBean) item;
            helper.setText(R.id.tv_name, CommonUtils.setEmptyStr(entity.getTitle()))
                    .setTextColor(R.id.tv_name, CommonUtils.setEmptyStr(entity.getId()).equals(selectId) ?
                            mContext.getResources().getColor(R.color.blue_3388ff) : mContext.getResources().getColor(R.color.black_333333))
                    .setVisible(R.id.iv_select, CommonUtils.setEmptyStr(entity.getId()).equals(selectId));
        }

        if (item instanceof ProviderTypeEntity.DataBean) {
            ProviderTypeEntity.DataBean entity = (ProviderTypeEntity.DataBean) item;
            helper.setText(R.id.tv_name, CommonUtils.setEmptyStr(entity.getTitle()))
                    .setTextColor(R.id.tv_name, CommonUtils.setEmptyStr(entity.getId()).equals(selectId) ?
                            mContext.getResources().getColor(R.color.blue_3388ff) : mContext.getResources().getColor(R.color.black_333333))
                    .setVisible(R.id.iv_select, CommonUtils.setEmptyStr(entity.getId()).equals(selectId));
        }

        // Matched by id like the other settings lists. An id that differs from selectId gives
        // black text and a hidden tick.
        if (item instanceof BaseSettingTradeResEntity.DataBean) {
            BaseSettingTradeResEntity.DataBean entity = (BaseSettingTradeResEntity.DataBean) item;
            helper.setText(R.id.tv_name, CommonUtils.setEmptyStr(entity.getTitle()))
                    .setTextColor(R.id.tv_name, CommonUtils.setEmptyStr(entity.getId()).equals(selectId) ?
                            mContext.getResources().getColor(R.color.blue_3388ff) : mContext.getResources().getColor(R.color.black_333333))
                    .setVisible(R.id.iv_select, CommonUtils.setEmptyStr(entity.getId()).equals(selectId));
        }

        // Project units compare their id, so selectId must be a unit id, not a title.
        if (item instanceof ProjectUnit_dataEntity) {
            ProjectUnit_dataEntity entity = (ProjectUnit_dataEntity) item;
            helper.setText(R.id.tv_name, CommonUtils.setEmptyStr(entity.getTitle()))
                    .setTextColor(R.id.tv_name, CommonUtils.setEmptyStr(entity.getId()).equals(selectId) ?
                            mContext.getResources().getColor(R.color.blue_3388ff) : mContext.getResources().getColor(R.color.black_333333))
                    .setVisible(R.id.iv_select, CommonUtils.setEmptyStr(entity.getId()).equals(selectId));
        }

        // Tags ignore selectId. Each tag is chosen when its select string equals "1", so several
        // can be marked at once.
        if (item instanceof ProjectTag_dataEntity) {
            ProjectTag_dataEntity entity = (ProjectTag_dataEntity) item;
            helper.setText(R.id.tv_name, CommonUtils.setEmptyStr(entity.getTitle()))
                    .setTextColor(R.id.tv_name, CommonUtils.setEmptyStr(entity.getSelect()).equals("1") ?
                            mContext.getResources().getColor(R.color.blue_3388ff) : mContext.getResources().getColor(R.color.black_333333))
                    .setVisible(R.id.iv_select, CommonUtils.setEmptyStr(entity.getSelect()).equals("1"));
        }

        // This block and the next two notice option types use the same id match against selectId.
        if (item instanceof CloudStoreNoticeFontSizeListResEntity) {
            CloudStoreNoticeFontSizeListResEntity entity = (CloudStoreNoticeFontSizeListResEntity) item;
            helper.setText(R.id.tv_name, CommonUtils.setEmptyStr(entity.getTitle()))
                    .setTextColor(R.id.tv_name, CommonUtils.setEmptyStr(entity.getId()).equals(selectId) ?
                            mContext.getResources().getColor(R.color.blue_3388ff) : mContext.getResources().getColor(R.color.black_333333))
                    .setVisible(R.id.iv_select, CommonUtils.setEmptyStr(entity.getId()).equals(selectId));
        }

        if (item instanceof CloudStoreNoticeTxtColorListResEntity) {
            CloudStoreNoticeTxtColorListResEntity entity = (CloudStoreNoticeTxtColorListResEntity) item;
            helper.setText(R.id.tv_name, CommonUtils.setEmptyStr(entity.getTitle()))
                    .setTextColor(R.id.tv_name, CommonUtils.setEmptyStr(entity.getId()).equals(selectId) ?
                            mContext.getResources().getColor(R.color.blue_3388ff) : mContext.getResources().getColor(R.color.black_333333))
                    .setVisible(R.id.iv_select, CommonUtils.setEmptyStr(entity.getId()).equals(selectId));
        }

        if (item instanceof CloudStoreNoticeShowTypeListResEntity) {
            CloudStoreNoticeShowTypeListResEntity entity = (CloudStoreNoticeShowTypeListResEntity) item;
            helper.setText(R.id.tv_name, CommonUtils.setEmptyStr(entity.getTitle()))
                    .setTextColor(R.id.tv_name, CommonUtils.setEmptyStr(entity.getId()).equals(selectId) ?
                            mContext.getResources().getColor(R.color.blue_3388ff) : mContext.getResources().getColor(R.color.black_333333))
                    .setVisible(R.id.iv_select, CommonUtils.setEmptyStr(entity.getId()).equals(selectId));
        }

        if (item instanceof ProjectPrice_dataEntity) {
            ProjectPrice_dataEntity entity = (ProjectPrice_dataEntity) item;
            // A price tier is picked by its psort, which CommonPriceTypeFragment passes as selectId.
            helper.setText(R.id.tv_name, CommonUtils.setEmptyStr(entity.getTitle()))
                    .setTextColor(R.id.tv_name, CommonUtils.setEmptyStr(entity.getPsort()).equals(selectId) ?
                            mContext.getResources().getColor(R.color.blue_3388ff) : mContext.getResources().getColor(R.color.black_333333))
                    .setVisible(R.id.iv_select, CommonUtils.setEmptyStr(entity.getPsort()).equals(selectId));
        }

        if (item instanceof IntegralGetTypeResEntity.SystemTypeBean) {
            IntegralGetTypeResEntity.SystemTypeBean entity = (IntegralGetTypeResEntity.SystemTypeBean) item;
            helper.setText(R.id.tv_name, CommonUtils.setEmptyStr(entity.getTitle()))
                    .setTextColor(R.id.tv_name, CommonUtils.setEmptyStr(entity.getId()).equals(selectId) ?
                            mContext.getResources().getColor(R.color.blue_3388ff) : mContext.getResources().getColor(R.color.black_333333))
                    .setVisible(R.id.iv_select, CommonUtils.setEmptyStr(entity.getId()).equals(selectId));
        }

        // The colour test is written inverted: the text is black only when the id differs and
        // check is not 1. With id "5", selectId "7" and check 1, the row is still blue and shows
        // its tick. TextUtils.equals also treats two nulls as equal, so a null id matches a null
        // selectId.
        if (item instanceof CloudStoreListResEntity.DataBean) {
            CloudStoreListResEntity.DataBean entity = (CloudStoreListResEntity.DataBean) item;
            helper.setText(R.id.tv_name, CommonUtils.setEmptyStr(entity.getName()))
                    .setTextColor(R.id.tv_name, !TextUtils.equals(entity.getId(), selectId) && entity.getCheck() != 1 ?
                            mContext.getResources().getColor(R.color.black_333333) : mContext.getResources().getColor(R.color.blue_3388ff))
                    .setVisible(R.id.iv_select, TextUtils.equals(entity.getId(), selectId) || entity.getCheck() == 1);
        }

        // Member grades are matched by id.
        if (item instanceof LevelResEntity.GradeLsBean) {
            LevelResEntity.GradeLsBean entity = (LevelResEntity.GradeLsBean) item;
            helper.setText(R.id.tv_name, CommonUtils.setEmptyStr(entity.getTitle()))
                    .setTextColor(R.id.tv_name, CommonUtils.setEmptyStr(entity.getId()).equals(selectId) ?
                            mContext.getResources().getColor(R.color.blue_3388ff) : mContext.getResources().getColor(R.color.black_333333))
                    .setVisible(R.id.iv_select, CommonUtils.setEmptyStr(entity.getId()).equals(selectId));
        }

        // The label joins two titles with a space: "Main" and "Gold" give "Main Gold". String
        // concatenation writes a null title as "null".
        if (item instanceof CustomerLevelResEntity.UgdLsBean) {
            CustomerLevelResEntity.UgdLsBean entity = (CustomerLevelResEntity.UgdLsBean) item;
            helper.setText(R.id.tv_name, entity.getYunsp_title() + " " + entity.getGrade_title())
                    .setTextColor(R.id.tv_name, CommonUtils.setEmptyStr(entity.getId()).equals(selectId) ?
                            mContext.getResources().getColor(R.color.blue_3388ff) : mContext.getResources().getColor(R.color.black_333333))
                    .setVisible(R.id.iv_select, CommonUtils.setEmptyStr(entity.getId()).equals(selectId));
        }

        // QR-code text styles use the same id match.
        if(item instanceof QrcodeStyleResEntity.PtxtLsBean){
            QrcodeStyleResEntity.PtxtLsBean entity = (QrcodeStyleResEntity.PtxtLsBean) item;
            helper.setText(R.id.tv_name, CommonUtils.setEmptyStr(entity.getTitle()))
                    .setTextColor(R.id.tv_name, CommonUtils.setEmptyStr(entity.getId()).equals(selectId) ?
                            mContext.getResources().getColor(R.color.blue_3388ff) : mContext.getResources().getColor(R.color.black_333333))
                    .setVisible(R.id.iv_select, CommonUtils.setEmptyStr(entity.getId()).equals(selectId));
        }
    }

    /**
     * Redraws every row, so the old choice loses its highlight and the new one gains it; callers
     * do not need to notify the adapter themselves.
     */
    public void setSelectId(String selectId) {
        this.selectId = selectId;
        notifyDataSetChanged();
    }
}
