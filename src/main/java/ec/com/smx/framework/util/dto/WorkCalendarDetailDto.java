/*
 * Holds one entry of a work calendar: a time window, optional date parts and a configuration type,
 * plus runtime values for the current and next execution windows. Each date part is a separate
 * Integer field that may stay null. The window values are RangeValue objects over Calendar, and a
 * list keeps earlier next windows. The Boolean generateNext starts as TRUE on every new instance.
 */
package ec.com.smx.framework.util.dto;

import ec.com.kruger.utilitario.dao.commons.dto.AuditDTO;
import ec.com.smx.framework.common.util.dto.RangeValue;
import ec.com.smx.framework.security.dto.UserDto;

import java.sql.Time;
import java.util.Calendar;
import java.util.List;

public class WorkCalendarDetailDto extends AuditDTO<UserDto> {
	
	private WorkCalendarDetailDtoId id;
	
	/**
	 * Owning calendar's id, stored as a bare Long apart from the key in id.
	 */
	private Long workCalendarId;
	
	private Time fromTime; //Hora desde la que se deberia iniciar la ejecucion
	private Time toTime; //Hora hasta que se puede realizar una ejecucion
	/**
	 * Calendar parts are stored as given, with no range check on day, month or weekday values.
	 */
	private Integer dayOfMonth;
	private Integer month;
	private Integer dayOfWeek;
	private Integer year;
	
	private String configurationType;
	
	private RangeValue<Calendar> currentTime; //Guarda el valor hasta el cual si puede realizar una ejecucion
	//y el valor del tiempo/hora de la siguiente ejecucion
	private RangeValue<Calendar> nextTime;
	/**
	 * Starts null and nothing here creates it, so a caller must set a list before adding to it.
	 */
	private List<RangeValue<Calendar>> nextTimeHistory;
	
	/**
	 * Defaults to TRUE, so only an explicit call to setGenerateNext with false or null changes it.
	 */
	private Boolean generateNext = Boolean.TRUE;

	@Override
	public WorkCalendarDetailDtoId getId() {
		return id;
	}

	public void setId(WorkCalendarDetailDtoId id) {
		this.id = id;
	}

	public String getConfigurationType() {
		return configurationType;
	}

	public void setConfigurationType(String configurationType) {
		this.configurationType = configurationType;
	}

	public Long getWorkCalendarId() {
		return workCalendarId;
	}

	public void setWorkCalendarId(Long workCalendarId) {
		this.workCalendarId = workCalendarId;
	}

	public Integer getDayOfMonth() {
		return dayOfMonth;
	}

	public void setDayOfMonth(Integer dayOfMonth) {
		this.dayOfMonth = dayOfMonth;
	}

	public Integer getDayOfWeek() {
		return dayOfWeek;
	}

	public void setDayOfWeek(Integer dayOfWeek) {
		this.dayOfWeek = dayOfWeek;
	}

	public Time getFromTime() {
		return fromTime;
	}

	public void setFromTime(Time fromTime) {
		this.fromTime = fromTime;
	}

	public Integer getMonth() {
		return month;
	}

	public void setMonth(Integer month) {
		this.month = month;
	}

	public Time getToTime() {
		return toTime;
	}

	public void setToTime(Time toTime) {
		this.toTime = toTime;
	}

	public Integer getYear() {
		return year;
	}

	public void setYear(Integer year) {
		this.year = year;
	}

	public RangeValue<Calendar> getCurrentTime() {
		return currentTime;
	}

	public void setCurrentTime(RangeValue<Calendar> currentTime) {
		this.currentTime = currentTime;
	}

	public RangeValue<Calendar> getNextTime() {
		return nextTime;
	}

	public void setNextTime(RangeValue<Calendar> nextTime) {
		this.nextTime = nextTime;
	}

	public Boolean getGenerateNext() {
		return generateNext;
	}

	public void setGenerateNext(Boolean generateNext) {
		this.generateNext = generateNext;
	}

	public List<RangeValue<Calendar>> getNextTimeHistory() {
		return nextTimeHistory;
	}

	public void setNextTimeHistory(List<RangeValue<Calendar>> nextTimeHistory) {
		this.nextTimeHistory = nextTimeHistory;
	}
	
}
