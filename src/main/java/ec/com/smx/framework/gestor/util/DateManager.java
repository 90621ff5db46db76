/*
 * Date and Calendar helpers: truncating to midnight, adding days, counting the days of a month or
 * year, naming the weekday at month or year boundaries, formatting, and measuring differences.
 * Each call builds its own Calendar or formatter in the default time zone and locale, and no state
 * is shared between calls.
 */
package ec.com.smx.framework.gestor.util;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class DateManager {
	 
	public static Date getCurrentDate() {
		return new Date();
	}
	
	public static Date getCurrentTruncDate() {
		return trunc(new Date());
	}
	
	public static Date trunc(Date date) {
		
		Calendar cal = new GregorianCalendar();
		cal.setTime(date);
		// Rebuilding from year, month and day alone drops hours, minutes, seconds and
		// milliseconds, giving midnight of the same day.
		return new GregorianCalendar(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH)).getTime();
	}
	
	public static DateFormat getYMDDateFormat() {
		// A new formatter is built on every call because SimpleDateFormat instances are not
		// thread-safe.
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
		return dateFormat;
	}
	 
	public static int dateNumDays (int year) {
		 
		Calendar cl = Calendar.getInstance();
		cl.set(year, Calendar.DECEMBER, 31);
		// The day-of-year of 31 December is the length of the year: 366 in a leap year, otherwise
		// 365.
		return cl.get(Calendar.DAY_OF_YEAR);
		 
	}
	
	public String dateParseString (Date dP) {
		
		try {
			
			 
			// A null date makes toString throw, and the catch turns that into a null result.
			return dP.toString();
			
		} catch (Exception e) {
			 
			return null;
		}
		
	}
	
	public static String dateDayStartEnd(int year, int month, String startEnd, String monthYear) {
		
		Calendar cl = Calendar.getInstance();
		
		// Only the pairs "start" or "end" with "year" or "month" are handled. Any other pair
		// returns null, and null arguments throw.
		if (startEnd.compareTo("start") == 0 && monthYear.compareTo("year") == 0) {
		
			cl.set(year, Calendar.JANUARY, 1);
			// The pattern EEEE gives the full weekday name in the default locale.
			SimpleDateFormat sDF = new SimpleDateFormat("EEEE");
			return sDF.format(cl.getTime());
		
		} else if (startEnd.compareTo("start") == 0 && monthYear.compareTo("month") == 0) {
			
			// month is 1-based here while Calendar months are 0-based, so month 3 sets the first
			// of March.
			cl.set(year, month - 1, 1);
			SimpleDateFormat sDF = new SimpleDateFormat("EEEE");
			return sDF.format(cl.getTime());
		
		} else if (startEnd.compareTo("end") == 0 && monthYear.compareTo("year") == 0) {
			
			cl.set(year, Calendar.DECEMBER, 31);
			SimpleDateFormat sDF = new SimpleDateFormat("EEEE");
			return sDF.format(cl.getTime());
		
		} else if (startEnd.compareTo("end") == 0 && monthYear.compareTo("month") == 0) {
			
			// The last day comes from dateNumDaysMonth, so month 2 of a leap year sets day 29.
			cl.set(year, month - 1, dateNumDaysMonth(year, month));
			SimpleDateFormat sDF = new SimpleDateFormat("EEEE");
			return sDF.format(cl.getTime());
		
		} else {
			
			return null;
		
		}
		
	}
	
	public static int dateDifference (Calendar fecA, Calendar fecB, String parametroDiaoMes) {
		
		int result = -1;
		
		if (parametroDiaoMes.compareTo("d") == 0) {
			
			// Only the within-year fields are subtracted and the year is ignored. Day 360 and day
			// 5 of the next year give 355. An unknown flag returns -1.
			result = fecA.get(Calendar.DAY_OF_YEAR) - fecB.get(Calendar.DAY_OF_YEAR);
			result = Math.abs(result);
		
		} else if (parametroDiaoMes.compareTo("m") == 0) {
			
			result = fecA.get(Calendar.MONTH) - fecB.get(Calendar.MONTH);
			result = Math.abs(result);
			
		}
		
		return result;
		
	}
	
	/**
	 * Adds the given number of days (negative goes back) to the date.
	 */
	public static Date addDate(Date date, Integer days) {
		
		Calendar cl = new GregorianCalendar();
		cl.setTime(date);
		// add carries past month and year ends, so 30 days from day 20 of a 31-day month lands on
		// day 19 of the next month.
		cl.add(Calendar.DAY_OF_MONTH, days.intValue());
		return cl.getTime();
		
	}
	
	/**
	 * Signed count of calendar days from fecA to fecB, across years; negative when fecB is
	 * earlier. The time of day is ignored.
	 */
	public static long returnDateDiff(Calendar fecA, Calendar fecB) {
		
		return ChronoUnit.DAYS.between(toLocalDate(fecA), toLocalDate(fecB));
		
	}
	
	private static LocalDate toLocalDate(Calendar cl) {
		
		// Calendar months are 0-based and LocalDate months 1-based, hence the + 1.
		return LocalDate.of(cl.get(Calendar.YEAR), cl.get(Calendar.MONTH) + 1, cl.get(Calendar.DAY_OF_MONTH));
		
	}
	
	public String dateTransformFormat (Date dt, String formatF) {
		
		// formatF must be a SimpleDateFormat pattern, and an invalid one throws
		// IllegalArgumentException.
		SimpleDateFormat sDF = new SimpleDateFormat(formatF);
		return sDF.format(dt);
		
	}
	
	public static int dateNumDaysMonth (int year, int month) {
		
		if (month == 1 || month == 3 || month == 5 || month == 7 ||
				 month == 8 || month == 10 || month == 12) {
			
			return 31;
		
		} else if (month == 4 || month == 6 || month == 9 || month == 11) {
			
			return 30;
		
		} else if (month == 2) {
			
			// A year is a leap year if it divides by 4 but not by 100, or if it divides by 400. So
			// 1900 gives 28 and 2000 gives 29.
			if ((year % 4 == 0 && year % 100 != 0) || year % 400 == 0) {
				
				return 29;
					
			} else {
				
				return 28;
					
			}
			
		} else {
			
			// Months outside 1 to 12 return 0.
			return 0;
			
		}
		
	}
	
}
