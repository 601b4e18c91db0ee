/*
 * Shows the goods template settings screen. It loads the template from /goodstpl/get_tpl_list and
 * turns each returned value into checkbox backgrounds, local "1"/"2" flags and status texts.
 * Tapping one of the six checkboxes flips its flag and posts that single field to
 * /goodstpl/tpl_save. A successful save shows a toast and fetches the template again, so the
 * screen returns to the stored values. The row items open the sub-setting screens and pass them
 * values from the last load, and a "refresh_goods_tpl_setting" event on the presenter's RxManager
 * also triggers a fresh load.
 */
package com.landanex.aimi.module.setting.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.request.order.setting.GoodsSettingReqEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.goods.TplListResEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.module.setting.goods_setting.activity.SettingGoodsBrandsSettingActivity;
import com.landanex.aimi.module.setting.goods_setting.activity.SettingGoodsClassifySettingActivity;
import com.landanex.aimi.module.setting.goods_setting.activity.SettingGoodsCostSettingActivity;
import com.landanex.aimi.module.setting.goods_setting.activity.SettingGoodsMorePropertyActivity;
import com.landanex.aimi.module.setting.goods_setting.activity.SettingGoodsPriceSettingActivity;
import com.landanex.aimi.module.setting.goods_setting.activity.SettingGoodsSpecSetActivity2;
import com.landanex.aimi.module.setting.goods_setting.activity.SettingGoodsTagActivity;
import com.landanex.aimi.module.setting.goods_setting.activity.SettingGoodsUnitSettingActivity;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity;
import com.landanex.aimi.shared.util.ToastUtil;

import java.util.HashMap;

import rx.functions.Action1;

// 商品设置界面
public class SettingGoodsSettingActivity extends BaseOptimizeFrameActivity<CommonPresenter, CommonModel> implements CommonContract.View {

    @BindView(R.id.tvCheckTitle)
    TextView tvCheckTitle;
    @BindView(R.id.tvCheckNumber)
    TextView tvCheckNumber;
    @BindView(R.id.tvCheckBarCode)
    TextView tvCheckBarCode;
    @BindView(R.id.tvCheckOnSale)
    TextView tvCheckOnSale;
    @BindView(R.id.tvCheckRemarks)
    TextView tvCheckRemarks;
    @BindView(R.id.tvCheckShare)
    TextView tvCheckShare;
    @BindView(R.id.tv_tag_txt)
    TextView tvTagTxt;
    @BindView(R.id.tvPriceTxt)
    TextView tvPriceTxt;
    @BindView(R.id.tvCostTxt)
    TextView tvCostTxt;
    @BindView(R.id.tvBrandsTxt)
    TextView tvBrandsTxt;
    @BindView(R.id.tvSpecTxt)
    TextView tvSpecTxt;
    @BindView(R.id.tvUnitTxt)
    TextView tvUnitTxt;

    private Context mContext;
    /**
     * Checked and unchecked backgrounds are shared by all six checkboxes; they are loaded in
     * initData before the first request is sent.
     */
    private Drawable check;
    private Drawable uncheck;
    /**
     * Each check*Type field holds "1" (shown) or "2" (hidden) after a load, and is null before the
     * first response arrives.
     */
    private String checkTitleType;
    private String checkNumberType;
    private String checkBarCodeType;
    private String checkOnSaleType;
    private String checkRemarksType;
    private String checkShareType;
    /**
     * The template id from the last load. Every save and sub-screen call sends it, so it is null
     * until get_tpl_list has answered.
     */
    private String tplId;
    /**
     * Both values are copied unchanged from the response and only passed on to the price screen.
     */
    private String couponCheck;
    private String linePriceCheck;
    private String price_quote_type;//商品报价类型 1：单位报价，2：规格报价
    private String cost_quote_type;//成本计算方式 1：单位，2：规格
    /**
     * The raw cost value from the server; it goes with cost_quote_type to the cost screen and into
     * getEntity.
     */
    private String costType;
    private String specType;//是否多规格 1，多规格
    private String unitType;//是否多单位 1，多单位
    private String brandType;//是否启用品牌 1，启用
    private String brand_mType;//是否多品牌 1，启用
    private String tagType;//是否启用标签 1，启用

