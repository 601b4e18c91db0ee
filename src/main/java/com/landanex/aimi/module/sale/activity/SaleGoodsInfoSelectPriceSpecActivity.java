/*
 * Builds and edits a three-level price grid for a product and sends it either as a product update
 * or as a draft. Specs are the list groups, price tiers sit under each spec, and units sit under
 * each tier. initData turns the spec, price-tier, unit and unit-conversion entities from the
 * Intent into myBeans, prefills saved prices from priceinfoList, and keeps a blank copy in
 * originalBeans for reset. The adapter writes typed prices straight into myBeans, while quick-fill
 * and the auto-price dialog overwrite prices in bulk by multiplying a base price by each unit's
 * conversion factor. Commit regroups the grid per spec and unit position and hands it to the
 * presenter, whose success callback refreshes, returns result 302 and closes.
 */
package com.landanex.aimi.module.sale.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.MultPriceEntity;
import com.landanex.aimi.business.bean.MultPrice_specEntity;
import com.landanex.aimi.business.bean.MultPrice_specReqEntity;
import com.landanex.aimi.business.bean.MultSpecEntity;
import com.landanex.aimi.business.bean.MultUnitEntity;
import com.landanex.aimi.business.bean.MultUnitReqEntity;
import com.landanex.aimi.business.bean.UnitPriceEntity;
import com.landanex.aimi.business.bean.request.GoodsSaveReqEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.sale.SaleAddGoodsInfoResEntity;
import com.landanex.aimi.business.contract.SettingContract;
import com.landanex.aimi.business.model.SettingModel;
import com.landanex.aimi.business.presenter.SettingPresenter;
import com.landanex.aimi.module.sale.adapter.SaleGoodsInfoSelectPrice_specAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity;
import com.landanex.aimi.shared.util.ArithUtils;
import com.landanex.aimi.shared.util.CommonUtils;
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
import java.util.Iterator;
import java.util.List;

/**
 * 商品信息之——多单位-价格表
 */
public class SaleGoodsInfoSelectPriceSpecActivity extends BaseOptimizeFrameActivity<SettingPresenter,SettingModel> implements SettingContract.View, CommonSetEtValueDialog.DialogListenter{
    /**
     * Shows one group per entry in myBeans, and initData expands every group after loading.
     */
    @BindView(R.id.elv)
    ExpandableListView mElv;
    /**
     * Quick-fill button: it copies the first spec's minimum-unit prices across every spec of the
     * grid.
     */
    @BindView(R.id.FastHatchBtn)
    TextView FastHatchBtn;
    /**
     * Created in initView over the myBeans list object itself, so in-place edits to myBeans are
     * what the adapter shows after notifyDataSetChanged or setNewData.
     */
    public SaleGoodsInfoSelectPrice_specAdapter mAdapter;
    /**
     * myBeans is bound to the adapter and edited in place. originalBeans is the blank copy that
     * reset restores.
     */
    private List<MultPrice_specEntity.DataBean> myBeans = new ArrayList<>();
    /**
     * Filled only through deepCopy, so it holds empty prices even when initData prefilled myBeans
     * from saved draft prices.
     */
    private List<MultPrice_specEntity.DataBean> originalBeans = new ArrayList<>();//保存一份原始的数据
    /**
     * Read from the Intent extra keyed "edit". On commit, "edit" sends update_goods_post and
     * "add_draft" saves a draft; any other value builds the request but sends nothing.
     */
    private String requestTag;

    private Context mContext;
    /**
     * These four entities arrive as Serializable Intent extras. initData crosses specs, price
     * tiers and units to build the grid, and reads conversion factors from mMultUnitReqEntity.
     */
    private MultPriceEntity mMultPriceEntity;
    private MultSpecEntity mMultSpecEntity;
    private MultUnitEntity mMultUnitEntity;
    private MultUnitReqEntity mMultUnitReqEntity;
    /**
     * Product id set on the request entity built at commit.
     */
    private String goodsId;
    /**
     * Previously saved prices. initData matches them by spec id, by unit id and by a "price"+psort
     * key to prefill the grid.
     */
    private List<SaleAddGoodsInfoResEntity.DataBean.DraftInfoBean.PriceinfoBean> priceinfoList;
    /**
     * act and is_draft_edit are read from the Intent, with is_draft_edit defaulting to -1, and are
     * passed unchanged to save_goods_draft.
     */
    private String act;
    private int is_draft_edit;

