/*
 * Lists the part-count options one, two and three, and returns the tapped one under code 103 with
 * the keys "id" and "name", then closes. Unlike the font picker, it builds the list and the
 * adapter in onBindView, so the adapter already exists when initListener attaches the tap handler,
 * and initData has nothing to do. The back arrow and the system back button both close the screen
 * without setting a result.
 */
package com.landanex.aimi.module.print;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.ScreenEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.module.common.adapter.CommonTxtSelectAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;

import java.util.ArrayList;
import java.util.List;

public class PrintLeagueFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel>
        implements CommonContract.View {

    @BindView(R.id.title_return_iv)
    ImageView mTitleReturnIv;
    @BindView(R.id.title_content_tv)
    TextView mTitleContentTv;
    @BindView(R.id.league_rv)
    RecyclerView mLeagueRv;

    // 选中的id
    private String mSelectLeagueId;
    // 联数信息
    private String[] mLeague = {"一联", "两联", "三联"};

    private CommonTxtSelectAdapter mAdapter;

    public static PrintLeagueFragment newInstance(String id) {
        PrintLeagueFragment displayFragment = new PrintLeagueFragment();
        Bundle bundle = new Bundle();
        bundle.putString("print_league_id", id);
        displayFragment.setArguments(bundle);
        return displayFragment;
    }


    @Override
    public Object setLayout() {
        return R.layout.fragment_print_league_layout;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, View view) {

        bindView(view);

        mTitleContentTv.setText("打印联数");

        // Comes from newInstance. The template editor passes its current paper_cmp value here.
        mSelectLeagueId = getArguments().getString("print_league_id");

        List<ScreenEntity> list = new ArrayList<>();
        list.add(new ScreenEntity("1", mLeague[0]));
        list.add(new ScreenEntity("2", mLeague[1]));
        list.add(new ScreenEntity("3", mLeague[2]));
        mAdapter = new CommonTxtSelectAdapter(list, mSelectLeagueId);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mLeagueRv, mAdapter);
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            // position indexes the adapter's data list. The id and name of the tapped row go back
            // to the starter under result code 103.
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                ScreenEntity entity = (ScreenEntity) adapter.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putString("id", entity.getId());
                bundle.putString("name", entity.getName());
                setFragmentResult(103, bundle);
                pop();
            }
        });
    }

    @OnClick(R.id.title_return_iv)
    public void onViewClicked() {
        back();
    }
    @Override
    public boolean onBackPressedSupport() {
        back();
        return true;
    }

    public void back() {
        pop();
    }

    @Override
    public void loadData(Object o) {

    }

    @Override
    public void loadNoData(Object o) {

    }
}
