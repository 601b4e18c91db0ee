/*
 * Shows one marketing spread page read-only and opens its editor. onBindView reads the id argument
 * set by newInstance, sets the title bar and prepares three list adapters. initData posts that id
 * to the spread-detail URL with request type 1; the same request runs again whenever the
 * "notify_pre_page_refresh" event arrives. The reply comes back through loadData, which stores the
 * data bean, switches between the type "1" and type "2" layouts and fills the text views. The
 * right title button starts MarAddSpreadPageFragment with the most recently loaded bean.
 */
package com.landanex.aimi.module.marketing.fragment.spread;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.spread.SpreadBtnBean;
import com.landanex.aimi.business.bean.response.spread.SpreadDetailEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.marketing.adapter.spread.MarSpreadDetailBoxAdapter;
import com.landanex.aimi.module.marketing.adapter.spread.MarSpreadDetailBtnAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.GlideUtil;
import com.landanex.aimi.shared.widget.FitTextView;
import com.landanex.aimi.shared.widget.pictureSelector.GridImageSpecUnitAdapter;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Description : 推广页详情
 */
public class MarSpreadDetailFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {
    @BindView(R.id.title_return_iv)
    ImageView mTitleReturnIv;
    @BindView(R.id.title_content_tv)
    FitTextView mTitleContentTv;
    @BindView(R.id.title_right_tv)
    FitTextView mTitleRightTv;
    @BindView(R.id.tv_yunshop)
    TextView mTvYunshop;
    @BindView(R.id.des_tv)
    TextView mDesTv;
    @BindView(R.id.is_show_des_tv)
    TextView mIsShowDesTv;
    @BindView(R.id.slogan_tv)
    TextView mSloganTv;
    @BindView(R.id.is_show_slogan_tv)
    TextView mIsShowSloganTv;
    @BindView(R.id.rule_tv)
    TextView mRuleTv;
    @BindView(R.id.is_show_rule_tv)
    TextView mIsShowRuleTv;
    @BindView(R.id.rv_child)
    RecyclerView mRvChild;
    @BindView(R.id.is_start_tv)
    TextView mIsStartTv;
    @BindView(R.id.rv_box)
    RecyclerView rvBox;
    @BindView(R.id.ll_box)
    LinearLayoutCompat llBox;
    @BindView(R.id.ll_btn)
    LinearLayoutCompat llBtn;
    @BindView(R.id.ll_top)
    LinearLayoutCompat llTop;
    /**
     * Three-column button grid, filled only for page type "1".
     */
    private MarSpreadDetailBtnAdapter mAdapter;
    /**
     * Vertical list of the same button data, filled only for page type "2".
     */
    private MarSpreadDetailBoxAdapter boxAdapter;
    /**
     * Spread id read from the fragment arguments; if it is null or empty, getSpreadDetail sends no
     * request.
     */
    private String mSpreadId;
    private String mTypeId;
    /**
     * Latest loaded detail, replaced on every successful reload and handed to the editor when the
     * edit button is tapped.
     */
    private SpreadDetailEntity.DataBean dataBean;
    @BindView(R.id.iv_img)
    ImageView mIvImg;
    @BindView(R.id.tv_page_type)
    TextView mTvPageType;
    @BindView(R.id.title_tv)
    TextView mTitleTv;
    @BindView(R.id.is_show_cloud_tv)
    TextView mIsShowCloudTv;
    @BindView(R.id.title_path_tv)
    TextView mTitlePathTv;
    @BindView(R.id.share_tv)
    TextView mShareTv;
    @BindView(R.id.rv_top_ad)
    RecyclerView rvTopAd;
    /**
     * Image grid of the tpl_ad entries, shown only for page type "2".
     */
    private GridImageSpecUnitAdapter topAdAdapter;

