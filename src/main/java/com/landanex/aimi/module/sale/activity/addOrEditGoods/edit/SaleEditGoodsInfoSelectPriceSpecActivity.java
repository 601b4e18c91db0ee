/*
 * Shows a goods item's unit prices in an expandable list grouped by spec, then price item, then
 * unit, and lets the user edit, quick-fill, auto-price, reset and commit them. initData builds the
 * nested list myBeans from the serialized "bean" extra, or takes the list held in GoodsData, and
 * hands it to the adapter that initView created, so initView has to run before initData. Typed
 * edits reach myBeans through the adapter's ShowChild callback, and the two fill methods change
 * unit prices in place. Commit turns myBeans into request entries per spec and unit position and
 * asks the presenter to update the goods or save a draft; loadData then posts a refresh event and
 * closes the screen.
 */
package com.landanex.aimi.module.sale.activity.addOrEditGoods.edit;

import android.content.Context;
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
import com.landanex.aimi.business.bean.MultPrice_specEntity;
import com.landanex.aimi.business.bean.MultPrice_specReqEntity;
import com.landanex.aimi.business.bean.MultSpecEntity;
import com.landanex.aimi.business.bean.MultUnitEntity;
import com.landanex.aimi.business.bean.PriceEditEntity;
import com.landanex.aimi.business.bean.UnitPriceEntity;
import com.landanex.aimi.business.bean.request.GoodsSaveReqEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.goods.GoodsEditResEntity;
import com.landanex.aimi.business.contract.SettingContract;
import com.landanex.aimi.business.model.SettingModel;
import com.landanex.aimi.business.presenter.SettingPresenter;
import com.landanex.aimi.module.sale.adapter.SaleGoodsInfoSelectPrice_specAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity;
import com.landanex.aimi.shared.util.ArithUtils;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.GoodsData;
import com.landanex.aimi.shared.util.LogUtil;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.util.ToolUtil;
import com.landanex.aimi.shared.widget.dialog.CommonSetEtValueDialog;
import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.util.DialogSettings;
import com.kongzue.dialog.v3.MessageDialog;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.List;

/**
 * 编辑商品 单位价格
 */
