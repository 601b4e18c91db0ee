// Stand-in for OnLayoutInflatedListener (library NewbieGuide), not served by any registry: only the members this app calls.
package com.app.hubert.guide.listener;

import android.view.View;

import com.app.hubert.guide.core.Controller;

/** Called after a guide page's layout was inflated, with the controller that shows it. */
public interface OnLayoutInflatedListener {
    void onLayoutInflated(View view, Controller controller);
}
