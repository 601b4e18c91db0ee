// Stand-in for listener.OnItemClickListener (library PictureSelector, LuckSiege), not served by any
// registry: only the members this app calls.
package com.luck.picture.lib.listener;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(View v, int position);
}
