/*
 * Renders a list of menu entries, drawn from either of two menu entity types, as cells with an
 * icon above a label. For each row, convert takes the title and action string from whichever
 * entity type the item is and passes them to setData. setData sets the text, registers the root
 * view for the adapter's child-click callback, and puts an icon above the label chosen by the
 * action string. setSelect stores an index and re-submits the current data so every row is bound
 * again.
 */
package com.landanex.aimi.module.tool.adapter;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.MoreMenuEntity;
import com.landanex.aimi.business.bean.MyMenuEntity;

import java.util.List;

public class PubMoreAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    /**
     * Holds the value last passed to setSelect; it starts at 0.
     */
    private int select = 0;


    public PubMoreAdapter(int layoutResId, List<T> list, int select) {
        super(layoutResId, list);

    }


    @Override
    protected void convert(BaseViewHolder helper, T item, int position) {
        // An item of neither type gets no binding, so a reused row keeps its previous text and
        // icon.
        if (item instanceof MoreMenuEntity) {
            MoreMenuEntity menuEntity = (MoreMenuEntity) item;
            setData(helper, menuEntity.getTitle(), menuEntity.getAct());
        } else if (item instanceof MyMenuEntity) {
            MyMenuEntity menuEntity = (MyMenuEntity) item;
            setData(helper, menuEntity.getTitle(), menuEntity.getAct());
        }

    }


    private void setData(BaseViewHolder helper, String title, String act) {
        // Registering R.id.root makes a tap on the cell reach the adapter's child-click listener,
        // along with the row position.
        helper.addOnClickListener(R.id.root);
        TextView tv = helper.getView(R.id.tv_name);
        tv.setText(title);
        // The selector drawable is the fallback. Any act value not matched below, including null,
        // keeps it, because each test is written as literal.equals(act). For example, "share"
        // replaces it with share_default.
        Drawable drawable = tv.getResources().getDrawable(R.drawable.selector_dju01);
        if ("return_btn".equals(act)) {
            drawable = tv.getResources().getDrawable(R.mipmap.back_good_icon);
        } else if ("copy".equals(act)) {
            drawable = tv.getResources().getDrawable(R.mipmap.dju01);
        } else if ("share".equals(act)) {
            drawable = tv.getResources().getDrawable(R.mipmap.share_default);
        } else if ("edt".equals(act)) {
            drawable = tv.getResources().getDrawable(R.mipmap.dju02);


        } else if ("scrap".equals(act)) {
            drawable = tv.getResources().getDrawable(R.mipmap.dju04);
        } else if ("pay_record".equals(act)) {
            drawable = tv.getResources().getDrawable(R.mipmap.dju07);
        } else if ("operation_record".equals(act)) {
            drawable = tv.getResources().getDrawable(R.mipmap.dju08);
        }

        else if ("th_record".equals(act)) {
            drawable = tv.getResources().getDrawable(R.mipmap.th_record);
        } else if ("del".equals(act)) {
            drawable = tv.getResources().getDrawable(R.mipmap.delete_default);
        }
        // Passing the drawable in the top slot places the icon above the text, sized to its
        // intrinsic bounds.
        tv.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
    }

    public void setSelect(int select) {
        this.select = select;
        // Re-setting the same list makes the adapter rebind every visible row.
        setNewData(mData);
    }
}
