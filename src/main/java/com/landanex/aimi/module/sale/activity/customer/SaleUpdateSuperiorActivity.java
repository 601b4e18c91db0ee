/*
 * Moves a customer under a new superior, found by cellphone number. The start method passes the
 * customer DataBean as extra "id", and onCreate shows the current superior's name or "无上级".
 * Whenever the trimmed phone text is 11 characters, a type 1 lookup is sent. loadData keeps the
 * first match's id and name, or clears both when nothing matches. The confirm button needs that
 * id, then posts the customer id, new superior id and remark as type 2. The type 2 reply shows the
 * message, posts a close-and-refresh event and finishes.
 */
package com.landanex.aimi.module.sale.activity.customer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.custom.CustomerInfoResEntity;
import com.landanex.aimi.business.bean.response.sale.distribution.CustomerCheckBean;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity2;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.widget.FitTextView;

import java.util.HashMap;
import java.util.Map;

import me.dkzwm.widget.fet.FormattedEditText;

/**
 * @describe:变更上级
 */
public class SaleUpdateSuperiorActivity extends BaseOptimizeFrameActivity2<CommonPresenter, CommonModel> implements CommonContract.View {

    @BindView(R.id.title_content_tv)
    FitTextView mTitleContentTv;
    @BindView(R.id.old_superior_tv)
    TextView mOldSuperiorTv;
    @BindView(R.id.new_superior_phone_et)
    FormattedEditText mNewSuperiorPhoneEt;
    @BindView(R.id.update_remark_et)
    FormattedEditText mUpdateRemarkEt;
    @BindView(R.id.new_superior_name_tv)
    TextView mNewSuperiorNameTv;

    /**
     * Stays null until a lookup matches, and is reset to null when a lookup finds nothing; confirm
     * refuses to submit while it is empty.
     */
    private String mSupperiorId;

    /**
     * Taken from the passed bean; it stays null when no bean arrives.
     */
    private String mCustomerId;

    private CustomerInfoResEntity.DataBean myBean;

    public static void start(final Context context, final CustomerInfoResEntity.DataBean data) {
        final Intent intent = new Intent(context, SaleUpdateSuperiorActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // The whole bean is put in the intent, and onCreate reads it back with
        // getSerializableExtra.
        intent.putExtra("id", data);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_superior_layout);
        ButterKnife.bind(this);
        // When the extra is missing the cast gives null; only the title is then set, and the
        // old-superior text keeps its layout value.
        myBean = (CustomerInfoResEntity.DataBean) getIntent().getSerializableExtra("id");

        mTitleContentTv.setText("变更上级");
        if (myBean != null) {
            mCustomerId = myBean.getId();
            if (myBean.getCu_info2() != null) {
                mOldSuperiorTv.setText("原上级" + " " + " " + myBean.getCu_info2().getName());
            } else {
                mOldSuperiorTv.setText("无上级");
            }
        }
    }

    @Override
    public void initListener() {
        mNewSuperiorPhoneEt.addTextChangedListener(mUpdateTextWatcher);
    }

    private TextWatcher mUpdateTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {

        }

        @Override
        public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {

        }

        @Override
        public void afterTextChanged(final Editable s) {
            if (!TextUtils.isEmpty(s.toString().trim())) {
                final String trim = s.toString().trim();
                // Example: a trimmed text of "1234567890" (10 characters) sends nothing, and
                // typing one more digit sends the lookup. Every edit that leaves exactly 11
                // characters sends a new lookup.
                if (trim.length() == 11) {
                    // 检查用户是否存在
                    final Map<String, Object> map = new HashMap<>();
                    map.put("cellphone", trim);
                    // Type 1 sends the reply to the lookup branch of loadData.
                    mPresenter.executePostMap(SaleUpdateSuperiorActivity.this, UrlConstants.customerCheck(), map, 1);
                }
            }
        }
    };

    @Override
    public void loadData(final Object object) {
        if (object instanceof BaseEntity) {
            final BaseEntity myBase = (BaseEntity) object;
            if (myBase.getType() == 1) {
                final CustomerCheckBean myBean = (CustomerCheckBean) mPresenter.toBean(CustomerCheckBean.class, myBase);
                // Only the first entry of the returned info list is used.
                if (myBean.getData() != null && myBean.getData().getInfo() != null && myBean.getData().getInfo().size() > 0) {
                    mNewSuperiorNameTv.setVisibility(View.VISIBLE);
                    mSupperiorId = myBean.getData().getInfo().get(0).getId();
                    mNewSuperiorNameTv.setText(myBean.getData().getInfo().get(0).getName());
                } else {
                    ToastUtil.success("该账户不存在，请重新输入手机号");
                    mNewSuperiorNameTv.setVisibility(View.GONE);
                    mNewSuperiorNameTv.setText("");
                    // Clearing the id stops an earlier match from being submitted after a failed
                    // lookup.
                    mSupperiorId = null;
                }
                return;
            }

            if (myBase.getType() == 2) {
                ToastUtil.success(myBase.getMsg());
                // Posts this event name with an empty payload so other subscribers can close and
                // refresh.
                mPresenter.mRxManager.post("notify_pre_page_close_and_refresh_customer_details","");
                finish();
            }
        }
    }

    @Override
    public void loadNoData(final Object object) {
    }

    @OnClick({R.id.title_content_tv, R.id.title_return_iv, R.id.update_sure_btn})
    public void onViewClick(View view) {
        switch (view.getId()) {
            // The title text and the back icon both just close the screen.
            case R.id.title_content_tv:
            case R.id.title_return_iv:
                finish();
                break;
            case R.id.update_sure_btn:
                // This blocks submission until a lookup has matched.
                if (CommonUtils.isEmpty(mSupperiorId)) {
                    ToastUtil.error("变更账户不能为空，请输入");
                    return;
                }
                // 调用变更账户接口
                final Map<String, Object> map = new HashMap<>();
                map.put("id", mCustomerId);  // 当前变更的客户的id
                map.put("id_to", mSupperiorId);  // 搜索手机号得到的用户id
                // The remark is trimmed and sent even when it is empty.
                map.put("txt", mUpdateRemarkEt.getText().toString().trim());  // 备注内容
                mPresenter.executePostMap(SaleUpdateSuperiorActivity.this, UrlConstants.customerUpdateSuperior(), map, 2);
                break;
        }
    }
}
