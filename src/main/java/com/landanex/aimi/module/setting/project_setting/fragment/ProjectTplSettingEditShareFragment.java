/*
 * Shows the project share text passed in by the caller in an edit box, with a live "n/50字"
 * counter, and trims any input beyond 50 characters with an error toast. The text and template id
 * arrive as arguments. initData fills the box and counter, and initListener then attaches the
 * watcher that enforces the limit. A server response of type 1 reaches loadData and hands result
 * code 200 back to the fragment that opened this one. The title view and the system back button
 * both pop this fragment.
 */
package com.landanex.aimi.module.setting.project_setting.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.ToastUtil;

/**
 * 描述：设置项目模板   项目分享
 */
public class ProjectTplSettingEditShareFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {
    @BindView(R.id.tv_return)
    TextView tvReturn;
    @BindView(R.id.edt_content)
    EditText edtContent;
    @BindView(R.id.tv_num)
    TextView tvNum;
    private String shareStr;
    private CharSequence temp;
    private int maxNum = 50;
    private int editStart;
    private int editEnd;
    private String tplId;

    /**
     * Stores the share text under "data" and the template id under "id". initData reads the same
     * keys back, so both places must change together.
     */
    public static ProjectTplSettingEditShareFragment newInstance(String data, String id) {
        Bundle bundle = new Bundle();
        ProjectTplSettingEditShareFragment fragment = new ProjectTplSettingEditShareFragment();
        bundle.putString("data", data);
        bundle.putString("id", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_share_edit;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
    }

    @Override
    public void initData() {
        // Assumes arguments are present, which holds whenever the fragment is built through
        // newInstance.
        shareStr = getArguments().getString("data");
        tplId = getArguments().getString("id");

        tvReturn.setText("项目分享");

        edtContent.setHint("请输入 分享项目给好友时的内容，建议50字以内");

        // An empty text shows "0/50字". Otherwise the text is shown with the cursor at its end, and
        // the counter uses its length, e.g. 12 characters gives "12/50字".
        if (CommonUtils.isEmpty(shareStr)) {
            edtContent.setText("");
            tvNum.setText("0/50字");
        } else {
            edtContent.setText(shareStr);
            edtContent.setSelection(shareStr.length());
            tvNum.setText(shareStr.length() + "/50字");
        }
    }

    @Override
    public void initListener() {
        // temp always holds the latest full text the watcher has seen. Here it is seeded with the
        // initial text.
        if (CommonUtils.isNotEmptyStr(shareStr)) {
            temp = shareStr;
        }
        edtContent.addTextChangedListener(new TextWatcher() {

            // 输入前的监听
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            // 输入中的监听
            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // Keeps the whole current text so afterTextChanged can measure its length.
                temp = s;

            }

            // 输入后的监听
            @Override
            public void afterTextChanged(Editable s) {
                // 得到光标开始和结束位置,超过最大数后记录刚超出的位置
                editStart = edtContent.getSelectionStart();
                // Read after the edit, so for plain typing both values equal the cursor position
                // just after the new character.
                editEnd = edtContent.getSelectionEnd();

                // Written before trimming. The setText call below runs this watcher again, which
                // then writes the trimmed length.
                tvNum.setText(temp.length() + "/50字");

                if (temp.length() > maxNum) {
                    // Removes the span from one character before the selection start up to the
                    // selection end. Typing a 51st character at the end gives delete(50, 51),
                    // which leaves 50 characters.
                    s.delete(editStart - 1, editEnd);
                    // The trimmed length is captured before setText so the cursor can be put back
                    // at the end of the text.
                    int tempSelection = s.length();
                    edtContent.setText(s);
                    edtContent.setSelection(tempSelection);
                    ToastUtil.error("已经超过" + maxNum + "字");
                }
            }
        });
    }

    @Override
    public void loadData(Object data) {
        // Only a type-1 response reports 200. ProjectTplSettingFragment reloads its template when
        // it gets request 100 with result 200.
        if (data instanceof BaseEntity) {
            if (((BaseEntity) data).getType() == 1) {
                setFragmentResult(200, null);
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
                back();
                break;
        }
    }

    @Override
    public boolean onBackPressedSupport() {
        back();
        return true;
    }

    public void back() {
        pop();
    }
}
