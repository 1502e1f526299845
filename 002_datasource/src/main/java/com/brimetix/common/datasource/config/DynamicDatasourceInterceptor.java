/*
 * Sets the routing key before each web request's handler runs and clears it once the request
 * completes, so DynamicDataSource resolves key 1 for queries made during handling.
 */
package com.brimetix.common.datasource.config;

import com.brimetix.common.datasource.support.DynamicDataSourceContextHolder;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.lang.Nullable;
import org.springframework.stereotype.Component;
import org.springframework.web.servlet.HandlerInterceptor;

/**
 *
 * 动态数据源拦截器
 *
 */
@Component
public class DynamicDatasourceInterceptor implements HandlerInterceptor {
    private static final Logger log = LoggerFactory.getLogger(DynamicDatasourceInterceptor.class);

    @Override
    public boolean preHandle(HttpServletRequest request, HttpServletResponse response, Object handler) {
        DynamicDataSourceContextHolder.setDataSourceType(1);
        return true;
    }

    @Override
    public void afterCompletion(HttpServletRequest request, HttpServletResponse response, Object handler,
                                @Nullable Exception ex) {
        // Spring calls this even when the handler threw, so a reused servlet thread does not carry
        // the key into its next request.
        DynamicDataSourceContextHolder.clearDataSourceType();
    }
}
