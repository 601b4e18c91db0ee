/*
 * Renders a sectioned list of spec options for order entry, with header rows and content rows
 * drawn from the same entity type. A header row shows the header text up to its first comma and a
 * count control whose visibility follows isShowOpration. A content row shows its title and is
 * highlighted when its position matches the one given to setItemSel. Taps on the subtract, number
 * and add views of either row kind are reported through the adapter's child-click listener.
 */
package com.landanex.aimi.module.sale.order.adapter;

import android.text.TextUtils;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.MyApplication;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.order.OrderOutSpecSectionEntity;

import java.util.List;

/**
 * 开单时的属性选择，属性内容
 *
 */
public class OpenOrderThirdSpecAdapter extends
		BaseSectionQuickAdapter<OrderOutSpecSectionEntity, BaseViewHolder> {
	public OpenOrderThirdSpecAdapter(List<OrderOutSpecSectionEntity> data) {
		super(R.layout.item_open_order_third_spec_content_layout,
				R.layout.item_open_order_third_spec_head_layout, data);
	}

	@Override
	protected void convertHead(BaseViewHolder helper,
			OrderOutSpecSectionEntity item) {
		String headStrx;
		// A header such as "Color,12" shows only "Color"; a null or empty header, or one without a
		// comma, is shown as it is.
		if (!TextUtils.isEmpty(item.header) && item.header.contains(",")) {
			String[] split = item.header.split(",");
			headStrx = split[0];
		} else {
			headStrx = item.header;
		}
		helper.setText(R.id.item_spec_name_tv, headStrx)
				.setVisible(R.id.ll_change_num, item.isShowOpration())
				.addOnClickListener(R.id.tv_sub)
				.addOnClickListener(R.id.tv_number)
				.addOnClickListener(R.id.tv_add);
	}

	@Override
	protected void convert(BaseViewHolder helper,
			OrderOutSpecSectionEntity item, int position) {
		helper.setText(R.id.item_unit_name_tv, item.t.getTitle())
				.addOnClickListener(R.id.tv_sub)
				.addOnClickListener(R.id.tv_number)
				.addOnClickListener(R.id.tv_add);

		LinearLayout view = helper.getView(R.id.item_ll);
		// Only the matching row gets clickable controls and the blue background; every other row
		// is reset to white and unclickable, because recycled views may still carry the selected
		// look.
		if (selPosition == position) {
			helper.getView(R.id.tv_add).setClickable(true);
			helper.getView(R.id.tv_sub).setClickable(true);
			helper.getView(R.id.tv_number).setClickable(true);
			view.setBackgroundColor(MyApplication.getInstance().getResources()
					.getColor(R.color.select_blue));
		} else {
			helper.getView(R.id.tv_add).setClickable(false);
			helper.getView(R.id.tv_sub).setClickable(false);
			helper.getView(R.id.tv_number).setClickable(false);
			view.setBackgroundColor(MyApplication.getInstance().getResources()
					.getColor(R.color.white));
		}
	}

	/**
	 * Starts at -1, which matches no position, so nothing is highlighted until setItemSel is
	 * called.
	 */
	private int selPosition = -1;

	public void setItemSel(int sel) {
		this.selPosition = sel;
		// A full refresh is needed so the row that was selected before is redrawn unselected, not
		// just the new one.
		notifyDataSetChanged();

	}
}
