/*
 * Inflates the WeChat authorization layout, whose txtWxAuth text view and embedded LoginHeadView
 * are bound at construction. No click is handled here. The public txtWxAuth field is the only
 * bound view reachable from outside the package.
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

public class WXAuthView extends RelativeLayout {

    @BindView(R.id.txtWxAuth)
   public TextView txtWxAuth;
    @BindView(R.id.loginHeadView)
    LoginHeadView loginHeadView;

    public WXAuthView(Context context) {
        super(context);
        initView(context);
    }

    public WXAuthView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);

    }

    public WXAuthView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.user_login_wx_view, this,true);
        // Binding after inflation fills both fields; before it they are null.
        ButterKnife.bind(this);
    }
}
