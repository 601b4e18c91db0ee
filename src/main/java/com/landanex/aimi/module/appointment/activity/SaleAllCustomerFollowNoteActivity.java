/*
 * Shows a paged, filterable list of customer follow-up notes and holds the state of an add-note
 * bottom sheet. refresh and loadMore move the pfrom offset and call reqFollowNotes, which posts
 * the current filters with type code 3000. loadData dispatches each response on the type code the
 * request carried: 3000 fills the list and the filter menus, 2 starts image uploads, and 1 follows
 * a save. Filter dialogs and bus events each change a filter field and call refresh. In the
 * add-note flow, SaveClickListener either saves at once or fetches an upload config first; upImage
 * then uploads images one by one and ends in saveNoteData.
 */
package com.landanex.aimi.module.appointment.activity;

import android.animation.Animator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.ScreenEntity;
import com.landanex.aimi.business.bean.oss.OssStsConfig;
import com.landanex.aimi.business.bean.request.pre.AddFollowNoteDataEntity;
import com.landanex.aimi.business.bean.response.OssStsConfigEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.commonEntity.FollowTypeLsBean;
import com.landanex.aimi.business.bean.response.commonEntity.GroupLsBean;
import com.landanex.aimi.business.bean.response.commonEntity.UcpLsBean;
import com.landanex.aimi.business.bean.response.pre.customer.CustomerFollowNoteResEntity;
import com.landanex.aimi.business.bean.response.pre.customer.CustomerFollowResEntity;
import com.landanex.aimi.business.common.LandanexOssManager;
import com.landanex.aimi.business.common.OnTakePictureListener;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.appointment.adapter.customer.FollowNoteListAdapter;
import com.landanex.aimi.module.common.fragment.CommonCustomerFollowTypeActivity;
import com.landanex.aimi.module.search.activity.GlobalPubSearchActivity;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity2;
import com.landanex.aimi.shared.oss.OssManagerListener;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.DialogUtils;
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.widget.CommonListView;
import com.landanex.aimi.shared.widget.pictureSelector.GridImageAdapter;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnItemClickListener;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import per.goweii.anylayer.AnimatorHelper;
import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.DialogLayer;
import per.goweii.anylayer.Layer;

import rx.functions.Action1;

/**
 * 所有客户跟进记录列表(用于客户跟进记录列表页面)
 */
public class SaleAllCustomerFollowNoteActivity extends BaseOptimizeFrameActivity2<CommonPresenter, CommonModel> implements CommonContract.View, CommonListView.OnLoadDataAgainListener {
    Context mContext;

    @BindView(R.id.tv_return)
    TextView tvReturn;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    @BindView(R.id.tv_popup_1)
    TextView tvPopup1;
    @BindView(R.id.iv_popup_1)
    ImageView ivPopup1;
    @BindView(R.id.tv_popup_2)
    TextView tvPopup2;
    @BindView(R.id.iv_popup_2)
    ImageView ivPopup2;
    @BindView(R.id.tv_popup_3)
    TextView tvPopup3;
    @BindView(R.id.iv_popup_3)
    ImageView ivPopup3;
    @BindView(R.id.v_line)
    View vLine;
    private List<CustomerFollowNoteResEntity> mFollowNoteList = new ArrayList<>();
    private FollowNoteListAdapter<CustomerFollowNoteResEntity> mFollowAdapter;
    private String mCusId = "";
    private String mFollowTypeId = "0";
    private String mFollowTypeName = "全部跟进";
    private String mUcpId = "0", mUcpName = "";
    private String dateId = "0";
    private String mGroupName = "";
    private String sTime = "";
    private String eTime = "";

    private ArrayList<ScreenEntity> mPullDownFollowTypeList = new ArrayList<>();//跟进类别
    private ArrayList<ScreenEntity> mUcpPopData2 = new ArrayList<>();//人员
    private ArrayList<ScreenEntity> mGroupPopData3 = new ArrayList<>();//自定义分组


    private OssStsConfig ossStsConfig;
    private LandanexOssManager ossManager;

