/*
 * Root page of a module; a host activity implements OnFragmentOpenDrawerListener so that pages can
 * ask it to open the drawer.
 */
package com.landanex.aimi.shared.mvpframe.base;

/**
 * A module's main page, shown at the root of the home screen, whose menu button opens the home
 * screen's drawer.
 */
public class BaseMainFragment extends MySupportFragment {

    /** Implemented by the home screen: opens its navigation drawer. */
    public interface OnFragmentOpenDrawerListener {
        void onOpenDrawer();
    }
}
