// Stand-in for CropImageView (library ImagePicker 0.6, jeasonlzy), not served by any registry:
// only the members this app calls (the crop shape).
package com.lzy.imagepicker.view;

public final class CropImageView {
    private CropImageView() {
    }

    /** Shape of the cropped picture. */
    public enum Style {
        RECTANGLE, CIRCLE
    }
}
