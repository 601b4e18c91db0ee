/*
 * Edits a set of template display settings and hands them back to the fragment that opened it. The
 * settings are a style colour, an ad area that is either a list of images or a background colour
 * (each with a link), a product layout and sort order, and an optional background music track.
 * newInstance packs the starting values into arguments; onBindView unpacks them and checks the
 * matching radio buttons; initData builds the adapters and picks image or colour mode from the
 * first media item. initListener wires the clicks and the RxManager subscriptions that receive
 * colour-picker and link results. requestData fetches the music list for loadData. The confirm
 * button packs the current state via setFragmentResult and pops, and every exit path releases the
 * shared MediaPlayer.
 */
package com.landanex.aimi.module.marketing.fragment.spellgroup;

import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.request.CloudShopAddBannerEntity;
import com.landanex.aimi.business.bean.request.MusicBean;
import com.landanex.aimi.business.bean.request.MusicEntity;
import com.landanex.aimi.business.bean.request.flashsale.ColorLinkBean;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.marketing.adapter.spellgroup.MarEventMusicAdapter;
import com.landanex.aimi.module.setting.store.activity.CloudShopSelectBannerUrlOfGoodActivity;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.DialogUtils;
import com.landanex.aimi.shared.widget.pictureSelector.GridImageSpecUnitAdapter;
import com.jaredrummler.android.colorpicker.ColorPickerDialog;
import com.kongzue.dialog.util.DialogSettings;
import com.kongzue.dialog.v3.MessageDialog;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能>拼团设置>选择模版
 */

public class MarSpellSaleSelectTemplateFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {

    @BindView(R.id.title_return_iv)
    ImageView mTitleReturnIv;
    @BindView(R.id.title_content_tv)
    TextView mTitleContentTv;
    @BindView(R.id.sel_style_color_iv)
    ImageView mSelStyleColorIv;
    @BindView(R.id.template_view)
    View mTemplateView;
    @BindView(R.id.sort_type_rg)
    RadioGroup mSortTypeRg;
    @BindView(R.id.row_rb)
    RadioButton mRowRb;
    @BindView(R.id.col_rb)
    RadioButton mColRb;
    @BindView(R.id.sort_rg)
    RadioGroup mSortRg;
    @BindView(R.id.time_rb)
    RadioButton mTimeRb;
    @BindView(R.id.h_to_l_rb)
    RadioButton mHToLRb;
    @BindView(R.id.l_to_h_rb)
    RadioButton mLToHRb;
    @BindView(R.id.bg_color_ll)
    LinearLayout mBgColorLl;
    @BindView(R.id.sel_bg_color_iv)
    ImageView mSelBgColorIv;
    @BindView(R.id.ad_bg_view)
    View mAdBgView;
    @BindView(R.id.ad_bg_link_btn)
    TextView mAdBgLinkBtn;
    @BindView(R.id.sure_template_btn)
    TextView mSureTemplateBtn;
    @BindView(R.id.ad_title_tv)
    TextView mAdTitleTv;
    @BindView(R.id.ad_change_btn)
    TextView mAdChangeBtn;
    @BindView(R.id.template_img_rv)
    RecyclerView mTemplateImgRv;
    /**
     * Holds the ad images in image mode; its data list is what sureTemplate returns under "list1",
     * so an empty adapter sends no list at all.
     */
    private GridImageSpecUnitAdapter mImgAdapter;
    private String mCloudShopId;

