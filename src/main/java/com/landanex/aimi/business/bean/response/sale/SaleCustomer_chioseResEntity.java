/*
 * Holds a status int and a data object whose only field is customer_name. Gson fills all of them,
 * and callers can only read them.
 */
package com.landanex.aimi.business.bean.response.sale;

import java.io.Serializable;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class SaleCustomer_chioseResEntity implements Serializable {
    private SaleCustomer_chioseResEntity.DataBean data;
    /**
     * status reads 0 when the key is absent, and callers cannot tell that apart from a 0 that was
     * sent.
     */
    private int status;

    public SaleCustomer_chioseResEntity.DataBean getData() {
        return data;
    }

    public int getStatus() {
        return status;
    }

    public static class DataBean implements Serializable {
        private String customer_name;

        public String getCustomer_name() {
            return customer_name;
        }
    }
}
