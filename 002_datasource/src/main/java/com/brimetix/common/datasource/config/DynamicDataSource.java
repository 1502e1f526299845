/*
 * Routes each connection request to the target data source whose key is stored for the current
 * thread in DynamicDataSourceContextHolder.
 */
package com.brimetix.common.datasource.config;

import com.brimetix.common.datasource.support.DynamicDataSourceContextHolder;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.jdbc.datasource.lookup.AbstractRoutingDataSource;

public class DynamicDataSource extends AbstractRoutingDataSource {
    private static final Logger log = LoggerFactory.getLogger(DynamicDataSource.class);

    @Override
    protected Object determineCurrentLookupKey() {
        return DynamicDataSourceContextHolder.getDataSourceType();
    }
}
