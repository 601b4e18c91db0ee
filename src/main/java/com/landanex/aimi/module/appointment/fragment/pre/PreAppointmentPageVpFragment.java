/*
 * Hosts the appointment screen: a sliding tab strip over a five-page ViewPager, a title bar that
 * swaps with a search bar, and a spinner choosing whether to search by customer or by project. The
 * current page index in mIndex decides which event name a search is posted under through the
 * presenter's RxManager; page 0 posts no search. Page switches and an external reset event
 * collapse the search bar. A jump event switches tabs by title and, for some inputs, forwards a
 * parameter after a fixed delay on the app's shared handler.
 */
package com.landanex.aimi.module.appointment.fragment.pre;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.landanex.aimi.MyApplication;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.eventBean.EventCardBean;
import com.landanex.aimi.business.bean.response.pre.PreIntentEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.MyConstants;
import com.landanex.aimi.module.appointment.adapter.pre.PreAppointmentPageVpAdapter;
import com.landanex.aimi.module.common.widget.ClearEditText;
import com.landanex.aimi.module.sale.SaleHomeActivity;
import com.landanex.aimi.shared.mvpframe.base.BaseFrameFragment2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import rx.functions.Action1;

//预约页面
public class PreAppointmentPageVpFragment extends BaseFrameFragment2<CommonPresenter, CommonModel>
        implements CommonContract.View {


    @BindView(R.id.pre_appointment_tb)
    SlidingTabLayout mPreAppointmentTb;
    @BindView(R.id.pre_appointment_vp)
    ViewPager mPreAppointmentVp;
    @BindView(R.id.iv_menu_pre)
    ImageView mIvMenuPre;
    @BindView(R.id.search_et)
    ClearEditText mSearchEt;
    @BindView(R.id.iv_search_pre)
    ImageView mIvSearchPre;
    @BindView(R.id.cancel_btn)
    TextView mCancelBtn;
    @BindView(R.id.top_search_ll)
    LinearLayout mTopSearchLl;
    @BindView(R.id.line_pre)
    View mLinePre;
    @BindView(R.id.top_title_rl)
    RelativeLayout mTopTitleRl;
    @BindView(R.id.search_type_sp)
    Spinner mSearchTypeSp;

    private PreAppointmentPageVpAdapter mVpAdapter;
    /**
     * Tab titles in page order. A title's position is the page index used by the tab strip, the
     * jump handler and mIndex, where 1 to 4 select search events and 0 selects none. Reordering
     * the titles changes which search event each page gets.
     */
    private String[] mTitles = {"概览", "待预约", "待确认", "待评价", "已完成"};
    //搜索角标
    private int mIndex;
    //搜索框的关键字
    private String mSearchKey;
    /**
     * Spinner entries. onItemSelected maps position 0 to search type "1" and position 1 to "2";
     * mSearchType stays null until the spinner reports a selection.
     */
    String[] mItems = {"按客户", "按项目"};
    //搜索关键字类型
    private String mSearchType;
    /**
     * Filled from mTitles at the end of initAdapter; the jump handler scans it by title to find a
     * tab index.
     */
    private List<String> mTitleList=new ArrayList<>();

    /**
     * The arguments bundle is empty; the start page comes from the host activity's tag instead.
     */
    public static PreAppointmentPageVpFragment newInstance() {
        Bundle args = new Bundle();
        PreAppointmentPageVpFragment fragment = new PreAppointmentPageVpFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_pre_appointment_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {
        bindView(rootView);
        initLeftTopMenuNav(mIvMenuPre);
        // A limit of 5 keeps every other page of the five alive, so switching tabs does not
        // destroy any page.
        mPreAppointmentVp.setOffscreenPageLimit(5);
        initAdapter();
    }

    private void initAdapter() {
        mVpAdapter = new PreAppointmentPageVpAdapter(getChildFragmentManager(), 1, Arrays.asList(mTitles));
        mPreAppointmentVp.setAdapter(mVpAdapter);
        mPreAppointmentTb.setViewPager(mPreAppointmentVp, mTitles);
        // The host must be a SaleHomeActivity or this cast throws. The tag "go_to_pre_reminds"
        // opens page 1 with the search icon shown; any other tag, including null or empty, opens
        // page 0 with the icon hidden. The tab strip and the pager are set together so they agree.
        String tag = ((SaleHomeActivity) mActivity).getJumpStockOverviewTag();
        if (!TextUtils.isEmpty(tag) && tag.equals("go_to_pre_reminds")) {
            mIvSearchPre.setVisibility(View.VISIBLE);
            mIndex = 1;
            mPreAppointmentTb.setCurrentTab(1);
            mPreAppointmentVp.setCurrentItem(1);
        } else {
            mIvSearchPre.setVisibility(View.INVISIBLE);
            mIndex = 0;
            mPreAppointmentTb.setCurrentTab(0);
            mPreAppointmentVp.setCurrentItem(0);
        }
        //下拉列表
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(mActivity, R.layout.item_spinner_layout, mItems);
        arrayAdapter.setDropDownViewResource(R.layout.item_spinner_inner_layout);
        mSearchTypeSp.setAdapter(arrayAdapter);
        //添加到list中
        mTitleList.addAll(Arrays.asList(mTitles));
    }

    @Override
    public void initListener() {
        //页码选中监听
        mPreAppointmentVp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(final int position) {
                //每次切换的时候都清空搜索
                mSearchEt.setText("");
                mIndex = position;
                //概览页不显示搜索
                if (position == 0) {
                    mIvSearchPre.setVisibility(View.INVISIBLE);
                } else{
                    mIvSearchPre.setVisibility(View.VISIBLE);
                }
                //当没有点击搜索点击切换的时候还原
                mTopSearchLl.setVisibility(View.GONE);
                mTopTitleRl.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        //搜索
        mIvSearchPre.setOnClickListener(v -> {
            // Only swaps the title bar for the search bar; nothing is posted until the keyboard's
            // search action or the cancel button.
            mTopSearchLl.setVisibility(View.VISIBLE);
            mTopTitleRl.setVisibility(View.GONE);


        });
        // Cancel resets mSearchKey to empty and posts it with the current type to the event for
        // mIndex, just as a search would; on page 0 only the bars are swapped back.
        mCancelBtn.setOnClickListener(v -> {
            hideSoftInput();
            mTopSearchLl.setVisibility(View.GONE);
            mTopTitleRl.setVisibility(View.VISIBLE);
            PreIntentEntity entity = new PreIntentEntity();
            mSearchKey = "";
            entity.setSearch_kw(mSearchKey);
            entity.setSearch_type(mSearchType);
            if (mIndex == 1) {//待预约搜索
                mPresenter.mRxManager.post("pre_search_no_appointment", entity);
            } else if (mIndex == 2) {//待确认搜索
                mPresenter.mRxManager.post("pre_search_remind", entity);
            } else if (mIndex == 3 || mIndex == 4) {//待评价、已完成搜索
                mPresenter.mRxManager.post("pre_search_service", entity);
            }
        });
        // Only IME_ACTION_SEARCH is handled. Every space is stripped, so " ab c " is posted as
        // "abc". Returning false leaves the action unconsumed, so the editor's default handling
        // still runs.
        mSearchEt.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                //隐藏键盘
                hideSoftInput();
                mSearchKey = v.getText().toString().replace(" ", "");
                PreIntentEntity entity = new PreIntentEntity();
                entity.setSearch_kw(mSearchKey);
                entity.setSearch_type(mSearchType);
                // Pages 1 and 2 each have their own event name, while pages 3 and 4 share
                // pre_search_service; page 0 falls through and posts nothing.
                if (mIndex == 1) {//待预约搜索
                    mPresenter.mRxManager.post("pre_search_no_appointment", entity);
                } else if (mIndex == 2) {//待确认搜索
                    mPresenter.mRxManager.post("pre_search_remind", entity);
                } else if (mIndex == 3 || mIndex == 4) {//待评价、已完成搜索
                    mPresenter.mRxManager.post("pre_search_service", entity);
                }

            }
            return false;
        });
        //下拉菜单点击事件
        mSearchTypeSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Positions other than 0 and 1 leave mSearchType unchanged.
                if (position == 0) {
                    mSearchType = "1";//表示按客户搜索
                } else if (position == 1) {
                    mSearchType = "2";//表示按项目搜索
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Resets the search UI on request from elsewhere; unlike cancel, it posts no search and
        // leaves mSearchKey as it was.
        mPresenter.mRxManager.on("pre_hide_and_clear_search_bar", o -> {
            mSearchEt.setText("");
            hideSoftInput();
            mTopSearchLl.setVisibility(View.GONE);
            mTopTitleRl.setVisibility(View.VISIBLE);
        });
        // Jump requests arrive either as a String code or as an EventCardBean. The codes "118" and
        // "119" select the tab titled mTitles[0] and then forward the same code as
        // card_nav_jump_param. "114" selects the tab titled mTitles[1] and forwards nothing, and
        // any other string is ignored.
        mPresenter.mRxManager.on("jump_which_child_fragment",new Action1<Object>() {
            @Override
            public void call(Object o) {
                if (o instanceof String) {
                    String str = (String) o;

                    if (TextUtils.equals("118", str)) {
                        for (int i = 0; i < mTitleList.size(); i++) {
                            if (mTitleList.get(i).equals(mTitles[0])) {
                                mPreAppointmentTb.setCurrentTab(i);
                                mPreAppointmentVp.setCurrentItem(i);
                                // removeCallbacksAndMessages(null) drops everything pending on the
                                // app-wide handler, including an earlier jump's delayed post, so
                                // after quick successive jumps only the last forward runs. The
                                // forward waits MyConstants.event_delay_time instead of posting at
                                // once.
                                MyApplication.getHandler().removeCallbacksAndMessages(null);
                                MyApplication.getHandler().postDelayed(()->{
                                    mPresenter.mRxManager.post("card_nav_jump_param", "118");
                                }, MyConstants.event_delay_time);
                                break;
                            }
                        }
                    } else if (TextUtils.equals("119", str)){
                        for (int i = 0; i < mTitleList.size(); i++) {
                            if (mTitleList.get(i).equals(mTitles[0])) {
                                mPreAppointmentTb.setCurrentTab(i);
                                mPreAppointmentVp.setCurrentItem(i);
                                MyApplication.getHandler().removeCallbacksAndMessages(null);
                                MyApplication.getHandler().postDelayed(()->{
                                    mPresenter.mRxManager.post("card_nav_jump_param", "119");
                                }, MyConstants.event_delay_time);
                                break;
                            }
                        }
                    } else if (TextUtils.equals("114",str)){
                        for (int i = 0; i < mTitleList.size(); i++) {
                            if (mTitleList.get(i).equals(mTitles[1])) {
                                mPreAppointmentTb.setCurrentTab(i);
                                mPreAppointmentVp.setCurrentItem(i);
                                // The handler is cleared but nothing new is posted, which also
                                // cancels a forward still pending from an earlier "118" or "119"
                                // jump.
                                MyApplication.getHandler().removeCallbacksAndMessages(null);
                                break;
                            }
                        }
                    }

                } else if (o instanceof EventCardBean) {
                    final EventCardBean bean = (EventCardBean) o;
                    // getWhich is used directly as the page index without a range check. A delayed
                    // runnable is always posted, but it forwards bean.getParam only when that
                    // index is 0; for other pages it does nothing.
                    final int pt=bean.getWhich();
                    mPreAppointmentTb.setCurrentTab(pt);
                    mPreAppointmentVp.setCurrentItem(pt);
                    MyApplication.getHandler().removeCallbacksAndMessages(null);
                    MyApplication.getHandler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (pt == 0) {
                                mPresenter.mRxManager.post("card_nav_jump_param", bean.getParam());
                            }

                        }
                    }, MyConstants.event_delay_time);
                }
            }
        });
    }

    /**
     * Empty: this fragment requests no data of its own at startup.
     */
    @Override
    public void initData() {

    }


    /**
     * The contract callbacks are left empty, so a result delivered through the presenter changes
     * nothing on this screen.
     */
    @Override
    public void loadData(Object o) {

    }

    @Override
    public void loadNoData(Object o) {

    }
}
