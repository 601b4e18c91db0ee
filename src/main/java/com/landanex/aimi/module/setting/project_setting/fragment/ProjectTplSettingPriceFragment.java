/*
 * Shows the quote settings of one project template: a checkbox for whether quotes are shown, and a
 * list of quote groups. initData reads the template id and checkbox state from the arguments,
 * builds the adapter and requests the group list with code 3000. Each request passes an integer
 * code that comes back as the BaseEntity type in loadData, which decides whether to redraw the
 * list, redraw the checkbox, or fetch the list again. Row taps and the edit dialog send save
 * requests with codes 2 to 4, and every one of those replies triggers a fresh list request.
 */
package com.landanex.aimi.module.setting.project_setting.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.setting.project_setting.ProjectPrice_dataEntity;
import com.landanex.aimi.business.bean.response.setting.project_setting.ProjectPrice_resEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.common.adapter.CommonTxtSelectSwitchSlideEditAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.DialogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * des:项目设置-报价
 */
public class ProjectTplSettingPriceFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {

    @BindView(R.id.tv_ck_line_project_setting_price)
    TextView tvCkLine;
    @BindView(R.id.rv_project_setting_price)
    RecyclerView rvPrice;

    /**
     * Two backgrounds for the quote checkbox, loaded once in initData and swapped whenever
     * linePriceType changes.
     */
    private Drawable checked;
    private Drawable uncheck;

    public CommonTxtSelectSwitchSlideEditAdapter adapter;
    private List<ProjectPrice_dataEntity> priceList;

    /**
     * Holds "1" when quotes are shown; any other value, including the "2" written by the toggle,
     * counts as not shown.
     */
    private String linePriceType;//是否显示报价
    private String tplId;//项目模板id

    /**
     * The "type" and "id" keys written here are the same keys initData reads back, so the two must
     * stay in step.
     */
    public static ProjectTplSettingPriceFragment newInstance(String linePriceType, String tplId) {
        Bundle args = new Bundle();
        ProjectTplSettingPriceFragment fragment = new ProjectTplSettingPriceFragment();
        args.putString("type", linePriceType);
        args.putString("id", tplId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_project_tpl_setting_price;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {
        bindView(rootView);
    }

    @Override
    public void initData() {
        // linePriceType.equals is called on the argument itself, so newInstance must have been
        // given a non-null type.
        linePriceType = getArguments().getString("type");
        tplId = getArguments().getString("id");
        checked = getResources().getDrawable(R.drawable.add_member_check_s);
        uncheck = getResources().getDrawable(R.drawable.add_member_check_n);
        tvCkLine.setBackground(linePriceType.equals("1") ? checked : uncheck);

        // The adapter has to exist before the request goes out, because the 3000 reply clears
        // priceList and hands data to the adapter.
        initAdapter();
        reqPriceLs();
    }

    private void initAdapter() {
        priceList = new ArrayList<>();
        adapter = new CommonTxtSelectSwitchSlideEditAdapter(priceList);
        RecyclerViewHelper.initRecyclerViewV(mActivity, rvPrice, adapter);
    }

    /**
     * des:请求报价分组列表
     */
    private void reqPriceLs() {
        // Code 3000 is echoed back as the BaseEntity type, which loadData uses to recognise the
        // list reply.
        mPresenter.executePostUrl(mActivity, UrlConstants.get_project_price_ls(), 3000);
    }

    /**
     * des:接口数据整理填充
     *
     * @param o
     */
    @Override
    public void loadData(Object o) {
        // Each reply is matched against the request codes one after another; a type that matches
        // none of them is ignored.
        if (o instanceof BaseEntity) {
            BaseEntity base = (BaseEntity) o;
            // Code 1 comes only from saveTplField. The checkbox is redrawn only once the server
            // confirms, because onViewClicked has already flipped linePriceType.
            if (base.getType() == 1) {
                //修改项目模板成功
                tvCkLine.setBackground("1".equals(linePriceType) ? checked : uncheck);
                // Tells the fragment that opened this one, through result code 200, that the
                // template changed.
                setFragmentResult(200, null);
            }
            if (base.getType() == 3000) {
                //报价列表
                ProjectPrice_resEntity resEntity = (ProjectPrice_resEntity) mPresenter.toBean(ProjectPrice_resEntity.class, base);
                // priceList is cleared before refilling so that repeated refreshes do not pile up
                // duplicates; the row click handler reads from this list by position.
                priceList.clear();
                if (CommonUtils.isNotEmptyObj(resEntity.getData().getPrice_ls())) {
                    priceList.addAll(resEntity.getData().getPrice_ls());
                    adapter.setNewData(resEntity.getData().getPrice_ls());
                } else {
                    // An empty or missing group list is passed to loadNoData, which empties the
                    // list and shows the empty view.
                    loadNoData(resEntity);
                }
            }
            // Codes 2, 3 and 4 only refetch the list, so the rows always show what the server now
            // holds rather than a local edit.
            if (base.getType() == 2) {
                //修改分组，刷新价格分组列表
                reqPriceLs();
            }
            if (base.getType() == 3) {
                //切换分组开关，刷新价格分组列表
                reqPriceLs();
            }
            if (base.getType() == 4) {
                //编辑分组名称，刷新价格分组列表
                reqPriceLs();
            }
        }
    }

    /**
     * 未加载到数据
     *
     * @param o
     */
    @Override
    public void loadNoData(Object o) {
        // Only the list response type is handled here; any other object leaves the list unchanged.
        if (o instanceof ProjectPrice_resEntity) {
            priceList.clear();
            adapter.setNewData(priceList);
            adapter.setEmptyView(mEmptyView);
        }
    }

    @OnClick({R.id.tv_ck_line_project_setting_price, R.id.tv_return_project_setting_price})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_ck_line_project_setting_price:
                //是否显示报价
                linePriceType = "1".equals(linePriceType) ? "2" : "1";
                saveTplField("pricec", linePriceType);
                break;
            case R.id.tv_return_project_setting_price:
                back();
                break;
        }
    }

