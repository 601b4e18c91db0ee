// Stand-in for BDAbstractLocationListener (Baidu Location SDK), not served by any registry: only
// the members this app overrides.
package com.baidu.location;

public abstract class BDAbstractLocationListener {
    public abstract void onReceiveLocation(BDLocation location);
}
