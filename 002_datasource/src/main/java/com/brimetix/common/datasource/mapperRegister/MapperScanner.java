/*
 * Stands in for MyBatis @MapperScan, which is placed on it as a meta-annotation. Both attributes
 * use @AliasFor, so Spring's merged-annotation lookup passes their values to @MapperScan's
 * same-named attributes. RUNTIME retention keeps them readable at startup.
 */
package com.brimetix.common.datasource.mapperRegister;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.mybatis.spring.annotation.MapperScan;
import org.springframework.core.annotation.AliasFor;

/**
 * 扫描 basePackages 下的 mapper 接口, 注册到 sqlSessionFactoryRef 指定的 SqlSessionFactory
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@Documented
@MapperScan
public @interface MapperScanner {

    @AliasFor(annotation = MapperScan.class)
    String[] basePackages() default {};

    @AliasFor(annotation = MapperScan.class)
    String sqlSessionFactoryRef() default "";
}
