/*
 * Makes the second key phrase of the privacy dialog tappable: a tap opens the about web screen
 * with code 4, and the phrase is drawn without an underline.
 */
package com.landanex.aimi.module.splash;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.landanex.aimi.module.setting.activity.about.AboutLandaNexWebActivity;

class SecondLinkSpan extends ClickableSpan {
    final ViewPagerActivity activity;

    SecondLinkSpan(ViewPagerActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View widget) {
        AboutLandaNexWebActivity.start(activity,4);
    }

    /**
     * Super is not called, so the default link colour is not applied and the colour comes from the
     * separate foreground span.
     */
    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setUnderlineText(false);
    }


}
