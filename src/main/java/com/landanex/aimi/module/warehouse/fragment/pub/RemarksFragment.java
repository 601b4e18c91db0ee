/*
 * Lets the user type free text, starting from the "content" argument, with a live character
 * counter and a limit of 1000 characters. Pressing commit returns the trimmed text as a fragment
 * result with request code 301 and closes the screen. onBindView reads the content and type
 * arguments into fields, and initData and initListener then depend on those values. initData fills
 * the editor and counter, and initListener adds the watcher that trims overlong input. A type of 1
 * makes the screen read-only.
 */
package com.landanex.aimi.module.warehouse.fragment.pub;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.landanex.aimi.R;
import com.landanex.aimi.business.contract.StockContract;
import com.landanex.aimi.business.model.StockModel;
import com.landanex.aimi.business.presenter.StockPresenter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.ToastUtil;

public class RemarksFragment extends BaseBackFrameFragment<StockPresenter, StockModel> implements StockContract.View {


    @BindView(R.id.et_content)
    EditText et_content;
    @BindView(R.id.tv_max_remark)
    TextView tv_max;
    @BindView(R.id.rl_commit)
    RelativeLayout rl_commit;
    @BindView(R.id.return_iv)
    ImageView mReturnIv;
    @BindView(R.id.title_tv)
    TextView mTitleTv;

    /**
     * The starting text from the arguments; it may be null when the caller passed none.
     */
    private String content;
    /**
     * 输入规定的字数
     */
    private int maxNum = 1000;

    /**
     * The latest text reported by onTextChanged; afterTextChanged reads its length to update the
     * counter and check the limit.
     */
    private CharSequence temp;
    private int editStart;
    private int editEnd;
    /**
     * Only the value 1 switches to read-only mode; the default 0, or any other value, keeps
     * editing enabled.
     */
    private int type;

    public static RemarksFragment newInstance(String content, int type) {

        Bundle args = new Bundle();
        RemarksFragment fragment = new RemarksFragment();
        args.putString("content", content);
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_remarks_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {
        bindView(rootView);
        initLeftTopMenuBtn(mReturnIv);
        // getArguments is expected to be non-null here, which newInstance ensures by always
        // setting a Bundle.
        content = getArguments().getString("content");
        type = getArguments().getInt("type",0);
    }

    @OnClick({R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_commit:
                // Leading and trailing whitespace is dropped, so input made only of spaces comes
                // back as an empty string.
                String content = et_content.getText().toString().trim();
                Bundle bundle = new Bundle();
                bundle.putString("content", content);
                // The caller reads the result under request code 301 and the key "content".
                setFragmentResult(301, bundle);
                pop();
                break;
        }
    }


    @Override
    public void initData() {
        // With no starting text, the counter shows the 1000 limit instead of a count.
        if (CommonUtils.isEmpty(content)) {
            et_content.setText("");
            et_content.setHint("请输入内容");
            tv_max.setText("1000个字");
        } else {
            et_content.setText(content);
            // Moves the cursor to the end of the prefilled text.
            et_content.setSelection(content.length());
            tv_max.setText(content.length() + "个字");
        }
        if (type==1){
            mTitleTv.setText("备注信息");
            // Disabling the editor and hiding the commit bar means the text can be read but not
            // changed or submitted.
            et_content.setEnabled(false);

            rl_commit.setVisibility(View.GONE);
        }
    }

    @Override
    public void initListener() {
        if (CommonUtils.isNotEmptyStr(content)) {
            temp = content;
        }

        et_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                temp = s;
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The selection is read before any deletion, so the trim is aimed at the cursor
                // position of the edit that overflowed.
                editStart = et_content.getSelectionStart();
                editEnd = et_content.getSelectionEnd();
                tv_max.setText(temp.length() + "个字");
                if (temp.length() > maxNum) {
                    // Removes the characters over the limit before the cursor up to the selection
                    // end, e.g. cursor 1001 with 1001 characters deletes index 1000.
                    int excess = temp.length() - maxNum;
                    // Example: pasting 5 characters at cursor 10 into 998 characters gives length
                    // 1003, cursor 15 and excess 3, so indexes 12 to 14 are deleted and the first
                    // two pasted characters stay. Math.max stops the start from going below 0 when
                    // the cursor is nearer the start than the excess.
                    s.delete(Math.max(0, editStart - excess), editEnd);
                    int tempSelection = s.length();
                    // setText runs the watcher again with the trimmed text, which updates temp and
                    // the counter to the new length. It also resets the selection, so the cursor
                    // is then placed at the end.
                    et_content.setText(s);
                    et_content.setSelection(tempSelection);
                    ToastUtil.error("你输入的字数已经超过了" + maxNum + "字！");
                }
            }
        });
    }


    /**
     * No requests are made from this screen, so the presenter callbacks have nothing to do.
     */
    @Override
    public void loadData(Object datas) {

    }

    @Override
    public void loadNoData(Object datas) {

    }

    @Override
    public void onRequestStart(String apiMode) {

    }

    @Override
    public void onRequestEnd() {

    }
}
