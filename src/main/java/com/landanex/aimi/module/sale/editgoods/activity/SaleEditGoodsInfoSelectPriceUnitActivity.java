/*
 * Lets the user edit a goods item's sale prices per unit, with one group per unit and a child row
 * per price type, then submit them. initData turns the EditGoodsPriceinfoEntity passed in the
 * intent into myBeans, plus a deep-copied snapshot in originalBeans, and shows myBeans in the
 * expandable list with every group expanded. Typed prices flow back from the adapter into myBeans,
 * and quick fill, auto pricing and reset rewrite myBeans in place. Commit rebuilds the prices as
 * GoodsPriceInfoBean lists and sends them through the presenter, either as a goods update or as a
 * draft field. loadData closes the screen with result code 302 once the presenter reports a
 * BaseEntity.
 */
package com.landanex.aimi.module.sale.editgoods.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ExpandableListView;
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
import com.landanex.aimi.business.contract.SettingContract;
import com.landanex.aimi.business.model.SettingModel;
import com.landanex.aimi.business.presenter.SettingPresenter;
import com.landanex.aimi.module.sale.adapter.SaleGoodsInfoSelectPriceUnitAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity;
import com.landanex.aimi.shared.util.ArithUtils;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.GoodsData;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.util.ToolUtil;
import com.landanex.aimi.shared.widget.dialog.CommonSetEtValueDialog;
import com.kongzue.dialog.util.DialogSettings;
import com.kongzue.dialog.v3.MessageDialog;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements SettingContract.View so the presenter can report a save through loadData. Implements
 * DialogListenter so the auto-pricing dialog can hand its entered rows back through OnClick.
 */
public class SaleEditGoodsInfoSelectPriceUnitActivity extends BaseOptimizeFrameActivity<SettingPresenter, SettingModel> implements SettingContract.View, CommonSetEtValueDialog.DialogListenter {

    @BindView(R.id.elv)
    ExpandableListView mElv;
    @BindView(R.id.FastHatchBtn)
    TextView FastHatchBtn;

    /**
     * Working price rows, one DataBean per unit, each holding one child per price type. This list
     * is given to the adapter, and every edit, fill and reset mutates it in place.
     */
    private List<MultPriceUnitEntity.DataBean> myBeans = new ArrayList<>();
    /**
     * Independent copies made by deepCopy in initData. Reset rebuilds myBeans from these copies.
     */
    private List<MultPriceUnitEntity.DataBean> originalBeans = new ArrayList<>();

    public SaleGoodsInfoSelectPriceUnitAdapter mAdapter;

    /**
     * requestTag comes from the "edit" intent extra and chooses the save path on commit: "edit"
     * updates the goods and "add_draft" saves a draft. Any other value sends nothing. act and
     * is_draft_edit are only forwarded to the draft save.
     */
    private String requestTag = "", act, goodsId;
    private int is_draft_edit;

    private MultPriceEntity mMultPriceEntity;

