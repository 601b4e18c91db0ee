/*
 * Each ck_permission method builds its permission list and calls request(), which filters out what
 * is already granted with missing(). When something is missing, a FragmentActivity whose state is
 * not yet saved gets a RequestFragment that asks, receives the answer and calls the listener. Any
 * other activity gets a plain ActivityCompat request with REQUEST_CODE, whose answer goes to the
 * activity and not to the listener. storage() picks the storage permission set from the Android
 * version.
 */
package com.landanex.aimi.shared.util.permission;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.landanex.aimi.shared.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Runtime permission checks before storage, camera, contacts and location work. The listener runs
 * at once when everything is granted; otherwise the missing permissions are asked for and the
 * listener runs when the user grants them all, approximate location counting for precise (on a
 * FragmentActivity, through a small headless fragment that receives the answer). A refusal shows
 * a toast and the listener does not run.
 */
public class XXPermissionsUtil {

    /**
     * RequestFragment ignores results carrying any other request code.
     */
    public static final int REQUEST_CODE = 0x5a1;

    private static final String FRAGMENT_TAG = "xx_permission_request";

    /** Storage before Android 13; from 13 on shared pictures are read with READ_MEDIA_IMAGES. */
    static String[] storage() {
        if (Build.VERSION.SDK_INT >= 33) {
            return new String[]{"android.permission.READ_MEDIA_IMAGES"};
        }
        return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    }

    public static void ck_permission_storage(Activity activity, xxPermissionListener listener) {
        request(activity, listener, storage());
    }

    public static void ck_permission_storage_camera(Activity activity, xxPermissionListener listener) {
        List<String> list = new ArrayList<>();
        for (String p : storage()) {
            list.add(p);
        }
        // Camera is asked together with storage, so one request covers both and the listener needs
        // all of them.
        list.add(Manifest.permission.CAMERA);
        request(activity, listener, list.toArray(new String[0]));
    }

    public static void ck_permission_contacts(Activity activity, xxPermissionListener listener) {
        request(activity, listener, Manifest.permission.READ_CONTACTS);
    }

    public static void ck_permission_location(Activity activity, xxPermissionListener listener) {
        // Both location permissions are asked; the user may grant only approximate location, which
        // RequestFragment still counts as granted.
        request(activity, listener, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /** The permissions of the list not yet granted to the app. */
    public static List<String> missing(Activity activity, String... permissions) {
        List<String> missing = new ArrayList<>();
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(activity, p) != PackageManager.PERMISSION_GRANTED) {
                missing.add(p);
            }
        }
        return missing;
    }

    public static void request(Activity activity, xxPermissionListener listener, String... permissions) {
        // A null activity or listener makes the call do nothing, not even a toast.
        if (activity == null || listener == null) {
            return;
        }
        List<String> missing = missing(activity, permissions);
        if (missing.isEmpty()) {
            listener.onPermissionGranted();
            return;
        }
        // Only the missing permissions are asked: with storage granted,
        // ck_permission_storage_camera asks for CAMERA alone.
        String[] asked = missing.toArray(new String[0]);
        if (activity instanceof FragmentActivity) {
            FragmentManager fm = ((FragmentActivity) activity).getSupportFragmentManager();
            // A fragment is only added while the state is not saved; after onSaveInstanceState the
            // plain request below is used instead.
            if (!fm.isStateSaved()) {
                RequestFragment fragment = new RequestFragment();
                fragment.listener = listener;
                fragment.permissions = asked;
                fm.beginTransaction().add(fragment, FRAGMENT_TAG).commitAllowingStateLoss();
                return;
            }
        }
        // The listener is not kept on this path.
        ActivityCompat.requestPermissions(activity, asked, REQUEST_CODE);
    }

    /**
     * Asks for the permissions when attached, hands a full grant (approximate location counting for
     * precise) to the listener and removes itself.
     */
    public static class RequestFragment extends Fragment {
        xxPermissionListener listener;
        String[] permissions;

        @Override
        public void onCreate(android.os.Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (permissions == null || listener == null) {
                // Re-created after a process restart: the listener is gone, nothing to report to.
                remove();
                return;
            }
            // Asked as soon as the fragment is created, so adding it is enough to start the
            // request.
            requestPermissions(permissions, REQUEST_CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] perms, @NonNull int[] grantResults) {
            super.onRequestPermissionsResult(requestCode, perms, grantResults);
            if (requestCode != REQUEST_CODE) {
                return;
            }
            // An empty result, which the system gives when the request is cancelled, counts as
            // refused.
            boolean all = grantResults.length > 0;
            for (int i = 0; i < grantResults.length; i++) {
                // A refused precise location still passes when approximate is granted: perms
                // {FINE, COARSE} with results {DENIED, GRANTED} give all = true.
                all &= grantResults[i] == PackageManager.PERMISSION_GRANTED
                        || Manifest.permission.ACCESS_FINE_LOCATION.equals(perms[i]) && getContext() != null
                        && ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
            }
            xxPermissionListener l = listener;
            // The fragment is removed in both outcomes, after the listener has been taken from it.
            remove();
            if (all && l != null) {
                l.onPermissionGranted();
            } else {
                ToastUtil.error("权限被拒绝，请在设置中开启");
            }
        }

        private void remove() {
            if (isAdded() && !getParentFragmentManager().isStateSaved()) {
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
        }
    }
}
