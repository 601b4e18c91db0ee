/*
 * Checks and requests the location and phone-state permissions for SaleAddAddressActivity, and
 * calls its needLocation once they are held or granted. Permission results are matched by request
 * code 0.
 */
package com.landanex.aimi.module.sale.activity;

import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class SaleAddAddressActivityPermissionsDispatcher {
  static void needLocationWithCheck(com.landanex.aimi.module.sale.activity.SaleAddAddressActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_NEEDLOCATION)) {
      target.needLocation();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_NEEDLOCATION, REQUEST_NEEDLOCATION);
    }
  }

  static void onRequestPermissionsResult(com.landanex.aimi.module.sale.activity.SaleAddAddressActivity target,
      int requestCode, int[] grantResults) {
    switch (requestCode) {
      case REQUEST_NEEDLOCATION:
      // On targets below API 23, a permission that is still missing ends handling without calling
      // needLocation.
      if (target.getApplicationInfo().targetSdkVersion < 23 && !PermissionUtils.hasSelfPermissions(target, PERMISSION_NEEDLOCATION)) {
        return;
      }
      // needLocation runs only when the grant results show every requested permission granted. A
      // denial calls nothing from here.
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.needLocation();
      }
      break;
      default:
      break;
    }
  }

  private static final int REQUEST_NEEDLOCATION = 0;

  private static final String[] PERMISSION_NEEDLOCATION = new String[] {"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION", "android.permission.READ_PHONE_STATE"};

  private SaleAddAddressActivityPermissionsDispatcher() {
  }
}
