/*
 * Exposes two GET endpoints. /count asks CountMapper for a row count. /database runs ClickHouse's
 * currentDatabase() through a JdbcTemplate over the DynamicDataSource, so its answer shows which
 * target the current routing key picked.
 */
package com.brimetix.example;

import com.brimetix.common.datasource.config.DynamicDataSource;
import com.brimetix.example.mapper.CountMapper;

import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class ExampleController {
    private final CountMapper countMapper;
    private final JdbcTemplate dynamicJdbcTemplate;

    public ExampleController(CountMapper countMapper, DynamicDataSource dynamicDataSource) {
        this.countMapper = countMapper;
        // The template asks the routing source for a connection on each query, so every call
        // follows the key current on its own thread.
        this.dynamicJdbcTemplate = new JdbcTemplate(dynamicDataSource);
    }

    /** How many rows numbers(n) has, counted by ClickHouse. */
    @GetMapping("/count")
    public Long count(@RequestParam long n) {
        return countMapper.count(n);
    }

    /** The database that a connection from the DynamicDataSource is on. */
    @GetMapping("/database")
    public String database() {
        return dynamicJdbcTemplate.queryForObject("SELECT currentDatabase()", String.class);
    }
}
