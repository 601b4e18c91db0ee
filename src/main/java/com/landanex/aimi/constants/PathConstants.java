package com.landanex.aimi.constants;

import com.landanex.aimi.shared.util.CommonUtils;

/**
 * 路径常用常量封装类
 */
public class PathConstants {
    //下载海报路径
    public final static String down_poster_path = CommonUtils.getExternalPath2() + "/landanex/poster/";
}
