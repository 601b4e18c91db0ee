/*
 * Shows a paged list of count-change records for one customer's count type, and lets the user add
 * to or recover that count through a dialog. newInstance supplies the uid and the parent LsBean,
 * whose type and remaining times feed the requests and the header. The add button first fetches
 * the shop's available times; the recover button opens the dialog at once. The dialog's confirm
 * calls saveNum. Every reply returns through loadData, which branches on the request tag: 3000 for
 * a list page, 1 for a save and 2 for the shop count. pfrom holds the paging offset and moves by
 * pnum.
 */
package com.landanex.aimi.module.appointment.fragment.customer;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.ScreenEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.pre.customer.PreCustKijiNumFlowResEntity;
import com.landanex.aimi.business.bean.response.pre.customer.PreCustKijiNumResEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.appointment.adapter.pre.PreCustKijiNumFlowAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.DialogUtils;
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.widget.CommonListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.DialogLayer;
import per.goweii.anylayer.Layer;

/**
 * The PreCustKaijiNumFlowFragment$4 binder and its listeners read the package-private fields
 * fatherBean, uid, clickBtnTag, shopBean and touchBean directly, and call saveNum, so these must
 * stay reachable in this package.
 */
public class PreCustKaijiNumFlowFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View, CommonListView.OnLoadDataAgainListener{
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    @BindView(R.id.ll_flow_head)
    LinearLayoutCompat llFlowHead;
    @BindView(R.id.tv_residue_num)
    TextView tvResidueNum;//剩余次数

