/*
 * Formats and parses dates through one shared SimpleDateFormat, turns millisecond intervals into
 * readable text, intersects date ranges and steps a Calendar to a weekday. Each pattern-based
 * method first applies its pattern to the lazily created shared formatter and then formats or
 * parses with it. Because these methods are synchronized on the class object, which is also
 * exposed as dateMutex, no other such call can swap the pattern between the two steps. intervalStr
 * and intervalStrShort split an interval using the same ladder of fixed-length units, and
 * overlapMillis is built on overlap.
 */
package com.velvedex.common.util;

import java.text.DateFormat;
import java.text.FieldPosition;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/**
 * Collection of lotsa misc Date/Time handling stuff
 *
 */

public class DateUtils {
	// Make sure we have a default date format
	final static String DATE_PATTERN = System.getProperty("netcool.dateformat",
			"MMM d yyyy, HH:mm:ss zz");

	// Synchronize on this for Date/Time mutual exclusion; it is the lock of the synchronized
	// methods below
	public final static Object dateMutex = DateUtils.class;

	// Single shared DateFormat instance
	private static DateFormat df = null;
	
	/**
	 * DateFormatInstance utility method
	 * <p>
	 * @return DateFormat instance 
	 */
	public static DateFormat getDateFormatInstance() {

		// Created on the first call and reused afterwards, so every caller shares one instance and
		// sees any change another caller makes to it.
		if (df == null) {
			df = DateFormat.getInstance();
			// The zone is read once, at creation, so a later change to the JVM default does not
			// reach this instance.
			df.setTimeZone(TimeZone.getDefault());
		}
		return df;
	}
	
	/**
	 * Backing formatter for dateToString and dateParse, which overwrite its pattern on every call,
	 * so it carries no pattern of its own between calls.
	 */
	private static SimpleDateFormat sdf = null;
	
	/**
	 * SimpleDateFormatInstance utility method
	 * <p>
	 * @return SimpleDateFormat instance 
	 */
	public static SimpleDateFormat getSimpleDateFormatInstance() {
		if (sdf == null) {
			sdf = new SimpleDateFormat();
			sdf.setTimeZone(TimeZone.getDefault());
		}
		return sdf;
	}
	
	/*
	 * Common interval/time/date constants
	 */
	public final static long INT_SECOND = 1000;
	/**
	 * Derived units are fixed lengths, not calendar lengths: a minute is 60,000 ms and an hour is
	 * 3,600,000 ms.
	 */
	public final static long INT_MINUTE = INT_SECOND * 60;
	public final static long INT_HOUR = INT_MINUTE * 60;
	public final static long INT_DAY = INT_HOUR * 24;
	public final static long INT_WEEK = INT_DAY * 7;
	/**
	 * A month is always 30 days (2,592,000,000 ms), whatever the calendar month.
	 */
	public final static long INT_MONTH = INT_DAY * 30;
	public final static long INT_YEAR = INT_DAY * 365;
	/**
	 * A decade is 3652 days (315,532,800,000 ms), slightly more than ten INT_YEAR values of 365
	 * days each.
	 */
	public final static long INT_DECADE = INT_DAY * 3652;

	/*********************************************************************
	 * Convert from millisecond-based long time to a string using the
	 * global date format constant.
	 */
	public synchronized static String dateToString(long time) {
		// Wraps the millisecond value in a Date so that it is formatted with DATE_PATTERN.
		return dateToString(new Date(time));
	}
	
	public synchronized static String dateToString(long time, String pattern) {
	    // The pattern moves to the first argument of the Date-based overload.
	    return dateToString(pattern,new Date(time));
	}
	
	/*********************************************************************
	 * Convert from Date to string using the global constant date format.
	 */
	public synchronized static String dateToString(Date d) {
		// DATE_PATTERN comes from the netcool.dateformat system property when it is set, read once
		// when the class loads.
		return dateToString(DATE_PATTERN, d);
	}

	/*********************************************************************
	 * Parse a string to Date using the global date format
	 */
	public synchronized static Date dateParse(String s)
			throws ParseException {
		return dateParse(DATE_PATTERN, s);
	}

