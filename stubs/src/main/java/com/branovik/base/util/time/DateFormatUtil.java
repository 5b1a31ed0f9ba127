package com.branovik.base.util.time;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

/**
 * Stand-in for the platform framework's date formatting helpers.
 */
public class DateFormatUtil {

	public static String format(LocalDateTime time, String pattern) {
		return DateTimeFormatter.ofPattern(pattern).format(time);
	}
}
