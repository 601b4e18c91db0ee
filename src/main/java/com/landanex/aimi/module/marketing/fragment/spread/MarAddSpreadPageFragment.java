/*
 * Lets a user create or edit a promotion page and submit it to the server in one chained request
 * flow. Edit mode starts from a serialized detail bean and fills the form. Create mode starts
 * empty. Page type "1" shows a draggable button list and a single top image. Type "2" shows a box
 * list and a carousel of top ads. Saving validates the form, fetches upload credentials, uploads
 * local images one after another, then posts a SpreadEventReq. Child screens return data either as
 * fragment results keyed by request code or as RxManager events, and mCurrentIndex plus
 * clickAdapterTag remember which row those events should update.
 */
package com.landanex.aimi.module.marketing.fragment.spread;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.ScreenEntity;
import com.landanex.aimi.business.bean.oss.OssStsConfig;
import com.landanex.aimi.business.bean.request.CloudShopAddBannerEntity;
import com.landanex.aimi.business.bean.request.spread.SpreadEventReq;
import com.landanex.aimi.business.bean.response.OssStsConfigEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.second_kill.SecondKillGoodsListResEntity;
import com.landanex.aimi.business.bean.response.spread.SpreadBtnBean;
import com.landanex.aimi.business.bean.response.spread.SpreadDetailEntity;
import com.landanex.aimi.business.common.LandanexOssManager;
import com.landanex.aimi.business.common.OnTakePictureListener;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.common.fragment.CommonListSingleSelectFragment;
import com.landanex.aimi.module.marketing.adapter.spread.MarSpreadBoxAdapter;
import com.landanex.aimi.module.marketing.adapter.spread.MarSpreadBtnAdapter;
import com.landanex.aimi.module.setting.store.activity.CloudShopSelectBannerUrlOfGoodActivity;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.oss.OssManagerListener;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.DialogUtils;
import com.landanex.aimi.shared.util.GlideUtil;
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.util.RecyclerViewDragUtils;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.widget.pictureSelector.GridImageSpecUnitAdapter;
import com.jaredrummler.android.colorpicker.ColorPickerDialog;
import com.luck.picture.lib.entity.LocalMedia;
import com.socks.library.KLog;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import me.dkzwm.widget.fet.FormattedEditText;

/**
 * 创建推广页基础信息
 */
