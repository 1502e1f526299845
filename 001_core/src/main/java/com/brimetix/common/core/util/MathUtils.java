/*
 * Turns two numeric strings into a percentage string rounded half-up to a given scale, with empty
 * or null input read as zero.
 */
package com.brimetix.common.core.util;

import java.math.BigDecimal;
import java.util.Objects;

import org.springframework.util.StringUtils;

public class MathUtils {

	/**
	 * 计算比率
	 */
	public static String rate(String part,String total,int scale) {
		BigDecimal partNum =  new BigDecimal(StringUtils.isEmpty(part) ?"0":part);
		BigDecimal totalNum =  new BigDecimal(StringUtils.isEmpty(total) ?"0":total);
		// A zero total recurses as 0/1, so the result is zero at the requested scale; for example,
		// scale 2 gives 0.00%.
		if(totalNum.compareTo(BigDecimal.ZERO) == 0) {
			return MathUtils.rate("0", "1", scale);
		}
        if (Objects.isNull(partNum)) {
            return "0%";
        }
        // Scales by 100 before dividing, so part 1, total 3 and scale 2 give 33.33%.
        return partNum
                .multiply(new BigDecimal(100))
                .divide(totalNum, scale, BigDecimal.ROUND_HALF_UP)
                + "%";
    }
}