    /**
     * These string keys equal the int dialog ids below, so a colour arriving under key "0" updates
     * the style colour and one under "1" the ad background colour, matching the id passed to
     * showColorPickerDialog.
     */
    private static final String STR_DIALOG_ID_0 = "0";
    private static final String STR_DIALOG_ID_1 = "1";
    private static final int DIALOG_ID_0 = 0;
    private static final int DIALOG_ID_1 = 1;
    /**
     * Both colours are stored as hex text without a leading '#', because every use prefixes "#"
     * before Color.parseColor; an empty string means no colour chosen.
     */
    private String mTemplateBgColor, mTemplateStyleColor;
    /**
     * Layout code is 1 for list and 2 for side-by-side; sort code is 1 newest, 2 price high to
     * low, 3 price low to high.
     */
    private int mTemplateSort = 1, mTemplateGoodSort = 1;
    /**
     * Created in onBindView and set to null once released on exit, which is why the exit handlers
     * check for null first.
     */
    private MediaPlayer mediaPlayer;
    //模版选中广告图
    private int mCurrentIndex = -1;
    /**
     * Copies of the incoming media items; the first item's colour field decides whether the screen
     * opens in colour mode or image mode.
     */
    private List<LocalMedia> mMediaList = new ArrayList<>();
    /**
     * Link target for the background-colour ad; it is cleared whenever the ad mode is switched,
     * and it is returned only when non-null.
     */
    private ColorLinkBean mTemplateBgLinkBean;
    private int mAdType = 1;//1->图片 2->背景颜色
    private List<MusicBean> mMusicLs = new ArrayList<>();
    private MarEventMusicAdapter mMusicAdapter;
    /**
     * Id of the selected music track, where 0 means none; deselecting a track resets it to 0, so
     * no "music_id" goes into the result.
     */
    private int mMusicId;
    @BindView(R.id.template_music_rv)
    RecyclerView mTemplateMusicRv;

    /**
     * @param strColor1 背景颜色
     * @param strColor2 风格颜色
     * @param sort      商品排列方式
     */
    public static MarSpellSaleSelectTemplateFragment newInstance(String strColor1, String strColor2, int sort, int goodSort, String shopId, List<LocalMedia> list, int musicId) {
        // Argument keys here must match the reads in onBindView; the layout and sort values go in
        // as ints, although sureTemplate later returns them as strings.
        Bundle args = new Bundle();
        MarSpellSaleSelectTemplateFragment fragment = new MarSpellSaleSelectTemplateFragment();
        args.putString("str_template_bg_color", strColor1);
        args.putString("str_template_style_color", strColor2);
        args.putInt("str_template_sort", sort);
        args.putInt("str_good_sort", goodSort);
        args.putString("shop_id", shopId);
        args.putParcelableArrayList("list1", (ArrayList<? extends Parcelable>) list);
        args.putInt("music_id", musicId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void requestData() {
        super.requestData();
        // The request type 1 matches the case 1 branch in loadData that parses the music list.
        mPresenter.executePostUrl(mActivity, UrlConstants.getMusicLs(), 1);
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_mar_spell_sale_select_template_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        // Views must be bound before the title text is set and before the radio buttons below are
        // checked.
        bindView(view);
        mTitleContentTv.setText(mActivity.getResources().getString(R.string.select_activity_template));
        mediaPlayer = new MediaPlayer();
        // Bundle.getInt returns 0 for a missing key, so absent sort values arrive as 0.
        Bundle bundle = getArguments();
        mTemplateBgColor = bundle.getString("str_template_bg_color");
        mTemplateStyleColor = bundle.getString("str_template_style_color");
        mTemplateSort = bundle.getInt("str_template_sort");
        mTemplateGoodSort = bundle.getInt("str_good_sort");
        mCloudShopId = bundle.getString("shop_id");
        mMusicId = bundle.getInt("music_id");
        List<LocalMedia> list = bundle.getParcelableArrayList("list1");
        // Each item is rebuilt as a new LocalMedia carrying only path, cut path, image and the
        // four obj fields, so later edits to adapter rows do not change the caller's objects.
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                LocalMedia bean = list.get(i);
                LocalMedia localMedia = new LocalMedia();
                localMedia.setPath(bean.getPath());
                localMedia.setCutPath(bean.getCutPath());
                localMedia.setImg(bean.getImg());
                localMedia.setObj_color(bean.getObj_color());
                localMedia.setObj_id(bean.getObj_id());
                localMedia.setObj_txt(bean.getObj_txt());
                localMedia.setObj_type(bean.getObj_type());
                mMediaList.add(localMedia);
            }
        }
        // A missing layout value (0) falls back to list layout, so one of the two layout buttons
        // is always checked; the product sort has no such fallback and a 0 leaves all three sort
        // buttons unchecked.
        if (mTemplateSort == 0) mTemplateSort = 1;
        switch (mTemplateSort) {
            case 1://按列表方式展示。
                mRowRb.setChecked(true);
                break;
            case 2://按并列方式展示。
                mColRb.setChecked(true);
                break;
            default:
                break;
        }
        switch (mTemplateGoodSort) {
            case 1://最新
                mTimeRb.setChecked(true);
                break;
            case 2://价格从高到低
                mHToLRb.setChecked(true);
                break;
            case 3://价格从低到高
                mLToHRb.setChecked(true);
                break;
        }
    }

