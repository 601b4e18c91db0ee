/*
 * Builds and edits a sales price grid for one goods item, with one expandable group per unit and
 * one child row per price type, taking the unit conversion, the price types and any saved prices
 * from the launching Intent. initData assembles the shared list myBeans, sorts it by conversion
 * count and hands it to the adapter, whose edit callback writes typed prices back into the same
 * list. Quick fill and the auto-price dialog derive the prices of other units by multiplying a
 * base price by each unit's conversion count, and reset blanks every price. Commit turns myBeans
 * into per-unit price records and sends them through the presenter as either a goods update or a
 * draft save, after which loadData signals a refresh and closes the screen.
 */
package com.landanex.aimi.module.sale.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.MultPriceEntity;
import com.landanex.aimi.business.bean.MultPriceUnitEntity;
import com.landanex.aimi.business.bean.MultPrice_specReqEntity;
import com.landanex.aimi.business.bean.MultUnitReqEntity;
import com.landanex.aimi.business.bean.request.GoodsSaveReqEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.sale.SaleAddGoodsInfoResEntity;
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
import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.util.DialogSettings;
import com.kongzue.dialog.v3.MessageDialog;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 销售--选择价格单位
 */
public class SaleGoodsInfoSelectPriceUnitActivity extends BaseOptimizeFrameActivity<SettingPresenter, SettingModel>
        implements SettingContract.View, CommonSetEtValueDialog.DialogListenter{


    @BindView(R.id.FastHatchBtn)
    TextView mFastHatchBtn;
    @BindView(R.id.elv)
    ExpandableListView mElv;


    private Context mContext;
    /**
     * Holds the Intent extra named "edit". Commit sends an update only when it equals "edit" and a
     * draft save only when it equals "add_draft", so any other value sends nothing.
     */
    private String requestTag;//编辑和草稿
    public SaleGoodsInfoSelectPriceUnitAdapter mAdapter;
    /**
     * One entry per unit, each carrying one child per price type in the order of
     * mMultPriceEntity's data. The adapter, both fill methods, reset and commit all read and
     * change this same list, and commit also publishes it to GoodsData.goodsMultPriceUnit.
     */
    private List<MultPriceUnitEntity.DataBean> myBeans = new ArrayList<>();
    private MultPriceEntity mMultPriceEntity;//价格
    /**
     * Previously saved prices. initData matches each one to a unit by unit id and to a price type
     * by "price" plus psort.
     */
    private List<SaleAddGoodsInfoResEntity.DataBean.DraftInfoBean.PriceinfoBean> priceinfoList;//保存过

    /**
     * Supplies the minimum unit and the conversion list from which the unit rows are built.
     */
    private MultUnitReqEntity mMultUnitReqEntity;//单位

    private String goodsId;
    private String act;//草稿需要的数据
    /**
     * Read with a default of -1 when the extra is absent, and passed unchanged to
     * save_goods_draft.
     */
    private int is_draft_edit;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_goods_info_select_price_spec);
        // Used as the Context for the adapter created in initView.
        mContext = this;


    }
    @Override
    public void initView() {
        super.initView();
        // The adapter receives myBeans itself. initData calls setNewData on mAdapter, so mAdapter
        // must already exist when initData runs.
        mAdapter = new SaleGoodsInfoSelectPriceUnitAdapter(mContext,myBeans);
        mElv.setAdapter(mAdapter);
        ToolUtil.setListViewHeightBasedOnChildren(mElv);

        // Writes each price the user types back into myBeans by group and child position. This
        // lets judgeIsFillInValue, both fill methods and commit see the current input without
        // reading the views.
        mAdapter.setShowChildListener(new SaleGoodsInfoSelectPriceUnitAdapter.ShowChildListener() {
            @Override
            public void ShowChild(int groupPosition, int childPosition, int priceType, String data) {
                myBeans.get(groupPosition).getChildData().get(childPosition).setPrice(data);
            }
        });

        // Returning true marks the group click as handled, so the list's default expand and
        // collapse does not run and the groups expanded in initData stay open.
        mElv.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v,
                                        int groupPosition, long id) {
                v.setClickable(true); // 设置GroupView可单击
                return true;
            }
        });
    }

    /**
     * Closes the screen without saving, like returnTv.
     */
    public void back(View v) {
        finish();
    }

    @Override
    public void loadData(Object beans) {
        if(beans instanceof BaseEntity){
            mPresenter.mRxManager.post("refresh_goods_add","");
            setResult(302,new Intent());
            finish();
        }
    }

    /**
     * Handles the buttons of this screen. returnTv closes it without sending anything.
     */
    @OnClick({R.id.returnTv,R.id.tv_reset,R.id.tv_auto,R.id.FastHatchBtn,R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnTv:
                finish();
                break;
            case R.id.FastHatchBtn://快速填充
                // The overwrite prompt appears only when every price is already filled. If any
                // price is blank, the fill runs at once.
                if(judgeIsFillInValue()){//已经填写
                    DialogSettings.style = DialogSettings.STYLE.STYLE_KONGZUE;
                    MessageDialog.show(this, "提示", "快速填充之后会覆盖掉原有数据，是否需要快速填充？", "是", "否")
                            .setButtonOrientation(LinearLayout.HORIZONTAL)
                            .setOnOkButtonClickListener(new OnDialogButtonClickListener() {
                                @Override
                                public boolean onClick(BaseDialog baseDialog, View v) {
                                    fillInTheFirstMinUnitPrice();
                                    return false;
                                }
                            });
                }else{
                    fillInTheFirstMinUnitPrice();
                }
                break;
            case R.id.tv_auto:
                // Opens the auto-price dialog on the price types of the first row after sorting,
                // with mode 2. Its result arrives in OnClick through the DialogListenter callback.
                CommonSetEtValueDialog mCommonSetEtValueDialog = new CommonSetEtValueDialog(this,"自动改价",this);
                mCommonSetEtValueDialog.setDialogData(myBeans.get(0).getChildData(),2);
                mCommonSetEtValueDialog.show();
                // Clearing these window flags lets the dialog's input field take focus and bring
                // up the soft keyboard. The input mode resizes the window for the keyboard and
                // keeps it hidden at first.
                mCommonSetEtValueDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
                mCommonSetEtValueDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
                break;
            case R.id.tv_commit://commitData
                // Commit proceeds only when every price of every unit is filled. A single blank
                // shows the error toast instead.
                if(judgeIsFillInValue()){//已经填写
                    List<com.landanex.aimi.business.bean.response.sale.GoodsPriceInfoBean> priceDataBeans = new ArrayList<>();
                    com.landanex.aimi.business.bean.response.sale.GoodsPriceInfoBean mPriceDataBean = new com.landanex.aimi.business.bean.response.sale.GoodsPriceInfoBean();
                    List<com.landanex.aimi.business.bean.response.sale.GoodsPriceInfoChildBean> priceinfoBeans = new ArrayList<>();
                    // Builds one price record per unit, with spec id fixed at "0" and one entry
                    // per price type whose id is "price" followed by price_id. For example,
                    // price_id 1 becomes "price1", the same form that initData matches saved
                    // prices against.
                    for (MultPriceUnitEntity.DataBean mMultPriceUnitBean : myBeans) {
                        com.landanex.aimi.business.bean.response.sale.GoodsPriceInfoBean mPriceDataBean1 = new com.landanex.aimi.business.bean.response.sale.GoodsPriceInfoBean();
                        List<com.landanex.aimi.business.bean.response.sale.GoodsPriceInfoChildBean> priceinfoBeansChild = new ArrayList<>();
                        for(MultPriceUnitEntity.DataBean.ChildDataBean ChildBean: mMultPriceUnitBean.getChildData()){
                            com.landanex.aimi.business.bean.response.sale.GoodsPriceInfoChildBean priceinfoBean = new com.landanex.aimi.business.bean.response.sale.GoodsPriceInfoChildBean();
                            priceinfoBean.setPriceid("price"+ChildBean.getPrice_id());
                            priceinfoBean.setPrice(ChildBean.getPrice());
                            priceinfoBeansChild.add(priceinfoBean);
                        }
                        mPriceDataBean1.setPriceinfo(priceinfoBeansChild);
                        mPriceDataBean1.setSpecid("0");
                        mPriceDataBean1.setUnitid(mMultPriceUnitBean.getUnit_id());
                        mPriceDataBean1.setPriceinfo(priceinfoBeansChild);
                        priceDataBeans.add(mPriceDataBean1);
                    }
                    // This is non-empty only when myBeans holds at least one unit, so an empty
                    // grid sends nothing.
                    if (priceDataBeans.size() > 0) {
                        MultPrice_specReqEntity multPrice_specReqEntity = new MultPrice_specReqEntity();
                        multPrice_specReqEntity.setPriceDataBeans(priceDataBeans);
                        // Publishes the edited grid to the shared GoodsData holder before the
                        // request is sent.
                        GoodsData.goodsMultPriceUnit = myBeans;
                        GoodsSaveReqEntity goodsSaveReqEntity = new GoodsSaveReqEntity();
                        goodsSaveReqEntity.setGoods_id(goodsId);
                        goodsSaveReqEntity.setPrices(multPrice_specReqEntity.getPriceDataBeans());
                        // The draft path sends the prices as this JSON string, while the edit path
                        // sends the request object itself.
                        String priceInfo = CommonUtils.setEmptyStr(new Gson().toJson(goodsSaveReqEntity.getPrices()));
                        KLog.i("1 售价= " + priceInfo);
                        if (requestTag.equals("edit")){//编辑
                            mPresenter.update_goods_post(goodsSaveReqEntity,0);
                        }else if (requestTag.equals("add_draft")){//草稿
                            mPresenter.save_goods_draft("prices", priceInfo,act,is_draft_edit,0);
                        }
                    }
                }else{
                    ToastUtil.error("请填写价格");
                }
                break;
            case R.id.tv_reset://重置
                // Reset acts only when all prices are filled. If any price is blank, the click
                // does nothing.
                if(judgeIsFillInValue()){
                    DialogSettings.style = DialogSettings.STYLE.STYLE_KONGZUE;
                    MessageDialog.show(this, "提示", "重置会清空当前所有的数据，是否需要重置？", "是", "否")
                            .setButtonOrientation(LinearLayout.HORIZONTAL)
                            .setOnOkButtonClickListener(new OnDialogButtonClickListener() {
                                @Override
                                public boolean onClick(BaseDialog baseDialog, View v) {
                                    // Every price in myBeans is cleared, so reset shows every unit
                                    // with blank prices in the sorted order.
                                    for (MultPriceUnitEntity.DataBean dataBean : myBeans) {
                                        for (MultPriceUnitEntity.DataBean.ChildDataBean child : dataBean.getChildData()) {
                                            child.setPrice("");
                                        }
                                    }
                                    // Refreshes the adapter with the cleared list so the blank
                                    // prices show.
                                    mAdapter.setNewData(myBeans);
                                    return false;
                                }
                            });
                }
                break;
        }
    }

    /**
     * 判断数据是否都已填写
     * @return
     */
    private boolean judgeIsFillInValue(){
        // The break leaves only the inner loop, but isTrue never returns to true once cleared. So
        // one blank price in any unit gives false, and an empty myBeans gives true.
        boolean isTrue = true;
        for (MultPriceUnitEntity.DataBean dataBean : myBeans) {
            for (MultPriceUnitEntity.DataBean.ChildDataBean child : dataBean.getChildData()) {
                if (CommonUtils.isEmpty(child.getPrice())){
                    isTrue = false;
                    break;
                }
            }
        }
        return isTrue;
    }

    /**
     * Finds the first unit flagged as the minimum to learn how many trailing characters its name
     * takes. With no such unit the name is empty, and only the brackets are dropped.
     */
    private String getCovernumFromTxt(String txt) {
        String minUnitName = "";
        for (MultPriceUnitEntity.DataBean bean : myBeans) {
            if (bean.isMin_unit()) {
                minUnitName = bean.getUnit_name();
                break;
            }
        }
        String num = txt.substring(1, txt.length() - 1 - minUnitName.length());
        // A blank count inside the brackets falls back to "1", so that unit is priced the same as
        // the minimum unit.
        return TextUtils.isEmpty(num) ? "1" : num;
    }

    /**
     * 快速填充
     */
    private void fillInTheFirstMinUnitPrice() {
        // Does nothing when the grid is empty or when no row is flagged as the minimum unit.
        if (myBeans.size() > 0) {
            MultPriceUnitEntity.DataBean minUnitBean = null;
            for (MultPriceUnitEntity.DataBean dataBean : myBeans) {
                if (dataBean.isMin_unit()) {
                    minUnitBean = dataBean;
                    break;
                }
            }
            if (minUnitBean == null) {
                return;
            }
            // The minimum unit's row keeps its typed prices and every other row is rewritten.
            // Child j takes the minimum unit's price for child j times the conversion count, which
            // relies on initData building every row's children in the same price-type order. For
            // example, a minimum price of 2.5 and a count of 12 give 30. A blank base price blanks
            // the target.
            for (int i = 0; i < myBeans.size(); i++) {
                MultPriceUnitEntity.DataBean dataBean = myBeans.get(i);

                String covernum;
                if (!dataBean.isMin_unit()) {

                    if (!TextUtils.isEmpty(dataBean.getTxt())) {
                        // Recovers the conversion count from the txt that initData builds as "(" +
                        // covernum + minunitName + ")" by dropping the leading "(", the min unit
                        // name and the closing ")". For example "(12个)" gives "12". An empty
                        // count gives a factor of 1.
                        covernum = getCovernumFromTxt(dataBean.getTxt());
                    } else {
                        covernum = "1";
                    }
                    for (int j = 0; j < dataBean.getChildData().size(); j++) {
                        if (!TextUtils.isEmpty(minUnitBean.getChildData().get(j).getPrice())) {
                            double mul = ArithUtils.mul(Double.parseDouble(covernum), Double.parseDouble(minUnitBean.getChildData().get(j).getPrice()));
                            myBeans.get(i).getChildData().get(j).setPrice(ArithUtils.double2Str(mul));
                        } else {
                            myBeans.get(i).getChildData().get(j).setPrice("");
                        }
                    }

                }
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void initData() {
        super.initData();
        requestTag = getIntent().getStringExtra("edit");
        act = getIntent().getStringExtra("act");
        is_draft_edit = getIntent().getIntExtra("is_draft_edit", -1);
        goodsId = getIntent().getStringExtra("goodsId");
        // Saved prices are optional. When CommonUtils.isNotEmptyObj rejects this list, every row
        // starts with no price.
        priceinfoList = (List<SaleAddGoodsInfoResEntity.DataBean.DraftInfoBean.PriceinfoBean>) getIntent().getSerializableExtra("priceinfoList");
        Gson gson = new Gson();
        mMultPriceEntity = (MultPriceEntity) getIntent().getSerializableExtra("mMultPriceEntity");
        mMultUnitReqEntity = (MultUnitReqEntity) getIntent().getSerializableExtra("mMultUnitReqEntity");
        KLog.i("mMultPriceEntity:" + gson.toJson(mMultPriceEntity));
        KLog.i("mMultUnitReqEntity:" + gson.toJson(mMultUnitReqEntity));
        // Rows are built only when both entities, the unit data and the price data list are
        // present. Otherwise myBeans stays empty and the grid shows no units.
        if (isData()) {
            GoodsSaveReqEntity.UnitDataBean.CoversionBean coversion = mMultUnitReqEntity.getUnitDataBean().getCoversion();
            List<GoodsSaveReqEntity.UnitDataBean.CoversionBean.CoversioninfoBean> coversioninfo = coversion.getCoversioninfo();//换算


            String minunitId;
            String minunitName;
            MultPriceUnitEntity.DataBean minUnitBean = new MultPriceUnitEntity.DataBean();
            // A non-null minimum unit becomes the first row, flagged min_unit with an empty txt so
            // both fill methods treat it as the base. Its covernum is not set here.
            if (coversion.getMinunit() != null) {//有最小单位
                minunitId = coversion.getMinunit();
                minunitName = coversion.getMinunit_name();
                minUnitBean.setUnit_id(minunitId);
                minUnitBean.setUnit_name(minunitName);
                minUnitBean.setMin_unit(true);
                minUnitBean.setTxt("");

                List<MultPriceUnitEntity.DataBean.ChildDataBean> childDataBeans = new ArrayList<>();

                // Creates one child per price type, in the order of mMultPriceEntity's data. A
                // saved price is taken when a saved entry has this unit id and a price id of
                // "price" plus psort. When several entries match, the last one wins.
                for (MultPriceEntity.DataBean mPriceEntityData : mMultPriceEntity.getData()) {
                    MultPriceUnitEntity.DataBean.ChildDataBean childDataBean = new MultPriceUnitEntity.DataBean.ChildDataBean();
                    childDataBean.setPrice_id(mPriceEntityData.getPsort());
                    childDataBean.setPrice_name(mPriceEntityData.getTitle());
                    childDataBean.setUnit_id(minunitId);
                    childDataBean.setUnit_name(minunitName);
                    //保存过
                    if (CommonUtils.isNotEmptyObj(priceinfoList)) {
                        for (SaleAddGoodsInfoResEntity.DataBean.DraftInfoBean.PriceinfoBean priceinfoBean : priceinfoList) {
                            if (minUnitBean.getUnit_id().equals(priceinfoBean.getUnitid())) {
                                for (SaleAddGoodsInfoResEntity.DataBean.DraftInfoBean.PriceinfoBean.PriceinfoBean2 priceInfoBean2 : priceinfoBean.getPriceinfo()) {
                                    if (("price" + mPriceEntityData.getPsort()).equals(priceInfoBean2.getPriceid())) {
                                        childDataBean.setPrice(priceInfoBean2.getPrice());
                                    }
                                }
                            }
                        }
                    }
                    childDataBeans.add(childDataBean);
                }
                minUnitBean.setChildData(childDataBeans);
                myBeans.add(minUnitBean);
            } else {//没有最小单位
                minunitId = "";
                minunitName = "";
            }
            // Skips the conversion entry whose id equals the minimum unit's id, because that unit
            // already has its row.
            for (GoodsSaveReqEntity.UnitDataBean.CoversionBean.CoversioninfoBean coversioninfoBean : coversioninfo) {
                if (!minunitId.equals(coversioninfoBean.getId())) {
                    MultPriceUnitEntity.DataBean dataBean = new MultPriceUnitEntity.DataBean();

                    dataBean.setUnit_id(coversioninfoBean.getId());
                    dataBean.setUnit_name(coversioninfoBean.getUnitName());
                    if (!CommonUtils.isEmpty(minunitName)) {
                        // For example, a count of "12" and a one-character minimum unit name give
                        // a four-character label, which getCovernumFromTxt later reads back as
                        // "12".
                        dataBean.setTxt("(" + coversioninfoBean.getCovernum() + minunitName + ")");
                    } else {
                        dataBean.setTxt("");
                    }
                    // covernum is set only from a non-empty count and is used only by the sort
                    // below. Both fill methods read the count back from txt instead.
                    if (!TextUtils.isEmpty(coversioninfoBean.getCovernum())) {
                        dataBean.setCovernum(Integer.parseInt(coversioninfoBean.getCovernum()));
                    }
                    List<MultPriceUnitEntity.DataBean.ChildDataBean> childDataBeans = new ArrayList<>();

                    // Children are built the same way as the minimum unit's, in the same
                    // price-type order that fillInTheFirstMinUnitPrice indexes by.
                    for (MultPriceEntity.DataBean mPriceEntityData : mMultPriceEntity.getData()) {//一个单位的多个价格
                        MultPriceUnitEntity.DataBean.ChildDataBean childDataBean = new MultPriceUnitEntity.DataBean.ChildDataBean();
                        childDataBean.setPrice_id(mPriceEntityData.getPsort());
                        childDataBean.setPrice_name(mPriceEntityData.getTitle());
                        childDataBean.setUnit_id(dataBean.getUnit_id());
                        childDataBean.setUnit_name(coversioninfoBean.getUnitName());
                        //保存过
                        if (CommonUtils.isNotEmptyObj(priceinfoList)) {
                            for (SaleAddGoodsInfoResEntity.DataBean.DraftInfoBean.PriceinfoBean priceinfoBean : priceinfoList) {
                                if (dataBean.getUnit_id().equals(priceinfoBean.getUnitid())) {
                                    for (SaleAddGoodsInfoResEntity.DataBean.DraftInfoBean.PriceinfoBean.PriceinfoBean2 priceInfoBean2 : priceinfoBean.getPriceinfo()) {
                                        if (("price" + mPriceEntityData.getPsort()).equals(priceInfoBean2.getPriceid())) {
                                            childDataBean.setPrice(priceInfoBean2.getPrice());
                                        }
                                    }
                                }
                            }
                        }
                        childDataBeans.add(childDataBean);
                    }
                    dataBean.setChildData(childDataBeans);

                    myBeans.add(dataBean);
                }
            }
        }
        if(myBeans.size()>0){
            // Sorts rows by conversion count in ascending order.
            Collections.sort(myBeans, new Comparator<MultPriceUnitEntity.DataBean>() {
                @Override
                public int compare(MultPriceUnitEntity.DataBean u1, MultPriceUnitEntity.DataBean u2) {
                    // 按照数量大小进行升序排列
                    if (u1.getCovernum() < u2.getCovernum()) {
                        return -1;
                    }if (u1.getCovernum() == u2.getCovernum()) {
                        return 0;
                    }
                    return 1;
                }
            });

        }
        KLog.i("myBeans:" + gson.toJson(myBeans));
        // Hands the built list to the adapter, then expands every group and recomputes the list
        // height so that every price row shows.
        mAdapter.setNewData(myBeans);
        for (int i = 0; i < mAdapter.getGroupCount(); i++) {
            mElv.expandGroup(i);
        }
        ToolUtil.setListViewHeightBasedOnChildren(mElv);
    }

    /**
     * Returns true only when the price entity, the unit entity, its unit data and the price data
     * list are all non-null. The conversion data itself is not checked here.
     */
    private boolean isData() {
        if (mMultPriceEntity != null && mMultUnitReqEntity != null) {
            if (mMultUnitReqEntity.getUnitDataBean() != null) {
                if (mMultPriceEntity.getData() != null) {
                    return true;
                } else {
                    return false;
                }
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    @Override
    public void OnClick(List list) {
        final List<MultPriceUnitEntity.DataBean.ChildDataBean> list1 = new ArrayList<>();
        list1.addAll(list);
        if(judgeIsFillInValue()){//已经填写
            DialogSettings.style = DialogSettings.STYLE.STYLE_KONGZUE;
            MessageDialog.show(this, "提示", "该操作会覆盖掉原有数据，是否继续？", "是", "否")
                    .setButtonOrientation(LinearLayout.HORIZONTAL)
                    .setOnOkButtonClickListener(new OnDialogButtonClickListener() {
                        @Override
                        public boolean onClick(BaseDialog baseDialog, View v) {
                            fillInTheFirstMinUnitPrice2(list1);
                            return false;
                        }
                    });
        }else{
            fillInTheFirstMinUnitPrice2(list1);
        }
    }
    /**
     * Unlike quick fill, the base prices come from the dialog list rather than from the minimum
     * unit's row. Other units match dialog entries by price_id and get the dialog price times the
     * conversion count, so 3 with a count of 6 gives 18. The minimum unit's row copies the dialog
     * prices by position k, which needs the dialog list to have no more entries than that row has
     * children. A blank dialog price blanks the target.
     */
    private void fillInTheFirstMinUnitPrice2(List<MultPriceUnitEntity.DataBean.ChildDataBean> list1) {
        if(myBeans.size()>0){
            for (int i = 0; i < myBeans.size(); i++) {
                MultPriceUnitEntity.DataBean dataBean = myBeans.get(i);

                String covernum;
                if (!dataBean.isMin_unit()) {

                    if (!TextUtils.isEmpty(dataBean.getTxt())) {
                        covernum = getCovernumFromTxt(dataBean.getTxt());
                    }else{
                        covernum = "1";
                    }
                    for (int j = 0; j < dataBean.getChildData().size(); j++) {
                        for (int k = 0; k < list1.size(); k++) {
                            MultPriceUnitEntity.DataBean.ChildDataBean childDataBean = list1.get(k);
                            if (dataBean.getChildData().get(j).getPrice_id().equals(childDataBean.getPrice_id())) {
                                if(!TextUtils.isEmpty(childDataBean.getPrice())){
                                    double mul = ArithUtils.mul(Double.parseDouble(covernum), Double.parseDouble(childDataBean.getPrice()));
                                    myBeans.get(i).getChildData().get(j).setPrice(ArithUtils.double2Str(mul));
                                }else{
                                    myBeans.get(i).getChildData().get(j).setPrice("");
                                }
                            }
                        }

                    }
                }else{//最小单位
                    for (int k = 0; k < list1.size(); k++) {
                        MultPriceUnitEntity.DataBean.ChildDataBean childDataBean = list1.get(k);
                        if(!TextUtils.isEmpty(childDataBean.getPrice())){
                            myBeans.get(i).getChildData().get(k).setPrice(childDataBean.getPrice());
                        }else{
                            myBeans.get(i).getChildData().get(k).setPrice("");
                        }
                    }
                }
            }
            mAdapter.setNewData(myBeans);
        }


    }

    @Override
    public void loadNoData(Object beans) {

    }
}
