package com.brimetix.common.datasource.config;

import org.springframework.boot.context.properties.ConfigurationProperties;

/**
 * Druid 连接池配置 (spring.datasource.druid)
 */
@ConfigurationProperties(prefix = "spring.datasource.druid")
public class DruidDataSourceProperties {
}
