/*
 * Click listener for the skip text that forwards the tap to the guide screen's doNext routing.
 */
package com.landanex.aimi.module.splash;

import android.view.View;

class SkipClickListener implements View.OnClickListener {
    final ViewPagerActivity activity;

    SkipClickListener(ViewPagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.doNext();
    }
}
