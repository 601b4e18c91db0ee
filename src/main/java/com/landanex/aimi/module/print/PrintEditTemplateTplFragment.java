/*
 * Shows and edits the name, paper size, font size and part count of the print template that
 * DataHelp.printTplDetail refers to, and writes each edit straight into that same object. initData
 * fills the views from it, and initListener copies every change to the name into it. onViewClicked
 * opens picker screens through the parent delegate. Each time this screen becomes visible again,
 * onSupportVisible pulls the latest picks from the parent, which it casts to
 * PrintEditTemplateFragment, so it only works when hosted by that parent. onBindView has to run
 * first, because it binds the views and reads the arguments that the later steps use.
 */
package com.landanex.aimi.module.print;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.print.PrintPagerSizeResEntity;
import com.landanex.aimi.business.bean.response.print.PrintTplDetailDataBean;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.DataHelp;
import com.landanex.aimi.shared.util.ToastUtil;

public class PrintEditTemplateTplFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel>
        implements CommonContract.View {
    @BindView(R.id.edt_name_tpl)
    EditText edtName;
    @BindView(R.id.tv_pager_tpl)
    TextView tvPager;
    @BindView(R.id.tv_size_tpl)
    TextView tvSize;

    /**
     * Reference to the shared template object. It is null until setTplData runs, and it stays null
     * when DataHelp holds no template.
     */
    private PrintTplDetailDataBean tplData;
    private String tplType = "";
    private String tplTag = "";
    /**
     * Holds the paper size value as stored in the template's paper_wh field. It is also handed to
     * the paper-size picker so the picker can mark the current choice.
     */
    private String pagerSizeId = "";
    private String pagerSizeTitle = "";

    @BindView(R.id.tv_league_counts_tpl)
    TextView mTvLeagueCountsTpl;
    // 联数数组
    private String[] leagueNameArr = {"一联", "两联", "三联"};
    //联数id
    private String mLeagueId;
    // 联数
    private String mLeagueName;

    /**
     * Holds a font size id of "1", "2" or "3", which setTplData maps to the titles 小, 中 and 大.
     */
    private String fontSizeId = "";
    private String fontSizeTitle = "";
    /**
     * These are request codes for startForResult. The font picker replies with code 200, which
     * matches reqFontCode. The part-count picker is started with the literal 101 instead of a
     * field.
     */
    private int reqPagerCode = 100;
    private int reqFontCode = 200;


    /**
     * Stores type and tag in the arguments, and onBindView reads them back. Later, tplType is
     * passed to the preview screen.
     */
    public static PrintEditTemplateTplFragment newInstance(String type, String tag) {
        Bundle args = new Bundle();
        PrintEditTemplateTplFragment fragment = new PrintEditTemplateTplFragment();
        args.putString("type", type);
        args.putString("tag", tag);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_print_edit_template_tpl;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, View view) {

        bindView(view);

        // getArguments is only non-null here because newInstance always sets arguments; a fragment
        // created any other way fails on this call.
        tplType = getArguments().getString("type");
        tplTag = getArguments().getString("tag");
    }

    @Override
    public void initData() {
        setTplData();
    }

    @Override
    public void initListener() {
        edtName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Writes every keystroke into the shared template object once setTplData has
                // set tplData.
                if (tplData != null) {
                    tplData.setTitle(s.toString());
                }
            }
        });
    }

    /**
     * Copies the template's title, paper size, font size and part count into the fields and
     * labels. Nothing is fetched here; everything comes from the shared object.
     */
    private void setTplData() {
        tplData = DataHelp.printTplDetail;
        if (tplData != null) {
            edtName.setText(CommonUtils.setEmptyStr(tplData.getTitle()));
            pagerSizeId = tplData.getPaper_wh();
            // When several entries share the same val, the last matching one sets the title. When
            // no entry matches, pagerSizeTitle keeps its previous value, which is empty on the
            // first run.
            if (tplData.getPaper_wh_ls() != null && tplData.getPaper_wh_ls().size() > 0) {
                for (PrintPagerSizeResEntity entity : tplData.getPaper_wh_ls()) {
                    if (entity.getVal().equals(pagerSizeId)) {
                        pagerSizeTitle = entity.getTitle();
                    }
                }
                tvPager.setText(pagerSizeTitle);
            }
            fontSizeId = tplData.getFont_size();
            // For example, font_size "2" shows 中. Any value outside 1 to 3 leaves fontSizeTitle
            // unchanged.
            if ("1".equals(fontSizeId)) {
                fontSizeTitle = "小";
            } else if ("2".equals(fontSizeId)) {
                fontSizeTitle = "中";
            } else if ("3".equals(fontSizeId)) {
                fontSizeTitle = "大";
            }
            tvSize.setText(fontSizeTitle);
            // 设置联数信息
            mLeagueId = tplData.getPaper_cmp();
            // A missing or empty paper_cmp is shown as one part. A value other than "1", "2" or
            // "3" leaves the label as the layout set it.
            if (TextUtils.isEmpty(mLeagueId) || mLeagueId.equals("1")) {
                mTvLeagueCountsTpl.setText(leagueNameArr[0]);
            } else if (mLeagueId.equals("2")) {
                mTvLeagueCountsTpl.setText(leagueNameArr[1]);
            } else if (mLeagueId.equals("3")) {
                mTvLeagueCountsTpl.setText(leagueNameArr[2]);
            }
        } else {
            // With no template data, the views keep their layout defaults and a toast reports the
            // missing template.
            ToastUtil.error("没有模板数据");
        }
    }

    @OnClick({R.id.tv_print_overview, R.id.ll_pager_type_tpl, R.id.ll_font_size_tpl, R.id.ll_print_league_tpl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_print_overview:
                // Opens the preview with this screen's template type, an empty first argument and
                // the fixed value "1" for the remaining three arguments.
                getParentDelegate().start(PrintOverviewFragment2.newInstance("", tplType, "1", "1", "1"));
                break;
            case R.id.ll_pager_type_tpl:
                // Passes the current paper size id so the picker can preselect it.
                getParentDelegate().startForResult(PrintPagerSizeFragment.newInstance(pagerSizeId), reqPagerCode);
                break;
            case R.id.ll_print_league_tpl:
                getParentDelegate().startForResult(PrintLeagueFragment.newInstance(mLeagueId), 101);
                break;
            case R.id.ll_font_size_tpl:
                getParentDelegate().startForResult(PrintFontSizeFragment.newInstance(fontSizeId), reqFontCode);
                break;
        }
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        String tempSizeTitle = ((PrintEditTemplateFragment) getParentDelegate()).getPagerSizeTitle();
        if (CommonUtils.isNotEmptyStr(tempSizeTitle)) {
            pagerSizeTitle = tempSizeTitle;
            tvPager.setText(pagerSizeTitle);
        }
        // The id goes into tplData as well as into this field, so the shared template carries the
        // new paper size, while the title only updates the label.
        String tempPagerId = ((PrintEditTemplateFragment) getParentDelegate()).getPagerSizeId();
        if (CommonUtils.isNotEmptyStr(tempPagerId)) {
            pagerSizeId = tempPagerId;
            tplData.setPaper_wh(pagerSizeId);
        }
        String tempFontSizeTitle = ((PrintEditTemplateFragment) getParentDelegate()).getFontSizeTitle();
        if (CommonUtils.isNotEmptyStr(tempFontSizeTitle)) {
            fontSizeTitle = tempFontSizeTitle;
            tvSize.setText(fontSizeTitle);
        }
        String tempFontSizeId = ((PrintEditTemplateFragment) getParentDelegate()).getFontSizeId();
        if (CommonUtils.isNotEmptyStr(tempFontSizeId)) {
            fontSizeId = tempFontSizeId;
            tplData.setFont_size(fontSizeId);
        }

        // The part-count id is written to paper_cmp. The matching name is kept in mLeagueName and
        // shown on the label.
        String tempLeagueId = ((PrintEditTemplateFragment) getParentDelegate()).getLeagueId();
        if (CommonUtils.isNotEmptyStr(tempLeagueId)) {
            mLeagueId = tempLeagueId;
            tplData.setPaper_cmp(tempLeagueId);
        }
        String tempLeagueName = ((PrintEditTemplateFragment) getParentDelegate()).getLeagueName();
        if (CommonUtils.isNotEmptyStr(tempLeagueName)) {
            mLeagueName = tempLeagueName;
            mTvLeagueCountsTpl.setText(tempLeagueName);
        }
    }

    @Override
    public void loadData(Object o) {

    }

    @Override
    public void loadNoData(Object o) {

    }
}
