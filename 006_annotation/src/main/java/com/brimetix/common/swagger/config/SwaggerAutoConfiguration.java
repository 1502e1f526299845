/*
 * Turns on springfox Swagger 2 and registers one Docket with default settings, which serves the
 * JSON at /v2/api-docs that the example test reads.
 */
package com.brimetix.common.swagger.config;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

import springfox.documentation.spi.DocumentationType;
import springfox.documentation.spring.web.plugins.Docket;
import springfox.documentation.swagger2.annotations.EnableSwagger2;

/**
 * Swagger2 文档配置, imported by @EnableBrimetixSwagger2
 */
@Configuration
@EnableSwagger2
public class SwaggerAutoConfiguration {

    @Bean
    public Docket docket() {
        // Documents every controller of the application.
        return new Docket(DocumentationType.SWAGGER_2);
    }
}
