/*
 * Holds the ClickHouse connection settings that Spring Boot binds from keys under the
 * clickhouse-datasource prefix, such as clickhouse-datasource.url. The binder fills each field
 * through its setter, so removing a setter stops that key from binding, and a key left out of the
 * configuration leaves its field null. All six values are kept as plain strings with no checks, so
 * whatever reads them through the getters gets the text exactly as configured, password included.
 */
package com.brimetix.common.datasource.config.ckickhouse;

import org.springframework.boot.context.properties.ConfigurationProperties;

/**
 * ClickHouse 连接配置, bound from the clickHouseDatasource settings.
 */
@ConfigurationProperties(prefix = "clickhouse-datasource")
public class ClickHouseProperties {
    private String driverClassName;
    private String url;
    private String username;
    private String password;
    private String mapperLocations;
    private String configLocation;

    public String getDriverClassName() {
        return driverClassName;
    }

    public void setDriverClassName(String driverClassName) {
        this.driverClassName = driverClassName;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getMapperLocations() {
        return mapperLocations;
    }

    public void setMapperLocations(String mapperLocations) {
        this.mapperLocations = mapperLocations;
    }

    public String getConfigLocation() {
        return configLocation;
    }

    public void setConfigLocation(String configLocation) {
        this.configLocation = configLocation;
    }
}
