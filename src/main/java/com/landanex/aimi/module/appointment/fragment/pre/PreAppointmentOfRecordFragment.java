/*
 * Shows the appointment record screen: a back bar with a title, a header of summary text views,
 * and a pull-to-refresh list. onBindView binds the views, wires the back button and sets the
 * title, then sets up the refresh layout and builds the adapter, so the swipe listener and the
 * list both exist once the screen is shown. The list is filled locally with fifteen entries.
 * initData, initListener and the presenter callbacks have empty bodies, so nothing in this class
 * sends a request or handles a reply.
 */
package com.landanex.aimi.module.appointment.fragment.pre;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.module.appointment.adapter.pre.PreAppointmentOfRecordAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 预约记录
 */
public class PreAppointmentOfRecordFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel>
        implements CommonContract.View {
    @BindView(R.id.title_return_iv)
    ImageView mTitleReturnIv;
    @BindView(R.id.title_content_tv)
    TextView mTitleContentTv;
    @BindView(R.id.title_right_iv)
    ImageView mTitleRightIv;
    @BindView(R.id.title_rl_top)
    RelativeLayout mTitleRlTop;
    @BindView(R.id.record_not_pre_name)
    TextView mRecordNotPreName;
    @BindView(R.id.record_not_pre_tel)
    TextView mRecordNotPreTel;
    @BindView(R.id.record_not_pre_iv)
    ImageView mRecordNotPreIv;
    @BindView(R.id.record_not_pre_project)
    TextView mRecordNotPreProject;
    @BindView(R.id.record_not_pre_time)
    TextView mRecordNotPreTime;
    @BindView(R.id.record_not_pre_count)
    TextView mRecordNotPreCount;
    @BindView(R.id.record_not_pre_rv)
    RecyclerView mRecordNotPreRv;
    @BindView(R.id.record_not_pre_swipe)
    SwipeRefreshLayout mRecordNotPreSwipe;

    /**
     * Created in initAdapter during onBindView. refresh uses it, so it must exist before the user
     * can pull to refresh.
     */
    private PreAppointmentOfRecordAdapter mAdapter;

    /**
     * Passes an empty Bundle, so the fragment takes no arguments.
     */
    public static PreAppointmentOfRecordFragment newInstance() {
        Bundle args = new Bundle();
        PreAppointmentOfRecordFragment fragment = new PreAppointmentOfRecordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        // The layout must contain every id that the matching _ViewBinding class looks up.
        return R.layout.fragment_not_pre_appointment_record_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        // Must run first, because every bound field stays null until the views are bound.
        bindView(view);
        initLeftTopMenuBtn(mTitleReturnIv);
        mTitleContentTv.setText("预约记录");

        initRefreshLayout();
        initAdapter();
    }

    @Override
    public void initData() {

    }

    /**
     * Fills the list with fifteen identical "1" strings, so the list shows fifteen rows and no
     * other data source feeds it.
     */
    private void initAdapter() {
        List<String> mList = new ArrayList<>();
        for (int i = 0; i < 15; i++) {
            mList.add("1");
        }
        mAdapter = new PreAppointmentOfRecordAdapter(mList);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mRecordNotPreRv, false, mAdapter);
        // With a null animator, rows are redrawn in place, without fade or move animations, when
        // the data changes.
        mRecordNotPreRv.setItemAnimator(null);

    }

    private void initRefreshLayout() {
        // Passing the same colour three times keeps the spinner one colour while it cycles.
        mRecordNotPreSwipe.setProgressBackgroundColorSchemeResource(android.R.color.white);
        mRecordNotPreSwipe.setColorSchemeResources(R.color.system_color, R.color.system_color, R.color.system_color);
        mRecordNotPreSwipe.setOnRefreshListener(this::refresh);
    }

    @Override
    public void initListener() {

    }

    @Override
    public void loadData(Object object) {

    }

    @Override
    public void loadNoData(Object object) {

    }

    /**
     * Runs on pull-to-refresh and only turns off the adapter's load-more.
     */
    private void refresh() {

        mAdapter.setEnableLoadMore(false);

    }

}
