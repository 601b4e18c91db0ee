/*
 * Lets the user pick brands for a goods item from a list loaded from the server and hands the
 * picks back to the calling screen. initData reads the launch extras, including a JSON array of
 * brand ids already chosen, and asks the presenter for the brand list. loadData then marks those
 * ids as checked and shows the list. Row taps toggle a check flag on the shared mybeans list,
 * capped at five brands when brandMulti is "1" and at one otherwise. Commit gathers the checked
 * rows into a comma-joined title and a JSON id list and returns them with result code 200.
 */
package com.landanex.aimi.module.goods.addNewGoods;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.goods.GoodsBrandsEntity;
import com.landanex.aimi.business.contract.SaleContract;
import com.landanex.aimi.business.model.SaleModel;
import com.landanex.aimi.business.presenter.SalePresenter;
import com.landanex.aimi.module.setting.goods_setting.adapter.SettingGoodsBrandsHomeAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.widget.StateView;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.List;

//商品新增/修改-列表品牌
public class SaleGoodsGoodsInfoSelectBrandsActivity3 extends BaseOptimizeFrameActivity<SalePresenter, SaleModel> implements SaleContract.View {


    @BindView(R.id.rv)
    RecyclerView mRv;
    public SettingGoodsBrandsHomeAdapter mAdapter;

    private Context mContext;
    /**
     * Backs the adapter and is replaced by the server list in loadData. The tap handler and commit
     * both read check flags from it, so it must stay the same list the adapter shows.
     */
    private List<GoodsBrandsEntity.DataBean> mybeans = new ArrayList<>();
    /**
     * Only "1" turns on multi-select; null or any other value falls through to the single-brand
     * branch of the tap handler.
     */
    private String brandMulti;//是否多品牌
    private int is_draft_edit;
    private String requestTag = "";
    private String goodsId;//商品id
    private String act;

    private String brandIdListStr;//品牌id 列表  可能为空字符串 也可能是 json 字符串
    private Gson gson;
    private String title = "";
    /**
     * Ids to pre-check. It stays empty when the "list" extra is empty, and commit rebuilds it from
     * the checked rows.
     */
    private List<String> id_list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_goods_goods_info_select_brands);
        mContext = this;
    }

    @Override
    public void initView() {
        super.initView();
        stateView = StateView.inject(this);

        // The adapter starts on the still-empty mybeans; loadData swaps in the server list with
        // setNewData.
        mAdapter = new SettingGoodsBrandsHomeAdapter(R.layout.item_setting_goods_brands_home, mybeans, 2);
        RecyclerViewHelper.initRecyclerViewV(mContext, mRv, false, mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int id = view.getId();
                if (id == R.id.root) {
                    //是否多品牌   0 不是   1.是
                    if ("1".equals(brandMulti)) {//多品牌
                        int select_count = 0;
                        // Unchecking is always allowed; only checking a new row counts the current
                        // selections against the limit. Example: with five rows already checked,
                        // select_count is 5, 5 < 5 fails, and the toast is shown instead.
                        if (mybeans.get(position).getCheck() == 0) {
                            for (GoodsBrandsEntity.DataBean bean : mybeans) {
                                if (bean.getCheck() == 1) {
                                    select_count++;
                                }
                            }
                            if (select_count < 5) {
                                mybeans.get(position).setCheck(1);
                            } else {
                                ToastUtil.error("最多选择5个品牌");
                            }
                        } else {
                            mybeans.get(position).setCheck(0);
                        }
                    } else {
                        int select_count = 0;
                        if (mybeans.get(position).getCheck() == 0) {
                            for (GoodsBrandsEntity.DataBean bean : mybeans) {
                                if (bean.getCheck() == 1) {
                                    select_count++;
                                }
                            }
                            // With one brand checked select_count is 1, so a second brand cannot
                            // be checked until the first is unchecked.
                            if (select_count < 1) {
                                mybeans.get(position).setCheck(1);
                            } else {
                                ToastUtil.error("只能选择1个品牌");
                            }
                        } else {
                            mybeans.get(position).setCheck(0);
                        }
                    }
                    // Redraws every row so the toggled check flag shows.
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        act = getIntent().getStringExtra("act");
        brandMulti = getIntent().getStringExtra("brandMulti");
        // Defaults to -1 when the caller sets no such extra.
        is_draft_edit = getIntent().getIntExtra("is_draft_edit", -1);
        requestTag = getIntent().getStringExtra("edit");
        goodsId = getIntent().getStringExtra("goodsId");

        brandIdListStr = getIntent().getStringExtra("list");
        gson = new Gson();
        if (CommonUtils.isNotEmptyStr(brandIdListStr)) {
            // Expects a JSON array of id strings such as ["3","7"]; a value that is not such JSON
            // makes Gson throw here.
            id_list = gson.fromJson(brandIdListStr, new TypeToken<List<String>>() {}.getType());
        }

        KLog.i("多品牌 brandMulti= " + brandMulti + " --brandIdListStr= " + brandIdListStr);
        // The response arrives in loadData.
        mPresenter.getBrand_lsr(this);
    }

    public void back(View view) {
        finish();
    }

    @Override
    public void loadData(Object datas) {
        // Two kinds of response come through here: the brand list, and a general BaseEntity, which
        // ends the screen.
        if (datas instanceof GoodsBrandsEntity) {
            List<GoodsBrandsEntity.DataBean> data = ((GoodsBrandsEntity) datas).getData();
            if (CommonUtils.isNotEmptyObj(data)) {
                mybeans = data;
                //遍历数据 查询选中的
                if (id_list != null && id_list.size() > 0) {
                    for (String id : id_list) {
                        for (GoodsBrandsEntity.DataBean bean : mybeans) {
                            if (id.equals(bean.getId())) {
                                bean.setCheck(1);
                            }
                        }
                    }
                }
                mAdapter.setNewData(mybeans);
            }
        } else if (datas instanceof BaseEntity) {

            // Posts a refresh event under "refresh_goods_add" and returns the current title with
            // result code 600 rather than 200.
            mPresenter.mRxManager.post("refresh_goods_add", "");
            Intent i = new Intent();
            i.putExtra("title", title);
            setResult(600, i);
            finish();

        }
    }

    @Override
    public void loadNoData(Object datas) {

    }


    @OnClick({R.id.returnTv, R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnTv:
                finish();
                break;
            case R.id.tv_commit:
                String brand_id;
                // With no rows loaded, id_list is not cleared, so the ids passed in are returned
                // unchanged.
                if (mybeans != null && mybeans.size() > 0) {
                    id_list.clear();
                    title = "";
                    for (int i = 0; i < mybeans.size(); i++) {
                        int check = mybeans.get(i).getCheck();
                        brand_id = mybeans.get(i).getId();
                        String brand_title = mybeans.get(i).getTitle();

                        if (check == 1) {
                            id_list.add(brand_id);
                            title += brand_title + ",";
                        }
                    }
                }
                // Drops the trailing comma, so "A,B," becomes "A,B"; an empty title stays empty.
                if (CommonUtils.isNotEmptyStr(title)) {
                    title = title.substring(0, title.length() - 1);
                }
                Intent i = new Intent();
                i.putExtra("title", title);
                // gson is created in initData, which must have run before commit.
                i.putExtra("list", gson.toJson(id_list));
                setResult(200, i);
                finish();
                break;
        }
    }
}