    /**
     * CLEAR_TOP with SINGLE_TOP reuses an instance already in the task, bringing it to the front
     * and closing activities above it, instead of stacking a second copy.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, SaleAllCustomerFollowNoteActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_all_customer_follow_note);
        ButterKnife.bind(this);
        mContext = this;
    }

    @Override
    public void initData() {
        super.initData();
        // initAdapter must run before refresh, because refresh calls setEnableLoadMore on
        // mFollowAdapter.
        swipe.setColorSchemeResources(R.color.system_color, R.color.system_color, R.color.system_color);
        initAdapter();
        refresh();
    }

    private void initAdapter() {
        // The adapter is built over mFollowNoteList, and setData and loadNoData keep that list in
        // step with what the adapter shows.
        mFollowAdapter = new FollowNoteListAdapter<>(mFollowNoteList, 1);
        RecyclerViewHelper.initRecyclerViewV(mContext, rv, mFollowAdapter);
    }

    @Override
    public void initListener() {
        // Passing rv lets the adapter call loadMore when the list is scrolled to its end.
        mFollowAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        }, rv);
        swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
        // The bus payload is cast straight to String and taken as the new follow type id, so any
        // other payload type throws a ClassCastException.
        mPresenter.mRxManager.on("refresh_customer_follow_type", new Action1<Object>() {
            @Override
            public void call(Object t) {
                String msg = (String) t;
                mFollowTypeId = msg;
                refresh();
            }
        });
        mPresenter.mRxManager.on("refresh_customer_follow_note_list", new Action1<Object>() {
            @Override
            public void call(Object t) {
                refresh();
            }
        });
    }

    /**
     * Load-more is switched off before the first page is requested, so a scroll to the end cannot
     * fire loadMore while pfrom is being reset to 0.
     */
    private void refresh() {
        mFollowAdapter.setEnableLoadMore(false);
        pfrom = 0;
        reqFollowNotes();
    }

    private void reqFollowNotes() {
        // Every call sends all filters together, so a change in one filter keeps the others. pfrom
        // is the row offset and pnum is the page length.
        Map<String, Object> params = new HashMap<>();
        params.put("customerid", mCusId);
        params.put("cid", mFollowTypeId);
        params.put("uid_cp", mUcpId);
        params.put("t_type", dateId);
        params.put("stime", sTime);
        params.put("dtime", eTime);
        params.put("pfrom", pfrom);
        params.put("pnum", pnum);
        // The type code 3000 comes back through BaseEntity.getType, and loadData uses it to route
        // the response.
        mPresenter.executePostMap(mContext, UrlConstants.get_follow_note_ls(), params, 3000);
    }

    /**
     * pfrom moves forward by one page before the request. If pnum were 10, successive calls would
     * ask for offsets 10, 20, 30. The error handlers move it back by the same amount.
     */
    private void loadMore() {
        pfrom += pnum;
        reqFollowNotes();
    }

    /**
     * Each response stops the pull-to-refresh spinner first, whatever its type.
     */
    @Override
    public void loadData(Object object) {
        if (swipe != null && swipe.isRefreshing()) swipe.setRefreshing(false);
        BaseEntity beanup = (BaseEntity) object;
        if (beanup.getType() == 3000) {
            CustomerFollowResEntity noteEntity = (CustomerFollowResEntity) mPresenter.toBean(CustomerFollowResEntity.class, object);
            if (CommonUtils.isNotEmptyStr(noteEntity.getData().getGj_num()))
                tvReturn.setText("客户跟进记录(" + noteEntity.getData().getGj_num() + ")");
            // The follow-type list fills two menus: the filter menu gets every entry, and the
            // add-note type list skips id "0". "0" is also the filter's default, paired with the
            // name "全部跟进". Each list is cleared only when the server sends a non-empty
            // replacement, so an empty field keeps the previous menu.
            if (CommonUtils.isNotEmptyObj(noteEntity.getData().getTxt_cat_ls())) {
                mPullDownFollowTypeList.clear();
                mAddFollowTypePopData4.clear();
                for (FollowTypeLsBean supplierLsBean : noteEntity.getData().getTxt_cat_ls()) {
                    mPullDownFollowTypeList.add(new ScreenEntity(supplierLsBean.getId(), supplierLsBean.getTitle()));
                    if (!supplierLsBean.getId().equals("0"))
                        mAddFollowTypePopData4.add(new ScreenEntity(supplierLsBean.getId(), supplierLsBean.getTitle()));
                }
            }
            if (CommonUtils.isNotEmptyObj(noteEntity.getData().getUcp_ls())) {
                mUcpPopData2.clear();
                for (UcpLsBean ucpLsBean : noteEntity.getData().getUcp_ls()) {
                    mUcpPopData2.add(new ScreenEntity(ucpLsBean.getUid(), ucpLsBean.getName()));
                }
            }
            if (CommonUtils.isNotEmptyObj(noteEntity.getData().getGroup_ls())) {
                mGroupPopData3.clear();
                for (GroupLsBean cmmonPopTask : noteEntity.getData().getGroup_ls()) {
                    mGroupPopData3.add(new ScreenEntity(cmmonPopTask.getId(), cmmonPopTask.getTitle()));
                }
            }
            // pfrom of 0 marks a first page. An empty first page goes to loadNoData, so setData
            // never receives a null list on refresh, where addAll would throw.
            boolean isRefresh = pfrom == 0;
            if (isRefresh && CommonUtils.isEmptyObj(noteEntity.getData().getTxt_ls())) {
                loadNoData(beanup);
            } else {
                setData(isRefresh, noteEntity.getData().getTxt_ls());
            }
        }

        // A save response, from saveNoteData, shows the server message and reloads from the first
        // page so the new note appears.
        if (beanup.getType() == 1) {
            ToastUtil.error(beanup.getMsg());
            refresh();
        }

        if (beanup.getType() == 2) {
            // The upload config arrives only after the save button found selected images. The OSS
            // manager is built from it, and the upload chain starts at index 0.
            OssStsConfigEntity stsentity = (OssStsConfigEntity) mPresenter.toBean(OssStsConfigEntity.class, object);
            if (stsentity.getData() != null) {
                ossStsConfig = stsentity.getData();
                ossManager = LandanexOssManager.getInstance(ossStsConfig);
                upImage(0);
            }
        }

        if (beanup.getType() == 4) {
            ToastUtil.error(beanup.getMsg());
            refresh();
        }
    }

