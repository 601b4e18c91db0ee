// Stand-in for SupportActivity (library Fragmentation, me.yokeyword), not served by any registry:
// only the members this app calls.
package me.yokeyword.fragmentation;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

/**
 * An activity whose back key first goes to its top fragment, then pops that fragment's container,
 * and finally reaches onBackPressedSupport.
 */
public class SupportActivity extends AppCompatActivity {

    /** Adds toFragment to containerId as the shown fragment, hiding what the container held. */
    public void loadRootFragment(int containerId, ISupportFragment toFragment) {
        Stacks.push(getSupportFragmentManager(), containerId, (Fragment) toFragment, null);
    }

    public <T extends ISupportFragment> T findFragment(Class<T> fragmentClass) {
        return Stacks.find(getSupportFragmentManager(), fragmentClass);
    }

    /** The last added fragment that is shown. */
    public ISupportFragment getTopFragment() {
        return (ISupportFragment) Stacks.topShown(getSupportFragmentManager());
    }

    /** Pops the shown top fragment of its container; with only a root left, closes the activity. */
    public void pop() {
        Fragment top = Stacks.topShown(getSupportFragmentManager());
        if (top == null || !Stacks.pop(getSupportFragmentManager(), top.getId())) {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        Fragment top = Stacks.topShown(getSupportFragmentManager());
        if (top != null) {
            if (((ISupportFragment) top).onBackPressedSupport()) {
                return;
            }
            if (Stacks.pop(getSupportFragmentManager(), top.getId())) {
                return;
            }
        }
        onBackPressedSupport();
    }

    /** Reached when no fragment took the back key and nothing is left to pop. */
    public void onBackPressedSupport() {
        // Here this method only finishes, because onBackPressed has already tried the pop. In
        // Fragmentation this method itself pops while more than one fragment is on the back stack
        // and finishes only otherwise, so an override that calls super acts differently here.
        finish();
    }
}
