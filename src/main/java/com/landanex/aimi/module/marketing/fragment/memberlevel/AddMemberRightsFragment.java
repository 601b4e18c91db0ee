/*
 * Lets the user create or edit one member-rights entry (an icon, a title and a text) and hands the
 * entry back to the fragment that opened this one. newInstance stores the given MemberRightsBean
 * under the argument key "data". initData reads that bean back. If it is empty, it starts a new
 * bean and shows the "new" title; otherwise it fills the views through setInfo and shows the
 * "edit" title. Picking an icon writes to the bean at once, but title and text are copied into it
 * only on confirm, which returns the bean as a fragment result with code 200 and pops this
 * fragment.
 */
package com.landanex.aimi.module.marketing.fragment.memberlevel;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.landanex.aimi.R;
import com.landanex.aimi.business.common.OnTakePictureListener;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.module.marketing.localdata.MemberRightsBean;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.GlideUtil;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

import me.dkzwm.widget.fet.FormattedEditText;

/**
 * 添加会员权益
 */

public class AddMemberRightsFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {


    @BindView(R.id.tv_return)
    TextView tvReturn;
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.edt_title)
    FormattedEditText edtTitle;
    @BindView(R.id.edt_txt)
    FormattedEditText edtTxt;
    private MemberRightsBean bean;

    /**
     * The key "data" is read in initData and written again in the result bundle on confirm, so the
     * caller must use the same key to send and to receive the bean.
     */
    public static AddMemberRightsFragment newInstance(MemberRightsBean bean) {
        Bundle args = new Bundle();
        AddMemberRightsFragment fragment = new AddMemberRightsFragment();
        args.putSerializable("data",bean);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_add_member_rights;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
    }

    @Override
    public void loadData(Object data) {

    }

    @Override
    public void loadNoData(Object data) {

    }

    @Override
    public void initData() {
        initLeftTopMenuBtn(tvReturn);
        // Whatever bean ends up here is the single object that the icon picker and the confirm
        // button later write into, so it must not stay null past this method.
        bean = (MemberRightsBean) getArguments().getSerializable("data");
        if(CommonUtils.isEmptyObj(bean)){
            bean = new MemberRightsBean();
            tvReturn.setText("新建会员权益");
        }else {
            setInfo();
            tvReturn.setText("编辑会员权益");
        }
    }

    /**
     * Runs only for an existing bean, so the icon, title and text views start with its stored
     * values instead of blank.
     */
    private void setInfo() {
        GlideUtil.loadImageNotPlaceholder(mActivity,bean.getIcon_big(),ivIcon);
        edtTitle.setText(bean.getTitle());
        edtTxt.setText(bean.getTxt());
    }

    @Override
    public void initListener() {

    }

    @OnClick({R.id.iv_icon, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_icon:
                CommonUtils.addOneImage(mActivity, new OnTakePictureListener() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // Only the first picked item is read, and its cut path is both shown and
                        // stored as icon_big, so the bean then holds a local file path. Cancelling
                        // leaves the view and the bean unchanged.
                        String path1 = result.get(0).getCutPath();
                        GlideUtil.loadImage(mActivity, path1, ivIcon);
                        bean.setIcon_big(path1);
                    }

                    @Override
                    public void onCancel() {

                    }
                });


                break;
            case R.id.tv_sure:
                // Title and text reach the bean only here, so typed changes are lost if the user
                // leaves by the return button instead of confirming.
                bean.setTitle(edtTitle.getRealText());
                bean.setTxt(edtTxt.getRealText());

                Bundle bundle = new Bundle();
                bundle.putSerializable("data",bean);
                // The receiving fragment must match result code 200 and the "data" key. The result
                // is set before pop() so that it is in place when this fragment leaves the stack.
                setFragmentResult(200,bundle);
                pop();
                break;
        }
    }
}
