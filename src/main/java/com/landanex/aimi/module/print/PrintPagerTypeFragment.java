/*
 * Offers three fixed split options, each a row with a check icon, and returns the chosen one to
 * the caller. When data is initialised, the incoming "id" ("1", "2" or "3") decides which single
 * check icon is visible; any other value leaves the icons as the layout declares them. Tapping a
 * row shows only its icon, stores its code and fixed title, sends both with result code 200 and
 * pops. The return view and the back key pop without a result.
 */
package com.landanex.aimi.module.print;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.landanex.aimi.R;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;

public class PrintPagerTypeFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {

    @BindView(R.id.returnTv)
    TextView returnTv;
    @BindView(R.id.tv_check1)
    ImageView tv_check1;
    @BindView(R.id.tv_check2)
    ImageView tv_check2;
    @BindView(R.id.tv_check3)
    ImageView tv_check3;

    /**
     * Current split code, "1" to "3"; set from the argument and replaced on each row tap.
     */
    private String id_code = "";
    /**
     * Title paired with id_code and sent as "title"; it is only set when a row is tapped.
     */
    private String title_code = "";

    public static PrintPagerTypeFragment newInstance(String id) {
        Bundle args = new Bundle();
        PrintPagerTypeFragment fragment = new PrintPagerTypeFragment();
        args.putString("id", id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_pager_type;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
        initLeftTopMenuBtn(returnTv);
    }

    @Override
    public void initData() {
        id_code = getArguments().getString("id");
        // Exactly one icon is shown per matched code; for example, "2" shows tv_check2 and hides
        // the other two.
        if ("1".equals(id_code)) {
            tv_check1.setVisibility(View.VISIBLE);
            tv_check2.setVisibility(View.GONE);
            tv_check3.setVisibility(View.GONE);
        } else if ("2".equals(id_code)) {
            tv_check1.setVisibility(View.GONE);
            tv_check2.setVisibility(View.VISIBLE);
            tv_check3.setVisibility(View.GONE);
        } else if ("3".equals(id_code)) {
            tv_check1.setVisibility(View.GONE);
            tv_check2.setVisibility(View.GONE);
            tv_check3.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initListener() {

    }

    @Override
    public void loadData(Object obj) {

    }

    @Override
    public void loadNoData(Object obj) {

    }

    @OnClick({R.id.rl_check1, R.id.rl_check2, R.id.rl_check3})
    public void onViewClicked(View view) {
        // One bundle per click; each case fills both "id" and "title" before setting the result,
        // so the receiver always gets both keys.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.rl_check1:
                tv_check1.setVisibility(View.VISIBLE);
                tv_check2.setVisibility(View.GONE);
                tv_check3.setVisibility(View.GONE);
                id_code = "1";
                title_code = "一等分";
                bundle.putString("id", id_code);
                bundle.putString("title", title_code);
                // Setting the result before back() means the caller receives it when this fragment
                // is popped.
                setFragmentResult(200, bundle);
                back();
                break;
            case R.id.rl_check2:
                tv_check1.setVisibility(View.GONE);
                tv_check2.setVisibility(View.VISIBLE);
                tv_check3.setVisibility(View.GONE);
                id_code = "2";
                title_code = "二等分";
                bundle.putString("id", id_code);
                bundle.putString("title", title_code);
                setFragmentResult(200, bundle);
                back();
                break;
            case R.id.rl_check3:
                tv_check1.setVisibility(View.GONE);
                tv_check2.setVisibility(View.GONE);
                tv_check3.setVisibility(View.VISIBLE);
                id_code = "3";
                title_code = "三等分";
                bundle.putString("id", id_code);
                bundle.putString("title", title_code);
                setFragmentResult(200, bundle);
                back();
                break;
        }
    }

    @Override
    public boolean onBackPressedSupport() {
        // Consumes the back key after popping, so no result is sent on this path.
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
