/*
 * Lets the user choose a handler from a list fetched in onLazyInitView, then returns the choice to
 * the opener. The come_from argument picks the request scene: "pre" asks for ("yy", "1"), and
 * anything else, including an absent value, asks for ("cg", "3"). loadData replaces myBeans with
 * the parsed array, and loadNoData empties it. A tap sends the chosen uid and name back under
 * result code 200 and pops the screen.
 */
package com.landanex.aimi.module.warehouse.fragment.provider;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.databean.UcpDataBean;
import com.landanex.aimi.business.contract.StockContract;
import com.landanex.aimi.business.model.StockModel;
import com.landanex.aimi.business.presenter.StockPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.common.adapter.CommonTxtSelectAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;

import java.util.List;

public class SelectHandlerFragment extends BaseBackFrameFragment<StockPresenter, StockModel> implements StockContract.View {
    @BindView(R.id.returnTv)
    TextView returnTv;
    @BindView(R.id.rv_handler)
    RecyclerView recyclerView;

    /**
     * Null until the first response arrives. loadData replaces the whole list object, and clicks
     * index into it by adapter position.
     */
    private List<UcpDataBean> myBeans;
    private String handler_uid;
    private CommonTxtSelectAdapter mAdapter;
    private String mComeFrom;

    /**
     * Leaves come_from unset, so refreshLs takes the else branch.
     */
    public static SelectHandlerFragment newInstance(String handler_uid) {
        Bundle args = new Bundle();
        args.putString("handler_uid", handler_uid);
        SelectHandlerFragment fragment = new SelectHandlerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static SelectHandlerFragment newInstance(String handler_uid, String comefrom) {
        Bundle args = new Bundle();
        args.putString("handler_uid", handler_uid);
        args.putString("come_from", comefrom);
        SelectHandlerFragment fragment = new SelectHandlerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_select_handler;
    }

    @Override
    public void onBindView(final Bundle savedInstanceState, View parentView) {
        bindView(parentView);
        initLeftTopMenuBtn(returnTv);
        // The id chosen earlier, handed to the adapter.
        handler_uid = getArguments().getString("handler_uid");
        mComeFrom = getArguments().getString("come_from");
        initAdapter();
    }

    private void initAdapter() {
        // myBeans may still be null here; the data arrives later through setNewData.
        mAdapter = new CommonTxtSelectAdapter(myBeans, handler_uid);
        RecyclerViewHelper.initRecyclerViewV(mActivity, recyclerView, false, mAdapter);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        refreshLs();
    }

    private void refreshLs() {
        // The null check comes first because the single-argument newInstance never stores
        // come_from. For example, newInstance(uid) gives null here and requests ("cg", "3").
        if (mComeFrom != null && mComeFrom.equals("pre")) {
            mPresenter.execUrl(UrlConstants.get_handler_ls_scene("yy", "1"), 3000);
        } else {
            mPresenter.execUrl(UrlConstants.get_handler_ls_scene("cg", "3"), 3000);
        }
    }

    @Override
    public void initListener() {
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("handler_uid",myBeans.get(position).getUid());
                bundle.putString("handler_title", myBeans.get(position).getName());
                setFragmentResult(200, bundle);
                pop();
            }
        });
    }

    @Override
    public void loadData(Object o) {
        if (o instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) o;
            if (baseEntity.getType() == 3000) {
                // Assigns a new list rather than refilling the old one, so the click listener
                // reads whichever list the latest response produced.
                myBeans = mPresenter.parseJsonArray(baseEntity.getData(), UcpDataBean.class);
                mAdapter.setNewData(myBeans);
            }
        }
    }


    @Override
    public void loadNoData(Object o) {
        // If no list has been loaded yet, myBeans is null; only an existing list is cleared, and
        // setNewData may then receive null.
        if (myBeans != null) {
            myBeans.clear();
        }
        mAdapter.setNewData(myBeans);
        mAdapter.setEmptyView(mEmptyView);
    }


    @Override
    public void onInternetError() {
        super.onInternetError();
        // After the base error handling runs, marks the adapter's load-more footer as failed.
        mAdapter.loadMoreFail();
    }


    @Override
    public void onRequestError(String msg) {
        super.onRequestError(msg);
        mAdapter.loadMoreFail();
    }
}
