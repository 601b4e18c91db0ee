/*
 * Lets the user pick one of three cost calculation methods and saves the choice at once. The
 * settings bean arrives in the arguments under "data", and its cost code decides which of three
 * check marks shows. A row click moves the check mark, sets costType and posts the save with the
 * bean's other values unchanged. When a reply reaches loadData, the fragment sets result 200 and
 * pops, which the settings screen treats as a cue to reload.
 */
package com.landanex.aimi.module.setting.base_setting.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.base.BaseSettingInfoResEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.socks.library.KLog;

/**
 * 成本计算方式
 * <p>
 * 注意：选择成本计算方式后是立即保存
 */
public class CostCalculateWayListFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {
    @BindView(R.id.tv_check)
    ImageView tv_check;
    @BindView(R.id.tv_check2)
    ImageView tv_check2;
    @BindView(R.id.tv_check3)
    ImageView tv_check3;

    private BaseSettingInfoResEntity.DataBean dataBean;
    /**
     * Code of the selected method, "1" to "3". It starts from the bean and is overwritten by each
     * row click before saving.
     */
    private String costType = "";


    public static CostCalculateWayListFragment newInstance(BaseSettingInfoResEntity.DataBean dataBean) {
        Bundle args = new Bundle();
        CostCalculateWayListFragment fragment = new CostCalculateWayListFragment();
        // The bean travels as a Serializable argument, and onBindView reads it back under the same
        // "data" key.
        args.putSerializable("data", dataBean);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void loadData(Object response) {
        // Any BaseEntity reply counts as a successful save. The result is set before popping so
        // the previous screen receives it.
        if (response instanceof BaseEntity) {
            KLog.e("保存成功");
            setFragmentResult(200, null);
            back();
        }
    }

    @Override
    public void loadNoData(Object response) {

    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_cost_calculate_way_list;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {

        bindView(rootView);
        // Binding happens first because the check-mark fields are used right after. A cost code
        // outside 1 to 3 leaves all three marks as the layout declares them.
        dataBean = (BaseSettingInfoResEntity.DataBean) getArguments().getSerializable("data");
        costType = dataBean.getCost_type();
        if ("1".equals(costType)) {
            tv_check.setVisibility(View.VISIBLE);
            tv_check2.setVisibility(View.GONE);
            tv_check3.setVisibility(View.GONE);
        } else if ("2".equals(costType)) {
            tv_check2.setVisibility(View.VISIBLE);
            tv_check.setVisibility(View.GONE);
            tv_check3.setVisibility(View.GONE);
        } else if ("3".equals(costType)) {
            tv_check3.setVisibility(View.VISIBLE);
            tv_check.setVisibility(View.GONE);
            tv_check2.setVisibility(View.GONE);
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    @OnClick({R.id.returnTv, R.id.rl_check1, R.id.rl_check2, R.id.rl_check3, R.id.tv_help})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnTv:
                back();
                break;
            case R.id.rl_check1:
                // The check mark changes before the request is sent, and loadNoData does nothing.
                // If the save fails, the screen stays open showing the new choice.
                tv_check.setVisibility(View.VISIBLE);
                tv_check2.setVisibility(View.GONE);
                tv_check3.setVisibility(View.GONE);
                costType = "1";
                //保存数据
                saveData();
                break;
            case R.id.rl_check2:
                tv_check2.setVisibility(View.VISIBLE);
                tv_check.setVisibility(View.GONE);
                tv_check3.setVisibility(View.GONE);
                costType = "2";
                //保存数据
                saveData();
                break;
            case R.id.rl_check3:
                tv_check3.setVisibility(View.VISIBLE);
                tv_check.setVisibility(View.GONE);
                tv_check2.setVisibility(View.GONE);
                costType = "3";
                //保存数据
                saveData();
                break;
        }
    }

    private void saveData() {
        // Only the cost code comes from this screen. The quantity and money digits and the two
        // other flags are resent as loaded, so this save does not change them.
        mPresenter.executePostUrl(mActivity, UrlConstants.save_base_set(dataBean.getNum_p(),
                dataBean.getMoney_p(), costType, dataBean.getIsmshop(), dataBean.getIsmstore()), 1);
    }

    @Override
    public boolean onBackPressedSupport() {
        back();
        return true;
    }

    public void back() {
        // pop returns to the settings screen instead of finishing the activity, as that screen's
        // back does.
        pop();
    }
}
