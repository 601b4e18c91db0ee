/*
 * Edits the per-unit prices of one goods item. It turns the price info passed in the intent into
 * an editable list of unit groups, with one row per price type, and keeps a deep-copied snapshot
 * of that list for reset. The adapter writes typed values back into myBeans through listeners.
 * Auto-fill copies the dialog's values into the minimum-unit group and multiplies them by each
 * other group's conversion number. Commit turns myBeans back into GoodsPriceInfoBean lists and
 * posts them through the presenter. Replies reach loadData: type 6 reloads and rebuilds the list,
 * and any other type ends the screen with result 302.
 */
package com.landanex.aimi.module.sale.activity.addOrEditGoods.edit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.EditGoodsPriceinfoEntity;
import com.landanex.aimi.business.bean.MultPriceEntity;
import com.landanex.aimi.business.bean.MultPriceUnitEntity;
import com.landanex.aimi.business.bean.MultPrice_specReqEntity;
import com.landanex.aimi.business.bean.request.GoodsSaveReqEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.goods.GoodsEditResEntity;
import com.landanex.aimi.business.bean.response.sale.GoodsPriceInfoBean;
import com.landanex.aimi.business.bean.response.sale.GoodsPriceInfoChildBean;
import com.landanex.aimi.business.contract.SaleContract;
import com.landanex.aimi.business.model.SaleModel;
import com.landanex.aimi.business.presenter.SalePresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.sale.adapter.SaleGoodsInfoSelectPriceUnitAdapter;
import com.landanex.aimi.module.setting.goods_setting.activity.SettingGoodsPriceSettingActivity;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity;
import com.landanex.aimi.shared.util.ArithUtils;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.DataHelp;
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.util.GoodsData;
import com.landanex.aimi.shared.util.ToolUtil;
import com.landanex.aimi.shared.widget.dialog.CommonSetEtValueDialog;
import com.kongzue.dialog.util.DialogSettings;
import com.kongzue.dialog.v3.MessageDialog;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.List;

/**
 * 按单位报价
 */

