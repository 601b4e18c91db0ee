// Stand-in for LocationClientOption (Baidu Location SDK), not served by any registry: only the
// members this app calls.
package com.baidu.location;

public class LocationClientOption {
    boolean needAddress;

    public void setIsNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
    }
}
