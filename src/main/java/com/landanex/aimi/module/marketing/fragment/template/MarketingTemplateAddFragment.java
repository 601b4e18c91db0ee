/*
 * Drives the screen for creating or editing an SMS marketing template and saving it to the server.
 * A factory puts the template to edit into the arguments, and onBindView reads it back to pick the
 * title. initData then fills the form from it, and it must run after onBindView. Clicking confirm
 * checks the fields in order and posts them through the presenter. A successful reply arrives in
 * loadData, which posts a list-refresh event and closes the fragment.
 */
package com.landanex.aimi.module.marketing.fragment.template;

import android.animation.Animator;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.sms.SmsTemplateLsItemEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.util.PublicData;
import com.landanex.aimi.shared.util.ToastUtil;

import java.util.HashMap;
import java.util.Map;

import me.dkzwm.widget.fet.FormattedEditText;

import per.goweii.anylayer.AnimatorHelper;
import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.Layer;

public class MarketingTemplateAddFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {
    @BindView(R.id.title_return_iv)
    ImageView mTitleReturnIv;
    @BindView(R.id.title_content_tv)
    TextView mTitleContentTv;
    @BindView(R.id.template_name_et)
    FormattedEditText mTemplateNameEt;
    @BindView(R.id.template_content_et)
    FormattedEditText mTemplateContentEt;
    @BindView(R.id.insert_customer_btn)
    TextView mInsertCustomerBtn;
    @BindView(R.id.sign_et)
    FormattedEditText mSignEt;
    @BindView(R.id.remark_et)
    FormattedEditText mRemarkEt;
    @BindView(R.id.start_template_cb)
    CheckBox mStartTemplateCb;
    @BindView(R.id.template_preview_btn)
    TextView mTemplatePreviewBtn;
    @BindView(R.id.template_sure_btn)
    TextView mTemplateSureBtn;
    /**
     * Template being edited, read from the "data" argument. When it is null the screen is in
     * create mode, which sets the title and skips the prefill in initData.
     */
    private SmsTemplateLsItemEntity mItemEntity;
    /**
     * Sent as "id" on save. It stays 0 in create mode because only initData assigns it, from the
     * entity's id.
     */
    private int mTplType;


    public MarketingTemplateAddFragment() {
        // Required empty public constructor
    }

