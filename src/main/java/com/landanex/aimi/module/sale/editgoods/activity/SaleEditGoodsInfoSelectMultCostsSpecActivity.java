/*
 * Lets the user enter a cost price for every unit of every spec of a goods item and sends those
 * costs to the server. initData builds the grouped list myBeans, with one group per spec and one
 * child per unit. It takes the groups either from the shared GoodsData.goodsMultCosts list or from
 * the flat cost entries in the intent's "bean" extra, and keeps deep copies in originalBeans for
 * reset. The adapter writes typed prices back into myBeans, and quick fill or auto price overwrite
 * them from a base price. Commit flattens them into a request, and loadData stores myBeans back
 * into GoodsData and closes with result 307.
 */
package com.landanex.aimi.module.sale.editgoods.activity;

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
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.EditGoodsCostInfoEntity;
import com.landanex.aimi.business.bean.MultCostReqEntity;
import com.landanex.aimi.business.bean.MultCostsEntity;
import com.landanex.aimi.business.bean.request.GoodsSaveReqEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.goods.GoodsEditResEntity;
import com.landanex.aimi.business.contract.SaleContract;
import com.landanex.aimi.business.model.SaleModel;
import com.landanex.aimi.business.presenter.SalePresenter;
import com.landanex.aimi.module.sale.adapter.SaleGoodsInfoSelectCosts_specAdapter;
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
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class SaleEditGoodsInfoSelectMultCostsSpecActivity extends BaseOptimizeFrameActivity<SalePresenter, SaleModel> implements SaleContract.View, CommonSetEtValueDialog.DialogListenter {
    /**
     * Created in initView over myBeans; initData replaces its data through setNewData, so initView
     * must have run before initData.
     */
    public SaleGoodsInfoSelectCosts_specAdapter mAdapter;
    @BindView(R.id.elv)
    ExpandableListView mElv;
    @BindView(R.id.FastHatchBtn)
    TextView FastHatchBtn;
    /**
     * Working list shown and edited in the list view; when GoodsData.goodsMultCosts is set, this
     * becomes that same list object, so edits reach the shared list directly.
     */
    private List<MultCostsEntity.DataBean> myBeans = new ArrayList<>();
    /**
     * Deep copies of the groups as loaded in initData; only resetToOriginal reads them, and it
     * copies them again so later edits never reach this snapshot.
     */
    private List<MultCostsEntity.DataBean> originalBeans = new ArrayList<>();
    private String requestTag = "";//编辑/保存
    private Context mContext;
    /**
     * act and is_draft_edit come from the intent and are only passed through to save_goods_draft;
     * is_draft_edit is -1 when the extra is missing.
     */
    private String act;
    private int is_draft_edit;
    /**
     * Goods id from the intent, sent as goods_id in the update request.
     */
    private String goodsId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_goods_info_select_mult_costs_spec);
        // Binding after setContentView lets ButterKnife find mElv, FastHatchBtn and the five click
        // targets of onViewClicked in the inflated layout.
        ButterKnife.bind(this);
        mContext = this;
    }


    @Override
    public void initView() {
        super.initView();


        mAdapter = new SaleGoodsInfoSelectCosts_specAdapter(mContext, myBeans);
        mElv.setAdapter(mAdapter);
        ToolUtil.setListViewHeightBasedOnChildren(mElv);

        // The adapter reports each edited cost as text with its group and child position; storing
        // it in myBeans keeps the data in step with the screen, which judgeIsFillInValue and
        // commit both read.
        mAdapter.setShowChildListener(new SaleGoodsInfoSelectCosts_specAdapter.ShowChildListener() {
            @Override
            public void ShowChild(int groupPosition, int childPosition, String str) {
                //成本价
                myBeans.get(groupPosition).getChildData().get(childPosition).setPrice(str);
            }
        });
        //设置点击事件 不收缩
        mElv.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // Returning true consumes the click, so a group never collapses; together with
                // expanding every group in initData, all units stay visible.
                v.setClickable(true);
                return true;
            }
        });

    }

    /**
     * Closes the screen without saving, the same as the returnTv button.
     */
    public void back(View view) {
        finish();
    }

    @Override
    public void loadData(Object o) {
        if (o instanceof BaseEntity) {
            BaseEntity data = (BaseEntity) o;
            ToastUtil.success("保存成功");
            // Posts the refresh_goods_add tag through the presenter's RxManager so subscribers to
            // that tag can reload the goods.
            mPresenter.mRxManager.post("refresh_goods_add", "");
            GoodsData.goodsMultCosts = myBeans;
            setResult(307, new Intent());
            finish();
        }
    }


    @Override
    public void loadNoData(Object o) {

    }


    /**
     * 控件点击事件
     *
     * @param view
     */
    @OnClick({R.id.tv_reset, R.id.tv_auto, R.id.FastHatchBtn, R.id.returnTv, R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            default:
                break;
            case R.id.returnTv:
                finish();
                break;
            case R.id.tv_reset:
                // Reset asks for confirmation only when every price is filled in; otherwise it
                // resets straight away. myBeans is refilled with copies of those taken in initData.
                if(judgeIsFillInValue()){
                    DialogSettings.style = DialogSettings.STYLE.STYLE_KONGZUE;
                    MessageDialog.show(this, "提示", "重置会恢复之前的数据，是否需要重置？", "是", "否").setButtonOrientation(LinearLayout.HORIZONTAL)
                            .setOnOkButtonClickListener(new OnDialogButtonClickListener() {
                                @Override
                                public boolean onClick(BaseDialog baseDialog, View v) {
                                    resetToOriginal();
                                    return false;
                                }
                            });
                }else{
                    resetToOriginal();
                }
                break;
            case R.id.tv_auto:
                // Nothing to price, and the dialog below needs myBeans.get(0).
                if (myBeans.isEmpty()) {
                    break;
                }
                // The dialog only gets the first group, in mode 3; the price typed there comes
                // back through OnClick and is applied to every group by
                // fillInTheFirstMinUnitCost2.
                CommonSetEtValueDialog dialog = new CommonSetEtValueDialog(this, "自动改价", this);
                List<MultCostsEntity.DataBean> temp=new ArrayList<>();
                temp.add(myBeans.get(0));
                dialog.setDialogData(temp,3);
                dialog.show();
                // Clearing these flags lets the dialog's text field take focus and bring up the
                // keyboard.
                dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
                dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                break;
            case R.id.tv_commit:
                // Commit only proceeds when every unit of every spec has a price; otherwise a
                // toast asks for costs.
                if (judgeIsFillInValue()) {
                    MultCostReqEntity multCostBean = new MultCostReqEntity();
                    List<com.landanex.aimi.business.bean.response.sale.GoodsCostInfoBean> costsDataBeans = new ArrayList<>();
                    // Flattens the groups into one cost entry per spec and unit pair; for example,
                    // 2 specs with 3 units each give 6 entries.
                    for (MultCostsEntity.DataBean multCostsBean : myBeans) {
                        for (MultCostsEntity.DataBean.ChildDataBean dataBean : multCostsBean.getChildData()) {
                            com.landanex.aimi.business.bean.response.sale.GoodsCostInfoBean costsDataBean = new com.landanex.aimi.business.bean.response.sale.GoodsCostInfoBean();
                            costsDataBean.setCost(dataBean.getPrice());
                            costsDataBean.setUnitid(dataBean.getUnitId());
                            costsDataBean.setSpecid(dataBean.getSpecId());
                            costsDataBeans.add(costsDataBean);
                        }
                    }
                    multCostBean.setCostsDataBeans(costsDataBeans);

                    GoodsSaveReqEntity goodsSaveReqEntity = new GoodsSaveReqEntity();
                    goodsSaveReqEntity.setGoods_id(goodsId);
                    goodsSaveReqEntity.setCosts(multCostBean.getCostsDataBeans());
                    // The tag edit sends the costs straight to the goods update, and add_draft
                    // saves them as a JSON string under the draft field costs; any other tag
                    // builds the request but sends nothing.
                    if (requestTag.equals("edit")) {
                        mPresenter.update_goods_post(goodsSaveReqEntity, 0);
                    } else if (requestTag.equals("add_draft")) {
                        String costs = CommonUtils.setEmptyStr(new Gson().toJson(goodsSaveReqEntity.getCosts()));
                        KLog.e("草稿 成本= " + costs);
                        mPresenter.save_goods_draft("costs", costs, act, is_draft_edit, 0);
                    }
                } else {
                    ToastUtil.error("请填写成本");
                }
                break;
            case R.id.FastHatchBtn:
                // As with reset, the overwrite warning only appears when every price is filled;
                // with any blank price the fill runs at once.
                if(judgeIsFillInValue()){
                    DialogSettings.style = DialogSettings.STYLE.STYLE_KONGZUE;
                    MessageDialog.show(this, "提示", "快速填充之后会覆盖掉原有数据，是否需要快速填充？", "是", "否").setButtonOrientation(LinearLayout.HORIZONTAL)
                            .setOnOkButtonClickListener(new OnDialogButtonClickListener() {
                                @Override
                                public boolean onClick(BaseDialog baseDialog, View v) {
                                    fillInTheFirstMinUnitCost();
                                    return false;
                                }
                            });
                }else{
                    fillInTheFirstMinUnitCost();
                }

                break;
        }
    }

    /**
     * Returns false when any child in any group has an empty price, and true for an empty list. An
     * empty price ends the scan of its own group only; later groups are still checked, but the
     * result stays false.
     */
    private boolean judgeIsFillInValue(){
        boolean isOK=true;
        for (MultCostsEntity.DataBean multCostsBean : myBeans) {
            for (MultCostsEntity.DataBean.ChildDataBean dataBean : multCostsBean.getChildData()) {
                if (CommonUtils.isEmpty(dataBean.getPrice())) {
                    isOK=false;
                    break;
                }
            }
        }
        return isOK;
    }

    /**
     * Copies again rather than adding originalBeans' own objects, so the snapshot survives edits
     * made after a reset and reset can be used any number of times.
     */
    private void resetToOriginal() {
        myBeans.clear();
        for (MultCostsEntity.DataBean bean : originalBeans) {
            myBeans.add(deepCopy(bean));
        }
        mAdapter.setNewData(myBeans);
    }

    /**
     * 填充第一个基本单位的成本
     */
    private void fillInTheFirstMinUnitCost() {
        if (myBeans.size() > 0) {
            // The base price comes from the first unit in the first group whose name has neither
            // parenthesis, treated as the smallest unit.
            MultCostsEntity.DataBean.ChildDataBean firstMinUnitCost = null;
            List<MultCostsEntity.DataBean.ChildDataBean> data = myBeans.get(0).getChildData();
            for (MultCostsEntity.DataBean.ChildDataBean i : data) {
                //找到第一个不包含（）的单位
                if (!i.getUnitName().contains("(") && !i.getUnitName().contains(")")) {
                    firstMinUnitCost = i;
                    break;
                }
            }


            //进行填充
            for (int j = 0; j < myBeans.size(); j++) {
                MultCostsEntity.DataBean f_data = myBeans.get(j);
                for (int i = 0; f_data.getChildData() != null && i < f_data.getChildData().size(); i++) {
                    MultCostsEntity.DataBean.ChildDataBean s_data = f_data.getChildData().get(i);
                    // A unit name holding both parentheses carries its conversion count. The
                    // characters between the first two and the last two are parsed as a number and
                    // multiplied by the base price; for example, a count of 12 with a base price
                    // of 2.5 gives 30. Other units get the base price itself, and an empty base
                    // price writes 0 to every unit.
                    if (s_data.getUnitName().contains("(") && s_data.getUnitName().contains(")")) {
                        //从单位名称中解析换算数量
                        String covernum = !TextUtils.isEmpty(s_data.getUnitName()) ? s_data.getUnitName().substring(2, s_data.getUnitName().length() - 2) : "1";
                        double result = 0;
                        if (!TextUtils.isEmpty(firstMinUnitCost.getPrice())) {
                            result = ArithUtils.mul(Double.parseDouble(covernum), Double.parseDouble(firstMinUnitCost.getPrice()));
                        }
                        s_data.setPrice(ArithUtils.double2Str(result));
                    } else {
                        double price = 0;
                        if (!TextUtils.isEmpty(firstMinUnitCost.getPrice())) {
                            price = Double.parseDouble(firstMinUnitCost.getPrice());
                        }
                        s_data.setPrice(ArithUtils.double2Str(price));
                    }
                }
            }
            //刷新
            mAdapter.notifyDataSetChanged();
        }


    }

    @Override
    public void initData() {
        super.initData();
        // The intent extra named edit holds the request tag, edit or add_draft, which selects the
        // commit path.
        act=getIntent().getStringExtra("act");
        is_draft_edit=getIntent().getIntExtra("is_draft_edit",-1);
        requestTag = getIntent().getStringExtra("edit");
        goodsId = getIntent().getStringExtra("goodsId");

        KLog.i("GoodsData.goodsMultCosts= "+new Gson().toJson(GoodsData.goodsMultCosts));

        // With no shared list, groups are rebuilt from the flat cost entries of the intent's bean
        // extra; if that extra is missing or has no entries, myBeans stays empty.
        if (GoodsData.goodsMultCosts == null) {
            //编辑/草稿箱编辑 ，没有多规格成本价的时候创建多规格成本
            EditGoodsCostInfoEntity infoBean = (EditGoodsCostInfoEntity) getIntent().getSerializableExtra("bean");
            if(infoBean!=null&&infoBean.getCostInfo()!=null&&infoBean.getCostInfo().size()>0){

                myBeans.clear();
                originalBeans.clear();
                //构建多规格数据
                Set<com.landanex.aimi.business.bean.response.sale.GoodsCostInfoBean> temp_data = new HashSet<>();
                for (com.landanex.aimi.business.bean.response.sale.GoodsCostInfoBean i : infoBean.getCostInfo()) {
                    temp_data.add(i);
                }
                KLog.i("temp_data= "+new Gson().toJson(temp_data));
                if (temp_data.size() > 0) {
                for (com.landanex.aimi.business.bean.response.sale.GoodsCostInfoBean i : temp_data) {
                    MultCostsEntity.DataBean multCostsBean = new MultCostsEntity.DataBean();
                    multCostsBean.setName(i.getSpecname());
                    multCostsBean.setSpecId(i.getSpecid());
                    multCostsBean.setTypeName("规格");
                    List<MultCostsEntity.DataBean.ChildDataBean> childData = new ArrayList<>();
                    // Each group collects, in input order, every cost entry with the same specid
                    // as its children, carrying the unit, the spec and the current cost.
                    for (com.landanex.aimi.business.bean.response.sale.GoodsCostInfoBean j : infoBean.getCostInfo()) {
                        if (multCostsBean.getSpecId().equals(j.getSpecid())) {
                            MultCostsEntity.DataBean.ChildDataBean childDataBean = new MultCostsEntity.DataBean.ChildDataBean();
                            childDataBean.setUnitId(j.getUnitid());
                            childDataBean.setUnitName(j.getUnitname());
                            childDataBean.setSpecId(j.getSpecid());
                            childDataBean.setSpecName(j.getSpecname());
                            childDataBean.setPrice(j.getCost());
                            childData.add(childDataBean);
                        }
                    }
                    multCostsBean.setChildData(childData);
                    myBeans.add(multCostsBean);
                    originalBeans.add(deepCopy(multCostsBean));
                }

                }
            }
        } else {
            // The shared list is reused as is, and originalBeans gets copies so reset can restore
            // the values held on entry.
            myBeans = GoodsData.goodsMultCosts;
            for(int i = 0; GoodsData.goodsMultCosts!=null&&i < GoodsData.goodsMultCosts.size(); i++){
                originalBeans.add( deepCopy(GoodsData.goodsMultCosts.get(i)));
            }
        }

        KLog.i("MultCostsUnit-myBeans:" + new Gson().toJson(myBeans));

        mAdapter.setNewData(myBeans);
        //设置展开列表
        for (int i = 0; i < mAdapter.getGroupCount(); i++) {
                mElv.expandGroup(i);
        }
        ToolUtil.setListViewHeightBasedOnChildren(mElv);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void OnClick(List list) {
        // Copied into a typed list so the anonymous listener below can use it; only the first
        // element's price is read.
        List<MultCostsEntity.DataBean> temp=new ArrayList<>();
        temp.addAll(list);
        // Same rule as quick fill: confirm only when all prices are filled.
        if( judgeIsFillInValue()){
            DialogSettings.style = DialogSettings.STYLE.STYLE_KONGZUE;
            MessageDialog.show(this, "提示", "该操作会覆盖掉原有数据，是否继续？", "是", "否").setButtonOrientation(LinearLayout.HORIZONTAL)
                    .setOnOkButtonClickListener(new OnDialogButtonClickListener() {
                        @Override
                        public boolean onClick(BaseDialog baseDialog, View v) {
                            fillInTheFirstMinUnitCost2(temp);
                            return false;
                        }
                    });

        }else{
            fillInTheFirstMinUnitCost2(temp);
        }
    }

    /**
     * Builds new group and child objects with the same field values, so changing a copy's prices
     * leaves the source untouched. The source's child list must not be null.
     */
    private MultCostsEntity.DataBean deepCopy(MultCostsEntity.DataBean original){
        MultCostsEntity.DataBean copy=new MultCostsEntity.DataBean();
        List<MultCostsEntity.DataBean.ChildDataBean> childData=new ArrayList<>();
       for(int i=0;i<original.getChildData().size();i++){
           MultCostsEntity.DataBean.ChildDataBean child=new MultCostsEntity.DataBean.ChildDataBean();
           child.setCovernum(original.getChildData().get(i).getCovernum());
           child.setSpecId(original.getChildData().get(i).getSpecId());
           child.setSpecName(original.getChildData().get(i).getSpecName());
           child.setUnitId(original.getChildData().get(i).getUnitId());
           child.setUnitName(original.getChildData().get(i).getUnitName());
           child.setPrice(original.getChildData().get(i).getPrice());
           childData.add(child);
       }
       copy.setCovernum(original.getCovernum());
       copy.setMinUnit(original.isMinUnit());
       copy.setName(original.getName());
       copy.setPrice(original.getPrice());
       copy.setTypeName(original.getTypeName());
       copy.setSpecId(original.getSpecId());
       copy.setChildData(childData);
        return  copy;
    }

    /**
     * 按弹窗中填写的价格填充成本
     */
    private void fillInTheFirstMinUnitCost2(List<MultCostsEntity.DataBean> list) {
        // Same conversion as fillInTheFirstMinUnitCost, but the base price comes from the dialog's
        // first element. When that price is empty, units with parentheses keep their current price
        // and plain units are cleared to an empty string, whereas quick fill writes 0.
        if (myBeans.size() > 0) {
            //进行填充
            for (int j = 0; j < myBeans.size(); j++) {
                MultCostsEntity.DataBean f_data = myBeans.get(j);
                for (int i = 0; f_data.getChildData() != null && i < f_data.getChildData().size(); i++) {
                    MultCostsEntity.DataBean.ChildDataBean s_data = f_data.getChildData().get(i);
                    if (s_data.getUnitName().contains("(") && s_data.getUnitName().contains(")")) {
                        //从单位名称中解析换算数量
                        String covernum = !TextUtils.isEmpty(s_data.getUnitName()) ? s_data.getUnitName().substring(2, s_data.getUnitName().length() - 2) : "1";
                        if (!TextUtils.isEmpty(list.get(0).getPrice())) {
                            double result = ArithUtils.mul(Double.parseDouble(covernum), Double.parseDouble(list.get(0).getPrice()));
                            s_data.setPrice(ArithUtils.double2Str(result));
                        }
                    } else {
                        if (!TextUtils.isEmpty(list.get(0).getPrice())) {
                            s_data.setPrice(list.get(0).getPrice());
                        } else {
                            s_data.setPrice("");
                        }
                    }
                }
            }
            //刷新
            mAdapter.setNewData(myBeans);
        }


    }
}
