/*
 * Edits the per-unit cost prices of one goods item and saves them as a cost update. initData fills
 * myBeans, the rows the adapter shows and edits, from a cached list in GoodsData or else from the
 * cost info passed in the Intent, and keeps deep copies in originalBeans for reset. The adapter
 * listener writes price edits back into myBeans, the auto button fills all rows from one price
 * entered in a dialog, and commit sends every row through the presenter. A successful reply puts
 * myBeans into GoodsData.goodsMultCosts, posts a refresh event and closes the screen.
 */
package com.landanex.aimi.module.sale.activity.addOrEditGoods.edit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.google.gson.Gson;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.EditGoodsCostInfoEntity;
import com.landanex.aimi.business.bean.MultCostReqEntity;
import com.landanex.aimi.business.bean.MultCostsEntity;
import com.landanex.aimi.business.bean.request.GoodsSaveReqEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.sale.GoodsCostInfoBean;
import com.landanex.aimi.business.contract.SaleContract;
import com.landanex.aimi.business.model.SaleModel;
import com.landanex.aimi.business.presenter.SalePresenter;
import com.landanex.aimi.module.sale.adapter.SaleGoodsInfoSelectMultCostsAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity;
import com.landanex.aimi.shared.util.ArithUtils;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.DataHelp;
import com.landanex.aimi.shared.util.GoodsData;
import com.landanex.aimi.shared.util.LogUtil;
import com.landanex.aimi.shared.widget.dialog.CommonSetEtValueDialog;
import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.util.DialogSettings;
import com.kongzue.dialog.v3.MessageDialog;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.List;

