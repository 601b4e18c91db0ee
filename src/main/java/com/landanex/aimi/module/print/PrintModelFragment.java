/*
 * Receipt template picker with two rows. onBindView marks the current choice from the "id"
 * argument. Tapping a row moves the check mark, sets result code 200 with a Bundle of the chosen
 * id and title, and pops. loadData also sets result 200, with no Bundle, and pops when a
 * BaseEntity arrives. The return text just pops.
 */
package com.landanex.aimi.module.print;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.socks.library.KLog;

/**
 * 打印设置 - 小票模板
 */
public class PrintModelFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {

    @BindView(R.id.tv_check)
    ImageView tv_check;
    @BindView(R.id.tv_check2)
    ImageView tv_check2;
    /**
     * Holds the chosen template id, "1" or "2". It starts as the argument and is overwritten on
     * each tap.
     */
    private String id_code = "";
    private String title_code = "";

    public static PrintModelFragment newInstance(String id) {
        Bundle args = new Bundle();
        PrintModelFragment fragment = new PrintModelFragment();
        args.putString("id", id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void loadData(Object o) {
        if (o instanceof BaseEntity) {
            KLog.e("保存成功");
            // The null Bundle means a caller reading this result gets no id or title.
            setFragmentResult(200, null);
            back();
        }
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_print_model;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View mRootView) {
        bindView(mRootView);
        // If the argument is neither "1" nor "2", null included, both check marks keep their
        // layout visibility.
        id_code = getArguments().getString("id");
        if ("2".equals(id_code)) {
            // "2" marks the first row (picture mode) and "1" marks the second (text mode). This is
            // the same mapping onViewClicked uses.
            tv_check.setVisibility(View.VISIBLE);
            tv_check2.setVisibility(View.GONE);
        } else if ("1".equals(id_code)) {
            tv_check.setVisibility(View.GONE);
            tv_check2.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public boolean onBackPressedSupport() {
        back();
        return true;
    }

    public void back() {
        pop();
    }

    @Override
    public void loadNoData(Object o) {

    }

    @OnClick({R.id.rl_check1, R.id.rl_check2})
    public void onViewClicked(View view) {
        // A new Bundle is built for each click, so the result carries only the row that was just
        // chosen.
        Bundle data = new Bundle();
        switch (view.getId()) {
            case R.id.rl_check1:
                tv_check.setVisibility(View.VISIBLE);
                tv_check2.setVisibility(View.GONE);
                // For example, tapping rl_check1 returns id "2" with title "图片模式" under result
                // code 200.
                id_code = "2";
                title_code = "图片模式";
                data.putString("id", "2");
                data.putString("title", title_code);
                // The result is set before back() pops, so it goes with this fragment's exit.
                setFragmentResult(200, data);
                back();
                break;
            case R.id.rl_check2:
                tv_check.setVisibility(View.GONE);
                tv_check2.setVisibility(View.VISIBLE);
                id_code = "1";
                title_code = "文字模式";
                data.putString("id", "1");
                data.putString("title", title_code);
                setFragmentResult(200, data);
                back();
                break;
            default:
                break;
        }
    }

    /**
     * A no-argument overload, kept separate from the row handler, for the return text.
     */
    @OnClick(R.id.returnTv)
    public void onViewClicked() {
        back();
    }
}
