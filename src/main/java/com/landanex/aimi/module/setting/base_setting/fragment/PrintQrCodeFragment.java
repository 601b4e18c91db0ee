/*
 * Lets the user choose which code is printed, with three code options and a no-print option, and
 * returns the choice to the caller. It works like the paper-width screen: the current code comes
 * in through the "id" argument, onBindView shows that option's checkmark, and a tap sets fragment
 * result 200 with "id" and "title" and then pops. It also binds returnTv as a TextView field. The
 * back key and the return button pop without a result. A BaseEntity in loadData sets result 200
 * with a null Bundle and pops, and the class issues no request itself.
 */
package com.landanex.aimi.module.setting.base_setting.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.socks.library.KLog;

public class PrintQrCodeFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {
    /**
     * The checkmarks follow screen order and not code order. tv_check marks code "2", tv_check2
     * marks "1", tv_check3 marks "3" and tv_check4 marks "0".
     */
    @BindView(R.id.tv_check) ImageView tv_check;
    @BindView(R.id.tv_check2) ImageView tv_check2;
    @BindView(R.id.tv_check3) ImageView tv_check3;
    @BindView(R.id.tv_check4) ImageView tv_check4;
    @BindView(R.id.returnTv)
    TextView returnTv;

    /**
     * These are set on each tap but never read afterward. The chosen values reach the caller only
     * through the result Bundle.
     */
    private String id_code = "";
    private String title_code = "";

    /**
     * The code is passed as a String under "id". A value outside "0" to "3" selects no option in
     * onBindView, and the layout's default visibility stays.
     */
    public static PrintQrCodeFragment newInstance(String code) {
        Bundle args = new Bundle();
        PrintQrCodeFragment fragment = new PrintQrCodeFragment();
        args.putString("id",code);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData() {
    }

    @Override
    public void loadData(Object o) {
        // A null Bundle here means the receiver gets code 200 without the "id" and "title" that a
        // row tap supplies.
        if (o instanceof BaseEntity) {
            KLog.e("保存成功");
            setFragmentResult(200,null);
            back();
        }
    }

    @Override
    public void loadNoData(Object o) {
    }

    @Override
    public void initListener() {
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_print_qr_code;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {
        bindView(rootView);
        // Without arguments getArguments() returns null and this throws, so the fragment must be
        // created through newInstance.
        id_code = getArguments().getString("id");
        // The code is compared in the order "2", "1", "3", "0", which is the on-screen order of
        // the rows. For example, "0" shows only tv_check4.
        if ("2".equals(id_code)){
            tv_check.setVisibility(View.VISIBLE);
            tv_check2.setVisibility(View.GONE);
            tv_check3.setVisibility(View.GONE);
            tv_check4.setVisibility(View.GONE);
        }else if ("1".equals(id_code)){
            tv_check.setVisibility(View.GONE);
            tv_check2.setVisibility(View.VISIBLE);
            tv_check3.setVisibility(View.GONE);
            tv_check4.setVisibility(View.GONE);
        }else if ("3".equals(id_code)){
            tv_check.setVisibility(View.GONE);
            tv_check2.setVisibility(View.GONE);
            tv_check3.setVisibility(View.VISIBLE);
            tv_check4.setVisibility(View.GONE);
        }else if ("0".equals(id_code)){
            tv_check.setVisibility(View.GONE);
            tv_check2.setVisibility(View.GONE);
            tv_check3.setVisibility(View.GONE);
            tv_check4.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Row-to-code mapping: rl_check1 gives "2", rl_check2 "1", rl_check3 "3" and rl_check4 "0".
     * Each "title" is the fixed label written in that case.
     */
    @OnClick({R.id.rl_check1,R.id.rl_check2,R.id.rl_check3,R.id.rl_check4})
    public void onViewClicked(View v) {
        Bundle bundle = new Bundle();
        switch (v.getId()){
            case R.id.rl_check1:
                tv_check.setVisibility(View.VISIBLE);
                tv_check2.setVisibility(View.GONE);
                tv_check3.setVisibility(View.GONE);
                tv_check4.setVisibility(View.GONE);
                id_code = "2";
                title_code = "云店-二维码";
                bundle.putString("id", "2");
                bundle.putString("title",title_code);
                // The result is set before back() so the caller receives it on pop. For example,
                // tapping rl_check2 returns id "1" with its label.
                setFragmentResult(200,bundle);
                back();
                break;
            case R.id.rl_check2:
                tv_check.setVisibility(View.GONE);
                tv_check2.setVisibility(View.VISIBLE);
                tv_check3.setVisibility(View.GONE);
                tv_check4.setVisibility(View.GONE);
                id_code = "1";
                title_code = "云店-小程序码";
                bundle.putString("id", "1");
                bundle.putString("title",title_code);
                setFragmentResult(200,bundle);
                back();
                break;
            case R.id.rl_check3:
                tv_check.setVisibility(View.GONE);
                tv_check2.setVisibility(View.GONE);
                tv_check3.setVisibility(View.VISIBLE);
                tv_check4.setVisibility(View.GONE);
                id_code = "3";
                title_code = "电子单-二维码";
                bundle.putString("id", "3");
                bundle.putString("title",title_code);
                setFragmentResult(200,bundle);
                back();
                break;
            // "0" is the last row and uses the fourth checkmark. Its label is the no-print choice.
            case R.id.rl_check4:
                tv_check.setVisibility(View.GONE);
                tv_check2.setVisibility(View.GONE);
                tv_check3.setVisibility(View.GONE);
                tv_check4.setVisibility(View.VISIBLE);
                id_code = "0";
                title_code = "不打印";
                bundle.putString("id", "0");
                bundle.putString("title",title_code);
                setFragmentResult(200,bundle);
                back();
                break;
        }
    }

    /**
     * Consumes the back press and pops without setting a result of its own.
     */
    @Override
    public boolean onBackPressedSupport() {
        back();
        return true;
    }

    public void back() {
        pop();
    }

    /**
     * Bound only to returnTv. Its binding calls this no-argument overload, separately from the row
     * handler.
     */
    @OnClick(R.id.returnTv)
    public void onViewClicked() {
        back();
    }
}
