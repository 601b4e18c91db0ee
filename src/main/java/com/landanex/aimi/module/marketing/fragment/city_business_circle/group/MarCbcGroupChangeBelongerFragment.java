/*
 * A screen that moves group goods, either one item or a batch, to another customer. newInstance
 * packs the group id, goods id list, batch flag and current goods into arguments, and initData
 * reads them back, showing the single-goods header only when not in batch mode. The add button or
 * the chosen-customer row opens MarCbcGroupGoodsSelectBelongerFragment for a result, and
 * onFragmentResult stores the picked uid in custId and shows that customer. Confirm needs custId,
 * so a customer must be picked first; it then posts a batch body or a single-item map through the
 * presenter, and loadData handles success by posting a refresh event and popping this screen.
 */
package com.landanex.aimi.module.marketing.fragment.city_business_circle.group;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.request.common_req.ComReqEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.seckill.GroupCLsBean;
import com.landanex.aimi.business.bean.response.seckill.SecKillGroupEventGdLsBean;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.GlideUtil;
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.util.ToastUtil;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 变更归属
 */
public class MarCbcGroupChangeBelongerFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {
    @BindView(R.id.tv_return)
    TextView tvReturn;
    @BindView(R.id.tv_goods_cust)
    TextView tvGoodsCust;
    @BindView(R.id.ll_goods_info)
    LinearLayout llGoodsInfo;
    @BindView(R.id.iv_goods_img)
    ImageView ivGoodsImg;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_goods_price)
    TextView tvGoodsPrice;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.iv_change_img)
    ImageView ivChangeImg;
    @BindView(R.id.tv_change_name)
    TextView tvChangeName;
    @BindView(R.id.ll_change_info)
    LinearLayout llChangeInfo;
    @BindView(R.id.edt_remark)
    EditText edtRemark;
    /**
     * Chooses between the batch request and the single-item request on confirm, and hides the
     * goods header when true.
     */
    private boolean isBatch;
    private String groupId;
    private SecKillGroupEventGdLsBean currentGoods;
    /**
     * Ids of the goods to move. In single mode only the first entry is sent.
     */
    private List<String> goodsIdLs;
    /**
     * Uid of the chosen customer. It stays null until a pick comes back from the selector, and
     * confirm refuses to send without it.
     */
    private String custId;

    /**
     * The ids list is cast to Serializable, so a list class that is not Serializable throws
     * ClassCastException here. currentGoods may be null and is only read in single mode.
     */
    public static MarCbcGroupChangeBelongerFragment newInstance(String id, List<String> ids, boolean isBatch, SecKillGroupEventGdLsBean currentGoods) {
        Bundle args = new Bundle();
        MarCbcGroupChangeBelongerFragment fragment = new MarCbcGroupChangeBelongerFragment();
        args.putBoolean("tag", isBatch);
        args.putString("id", id);
        args.putSerializable("data", (Serializable) ids);

        args.putSerializable("bean", currentGoods);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_mar_cbc_change_belonger;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
    }

    @Override
    public void initData() {
        tvReturn.setText("变更归属");
        initLeftTopMenuBtn(tvReturn);
        // These keys must match the ones written in newInstance.
        isBatch = getArguments().getBoolean("tag");
        groupId = getArguments().getString("id");
        goodsIdLs = (List<String>) getArguments().getSerializable("data");
        currentGoods = (SecKillGroupEventGdLsBean) getArguments().getSerializable("bean");
        // With a null or empty list neither branch runs, so the header keeps its layout
        // visibility. In single mode with a null currentGoods the header is shown without its
        // texts and image being set.
        if (goodsIdLs!=null && goodsIdLs.size()>0){
            if (isBatch){
                tvGoodsCust.setVisibility(View.GONE);
                llGoodsInfo.setVisibility(View.GONE);
            }else {
                tvGoodsCust.setVisibility(View.VISIBLE);
                llGoodsInfo.setVisibility(View.VISIBLE);
                if (currentGoods!=null){
                    tvGoodsCust.setText(currentGoods.getCustom_gs());
                    GlideUtil.loadImage(mActivity,currentGoods.getImgs(),ivGoodsImg);
                    tvGoodsName.setText(currentGoods.getTitle());
                    tvGoodsPrice.setText(Global.subZeroAndDot(currentGoods.getPrice()));
                }
            }
        }

        // Starting state: the add button is shown and the chosen-customer row is hidden.
        // onFragmentResult swaps them once a customer is picked.
        tvAdd.setVisibility(View.VISIBLE);
        llChangeInfo.setVisibility(View.GONE);
    }

    @Override
    public void initListener() {

    }

    @Override
    public void loadData(Object datas) {
        // Only a BaseEntity with type 1 counts as success. Any other type or object is ignored
        // here, and the screen stays open.
        if (datas instanceof BaseEntity) {
            final BaseEntity baseEntity = (BaseEntity) datas;
            if (baseEntity.getType() == 1) {
                ToastUtil.success(baseEntity.getMsg());
                //刷新
                mPresenter.mRxManager.post("notify_group_member_ls_page_refresh","");
                pop();
            }
        }
    }

    @Override
    public void loadNoData(Object datas) {

    }



    @OnClick({R.id.tv_add, R.id.ll_change_info,  R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_add:
            case R.id.ll_change_info:
                // Request code 100 is matched in onFragmentResult. The current custId is passed,
                // and it is null on the first pick.
                startForResult(MarCbcGroupGoodsSelectBelongerFragment.newInstance(custId,groupId),100);
                break;
            case R.id.tv_sure:
                // Stops the request from going out without a target customer.
                if (CommonUtils.isEmpty(custId)){
                    ToastUtil.error("请选择变更的客户");
                    return;
                }
                // Batch mode sends every id in one JSON body with ch "giveto". Single mode sends
                // goodsIdLs.get(0) as form params, so there the list must be non-empty, or the
                // call throws: NullPointerException for null, IndexOutOfBoundsException for an
                // empty list.
                if (isBatch){
                    ComReqEntity entity = new ComReqEntity();
                    entity.setGroupid(groupId);
                    entity.setIds(goodsIdLs);
                    entity.setCh("giveto");
                    entity.setUid_to(custId);
                    entity.setTxt(edtRemark.getText().toString().trim());
                    // Both branches use the same request tag 1, and the response for either
                    // reaches loadData.
                    mPresenter.executePostBody(mActivity, UrlConstants.batch_cbc_group_goods(), entity, 1);
                }else {
                    Map<String,Object> params = new HashMap<>();
                    params.put("id",goodsIdLs.get(0));
                    params.put("groupid",groupId);
                    params.put("uid_to",custId);
                    params.put("txt",edtRemark.getText().toString().trim());
                    mPresenter.executePostMap(mActivity, UrlConstants.change_cbc_group_goods_belonger(), params, 1);
                }
                break;
        }
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Only result code 200 is taken. Any other result, such as leaving the selector without a
        // pick, keeps the previous selection and custId.
        if (requestCode==100 && resultCode==200){
            GroupCLsBean customOrGoodsBean= (GroupCLsBean) data.getSerializable("data");
            if (customOrGoodsBean!=null){
                tvAdd.setVisibility(View.GONE);
                llChangeInfo.setVisibility(View.VISIBLE);
                GlideUtil.loadImage(mActivity,customOrGoodsBean.getAvatar(),ivChangeImg);
                // Name and phone are joined with one space. A null from either getter shows up as
                // the text "null".
                tvChangeName.setText(customOrGoodsBean.getCinfo_name()+" "+customOrGoodsBean.getCellphone());
                custId = customOrGoodsBean.getUid();
                // A uid of "-1" only hides the avatar. The name row still shows, and since "-1" is
                // not empty, confirm sends it as uid_to.
                if (TextUtils.equals(custId,"-1")){
                    ivChangeImg.setVisibility(View.GONE);
                }else {
                    ivChangeImg.setVisibility(View.VISIBLE);
                }
            }
        }
    }
}
