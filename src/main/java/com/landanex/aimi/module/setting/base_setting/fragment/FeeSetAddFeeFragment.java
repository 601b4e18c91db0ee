/*
 * Form for adding or editing one fee: name, fee type, amount and remark. The id argument picks the
 * mode: a non-empty id other than "0" loads the existing fee with code 2, and loadData then fills
 * the fields. Choosing a type opens FeeSetFeeTypeFragment for a result. Saving posts the form with
 * code 1, after which the fragment returns result 200 and closes.
 */
package com.landanex.aimi.module.setting.base_setting.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.setting.FeeSetFeeInfoResEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.ToastUtil;

import java.util.HashMap;

import me.dkzwm.widget.fet.FormattedEditText;

public class FeeSetAddFeeFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel>
        implements CommonContract.View {
    @BindView(R.id.tv_return)
    TextView tvReturn;
    @BindView(R.id.tv_fee_type)
    TextView tvFeeType;
    @BindView(R.id.edt_name)
    FormattedEditText edtName;
    @BindView(R.id.edt_money)
    FormattedEditText edtMoney;
    @BindView(R.id.edt_remark)
    FormattedEditText edtRemark;

    /**
     * Empty until initData reads the argument. It is sent back unchanged on save, so an add sends
     * whatever non-edit id was passed in.
     */
    private String mId = "";// 编辑的费用id
    /**
     * Set from the loaded fee or from the type picker's result; it stays empty if neither has
     * happened.
     */
    private String mTypeId = "";// 费用种类id

    public static FeeSetAddFeeFragment newInstance(String id) {
        Bundle args = new Bundle();
        args.putString("id", id);
        FeeSetAddFeeFragment fragment = new FeeSetAddFeeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_fee_set_add_fee;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, View view) {
        bindView(view);
    }

    @Override
    public void initData() {
        mId = getArguments().getString("id");
        // For example, id "12" loads that fee for editing, while "0" or an empty id starts a blank
        // form.
        if (!CommonUtils.isEmpty(mId) && !mId.equals("0")) {
            tvReturn.setText("编辑费用");
            getFeeInfo();
        } else {
            tvReturn.setText("添加费用");
        }
    }

    private void getFeeInfo() {
        mPresenter.executePostUrl(mActivity, UrlConstants.get_fee_info(mId), 2);
    }

    @Override
    public void loadData(Object resultData) {
        if (resultData instanceof BaseEntity) {
            BaseEntity responseData = (BaseEntity) resultData;
            // Type 1 follows a save: result code 200 with no data goes to the opener, then the
            // screen closes.
            if (responseData.getType() == 1) {
                setFragmentResult(200, null);
                close();
            }
            // Type 2 follows the fee fetch. Each field passes through setEmptyStr before display,
            // and the type id is kept for the next save or picker call.
            if (responseData.getType() == 2) {
                FeeSetFeeInfoResEntity beans = mPresenter.toBean(FeeSetFeeInfoResEntity.class, resultData);
                FeeSetFeeInfoResEntity.DataBean bean = beans.getData();
                edtName.setText(CommonUtils.setEmptyStr(bean.getTitle()));
                tvFeeType.setText(CommonUtils.setEmptyStr(bean.getType_name()));
                mTypeId = CommonUtils.setEmptyStr(bean.getTypeid());
                edtMoney.setText(CommonUtils.setEmptyStr(bean.getFee()));
                edtRemark.setText(CommonUtils.setEmptyStr(bean.getTxt()));
            }
        }
    }

    @Override
    public void loadNoData(Object resultData) {

    }

    @Override
    public void initListener() {

    }

    @OnClick({R.id.tv_return, R.id.ll_fee_type, R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_return:
                close();
                break;
            case R.id.ll_fee_type:
                // Passes the current type id to the picker; onFragmentResult checks request code
                // 100.
                startForResult(FeeSetFeeTypeFragment.newInstance(mTypeId), 100);
                break;
            case R.id.tv_save:
                commitData();
                break;
        }
    }

    private void commitData() {
        String title = edtName.getText().toString().trim();
        String money = edtMoney.getText().toString().trim();
        String remark = edtRemark.getText().toString().trim();
        // Only the name and amount are required, and the remark may be empty. Values are trimmed
        // first, so whitespace alone counts as empty.
        if (CommonUtils.isEmpty(title)) {
            ToastUtil.error("请输入费用名称");
            return;
        }

        if (CommonUtils.isEmpty(money)) {
            ToastUtil.error("请输入费用金额");
            return;
        }

        // The keys are the server's field names. Code 1 routes the response to the save branch of
        // loadData.
        HashMap<String, Object> maps = new HashMap<>();
        maps.put("id", mId);
        maps.put("title", title);
        maps.put("typeid", CommonUtils.setEmptyStr(mTypeId));
        maps.put("fee", money);
        maps.put("txt", remark);

        mPresenter.executePostMap(mActivity, UrlConstants.edit_fee(), maps, 1);
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // A 200 result is read for the chosen type's "id" and "title"; any other result keeps the
        // current type.
        if (requestCode == 100 && resultCode == 200) {
            mTypeId = data.getString("id");
            tvFeeType.setText(data.getString("title"));
        }
    }

    private void close() {
        pop();
    }

    @Override
    public boolean onBackPressedSupport() {
        close();

        return true;
    }
}