    /**
     * The uid goes under "id" and the bean under "bean". initData reads them back with the same
     * keys and uses the bean at once, so it must not be null.
     */
    public static PreCustKaijiNumFlowFragment newInstance(String uid,PreCustKijiNumResEntity.LsBean bean) {
        Bundle args = new Bundle();
        PreCustKaijiNumFlowFragment fragment = new PreCustKaijiNumFlowFragment();
        args.putString("id", uid);
        args.putSerializable("bean", bean);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_pre_cust_kaiji_num_flow;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {
        bindView(rootView);
    }

    @Override
    public void requestData() {
        super.requestData();
        // Each data request restarts the list from the first page.
        refresh();
    }
    private PreCustKijiNumFlowAdapter adapter;
    @BindView(R.id.ll_popup)
    LinearLayout llPopup;
    @BindView(R.id.tv_popup_1)
    TextView tvPopup1;
    @BindView(R.id.iv_popup_1)
    ImageView ivPopup1;
    @BindView(R.id.tv_return)
    TextView tvReturn;
    /**
     * The parent count record from the arguments. Its times field is changed locally after each
     * successful save, so the header stays right without refetching it.
     */
    PreCustKijiNumResEntity.LsBean fatherBean;
    /**
     * The in_out filter for the list request: empty for all types, "1" for increases and "2" for
     * decreases, set from the pull-down menu.
     */
    private String typeId = "";
    String uid;
    String clickBtnTag;//1转次数给TA；2回收次数

    /**
     * Set in saveNum before the request, and applied to fatherBean's times when the save reply
     * (tag 1) arrives.
     */
    private int actNum;//本次增减的次数
    @Override
    public void initData() {
        // The arguments must be read before the header views are filled, since those views show
        // fatherBean's type name and times.
        uid = getArguments().getString("id");
        fatherBean = (PreCustKijiNumResEntity.LsBean) getArguments().getSerializable("bean");
        tvReturn.setText(fatherBean.getType_name());
        llFlowHead.setVisibility(View.VISIBLE);
        tvResidueNum.setText("剩余 "+fatherBean.getTimes()+" 次");

        initLeftTopMenuBtn(tvReturn);
        //初始化刷新样式
        initRefreshLayout();
        //适配器 >>> 列表
        initAdapter();
    }

    private void initRefreshLayout() {
        swipe.setColorSchemeResources(R.color.system_color, R.color.system_color,
                R.color.system_color);
    }

    private void initAdapter() {
        // The adapter starts empty; rows come through setData after the first list reply.
        adapter = new PreCustKijiNumFlowAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(mActivity, rv, adapter);
    }

    PreCustKijiNumResEntity.InfoBean shopBean;
    PreCustKijiNumResEntity.TouchUsBean touchBean;
    @Override
    public void initListener() {
        // Pull-to-refresh and load-more both reach getList and differ only in pfrom: refresh
        // resets it to 0, and loadMore moves it forward by pnum.
        swipe.setOnRefreshListener(this::refresh);
        adapter.setOnLoadMoreListener(this::loadMore, rv);
    }

    @OnClick({R.id.ll_popup,R.id.tv_add_num,R.id.tv_reduce_num})
    public void onViewClicked(View view) {
        // clickBtnTag is set before either path, because the dialog binder, the confirm check and
        // the save reply all read it.
        switch (view.getId()) {
            case R.id.tv_add_num:
                clickBtnTag = "1";
                // A transfer is checked against the shop's available times, so those are fetched
                // first. The tag 2 reply stores them and then opens the dialog.
                getShopNum();
                break;
            case R.id.tv_reduce_num:
                clickBtnTag = "2";
                editNumDialog();
                break;
            case R.id.ll_popup:
                List<ScreenEntity> screen1 = new ArrayList<>();
                screen1.add(new ScreenEntity("", "全部类型"));
                screen1.add(new ScreenEntity("1", "增加"));
                screen1.add(new ScreenEntity("2", "减少"));
                // The ids of the menu entries become typeId. Choosing one stores it and reloads
                // from the first page.
                DialogUtils.showPullDownMenuDialog2(mActivity, tvPopup1, ivPopup1, llPopup, screen1, typeId, new DialogUtils.DialogMenuListenter2() {
                    @Override
                    public void OnMenuClick(String clickId) {
                        PreCustKaijiNumFlowFragment.this.typeId = clickId;
                        refresh();
                    }
                });
                break;
        }
    }


    //--------------网络请求
    //-----------------获取本店可用次数
    private void getShopNum() {
        Map<String, Object> map = new HashMap<>();
        map.put("who","cp");
        map.put("uid",uid);
        map.put("type_dev",fatherBean.getType_dev());
        map.put("pfrom",pfrom);
        map.put("pnum",pnum);
        // Request tag 2 sends the reply to the shop-count branch of loadData. who is "cp" here,
        // while getList sends "u".
        mPresenter.executePostMap(mActivity, UrlConstants.get_kaiji_num_ls(),map,2);
    }

    //-----------------修改剩余次数
    private void editNumDialog(){
        // The PreCustKaijiNumFlowFragment$4 binder fills the content. The visibility listener adds
        // soft-input handling for both edit fields on show and removes it on dismiss. The input
        // method is hidden once dismissal has finished.
        AnyLayer.dialog()
                .contentView(R.layout.dialog_edit_num)
                .backgroundDimDefault()
                .bindData(new PreCustKaijiNumFlowFragment$4(this))
                .onVisibleChangeListener(new Layer.OnVisibleChangeListener() {
                    @Override
                    public void onShow(Layer layer) {
                        //软键盘适配
                        DialogLayer dialog = (DialogLayer) layer;
                        dialog.compatSoftInput(new EditText[]{
                                (EditText) layer.getView(R.id.edt_num),
                                (EditText) layer.getView(R.id.edt_desc)
                        });
                    }

                    @Override
                    public void onDismiss(Layer layer) {
                        //移除软键盘适配
                        DialogLayer dialog = (DialogLayer) layer;
                        dialog.removeSoftInput();
                    }
                })
                .onDismissListener(new Layer.OnDismissListener() {
                    @Override
                    public void onDismissing(Layer layer) {

                    }
                    @Override
                    public void onDismissed(Layer layer) {
                        Global.hideInputMethod(layer.getParent());
                    }
                })
                .show();
    }
    /**
     * When called from the confirm listener, times has already been parsed and range-checked.
     * Request tag 1 sends the reply to the save branch of loadData, which uses actNum and
     * clickBtnTag to update the header.
     */
    final void saveNum(String times,String txt){
        actNum = Integer.parseInt(times);
        Map<String,Object> map = new HashMap<>();
        map.put("uid",uid);
        map.put("in_out",clickBtnTag);//1增加；2减少
        map.put("type_dev",fatherBean.getType_dev());//次数类型
        map.put("times",times);//次数
        map.put("txt",txt);//变动依据
        mPresenter.executePostMap(mActivity, UrlConstants.edit_kaiji_num(),map,1);
    }

    //----------------次数流水

    /**
     * 重写父类加载数据方法
     */
    @Override
    public void loadData(Object mData) {
        if (mData instanceof BaseEntity){
            BaseEntity entity = (BaseEntity) mData;
            // A non-empty page goes to setData, where pfrom 0 means replace rather than append. An
            // empty or null list goes to loadNoData.
            if (entity.getType() == 3000){//次数流水列表
                PreCustKijiNumFlowResEntity resEntity = (PreCustKijiNumFlowResEntity) mPresenter.toBean(PreCustKijiNumFlowResEntity.class, entity);
                if (resEntity.getData().getLs()!=null && resEntity.getData().getLs().size()>0){
                    setData(pfrom==0,resEntity.getData().getLs());
                }else {
                    loadNoData(resEntity);
                }
            }else if (entity.getType() == 1){//修改次数
                // After a save, the type filter and its menu label return to the unfiltered state
                // before the reload, so the new record is listed. The event named
                // "notify_pre_cust_kaiji_num" is then posted on the presenter's RxManager for any
                // subscriber.
                typeId = "";
                tvPopup1.setTextColor(ContextCompat.getColor(mActivity,R.color.black_333333));
                ivPopup1.setImageDrawable(ContextCompat.getDrawable(mActivity,R.mipmap.home_down2));
                tvPopup1.setText("类型");
                refresh();
                mPresenter.mRxManager.post("notify_pre_cust_kaiji_num","");

                // For example, with remaining 8 and actNum 3, tag "1" sets 11 and tag "2" sets 5.
                // clickBtnTag is read when the reply arrives, not when the request was sent.
                if (TextUtils.equals(clickBtnTag,"1")){
                    int residueNum = fatherBean.getTimes()+actNum;
                    fatherBean.setTimes(residueNum);
                    tvResidueNum.setText("剩余 "+residueNum+" 次");
                }else if(TextUtils.equals(clickBtnTag,"2")){
                    int residueNum = fatherBean.getTimes()-actNum;
                    fatherBean.setTimes(residueNum);
                    tvResidueNum.setText("剩余 "+residueNum+" 次");
                }

            }else if (entity.getType() == 2){//本店可用次数
                // Both beans are stored before editNumDialog, because the binder reads them while
                // it binds.
                PreCustKijiNumResEntity kijiNumResEntity = (PreCustKijiNumResEntity) mPresenter.toBean(PreCustKijiNumResEntity.class, entity);
                shopBean = kijiNumResEntity.getData().getInfo();
                touchBean = kijiNumResEntity.getData().getTouch_us();
                editNumDialog();
            }
        }
    }

    @Override
    public void loadNoData(Object mData) {
        // An empty first page clears the list and shows the empty-text view. An empty later page
        // only ends load-more.
        if (pfrom == 0) {
            adapter.setNewData(null);
            adapter.setEmptyView(mEmptyView);
            commonListView.setEmpting_text("暂无数据~");
        } else {
            adapter.loadMoreEnd();
        }
    }


    private void refresh() {
        // Load-more is turned off while the first page is requested, so a scroll cannot start a
        // second request with the reset offset.
        adapter.setEnableLoadMore(false);
        pfrom = 0;
        getList();
    }

    private void loadMore() {
        // For example, if pnum is 10, successive loads ask for pfrom 0, 10, 20. The error handlers
        // step pfrom back by pnum on a failed load-more.
        pfrom += pnum;
        getList();
    }

    private void getList() {
        Map<String, Object> map = new HashMap<>();
        map.put("who", "u");
        map.put("uid", uid);
        map.put("type_dev",fatherBean.getType_dev());
        map.put("in_out",typeId);
        map.put("pfrom", pfrom);
        map.put("pnum", pnum);
        mPresenter.executePostMap(mActivity, UrlConstants.get_kaiji_flow_ls(), map, 3000);
    }

    private void setData(boolean isRefresh, List data) {
        int size = data == null ? 0 : data.size();
        if (isRefresh) {
            // On a refresh the list is replaced; otherwise the page is appended.
            adapter.setNewData(data);
        } else {
            adapter.addData(data);
        }
        // A page shorter than pnum counts as the last one. If pnum is 10, 7 rows end load-more and
        // exactly 10 rows allow another page. isRefresh is passed on to loadMoreEnd.
        if (size < pnum) {
            adapter.loadMoreEnd(isRefresh);
        } else {
            adapter.loadMoreComplete();
        }
    }

    @Override
    public void onRequestStart(String requestTag) {
        showLoading(swipe);
    }

    @Override
    public void onRequestEnd() {
        super.onRequestEnd();
        hideLoading(swipe);
    }

    @Override
    public void onRequestError(String msg) {
        hideLoading(swipe);
        // Only a failed load-more steps pfrom back, so a retry asks for the same page; a failed
        // refresh already has pfrom 0.
        if (pfrom != 0) {
            pfrom -= pnum;
            adapter.loadMoreFail();
        }
    }

    @Override
    public void onInternetError() {
        super.onInternetError();
        hideLoading(swipe);
        // On a network failure, the list is replaced with the empty view, with its retry button
        // shown. The button calls onLoadAgainClick, which refreshes.
        adapter.setNewData(null);
        adapter.setEmptyView(mEmptyView);
        commonListView.setLoadAgainBtnShowOrNot(true);
        commonListView.setEmpting_text("网络出错啦，请点击按钮重新加载");
        commonListView.setOnLoadDataAgainListener(this);
        if (pfrom != 0) {
            pfrom -= pnum;
            adapter.loadMoreFail();
        }
    }

    @Override
    public void onLoadAgainClick() {
        refresh();
    }
}
