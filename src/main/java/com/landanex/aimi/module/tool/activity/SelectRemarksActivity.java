/*
 * Lets the user type or view a remark, with a running count shown against a 2000 label, and
 * returns it to the caller. initData fills the editor and counter from the 'content' extra. When
 * the 'type' extra is 1, initData also makes the screen read-only by disabling the editor and
 * hiding the commit button. initListener hands the editor, counter and limit to the base class
 * text watcher, and commit sends the trimmed text back with result code 301.
 */
package com.landanex.aimi.module.tool.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.landanex.aimi.R;
import com.landanex.aimi.business.contract.SettingContract;
import com.landanex.aimi.business.model.SettingModel;
import com.landanex.aimi.business.presenter.SettingPresenter;
import com.landanex.aimi.constants.MyConstants;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity;
import com.landanex.aimi.shared.util.CommonUtils;

import me.dkzwm.widget.fet.FormattedEditText;

/**
 * 备注选择
 */
public class SelectRemarksActivity extends BaseOptimizeFrameActivity<SettingPresenter, SettingModel> implements SettingContract.View {

    @BindView(R.id.et_content)
    FormattedEditText et_content;
    @BindView(R.id.tv_max_remark)
    TextView tv_max;
    @BindView(R.id.tv_commit)
    TextView tvCommit;

    private Context mContext;
    private CharSequence temp;
    private int editStart;
    private int editEnd;
    private String content;
    /**
     * Read from the 'type' extra; 1 means read-only, while any other value, including the default
     * 0 when the extra is absent, leaves the screen editable.
     */
    private int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_remarks);
        mContext = this;
    }

    @Override
    public void initView() {
        super.initView();
    }

    public void back(View view) {
        finish();
    }

    @OnClick({R.id.returnTv, R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnTv:
                finish();
                break;
            case R.id.tv_commit:
                // The text is trimmed before it is returned, so whitespace-only input comes back
                // as an empty string.
                String content = et_content.getText().toString().trim();

                Intent intent = new Intent();
                intent.putExtra("content", content);
                setResult(301, intent);
                finish();
                break;
        }
    }

    @Override
    public void initData() {
        super.initData();
        content = getIntent().getStringExtra("content");
        type = getIntent().getIntExtra("type", 0);
        if (CommonUtils.isNotEmptyStr(content)) {
            et_content.setText(content);
            // The counter is set here once for the preset text; for example, a 12-character remark
            // shows 12 followed by the /2000 label.
            tv_max.setText(content.length() + "/2000个字");
        }
        if (type == 1) {
            et_content.setEnabled(false);
            tvCommit.setVisibility(View.GONE);
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        setTextWatcher2(et_content, tv_max, "/2000个字", MyConstants.edt_max_2000);
    }

    @Override
    public void loadData(Object o) {

    }

    @Override
    public void loadNoData(Object o) {

    }
}
