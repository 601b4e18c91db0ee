/*
 * Shows and edits one cloud store's customer settings: a phone toggle, a second toggle stored as
 * open_yk, and labels for the returning-customer pricing of goods and of projects. initData reads
 * the store id from the launching intent, and freshen posts it to /compset/yunshopset_info.
 * loadData copies that reply into the string fields and views. A toggle tap posts to
 * /compset/yunshopset_save, and the success reply calls freshen again, so the screen redraws from
 * the server reply rather than from local edits. The price rows open child screens, and a result
 * code of 200 from any of them triggers the same re-fetch.
 */
package com.landanex.aimi.module.setting.store.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.request.CloudStoreSettingReqEntity;
import com.landanex.aimi.business.bean.response.CloudStoreSettingResEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.module.common.NaviBarActivity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.LogUtil;
import com.landanex.aimi.shared.util.ToastUtil;

import java.util.HashMap;

public class CustomerSettingActivity extends NaviBarActivity<CommonPresenter, CommonModel> implements CommonContract.View{
    private Context mContext;
    /**
     * Request code for the returning-customer price screens. The new-customer default price
     * screens use this value plus one, 101, and onActivityResult tells the two kinds apart only by
     * these codes.
     */
    private static final int REQUEST_GOODS_PRICE = 100;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tvCheck_open_yk)
    TextView tvCheck_open_yk;
    @BindView(R.id.tvIs_price)
    TextView tvIs_price;
    @BindView(R.id.tvPrice_i_yk)
    TextView tvPrice_i_yk;
    @BindView(R.id.tv_project_price_old)
    TextView tvProjectPriceOld;
    @BindView(R.id.tv_project_price_new)
    TextView tvProjectPriceNew;
    @BindView(R.id.rl_goods_price_old)
    RelativeLayout rlGoodsOldPrice;
    @BindView(R.id.rl_goods_price_new)
    RelativeLayout rlGoodsNewPrice;
    @BindView(R.id.rl_project_price_old)
    RelativeLayout rlProjectOldPrice;
    @BindView(R.id.rl_project_price_new)
    RelativeLayout rlProjectNewPrice;
    /**
     * Last shopset_info block received; each load copies the flag and price fields below out of
     * it.
     */
    private CloudStoreSettingResEntity.DataBean.ShopsetInfoBean myInfo;
    private String id;
    private String open_yk;
    //是否显示老客户价格
    private String is_price;
    //老客户价格字段
    private String price_i_yk;
    //老客户价格名称
    private String price_i_yk_name;
    //老客户优先报上次价格
    private String isprice_pre;

    //项目：是否显示老客户价格
    private String yy_is_price;
    //项目：老客户价格字段
    private String yy_price_i_yk;
    //老客户优先报上次价格
    private String yy_isprice_pre;
    //老客户价格名称
    private String yy_price_i_yk_name;

    /**
     * Phone toggle state from is_cellphone. "1" draws the checked background and a tap sends "2";
     * any other value, null included, draws the unchecked background and a tap sends "1".
     */
    private String mPhoneOpen;

    /**
     * Launches with the store id under the extra "id". With CLEAR_TOP and SINGLE_TOP, an existing
     * instance of this screen in the task is reused and the screens above it are dropped, instead
     * of a second copy being stacked.
     */
    public static void start(Context context,String cloudStoreId) {
        Intent intent = new Intent(context, CustomerSettingActivity.class);
        intent.putExtra("id", cloudStoreId);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settings_cloud_store_activity_customer);
        ButterKnife.bind(this);
        setTitle("客户设置");
        // Used to build the child-screen intents and the save requests.
        mContext = this;
    }

    @Override
    public void initView() {
        super.initView();
        // The goods price rows show only when the user holds right "35", and the project rows only
        // with "50". Hidden rows are GONE, so their cases in onViewClicked cannot fire.
        rlGoodsOldPrice.setVisibility(CommonUtils.containsMyRights("35") ? View.VISIBLE : View.GONE);
        rlGoodsNewPrice.setVisibility(CommonUtils.containsMyRights("35") ? View.VISIBLE : View.GONE);
        rlProjectOldPrice.setVisibility(CommonUtils.containsMyRights("50") ? View.VISIBLE : View.GONE);
        rlProjectNewPrice.setVisibility(CommonUtils.containsMyRights("50") ? View.VISIBLE : View.GONE);
    }

    @Override
    public void initData() {
        super.initData();
        // Store id from start(). Every request and child intent on this screen sends it, so it
        // must be read before freshen runs.
        id = getIntent().getStringExtra("id");
        freshen();
    }


    @Override
    public void loadData(Object data) {
        // Replies are routed by API path, compared ignoring case. A reply for any other path, or
        // an object that is not a BaseEntity, is ignored.
        if(data instanceof BaseEntity){
            BaseEntity dataEntity = (BaseEntity) data;
            if (dataEntity.getApi().equalsIgnoreCase("/compset/yunshopset_info")) {
                LogUtil.i("/compset/yunshopset_info", "---/compset/yunshopset_info" + new Gson().toJson(dataEntity));
                CloudStoreSettingResEntity resEntity = mPresenter.toBean(CloudStoreSettingResEntity.class, dataEntity);
                CloudStoreSettingResEntity.DataBean data2 = resEntity.getData();
                // With no data block, the fields and views keep their previous values.
                if (data2 == null) {
                    return;
                }
                myInfo = data2.getShopset_info();
                open_yk = myInfo.getOpen_yk();
                mPhoneOpen = myInfo.getIs_cellphone();
                yy_is_price = myInfo.getYy_is_price();
                yy_isprice_pre = myInfo.getYy_isprice_pre();
                yy_price_i_yk = myInfo.getYy_price_i_yk();
                yy_price_i_yk_name = myInfo.getYy_price_i_yk_name();

                isprice_pre = myInfo.getIsprice_pre();
                is_price = myInfo.getIs_price();
                price_i_yk = myInfo.getPrice_i_yk();
                price_i_yk_name = myInfo.getPrice_i_yk_name();

                //开关勾选状态
                tvPhone.setBackground("1".equals(mPhoneOpen)?getResources().getDrawable(R.drawable.add_member_check_s):getResources().getDrawable(R.drawable.add_member_check_n));
                tvCheck_open_yk.setBackground("1".equals(open_yk)?getResources().getDrawable(R.drawable.add_member_check_s):getResources().getDrawable(R.drawable.add_member_check_n));
                //商品价格
                if("1".equals(isprice_pre)){
                    tvIs_price.setText("老客户优先报上次价");
                }else if("1".equals(is_price)){
                    tvIs_price.setText("显示价格");
                }else{
                    tvIs_price.setText("隐藏价格");
                }
                tvPrice_i_yk.setText(CommonUtils.setEmptyStr(price_i_yk_name));

                //项目价格
                if("1".equals(yy_isprice_pre)){
                    tvProjectPriceOld.setText("老客户优先报上次价");
                }else if("1".equals(yy_is_price)){
                    tvProjectPriceOld.setText("显示价格");
                }else{
                    tvProjectPriceOld.setText("隐藏价格");
                }
                tvProjectPriceNew.setText(CommonUtils.setEmptyStr(yy_price_i_yk_name));
            }else if (dataEntity.getApi().equalsIgnoreCase("/compset/yunshopset_save")) {
                // The toggles do not change local state themselves, so this re-fetch is what moves
                // the checkbox to the saved value.
                ToastUtil.success(dataEntity.getMsg());
                freshen();
            }
        }
    }

    @Override
    public void loadNoData(Object data) {

    }

    @OnClick({R.id.rl_goods_price_old, R.id.rl_goods_price_new, R.id.rl_project_price_old, R.id.rl_project_price_new,
            R.id.tv_phone,R.id.tvCheck_open_yk})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_phone:
                //切换手机号开关
                if("1".equals(mPhoneOpen)){
                    commitPhone("2");
                }else {
                    commitPhone("1");
                }
                break;
            case R.id.tvCheck_open_yk:
                // Same toggle rule for open_yk, sent through commitData.
                if("1".equals(open_yk)){
                   commitData("2");
                }else {
                    commitData("1");
                }
                break;
            case R.id.rl_goods_price_old://商品老客户价格
                // Passes the current goods flags and the store id so the child screen can start
                // from them; its result comes back under code 100.
                Intent intent = new Intent(mContext, CustomerOldPriceSettingActivity.class);
                intent.putExtra("is_price",is_price);
                intent.putExtra("isprice_pre",isprice_pre);
                intent.putExtra("id",id);
                startActivityForResult(intent, REQUEST_GOODS_PRICE);
                break;
            case R.id.rl_goods_price_new://商品老客户新增用户默认价格
                // Goods default price screen; its result comes back under code 101.
                Intent intent2 = new Intent(mContext, CustomerNewPriceSettingActivity.class);
                intent2.putExtra("price_i_yk",price_i_yk);
                intent2.putExtra("id",id);
                startActivityForResult(intent2, REQUEST_GOODS_PRICE+1);
                break;
            case R.id.rl_project_price_old://项目老客户价格
                // The project screens get the project flags but the same two request codes as the
                // goods screens, so either kind of result triggers the same refresh.
                CustomerOldProPriceSettingActivity.start(this,id,yy_is_price,yy_isprice_pre,REQUEST_GOODS_PRICE);
                break;
            case R.id.rl_project_price_new://项目老客户新增用户默认价格
                CustomerNewProPriceSettingActivity.start(this,id,yy_price_i_yk,REQUEST_GOODS_PRICE+1);
                break;
        }
    }

    /**
     * Body carries only id and open_yk. The reply arrives in loadData under the save path.
     */
    private void commitData(String open_yk) {
        CloudStoreSettingReqEntity reqEntity = new CloudStoreSettingReqEntity();
        reqEntity.setId(id);
        reqEntity.setOpen_yk(open_yk);
        Gson gson = new Gson();
        LogUtil.i("/compset/yunshopset_save", "/compset/yunshopset_save="+gson.toJson(reqEntity));
        mPresenter.execPostBody(mContext,"/compset/yunshopset_save", gson.toJson(reqEntity));
    }

    /**
     * Same save endpoint as commitData, but the body sets only is_cellphone.
     */
    private void commitPhone(String is_cellphone) {
        CloudStoreSettingReqEntity reqEntity = new CloudStoreSettingReqEntity();
        reqEntity.setId(id);
        reqEntity.setIs_cellphone(is_cellphone);
        Gson gson = new Gson();
        LogUtil.i("/compset/yunshopset_save", "/compset/yunshopset_save="+gson.toJson(reqEntity));
        mPresenter.execPostBody(mContext,"/compset/yunshopset_save", gson.toJson(reqEntity));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request or result code, for example a cancelled child screen, leaves the
        // screen unchanged.
        if((requestCode == REQUEST_GOODS_PRICE+1)&&resultCode == 200){
            //新增用户默认价格商品
            freshen();
        }else if((requestCode == REQUEST_GOODS_PRICE)&&resultCode == 200){
            //老客户价格商品
            freshen();
        }
    }

    /**
     * Sends the store id as a map through execPost, whereas saves send a JSON body through
     * execPostBody.
     */
    private void freshen(){
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", id);
        mPresenter.execPost(this, "/compset/yunshopset_info", params);
    }
}
