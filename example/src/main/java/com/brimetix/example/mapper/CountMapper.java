/*
 * MyBatis mapper; @Param exposes the argument to its statement under the name n.
 */
package com.brimetix.example.mapper;

import org.apache.ibatis.annotations.Param;

public interface CountMapper {

    Long count(@Param("n") long n);
}
