// Stand-in for interfaces.OnItemClickListener (library PictureSelector, LuckSiege), not served by any
// registry: only the members this app calls.
package com.luck.picture.lib.interfaces;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(View v, int position);
}
