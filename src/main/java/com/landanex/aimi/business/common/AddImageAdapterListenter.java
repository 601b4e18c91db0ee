package com.landanex.aimi.business.common;

/**
 * 添加图片 adapter 的监听
 */
public interface AddImageAdapterListenter {
    /**
     * Callback from an add-image adapter; each implementer defines type and position.
     */
    void addImage(int type, int position);
}
