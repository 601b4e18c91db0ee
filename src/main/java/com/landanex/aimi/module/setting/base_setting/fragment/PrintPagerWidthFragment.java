/*
 * Shows four paper-width options (58, 80, 120 and 241) and returns the one the user taps.
 * newInstance stores the current width code in the arguments. onBindView reads that code back and
 * shows the checkmark of the matching row. A tap on a row moves the checkmark and sets fragment
 * result 200 with a Bundle holding "id" and "title", then pops. The back key and the return button
 * pop without setting a result. If a BaseEntity reaches loadData, the fragment sets result 200
 * with a null Bundle and pops; the class makes no presenter call of its own.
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

public class PrintPagerWidthFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {
    @BindView(R.id.tv_check) ImageView tv_check;
    @BindView(R.id.tv_check2) ImageView tv_check2;
    @BindView(R.id.tv_check3) ImageView tv_check3;
    @BindView(R.id.tv_check4) ImageView tv_check4;

    /**
     * Holds the selected width code, either as passed in or as set by the latest tap. title_code
     * holds the matching label, for example "80mm". Both are only assigned here, never read back.
     */
    private String id_code = "";
    private String title_code = "";

    /**
     * The code is stored under "id", the same key onBindView reads. A value other than "58", "80",
     * "120" or "241" matches no branch there, so every checkmark keeps the visibility set in the
     * layout.
     */
    public static PrintPagerWidthFragment newInstance(String code) {
        Bundle args = new Bundle();
        PrintPagerWidthFragment fragment = new PrintPagerWidthFragment();
        args.putString("id",code);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData() {
    }

    @Override
    public void loadData(Object o) {
        // Only a BaseEntity counts as success. The result Bundle is null, so a receiver gets code
        // 200 with no id or title.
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
        return R.layout.fragment_print_paper_width;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {
        bindView(rootView);
        // getArguments() is null when the fragment is built without newInstance, and this line
        // would then throw.
        id_code = getArguments().getString("id");
        // Each branch shows exactly one checkmark and hides the other three. For example, "120"
        // shows tv_check3 and hides tv_check, tv_check2 and tv_check4.
        if ("58".equals(id_code)){
            tv_check.setVisibility(View.VISIBLE);
            tv_check2.setVisibility(View.GONE);
            tv_check3.setVisibility(View.GONE);
            tv_check4.setVisibility(View.GONE);
        }else if ("80".equals(id_code)){
            tv_check.setVisibility(View.GONE);
            tv_check2.setVisibility(View.VISIBLE);
            tv_check3.setVisibility(View.GONE);
            tv_check4.setVisibility(View.GONE);
        }else if ("120".equals(id_code)){
            tv_check.setVisibility(View.GONE);
            tv_check2.setVisibility(View.GONE);
            tv_check3.setVisibility(View.VISIBLE);
            tv_check4.setVisibility(View.GONE);
        }else if ("241".equals(id_code)){
            tv_check.setVisibility(View.GONE);
            tv_check2.setVisibility(View.GONE);
            tv_check3.setVisibility(View.GONE);
            tv_check4.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Row-to-code mapping: rl_check1 gives "58", rl_check2 "80", rl_check3 "120" and rl_check4
     * "241". The title is the code with "mm" appended.
     */
    @OnClick({R.id.rl_check1,R.id.rl_check2,R.id.rl_check3,R.id.rl_check4})
    public void onViewClicked(View v) {
        // A new Bundle per tap means each result carries only the row just chosen.
        Bundle bundle = new Bundle();
        switch (v.getId()){
            case R.id.rl_check1:
                tv_check.setVisibility(View.VISIBLE);
                tv_check2.setVisibility(View.GONE);
                tv_check3.setVisibility(View.GONE);
                tv_check4.setVisibility(View.GONE);
                id_code = "58";
                title_code = "58mm";
                bundle.putString("id", "58");
                bundle.putString("title",title_code);
                // The result is set before back() so it is already attached when the fragment
                // pops. The caller then reads "id" (for example "58") and "title" (for example
                // "58mm").
                setFragmentResult(200,bundle);
                back();
                break;
            case R.id.rl_check2:
                tv_check.setVisibility(View.GONE);
                tv_check2.setVisibility(View.VISIBLE);
                tv_check3.setVisibility(View.GONE);
                tv_check4.setVisibility(View.GONE);
                id_code = "80";
                title_code = "80mm";
                bundle.putString("id", "80");
                bundle.putString("title",title_code);
                setFragmentResult(200,bundle);
                back();
                break;
            case R.id.rl_check3:
                tv_check.setVisibility(View.GONE);
                tv_check2.setVisibility(View.GONE);
                tv_check3.setVisibility(View.VISIBLE);
                tv_check4.setVisibility(View.GONE);
                id_code = "120";
                title_code = "120mm";
                bundle.putString("id", "120");
                bundle.putString("title",title_code);
                setFragmentResult(200,bundle);
                back();
                break;
            case R.id.rl_check4:
                tv_check.setVisibility(View.GONE);
                tv_check2.setVisibility(View.GONE);
                tv_check3.setVisibility(View.GONE);
                tv_check4.setVisibility(View.VISIBLE);
                id_code = "241";
                title_code = "241mm";
                bundle.putString("id", "241");
                bundle.putString("title",title_code);
                setFragmentResult(200,bundle);
                back();
                break;
        }
    }

    /**
     * Returning true consumes the back press. Nothing here sets a result, so a back press after no
     * tap leaves none.
     */
    @Override
    public boolean onBackPressedSupport() {
        back();
        return true;
    }

    /**
     * All three exits (a row tap, the back key and the return button) go through this one pop.
     */
    public void back() {
        pop();
    }

    /**
     * The no-argument overload is bound only to the return button. The row taps use
     * onViewClicked(View).
     */
    @OnClick(R.id.returnTv)
    public void onViewClicked() {
        back();
    }
}
