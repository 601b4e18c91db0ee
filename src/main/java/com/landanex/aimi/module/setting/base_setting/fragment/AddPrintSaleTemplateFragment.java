/*
 * Shows a single-choice list of sales print templates and returns the tapped one to the fragment
 * that started it. onBindView reads the id and title arguments set by newInstance, shows the
 * title, and builds the list from one fixed local entry. Tapping a row's root returns id "0" and
 * that row's title with result code 200, then pops this fragment. Presenter responses only reach
 * loadData, which logs them as JSON.
 */
package com.landanex.aimi.module.setting.base_setting.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.google.gson.Gson;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.base.print.PrintSet_TplInfo_resEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.setting.base_setting.adpater.PrintSelectTemplateAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.socks.library.KLog;

import java.util.ArrayList;

public class AddPrintSaleTemplateFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv)
    RecyclerView mRv;
    private String id_code = "";
    private String pager_title = "";
    private int type1100 = 1100;
    /**
     * Backing list shared with the adapter. The click listener indexes it by adapter position, so
     * its order must match the rows shown.
     */
    private ArrayList<PrintSet_TplInfo_resEntity> entities = new ArrayList<>();

    public PrintSelectTemplateAdapter adapter;

    public static AddPrintSaleTemplateFragment newInstance(String id, String title) {
        Bundle args = new Bundle();
        AddPrintSaleTemplateFragment fragment = new AddPrintSaleTemplateFragment();
        args.putString("id", id);
        args.putString("title", title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void loadData(Object o) {
        if (o instanceof BaseEntity) {
            BaseEntity entity = (BaseEntity) o;
            KLog.i("111= " + new Gson().toJson(entity));
        }
    }


    @Override
    public Object setLayout() {
        return R.layout.fragment_add_print_sale_template;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View v) {
        bindView(v);
        // Expects the bundle built by newInstance. If getArguments returns null, these calls
        // throw.
        id_code = getArguments().getString("id");
        pager_title = getArguments().getString("title");
        tvTitle.setText(CommonUtils.setEmptyStr(pager_title));
        initAdapter();
    }


    @Override
    public void initData() {
    }

    private void initAdapter() {
        // The "0" passed here is the same id that the one local entry below carries and that the
        // click handler returns.
        adapter = new PrintSelectTemplateAdapter<PrintSet_TplInfo_resEntity>(R.layout.adapter_print_select_template, entities, "0");
        RecyclerViewHelper.initRecyclerViewV(mActivity, mRv, false, adapter);
        // The entry is added after the adapter is attached; setNewData then redraws the rows from
        // this same list.
        entities.add(new PrintSet_TplInfo_resEntity("0", "门店普通模板"));
        adapter.setNewData(entities);
    }

    //刷新模板
    private void refreshTpl() {
        mPresenter.executePostUrl(mActivity, UrlConstants.get_template_list("xs"), type1100);
    }

    @Override
    public void initListener() {
        // Uses adapter, which is only assigned by initAdapter in onBindView, so this must run
        // after onBindView.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.root) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", "0");
                    bundle.putString("title", entities.get(position).getTitle());
                    // 200 is the result code that PrintSettingFragment's onFragmentResult requires
                    // before it reads id and title.
                    setFragmentResult(200, bundle);
                    back();
                }
            }
        });
    }


    @Override
    public boolean onBackPressedSupport() {
        // Consumes the back key and pops this fragment instead of the default handling.
        back();
        return true;
    }

    @OnClick({R.id.returnTv, R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnTv:
                back();
                break;
            case R.id.tv_save:
                break;
        }
    }


    public void back() {
        pop();
    }

    @Override
    public void loadNoData(Object o) {

    }

}