    @Override
    public void initData() {
        // Adapters must exist before the media list is loaded into the image adapter below.
        initAdapter();
        if (mMediaList != null && mMediaList.size() > 0) {
            // Only the first item is inspected: for example a first item with obj_color "FF0000"
            // selects colour mode, while an empty colour selects image mode and fills the grid
            // with all items.
            String obj_color = mMediaList.get(0).getObj_color();
            if (!TextUtils.isEmpty(obj_color)) {//广告背景色
                mAdType = 2;
                mAdTitleTv.setText("广告背景颜色");
                mAdChangeBtn.setText("使用背景");
                mTemplateImgRv.setVisibility(View.GONE);
                mBgColorLl.setVisibility(View.VISIBLE);
                LocalMedia bgBean = mMediaList.get(0);
                mTemplateBgLinkBean = new ColorLinkBean();
                mTemplateBgLinkBean.setObj_id(bgBean.getObj_id());
                mTemplateBgLinkBean.setObj_color(obj_color);
                mTemplateBgLinkBean.setObj_type(bgBean.getObj_type());
                mTemplateBgLinkBean.setObj_txt(bgBean.getObj_txt());
                // The ad background preview appears only when a background colour was also passed
                // in; otherwise the pick-colour icon stays visible.
                if (!TextUtils.isEmpty(mTemplateBgColor)) {
                    mSelBgColorIv.setVisibility(View.GONE);
                    mAdBgView.setVisibility(View.VISIBLE);
                    mAdBgLinkBtn.setVisibility(View.VISIBLE);
                    mAdBgLinkBtn.setText(mMediaList.get(0).getObj_txt());
                    // Color.parseColor throws IllegalArgumentException unless the stored text
                    // forms a valid hex colour after the '#' is added.
                    mAdBgView.setBackgroundColor(Color.parseColor("#" + mTemplateBgColor));
                }
            } else {//添加广告图片
                mImgAdapter.setList(mMediaList);
                mImgAdapter.notifyDataSetChanged();
                mAdType = 1;
                mAdTitleTv.setText("广告图片");
                mAdChangeBtn.setText("使用纯色");
                mTemplateImgRv.setVisibility(View.VISIBLE);
                mBgColorLl.setVisibility(View.GONE);
                mSelBgColorIv.setVisibility(View.VISIBLE);
                mAdBgView.setVisibility(View.GONE);
                mAdBgLinkBtn.setVisibility(View.GONE);
                // Image mode discards any incoming background colour, so sureTemplate will not
                // return one.
                mTemplateBgColor = "";
            }
        }
        // A non-empty style colour replaces the pick icon with a preview swatch of that colour.
        if (!TextUtils.isEmpty(mTemplateStyleColor)) {
            mSelStyleColorIv.setVisibility(View.GONE);
            mTemplateView.setVisibility(View.VISIBLE);
            mTemplateView.setBackgroundColor(Color.parseColor("#" + mTemplateStyleColor));
        }
    }

