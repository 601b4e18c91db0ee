// Stand-in for OnMenuItemClickListener (library Kongzue DialogV3), not served by any registry:
// only the members this app calls.
package com.kongzue.dialog.interfaces;

/** A bottom menu entry was picked: its text and index in the given array. */
public interface OnMenuItemClickListener {
    void onClick(String text, int index);
}
