/*
 * Maps an answer whose data object holds one PrinterInfoEntity under printer_info, reached as
 * getData().getPrinter_info(). Either step is null when its key is absent.
 */
package com.landanex.aimi.business.bean.response.base.print;

import java.io.Serializable;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class PrintInfoEntity implements Serializable {
    private PrintInfoEntity.DataBean data;

    public PrintInfoEntity.DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private PrinterInfoEntity printer_info;

        public PrinterInfoEntity getPrinter_info() {
            return printer_info;
        }
    }
}
