/*
 * Binds a two-pane category picker: the left list holds first-level categories, and the right list
 * holds the selected entry's second-level children, whose third-level items report through a
 * separate listener. On open, the left entry whose id equals DialogUtils.leftSelectId fills the
 * right pane and the tv_all_first button. Every final choice dismisses the layer, writes the
 * chosen ids and title into the static DialogUtils selection fields, and calls
 * DialogUtils.setTxtAndLog with tv, iv and listenter. Because those fields are static, the next
 * bindData restores the last selection, and a left tap changes leftSelectId even if the dialog is
 * then closed without a final choice.
 */
package com.landanex.aimi.shared.util;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.commonEntity.category.FirstCategoryBean;
import com.landanex.aimi.business.bean.response.commonEntity.category.SecondCategoryBean;
import com.landanex.aimi.module.common.adapter.category.CategoryLeftAdapter;
import com.landanex.aimi.module.common.adapter.category.CategoryRightAdapter;

import java.util.ArrayList;
import java.util.List;

import per.goweii.anylayer.Layer;

/**
 * 商品分类
 */
class DialogUtils$57 implements per.goweii.anylayer.Layer.DataBinder {
    /**
     * The selection lives in static DialogUtils fields, so it carries over between openings of the
     * dialog. Only these fields belong to one dialog.
     */
    final Context context;
    /**
     * Raw list of first-level entries; the loop and the item-click handler cast its items to
     * FirstCategoryBean.
     */
    final List firstList;
    final DialogUtils.DialogCategoryClickListenter listenter;
    final TextView tv;
    final ImageView iv;
    DialogUtils$57(List categoryBeanList, Context context,TextView tv,ImageView iv, DialogUtils.DialogCategoryClickListenter listenter) {
        this.firstList = categoryBeanList;
        this.context = context;
        this.tv = tv;
        this.iv = iv;
        this.listenter = listenter;
    }