public class SaleEditGoodsInfoSelectPriceUnitActivity extends BaseOptimizeFrameActivity<SalePresenter, SaleModel> implements SaleContract.View, CommonSetEtValueDialog.DialogListenter {
    /**
     * Built on the same myBeans instance that createData later refills, so rows the adapter shows
     * are the objects the listeners and auto-fill mutate.
     */
    public SaleGoodsInfoSelectPriceUnitAdapter mAdapter;
    /**
     * Read from the "bean" extra; its priceinfo is the only input to createData, and a type 6
     * reload replaces it, so it must not be null.
     */
    private EditGoodsPriceinfoEntity editPriceInfo;
    @BindView(R.id.elv)
    ExpandableListView mElv;
    @BindView(R.id.FastHatchBtn)
    TextView FastHatchBtn;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.bottom_ll)
    LinearLayout llBottom;
    /**
     * Filled and cleared in place and never reassigned, so the adapter and
     * GoodsData.goodsMultPriceUnit see the same list object.
     */
    private List<MultPriceUnitEntity.DataBean> myBeans = new ArrayList<>();//当前编辑数据
    /**
     * Holds deepCopy results, so edits to myBeans never reach it and reset can repeat any number
     * of times.
     */
    private List<MultPriceUnitEntity.DataBean> originalBeans = new ArrayList<>();//重置备用数据
    private Gson gson;
    /**
     * Used both for the reload URL in reqGoodsInfo and as goods_id in the save request.
     */
    private String gdid;  //商品id
    private MultPriceEntity mMultPriceEntity;
    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_goods_info_select_price_spec);
        ButterKnife.bind(this);
        mContext = this;
    }

    @Override
    public void initView() {
        super.initView();
        // createData calls mAdapter, so this must run before initData reaches createData.
        mAdapter = new SaleGoodsInfoSelectPriceUnitAdapter(mContext, myBeans);
        mElv.setAdapter(mAdapter);
        ToolUtil.setListViewHeightBasedOnChildren(mElv);
        // The add button and the bottom action bar are shown only when DataHelp.goodsStatus is 0;
        // otherwise both are GONE.
        ivAdd.setVisibility(DataHelp.goodsStatus == 0 ? View.VISIBLE : View.GONE);
        llBottom.setVisibility(DataHelp.goodsStatus == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void initData() {
        super.initData();
        gdid = getIntent().getStringExtra("goodsId");
        editPriceInfo = (EditGoodsPriceinfoEntity) getIntent().getSerializableExtra("bean");
        gson = new Gson();

        // Builds myBeans and originalBeans and fills the adapter from editPriceInfo.
        createData();
    }

    @Override
    public void initListener() {
        super.initListener();
        // Stores each edited price string into the matching row of myBeans; showMode is not used.
        mAdapter.setShowChildListener((int PosGroup, int PosChild, int showMode, String str) -> {
            myBeans.get(PosGroup).getChildData().get(PosChild).setPrice(str);
        });
        mAdapter.setCouponChildListener(new SaleGoodsInfoSelectPriceUnitAdapter.ShowCouponChildListener() {
            @Override
            public void ShowChild(int groupPosition, int childPosition, int type, String str) {
                // Same write-back for the money_q field of the row at the given group and child
                // position.
                myBeans.get(groupPosition).getChildData().get(childPosition).setMoney_q(str);
            }
        });
        // Returning true consumes group clicks, so the groups expanded by createData cannot be
        // collapsed.
        mElv.setOnGroupClickListener((parent, v, groupPosition, id) -> {
            v.setClickable(true);
            return true;
        });
    }

    /**
     * Closes without a result; unsaved edits in myBeans are dropped.
     */
    public void back(View view) {
        finish();
    }

    @Override
    public void loadData(Object t) {
        if (t instanceof BaseEntity) {
            BaseEntity bean = (BaseEntity) t;
            // Type 6 is the tag reqGoodsInfo passes to execUrl; every other BaseEntity reply is
            // treated as the save answer.
            if (bean.getType() == 6) {
                GoodsEditResEntity goodsEditResEntity = mPresenter.toBean(GoodsEditResEntity.class, bean);
                GoodsEditResEntity.DataBean.GoodsInfoBean goodsInfo = goodsEditResEntity.getData().getGoodsInfo();
                if (CommonUtils.isNotEmptyObj(goodsInfo)) {

                    //合并单位和价格包装数
                    for (int i = 0; i < goodsInfo.getUnit_ls().getCoversion().getCoversioninfo().size(); i++) {
                        // For each unit conversion, copies its covernum, turned into an int by
                        // Global.str2IntSubZeroAndDot, onto every price group whose unitid equals
                        // the conversion id.
                        GoodsSaveReqEntity.UnitDataBean.CoversionBean.CoversioninfoBean ConversioninfoBean = goodsInfo.getUnit_ls().getCoversion().getCoversioninfo().get(i);

                        for (int j = 0; j < goodsInfo.getPriceinfo().size(); j++) {
                            GoodsPriceInfoBean priceInfoBean = goodsInfo.getPriceinfo().get(j);

                            if (ConversioninfoBean.getId().equals(priceInfoBean.getUnitid())) {
                                priceInfoBean.setCovernum(Global.str2IntSubZeroAndDot(ConversioninfoBean.getCovernum()));
                            }
                        }
                    }
                    // The "price0" strike-through rows are added only when
                    // CommonUtils.showLinePriceLayout() is true.
                    if (CommonUtils.showLinePriceLayout()) {

                        //添加划线价
                        for (int i = 0; i < goodsInfo.getPriceinfo().size(); i++) {
                            GoodsPriceInfoBean unitDataBean = goodsInfo.getPriceinfo().get(i);

                            List<GoodsPriceInfoChildBean> childData = unitDataBean.getPriceinfo();

                            // Groups with no price rows get no "price0" row.
                            if (CommonUtils.isNotEmptyObj(childData)) {
                                GoodsPriceInfoChildBean line_childData = new GoodsPriceInfoChildBean();
                                line_childData.setPrice(unitDataBean.getPricec());
                                line_childData.setPriceid("price0");
                                line_childData.setPricename("划线价");

                                // Checking the first row id keeps a second "price0" row from being
                                // inserted; commit later reads pricec back from this row.
                                if (!childData.get(0).getPriceid().equals("price0")) {
                                    childData.add(0, line_childData);
                                }
                            }
                        }
                    }
                    // Replaces the intent's price info and rebuilds both lists, so unsaved edits
                    // and the old reset snapshot are discarded.
                    editPriceInfo.setPriceinfo(goodsInfo.getPriceinfo());
                    createData();
                }
            } else {
                // Posts the refresh event with false, publishes myBeans through the static
                // GoodsData field and returns result code 302 before closing.
                mPresenter.mRxManager.post("refresh_goods_info", false);//刷新列表
                GoodsData.goodsMultPriceUnit = myBeans;
                Intent intent = new Intent();
                setResult(302, intent);
                finish();
            }
        }
    }

    @Override
    public void loadNoData(Object t) {

    }

    @OnClick(value = {R.id.iv_add, R.id.returnTv, R.id.tv_auto, R.id.tv_reset, R.id.tv_commit, R.id.FastHatchBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_add:
                //添加类型
                SettingGoodsPriceSettingActivity.startResult(this, "", "", 1, 100);

                break;
            case R.id.returnTv:

                finish();
                break;
            case R.id.tv_auto:
                if (myBeans.isEmpty()) {
                    break;
                }
                // Passing this as listener routes the dialog's confirmed values to OnClick(List,
                // String).
                CommonSetEtValueDialog egvdlg = new CommonSetEtValueDialog(this, "自动改价", this);
                // Seeds the dialog with the first group's rows; with no unit groups the tap does
                // nothing.
                egvdlg.setDialogData(myBeans.get(0).getChildData(), 2);
                egvdlg.show();
                // Clearing these flags lets the dialog's inputs take focus and the soft keyboard;
                // the next line keeps the keyboard hidden at first and resizes the window for it.
                egvdlg.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
                egvdlg.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

                break;
            case R.id.tv_reset:
                //填过数值提示
                if (judgeIsFillInValue()) {
                    DialogSettings.style = DialogSettings.STYLE.STYLE_IOS;
                    MessageDialog.show(this, "提示", "重置会恢复之前的数据，是否需要重置？", "是", "否")
                            .setButtonOrientation(LinearLayout.HORIZONTAL)
                            .setOnOkButtonClickListener((baseDialog, v) -> {
                                //恢复备用数据到当前编辑数据，保留备用数据以便再次重置
                                myBeans.clear();
                                // Copying again instead of adding originalBean itself keeps later
                                // edits out of the snapshot.
                                for (MultPriceUnitEntity.DataBean originalBean : originalBeans) {
                                    myBeans.add(deepCopy(originalBean));
                                }
                                mAdapter.setNewData(myBeans);
                                return false;

                            });
                }

                break;
            case R.id.tv_commit:
                //提交数据
                List<GoodsPriceInfoBean> mPriceDataBeans = new ArrayList<>();
                GoodsPriceInfoBean mPriceDataBean = new GoodsPriceInfoBean();
                List<GoodsPriceInfoChildBean> mPriceInfoDataBean = new ArrayList<>();
                for (MultPriceUnitEntity.DataBean priceDataBean : myBeans) {
                    mPriceDataBean = new GoodsPriceInfoBean();
                    List<GoodsPriceInfoChildBean> priceInfoDataBeans = new ArrayList<>();
                    for (MultPriceUnitEntity.DataBean.ChildDataBean childDataBean : priceDataBean.getChildData()) {
                        GoodsPriceInfoChildBean dataBean = new GoodsPriceInfoChildBean();
                        // Only price id, price and money_q of each row are sent; row names and
                        // unit names are not.
                        dataBean.setPriceid(childDataBean.getPrice_id());
                        dataBean.setPrice(childDataBean.getPrice());
                        dataBean.setMoney_q(childDataBean.getMoney_q());
                        priceInfoDataBeans.add(dataBean);
                    }
                    // pricec comes from the first row when it is a prepended "price0" row,
                    // otherwise the group's stored pricec is kept. A group with no rows throws
                    // here.
                    mPriceDataBean.setPricec("price0".equals(priceInfoDataBeans.get(0).getPriceid())
                            ? priceInfoDataBeans.get(0).getPrice() : priceDataBean.getPricec());
                    mPriceDataBean.setPriceinfo(priceInfoDataBeans);
                    // Spec id is always "0" for per-unit pricing; the unit id identifies the
                    // group.
                    mPriceDataBean.setSpecid("0");//默认0
                    mPriceDataBean.setUnitid(priceDataBean.getUnit_id());
                    mPriceDataBeans.add(mPriceDataBean);
                }
                // With no groups nothing is sent and the screen stays open.
                if (mPriceDataBeans.size() > 0) {
                    MultPrice_specReqEntity mPrice_specReqEntity = new MultPrice_specReqEntity();
                    mPrice_specReqEntity.setPriceDataBeans(mPriceDataBeans);
                    //保存数据
                    GoodsSaveReqEntity mGoodsSaveReqEntity = new GoodsSaveReqEntity();
                    mGoodsSaveReqEntity.setGoods_id(gdid);
                    mGoodsSaveReqEntity.setPrices(mPrice_specReqEntity.getPriceDataBeans());
                    mGoodsSaveReqEntity.setUp_key(" price ");

                    // The reply arrives in loadData's non-6 branch, which closes the screen.
                    mPresenter.update_goods_post2(mGoodsSaveReqEntity, 1);
                }
                break;
            default:
                break;
        }
    }

    //判断输入框是否有填写
    private boolean judgeIsFillInValue() {
        // Returns true at the first row with a non-empty price; money_q values are not checked,
        // and no groups gives false.
        boolean isFillIN = false;
        inner:
        for (MultPriceUnitEntity.DataBean goodsPriceBean : myBeans) {
            for (MultPriceUnitEntity.DataBean.ChildDataBean bean : goodsPriceBean.getChildData()) {
                if (!CommonUtils.isEmpty(bean.getPrice())) {
                    isFillIN = true;
                    // The labeled break leaves both loops at once.
                    break inner;

                }
            }
        }
        return isFillIN;
    }

    //创建改价数据
    private void createData() {
        // Both lists are rebuilt together; if priceinfo is null they stay empty and the list shows
        // no groups.
        myBeans.clear();
        originalBeans.clear();
        if (editPriceInfo.getPriceinfo() != null) {
            for (GoodsPriceInfoBean groupBean : editPriceInfo.getPriceinfo()) {
                MultPriceUnitEntity.DataBean bean = new MultPriceUnitEntity.DataBean();
                bean.setUnit_id(groupBean.getUnitid());
                bean.setUnit_name(groupBean.getUnitname());
                // min_unit and txt are not set here, so they keep the values a new DataBean starts
                // with, which decides the auto-fill branch.
                bean.setCovernum(groupBean.getCovernum());
                List<MultPriceUnitEntity.DataBean.ChildDataBean> beans = new ArrayList<>();
                if (CommonUtils.isNotEmptyObj(groupBean.getPriceinfo())) {
                    for (GoodsPriceInfoChildBean goodsPriceInfoBean : groupBean.getPriceinfo()) {
                        MultPriceUnitEntity.DataBean.ChildDataBean childBean = new MultPriceUnitEntity.DataBean.ChildDataBean();
                        childBean.setPrice_id(goodsPriceInfoBean.getPriceid());
                        childBean.setPrice_name(goodsPriceInfoBean.getPricename());
                        // Each row also carries its group's unit id and name.
                        childBean.setUnit_id(groupBean.getUnitid());
                        childBean.setUnit_name(groupBean.getUnitname());
                        childBean.setPrice(goodsPriceInfoBean.getPrice());
                        childBean.setMoney_q(goodsPriceInfoBean.getMoney_q());
                        beans.add(childBean);
                    }
                }
                bean.setPricec(groupBean.getPricec());
                bean.setChildData(beans);

                myBeans.add(bean);
                // The snapshot gets its own copy, not the object just added to myBeans.
                originalBeans.add(deepCopy(bean));
            }
        }

        KLog.e("按单位报价 myBeans:" + gson.toJson(myBeans));
        KLog.e("按单位报价 originalBeans:" + gson.toJson(originalBeans));


        mAdapter.setNewData(myBeans);
        // Expands every group once the data is set; group clicks cannot collapse them.
        for (int i = 0; i < mAdapter.getGroupCount(); i++) {
            //展开二级目录
            mElv.expandGroup(i);
        }
        // Re-measured after expanding, so the list height includes the open child rows.
        ToolUtil.setListViewHeightBasedOnChildren(mElv);
    }

    @Override
    public void OnClick(List list, String str) {
        // The raw list from the dialog is copied as ChildDataBean rows; the same list is read
        // again later if confirmation is needed.
        List<MultPriceUnitEntity.DataBean.ChildDataBean> needChange = new ArrayList<>();
        needChange.addAll(list);
        //自动改价
        //填过数值提示
        if (judgeIsFillInValue()) {
            DialogSettings.style = DialogSettings.STYLE.STYLE_IOS;
            MessageDialog.show(this, "提示", "该操作会覆盖掉原有数据，是否继续？", "是", "否")
                    .setButtonOrientation(LinearLayout.HORIZONTAL)
                    .setOnOkButtonClickListener((baseDialog, v) -> {
                        fillInTheFirstMinUnitPrice2(needChange, str);
                        return false;

                    });
        } else {
            fillInTheFirstMinUnitPrice2(needChange, str);
        }
    }

    //  深拷贝
    private MultPriceUnitEntity.DataBean deepCopy(MultPriceUnitEntity.DataBean bean) {
        // Builds a new group and new row objects with the same field values, so changes to one
        // copy's rows do not show in the other; null child data becomes an empty list.
        MultPriceUnitEntity.DataBean mDataBean = new MultPriceUnitEntity.DataBean();
        mDataBean.setCovernum(bean.getCovernum());
        mDataBean.setMin_unit(bean.isMin_unit());
        mDataBean.setTxt(bean.getTxt());
        mDataBean.setUnit_id(bean.getUnit_id());
        mDataBean.setUnit_name(bean.getUnit_name());
        List<MultPriceUnitEntity.DataBean.ChildDataBean> beans = new ArrayList<>();
        for (int i = 0; bean.getChildData() != null && i < bean.getChildData().size(); i++) {
            MultPriceUnitEntity.DataBean.ChildDataBean childDataBean = new MultPriceUnitEntity.DataBean.ChildDataBean();
            childDataBean.setPrice(bean.getChildData().get(i).getPrice());
            childDataBean.setMoney_q(bean.getChildData().get(i).getMoney_q());
            childDataBean.setPrice_id(bean.getChildData().get(i).getPrice_id());
            childDataBean.setPrice_name(bean.getChildData().get(i).getPrice_name());
            childDataBean.setUnit_id(bean.getChildData().get(i).getUnit_id());
            childDataBean.setUnit_name(bean.getChildData().get(i).getUnit_name());
            beans.add(childDataBean);
        }
        mDataBean.setPricec(bean.getPricec());
        mDataBean.setChildData(beans);
        return mDataBean;
    }

    //根据最小单位自动填写多个单位价格
    private void fillInTheFirstMinUnitPrice2(List<MultPriceUnitEntity.DataBean.ChildDataBean> minUnitDataBean, String valueType) {
        // Fills prices from the dialog rows. For a group that is not a minimum unit, rows are
        // matched by price_id and scaled: coverNum 12 and input "2.5" give ArithUtils.mul(12, 2.5)
        // = 30, formatted by ArithUtils.double2Str. An empty input clears the row, and rows with
        // no matching price_id keep their value.
        if (myBeans.size() > 0) {
            for (int i = 0; i < myBeans.size(); i++) {
                MultPriceUnitEntity.DataBean dataBean = myBeans.get(i);
                if (!dataBean.isMin_unit()) {
                    int coverNum = dataBean.getCovernum();//转换数值
                    //非最小单位：同一priceid的价格按转换数值计算
                    for (int j = 0; j < dataBean.getChildData().size(); j++) {

                        for (int p = 0; p < minUnitDataBean.size(); p++) {
                            MultPriceUnitEntity.DataBean.ChildDataBean preDateBean = minUnitDataBean.get(p);//取出输入的单位价格
                            if (dataBean.getChildData().get(j).getPrice_id().equals(preDateBean.getPrice_id())) {
                                if (!TextUtils.isEmpty(preDateBean.getPrice())) {
                                    // Double.parseDouble throws NumberFormatException for
                                    // non-numeric input.
                                    double mul = ArithUtils.mul(coverNum, Double.parseDouble(preDateBean.getPrice()));
                                    dataBean.getChildData().get(j).setPrice(ArithUtils.double2Str(mul));
                                } else {
                                    dataBean.getChildData().get(j).setPrice("");
                                }
                                if (!TextUtils.isEmpty(preDateBean.getMoney_q())) {
                                    double mul = ArithUtils.mul(coverNum, Double.parseDouble(preDateBean.getMoney_q()));
                                    dataBean.getChildData().get(j).setMoney_q(ArithUtils.double2Str(mul));
                                } else {
                                    dataBean.getChildData().get(j).setMoney_q("");
                                }
                            }
                        }
                    }

                } else {

                    //最小单位：按顺序直接使用输入的价格
                    for (int k = 0; k < minUnitDataBean.size(); k++) {
                        MultPriceUnitEntity.DataBean.ChildDataBean childDataBean = minUnitDataBean.get(k);//取出输入的单位价格
                        if (!TextUtils.isEmpty(childDataBean.getPrice())) {
                            myBeans.get(i).getChildData().get(k).setPrice(childDataBean.getPrice());
                        } else {
                            myBeans.get(i).getChildData().get(k).setPrice("");
                        }
                        if (!TextUtils.isEmpty(childDataBean.getMoney_q())) {
                            myBeans.get(i).getChildData().get(k).setMoney_q(childDataBean.getMoney_q());
                        } else {
                            myBeans.get(i).getChildData().get(k).setMoney_q("");
                        }
                    }
                }
            }
            // Re-sets the adapter with the same list so the new values are shown.
            mAdapter.setNewData(myBeans);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads for request 100 whatever resultCode the price setting screen returned.
        if (requestCode == 100) {//价格设置
            reqGoodsInfo();
        }
    }

    /**
     * 获取商品详细
     */
    private void reqGoodsInfo() {
        // The reply comes back to loadData tagged as type 6.
        mPresenter.execUrl(UrlConstants.get_goods_info(gdid), 6);
    }
}