    /**
     * des:设置adapter监听
     */
    @Override
    public void initListener() {
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // All four values are read from priceList at the tapped position, so priceList
                // must still be in the order the adapter shows.
                String title = priceList.get(position).getTitle();
                String id = priceList.get(position).getId();
                String status = priceList.get(position).getStatus();
                String isod = priceList.get(position).getIsod();
                // Tapping the row flips isod and keeps status, then saves with code 2; for example
                // isod "2" is sent as "1".
                if (view.getId() == R.id.root) {
                    isod = "1".equals(isod) ? "2" : "1";
                    savePrice(id, title, status, isod, 2);
                }
                // The switch flips status and keeps isod, then saves with code 3.
                if (view.getId() == R.id.iv_switch) {
                    //开关
                    status = "1".equals(status) ? "2" : "1";
                    savePrice(id, title, status, isod, 3);
                }
                if (view.getId() == R.id.tv_edit_swipemenu) {
                    //编辑
                    editDialog(priceList.get(position));
                }
            }
        });
    }

    /**
     * des:编辑分组Dialog
     *
     * @param dataBean
     */
    private void editDialog(final ProjectPrice_dataEntity dataBean) {
        DialogUtils.showEditHintDialog("编辑", dataBean.getTitle(), R.string.input_price_name, new DialogUtils.DialogEditListenter() {
            @Override
            public void OnSureClick(String content) {
                // Only the title comes from the dialog; id, status and isod are sent unchanged,
                // with code 4.
                savePrice(dataBean.getId(), content, dataBean.getStatus(), dataBean.getIsod(), 4);
            }

            @Override
            public void OnCancelClick() {

            }
        });
    }

    /**
     * des:保存报价分组
     *
     * @param id
     * @param title
     * @param status
     * @param isod
     * @param type
     */
    private void savePrice(String id, String title, String status, String isod, int type) {
        // All four values are sent on every save; type only labels the reply so that loadData can
        // tell the saves apart.
        mPresenter.executePostUrl(mActivity, UrlConstants.save_project_price(id, title, status, isod), type);
    }

    /*---------------------保存模板------------------------*/
    /**
     * des:保存项目设置模板
     *
     * @param fields       待修改字段
     * @param fields_value 字段值
     */
    public void saveTplField(String fields, String fields_value) {
        // The template save sends the field name and its new value together with tplId as a form
        // body.
        HashMap params = new HashMap<>();
        params.put("id", tplId);
        params.put("fields", fields);
        params.put("fields_value", fields_value);
        mPresenter.executePostBody(mActivity, UrlConstants.save_project_tpl(), params, 1);
    }


    @Override
    public boolean onBackPressedSupport() {
        // Returning true tells the framework the back press is handled here, and back() pops this
        // fragment.
        back();
        return true;
    }

    /**
     * 回退
     */
    public void back() {
        pop();
    }
}