    @Override
    public void bindData(final Layer layer) {

        RecyclerView rv_left = (RecyclerView) layer.getView(R.id.rv_left);
        // The left adapter receives the stored leftSelectId, and later taps update it through
        // setSelectId1.
        final CategoryLeftAdapter adapterLeft = new CategoryLeftAdapter<>(this.firstList, DialogUtils.leftSelectId);
        RecyclerViewHelper.initRecyclerViewV(this.context, rv_left, adapterLeft);

        final TextView tv_all_first = (TextView) layer.getView(R.id.tv_all_first);
        // Inflated once with no parent and reused whenever the right pane has no children to show.
        View emptyView = LayoutInflater.from(this.context).inflate(R.layout.adapter_category_empty_view, null);

        RecyclerView rv_right = (RecyclerView) layer.getView(R.id.rv_right);
        // The right pane starts with no data; only a left entry matching leftSelectId fills it, so
        // with no match it stays blank, without the empty view, and tv_all_first keeps its layout
        // visibility.
        final CategoryRightAdapter adapterRight = new CategoryRightAdapter<>(null, DialogUtils.rightSelectId2, DialogUtils.rightSelectId3);
        RecyclerViewHelper.initRecyclerViewV(this.context, rv_right, adapterRight);
        //默认选中一级
        List<SecondCategoryBean> lists = new ArrayList<>();
        List<FirstCategoryBean> data = adapterLeft.getData();
        // lists is declared outside the loop, so if several entries share leftSelectId their
        // children accumulate in one list.
        for (FirstCategoryBean bean : data) {
            if (CommonUtils.isNotEmptyObj(bean)) {
                if (TextUtils.equals(bean.getId(), DialogUtils.leftSelectId)) {
                    //左侧一级分类title
                    DialogUtils.rightSelectName1 = bean.getTitle();

                    if (CommonUtils.isNotEmptyObj(bean.getSon()) && bean.getSon().size() > 0) {
                        lists.addAll(bean.getSon());
                    }
                    tv_all_first.setVisibility(View.VISIBLE);
                    String name = "";
                    // Ids "all" and "0" show title and count alone, and any other id gets the "全部"
                    // prefix; for example title A with num 12 gives "全部A(12)".
                    if (TextUtils.equals(bean.getId(),"all")||TextUtils.equals(bean.getId(),"0")) {
                        name = bean.getTitle() + "(" + bean.getNum() + ")";
                    }else {
                        name = "全部" + bean.getTitle() + "(" + bean.getNum() + ")";
                    }

                    tv_all_first.setText(name);
                    // Blue when rightSelectId1 equals this entry's id; every commit path sets
                    // rightSelectId1 to leftSelectId, so the button is also blue after a second-
                    // or third-level pick under this same entry.
                    if (TextUtils.equals(bean.getId(), DialogUtils.rightSelectId1)) {
                        tv_all_first.setTextColor(this.context.getResources().getColor(R.color.blue_3388ff));
                        tv_all_first.setBackgroundResource(R.drawable.bg_solid_white_stroke_blue_corner_30);
                    } else {
                        tv_all_first.setTextColor(this.context.getResources().getColor(R.color.black_333333));
                        tv_all_first.setBackgroundResource(R.drawable.bg_solid_white_stroke_gray_corner_30);
                    }
                    // A null or empty child list shows the empty view instead of a blank pane.
                    if (lists.size() > 0) {
                        adapterRight.setNewData(lists);
                    } else {
                        adapterRight.setNewData(null);
                        adapterRight.setEmptyView(emptyView);
                    }
                }
            }
        }

        adapterLeft.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                FirstCategoryBean bean = (FirstCategoryBean) adapter.getData().get(position);
                if (CommonUtils.isNotEmptyObj(bean)) {
                    // The static selection changes at once, before any commit, so closing the
                    // dialog now still reopens it on this entry.
                    DialogUtils.leftSelectId = bean.getId();
                    DialogUtils.rightSelectName1 = bean.getTitle();
                    adapterLeft.setSelectId1(bean.getId());
                    // For ids "all" and "0" the tap commits at once and closes the layer, the same
                    // way tv_all_first does.
                    if (TextUtils.equals(bean.getId(),"all")||TextUtils.equals(bean.getId(),"0")){
                        layer.dismiss();
                        DialogUtils.rightSelectId1 = DialogUtils.leftSelectId;
                        DialogUtils.rightSelectId2 = "";
                        DialogUtils.rightSelectId3 = "";
                        DialogUtils.categoryTitle = DialogUtils.rightSelectName1;
                        DialogUtils.commitId = DialogUtils.rightSelectId1;
                        DialogUtils.setTxtAndLog(context, tv, iv, DialogUtils.leftSelectId, DialogUtils.rightSelectId1, DialogUtils.rightSelectId2, DialogUtils.rightSelectId3, DialogUtils.commitId, DialogUtils.categoryTitle,listenter,"选中全部分类或未分类");
                    } else {
                        tv_all_first.setVisibility(View.VISIBLE);
                        String name ="";
                        if (TextUtils.equals(bean.getId(),"all")||TextUtils.equals(bean.getId(),"0")) {
                            name = bean.getTitle() + "(" + bean.getNum() + ")";
                        }else {
                            name = "全部" + bean.getTitle() + "(" + bean.getNum() + ")";
                        }
                        tv_all_first.setText(name);
                        // Compared with the committed id, so moving to any entry other than the
                        // committed one shows the button gray.
                        if (TextUtils.equals(bean.getId(), DialogUtils.rightSelectId1)) {
                            tv_all_first.setTextColor(context.getResources().getColor(R.color.blue_3388ff));
                            tv_all_first.setBackgroundResource(R.drawable.bg_solid_white_stroke_blue_corner_30);
                        } else {
                            tv_all_first.setTextColor(context.getResources().getColor(R.color.black_333333));
                            tv_all_first.setBackgroundResource(R.drawable.bg_solid_white_stroke_gray_corner_30);
                        }
                        List<SecondCategoryBean> mlists = bean.getSon();
                        // Same empty handling as on open: null or empty children show the inflated
                        // empty view.
                        if (CommonUtils.isNotEmptyObj(mlists) && mlists.size() > 0) {
                            adapterRight.setNewData(mlists);
                        } else {
                            adapterRight.setNewData(null);
                            adapterRight.setEmptyView(emptyView);
                        }


                    }
                }
            }
        });

        //全部一级
        tv_all_first.setOnClickListener(new DialogUtils$57$2(this, layer));
        // A click on a child view of a row, not on the row itself, commits a second-level
        // category; commitId becomes the second-level id and the third-level id is cleared.
        adapterRight.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                layer.dismiss();
                SecondCategoryBean bean = (SecondCategoryBean) adapter.getData().get(position);
                DialogUtils.rightSelectId1 = DialogUtils.leftSelectId;
                DialogUtils.rightSelectId2 = bean.getId();
                DialogUtils.rightSelectId3 = "";
                DialogUtils.categoryTitle = bean.getTitle();
                DialogUtils.commitId = DialogUtils.rightSelectId2;
                DialogUtils.setTxtAndLog(context, tv, iv, DialogUtils.leftSelectId, DialogUtils.rightSelectId1, DialogUtils.rightSelectId2, DialogUtils.rightSelectId3, DialogUtils.commitId, DialogUtils.categoryTitle,listenter,"选中二级标题");
            }
        });
        //三级选中直接关闭
        adapterRight.setThirdClickListenter(new CategoryRightAdapter.CategoryThirdClickListenter() {
            // The adapter supplies both the third-level id and its parent second-level id, so both
            // are stored and commitId becomes the third-level id.
            @Override
            public void OnClick(String categoryId3, String title, String categoryId2) {
                layer.dismiss();

                DialogUtils.rightSelectId1 = DialogUtils.leftSelectId;
                DialogUtils.rightSelectId2 = categoryId2;
                DialogUtils.rightSelectId3 = categoryId3;
                DialogUtils.categoryTitle = title;
                DialogUtils.commitId = DialogUtils.rightSelectId3;
                DialogUtils.setTxtAndLog(context, tv, iv, DialogUtils.leftSelectId, DialogUtils.rightSelectId1, DialogUtils.rightSelectId2, DialogUtils.rightSelectId3, DialogUtils.commitId, DialogUtils.categoryTitle,listenter,"选中三级");
            }
        });

    }
}
