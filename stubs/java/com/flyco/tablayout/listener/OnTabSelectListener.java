// Stand-in for OnTabSelectListener (library FlycoTabLayout), not served by any registry: only the members this app calls.
package com.flyco.tablayout.listener;

public interface OnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);
}
