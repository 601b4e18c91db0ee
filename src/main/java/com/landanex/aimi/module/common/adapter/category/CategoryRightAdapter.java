/*
 * Shows the right category panel. Each SecondCategoryBean row shows either a header with a nested,
 * wrapping grid of its third-level children, or a single pill with its own name when it has no
 * children. The second level is matched against selectId2. selectId3 is passed to a new
 * CategoryThirdAdapter on each bind to mark the selected third-level item. Taps on the name or the
 * pill go through this adapter's child-click listener. Taps inside the nested grid go to the
 * CategoryThirdClickListenter set with setThirdClickListenter.
 */
package com.landanex.aimi.module.common.adapter.category;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.commonEntity.category.SecondCategoryBean;
import com.landanex.aimi.business.bean.response.commonEntity.category.ThirdCategoryBean;
import com.landanex.aimi.shared.util.CommonUtils;

import java.util.List;

public class CategoryRightAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    /**
     * 选中的id2
     */
    private String selectId2 = "";
    /**
     * 选中的id3
     */
    private String selectId3 = "";

    public CategoryRightAdapter(List<T> data, String selectId2, String selectId3) {
        super(R.layout.adapter_category_right, data);
        this.selectId2 = selectId2;
        this.selectId3 = selectId3;
    }

    @Override
    protected void convert(BaseViewHolder helper, T item, int pos) {
        // Both views are registered on every row, though a given item shows only one of them.
        helper.addOnClickListener(R.id.tv_name)
                .addOnClickListener(R.id.tv_all_second)
        ;

        if (item instanceof SecondCategoryBean) {
            SecondCategoryBean bean = (SecondCategoryBean) item;

            List<ThirdCategoryBean> thirdBeanList = bean.getSon();
            LinearLayout ll = helper.getView(R.id.ll_second);
            TextView tvAll = helper.getView(R.id.tv_all_second);

            // For example, title "Fruit" and num "5" give the label "Fruit(5)", which is used for
            // both the header and the pill.
            String name = CommonUtils.setEmptyStr(bean.getTitle()) + "(" + CommonUtils.setEmptyStr(bean.getNum()) + ")";
            // An empty child list fails the size check and takes the single-pill branch.
            if (CommonUtils.isNotEmptyObj(thirdBeanList)&&thirdBeanList.size()>0){
                //有三级分类
                ll.setVisibility(View.VISIBLE);
                tvAll.setVisibility(View.GONE);

                // TextUtils.equals compares safely even when selectId2 is null.
                helper.setText(R.id.tv_name, name).setTextColor(R.id.tv_name, TextUtils.equals(CommonUtils.setEmptyStr(bean.getId()),selectId2) ?
                                mContext.getResources().getColor(R.color.blue_3388ff) :
                                mContext.getResources().getColor(R.color.black_333333));

                RecyclerView rv = helper.getView(R.id.rv_third);

                // A new adapter and layout manager are built on every bind, so a recycled row
                // always shows this item's children and the current selectId3.
                CategoryThirdAdapter adapter = new CategoryThirdAdapter(thirdBeanList,selectId3);
                FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(mContext);
                layoutManager.setFlexDirection(FlexDirection.ROW); //主轴为水平方向，起点在左端
                layoutManager.setFlexWrap(FlexWrap.WRAP); //按正常方向换行
                layoutManager.setJustifyContent(JustifyContent.FLEX_START); //子item左对齐
                rv.setLayoutManager(layoutManager);

                rv.setAdapter(adapter);

                //三级点击监听
                adapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                        // position indexes the nested adapter's own data list, not this adapter's
                        // list.
                        ThirdCategoryBean bean = (ThirdCategoryBean) adapter.getData().get(position);

                        // thirdClickListenter must be set before the user taps a chip, since it is
                        // called without a check. The arguments go in the order id, title, then
                        // the bean's fid as the parent id.
                        thirdClickListenter.OnClick(bean.getId(),bean.getTitle(),bean.getFid());
                    }
                });

            }else {
                ll.setVisibility(View.GONE);
                tvAll.setVisibility(View.VISIBLE);

                tvAll.setText(name);
                tvAll.setTextColor(TextUtils.equals(CommonUtils.setEmptyStr(bean.getId()),selectId2)?
                        mContext.getResources().getColor(R.color.blue_3388ff) :
                        mContext.getResources().getColor(R.color.black_333333));
                // The selected pill gets the blue-stroked background and every other pill the gray
                // one, the same styles that CategoryThirdAdapter uses for its chips.
                tvAll.setBackgroundResource(TextUtils.equals(CommonUtils.setEmptyStr(bean.getId()),selectId2)?
                        R.drawable.bg_solid_white_stroke_blue_corner_30:
                        R.drawable.bg_solid_white_stroke_gray_corner_30);
            }
        }
    }

    private CategoryThirdClickListenter thirdClickListenter;

    public void setThirdClickListenter(CategoryThirdClickListenter thirdClickListenter) {
        this.thirdClickListenter = thirdClickListenter;
    }

    /**
     * Receives the third-level id and name, plus the parent id taken from the clicked bean's fid.
     */
    public interface CategoryThirdClickListenter {
        void OnClick(String id3, String name3, String id2);
    }
}