    /**
     * On refresh, both the backing list and the adapter are replaced. On load-more, rows are
     * appended only when the page has any. A page shorter than page_size ends paging: for example,
     * 7 rows with page_size 10 calls loadMoreEnd, and a full 10 calls loadMoreComplete.
     */
    private void setData(boolean isRefresh, List data) {
        int size = (data == null ? 0 : data.size());
        if (isRefresh) {
            mFollowNoteList.clear();
            mFollowNoteList.addAll(data);
            mFollowAdapter.setNewData(data);
        } else {
            if (size > 0) {
                mFollowNoteList.addAll(data);
                mFollowAdapter.addData(data);
            }
        }
        if (size < page_size) {
            //第一页如果不够一页就不显示没有更多数据布局
            mFollowAdapter.loadMoreEnd(isRefresh);
        } else {
            mFollowAdapter.loadMoreComplete();
        }
    }

    /**
     * On the first page, the list is emptied and the empty view is shown. On a later page, paging
     * is only marked as ended, and the rows already shown stay.
     */
    @Override
    public void loadNoData(Object msg) {
        if (swipe != null && swipe.isRefreshing()) swipe.setRefreshing(false);
        if (pfrom == 0) {
            mFollowNoteList.clear();
            mFollowAdapter.setNewData(mFollowNoteList);
            mFollowAdapter.setEmptyView(mEmptyView);
        } else {
            mFollowAdapter.loadMoreEnd();
        }
    }

    @OnClick({R.id.tv_return, R.id.ll_popup_1, R.id.ll_popup_2, R.id.ll_popup_3, R.id.tv_add, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_return:
                finish();
                break;
            case R.id.ll_popup_1:
                showFollowTypeDialog();
                break;
            case R.id.ll_popup_2:
                ucpDialog();
                break;
            case R.id.ll_popup_3:
                dateDialog();
                break;
            case R.id.tv_add:
                // The add button opens a separate screen and passes the add-note type list built
                // in loadData, so that list is filled only after a 3000 response.
                PreCustomerAddFollowNoteActivity.start(mContext, mCusId, mAddFollowTypePopData4);
                break;
            case R.id.tv_search:
                GlobalPubSearchActivity.start(mContext, "custom", "", "sale_customer_follow_note");
                break;
        }
    }