public class SaleEditGoodsInfoSelectMultCostsUnitActivity extends BaseOptimizeFrameActivity<SalePresenter, SaleModel>
        implements SaleContract.View, CommonSetEtValueDialog.DialogListenter {
    @BindView(R.id.bottom_ll)
    LinearLayout llBottom;
    @BindView(R.id.rv)
    RecyclerView mRv;

    public SaleGoodsInfoSelectMultCostsAdapter mAdapter;
    /**
     * Rows shown by the adapter; the adapter is handed this same list, so changes made here appear
     * after setNewData.
     */
    private List<MultCostsEntity.DataBean> myBeans = new ArrayList<>();
    /**
     * Snapshots taken at load time; reset copies from them again, so later edits never reach them.
     */
    private List<MultCostsEntity.DataBean> originalBeans = new ArrayList<>();

    private String goodsId;
    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_goods_info_select_mult_costs);
        mContext = this;
    }

    @Override
    public void initView() {
        super.initView();
        mAdapter = new SaleGoodsInfoSelectMultCostsAdapter<>(R.layout.item_sale_goods_info_select_mult_costs, myBeans,0);
        RecyclerViewHelper.initRecyclerViewV(mContext, mRv, false, mAdapter);
        llBottom.setVisibility(DataHelp.goodsStatus==0? View.VISIBLE: View.GONE);
    }

    @Override
    public void initData() {
        super.initData();
        Intent intent = getIntent();
        EditGoodsCostInfoEntity dataBean = (EditGoodsCostInfoEntity) intent.getSerializableExtra("bean");
        goodsId = getIntent().getStringExtra("goodsId");

        myBeans.clear();
        originalBeans.clear();
        // A non-empty cached list wins over the Intent data; if neither has rows the screen starts
        // empty and the auto button does nothing.
        if (GoodsData.goodsMultCosts!=null&&GoodsData.goodsMultCosts.size()>0){
            for (MultCostsEntity.DataBean b : GoodsData.goodsMultCosts) {
                myBeans.add(deepCopy(b));
                originalBeans.add(deepCopy(b));
            }
        }else{
            if (dataBean!=null&&dataBean.getCostInfo()!=null){
            for (GoodsCostInfoBean b : dataBean.getCostInfo()) {
                MultCostsEntity.DataBean bean = new MultCostsEntity.DataBean();
                bean.setUnitId(b.getUnitid());
                bean.setName(b.getUnitname());
                bean.setCovernum(b.getCovernum());
                bean.setTypeName("单位");
                bean.setPrice(b.getCost());
                myBeans.add(bean);
                // myBeans keeps the new row itself while originalBeans gets a separate copy, so
                // editing a shown price leaves the reset snapshot as it was.
                originalBeans.add(deepCopy(bean));
            }
            }
        }
        KLog.i("MultCostsUnit","--MultCostsUnit-myBeans:"+new Gson().toJson(myBeans));
        mAdapter.setNewData(myBeans);
    }

    @Override
    public void initListener() {
        super.initListener();
        // Depends on initView having already created mAdapter. The adapter reports edited text
        // with a row index, which is used directly as an index into myBeans.
        mAdapter.setShowChildListener((groupPosition, text)->{
            myBeans.get(groupPosition).setPrice(text);
        });
    }

    @Override
    public void loadData(Object mData) {
        // Only a BaseEntity reply counts as success; GoodsData then holds the myBeans list object
        // itself, so a later visit to this screen starts from the saved prices.
        if (mData instanceof BaseEntity){
            GoodsData.goodsMultCosts = myBeans;
            mPresenter.mRxManager.post("refresh_goods_info",false);
            finish();
        }
    }

    @Override
    public void loadNoData(Object mData) {

    }

    @OnClick({R.id.returnTv, R.id.tv_commit, R.id.FastHatchBtn,R.id.tv_auto,R.id.tv_reset})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnTv:
                finish();
                break;
            case R.id.tv_commit:
                // Every row is sent, including rows with empty prices, each tagged with its unit
                // id and spec id "0".
                MultCostReqEntity entity = new MultCostReqEntity();
                List<GoodsCostInfoBean> dataBeans = new ArrayList<>();
                for (MultCostsEntity.DataBean b: myBeans) {
                    GoodsCostInfoBean bean = new GoodsCostInfoBean();
                    bean.setCost(b.getPrice());
                    bean.setUnitid(b.getUnitId());
                    bean.setSpecid("0");
                    dataBeans.add(bean);
                }
                entity.setCostsDataBeans(dataBeans);
                LogUtil.i("MultCostReqEntity", "--MultCostReqEntity-:" + new Gson().toJson(entity));
                GoodsSaveReqEntity entnity = new GoodsSaveReqEntity();
                entnity.setGoods_id(goodsId);
                entnity.setCosts(entity.getCostsDataBeans());
                entnity.setUp_key("cost");
                mPresenter.update_goods_post2(entnity,1);
                break;
            case R.id.tv_auto:
                // With no rows there is no first row to seed the dialog, so the click does
                // nothing.
                if (myBeans.isEmpty()) {
                    break;
                }
                CommonSetEtValueDialog sureDialogFrom = new CommonSetEtValueDialog(this, "自动改价", this);
                List<MultCostsEntity.DataBean> temp = new ArrayList<>();
                // The dialog gets only the first row, which is the same object as in myBeans, and
                // its answer comes back through OnClick.
                temp.add(myBeans.get(0));
                sureDialogFrom.setDialogData(temp,3);
                sureDialogFrom.show();
                // Clearing these window flags lets the dialog's text field take focus and bring up
                // the keyboard; the resize mode makes the window shrink rather than be covered
                // when the keyboard appears.
                sureDialogFrom.getWindow().clearFlags(
                        WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM
                                | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                sureDialogFrom.getWindow().setSoftInputMode(
                        WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                break;
            case R.id.tv_reset:
                // Reset asks for confirmation only when some row has a price; when every price is
                // empty there is nothing to restore and the click does nothing.
                if (judgeIsFillInValue()){
                    DialogSettings.style = DialogSettings.STYLE.STYLE_IOS;
                    MessageDialog.show(this,"提示","重置会恢复之前的数据，是否需要重置？","是","否")
                            .setButtonOrientation(0).setOnOkButtonClickListener(new OnDialogButtonClickListener() {
                        @Override
                        public boolean onClick(BaseDialog baseDialog, View v) {
                            // Rows are rebuilt from fresh copies, so edits made after this reset
                            // still cannot change originalBeans.
                            myBeans.clear();
                            for (MultCostsEntity.DataBean b : originalBeans) {
                                myBeans.add(deepCopy(b));
                            }
                            mAdapter.setNewData(myBeans);
                            return false;
                        }
                    });
                }
                break;
        }
    }

    /**
     * Returns true as soon as one row has a non-empty price; an empty list gives false. It decides
     * whether an action would overwrite entered data and so needs confirmation.
     */
    private boolean judgeIsFillInValue() {
        boolean isFull = false;
        for (MultCostsEntity.DataBean b : myBeans) {
            if (!CommonUtils.isEmpty(b.getPrice())){
                isFull = true;
                break;
            }
        }
        return isFull;
    }
    @Override
    public void OnClick(List list, String price) {
        // The dialog's list is copied before the possible confirmation, and the price of its first
        // element is what fills the rows.
        List<MultCostsEntity.DataBean> temp = new ArrayList<>();
        temp.addAll(list);

        // Overwriting goes ahead at once when no price has been entered yet; otherwise it waits
        // for the user to confirm.
        if (judgeIsFillInValue()){
            DialogSettings.style = DialogSettings.STYLE.STYLE_IOS;
            MessageDialog.show(SaleEditGoodsInfoSelectMultCostsUnitActivity.this,"提示","该操作会覆盖掉原有数据，是否继续？","是","否")
                    .setButtonOrientation(0).setOnOkButtonClickListener(new OnDialogButtonClickListener() {
                @Override
                public boolean onClick(BaseDialog baseDialog, View v) {
                    fastFillInTheCostWithFirstMinUnit2(temp,price);
                    return false;
                }
            });
        }else{
            fastFillInTheCostWithFirstMinUnit2(temp,price);
        }
    }


    /**
     * Makes a new row with each field copied across, so the copy and its source can be edited
     * independently.
     */
    private MultCostsEntity.DataBean deepCopy(MultCostsEntity.DataBean data){
        MultCostsEntity.DataBean bean = new MultCostsEntity.DataBean();
        bean.setCovernum(data.getCovernum());
        bean.setMinUnit(data.isMinUnit());
        bean.setName(data.getName());
        bean.setPrice(data.getPrice());
        bean.setCovernum(data.getCovernum());
        bean.setTxt(data.getTxt());
        bean.setTypeName(data.getTypeName());
        bean.setUnitId(data.getUnitId());
        bean.setUnitName(data.getUnitName());
        return bean;
    }

    //从最小的单位一次推算
    private void fastFillInTheCostWithFirstMinUnit2( List<MultCostsEntity.DataBean> temp,String price) {
        // Applies the first price in temp to every row. Rows whose name contains both ( and ) get
        // that price times covernum, and other rows get the price as entered. For example, a price
        // of 2.5 with covernum 12 gives 30, formatted by ArithUtils.double2Str. An empty price
        // clears every row, and a non-numeric price makes Double.parseDouble throw
        // NumberFormatException.
        for (int i = 0; i < myBeans.size(); i++){
            MultCostsEntity.DataBean bean = myBeans.get(i);
            if (bean.getName().contains("(")&&bean.getName().contains(")")){
                int num = bean.getCovernum();
                if (! TextUtils.isEmpty(temp.get(0).getPrice())){
                    bean.setPrice(ArithUtils.double2Str(ArithUtils.mul(num,Double.parseDouble(temp.get(0).getPrice()))));
                }else{
                    bean.setPrice("");
                }
            }else{
                if (! TextUtils.isEmpty(temp.get(0).getPrice())){
                    bean.setPrice(temp.get(0).getPrice());
                }else{
                    bean.setPrice("");
                }
            }
        }
        mAdapter.setNewData(myBeans);
    }
}