    /**
     * Stores id under the key "id", which is the key onBindView reads back.
     */
    public static MarSpreadDetailFragment newInstance(String id) {
        Bundle bundle = new Bundle();
        MarSpreadDetailFragment fragment = new MarSpreadDetailFragment();
        bundle.putString("id", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_mar_spread_page_detail_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {
        // Must run first, because every following line uses bound view fields.
        bindView(rootView);
        initLeftTopMenuBtn(mTitleReturnIv);
        initLeftTopMenuBtn(mTitleContentTv);
        mTitleContentTv.setText("\u63a8\u5e7f\u9875\u8be6\u60c5");
        mTitleRightTv.setText("\u7f16\u8f91");
        // Requires the arguments bundle set by newInstance. A missing "id" entry gives null, and
        // getSpreadDetail treats that as nothing to load.
        mSpreadId = getArguments().getString("id");
        initAdapter();
        initBoxAdapter();
        initTopBoxAdapter();
    }

    private void initTopBoxAdapter() {
        topAdAdapter = new GridImageSpecUnitAdapter(mActivity);
        RecyclerViewHelper.initRecyclerViewH(mActivity, rvTopAd, topAdAdapter);
    }

    private void initBoxAdapter() {
        // Adapters start with null data; loadData supplies the lists later through setNewData.
        boxAdapter = new MarSpreadDetailBoxAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(mActivity, rvBox, boxAdapter);
    }

    private void initAdapter() {
        mAdapter = new MarSpreadDetailBtnAdapter(null);
        // The last argument sets the grid to three columns.
        RecyclerViewHelper.initRecyclerViewG(mActivity, mRvChild, mAdapter, 3);
    }

    @Override
    public void initData() {
        getSpreadDetail();
    }

    private void getSpreadDetail() {
        if (!TextUtils.isEmpty(mSpreadId)) {
            Map<String, Object> map = new HashMap<>();
            map.put("id", mSpreadId);
            // The trailing 1 is the request type that comes back through baseEntity.getType(); it
            // must match case 1 in loadData, or the reply is ignored.
            mPresenter.executePostMap(mActivity, UrlConstants.getSpreadDetail(), map, 1);
        }
    }

    @Override
    public void initListener() {
        // The lambda reads dataBean at click time, so the editor receives the latest response
        // rather than the value held when the listener was set.
        mTitleRightTv.setOnClickListener(view -> start(MarAddSpreadPageFragment.newInstance(dataBean)));
        // Every post of this event reruns the same request, which refills the whole screen through
        // loadData.
        mPresenter.mRxManager.on("notify_pre_page_refresh", o -> getSpreadDetail());
    }

    @Override
    public void loadData(Object o) {
        // Only BaseEntity results of type 1 are handled; anything else leaves the screen
        // unchanged.
        if (o instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) o;
            switch (baseEntity.getType()) {
                case 1: {
                    SpreadDetailEntity entity = mPresenter.toBean(SpreadDetailEntity.class, baseEntity);
                    // A reply without data keeps whatever the screen showed before.
                    if (entity.getData() != null) {
                        dataBean = entity.getData();
                        mTypeId = dataBean.getType();
                        mTvPageType.setText(dataBean.getType_txt());
                        // Type "1" shows the button grid and header image and hides the ad grid.
                        // Type "2" shows the box list and ad grid and hides the header section.
                        // Any other type keeps the current visibility but still fills the text
                        // fields below.
                        if (TextUtils.equals(mTypeId, "1")) {
                            llBtn.setVisibility(View.VISIBLE);
                            llBox.setVisibility(View.GONE);
                            mAdapter.setNewData(dataBean.getBttn_info());
                            llTop.setVisibility(View.VISIBLE);
                            rvTopAd.setVisibility(View.GONE);
                            GlideUtil.loadImage(mActivity, dataBean.getImg_bk(), mIvImg);
                        } else if (TextUtils.equals(mTypeId, "2")) {
                            llBtn.setVisibility(View.GONE);
                            llBox.setVisibility(View.VISIBLE);
                            // Both branches read the same getBttn_info list but feed it to
                            // different adapters.
                            boxAdapter.setNewData(dataBean.getBttn_info());
                            llTop.setVisibility(View.GONE);
                            rvTopAd.setVisibility(View.VISIBLE);
                            // Each tpl_ad entry becomes a LocalMedia whose path and cut path are
                            // both the entry's image, plus its id, text and type. A null or empty
                            // tpl_ad gives an empty list, which clears the grid.
                            List<LocalMedia> list = new ArrayList<>();
                            if (dataBean.getTpl_ad() != null && dataBean.getTpl_ad().size() > 0) {
                                for (SpreadBtnBean b : dataBean.getTpl_ad()) {
                                    LocalMedia localMedia = new LocalMedia();
                                    localMedia.setPath(b.getObj_img());
                                    localMedia.setCutPath(b.getObj_img());
                                    localMedia.setObj_id(b.getObj_id());
                                    localMedia.setObj_txt(b.getObj_txt());
                                    localMedia.setObj_type(b.getObj_type());
                                    list.add(localMedia);
                                }
                            }
                            topAdAdapter.setList(list);
                            topAdAdapter.setIsShowDel(2);
                        }
                        mTvYunshop.setText(dataBean.getShop_name());
                        mTitleTv.setText(dataBean.getTitle());
                        // Each visibility flag is compared with the string "1": "1" selects the
                        // first literal and any other value selects the second.
                        mIsShowCloudTv.setText(dataBean.getTitle_is().equals("1") ? "\u4e91\u5e97\u53ef\u89c1" : "\u4e91\u5e97\u4e0d\u53ef\u89c1");
                        mDesTv.setText(dataBean.getDes());
                        mIsShowDesTv.setText(dataBean.getDes_is().equals("1") ? "\u4e91\u5e97\u53ef\u89c1" : "\u4e91\u5e97\u4e0d\u53ef\u89c1");
                        mSloganTv.setText(dataBean.getKh());
                        mIsShowSloganTv.setText(dataBean.getKh_is().equals("1") ? "\u4e91\u5e97\u53ef\u89c1" : "\u4e91\u5e97\u4e0d\u53ef\u89c1");
                        mRuleTv.setText(dataBean.getRule());
                        // The negated test gives the same mapping as the lines above: "1" still
                        // selects the literal that those lines show first.
                        mIsShowRuleTv.setText(!dataBean.getRule_is().equals("1") ? "\u4e91\u5e97\u4e0d\u53ef\u89c1" : "\u4e91\u5e97\u53ef\u89c1");
                        mShareTv.setText(dataBean.getShare());
                        // share_color is stored without the leading '#', which is added here; for
                        // example "FF0000" becomes "#FF0000". parseColor accepts six or eight hex
                        // digits in that form. An empty value leaves the previous text color in
                        // place.
                        if (CommonUtils.isNotEmptyStr(dataBean.getShare_color())) {
                            mShareTv.setTextColor(Color.parseColor("#" + dataBean.getShare_color()));
                        }
                        mIsStartTv.setText(dataBean.getStatus_txt());
                        // The edit button appears only for status "1" or "2", so other states
                        // cannot open the editor from this screen.
                        if (dataBean.getStatus().equals("1") || dataBean.getStatus().equals("2")) {
                            mTitleRightTv.setVisibility(View.VISIBLE);
                        } else {
                            mTitleRightTv.setVisibility(View.GONE);
                        }
                    }
                    break;
                }
            }
        }
    }

    /**
     * A no-data result leaves the screen as it was.
     */
    @Override
    public void loadNoData(Object o) {

    }
}
