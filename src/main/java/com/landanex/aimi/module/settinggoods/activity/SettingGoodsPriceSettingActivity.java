/*
 * Loads a price list through the sale presenter and shows it. The user can mark one active entry
 * as selected, flip each entry's status, rename an entry in an edit dialog, and save the whole
 * list. The screen also shows the current quote type and opens the quote-type picker. The code the
 * picker returns arrives in onActivityResult. It is written into the goods setting entity passed
 * in the intent and saved at once with tag 5. Every presenter reply comes back through loadData,
 * which tells a price list from a save reply by its class, and save replies apart by their type
 * tag.
 */
package com.landanex.aimi.module.settinggoods.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.request.AddPriceReqEntity;
import com.landanex.aimi.business.bean.request.order.setting.GoodsSettingReqEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.goods.GoodsPriceEntity;
import com.landanex.aimi.business.contract.SaleContract;
import com.landanex.aimi.business.model.SaleModel;
import com.landanex.aimi.business.presenter.SalePresenter;
import com.landanex.aimi.module.settinggoods.adapter.SettingGoodsPriceSettingAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.widget.anydialog.AnyLayerHelp;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SettingGoodsPriceSettingActivity extends BaseOptimizeFrameActivity<SalePresenter, SaleModel> implements SaleContract.View {

    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.tv_quote)
    TextView tv_quote;
    /**
     * Always holds the same list object as entities, because loadData hands the new list to
     * setNewData. Click positions from the adapter therefore index straight into entities.
     */
    public SettingGoodsPriceSettingAdapter mAdapter;
    private Context mContext;
    /**
     * Rows on screen. The click listeners and the edit dialog change these items in place, and
     * commit sends this exact list.
     */
    private List<GoodsPriceEntity.DataBean> entities = new ArrayList<>();
    /**
     * Goods setting read from the caller's "data" extra. onActivityResult stores the newly picked
     * quote type on it and uses its id when saving that field.
     */
    private GoodsSettingReqEntity entity;

    /**
     * Quote type code "0", "1" or "2". It picks the label in tv_quote and is passed to the adapter
     * and the picker. Any other value, including null, leaves the label as it was.
     */
    private String quote_type;

    /**
     * Starts this screen for a result with request code 100. The data must be Serializable, since
     * it is cast before being put as an extra, and onCreate reads it back as a
     * GoodsSettingReqEntity.
     */
    public static void startResult(Activity activity, String type, Object data) {
        Intent intent = new Intent(activity, SettingGoodsPriceSettingActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("type", type);
        intent.putExtra("data", (Serializable) data);
        activity.startActivityForResult(intent, 100);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_goods_price_setting);
        mContext = this;
        quote_type = getIntent().getStringExtra("type");
        entity = (GoodsSettingReqEntity) getIntent().getSerializableExtra("data");
    }

    @Override
    public void initView() {
        super.initView();
        // The adapter receives the entities list itself, so item changes made by the listeners
        // show after notifyDataSetChanged.
        mAdapter = new SettingGoodsPriceSettingAdapter<GoodsPriceEntity.DataBean>(R.layout.item_setting_goods_price_setting, entities, quote_type);
        RecyclerViewHelper.initRecyclerViewV(mContext, mRv, false, mAdapter);
    }

    @Override
    public void initData() {
        super.initData();
        // Code-to-label mapping for the quote type. The same mapping runs again in loadData once a
        // quote type save is confirmed.
        if ("0".equals(quote_type)) {
            tv_quote.setText("无关联");
        } else if ("1".equals(quote_type)) {
            tv_quote.setText("按单位");
        } else if ("2".equals(quote_type)) {
            tv_quote.setText("按规格");
        }
        // The price list reply reaches loadData as a GoodsPriceEntity.
        mPresenter.getPrice_ls(this);
    }

    @Override
    public void initListener() {
        super.initListener();
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.root:
                        // Only a row whose status is "1" can be selected. Every row's isod is
                        // first set to "2" and then the tapped row's to "1", so at most one row is
                        // marked. For example, tapping row 1 of three leaves isod "2", "1", "2".
                        if ("1".equals(entities.get(position).getStatus())) {
                            for (int i = 0; i < entities.size(); i++) {
                                entities.get(i).setIsod("2");
                            }
                            //点击选中第几个
                            entities.get(position).setIsod("1");
                            mAdapter.notifyDataSetChanged();
                        }
                        break;
                    case R.id.iv_switch:
                        // Flips the status between "1" and "2"; any other value, including null,
                        // becomes "1". A row set to "2" can no longer be selected through root,
                        // but its isod is left unchanged.
                        if ("1".equals(entities.get(position).getStatus())) {
                            entities.get(position).setStatus("2");
                        } else {
                            entities.get(position).setStatus("1");
                        }
                        mAdapter.notifyDataSetChanged();
                        break;
                    case R.id.tv_edit_swipemenu:
                        editDialog(position);
                        break;
                }
            }
        });
    }

    public void back(View view) {
        finish();
    }

    @OnClick({R.id.returnTv, R.id.tv_commit, R.id.rl_quote})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnTv:
                finish();
                break;
            case R.id.rl_quote:
                // The picker answers with request code 100, which onActivityResult handles.
                SettingGoodsQuote_typeActivity.startResult(this, quote_type);
                break;
            case R.id.tv_commit:
                // Sends every row, with its edits and status flips, under tag 1. A BaseEntity
                // reply whose type is not 5 closes this screen.
                AddPriceReqEntity req = new AddPriceReqEntity();
                req.setSetval(entities);
                mPresenter.price_save_post(mContext, req, 1);
                break;
        }
    }

    /**
     * 编辑
     */
    private void editDialog(final int position) {
        AnyLayerHelp.showEditDialog("编辑", entities.get(position).getTitle(), new AnyLayerHelp.DialogEditListenter() {
            @Override
            public void OnSureClick(String msg) {
                // A title over 10 characters is refused with a toast, and the row keeps its old
                // title. A title of 10 characters is stored, and so is a null one.
                if (msg != null && msg.length() > 10) {
                    ToastUtil.error("最多10个字");
                    return;
                } else {
                    entities.get(position).setTitle(msg);
                    mAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void OnCancelClick() {
            }
        });
    }

    /**
     * 获取值
     */
    @Override
    public void loadData(Object data) {
        // A GoodsPriceEntity replaces entities outright. A BaseEntity of type 5 confirms the quote
        // type save and only refreshes the label. Any other BaseEntity type, such as the commit
        // reply, closes the screen.
        if (data instanceof GoodsPriceEntity) {
            entities = ((GoodsPriceEntity) data).getData();
            mAdapter.setNewData(entities);
        } else if (data instanceof BaseEntity) {
            if (((BaseEntity) data).getType() == 5) {//商品基本设置/默认价格设置
                if ("0".equals(quote_type)) {
                    tv_quote.setText("无关联");
                } else if ("1".equals(quote_type)) {
                    tv_quote.setText("按单位");
                } else if ("2".equals(quote_type)) {
                    tv_quote.setText("按规格");
                }
            } else {
                finish();
            }
        }

    }

    @Override
    public void loadNoData(Object tag) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100) {
            if (resultCode == 200) {//商品默认价格设置
                // Only result code 200, which the picker sets together with a "type" extra, is
                // handled. Leaving the picker any other way keeps the current quote type. The
                // label changes only when the save reply of type 5 arrives.
                quote_type = data.getStringExtra("type");
                entity.setPrice_quote_type(quote_type);
                mPresenter.tpl_save_post(entity.getId(), "price_quote_type", quote_type, 5);
            }
        }
    }
}
