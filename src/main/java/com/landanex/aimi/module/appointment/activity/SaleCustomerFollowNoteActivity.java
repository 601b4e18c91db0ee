/*
 * Shows one customer's follow-up notes as a paged, pull-to-refresh list, filtered by follow type,
 * handler and a date option, and sends adding or editing a note to another screen. Every filter
 * change, refresh event or retry resets pfrom to 0 and posts the filter map with response type
 * 3000. loadData fills the filter menus and the add-note category list from that response, then
 * replaces or appends rows. An inline add-note dialog path also exists: SaveNoteClickListener
 * validates input and requests an STS config (type 2), upImage uploads the picked images one by
 * one, and saveNoteData posts the note (type 1), whose reply triggers a refresh.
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

import per.goweii.anylayer.AnimatorHelper;
import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.DialogLayer;
import per.goweii.anylayer.Layer;

import rx.functions.Action1;

/**
 * Acts as the presenter's view, so every network reply lands in loadData or an error callback,
 * keyed by the type code passed with each request; it also serves as the empty view's retry
 * listener.
 */
public class SaleCustomerFollowNoteActivity extends BaseOptimizeFrameActivity2<CommonPresenter, CommonModel> implements CommonContract.View, CommonListView.OnLoadDataAgainListener {
    @BindView(R.id.tv_return)
    TextView tvReturn;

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
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    @BindView(R.id.rv)
    RecyclerView rv;

    /**
     * Set to this in onCreate and kept as a field so the listener classes and anonymous callbacks
     * can pass it as a context.
     */
    Context mContext;
    private FollowNoteListAdapter mFollowAdapter;
    private List<CustomerFollowNoteResEntity> mFollowNoteList = new ArrayList<>();
    /**
     * Customer id from the "id" extra; it is sent as customerid with every list query and stored
     * on each saved note.
     */
    private String mCusId = "";
    /**
     * Filter state sent with each list query; "0" is the starting value for the type, handler and
     * date filters. The type id can also be replaced by the refresh_customer_follow_type event.
     */
    private String mFollowTypeId = "0", mFollowTypeName = "全部跟进";
    private String mUcpId = "0", mUcpName = "";
    private String dateId = "0", mGroupName = "", sTime = "", eTime = "";
    /**
     * Menu data rebuilt from type-3000 replies; this is the full type list, including id "0",
     * shown in the type filter menu.
     */
    private ArrayList<ScreenEntity> mPullDownFollowTypeList = new ArrayList<>();
    private ArrayList<ScreenEntity> mUcpPopData2 = new ArrayList<>();
    private ArrayList<ScreenEntity> mGroupPopData3 = new ArrayList<>();
    /**
     * The same categories without id "0"; it is package-private because AddTypeClickListener reads
     * it, and it is also passed to the add-note screen.
     */
    ArrayList<ScreenEntity> mAddFollowTypePopData4 = new ArrayList<>();
    GridImageAdapter mImgsAdapter;
    /**
     * Images picked in the add-note dialog. upImage walks this list by index, and
     * SaveNoteClickListener checks it to decide whether uploads are needed.
     */
    List<LocalMedia> mMediaList = new ArrayList<>();
    /**
     * URLs of uploaded images, appended in upload order and sent as the note's imgs.
     */
    private List<String> mImgList = new ArrayList<>();
    /**
     * Pending note text and chosen category, written by the two listener classes and read by
     * saveNoteData.
     */
    String mTxt, mAddFollowTypeId = "", mAddFollowTypeName = "";

    /**
     * Set from the type-2 reply just before upImage(0) runs; upImage uses ossManager without a
     * null check.
     */
    private OssStsConfig ossStsConfig;
    private LandanexOssManager ossManager;

