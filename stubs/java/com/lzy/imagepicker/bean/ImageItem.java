// Stand-in for ImageItem (library ImagePicker 0.6, jeasonlzy), not served by any registry: only
// the members this app calls.
package com.lzy.imagepicker.bean;

import java.io.Serializable;

/** One picked picture: its file path. */
public class ImageItem implements Serializable {
    public String path;
}
