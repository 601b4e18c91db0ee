/*
 * Declares an empty chain of nested Serializable classes with no fields, so any JSON read into
 * them keeps no data, since Gson skips unknown keys.
 */
package com.landanex.aimi.business.bean.dataBean;

import java.io.Serializable;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class TestBean implements Serializable {

    public static class DescBean implements Serializable {

        public static class LsBeanX implements Serializable {

            public static class LsBean implements Serializable {
            }
        }
    }
}