public class SaleEditGoodsInfoSelectPriceSpecActivity extends BaseOptimizeFrameActivity<SettingPresenter, SettingModel> implements SettingContract.View, CommonSetEtValueDialog.DialogListenter {
    /**
     * The expandable list that shows myBeans: one group per spec, with its price items and their
     * unit rows inside.
     */
    @BindView(R.id.elv)
    ExpandableListView mElv;
    /**
     * Set to this activity in onCreate; initView passes it to the adapter.
     */
    private Context mContext;
    /**
     * Created in initView around the then-empty myBeans. initData, reset and auto pricing later
     * give it a list through setNewData.
     */
    public SaleGoodsInfoSelectPrice_specAdapter mAdapter;
    private MultUnitEntity mMultUnitEntity;
    private MultSpecEntity mMultSpecEntity;
    private MultPrice_specReqEntity mMultPrice_specReqEntity;
    private MultPriceEntity mMultPriceEntity;
    private String goodsId;
    /**
     * Bound view that is also one of the click targets in onViewClicked, where it starts the quick
     * fill.
     */
    @BindView(R.id.FastHatchBtn)
    TextView FastHatchBtn;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.bottom_ll)
    LinearLayout llBottom;

    /**
     * Groups are specs, children are price items and sons are unit prices. This is the list the
     * adapter edits and commit sends.
     */
    private List<MultPrice_specEntity.DataBean> myBeans = new ArrayList<>();
    /**
     * Deep copies of each group, made in initData as the groups are built. Reset rebuilds myBeans
     * from fresh copies of these, so reset can be used more than once.
     */
    private List<MultPrice_specEntity.DataBean> originalBeans = new ArrayList<>();
    /**
     * Read from the intent in initData. Commit uses it to choose between the update request and
     * the draft save.
     */
    private String requestTag = "";
    /**
     * Taken from the "act" extra and only passed on to save_goods_draft.
     */
    private String act;
    /**
     * Taken from the "is_draft_edit" extra and only passed on to save_goods_draft.
     */
    private int is_draft_edit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_goods_info_select_price_spec);
        ButterKnife.bind(this);

        mContext = this;
    }

    /**
     * Connects the adapter to the list and wires the callbacks that keep myBeans in step with what
     * the user types.
     */
    @Override
    public void initView() {
        super.initView();

        // The adapter starts with the same list object as the myBeans field. Later lists reach it
        // through setNewData.
        mAdapter = new SaleGoodsInfoSelectPrice_specAdapter(mContext, myBeans);
        //ListView加入adapter
        mElv.setAdapter(mAdapter);
        // At this point the list is still empty; it is sized again in initData after the groups
        // are expanded.
        ToolUtil.setListViewHeightBasedOnChildren(mElv);
        // The callback reads the myBeans field each time it fires. Every setNewData call in this
        // class passes that same field, so the positions the adapter reports match the list being
        // written.
        mAdapter.setShowChildListener(new SaleGoodsInfoSelectPrice_specAdapter.ShowChildListener() {
            @Override
            public void ShowChild(int groupPosition, int childPosition, int sonPosition, String price) {
                KLog.i("memberAdapter", "--ShowChild=" + price);
                //更新价格
                myBeans.get(groupPosition).getChildData().get(childPosition).getChildSonData().get(sonPosition).setPrice(price);
                KLog.i("getPrice= " + myBeans.get(groupPosition).getChildData().get(childPosition).getChildSonData().get(sonPosition).getPrice());
            }
        });

        mElv.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // Returning true consumes the click, so groups cannot collapse; initData expands
                // them all.
                v.setClickable(true);
                return true;
            }
        });


    }

    /**
     * Closes the screen without committing. Edits to myBeans are not stored in GoodsData on this
     * path.
     */
    public void back(View view) {
        finish();
    }

    /**
     * Presenter callback for both the update request and the draft save.
     */
    @Override
    public void loadData(Object data) {
        // Any BaseEntity response counts as a finished save: listeners of "refresh_goods_add" are
        // notified, then the screen closes.
        if (data instanceof BaseEntity) {
            mPresenter.mRxManager.post("refresh_goods_add", "");
            finish();
        }

    }

    /**
     * Does nothing, so the screen stays open with its edits when no data comes back.
     */
    @Override
    public void loadNoData(Object data) {

    }

    /**
     * One handler for the back, reset, auto price, quick fill and commit buttons, dispatched by
     * view id.
     */
    @OnClick({R.id.tv_reset, R.id.tv_commit, R.id.tv_auto, R.id.returnTv, R.id.FastHatchBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnTv:
                finish();
                break;
            case R.id.tv_reset:
                // Reset only asks and acts when every price is filled; otherwise the click does
                // nothing.
                if (judgeIsFillInValue()) {
                    DialogSettings.style = DialogSettings.STYLE.STYLE_KONGZUE;
                    MessageDialog.show(this, "提示", "重置会恢复之前的数据，是否需要重置？", "是", "否").setButtonOrientation(LinearLayout.HORIZONTAL).setOnOkButtonClickListener(new OnDialogButtonClickListener() {
                        @Override
                        public boolean onClick(BaseDialog baseDialog, View v) {
                            // originalBeans holds copies made in initData, so edits to myBeans do
                            // not reach it. It is empty when the screen was filled from GoodsData.
                            myBeans = new ArrayList<>();
                            for (MultPrice_specEntity.DataBean bean : originalBeans) {
                                myBeans.add(deepCopy(bean));
                            }
                            // myBeans was just replaced, so the adapter must be given the new
                            // list. The ShowChild callback then writes into the same list the
                            // adapter shows.
                            mAdapter.setNewData(myBeans);
                            return false;
                        }
                    });
                }

                break;
            case R.id.tv_auto:
                // The auto price dialog reads the first spec, so with no specs the click is
                // ignored.
                if (myBeans.isEmpty()) break;

                // The dialog reports the entered prices back through OnClick, because this
                // activity is passed as its listener.
                CommonSetEtValueDialog dialog = new CommonSetEtValueDialog(this, "自动改价", this);
                // Needs at least one spec; the dialog is given the first spec's price items.
                dialog.setDialogData(myBeans.get(0).getChildData(), 1);
                dialog.show();
                // Clearing these flags lets the dialog's input field take focus and bring up the
                // soft keyboard.
                dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
                dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
                break;
            case R.id.FastHatchBtn://快速填充最小单位的价格
                // Asks before overwriting only when every price is already filled; when some are
                // empty it fills at once.
                if (judgeIsFillInValue()) {
                    DialogSettings.style = DialogSettings.STYLE.STYLE_KONGZUE;
                    MessageDialog.show(this, "提示", "快速填充之后会覆盖掉原有数据，是否需要快速填充？", "是", "否").setButtonOrientation(LinearLayout.HORIZONTAL).setOnOkButtonClickListener(new OnDialogButtonClickListener() {
                        @Override
                        public boolean onClick(BaseDialog baseDialog, View v) {
                            fillInTheFirstMinUnitPrice();//填入第一行最小单位的价格
                            return false;
                        }
                    });

                } else {
                    fillInTheFirstMinUnitPrice();//填入第一行最小单位的价格
                }

                break;
            case R.id.tv_commit:
                //所有价格都已填写才提交
                if (judgeIsFillInValue()) {

                    // Collects request entries for all specs. Each spec adds up to three entries,
                    // one for each unit position that has units.
                    List<com.landanex.aimi.business.bean.response.sale.GoodsPriceInfoBean> mPriceDataBeans = new ArrayList<>();
                    MultPrice_specReqEntity mMultPrice_specReqEntity;
                    // Each spec is handled on its own. Its three position lists start empty for
                    // every spec, so units of different specs are never mixed.
                    for (MultPrice_specEntity.DataBean dataBean : myBeans) {

                        // Entries for the first, second and third unit of each price item of this
                        // spec.
                        List<UnitPriceEntity> unitPriceEntities1 = new ArrayList<>();
                        List<UnitPriceEntity> unitPriceEntities2 = new ArrayList<>();
                        List<UnitPriceEntity> unitPriceEntities3 = new ArrayList<>();
                        for (MultPrice_specEntity.DataBean.ChildDataBean item : dataBean.getChildData()) {//价格项
                            List<MultPrice_specEntity.DataBean.ChildDataBean.ChildSonDataBean> priceDatas = item.getChildSonData();
                            UnitPriceEntity unitPriceEntity;
                            // The i == 0, 1, 2 tests send each unit to the list for its position.
                            for (int i = 0; i < priceDatas.size(); i++) {
                                // Units are grouped by position: every price item's first unit
                                // goes to list 1, the second to list 2 and the third to list 3.
                                // Units past the third are not sent.
                                if (priceDatas != null && priceDatas.size() > 0 && i == 0) {
                                    MultPrice_specEntity.DataBean.ChildDataBean.ChildSonDataBean mPriceData = priceDatas.get(0);
                                    unitPriceEntity = new UnitPriceEntity();
                                    unitPriceEntity.setPrice(mPriceData.getPrice());
                                    // price_id is taken from psort, which initData fills with the
                                    // price item's priceid.
                                    unitPriceEntity.setPrice_id(mPriceData.getPsort());
                                    unitPriceEntity.setUnit_name(mPriceData.getUnit());
                                    unitPriceEntity.setUnit_id(mPriceData.getUnit_id());
                                    unitPriceEntities1.add(unitPriceEntity);
                                } else if (priceDatas != null && priceDatas.size() > 1 && i == 1) {
                                    MultPrice_specEntity.DataBean.ChildDataBean.ChildSonDataBean mPriceData = priceDatas.get(1);
                                    unitPriceEntity = new UnitPriceEntity();
                                    unitPriceEntity.setPrice(mPriceData.getPrice());
                                    unitPriceEntity.setPrice_id(mPriceData.getPsort());
                                    unitPriceEntity.setUnit_name(mPriceData.getUnit());
                                    unitPriceEntity.setUnit_id(mPriceData.getUnit_id());
                                    unitPriceEntities2.add(unitPriceEntity);
                                } else if (priceDatas != null && priceDatas.size() > 2 && i == 2) {
                                    MultPrice_specEntity.DataBean.ChildDataBean.ChildSonDataBean mPriceData = priceDatas.get(2);
                                    unitPriceEntity = new UnitPriceEntity();
                                    unitPriceEntity.setPrice(mPriceData.getPrice());
                                    unitPriceEntity.setPrice_id(mPriceData.getPsort());
                                    unitPriceEntity.setUnit_name(mPriceData.getUnit());
                                    unitPriceEntity.setUnit_id(mPriceData.getUnit_id());
                                    unitPriceEntities3.add(unitPriceEntity);
                                }
                            }
                        }


                        // One request entry is made per position that has at least one unit. Its
                        // unitid is the unit id seen in the last price item, so all price items of
                        // a spec are assumed to list their units in the same order.
                        com.landanex.aimi.business.bean.response.sale.GoodsPriceInfoBean priceDataBeans1 = new com.landanex.aimi.business.bean.response.sale.GoodsPriceInfoBean();
                        List<com.landanex.aimi.business.bean.response.sale.GoodsPriceInfoChildBean> priceinfoBeans11 = new ArrayList<>();
                        String unit_record1 = "";
                        // No entry is added for a position where no price item has a unit.
                        if (unitPriceEntities1.size() > 0) {
                            priceinfoBeans11.clear();
                            for (UnitPriceEntity unitPriceEntity : unitPriceEntities1) {
                                com.landanex.aimi.business.bean.response.sale.GoodsPriceInfoChildBean priceinfoBean1 = new com.landanex.aimi.business.bean.response.sale.GoodsPriceInfoChildBean();
                                priceinfoBean1.setPriceid(unitPriceEntity.getPrice_id());
                                priceinfoBean1.setPrice(unitPriceEntity.getPrice());
                                unit_record1 = unitPriceEntity.getUnit_id();
                                priceinfoBeans11.add(priceinfoBean1);
                            }
                            priceDataBeans1.setPriceinfo(priceinfoBeans11);
                            priceDataBeans1.setSpecid(dataBean.getSpec_id());
                            priceDataBeans1.setUnitid(unit_record1);
                            priceDataBeans1.setPriceinfo(priceinfoBeans11);
                            mPriceDataBeans.add(priceDataBeans1);
                        }

                        // Second unit position, built the same way as the first.
                        com.landanex.aimi.business.bean.response.sale.GoodsPriceInfoBean priceDataBeans2 = new com.landanex.aimi.business.bean.response.sale.GoodsPriceInfoBean();
                        List<com.landanex.aimi.business.bean.response.sale.GoodsPriceInfoChildBean> priceinfoBeans21 = new ArrayList<>();
                        String unit_record2 = "";
                        if (unitPriceEntities2.size() > 0) {
                            priceinfoBeans21.clear();

                            for (UnitPriceEntity unitPriceEntity : unitPriceEntities2) {
                                com.landanex.aimi.business.bean.response.sale.GoodsPriceInfoChildBean priceinfoBean = new com.landanex.aimi.business.bean.response.sale.GoodsPriceInfoChildBean();
                                priceinfoBean.setPriceid(unitPriceEntity.getPrice_id());
                                priceinfoBean.setPrice(unitPriceEntity.getPrice());
                                unit_record2 = unitPriceEntity.getUnit_id();
                                priceinfoBeans21.add(priceinfoBean);
                            }
                            priceDataBeans2.setPriceinfo(priceinfoBeans21);
                            priceDataBeans2.setSpecid(dataBean.getSpec_id());
                            priceDataBeans2.setUnitid(unit_record2);
                            priceDataBeans2.setPriceinfo(priceinfoBeans21);
                            mPriceDataBeans.add(priceDataBeans2);
                        }

                        // Third unit position, built the same way as the first.
                        com.landanex.aimi.business.bean.response.sale.GoodsPriceInfoBean priceDataBeans3 = new com.landanex.aimi.business.bean.response.sale.GoodsPriceInfoBean();
                        List<com.landanex.aimi.business.bean.response.sale.GoodsPriceInfoChildBean> priceinfoBeans31 = new ArrayList<>();
                        String unit_record3 = "";
                        if (unitPriceEntities3.size() > 0) {
                            priceinfoBeans31.clear();

                            for (UnitPriceEntity unitPriceEntity : unitPriceEntities3) {
                                com.landanex.aimi.business.bean.response.sale.GoodsPriceInfoChildBean priceinfoBean = new com.landanex.aimi.business.bean.response.sale.GoodsPriceInfoChildBean();
                                priceinfoBean.setPriceid(unitPriceEntity.getPrice_id());
                                priceinfoBean.setPrice(unitPriceEntity.getPrice());
                                unit_record3 = unitPriceEntity.getUnit_id();
                                priceinfoBeans31.add(priceinfoBean);
                            }
                            priceDataBeans3.setPriceinfo(priceinfoBeans31);
                            priceDataBeans3.setSpecid(dataBean.getSpec_id());
                            priceDataBeans3.setUnitid(unit_record3);
                            priceDataBeans3.setPriceinfo(priceinfoBeans31);
                            mPriceDataBeans.add(priceDataBeans3);
                        }

                    }
                    // Nothing is sent when no spec has any unit.
                    if (mPriceDataBeans.size() > 0) {
                        // Wraps the collected entries. Its price list is copied into goodsPost
                        // just below.
                        mMultPrice_specReqEntity = new MultPrice_specReqEntity();
                        mMultPrice_specReqEntity.setPriceDataBeans(mPriceDataBeans);
                        LogUtil.i("mPriceDataBeans", "--mPriceDataBeans-entity:" + new Gson().toJson(mPriceDataBeans));

                        //保存到GoodsData类里面
                        GoodsData.goodsMultPriceSpec = myBeans;

                        // GoodsData.goodsMultPriceSpec now holds this same list, set just above.
                        // initData falls back to it when no "bean" extra is passed.
                        GoodsSaveReqEntity goodsPost = new GoodsSaveReqEntity();
                        // goodsId comes from the "goodsId" extra read in initData.
                        goodsPost.setGoods_id(goodsId);
                        // Only the "edit" and "add_draft" tags send a request. With any other
                        // non-null tag nothing is sent and the screen stays open.
                        goodsPost.setPrices(mMultPrice_specReqEntity.getPriceDataBeans());

                        // The update request. A success response reaches loadData, which closes
                        // the screen.
                        if (requestTag.equals("edit"))
                            mPresenter.update_goods_post(goodsPost, 0);
                        else if (requestTag.equals("add_draft")) {
                            // The draft save sends the price list as a JSON string under the
                            // "prices" key.
                            String price = CommonUtils.setEmptyStr(new Gson().toJson((goodsPost.getPrices())));
                            KLog.e("2 保存草稿 售价= " + price);
                            // The draft save passes the "prices" key, the JSON text, and the act
                            // and is_draft_edit values read from the intent.
                            mPresenter.save_goods_draft("prices", price, act, is_draft_edit, 0);
                        }


                    }
                } else {
                    // Shown when at least one unit price is empty. Nothing is stored or sent.
                    ToastUtil.error("请填写价格");
                }


                break;
            default:
                break;
        }
    }

    /**
     * 判断是否填写了所有的项
     */
    private boolean judgeIsFillInValue() {
        // Any unit price that is empty per CommonUtils.isEmpty makes this false. With no specs or
        // no units it stays true.
        boolean flag = true;
        for (MultPrice_specEntity.DataBean dataBean : myBeans) {
            for (MultPrice_specEntity.DataBean.ChildDataBean item : dataBean.getChildData()) {
                for (MultPrice_specEntity.DataBean.ChildDataBean.ChildSonDataBean childSonDataBean : item.getChildSonData()) {
                    if (CommonUtils.isEmpty(childSonDataBean.getPrice())) {
                        flag = false;
                        // This break only leaves the unit loop. The outer loops keep running, but
                        // flag never returns to true, so the result is the same.
                        break;
                    }
                }
            }
        }
        return flag;
    }

    /**
     * 填入第一行最小单位的价格 最小单位即不带括号的单位
     */
    private void fillInTheFirstMinUnitPrice() {
        // With no specs there is nothing to copy from, and the adapter is not refreshed.
        if (myBeans.size() > 0) {
            MultPrice_specEntity.DataBean.ChildDataBean.ChildSonDataBean childSonData = null;
            for (MultPrice_specEntity.DataBean.ChildDataBean item : myBeans.get(0).getChildData()) {  //第一个规格下的每个价格项
                // Reset for each price item, so a price item without a minimum unit does not reuse
                // the previous item's source.
                childSonData = null;
                for (int i = 0; i < item.getChildSonData().size(); i++) {//找到第一个不带括号的单位，即最小单位
                    MultPrice_specEntity.DataBean.ChildDataBean.ChildSonDataBean childSonDataBean = item.getChildSonData().get(i);
                    // A unit with neither "(" nor ")" counts as the minimum unit. Only the first
                    // such unit in each price item of the first spec is used as the source price.
                    if (!childSonDataBean.getUnit().contains("(") && !childSonDataBean.getUnit().contains(")")) {
                        childSonData = childSonDataBean;
                        break;
                    }
                }


                // A price item of the first spec with only bracketed units is skipped. Its units
                // in every spec keep their prices.
                if (childSonData == null) continue;

                //最小单位数量
                String cover_num = "";

                //处理每个规格下同一价格项的单位价格
                for (int i = 0; i < myBeans.size(); i++) {//规格(父)
                    MultPrice_specEntity.DataBean myBean = myBeans.get(i);
                    for (int j = 0; myBean.getChildData() != null && j < myBean.getChildData().size(); j++) {//一个规格(父)下 多个的价格项(子)
                        MultPrice_specEntity.DataBean.ChildDataBean childData = myBean.getChildData().get(j);
                        //价格项一样
                        if (item.getPrice_id().equals(childData.getPrice_id())) {
                            for (int k = 0; k < childData.getChildSonData().size(); k++) {
                                MultPrice_specEntity.DataBean.ChildDataBean.ChildSonDataBean childSonData2 = childData.getChildSonData().get(k);
                                // Only units with both "(" and ")" are priced by cover count. A
                                // unit with one bracket falls to the else branch and takes the
                                // source price unchanged.
                                if (childSonData2.getUnit().contains("(") && childSonData2.getUnit().contains(")")) {
                                    //覆盖数量
                                    if (!TextUtils.isEmpty(childSonData2.getUnit())) {
                                        // Reads the cover count from a unit shaped like
                                        // "箱(12个)": the leading number inside the brackets, "12".
                                        cover_num = readCoverNum(childSonData2.getUnit());
                                    } else {
                                        cover_num = "1";
                                    }

                                    //带括号的单位价格等于最小单位的价格*当前单位的最小单位覆盖数量
                                    if (!TextUtils.isEmpty(childSonData.getPrice())) {
                                        // A bracketed unit costs the minimum-unit price times its
                                        // cover count, e.g. 2.5 × 12 = 30, formatted by
                                        // ArithUtils.double2Str.
                                        String v = ArithUtils.double2Str(ArithUtils.mul(Double.parseDouble(cover_num), Double.parseDouble(childSonData.getPrice())));
                                        // The price is changed in place inside myBeans, so the
                                        // adapter shows it after notifyDataSetChanged.
                                        childSonData2.setPrice(v);
                                    } else {
                                        childSonData2.setPrice("");
                                    }
                                } else {

                                    // A unit without brackets takes the source price itself. It
                                    // goes through double2Str so it is stored in the same format
                                    // as the computed prices.
                                    if (!TextUtils.isEmpty(childSonData.getPrice())) {//不带括号的单位，价格直接等于最小单位的价格
                                        childSonData2.setPrice(ArithUtils.double2Str(Double.parseDouble(childSonData.getPrice())));
                                    } else {
                                        childSonData2.setPrice("");
                                    }
                                }

                            }

                        }
                    }

                }
            }

            // The prices were changed in place in the list the adapter already holds, so a notify
            // is enough here.
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void initData() {
        super.initData();
        Gson gson = new Gson();
        // The request tag comes from the "edit" extra; commit compares it with "edit" and
        // "add_draft".
        requestTag = getIntent().getStringExtra("edit");
        // Passed unchanged to the draft save.
        act = getIntent().getStringExtra("act");
        // -1 when the extra is missing.
        is_draft_edit = getIntent().getIntExtra("is_draft_edit", -1);
        // Sent as the goods id in the commit request.
        goodsId = getIntent().getStringExtra("goodsId");
        EditGoodsPriceinfoEntity priceinfoEntity = (EditGoodsPriceinfoEntity) getIntent().getSerializableExtra("bean");//之前设置的价格

        // Without a "bean" extra, or with one whose priceinfo is null, the list comes from
        // GoodsData.
        if (priceinfoEntity != null && priceinfoEntity.getPriceinfo() != null) {

            // Flattens the extra into one entry per spec, unit and price item. Example: spec A
            // listed twice, once for unit 个 with p1 at 2.5 and once for 箱 with p1 at 30, gives two
            // flat entries.
            List<PriceEditEntity> priceEditEntities = new ArrayList<>();
            for (com.landanex.aimi.business.bean.response.sale.GoodsPriceInfoBean priceinfoBeanX : priceinfoEntity.getPriceinfo()) {
                if (CommonUtils.isNotEmptyObj(priceinfoBeanX.getPriceinfo())) {
                    for (com.landanex.aimi.business.bean.response.sale.GoodsPriceInfoChildBean priceinfoBean : priceinfoBeanX.getPriceinfo()) {
                        PriceEditEntity priceEditEntity = new PriceEditEntity();
                        priceEditEntity.setSpecid(priceinfoBeanX.getSpecid());
                        priceEditEntity.setUnitid(priceinfoBeanX.getUnitid());
                        priceEditEntity.setSpecName(priceinfoBeanX.getSpecname());
                        priceEditEntity.setUnitName(priceinfoBeanX.getUnitname());
                        priceEditEntity.setPrice(priceinfoBean.getPrice());
                        priceEditEntity.setPriceid(priceinfoBean.getPriceid());
                        priceEditEntity.setPriceName(priceinfoBean.getPricename());
                        priceEditEntities.add(priceEditEntity);
                    }
                }
            }

            // Spec ids that already have a group, so the same spec never makes two groups.
            List<String> spec = new ArrayList<>();
            for (com.landanex.aimi.business.bean.response.sale.GoodsPriceInfoBean priceinfoBeanX : priceinfoEntity.getPriceinfo()) {
                // Only the first entry for each spec id builds a group. Later entries with the
                // same spec id contribute units through priceEditEntities instead.
                if (!spec.contains(priceinfoBeanX.getSpecid())) {//先根据 规格分
                    spec.add(priceinfoBeanX.getSpecid());

                    // In the example, spec A becomes one group. Its price items come from the
                    // first entry for A, and its units are gathered from the flat list: p1 gets 个
                    // 2.5 and 箱 30.
                    MultPrice_specEntity.DataBean dataBean = new MultPrice_specEntity.DataBean();
                    dataBean.setSpec_id(priceinfoBeanX.getSpecid());
                    dataBean.setSpec_name(priceinfoBeanX.getSpecname());
                    List<MultPrice_specEntity.DataBean.ChildDataBean> childData = new ArrayList<>();
                    if (CommonUtils.isNotEmptyObj(priceinfoBeanX.getPriceinfo())) {

                        // Price items come only from this first entry for the spec. A price id
                        // that appears only in a later entry of the same spec gets no row.
                        for (com.landanex.aimi.business.bean.response.sale.GoodsPriceInfoChildBean item : priceinfoBeanX.getPriceinfo()) {//再根据 价格项 分
                            MultPrice_specEntity.DataBean.ChildDataBean childDataBean = new MultPrice_specEntity.DataBean.ChildDataBean();
                            childDataBean.setPrice_name(item.getPricename());
                            childDataBean.setPrice_id(item.getPriceid());

                            //当前价格项下 有多个单位 多个项
                            List<MultPrice_specEntity.DataBean.ChildDataBean.ChildSonDataBean> childSonData = new ArrayList<>();
                            for (PriceEditEntity priceEditEntity : priceEditEntities) {

                                // Every flattened entry with this price id and spec id becomes a
                                // unit row, so a group's units follow the order of the incoming
                                // entries.
                                if (priceEditEntity.getPriceid().equals(item.getPriceid())&&priceEditEntity.getSpecid().equals(priceinfoBeanX.getSpecid())) {
                                    MultPrice_specEntity.DataBean.ChildDataBean.ChildSonDataBean childSonDataBean = new MultPrice_specEntity.DataBean.ChildDataBean.ChildSonDataBean();
                                    childSonDataBean.setUnit(priceEditEntity.getUnitName());
                                    childSonDataBean.setUnit_id(priceEditEntity.getUnitid());
                                    childSonDataBean.setPrice(priceEditEntity.getPrice());

                                    // psort carries the price id; commit sends it as priceid.
                                    childSonDataBean.setPsort(priceEditEntity.getPriceid());
                                    childSonData.add(childSonDataBean);
                                }

                            }
                            // A price item with no matching flat entries keeps an empty unit list.
                            childDataBean.setChildSonData(childSonData);
                            childData.add(childDataBean);
                        }
                    }

                    dataBean.setChildData(childData);
                    // Each group is added to myBeans, and a separate copy of it goes to
                    // originalBeans just below.
                    myBeans.add(dataBean);

                    //记录原始数据，用于重置
                    originalBeans.add(deepCopy(dataBean));
                }
            }

        } else {
            // Shares the list stored by a previous commit. originalBeans stays empty on this path.
            myBeans = GoodsData.goodsMultPriceSpec;
        }
        // Debug logs of the working list and of the reset copy.
        KLog.i("MultSpecEntity:" + gson.toJson(myBeans));
        KLog.i("MultSpecEntity2:" + gson.toJson(originalBeans));
        // The adapter gets the current myBeans field, which is the list the ShowChild callback and
        // commit read.
        mAdapter.setNewData(myBeans);
        //展开
        for (int i = 0; i < mAdapter.getGroupCount(); i++) {
            // Every group is expanded before the height is measured, so the measured height
            // includes the unit rows.
            mElv.expandGroup(i);
        }
        // Sized again after expansion so the list shows all groups and their rows at full height.
        ToolUtil.setListViewHeightBasedOnChildren(mElv);
    }

    /**
     * 判断是否有数据
     */
    private boolean isData() {
        if (null == mMultSpecEntity || null == mMultSpecEntity.getData() || mMultSpecEntity.getData().size() <= 0) {
            return false;
        }
        if (null == mMultSpecEntity || null == mMultSpecEntity.getData() || mMultSpecEntity.getData().size() <= 0) {
            return false;
        }
        if (null == mMultUnitEntity || null == mMultUnitEntity.getData() || mMultUnitEntity.getData().size() <= 0) {
            return false;
        }
        return true;
    }

    /**
     * Returns the leading digits and dots inside the first pair of brackets, or "1" if none are
     * there. Example: "箱(12个)" gives start 2, close 5, inner "12个", end 2, result "12". "包(半)"
     * gives "1", and "袋(0.5kg)" gives "0.5".
     */
    private String readCoverNum(String unit) {
        int start = unit.indexOf("(") + 1;
        // If no ")" follows, the inner text runs to the end of the unit.
        int close = unit.indexOf(")", start);
        String inner = unit.substring(start, close < 0 ? unit.length() : close);
        int end = 0;
        while (end < inner.length() && ((inner.charAt(end) >= '0' && inner.charAt(end) <= '9')
                || inner.charAt(end) == '.')) {
            end++;
        }
        return end > 0 ? inner.substring(0, end) : "1";
    }

    //深克隆
    private MultPrice_specEntity.DataBean deepCopy(MultPrice_specEntity.DataBean dataBean) {
        MultPrice_specEntity.DataBean dataBeanN = new MultPrice_specEntity.DataBean();
        dataBeanN.setSpec_id(dataBean.getSpec_id());
        dataBeanN.setSpec_name(dataBean.getSpec_name());
        List<MultPrice_specEntity.DataBean.ChildDataBean> childData = new ArrayList<>();
        for (int i = 0; dataBean.getChildData() != null && i < dataBean.getChildData().size(); i++) {
            MultPrice_specEntity.DataBean.ChildDataBean childDataBean = new MultPrice_specEntity.DataBean.ChildDataBean();
            // The price item's own price is set to empty; the unit prices are copied.
            childDataBean.setPrice("");
            childDataBean.setPrice_id(dataBean.getChildData().get(i).getPrice_id());
            childDataBean.setPrice_name(dataBean.getChildData().get(i).getPrice_name());
            childDataBean.setPsort(dataBean.getChildData().get(i).getPsort());
            List<MultPrice_specEntity.DataBean.ChildDataBean.ChildSonDataBean> childSonData = new ArrayList<>();
            for (int j = 0; dataBean.getChildData().get(i).getChildSonData() != null && j < dataBean.getChildData().get(i).getChildSonData().size(); j++) {
                MultPrice_specEntity.DataBean.ChildDataBean.ChildSonDataBean childSonDataBean = new MultPrice_specEntity.DataBean.ChildDataBean.ChildSonDataBean();
                // Each unit's covernum, price, psort, unit name and unit id are copied. The price
                // strings are shared, which is harmless because strings cannot change.
                childSonDataBean.setCovernum(dataBean.getChildData().get(i).getChildSonData().get(j).getCovernum());
                childSonDataBean.setPrice(dataBean.getChildData().get(i).getChildSonData().get(j).getPrice());
                childSonDataBean.setPsort(dataBean.getChildData().get(i).getChildSonData().get(j).getPsort());
                childSonDataBean.setUnit(dataBean.getChildData().get(i).getChildSonData().get(j).getUnit());
                childSonDataBean.setUnit_id(dataBean.getChildData().get(i).getChildSonData().get(j).getUnit_id());
                childSonData.add(childSonDataBean);
            }
            childDataBean.setChildSonData(childSonData);
            childData.add(childDataBean);
        }
        dataBeanN.setChildData(childData);
        return dataBeanN;
    }


    @Override
    public void OnClick(List childDataBeans) {
        List<MultPrice_specEntity.DataBean.ChildDataBean> mygetChildData = new ArrayList<>();
        // The items are copied into a local list so the dialog callback below can refer to them.
        mygetChildData.addAll(childDataBeans);
        //确定自动改价
        if (judgeIsFillInValue()) {//价格已全部填写时先给个提示框
            DialogSettings.style = DialogSettings.STYLE.STYLE_KONGZUE;
            MessageDialog.show(this, "提示", "该操作会覆盖掉原有数据，是否继续？", "是", "否").setButtonOrientation(LinearLayout.HORIZONTAL).setOnOkButtonClickListener(new OnDialogButtonClickListener() {
                @Override
                public boolean onClick(BaseDialog baseDialog, View v) {
                    fillInTheFirstMinUnitPrice2(mygetChildData);//按自动改价的价格填入
                    return false;
                }
            });
        } else {
            fillInTheFirstMinUnitPrice2(mygetChildData);//按自动改价的价格填入
        }

    }

    //自动改价：按输入的各价格项价格重新计算每个单位的价格
    private void fillInTheFirstMinUnitPrice2(List<MultPrice_specEntity.DataBean.ChildDataBean> mygetChildData) {
        // With no specs nothing is changed and the adapter is not refreshed.
        if (myBeans.size() > 0) {
            for (int i = 0; i < myBeans.size(); i++) {
                MultPrice_specEntity.DataBean myBean = myBeans.get(i);
                for (int j = 0; myBean.getChildData() != null && j < myBean.getChildData().size(); j++) {
                    MultPrice_specEntity.DataBean.ChildDataBean childData = myBean.getChildData().get(j);

                    // Each entered price item is compared with each price item of the spec. Price
                    // items with no entered match keep their prices.
                    for (int k = 0; k < mygetChildData.size(); k++) {
                        MultPrice_specEntity.DataBean.ChildDataBean newChild = mygetChildData.get(k);
                        //价格项一样
                        if (newChild.getPrice_id().equals(childData.getPrice_id())) {
                            for (int l = 0; l < childData.getChildSonData().size(); l++) {
                                MultPrice_specEntity.DataBean.ChildDataBean.ChildSonDataBean childSonData2 = childData.getChildSonData().get(l);
                                // The bracket test is the same as in the quick fill, so both fills
                                // price a unit the same way.
                                if (childSonData2.getUnit().contains("(") && childSonData2.getUnit().contains(")")) {
                                    //覆盖数量
                                    String cover_num;
                                    if (!TextUtils.isEmpty(childSonData2.getUnit())) {
                                        // As in the quick fill: "箱(12个)" gives "12".
                                        cover_num = readCoverNum(childSonData2.getUnit());
                                    } else {
                                        cover_num = "1";
                                    }
                                    //带括号的单位价格等于输入的价格*当前单位的最小单位覆盖数量
                                    if (!TextUtils.isEmpty(newChild.getPrice())) {
                                        // A bracketed unit gets the entered price times its cover
                                        // count, e.g. 2.5 entered for "箱(12个)" gives 30.
                                        String v = ArithUtils.double2Str(ArithUtils.mul(Double.parseDouble(cover_num), Double.parseDouble(newChild.getPrice())));
                                        childSonData2.setPrice(v);
                                    } else {
                                        childSonData2.setPrice("");
                                    }
                                } else {

                                    if (!TextUtils.isEmpty(newChild.getPrice())) {//不带括号的单位，价格直接等于输入的价格
                                        childSonData2.setPrice(ArithUtils.double2Str(Double.parseDouble(newChild.getPrice())));
                                    } else {
                                        childSonData2.setPrice("");
                                    }
                                }

                            }


                        }


                    }
                }
            }
            // Passes the same myBeans list back to the adapter so the new prices are shown.
            mAdapter.setNewData(myBeans);
        }
    }


}
