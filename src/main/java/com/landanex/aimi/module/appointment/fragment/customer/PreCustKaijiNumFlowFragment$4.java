/*
 * Fills the count-edit dialog each time it is bound and wires its buttons. Text and visibility
 * follow the owning fragment's clickBtnTag: "1" sets the dialog up as a transfer to the customer,
 * "2" as a recovery. For a transfer, it shows the shop's available times from shopBean and, when
 * those are 10 or fewer, a contact block from touchBean with optional WeChat and phone rows. For a
 * recovery, it shows the customer's remaining times from fatherBean and hides the flow link and
 * the contact block. Each button gets one of the PreCustKaijiNumFlowFragment$4$N listeners, which
 * keep this binder to reach the fragment.
 */
package com.landanex.aimi.module.appointment.fragment.customer;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.landanex.aimi.R;
import com.landanex.aimi.shared.util.CommonUtils;

import me.dkzwm.widget.fet.FormattedEditText;

import per.goweii.anylayer.Layer;

class PreCustKaijiNumFlowFragment$4 implements Layer.DataBinder {
    final PreCustKaijiNumFlowFragment fragment;

    PreCustKaijiNumFlowFragment$4(PreCustKaijiNumFlowFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void bindData(Layer layer) {
        // The inputs are looked up once here and passed to the confirm listener, which reads their
        // text only on click.
        FormattedEditText edtNum = (FormattedEditText) layer.getView(R.id.edt_num);
        FormattedEditText edtDesc = (FormattedEditText) layer.getView(R.id.edt_desc);
        TextView tvTitle = (TextView) layer.getView(R.id.tv_title);
        if (TextUtils.equals(this.fragment.clickBtnTag, "1")) {
            tvTitle.setText("转次数给Ta");
        } else if (TextUtils.equals(this.fragment.clickBtnTag, "2")) {
            tvTitle.setText("回收次数");
        }
        TextView tvUseNum = (TextView) layer.getView(R.id.tv_use_num);
        TextView tvUseTitle = (TextView) layer.getView(R.id.tv_use_title);
        // Tag "1" reads shopBean, which is assigned only by the shop-count reply that also opens
        // this dialog. Tag "2" reads fatherBean from the fragment arguments, so it needs no
        // earlier request.
        if (TextUtils.equals(this.fragment.clickBtnTag, "1")) {
            tvUseTitle.setText("本店可用次数：");
            tvUseNum.setText(this.fragment.shopBean.getTimes() + "");
        } else if (TextUtils.equals(this.fragment.clickBtnTag, "2")) {
            tvUseTitle.setText("客户剩余次数：");
            tvUseNum.setText(this.fragment.fatherBean.getTimes() + "");
        }
        TextView tvFlow = (TextView) layer.getView(R.id.tv_flow);
        if (TextUtils.equals(this.fragment.clickBtnTag, "1")) {
            tvFlow.setVisibility(View.VISIBLE);
        } else if (TextUtils.equals(this.fragment.clickBtnTag, "2")) {
            tvFlow.setVisibility(View.GONE);
        }
        // The flow listener is attached for both tags, but with tag "2" the view is GONE and
        // cannot be clicked.
        tvFlow.setOnClickListener(new PreCustKaijiNumFlowFragment$4$1(this, layer));
        LinearLayoutCompat llTouch = (LinearLayoutCompat) layer.getView(R.id.ll_touch);
        if (TextUtils.equals(this.fragment.clickBtnTag, "1")) {
            // For example, shop times 10 shows the contact block and 11 hides it. intValue unboxes
            // getTimes, so this path needs shopBean and its times set.
            if (this.fragment.shopBean.getTimes().intValue() <= 10) {
                llTouch.setVisibility(View.VISIBLE);
            } else {
                llTouch.setVisibility(View.GONE);
            }
            // With no touchBean, the contact block may still be visible, but its name, WeChat and
            // phone rows are left untouched.
            if (this.fragment.touchBean != null) {
                ((TextView) layer.getView(R.id.tv_touch_name)).setText("本店可用次数不多了，请先联系 " + this.fragment.touchBean.getWho_txt());
                LinearLayoutCompat llTouchWx = (LinearLayoutCompat) layer.getView(R.id.ll_touch_wx);
                // Each contact row is shown, filled and given its click listener only when its
                // value is non-empty; otherwise it is hidden and gets no listener.
                if (CommonUtils.isNotEmptyStr(this.fragment.touchBean.getWx())) {
                    llTouchWx.setVisibility(View.VISIBLE);
                    ((TextView) layer.getView(R.id.tv_touch_wx)).setText("微信：" + this.fragment.touchBean.getWx());
                    ((TextView) layer.getView(R.id.tv_touch_copywx)).setOnClickListener(new PreCustKaijiNumFlowFragment$4$2(this));
                } else {
                    llTouchWx.setVisibility(View.GONE);
                }
                LinearLayoutCompat llTouchPhone = (LinearLayoutCompat) layer.getView(R.id.ll_touch_phone);
                if (CommonUtils.isNotEmptyStr(this.fragment.touchBean.getPhone())) {
                    llTouchPhone.setVisibility(View.VISIBLE);
                    ((TextView) layer.getView(R.id.tv_touch_phone)).setText("电话：" + this.fragment.touchBean.getPhone());
                    ((TextView) layer.getView(R.id.tv_touch_copyphone)).setOnClickListener(new PreCustKaijiNumFlowFragment$4$3(this));
                } else {
                    llTouchPhone.setVisibility(View.GONE);
                }
            }
        } else {
            llTouch.setVisibility(View.GONE);
        }
        ((TextView) layer.getView(R.id.tv_cancel)).setOnClickListener(new PreCustKaijiNumFlowFragment$4$4(this, layer));
        ((TextView) layer.getView(R.id.tv_sure)).setOnClickListener(new PreCustKaijiNumFlowFragment$4$5(this, edtNum, layer, edtDesc));
    }
}