	/*********************************************************************
	 * Convert from Date to string using given pattern.
	 */
	public synchronized static String dateToString(String pattern, Date d) {

		// Applying the pattern changes shared state, so the format on the next line has to run
		// inside the same lock, which the synchronized modifier provides.
		getSimpleDateFormatInstance().applyPattern(pattern);
		return getSimpleDateFormatInstance().format(d, new StringBuffer(),
				new FieldPosition(0)).toString();
	}

	/*********************************************************************
	 * Parse a string to Date using a specific pattern
	 */
	public synchronized static Date dateParse(String pattern, String s)
			throws ParseException {

		// The pattern is applied under the class lock so that the parse below uses it and not one
		// set by another thread.
		getSimpleDateFormatInstance().applyPattern(pattern);
		// Parsing starts at the beginning of s and throws ParseException if no date can be read
		// from there.
		return getSimpleDateFormatInstance().parse(s);
	}

	/*********************************************************************
	 * Convert a long value in milliseconds to 
	 * a long string format. eg. 39 seconds
	 */
	public static String intervalStr(long interval) {
		// Each step takes the whole count of one unit and keeps the remainder. For example,
		// 3,723,004 ms gives 1 hour, 2 minutes, 3 seconds and 4 ms.
		long decades = interval / INT_DECADE;
		interval -= decades * INT_DECADE;
		long years = interval / INT_YEAR;
		interval -= years * INT_YEAR;
		long months = interval / INT_MONTH;
		interval -= months * INT_MONTH;
		long weeks = interval / INT_WEEK;
		interval -= weeks * INT_WEEK;
		long days = interval / INT_DAY;
		interval -= days * INT_DAY;
		long hours = interval / INT_HOUR;
		interval -= hours * INT_HOUR;
		long minutes = interval / INT_MINUTE;
		interval -= minutes * INT_MINUTE;
		long seconds = interval / INT_SECOND;
		interval -= seconds * INT_SECOND;
		long millis = interval;

		// The first nonzero unit, from largest to smallest, chooses the branch. The next smaller
		// unit is added only when it is nonzero, and all smaller units are dropped, so 3,723,004
		// ms shows only hours and minutes.
		if (decades > 0) {
			if (years == 0)
				return 	new StringBuffer().append(decades).append(" decade").append(Utils.pluralStr(decades)).toString();
			else
				return 	new StringBuffer().append(decades).append(" decade").append(
								Utils.pluralStr(decades)).append(", ").append(years).append(" year").append(
								Utils.pluralStr(years)).toString();
		}
		if (years > 0) {
			if (months == 0)
				return 	new StringBuffer().append(years).append(" year").append(Utils.pluralStr(years)).toString();
			else
				return 	new StringBuffer().append(years).append(" year").append(Utils.pluralStr(years)).append(", ").append(months).append(" month").append(
							Utils.pluralStr(months)).toString();
		}
		if (months > 0) {
			if (weeks == 0)
				return 	new StringBuffer().append(months).append(" month").append(Utils.pluralStr(months)).toString();
			else
				return 	new StringBuffer().append(months).append(" month").append(Utils.pluralStr(months)).append(", ").append(weeks).append(" week").append(
								Utils.pluralStr(weeks)).toString();
		}
		if (weeks > 0) {
			if (days == 0)
				return 	new StringBuffer().append(weeks).append(" week").append(Utils.pluralStr(weeks)).toString();
			else
				return 	new StringBuffer().append(weeks).append(" week").append(Utils.pluralStr(weeks)).append(", ").append(days).append(" day").append(
								Utils.pluralStr(days)).toString();
		}
		if (days > 0) {
			if (hours == 0)
				return 	new StringBuffer().append(days).append(" day").append(Utils.pluralStr(days)).toString();
			else
				return 	new StringBuffer().append(days).append(" day").append(Utils.pluralStr(days)).append(", ").append(hours).append(" hour").append(
							Utils.pluralStr(hours)).toString();
		}
		if (hours > 0) {
			if (minutes == 0)
				return 	new StringBuffer().append(hours).append(" hour").append(Utils.pluralStr(hours)).toString();
			else
				return 	new StringBuffer().append(hours).append(" hour").append(Utils.pluralStr(hours)).append(", ").append(minutes).append(" minute").append(
							Utils.pluralStr(minutes)).toString();
		}
		if (minutes > 0) {
			if (seconds == 0)
				return 	new StringBuffer().append(minutes).append(" minute").append(Utils.pluralStr(minutes)).toString();
			else
				return 	new StringBuffer().append(minutes).append(" minute").append(Utils.pluralStr(minutes)).append(", ").append(seconds).append(" second").append(
							Utils.pluralStr(seconds)).toString();
		}
		// Zero and sub-second intervals reach the final branch, which prints milliseconds only. A
		// negative value such as -5000 also ends here: every division truncates toward zero,
		// seconds becomes -5, millis becomes 0, and the output is 0 milliseconds.
		if (seconds > 0) {
			if (millis == 0)
				return 	new StringBuffer().append(seconds).append(" second").append(Utils.pluralStr(seconds)).toString();
			else
				return 	new StringBuffer().append(seconds).append(" second").append(Utils.pluralStr(seconds)).append(", ").append(millis).append(" millisecond").append(
							Utils.pluralStr(millis)).toString();
		} else
			return 	new StringBuffer().append(millis).append(" millisecond").append(Utils.pluralStr(millis)).toString();
	}

