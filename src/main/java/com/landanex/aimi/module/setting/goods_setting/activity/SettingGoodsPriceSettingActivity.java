/*
 * Shows and edits the price tiers of one goods template. onCreate reads the template id, quote
 * type, a hide flag and two check values from the intent, and initView builds the adapter over the
 * entities list. initData fills the labels and requests both the template (reply type 8) and the
 * price list. Each edit changes entities in place and posts the whole list back (type 6), after
 * which the list is reloaded. loadData branches on BaseEntity.getType using the tags 5 to 8 passed
 * to the presenter calls, and the saves tagged 5 and 7 post refresh_goods_tpl_setting, which this
 * activity also listens for.
 */
package com.landanex.aimi.module.setting.goods_setting.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.request.AddPriceReqEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.goods.GoodsPriceEntity;
import com.landanex.aimi.business.bean.response.goods.TplListResEntity;
import com.landanex.aimi.business.contract.SaleContract;
import com.landanex.aimi.business.model.SaleModel;
import com.landanex.aimi.business.presenter.SalePresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.setting.goods_setting.adapter.SettingGoodsPriceSettingAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.DialogUtils;
import com.landanex.aimi.shared.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

/**
 * 商品模板设置 价格设置
 */
public class SettingGoodsPriceSettingActivity extends BaseOptimizeFrameActivity<SalePresenter, SaleModel> implements
        SaleContract.View {
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.rl_quote)
    RelativeLayout rlQuote;
    @BindView(R.id.tv_quote)
    TextView tv_quote;
    /**
     * Holds the same item objects the adapter shows, in the same order, so an adapter position
     * indexes straight into this list; saveData sends it whole.
     */
    private List<GoodsPriceEntity.DataBean> entities = new ArrayList<>();
    public SettingGoodsPriceSettingAdapter mAdapter;
    private Context mContext;

    private String quoteType;
    private String tplId;
    private int from;//1 时隐藏报价方式

    private String couponCheck;//是否启用优惠券
    private String linePriceCheck;//是否启用线上零售价

    @BindView(R.id.ll_line_price)
    LinearLayout llLinePrice;//线上商品零售价
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.cb_check)
    CheckBox cbCheck;

    /**
     * Launches with request code 100 and only type and id, so couponCheck and linePriceCheck start
     * null until the template reply (type 8) fills them.
     */
    public static void startResult(Activity activity,String type,String id){
        Intent intent = new Intent(activity,SettingGoodsPriceSettingActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("type",type);
        intent.putExtra("id",id);
        activity.startActivityForResult(intent,100);
    }

    /**
     * The two check values travel under the extra keys name and title, which onCreate reads back
     * into couponCheck and linePriceCheck.
     */
    public static void start(Context context, String type, String id,String couponCheck,String linePriceCheck){
        Intent intent = new Intent(context,SettingGoodsPriceSettingActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("type",type);
        intent.putExtra("id",id);
        intent.putExtra("name",couponCheck);
        intent.putExtra("title",linePriceCheck);
        context.startActivity(intent);
    }

    /**
     * Lets the caller choose the request code and pass from; a from of 1 hides the quote-type row
     * in initData.
     */
    public static void startResult(Activity activity, String type, String id, int from, int requestCode) {
        Intent intent = new Intent(activity,SettingGoodsPriceSettingActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("type",type);
        intent.putExtra("id",id);
        intent.putExtra("from",from);
        activity.startActivityForResult(intent,requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_goods_price_setting);
        mContext = this;
        quoteType = getIntent().getStringExtra("type");
        tplId = getIntent().getStringExtra("id");
        // Defaults to 0 when the extra is absent, which keeps the quote row visible.
        from = getIntent().getIntExtra("from",0);

        couponCheck = getIntent().getStringExtra("name");
        linePriceCheck = getIntent().getStringExtra("title");
    }

    @Override
    public void initView() {
        super.initView();
        mAdapter = new SettingGoodsPriceSettingAdapter(R.layout.item_setting_goods_price_setting,
                entities,quoteType);
        RecyclerViewHelper.initRecyclerViewV(mContext,mRv,false,mAdapter);
    }

    @Override
    public void initData() {
        super.initData();
        setViewStatus();
        // Any non-null linePriceCheck, whatever its value, strikes through the title and money
        // text; setFlags replaces the paint's existing flags with these two.
        if (linePriceCheck != null){
            tvTitle.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG|Paint.ANTI_ALIAS_FLAG);
            tvMoney.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG|Paint.ANTI_ALIAS_FLAG);
        }
        rlQuote.setVisibility(from==1?View.GONE:View.VISIBLE);
        // The two requests run independently; their replies arrive in loadData as a type 8
        // BaseEntity and as a GoodsPriceEntity.
        getTplData();
        getPriceLs();
    }

    private void getTplData() {
        mPresenter.execUrl(UrlConstants.get_goods_tpl(), 8);
    }

    private void getPriceLs() {
        mPresenter.getPrice_ls(this);
    }

    /**
     * Only the codes 0, 1 and 2 change the label; an empty or unknown value leaves tv_quote as it
     * was.
     */
    private void setViewStatus(){
        if (CommonUtils.isNotEmptyStr(quoteType)) {
            if ("0".equals(quoteType)) {
                tv_quote.setText("无关联报价");
            } else if ("1".equals(quoteType)) {
                tv_quote.setText("按单位报价");
            } else if ("2".equals(quoteType)) {
                tv_quote.setText("按规格报价");
            }
        }
    }

    @Override
    public void initListener() {
        super.initListener();

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {

                if (view.getId()==R.id.root){
                    // Only an enabled tier (status 1) can become the default. Every tier's isod is
                    // set to 2 and the tapped one's to 1, so exactly one default is saved; for
                    // example, tapping position 2 of three tiers saves isod values 2, 2, 1.
                    if ("1".equals(entities.get(position).getStatus())) {
                        for (int i = 0; i < entities.size(); i++) {
                            entities.get(i).setIsod("2");
                        }
                        entities.get(position).setIsod("1");
                        saveData();
                    }else {
                        ToastUtil.error("该价格档未开启");
                    }
                }

                if (view.getId()==R.id.iv_switch){
                    // Toggles between 1 and 2; any status other than 1, including null, becomes 1.
                    if ("1".equals(entities.get(position).getStatus())){
                        entities.get(position).setStatus("2");
                    }else {
                        entities.get(position).setStatus("1");
                    }
                    saveData();
                }

                if (view.getId()==R.id.tv_edit_swipemenu){
                    editDialog(position);
                }
            }
        });

        cbCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Saves the template's pricec field as 1 when checked and 2 when not, tagged 7 so
                // loadData can recognise the reply.
                String value = isChecked?"1":"2";
                mPresenter.tpl_save_post(tplId, "pricec", value, 7);
            }
        });

        //接受信号刷新
        mPresenter.mRxManager.on("refresh_goods_tpl_setting", new Action1<Object>() {
            // Because this activity itself posts this event after the replies tagged 5 and 7, its
            // own saves lead to a fresh template request and a type 8 reply.
            @Override
            public void call(Object o) {
                //重新请求接口
                getTplData();
            }
        });
    }

    @Override
    public void loadData(Object o) {
        if (o instanceof GoodsPriceEntity) {
            GoodsPriceEntity entity = (GoodsPriceEntity) o;
            // entities is cleared even when the payload is empty; the adapter only receives new
            // data when the payload has items.
            entities.clear();
            if (CommonUtils.isNotEmptyObj(entity.getData())) {
                entities.addAll(entity.getData());
                mAdapter.setNewData(entity.getData());
            }
        }
        if (o instanceof BaseEntity){
            BaseEntity entity = (BaseEntity) o;
            // Type 5 is the reply to saving price_quote_type in onActivityResult; the label is
            // redrawn from the quoteType already stored there.
            if (entity.getType() == 5){
                //通知商品模板页面刷新数据
                mPresenter.mRxManager.post("refresh_goods_tpl_setting","");
                setViewStatus();
            }
            // Type 6 is the reply to saveData; reloading the list replaces local edits with the
            // server's copy.
            if (entity.getType() == 6){
                getPriceLs();
            }
            if (entity.getType() == 7){
                //通知商品模板页面刷新数据
                mPresenter.mRxManager.post("refresh_goods_tpl_setting","");
            }
            // Type 8 is the template reply. Once initListener has run, setChecked fires the
            // checkbox listener whenever the state changes, which posts pricec again.
            if (entity.getType() == 8){
                TplListResEntity entity1 = (TplListResEntity) mPresenter.toBean(TplListResEntity.class, entity);
                TplListResEntity.DataBean data = entity1.getData();
                if (data!=null){
                    couponCheck = data.getMoney_q();
                    linePriceCheck = data.getPricec();
                    cbCheck.setChecked("1".equals(linePriceCheck));
                }
            }
        }
    }

    @Override
    public void loadNoData(Object o) {
        // Only an empty price-list reply is handled here: the list and adapter are cleared and the
        // base class's empty view is shown.
        if (o instanceof GoodsPriceEntity) {
            entities.clear();
            mAdapter.setNewData(entities);
            mAdapter.setEmptyView(mEmptyView);
        }
    }

    @OnClick({R.id.returnTv, R.id.rl_quote})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnTv:
                finish();
                break;
            case R.id.rl_quote:
                // Opens the picker in quote mode (tag 1) with request code 100, which
                // onActivityResult matches.
                SettingGoodsQuote_typeActivity.startResult2(this,quoteType,"1",couponCheck,tplId);
                break;
        }
    }

    private void saveData() {
        AddPriceReqEntity reqEntity = new AddPriceReqEntity();
        // Sends every tier, not just the changed one, so the server receives the full current
        // state.
        reqEntity.setSetval(entities);
        mPresenter.price_save_post(mContext,reqEntity,6);
    }

    private void editDialog(final int position){
        DialogUtils.showEditHintDialog("编辑",entities.get(position).getTitle(),
                R.string.input_price_name,new DialogUtils.DialogEditListenter() {

            @Override
            public void OnCancelClick() {

            }

            @Override
            public void OnSureClick(String msg) {
                // Cancel leaves the tier untouched; confirming stores the new title and saves the
                // whole list.
                entities.get(position).setTitle(msg);
                saveData();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 200 is the result code the quote-type picker sets when a row is tapped. Its type extra
        // holds the chosen id 0, 1 or 2, which is saved with reply tag 5.
        if (requestCode == 100 && resultCode == 200) {
            quoteType = data.getStringExtra("type");
            mPresenter.tpl_save_post(tplId, "price_quote_type", quoteType,
                    5);
        }
    }
}
