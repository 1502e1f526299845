/*
 * Keeps one data source key per thread. The interceptor sets and clears it around each request,
 * and DynamicDataSource reads it when choosing a connection.
 */
package com.brimetix.common.datasource.support;

public final class DynamicDataSourceContextHolder {
    /**
     * A thread that has not set a key gets null back, which makes the routing data source use its
     * default target.
     */
    private static final ThreadLocal<Integer> CONTEXT_HOLDER = new ThreadLocal<>();

    /**
     * 主要是将数据库源的key作为参数进行传入
     *
     * @param dataSourceType 数据库源类型
     */
    public static void setDataSourceType(Integer dataSourceType){
        CONTEXT_HOLDER.set(dataSourceType);
    }

    /**
     * 获取当前使用数据库源
     *
     * @return DataSourceType
     */
    public static Integer getDataSourceType(){
        return CONTEXT_HOLDER.get();
    }

    /**
     * 清理当前数据库源
     */
    public static void clearDataSourceType() {
        CONTEXT_HOLDER.remove();
    }

    /**
     *  工具类不可实例化
     */
    private DynamicDataSourceContextHolder(){
        throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
    }

}
