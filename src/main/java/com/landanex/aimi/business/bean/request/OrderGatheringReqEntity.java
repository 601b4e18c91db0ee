package com.landanex.aimi.business.bean.request;

import java.io.Serializable;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class OrderGatheringReqEntity implements Serializable {
}
