package com.landanex.aimi.shared.network;

/**
 * <pre>
 * desc  : 网络检测的工具接口
 * </pre>
 */
public interface NetworkMonitor {
    /**
     * @return 是否有网络连接
     */
    boolean isConnected();
}
