/*
 * Lets the user type or view a share text and returns it to the caller. initData reads "content"
 * and "type" from the launching intent, and type 1 turns the screen read-only. initView adds a
 * watcher that shows the trimmed length against 50. Tapping commit returns the trimmed, non-empty
 * text as the "content" extra with result code 200.
 */
package com.landanex.aimi.module.tool.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.landanex.aimi.R;
import com.landanex.aimi.business.contract.SettingContract;
import com.landanex.aimi.business.model.SettingModel;
import com.landanex.aimi.business.presenter.SettingPresenter;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity;
import com.landanex.aimi.shared.util.CommonUtils;

public class SelectShareActivity extends BaseOptimizeFrameActivity<SettingPresenter, SettingModel> implements SettingContract.View {
    private Context mContext;
    @BindView(R.id.et_content)
    EditText et_content;
    @BindView(R.id.tv_commit)
    TextView tv_commit;
    @BindView(R.id.tv_num)
    TextView tv_num;
    /**
     * 1 means view only; any other value, with 0 as the default, keeps the text editable.
     */
    private int type;

    /**
     * Both presenter callbacks are empty, so the screen loads nothing through the presenter.
     */
    @Override
    public void loadData(Object data) {
    }

    @Override
    public void loadNoData(Object data) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_share);
        this.mContext = this;
    }

    @Override
    public void initView() {
        super.initView();
        this.et_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter uses the trimmed length, so "  ab " shows "2/50" and text made only
                // of spaces shows "0/50".
                if (s.toString().trim().length() <= 0) {
                    SelectShareActivity.this.tv_num.setText("0/50");
                    return;
                }
                int num = s.toString().trim().length();
                if (num > 0) {
                    SelectShareActivity.this.tv_num.setText(num + "/50");
                }
            }
        });
    }

    public void back(View v) {
        finish();
    }

    @OnClick({R.id.returnTv, R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnTv:
                finish();
                return;
            case R.id.tv_commit:
                // Text that is empty after trimming makes commit do nothing, and the screen stays
                // open.
                String content = this.et_content.getText().toString().trim();
                if (!CommonUtils.isEmpty(content)) {
                    Intent intent = new Intent();
                    intent.putExtra("content", content);
                    // The caller must check for result code 200, not RESULT_OK, to read the
                    // "content" extra.
                    setResult(200, intent);
                    finish();
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void initData() {
        super.initData();
        String content = getIntent().getStringExtra("content");
        this.type = getIntent().getIntExtra("type", 0);
        this.et_content.setText(CommonUtils.setEmptyStr(content));
        // The cursor moves to the end only when there is incoming text to place it after.
        if (!CommonUtils.isEmpty(content)) {
            this.et_content.setSelection(content.length());
        }
        // View-only mode disables editing and hides both the commit button and the counter.
        if (this.type == 1) {
            this.et_content.setEnabled(false);
            this.tv_commit.setVisibility(View.GONE);
            this.tv_num.setVisibility(View.GONE);
            if (CommonUtils.isEmpty(content)) {
                // An empty, disabled field is filled with four spaces instead of being left blank.
                this.et_content.setText("    ");
            }
        }
    }
}