    public static void start(Context context) {
        Intent intent = new Intent(context, SettingGoodsSettingActivity.class);
        // CLEAR_TOP with SINGLE_TOP reuses an existing instance in the task, clearing the
        // activities above it, instead of stacking a second copy.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    /**
     * The same launch as start, but the caller receives a result for requestCode; this class never
     * sets a result itself.
     */
    public static void startResult(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, SettingGoodsSettingActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_goods_setting);
        mContext = this;
    }

    @Override
    public void initView() {
        super.initView();
    }

    @Override
    public void initData() {
        super.initData();
        // Must be loaded before getTplInfo: loadData sets these as backgrounds, and a null
        // drawable would just clear a checkbox's background.
        check = getResources().getDrawable(R.drawable.add_member_check_s);
        uncheck = getResources().getDrawable(R.drawable.add_member_check_n);
        getTplInfo();
    }

    // 请求数据
    private void getTplInfo() {
        // The response comes back asynchronously through loadData, where it is matched by this
        // same path string.
        mPresenter.execGet(SettingGoodsSettingActivity.this, "/goodstpl/get_tpl_list");
    }

    @Override
    public void initListener() {
        super.initListener();
        // Lets other screens ask for a reload of this page by posting this event name on the
        // presenter's RxManager.
        mPresenter.mRxManager.on("refresh_goods_tpl_setting", new Action1<Object>() {
            @Override
            public void call(Object o) {
                // 刷新商品设定页面
                getTplInfo();
            }
        });
    }

    public void back(View view) {
        finish();
    }

    @Override
    public void loadData(Object result) {
        // Responses are told apart only by their api path, compared without regard to case;
        // anything that is not a BaseEntity is ignored.
        if (result instanceof BaseEntity) {
            BaseEntity entity = (BaseEntity) result;
            if (entity.getApi().equalsIgnoreCase("/goodstpl/get_tpl_list")) {
                // 获取商品设定信息
                TplListResEntity tplListResEntity = (TplListResEntity) mPresenter.toBean(TplListResEntity.class, entity);
                TplListResEntity.DataBean data = tplListResEntity.getData();

                // A null data block leaves every field and view as it was before.
                if (data != null) {
                    //获取各种带状态的设置的id,对应的值
                    tplId = data.getId();
                    // Only the exact string "1" counts as on; null or any other value shows
                    // unchecked and is stored as "2". The same rule is used for all six
                    // checkboxes.
                    if ("1".equals(data.getTitle())) {
                        checkTitleType = "1";
                        tvCheckTitle.setBackground(check);
                    } else {
                        tvCheckTitle.setBackground(uncheck);
                        checkTitleType = "2";
                    }
                    if ("1".equals(data.getItem_no())) {
                        checkNumberType = "1";
                        tvCheckNumber.setBackground(check);
                    } else {
                        tvCheckNumber.setBackground(uncheck);
                        checkNumberType = "2";
                    }
                    if ("1".equals(data.getBarcode())) {
                        checkBarCodeType = "1";
                        tvCheckBarCode.setBackground(check);
                    } else {
                        tvCheckBarCode.setBackground(uncheck);
                        checkBarCodeType = "2";
                    }
                    if ("1".equals(data.getOnsale())) {
                        checkOnSaleType = "1";
                        tvCheckOnSale.setBackground(check);
                    } else {
                        tvCheckOnSale.setBackground(uncheck);
                        checkOnSaleType = "2";
                    }
                    if ("1".equals(data.getShare())) {
                        checkShareType = "1";
                        tvCheckShare.setBackground(check);
                    } else {
                        tvCheckShare.setBackground(uncheck);
                        checkShareType = "2";
                    }
                    if ("1".equals(data.getTxt())) {
                        checkRemarksType = "1";
                        tvCheckRemarks.setBackground(check);
                    } else {
                        tvCheckRemarks.setBackground(uncheck);
                        checkRemarksType = "2";
                    }

                    //各种设置的值
                    couponCheck = data.getMoney_q();
                    linePriceCheck = data.getPricec();
                    specType = data.getSpec();
                    unitType = data.getUnit();
                    costType = data.getCost();
                    brandType = data.getBrand();
                    tagType = data.getTag();
                    brand_mType = data.getBrand_m();
                    cost_quote_type = data.getCost_quote_type();
                    price_quote_type = data.getPrice_quote_type();

                    // 以下都是根据情况设定各商品设定页面的文案

                    // 商品价格
                    if ("1".equals(price_quote_type)) {
                        tvPriceTxt.setText("已选按单位报价,可设置更多价格");
                    } else if ("2".equals(price_quote_type)) {
                        tvPriceTxt.setText("已选按规格报价,可设置更多价格");
                    } else {
                        tvPriceTxt.setText("可设置商品价格");
                    }

                    // 商品成本
                    if ("1".equals(cost_quote_type)) {
                        tvCostTxt.setText("已选按单位计算成本");
                    } else if ("2".equals(cost_quote_type)) {
                        tvCostTxt.setText("已选按规格计算成本");
                    } else {
                        tvCostTxt.setText("可设置商品成本");
                    }

                    // 品牌
                    if ("1".equals(brandType)) {
                        tvBrandsTxt.setText("已开启品牌");
                    } else {
                        tvBrandsTxt.setText("可设置商品品牌");
                    }

                    // 多品牌
                    if ("1".equals(brand_mType)) {
                        tvBrandsTxt.setText("已开启多品牌");
                    }

                    // 标签
                    tvTagTxt.setText("1".equals(tagType) ? "已开启标签" : "可设置商品标签");

                    // 商品规格
                    if ("1".equals(specType)) {
                        tvSpecTxt.setText("已开启多规格");
                    } else {
                        tvSpecTxt.setText("请设置商品规格");
                    }

                    // 多单位
                    if ("1".equals(unitType)) {
                        tvUnitTxt.setText("已开启多单位");
                    } else {
                        tvUnitTxt.setText("请设置商品单位");
                    }
                }

            } else if (entity.getApi().equalsIgnoreCase("/goodstpl/tpl_save")) {
                // 保存商品设定数据
                ToastUtil.success("保存成功");
                // Fetching again after every single-field save makes the checkboxes match the
                // server's stored state again.
                getTplInfo();

            }
        }

    }

