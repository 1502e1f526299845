/*
 * Registers one default RestTemplate as a Spring bean so other components can inject it for HTTP
 * calls.
 */
package com.brimetix.common.core.config;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.web.client.RestTemplate;

@Configuration
public class RestTemplateConfig {

    @Bean
    public RestTemplate restTemplate() {
        return new RestTemplate();
    }
}
