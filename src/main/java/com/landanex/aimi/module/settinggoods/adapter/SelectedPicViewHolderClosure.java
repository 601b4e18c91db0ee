/*
 * Carries a view holder, the clicked view and the join point into the double-click aspect; when
 * the aspect proceeds, run ignores its arguments and calls SelectedPicViewHolder.onClickBody with
 * the three stored values.
 */
package com.landanex.aimi.module.settinggoods.adapter;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SelectedPicViewHolderClosure extends AroundClosure {

    public SelectedPicViewHolderClosure(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        ImagePickerAdapter.SelectedPicViewHolder.onClickBody(((ImagePickerAdapter.SelectedPicViewHolder) state[0]), (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
