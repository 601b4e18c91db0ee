/*
 * RecyclerView adapter for the second column of a multi-spec picker. Each row is a DataBean
 * showing its name and a badge counting its childSon entries. The row at thisPosition gets white
 * text and the selected drawable; all other rows get system-color text and the normal drawable.
 * setThisPosition does not refresh the list, so callers must notify the adapter after changing it.
 * Clicks go through GoodModelDialogAdapter_2$1 to mOnItemClickLitener. The list-editing methods
 * change the constructor's list in place.
 */
package com.landanex.aimi.module.sale.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.KaidanMultSpecEntity;

import java.util.List;

import q.rorbin.badgeview.QBadgeView;

public class GoodModelDialogAdapter_2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context myContext;
    /**
     * This is held by reference, not copied. addItem, removeItem and setNewData therefore modify
     * the caller's list, which must support add, remove and clear.
     */
    private List<KaidanMultSpecEntity.DataBean> listitemList;
    /**
     * Defaults to 0, so the first row starts highlighted.
     */
    private int thisPosition;

    public int getthisPosition() {
        return thisPosition;
    }
    public void setThisPosition(int thisPosition) {
        this.thisPosition = thisPosition;
    }

    // 创建ViewHolder
    static class ItemViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout rl_content;//item的布局
        RelativeLayout listItemLayout;//item的布局
        TextView tv_text;//item的布局
        QBadgeView badge;//bound to rl_content once, reused on rebind

        public ItemViewHolder(View view) {
            super(view);
            // 找到item的各个控件
            listItemLayout = (RelativeLayout) view.findViewById(R.id.root);
            rl_content =  (RelativeLayout) view.findViewById(R.id.rl_content);
            tv_text =  (TextView) view.findViewById(R.id.tv_text);
        }
    }

    // 构造函数
    public GoodModelDialogAdapter_2(Context myContext, List<KaidanMultSpecEntity.DataBean> listitemlist) {
        this.myContext = myContext;
        this.listitemList = listitemlist;
    }

    // 获得要绑定的数据的总个数
    @Override
    public int getItemCount() {
        return listitemList.size();
    }

    // 创建新View，被LayoutManager所调用
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(myContext).inflate(R.layout.item_good_model_2,parent, false);
        return new ItemViewHolder(view);
    }

    // 将数据与界面进行绑定的操作
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof ItemViewHolder) {
            KaidanMultSpecEntity.DataBean listitemlisrcur = listitemList.get(position);
            ItemViewHolder itemholder = (ItemViewHolder) holder;
            itemholder.tv_text.setText(listitemlisrcur.getName());

            // Unlike the first column, no gravity offset is set on this badge.
            if (itemholder.badge == null) {
                itemholder.badge = new QBadgeView(GoodModelDialogAdapter_2.this.myContext);
                itemholder.badge.bindTarget(itemholder.rl_content)
                        .setBadgeTextSize(24, false)
                        .setShowShadow(false);
            }
            // The holder's single badge view is reused; only its text changes on each bind.
            List<KaidanMultSpecEntity.DataBean.DataChildBean> childSon =
                    listitemlisrcur.getChildSon();
            // A null childSon list shows 0, so the badge always gets some text.
            itemholder.badge.setBadgeText((childSon == null ? 0 : childSon.size()) + "");


            // Text color and background are both set in each branch, so recycled holders drop the
            // previous row's look.
            if(position==getthisPosition()){
                itemholder.tv_text.setTextColor (myContext.getResources().getColor(R.color.white));
                itemholder.listItemLayout.setBackground (myContext.getResources().getDrawable(R.drawable.sale_goods_list_bottom_dialog_btn_circle_s));
            }else {
                itemholder.tv_text.setTextColor (myContext.getResources().getColor(R.color.system_color));
                itemholder.listItemLayout.setBackground (myContext.getResources().getDrawable(R.drawable.sale_goods_list_bottom_dialog_btn_circle_n));
            }


            // A click handler is set only when a callback exists at bind time. A new listener
            // object replaces the old one on each bind.
            if (mOnItemClickLitener != null){
                //item主布局点击事件
                itemholder.listItemLayout.setOnClickListener(new GoodModelDialogAdapter_2$1(this, itemholder));
            }
        }
    }

    //添加数据
    public void addItem(int position, KaidanMultSpecEntity.DataBean mListitemlist) {
        // Valid positions run from 0 to size inclusive. The highlighted index is not adjusted, so
        // inserting before it moves the highlight onto a different item.
        listitemList.add(position, mListitemlist);
        notifyItemInserted(position);
    }

    //删除数据
    public void removeItem(int position) {
        // An out-of-range index throws IndexOutOfBoundsException before notifyItemRemoved is
        // reached.
        listitemList.remove(position);
        notifyItemRemoved(position);
    }

    //自定义的OnItemClickListener接口
    OnItemClickLitener mOnItemClickLitener;//提供set方法
    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    /**
     * setNewData
     */
    public void setNewData(List<KaidanMultSpecEntity.DataBean> data) {
        // Clearing first means that passing the adapter's own list leaves it empty, so data must
        // be a separate list.
        this.listitemList.clear();
        this.listitemList.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Receives the row's root layout and its position read at click time.
     */
    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }

}
