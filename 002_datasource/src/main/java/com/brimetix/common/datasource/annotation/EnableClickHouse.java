/*
 * Annotation for a configuration type that imports ClickHouseDataSourceConfig, registering the
 * ClickHouse pool and session factory; it is kept at runtime and inherited by subclasses.
 */
package com.brimetix.common.datasource.annotation;

import com.brimetix.common.datasource.config.ckickhouse.ClickHouseDataSourceConfig;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.springframework.context.annotation.Import;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@Documented
@Inherited
@Import(ClickHouseDataSourceConfig.class)
public @interface EnableClickHouse {

}