    @Override
    public void loadNoData(Object data) {

    }

    @OnClick({R.id.returnTv, R.id.rl_brands, R.id.rlCost, R.id.rl_tag, R.id.rl_price, R.id.rl_classify, R.id.rl_more_property, R.id.rl_unit, R.id.rl_specifications, R.id.tvCheckTitle, R.id.tvCheckNumber, R.id.tvCheckBarCode, R.id.tvCheckOnSale, R.id.tvCheckRemarks, R.id.tvCheckShare})
    public void onViewClicked(View view) {
        // Built on every click, including navigation taps where it goes unused. Its id entry is
        // null if no template has loaded yet.
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("id", tplId);

        switch (view.getId()) {
            case R.id.returnTv:
                finish();
                break;
            case R.id.rl_brands:
                // 品牌页
                SettingGoodsBrandsSettingActivity.start(SettingGoodsSettingActivity.this, getEntity());
                break;
            case R.id.rlCost:
                // 商品成本
                SettingGoodsCostSettingActivity.start(SettingGoodsSettingActivity.this, cost_quote_type, costType, getEntity());
                break;
            case R.id.rl_tag:
                // 标签设置
                SettingGoodsTagActivity.start(mContext);
                break;
            case R.id.rl_price:
                // 商品价格
                SettingGoodsPriceSettingActivity.start(SettingGoodsSettingActivity.this, price_quote_type, tplId, couponCheck, linePriceCheck);
                break;
            case R.id.rl_classify:
                // 归类设置
                SettingGoodsClassifySettingActivity.start(mContext);
                break;
            case R.id.rl_more_property:
                // 多自定义属性
                SettingGoodsMorePropertyActivity.start(mContext);
                break;
            case R.id.rl_unit:
                // 多单位
                SettingGoodsUnitSettingActivity.start(SettingGoodsSettingActivity.this, unitType);
                break;
            case R.id.rl_specifications:
                // 多规格
                SettingGoodsSpecSetActivity2.start(SettingGoodsSettingActivity.this, specType, tplId);
                break;

            // Each checkbox case follows the same pattern: flip the flag and background at once,
            // then post {id, fields, fields_value}. On success loadData toasts and fetches again.
            case R.id.tvCheckTitle:// 保存列表显示商品名称
                // A flag that is still null because nothing has loaded falls into the else branch
                // and becomes "1".
                if ("1".equals(checkTitleType)) {
                    checkTitleType = "2";
                    tvCheckTitle.setBackground(uncheck);
                } else {
                    checkTitleType = "1";
                    tvCheckTitle.setBackground(check);
                }
                // "fields" holds the server-side column name, which can differ from the view id:
                // tvCheckNumber maps to item_no and tvCheckRemarks maps to txt.
                paramsMap.put("fields", "title");
                paramsMap.put("fields_value", checkTitleType);
                mPresenter.execPost(SettingGoodsSettingActivity.this, "/goodstpl/tpl_save", paramsMap);
                break;

            case R.id.tvCheckNumber:// 保存列表显示商品编号
                if ("1".equals(checkNumberType)) {
                    checkNumberType = "2";
                    tvCheckNumber.setBackground(uncheck);
                } else {
                    checkNumberType = "1";
                    tvCheckNumber.setBackground(check);
                }
                paramsMap.put("fields", "item_no");
                paramsMap.put("fields_value", checkNumberType);
                mPresenter.execPost(SettingGoodsSettingActivity.this, "/goodstpl/tpl_save", paramsMap);
                break;

            case R.id.tvCheckBarCode:// 保存列表显示商品条码
                if ("1".equals(checkBarCodeType)) {
                    checkBarCodeType = "2";
                    tvCheckBarCode.setBackground(uncheck);
                } else {
                    checkBarCodeType = "1";
                    tvCheckBarCode.setBackground(check);
                }
                paramsMap.put("fields", "barcode");
                paramsMap.put("fields_value", checkBarCodeType);
                mPresenter.execPost(SettingGoodsSettingActivity.this, "/goodstpl/tpl_save", paramsMap);
                break;

            case R.id.tvCheckOnSale:// 保存列表显示商品上下架
                if ("1".equals(checkOnSaleType)) {
                    checkOnSaleType = "2";
                    tvCheckOnSale.setBackground(uncheck);
                } else {
                    checkOnSaleType = "1";
                    tvCheckOnSale.setBackground(check);
                }
                paramsMap.put("fields", "onsale");
                paramsMap.put("fields_value", checkOnSaleType);
                mPresenter.execPost(SettingGoodsSettingActivity.this, "/goodstpl/tpl_save", paramsMap);
                break;

            case R.id.tvCheckShare:// 保存列表显示商品分享
                if ("1".equals(checkShareType)) {
                    checkShareType = "2";
                    tvCheckShare.setBackground(uncheck);
                } else {
                    checkShareType = "1";
                    tvCheckShare.setBackground(check);
                }
                paramsMap.put("fields", "share");
                paramsMap.put("fields_value", checkShareType);
                mPresenter.execPost(SettingGoodsSettingActivity.this, "/goodstpl/tpl_save", paramsMap);
                break;

            case R.id.tvCheckRemarks:// 保存列表显示商品备注
                if ("1".equals(checkRemarksType)) {
                    checkRemarksType = "2";
                    tvCheckRemarks.setBackground(uncheck);
                } else {
                    checkRemarksType = "1";
                    tvCheckRemarks.setBackground(check);
                }
                paramsMap.put("fields", "txt");
                paramsMap.put("fields_value", checkRemarksType);
                mPresenter.execPost(SettingGoodsSettingActivity.this, "/goodstpl/tpl_save", paramsMap);
                break;
        }
    }

