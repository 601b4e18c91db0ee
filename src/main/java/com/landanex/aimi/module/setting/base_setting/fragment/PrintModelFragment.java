/*
 * Two-choice selector whose argument "id" picks the check shown at start: "2" shows tv_check, and
 * "1" shows tv_check2. Tapping a row moves the check and returns result 200 with a bundle of the
 * chosen "id" and "title", then pops at once without a network request. The return view has its
 * own click handler that only pops.
 */
package com.landanex.aimi.module.setting.base_setting.fragment;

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
 * 打印模式
 */
public class PrintModelFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {
    @BindView(R.id.tv_check2)
    ImageView tv_check2;
    @BindView(R.id.tv_check)
    ImageView tv_check;
    /**
     * Tracks the chosen id and title; both are set on each row click and copied into the result
     * bundle.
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
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void loadData(Object strData) {
        if (strData instanceof BaseEntity) {
            KLog.e("保存成功");
            setFragmentResult(200, null);
            back();
        }
    }

    @Override
    public void loadNoData(Object strData) {

    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_print_model;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
        id_code = getArguments().getString("id");
        // Any other id, including null, leaves both checks at their layout defaults.
        if ("2".equals(id_code)) {
            tv_check.setVisibility(View.VISIBLE);
            tv_check2.setVisibility(View.GONE);
        } else if ("1".equals(id_code)) {
            tv_check.setVisibility(View.GONE);
            tv_check2.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.rl_check1, R.id.rl_check2})
    public void onViewClicked(View view) {
        // A fresh bundle is built on every click, so the result carries only the id and title of
        // that click.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            // rl_check1 maps to id "2", and rl_check2 maps to id "1".
            case R.id.rl_check1:
                tv_check.setVisibility(View.VISIBLE);
                tv_check2.setVisibility(View.GONE);
                id_code = "2";
                title_code = "图片模式";
                bundle.putString("id", "2");
                bundle.putString("title", title_code);
                setFragmentResult(200, bundle);
                back();
                break;
            case R.id.rl_check2:
                tv_check.setVisibility(View.GONE);
                tv_check2.setVisibility(View.VISIBLE);
                id_code = "1";
                title_code = "文字模式";
                bundle.putString("id", "1");
                bundle.putString("title", title_code);
                setFragmentResult(200, bundle);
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

    /**
     * Overloaded onViewClicked without a parameter, bound only to returnTv; it pops without
     * setting a result.
     */
    @OnClick(R.id.returnTv)
    public void onViewClicked() {
        back();
    }
}
