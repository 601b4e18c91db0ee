/*
 * Shows two cost settings of a goods settings entity and lets the user change them: the quote type
 * and whether cost is on. The caller passes the status, the quote type and a serializable entity
 * as extras. onCreate reads them into costOpen, quote_type and entity, and the toggle listener
 * SettingGoodsCostSettingActivity$1 also reads and writes these fields. Each change is written
 * into the entity and sent through the presenter with request type 5. The type 5 reply in loadData
 * posts a refresh event and redraws the view.
 */
package com.landanex.aimi.module.setting.goods_setting.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.request.order.setting.GoodsSettingReqEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.contract.SaleContract;
import com.landanex.aimi.business.model.SaleModel;
import com.landanex.aimi.business.presenter.SalePresenter;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity;

import java.io.Serializable;

/**
 * <pre>
 *     desc   : 商品成本设置
 * </pre>
 */
public class SettingGoodsCostSettingActivity extends BaseOptimizeFrameActivity<SalePresenter, SaleModel>  implements SaleContract.View {
    private Context mContext;
    private String quote_type;
    @BindView(R.id.tv_quote)
    TextView tvQuote;
    @BindView(R.id.iv_switch)
    ImageView ivCheck;
    /**
     * setViewStatus shows "1" as checked; the toggle listener flips the value between "1" and "2".
     */
    String costOpen;
    /**
     * Shared with the toggle listener, which sets its cost before saving.
     */
    GoodsSettingReqEntity entity;

    /**
     * Starts with request code 100. The entity must implement Serializable, or the cast throws
     * ClassCastException. The flags bring an existing instance in the task forward and clear
     * activities above it, instead of creating another.
     */
    public static void startResult(Activity activity,String type,String string, Object entity) {
        Intent intent = new Intent(activity, SettingGoodsCostSettingActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("status", string);
        intent.putExtra("type", type);
        intent.putExtra("data", (Serializable) entity);
        activity.startActivityForResult(intent, 100);
    }

    /**
     * Passes the same extras as startResult, but returns no result to the caller.
     */
    public static void start(Context context, String type, String string, Object entity) {
        Intent intent = new Intent(context, SettingGoodsCostSettingActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("status", string);
        intent.putExtra("type", type);
        intent.putExtra("data", (Serializable) entity);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_goods_cost_setting);
        mContext = this;
        // A missing extra leaves its field null. setViewStatus then shows the switch unchecked and
        // leaves the quote label as it was.
        quote_type = getIntent().getStringExtra("type");
        costOpen = getIntent().getStringExtra("status");
        entity = (GoodsSettingReqEntity) getIntent().getSerializableExtra("data");
    }

    @Override
    public void initView() {
        super.initView();
        setViewStatus();
    }

    @Override
    public void initData() {
        super.initData();

    }


    /**
     * Maps quote type "0", "1" or "2" to a label, and any other value leaves the current text. For
     * example, quote_type "1" with costOpen "2" shows the per-unit label and the unchecked icon.
     */
    private void setViewStatus(){
        if ("0".equals(quote_type)){
            tvQuote.setText("无关联计算");
        }else if ("1".equals(quote_type)){
            tvQuote.setText("按单位计算");
        }else if ("2".equals(quote_type)){
            tvQuote.setText("按规格计算");
        }
        ivCheck.setImageResource("1".equals(costOpen) ? R.drawable.add_member_check_s : R.drawable.add_member_check_n);
    }

    @Override
    public void initListener() {
        super.initListener();
        // toggles cost on/off through the double-click guarded listener
        ivCheck.setOnClickListener(new SettingGoodsCostSettingActivity$1(this));
    }

    @OnClick({R.id.returnTv, R.id.rl_quote})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnTv:
                finish();
                break;
            case R.id.rl_quote:
                // The reply comes back through onActivityResult and is accepted there only under
                // request code 100.
                SettingGoodsQuote_typeActivity.startResult(this, quote_type, "2");
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a reply with request code 100 and result code 200 is applied. The new type is
        // stored, copied into the entity and saved as cost_quote_type.
        if (requestCode == 100 && resultCode == 200) {
            quote_type = data.getStringExtra("type");
            entity.setCost_quote_type(quote_type);
            mPresenter.tpl_save_post(entity.getId(),"cost_quote_type",quote_type,5);
        }
    }

    @Override
    public void loadData(Object object) {
        // Only a BaseEntity reply of type 5 triggers a response. The icon and label are redrawn
        // from fields that the click or the result handler already updated.
        if (object instanceof BaseEntity){
            switch (((BaseEntity) object).getType()){
                // 商品设置新增修改
                case 5:
                    mPresenter.mRxManager.post("refresh_goods_tpl_setting","");
                    setViewStatus();
                    break;
            }
        }
    }

    @Override
    public void loadNoData(Object object) {

    }
}
