/*
 * Shows the printer list fetched from the server and lets the user add a printer, edit one, or
 * delete one from its swipe menu. The first request goes out from the lazy-init hook. loadData
 * sends each reply to one of two branches by its request type: the list branch refills mPrintLs
 * and keeps mDataBean, and the delete branch shows a toast and asks for the list again. The list
 * is also fetched again when the "printer_save_success" event arrives and when the reload button
 * is tapped after a network error. initListener uses mAdapter, so initAdapter in onBindView must
 * have run before it.
 */
package com.landanex.aimi.module.print;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.base.print.PrintSetAboutEntity;
import com.landanex.aimi.business.bean.response.base.print.PrinterLsEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.MyConstants;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.print.adapter.PrintLsAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.widget.CommonListView;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:打印机列表
 */
public class PrintLsFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View, CommonListView.OnLoadDataAgainListener {

    @BindView(R.id.title_return_iv)
    ImageView mTitleReturnIv;
    @BindView(R.id.title_content_tv)
    TextView mTitleContentTv;
    @BindView(R.id.title_right_iv)
    ImageView mTitleRightIv;
    @BindView(R.id.print_ls_rv)
    RecyclerView mPrintLsRv;

    /**
     * Built over mPrintLs itself, so the rows shown and the list that loadData clears and refills
     * are the same object.
     */
    private PrintLsAdapter mAdapter;
    private List<PrinterLsEntity> mPrintLs = new ArrayList<>();
    /**
     * Data block from the last list response that had data. It stays null until then and is passed
     * unchanged to the add and edit screens.
     */
    private PrintSetAboutEntity.DataBean mDataBean;

    public static PrintLsFragment newInstance() {
        Bundle args = new Bundle();
        PrintLsFragment fragment = new PrintLsFragment();
        fragment.setArguments(args);
        return fragment;
    }
    /**
     * Returning true consumes the back key, so the fragment pops itself through back() and nothing
     * else handles the key.
     */
    @Override
    public boolean onBackPressedSupport() {
        back();
        return true;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_printer_ls_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View mRootView) {
        bindView(mRootView);
        mTitleContentTv.setText("打印机");
        mTitleRightIv.setImageDrawable(getResources().getDrawable(R.mipmap.home_add2));
        mTitleRightIv.setVisibility(View.VISIBLE);
        initAdapter();
    }

    @Override
    public void initData() {

    }

    private void initAdapter() {
        mAdapter = new PrintLsAdapter(mPrintLs);
        // The false flag and the vertical helper set up the RecyclerView layout around mAdapter
        // before any data has arrived.
        RecyclerViewHelper.initRecyclerViewV(mActivity, mPrintLsRv, false, mAdapter);
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Fetching here rather than in initData means the first request goes out when the
        // lazy-init hook runs.
        getPrintLsInfo();
    }

    private void getPrintLsInfo() {
        // REQUEST_NO_DATA_TYPE tags the reply so loadData parses it as a PrintSetAboutEntity list
        // response.
        mPresenter.executePostUrl(mActivity, UrlConstants.getPrinterLs(""), MyConstants.REQUEST_NO_DATA_TYPE);
    }

    @Override
    public void initListener() {
        // If tapped before the first list has loaded, the add screen receives a null mDataBean.
        mTitleRightIv.setOnClickListener(view -> start(PrinterAddFragment.newInstance(mDataBean)));
        // 点击
        mAdapter.setOnItemClickListener((adapter, view, position) -> start(PrintEditFragment.newInstance(mAdapter.getData().get(position).getId(), mDataBean)));
        // 修改、删除
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.print_remove_btn) {//删除
                // The swipe row is looked up by position so that its menu can be closed after the
                // delete request is sent.
                SwipeMenuLayout itemView = (SwipeMenuLayout) adapter.getViewByPosition(mPrintLsRv, position, R.id.swipe_menu_print);
                PrinterLsEntity bean = (PrinterLsEntity) adapter.getData().get(position);
                // 删除
                mPresenter.executePostUrl(mActivity, UrlConstants.printerDel(bean.getId()), 7);
                // The menu closes at once. The row itself stays until the reloaded list replaces
                // the data.
                itemView.smoothClose();
            } else if (view.getId() == R.id.inner_ll) {//修改
                start(PrintEditFragment.newInstance(mAdapter.getData().get(position).getId(), mDataBean));
            }
        });
        // Edit and add screens that post this event after saving make this list fetch itself
        // again.
        mPresenter.mRxManager.on("printer_save_success", o -> getPrintLsInfo());
    }

    @Override
    public void loadData(Object o) {
        // Replies that are not a BaseEntity are ignored.
        if (o instanceof BaseEntity) {
            BaseEntity entity = (BaseEntity) o;
            if (entity.getType() == MyConstants.REQUEST_NO_DATA_TYPE) {
                PrintSetAboutEntity printBean = (PrintSetAboutEntity) mPresenter.toBean(PrintSetAboutEntity.class, entity);
                // A reply with null data leaves both the rows and mDataBean as they were.
                if (printBean.getData() != null) {
                    mDataBean = printBean.getData();
                    // A missing or empty printer_ls clears the rows already shown.
                    mPrintLs.clear();
                    if (mDataBean.getPrinter_ls() != null) {
                        mPrintLs.addAll(mDataBean.getPrinter_ls());
                    }
                    // setNewData gets the same list instance the adapter was built with, now
                    // refilled.
                    mAdapter.setNewData(mPrintLs);
                }
            } else if (entity.getType() == 7) {
                // For example, a type-7 reply shows its server message as a success toast and then
                // fetches the list again, so the deleted row disappears.
                ToastUtil.success(entity.getMsg());
                getPrintLsInfo();
            }
        }
    }

    @Override
    public void loadNoData(Object o) {
        // Clears the rows and shows the shared empty view in their place.
        mAdapter.setNewData(null);
        mAdapter.setEmptyView(mEmptyView);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onInternetError() {
        super.onInternetError();
        mAdapter.setNewData(null);
        mAdapter.setEmptyView(mEmptyView);
        // Shows the reload button with its message and routes its click to onLoadAgainClick, which
        // sends the list request again.
        commonListView.setLoadAgainBtnShowOrNot(true);
        commonListView.setEmpting_text("网络出错啦，请点击按钮重新加载");
        commonListView.setOnLoadDataAgainListener(this);
    }

    @Override
    public void onLoadAgainClick() {
        getPrintLsInfo();
    }

    /**
     * Both the title text and the return icon go back.
     */
    @OnClick({R.id.title_content_tv, R.id.title_return_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_return_iv:
            case R.id.title_content_tv:
                back();
                break;
            default:
                break;
        }
    }

    public void back() {
        pop();
    }
}