    /**
     * Only inflates the layout and stores this activity as mContext, which initView passes to the
     * adapter.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_goods_info_select_price_spec);
        mContext = this;
    }
    /**
     * Binds the adapter to the still-empty myBeans and wires two listeners. The grid itself is
     * filled later by initData, which calls setNewData and expands every group.
     */
    @Override
    public void initView() {
        super.initView();
        //设置列表框的构建器
        mAdapter = new SaleGoodsInfoSelectPrice_specAdapter(mContext, myBeans);
        mElv.setAdapter(mAdapter);
        ToolUtil.setListViewHeightBasedOnChildren(mElv);
        //实现列表框的列表内容监听
        mAdapter.setShowChildListener(new SaleGoodsInfoSelectPrice_specAdapter.ShowChildListener() {

            @Override
            public void ShowChild(int groupPosition, int childPosition, int sonPosition, String price) {
                // Each price typed into a row is stored here by group, tier and unit index. Commit
                // and the fill checks read prices only from myBeans, so a value not written here
                // is not sent.
                myBeans.get(groupPosition).getChildData().get(childPosition).getChildSonData().get(sonPosition).setPrice(price);
            }
        });
        mElv.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v,
                                        int groupPosition, long id) {
                // Returning true marks the click as handled, so ExpandableListView skips its
                // default collapse and the groups expanded in initData stay open.
                v.setClickable(true);
                return true;
            }
        });


    }

    public void back(View view) {
        this.finish();
    }

    /**
     * Presenter success callback for both the update and the draft save. A BaseEntity response
     * posts "refresh_goods_add" on the RxManager bus, returns result code 302 to the caller and
     * closes the screen. Other types are ignored.
     */
    @Override
    public void loadData(Object data) {
        if(data instanceof BaseEntity){
            mPresenter.mRxManager.post("refresh_goods_add", "");
            setResult(302,new Intent());
            finish();
        }
    }

    @Override
    public void loadNoData(Object errorMsg) {

    }

    /**
     * Commit, reset and quick-fill all branch on judgeIsFillInValue, which is true only when every
     * unit price in myBeans is non-empty.
     */
    @OnClick({R.id.tv_auto, R.id.tv_commit, R.id.tv_reset, R.id.returnTv, R.id.FastHatchBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_auto:
                // The auto-price dialog receives the first spec's tier list with mode 1 and
                // reports back through OnClick. myBeans must hold at least one spec here, or
                // get(0) throws.
                final CommonSetEtValueDialog dialog2 = new CommonSetEtValueDialog(SaleGoodsInfoSelectPriceSpecActivity.this, "自动改价",this);
                dialog2.setDialogData(myBeans.get(0).getChildData(), 1);
                dialog2.show();
                // Clearing these flags lets the dialog's input take focus and show the keyboard.
                // The next line keeps the keyboard hidden until a field is tapped and resizes the
                // window when it opens.
                dialog2.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
                dialog2.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                break;
            case R.id.tv_commit:
                // Commit is refused with a toast unless every unit price is filled.
                if (judgeIsFillInValue()) {
                    List<com.landanex.aimi.business.bean.response.sale.GoodsPriceInfoBean> priceDataBeans = new ArrayList<com.landanex.aimi.business.bean.response.sale.GoodsPriceInfoBean>();
                    // Each spec yields up to three GoodsPriceInfoBean entries, one per unit
                    // position. Example: 2 specs, 3 price tiers and 2 units give 4 entries, each
                    // carrying 3 priceinfo items.
                    for (MultPrice_specEntity.DataBean mMultSpecEntity : myBeans) {
                        List<UnitPriceEntity> unitPriceEntities1 = new ArrayList<>();
                        List<UnitPriceEntity> unitPriceEntities2 = new ArrayList<>();
                        List<UnitPriceEntity> unitPriceEntities3 = new ArrayList<>();
                        //按单位位置(前三个)分组收集各价格
                        for (MultPrice_specEntity.DataBean.ChildDataBean mChildDataBean : mMultSpecEntity.getChildData()) {
                            List<MultPrice_specEntity.DataBean.ChildDataBean.ChildSonDataBean> childSonDataList = mChildDataBean.getChildSonData();
                            // Only positions 0, 1 and 2 are collected, into lists 1, 2 and 3, so a
                            // unit at position 3 or later is not sent. initData gives every tier
                            // the same unit order, so one list holds the same unit across all
                            // tiers.
                            for (int i=0;i<childSonDataList.size();i++){
                                if (childSonDataList != null && childSonDataList.size() > 0 && i == 0) {
                                    MultPrice_specEntity.DataBean.ChildDataBean.ChildSonDataBean mChildSonDataBean = childSonDataList.get(0);
                                    UnitPriceEntity unitPriceEntity = new UnitPriceEntity();
                                    unitPriceEntity.setPrice(mChildSonDataBean.getPrice());
                                    // Price_id takes psort, so the priceid sent becomes
                                    // "price"+psort, the same key initData matches when prefilling
                                    // from saved prices.
                                    unitPriceEntity.setPrice_id(mChildSonDataBean.getPsort());
                                    unitPriceEntity.setUnit_name(mChildSonDataBean.getUnit());
                                    unitPriceEntity.setUnit_id(mChildSonDataBean.getUnit_id());
                                    unitPriceEntities1.add(unitPriceEntity);
                                }else if(childSonDataList != null && childSonDataList.size() > 1 && i == 1){
                                    MultPrice_specEntity.DataBean.ChildDataBean.ChildSonDataBean mChildSonDataBean = childSonDataList.get(1);
                                    UnitPriceEntity unitPriceEntity = new UnitPriceEntity();
                                    unitPriceEntity.setPrice(mChildSonDataBean.getPrice());
                                    unitPriceEntity.setPrice_id(mChildSonDataBean.getPsort());
                                    unitPriceEntity.setUnit_name(mChildSonDataBean.getUnit());
                                    unitPriceEntity.setUnit_id(mChildSonDataBean.getUnit_id());
                                    unitPriceEntities2.add(unitPriceEntity);
                                }else if(childSonDataList != null && childSonDataList.size() > 2 && i == 2){
                                    MultPrice_specEntity.DataBean.ChildDataBean.ChildSonDataBean mChildSonDataBean = childSonDataList.get(2);
                                    UnitPriceEntity unitPriceEntity = new UnitPriceEntity();
                                    unitPriceEntity.setPrice(mChildSonDataBean.getPrice());
                                    unitPriceEntity.setPrice_id(mChildSonDataBean.getPsort());
                                    unitPriceEntity.setUnit_name(mChildSonDataBean.getUnit());
                                    unitPriceEntity.setUnit_id(mChildSonDataBean.getUnit_id());
                                    unitPriceEntities3.add(unitPriceEntity);
                                }
                            }

                        }
                        com.landanex.aimi.business.bean.response.sale.GoodsPriceInfoBean mPriceDataBean = new com.landanex.aimi.business.bean.response.sale.GoodsPriceInfoBean();
                        List<com.landanex.aimi.business.bean.response.sale.GoodsPriceInfoChildBean> priceinfoBeans = new ArrayList<com.landanex.aimi.business.bean.response.sale.GoodsPriceInfoChildBean>();
                        // uId ends as the unit id of the last entry in the list. Since the list
                        // holds a single unit position, that is the unit shared by every entry.
                        String uId = "";
                        if (unitPriceEntities1.size() > 0) {
                            priceinfoBeans.clear();
                            for (UnitPriceEntity priceEntity : unitPriceEntities1) {
                                com.landanex.aimi.business.bean.response.sale.GoodsPriceInfoChildBean priceinfoBean = new com.landanex.aimi.business.bean.response.sale.GoodsPriceInfoChildBean();
                                priceinfoBean.setPriceid("price" + priceEntity.getPrice_id());
                                priceinfoBean.setPrice(priceEntity.getPrice());
                                uId = priceEntity.getUnit_id();
                                priceinfoBeans.add(priceinfoBean);
                            }
                            mPriceDataBean.setPriceinfo(priceinfoBeans);
                            mPriceDataBean.setSpecid(mMultSpecEntity.getSpec_id());
                            mPriceDataBean.setUnitid(uId);
                            mPriceDataBean.setPriceinfo(priceinfoBeans);
                            priceDataBeans.add(mPriceDataBean);
                        }

                        com.landanex.aimi.business.bean.response.sale.GoodsPriceInfoBean mPriceDataBean2 = new com.landanex.aimi.business.bean.response.sale.GoodsPriceInfoBean();
                        List<com.landanex.aimi.business.bean.response.sale.GoodsPriceInfoChildBean> priceinfoBeans2 = new ArrayList<com.landanex.aimi.business.bean.response.sale.GoodsPriceInfoChildBean>();
                        String uId2 = "";
                        if (unitPriceEntities2.size() > 0) {
                            priceinfoBeans2.clear();
                            for (UnitPriceEntity priceEntity : unitPriceEntities2) {
                                com.landanex.aimi.business.bean.response.sale.GoodsPriceInfoChildBean priceinfoBean = new com.landanex.aimi.business.bean.response.sale.GoodsPriceInfoChildBean();
                                priceinfoBean.setPriceid("price" + priceEntity.getPrice_id());
                                priceinfoBean.setPrice(priceEntity.getPrice());
                                uId2 = priceEntity.getUnit_id();
                                priceinfoBeans2.add(priceinfoBean);
                            }
                            mPriceDataBean2.setPriceinfo(priceinfoBeans2);
                            mPriceDataBean2.setSpecid(mMultSpecEntity.getSpec_id());
                            mPriceDataBean2.setUnitid(uId2);
                            mPriceDataBean2.setPriceinfo(priceinfoBeans2);
                            priceDataBeans.add(mPriceDataBean2);
                        }

                        com.landanex.aimi.business.bean.response.sale.GoodsPriceInfoBean mPriceDataBean3 = new com.landanex.aimi.business.bean.response.sale.GoodsPriceInfoBean();
                        List<com.landanex.aimi.business.bean.response.sale.GoodsPriceInfoChildBean> priceinfoBeans3 = new ArrayList<com.landanex.aimi.business.bean.response.sale.GoodsPriceInfoChildBean>();
                        String uId3 = "";
                        if (unitPriceEntities3.size() > 0) {
                            priceinfoBeans3.clear();
                            for (UnitPriceEntity priceEntity : unitPriceEntities3) {
                                com.landanex.aimi.business.bean.response.sale.GoodsPriceInfoChildBean priceinfoBean = new com.landanex.aimi.business.bean.response.sale.GoodsPriceInfoChildBean();
                                priceinfoBean.setPriceid("price" + priceEntity.getPrice_id());
                                priceinfoBean.setPrice(priceEntity.getPrice());
                                uId3 = priceEntity.getUnit_id();
                                priceinfoBeans3.add(priceinfoBean);
                            }
                            mPriceDataBean3.setPriceinfo(priceinfoBeans3);
                            mPriceDataBean3.setSpecid(mMultSpecEntity.getSpec_id());
                            mPriceDataBean3.setUnitid(uId3);
                            mPriceDataBean3.setPriceinfo(priceinfoBeans3);
                            priceDataBeans.add(mPriceDataBean3);
                        }
                    }
                    // A request is built only when at least one entry was collected.
                    if (priceDataBeans.size() > 0) {
                        MultPrice_specReqEntity mMultPrice_specReqEntity = new MultPrice_specReqEntity();
                        mMultPrice_specReqEntity.setPriceDataBeans(priceDataBeans);
                        GoodsSaveReqEntity multPriceEntity = new GoodsSaveReqEntity();
                        multPriceEntity.setGoods_id(goodsId);
                        multPriceEntity.setPrices(mMultPrice_specReqEntity.getPriceDataBeans());

                        // Neither call finishes the screen here; loadData does that on success.
                        // The draft path serialises only the prices list with Gson and stores it
                        // under the field name "prices".
                        if(requestTag.equals("edit")){
                            mPresenter.update_goods_post(multPriceEntity,0);
                        }else if(requestTag.equals("add_draft")){
                            String prices = CommonUtils.setEmptyStr(new Gson().toJson(multPriceEntity.getPrices()));
                            KLog.e("2 售价= " + prices);
                            mPresenter.save_goods_draft("prices", prices, act, is_draft_edit, 0);//暂存草稿箱
                        }
                    }
                } else {
                    ToastUtil.error("请填写价格");
                }
                break;
            case R.id.tv_reset:
                // The reset prompt is offered only when every price is filled. With any price
                // empty, the tap does nothing.
                if (judgeIsFillInValue()) {
                    DialogSettings.style = DialogSettings.STYLE.STYLE_KONGZUE;//设置主题
                    MessageDialog.show(this, "提示", "重置会清空当前所有的数据，是否需要重置？", "是", "否").setButtonOrientation(0).setOnOkButtonClickListener(new OnDialogButtonClickListener() {
                        @Override
                        public boolean onClick(BaseDialog baseDialog, View v) {
                            // Refills myBeans in place rather than replacing the list, so the
                            // adapter and the ShowChild listener keep pointing at the same object.
                            // Each original is copied again, so originalBeans stays untouched for
                            // the next reset.
                            myBeans.clear();
                            for (MultPrice_specEntity.DataBean bean : originalBeans) {
                                myBeans.add(deepCopy(bean));
                            }
                            mAdapter.setNewData(myBeans);
                            return false;
                        }
                    });
                }
                break;

            case R.id.returnTv:
                finish();
                break;
            case R.id.FastHatchBtn:
                // With every price filled, the user must confirm the overwrite first. With any
                // price missing, the quick fill runs straight away.
                if (judgeIsFillInValue()) {
                    DialogSettings.style = DialogSettings.STYLE.STYLE_KONGZUE;//设置主题
                    MessageDialog.show(this, "提示", "该操作会覆盖掉原有数据，是否继续？", "是", "否").setButtonOrientation(0).setOnOkButtonClickListener(new OnDialogButtonClickListener() {
                        @Override
                        public boolean onClick(BaseDialog baseDialog, View v) {
                            fillInTheFirstMinUnitPrice();
                            return false;
                        }
                    });
                } else {
                    fillInTheFirstMinUnitPrice();
                }
                break;
        }
    }

    //所有价格是否都已填写
    private boolean judgeIsFillInValue() {
        // Walks every spec, tier and unit and sets flag to false on the first empty price. The
        // break leaves only the unit loop, but flag is never set back to true, so the result is
        // the same. An empty myBeans gives true.
        boolean flag = true;
        for (MultPrice_specEntity.DataBean mMultSpecEntity : myBeans) {
            Iterator<MultPrice_specEntity.DataBean.ChildDataBean> mChildDataBeans = mMultSpecEntity.getChildData().iterator(); // 获取多价格集合的迭代器
            while (mChildDataBeans.hasNext()) {
                MultPrice_specEntity.DataBean.ChildDataBean mChildDataBean = mChildDataBeans.next();
                List<MultPrice_specEntity.DataBean.ChildDataBean.ChildSonDataBean> mChildSonDataBeans = mChildDataBean.getChildSonData();//获取某一多价格的单位列表
                for (MultPrice_specEntity.DataBean.ChildDataBean.ChildSonDataBean mChildSonDataBean : mChildSonDataBeans) {
                    if (CommonUtils.isEmpty(mChildSonDataBean.getPrice())) {
                        flag = false;
                        break;
                    }
                }
            }
        }
        return flag;
    }

    //填充最小单位的价格
    private void fillInTheFirstMinUnitPrice() {
        // Uses the first spec as the source. For each of its tiers, it takes the first unit whose
        // label has no parentheses as the base, then writes into the tier with the same price_id
        // in every spec. Example: base "4" with units 个 and 包(6个) sets 个 to 4 and 包 to 24.
        if (myBeans.size() > 0) {
            MultPrice_specEntity.DataBean.ChildDataBean.ChildSonDataBean mChildSonDataBean = null;
            for (MultPrice_specEntity.DataBean.ChildDataBean mChildDataBean : myBeans.get(0).getChildData()) {
                for (int i = 0; i < mChildDataBean.getChildSonData().size(); i++) {
                    MultPrice_specEntity.DataBean.ChildDataBean.ChildSonDataBean mChildSonDataBean2 = mChildDataBean.getChildSonData().get(i);
                    // initData puts parentheses only into labels of units that have a conversion
                    // factor, so this test separates the minimum unit from the converted ones.
                    if (!mChildSonDataBean2.getUnit().contains("(") && !mChildSonDataBean2.getUnit().contains(")")) {
                        mChildSonDataBean = mChildSonDataBean2;//获取最小单位的售价
                        break;//退出循环
                    }
                }
                // The first spec is overwritten by this pass too, which re-formats its own base
                // price through double2Str.
                for (int i = 0; i < myBeans.size(); i++) {//规格
                    MultPrice_specEntity.DataBean mMultSpecEntity = myBeans.get(i);
                    for (int j = 0; mMultSpecEntity.getChildData() != null && j < mMultSpecEntity.getChildData().size(); j++) {//多价
                        MultPrice_specEntity.DataBean.ChildDataBean mChildDataBean2 = mMultSpecEntity.getChildData().get(j);
                        if (mChildDataBean.getPrice_id().equals(mChildDataBean2.getPrice_id())) {
                            for (int k = 0; k < mChildDataBean2.getChildSonData().size(); k++) {
                                MultPrice_specEntity.DataBean.ChildDataBean.ChildSonDataBean mChildSonDataBean3 = mChildDataBean2.getChildSonData().get(k);
                                if (mChildSonDataBean3.getUnit().contains("(") && mChildSonDataBean3.getUnit().contains(")")) {
                                    String ms = "";
                                    if (!TextUtils.isEmpty(mChildSonDataBean3.getUnit())) {
                                        // The factor is the covernum stored in initData with
                                        // the label name + "(" + covernum + min unit name +
                                        // ")". Example: "箱(12个)" gives "12", so a base price
                                        // of 2.5 becomes 12 × 2.5 = 30.
                                        ms = String.valueOf(mChildSonDataBean3.getCovernum());
                                    } else {
                                        ms = "1";
                                    }
                                    if (!TextUtils.isEmpty(mChildSonDataBean.getPrice())) {
                                        // Double.parseDouble throws NumberFormatException when the
                                        // base price is not a number.
                                        mChildSonDataBean3.setPrice(ArithUtils.double2Str(ArithUtils.mul(Double.parseDouble(ms),Double.parseDouble(mChildSonDataBean.getPrice()))));
                                    } else {
                                        mChildSonDataBean3.setPrice("");
                                    }
                                } else {
                                    if (!TextUtils.isEmpty(mChildSonDataBean.getPrice())) {
                                        // Plain units get the base price unchanged apart from
                                        // double2Str formatting.
                                        mChildSonDataBean3.setPrice(ArithUtils.double2Str(Double.parseDouble(mChildSonDataBean.getPrice())));
                                    } else {
                                        mChildSonDataBean3.setPrice("");
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // notifyDataSetChanged is enough because myBeans was edited in place.
            mAdapter.notifyDataSetChanged();
        }
    }


    /**
     * Builds the grid from Intent extras: one group per spec, one tier per price entity under it,
     * and one unit row per unit entity under each tier. Example: 2 specs, 3 tiers and 2 units give
     * 12 unit rows.
     */
    @Override
    public void initData() {
        super.initData();
        requestTag = getIntent().getStringExtra("edit");
        act = getIntent().getStringExtra("act");
        is_draft_edit = getIntent().getIntExtra("is_draft_edit", -1);
        goodsId = getIntent().getStringExtra("goodsId");
        priceinfoList = (List<SaleAddGoodsInfoResEntity.DataBean.DraftInfoBean.PriceinfoBean>) getIntent().getSerializableExtra("priceinfoList");
        Gson mGson = new Gson();
        // Both lists are cleared first, so a repeated initData call does not append a second grid.
        myBeans.clear();
        originalBeans.clear();
        mMultPriceEntity = (MultPriceEntity) getIntent().getSerializableExtra("mMultPriceEntity");
        mMultSpecEntity = (MultSpecEntity) getIntent().getSerializableExtra("mMultSpecEntity");
        mMultUnitEntity = (MultUnitEntity) getIntent().getSerializableExtra("mMultUnitEntity");
        mMultUnitReqEntity = (MultUnitReqEntity) getIntent().getSerializableExtra("mMultUnitReqEntity");
        KLog.i("mMultPriceEntity= " + mGson.toJson(mMultPriceEntity));
        KLog.i("mMultSpecEntity= " + mGson.toJson(mMultSpecEntity));
        KLog.i("mMultUnitEntity= " + mGson.toJson(mMultUnitEntity));
        KLog.i("mMultUnitReqEntity= " + mGson.toJson(mMultUnitReqEntity));

        // Without specs or units, no group is built and the adapter receives an empty list.
        if (isData()) {
            for (MultSpecEntity.DataBean mData : mMultSpecEntity.getData()) {
                MultPrice_specEntity.DataBean mMultPrice_specEntity = new MultPrice_specEntity.DataBean();
                mMultPrice_specEntity.setSpec_id(mData.getId());
                mMultPrice_specEntity.setSpec_name(mData.getName());
                List<MultPrice_specEntity.DataBean.ChildDataBean> mChildDataBean = new ArrayList<MultPrice_specEntity.DataBean.ChildDataBean>();
                for (MultPriceEntity.DataBean mMultPriceDataBean : mMultPriceEntity.getData()) {
                    MultPrice_specEntity.DataBean.ChildDataBean mMultPrice_specDataBean = new MultPrice_specEntity.DataBean.ChildDataBean();
                    mMultPrice_specDataBean.setPrice_name(mMultPriceDataBean.getTitle());
                    // price_id and psort both take psort. Fill-in matches tiers by price_id, and
                    // commit builds the priceid key from psort.
                    mMultPrice_specDataBean.setPrice_id(mMultPriceDataBean.getPsort());
                    mMultPrice_specDataBean.setPsort(mMultPriceDataBean.getPsort());

                    List<MultPrice_specEntity.DataBean.ChildDataBean.ChildSonDataBean> mChildSonDataBean = new ArrayList<MultPrice_specEntity.DataBean.ChildDataBean.ChildSonDataBean>();
                    for (MultUnitEntity.DataBean mMultUnitEntityData : mMultUnitEntity.getData()) {
                        MultPrice_specEntity.DataBean.ChildDataBean.ChildSonDataBean mChildSonDataBean2 = new MultPrice_specEntity.DataBean.ChildDataBean.ChildSonDataBean();
                        mChildSonDataBean2.setUnit(mMultUnitEntityData.getName());
                        mChildSonDataBean2.setUnit_id(mMultUnitEntityData.getId());
                        mChildSonDataBean2.setPsort(mMultPriceDataBean.getPsort());
                        //系数暂存在covernum字段中
                        if (mMultUnitReqEntity != null && mMultUnitReqEntity.getUnitDataBean() != null && mMultUnitReqEntity.getUnitDataBean().getCoversion() != null && mMultUnitReqEntity.getUnitDataBean().getCoversion().getCoversioninfo() != null) {
                            GoodsSaveReqEntity.UnitDataBean.CoversionBean mCoversioninfo = mMultUnitReqEntity.getUnitDataBean().getCoversion();
                            String mainUnitId = mCoversioninfo.getMinunit();
                            String mainUnitName = mCoversioninfo.getMinunit_name();
                            for (GoodsSaveReqEntity.UnitDataBean.CoversionBean.CoversioninfoBean mCoversioninfoBean : mCoversioninfo.getCoversioninfo()) {
                                // The minimum unit keeps its plain name and the bean's default
                                // covernum, which is what lets the fill-in methods treat it as the
                                // base unit.
                                if (mainUnitId.equals(mCoversioninfoBean.getId())) {
                                    continue;//最小单位不加换算说明
                                } else if (mMultUnitEntityData.getId().equals(mCoversioninfoBean.getId())) {
                                    // With no minimum-unit name, the label stays plain and
                                    // covernum is not set, so fill-in copies the base price to
                                    // this unit unchanged.
                                    if (CommonUtils.isNotEmptyStr(mainUnitName)) {
                                        // The label format is unit name + "(" + covernum + minimum
                                        // unit name + ")", e.g. "箱(12个)". Both fill-in methods
                                        // read the factor from covernum.
                                        mChildSonDataBean2.setUnit(mMultUnitEntityData.getName() + "(" + mCoversioninfoBean.getCovernum() + mainUnitName + ")");
                                        if (!TextUtils.isEmpty(mCoversioninfoBean.getCovernum())) {
                                            // Integer.parseInt throws NumberFormatException if
                                            // covernum is not a whole number.
                                            mChildSonDataBean2.setCovernum(Integer.parseInt(mCoversioninfoBean.getCovernum()));
                                        }
                                    }
                                }
                            }
                        }
                        // A saved price is copied when spec id and unit id match and its priceid
                        // equals "price"+psort, the same key commit produces.
                        if(CommonUtils.isNotEmptyObj(priceinfoList)){
                            for(SaleAddGoodsInfoResEntity.DataBean.DraftInfoBean.PriceinfoBean priceinfoBean : priceinfoList){
                                if(mData.getId().equals(priceinfoBean.getSpecid())){
                                    if(mMultUnitEntityData.getId().equals(priceinfoBean.getUnitid())){
                                        for(SaleAddGoodsInfoResEntity.DataBean.DraftInfoBean.PriceinfoBean.PriceinfoBean2 priceinfoBean2 : priceinfoBean.getPriceinfo()){
                                            if(priceinfoBean2.getPriceid().equals("price" + mMultPriceDataBean.getPsort())){
                                                mChildSonDataBean2.setPrice(priceinfoBean2.getPrice());
                                            }
                                        }

                                    }
                                }
                            }
                        }
                        mChildSonDataBean.add(mChildSonDataBean2);
                    }
                    //按照covernum进行排序(小->大)
                    if(mChildSonDataBean.size() > 0){
                        // Sorts each tier's units by covernum in ascending order. Collections.sort
                        // is stable, so equal factors keep the unit entity order. Every tier gets
                        // the same order, which commit relies on when grouping by position.
                        Collections.sort(mChildSonDataBean, (left, right) -> {
                            if (left.getCovernum() < right.getCovernum()) {
                                return -1;
                            } else if (left.getCovernum() == right.getCovernum()) {
                                return 0;
                            } else {
                                return 1;
                            }
                        });
                    }
                    mMultPrice_specDataBean.setChildSonData(mChildSonDataBean);
                    mChildDataBean.add(mMultPrice_specDataBean);
                }
                mMultPrice_specEntity.setChildData(mChildDataBean);
                //与列表绑定的数据，会被更新
                myBeans.add(mMultPrice_specEntity);
                //生成一份原始数据,不会被更新(跟myBeans什么关系也没有)
                originalBeans.add(deepCopy(mMultPrice_specEntity));
            }
        }

        KLog.i("进来 售价规格-MultSpecEntity= " + mGson.toJson(myBeans));
        KLog.i("进来 售价规格-MultSpecEntity2= " + mGson.toJson(originalBeans));
        // setNewData hands over the myBeans list itself. Each group is then expanded, and the
        // group click listener keeps it open.
        mAdapter.setNewData(myBeans);
        //展开可扩展列表
        for (int i = 0; i < mAdapter.getGroupCount(); i++) {
            mElv.expandGroup(i);
        }
        ToolUtil.setListViewHeightBasedOnChildren(mElv);
    }

    //重新复制一份，价格置空
    private MultPrice_specEntity.DataBean deepCopy(MultPrice_specEntity.DataBean data) {
        // Copies the structure of one spec into new objects: ids, names, psort, unit labels and
        // covernum. Every tier and unit price is set to "", so edits to the copy never reach the
        // source. Keeping the labels and covernum lets both fill-in methods still work after a
        // reset.
        MultPrice_specEntity.DataBean dataSpec = new MultPrice_specEntity.DataBean();
        dataSpec.setSpec_id(data.getSpec_id());
        dataSpec.setSpec_name(data.getSpec_name());
        List<MultPrice_specEntity.DataBean.ChildDataBean> childDataBeanList = new ArrayList<>();
        for (int i = 0; data.getChildData() != null && i < data.getChildData().size(); i++) {
            MultPrice_specEntity.DataBean.ChildDataBean dataPriceSpec = new MultPrice_specEntity.DataBean.ChildDataBean();
            dataPriceSpec.setPrice("");
            dataPriceSpec.setPrice_id(data.getChildData().get(i).getPrice_id());
            dataPriceSpec.setPrice_name(data.getChildData().get(i).getPrice_name());
            dataPriceSpec.setPsort(data.getChildData().get(i).getPsort());

            List<MultPrice_specEntity.DataBean.ChildDataBean.ChildSonDataBean> childSonDataBeanList = new ArrayList<>();
            for (int j = 0; data.getChildData().get(i).getChildSonData() != null && j < data.getChildData().get(i).getChildSonData().size(); j++) {
                MultPrice_specEntity.DataBean.ChildDataBean.ChildSonDataBean dataPriceSpecUnit = new MultPrice_specEntity.DataBean.ChildDataBean.ChildSonDataBean();
                dataPriceSpecUnit.setCovernum(data.getChildData().get(i).getChildSonData().get(j).getCovernum());
                dataPriceSpecUnit.setPrice("");
                dataPriceSpecUnit.setPsort(data.getChildData().get(i).getChildSonData().get(j).getPsort());
                dataPriceSpecUnit.setUnit(data.getChildData().get(i).getChildSonData().get(j).getUnit());
                dataPriceSpecUnit.setUnit_id(data.getChildData().get(i).getChildSonData().get(j).getUnit_id());
                childSonDataBeanList.add(dataPriceSpecUnit);
            }
            dataPriceSpec.setChildSonData(childSonDataBeanList);
            childDataBeanList.add(dataPriceSpec);
        }
        dataSpec.setChildData(childDataBeanList);
        return dataSpec;
    }

    //规格和单位数据是否存在
    private boolean isData() {
        // True only when there is at least one spec and at least one unit. The price-tier entity
        // is not checked here.
        if (mMultSpecEntity != null && mMultSpecEntity.getData() != null && mMultSpecEntity.getData().size() > 0) {
            if (mMultSpecEntity != null && mMultSpecEntity.getData() != null && mMultSpecEntity.getData().size() > 0) {
                if (mMultUnitEntity != null && mMultUnitEntity.getData() != null && mMultUnitEntity.getData().size() > 0) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Callback from the auto-price dialog with its tier list and the prices entered there. The
     * list is copied first and the copy is captured by the confirm listener. The fill runs after
     * confirmation when every price is already filled, or directly otherwise.
     */
    @Override
    public void OnClick(List list) {
        //建立新的临时list，以防对原始数据进行修改
        List<MultPrice_specEntity.DataBean.ChildDataBean> dataBeans = new ArrayList<>();
        dataBeans.addAll((List<MultPrice_specEntity.DataBean.ChildDataBean>) list);
        if (judgeIsFillInValue()) {
            DialogSettings.style = DialogSettings.STYLE.STYLE_KONGZUE;//设置主题
            MessageDialog.show(this, "提示", "该操作会覆盖掉原有数据，是否继续？", "是", "否").setButtonOrientation(0).setOnOkButtonClickListener(new OnDialogButtonClickListener() {
                @Override
                public boolean onClick(BaseDialog baseDialog, View v) {
                    fillInTheFirstMinUnitPrice2(dataBeans);
                    return false;
                }
            });
        } else {
            fillInTheFirstMinUnitPrice2(dataBeans);
        }
    }

    //按传入的各价格计算所有规格各单位的价格
    private void fillInTheFirstMinUnitPrice2(List<MultPrice_specEntity.DataBean.ChildDataBean> dataBeans) {
        // For every spec and tier, finds the dialog entry with the same price_id and uses its tier
        // price as the base. Plain units take it as is and converted units take covernum × price.
        // Example: tier price "3" sets 个 to 3 and 包(6个) to 18. A tier with no matching entry keeps
        // its prices.
        if (myBeans.size() > 0) {
            for (int i = 0; i < myBeans.size(); i++) {//规格
                MultPrice_specEntity.DataBean mMultSpecEntity = myBeans.get(i);
                for (int j = 0; mMultSpecEntity.getChildData() != null && j < mMultSpecEntity.getChildData().size(); j++) {//多价
                    MultPrice_specEntity.DataBean.ChildDataBean mChildDataBean2 = mMultSpecEntity.getChildData().get(j);
                        for (int p = 0; p < dataBeans.size(); p++) {
                            MultPrice_specEntity.DataBean.ChildDataBean mChildDataBean = dataBeans.get(p);
                            if (mChildDataBean.getPrice_id().equals(mChildDataBean2.getPrice_id())) {
                                for (int k = 0; k < mChildDataBean2.getChildSonData().size(); k++) {
                                    MultPrice_specEntity.DataBean.ChildDataBean.ChildSonDataBean mChildSonDataBean3 = mChildDataBean2.getChildSonData().get(k);
                                    if (mChildSonDataBean3.getUnit().contains("(") && mChildSonDataBean3.getUnit().contains(")")) {
                                        String ms = "";
                                        if (!TextUtils.isEmpty(mChildSonDataBean3.getUnit())) {
                                            // Same factor as in fillInTheFirstMinUnitPrice,
                                            // so "箱(12个)" gives "12".
                                            ms = String.valueOf(mChildSonDataBean3.getCovernum());
                                        } else {
                                            ms = "1";
                                        }
                                        // An empty tier price from the dialog blanks every unit in
                                        // that tier, converted or not.
                                        if (!TextUtils.isEmpty(mChildDataBean.getPrice())) {
                                            mChildSonDataBean3.setPrice(ArithUtils.double2Str(ArithUtils.mul(Double.parseDouble(ms), Double.parseDouble(mChildDataBean.getPrice()))));
                                        } else {
                                            mChildSonDataBean3.setPrice("");
                                        }
                                    } else {
                                        if (!TextUtils.isEmpty(mChildDataBean.getPrice())) {
                                            mChildSonDataBean3.setPrice(ArithUtils.double2Str(Double.parseDouble(mChildDataBean.getPrice())));
                                        } else {
                                            mChildSonDataBean3.setPrice("");
                                        }
                                    }
                                }
                            }
                        }
                }
            }
            // setNewData with the same list object refreshes the view after the in-place edits.
            mAdapter.setNewData(myBeans);
        }
    }

}
