/*
 * Declares an empty public class with no fields or methods, so its instances carry no data.
 */
package com.landanex.aimi.business.bean.response.memberlevel;

public class MemberLevalRecordResEntity   {
}
