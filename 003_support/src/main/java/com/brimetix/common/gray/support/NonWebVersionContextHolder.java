/*
 * Holds a gray-release version per thread for code outside web requests; callers set it, read it
 * later on that thread, then clear it.
 */
package com.brimetix.common.gray.support;

import com.alibaba.ttl.TransmittableThreadLocal;

/**
 * <p>
 * 非web环境，本地没有 header 信息，直接设置版本
 * </p>
 */
public final class NonWebVersionContextHolder {

    /**
     * TransmittableThreadLocal also passes the value to tasks run in TTL-wrapped thread pools.
     */
    private static final ThreadLocal<String> THREAD_LOCAL_VERSION = new TransmittableThreadLocal<>();

    /**
     * 设置本地灰度版本
     */
    public static void setVersion(String version) {
        THREAD_LOCAL_VERSION.set(version);
    }

    /**
     * 获取本地灰度版本号
     */
    public static String getVersion() {
        return THREAD_LOCAL_VERSION.get();
    }

    /**
     * 清除本地灰度版本号
     */
    public static void clear() {
        // Without this, a reused pooled thread keeps the previous version.
        THREAD_LOCAL_VERSION.remove();
    }

    private NonWebVersionContextHolder() {
        throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
    }
}
