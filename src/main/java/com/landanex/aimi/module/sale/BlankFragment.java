/*
 * Shows a placeholder screen with a top-left menu button. The back key becomes a press-twice
 * gesture that sends the user to the home screen. The layout id comes from setLayout and views are
 * bound in onBindView.
 */
package com.landanex.aimi.module.sale;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.landanex.aimi.R;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.shared.mvpframe.base.BaseFrameFragment2;
import com.landanex.aimi.shared.util.ToastUtil;

public class BlankFragment extends BaseFrameFragment2<CommonPresenter, CommonModel> implements CommonContract.View {

    /**
     * Time in milliseconds of the last back press that showed the warning; because it starts at 0,
     * the first press always warns.
     */
    private long firstTime = 0;

    /**
     * Attaches an empty argument Bundle to the new fragment.
     */
    public static BlankFragment newInstance() {
        Bundle args = new Bundle();
        BlankFragment fragment = new BlankFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @BindView(R.id.iv_menu)
    ImageView ivMenu;

    @Override
    public Object setLayout() {
        return R.layout.fragment_blank;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        // bindView comes first because ivMenu is assigned only by the view binding and would
        // otherwise be null when handed to the menu setup.
        bindView(view);
        initLeftTopMenuNav(ivMenu);
    }

    @Override
    public void initListener() {

    }

    @Override
    public void loadNoData(Object data) {

    }

    @Override
    public void loadData(Object data) {

    }

    @Override
    public void initData() {

    }

    /**
     * 处理回退事件
     */
    @Override
    public boolean onBackPressedSupport() {
        // Example: a warning at 10000 ms followed by a press at 11500 ms gives 1500 < 2000, so the
        // home screen opens. A press at 12500 ms would instead warn again and reset the timer.
        if (System.currentTimeMillis() - firstTime < 2000) {
            // Launching the home-category intent moves the app to the background rather than
            // finishing the activity.
            Intent i = new Intent(Intent.ACTION_MAIN);
            i.addCategory(Intent.CATEGORY_HOME);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(i);
        } else {
            ToastUtil.error("再按一次返回键退出");
            firstTime = System.currentTimeMillis();
        }
        // Returning true in both branches consumes the back event, so default back handling never
        // runs from here.
        return true;
    }
}
