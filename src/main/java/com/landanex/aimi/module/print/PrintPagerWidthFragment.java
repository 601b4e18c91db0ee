/*
 * Offers four fixed paper widths, 58, 80, 120 and 241 mm, and returns the chosen one to the
 * caller. Unlike the split picker, the incoming "id" is read and the matching check icon shown in
 * onBindView, right after the views are bound, so initData has nothing to do. Tapping a row shows
 * only its icon, sends its code and "mm" title with result code 200 and pops. The return view and
 * back key pop without a result. loadData also sets result 200, with no bundle, and pops when
 * given a BaseEntity.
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

public class PrintPagerWidthFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {

    @BindView(R.id.tv_check)
    ImageView tv_check;
    @BindView(R.id.tv_check2)
    ImageView tv_check2;
    @BindView(R.id.tv_check3)
    ImageView tv_check3;
    @BindView(R.id.tv_check4)
    ImageView tv_check4;

    /**
     * Width code as a string of millimetres, such as "80"; it is compared with equals, so "080" or
     * "80mm" would match no branch.
     */
    private String id_code = "";
    /**
     * Width code followed by "mm", such as "120mm"; it is only set on a row tap.
     */
    private String title_code = "";

    public static PrintPagerWidthFragment newInstance(String id) {
        Bundle args = new Bundle();
        PrintPagerWidthFragment fragment = new PrintPagerWidthFragment();
        args.putString("id", id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_print_paper_width;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
        // This must come after bindView, since the branches below use the bound icons; a value
        // outside the four codes leaves the icons as the layout sets them.
        id_code = getArguments().getString("id");
        if ("58".equals(id_code)) {
            tv_check.setVisibility(View.VISIBLE);
            tv_check2.setVisibility(View.GONE);
            tv_check3.setVisibility(View.GONE);
            tv_check4.setVisibility(View.GONE);
        } else if ("80".equals(id_code)) {
            tv_check.setVisibility(View.GONE);
            tv_check2.setVisibility(View.VISIBLE);
            tv_check3.setVisibility(View.GONE);
            tv_check4.setVisibility(View.GONE);
        } else if ("120".equals(id_code)) {
            tv_check.setVisibility(View.GONE);
            tv_check2.setVisibility(View.GONE);
            tv_check3.setVisibility(View.VISIBLE);
            tv_check4.setVisibility(View.GONE);
        } else if ("241".equals(id_code)) {
            tv_check.setVisibility(View.GONE);
            tv_check2.setVisibility(View.GONE);
            tv_check3.setVisibility(View.GONE);
            tv_check4.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void loadData(Object obj) {
        // Acts only on a BaseEntity; the result carries no bundle, so the caller gets code 200
        // without "id" or "title".
        if (obj instanceof BaseEntity) {
            KLog.e("保存成功");
            setFragmentResult(200, null);
            back();
        }
    }

    @Override
    public void loadNoData(Object obj) {

    }

    @OnClick({R.id.rl_check1, R.id.rl_check2, R.id.rl_check3, R.id.rl_check4})
    public void onViewClicked(View view) {
        // Filled with "id" and "title" in each case; rl_check1 to rl_check4 map in order to 58,
        // 80, 120 and 241.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.rl_check1:
                tv_check.setVisibility(View.VISIBLE);
                tv_check2.setVisibility(View.GONE);
                tv_check3.setVisibility(View.GONE);
                tv_check4.setVisibility(View.GONE);
                id_code = "58";
                title_code = "58mm";
                bundle.putString("id", id_code);
                bundle.putString("title", title_code);
                // Set before back() so the caller receives the width when this fragment pops.
                setFragmentResult(200, bundle);
                back();
                break;
            case R.id.rl_check2:
                tv_check.setVisibility(View.GONE);
                tv_check2.setVisibility(View.VISIBLE);
                tv_check3.setVisibility(View.GONE);
                tv_check4.setVisibility(View.GONE);
                id_code = "80";
                title_code = "80mm";
                bundle.putString("id", id_code);
                bundle.putString("title", title_code);
                setFragmentResult(200, bundle);
                back();
                break;
            case R.id.rl_check3:
                tv_check.setVisibility(View.GONE);
                tv_check2.setVisibility(View.GONE);
                tv_check3.setVisibility(View.VISIBLE);
                tv_check4.setVisibility(View.GONE);
                id_code = "120";
                title_code = "120mm";
                bundle.putString("id", id_code);
                bundle.putString("title", title_code);
                setFragmentResult(200, bundle);
                back();
                break;
            case R.id.rl_check4:
                tv_check.setVisibility(View.GONE);
                tv_check2.setVisibility(View.GONE);
                tv_check3.setVisibility(View.GONE);
                tv_check4.setVisibility(View.VISIBLE);
                id_code = "241";
                title_code = "241mm";
                bundle.putString("id", id_code);
                bundle.putString("title", title_code);
                setFragmentResult(200, bundle);
                back();
                break;
        }
    }

    @Override
    public boolean onBackPressedSupport() {
        // Consumes the back key after popping; no result is set on this path.
        back();
        return true;
    }

    public void back() {
        pop();
    }

    @OnClick(R.id.returnTv)
    public void onViewClicked() {
        back();
    }

}
