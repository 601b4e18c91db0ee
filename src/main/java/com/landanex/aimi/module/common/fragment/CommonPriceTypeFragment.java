/*
 * Lets the user choose or clear one price type and confirm it. initData reads the preselected id,
 * title and a tag, builds the adapter over the shared beans list, and requests the price list only
 * when the tag is "yy_module". loadData refills beans from the reply. Item taps toggle id and
 * title, and the confirm button returns the current id and title with result code 200 and closes
 * the page.
 */
package com.landanex.aimi.module.common.fragment;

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
import com.landanex.aimi.module.common.adapter.CommonTxtSelectAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class CommonPriceTypeFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {

    @BindView(R.id.tv_return)
    TextView tvReturn;
    @BindView(R.id.rv)
    RecyclerView rv;
    private CommonTxtSelectAdapter adapter;
    /**
     * The adapter and the click handler both use this one list instance, so loadData changes its
     * contents in place rather than replacing it.
     */
    private List<ProjectPrice_dataEntity> beans = new ArrayList<>();
    private String id;
    /**
     * title is the value returned on confirm; it starts from the arguments and changes only when
     * an item is tapped.
     */
    private String tag, title;

    public static CommonPriceTypeFragment newInstance(String id, String title, String tag) {
        Bundle args = new Bundle();
        CommonPriceTypeFragment fragment = new CommonPriceTypeFragment();
        args.putString("id", id);
        args.putString("title", title);
        args.putString("tag", tag);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_common_price_type;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
    }

    @OnClick(R.id.tv_sure)
    public void onViewClicked() {
        // Returns whatever id and title hold now, with no check; e.g. if nothing is tapped, the
        // passed id and title go back unchanged.
        Bundle b = new Bundle();
        b.putString("id", id);
        b.putString("title", title);
        setFragmentResult(200, b);
        pop();
    }

    @Override
    public void initData() {
        initLeftTopMenuBtn(tvReturn);

        tag = getArguments().getString("tag");
        id = getArguments().getString("id");
        // A null id becomes "" so the equals call in the click handler cannot fail on it.
        if (id == null) id = "";
        title = getArguments().getString("title");

        adapter = new CommonTxtSelectAdapter(beans, id);
        RecyclerViewHelper.initRecyclerViewV(mActivity, rv, adapter);

        // For any other tag no request is made, and the list stays empty.
        if (tag.equals("yy_module")) {
            reqData();
        }
    }

    private void reqData() {
        mPresenter.executePostUrl(mActivity, UrlConstants.get_project_price_ls_1(), 3000);
    }

    @Override
    public void initListener() {
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only taps on the row's root view change the selection.
                if (view.getId() == R.id.root) {
                    // 再次点击已选中项时取消选择
                    if (id.equals(beans.get(position).getPsort())) {
                        // "-1" marks a cleared choice, and it is the id returned on confirm after
                        // a deselect.
                        id = "-1";
                        title = "";
                    } else {
                        // Items are matched and selected by their psort value, not by any other
                        // id, so psort must be what the adapter compares.
                        id = beans.get(position).getPsort();
                        title = beans.get(position).getTitle();
                    }
                    CommonPriceTypeFragment.this.adapter.setSelectId(id);
                }
            }
        });
    }

    @Override
    public void loadData(Object data) {
        if (data instanceof BaseEntity) {
            BaseEntity baseResEntity = (BaseEntity) data;
            int type = baseResEntity.getType();

            if (type == 3000) {
                ProjectPrice_resEntity resEntity = (ProjectPrice_resEntity) mPresenter.toBean(ProjectPrice_resEntity.class, baseResEntity);

                // An empty or missing price_ls goes to loadNoData, which clears the list and shows
                // the empty view.
                if (CommonUtils.isNotEmptyObj(resEntity.getData().getPrice_ls())) {
                    // Clearing and refilling the same list keeps beans and the adapter data one
                    // list, so tap positions match beans.get(position).
                    beans.clear();
                    beans.addAll(resEntity.getData().getPrice_ls());
                    adapter.setNewData(beans);
                } else {
                    loadNoData(resEntity);
                }
            }
        }
    }

    @Override
    public void loadNoData(Object msg) {
        // beans is cleared as well as the adapter, so a later tap cannot read stale items from it.
        beans.clear();
        adapter.setNewData(beans);
        adapter.setEmptyView(mEmptyView);
    }
}
