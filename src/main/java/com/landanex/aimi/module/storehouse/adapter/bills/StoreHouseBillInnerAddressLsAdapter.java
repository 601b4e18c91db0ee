/*
 * Renders each address entry of a bill as a card: a numbered unit heading with the unit name, the
 * full region path or district plus street, any extra addresses, and a contact line. The order
 * type given to the constructor picks the heading word. The unit name is taken from customer info
 * if present, else from supplier info, and each optional line is hidden when it would be empty.
 */
package com.landanex.aimi.module.storehouse.adapter.bills;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.storehouse.StoreHouseAddressInfoEntity;
import com.landanex.aimi.business.bean.response.storehouse.StoreHouseCustomerInfoEntity;
import com.landanex.aimi.shared.util.CommonUtils;

import java.util.List;

/**
 * 附加单位列表
 */
public class StoreHouseBillInnerAddressLsAdapter extends BaseQuickAdapter<StoreHouseAddressInfoEntity,
        BaseViewHolder> {

    private String mOrderType;

    /**
     * 收货 反而是收货单位
     * 入库 反而是来货单位
     */
    public StoreHouseBillInnerAddressLsAdapter(List<StoreHouseAddressInfoEntity> data, String orderType) {
        super(R.layout.item_storehouse_merge_order_address_layout, data);
        mOrderType = orderType;

    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, StoreHouseAddressInfoEntity item, int position) {
        String order_type = mOrderType;
        String orderTxt = "";
        // Type "1" gives 收货单位 and "2" gives 来货单位, numbered from 1 by position; any other type
        // leaves the heading empty. Example: position 0 with type "2" gives "来货单位1：".
        if (order_type.equals("1")) {
            //收货 反而是收货单位
            orderTxt = "收货单位" + (position + 1) + "：";
        } else if (order_type.equals("2")) {
            //入库 反而是来货单位
            orderTxt = "来货单位" + (position + 1) + "：";
        }

        //收货单位信息
        String allNameStr = "暂无";
        StoreHouseCustomerInfoEntity customer_info = null;
        // Customer info wins over supplier info when both are set.
        if (item.getCustomer_info() != null) {
            customer_info = item.getCustomer_info();

        } else if (item.getSupper_info() != null) {
            customer_info = item.getSupper_info();
        }

        if (customer_info != null) {
            String str = CommonUtils.setEmptyStr(customer_info.getName()) + "  " + CommonUtils.setEmptyStr
                    (customer_info.getCompany());
            // allNameStr keeps "暂无" when the joined name and company contain nothing but spaces.
            if (!TextUtils.isEmpty(str.replace(" ", ""))) {
                allNameStr = str;
            }
        }

        //总地址
        String companyAddress = "";
        //拼接的地址
        StringBuilder address_ls_all = new StringBuilder();
        // With a region list, the parts are joined with " > " and the text is cut before the last
        // ">". For ["A","B"] the builder holds "A > B > " and companyAddress becomes "A > B ".
        if (item.getDistrict_ls() != null && item.getDistrict_ls().size() > 0) {
            for (String address : item.getDistrict_ls()) {
                address_ls_all.append(address).append(" > ");
            }
            String s = address_ls_all.toString();
            companyAddress = address_ls_all.toString().substring(0, s.lastIndexOf(">"));

        } else {
            // Without a region list, district and street are joined with no separator.
            address_ls_all.append(item.getDistrict()).append(item.getAddress());
            companyAddress = address_ls_all.toString();

        }

        //其它地址
        StringBuilder otherAddLs = new StringBuilder();
        // Extra addresses are numbered from 1 and run together with no separator, for example
        // "1.X2.Y".
        if (item.getAddress_ls() != null && item.getAddress_ls().size() > 0) {
            for (int i = 0; i < item.getAddress_ls().size(); i++) {
                otherAddLs.append((i + 1) + ".").append(item.getAddress_ls().get(i));
            }

        }

        //联系人信息
        String nameDetail = CommonUtils.setEmptyStr(item.getAddressee()) +
                "  " + CommonUtils.setEmptyStr(item
                .getCellphone());

        // The unit line is always shown. The address and extra-address lines are hidden when
        // empty, and the contact line is hidden when it holds only spaces.
        helper
                .setText(R.id.item_unit_info_tv, orderTxt + allNameStr)
                //地址
                .setVisible(R.id.item_address_tv,!TextUtils.isEmpty(companyAddress))
                .setText(R.id.item_address_tv,CommonUtils.setEmptyStr(companyAddress))
                //附加地址
                .setVisible(R
                        .id
                        .item_address_line_tv,!TextUtils.isEmpty(otherAddLs.toString()))
                .setText(R.id.item_address_line_tv, CommonUtils.setEmptyStr(otherAddLs.toString()))
                //收货人信息
                .setVisible(R.id.item_customer_info_tv,!TextUtils.isEmpty(nameDetail.replace(" ",
                        "")))
                .setText(R.id.item_customer_info_tv, nameDetail);
    }
}
