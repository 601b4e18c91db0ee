/*
 * Lets the user pick which communities a set of boxes goes on sale in. initData reads the shop id,
 * group id, box ids and already-chosen community ids from the arguments, builds an empty list and
 * requests the shop's communities under tag 3000. loadData fills the list, pre-checking the known
 * communities. Row taps toggle a check flag (1 checked, 2 unchecked) with the first row kept
 * exclusive, and the confirm button posts the box ids with the chosen community ids under tag 1,
 * whose reply closes the screen.
 */
package com.landanex.aimi.module.marketing.fragment.box.group.club;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.request.common_req.ComReqEntity;
import com.landanex.aimi.business.bean.request.flashsale.FlashSaleEvenLsReq;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.seckill.SecKillGroupEntity;
import com.landanex.aimi.business.bean.response.seckill.SecKillGroupLsBean;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.marketing.adapter.box.community.MarBoxShelfToCommunityAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.ToastUtil;

import java.io.Serializable;
import java.util.List;

public class MarBoxShelfToCommunityFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {

    @BindView(R.id.tv_return)
    TextView tvReturn;
    @BindView(R.id.rv)
    RecyclerView rv;

    private MarBoxShelfToCommunityAdapter adapter;
    /**
     * Shop id comes from the "id" argument and is sent in the community list request; group id
     * comes from the "tag" argument and is sent with the final submission.
     */
    private String yunshopId, groupId;
    /**
     * qunIdLs holds community ids to pre-check when the list arrives; boxIdLs holds the box ids,
     * which are sent unchanged as ids on submit.
     */
    private List<String> qunIdLs, boxIdLs;

    /**
     * Both lists are cast to Serializable, so callers must pass a List implementation that is
     * serializable, such as ArrayList, or the cast throws ClassCastException.
     */
    public static MarBoxShelfToCommunityFragment newInstance(List<String> list1, List<String> list2, String id, String tag) {
        Bundle args = new Bundle();
        MarBoxShelfToCommunityFragment fragment = new MarBoxShelfToCommunityFragment();
        args.putSerializable("list1", (Serializable) list1);
        args.putSerializable("list2", (Serializable) list2);
        args.putString("id", id);
        args.putString("tag", tag);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_common_list_sure;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
    }

    @Override
    public void initData() {
        initLeftTopMenuBtn(tvReturn);
        tvReturn.setText("上架到社群");

        // Arguments are read before the request below because getGroupLsData sends yunshopId.
        yunshopId = getArguments().getString("id");
        groupId = getArguments().getString("tag");
        boxIdLs = (List<String>) getArguments().getSerializable("list1");
        qunIdLs = (List<String>) getArguments().getSerializable("list2");
        initAdapter();
        getGroupLsData();
    }

    private void initAdapter() {
        // The adapter starts with no data; rows only appear once loadData receives the tag 3000
        // reply.
        adapter = new MarBoxShelfToCommunityAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(mActivity, rv, adapter);
    }

    private void getGroupLsData() {
        FlashSaleEvenLsReq req = new FlashSaleEvenLsReq();
        req.setShopid_yd(yunshopId);
        req.setIs_all("1");
        req.setIs_onsale("1");
        // Tag 3000 comes back as the entity type in loadData, which is how this reply is told
        // apart from the submission tagged 1.
        mPresenter.executePostBody(mActivity, UrlConstants.get_community_ls(), req, 3000);
    }

    @Override
    public void initListener() {
        // This uses adapter, so it depends on initData having created it first.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SecKillGroupLsBean item = (SecKillGroupLsBean) adapter.getData().get(position);
                // 第一项代表全部，选中其它项时取消第一项
                if (position == 0) {
                    // Every row, including the tapped one, is set to 2 here, so the toggle below
                    // always finds 2 and leaves the first row as the only checked row.
                    for (SecKillGroupLsBean bean : (List<SecKillGroupLsBean>) adapter.getData()) {
                        bean.setCheck(2);
                    }

                    if (item.getCheck() == 1) {
                        item.setCheck(2);
                    } else {
                        item.setCheck(1);
                    }
                } else {
                    if (item.getCheck() == 1) {
                        item.setCheck(2);
                    } else {
                        item.setCheck(1);
                        // Checking any other row unchecks the first row, so a tap never leaves the
                        // first row checked together with individual rows; unchecking a row leaves
                        // the first row as it is.
                        SecKillGroupLsBean item1 = (SecKillGroupLsBean) adapter.getData().get(0);
                        item1.setCheck(2);
                    }
                }

                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void loadData(Object o) {
        if (o instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) o;
            if (baseEntity.getType() == 3000) {
                SecKillGroupEntity secKillGroupEntity = (SecKillGroupEntity) mPresenter.toBean(SecKillGroupEntity.class, ((BaseEntity) o));
                // A null or empty list clears the adapter and shows the empty view instead.
                if (secKillGroupEntity.getData().getLs() != null && secKillGroupEntity.getData().getLs().size() > 0) {
                    List<SecKillGroupLsBean> ls = secKillGroupEntity.getData().getLs();
                    for (SecKillGroupLsBean bean : ls) {
                        // A community is checked when its id appears in qunIdLs; ids the server
                        // does not return are ignored.
                        if (qunIdLs != null && qunIdLs.size() > 0) {
                            for (String s : qunIdLs) {
                                if (TextUtils.equals(s, bean.getId())) {
                                    bean.setCheck(1);
                                }
                            }
                        }
                    }

                    adapter.setNewData(ls);
                } else {
                    adapter.setNewData(null);
                    adapter.setEmptyView(mEmptyView);
                }
            }
            // This is the reply to the submission tagged 1: it shows the message, posts a refresh
            // event under that key for the list screen, then leaves this screen.
            if (baseEntity.getType() == 1) {
                ToastUtil.error(baseEntity.getMsg());
                mPresenter.mRxManager.post("refresh_second_kill_club_goods_list", "");
                pop();
            }
        }
    }

    @Override
    public void loadNoData(Object o) {

    }

    @OnClick(R.id.tv_sure)
    public void onViewClicked() {
        commitData();
    }

    private void commitData() {
        StringBuffer stringBuffer = new StringBuffer();
        List<SecKillGroupLsBean> data = adapter.getData();
        // There is nothing to submit before the community list has loaded.
        if (data.isEmpty()) {
            return;
        }

        // When the first row is checked, only its id is sent, whatever else is checked; otherwise
        // each checked row is appended, so checked ids a and c give "a,c," before subStringDot.
        // With nothing checked, the string is empty.
        if (data.get(0).getCheck() == 1) {
            stringBuffer.append(data.get(0).getId());
            stringBuffer.append(",");
        } else {
            for (SecKillGroupLsBean bean : data) {
                if (bean.getCheck() == 1) {
                    stringBuffer.append(bean.getId());
                    stringBuffer.append(",");
                }
            }
        }

        ComReqEntity req = new ComReqEntity();
        req.setGroupid(groupId);
        req.setIds(boxIdLs);
        req.setSale_ids(CommonUtils.subStringDot(stringBuffer.toString()));
        req.setCh("to_sale");

        // Tag 1 routes the reply to the type 1 branch in loadData.
        mPresenter.executePostBody(mActivity, UrlConstants.boxBlindBoxBatchOperation(), req, 1);
    }
}