    /**
     * Choosing an entry stores its code and name and reloads. The edit link opens the follow-type
     * screen, and a changed type comes back through the "refresh_customer_follow_type" event.
     */
    private void showFollowTypeDialog() {
        DialogUtils.showPullDownMenuEditDialog(mContext, tvPopup1, ivPopup1, vLine, mPullDownFollowTypeList, mFollowTypeId, mFollowTypeName, new DialogUtils.DialogMenuEditListenter() {
            @Override
            public void OnSureClick(String name, String code) {
                mFollowTypeId = code;
                mFollowTypeName = name;
                refresh();
            }

            @Override
            public void OnEditJumpClick() {
                gotoFollowTypeActivity();
            }
        });
    }

    private void gotoFollowTypeActivity() {
        CommonCustomerFollowTypeActivity.start(mContext, mFollowTypeId);
    }

    private void ucpDialog() {
        // The menu is opened with the current mUcpId, and the chosen code replaces it before the
        // list reloads.
        DialogUtils.showPullDownMenuDialog2(mContext, tvPopup2, ivPopup2, vLine, mUcpPopData2, mUcpId, new DialogUtils.DialogMenuListenter2() {
            @Override
            public void OnMenuClick(String code) {
                mUcpId = code;
                refresh();
            }
        });
    }

    private void dateDialog() {
        // The menu options come from the group list filled in loadData. The callback returns a
        // date id with begin and end times, which are sent as t_type, stime and dtime.
        DialogUtils.showPullDownMenuDateDialog(mContext, tvPopup3, ivPopup3, vLine, mGroupPopData3, dateId, new DialogUtils.DialogMenuDateListenter() {
            @Override
            public void OnMenuCustomClick(String dateid, String time_begin, String time_end) {
                dateId = dateid;
                sTime=time_begin;
                eTime=time_end;
                refresh();
            }
        });
    }

    /**
     * These fields are package-private because SaveClickListener and TypeClickListener read and
     * write them directly. mTxt holds the trimmed note text, and mImgList collects the uploaded
     * image URLs in upload order.
     */
    String mTxt;

    ArrayList<ScreenEntity> mAddFollowTypePopData4 = new ArrayList<>();//添加跟进弹窗的跟进类别

    GridImageAdapter mImgsAdapter;
    List<LocalMedia> mMediaList = new ArrayList<>();
    private List<String> mImgList = new ArrayList<>();
    String mAddFollowTypeId = "";
    String mAddFollowTypeName = "";


