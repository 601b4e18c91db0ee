/*
 * Shows a three-level expandable tree of specifications, each row with a check icon, a title and
 * swipe-menu edit and delete buttons, and registers every row for dragging through a
 * DraggableController. Check state lives in each item's check string, where "1" means checked.
 * setTest1, setTest2 and setTest3 only record which item was toggled. The matching check changes
 * are written into items during convert, so they take effect only when rows are rebound. Level-one
 * and level-two roots toggle expansion through OneSpecClickListener and TwoSpecClickListener.
 */
package com.landanex.aimi.module.settinggoods.expandAdapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.expandBean.OneSpecItem;
import com.landanex.aimi.business.bean.expandBean.ThreeSpecItem;
import com.landanex.aimi.business.bean.expandBean.TwoSpecItem;
import com.landanex.aimi.module.common.adapter.DraggableController;

import java.util.List;

public class MultSpecSetExpandAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    public static final int TYPE_LEVEL_1 = 1;
    public static final int TYPE_LEVEL_2 = 2;
    public static final int TYPE_LEVEL_3 = 3;

    /**
     * Set by setTest3: the level-one id, the level-two id and the check value of a toggled
     * level-three item, used to check its ancestors.
     */
    private String mThreeFidFid = "";
    private String mThreeFid = "";
    private String mThreeFcheck = "";

    /**
     * Set by setTest2: mTwoFid is matched against level-one ids, mTwoId against level-three fids,
     * and mTwoFcheck is the toggled value.
     */
    private String mTwoFid = "";
    private String mTwoId = "";
    private String mTwoFcheck = "";
    /**
     * Set by setTest1: the toggled level-one id and its check value, which are pushed down to its
     * descendants.
     */
    private String mOneId = "";
    private String mOneCheck = "";

    // 拖拽排序用的
    private DraggableController mDraggableController;

    public MultSpecSetExpandAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_LEVEL_1, R.layout.adapter_mult_spec_set_first);
        addItemType(TYPE_LEVEL_2, R.layout.adapter_mult_spec_set_second);
        addItemType(TYPE_LEVEL_3, R.layout.adapter_mult_spec_set_third);
        // init控制器
        mDraggableController = new DraggableController(this);
    }

    @Override
    protected void convert(BaseViewHolder holder, final MultiItemEntity item, int position) {
        //初始化 拖拽排序 控件注册
        mDraggableController.initView(holder);
        final int itemType = holder.getItemViewType();
        switch (itemType) {
            case TYPE_LEVEL_1:
                final OneSpecItem oneSpecItem = (OneSpecItem) item;

                // Upward propagation only ever checks: a parent becomes "1" when a marked child is
                // checked, but unchecking a child leaves the parent as it was.
                if (oneSpecItem.getId().equals(mThreeFidFid)) {
                    if (!oneSpecItem.getCheck().equals("1")) {
                        if (mThreeFcheck.equals("1")) {
                            oneSpecItem.setCheck("1");
                        }
                    }
                }
                if (oneSpecItem.getId().equals(mTwoFid)) {
                    if (!oneSpecItem.getCheck().equals("1")) {
                        if (mTwoFcheck.equals("1")) {
                            oneSpecItem.setCheck("1");
                        }
                    }
                }

                holder.setImageResource(R.id.iv_check_spec_first, oneSpecItem.getCheck().equals("1") ? R.mipmap.home_check2 : R.mipmap.home_uncheck2)
                        .setText(R.id.tv_name_spec_first, oneSpecItem.getTitle())
                        .setImageResource(R.id.iv_arrow_spec_first, oneSpecItem.isExpanded() ? R.mipmap.home_up2 : R.mipmap.home_down2);

                holder.addOnClickListener(R.id.iv_check_spec_first);
                holder.addOnClickListener(R.id.tv_edit_swipemenu_spec_first);
                holder.addOnClickListener(R.id.tv_delete_swipemenu_spec_first);

                // Root clicks toggle expansion; the listener looks up the holder position when
                // clicked.
                holder.getView(R.id.root_spec_first).setOnClickListener(new OneSpecClickListener(this, holder, oneSpecItem));

                break;
            case TYPE_LEVEL_2:

                final TwoSpecItem twoSpecItem = (TwoSpecItem) item;

                // Downward propagation works both ways. For example, after setTest1("A", "1") a
                // bound level-two item with fid "A" becomes "1"; with any other check value it
                // becomes "2".
                if (twoSpecItem.getFid().equals(mOneId)) {
                    if (mOneCheck.equals("1")) {
                        twoSpecItem.setCheck("1");
                    } else {
                        twoSpecItem.setCheck("2");
                    }
                }

                // A level-three child marked checked by setTest3 also checks this level-two
                // parent.
                if (twoSpecItem.getId().equals(mThreeFid)) {
                    if (!twoSpecItem.getCheck().equals("1")) {
                        if (mThreeFcheck.equals("1")) {
                            twoSpecItem.setCheck("1");
                        }
                    }
                }

                holder.setImageResource(R.id.iv_check_spec_second, twoSpecItem.getCheck().equals("1") ? R.mipmap.home_check2 : R.mipmap.home_uncheck2)
                        .setText(R.id.tv_name_spec_second, twoSpecItem.getTitle())
                        .setImageResource(R.id.iv_arrow_spec_second, twoSpecItem.isExpanded() ? R.mipmap.home_up2 : R.mipmap.home_down2);

                holder.addOnClickListener(R.id.iv_check_spec_second);
                holder.addOnClickListener(R.id.tv_edit_swipemenu_spec_second);
                holder.addOnClickListener(R.id.tv_delete_swipemenu_spec_second);

                holder.getView(R.id.root_spec_second).setOnClickListener(new TwoSpecClickListener(this, holder, twoSpecItem));

                break;
            case TYPE_LEVEL_3:

                final ThreeSpecItem threeSpecItem = (ThreeSpecItem) item;

                // Level-three items take the value of a toggled grandparent through fidfid, or of
                // a toggled level-two parent through fid.
                if (threeSpecItem.getFidfid().equals(mOneId)) {
                    if (mOneCheck.equals("1")) {
                        threeSpecItem.setCheck("1");
                    } else {
                        threeSpecItem.setCheck("2");
                    }

                }

                if (threeSpecItem.getFid().equals(mTwoId)) {
                    if (mTwoFcheck.equals("1")) {
                        threeSpecItem.setCheck("1");
                    } else {
                        threeSpecItem.setCheck("2");
                    }

                }


                // Leaf rows get no arrow icon and no root click listener, so they cannot be
                // expanded.
                holder.setImageResource(R.id.iv_check_spec_third, threeSpecItem.getCheck().equals("1") ? R.mipmap.home_check2 : R.mipmap.home_uncheck2)
                        .setText(R.id.tv_name_spec_third, threeSpecItem.getTitle());

                holder.addOnClickListener(R.id.iv_check_spec_third);
                holder.addOnClickListener(R.id.tv_edit_swipemenu_spec_third);
                holder.addOnClickListener(R.id.tv_delete_swipemenu_spec_third);


                break;
            default:
                break;
        }
    }

    /**
     * Records a toggled level-three item: id is matched against level-two ids and fid against
     * level-one ids. The other id markers are reset first, which replaces those left by earlier
     * calls; the caller must still refresh the rows.
     */
    public void setTest3(String id, String check, String fid) {
        mOneId = "";
        mTwoFid = "";
        mTwoId = "";
        mThreeFid = "";
        mThreeFidFid = "";
        mThreeFidFid = fid;
        mThreeFid = id;
        mThreeFcheck = check;
    }

    /**
     * Records a toggled level-two item: id is its level-one parent's id, and tid is its own id,
     * matched against level-three fids.
     */
    public void setTest2(String id, String check, String tid) {
        mOneId = "";
        mTwoFid = "";
        mTwoId = "";
        mThreeFid = "";
        mThreeFidFid = "";
        mTwoFid = id;
        mTwoId = tid;
        mTwoFcheck = check;
    }

    /**
     * Records a toggled level-one item whose check value is copied to its descendants on the next
     * bind.
     */
    public void setTest1(String id, String check) {
        mOneId = "";
        mTwoFid = "";
        mTwoId = "";
        mThreeFid = "";
        mThreeFidFid = "";
        mOneId = id;
        mOneCheck = check;

    }

    /**
     * 获取 拖拽排序 控制器
     *
     * @return 拖拽排序 控制器
     */
    public DraggableController getDraggableController() {
        return mDraggableController;
    }

}