	/*********************************************************************
	 * Convert a long value in milliseconds to a short string format. 
	 * eg. hh:mm:ss
	 */
	public static String intervalStrShort(long interval) {
		String intervalPrefix = "";
		// A negative interval is shown as a "- " prefix followed by its magnitude. For example,
		// -3,723,004 gives "- 01:02:03s".
		if (interval < 0) {
			intervalPrefix = "- ";
			interval = -interval;
			// The message is written only when Debug has been started.
			Debug.println(new StringBuffer().append("DateUtils reverse intervalStrShort: ").append(interval).toString());
		}


		long decades = interval / INT_DECADE;
		interval -= decades * INT_DECADE;
		long years = interval / INT_YEAR;
		interval -= years * INT_YEAR;
		long months = interval / INT_MONTH;
		interval -= months * INT_MONTH;
		long weeks = interval / INT_WEEK;
		interval -= weeks * INT_WEEK;
		long days = interval / INT_DAY;
		interval -= days * INT_DAY;
		long hours = interval / INT_HOUR;
		interval -= hours * INT_HOUR;
		long minutes = interval / INT_MINUTE;
		interval -= minutes * INT_MINUTE;
		long seconds = interval / INT_SECOND;
		interval -= seconds * INT_SECOND;
		long millis = interval;

		// Minutes and seconds are zero-padded to two digits. Hours are below 24 here because days
		// have already been removed, so hoursStr also has at most two digits.
		String minutesStr = new StringBuffer().append("").append(minutes).toString();
		if (minutes < 10)
			minutesStr = new StringBuffer().append("0").append(minutes).toString();
		String secondsStr = new StringBuffer().append("").append(seconds).toString();
		if (seconds < 10)
			secondsStr = new StringBuffer().append("0").append(seconds).toString();
		String hoursStr = new StringBuffer().append("").append(hours).toString();
		if (hours < 10)
			hoursStr = new StringBuffer().append("0").append(hours).toString();

		// Uses the same largest-unit ladder as intervalStr, but it stops at days, and every
		// returned string carries the sign prefix.
		if (decades > 0) {
			if (years == 0)
				return 
						new StringBuffer().append(intervalPrefix).append(decades).append(" decade").append(
								Utils.pluralStr(decades)).toString();
			else
				return 
						new StringBuffer().append(intervalPrefix).append(decades).append(" decade").append(
								Utils.pluralStr(decades)).append(", ").append(years).append(" year").append(
								Utils.pluralStr(years)).toString();
		}
		if (years > 0) {
			if (months == 0)
				return 
						new StringBuffer().append(intervalPrefix).append(years).append(" year").append(
								Utils.pluralStr(years)).toString();
			else
				return 
						new StringBuffer().append(intervalPrefix).append(years).append(" year").append(
								Utils.pluralStr(years)).append(", ").append(months).append(" month").append(
								Utils.pluralStr(months)).toString();
		}
		if (months > 0) {
			if (weeks == 0)
				return 
						new StringBuffer().append(intervalPrefix).append(months).append(" month").append(
								Utils.pluralStr(months)).toString();
			else
				return 
						new StringBuffer().append(intervalPrefix).append(months).append(" month").append(
								Utils.pluralStr(months)).append(", ").append(weeks).append(" week").append(
								Utils.pluralStr(weeks)).toString();
		}
		if (weeks > 0) {
			if (days == 0)
				return 
						new StringBuffer().append(intervalPrefix).append(weeks).append(" week").append(Utils.pluralStr(weeks)).toString();
			else
				return 
						new StringBuffer().append(intervalPrefix).append(weeks).append(" week").append(
								Utils.pluralStr(weeks)).append(", ").append(days).append(" day").append(Utils.pluralStr(days)).toString();
		}
		if (days > 0) {
			if (hours == 0)
				return 
						new StringBuffer().append(intervalPrefix).append(days).append(" day").append(Utils.pluralStr(days)).toString();
			else
				return 
						new StringBuffer().append(intervalPrefix).append(days).append(" day").append(Utils.pluralStr(days)).append(", ").append(hours).append(" hour").append(
								Utils.pluralStr(hours)).toString();
		}
		// Anything under one day is printed as HH:MM:SS followed by "s", and milliseconds are
		// dropped, so 3,723,004 ms gives "01:02:03s".
		return 
				new StringBuffer().append(intervalPrefix).append(hoursStr).append(":").append(minutesStr).append(":").append(secondsStr).append("s").toString();
	}

