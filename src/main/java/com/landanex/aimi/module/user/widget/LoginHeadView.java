/*
 * Shows a user's circular avatar, name and cellphone, filled first from the last saved login and
 * later from any bean passed in. Each constructor inflates the layout into this view and binds the
 * three children before touching them. After that, setUserBean, setHeadImgNull and
 * hiddenNameAndAccount change what is shown. The launcher icon is loaded first, so it stays when
 * no saved login exists.
 */
package com.landanex.aimi.module.user.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.LoginResEntity;
import com.landanex.aimi.module.common.widget.IMYImageView;
import com.landanex.aimi.shared.util.BackstageProperty;

public class LoginHeadView extends RelativeLayout {

    @BindView(R.id.ivHead)
    IMYImageView ivHead;

    @BindView(R.id.txtName)
    TextView txtName;

    @BindView(R.id.txtAccount)
    TextView txtAccount;
    /**
     * Holds the last bean given to setUserBean. It is null until then, and initView does not set
     * it from the saved login.
     */
    private LoginResEntity.DataBean userBean;

    public LoginResEntity.DataBean getUserBean() {
        return userBean;
    }

    public void setUserBean(LoginResEntity.DataBean userBean) {
        this.userBean = userBean;
        // A null bean is still stored, but the avatar, name and account keep whatever they showed
        // before.
        if (userBean != null) {
            // getInfo() must be non-null for any non-null bean.
            ivHead.loadCircleImage(userBean.getInfo().getAvatar());
            txtName.setText(userBean.getInfo().getUname());
            txtAccount.setText(userBean.getInfo().getCellphone());
        }
    }

    /**
     * 隐藏账户和昵称
     */
    public void hiddenNameAndAccount(boolean isHidden) {
        // Passing false leaves both fields as they are, so they are never made visible again.
        if (isHidden) {
            txtName.setVisibility(GONE);
            txtAccount.setVisibility(GONE);
        }
    }

    /**
     * 设置默认头像
     */
    public void setHeadImgNull() {
        ivHead.loadCircleImage(R.mipmap.ic_launcher);
    }

    public LoginHeadView(Context context) {
        super(context);
        initView(context);
    }

    public LoginHeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);

    }

    public LoginHeadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // Inflating must come before binding, because binding looks up the three children by id
        // and fails when one is missing.
        LayoutInflater.from(context).inflate(R.layout.user_login_head_view, this,true);
        ButterKnife.bind(this);

        ivHead.loadCircleImage(R.mipmap.ic_launcher);
        LoginResEntity.DataBean dataBean = BackstageProperty.Creat().lastLoginInfo(context);
        if (dataBean != null) {
            txtAccount.setText(dataBean.getInfo().getCellphone());
            txtName.setText(dataBean.getInfo().getUname());
            ivHead.loadCircleImage(dataBean.getInfo().getAvatar());
        }
    }
}
