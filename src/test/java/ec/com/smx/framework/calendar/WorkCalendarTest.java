/*
 * Integration tests run against beans from FrameworkFactory: they register work calendars whose
 * details mark non-working windows, assign them to users through the multi-company gestor, and
 * check the end dates the service returns for tasks. A calendar must be registered before assign()
 * links it to a user, and both must happen before an end date is asked for that user. Inputs and
 * expected values are both read from Timestamp strings in the JVM's default time zone.
 */
package ec.com.smx.framework.calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import ec.com.smx.framework.common.util.dto.RangeValue;
import ec.com.smx.framework.factory.FrameworkFactory;
import ec.com.smx.framework.gestor.IMultiCompanyGestor;
import ec.com.smx.framework.service.IWorkCalendarService;
import ec.com.smx.framework.util.dto.WorkCalendarDetailDto;
import ec.com.smx.framework.util.dto.WorkCalendarDto;
import ec.com.smx.framework.util.dto.WorkCalendarDtoId;
import ec.com.smx.framework.util.dto.WorkCalendarUtil;

import java.sql.Time;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;

import org.junit.Test;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.support.TransactionTemplate;

/**
 * Work calendars and the end date of a task pushed past non-working time. Data prefix WC9_, company 9.
 */
public class WorkCalendarTest {

	private static final Integer COMPANY = 9;

	/**
	 * JUnit creates a new instance for each test method, so each test fetches the service from the
	 * factory again.
	 */
	private final IWorkCalendarService service = FrameworkFactory.getWorkCalendarService();

	@Test
	public void registerFindAndCopyCalendars() {
		// The calendar holds a Wednesday 12:00-14:00 non-working window and a daily 10:00-11:00
		// WOR detail; registration fills in the ids on these same objects, which the next lines
		// read.
		WorkCalendarDto calendar = calendar("WC9_OWNER", detail("NWO", null, null, Calendar.WEDNESDAY, null, "12:00:00", "14:00:00"),
				detail("WOR", null, null, null, null, "10:00:00", "11:00:00"));
		Long id = calendar.getId().getWorkCalendarId();
		WorkCalendarDetailDto weekly = calendar.getWorkCalendarDetails().iterator().next();
		// Registration stamps the calendar's own id onto each detail and gives each detail an id
		// of its own.
		assertEquals(id, weekly.getWorkCalendarId());
		assertNotNull(weekly.getId().getWorkCalendarDetailId());

		WorkCalendarDto found = find(id);
		assertEquals("WC9 calendar", found.getName());
		assertEquals(2, found.getWorkCalendarDetails().size());

		// a known calendar: its details are updated or added, its header is kept
		found.setName("WC9 renamed");
		// On re-registration the calendar's userId becomes the last modifier of the changed
		// detail, as the check below expects.
		found.setUserId("WC9_EDITOR");
		WorkCalendarDetailDto stored = found.getWorkCalendarDetails().iterator().next();
		stored.setToTime(Time.valueOf("15:00:00"));
		// The added detail is non-working on the 1st of every month from 00:00 to 01:00.
		found.getWorkCalendarDetails().add(detail("NWO", 1, null, null, null, "00:00:00", "01:00:00"));
		service.transRegisterWorkCalendar(found, COMPANY.toString());
		WorkCalendarDto again = find(id);
		assertEquals("WC9 calendar", again.getName());
		assertEquals(3, again.getWorkCalendarDetails().size());
		for (WorkCalendarDetailDto detail : again.getWorkCalendarDetails()) {
			// Details are matched by id, so the test does not depend on the order the finder
			// returns them in.
			if (detail.getId().equals(stored.getId())) {
				assertEquals(Time.valueOf("15:00:00").toString(), detail.getToTime().toString());
				assertEquals("WC9_EDITOR", detail.getLastModifierUserId());
			}
		}

		assign(id, "WC9_OWNER");
		// A Wednesday task from 10:00 to 13:00, reused for every copied user.
		RangeValue<Timestamp> task = range("2024-01-03 10:00:00", "2024-01-03 13:00:00");
		service.transCopyWorkCalendarFromUserToUser(COMPANY, "WC9_OWNER", "WC9_COPY", "ACT");
		service.transCopyWorkCalendarFromUserToUser(COMPANY, "WC9_OWNER", "WC9_COPY", "ACT"); // already there: nothing left to copy
		service.transCopyWorkCalendarFromUserToUser(COMPANY, "WC9_OWNER", "WC9_COPY2", "WC9_ADMIN", "ACT");
		// Copied with INA instead of ACT; the null asserted below shows this user then gets no end
		// date.
		service.transCopyWorkCalendarFromUserToUser(COMPANY, "WC9_OWNER", "WC9_NONE", "INA");
		// 16:00 is three hours past the task's 13:00 end.
		assertEquals(ts("2024-01-03 16:00:00"), service.getToDateForNotWorkableTimeByUser(COMPANY, "WC9_COPY", task).getTime());
		assertEquals(ts("2024-01-03 16:00:00"), service.getToDateForNotWorkableTimeByUser(COMPANY, "WC9_COPY2", task).getTime());
		// Called directly instead of through toDate, which would throw a NullPointerException on
		// this null result.
		assertNull(service.getToDateForNotWorkableTimeByUser(COMPANY, "WC9_NONE", task));
	}

