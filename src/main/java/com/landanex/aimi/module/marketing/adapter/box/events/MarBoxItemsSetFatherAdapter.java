/*
 * Renders each category of box items as a parent row holding its own three-column grid of child
 * items. Clicks on the category's type, delete and add views are registered for the host. Child
 * delete clicks are handled in place. Child must-out and settings clicks are forwarded through
 * OnCheckLister with both the parent and the child position. Rate input from a child row is
 * checked and written back to that child's bean.
 */
package com.landanex.aimi.module.marketing.adapter.box.events;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.request.marbox.BoxItemsBean;
import com.landanex.aimi.business.bean.request.marbox.BoxItemsFatherBean;
import com.landanex.aimi.module.marketing.adapter.box.MarBoxItemsSetAdapter;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.ToastUtil;

import java.util.List;

/**
 * Description:密盒详情页父条目物品设置adapter
 */
public class MarBoxItemsSetFatherAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    /**
     * Receives the forwarded child clicks. It must be set through setOnCheckLister before a
     * must-out or settings click happens, because the click handler calls it without a null check.
     */
    private OnCheckLister lister;

    public void setOnCheckLister(OnCheckLister lister) {
        this.lister = lister;
    }

    /**
     * groupPosition is the parent row's adapter position, and childPosition is the index within
     * that parent's grid.
     */
    public interface OnCheckLister {
        void OnCheck(View view, int groupPosition, int childPosition);
    }

    public MarBoxItemsSetFatherAdapter(List<T> adapterList) {
        super(R.layout.adapter_mar_box_items_set_father, adapterList);
    }

    @Override
    protected void convert(BaseViewHolder helper, T item, int position) {
        // The cast requires every item to be a BoxItemsFatherBean.
        BoxItemsFatherBean bean = (BoxItemsFatherBean) item;
        helper.setText(R.id.tv_type, bean.getCat_title())
                .addOnClickListener(R.id.tv_type)
                .addOnClickListener(R.id.tv_del)
                .addOnClickListener(R.id.iv_add);//添加

        RecyclerView recyclerView = helper.getView(R.id.rv_child);
        // A new child adapter is created over bean.getLs() on every bind, so listeners set on an
        // earlier child adapter are replaced along with it.
        MarBoxItemsSetAdapter adapter = new MarBoxItemsSetAdapter<>(bean.getLs());
        RecyclerViewHelper.initRecyclerViewG(mContext, recyclerView, adapter, 3);

        // The removal goes through the child adapter, so it changes that adapter's data and
        // refreshes the grid without notifying the parent adapter.
        adapter.setOnItemChildClickListener((adapter1, view, childPosition) -> {
                    if (view.getId() == R.id.iv_delete) {//删除条目
                        adapter.remove(childPosition);
                    }
                    if (view.getId() == R.id.cb_must) {//选中必出
                        lister.OnCheck(view, position, childPosition);
                    }
                    if (view.getId() == R.id.iv_more) {//设置
                        lister.OnCheck(view, position, childPosition);
                    }
                }
        );

        // The rate rules are: empty input clears r; unparseable text such as "." leaves r
        // unchanged; a value above 100 (for example "101") shows an error toast and leaves r
        // unchanged; anything else, for example "50.5", is stored as the raw string.
        adapter.setInputListenter((position1, string) -> {
            List<BoxItemsBean> data = adapter.getData();
            BoxItemsBean resEntityListBean = data.get(position1);
            if (CommonUtils.isEmpty(string)) {
                resEntityListBean.setR("");
            } else if (parseRate(string) == null) {
                // Partial input such as a lone "." keeps the previous rate until the number is
                // complete.
            } else if (parseRate(string) > 100) {
                ToastUtil.error("拆中率不能大于100%,请重新输入");
            } else {
                resEntityListBean.setR(string);
            }
        });

    }

    /**
     * Returns null instead of throwing when the text is not a number, which lets the input
     * listener treat partial input as "no change".
     */
    private static Double parseRate(String string) {
        try {
            return Double.parseDouble(string);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
