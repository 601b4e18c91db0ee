/*
 * Shows a list of prices for a level id and returns the one tapped to the caller. initData picks
 * the title and endpoint from "from": 1 and 2 use the box price list, and any other value (default
 * 0) uses the second-kill price list. Every request uses tag 3000. loadData turns each price
 * string into an entry whose id and name are both that string. The adapter marks the preselected
 * id, and a tap on an item child sends back id and name with result code 200, then closes.
 * initListener uses the adapter that initData creates, so initData has to run first.
 */
package com.landanex.aimi.module.sale.activity.asw.mdo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.ScreenEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.second_kill.SecondKillGoodsPriceListResEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.common.adapter.CommonTxtSelectAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity2;

import java.util.ArrayList;
import java.util.List;

public class SaleMdoSelectBoxPriceActivity extends BaseOptimizeFrameActivity2<CommonPresenter, CommonModel> implements CommonContract.View {

    @BindView(R.id.tv_return)
    TextView tvReturn;
    @BindView(R.id.rv)
    RecyclerView rv;

    private CommonTxtSelectAdapter adapter;

    /**
     * Starts as the caller's preselected id and is replaced by the tapped one before it is
     * returned.
     */
    private String priceId;
    private String goodsLevelId;
    /**
     * Reused across replies; it is cleared only when a reply brings at least one price.
     */
    private List<ScreenEntity> priceList = new ArrayList<>();
    private int from;

    /**
     * "id" is the preselected price, "tag" is the level id sent with the list request, and "from"
     * picks the title and the endpoint. The pick comes back to the caller under requestCode.
     */
    public static void start(Activity context, String id, String tag, int from, int requestCode) {
        final Intent intent = new Intent(context, SaleMdoSelectBoxPriceActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("id", id);
        intent.putExtra("tag", tag);
        intent.putExtra("from", from);
        context.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_common_list);
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        // A missing extra gives 0, which uses the second-kill endpoint and the second title.
        from = getIntent().getIntExtra("from", 0);
        if (from == 2) {
            tvReturn.setText("蜜盒金额");
        } else {
            tvReturn.setText("选择抢购价");
        }
        priceId = getIntent().getStringExtra("id");
        goodsLevelId = getIntent().getStringExtra("tag");
        getList();
        initAdapter();
    }

    private void getList() {
        if (from == 1 || from == 2) {
            mPresenter.executePostUrl(SaleMdoSelectBoxPriceActivity.this, UrlConstants.get_box_price_list(goodsLevelId), 3000);
        } else {
            mPresenter.executePostUrl(SaleMdoSelectBoxPriceActivity.this, UrlConstants.save_second_kill_goods_price_list(goodsLevelId), 3000);
        }
    }

    private void initAdapter() {
        // Created with no data; the list arrives later through setNewData in loadData.
        adapter = new CommonTxtSelectAdapter(null, priceId);
        RecyclerViewHelper.initRecyclerViewV(this, rv, adapter);
    }

    @Override
    public void initListener() {
        tvReturn.setOnClickListener(v -> finish());
        // Listens for item child clicks, not whole-item clicks. The adapter's selection is updated
        // before the result is set.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            ScreenEntity entity = (ScreenEntity) adapter.getData().get(position);
            priceId = entity.getId();
            SaleMdoSelectBoxPriceActivity.this.adapter.setSelectId(priceId);
            Intent intent = new Intent();
            intent.putExtra("id", priceId);
            intent.putExtra("name", entity.getName());
            // The result code is 200, not RESULT_OK, so callers must compare against 200 in
            // onActivityResult.
            setResult(200, intent);
            finish();
        });
    }

    @Override
    public void loadData(Object o) {
        if (o instanceof BaseEntity) {
            BaseEntity cb = (BaseEntity) o;
            if (cb.getType() == 3000) {//价格列表
                SecondKillGoodsPriceListResEntity resBean = (SecondKillGoodsPriceListResEntity) mPresenter.toBean(SecondKillGoodsPriceListResEntity.class, cb);
                // A reply with a null or empty price list keeps the entries from before, which is
                // an empty list on the first reply.
                if (resBean.getData().getPrice_ms() != null && resBean.getData().getPrice_ms().size() > 0) {
                    priceList.clear();
                    for (String price : resBean.getData().getPrice_ms()) {
                        ScreenEntity entity = new ScreenEntity();
                        entity.setId(price);
                        entity.setName(price);
                        priceList.add(entity);
                    }
                }
                adapter.setNewData(priceList);
            }
        }
    }

    @Override
    public void loadNoData(Object o) {
        // Without data the list is emptied and the base activity's empty view is shown.
        adapter.setNewData(null);
        adapter.setEmptyView(mEmptyView);
    }
}
