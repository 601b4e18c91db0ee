/*
 * Shows a read-only preview of a marketing event, built from a FlashSaleCreateReq and a mode flag
 * that are passed in the arguments bundle. onBindView unpacks both. initData then shows or hides
 * the banner, title, tab strip and card, applies the template color and fills one list.
 * initListener swaps that list between two item sets when a tab is tapped. The listeners use the
 * adapter that initData created and the request it read. The presenter callbacks are empty, so
 * everything on screen comes from the arguments.
 */
package com.landanex.aimi.module.marketing.fragment.spellgroup;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.coorchice.library.SuperTextView;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.request.flashsale.FlashSaleCreateReq;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.module.marketing.adapter.spellgroup.MarEventPreColAdapter;
import com.landanex.aimi.module.marketing.adapter.spellgroup.MarEventPreRowAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.GlideUtil;
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.widget.FitTextView;

import java.util.ArrayList;
import java.util.List;

public class MarSpellEventPreviewFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel>
        implements CommonContract.View {

    @BindView(R.id.no_bg)
    View mNoBg;
    @BindView(R.id.pre_banner)
    BGABanner mPreBanner;
    @BindView(R.id.pre_title_tv)
    TextView mPreTitleTv;
    @BindView(R.id.pre_des_tv)
    TextView mPreDesTv;
    @BindView(R.id.end_tv)
    TextView mEndTv;
    @BindView(R.id.time_h_tv)
    TextView mTimeHTv;
    @BindView(R.id.time_m_tv)
    TextView mTimeMTv;
    @BindView(R.id.good_btn)
    TextView mGoodBtn;
    @BindView(R.id.good_line)
    View mGoodLine;
    @BindView(R.id.pro_btn)
    TextView mProBtn;
    @BindView(R.id.pro_line)
    View mProLine;
    @BindView(R.id.pre_rv)
    RecyclerView mPreRv;
    @BindView(R.id.spell_card)
    CardView mSpellCard;
    @BindView(R.id.event_des_tv)
    TextView mEventDesTv;
    @BindView(R.id.event_rule_tv)
    TextView mEventRuleTv;
    @BindView(R.id.title_return_iv)
    ImageView mTitleReturnIv;
    @BindView(R.id.title_content_tv)
    FitTextView mTitleContentTv;
    @BindView(R.id.time_h_bg)
    SuperTextView mTimeHBg;
    @BindView(R.id.time_m_bg)
    SuperTextView mTimeMBg;
    @BindView(R.id.spell_tv)
    TextView mSpellTv;
    @BindView(R.id.good_pro_tab_ll)
    LinearLayout mGoodProTabLl;
    /**
     * Holds the template color with a leading "#", for example "#FF5500" from tpl_color1 "FF5500".
     * It is set only when tpl_color1 is non-empty; otherwise it stays null and is passed to the
     * adapter as null.
     */
    private String mStyleColor;
    private FlashSaleCreateReq mEventReq;
    /**
     * Only one of this and mRowAdapter is created, as chosen by tpl_ls in initData. The other one
     * stays null.
     */
    private MarEventPreColAdapter mColAdapter;
    private MarEventPreRowAdapter mRowAdapter;
    /**
     * Mode flag read from the "status" argument. A value of 1 shows mSpellCard and any other value
     * hides it. The value is also passed to the list adapter.
     */
    private int mFrom = 1;

    /**
     * Stores the request under "data" and the mode under "status". onBindView reads these same
     * keys, so both sides must change together.
     */
    public static MarSpellEventPreviewFragment newInstance(FlashSaleCreateReq data, int from) {
        MarSpellEventPreviewFragment fragment = new MarSpellEventPreviewFragment();
        Bundle args = new Bundle();
        args.putSerializable("data", data);
        args.putInt("status", from);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_mar_preview_event_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
        initLeftTopMenuBtn(mTitleContentTv);
        initLeftTopMenuBtn(mTitleReturnIv);
        mTitleContentTv.setText("预览效果");
        // Expects the fragment to have been built through newInstance. Without an arguments
        // bundle, getArguments returns null and this line throws.
        mEventReq = (FlashSaleCreateReq) getArguments().getSerializable("data");
        // Overwrites the field default of 1. If the "status" key is absent, getInt yields 0, which
        // hides the card.
        mFrom = getArguments().getInt("status");

    }

    @Override
    public void initData() {
        if (mFrom == 1) {
            mSpellCard.setVisibility(View.VISIBLE);
        } else {
            mSpellCard.setVisibility(View.GONE);
        }
        // If the request is null, every view keeps its state from the layout and no list adapter
        // is created.
        if (mEventReq != null) {
            if (mEventReq.getTitle_is() == 1) {
                mPreTitleTv.setVisibility(View.VISIBLE);
                mPreDesTv.setVisibility(View.VISIBLE);
                mPreTitleTv.setText(mEventReq.getTitle());
                mPreDesTv.setText(mEventReq.getDesc());
            } else {
                mPreTitleTv.setVisibility(View.GONE);
                mPreDesTv.setVisibility(View.GONE);
            }
            // Only the first col_link entry decides the mode. If its image is non-empty, the
            // banner pages through the images of all entries. Otherwise a plain block is shown,
            // colored from that entry's obj_color with "#" prepended. Color.parseColor throws on a
            // value it cannot parse.
            if (mEventReq.getCol_link() != null && mEventReq.getCol_link().size() > 0) {
                if (!TextUtils.isEmpty(mEventReq.getCol_link().get(0).getObj_img())) {
                    mPreBanner.setVisibility(View.VISIBLE);
                    mNoBg.setVisibility(View.GONE);
                    // Each banner page loads its image string through GlideUtil into the page's
                    // ImageView.
                    mPreBanner.setAdapter((BGABanner.Adapter<ImageView, String>) (banner, itemView, model, position) ->
                            GlideUtil.loadImageView(mActivity, model, itemView));
                    List<String> data = new ArrayList<>();
                    for (int i = 0; i < mEventReq.getCol_link().size(); i++) {
                        data.add(mEventReq.getCol_link().get(i).getObj_img());
                    }
                    mPreBanner.setData(data, null);

                } else {
                    mPreBanner.setVisibility(View.GONE);
                    mNoBg.setVisibility(View.VISIBLE);
                    mNoBg.setBackgroundColor(Color.parseColor("#" + mEventReq.getCol_link().get(0).getObj_color()));
                }
            } else {
                mPreBanner.setVisibility(View.GONE);
                mNoBg.setVisibility(View.GONE);
            }
            // Colors the countdown texts, their backgrounds and the spell text. If tpl_color1 is
            // empty, these keep the colors set in the layout.
            if (!TextUtils.isEmpty(mEventReq.getTpl_color1())) {
                mStyleColor = "#" + mEventReq.getTpl_color1();
                mEndTv.setTextColor(Color.parseColor(mStyleColor));
                mTimeHTv.setTextColor(Color.parseColor(mStyleColor));
                mTimeHBg.setSolid(Color.parseColor(mStyleColor));
                mTimeMTv.setTextColor(Color.parseColor(mStyleColor));
                mTimeMBg.setSolid(Color.parseColor(mStyleColor));
                mSpellTv.setTextColor(Color.parseColor(mStyleColor));

            }
            // The tab strip appears only when both lists from one source are non-empty. The local
            // pair is checked first. When both local lists are non-null but one of them is empty,
            // the strip is hidden and the online pair is never looked at.
            if (mEventReq.getLocal_gd_ls() != null && mEventReq.getLocal_gd_ls2() != null) {
                if (mEventReq.getLocal_gd_ls().size() > 0 && mEventReq.getLocal_gd_ls2().size() > 0) {
                    mGoodProTabLl.setVisibility(View.VISIBLE);
                } else {
                    mGoodProTabLl.setVisibility(View.GONE);
                }
            } else if (mEventReq.getOnline_gd_ls() != null && mEventReq.getOnline_product_ls() != null) {
                if (mEventReq.getOnline_gd_ls().size() > 0 && mEventReq.getOnline_product_ls().size() > 0) {
                    mGoodProTabLl.setVisibility(View.VISIBLE);
                } else {
                    mGoodProTabLl.setVisibility(View.GONE);
                }
            } else {
                mGoodProTabLl.setVisibility(View.GONE);

            }
            // If tpl_ls converts to 1, items are shown as a vertical list with the row adapter.
            // Any other value shows a two-column grid with the column adapter.
            if (Global.str2IntSubZeroAndDot(mEventReq.getTpl_ls()) == 1) {
                mRowAdapter = new MarEventPreRowAdapter<>(null, mStyleColor, mFrom);
                RecyclerViewHelper.initRecyclerViewV(mActivity, mPreRv, mRowAdapter);
                // The list opens on the goods tab. It uses the local list if that list is
                // non-empty, and otherwise the online goods list, which may be null.
                if (mEventReq.getLocal_gd_ls() != null && mEventReq.getLocal_gd_ls().size() > 0) {
                    mRowAdapter.setNewData(mEventReq.getLocal_gd_ls());
                } else {
                    mRowAdapter.setNewData(mEventReq.getOnline_gd_ls());
                }
            } else {
                mColAdapter = new MarEventPreColAdapter<>(null, mStyleColor, mFrom);
                RecyclerViewHelper.initRecyclerViewG(mActivity, mPreRv, mColAdapter, 2);
                if (mEventReq.getLocal_gd_ls() != null && mEventReq.getLocal_gd_ls().size() > 0) {
                    mColAdapter.setNewData(mEventReq.getLocal_gd_ls());
                } else {
                    mColAdapter.setNewData(mEventReq.getOnline_gd_ls());
                }
            }
            // These two texts are set whenever the request exists, whatever the banner and list
            // branches did.
            mEventDesTv.setText(mEventReq.getTxt_info());
            mEventRuleTv.setText(mEventReq.getTxt_rule());
        }
    }

    @Override
    public void initListener() {
        // Moves the underline to the goods tab and reloads the first item set with the same
        // local-before-online rule as initData. It repeats the tpl_ls test so that it calls the
        // adapter that initData actually created.
        mGoodBtn.setOnClickListener(v -> {
            mGoodLine.setVisibility(View.VISIBLE);
            mProLine.setVisibility(View.GONE);
            if (Global.str2IntSubZeroAndDot(mEventReq.getTpl_ls()) == 1) {

                if (mEventReq.getLocal_gd_ls() != null && mEventReq.getLocal_gd_ls().size() > 0) {
                    mRowAdapter.setNewData(mEventReq.getLocal_gd_ls());
                } else {
                    mRowAdapter.setNewData(mEventReq.getOnline_gd_ls());
                }
            } else {
                if (mEventReq.getLocal_gd_ls() != null && mEventReq.getLocal_gd_ls().size() > 0) {
                    mColAdapter.setNewData(mEventReq.getLocal_gd_ls());
                } else {
                    mColAdapter.setNewData(mEventReq.getOnline_gd_ls());
                }
            }

        });
        // The project tab uses local_gd_ls2 when it is non-empty, and otherwise online_product_ls.
        mProBtn.setOnClickListener(v -> {
            mGoodLine.setVisibility(View.GONE);
            mProLine.setVisibility(View.VISIBLE);
            if (Global.str2IntSubZeroAndDot(mEventReq.getTpl_ls()) == 1) {
                if (mEventReq.getLocal_gd_ls2() != null && mEventReq.getLocal_gd_ls2().size() > 0) {
                    mRowAdapter.setNewData(mEventReq.getLocal_gd_ls2());
                } else {
                    mRowAdapter.setNewData(mEventReq.getOnline_product_ls());
                }

            } else {
                if (mEventReq.getLocal_gd_ls2() != null && mEventReq.getLocal_gd_ls2().size() > 0) {
                    mColAdapter.setNewData(mEventReq.getLocal_gd_ls2());
                } else {
                    mColAdapter.setNewData(mEventReq.getOnline_product_ls());
                }
            }
        });
    }

    /**
     * Presenter results are ignored, because the preview draws only on the request passed in.
     */
    @Override
    public void loadData(Object o) {

    }

    @Override
    public void loadNoData(Object o) {

    }
}