    private Context mContext;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind so that R.id.elv and the click targets
        // exist to be looked up.
        setContentView(R.layout.activity_sale_goods_info_select_price_spec);
        ButterKnife.bind(this);
        mContext = this;
    }

    @Override
    public void initView() {
        super.initView();
        // myBeans may still be empty here. initData fills it and pushes it to the adapter with
        // setNewData.
        mAdapter = new SaleGoodsInfoSelectPriceUnitAdapter(mContext, myBeans);
        mElv.setAdapter(mAdapter);
        ToolUtil.setListViewHeightBasedOnChildren(mElv);
        mAdapter.setShowChildListener(new SaleGoodsInfoSelectPriceUnitAdapter.ShowChildListener() {
            @Override
            public void ShowChild(int position, int childPosition, int type, String priceNum) {
                Log.i("memberAdapter", "--ShowChild=" + priceNum);
                myBeans.get(position).getChildData().get(childPosition).setPrice(priceNum);
            }
        });
        /**
         * 设置父分类不可点击(默认可点击)
         */
        mElv.setOnGroupClickListener(
                new ExpandableListView.OnGroupClickListener() {
                    @Override
                    public boolean onGroupClick(ExpandableListView expandableListView, View view, int i, long l) {
                        view.setClickable(true);
                        // Returning true consumes the group click, so a group never collapses. The
                        // groups expanded in initData stay open.
                        return true;
                    }
                });


    }

    /**
     * Finishes without setting a result, the same as the returnTv button.
     */
    public void back(View view) {
        finish();
    }


    @Override
    public void loadData(Object data) {
        // Only a BaseEntity counts as a successful save. The method posts "refresh_goods_add" for
        // subscribers to that tag and stores the edited rows in GoodsData.goodsMultPriceUnit. It
        // then returns result code 302 with an empty intent and finishes.
        if (data instanceof BaseEntity) {
            mPresenter.mRxManager.post("refresh_goods_add", "");
            GoodsData.goodsMultPriceUnit = myBeans;

            Intent params = new Intent();
            setResult(302, params);
            finish();
        }

    }

    @Override
    public void loadNoData(Object msg) {

    }


    @OnClick({R.id.returnTv, R.id.FastHatchBtn, R.id.tv_auto, R.id.tv_commit, R.id.tv_reset})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnTv:
                finish();
                break;
            case R.id.FastHatchBtn:
                // The user is asked to confirm only when every price is already filled in, because
                // the fill would overwrite them. If any price is blank, the fill runs at once.
                if (judgeIsFillInValue()) {
                    DialogSettings.style = DialogSettings.STYLE.STYLE_KONGZUE;
                    MessageDialog.show(this, "提示", "快速填充之后会覆盖掉原有数据，是否需要快速填充？", "是", "否")
                            .setButtonOrientation(LinearLayout.HORIZONTAL)
                            .setOnOkButtonClickListener((dialog, v) -> {
                                fillInTheFirstMinUnitPrice();
                                return false;
                            });
                } else {
                    fillInTheFirstMinUnitPrice();
                }
                break;
            case R.id.tv_reset:
                // Reset asks for confirmation only when every price is filled in; if any price is
                // blank, the tap does nothing. On confirm, myBeans is rebuilt from fresh deep
                // copies of originalBeans, so later edits cannot reach the snapshot.
                if (judgeIsFillInValue()) {
                    DialogSettings.style = DialogSettings.STYLE.STYLE_KONGZUE;
                    MessageDialog.show(this, "提示", "重置会恢复之前的数据，是否需要重置？", "是", "否")
                            .setButtonOrientation(LinearLayout.HORIZONTAL)
                            .setOnOkButtonClickListener((dialog, v) -> {
                                myBeans.clear();
                                for (MultPriceUnitEntity.DataBean bean : originalBeans) {
                                    myBeans.add(deepCopy(bean));
                                }
                                mAdapter.setNewData(myBeans);
                                return false;
                            });
                }

                break;
            case R.id.tv_auto:
                // Auto pricing needs at least one unit, because the dialog is seeded with the
                // first unit's price rows. The dialog's result comes back through OnClick.
                if (myBeans.isEmpty()) {
                    break;
                }
                CommonSetEtValueDialog commonSetEtValueDialog = new CommonSetEtValueDialog(this, "自动改价", this);
                commonSetEtValueDialog.setDialogData(myBeans.get(0).getChildData(), 2);
                commonSetEtValueDialog.show();
                // Clearing these flags after show() lets the dialog's input fields take focus and
                // open the soft keyboard. The keyboard starts hidden, and the window resizes
                // around it.
                commonSetEtValueDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
                commonSetEtValueDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

                break;
            case R.id.tv_commit:
                // Commit requires every price to be filled in. Each unit becomes one
                // GoodsPriceInfoBean with spec id "0" and its unit id. Each price type becomes one
                // child bean carrying its price id and price.
                if (judgeIsFillInValue()) {
                    List<com.landanex.aimi.business.bean.response.sale.GoodsPriceInfoBean> data3 = new ArrayList<>();
                    com.landanex.aimi.business.bean.response.sale.GoodsPriceInfoBean data2 = new com.landanex.aimi.business.bean.response.sale.GoodsPriceInfoBean();
                    List<com.landanex.aimi.business.bean.response.sale.GoodsPriceInfoChildBean> priceinfo = new ArrayList<>();
                    for (MultPriceUnitEntity.DataBean dataBean : myBeans) {
                        com.landanex.aimi.business.bean.response.sale.GoodsPriceInfoBean data4 = new com.landanex.aimi.business.bean.response.sale.GoodsPriceInfoBean();
                        List<com.landanex.aimi.business.bean.response.sale.GoodsPriceInfoChildBean> info = new ArrayList<>();
                        for (MultPriceUnitEntity.DataBean.ChildDataBean childDataBean : dataBean.getChildData()) {
                            com.landanex.aimi.business.bean.response.sale.GoodsPriceInfoChildBean info2 = new com.landanex.aimi.business.bean.response.sale.GoodsPriceInfoChildBean();
                            info2.setPriceid(childDataBean.getPrice_id());
                            info2.setPrice(childDataBean.getPrice());
                            info.add(info2);
                        }
                        data4.setPriceinfo(info);
                        data4.setSpecid("0");
                        data4.setUnitid(dataBean.getUnit_id());
                        data4.setPriceinfo(info);
                        data3.add(data4);
                    }
                    // data3 is empty only when myBeans is empty, and then nothing is sent. For a
                    // draft, the prices list is serialized to JSON and saved under the "prices"
                    // field.
                    if (data3.size() > 0) {
                        MultPrice_specReqEntity req = new MultPrice_specReqEntity();
                        req.setPriceDataBeans(data3);
                        GoodsSaveReqEntity reqEntity = new GoodsSaveReqEntity();
                        reqEntity.setGoods_id(goodsId);
                        reqEntity.setPrices(req.getPriceDataBeans());
                        if ("edit".equals(requestTag)) {
                            mPresenter.update_goods_post(reqEntity, 0);
                        } else if ("add_draft".equals(requestTag)) {
                            String prices = CommonUtils.setEmptyStr(new Gson().toJson(reqEntity.getPrices()));
                            KLog.e("1 保存草稿 售价= " + prices);
                            mPresenter.save_goods_draft("prices", prices, act, is_draft_edit, 0);
                        }
                    }

                } else {
                    ToastUtil.error("请填写价格");
                }
                break;
        }
    }

    // 判断是否填写了各单位价格
    private boolean judgeIsFillInValue() {
        // The flag starts true, so an empty myBeans, or units with no price rows, count as filled.
        // Any blank price makes it false. The break leaves only the inner loop, but the result
        // stays false.
        boolean isFillInValue = true;
        for (MultPriceUnitEntity.DataBean dataBean : myBeans) {
            for (MultPriceUnitEntity.DataBean.ChildDataBean childDataBean : dataBean.getChildData()) {
                if (CommonUtils.isEmpty(childDataBean.getPrice())) {
                    isFillInValue = false;
                    break;
                }
            }
        }
        return isFillInValue;
    }

    /**
     * Quick fill takes the first unit whose name has no parentheses as the base unit. For each
     * unit whose name has both parentheses, it sets price j to the multiplier times the base
     * unit's price j, matching rows by position. The multiplier is the name with two characters
     * cut from each end. For example, "盒(6个)" has length 5, so substring(2, 3) gives "6", and a
     * base price of "2.5" gives 15. A blank base price blanks the derived price.
     */
    private void fillInTheFirstMinUnitPrice() {
        MultPriceUnitEntity.DataBean minUnitDataBean = null;
        if (myBeans.size() > 0) {
            for (MultPriceUnitEntity.DataBean bean : myBeans) {
                if (!bean.getUnit_name().contains("(") && !bean.getUnit_name().contains(")")) {
                    minUnitDataBean = bean;
                    break;
                }
            }
            for (int i = 0; i < myBeans.size(); i++) {
                MultPriceUnitEntity.DataBean dataBean = myBeans.get(i);
                if (dataBean.getUnit_name().contains("(") && dataBean.getUnit_name().contains(")")) {
                    String multiplierStr = !TextUtils.isEmpty(dataBean.getUnit_name()) ? dataBean.getUnit_name().substring(2, dataBean.getUnit_name().length() - 2) : "1";
                    for (int j = 0; j < dataBean.getChildData().size(); j++) {
                        // Assumes a base unit was found and that it has at least as many price
                        // rows as this unit.
                        if (!TextUtils.isEmpty(minUnitDataBean.getChildData().get(j).getPrice())) { // 最小单位的规格有填写价格
                            double temp = ArithUtils.mul(Double.parseDouble(multiplierStr), Double.parseDouble(minUnitDataBean.getChildData().get(j).getPrice()));
                            dataBean.getChildData().get(j).setPrice(ArithUtils.double2Str(temp));
                        } else {
                            dataBean.getChildData().get(j).setPrice("");
                        }
                    }
                }
            }
            // Redraws from the same mutated myBeans; no new list is passed in.
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void initData() {
        super.initData();

        // The "bean" extra must be present, because its getPriceinfo is called without a null
        // check. A missing "is_draft_edit" defaults to -1.
        requestTag = getIntent().getStringExtra("edit");
        act = getIntent().getStringExtra("act");
        is_draft_edit = getIntent().getIntExtra("is_draft_edit", -1);
        goodsId = getIntent().getStringExtra("goodsId");
        EditGoodsPriceinfoEntity editGoodsPriceinfoEntity = (EditGoodsPriceinfoEntity) getIntent().getSerializableExtra("bean");
        Gson gson = new Gson();
        if (editGoodsPriceinfoEntity.getPriceinfo() != null) {
            // Each GoodsPriceInfoBean becomes one unit group. Its child rows carry the price id,
            // price name and price. The group's unit id and unit name come from the bean.
            for (com.landanex.aimi.business.bean.response.sale.GoodsPriceInfoBean data2 : editGoodsPriceinfoEntity.getPriceinfo()) {
                MultPriceUnitEntity.DataBean dataBean = new MultPriceUnitEntity.DataBean();

                dataBean.setUnit_id(data2.getUnitid());
                dataBean.setUnit_name(data2.getUnitname());
                List<MultPriceUnitEntity.DataBean.ChildDataBean> spec_child = new ArrayList<>();
                if (CommonUtils.isNotEmptyObj(data2.getPriceinfo())) {
                    for (com.landanex.aimi.business.bean.response.sale.GoodsPriceInfoChildBean spec : data2.getPriceinfo()) {
                        MultPriceUnitEntity.DataBean.ChildDataBean childDataBean = new MultPriceUnitEntity.DataBean.ChildDataBean();
                        childDataBean.setPrice_id(spec.getPriceid());
                        childDataBean.setPrice_name(spec.getPricename());
                        childDataBean.setUnit_id(data2.getUnitname());
                        childDataBean.setUnit_name(data2.getUnitname());
                        childDataBean.setPrice(spec.getPrice());
                        spec_child.add(childDataBean);
                    }
                }
                dataBean.setChildData(spec_child);
                myBeans.add(dataBean);
                // A deep copy rather than the same object, so that edits to myBeans never change
                // the reset snapshot.
                originalBeans.add(deepCopy(dataBean));
            }
        }

        KLog.i("按单位报价 myBeans:" + gson.toJson(myBeans));

        mAdapter.setNewData(myBeans);
        for (int i = 0; i < mAdapter.getGroupCount(); i++) {
            // Every group is expanded so that all price rows are visible. The group click handler
            // in initView keeps them open.
            mElv.expandGroup(i);  //关键步骤，展开
        }


        //重新布局
        ToolUtil.setListViewHeightBasedOnChildren(mElv);
    }

    @Override
    public void OnClick(List dataBeans) {
        List<MultPriceUnitEntity.DataBean.ChildDataBean> mDataBeans = new ArrayList<>();
        mDataBeans.addAll(dataBeans);

        if (judgeIsFillInValue()) {
            DialogSettings.style = DialogSettings.STYLE.STYLE_KONGZUE;

            MessageDialog.show(this, "提示", "该操作会覆盖掉原有数据，是否继续？", "是", "否")
                    .setButtonOrientation(LinearLayout.HORIZONTAL)
                    .setOnOkButtonClickListener((dialog, v) -> {
                        fillInTheFirstMinUnitPrice2(mDataBeans);
                        return false;
                    });
        } else {
            fillInTheFirstMinUnitPrice2(mDataBeans);
        }
    }

    /**
     * Copies the unit fields and builds new child beans field by field, so changing a price on the
     * copy never touches the source. A null child list becomes an empty list, not null.
     */
    private MultPriceUnitEntity.DataBean deepCopy(MultPriceUnitEntity.DataBean dataBean) {
        MultPriceUnitEntity.DataBean dataBeans = new MultPriceUnitEntity.DataBean();
        dataBeans.setCovernum(dataBean.getCovernum());
        dataBeans.setMin_unit(dataBean.isMin_unit());
        dataBeans.setTxt(dataBean.getTxt());
        dataBeans.setUnit_id(dataBean.getUnit_id());
        dataBeans.setUnit_name(dataBean.getUnit_name());
        List<MultPriceUnitEntity.DataBean.ChildDataBean> childDataBeans = new ArrayList<>();
        for (int j = 0; dataBean.getChildData() != null && j < dataBean.getChildData().size(); j++) {
            MultPriceUnitEntity.DataBean.ChildDataBean childDataBean = new MultPriceUnitEntity.DataBean.ChildDataBean();
            childDataBean.setPrice(dataBean.getChildData().get(j).getPrice());
            childDataBean.setPrice_id(dataBean.getChildData().get(j).getPrice_id());
            childDataBean.setPrice_name(dataBean.getChildData().get(j).getPrice_name());
            childDataBean.setUnit_id(dataBean.getChildData().get(j).getUnit_id());
            childDataBean.setUnit_name(dataBean.getChildData().get(j).getUnit_name());
            childDataBeans.add(childDataBean);
        }
        dataBeans.setChildData(childDataBeans);
        return dataBeans;
    }

    /**
     * Like the name-based fill, this reads each larger unit's multiplier from its name, since
     * loading sets neither isMin_unit nor txt. A unit without parentheses is the base unit.
     */
    private void fillInTheFirstMinUnitPrice2(List<MultPriceUnitEntity.DataBean.ChildDataBean> dataBeans) {
        if (myBeans.size() > 0) {
            for (int i = 0; i < myBeans.size(); i++) {
                MultPriceUnitEntity.DataBean dataBean = myBeans.get(i);
                String unitName = CommonUtils.setEmptyStr(dataBean.getUnit_name());
                if (unitName.contains("(") && unitName.contains(")")) {
                    // Drops two characters at each end. For "箱(12个)", length 6, substring(2, 4)
                    // gives "12".
                    String multiplierStr = unitName.substring(2, unitName.length() - 2);
                    for (int j = 0; j < dataBean.getChildData().size(); j++) {

                        // Derived units match dialog rows by price id, not by position. A price
                        // type with no matching dialog row keeps its old price. Example:
                        // multiplier "6" and dialog price "3" give 18. Each child's price id must
                        // be non-null.
                        for (int k = 0; k < dataBeans.size(); k++) {
                            MultPriceUnitEntity.DataBean.ChildDataBean childDataBean = dataBeans.get(k);
                            if (dataBean.getChildData().get(j).getPrice_id().equals(childDataBean.getPrice_id())) {
                                if (!TextUtils.isEmpty(childDataBean.getPrice())) {
                                    double temp = ArithUtils.mul(Double.parseDouble(multiplierStr), Double.parseDouble(childDataBean.getPrice()));
                                    dataBean.getChildData().get(j).setPrice(ArithUtils.double2Str(temp));
                                } else {
                                    dataBean.getChildData().get(j).setPrice("");

                                }
                            }
                        }
                    }
                } else { // 磨人的最小单位
                    // Every unit whose name lacks either parenthesis takes this branch, not only
                    // the first one. Dialog rows are copied by position, so the dialog list must
                    // not be longer than this unit's child list.
                    for (int k = 0; k < dataBeans.size(); k++) {
                        MultPriceUnitEntity.DataBean.ChildDataBean childDataBean = dataBeans.get(k);
                        if (!TextUtils.isEmpty(childDataBean.getPrice())) {
                            dataBean.getChildData().get(k).setPrice(childDataBean.getPrice());
                        } else {
                            dataBean.getChildData().get(k).setPrice("");
                        }

                    }
                }
            }
            // Passes the same myBeans list back to the adapter, to refresh it after the in-place
            // changes.
            mAdapter.setNewData(myBeans);
        }
    }
}
