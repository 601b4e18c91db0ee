/*
 * Shows a province-and-city picker built from the "province.json" asset and hands the chosen pair
 * to a caller's listener. getAddress first parses the asset into static lists: provinces, the
 * cities of each province, and the areas of each city. It then builds the picker over the first
 * two levels and shows it. The lists and the last picked text are static, so every call and every
 * picker shares them.
 */
package com.landanex.aimi.shared.util;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.landanex.aimi.business.bean.dataBean.JsonBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

/**
 * 省级地址选择
 */

public class AddressUtil {

    private static String mAddressStr;      //返回的地址
    private static List<JsonBean> options1Items = new ArrayList<>();
    private static ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private static ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();

    /**
     * The province and city the user picks reach the listener, the same listener type as
     * DialogUtils.showSelectAddressDialog's; district and street are empty.
     */
    public static String getAddress(Context context, DialogUtils.OnAddressConfirmListenter listener) {

        // The lists must be filled before setPicker reads them in showPickerView.
        initJsonData(context);

        // show() does not wait for the user. This returns whatever an earlier selection stored, or
        // null before any pick; the new pick reaches the listener.
        mAddressStr = showPickerView(context, listener);

        return mAddressStr;
    }

    private static String showPickerView(Context context, DialogUtils.OnAddressConfirmListenter listener) {// 弹出选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String province = options1Items.size() > 0 ? options1Items.get(options1).getPickerViewText() : "";
                // options2Items is indexed by province position, so its order must match
                // options1Items; picking province 0 and city 2 gives the third city of the first
                // province. A province with no cities gives an empty city.
                String city = options2Items.size() > 0 && options2Items.get(options1).size() > 0 ? options2Items.get(options1).get(option2) : "";
                // Province and city are joined with no separator, so a province "A" and a city "B"
                // give "AB".
                mAddressStr = province + city ;
                // District and street reach the listener as empty strings because this picker has
                // only two levels.
                listener.onConfirm(province, city, "", "");
            }
        }).setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(20)
                .build();
        // Only provinces and cities are given to the picker, so it shows two wheels.
        pvOptions.setPicker(options1Items, options2Items);//二级选择器
        pvOptions.show();

        return mAddressStr;
    }


    private static void initJsonData(Context context) {//解析数据

        // GetJsonDataUtil supplies the asset text; if parseData fails, it yields an empty list and
        // the picker has no rows.
        String JsonData = new GetJsonDataUtil().getJson(context, "province.json");//获取assets目录下的json文件数据

        ArrayList<JsonBean> jsonBean = parseData(JsonData);//用Gson 转成实体

        /**
         * 添加省份数据
         *
         * 注意：如果是添加的JavaBean实体，则实体类需要实现 IPickerViewData 接口，
         * PickerView会通过getPickerViewText方法获取字符串显示出来。
         */
        options1Items = jsonBean;

        // For each province this builds a list of city names and, in the same order, one list of
        // areas per city, so options2Items.get(p).get(c) and options3Items.get(p).get(c) refer to
        // the same city.
        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<String> cityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> province_AreaList = new ArrayList<>();//该省的所有地区列表（第三级）

            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                String cityName = jsonBean.get(i).getCityList().get(c).getName();
                cityList.add(cityName);


                ArrayList<String> City_AreaList = new ArrayList<>();//该城市的所有地区列表

                City_AreaList.addAll(jsonBean.get(i).getCityList().get(c).getArea());
                province_AreaList.add(City_AreaList);//添加该省所有地区数据
            }

            /**
             * 添加城市数据
             */
            options2Items.add(cityList);

            /**
             * 添加地区数据
             */
            options3Items.add(province_AreaList);
        }
    }

    /**
     * Each array element is turned back into JSON text and mapped to JsonBean by Gson. Any
     * exception, including one from a null or malformed string or from a non-object element, ends
     * the loop, and the beans parsed so far are returned.
     */
    public static ArrayList<JsonBean> parseData(String result) {//Gson 解析
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                JsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return detail;
    }
}
