/*
 * Shows a list of prices fetched through the presenter, lets the user check entries, and hands the
 * choice back to the calling screen as an activity result. initData asks the presenter for prices,
 * and the answer arrives in loadData, which checks any row whose psort matches the priceId passed
 * in and fills the adapter. Row clicks change the check flags in the shared entities list and keep
 * title and priceId in step. On commit, type 1 returns that single title and priceId with code
 * 200. Any other type builds comma-joined titles and a brace-wrapped psort-to-title string from
 * every checked row and returns them with code 302.
 */
package com.landanex.aimi.module.sale.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.goods.GoodsPriceEntity;
import com.landanex.aimi.business.contract.SaleContract;
import com.landanex.aimi.business.model.SaleModel;
import com.landanex.aimi.business.presenter.SalePresenter;
import com.landanex.aimi.module.sale.adapter.SaleGoodsGoodsInfoSelectPriceNoAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity;
import com.landanex.aimi.shared.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择价格
 */
public class SaleGoodsGoodsInfoSelectPriceNoActivity extends
        BaseOptimizeFrameActivity<SalePresenter, SaleModel> implements SaleContract.View {
    @BindView(R.id.rv)
    RecyclerView mRv;
    public SaleGoodsGoodsInfoSelectPriceNoAdapter mAdapter;
    private List<GoodsPriceEntity.DataBean> entities = new ArrayList<>();
    private int type;
    private String priceId;
    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_goods_goods_info_select_price_no);
        mContext = this;
    }

    @Override
    public void initView() {
        super.initView();
        // Starts as the caller's selected psort, which loadData uses to pre-check the matching
        // row.
        priceId = getIntent().getStringExtra("key_select_price_type");
        // Defaults to 0 when the extra is absent, which leads to the multi-row path on commit.
        type = getIntent().getIntExtra("type", 0);
        // The adapter is given the same entities list, so flag changes made here show up after
        // notifyDataSetChanged.
        mAdapter = new SaleGoodsGoodsInfoSelectPriceNoAdapter<GoodsPriceEntity.DataBean>(R.layout.item_sale_goods_goods_info_select_price_no, entities, 0);

        RecyclerViewHelper.initRecyclerViewV(mContext, mRv, false, mAdapter);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.root:
                    // In type 1 every flag is cleared first, so the clicked row always reads 0
                    // below and becomes checked; in other types a click toggles that row alone.
                    if (type == 1) {
                        for (GoodsPriceEntity.DataBean info : entities) {
                            info.setCheck(0);
                        }
                    }
                    if (entities.get(position).getCheck() == 0) {
                        entities.get(position).setCheck(1);
                        // These hold only the most recent toggle and are read by the type 1
                        // commit.
                        title = entities.get(position).getTitle();
                        priceId = entities.get(position).getPsort();
                    } else {
                        entities.get(position).setCheck(0);
                        title = "";
                        priceId = "";
                    }
                    mAdapter.notifyDataSetChanged();
                    break;
                default:
                    break;
            }
        });
    }

    public void back(View view) {
        finish();
    }

    private String title;

    @Override
    public void loadData(Object data) {
        // Responses of any other type are ignored.
        if (data instanceof GoodsPriceEntity) {
            GoodsPriceEntity entity = (GoodsPriceEntity) data;
            if (CommonUtils.isNotEmptyObj(entity.getData())) {
                for (GoodsPriceEntity.DataBean dataBean : entity.getData()) {
                    if (CommonUtils.isNotEmptyStr(priceId)) {
                        if (priceId.equals(dataBean.getPsort())) {
                            dataBean.setCheck(1);
                        }
                    }
                    // Rows are appended to the existing list, matched or not.
                    entities.add(dataBean);
                }
                mAdapter.setNewData(entities);
            }
        }

    }

    @Override
    public void loadNoData(Object data) {

    }

    @OnClick({R.id.returnTv, R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_commit:
                // title stays null until a row is clicked, while priceId keeps the intent value
                // until then.
                if (type == 1) {
                    Intent intent = new Intent();
                    intent.putExtra("title", title);
                    intent.putExtra("priceId", priceId);
                    setResult(200, intent);
                    finish();
                } else {
                    // With an empty list nothing is returned and the screen stays open.
                    if (entities != null && entities.size() > 0) {
                        String titleStr = "";
                        String idStr = "";
                        // Example: checked rows (psort "1", title "A") and (psort "3", title "C")
                        // give idStr {"1":"A","3":"C", and titleStr A,C, before trimming.
                        for (int i = 0; i < entities.size(); i++) {
                            int check = entities.get(i).getCheck();
                            String psort = entities.get(i).getPsort();
                            String title = entities.get(i).getTitle();
                            if (check == 1) {
                                if (CommonUtils.isEmpty(idStr)) {
                                    idStr = "{\"" + psort + "\":\"" + title + "\",";
                                } else {
                                    idStr = idStr + "\"" + psort + "\":\"" + title + "\",";
                                }
                                titleStr = titleStr + title + ",";
                            }
                        }

                        // Removes the trailing comma. Nothing is returned while no row is
                        // checked.
                        if (CommonUtils.isEmpty(idStr)) {
                            break;
                        }
                        // Both strings end with a comma here, so dropping the last character gives
                        // A,C and {"1":"A","3":"C" before the closing brace is added.
                        titleStr = titleStr.substring(0, titleStr.length() - 1);
                        idStr = idStr.substring(0, idStr.length() - 1);
                        idStr = idStr + "}";
                        Intent intent = new Intent();
                        intent.putExtra("title", titleStr);
                        intent.putExtra("id", idStr);
                        setResult(302, intent);
                        finish();
                    }

                }
                break;
            case R.id.returnTv:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void initData() {
        super.initData();
        // The prices come back asynchronously through loadData.
        mPresenter.getPrice_lsr(this);
    }
}
