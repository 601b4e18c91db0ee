/*
 * Shows the sale print template screen: a vertical list of template entries, with a guide overlay
 * that highlights the add button in a circle and places a decor layout beside it. initView builds
 * the overlay and an adapter over entities. initData then fills entities and hands the list back
 * to the adapter, so initView has to run before initData. Taps on a row's root view only write a
 * log line, and the return view closes the screen.
 */
package com.landanex.aimi.module.basesetting.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.base.print.PrintSet_TplInfo_resEntity;
import com.landanex.aimi.business.contract.SettingContract;
import com.landanex.aimi.business.model.SettingModel;
import com.landanex.aimi.business.presenter.SettingPresenter;
import com.landanex.aimi.module.setting.base_setting.adpater.PrintSelectTemplateAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.LogUtil;
import com.landanex.aimi.shared.widget.guidview.CenterRightStyle;
import com.landanex.aimi.shared.widget.guidview.GuideView;
import com.landanex.aimi.shared.widget.guidview.GuideViewHelper;
import com.landanex.aimi.shared.widget.guidview.LightType;

import java.util.ArrayList;

public class BaseSettingPrintSaleFormworkHomeActivity extends BaseOptimizeFrameActivity<SettingPresenter, SettingModel> implements SettingContract.View {


    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.iv_add)
    ImageView iv_add;

    /**
     * Both fields hold this activity. They are set in onCreate and used in initView for inflating,
     * for the guide helper and for pixel conversion.
     */
    private Activity mActivity;
    private Context mContext;
    public PrintSelectTemplateAdapter adapter;

    private GuideViewHelper helper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_setting_print_sale_formwork);
        mContext = this;
        mActivity = this;
    }

    @Override
    public void initView() {
        super.initView();
        // Inflated against the decor view with attachToRoot set to false, so it gets layout params
        // from that parent without being added to it. The guide style places it.
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_decor, (ViewGroup) mActivity.getWindow()
                .getDecorView(), false);
        // Highlights iv_add with a circular light and puts the decor layout centre-right of it,
        // offset by 10dp converted to pixels for this screen's density.
        helper = new GuideViewHelper(mActivity).addView(iv_add, new CenterRightStyle(view, CommonUtils.dip2px(mContext
                , 10)))
                .type(LightType.Circle)
                .autoNext()
                .alpha(150)
                .onDismiss(new GuideView.OnDismissListener() {
                    @Override
                    public void dismiss() {
                    }
                });
        helper.postShow();
        // The adapter is given entities itself, so entries added in initData appear once
        // setNewData is called.
        adapter = new PrintSelectTemplateAdapter(R.layout.adapter_print_select_template, entities, "");
        RecyclerViewHelper.initRecyclerViewV(mContext, mRv, false, adapter);

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Child clicks are told apart by view id. Only the row's root view is handled
                // here.
                switch (view.getId()) {
                    case R.id.root:
                        LogUtil.d("SettingGoodsBrandsSettingActivity", "setOnItemChildClickListener 我被点击了");

                        break;
                }
            }
        });

    }

    /**
     * Closes the screen the same way the return view does.
     */
    public void back(View view) {
        finish();
    }

    @OnClick(R.id.returnTv)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnTv:
                finish();
                break;
        }
    }

    @Override
    public void initData() {
        super.initData();
        // Adds four entries, then passes the same list to setNewData so the adapter redraws with
        // them.
        entities.add(new PrintSet_TplInfo_resEntity("1", "1"));
        entities.add(new PrintSet_TplInfo_resEntity("1", "1"));
        entities.add(new PrintSet_TplInfo_resEntity("1", "1"));
        entities.add(new PrintSet_TplInfo_resEntity("1", "1"));
        adapter.setNewData(entities);
    }

    /**
     * Initialized when the activity is constructed, so it already exists when initView builds the
     * adapter, even though it is declared after the methods.
     */
    private ArrayList<PrintSet_TplInfo_resEntity> entities = new ArrayList<>();

    @Override
    public void loadData(Object data) {

    }

    @Override
    public void loadNoData(Object data) {

    }
}
