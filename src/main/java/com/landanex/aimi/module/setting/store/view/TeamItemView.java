/*
 * Lays out one team member cell in code: a 44dp head image, a single-line name cut with an
 * ellipsis at the end, and a single-line position line. All three are stacked and centered
 * horizontally. setMember fills them from a StaffLsBean and hides the position line when it is
 * empty.
 */
package com.landanex.aimi.module.setting.store.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.landanex.aimi.business.bean.response.MemberResEntity;
import com.landanex.aimi.module.common.widget.IMYImageView;

/**
 * One team member in the store-team grid: round head picture, name, and position below.
 */
public class TeamItemView extends LinearLayout {

    private IMYImageView ivHead;
    private TextView tvName;
    private TextView tvPosition;

    public TeamItemView(Context context) {
        super(context);
        initView(context);
    }

    public TeamItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        float dp = getResources().getDisplayMetrics().density;
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        // Takes the full width of its grid cell, so the centered content sits in the middle of
        // each column.
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setPadding(0, (int) (6 * dp), 0, (int) (6 * dp));
        ivHead = new IMYImageView(context);
        // A 44dp square, which is 88 by 88 pixels at density 2.0.
        addView(ivHead, new LayoutParams((int) (44 * dp), (int) (44 * dp)));
        tvName = new TextView(context);
        tvName.setTextColor(Color.parseColor("#333333"));
        tvName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        tvName.setSingleLine(true);
        tvName.setEllipsize(TextUtils.TruncateAt.END);
        addView(tvName);
        tvPosition = new TextView(context);
        tvPosition.setTextColor(Color.parseColor("#999999"));
        tvPosition.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        tvPosition.setSingleLine(true);
        addView(tvPosition);
    }

    /**
     * member must not be null. Each call overwrites every view, so a reused cell never keeps the
     * previous member's name or position.
     */
    public void setMember(MemberResEntity.DataBean.StaffLsBean member) {
        ivHead.loadCircleImage(member.getAvatar());
        tvName.setText(member.getName());
        tvPosition.setText(member.getPositionname());
        // GONE rather than INVISIBLE removes the line's space, so a member without a position
        // gives a shorter cell. TextUtils.isEmpty treats null and "" alike.
        tvPosition.setVisibility(TextUtils.isEmpty(member.getPositionname()) ? GONE : VISIBLE);
    }
}