    /**
     * With CLEAR_TOP and SINGLE_TOP, an instance already in the task is reused and the activities
     * above it are cleared, instead of a new instance being created. The customer id travels as
     * the "id" extra.
     */
    public static void start(Context context, String id) {
        Intent intent = new Intent(context, SaleCustomerFollowNoteActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle mSavedInstanceState) {
        super.onCreate(mSavedInstanceState);
        setContentView(R.layout.fragment_customer_follow_note);
        // Views are bound here, before anything uses them.
        ButterKnife.bind(this);
        this.mContext = this;
    }

    @Override
    public void initData() {
        super.initData();
        // The id is read before the first refresh, because reqFollowNotes sends it.
        mCusId = getIntent().getStringExtra("id");
        this.swipe.setColorSchemeResources(R.color.system_color, R.color.system_color, R.color.system_color);
        // The adapter must exist before refresh, which calls setEnableLoadMore on it.
        initAdapter();
        refresh();
    }

    private void initAdapter() {
        this.mFollowAdapter = new FollowNoteListAdapter(mFollowNoteList);
        RecyclerViewHelper.initRecyclerViewV(mContext, rv, mFollowAdapter);
    }

    @Override
    public void initListener() {
        // Load-more is attached to rv; refresh turns it off while the first page loads.
        this.mFollowAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        }, rv);
        this.swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
        // The event carries the new follow-type id as a String, and the list is reloaded with that
        // id.
        mPresenter.mRxManager.on("refresh_customer_follow_type", new Action1<Object>() {
            @Override
            public void call(Object o) {
                String id = (String) o;
                mFollowTypeId = id;
                refresh();
            }
        });
        // Any post of this event reloads the list from the first page.
        mPresenter.mRxManager.on("refresh_customer_follow_note_list", new Action1<Object>() {
            @Override
            public void call(Object o) {
                refresh();
            }
        });
        this.mFollowAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tapped row opens the add-note screen with that note, for editing.
                CustomerFollowNoteResEntity item = (CustomerFollowNoteResEntity) adapter.getData().get(position);
                addNote(item);
            }
        });
    }

    /**
     * 添加跟进记录
     *
     * @param mNoteEntity 跟进记录，为空时新增
     */
    private void addNote(CustomerFollowNoteResEntity mNoteEntity) {
        // The category list passed here never holds the id "0" entry; a null entity means a new
        // note.
        PreCustomerAddFollowNoteActivity.start(mContext, mCusId, mAddFollowTypePopData4, mNoteEntity);
    }

    /**
     * Turning load-more off first stops a scroll from starting loadMore while the first page is in
     * flight. Setting pfrom to 0 also tells loadData to replace rows rather than append them.
     */
    private void refresh() {
        mFollowAdapter.setEnableLoadMore(false);
        this.pfrom = 0;
        reqFollowNotes();
    }

    private void reqFollowNotes() {
        // Builds the query from the current filter fields; pfrom and pnum are the offset and page
        // length, and 3000 is the type code that loadData switches on.
        HashMap<String, Object> mMap = new HashMap<>();
        mMap.put("customerid", mCusId);
        mMap.put("cid", mFollowTypeId);
        mMap.put("uid_cp", mUcpId);
        mMap.put("t_type", dateId);
        mMap.put("stime", sTime);
        mMap.put("dtime", eTime);
        mMap.put("pfrom", pfrom);
        mMap.put("pnum", pnum);
        mPresenter.executePostMap(mContext, UrlConstants.get_follow_note_ls(), mMap, 3000);
    }

    private void loadMore() {
        // Advances the offset by one page: with pnum 10, pfrom 0 becomes 10. The error callbacks
        // subtract pnum again if that request fails.
        this.pfrom = this.pfrom + pnum;
        reqFollowNotes();
    }

    @Override
    public void loadData(Object mData) {
        //刷新完成
        if (null != this.swipe && this.swipe.isRefreshing()) this.swipe.setRefreshing(false);
        // Every reply arrives here after the spinner stops, and the type code set on the request
        // picks the branch.
        final BaseEntity mBaseEntity = (BaseEntity) mData;
        if (mBaseEntity.getType() == 3000) {
            CustomerFollowResEntity mEntity = mPresenter.toBean(CustomerFollowResEntity.class, mBaseEntity);
            // Each menu list is rebuilt only when the reply carries a non-empty list, so a missing
            // or empty list keeps the previous entries.
            if (CommonUtils.isNotEmptyObj(mEntity.getData().getTxt_cat_ls())) {
                mPullDownFollowTypeList.clear();
                mAddFollowTypePopData4.clear();
                for (FollowTypeLsBean ls : mEntity.getData().getTxt_cat_ls()) {
                    mPullDownFollowTypeList.add(new ScreenEntity(ls.getId(), ls.getTitle()));
                    // Id "0" goes into the filter menu but is kept out of the add-note categories.
                    if (!(ls.getId()).equals("0")) {
                        mAddFollowTypePopData4.add(new ScreenEntity(ls.getId(), ls.getTitle()));
                    }
                }
            }
            if (CommonUtils.isNotEmptyObj(mEntity.getData().getUcp_ls())) {
                mUcpPopData2.clear();
                for (UcpLsBean ls : mEntity.getData().getUcp_ls()) {
                    mUcpPopData2.add(new ScreenEntity(ls.getUid(), ls.getName()));
                }
            }
            if (CommonUtils.isNotEmptyObj(mEntity.getData().getGroup_ls())) {
                mGroupPopData3.clear();
                for (GroupLsBean ls : mEntity.getData().getGroup_ls()) {
                    mGroupPopData3.add(new ScreenEntity(ls.getId(), ls.getTitle()));
                }
            }
            // pfrom 0 marks a first-page load from refresh; any other value marks a load-more
            // page.
            boolean isRfresh = false;
            if (pfrom == 0) {
                isRfresh = true;
            } else {
                isRfresh = false;
            }
            // An empty first page shows the empty view. An empty later page goes to setData, which
            // ends paging.
            if (isRfresh && CommonUtils.isEmptyObj(mEntity.getData().getTxt_ls())) {
                loadNoData(mBaseEntity);
            } else {
                setData(isRfresh, mEntity.getData().getTxt_ls());
            }
        }

        // Type 1 is the reply to saveNoteData: its message is shown through the error toast and
        // the list reloads.
        if (mBaseEntity.getType() == 1) {
            ToastUtil.error(mBaseEntity.getMsg());
            refresh();
        }
        // Type 2 is the STS config requested by SaveNoteClickListener. With it the uploader is
        // built and uploads start at index 0; if data is null, nothing further happens.
        if (mBaseEntity.getType() == 2) {
            OssStsConfigEntity mEntity = mPresenter.toBean(OssStsConfigEntity.class, mBaseEntity);
            if (mEntity.getData() != null) {
                ossStsConfig = mEntity.getData();
                ossManager = LandanexOssManager.getInstance(ossStsConfig);
                upImage(0);
            }
        }
        // Type 4 is handled the same way as type 1.
        if (mBaseEntity.getType() == 4) {
            ToastUtil.error(mBaseEntity.getMsg());
            refresh();
        }

    }

    private void setData(boolean isRefresh, List data) {
        // A null list counts as size 0, so it is treated as a short page.
        final int size = data == null ? 0 : data.size();

        // A refresh replaces both the local list and the adapter data. A load-more appends only
        // when the page has rows.
        if (isRefresh) {
            mFollowNoteList.clear();
            mFollowNoteList.addAll(data);
            this.mFollowAdapter.setNewData(data);
        } else {
            if (size > 0) {
                mFollowNoteList.addAll(data);
                this.mFollowAdapter.addData(data);
            }

        }
        // A page shorter than page_size is the last one. On the first page, loadMoreEnd gets true,
        // which per the comment below hides the no-more footer: 3 rows with page_size 10 on a
        // refresh ends paging with no footer shown.
        if (size < page_size) {
            //第一页如果不够一页就不显示没有更多数据布局
            this.mFollowAdapter.loadMoreEnd(isRefresh);


        } else {
            // A full page keeps paging on, so the next scroll to the end calls loadMore.
            this.mFollowAdapter.loadMoreComplete();

        }

    }

    @Override
    public void loadNoData(Object mData) {
        //刷新完成
        if (null != this.swipe && this.swipe.isRefreshing()) this.swipe.setRefreshing(false);
        // On the first page the rows are cleared and the empty view is shown; on later pages
        // paging is only marked as finished.
        if (pfrom == 0) {
            mFollowNoteList.clear();
            mFollowAdapter.setNewData(mFollowNoteList);
            mFollowAdapter.setEmptyView(mEmptyView);
        } else {
            this.mFollowAdapter.loadMoreEnd();
        }
    }

    /**
     * tv_add opens the add-note screen with no entity, and the three popup areas open the type,
     * handler and date filters.
     */
    @OnClick({R.id.ll_popup_1, R.id.ll_popup_2, R.id.ll_popup_3, R.id.tv_return, R.id.tv_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_add:
                addNote(null);
                break;
            case R.id.tv_return:
                finish();
                break;
            case R.id.ll_popup_1:
                showFollowTypeDialog();
                break;
            case R.id.ll_popup_2:
                pop2();
                break;
            case R.id.ll_popup_3:
                pop3();
                break;

        }
    }

    /**
     * 下拉菜单跟进分类
     */
    private void showFollowTypeDialog() {
        // Confirming a choice stores the new type id and name and reloads the list. The edit link
        // opens the follow-type screen with the current id.
        DialogUtils.showPullDownMenuEditDialog(mContext, tvPopup1, ivPopup1, vLine, mPullDownFollowTypeList, mFollowTypeId, mFollowTypeName, new DialogUtils.DialogMenuEditListenter() {
            @Override
            public void OnSureClick(String name, String id) {
                mFollowTypeId = id;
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

    /**
     * The highlighted and default states use the same arrow image and differ only in text color.
     */
    private void setLight1() {
        tvPopup1.setTextColor(getResources().getColor(R.color.blue_3388ff));
        ivPopup1.setImageDrawable(getResources().getDrawable(R.mipmap.home_down2));
    }

    private void setDefault1() {
        tvPopup1.setTextColor(getResources().getColor(R.color.black_333333));
        ivPopup1.setImageDrawable(getResources().getDrawable(R.mipmap.home_down2));
    }

    /**
     * The handler label is highlighted before the menu opens, and setDefault2 restores it on
     * either outcome.
     */
    private void pop2() {
        setLight2();
        if (mUcpPopData2.size() > 0) {
            DialogUtils.showPullDownMenuDialog(mContext, vLine, mUcpPopData2, mUcpId, new DialogUtils.DialogMenuListenter() {
                @Override
                public void OnMenuClick(int position) {
                    // Position -100 carries no item, so only the label color is reset. Any other
                    // position selects that handler, shows its name and reloads.
                    if (position == -100) {
                        setDefault2();
                    } else {
                        setDefault2();
                        mUcpId = mUcpPopData2.get(position).getId();
                        mUcpName = mUcpPopData2.get(position).getName();
                        tvPopup2.setText(mUcpName);
                        refresh();
                    }
                }
            });
        } else {
            // The handler list is empty before the first type-3000 reply, or when no reply has
            // held handlers.
            ToastUtil.error("没有经手人");
        }
    }

    private void setLight2() {
        tvPopup2.setTextColor(getResources().getColor(R.color.blue_3388ff));
        ivPopup2.setImageDrawable(getResources().getDrawable(R.mipmap.home_down2));
    }

    private void setDefault2() {
        tvPopup2.setTextColor(getResources().getColor(R.color.black_333333));
        ivPopup2.setImageDrawable(getResources().getDrawable(R.mipmap.home_down2));
    }

    /**
     * The date menu is built from mGroupPopData3 and returns an id plus start and end times, sent
     * as t_type, stime and dtime.
     */
    private void pop3() {
        //按时间筛选
        DialogUtils.showPullDownMenuDateDialog(mContext, tvPopup3, ivPopup3, vLine, mGroupPopData3, dateId, new DialogUtils.DialogMenuDateListenter() {
            @Override
            public void OnMenuCustomClick(String id, String startTime, String endTime) {
                dateId = id;
                sTime = startTime;
                eTime = endTime;
                refresh();
            }
        });
    }

    /**
     * Images and uploaded URLs are cleared so each dialog starts empty; the dialog's listeners
     * write into the shared pending-note fields.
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
                        TextView tvType = layer.getView(R.id.tv_type);
                        tvType.setText(mAddFollowTypeName);
                        // The category label shows the current pending name and opens the category
                        // picker when tapped.
                        tvType.setOnClickListener(new AddTypeClickListener(SaleCustomerFollowNoteActivity.this, layer, tvType));
                        mMediaList.clear();
                        RecyclerView rvImgs = layer.getView(R.id.rv);
                        // A new image adapter is made for each dialog and replaces the shared
                        // field, so mAddImgListener updates the adapter that is on screen.
                        mImgsAdapter = new GridImageAdapter(mContext, mAddImgListener);
                        RecyclerViewHelper.initRecyclerViewH(mContext, rvImgs, mImgsAdapter);
                        mImgsAdapter.setOnItemClickListener(new OnItemClickListener() {
                            @Override
                            public void onItemClick(View v, int position) {
                                // Any tap previews the whole mMediaList, whichever image was
                                // tapped.
                                CommonUtils.lookBigImage(mContext, mMediaList);
                            }
                        });
                        EditText edtTxt = layer.getView(R.id.edt_name);
                        TextView tvSave = layer.getView(R.id.tv_save);
                        // Save validates the input and then takes either the upload path or the
                        // direct-save path.
                        tvSave.setOnClickListener(new SaveNoteClickListener(SaleCustomerFollowNoteActivity.this, edtTxt, layer));
                    }
                })
                .onVisibleChangeListener(new Layer.OnVisibleChangeListener() {
                    // Keeps edt_name above the soft keyboard while the dialog is shown, and
                    // removes that adjustment when it is dismissed.
                    @Override
                    public void onShow(Layer layer) {
                        ((DialogLayer) layer).compatSoftInput(layer.getView(R.id.edt_name));
                    }

                    @Override
                    public void onDismiss(Layer layer) {
                        ((DialogLayer) layer).removeSoftInput();
                    }
                }).onDismissListener(new Layer.OnDismissListener() {
                    @Override
                    public void onDismissing(Layer layer) {

                    }

                    @Override
                    public void onDismissed(Layer layer) {
                        // Hides the keyboard again once the dismissal has finished.
                        Global.hideInputMethod(layer.getParent());
                    }

                })
                .show();
    }

    /**
     * Picker results are appended to mMediaList and the adapter is pointed at that same list;
     * cancelling just redraws the grid.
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
     * Uploads the image at index and recurses from the success callback, so uploads run one after
     * another in list order. With 3 images it uploads 0, 1 and 2; after the third success (size 3
     * is not > 3) it calls saveNoteData with three URLs in mImgList.
     */
    private void upImage(final int index) {
        String mPath = mMediaList.get(index).getCutPath();
        if (CommonUtils.isNotEmptyStr(mPath)) {
            ossManager.uploadOther(mPath);
            ossManager.setOssManagerListener(new OssManagerListener() {
                @Override
                public void onSuccess(String url, String objectKey) {
                    KLog.e("上传图片成功");
                    mImgList.add(url);
                    // index + 1 < size means more images remain.
                    if (mMediaList != null && mMediaList.size() > index + 1) {//还有图片
                        upImage(index + 1);
                    } else {
                        saveNoteData();
                    }
                }

                @Override
                public void onFailure(String objectKey, final String error) {
                    KLog.e("上传图片失败= " + error);
                    // The toast and the request-end call touch the UI, so they are posted to the
                    // UI thread; no note is saved after a failed upload.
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
     * Builds a note with id "0" and status "1" from the pending category, text and uploaded URLs,
     * and posts it as type 1; loadData turns the reply into a toast and a refresh.
     */
    final void saveNoteData() {
        AddFollowNoteDataEntity mEntity = new AddFollowNoteDataEntity();

        mEntity.setId("0");
        mEntity.setCustomerid(mCusId);
        mEntity.setCid(mAddFollowTypeId);
        mEntity.setTxt(mTxt);
        mEntity.setImgs(mImgList);
        mEntity.setStatus("1");

        mPresenter.executePostBody(mContext, UrlConstants.save_follow_note(), mEntity, 1);
    }

    /**
     * A retry from the empty view reloads from the first page.
     */
    @Override
    public void onLoadAgainClick() {
        refresh();
    }

    /**
     * Shows the retry empty view. For a failed load-more, pfrom is rolled back by pnum so the next
     * attempt asks for the same page: with pnum 10, 20 goes back to 10.
     */
    @Override
    public void onInternetError() {
        super.onInternetError();
        if (null != this.swipe && this.swipe.isRefreshing()) this.swipe.setRefreshing(false);
        mFollowAdapter.setEmptyView(mEmptyView);
        commonListView.setLoadAgainBtnShowOrNot(true);
        commonListView.setEmpting_text("网络出错啦，请点击按钮重新加载");
        commonListView.setOnLoadDataAgainListener(this);
        if (pfrom != 0) {
            this.pfrom = this.pfrom - pnum;
            this.mFollowAdapter.loadMoreFail();
        }
    }

    /**
     * Same offset rollback as onInternetError, but the empty view is left as it is.
     */
    @Override
    public void onRequestError(String msg) {
        super.onRequestError(msg);
        if (null != this.swipe && this.swipe.isRefreshing()) this.swipe.setRefreshing(false);
        if (pfrom != 0) {
            this.pfrom = this.pfrom - pnum;
            this.mFollowAdapter.loadMoreFail();
        }
    }
}
