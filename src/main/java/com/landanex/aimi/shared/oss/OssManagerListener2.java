/*
 * Upload callback that also returns the tabId, goodsId and position passed to uploadFile2.
 */
package com.landanex.aimi.shared.oss;

/**
 * 专门为添加二级选择图用
 */
public interface OssManagerListener2 {
    void onFailure(String path, String msg);

    void onSuccess(String file, String url, String tabId, String goodsId, String position);
}
