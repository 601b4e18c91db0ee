/*
 * Toggles the tag choice in the open filter dialog: a tap on a tag row selects it, or clears it if
 * it is already pending. Only the fragment's pending mTemp tag fields change until commit.
 */
package com.landanex.aimi.module.sale;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.landanex.aimi.module.appointment.adapter.project.ScreenAdapter;

class TagItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final ScreenDialogBinder binder;
    final ScreenAdapter adapterTag;

    TagItemChildClickListener(ScreenDialogBinder screenDialogBinder, ScreenAdapter screenAdapter) {
        this.binder = screenDialogBinder;
        this.adapterTag = screenAdapter;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // Tag rows are matched by getId; tapping the pending row deselects it, leaving an empty id
        // that means no tag.
        if (binder.fragment.mTempTagId.equals(binder.fragment.screenTagList.get(position).getId())) {
            binder.fragment.mTempTagId = "";
            binder.fragment.mTempTagName = "";
        } else {
            binder.fragment.mTempTagId = binder.fragment.screenTagList.get(position).getId();
            // The tag label is the plain title, with no count suffix.
            binder.fragment.mTempTagName = binder.fragment.screenTagList.get(position).getTitle();
        }
        adapterTag.setSeletId(binder.fragment.mTempTagId);
    }
}