	/**
	 * Fails after 60 seconds instead of hanging, should the end-date search not finish.
	 */
	@Test(timeout = 60000)
	public void endDatePushedPastNonWorkingPeriods() {
		// Each case registers a calendar for its own user and assigns it before asking for end
		// dates.
		assign(calendar("WC9_WEEK", detail("NWO", null, null, Calendar.WEDNESDAY, null, "12:00:00", "14:00:00")).getId().getWorkCalendarId(), "WC9_WEEK");
		// Monday 10:00 to Wednesday 13:00 meets the 12:00-14:00 window; the end moves by the
		// window's full two hours, 13:00 to 15:00, even though the task ended inside it.
		assertEquals(ts("2024-01-03 15:00:00"), toDate("WC9_WEEK", "2024-01-01 10:00:00", "2024-01-03 13:00:00"));
		// a task that starts after this week's window meets the next week's
		assertEquals(ts("2024-01-10 15:00:00"), toDate("WC9_WEEK", "2024-01-04 10:00:00", "2024-01-10 13:00:00"));
		// Monday 10:00 to Tuesday 10:00 holds no Wednesday, so the end is unchanged.
		assertEquals(ts("2024-01-02 10:00:00"), toDate("WC9_WEEK", "2024-01-01 10:00:00", "2024-01-02 10:00:00"));

		assign(calendar("WC9_DAY", detail("NWO", null, null, null, null, "12:00:00", "13:00:00")).getId().getWorkCalendarId(), "WC9_DAY");
		// The Wednesday and Thursday noon hours move the Friday 10:00 end to 12:00, which then
		// meets Friday's own 12:00-13:00 window, so one more hour gives 13:00: windows reached by
		// the pushed end count too.
		assertEquals(ts("2024-01-05 13:00:00"), toDate("WC9_DAY", "2024-01-03 10:00:00", "2024-01-05 10:00:00"));

		// whole days (up to 23:59:59): the 15th of each month, Christmas each year, Christmas 2024 only
		assign(calendar("WC9_MONTH", detail("NWO", 15, null, null, null, "00:00:00", "23:59:59")).getId().getWorkCalendarId(), "WC9_MONTH");
		// Two 15ths fall inside the task, each a whole day, so the end moves two days and stays at
		// 10:00.
		assertEquals(ts("2024-02-22 10:00:00"), toDate("WC9_MONTH", "2024-01-10 10:00:00", "2024-02-20 10:00:00"));
		assign(calendar("WC9_YEAR", detail("NWO", 25, Calendar.DECEMBER, null, null, "00:00:00", "23:59:59")).getId().getWorkCalendarId(), "WC9_YEAR");
		// One Christmas inside the task adds exactly one day.
		assertEquals(ts("2024-12-31 10:00:00"), toDate("WC9_YEAR", "2024-12-20 10:00:00", "2024-12-30 10:00:00"));
		assign(calendar("WC9_ONCE", detail("NWO", 25, Calendar.DECEMBER, null, 2024, "00:00:00", "23:59:59")).getId().getWorkCalendarId(), "WC9_ONCE");
		assertEquals(ts("2024-12-31 10:00:00"), toDate("WC9_ONCE", "2024-12-20 10:00:00", "2024-12-30 10:00:00"));
		// The same task a year later keeps its end, since this detail names a single year.
		assertEquals(ts("2025-12-30 10:00:00"), toDate("WC9_ONCE", "2025-12-20 10:00:00", "2025-12-30 10:00:00"));
		// the 15th of each month of 2024 only; the Wednesdays of each January
		assign(calendar("WC9_2024", detail("NWO", 15, null, null, 2024, "00:00:00", "23:59:59")).getId().getWorkCalendarId(), "WC9_2024");
		// Limited to a year that holds both 15ths, it gives the same two days as WC9_MONTH.
		assertEquals(ts("2024-02-22 10:00:00"), toDate("WC9_2024", "2024-01-10 10:00:00", "2024-02-20 10:00:00"));
		assign(calendar("WC9_JAN", detail("NWO", null, Calendar.JANUARY, Calendar.WEDNESDAY, null, "00:00:00", "23:59:59")).getId().getWorkCalendarId(), "WC9_JAN");
		// The last Wednesday of one January and the first of the next fall inside the task, two
		// whole days, so the Friday 10:00 end becomes Sunday 10:00; no Wednesday lies between
		// those two.
		assertEquals(ts("2025-01-05 10:00:00"), toDate("WC9_JAN", "2024-01-29 10:00:00", "2025-01-03 10:00:00"));

		// three daily pauses that overlap in a chain count once: 10:00-14:00
		assign(calendar("WC9_CHAIN", detail("NWO", null, null, null, null, "10:00:00", "12:00:00"), detail("NWO", null, null, null, null, "11:00:00", "13:00:00"),
				detail("NWO", null, null, null, null, "12:30:00", "14:00:00")).getId().getWorkCalendarId(), "WC9_CHAIN");
		// 15:00 plus the merged four hours is 19:00; summing 2 + 2 + 1.5 hours would instead give
		// 20:30.
		assertEquals(ts("2024-01-03 19:00:00"), toDate("WC9_CHAIN", "2024-01-03 09:00:00", "2024-01-03 15:00:00"));
	}

