/*
 * Shows one customer's follow-up notes as a paged, pull-to-refresh list that can be filtered by
 * follow type, handler and date range, and opens a separate page to add a note or reopen a tapped
 * one. Every list request sends the current filter fields plus the paging offset pfrom and page
 * size pnum as a post map tagged 3000. loadData then rebuilds the filter menus and the add-page
 * type list from the response, and either replaces or appends rows depending on whether pfrom is
 * 0. Filter menus, bus events, the retry button and a result code of 200 from the add page all
 * lead to refresh, which resets pfrom to 0. A bottom-sheet dialog path can also save notes in
 * place: with pictures it first requests storage credentials (tag 2), uploads the pictures one
 * after another, then posts the note (tag 1), and that reply triggers another refresh.
 */
package com.landanex.aimi.module.appointment.fragment.customer;

import android.animation.Animator;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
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
import com.landanex.aimi.module.common.adapter.CommonTxtSelectAdapter;
import com.landanex.aimi.module.common.fragment.CommonCustomerFollowTypeFragment;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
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
 * 潜在客户 跟进记录管理
 */
public class PreCustomerFollowNoteFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View,
        CommonListView.OnLoadDataAgainListener {
    @BindView(R.id.tv_return)
    TextView tvReturn;
    /**
     * Each filter header pairs a label with an arrow icon: tab 1 is the follow type, tab 2 the
     * handler and tab 3 the date range. vLine is passed to every drop-down menu these tabs open.
     */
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
     * Mirrors the rows shown. A refresh refills it from the response, load-more extends it, and
     * loadNoData hands it to the adapter when the first page is empty.
     */
    private List<CustomerFollowNoteResEntity> mFollowNoteList = new ArrayList<>();
    private FollowNoteListAdapter mFollowAdapter;
    /**
     * Customer id read from the "id" argument in initData. It is sent as customerid on list
     * requests and with each saved note.
     */
    private String mCusId = "";
    /**
     * Filter state sent with every list request. mFollowTypeId starts at "0" with the label 全部跟进,
     * the same id that loadData keeps out of the add-page type list. dateId, sTime and eTime are
     * set by the tab 3 menu.
     */
    private String mFollowTypeId = "0";
    private String mFollowTypeName = "全部跟进";
    private String mUcpId = "0";
    private String mUcpName = "";
    private String dateId = "0";
    private String mGroupName = "";
    private String sTime = "";
    private String eTime = "";
    /**
     * Menu data rebuilt from list responses: follow types for tab 1, handlers for tab 2, groups
     * for the tab 3 date menu, and the types other than id "0" for the add page and note dialog.
     */
    private ArrayList<ScreenEntity> mPullDownFollowTypeList = new ArrayList<>();
    private ArrayList<ScreenEntity> mUcpPopData2 = new ArrayList<>();
    private ArrayList<ScreenEntity> mGroupPopData3 = new ArrayList<>();
    ArrayList<ScreenEntity> mAddFollowTypePopData4 = new ArrayList<>();

    /**
     * Stores the customer id under the "id" key. initData reads that key back, so the fragment
     * needs to be built through this method.
     */
    public static PreCustomerFollowNoteFragment newInstance(String mCusId) {
        Bundle args = new Bundle();
        args.putString("id", mCusId);
        PreCustomerFollowNoteFragment fragment = new PreCustomerFollowNoteFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_customer_follow_note;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
        initLeftTopMenuBtn(tvReturn);
    }

    @Override
    public void initData() {
        mCusId = getArguments().getString("id");

        // Passing the same colour three times gives the refresh spinner a single colour.
        swipe.setColorSchemeResources(R.color.system_color, R.color.system_color, R.color.system_color);

        // initAdapter must run before refresh, because the request path calls
        // mFollowAdapter.setEnableLoadMore.
        initAdapter();
        refresh();
    }


    /**
     * Binds the adapter to mFollowNoteList and attaches it to rv through the shared helper.
     */
    private void initAdapter() {
        mFollowAdapter = new FollowNoteListAdapter(mFollowNoteList);
        RecyclerViewHelper.initRecyclerViewV(mActivity, rv, mFollowAdapter);
    }

    @Override
    public void initListener() {
        // Reaching the end of the list asks for the next page through loadMore, which advances
        // pfrom by pnum.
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

        // The payload is cast to String, so a poster of this event must send the type id as a
        // String. The id replaces the tab 1 filter and the list reloads from the first page.
        mPresenter.mRxManager.on("refresh_customer_follow_type", (Action1<Object>) o -> {
            String typeId = (String) o;
            mFollowTypeId = typeId;
            refresh();
        });

        // Any post of this event reloads the first page with the current filters.
        mPresenter.mRxManager.on("refresh_customer_follow_note_list", (Action1<Object>) o -> {
            refresh();
        });

        // Tapping a row opens the add page with that note passed in as item.
        mFollowAdapter.setOnItemClickListener((adapter, view, position) -> {
            CustomerFollowNoteResEntity item = (CustomerFollowNoteResEntity) adapter.getData().get(position);
            addNote(item);

        });


    }

    /**
     * Restarts paging. Load-more is switched off so it cannot fire while the first page is in
     * flight, and pfrom 0 marks the coming response as a replacement rather than an append.
     */
    private void refresh() {
        mFollowAdapter.setEnableLoadMore(false);
        pfrom = 0;
        reqFollowNotes();
    }

    /**
     * Builds the list request from the current filter and paging state, and the tag 3000 routes
     * the answer to the list branch of loadData. For example, with pnum 10, after two load-mores
     * the request carries pfrom 20 and pnum 10.
     */
    private void reqFollowNotes() {
        Map<String, Object> map = new HashMap<>();
        map.put("customerid", mCusId);
        map.put("cid", mFollowTypeId);
        map.put("uid_cp", mUcpId);
        map.put("t_type", dateId);
        map.put("stime", sTime);
        map.put("dtime", eTime);
        map.put("pfrom", pfrom);
        map.put("pnum", pnum);
        mPresenter.executePostMap(mActivity, UrlConstants.get_follow_note_ls(), map, 3000);
    }

    /**
     * Moves the offset forward one page before requesting. The error handlers step it back, so a
     * failed page is requested again on the next scroll.
     */
    private void loadMore() {
        pfrom += pnum;
        reqFollowNotes();
    }


    /**
     * Dispatches each presenter response by its tag: 3000 is a list page, 2 is storage credentials
     * for picture upload, and 1 and 4 show the server message and reload the list. The spinner is
     * stopped first, whatever the tag.
     */
    @Override
    public void loadData(Object data) {
        if (swipe != null && swipe.isRefreshing()) {
            swipe.setRefreshing(false);
        }
        if (data instanceof BaseEntity) {
            BaseEntity entity = (BaseEntity) data;
            if (entity.getType() == 3000) {
                CustomerFollowResEntity netBean = mPresenter.toBean(CustomerFollowResEntity.class, entity);
                // Each menu source is replaced only when the response carries a non-empty list, so
                // a response without one keeps the previous menu entries.
                if (CommonUtils.isNotEmptyObj(netBean.getData().getTxt_cat_ls())) {
                    mPullDownFollowTypeList.clear();
                    mAddFollowTypePopData4.clear();
                    for (FollowTypeLsBean typeLsBean : netBean.getData().getTxt_cat_ls()) {
                        mPullDownFollowTypeList.add(new ScreenEntity(typeLsBean.getId(), typeLsBean.getTitle()));
                        // Id "0" goes into the filter menu but not into the list used to pick a
                        // type for a new note.
                        if (!typeLsBean.getId().equals("0")) {
                            mAddFollowTypePopData4.add(new ScreenEntity(typeLsBean.getId(), typeLsBean.getTitle()));
                        }
                    }
                }
                if (CommonUtils.isNotEmptyObj(netBean.getData().getUcp_ls())) {
                    mUcpPopData2.clear();
                    for (UcpLsBean ucpLsBean : netBean.getData().getUcp_ls()) {
                        mUcpPopData2.add(new ScreenEntity(ucpLsBean.getUid(), ucpLsBean.getName()));
                    }
                }
                if (CommonUtils.isNotEmptyObj(netBean.getData().getGroup_ls())) {
                    mGroupPopData3.clear();
                    for (GroupLsBean groupLsBean : netBean.getData().getGroup_ls()) {
                        mGroupPopData3.add(new ScreenEntity(groupLsBean.getId(), groupLsBean.getTitle()));
                    }
                }
                // pfrom still being 0 means this answers a refresh. An empty first page shows the
                // empty view. An empty later page goes to setData, which ends load-more because 0
                // is below page_size.
                boolean isRefresh = pfrom == 0;
                if (isRefresh && CommonUtils.isEmptyObj(netBean.getData().getTxt_ls())) {
                    loadNoData(entity);
                } else {
                    setData(isRefresh, netBean.getData().getTxt_ls());
                }

            }

            if (entity.getType() == 1) {
                ToastUtil.error(entity.getMsg());
                refresh();
            }

            if (entity.getType() == 2) {//调用阿里STS获取配置
                OssStsConfigEntity bean = mPresenter.toBean(OssStsConfigEntity.class, entity);
                // The credentials build the storage manager and start the upload chain at the
                // first picture. A response without data starts nothing.
                if (bean.getData() != null) {
                    ossStsConfig = bean.getData();
                    ossManager = LandanexOssManager.getInstance(ossStsConfig);
                    upImage(0);
                }
            }
            if (entity.getType() == 4) {
                ToastUtil.error(entity.getMsg());
                refresh();
            }

        }

    }

    /**
     * Replaces the rows on a refresh or appends them on load-more, then decides whether more pages
     * exist. Fewer than page_size rows means the end: with page_size 10, a page of 7 calls
     * loadMoreEnd, while a page of 10 calls loadMoreComplete and waits for the next scroll.
     */
    private void setData(boolean isRefresh, List data) {
        final int size = data == null ? 0 : data.size();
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
        // On a refresh, loadMoreEnd(true) hides the end footer, so a short single page shows no
        // end-of-list marker.
        if (size < page_size) {
            mFollowAdapter.loadMoreEnd(isRefresh);
        } else {
            mFollowAdapter.loadMoreComplete();
        }
    }


    /**
     * When the first page has no rows, clears the list and shows the shared empty view. On a later
     * page it only marks the end of loading.
     */
    @Override
    public void loadNoData(Object data) {
        if (swipe != null && swipe.isRefreshing()) {
            swipe.setRefreshing(false);
        }
        if (pfrom == 0) {
            mFollowNoteList.clear();
            mFollowAdapter.setNewData(mFollowNoteList);
            mFollowAdapter.setEmptyView(mEmptyView);
        } else {
            mFollowAdapter.loadMoreEnd();
        }
    }


    /**
     * The header tabs open their menus. The add button opens the add page with no note.
     */
    @OnClick({R.id.ll_popup_1, R.id.ll_popup_2, R.id.ll_popup_3, R.id.tv_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_popup_1:
                pullDownFollowTypeDialog();
                break;
            case R.id.ll_popup_2:
                pop2();
                break;
            case R.id.ll_popup_3:
                pop3();
                break;
            case R.id.tv_add:
                addNote(null);
                break;
            default:
                break;
        }
    }

    /**
     * Request code 100 pairs with onFragmentResult, which reloads the list when the add page
     * returns result code 200. The add page gets the customer id, the type list without id "0",
     * and the tapped note or null.
     */
    private void addNote(CustomerFollowNoteResEntity item) {
        startForResult(PreCustomerAddFollowNoteFragment.newInstance(mCusId, mAddFollowTypePopData4, item), 100);
    }


    /**
     * Tab 1 menu. Confirming stores both the id and the label, and that label is passed back in
     * the next time the menu opens. The edit entry opens the follow-type page instead.
     */
    private void pullDownFollowTypeDialog() {
        DialogUtils.showPullDownMenuEditDialog(mActivity, tvPopup1, ivPopup1, vLine, mPullDownFollowTypeList, mFollowTypeId, mFollowTypeName, new DialogUtils.DialogMenuEditListenter() {
            @Override
            public void OnSureClick(String name, String id) {
                mFollowTypeId = id;
                mFollowTypeName = name;
                refresh();
            }

            @Override
            public void OnEditJumpClick() {
                gotoFollowTypeFragment();
            }
        });
    }

    /**
     * Uses start rather than startForResult, so no result from the type page reaches
     * onFragmentResult.
     */
    private void gotoFollowTypeFragment() {
        start(CommonCustomerFollowTypeFragment.newInstance(mFollowTypeId, 2));
    }

    private void setLight1() {
        tvPopup1.setTextColor(getResources().getColor(R.color.blue_3388ff));
        ivPopup1.setImageDrawable(getResources().getDrawable(R.mipmap.home_down2));
    }

    private void setDefault1() {
        tvPopup1.setTextColor(getResources().getColor(R.color.black_333333));
        ivPopup1.setImageDrawable(getResources().getDrawable(R.mipmap.home_down2));
    }

    /**
     * Tab 2 handler menu. The label is highlighted while the menu is open and reset when it
     * closes. Picking a row stores its id and name, shows the name and reloads. With no handlers
     * loaded, a toast appears instead of the menu.
     */
    private void pop2() {
        setLight2();
        if (mUcpPopData2.size() > 0) {
            DialogUtils.showPullDownMenuDialog(mActivity, vLine, mUcpPopData2, mUcpId, new DialogUtils.DialogMenuListenter() {
                @Override
                public void OnMenuClick(int position) {
                    // -100: the menu was dismissed without a selection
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
     * Tab 3 menu takes the group list and the current dateId. The callback's parameters share
     * names with the fields, which is why the assignments use the explicit outer-class qualifier.
     */
    private void pop3() {
        DialogUtils.showPullDownMenuDateDialog(mActivity, tvPopup3, ivPopup3, vLine, mGroupPopData3, dateId, new DialogUtils.DialogMenuDateListenter() {
            @Override
            public void OnMenuCustomClick(String id, String sTime, String eTime) {
                PreCustomerFollowNoteFragment.this.dateId = id;
                PreCustomerFollowNoteFragment.this.sTime = sTime;
                PreCustomerFollowNoteFragment.this.eTime = eTime;
                refresh();
            }
        });
    }

    /**
     * The type chosen inside the note dialog, kept apart from the tab 1 filter. While the id is
     * empty, saving is blocked.
     */
    String mAddFollowTypeId = "";
    String mAddFollowTypeName = "";

    /**
     * Bottom-sheet note editor. Both picture lists are emptied first, so a new note starts without
     * pictures or uploaded names left over from an earlier one.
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
                    public Animator createInAnimator(@NonNull View target) {
                        return AnimatorHelper.createBottomInAnim(target);
                    }

                    @Override
                    public Animator createOutAnimator(@NonNull View target) {
                        return AnimatorHelper.createBottomOutAnim(target);
                    }
                })
                .bindData(new Layer.DataBinder() {
                    @Override
                    public void bindData(@NonNull Layer layer) {
                        // Tapping the type label hides the keyboard and opens a second bottom
                        // sheet that lists the add-page types, with the current choice passed in.
                        TextView tvType = layer.getView(R.id.tv_type);
                        tvType.setText(mAddFollowTypeName);
                        tvType.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Global.hideInputMethod(layer.getParent());
                                AnyLayer.dialog()
                                        .contentView(R.layout.dialog_follow_type)
                                        .backgroundDimDefault()
                                        .gravity(Gravity.BOTTOM)
                                        .contentAnimator(new Layer.AnimatorCreator() {
                                            @Override
                                            public Animator createInAnimator(@NonNull View target) {
                                                return AnimatorHelper.createBottomInAnim(target);
                                            }

                                            @Override
                                            public Animator createOutAnimator(@NonNull View target) {
                                                return AnimatorHelper.createBottomOutAnim(target);
                                            }
                                        })
                                        .bindData(new Layer.DataBinder() {
                                            @Override
                                            public void bindData(@NonNull Layer layer) {
                                                RecyclerView rvFollow = layer.getView(R.id.rv);
                                                CommonTxtSelectAdapter adapter = new CommonTxtSelectAdapter(mAddFollowTypePopData4, mAddFollowTypeId);
                                                RecyclerViewHelper.initRecyclerViewV(mActivity, rvFollow, adapter);
                                                adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                                                    @Override
                                                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                                        // Only taps on the row's root view count. The layer
                                                        // dismissed here is the inner type sheet, whose
                                                        // parameter shadows the outer one. The choice
                                                        // updates the stored id and name and the label in
                                                        // the outer dialog.
                                                        if (view.getId() == R.id.root) {
                                                            layer.dismiss();
                                                            mAddFollowTypeId = mAddFollowTypePopData4.get(position).getId();
                                                            mAddFollowTypeName = mAddFollowTypePopData4.get(position).getName();
                                                            tvType.setText(mAddFollowTypeName);
                                                        }
                                                    }
                                                });
                                            }
                                        })
                                        .show();
                            }
                        });
                        mMediaList.clear();
                        final RecyclerView rv = layer.getView(R.id.rv);
                        // The grid adapter reports add-picture taps to mAddImgListener. Tapping a
                        // picture previews all of mMediaList.
                        mImgsAdapter = new GridImageAdapter(mActivity, mAddImgListener);
                        RecyclerViewHelper.initRecyclerViewH(mActivity, rv, mImgsAdapter);
                        mImgsAdapter.setOnItemClickListener(new OnItemClickListener() {
                            @Override
                            public void onItemClick(View v, int position) {
                                CommonUtils.lookBigImage(mActivity, mMediaList);
                            }
                        });
                        EditText edtTxt = layer.getView(R.id.edt_name);
                        TextView tvEventA57 = layer.getView(R.id.tv_save);
                        tvEventA57.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Save checks the type first, then the text. On the first missing
                                // value it shows a toast and keeps the dialog open.
                                if (CommonUtils.isEmpty(mAddFollowTypeId)) {
                                    ToastUtil.error("请选择跟进类别");
                                    return;
                                }
                                mTxt = (edtTxt.getText().toString().trim());
                                if (CommonUtils.isEmpty(mTxt)) {
                                    ToastUtil.error("请输入跟进记录");
                                    return;
                                }
                                // With pictures, saving waits for credentials: the tag 2 reply
                                // goes to loadData, then upImage, then saveNoteData. Without
                                // pictures the note is posted straight away with the empty image
                                // list.
                                layer.dismiss();
                                if (mMediaList != null && mMediaList.size() > 0) {
                                    mPresenter.executePostUrl(mActivity, UrlConstants.get_ali_sts(), 2);//上传图片
                                } else {
                                    saveNoteData();
                                }
                            }
                        });
                    }
                })
                .onVisibleChangeListener(new Layer.OnVisibleChangeListener() {
                    @Override
                    public void onShow(@NonNull Layer layer) {
                        ((DialogLayer) layer).compatSoftInput(
                                (EditText) layer.getView(R.id.edt_name)
                        );
                    }

                    @Override
                    public void onDismiss(@NonNull Layer layer) {
                        ((DialogLayer) layer).removeSoftInput();
                    }
                })
                .onDismissListener(new Layer.OnDismissListener() {
                    @Override
                    public void onDismissing(@NonNull Layer layer) {

                    }

                    @Override
                    public void onDismissed(@NonNull Layer layer) {
                        // Hides the keyboard once the dialog has finished dismissing.
                        Global.hideInputMethod(layer.getParent());
                    }
                })
                .show();
    }

    /**
     * Pictures picked for the current note. mImgList holds the names returned by each successful
     * upload, in picture order, because uploads run one at a time.
     */
    List<LocalMedia> mMediaList = new ArrayList<>();
    private List<String> mImgList = new ArrayList<>();
    GridImageAdapter mImgsAdapter;
    /**
     * Opens the multi-picture picker with the current selection. Picked items are appended to
     * mMediaList and the picked list goes to the grid. A cancel only redraws the grid.
     */
    GridImageAdapter.onAddPicClickListener mAddImgListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            CommonUtils.addMultiImages(mActivity, mMediaList, new OnTakePictureListener() {
                @Override
                public void onResult(List<LocalMedia> list) {
                    mMediaList.addAll(list);
                    mImgsAdapter.setList(list);
                    mImgsAdapter.notifyDataSetChanged();
                }

                @Override
                public void onCancel() {
                    mImgsAdapter.notifyDataSetChanged();
                }
            });
        }
    };

    String mTxt;

    /**
     * Storage client and credentials, set from the tag 2 response. upImage uses ossManager
     * directly, so it must not run before that response.
     */
    private LandanexOssManager ossManager;//阿里云
    private OssStsConfig ossStsConfig;

    /**
     * Uploads picture pt, and on success recurses to pt + 1 until the last one, after which the
     * note is saved. With three pictures, 0, 1 and 2 succeed; size 3 is not above 3, so
     * saveNoteData runs with three names. A failure stops the chain without saving. An empty
     * cropped path also stops it, with no upload, message or save.
     */
    private void upImage(final int pt) {

        String path = mMediaList.get(pt).getCutPath();//取截切后的图片地址
        if (CommonUtils.isNotEmptyStr(path)) {
            ossManager.uploadOther(path);
            ossManager.setOssManagerListener(new OssManagerListener() {
                @Override
                public void onSuccess(String fileName, String serverFileName) {
                    KLog.e("上传图片成功");
                    mImgList.add(fileName);
                    if (mMediaList != null && mMediaList.size() > pt + 1) {
                        upImage(pt + 1);
                    } else {
                        saveNoteData();
                    }
                }

                @Override
                public void onFailure(String clientExcepion, String serviceException) {
                    KLog.e("上传图片失败= " + serviceException);
                    // The failure callback is handled through runOnUiThread, so the toast and the
                    // end of the loading state run on the main thread.
                    mActivity.runOnUiThread(new Runnable() {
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
     * Posts the note with id "0" and status "1" for this customer, with the dialog's type, text
     * and uploaded names. Tag 1 routes the reply to loadData, which shows its message and reloads.
     */
    final void saveNoteData() {
        AddFollowNoteDataEntity requestBean = new AddFollowNoteDataEntity();
        requestBean.setId("0");
        requestBean.setCustomerid(mCusId);
        requestBean.setCid(mAddFollowTypeId);
        requestBean.setTxt(mTxt);
        requestBean.setImgs(mImgList);
        requestBean.setStatus("1");
        mPresenter.executePostBody(mActivity, UrlConstants.save_follow_note(), requestBean, 1);
    }


    /**
     * The retry button on the network error view reloads from the first page.
     */
    @Override
    public void onLoadAgainClick() {
        refresh();
    }

    /**
     * On a network failure, shows the retry view with this fragment as its listener. If a later
     * page failed, pfrom steps back by pnum, so a failed pfrom 20 with pnum 10 returns to 10 and
     * the next loadMore asks for 20 again.
     */
    @Override
    public void onInternetError() {
        super.onInternetError();
        if (swipe != null && swipe.isRefreshing()) {
            swipe.setRefreshing(false);
        }
        mFollowAdapter.setEmptyView(mEmptyView);
        commonListView.setLoadAgainBtnShowOrNot(true);
        commonListView.setEmpting_text("网络出错啦，请点击按钮重新加载");
        commonListView.setOnLoadDataAgainListener(this);
        if (pfrom != 0) {
            pfrom -= pnum;
            mFollowAdapter.loadMoreFail();
        }
    }

    /**
     * Applies the same paging rollback as onInternetError, but does not switch to the retry view
     * here.
     */
    @Override
    public void onRequestError(String msg) {
        super.onRequestError(msg);
        if (swipe != null && swipe.isRefreshing()) {
            swipe.setRefreshing(false);
        }
        if (pfrom != 0) {
            pfrom -= pnum;
            mFollowAdapter.loadMoreFail();
        }
    }

    /**
     * Reloads the list when the add page opened with request code 100 returns result code 200. Any
     * other result leaves the list as it is.
     */
    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        if (requestCode == 100 && resultCode == 200) {
            refresh();
        }
    }
}