	/*********************************************************************
	 * Determine if two date ranges overlap (the intersecting range)
	 */
	public static Date[] overlap(Date a1, Date b1, Date a2, Date b2) {
		// Returns null when any endpoint is null, when either range has its start after its end,
		// or when the ranges do not meet.
		if (a1 == null || b1 == null || a2 == null || b2 == null)
			return null;
		if (a1.after(b1))
			return null;
		if (a2.after(b2))
			return null;
		// Ranges that only touch, where one start equals the other end, pass these checks and
		// yield a zero-length range.
		if (a1.after(b2))
			return null;
		if (a2.after(b1))
			return null;
		// The intersection runs from the later start to the earlier end. The returned array holds
		// the caller's own Date objects.
		if (a1.before(a2))
			a1 = a2;
		if (b1.after(b2))
			b1 = b2;
		return new Date[] {a1, b1};
	}

	/*********************************************************************
	 * Length in milliseconds of the overlap of two date ranges (0 if none)
	 */
	public static long overlapMillis(Date a1, Date b1, Date a2, Date b2) {
	 
	  // For example, ranges [0,10] and [5,20] intersect as [5,10], so the result is 5 ms.
	  Date[] ov = overlap(a1, b1, a2, b2);
	  // Zero covers both disjoint ranges and ranges that only touch.
	  if (ov == null) return 0;
	  return ov[1].getTime() - ov[0].getTime();
	}

	/*********************************************************************
	 * Change calendar's day to match given Day of Week constant. Repeat
	 * Calendar.add until this day.
	 */
	public static void setDayOfWeek(Calendar c, int dow) {
		// Without a direction, the calendar moves forward to the next matching day, or stays put
		// if it already matches.
		setDayOfWeek(c, dow, true);
	}
	
	/*********************************************************************
	 * Change calendar's day to match given Day of Week constant. Repeat
	 * Calendar.add until this day, either up or down (forward or backward).
	 */
	public static void setDayOfWeek(Calendar c, int dow, boolean up) {
		// dow must be one of the Calendar day-of-week values. With such a value, the loop takes at
		// most six steps, and any other value never matches.
		while (c.get(Calendar.DAY_OF_WEEK) != dow) {
			// Adding to DAY_OF_WEEK moves the date by whole days, carrying across month and year
			// boundaries, and leaves the time of day unchanged.
			c.add(Calendar.DAY_OF_WEEK, up ? 1 : -1);
		}
	}

} // end of DateUtils
