package com.brimetix.common.datasource;

import com.brimetix.common.datasource.config.DruidDataSourceProperties;
import com.brimetix.common.datasource.config.ckickhouse.ClickHouseProperties;

import org.springframework.boot.context.properties.EnableConfigurationProperties;

/**
 * 启动自动装配类
 *
 */
@EnableConfigurationProperties({DruidDataSourceProperties.class, ClickHouseProperties.class})
public class DataSourceAutoConfiguration {
}
