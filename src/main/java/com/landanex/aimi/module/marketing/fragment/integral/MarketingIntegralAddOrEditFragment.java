/*
 * Screen for creating or editing an integral type of kind 1 or kind 2, as the field comment labels
 * them. newInstance packs the entity and the kind into the arguments, with a null entity meaning
 * create. initData reads them back, sets the title text and, when editing, prefills the name and
 * the remark. Save checks the name and posts id, title, ch and txt through the presenter. loadData
 * receives the response; on a BaseEntity of type 1 it sets result code 200, posts a refresh event
 * and closes the screen.
 */
package com.landanex.aimi.module.marketing.fragment.integral;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.integral.IntegralExchangeTypeEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.ToastUtil;

import java.util.HashMap;

import me.dkzwm.widget.fet.FormattedEditText;

public class MarketingIntegralAddOrEditFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel>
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
     * Sent as the id parameter. It stays "0" unless initData copies an existing entity's id.
     */
    private String mId = "0";
    // 1获取 2兑换
    private int mIntegralType;
    private IntegralExchangeTypeEntity mTypeEntity;

    public static MarketingIntegralAddOrEditFragment newInstance(IntegralExchangeTypeEntity data, int type) {
        Bundle args = new Bundle();
        MarketingIntegralAddOrEditFragment fragment = new MarketingIntegralAddOrEditFragment();
        // The whole entity is stored under the key "id". initData reads it back with the same key,
        // so the two must change together.
        args.putSerializable("id", data);
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_integral_add_type_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
    }

    @Override
    public void initData() {
        // Relies on arguments being set, as newInstance does; a fragment created any other way
        // would throw here.
        mTypeEntity = (IntegralExchangeTypeEntity) getArguments().getSerializable("id");
        mIntegralType = getArguments().getInt("type");
        // The title is set only for kinds 1 and 2; any other kind keeps the layout's default text.
        if (mTypeEntity != null) {// 编辑
            if (mIntegralType == 2) {
                mTvReturn.setText("编辑积分兑换类型");
            } else if (mIntegralType == 1) {
                mTvReturn.setText("编辑积分获取类型");
            }
            mId = mTypeEntity.getId();
            mEdtName.setText(CommonUtils.setEmptyStr(mTypeEntity.getTitle()));
            mEdtRemark.setText(CommonUtils.setEmptyStr(mTypeEntity.getTxt()));
        } else {
            if (mIntegralType == 2) {
                mTvReturn.setText("新增积分兑换类型");
            } else if (mIntegralType == 1) {
                mTvReturn.setText("新增积分获取类型");
            }
        }
    }

    @Override
    public void initListener() {
    }

    @Override
    public void loadData(Object o) {
        // Only a BaseEntity whose type is 1 counts as success. Any other response leaves the
        // screen open and shows nothing from here.
        if (o instanceof BaseEntity && ((BaseEntity) o).getType() == 1) {
            setFragmentResult(200, null);
            // Other screens listening for this exact event name reload their lists.
            mPresenter.mRxManager.post("integral_refresh_page", "");
            pop();
        }
    }

    @Override
    public void loadNoData(Object o) {

    }

    @OnClick({R.id.tv_return, R.id.tv_save})
    public void onViewClicked(View view) {
        // Only the two ids bound by the annotation reach here; any other id falls through with no
        // action.
        switch (view.getId()) {
            case R.id.tv_return:
                pop();
                break;
            case R.id.tv_save:
                commitData();
                break;
        }
    }

    private void commitData() {
        // Trimming first means a name made only of spaces reaches the check as an empty string.
        // The remark may stay empty.
        String s = mEdtName.getText().toString().trim();
        String s2 = mEdtRemark.getText().toString().trim();
        if (CommonUtils.isEmpty(s)) {
            ToastUtil.error("请输入类型名称");
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", mId);
        params.put("title", s);
        params.put("ch", mIntegralType);
        params.put("txt", s2);
        // The result arrives asynchronously in loadData, which closes the screen on success.
        mPresenter.executePostMap(mActivity, UrlConstants.saveIntegralType(), params, 1);
    }
}
