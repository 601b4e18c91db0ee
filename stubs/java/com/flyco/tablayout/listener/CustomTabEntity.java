// Stand-in for CustomTabEntity (library FlycoTabLayout), not served by any registry: only the members this app calls.
package com.flyco.tablayout.listener;

/** One tab of a CommonTabLayout: its title and its selected/unselected icon resources (0 = none). */
public interface CustomTabEntity {
    String getTabTitle();

    int getTabSelectedIcon();

    int getTabUnselectedIcon();
}
