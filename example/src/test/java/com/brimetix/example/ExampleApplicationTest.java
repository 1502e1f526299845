/*
 * Boots the whole example on a random port against a live ClickHouse server. It checks the mapper,
 * the per-request routing and its cleanup, and the Swagger document.
 */
package com.brimetix.example;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;

import com.brimetix.common.datasource.support.DynamicDataSourceContextHolder;
import com.brimetix.example.mapper.CountMapper;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.web.server.LocalServerPort;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.web.client.RestTemplate;
import org.springframework.web.util.NestedServletException;

/** Runs against the ClickHouse server of application.yml. */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
@AutoConfigureMockMvc
class ExampleApplicationTest {
    @Autowired
    private CountMapper countMapper;
    @Autowired
    private ExampleController controller;
    @Autowired
    private MockMvc mockMvc;
    @Autowired
    private RestTemplate restTemplate;
    @LocalServerPort
    private int port;

    @Test
    void mapperCountsOnClickHouse() {
        // numbers(42) has 42 rows, so the count equals its argument.
        assertEquals(42L, countMapper.count(42));
    }

    @Test
    void requestRoutesToKeyOneAndClearsItAfter() throws Exception {
        // Called directly, the controller skips the interceptor, so no key is set and the default
        // ClickHouse source reports its database, default.
        assertEquals("default", controller.database());
        // Through MockMvc the interceptor runs and routes to key 1, whose connection reports
        // system.
        mockMvc.perform(get("/database")).andExpect(content().string("system"));
        // MockMvc runs the request on the test thread, so a key left behind would be visible here.
        assertNull(DynamicDataSourceContextHolder.getDataSourceType());
        // A negative n makes the request fail, and the key must still be cleared on that failing
        // path.
        assertThrows(NestedServletException.class, () -> mockMvc.perform(get("/count").param("n", "-1")));
        assertNull(DynamicDataSourceContextHolder.getDataSourceType());
    }

    @Test
    void restTemplateFetchesApiDocsListingTheEndpoints() {
        // Goes through the embedded server on the real port rather than through MockMvc.
        String docs = restTemplate.getForObject("http://localhost:" + port + "/v2/api-docs", String.class);
        assertTrue(docs.contains("\"swagger\":\"2.0\""));
        assertTrue(docs.contains("\"/count\"") && docs.contains("\"/database\""));
    }
}