public class MarAddSpreadPageFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel>
        implements CommonContract.View {
    @BindView(R.id.tv_return)
    TextView mTvReturn;
    @BindView(R.id.tv_save)
    TextView mTvSave;
    @BindView(R.id.rl_yunshop)
    RelativeLayout mRlYunshop;
    @BindView(R.id.tv_yunshop)
    TextView mTvYunshop;
    @BindView(R.id.cb_show_title)
    CheckBox mCbShowTitle;
    @BindView(R.id.title_et)
    FormattedEditText mTitleEt;
    @BindView(R.id.add_path_btn)
    TextView mAddPathBtn;
    @BindView(R.id.cb_show_des)
    CheckBox mCbShowDes;
    @BindView(R.id.des_et)
    FormattedEditText mDesEt;
    @BindView(R.id.cb_show_slogan)
    CheckBox mCbShowSlogan;
    @BindView(R.id.slogan_et)
    FormattedEditText mSloganEt;
    @BindView(R.id.cb_show_rule)
    CheckBox mCbShowRule;
    @BindView(R.id.rule_et)
    FormattedEditText mRuleEt;
    @BindView(R.id.share_btn_cb)
    CheckBox mShareBtnCb;
    @BindView(R.id.share_bg_btn)
    TextView mShareBgBtn;
    @BindView(R.id.share_et)
    FormattedEditText mShareEt;
    @BindView(R.id.cb_use)
    CheckBox mCbUse;
    @BindView(R.id.rl_page_type)
    RelativeLayout mRlPageType;
    @BindView(R.id.tv_page_type)
    TextView mTvPageType;
    @BindView(R.id.iv_add)
    ImageView mIvAdd;
    @BindView(R.id.rv_child)
    RecyclerView mRvChild;
    @BindView(R.id.iv_add_box)
    ImageView ivAddBox;
    @BindView(R.id.rv_box)
    RecyclerView rvBox;
    @BindView(R.id.tv_del_box)
    TextView tvDelBox;
    @BindView(R.id.rv_top_ad)
    RecyclerView rvTopAd;
    @BindView(R.id.tv_del)
    TextView mTvDel;

    @BindView(R.id.ll_btn)
    LinearLayoutCompat llBtn;
    @BindView(R.id.ll_box)
    LinearLayoutCompat llBox;

    @BindView(R.id.ll_top)
    LinearLayoutCompat llTop;

    //表示创建还是编辑 null 表示创建，非null表示编辑
    private SpreadDetailEntity.DataBean mDataBean;

    private MarSpreadBtnAdapter mAdapter;

    private MarSpreadBoxAdapter boxAdapter;

    /**
     * Both lists are read from cached JSON in initData and handed to the single-select screens.
     * Each stays null when its cache entry is empty.
     */
    private List<ScreenEntity> yunshopLs, mTypeLs;

    /**
     * This is the same list instance given to mAdapter, so adding to or clearing it and then
     * calling notifyDataSetChanged changes what the button grid shows.
     */
    private List<SpreadBtnBean> mBtnLs = new ArrayList<>();

    /**
     * RxManager event keys for colour results. Each is the string form of the matching dialog id
     * passed to showColorPickerDialog, and aboutBroadcastListener switches on it to choose what
     * the colour applies to.
     */
    private static final String STR_DIALOG_ID_0 = "0", STR_DIALOG_ID_1 = "1";
    /**
     * Dialog id for a button row's colour; its event updates the row at mCurrentIndex.
     */
    private static final int DIALOG_ID_0 = 0;
    /**
     * Dialog id for the share button colour; its event only updates mShareBtnColorStr and the
     * button's text colour.
     */
    private static final int DIALOG_ID_1 = 1;

    //记录当前的position
    private int mCurrentIndex = -1;


    @BindView(R.id.iv_img)
    ImageView mIvImg;
    @BindView(R.id.iv_delete)
    ImageView mIvDelete;
    @BindView(R.id.edit_ll)
    LinearLayout mEditLl;

    /**
     * topImgPath is what the top image view shows, which may be a local file or a network image.
     * relTopImgPath is the value sent as img_bk: the uploaded object key, or img_bk_base when the
     * image was not replaced. The mTitlePath fields hold the link chosen for the title.
     */
    private String yunshopId, topImgPath, relTopImgPath, mTitlePathType, mTitlePathId;

    private String mTitleTypeName;
    private String mTypeId;
    private String mShareBtnColorStr;
    /**
     * While true, onRequestEnd keeps the loading view up. This lets the spinner survive the gap
     * between the credential request, the uploads and the final post. It is cleared only by
     * endLoading.
     */
    private boolean isAlwayLoading;

    /**
     * Credentials from the last STS response. Each save fetches them again before building
     * ossManager.
     */
    private OssStsConfig ossStsConfig;

    private LandanexOssManager ossManager;

    //1 表示topad 2表示box
    private int clickAdapterTag = -1;

    private GridImageSpecUnitAdapter topAdAdapter;

    /**
     * No "bean" argument is stored, so initData reads null and the fragment runs in create mode.
     */
    public static MarAddSpreadPageFragment newInstance() {
        Bundle bundle = new Bundle();
        MarAddSpreadPageFragment fragment = new MarAddSpreadPageFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Stores the detail bean under "bean". initData reads it back and switches to edit mode.
     */
    public static MarAddSpreadPageFragment newInstance(SpreadDetailEntity.DataBean dataBean) {
        Bundle bundle = new Bundle();
        MarAddSpreadPageFragment fragment = new MarAddSpreadPageFragment();
        bundle.putSerializable("bean", dataBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_mar_spread_add_spread_page_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        // Creates the three list adapters. setInfo and the listeners set up in initListener
        // dereference them, so they must exist before either of those runs.
        bindView(view);
        initBtnAdapter();
        initBoxAdapter();
        initTopBoxAdapter();
    }

    private void initTopBoxAdapter() {
        topAdAdapter = new GridImageSpecUnitAdapter(mActivity, 1);
        RecyclerViewHelper.initRecyclerViewH(mActivity, rvTopAd, topAdAdapter);
    }

    private void initBoxAdapter() {
        boxAdapter = new MarSpreadBoxAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(mActivity, rvBox, boxAdapter);
    }

    private void initBtnAdapter() {
        mAdapter = new MarSpreadBtnAdapter(mBtnLs);
        RecyclerViewHelper.initRecyclerViewG(mActivity, mRvChild, mAdapter, 3);
        // Removing the item animator stops notifyItemChanged calls from colour and path updates
        // from running the default change animation on grid rows.
        mRvChild.setItemAnimator(null);
    }


    @Override
    public void initData() {
        initLeftTopMenuBtn(mTvReturn);
        // Null when built by the no-argument newInstance. That null is the create/edit switch used
        // throughout, including by commitData's act and by the refresh events in loadData.
        mDataBean = (SpreadDetailEntity.DataBean) getArguments().getSerializable("bean");
        String tmpStr = mmkv.getString("spread_yunshop_ls", "");
        // Gson needs the TypeToken to restore the element type List<ScreenEntity>. A plain
        // List.class would give untyped maps.
        if (CommonUtils.isNotEmptyStr(tmpStr)) {
            Type listType = new TypeToken<List<ScreenEntity>>() {
            }.getType();
            yunshopLs = new Gson().fromJson(tmpStr, listType);
        }
        tmpStr = mmkv.getString("spread_type_ls", "");
        if (CommonUtils.isNotEmptyStr(tmpStr)) {
            Type listType = new TypeToken<List<ScreenEntity>>() {
            }.getType();
            mTypeLs = new Gson().fromJson(tmpStr, listType);
        }

        // Create mode shows only the top "创建" button. Edit mode hides it and shows the edit bar,
        // whose save and stop buttons are handled in onViewClicked.
        if (mDataBean == null) {//说明是创建
            mTvSave.setVisibility(View.VISIBLE);
            mEditLl.setVisibility(View.GONE);
            mTvReturn.setText("创建推广页");
            mTvSave.setText("创建");
        } else {//说明是编辑
            mTvSave.setVisibility(View.GONE);
            mEditLl.setVisibility(View.VISIBLE);
            mTvReturn.setText("编辑推广页");
            setInfo();
        }

    }

    private void setInfo() {
        // The type is kept in mTypeId because every later branch, such as event routing, the
        // upload path and request building, compares it to "1" or "2".
        mTypeId = mDataBean.getType();
        mTvPageType.setText(mDataBean.getType_txt());
        if (TextUtils.equals(mTypeId, "1")) {
            llBtn.setVisibility(View.VISIBLE);
            llBox.setVisibility(View.GONE);
            // Edit data is copied into mBtnLs, the adapter's backing list, rather than replacing
            // it, so the drag helper and iv_add keep working on the same list.
            if (mDataBean.getBttn_info() != null && mDataBean.getBttn_info().size() > 0) {
                mBtnLs.addAll(mDataBean.getBttn_info());
                mAdapter.notifyDataSetChanged();
            }
            //顶部轮播
            llTop.setVisibility(View.VISIBLE);
            rvTopAd.setVisibility(View.GONE);
            // topImgPath is shown to the user. relTopImgPath keeps the stored base key, so if the
            // image is left as a network URL, checkTopImgData submits this key unchanged without
            // uploading.
            topImgPath = mDataBean.getImg_bk();
            relTopImgPath = mDataBean.getImg_bk_base();
            loadTopImg();
        } else if (TextUtils.equals(mTypeId, "2")) {
            llBtn.setVisibility(View.GONE);
            llBox.setVisibility(View.VISIBLE);
            boxAdapter.setNewData(mDataBean.getBttn_info());
            //顶部轮播
            llTop.setVisibility(View.GONE);
            rvTopAd.setVisibility(View.VISIBLE);

            // Each stored top ad becomes a LocalMedia whose path and cut path are both the stored
            // image URL. upDetailImg checks the cut path, sees a network image and skips the
            // upload. commitData then sends the same path back as obj_img.
            List<LocalMedia> pictureList = new ArrayList<>();
            if (mDataBean.getTpl_ad() != null && mDataBean.getTpl_ad().size() > 0) {
                for (final SpreadBtnBean item : mDataBean.getTpl_ad()) {
                    LocalMedia media = new LocalMedia();
                    media.setPath(item.getObj_img());
                    media.setCutPath(item.getObj_img());

                    media.setObj_id(item.getObj_id());
                    media.setObj_txt(item.getObj_txt());
                    media.setObj_type(item.getObj_type());
                    pictureList.add(media);
                }
            }
            // Link fields are copied onto each media item so that commitData can rebuild the
            // SpreadBtnBean entries from the carousel alone.
            topAdAdapter.setList(pictureList);
        }

        yunshopId = mDataBean.getShopid_yd();
        mTvYunshop.setText(mDataBean.getShop_name());
        mCbShowTitle.setChecked(TextUtils.equals(mDataBean.getTitle_is(), "1"));
        mTitleEt.setText(mDataBean.getTitle());
        // Without a title link, the path fields stay null, and commitData leaves title_link out of
        // the request.
        if (mDataBean.getTitle_link() != null) {
            mTitlePathId = mDataBean.getTitle_link().getObj_id();
            mTitlePathType = mDataBean.getTitle_link().getObj_type();
            mTitleTypeName = mDataBean.getTitle_link().getObj_txt();
            mAddPathBtn.setText(TextUtils.isEmpty(mDataBean.getTitle_link().getObj_txt()) ? "添加路径" : mDataBean.getTitle_link().getObj_txt());
        }
        mDesEt.setText(mDataBean.getDes());
        mCbShowDes.setChecked(TextUtils.equals(mDataBean.getDes_is(), "1"));
        mSloganEt.setText(mDataBean.getKh());
        mCbShowSlogan.setChecked(TextUtils.equals(mDataBean.getKh_is(), "1"));
        mRuleEt.setText(mDataBean.getRule());
        mCbShowRule.setChecked(TextUtils.equals(mDataBean.getRule_is(), "1"));
        mShareEt.setText(mDataBean.getShare());
        mShareBtnCb.setChecked(TextUtils.equals(mDataBean.getShare_is(), "1"));
        // Colours are stored without the leading hash. For example, "FF0000" is parsed as
        // "#FF0000". An empty value keeps the button's default text colour.
        mShareBtnColorStr = mDataBean.getShare_color();
        if (CommonUtils.isNotEmptyStr(mDataBean.getShare_color())) {
            mShareBgBtn.setTextColor(Color.parseColor("#" + mDataBean.getShare_color()));
        }
        // Status "2" means enabled. commitData maps the checked box back to 2 and unchecked to 1.
        mCbUse.setChecked(TextUtils.equals(mDataBean.getStatus(), "2"));
    }

    @Override
    public void initListener() {
        // Dragging reorders mAdapter's data, and that order is what commitData sends as bttn_info
        // for type "1".
        RecyclerViewDragUtils.getItemTouchHelper(mAdapter).attachToRecyclerView(mRvChild);
        aboutBroadcastListener(STR_DIALOG_ID_0);
        aboutBroadcastListener(STR_DIALOG_ID_1);

        // Receives the link picked in the path selection activity. mCurrentIndex == -1 routes it
        // to the title link. Otherwise mTypeId and clickAdapterTag decide whether a button row, a
        // top ad or a box row at mCurrentIndex is updated.
        mPresenter.mRxManager.on("select_image_url", o -> {
            CloudShopAddBannerEntity data = (CloudShopAddBannerEntity) o;
            if (mCurrentIndex == -1) {//标题路径
                mTitlePathId = data.getGd_id();
                mTitlePathType = data.getGd_type();
                mTitleTypeName = data.getGd_name();
                mAddPathBtn.setText(data.getGd_name());
            } else {
                // For type "1" the index always refers to a button row, because only the button
                // grid sets mCurrentIndex there without a tag.
                if (TextUtils.equals(mTypeId, "1")) {
                    SpreadBtnBean bean = (SpreadBtnBean) mAdapter.getData().get(mCurrentIndex);
                    bean.setObj_id(data.getGd_id());
                    bean.setObj_type(data.getGd_type());
                    bean.setObj_type_txt(data.getGd_name());
                    mAdapter.notifyItemChanged(mCurrentIndex, bean);
                    // Resetting the index makes a later result with no row selected fall back to
                    // the title path.
                    mCurrentIndex = -1;
                }
                if (TextUtils.equals(mTypeId, "2")) {
                    // Tag 1 is set by the carousel click and tag 2 by the box "tv_add" click. Any
                    // other tag updates nothing but still clears the selection below.
                    if (clickAdapterTag == 1) {
                        LocalMedia media = topAdAdapter.getData().get(mCurrentIndex);
                        media.setObj_id(data.getGd_id());
                        media.setObj_type(data.getGd_type());
                        media.setObj_txt(data.getGd_name());
                        topAdAdapter.notifyItemChanged(mCurrentIndex, media);
                    } else if (clickAdapterTag == 2) {
                        SpreadBtnBean bean = (SpreadBtnBean) boxAdapter.getData().get(mCurrentIndex);
                        bean.setObj_id(data.getGd_id());
                        bean.setObj_type(data.getGd_type());
                        bean.setObj_type_txt(data.getGd_name());
                        boxAdapter.notifyItemChanged(mCurrentIndex, bean);

                    }

                    clickAdapterTag = -1;
                    mCurrentIndex = -1;
                }
            }


        });
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The index is recorded before branching so that the colour event or path result that
            // comes back later knows which row to change.
            mCurrentIndex = position;
            if (view.getId() == R.id.iv_delete) {
                // A deleted row cannot receive a later result, so the index is cleared and a stray
                // path result goes to the title instead.
                mCurrentIndex = -1;
                mAdapter.remove(position);
            } else if (view.getId() == R.id.btn_color_tv) {//颜色
                showColorPickerDialog(DIALOG_ID_0);
            } else if (view.getId() == R.id.btn_path_tv) {//点击选择路径

                // The path picker is scoped to the chosen shop, so no shop means no picker. The
                // same guard appears in every path-selection entry point.
                if (CommonUtils.isEmpty(yunshopId)) {
                    ToastUtil.error("请先选择归属云店");
                    return;
                }

                CloudShopSelectBannerUrlOfGoodActivity.start2(mActivity, yunshopId, 2);
            }
        });

        // Keeps each row's typed text in its bean's obj_txt as the user types. Empty input is
        // stored as "" rather than whatever the adapter passed.
        mAdapter.setInputListenter((position, text) -> {
            SpreadBtnBean bean = (SpreadBtnBean) mAdapter.getData().get(position);
            if (CommonUtils.isEmpty(text)) {
                bean.setObj_txt("");
            } else {
                bean.setObj_txt(text);
            }
        });

        // Box rows use the same path picker, with clickAdapterTag 2 so that the shared result
        // handler updates boxAdapter.
        boxAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            mCurrentIndex = position;
            if (view.getId() == R.id.tv_add) {
                if (CommonUtils.isEmpty(yunshopId)) {
                    ToastUtil.error("请先选择归属云店");
                    return;
                }
                clickAdapterTag = 2;
                CloudShopSelectBannerUrlOfGoodActivity.start2(mActivity, yunshopId, 2);
            }
        });

        boxAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                // Remembered so that the delete menu item knows which box row to remove.
                mCurrentIndex = position;
                menuDialog();
                return true;
            }
        });


        // Only the carousel's title view opens the path picker. The other callbacks are left
        // empty.
        topAdAdapter.setAdapterListener(mActivity, rvTopAd, topAdAdapter, new GridImageSpecUnitAdapter.AddPicListener() {
            @Override
            public void onItemChildClick(View v, int position) {
                //选择路径
                if (v.getId() == R.id.tv_spec_unit_title) {
                    if (CommonUtils.isEmpty(yunshopId)) {
                        ToastUtil.error("请先选择归属云店");
                        return;
                    }
                    clickAdapterTag = 1;
                    mCurrentIndex = position;
                    // The tapped position is also stored on the media item itself, in addition to
                    // mCurrentIndex.
                    topAdAdapter.getData().get(position).setClickPosition(position);
                    // This uses start rather than start2, the same entry point as the title path
                    // button.
                    CloudShopSelectBannerUrlOfGoodActivity.start(mActivity, yunshopId);
                }
            }

            @Override
            public void onItemChildLongClick(View v, int position) {

            }

            @Override
            public void onAddOk() {

            }

            @Override
            public void onDelPic(List<LocalMedia> selectList) {

            }

            @Override
            public void onAddCancel() {

            }

            @Override
            public void dragFinish(List<LocalMedia> pictureList2) {

            }
        });
    }


    private List<String> menuLs = new ArrayList<>();

    /**
     * Offers a single "删除" entry for the long-pressed box row. The list is rebuilt on each call so
     * the chosen index still maps to its label.
     */
    private void menuDialog() {
        menuLs.clear();
        menuLs.add("删除");
        DialogUtils.showBottomStringMenuDialog(mActivity, menuLs, new DialogUtils.DialogMenuListenter() {
            @Override
            public void OnMenuClick(int pt) {
                // Dispatch is by label text rather than index, so adding entries to menuLs keeps
                // existing actions matched.
                switch (menuLs.get(pt)) {
                    case "删除":
                        boxAdapter.remove(mCurrentIndex);
                        // Clears the selection so the removed row index is not reused by a later
                        // result.
                        mCurrentIndex = -1;
                        break;
                }
            }
        });
    }


    private void aboutBroadcastListener(String tmp) {

        // The lambda captures tmp, so each of the two registrations handles only its own key.
        mPresenter.mRxManager.on(tmp, o -> {
            String data = (String) o;
            switch (tmp) {
                case STR_DIALOG_ID_0://列表
                    // Applies the picked colour to the button row chosen in the grid's click
                    // handler. This relies on mCurrentIndex still pointing at that row.
                    SpreadBtnBean bean = (SpreadBtnBean) mAdapter.getData().get(mCurrentIndex);
                    bean.setObj_color(data);
                    mAdapter.notifyItemChanged(mCurrentIndex, bean);
                    mCurrentIndex = -1;
                    break;

                case STR_DIALOG_ID_1:
                    mShareBtnColorStr = data;
                    if (CommonUtils.isNotEmptyStr(data)) {
                        mShareBgBtn.setTextColor(Color.parseColor("#" + data));
                    }
                    break;
            }
        });
    }


    @Override
    public void loadData(Object o) {
        // The type numbers match the last argument this class passes to its requests: 1 and 4 are
        // credential requests for the single top image and for the carousel, 2 is save and 3 is
        // stop.
        if (o instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) o;
            if (baseEntity.getType() == 1) {//获取ALi的密钥
                OssStsConfigEntity entity = (OssStsConfigEntity) mPresenter.toBean(OssStsConfigEntity.class, baseEntity);
                if (entity.getData() != null) {
                    ossStsConfig = entity.getData();
                    ossManager = LandanexOssManager.getInstance(ossStsConfig);
                    // Credentials for a type "1" page upload the one top image, whose success
                    // handler then commits.
                    upTopImg();
                }
            }
            if (baseEntity.getType() == 2) {//提交一级
                endLoading();
                ToastUtil.saveOk(baseEntity.getMsg());
                // After saving, the ongoing-activity list is always told to refresh. The previous
                // page is told only in edit mode, since create mode has no detail page behind it.
                mPresenter.mRxManager.post("mar_notify_ongoing_activity_refresh", "");
                if (mDataBean != null) {
                    mPresenter.mRxManager.post("notify_pre_page_refresh", "");
                }
                pop();
            }

            if (baseEntity.getType() == 3) {//停用
                endLoading();
                ToastUtil.saveOk(baseEntity.getMsg());
                mPresenter.mRxManager.post("mar_notify_ongoing_activity_refresh", "");
                // Stop is only reachable from the edit bar, so both refresh events are posted
                // without checking mDataBean.
                mPresenter.mRxManager.post("notify_pre_page_refresh", "");
                pop();
            }

            if (baseEntity.getType() == 4) {//获取ALi的密钥
                OssStsConfigEntity entity = (OssStsConfigEntity) mPresenter.toBean(OssStsConfigEntity.class, baseEntity);
                if (entity.getData() != null) {
                    ossStsConfig = entity.getData();
                    ossManager = LandanexOssManager.getInstance(ossStsConfig);
                    // Credentials for a type "2" page start the sequential carousel upload at
                    // index 0.
                    int pt = 0;
                    upDetailImg(pt);
                }
            }
        }
    }

    /**
     * Set by checkTopImgData to topAdAdapter's items. The paths written here are what commitData
     * sends as obj_img.
     */
    private List<LocalMedia> imgList;

    /**
     * Walks imgList one item at a time and commits after the last item. For [network, empty,
     * local], index 0 is skipped, index 1 gets path "", and index 2 uploads; its success sets the
     * path to the object key, finds no item at index 3, and calls commitData.
     */
    private void upDetailImg(final int pt) {
        final LocalMedia curBean = imgList.get(pt);
        String imgStr = curBean.getCutPath();
        // An item with no cut path is sent with an empty image rather than stopping the walk.
        if (CommonUtils.isEmpty(imgStr)) {
            curBean.setPath("");
            if (imgList != null && imgList.size() > pt+1) {
                upDetailImg(pt + 1);
            } else {
                commitData();//无图的
            }
        } else {
            // Network images are already stored, so their existing path is sent unchanged.
            if (CommonUtils.isNetImage(imgStr)) {
                if (imgList != null && imgList.size() > pt+1) {
                    upDetailImg(pt + 1);
                } else {
                    commitData();
                }
            } else {//否则说明是本地图片
                ossManager.uploadGoods(imgStr);
                // The next step only happens in onSuccess, which keeps uploads strictly one at a
                // time. A failure stops the chain without posting anything.
                ossManager.setOssManagerListener(new OssManagerListener() {
                    @Override
                    public void onSuccess(String objectKey, String url) {
                        curBean.setPath(objectKey);
                        if (imgList != null && imgList.size() > pt+1) {
                            upDetailImg(pt + 1);
                        } else {
                            commitData();
                        }
                    }

                    @Override
                    public void onFailure(String objectKey, String msg) {
                        KLog.e("上传图片失败= " + msg);
                        // The error toast and loading reset are posted to the UI thread, which
                        // also clears isAlwayLoading so the spinner goes away.
                        mActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtil.error("上传图片失败");
                                endLoading();
                            }
                        });
                    }
                });
            }
        }
    }


    private void loadTopImg() {
        // An empty path shows the add placeholder and hides the delete icon. That state is also
        // what makes tapping the image open the picker in onViewClicked.
        if (CommonUtils.isEmpty(topImgPath)) {
            mIvDelete.setVisibility(View.GONE);
            mIvImg.setImageResource(R.mipmap.ic_add_images);
        } else {
            mIvDelete.setVisibility(View.VISIBLE);
            GlideUtil.loadImage(mActivity, topImgPath, mIvImg);

        }
    }

    @Override
    public void loadNoData(Object o) {
        // An empty response ends the forced loading state so the form becomes usable again.
        endLoading();
    }

    @OnClick({R.id.edit_save_btn, R.id.tv_save, R.id.rl_yunshop, R.id.edit_stop_btn,
            R.id.add_path_btn, R.id.iv_add, R.id.tv_del, R.id.rl_page_type, R.id.share_bg_btn, R.id.iv_delete, R.id.iv_img, R.id.iv_add_box, R.id.tv_del_box})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            /**
             * 提交第一步
             */
            case R.id.edit_save_btn:
            // Both the create button and the edit bar's save button run the same validation and
            // submit flow. commitData tells them apart through mDataBean.
            case R.id.tv_save:
                commitFirstStep();
                break;
            case R.id.rl_yunshop:
                // Request code 100 is matched in onFragmentResult to store the chosen shop id and
                // name.
                startForResult(CommonListSingleSelectFragment.newInstance("选择云店", yunshopId, yunshopLs), 100);
                break;
            case R.id.edit_stop_btn:
                DialogUtils.showDialog2("停用", "确定停用此活动吗？", new DialogUtils.DialogClickListenter() {
                    @Override
                    public void OnSureClick() {
                        SpreadEventReq req = new SpreadEventReq();
                        req.setAct("stop");
                        // Only the page id and the "stop" action are sent. The result comes back
                        // to loadData as type 3.
                        req.setId(mDataBean.getId());
                        mPresenter.executePostBody(mActivity, UrlConstants.addSpread(), req, 3);
                    }

                    @Override
                    public void OnCancelClick() {
                    }
                });
                break;
            case R.id.add_path_btn:
                //选择路径
                mCurrentIndex = -1;
                if (CommonUtils.isEmpty(yunshopId)) {
                    ToastUtil.error("请先选择归属云店");
                    return;
                }
                CloudShopSelectBannerUrlOfGoodActivity.start(mActivity, yunshopId);
                break;
            case R.id.iv_add:
                // Appends a blank row to the shared list. Its fields start empty until the user
                // types, picks a colour or picks a path.
                mBtnLs.add(new SpreadBtnBean("", "", "", "", ""));
                mAdapter.notifyDataSetChanged();
                break;

            case R.id.rl_page_type:
                // Request code 200 returns the new page type, and onFragmentResult switches the
                // visible sections.
                startForResult(CommonListSingleSelectFragment.newInstance("选择页面类型", mTypeId, mTypeLs), 200);
                break;

            case R.id.tv_del:
                mBtnLs.clear();
                mAdapter.notifyDataSetChanged();
                break;
            case R.id.iv_delete:
                // Clearing the path hides the delete icon and brings back the placeholder. On
                // save, an empty path sends relTopImgPath as "".
                topImgPath = "";
                loadTopImg();
                break;
            case R.id.iv_img://主图
                if (CommonUtils.isEmpty(topImgPath)) {
                    CommonUtils.addOneImage(mActivity, new OnTakePictureListener() {
                        @Override
                        public void onResult(List<LocalMedia> list) {
                            // Only the first picked image is used, and its cut path is stored.
                            // Because it is not a network image, saving will request credentials
                            // and upload it.
                            topImgPath = list.get(0).getCutPath();
                            loadTopImg();
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                } else {
                    CommonUtils.lookBigImage3(mActivity, topImgPath);
                }
                break;

            case R.id.iv_add_box:
                // The current boxes are passed in, and request code 300 returns the full new
                // selection, which replaces the box list.
                startForResult(MarSpreadSelectBoxListFragment.newInstance(boxAdapter.getData()), 300);
                break;
            case R.id.tv_del_box:
                boxAdapter.setNewData(null);
                break;

            case R.id.share_bg_btn:
                showColorPickerDialog(DIALOG_ID_1);
                break;

        }
    }


    //提交第一步
    private void commitFirstStep() {
        // The checks run in order: page type, then shop, then title. Only the first failure is
        // reported, and nothing is sent until all three pass.
        if (CommonUtils.isEmpty(mTypeId)) {
            ToastUtil.error("请选择页面类型");
            return;
        }


        if (CommonUtils.isEmpty(yunshopId)) {
            ToastUtil.error("请先选择归属云店");
            return;
        }
        //校验标题
        if (TextUtils.isEmpty(mTitleEt.getText().toString().trim())) {
            ToastUtil.error("请输入标题");
            return;
        }
        checkTopImgData();
    }


    private void checkTopImgData() {
        // Set before any request so that the whole chain of credentials, uploads and post shows
        // one continuous loading state.
        isAlwayLoading = true;
        if (TextUtils.equals(mTypeId, "1")) {
            if (CommonUtils.isEmpty(topImgPath)) {
                // A removed image is sent as an empty img_bk, overwriting any stored base key.
                relTopImgPath = "";
                commitData();
            } else {
                // A network URL means the image was not changed, so relTopImgPath still holds the
                // value from setInfo.
                if (CommonUtils.isNetImage(topImgPath)) {
                    commitData();
                } else {//否则说明是本地图片
                    mPresenter.executePostUrl(mActivity, UrlConstants.get_ali_sts(), 1);
                }
            }
        } else if (TextUtils.equals(mTypeId, "2")) {
            imgList = topAdAdapter.getData();
            // No carousel items means nothing to upload, so the request is posted at once without
            // fetching credentials.
            if (imgList == null || imgList.size() <= 0) {
                commitData();
            } else {
                mPresenter.executePostUrl(mActivity, UrlConstants.get_ali_sts(), 4);
            }
        }
    }

    private void upTopImg() {
        // The listener is attached after the upload is started. Its success writes the object key
        // into relTopImgPath before commitData builds the request.
        ossManager.uploadGoods(topImgPath);
        ossManager.setOssManagerListener(new OssManagerListener() {
            @Override
            public void onSuccess(String objectKey, String url) {
                relTopImgPath = objectKey;
                commitData();
            }

            @Override
            public void onFailure(String objectKey, String msg) {
                KLog.e("上传图片失败= " + msg);
                mActivity.runOnUiThread(() -> {
                    ToastUtil.error("上传图片失败");
                    endLoading();
                });
            }
        });
    }


    /**
     * 提交活动数据
     */
    private void commitData() {
        // Reads the form at submit time, so the text sent is whatever is on screen after uploads
        // finish, not what was there when save was pressed.
        String title_str = mTitleEt.getText().toString().trim();
        String des_str = mDesEt.getText().toString().trim();
        String kh_str = mSloganEt.getText().toString().trim();
        String rule_str = mRuleEt.getText().toString().trim();
        String share_str = mShareEt.getText().toString().trim();

        SpreadEventReq req = new SpreadEventReq();
        // Without a bean this creates a page with act "add". Editing sends act "edt" together with
        // the existing id.
        if (mDataBean == null) {
            req.setAct("add");
        } else {
            req.setAct("edt");
            req.setId(mDataBean.getId());
        }
        req.setShopid_yd(yunshopId);
        req.setType(mTypeId);
        req.setTitle(title_str);
        // A title link is sent only when both its type and id are set. A link with just one of
        // them is dropped.
        if (!TextUtils.isEmpty(mTitlePathType) && !TextUtils.isEmpty(mTitlePathId))
            req.setTitle_link(new SpreadEventReq.TitleLink(mTitlePathType, mTitlePathId, mTitleTypeName));
        // Each visibility flag uses 1 for shown and 2 for hidden, matching the "1" checks in
        // setInfo.
        if (mCbShowTitle.isChecked()) {
            req.setTitle_is(1);
        } else {
            req.setTitle_is(2);
        }
        req.setDes(des_str);
        if (mCbShowDes.isChecked()) {
            req.setDes_is(1);
        } else {
            req.setDes_is(2);
        }
        req.setKh(kh_str);
        if (mCbShowSlogan.isChecked()) {
            req.setKh_is(1);
        } else {
            req.setKh_is(2);
        }
        req.setRule(rule_str);
        if (mCbShowRule.isChecked()) {
            req.setRule_is(1);
        } else {
            req.setRule_is(2);
        }
        req.setShare(share_str);
        if (mShareBtnCb.isChecked()) {
            req.setShare_is(1);
        } else {
            req.setShare_is(2);
        }
        req.setShare_color(mShareBtnColorStr);
        // Checked means enabled, which is status 2, and unchecked is status 1. This mirrors
        // setInfo, which checks the box when the stored status is "2".
        if (mCbUse.isChecked()) {//开启
            req.setStatus(2);
        } else {
            req.setStatus(1);
        }
        // Only the section for the current type is sent. Data entered under the other type stays
        // in its adapter but is not included.
        if (TextUtils.equals(mTypeId, "1")) {
            req.setBttn_info(mAdapter.getData());
            req.setImg_bk(relTopImgPath);
        } else if (TextUtils.equals(mTypeId, "2")) {
            req.setBttn_info(boxAdapter.getData());

            List<SpreadBtnBean> mTopAdLs = new ArrayList<>();
            if (topAdAdapter.getData() != null && topAdAdapter.getData().size() > 0) {
                for (LocalMedia media : topAdAdapter.getData()) {
                    SpreadBtnBean bean = new SpreadBtnBean();

                    bean.setObj_id(media.getObj_id());
                    bean.setObj_type(media.getObj_type());
                    bean.setObj_txt(media.getObj_txt());
                    // obj_img takes the media path, which by now is the uploaded object key, the
                    // original URL, or "" for items without an image.
                    bean.setObj_img(media.getPath());

                    mTopAdLs.add(bean);
                }
            }
            req.setTpl_ad(mTopAdLs);
        }

        // The response arrives in loadData as type 2, which ends loading, posts the refresh events
        // and closes the page.
        mPresenter.executePostBody(mActivity, UrlConstants.addSpread(), req, 2);
    }

    public void endLoading() {
        // Clears the flag first so that the onRequestEnd call below shows content instead of the
        // loading view.
        isAlwayLoading = false;
        onRequestEnd();
    }

    @Override
    public void onRequestEnd() {
        super.onRequestEnd();
        // While a multi-step save is running, each finished intermediate request would normally
        // hide the loading view. This puts the loading view back until endLoading clears the flag.
        if (isAlwayLoading) {
            stateView.showLoading();
        } else {
            stateView.showContent();
        }
    }

    @Override
    public void onRequestError(String msg) {
        // A failed request at any step ends the forced loading state, so the save chain can be
        // started again.
        super.onRequestError(msg);
        endLoading();
    }

    @Override
    public void onInternetError() {
        super.onInternetError();
        endLoading();
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Results count only when resultCode is 200. The request code tells the shop picker (100),
        // the page type picker (200) and the box list (300) apart.
        if (resultCode == 200 && requestCode == 100) {//云店
            yunshopId = data.getString("id");
            mTvYunshop.setText(data.getString("name"));
        } else if (requestCode == 200 && resultCode == 200) {
            mTypeId = data.getString("id");
            mTvPageType.setText(data.getString("name"));
            // Only section visibility changes here. Existing buttons, boxes and top images stay in
            // their adapters.
            if (TextUtils.equals(mTypeId, "1")) {
                llBtn.setVisibility(View.VISIBLE);
                llBox.setVisibility(View.GONE);
                //顶部轮播
                llTop.setVisibility(View.VISIBLE);
                rvTopAd.setVisibility(View.GONE);
            } else if (TextUtils.equals(mTypeId, "2")) {
                llBtn.setVisibility(View.GONE);
                llBox.setVisibility(View.VISIBLE);
                //顶部轮播
                llTop.setVisibility(View.GONE);
                rvTopAd.setVisibility(View.VISIBLE);
            }

        } else if (requestCode == 300 && resultCode == 200) {
            //ivAddBox
            List<SecondKillGoodsListResEntity.GdLsBean> mDatas = (List<SecondKillGoodsListResEntity.GdLsBean>) data.getSerializable("list1");
            // Each returned goods item becomes a box bean. Its own id goes into obj_id2, and
            // obj_id, obj_type and obj_type_txt carry its link fields.
            List<SpreadBtnBean> adLs = new ArrayList<>();
            if (mDatas != null && mDatas.size() > 0) {
                for (SecondKillGoodsListResEntity.GdLsBean mData : mDatas) {
                    SpreadBtnBean bean = new SpreadBtnBean();
                    bean.setObj_img(mData.getImgs());
                    bean.setObj_txt(mData.getTitle());
                    bean.setObj_price(Global.subZeroAndDot(mData.getPrice()));
                    bean.setObj_id2(mData.getId());

                    bean.setObj_id(mData.getObj_id());
                    bean.setObj_type(mData.getObj_type());
                    bean.setObj_type_txt(mData.getObj_type_txt());
                    adLs.add(bean);
                }
            }
            // The selection replaces the box list instead of being appended to it. An empty or
            // missing result clears the list.
            boxAdapter.setNewData(adLs);
        }
    }


    private void showColorPickerDialog(int dialogId) {
        // The dialog id is what separates the two colour targets, and it matches the event keys
        // registered in initListener. Every dialog opens on black, with presets and alpha turned
        // off.
        ColorPickerDialog.newBuilder()
                .setDialogType(0)
                .setAllowPresets(false)
                .setDialogId(dialogId)
                .setColor(Color.BLACK)
                .setShowAlphaSlider(false)
                .show(mActivity);
    }


}
