/*
 * Runs after storage and camera permission is granted and posts the export request with the
 * fragment's current store and date filters; request type 1 sends the reply to the export branch
 * of the fragment's loadData.
 */
package com.landanex.aimi.module.marketing.fragment.treasure;

import android.text.TextUtils;

import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.shared.util.permission.xxPermissionListener;

import java.util.HashMap;
import java.util.Map;

class PermissionGrantedListener implements xxPermissionListener {

    final MarTreasureStatisticalClickListener listener;

    PermissionGrantedListener(MarTreasureStatisticalClickListener listener) {
        this.listener = listener;
    }


    @Override
    public void onPermissionGranted() {
        // Same filter keys as getRecord, but without the paging keys pfrom and pnum.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("groupid", listener.fragment.mGroupId);
        map.put("time", listener.fragment.mTimeId);
        if (!TextUtils.isEmpty(listener.fragment.mStartTime))
            map.put("stime", listener.fragment.mStartTime);
        if (!TextUtils.isEmpty(listener.fragment.mEndTime))
            map.put("dtime", listener.fragment.mEndTime);
        listener.fragment.mPresenter.executePostMap(listener.fragment.mActivity, UrlConstants.mTreasureGetCountLsExport(), map, 1);
    }
}
