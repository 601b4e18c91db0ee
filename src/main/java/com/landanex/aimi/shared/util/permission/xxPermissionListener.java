/*
 * A single-callback contract; implementers put their post-permission work in onPermissionGranted.
 */
package com.landanex.aimi.shared.util.permission;

/**
 * Called by XXPermissionsUtil once every permission of the request is granted.
 */
public interface xxPermissionListener {
    void onPermissionGranted();
}
