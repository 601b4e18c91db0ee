/*
 * Shows a remarks box with a 2000-character counter and, on commit, returns the trimmed text to
 * the fragment that opened it. Callers create it through newInstance, which stores the text under
 * "data" and an optional mode under "type". initData reads both back, fills the box and the
 * counter, and in read-only mode disables editing and hides the commit button. The result goes out
 * with code 200, and then the fragment pops itself.
 */
package com.landanex.aimi.module.common.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.landanex.aimi.R;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.MyConstants;
import com.landanex.aimi.shared.mvpframe.base.BaseActivity;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;

import me.dkzwm.widget.fet.FormattedEditText;

/**
 * 备注
 */

public class CommonRemarksFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements
        CommonContract.View {
    @BindView(R.id.tv_return)
    TextView tvReturn;
    @BindView(R.id.edt_content)
    FormattedEditText edtContent;
    @BindView(R.id.tv_max_num)
    TextView tvMaxNum;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    private String content;//内容
    private int type;//0，带提交按钮 1，仅可读，不带提交按钮

    public static CommonRemarksFragment newInstance(String content) {
        Bundle args = new Bundle();
        CommonRemarksFragment fragment = new CommonRemarksFragment();
        args.putString("data", content);
        fragment.setArguments(args);
        return fragment;
    }
    /**
     * Type 1 makes the screen read-only; any other value keeps the commit button.
     */
    public static CommonRemarksFragment newInstance(String content, int type) {
        Bundle args = new Bundle();
        CommonRemarksFragment fragment = new CommonRemarksFragment();
        args.putString("data", content);
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_common_remarks;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {
        bindView(rootView);
    }

    @Override
    public void initData() {
        initLeftTopMenuBtn(tvReturn);
        content = getArguments().getString("data");
        // The one-argument newInstance never stores "type", so getInt falls back to 0 and the
        // screen stays editable.
        type = getArguments().getInt("type");
        if (CommonUtils.isNotEmptyStr(content)) {
            edtContent.setText(content);
            // The counter is set here only for non-empty text; for example, 15 characters show
            // "15/2000个字".
            tvMaxNum.setText(content.length() + "/2000个字");
        }
        if (type==1){//仅可读
            edtContent.setEnabled(false);
            tvCommit.setVisibility(View.GONE);
        }
    }

    @Override
    public void initListener() {
        // Passes the edit box, counter and suffix to a shared watcher, so the counter follows
        // later edits and not only the initial text.
        BaseActivity.setTextWatcher2(edtContent, tvMaxNum, "/2000个字", MyConstants.edt_max_2000);
    }

    @OnClick({R.id.tv_commit})
    public void onViewClicked() {
        // The text is trimmed, so a remark made only of spaces comes back as an empty string.
        String str = edtContent.getText().toString().trim();

        Bundle bundle = new Bundle();
        bundle.putString("data", str);
        setFragmentResult(200, bundle);

        pop();

    }

    @Override
    public void loadData(Object o) {

    }

    @Override
    public void loadNoData(Object o) {

    }
}
