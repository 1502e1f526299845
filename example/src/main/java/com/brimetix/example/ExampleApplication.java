/*
 * Starts the example service. It turns on the ClickHouse wiring and Swagger, adds
 * DynamicDatasourceInterceptor to Spring MVC, and defines the DynamicDataSource that
 * ExampleController queries through. A request that passes the interceptor can select a target for
 * its thread. Calls made outside a request fall to the default ClickHouse source.
 */
package com.brimetix.example;

import com.brimetix.common.datasource.annotation.EnableClickHouse;
import com.brimetix.common.datasource.config.DynamicDataSource;
import com.brimetix.common.datasource.config.DynamicDatasourceInterceptor;
import com.brimetix.common.swagger.annotation.EnableBrimetixSwagger2;

import java.util.Collections;

import javax.sql.DataSource;

import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.annotation.Bean;
import org.springframework.jdbc.datasource.DriverManagerDataSource;
import org.springframework.web.servlet.config.annotation.InterceptorRegistry;
import org.springframework.web.servlet.config.annotation.WebMvcConfigurer;

/**
 * Example caller of the common modules: ClickHouse mapper, per-request routing and Swagger 2.
 */
@SpringBootApplication
@EnableClickHouse
@EnableBrimetixSwagger2
public class ExampleApplication implements WebMvcConfigurer {

    public static void main(String[] args) {
        SpringApplication.run(ExampleApplication.class, args);
    }

    @Override
    public void addInterceptors(InterceptorRegistry registry) {
        // Registered with no path patterns, so it runs for every handler request, /count and
        // /database included.
        registry.addInterceptor(new DynamicDatasourceInterceptor());
    }

    /**
     * Routes to the ClickHouse data source by default, and to the system database under key 1.
     */
    @Bean
    public DynamicDataSource dynamicDataSource(@Qualifier("clickHouseDataSource") DataSource clickHouseDataSource,
                                               @Value("${systemDatasource.url}") String systemUrl) {
        DynamicDataSource dataSource = new DynamicDataSource();
        dataSource.setDefaultTargetDataSource(clickHouseDataSource);
        // The key is the Integer 1, so a routing key must equal Integer 1, not "1" or 1L, to pick
        // this target. DriverManagerDataSource opens a new connection each time one is asked for,
        // and here it is given only the URL, with no username or password.
        dataSource.setTargetDataSources(Collections.<Object, Object>singletonMap(1, new DriverManagerDataSource(systemUrl)));
        return dataSource;
    }
}
