/*
 * Lists the handlers available for a scene, marks the one passed in as selected, and returns the
 * tapped handler's uid and name to the previous screen. onBindView reads the arguments and builds
 * the adapter. The list is fetched in onLazyInitView rather than initData, and the reply arrives
 * in loadData. The come_from argument picks the permission keyword and acc value the request uses.
 */
package com.landanex.aimi.module.common.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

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
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.Global;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 根据用户获取对应权限经办人列表
 */
public class CommonHandlerFragment extends BaseBackFrameFragment<StockPresenter, StockModel> implements StockContract.View {

    /**
     * Holds the parsed handler list. It is null until the first list reply or loadNoData, and the
     * click listener reads rows from it by position.
     */
    private List<UcpDataBean> beans;
    @BindView(R.id.tv_return)
    TextView tvReturn;
    @BindView(R.id.rv)
    RecyclerView rv;
    private CommonTxtSelectAdapter adapter;
    /**
     * After onBindView this is never null; it is the id the adapter highlights and the one
     * returned on a tap.
     */
    private String handler_uid;
    private String handler_name;
    private String mComeFrom;// 传递来源（主要用于互斥字段判断 主要 pre|ck|cg 各种页面的标识）


    /**
     * @param handler_uid
     *            经办人uid
     */
    public static CommonHandlerFragment newInstance(String handler_uid) {
        // This variant leaves handler_title and come_from unset, so refreshLs falls through to the
        // default request.
        Bundle args = new Bundle();
        args.putString("handler_uid", handler_uid);
        CommonHandlerFragment fragment = new CommonHandlerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * @param handler_uid
     *            经办人uid
     * @param handler_title
     *            经办人
     */
    public static CommonHandlerFragment newInstance2(String handler_uid, String handler_title) {
        Bundle args = new Bundle();
        args.putString("handler_uid", handler_uid);
        args.putString("handler_title", handler_title);
        CommonHandlerFragment fragment = new CommonHandlerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 请指定是谁来的，增加互斥关联字段
     * 
     * @param handler_uid
     * @param handler_title
     * @param comeFrom
     */
    public static CommonHandlerFragment newInstance(String handler_uid, String handler_title, String comeFrom) {
        // refreshLs matches comeFrom against "pre", "ck" and "cg". Any other value, including
        // null, uses the default request.
        Bundle args = new Bundle();
        args.putString("handler_uid", handler_uid);
        args.putString("handler_title", handler_title);
        args.putString("come_from", comeFrom);
        CommonHandlerFragment fragment = new CommonHandlerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_common_handler;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {
        bindView(rootView);
        initLeftTopMenuBtn(tvReturn);
        handler_uid = getArguments().getString("handler_uid");
        // A missing uid becomes empty so the equals() call in loadData never runs on null.
        if (handler_uid == null) {
            handler_uid = "";
        }
        handler_name = getArguments().getString("handler_title");
        mComeFrom = getArguments().getString("come_from");
        initAdapter();
    }

    private void initAdapter() {
        // beans is still null at this point, so the adapter starts with no rows.
        adapter = new CommonTxtSelectAdapter(beans, handler_uid);
        RecyclerViewHelper.initRecyclerViewV(mActivity, rv, false, adapter);// 套上自定义的布局管理器
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // The list is requested when the fragment is first lazily initialized, not at bind time.
        refreshLs();
    }

    /**
     * 按来源请求经办人列表：第一个参数为用户权限关键字，第二个参数 acc 1：出入，3：采购
     */
    private void refreshLs() {
        // For example, come_from "ck" requests keyword "ck" with acc "1", while null or an unknown
        // value requests "xs" with "0".
        if (mComeFrom != null && mComeFrom.equals("pre")) {// 预约互斥（主要指定权限分组）
            mPresenter.execUrl(UrlConstants.get_handler_ls_scene("yy", "1"), 3000);
        } else if (!TextUtils.isEmpty(mComeFrom) && mComeFrom.equals("ck")) {// 出库互斥（主要指定权限分组）
            mPresenter.execUrl(UrlConstants.get_handler_ls_scene("ck", "1"), 3000);
        } else if (!TextUtils.isEmpty(mComeFrom) && mComeFrom.equals("cg")) {// 采购互斥（主要指定权限分组）
            mPresenter.execUrl(UrlConstants.get_handler_ls_scene("cg", "3"), 3000);
        } else {
            mPresenter.execUrl(UrlConstants.get_handler_ls_scene("xs", "0"), 3000);
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        // rv中item的点击
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.root) {
                // beans is the same list handed to the adapter in loadData, so the position
                // matches the tapped row. setEmptyStr is applied to both values before they are
                // returned.
                handler_uid = CommonUtils.setEmptyStr(beans.get(position).getUid());
                handler_name = CommonUtils.setEmptyStr(beans.get(position).getName());
                this.adapter.setSelectId(handler_uid);

                Bundle bundle = new Bundle();
                bundle.putString("handler_uid", handler_uid);
                bundle.putString("handler_title", handler_name);
                // Uid and name go back under the same keys newInstance2 uses, with result code
                // 200, and then the fragment closes.
                setFragmentResult(200, bundle);
                pop();
            }
        });
    }

    @Override
    public void loadData(Object res) {
        if (!(res instanceof BaseEntity))
            return;
        BaseEntity resEntity = (BaseEntity) res;
        if (resEntity.getType() == 3000) {// 列表
            beans = mPresenter.parseJsonArray(resEntity.getData(), UcpDataBean.class);
            for (int i = 0; i < beans.size(); i++) {
                // The preset uid is compared with each row's uid after Global.subZeroAndDot. The
                // first match refreshes handler_name and stops the scan.
                if (handler_uid.equals(Global.subZeroAndDot(beans.get(i).getUid()))) {
                    handler_name = beans.get(i).getName();
                    break;
                }
            }
            adapter.setNewData(beans);
        }
    }

    @Override
    public void loadNoData(Object obj) {
        // beans may still be null if no list reply has arrived. It is created and then emptied so
        // the adapter and the click listener share the same empty list.
        if (beans == null) {
            beans = new ArrayList<>();
        }
        beans.clear();
        adapter.setNewData(beans);
        adapter.setEmptyView(mEmptyView);
    }

    @Override
    public void onInternetError() {
        super.onInternetError();
        // After the base class handles the error, the adapter's load-more state is marked as
        // failed.
        adapter.loadMoreFail();
    }

    @Override
    public void onRequestError(String msg) {
        super.onRequestError(msg);
        adapter.loadMoreFail();
    }
}
