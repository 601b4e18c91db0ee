/*
 * Lets the user create or edit a voucher type made of a name and a remark. start packs an optional
 * existing entity and an integer kind into the intent. initData reads them back, picks one of four
 * titles and pre-fills the fields when an entity is present. Tapping save runs commitData, which
 * checks the name and posts the form through the presenter. loadData closes the screen and posts a
 * refresh event once the response is a BaseEntity whose type is 1.
 */
package com.landanex.aimi.module.sale.activity.asw;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.integral.IntegralExchangeTypeEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity2;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.ToastUtil;

import java.util.HashMap;

import me.dkzwm.widget.fet.FormattedEditText;

/**
 * 消费券兑换或者获取类型添加或者编辑
 */
public class SaleVouchersTypeAddOrEditActivity extends BaseOptimizeFrameActivity2<CommonPresenter, CommonModel>
        implements CommonContract.View {

    @BindView(R.id.tv_return)
    TextView mTvReturn;
    @BindView(R.id.edt_name)
    FormattedEditText mEdtName;
    @BindView(R.id.edt_remark)
    FormattedEditText mEdtRemark;
    @BindView(R.id.tv_save)
    TextView mTvSave;
    /**
     * Stays "0" unless an existing entity supplies its id, so a new type is saved with id "0".
     */
    private String mId = "0";
    private IntegralExchangeTypeEntity mTypeEntity;
    /**
     * Kind chosen by the caller: 2 and 1 select the exchange and obtain titles and the value is
     * sent as "ch". A missing extra gives -1, which leaves the title as the layout sets it.
     */
    private int mVouchersType;

    /**
     * Pass null as typeEntity to open in add mode; the entity is read back with
     * getSerializableExtra under "bean".
     */
    public static void start(Context mContext, IntegralExchangeTypeEntity typeEntity, int vouchersType) {
        Intent starter = new Intent(mContext, SaleVouchersTypeAddOrEditActivity.class);
        starter.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        starter.putExtra("type", vouchersType);
        starter.putExtra("bean", typeEntity);
        mContext.startActivity(starter);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_integral_add_type_layout);
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        mTypeEntity = (IntegralExchangeTypeEntity) getIntent().getSerializableExtra("bean");
        mVouchersType = getIntent().getIntExtra("type", -1);
        // A non-null entity means edit mode: its id replaces the "0" default and its title and
        // text fill the two fields.
        if (mTypeEntity != null) {
            if (mVouchersType == 2) {
                mTvReturn.setText("编辑消费券兑换类型");
            } else if (mVouchersType == 1) {
                mTvReturn.setText("编辑消费券获取类型");
            }
            mId = mTypeEntity.getId();
            mEdtName.setText(CommonUtils.setEmptyStr(mTypeEntity.getTitle()));
            mEdtRemark.setText(CommonUtils.setEmptyStr(mTypeEntity.getTxt()));
        } else {
            if (mVouchersType == 2) {
                mTvReturn.setText("新增消费券兑换类型");
            } else if (mVouchersType == 1) {
                mTvReturn.setText("新增消费券获取类型");
            }
        }
    }

    @Override
    public void initListener() {

    }

    @Override
    public void loadData(Object data) {
        if (data instanceof BaseEntity) {
            // Only a type of 1 counts as success; any other result keeps the form open with its
            // input.
            if (((BaseEntity) data).getType() == 1) {
                // Posts the "integral_refresh_page" event with an empty payload through the
                // presenter's RxManager before closing.
                mPresenter.mRxManager.post("integral_refresh_page", "");
                finish();
            }
        }
    }

    @Override
    public void loadNoData(Object data) {

    }

    @OnClick({R.id.tv_return, R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_return:
                finish();
                break;
            case R.id.tv_save:
                commitData();
                break;
        }
    }

    private void commitData() {
        String name = mEdtName.getText().toString().trim();
        String remark = mEdtRemark.getText().toString().trim();
        // A name that is empty after trimming, such as three spaces, shows a toast and sends
        // nothing; the remark may be empty.
        if (CommonUtils.isEmpty(name)) {
            ToastUtil.error("请输入类型名称");
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", mId);
        map.put("title", name);
        map.put("ch", mVouchersType);
        map.put("txt", remark);
        // The map carries id, title, the kind as "ch" and the remark as "txt"; the trailing 1 goes
        // to the presenter along with the request.
        mPresenter.executePostMap(this, UrlConstants.vouchersTypeAddOrEditSave(), map, 1);
    }
}