	@Test
	public void aSingleHistoryEntryIsCutOutOfARange() {
		// Calls the utility directly, with a detail whose next-time history holds 11:00-12:00 on
		// the same day as the 10:00-14:00 range.
		WorkCalendarDetailDto generated = new WorkCalendarDetailDto();
		generated.setNextTimeHistory(Arrays.asList(hours("2024-01-03 11:00:00", "2024-01-03 12:00:00")));
		Collection<RangeValue<Calendar>> pieces = WorkCalendarUtil.generateNotOverlapedTimesForLastTimes(
				Arrays.asList(hours("2024-01-03 10:00:00", "2024-01-03 14:00:00")), Arrays.asList(generated));
		Iterator<RangeValue<Calendar>> piece = pieces.iterator();
		// The history hour is cut out, leaving 10:00-11:00 and 12:00-14:00, returned in that
		// order.
		assertEquals(2, pieces.size());
		assertEquals(ts("2024-01-03 11:00:00"), piece.next().getTopValue().getTimeInMillis());
		assertEquals(ts("2024-01-03 12:00:00"), piece.next().getBottomValue().getTimeInMillis());
	}

	private static RangeValue<Calendar> hours(String from, String to) {
		// Two separate Calendar instances, so the range's ends do not share state.
		Calendar bottom = Calendar.getInstance();
		Calendar top = Calendar.getInstance();
		bottom.setTimeInMillis(ts(from));
		top.setTimeInMillis(ts(to));
		return new RangeValue<Calendar>(bottom, top);
	}

	private long toDate(String user, String from, String to) {
		// Unboxes the service's Date, so it only suits users expected to get a non-null end.
		Date end = service.getToDateForNotWorkableTimeByUser(COMPANY, user, range(from, to));
		return end.getTime();
	}

	private static RangeValue<Timestamp> range(String from, String to) {
		return new RangeValue<Timestamp>(Timestamp.valueOf(from), Timestamp.valueOf(to));
	}

	private static long ts(String value) {
		// Milliseconds of a local yyyy-mm-dd hh:mm:ss string, the unit every assertion compares.
		return Timestamp.valueOf(value).getTime();
	}

	private WorkCalendarDto calendar(String user, WorkCalendarDetailDto... details) {
		WorkCalendarDto calendar = new WorkCalendarDto();
		calendar.setName("WC9 calendar");
		calendar.setStatus("ACT");
		calendar.setUserId(user);
		// Copied into an ArrayList so the list is resizable, unlike the fixed-size Arrays.asList
		// view.
		calendar.setWorkCalendarDetails(new ArrayList<WorkCalendarDetailDto>(Arrays.asList(details)));
		// The company id goes in as a String here; the returned calendar is the passed one, on
		// which registration has set the id.
		service.transRegisterWorkCalendar(calendar, COMPANY.toString());
		return calendar;
	}

	private WorkCalendarDto find(Long id) {
		WorkCalendarDto template = new WorkCalendarDto();
		template.setId(new WorkCalendarDtoId());
		template.getId().setWorkCalendarId(id);
		// Takes the first match and throws NoSuchElementException when the id is not found.
		return service.findWorkCalendars(template).iterator().next();
	}

	/**
	 * A null day, month, weekday or year leaves that part open, as the daily and weekly cases
	 * show; month and weekday use Calendar constants, so January is 0 and Wednesday is 4. Times
	 * must be hh:mm:ss for Time.valueOf.
	 */
	private static WorkCalendarDetailDto detail(String type, Integer dayOfMonth, Integer month, Integer dayOfWeek, Integer year,
			String from, String to) {
		WorkCalendarDetailDto detail = new WorkCalendarDetailDto();
		detail.setConfigurationType(type);
		detail.setDayOfMonth(dayOfMonth);
		detail.setMonth(month);
		detail.setDayOfWeek(dayOfWeek);
		detail.setYear(year);
		detail.setFromTime(Time.valueOf(from));
		detail.setToTime(Time.valueOf(to));
		return detail;
	}

	/** No service assigns a calendar to a user: the multi-company gestor of the context does, in a transaction. */
	private static void assign(Long calendarId, String user) {
		IMultiCompanyGestor gestor = (IMultiCompanyGestor) FrameworkFactory.getBean("multiCompanyGestor");
		// TransactionTemplate runs the lambda in a transaction from the context's manager and
		// commits when it returns normally; the lambda returns null because there is no result.
		new TransactionTemplate((PlatformTransactionManager) FrameworkFactory.getBean("transactionManager")).execute(status -> {
			gestor.assignWorkCalendarToUser(COMPANY, calendarId, user, "WC9_ADMIN");
			return null;
		});
	}
}
