/*
 * Shows a swipeable list of print templates of one type, and lets the user pick, delete, edit or
 * add a template. newInstance stores the arguments, onBindView reads them and builds the adapter,
 * and initData requests the list with code 3000. loadData dispatches on the response type: 3000
 * fills the list, and 1000 (a confirmed delete) shows a toast and reloads. Picking returns the id
 * and title with result 200 and pops the fragment. Edit and add open PrintEditTemplateFragment
 * with request 100, and a result of 200 from it reloads the list.
 */
package com.landanex.aimi.module.print;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.base.print.PrintSet_SelectTplLs_resEntity;
import com.landanex.aimi.business.bean.response.base.print.PrintSet_TplInfo_resEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.common.adapter.CommonTxtSelectSlideAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.DialogUtils;
import com.landanex.aimi.shared.util.ToastUtil;
import com.socks.library.KLog;

import java.util.List;

public class PrintSelectTemplateFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {
    @BindView(R.id.returnTv)
    TextView returnTv;
    @BindView(R.id.tv_mm)
    TextView tvMm;
    /**
     * These defaults are replaced in onBindView by the argument strings.
     */
    private String tpl_type = "";
    private String pager_title = "";
    private String title = "";
    /**
     * Id of the template currently in use; the adapter marks it, and deleteTpl refuses to delete
     * it.
     */
    private String checkId = "";
    @BindView(R.id.rv)
    RecyclerView mRv;

    /**
     * The bundle keys written here ("type", "title", "pager_title", "id") must match the keys that
     * onBindView reads.
     */
    public static PrintSelectTemplateFragment newInstance(String tpl_type, String title, String pager_title, String id
    ) {
        Bundle args = new Bundle();
        PrintSelectTemplateFragment fragment = new PrintSelectTemplateFragment();
        args.putString("type", tpl_type);
        args.putString("title", title);
        args.putString("pager_title", pager_title);
        args.putString("id", id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_print_sale_template;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
        // Requires arguments set through newInstance; getArguments would otherwise be null.
        tpl_type = getArguments().getString("type");
        title = getArguments().getString("title");
        pager_title = getArguments().getString("pager_title");
        checkId = getArguments().getString("id");
        // For example, a title of "模板" gives a heading of "选择模板".
        returnTv.setText("选择" + CommonUtils.setEmptyStr(title));
        tvMm.setText(CommonUtils.setEmptyStr(pager_title));
        initAdapter();
    }

    private void initAdapter() {
        // The adapter starts with no data; rows appear only when the code-3000 response reaches
        // loadData.
        adapter = new CommonTxtSelectSlideAdapter(null, checkId);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mRv, adapter);
    }


    /**
     * Created in onBindView and dereferenced by loadData, loadNoData and initListener, so those
     * calls rely on onBindView having run first.
     */
    private CommonTxtSelectSlideAdapter adapter;

    @Override
    public void loadData(Object obj) {
        if (obj instanceof BaseEntity) {
            BaseEntity o = (BaseEntity) obj;
            // The type matches the request code given to executePostUrl: 3000 for the list request
            // and 1000 for a delete.
            if (o.getType() == 3000) {
                PrintSet_SelectTplLs_resEntity bean = (PrintSet_SelectTplLs_resEntity) mPresenter.toBean(PrintSet_SelectTplLs_resEntity.class, o);
                // An empty result leaves the rows already shown in place.
                if (CommonUtils.isNotEmptyObj(bean.getData())) {
                    adapter.setNewData(bean.getData());
                }
            } else if (o.getType() == 1000) {
                ToastUtil.success(o.getMsg());
                // The list is reloaded so that the deleted row disappears.
                refreshTplLs();
            }
        }
    }

    @Override
    public void loadNoData(Object obj) {
        adapter.setNewData(null);
        // mEmptyView comes from the base class and is shown in place of the cleared rows.
        adapter.setEmptyView(mEmptyView);
    }

    @Override
    public void initData() {
        refreshTplLs();
    }


    private void refreshTplLs() {
        mPresenter.executePostUrl(mActivity, UrlConstants.get_template_list(tpl_type), 3000);
    }


    @Override
    public void initListener() {
        // The lambda's adapter parameter shadows the field; its data is in row order, so position
        // indexes it directly.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            List<PrintSet_TplInfo_resEntity> data = adapter.getData();
            PrintSet_TplInfo_resEntity bean = data.get(position);
            switch (view.getId()) {
                //点击选中
                case R.id.root:
                    Bundle receive = new Bundle();
                    receive.putString("id", bean.getId());
                    receive.putString("title", bean.getTitle());
                    // Result code 200 carries the chosen id and title back to the fragment that
                    // started this one.
                    setFragmentResult(200, receive);
                    back();
                    break;
                //删除
                case R.id.tv_delete_swipemenu:
                    // The current list size lets deleteTpl refuse to remove the last template.
                    deleteTpl(bean, data.size());
                    break;
                //编辑
                case R.id.tv_edit_swipemenu:
                    gotoEditTpl(bean, data.size());
                    break;
            }
        });
    }

    private void deleteTpl(final PrintSet_TplInfo_resEntity bean, int size) {
        //至少保留一个模板
        if (1 == size) {
            ToastUtil.error("不能删除，最少保留一个模板");
            return;
        }
        //不能删除当前选中的模板
        if (bean.getId().equals(checkId)) {
            ToastUtil.error("已选中使用的模板不能删除");
            return;
        }
        //删除
        DialogUtils.showDialog2("删除", "确定删除该模板?", new DialogUtils.DialogClickListenter() {
            @Override
            public void OnSureClick() {
                // The delete request is sent only after confirmation; its type-1000 reply is
                // handled in loadData.
                mPresenter.executePostUrl(mActivity, UrlConstants.delete_print_tpl(bean.getId()), 1000);
            }

            @Override
            public void OnCancelClick() {
            }
        });
    }

    private void gotoEditTpl(PrintSet_TplInfo_resEntity bean, int size) {
        // Opens the editor in "edit" mode with the template id, the list size and the in-use id;
        // request code 100 ties its result to onFragmentResult.
        startForResult(PrintEditTemplateFragment.newInstance(tpl_type, "编辑" + bean.getTitle(), pager_title
                , "edit", bean.getId(), size, checkId), 100);
    }

    @Override
    public boolean onBackPressedSupport() {
        // Returning true tells the caller that back has been handled here, and the fragment pops
        // itself.
        back();
        return true;
    }

    public void back() {
        pop();
    }

    @OnClick({R.id.returnTv, R.id.iv_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnTv:
                back();
                break;
            case R.id.iv_add:
                // Add mode passes id "0", size -1 and an empty in-use id, because no existing
                // template is involved.
                startForResult(PrintEditTemplateFragment.newInstance(tpl_type, "新建" + title, pager_title
                        , "add", "0", -1, ""), 100);
                break;
        }
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // The list is reloaded only when the editor returns 200 for request 100; any other result
        // leaves the list unchanged.
        if (requestCode == 100 && resultCode == 200) {
            KLog.i("刷新列表");
            refreshTplLs();
        }
    }
}
