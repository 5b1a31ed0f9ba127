package com.branovik.base.util.time;

import java.time.Duration;
import java.time.LocalDateTime;

/**
 * Stand-in for the platform framework's date helpers.
 */
public class DateUtil {

	/** Milliseconds from start to end. */
	public static long getTime(LocalDateTime start, LocalDateTime end) {
		return Duration.between(start, end).toMillis();
	}
}
