/*
 * Offers a choice between phone-or-email login and WeChat login above a LoginHeadView, and
 * forwards the chosen option to one registered listener. Construction inflates the layout and
 * binds its children and click handlers. The listener can be set at any time afterwards and is
 * read on each click.
 */
package com.landanex.aimi.module.user.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.landanex.aimi.R;

public class LoginSelectView extends RelativeLayout {

    /**
     * Bound to the txtWxAuth id, whose click onClick reports as the phone-or-email choice.
     */
    @BindView(R.id.txtWxAuth)
    TextView txtPhoneLogin;

    @BindView(R.id.textView3)
    TextView textView3;

    @BindView(R.id.txtWxLogin)
    TextView txtWxLogin;

    @BindView(R.id.loginHeadView)
    LoginHeadView loginHeadView;

    private LoginSelectViewListener loginSelectViewListener;

    public void setLoginSelectViewListener(LoginSelectViewListener loginSelectViewListener) {
        this.loginSelectViewListener = loginSelectViewListener;
    }

    public LoginSelectView(Context context) {
        super(context);
        initView(context);
    }

    public LoginSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);

    }

    public LoginSelectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.user_login_select_view, this,true);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.txtWxAuth,
            R.id.txtWxLogin})
    public void onClick(View view) {
        // Without a listener, clicks are dropped with no feedback.
        if (loginSelectViewListener != null) {
            switch (view.getId()) {
                case R.id.txtWxAuth://手机号或邮箱登录
                    loginSelectViewListener.onPhoneOrEmailClick();
                    break;
                case R.id.txtWxLogin://微信号登录
                    loginSelectViewListener.onWxLoginClieck();
                    break;
            }
        }
    }

    /**
     * Callbacks for the two login choices; each runs from a click on the main thread.
     */
    public interface LoginSelectViewListener {

        void onPhoneOrEmailClick();

        void onWxLoginClieck();
    }
}
