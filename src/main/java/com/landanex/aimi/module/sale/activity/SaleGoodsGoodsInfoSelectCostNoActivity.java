/*
 * Lets the user tick any number of price-system entries and returns them to the caller. The
 * presenter's getPrice_ls loads the entries into loadData, and tapping a row toggles that entity's
 * check flag between 0 and 1. On commit, the ticked entries are joined into an id-to-title object
 * string and a comma-separated title list, which are returned with result code 302.
 */
package com.landanex.aimi.module.sale.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.goods.GoodsPriceEntity;
import com.landanex.aimi.business.contract.SaleContract;
import com.landanex.aimi.business.model.SaleModel;
import com.landanex.aimi.business.presenter.SalePresenter;
import com.landanex.aimi.module.sale.adapter.SaleGoodsGoodsInfoSelectPriceNoAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class SaleGoodsGoodsInfoSelectCostNoActivity extends
        BaseOptimizeFrameActivity<SalePresenter, SaleModel> implements SaleContract.View {

    @BindView(R.id.rv)
    RecyclerView mRv;
    private Context mContext;
    /**
     * Starts empty and is then replaced by the reply list, which is also handed to the adapter, so
     * the toggles and the commit loop work on the same objects.
     */
    private List<GoodsPriceEntity.DataBean> entities = new ArrayList<>();
    public SaleGoodsGoodsInfoSelectPriceNoAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_goods_goods_info_select_cost_no);
        mContext = this;
    }

    @Override
    public void initView() {
        super.initView();
        mAdapter = new SaleGoodsGoodsInfoSelectPriceNoAdapter(R.layout.item_sale_goods_goods_info_select_price_no, entities, 0);
        RecyclerViewHelper.initRecyclerViewV(mContext, mRv, false, mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only taps on the row's root view toggle the row.
                if (view.getId() == R.id.root) {
                    if (view.getId() == R.id.root) {
                        // Any check value other than 0 counts as ticked and flips back to 0.
                        if (entities.get(position).getCheck() == 0) {
                            entities.get(position).setCheck(1);
                        } else {
                            entities.get(position).setCheck(0);
                        }
                    }


                    mAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        mPresenter.getPrice_ls(this);
    }

    public void back(View v) {
        finish();
    }

    @Override
    public void loadData(Object data) {
        if (data instanceof GoodsPriceEntity) {//价格体系
            // If the reply carries a null list, the commit button does nothing.
            entities = ((GoodsPriceEntity) data).getData();
            mAdapter.setNewData(entities);
        }
    }

    @Override
    public void loadNoData(Object data) {

    }

    @OnClick({R.id.returnTv, R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnTv:
                finish();
                break;
            case R.id.tv_commit:
                // An empty or missing list makes commit a silent no-op.
                if (entities != null && entities.size() > 0) {
                    int check;
                    String title, id;
                    String json = "";
                    String titles = "";
                    // Example: ticked entries (5,"A") and (9,"B") build {"5":"A","9":"B", and
                    // "A,B,", and the trailing commas are trimmed below.
                    for (int i = 0; i < entities.size(); i++) {
                        check = entities.get(i).getCheck();
                        id = entities.get(i).getId();
                        title = entities.get(i).getTitle();
                        if (check == 1) {
                            if (CommonUtils.isEmpty(json)) {
                                json = "{\"" + id + "\":\"" + title + "\",";
                            } else {
                                json = json + "\"" + id + "\":\"" + title + "\",";
                            }
                            titles = titles + title + ",";
                        }
                    }
                    // With nothing ticked, the json string stays empty, so a toast is shown and
                    // the screen stays open.
                    if (CommonUtils.isEmpty(json)) {
                        ToastUtil.error("请选择");
                    } else {
                        // Both strings end with a comma after the loop; it is cut off, and then
                        // the closing brace is added to the json string.
                        titles = titles.substring(0, titles.length() - 1);
                        json = json.substring(0, json.length() - 1);
                        json = json + "}";
                        Intent intent = new Intent();
                        intent.putExtra("title", titles);
                        intent.putExtra("id", json);
                        setResult(302, intent);
                        finish();
                    }
                }
                break;
        }

    }

}
