package com.landanex.aimi.module.appointment.activity;

import android.animation.Animator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.ScreenEntity;
import com.landanex.aimi.business.bean.oss.OssStsConfig;
import com.landanex.aimi.business.bean.request.pre.AddFollowNoteDataEntity;
import com.landanex.aimi.business.bean.response.OssStsConfigEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.commonEntity.FollowTypeLsBean;
import com.landanex.aimi.business.bean.response.commonEntity.GroupLsBean;
import com.landanex.aimi.business.bean.response.commonEntity.UcpLsBean;
import com.landanex.aimi.business.bean.response.pre.customer.CustomerFollowNoteResEntity;
import com.landanex.aimi.business.bean.response.pre.customer.CustomerFollowResEntity;
import com.landanex.aimi.business.common.LandanexOssManager;
import com.landanex.aimi.business.common.OnTakePictureListener;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.appointment.adapter.customer.FollowNoteListAdapter;
import com.landanex.aimi.module.common.fragment.CommonCustomerFollowTypeActivity;
import com.landanex.aimi.module.search.activity.GlobalPubSearchActivity;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity2;
import com.landanex.aimi.shared.oss.OssManagerListener;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.DialogUtils;
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.widget.CommonListView;
import com.landanex.aimi.shared.widget.pictureSelector.GridImageAdapter;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnItemClickListener;
import com.socks.library.KLog;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import per.goweii.anylayer.AnimatorHelper;
import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.DialogLayer;
import per.goweii.anylayer.Layer;
import rx.functions.Action1;

/** Binds the views SaleAllCustomerFollowNoteActivity declares with @BindView and sends its @OnClick taps to their methods. */
public class SaleAllCustomerFollowNoteActivity_ViewBinding implements Unbinder {
    private SaleAllCustomerFollowNoteActivity target;
    private final java.util.List<View> clicked = new java.util.ArrayList<>();

    public SaleAllCustomerFollowNoteActivity_ViewBinding(final SaleAllCustomerFollowNoteActivity target, View source) {
        this.target = target;
        target.tvReturn = Utils.findRequiredViewAsType(source, R.id.tv_return, "field 'tvReturn'", TextView.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
        target.tvPopup1 = Utils.findRequiredViewAsType(source, R.id.tv_popup_1, "field 'tvPopup1'", TextView.class);
        target.ivPopup1 = Utils.findRequiredViewAsType(source, R.id.iv_popup_1, "field 'ivPopup1'", ImageView.class);
        target.tvPopup2 = Utils.findRequiredViewAsType(source, R.id.tv_popup_2, "field 'tvPopup2'", TextView.class);
        target.ivPopup2 = Utils.findRequiredViewAsType(source, R.id.iv_popup_2, "field 'ivPopup2'", ImageView.class);
        target.tvPopup3 = Utils.findRequiredViewAsType(source, R.id.tv_popup_3, "field 'tvPopup3'", TextView.class);
        target.ivPopup3 = Utils.findRequiredViewAsType(source, R.id.iv_popup_3, "field 'ivPopup3'", ImageView.class);
        target.vLine = Utils.findRequiredViewAsType(source, R.id.v_line, "field 'vLine'", View.class);
        View v_tv_return = Utils.findRequiredView(source, R.id.tv_return, "method 'onViewClicked'");
        clicked.add(v_tv_return);
        v_tv_return.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View v_ll_popup_1 = Utils.findRequiredView(source, R.id.ll_popup_1, "method 'onViewClicked'");
        clicked.add(v_ll_popup_1);
        v_ll_popup_1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View v_ll_popup_2 = Utils.findRequiredView(source, R.id.ll_popup_2, "method 'onViewClicked'");
        clicked.add(v_ll_popup_2);
        v_ll_popup_2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View v_ll_popup_3 = Utils.findRequiredView(source, R.id.ll_popup_3, "method 'onViewClicked'");
        clicked.add(v_ll_popup_3);
        v_ll_popup_3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View v_tv_add = Utils.findRequiredView(source, R.id.tv_add, "method 'onViewClicked'");
        clicked.add(v_tv_add);
        v_tv_add.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View v_tv_search = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
        clicked.add(v_tv_search);
        v_tv_search.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SaleAllCustomerFollowNoteActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        for (View v : clicked) {
            v.setOnClickListener(null);
        }
        clicked.clear();
        target.tvReturn = null;
        target.rv = null;
        target.swipe = null;
        target.tvPopup1 = null;
        target.ivPopup1 = null;
        target.tvPopup2 = null;
        target.ivPopup2 = null;
        target.tvPopup3 = null;
        target.ivPopup3 = null;
        target.vLine = null;
    }
}