    /**
     * Only calls super; results from screens started for a result are not handled here.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    //提交数据
    private void commitData() {
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("id", tplId);
        paramsMap.put("title", checkTitleType);
        paramsMap.put("item_no", checkNumberType);
        paramsMap.put("barcode", checkBarCodeType);
        paramsMap.put("onsale", checkOnSaleType);
        paramsMap.put("txt", checkRemarksType);
        paramsMap.put("share", checkShareType);
        paramsMap.put("price_quote_type", price_quote_type);
        paramsMap.put("cost_quote_type", cost_quote_type);
        mPresenter.execPost(SettingGoodsSettingActivity.this, "/goodstpl/tpl_save", paramsMap);
    }

    /**
     * Builds a new request object from the current fields on each call. It carries the six flags,
     * cost, brand settings and both quote types, but no spec, unit or tag values.
     */
    private GoodsSettingReqEntity getEntity() {
        GoodsSettingReqEntity entity = new GoodsSettingReqEntity();
        entity.setId(tplId);
        entity.setTitle(checkTitleType);
        entity.setItem_no(checkNumberType);
        entity.setBarcode(checkBarCodeType);
        entity.setOnsale(checkOnSaleType);
        entity.setTxt(checkRemarksType);
        entity.setShare(checkShareType);
        entity.setCost(costType);
        entity.setBrand(brandType);
        entity.setBrand_m(brand_mType);
        entity.setPrice_quote_type(price_quote_type);
        entity.setCost_quote_type(cost_quote_type);
        return entity;
    }
}
