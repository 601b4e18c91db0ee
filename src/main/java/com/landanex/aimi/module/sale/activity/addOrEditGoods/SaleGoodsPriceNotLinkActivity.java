/*
 * Shows the goods price types that have no unit or spec link as an editable list, prefills them
 * with prices passed in, and on confirm either returns the prices to the caller or saves them
 * through the presenter. initData reads the intent extras, builds the adapter and requests the
 * price list (type 3000). loadData merges the filled prices into the rows and also handles the
 * save response. The list mPriceList is shared by the adapter callbacks, the merge step and the
 * confirm step, and maxPrice and minPrice carry values from the confirm click to the save
 * response.
 */
package com.landanex.aimi.module.sale.activity.addOrEditGoods;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.google.gson.Gson;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.MultPriceEntity;
import com.landanex.aimi.business.bean.request.GoodsSaveReqEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.goods.GoodsPriceEntity;
import com.landanex.aimi.business.bean.response.sale.GoodsPriceInfoBean;
import com.landanex.aimi.business.bean.response.sale.GoodsPriceInfoChildBean;
import com.landanex.aimi.business.contract.SaleContract;
import com.landanex.aimi.business.model.SaleModel;
import com.landanex.aimi.business.presenter.SalePresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.sale.adapter.SaleGoodsInfoSelectPriceNotLinkAdapter;
import com.landanex.aimi.module.setting.goods_setting.activity.SettingGoodsPriceSettingActivity;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.DataHelp;
import com.landanex.aimi.shared.util.Global;
import com.socks.library.KLog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

//无关联的价格
public class SaleGoodsPriceNotLinkActivity extends BaseOptimizeFrameActivity<SalePresenter, SaleModel> implements SaleContract.View {

    private Context mContext;

    /**
     * Built over mPriceList itself, so edits written into the list through the listeners are the
     * same objects the confirm step reads.
     */
    public SaleGoodsInfoSelectPriceNotLinkAdapter mAdapter;
    private List<GoodsPriceEntity.DataBean> mPriceList = new ArrayList<>();

    private MultPriceEntity mMultPriceEntity;
    private String gdid;//商品ID

