/*
 * Static helpers that convert strings to numbers, booleans and dates and compute whole-day
 * differences, so rule expressions evaluated by a QLExpress ExpressRunner can call them as
 * functions. Date text uses the pattern yyyy-MM-dd HH:mm:ss, or yyyy-MM-dd where noted.
 */
package com.brimetix.common.qlexpress.util;

import com.ql.util.express.DefaultContext;
import com.ql.util.express.ExpressRunner;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.StringUtils;

public class QLExpressUtils {

	private static final Logger log = LoggerFactory.getLogger(QLExpressUtils.class);

	public static void main(String[] args) {
		try {
			ExpressRunner runner = new ExpressRunner();
			DefaultContext<String, Object> context = new DefaultContext<>();
			// The expression name parseNumber is bound to this class's parseNumber(String) method,
			// so mileage "10000" becomes 10000 and passes the >= 1000 test.
			runner.addFunctionOfServiceMethod("parseNumber", new QLExpressUtils(), "parseNumber", new Class[] { String.class }, null);
			context.put("mileage", "10000");
			context.put("city", "成都");
			String expression = "parseNumber(mileage) >= 1000 && !(city in ('深圳','广州'))";
			Object result = runner.execute(expression, context, null, true, false);
			System.out.println(result);
		} catch (Exception e) {
			log.error("异常", e);
		}
	}

	public static Boolean parseBoolean(String str) {
		// Gives true only for "true" in any letter case; null or any other text gives false.
		return Boolean.valueOf(str);
	}

	public static BigDecimal parseNumber(String str) {
		// Text that is not a decimal number throws NumberFormatException.
		return new BigDecimal(str);
	}

	public static Date parseDate(String str) throws ParseException {
		// A new formatter is built on each call rather than sharing one.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		return sdf.parse(str);
	}

	public static String formatDate(Date date) {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		return sdf.format(date);
	}

	/** 日期相减天数 */
	public static Long dateDiff(Date start, Date end) {
		Long startTime = start.getTime();
		Long endTime = end.getTime();
		long num = startTime - endTime;// 时间戳相差的毫秒数
		// Positive when start is later than end; integer division truncates toward zero, so a
		// 36-hour gap gives 1.
		return num / 24 / 60 / 60 / 1000;
	}

	/** 日期字符串相减天数 */
	public static Long dateDiffStr(String start, String end) {
		SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd");
		SimpleDateFormat secFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Long result = -1L;
		try {
			if (StringUtils.hasLength(start) && StringUtils.hasLength(end)) {
				// A 10-character value is read as yyyy-MM-dd (midnight), anything longer as
				// yyyy-MM-dd HH:mm:ss.
				Long startTime = start.length() == 10 ? dayFormat.parse(start).getTime() : secFormat.parse(start).getTime();
				Long endTime = end.length() == 10 ? dayFormat.parse(end).getTime() : secFormat.parse(end).getTime();
				long num = startTime - endTime;// 时间戳相差的毫秒数
				result = num / 24 / 60 / 60 / 1000;
			}
		} catch (ParseException e) {
			log.error("QLExpress日期转换异常:{},{}", start, end);
		}
		// Stays -1 when either string is null or empty, or fails to parse.
		return result;
	}

	/**
	 * 获取当前日期相对day的日期
	 * @param day
	 */
	public static Date relativeDate(Integer day) {
		Calendar cal = Calendar.getInstance();  
		cal.setTime(new Date()); 
		// Clearing the time fields yields local midnight today, so day 0 is today at 00:00 and day
		// -1 is yesterday.
		cal.set(Calendar.HOUR_OF_DAY,0); 
		cal.set(Calendar.MINUTE,0); 
		cal.set(Calendar.SECOND,0); 
		cal.set(Calendar.MILLISECOND,0);
		cal.add(Calendar.DATE,day);
		return cal.getTime();
	}
}
