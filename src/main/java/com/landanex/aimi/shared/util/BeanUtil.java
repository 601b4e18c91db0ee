package com.landanex.aimi.shared.util;

import com.google.gson.Gson;

/**
 * 实体转换。
 */
public class BeanUtil {
	/**
	 * 实体转换，将A类型的bean转换成B类型的bean。
	 * @param aBean 需要转换的对象。
	 * @param bClass 目标对象。
	 * @return 转换后的bean。
	 */
	public static <T> T  objectConvert(Object aBean, Class<T> bClass) {
		//通过中转Json来解决，借助Gson。
		Gson gson = new Gson();
		// Fields are matched by JSON name. The target gets only same-named fields with compatible
		// types; the rest keep their defaults.
		return gson.fromJson(gson.toJson(aBean), bClass);
	}
}