    /**
     * Stays 0 when started through start2, which sends no "from" extra, so that path always saves
     * instead of returning a result.
     */
    private int mFrom = 0; // 1 直接返回价格结果
    /**
     * Set on each confirm click and read again in loadData when the save response arrives, so the
     * save result carries the range of the last confirm.
     */
    private double maxPrice;//最大值
    private double minPrice;//最小值
    /**
     * Prices already entered elsewhere, read from the "price_list" extra and only used to prefill
     * rows after the list loads; may be null.
     */
    private List<GoodsPriceInfoBean> mFilledPriceList;
    @BindView(R.id.rlv_notlink)
    RecyclerView rlv_notlink;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.tv_sure)
    TextView tvSure;

    /**
     * @param context
     * @param list     已填的价格
     * @param goodsId    商品id
     */
    public static void start2(Context context, List<GoodsPriceInfoBean> list,String goodsId) {
        Intent intent = new Intent(context, SaleGoodsPriceNotLinkActivity.class);
        // CLEAR_TOP with SINGLE_TOP reuses an existing instance at the top of the task instead of
        // stacking a second copy.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("price_list", (Serializable) list);
        intent.putExtra("goodsId",goodsId);
        context.startActivity(intent);
    }

    /**
     * @param activity
     * @param list     已填的价格
     * @param reCode   请求码
     * @param from     1:直接返回价格结果    其他:保存商品价格
     * @param goodsId  商品id，from 不为1时保存用
     */
    public static void startResult3(Activity activity, List<GoodsPriceInfoBean> list, int reCode, int from, String goodsId) {
        Intent intent = new Intent(activity, SaleGoodsPriceNotLinkActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("price_list", (Serializable) list);
        intent.putExtra("from", from);
        intent.putExtra("goodsId", goodsId);
        // The caller gets resultCode 200 with "maxPrice", "minPrice" and, when from is 1, the
        // price list under "data".
        activity.startActivityForResult(intent, reCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_goods_info_select_price_not_link);
        ButterKnife.bind(this);
        mContext = this;
    }

    @Override
    public void initData() {
        super.initData();
        // Missing extras fall back to 0 and null.
        mFrom = getIntent().getIntExtra("from", 0);
        gdid = getIntent().getStringExtra("goodsId");
        mFilledPriceList = (List<GoodsPriceInfoBean>) getIntent().getSerializableExtra("price_list");
        // Only the save path hides the add and confirm buttons, based on the shared goods status;
        // with from 1 both keep their layout visibility.
        if (mFrom == 0){
            ivAdd.setVisibility(DataHelp.goodsStatus == 0 ? View.VISIBLE : View.GONE);
            tvSure.setVisibility(DataHelp.goodsStatus == 0 ? View.VISIBLE : View.GONE);
        }
        initAdapter();
        getPriceList();
    }

    private void getPriceList() {
        String domain = UrlConstants.get_price_list(1);
        // 3000 is the request type that loadData and loadNoData check to tell this list response
        // from the save response.
        mPresenter.execUrl(domain, 3000);
    }

    @Override
    public void initView() {
        super.initView();
    }

    private void initAdapter() {
        mAdapter = new SaleGoodsInfoSelectPriceNotLinkAdapter(mPriceList);
        RecyclerViewHelper.initRecyclerViewV(mContext, rlv_notlink, false, mAdapter);
    }

    @Override
    public void initListener() {
        super.initListener();
        mAdapter.setShowChildListener(new SaleGoodsInfoSelectPriceNotLinkAdapter.ShowChildListener() {
            @Override
            public void ShowChild(int viewId, String data) {
                // The first callback argument is used as a row index into mPriceList, so it must
                // match the adapter position.
                mPriceList.get(viewId).setPriceTxt(data);
            }//价格
        });
        mAdapter.setCouponChildListener(new SaleGoodsInfoSelectPriceNotLinkAdapter.ShowCouponChildListener() {
            @Override
            public void ShowChild(int viewId, String money) {
                mPriceList.get(viewId).setMoney_q(money);
            }//优惠券
        });
    }

    public void back(View view) {
        finish();
    }

    @Override
    public void loadData(Object object) {
        if (object instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) object;
            // Any other type is treated as the reply to update_goods_post2 from the confirm click.
            if (baseEntity.getType() == 3000) {
                GoodsPriceEntity entity = (GoodsPriceEntity) mPresenter.toBean(GoodsPriceEntity.class, baseEntity);
                mPriceList.clear();
                mPriceList.addAll(entity.getData());
                //划线价
                if (CommonUtils.showLinePriceLayout()) {
                    // A synthetic strikethrough-price row with psort "0" is put first, so the
                    // confirm step sends it as "price0" and makes it the default price.
                    GoodsPriceEntity.DataBean dataBean2 = new GoodsPriceEntity.DataBean();
                    dataBean2.setTitle("划线价");
                    dataBean2.setPsort("0");
                    dataBean2.setPriceid("price0");
                    mPriceList.add(0, dataBean2);
                    // 价格类型: price0 划线价
                    if (!mPriceList.get(0).getPriceid().equals("price0")) {//没有 划线价 next
                        mPriceList.add(0, dataBean2);
                    }
                }
                // Prefill rule: a filled child whose priceid equals "price" + psort copies its
                // price and coupon amount into that row, e.g. psort "2" matches "price2". The
                // "price0" row always takes the filled bean's pricec instead.
                if (mFilledPriceList != null && mFilledPriceList.size() > 0) {
                    for (GoodsPriceInfoBean priceInfoBean : mFilledPriceList) {
                        for (GoodsPriceInfoChildBean b : priceInfoBean.getPriceinfo()) {
                            for (GoodsPriceEntity.DataBean dataBean : mPriceList) {
                                if (b.getPriceid().equals("price" + dataBean.getPsort())) {
                                    dataBean.setPriceTxt(b.getPrice());
                                    dataBean.setMoney_q(b.getMoney_q());
                                }
                                if (TextUtils.equals(dataBean.getPriceid(),"price0")){
                                    dataBean.setPriceTxt(priceInfoBean.getPricec());
                                }
                            }
                        }
                    }
                }
                mAdapter.setNewData(mPriceList);
                List<GoodsPriceEntity.DataBean> myBeans = mPriceList;
                KLog.e("myBeans= " + new Gson().toJson(myBeans));
            } else {
                // Save succeeded: tells other screens to refresh goods info, then returns the
                // range computed at the confirm click.
                mPresenter.mRxManager.post("refresh_goods_info", false);
                Intent intent = new Intent();
                intent.putExtra("maxPrice", Global.subZeroAndDot("" + maxPrice));//最大值
                intent.putExtra("minPrice", Global.subZeroAndDot("" + minPrice));//最小值
                setResult(200, intent);
                finish();
            }
        }
    }

    @Override
    public void loadNoData(Object object) {
        // Cast without a type check, so the presenter must always pass a BaseEntity here.
        BaseEntity baseEntity = (BaseEntity) object;
        if (baseEntity.getType() == 3000) {
            mPriceList.clear();
            mAdapter.setNewData(mPriceList);
            // Only an empty list response shows the empty view; a failed save leaves the screen
            // open.
            mAdapter.setEmptyView(mEmptyView);
        }
    }

    @OnClick({R.id.returnTv, R.id.iv_add, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnTv:
                finish();
                break;
            case R.id.iv_add://价格设置
                // Opens price settings with request code 100; onActivityResult reloads the list
                // when it returns.
                SettingGoodsPriceSettingActivity.startResult(this, "", "", 1, 100);
                break;
            case R.id.tv_sure:
                if (mPriceList.isEmpty()) {
                    break;
                }
                List<GoodsPriceInfoBean> lists = new ArrayList();
                // All rows go into one price bean with unit and spec "0", one child per row in
                // list order.
                GoodsPriceInfoBean bean = new GoodsPriceInfoBean();
                bean.setUnitid("0");
                bean.setSpecid("0");
                List<GoodsPriceInfoChildBean> beans2 = new ArrayList<>();
                for (GoodsPriceEntity.DataBean data : mPriceList) {
                    GoodsPriceInfoChildBean childBean = new GoodsPriceInfoChildBean();
                    childBean.setPrice(data.getPriceTxt());
                    childBean.setPriceid("price" + data.getPsort());
                    childBean.setMoney_q(data.getMoney_q());
                    beans2.add(childBean);
                }
                // The first row's price becomes the default price; with the strikethrough row
                // shown, that is the strikethrough price.
                bean.setPricec(beans2.get(0).getPrice());//第一个为默认
                bean.setPriceinfo(beans2);
                lists.add(bean);

                GoodsSaveReqEntity entity = new GoodsSaveReqEntity();
                entity.setGoods_id(gdid);
                entity.setPrices(lists);
                entity.setUp_key("price");
                KLog.i("无关联 售价= " + CommonUtils.setEmptyStr(new Gson().toJson(entity.getPrices())));
                //最大值最小值
                if (!TextUtils.isEmpty(beans2.get(0).getPrice())) {
                    maxPrice = Double.parseDouble(beans2.get(0).getPrice());
                    minPrice = Double.parseDouble(beans2.get(0).getPrice());
                } else {
                    maxPrice = 0d;
                    minPrice = 0d;
                }
                for (int i = 0; i < lists.size(); i++) {
                    GoodsPriceInfoBean priceInfoBean = lists.get(i);
                    for (int j = 0; j < priceInfoBean.getPriceinfo().size(); j++) {
                        GoodsPriceInfoChildBean priceInfoChildBean = priceInfoBean.getPriceinfo().get(j);
                        if (!TextUtils.isEmpty(priceInfoChildBean.getPrice())) {
                            if (minPrice > Double.parseDouble(priceInfoChildBean.getPrice())) {
                                minPrice = Double.parseDouble(priceInfoChildBean.getPrice());
                            }
                            if (maxPrice < Double.parseDouble(priceInfoChildBean.getPrice())) {
                                maxPrice = Double.parseDouble(priceInfoChildBean.getPrice());
                            }
                        } else {
                            if (minPrice > 0d) {
                                minPrice = 0d;
                            }
                            if (maxPrice < 0d) {
                                maxPrice = 0d;
                            }
                        }
                    }
                }

                KLog.i("1 售价最大最小值= " + maxPrice + "------" + minPrice);
                if (mFrom == 1) { // 直接返回价格结果
                    Intent intent = new Intent();
                    intent.putExtra("maxPrice", Global.subZeroAndDot("" + maxPrice));//最大值
                    intent.putExtra("minPrice", Global.subZeroAndDot("" + minPrice));//最小值
                    intent.putExtra("data", (Serializable) lists);
                    setResult(200, intent);
                    finish();
                } else {// 保存商品价格
                    // The result is sent later from loadData, once the save response arrives.
                    mPresenter.update_goods_post2(entity, 1);
                }

                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads on any result code, since the price types may have changed in settings.
        if (requestCode == 100) {
            getPriceList();
        }
    }
}
