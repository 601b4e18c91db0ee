// Stand-in for listener.OnItemClickListener (library PictureSelector v2, LuckSiege), not served by
// any registry: only the members this app calls. The app passes this v2 listener where its picture
// adapters take the v3 interfaces.OnItemClickListener, so it extends that one.
package com.luck.picture.lib.listener;

public interface OnItemClickListener extends com.luck.picture.lib.interfaces.OnItemClickListener {
}
