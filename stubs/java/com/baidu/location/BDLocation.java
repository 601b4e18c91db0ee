// Stand-in for BDLocation (Baidu Location SDK), not served by any registry: only the members this
// app calls. This stand-in never has a fix, so every part of the address is null.
package com.baidu.location;

public class BDLocation {
    public String getAddrStr() {
        return null;
    }

    public String getCountry() {
        return null;
    }

    public String getProvince() {
        return null;
    }

    public String getCity() {
        return null;
    }

    public String getDistrict() {
        return null;
    }

    public String getStreet() {
        return null;
    }
}
