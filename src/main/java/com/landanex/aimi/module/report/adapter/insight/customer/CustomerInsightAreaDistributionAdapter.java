package com.landanex.aimi.module.report.adapter.insight.customer;

import android.util.SparseArray;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.report.insight.CityDataLsEntity;
import com.landanex.aimi.business.bean.response.report.insight.ProvinceDataLsEntity;
import com.landanex.aimi.shared.util.Global;

import java.util.ArrayList;
import java.util.List;

/**
 * 地域分布
 */
public class CustomerInsightAreaDistributionAdapter extends BaseQuickAdapter<ProvinceDataLsEntity, BaseViewHolder> {

    /**
     * The city list supplied for each row, by row position, so that every bind of a row shows its
     * own cities again.
     */
    private final SparseArray<List<CityDataLsEntity>> mCityLists = new SparseArray<>();

    public CustomerInsightAreaDistributionAdapter(List<ProvinceDataLsEntity> data) {
        super(R.layout.item_area_distribution_type_first_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProvinceDataLsEntity item, int position) {
        // The `+ ""` turns each value into a String, and a null value becomes the text "null".
        // Rate columns get a "%" suffix.
        helper.setText(R.id.province_name, Global.subZeroAndDot(item.getTitle() + ""))
                .setText(R.id.start_counts, Global.subZeroAndDot(item.getTotal_qd() + ""))
                .setText(R.id.start_counts_distribute, Global.subZeroAndDot(item.getRate_qd() + "") + "%")
                .setText(R.id.new_user_distribute, Global.subZeroAndDot(item.getRate_xyh() + "") + "%")
                .setText(R.id.start_user_distribute, Global.subZeroAndDot(item.getRate_yh() + "") + "%")
                .setText(R.id.average_time, item.getTime_avg());
        // Both branches set the icon so that a recycled row never keeps another province's
        // expanded state.
        if (item.isSelect()) {
            helper.setImageResource(R.id.province_name_iv, R.mipmap.zk02);
        } else {
            helper.setImageResource(R.id.province_name_iv, R.mipmap.zk01);
        }
        RecyclerView innerCityRv = helper.getView(R.id.item_city_data_grv);
        // The inner list shows the cities supplied for this row, and starts empty until
        // setCityListData gives it some.
        CustomerInsightAreaDistributionInnerCityAdapter cityAdapter = new CustomerInsightAreaDistributionInnerCityAdapter(mCityLists.get(position));
        RecyclerViewHelper.initRecyclerViewV(mContext, innerCityRv, false, cityAdapter);

    }

    /**
     * Gives the row at position a copy of this city list and binds the row again to show it. A
     * null list drops the city lists of all rows, as when a new province list replaces them.
     */
    public void setCityListData(int position, List<CityDataLsEntity> data) {
        if (data == null) {
            mCityLists.clear();
        } else {
            mCityLists.put(position, new ArrayList<>(data));
            notifyItemChanged(position);
        }
    }
}
