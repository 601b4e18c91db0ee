/*
 * Binds a three-level spec list (view types 1, 2 and 3) into swipeable rows, each with a check
 * icon and a title; rows at the first two levels also have an expand arrow. Check state is stored
 * on the items themselves. setControl1, setControl2 and setControl3 each record one selection and
 * reset the ids of the other levels. Their notifyDataSetChanged call then makes convert rebind the
 * rows and copy that selection up to parents or down to children. Check, edit and delete taps go
 * to the library's child-click listener, and a tap on a row's root toggles expansion.
 */
package com.landanex.aimi.module.common.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.expandBean.OneSpecItem;
import com.landanex.aimi.business.bean.expandBean.ThreeSpecItem;
import com.landanex.aimi.business.bean.expandBean.TwoSpecItem;
import com.landanex.aimi.shared.util.DataHelp;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import java.util.List;

/**
 * 规格设置 - 一级二级三级规格
 */

public class SetMultSpecExpandAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * Selection filters read by convert: the ids of the items that the last setControl call
     * affects, each with its check value, where "1" shows as checked.
     */
    private String mThreeFidFid = "";
    private String mThreeFid = "";
    private String mThreeCheck = "";
    private String mTwoFid = "";
    private String mTwoId = "";
    private String mTwoCheck = "";
    private String mOneId = "";
    private String mOneCheck = "";
    /**
     * Applied to every row's SwipeMenuLayout on each bind, because a recycled row keeps whatever
     * the previous bind set.
     */
    private boolean canSwipe = true;

    public SetMultSpecExpandAdapter(List<MultiItemEntity> data) {
        super(data);
        // convert casts by view type, so each item's item type must match its class; for example,
        // a type-1 item must be a OneSpecItem.
        addItemType(1, R.layout.adapter_mult_spec_set_first);//一级
        addItemType(2, R.layout.adapter_mult_spec_set_second);//二级
        addItemType(3, R.layout.adapter_mult_spec_set_third);//三级
    }

    @Override
    protected void convert(final BaseViewHolder holder, final MultiItemEntity item, int position) {
        switch (holder.getItemViewType()) {
            case 1://一级
                SwipeMenuLayout swipeMenuLayout1 = holder.getView(R.id.swipe_menu);
                swipeMenuLayout1.setSwipeEnable(canSwipe);
                OneSpecItem sectionFirst = (OneSpecItem) item;
                // A one-level row can only be set to checked here, never cleared. It turns "1"
                // when it is the grandparent of a checked third-level item or the parent of a
                // checked second-level item. Example: setControl3("b", "1", "a") checks the
                // one-level item whose id is "a".
                if (sectionFirst.getId().equals(mThreeFidFid) && mThreeCheck.equals("1")) {
                    sectionFirst.setCheck("1");
                }
                if (sectionFirst.getId().equals(mTwoFid) && mTwoCheck.equals("1")) {
                    sectionFirst.setCheck("1");
                }

                // The check icon accepts taps only while DataHelp.goodsStatus is 0; the edit and
                // delete views are not gated.
                holder.getView(R.id.iv_check_spec_first).setEnabled(DataHelp.goodsStatus == 0);
                // Any check value other than "1", including "2", shows the unchecked icon; the
                // arrow appears only for items with children.
                holder.setImageResource(R.id.iv_check_spec_first, sectionFirst.getCheck().equals("1") ? R.mipmap.home_check2 : R.mipmap.home_uncheck2).setText(R.id.tv_name_spec_first, sectionFirst.getTitle()).
                        setImageResource(R.id.iv_arrow_spec_first, sectionFirst.isExpanded() ? R.mipmap.home_up2 : R.mipmap.home_down2).setVisible(R.id.iv_arrow_spec_first, sectionFirst.isHasSon());
                holder.addOnClickListener(R.id.iv_check_spec_first);
                holder.addOnClickListener(R.id.tv_edit_swipemenu_spec_first);
                holder.addOnClickListener(R.id.tv_delete_swipemenu_spec_first);
                // A new listener per bind ties the recycled root view to the item bound now, so a
                // click never toggles the row's earlier item.
                holder.getView(R.id.root_spec_first).setOnClickListener(new OneSpecClickListener(this,holder,sectionFirst));
                break;
            case 2://二级
                SwipeMenuLayout swipeMenuLayout2 = holder.getView(R.id.swipe_menu);
                swipeMenuLayout2.setSwipeEnable(canSwipe);
                TwoSpecItem sectionSecond = (TwoSpecItem) item;
                // A second-level child of the one-level item chosen by setControl1 copies that
                // check: "1" stays "1", and any other value becomes "2". The next rule runs
                // afterwards, so a matching checked third-level selection can still set this row
                // to "1".
                if (sectionSecond.getFid().equals(mOneId)) {
                    if (mOneCheck.equals("1")) {
                        sectionSecond.setCheck("1");
                    } else {
                        sectionSecond.setCheck("2");
                    }
                }
                if (sectionSecond.getId().equals(mThreeFid) && mThreeCheck.equals("1")) {
                    sectionSecond.setCheck("1");
                }

                holder.getView(R.id.iv_check_spec_second).setEnabled(DataHelp.goodsStatus == 0);
                holder.setImageResource(R.id.iv_check_spec_second, sectionSecond.getCheck().equals("1") ? R.mipmap.home_check2 : R.mipmap.home_uncheck2).setText(R.id.tv_name_spec_second, sectionSecond.getTitle())
                        .setImageResource(R.id.iv_arrow_spec_second, sectionSecond.isExpanded() ? R.mipmap.home_up2 : R.mipmap.home_down2).setVisible(R.id.iv_arrow_spec_second, sectionSecond.isHasSon());
                holder.addOnClickListener(R.id.iv_check_spec_second);
                holder.addOnClickListener(R.id.tv_edit_swipemenu_spec_second);
                holder.addOnClickListener(R.id.tv_delete_swipemenu_spec_second);
                holder.getView(R.id.root_spec_second).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Unlike the one-level row, this row calls expand or collapse directly and
                        // does not go through the AspectDoubleClick aspect.
                        int pos = holder.getAdapterPosition();
                        if (sectionSecond.isExpanded()) {
                            collapse(pos);
                        } else {
                            expand(pos);
                        }
                    }
                });
                break;
            case 3://三级
                SwipeMenuLayout swipeMenuLayout3 = holder.getView(R.id.swipe_menu);
                swipeMenuLayout3.setSwipeEnable(canSwipe);
                ThreeSpecItem sectionThird = (ThreeSpecItem) item;
                // A third-level row follows a one-level selection through its grandparent id and a
                // second-level selection through its parent id; the parent rule runs last.
                // Example: setControl2("a", "2", "b") sets every third-level item with fid "b" to
                // "2".
                if (sectionThird.getFidfid().equals(mOneId)) {
                    if (mOneCheck.equals("1")) {
                        sectionThird.setCheck("1");
                    } else {
                        sectionThird.setCheck("2");
                    }
                }
                if (sectionThird.getFid().equals(mTwoId)) {
                    if (mTwoCheck.equals("1")) {
                        sectionThird.setCheck("1");
                    } else {
                        sectionThird.setCheck("2");
                    }
                }
                holder.getView(R.id.iv_check_spec_third).setEnabled(DataHelp.goodsStatus == 0);
                // There is no arrow and no root click handler here, so third-level rows do not
                // expand.
                holder.setImageResource(R.id.iv_check_spec_third, sectionThird.getCheck().equals("1") ? R.mipmap.home_check2 : R.mipmap.home_uncheck2).setText(R.id.tv_name_spec_third, sectionThird.getTitle());
                holder.addOnClickListener(R.id.iv_check_spec_third);
                holder.addOnClickListener(R.id.tv_edit_swipemenu_spec_third);
                holder.addOnClickListener(R.id.tv_delete_swipemenu_spec_third);
                break;
        }
    }

    /**
     * 设置勾选状态
     */
    public void setControl1(String oneId, String oneCheck) {
        // The other levels' ids are reset to empty strings, so their rules in convert stop
        // matching any item with a non-empty id. Check values that earlier calls wrote stay on the
        // items.
        mThreeFidFid = "";
        mTwoFid = "";
        mThreeFid = "";
        mTwoId = "";
        this.mOneId = oneId;
        this.mOneCheck = oneCheck;
        notifyDataSetChanged();
    }

    /**
     * 设置勾选状态
     */
    public void setControl2(String twoFid, String twoCheck, String twoId) {
        // twoFid names the parent that convert's one-level rule may check, and twoId names the
        // parent of the third-level rows that take twoCheck.
        mThreeFidFid = "";
        mOneId = "";
        mThreeFid = "";
        this.mTwoFid = twoFid;
        this.mTwoId = twoId;
        this.mTwoCheck = twoCheck;
        notifyDataSetChanged();
    }

    /**
     * 设置勾选状态
     */
    public void setControl3(String threeFid, String threeCheck, String threeFidFid) {
        // threeFid and threeFidFid name the parent and grandparent of the third-level selection,
        // and convert checks them only when threeCheck is "1".
        mTwoFid = "";
        mOneId = "";
        mTwoId = "";
        this.mThreeFidFid = threeFidFid;
        this.mThreeFid = threeFid;
        this.mThreeCheck = threeCheck;
        notifyDataSetChanged();
    }

    /**
     * 设置是否可以左滑删除item
     */
    public void setRightSwipe(boolean canSwipe) {
        // There is no notify call here, so rows already on screen keep their old swipe setting
        // until they are bound again.
        this.canSwipe = canSwipe;
    }
}
