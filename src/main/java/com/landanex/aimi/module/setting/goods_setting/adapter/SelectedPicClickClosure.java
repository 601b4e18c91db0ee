/*
 * Closure the AspectDoubleClick advice runs to carry out an image row click, by passing the saved
 * holder, view and join point to SelectedPicViewHolder.onClickAroundBody.
 */
package com.landanex.aimi.module.setting.goods_setting.adapter;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SelectedPicClickClosure extends AroundClosure {
    public SelectedPicClickClosure(Object[] states) {
        super(states);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ImagePickerAdapter.SelectedPicViewHolder.onClickAroundBody((ImagePickerAdapter.SelectedPicViewHolder)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
