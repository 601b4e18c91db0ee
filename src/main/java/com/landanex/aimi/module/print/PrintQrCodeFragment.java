/*
 * Offers four QR-code print options and returns the chosen one to the caller. After binding,
 * onBindView matches the incoming "id" to show one check icon. The codes are not in row order: the
 * first row is "2", the second "1", the third "3", and the fourth, titled 不打印, is "0". Tapping a
 * row shows only its icon, sends its code and fixed title with result code 200 and pops. The
 * return view and back key pop without a result, and loadData sets result 200 with no bundle and
 * pops when given a BaseEntity.
 */
package com.landanex.aimi.module.print;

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

    @BindView(R.id.returnTv)
    TextView returnTv;
    @BindView(R.id.tv_check)
    ImageView tv_check;
    @BindView(R.id.tv_check2)
    ImageView tv_check2;
    @BindView(R.id.tv_check3)
    ImageView tv_check3;
    @BindView(R.id.tv_check4)
    ImageView tv_check4;

    /**
     * Selected option code, "0" to "3"; read from the argument and replaced on a row tap.
     */
    private String id_code = "";
    /**
     * Title sent with the code, such as "云店-二维码" for code "2".
     */
    private String title_code = "";

    public static PrintQrCodeFragment newInstance(String id) {
        Bundle args = new Bundle();
        PrintQrCodeFragment fragment = new PrintQrCodeFragment();
        args.putString("id", id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_print_qr_code;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
        id_code = getArguments().getString("id");
        // Branch order follows the rows, not the codes: "2" shows the first icon, tv_check, and
        // "1" the second, tv_check2. Any other code leaves the icons as the layout sets them.
        if ("2".equals(id_code)) {
            tv_check.setVisibility(View.VISIBLE);
            tv_check2.setVisibility(View.GONE);
            tv_check3.setVisibility(View.GONE);
            tv_check4.setVisibility(View.GONE);
        } else if ("1".equals(id_code)) {
            tv_check.setVisibility(View.GONE);
            tv_check2.setVisibility(View.VISIBLE);
            tv_check3.setVisibility(View.GONE);
            tv_check4.setVisibility(View.GONE);
        } else if ("3".equals(id_code)) {
            tv_check.setVisibility(View.GONE);
            tv_check2.setVisibility(View.GONE);
            tv_check3.setVisibility(View.VISIBLE);
            tv_check4.setVisibility(View.GONE);
        } else if ("0".equals(id_code)) {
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
        // Only a BaseEntity triggers the result, which carries no bundle, so the caller sees code
        // 200 without "id" or "title".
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
        // One bundle per tap, filled with "id" and "title" in the matched case.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.rl_check1:
                tv_check.setVisibility(View.VISIBLE);
                tv_check2.setVisibility(View.GONE);
                tv_check3.setVisibility(View.GONE);
                tv_check4.setVisibility(View.GONE);
                // The first row sends "2", matching the "2" branch in onBindView, so reopening
                // with this code checks the same row.
                id_code = "2";
                title_code = "云店-二维码";
                bundle.putString("id", id_code);
                bundle.putString("title", title_code);
                setFragmentResult(200, bundle);
                back();
                break;
            case R.id.rl_check2:
                tv_check.setVisibility(View.GONE);
                tv_check2.setVisibility(View.VISIBLE);
                tv_check3.setVisibility(View.GONE);
                tv_check4.setVisibility(View.GONE);
                // The second row sends "1"; swapping these two codes here without changing
                // onBindView would check the wrong row on reopening.
                id_code = "1";
                title_code = "云店-小程序码";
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
                id_code = "3";
                title_code = "电子单-二维码";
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
                // The last row sends "0" with the title 不打印; "0" also selects tv_check4 in
                // onBindView.
                id_code = "0";
                title_code = "不打印";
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
