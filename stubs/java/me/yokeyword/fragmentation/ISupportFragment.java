// Stand-in for ISupportFragment (library Fragmentation, me.yokeyword), not served by any registry:
// only the members this app calls.
package me.yokeyword.fragmentation;

import android.os.Bundle;

/**
 * A fragment that can be started, popped and given results by {@link SupportFragment} and
 * {@link SupportActivity}.
 */
public interface ISupportFragment {
    /** Launch modes for start(to, mode): always add, skip if already on top, bring an existing one back. */
    int STANDARD = 0;
    int SINGLETOP = 1;
    int SINGLETASK = 2;

    int RESULT_CANCELED = 0;
    int RESULT_OK = -1;

    void setFragmentResult(int resultCode, Bundle bundle);

    void onFragmentResult(int requestCode, int resultCode, Bundle data);

    void onLazyInitView(Bundle savedInstanceState);

    void onSupportVisible();

    void onSupportInvisible();

    boolean onBackPressedSupport();
}
