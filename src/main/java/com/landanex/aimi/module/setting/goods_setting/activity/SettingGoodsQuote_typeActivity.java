/*
 * Lets the user pick one of three options and hands the chosen id back to the caller. The options
 * are either a default quote type (tag 1) or a cost calculation method (any other non-empty tag).
 * initData builds three ScreenEntity rows with ids 0, 1 and 2, and tapping a row returns result
 * code 200 with the id in the type extra before finishing. In quote mode a coupon checkbox saves
 * the template's money_q field, and the reply posts refresh_goods_tpl_setting.
 */
package com.landanex.aimi.module.setting.goods_setting.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.ScreenEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.contract.SaleContract;
import com.landanex.aimi.business.model.SaleModel;
import com.landanex.aimi.business.presenter.SalePresenter;
import com.landanex.aimi.module.common.adapter.CommonTxtTxtSelectAdapter2;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity;
import com.landanex.aimi.shared.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品模板设置 默认报价方式
 */

public class SettingGoodsQuote_typeActivity extends BaseOptimizeFrameActivity<SalePresenter, SaleModel> implements
        SaleContract.View {
    @BindView(R.id.rv)
    RecyclerView recyclerView;
    private String priceQuoteType;// 默认选中项
    private String tag;//1报价方式; 其他为成本计算方式
    private String tplId;//商品模板id

    @BindView(R.id.returnTv)
    TextView tvReturn;
    @BindView(R.id.rl_coupon)
    RelativeLayout rlCoupon;//是否允许设置优惠金额
    @BindView(R.id.cb_check)
    CheckBox cbCheck;
    private String couponCheck;//是否允许设置优惠金额

    private CommonTxtTxtSelectAdapter2 selectAdapter;
    /**
     * Backs the adapter; a tapped row's position indexes directly into this list when the result
     * is built.
     */
    private List<ScreenEntity> beans = new ArrayList<>();
    private Context context;

    /**
     * @param type       报价方式
     */
    public static void startResult(Activity activity, String type, String tag) {
        // This launcher passes no template id or coupon value, so tplId and couponCheck stay null
        // and the coupon checkbox keeps its layout state.
        Intent intent = new Intent(activity, SettingGoodsQuote_typeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("type",type);
        intent.putExtra("tag",tag);
        activity.startActivityForResult(intent, 100);
    }

    /**
     * Adds the template id and coupon value under the keys id and name; both launchers use request
     * code 100.
     */
    public static void startResult2(Activity activity, String type, String tag,String couponCheck,String tplId) {
        Intent intent = new Intent(activity, SettingGoodsQuote_typeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("type",type);
        intent.putExtra("tag",tag);
        intent.putExtra("id",tplId);
        intent.putExtra("name",couponCheck);
        activity.startActivityForResult(intent, 100);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_goods_quote_type);
        this.context = this;
        priceQuoteType = getIntent().getStringExtra("type");
        tag = getIntent().getStringExtra("tag");
        tplId = getIntent().getStringExtra("id");
        couponCheck = getIntent().getStringExtra("name");
    }

    @Override
    public void initView() {
        super.initView();
        selectAdapter = new CommonTxtTxtSelectAdapter2(beans, priceQuoteType);
        RecyclerViewHelper.initRecyclerViewV(context, recyclerView, selectAdapter);
    }

    @Override
    public void initData(){
        super.initData();
        beans.clear();
        // An empty or null tag adds no rows, leaving the list empty.
        if (CommonUtils.isNotEmptyStr(tag)){
            if ("1".equals(tag)){
                // The coupon row shows only when CommonUtils.isAswPlatform() returns true, and a
                // null couponCheck leaves the checkbox in its layout state.
                if (CommonUtils.isAswPlatform()) {
                    rlCoupon.setVisibility(View.VISIBLE);
                    if (couponCheck!=null)
                        cbCheck.setChecked(couponCheck.equals("1"));
                }else {
                    rlCoupon.setVisibility(View.GONE);
                }

                tvReturn.setText("报价方式");

                ScreenEntity bean2 = new ScreenEntity();
                bean2.setName("无关联报价");
                bean2.setNum("适用单一规格或单位的商品");
                bean2.setId("0");

                ScreenEntity bean3 = new ScreenEntity();
                bean3.setName("按单位报价");
                bean3.setNum("适用按单位销售的商品，选择后按单位输入价格");
                bean3.setId("1");

                ScreenEntity bean1 = new ScreenEntity();
                bean1.setName("按规格报价");
                bean1.setNum("适用按规格销售的商品，选择后按规格输入价格");
                bean1.setId("2");

                // Rows are added in id order 0, 2, 1, so the per-unit option (id 1) appears last.
                beans.add(bean2);
                beans.add(bean1);
                beans.add(bean3);
            }else {
                tvReturn.setText("计算方式");

                ScreenEntity bean2 = new ScreenEntity();
                bean2.setName("无关联计算成本");
                bean2.setNum("适用单一规格或单位计算成本的商品");
                bean2.setId("0");

                ScreenEntity bean3 = new ScreenEntity();
                bean3.setName("按单位计算成本");
                bean3.setNum("适用按单位计算的商品，选择后按单位输入成本");
                bean3.setId("1");

                ScreenEntity bean1 = new ScreenEntity();
                bean1.setName("按规格计算成本");
                bean1.setNum("适用按规格计算的商品，选择后按规格输入成本");
                bean1.setId("2");

                // The same 0, 2, 1 order applies in cost mode.
                beans.add(bean2);
                beans.add(bean1);
                beans.add(bean3);
            }
        }

        // Data is pushed only when rows exist; otherwise the adapter keeps the empty list it was
        // built with.
        if (beans.size()>0){
            selectAdapter.setNewData(beans);
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        selectAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                Intent intent = new Intent();
                // The caller reads this id from the type extra, and 200 is the result code
                // SettingGoodsPriceSettingActivity checks for.
                intent.putExtra("type", beans.get(position).getId());
                setResult(200, intent);
                finish();
            }
        });

        cbCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Saves money_q as 1 when checked and 2 when not, tagged 1 so loadData can
                // recognise the reply.
                String value = isChecked?"1":"2";
                mPresenter.tpl_save_post(tplId, "money_q", value, 1);
            }
        });
    }

    /**
     * Finishes without setResult, so the caller gets a cancelled result and its code-200 branch
     * does not run.
     */
    public void back(View view) {
        finish();
    }

    @Override
    public void loadData(Object o) {
        if (o instanceof BaseEntity) {
            BaseEntity entity = (BaseEntity) o;
            // Type 1 is the reply to the money_q save. The broadcast prompts listeners such as the
            // price settings screen to refetch the template.
            if (entity.getType() == 1) {
                //通知商品模板页面刷新数据
                mPresenter.mRxManager.post("refresh_goods_tpl_setting", "");
            }
        }
    }

    @Override
    public void loadNoData(Object o) {

    }
    @OnClick(R.id.returnTv)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnTv:
                // Leaving through the return view also sets no result.
                finish();
                break;
            default:
                break;
        }


    }
}
