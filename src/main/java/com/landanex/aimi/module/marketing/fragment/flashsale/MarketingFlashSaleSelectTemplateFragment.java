/*
 * Lets the user choose a flash-sale template: one of four colours, a list or side-by-side layout
 * for goods, and a goods sort order. The three choices arrive as int arguments from newInstance,
 * are read in onBindView, and the matching radio buttons are checked. The colour list is built in
 * initData, and initListener adds handlers to it, so initData must run first. Each handler only
 * updates a field. The confirm button then returns all three values, as strings, in a fragment
 * result with request code 101 and closes this screen.
 */
package com.landanex.aimi.module.marketing.fragment.flashsale;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.module.marketing.adapter.flashsale.MarketingFlashSaleSelectTemplateColorAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.DialogUtils;

import java.util.Arrays;

/**
 * @Description: 限时抢购-选择模板
 */

public class MarketingFlashSaleSelectTemplateFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {
    @BindView(R.id.title_return_iv)
    ImageView mTitleReturnIv;
    @BindView(R.id.title_content_tv)
    TextView mTitleContentTv;
    @BindView(R.id.template_color_rv)
    RecyclerView mTemplateColorRv;
    @BindView(R.id.sort_rg)
    RadioGroup mSortRg;
    @BindView(R.id.row_rb)
    RadioButton mRowRb;

    private MarketingFlashSaleSelectTemplateColorAdapter mAdapter; //模板颜色
    @BindView(R.id.col_rb)
    RadioButton mColRb;
    @BindView(R.id.sort_type_rg)
    RadioGroup mSortTypeRg;
    @BindView(R.id.sure_template_btn)
    TextView mSureTemplateBtn;
    @BindView(R.id.time_rb)
    RadioButton mTimeRb;
    @BindView(R.id.l_to_h_rb)
    RadioButton mLToHRb;
    @BindView(R.id.h_to_l_rb)
    RadioButton mHToLRb;
    /**
     * Layout style: 1 is list, 2 is side-by-side. Goods sort: 1 is default, 2 is high to low, 3 is
     * low to high. The colour is a 1-based index into colors, so 1 picks the first entry.
     */
    private int mTemplateSort = 1; //1按列表，2按并列方式展示
    private int mTemplateGoodSort = 1; //1默认排序，2高到低展示，3低到高展示
    private int mTemplateColor = 1;
    private Integer[] colors = new Integer[]{R.color.red_ff0000, R.color.green_00aa00, R.color.blue_3388ff,R.color.color_CB54F2};

    /**
     * Keys here are the same keys as in the result bundle, but these values are ints and the
     * result values are strings.
     */
    public static MarketingFlashSaleSelectTemplateFragment newInstance(int template_color,int template_sort,int good_sort) {
        MarketingFlashSaleSelectTemplateFragment fragment = new MarketingFlashSaleSelectTemplateFragment();
        Bundle args = new Bundle();
        args.putInt("str_template_color", template_color);
        args.putInt("str_template_sort", template_sort);
        args.putInt("str_good_sort", good_sort);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_marketing_flash_sale_select_template_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
        initLeftTopMenuBtn(mTitleContentTv);
        initLeftTopMenuBtn(mTitleReturnIv);
        mTitleContentTv.setText(mActivity.getResources().getString(R.string.select_activity_template));

        // A missing key reads as 0. Colour and layout fall back to 1, but a goods sort of 0 is
        // kept, and then no sort button is checked.
        mTemplateColor = getArguments().getInt("str_template_color");
        mTemplateSort = getArguments().getInt("str_template_sort");
        mTemplateGoodSort = getArguments().getInt("str_good_sort");
        if (mTemplateColor==0){
            mTemplateColor =1;
        }
        if (mTemplateSort==0){
            mTemplateSort=1;
        }
        switch (mTemplateSort){
            case 1:
                mRowRb.setChecked(true);
                break;
            case 2:
                mColRb.setChecked(true);
                break;
        }

        // The two switches check no button for values outside 1–2 or 1–3.
        switch (mTemplateGoodSort){
            case 1:
                mTimeRb.setChecked(true);
                break;
            case 2:
                mHToLRb.setChecked(true);
                break;
            case 3:
                mLToHRb.setChecked(true);
                break;
        }
    }

    @Override
    public void initData() {
        // The position of each adapter item equals the index in colors, which keeps the 1-based
        // colour mapping valid.
        mAdapter = new MarketingFlashSaleSelectTemplateColorAdapter(Arrays.asList(colors));
        RecyclerViewHelper.initRecyclerViewG(mActivity, mTemplateColorRv, mAdapter,5);
        // Converts the 1-based colour to the adapter's 0-based position. For example, colour 3
        // marks position 2, the third entry in colors.
        mAdapter.setSelected(mTemplateColor-1); //默认
    }

    @Override
    public void initListener() {
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Stores the position as a 1-based colour, so tapping position 0 gives colour 1.
            mTemplateColor = position+1;
            mAdapter.setSelected(position); //选中哪个
        });
        // The field changes before the tip dialog appears. Because both dialog callbacks are
        // empty, cancelling does not undo the choice.
        mSortTypeRg.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId){
                case R.id.row_rb:
                    mTemplateSort = 1; //按列表样式展示
                    showTipDailog();
                    break;
                case R.id.col_rb:
                    mTemplateSort = 2; //按照并列样式展示
                    showTipDailog();
                    break;
            }
        });

        // The numbers are not in button order: low-to-high stores 3 and high-to-low stores 2, to
        // match the codes used on mTemplateGoodSort.
        mSortRg.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId){
                case R.id.time_rb:
                    mTemplateGoodSort = 1;
                    break;
                case R.id.l_to_h_rb:
                    mTemplateGoodSort = 3;
                    break;
                case R.id.h_to_l_rb:
                    mTemplateGoodSort = 2;
                    break;
            }
        });

        // The values are converted to strings with +"" so the receiver must read them with
        // getString, not getInt.
        mSureTemplateBtn.setOnClickListener(v -> {
            Bundle args = new Bundle();
            args.putString("str_template_color",mTemplateColor+"");
            args.putString("str_template_sort",mTemplateSort+"");
            args.putString("str_good_sort",mTemplateGoodSort+"");
            setFragmentResult(101,args);
            pop();
        });
    }

    @Override
    public void loadData(Object str) {

    }

    @Override
    public void loadNoData(Object str) {

    }

    /**
     * The message depends on the already updated mTemplateSort. Value 1 gives the list wording and
     * any other value gives the side-by-side wording.
     */
    private void showTipDailog() {
        DialogUtils.showDialog1("提示", mTemplateSort==1 ? "设置为商品按列表方式展示。" : "设置为商品按并列方式展示。",  new DialogUtils.DialogClickListenter() {
            @Override
            public void OnCancelClick() {

            }

            @Override
            public void OnSureClick() {

            }
        });
    }

}
