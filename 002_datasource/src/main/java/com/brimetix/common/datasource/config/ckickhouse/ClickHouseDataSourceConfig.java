/*
 * Builds a Druid connection pool for ClickHouse from ClickHouseProperties and a MyBatis-Plus
 * session factory bound to it. MapperScanner then registers mappers from the configured base
 * packages against that factory. The properties come in through the constructor and are read when
 * each bean is created.
 */
package com.brimetix.common.datasource.config.ckickhouse;

import com.alibaba.druid.pool.DruidDataSource;
import com.baomidou.mybatisplus.extension.spring.MybatisSqlSessionFactoryBean;
import com.brimetix.common.datasource.mapperRegister.MapperScanner;

import javax.sql.DataSource;

import org.apache.ibatis.session.SqlSessionFactory;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.core.io.support.PathMatchingResourcePatternResolver;

/**
 * ClickHouse 数据库连接
 *
 */
@Configuration
@MapperScanner(basePackages = "${clickHouseDatasource.basePackages}", sqlSessionFactoryRef = "clickHouseSqlSessionFactory")
public class ClickHouseDataSourceConfig {
    private final ClickHouseProperties clickHouseProperties;

    @Bean(name = "clickHouseDataSource")
    public DataSource clickHouseDataSource() {
        DruidDataSource dataSource = new DruidDataSource();
        // Only the driver, credentials and URL are set, so every other pool setting keeps Druid's
        // default.
        dataSource.setDriverClassName(clickHouseProperties.getDriverClassName());
        dataSource.setUsername(clickHouseProperties.getUsername());
        dataSource.setPassword(clickHouseProperties.getPassword());
        dataSource.setUrl(clickHouseProperties.getUrl());
        return dataSource;
    }

    @Bean("clickHouseSqlSessionFactory")
    public SqlSessionFactory clickHouseSqlSessionFactory() throws Exception {
        // The resolver accepts wildcard patterns such as classpath*:, so one mapper location
        // string can match many XML files.
        PathMatchingResourcePatternResolver resolver = new PathMatchingResourcePatternResolver();
        MybatisSqlSessionFactoryBean sqlSessionFactory = new MybatisSqlSessionFactoryBean();
        // 指定xml文件位置
        sqlSessionFactory.setMapperLocations(resolver.getResources(clickHouseProperties.getMapperLocations()));
        sqlSessionFactory.setConfigLocation(resolver.getResource(clickHouseProperties.getConfigLocation()));
        // In a @Configuration class this call goes through the Spring proxy and returns the
        // registered clickHouseDataSource bean instead of opening a second pool.
        sqlSessionFactory.setDataSource(clickHouseDataSource());
        // getObject builds the factory from the settings above, and any failure while doing so
        // surfaces as the declared Exception.
        return sqlSessionFactory.getObject();
    }

    public ClickHouseDataSourceConfig(ClickHouseProperties clickHouseProperties) {
        this.clickHouseProperties = clickHouseProperties;
    }
}
