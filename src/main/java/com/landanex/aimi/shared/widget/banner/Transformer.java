/*
 * Scales and fades each item linearly with the absolute offset GalleryLayoutManager passes, around
 * the item's own centre.
 */
package com.landanex.aimi.shared.widget.banner;

import android.view.View;

/**
 * Gallery page effect: the centred item is full size and the neighbours shrink (to 80%) and fade
 * slightly the further they are from the centre.
 */
public class Transformer implements GalleryLayoutManager.ItemTransformer {

    @Override
    public void transformItem(GalleryLayoutManager layoutManager, View item, float fraction) {
        // At fraction ±0.5 scale is 0.9 and alpha 0.85; at ±1 they bottom out at 0.8 and 0.7,
        // since the caller clamps the fraction.
        float scale = 1f - 0.2f * Math.abs(fraction);
        item.setPivotX(item.getWidth() / 2f);
        item.setPivotY(item.getHeight() / 2f);
        item.setScaleX(scale);
        item.setScaleY(scale);
        item.setAlpha(1f - 0.3f * Math.abs(fraction));
    }
}
