// Stand-in for NewbieGuide (library NewbieGuide), not served by any registry: only the members this app calls.
package com.app.hubert.guide;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.app.hubert.guide.core.Builder;

/** Entry point: a guide builder for a screen, and the reset of a guide's shown count. */
public final class NewbieGuide {
    private NewbieGuide() {
    }

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    public static Builder with(Fragment fragment) {
        return new Builder(fragment.requireActivity());
    }

    /** Forgets how often the guide with this label was shown, so it shows again. */
    public static void resetLabel(Context context, String label) {
        Builder.prefs(context).edit().remove(label).apply();
    }
}