    /**
     * Both image lists are cleared, so a new note does not carry images from the last one. The
     * type label shows the last chosen type, because mAddFollowTypeId and mAddFollowTypeName are
     * kept between dialogs.
     */
    private void showAddNoteDialog() {
        mMediaList.clear();
        mImgList.clear();
        AnyLayer.dialog()
                .contentView(R.layout.fragment_customer_add_follow_note)
                .backgroundDimDefault()
                .gravity(Gravity.BOTTOM)
                .contentAnimator(new Layer.AnimatorCreator() {
                    @Override
                    public Animator createInAnimator(View target) {
                        return AnimatorHelper.createBottomInAnim(target);
                    }

                    @Override
                    public Animator createOutAnimator(View target) {
                        return AnimatorHelper.createBottomOutAnim(target);
                    }
                })
                .bindData(new Layer.DataBinder() {
                    @Override
                    public void bindData(final Layer layer) {
                        final TextView tvType = layer.getView(R.id.tv_type);
                        tvType.setText(mAddFollowTypeName);
                        tvType.setOnClickListener(new TypeClickListener(SaleAllCustomerFollowNoteActivity.this, layer, tvType));
                        mMediaList.clear();
                        final RecyclerView rv = layer.getView(R.id.rv);
                        mImgsAdapter = new GridImageAdapter(mContext, mAddImgListener);
                        RecyclerViewHelper.initRecyclerViewH(mContext, rv, mImgsAdapter);
                        mImgsAdapter.setOnItemClickListener(new OnItemClickListener() {
                            @Override
                            public void onItemClick(View v, int position) {
                                CommonUtils.lookBigImage(mContext, mMediaList);
                            }
                        });
                        final EditText edtTxt = layer.getView(R.id.edt_name);
                        final TextView btnup = layer.getView(R.id.tv_save);
                        btnup.setOnClickListener(new SaveClickListener(SaleAllCustomerFollowNoteActivity.this, edtTxt, layer));
                    }
                })
                .onVisibleChangeListener(new Layer.OnVisibleChangeListener() {
                    @Override
                    public void onShow(Layer layer) {
                        // compatSoftInput keeps the text field visible above the soft keyboard
                        // while the bottom sheet is open. Both the show and dismiss handlers look
                        // up the same edt_name view.
                        DialogLayer dialogLayer = (DialogLayer) layer;
                        final EditText edtTxt = layer.getView(R.id.edt_name);
                        dialogLayer.compatSoftInput(edtTxt);
                    }

                    @Override
                    public void onDismiss(Layer layer) {
                        DialogLayer dialogLayer = (DialogLayer) layer;
                        dialogLayer.removeSoftInput();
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
     * The picker receives the current mMediaList, and its result is appended to that same list,
     * which is then set back on the adapter. A cancel only redraws the grid.
     */
    GridImageAdapter.onAddPicClickListener mAddImgListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            CommonUtils.addMultiImages(mContext, mMediaList, new OnTakePictureListener() {
                @Override
                public void onResult(List<LocalMedia> result) {
                    mMediaList.addAll(result);
                    mImgsAdapter.setList(mMediaList);
                    mImgsAdapter.notifyDataSetChanged();
                }

                @Override
                public void onCancel() {
                    mImgsAdapter.notifyDataSetChanged();
                }
            });
        }
    };

    /**
     * Images are uploaded one at a time: each success stores its URL and recurses on the next
     * index, and the last one calls saveNoteData. With three images, the chain runs 0, 1 and 2,
     * and then 3 is not less than the size, so the note is saved with three URLs.
     */
    private void upImage(final int pt) {
        String upurl = mMediaList.get(pt).getCutPath();
        if (CommonUtils.isNotEmptyStr(upurl)) {
            ossManager.uploadOther(upurl);
            // The listener is set on the shared manager for each image, so only the callback for
            // the current index is active.
            ossManager.setOssManagerListener(new OssManagerListener() {
                @Override
                public void onSuccess(String url, String pid) {
                    KLog.e("上传图片成功");
                    mImgList.add(url);
                    if (mMediaList != null && mMediaList.size() > pt + 1) {
                        upImage(pt + 1);
                    } else {
                        saveNoteData();
                    }
                }

                @Override
                public void onFailure(String guid, final String message) {
                    KLog.e("上传图片失败= " + message);
                    // The failure toast and onRequestEnd run on the UI thread. The note is not
                    // saved, and the URLs uploaded before the failure stay in mImgList until the
                    // next dialog clears it.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtil.error("上传图片失败");
                            mPresenter.mView.onRequestEnd();
                        }
                    });

                }
            });
        }
    }

    /**
     * Called by SaveClickListener when no images are selected, or at the end of the upload chain.
     * It uses mTxt and the type chosen in the dialog. The type code 1 sends the reply to the save
     * branch of loadData.
     */
    final void saveNoteData() {
        AddFollowNoteDataEntity noteDataEntity = new AddFollowNoteDataEntity();
        noteDataEntity.setId("0");
        noteDataEntity.setCustomerid(mCusId);
        noteDataEntity.setCid(mAddFollowTypeId);
        noteDataEntity.setTxt(mTxt);
        noteDataEntity.setImgs(mImgList);
        noteDataEntity.setStatus("1");
        mPresenter.executePostBody(mContext, UrlConstants.save_follow_note(), noteDataEntity, 1);
    }

    @Override
    public void onLoadAgainClick() {
        refresh();
    }

    /**
     * After a network failure the empty view gets a retry button that calls onLoadAgainClick. For
     * a later page, pfrom is moved back by pnum so a retry asks for the same offset: a failed load
     * at 20 with pnum 10 leaves pfrom at 10, and the next loadMore requests 20 again.
     */
    @Override
    public void onInternetError() {
        super.onInternetError();
        if (swipe != null && swipe.isRefreshing()) swipe.setRefreshing(false);
        mFollowAdapter.setEmptyView(mEmptyView);
        commonListView.setLoadAgainBtnShowOrNot(true);
        commonListView.setEmpting_text("网络出错啦，请点击按钮重新加载");
        commonListView.setOnLoadDataAgainListener(this);
        if (pfrom != 0) {
            mFollowAdapter.loadMoreFail();
            pfrom -= pnum;
        }
    }

    @Override
    public void onRequestError(String msg) {
        super.onRequestError(msg);
        if (swipe != null && swipe.isRefreshing()) swipe.setRefreshing(false);
        if (pfrom != 0) {
            mFollowAdapter.loadMoreFail();
            pfrom -= pnum;
        }
    }

}
