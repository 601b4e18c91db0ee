/*
 * Lists the paper sizes held in the shared DataHelp.printTplDetail and returns the tapped one to
 * the fragment that opened this screen. newInstance stores the current selection under "id".
 * initData reads it back, hands it to the adapter, then fills the list. Tapping a row's child view
 * puts that row's val and title into a result bundle with code 200 and pops. initListener
 * dereferences the adapter, so it must run after initData has created it.
 */
package com.landanex.aimi.module.print;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.print.PrintPagerSizeResEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.module.print.adapter.PrintPagerSizeAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.DataHelp;

import java.util.List;

public class PrintPagerSizeFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {

    @BindView(R.id.returnTv)
    TextView returnTv;
    @BindView(R.id.rv)
    RecyclerView rv;

    /**
     * Selected size value; starts as the argument given to newInstance and is overwritten by the
     * tapped row's val just before the result is sent.
     */
    private String id = "";
    private PrintPagerSizeAdapter adapter;

    public static PrintPagerSizeFragment newInstance(String id) {
        Bundle args = new Bundle();
        PrintPagerSizeFragment fragment = new PrintPagerSizeFragment();
        args.putString("id", id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_pager_size;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
    }

    @Override
    public void initData() {
        id = getArguments().getString("id");
        initAdapter();
    }

    private void initAdapter() {
        // The adapter starts with no rows and is given the current id; rows are supplied below
        // only if the template holds any.
        adapter = new PrintPagerSizeAdapter(null, id);
        RecyclerViewHelper.initRecyclerViewV(mActivity, rv, adapter);
        // DataHelp.printTplDetail must be set before this screen opens; when its list is null or
        // empty, setNewData is skipped and the list stays empty.
        List<PrintPagerSizeResEntity> paper_wh_ls = DataHelp.printTplDetail.getPaper_wh_ls();
        if (paper_wh_ls != null && paper_wh_ls.size() > 0) {
            adapter.setNewData(paper_wh_ls);
        }
    }

    @Override
    public void initListener() {
        // Fires for clicks on child views the adapter registers, not for taps on the whole row.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads from the adapter's current data, so position indexes the list set in
                // initAdapter; tapping position 1, for example, sends the second size's val and
                // title.
                List<PrintPagerSizeResEntity> data = adapter.getData();
                id = data.get(position).getVal();
                Bundle bundle = new Bundle();
                bundle.putString("id", id);
                bundle.putString("title", data.get(position).getTitle());
                setFragmentResult(200, bundle);
                back();
            }
        });
    }

    @Override
    public void loadData(Object obj) {

    }

    @Override
    public void loadNoData(Object obj) {

    }

    @OnClick({R.id.returnTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnTv:
                back();
                break;
        }
    }

    @Override
    public boolean onBackPressedSupport() {
        // Returning true consumes the back key after popping, so no result is sent and the default
        // back handling does not also run.
        back();
        return true;
    }

    public void back() {
        pop();
    }

}
