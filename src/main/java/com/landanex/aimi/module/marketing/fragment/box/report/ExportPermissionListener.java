/*
 * Callback for the storage permission request started by an export tap; once permission is granted
 * it starts the export on the fragment the click listener holds.
 */
package com.landanex.aimi.module.marketing.fragment.box.report;

import com.landanex.aimi.shared.util.permission.xxPermissionListener;

class ExportPermissionListener implements xxPermissionListener {
        final ExportClickListener listener;

        ExportPermissionListener(ExportClickListener listener) {
            this.listener = listener;
        }

        @Override
        public void onPermissionGranted() {
            listener.fragment.exportReport();
        }
    }