    /**
     * Sets up the image grid with 3 columns and the vertical music list; the music adapter starts
     * empty until loadData supplies tracks.
     */
    private void initAdapter() {
        mImgAdapter = new GridImageSpecUnitAdapter(mActivity, 1);
        RecyclerViewHelper.initRecyclerViewG(mActivity, mTemplateImgRv, mImgAdapter, 3);
        mMusicAdapter = new MarEventMusicAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mTemplateMusicRv, mMusicAdapter);
        // Removing the item animator means the full refreshes after each music tap redraw rows
        // without change animations.
        mTemplateMusicRv.setItemAnimator(null);
    }

    /**
     * Streams the track at the given URL, stopping any track already playing first.
     */
    public void playAudio(String url) {
        try {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            // reset returns the player to the idle state, the only state in which setDataSource is
            // accepted, so switching tracks works while one is loaded.
            mediaPlayer.reset();
            mediaPlayer.setDataSource(url);
            // Preparation runs in the background, and playback starts only in the prepared
            // callback, so a slow source delays sound without blocking the UI.
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnCompletionListener(mediaPlayer -> {
                if (mediaPlayer != null) {
                    mediaPlayer.stop();
                }
            });
            mediaPlayer.setOnPreparedListener(mediaPlayer -> {
                mediaPlayer.start();
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initListener() {
        // The title text and the back arrow both release the player and leave without sending any
        // result.
        mTitleContentTv.setOnClickListener(view -> {
            if (mediaPlayer != null) {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                    mediaPlayer.reset();
                    mediaPlayer.release();
                    mediaPlayer = null;
                } else {
                    mediaPlayer.stop();
                    mediaPlayer.reset();
                    mediaPlayer.release();
                    mediaPlayer = null;
                }
            }
            pop();
        });
        mTitleReturnIv.setOnClickListener(view -> {
            if (mediaPlayer != null) {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                    mediaPlayer.reset();
                    mediaPlayer.release();
                    mediaPlayer = null;
                } else {
                    mediaPlayer.stop();
                    mediaPlayer.reset();
                    mediaPlayer.release();
                    mediaPlayer = null;
                }
            }
            pop();
        });

        // Subscribes to colour results for the style colour (key "0") and the ad background colour
        // (key "1").
        aboutBroadcastListener(STR_DIALOG_ID_0);
        aboutBroadcastListener(STR_DIALOG_ID_1);

        // Receives the link chosen in the banner-link screen; where it goes depends on which
        // control opened that screen.
        mPresenter.mRxManager.on("select_image_url", (data) -> {
            CloudShopAddBannerEntity entity = (CloudShopAddBannerEntity) data;
            // An index other than -1 means an image row's title was tapped, so the link goes into
            // that row; it is reset to -1 afterwards so the next result goes to the background
            // link unless another row is tapped.
            if (mCurrentIndex != -1) {//模版广告图
                LocalMedia bean = mImgAdapter.getData().get(mCurrentIndex);
                bean.setObj_id(entity.getGd_id());
                bean.setObj_type(entity.getGd_type());
                bean.setObj_txt(entity.getGd_name());
                mImgAdapter.notifyItemChanged(mCurrentIndex, bean);
                mCurrentIndex = -1;
            } else {//模版广告背景色
                // In colour mode a fresh link bean is built, taking the colour currently stored in
                // mTemplateBgColor.
                mTemplateBgLinkBean = new ColorLinkBean();
                mTemplateBgLinkBean.setObj_id(entity.getGd_id());
                mTemplateBgLinkBean.setObj_color(mTemplateBgColor);
                mTemplateBgLinkBean.setObj_type(entity.getGd_type());
                mTemplateBgLinkBean.setObj_txt(entity.getGd_name());
                mAdBgLinkBtn.setText(entity.getGd_name());
            }
        });
        //模版图片广告点击事件
        mImgAdapter.setAdapterListener(mActivity, mTemplateImgRv, mImgAdapter, new GridImageSpecUnitAdapter.AddPicListener() {
            @Override
            public void onAddOk() {

            }

            @Override
            public void onItemChildClick(View view, int position) {
                if (view.getId() == R.id.tv_spec_unit_title) {
                    // The row index is remembered before the link screen opens, so the
                    // select_image_url handler knows which row to update.
                    mCurrentIndex = position;//针对模版图片广告
                    mImgAdapter.getData().get(position).setClickPosition(position);
                    CloudShopSelectBannerUrlOfGoodActivity.start(mActivity, mCloudShopId);
                }
            }

            @Override
            public void onItemChildLongClick(View view, int position) {
            }

            @Override
            public void onDelPic(List<LocalMedia> list) {
            }

            @Override
            public void onAddCancel() {

            }

            @Override
            public void dragFinish(List<LocalMedia> list) {//拖动后的序列

            }
        });
        // Switching the ad mode asks for confirmation first, because it discards the data of the
        // mode being left.
        mAdChangeBtn.setOnClickListener(view -> {
            String title = "";
            if (mAdType == 1) {//由图片切换为纯色
                title = "选择使用纯色背景则会清空已选择的广告图片，是否要切换？";
            } else {//由纯色切换为图片
                title = "选择使用广告图片则会清空已选择的背景颜色，是否要切换？";
            }

            DialogSettings.style = DialogSettings.STYLE.STYLE_IOS;
            MessageDialog.show((AppCompatActivity) mActivity, "提示", title, "是", "否").setButtonOrientation(LinearLayout.HORIZONTAL).setOnOkButtonClickListener((dialog, v) -> {
                //清空已选择的背景链接
                mTemplateBgLinkBean = null;
                // Going from images to colour empties the image adapter, so sureTemplate will send
                // no image list.
                if (mAdType == 1) {//由图片切换为纯色
                    mAdType = 2;
                    mAdTitleTv.setText("广告背景颜色");
                    mAdChangeBtn.setText("使用背景");
                    mTemplateImgRv.setVisibility(View.GONE);
                    mBgColorLl.setVisibility(View.VISIBLE);
                    mImgAdapter.getData().clear();
                    mImgAdapter.notifyDataSetChanged();
                } else {//由纯色切换为图片
                    mAdType = 1;
                    mAdTitleTv.setText("广告图片");
                    mAdChangeBtn.setText("使用纯色");
                    mTemplateImgRv.setVisibility(View.VISIBLE);
                    mBgColorLl.setVisibility(View.GONE);

                    mSelBgColorIv.setVisibility(View.VISIBLE);
                    mAdBgView.setVisibility(View.GONE);
                    mAdBgLinkBtn.setVisibility(View.GONE);
                    // Going from colour to images clears the colour, and the link bean was already
                    // nulled above, so neither is returned.
                    mTemplateBgColor = "";
                }
                return false;
            });
        });
        // Both the empty pick icon and the filled preview reopen the picker with id 1 for the ad
        // background colour.
        mSelBgColorIv.setOnClickListener(view -> showColorPickerDialog(DIALOG_ID_1));
        mAdBgView.setOnClickListener(view -> showColorPickerDialog(DIALOG_ID_1));
        mAdBgLinkBtn.setOnClickListener(view -> {
            // Forcing -1 makes the next link result go to the background link instead of an image
            // row.
            mCurrentIndex = -1;
            CloudShopSelectBannerUrlOfGoodActivity.start(mActivity, mCloudShopId);
        });

        // The style pick icon and its preview open the picker with id 0 for the style colour.
        mSelStyleColorIv.setOnClickListener(view -> showColorPickerDialog(DIALOG_ID_0));
        mTemplateView.setOnClickListener(view -> showColorPickerDialog(DIALOG_ID_0));
        // Tapping a row either toggles off the playing selection or selects a new track
        // exclusively and plays it.
        mMusicAdapter.setOnItemClickListener((adapter, view, position) -> {
            MusicBean bean = mMusicAdapter.getData().get(position);
            // Each bean's stored position is its index from loadData, so this branch runs only
            // when the tapped row is already selected; it deselects it, stops playback and clears
            // the music id.
            if (bean.getPosition() == position && bean.isSelect()) {//正在播放
                mMusicId = 0;
                bean.setSelect(false);
                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                }
            } else {
                // All rows are deselected first, so at most one track is selected after the tap.
                for (int i = 0; i < mMusicAdapter.getData().size(); i++) {//遍历选中状态
                    MusicBean bean1 = mMusicAdapter.getData().get(i);
                    bean1.setSelect(false);
                }
                bean.setSelect(true);
                mMusicId = bean.getId();
                playAudio(bean.getMusic());
            }
            mMusicAdapter.notifyDataSetChanged();
        });
        // Maps the checked layout button to code 1 or 2 and shows a notice naming the new layout.
        mSortTypeRg.setOnCheckedChangeListener((radioGroup, i) -> {
            switch (i) {
                case R.id.row_rb://按列表方式展示。
                    mTemplateSort = 1;
                    showTipDailog();
                    break;
                case R.id.col_rb://按并列方式展示。
                    mTemplateSort = 2;
                    showTipDailog();
                    break;
            }
        });
        // Maps the checked sort button to codes 1–3, the same codes onBindView uses to check the
        // buttons.
        mSortRg.setOnCheckedChangeListener((radioGroup, i) -> {
            switch (i) {
                case R.id.time_rb://最新
                    mTemplateGoodSort = 1;
                    break;
                case R.id.h_to_l_rb://价格从高到低
                    mTemplateGoodSort = 2;
                    break;
                case R.id.l_to_h_rb://价格从低到高
                    mTemplateGoodSort = 3;
                    break;
            }
        });
        mSureTemplateBtn.setOnClickListener(view -> {
            // The result is packed before the player is released.
            sureTemplate();
            if (mediaPlayer != null) {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                    mediaPlayer.reset();
                    mediaPlayer.release();
                    mediaPlayer = null;
                } else {
                    mediaPlayer.stop();
                    mediaPlayer.reset();
                    mediaPlayer.release();
                    mediaPlayer = null;
                }
            }
        });
    }

    /**
     * Packs the current choices into a result bundle under code 101 and closes this screen;
     * optional entries are added only when set.
     */
    private void sureTemplate() {
        Bundle bundle = new Bundle();
        // The colour keys are left out when empty, so the receiver cannot tell "cleared" from
        // "never set".
        if (!TextUtils.isEmpty(mTemplateBgColor)) {
            bundle.putString("str_template_bg_color", mTemplateBgColor);
        }
        if (!TextUtils.isEmpty(mTemplateStyleColor)) {
            bundle.putString("str_template_style_color", mTemplateStyleColor);
        }
        // Unlike the arguments, the layout and sort codes are returned as strings, for example
        // layout 2 becomes "2".
        bundle.putString("str_template_sort", mTemplateSort + "");
        bundle.putString("str_good_sort", mTemplateGoodSort + "");
        if (mImgAdapter.getData().size() > 0) {
            bundle.putParcelableArrayList("list1", (ArrayList<? extends Parcelable>) mImgAdapter.getData());
        }
        if (mTemplateBgLinkBean != null) {
            bundle.putSerializable("data", mTemplateBgLinkBean);
        }
        // A music id of 0 means none, so no "music_id" entry is added.
        if (mMusicId != 0) {
            bundle.putInt("music_id", mMusicId);
        }
        setFragmentResult(101, bundle);
        pop();
    }

    private void aboutBroadcastListener(String key) {
        // The key string is captured by the lambda, so one method serves both colour subscriptions
        // through the switch.
        mPresenter.mRxManager.on(key, (data) -> {
            String strColor = (String) data;
            switch (key) {
                case STR_DIALOG_ID_0://风格颜色
                    // An empty colour string is ignored and leaves the current colour and preview
                    // as they are.
                    if (!TextUtils.isEmpty(strColor)) {
                        mTemplateStyleColor = strColor;
                        mSelStyleColorIv.setVisibility(View.GONE);
                        mTemplateView.setVisibility(View.VISIBLE);
                        mTemplateView.setBackgroundColor(Color.parseColor("#" + strColor));
                    }
                    break;
                case STR_DIALOG_ID_1://背景颜色
                    // Storing the colour does not update an existing link bean, whose colour was
                    // copied when the link was picked.
                    if (!TextUtils.isEmpty(strColor)) {
                        mTemplateBgColor = strColor;
                        mSelBgColorIv.setVisibility(View.GONE);
                        mAdBgView.setVisibility(View.VISIBLE);
                        mAdBgLinkBtn.setVisibility(View.VISIBLE);
                        mAdBgView.setBackgroundColor(Color.parseColor("#" + strColor));
                    }
                    break;
                default:
                    break;
            }
        });
    }

    /**
     * Shows an information-only dialog describing the chosen layout; both buttons do nothing.
     */
    private void showTipDailog() {
        String content = "";
        if (mTemplateSort == 1) {
            content = "设置为商品按列表方式展示。";
        } else {
            content = "设置为商品按并列方式展示。";
        }
        DialogUtils.showDialog1("提示", content, new DialogUtils.DialogClickListenter() {
            @Override
            public void OnCancelClick() {

            }

            @Override
            public void OnSureClick() {

            }
        });
    }

    @Override
    public void loadData(Object strData) {
        // Only BaseEntity responses are handled, keyed by the request type passed in requestData.
        if (strData instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) strData;
            switch (baseEntity.getType()) {
                case 1://获取音乐列表
                    // Nothing changes unless both the payload and its music list are non-null, so
                    // a failed parse keeps the previous list.
                    MusicEntity entity = (MusicEntity) mPresenter.toBean(MusicEntity.class, baseEntity);
                    if (entity.getData() != null && entity.getData().getMusic_ls() != null) {
                        mMusicLs.clear();
                        List<MusicBean> music_ls = entity.getData().getMusic_ls();
                        for (int i = 0; i < music_ls.size(); i++) {
                            MusicBean musicBean = music_ls.get(i);
                            // Fresh beans are built with the selection off and position set to
                            // index i; the music item click relies on this position to detect a
                            // tap on the selected row.
                            MusicBean bean = new MusicBean();
                            bean.setId(musicBean.getId());
                            bean.setMusic(musicBean.getMusic());
                            bean.setSelect(false);
                            bean.setTitle(musicBean.getTitle());
                            bean.setPosition(i);
                            mMusicLs.add(bean);
                        }
                        // Restores the saved selection: for example, with mMusicId 7 and track ids
                        // [3, 7], only index 1 is marked selected, and only the first matching id
                        // is marked.
                        if (mMusicId != 0) {
                            for (int i = 0; i < mMusicLs.size(); i++) {
                                MusicBean bean1 = mMusicLs.get(i);
                                if (bean1.getId() == mMusicId) {
                                    bean1.setSelect(true);
                                    break;
                                }
                            }
                        }
                        // The adapter receives mMusicLs itself, so the clear at the next load also
                        // empties the adapter's current data.
                        mMusicAdapter.setNewData(mMusicLs);
                    }
                    break;
            }

        }
    }

    @Override
    public void loadNoData(Object strData) {

    }

    /**
     * The dialog id tells the two colour results apart; the picker starts at black and hides
     * presets and the alpha slider, so only opaque colours can be chosen.
     */
    private void showColorPickerDialog(int from) {
        ColorPickerDialog.newBuilder()
                .setDialogType(0)
                .setAllowPresets(false)
                .setDialogId(from)//对话框标识
                .setColor(Color.BLACK)//默认颜色
                .setShowAlphaSlider(false)
                .show(mActivity);
    }

    @Override
    public boolean onBackPressedSupport() {
        // A hardware back press releases the player the same way as the on-screen back controls.
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
                mediaPlayer.reset();
                mediaPlayer.release();
                mediaPlayer = null;
            } else {
                mediaPlayer.stop();
                mediaPlayer.reset();
                mediaPlayer.release();
                mediaPlayer = null;
            }
        }
        pop();
        // Returning true consumes the back press after popping, so nothing else handles it.
        return true;
    }
}
