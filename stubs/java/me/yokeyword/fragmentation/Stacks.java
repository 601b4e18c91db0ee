// Part of the stand-in for Fragmentation (me.yokeyword), not served by any registry: the stack of
// fragments in one container, kept as the FragmentManager's add order.
package me.yokeyword.fragmentation;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

final class Stacks {
    private Stacks() {
    }

    /** Fragments added to the container, oldest first; the last one is the top. */
    static List<Fragment> inContainer(FragmentManager fm, int containerId) {
        List<Fragment> list = new ArrayList<>();
        for (Fragment f : fm.getFragments()) {
            if (f != null && f.getId() == containerId && f.isAdded() && !f.isRemoving()) {
                list.add(f);
            }
        }
        return list;
    }

    static Fragment top(FragmentManager fm, int containerId) {
        List<Fragment> list = inContainer(fm, containerId);
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }

    /** The last added fragment of the manager that is not hidden, in any container. */
    static Fragment topShown(FragmentManager fm) {
        List<Fragment> all = fm.getFragments();
        for (int i = all.size() - 1; i >= 0; i--) {
            Fragment f = all.get(i);
            if (f != null && f.isAdded() && !f.isHidden() && !f.isRemoving() && f instanceof ISupportFragment) {
                return f;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    static <T> T find(FragmentManager fm, Class<T> cls) {
        for (Fragment f : fm.getFragments()) {
            if (f != null && f.getClass() == cls && !f.isRemoving()) {
                return (T) f;
            }
        }
        return null;
    }

    /** Adds to on top of the container, hiding the fragments under it. */
    static void push(FragmentManager fm, int containerId, Fragment to, Fragment popped) {
        FragmentTransaction ft = fm.beginTransaction();
        for (Fragment f : inContainer(fm, containerId)) {
            if (f == popped) {
                ft.remove(f);
            } else if (!f.isHidden()) {
                ft.hide(f);
            }
        }
        // No back-stack entry is recorded here, so the stack is only the add order:
        // getBackStackEntryCount stays 0 and popBackStack undoes nothing. Fragmentation instead
        // adds each started fragment to the manager's back stack.
        ft.add(containerId, to, to.getClass().getName());
        commit(fm, ft);
        if (popped != null) {
            deliverResult(popped);
        }
    }

    /** Removes the fragments above keep (and keep itself when inclusive), hands their results on and shows the new top. */
    static boolean popAbove(FragmentManager fm, int containerId, Fragment keep, boolean inclusive) {
        List<Fragment> list = inContainer(fm, containerId);
        int at = list.indexOf(keep);
        if (at < 0) {
            return false;
        }
        int from = inclusive ? at : at + 1;
        if (from >= list.size() || from == 0) {
            return false;
        }
        List<Fragment> removed = list.subList(from, list.size());
        // Results reach their requesters before the fragment under them is shown again.
        for (int i = removed.size() - 1; i >= 0; i--) {
            deliverResult(removed.get(i));
        }
        FragmentTransaction ft = fm.beginTransaction();
        for (Fragment f : removed) {
            ft.remove(f);
        }
        ft.show(list.get(from - 1));
        commit(fm, ft);
        return true;
    }

    /** Pops the top of the container; false when only the root is left. */
    static boolean pop(FragmentManager fm, int containerId) {
        List<Fragment> list = inContainer(fm, containerId);
        if (list.size() < 2) {
            return false;
        }
        return popAbove(fm, containerId, list.get(list.size() - 2), false);
    }

    static void commit(FragmentManager fm, FragmentTransaction ft) {
        ft.commitAllowingStateLoss();
        try {
            fm.executePendingTransactions();
        } catch (IllegalStateException busy) {
            // Called while the manager runs other transactions: this one runs right after them.
        }
    }

    private static void deliverResult(Fragment removed) {
        if (removed instanceof SupportFragment) {
            SupportFragment f = (SupportFragment) removed;
            ISupportFragment requester = f.requester;
            if (requester != null) {
                f.requester = null;
                Bundle data = f.resultData;
                requester.onFragmentResult(f.requestCode, f.resultCode, data == null ? new Bundle() : data);
            }
        }
    }
}
