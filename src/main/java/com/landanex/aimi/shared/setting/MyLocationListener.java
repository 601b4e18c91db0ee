/*
 * Receives location results from the location SDK and passes province, city, district and street
 * on to a single addrCallback. Every result is logged. The callback runs only when one has been
 * set and CommonUtils.isEmpty does not report the province as empty, so a fix without province
 * data reaches no caller.
 */
package com.landanex.aimi.shared.setting;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.LogUtil;

public class MyLocationListener extends BDAbstractLocationListener {

    public addrCallback callback;

    @Override
    public void onReceiveLocation(BDLocation location) {
        String addr = location.getAddrStr();    //获取详细地址信息
        String country = location.getCountry();    //获取国家
        LogUtil.i("onReceiveLocation","province:"+location.getProvince()+" city:"+location.getCity()+" district:"+location.getDistrict()+" street:"+location.getStreet()+" addr:"+location.getAddrStr());
        if(callback != null && !CommonUtils.isEmpty(location.getProvince())){
            callback.addrStr(location.getProvince(),location.getCity(),location.getDistrict(),location.getStreet());
        }
    }

    public void setCallback(addrCallback callback) {
        this.callback = callback;
    }

    public interface addrCallback{
        /**
         * @param province 省份
         * @param city	City
         * @param district 区/县
         * @param street 街道
         */
        void addrStr(String province, String city, String district, String street);
    }
}