    /**
     * The arguments hold no "data" entry, so onBindView reads a null entity and the screen creates
     * a new template.
     */
    public static MarketingTemplateAddFragment newInstance() {
        Bundle args = new Bundle();
        MarketingTemplateAddFragment fragment = new MarketingTemplateAddFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Stores the template as a Serializable under "data", the same key onBindView reads.
     */
    public static MarketingTemplateAddFragment newInstance(SmsTemplateLsItemEntity tpl) {
        Bundle args = new Bundle();
        MarketingTemplateAddFragment fragment = new MarketingTemplateAddFragment();
        args.putSerializable("data", tpl);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_marketing_add_template_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {
        bindView(rootView);
        initLeftTopMenuBtn(mTitleReturnIv);
        initLeftTopMenuBtn(mTitleContentTv);
        // Both factories set a Bundle, so this yields the passed template, or null when the
        // no-argument factory was used.
        mItemEntity = (SmsTemplateLsItemEntity) getArguments().getSerializable("data");
        if (mItemEntity != null) {
            mTitleContentTv.setText("编辑模板");
        } else {
            mTitleContentTv.setText("创建模板");
        }

    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
        // Depends on onBindView having already set mItemEntity.
        if (mItemEntity != null) {
            mTplType = Global.str2IntSubZeroAndDot(mItemEntity.getId());
            mTemplateNameEt.setText(mItemEntity.getTitle());
            mTemplateContentEt.setText(mItemEntity.getTxt());
            mSignEt.setText(mItemEntity.getSign());
            mRemarkEt.setText(mItemEntity.getRemark());
            // Status 1 checks the box and 2 clears it. Any other value leaves the checkbox as the
            // layout set it. Save uses the same encoding, sending 1 or 2.
            if (Global.str2IntSubZeroAndDot(mItemEntity.getStatus()) == 1) {
                mStartTemplateCb.setChecked(true);
            } else if (Global.str2IntSubZeroAndDot(mItemEntity.getStatus()) == 2) {
                mStartTemplateCb.setChecked(false);
            }
        }

    }

    @Override
    public void loadData(Object data) {
        // Only a BaseEntity whose type is 1 counts as success. Any other reply leaves the form
        // open and unchanged.
        if (data instanceof BaseEntity) {
            if (((BaseEntity) data).getType() == 1) {
                ToastUtil.success("操作成功");
                // Posts under this key before pop(), so whoever listens for it can reload the
                // template list.
                mPresenter.mRxManager.post("mar_notify_tpl_list_page_refresh", "");
                pop();
            }
        }
    }

    @Override
    public void loadNoData(Object data) {

    }


    @OnClick({R.id.insert_customer_btn, R.id.template_preview_btn, R.id.template_sure_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.insert_customer_btn:
                //插入客户变量
                int i = mTemplateContentEt.getSelectionStart();
                mTemplateContentEt.getText().insert(i, "${ch-name}");
                break;
            case R.id.template_preview_btn:
                String sign = mSignEt.getText().toString().trim();
                // Only the text "ch-name" is replaced and the ${ } wrapper stays. For example, "Hi
                // ${ch-name}" previews as "Hi ${客户名称}".
                String s = mTemplateContentEt.getText().toString().trim().replace("ch-name", "客户名称");
                if (!TextUtils.isEmpty(sign)) {
                    // A non-empty signature is shown in 【】 before the body. For example, sign
                    // "Shop" and body "Hi" preview as "【Shop】Hi".
                    showPreViewMenuDialog("【" + sign + "】" + s);
                } else {
                    showPreViewMenuDialog(s);
                }
                break;
            case R.id.template_sure_btn:
                //确定
                String name = mTemplateNameEt.getText().toString().trim();
                String content = mTemplateContentEt.getText().toString().trim();
                String sign2 = mSignEt.getText().toString().trim();
                String remark = mRemarkEt.getText().toString().trim();
                // The checks run in order: name, content, sign present, sign length, then
                // Global.isValidString. The first failure shows a toast and returns without
                // sending a request.
                if (TextUtils.isEmpty(name)) {
                    ToastUtil.success("请输入模板名称");
                    return;
                }
                if (TextUtils.isEmpty(content)) {
                    ToastUtil.success("请输入模板内容");
                    return;
                }
                if (TextUtils.isEmpty(sign2)) {
                    ToastUtil.success("请输入签名");
                    return;
                }
                // Only lengths below 2 are rejected, so a two-character signature passes.
                if (sign2.length() < 2) {
                    ToastUtil.success("签名要大于2个字");
                    return;
                }
                if (!Global.isValidString(sign2)) {
                    ToastUtil.success("签名只能由中文、英文、数字组成");
                    return;
                }
                Map<String, Object> map = new HashMap<>();
                // This is 0 when creating and the entity's id when editing.
                map.put("id", mTplType);
                map.put("title", name);
                map.put("txt", content);
                map.put("sign", sign2);
                map.put("remark", remark);
                map.put("uid_cp", PublicData.getLogin_user_uid());
                map.put("status", mStartTemplateCb.isChecked() ? 1 : 2);
                // Request code 1. The reply is handled in loadData.
                mPresenter.executePostMap(mActivity, UrlConstants.smsTplSave(), map, 1);
                break;
            default:
                break;
        }
    }

    //模板预览
    public static void showPreViewMenuDialog(String content) {
        AnyLayer.dialog()
                .contentView(R.layout.dialog_template_preview_layout)
                .backgroundDimDefault()
                .gravity(Gravity.CENTER)
                .contentAnimator(new Layer.AnimatorCreator() {
                    @Override
                    public Animator createInAnimator(View target) {
                        return AnimatorHelper.createBottomInAnim(target);
                    }

                    @Override
                    public Animator createOutAnimator(View target) {
                        return AnimatorHelper.createBottomOutAnim(target);
                    }
                })
                .bindData(new Layer.DataBinder() {
                    @Override
                    public void bindData(Layer layer) {
                        TextView contentTv = layer.getView(R.id.content_tv);
                        TextView sureBtn = layer.getView(R.id.sure_btn);
                        contentTv.setText(content);
                        sureBtn.setOnClickListener(view -> {
                            layer.dismiss();
                        });
                    }
                })
                .show();
    }
}
