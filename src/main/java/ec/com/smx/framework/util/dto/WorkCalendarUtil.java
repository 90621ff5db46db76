package ec.com.smx.framework.util.dto;

import ec.com.smx.framework.common.util.ColeccionesUtil;
import ec.com.smx.framework.common.util.dto.RangeValue;

import java.sql.Time;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

public class WorkCalendarUtil {

    /**
     * Returns milliseconds counted from the later of the two starts to the end of the non-workable
     * period, or 0 when the periods do not meet. A non-workable period starting inside the
     * assignment counts whole, even if the assignment ends first, and ends that only touch still
     * count. Example: assigned 08:00-12:00 with non-workable 11:00-13:00 gives 2 h; assigned
     * 12:00-18:00 gives 1 h.
     */
    public static long getAdditionalTimeForNotWorkablePeriod(Timestamp fromAssignedTime,Timestamp toAssignedTime,Timestamp fromNotWorkableTime,Timestamp toNotWorkableTime){
        long additionalTime = 0;

        if (toAssignedTime.compareTo(toNotWorkableTime) >= 0) {//El final de asignacion se encuentra despues del periodo no laborable.
        	if (fromAssignedTime.compareTo(fromNotWorkableTime) >= 0 && toNotWorkableTime.compareTo(fromAssignedTime) >= 0) {//El inicio de asignacion se encuentra al interior del periodo no laborable                        
                additionalTime = toNotWorkableTime.getTime() - fromAssignedTime.getTime();
            }else if (fromAssignedTime.compareTo(fromNotWorkableTime) < 0) {//El final de asignacion se encuentra al exterior y despues del periodo no laborable.
                additionalTime = toNotWorkableTime.getTime() - fromNotWorkableTime.getTime();
            }			
        }else {	//El final de asignacion se encuentra antes del final del periodo no laborable.
        	if(fromNotWorkableTime.compareTo(fromAssignedTime) >= 0 && toAssignedTime.compareTo(fromNotWorkableTime) >= 0) {//El inicio de asignacion se encuentra antes del periodo no laborable                        
                additionalTime = toNotWorkableTime.getTime() - fromNotWorkableTime.getTime();
        	}else if (fromNotWorkableTime.compareTo(fromAssignedTime) < 0) {//El inicio de asignacion se encuentra al interior del periodo no laborable.
                additionalTime = toNotWorkableTime.getTime() - fromAssignedTime.getTime();
            }
        }

        return additionalTime;
    }

    /**
     * Uses the same cases as getAdditionalTimeForNotWorkablePeriod but returns the range itself,
     * from the later start to the end of the non-workable period, or null when they do not meet.
     * Its length always equals that method's result.
     */
    public static RangeValue<Timestamp> getOverlapedTime(Timestamp fromAssignedTime,Timestamp toAssignedTime,Timestamp fromNotWorkableTime,Timestamp toNotWorkableTime){
        RangeValue<Timestamp> overlapedTime = null;

         if (toAssignedTime.compareTo(toNotWorkableTime) >= 0) {//El final de asignacion se encuentra despues del periodo no laborable.
        	 if (fromAssignedTime.compareTo(fromNotWorkableTime) >= 0 && toNotWorkableTime.compareTo(fromAssignedTime) >= 0) {//El inicio de asignacion se encuentra al interior del periodo no laborable                        
                overlapedTime = new RangeValue<Timestamp>(fromAssignedTime,toNotWorkableTime);
            }else if (fromAssignedTime.compareTo(fromNotWorkableTime) < 0) {//El final de asignacion se encuentra al exterior y despues del periodo no laborable.
                overlapedTime = new RangeValue<Timestamp>(fromNotWorkableTime,toNotWorkableTime);
            }            
        }else {	//El final de asignacion se encuentra antes del final del periodo no laborable.
        	if(fromNotWorkableTime.compareTo(fromAssignedTime) >= 0 && toAssignedTime.compareTo(fromNotWorkableTime) >= 0) {//El inicio de asignacion se encuentra antes del periodo no laborable                        
                overlapedTime = new RangeValue<Timestamp>(fromNotWorkableTime,toNotWorkableTime);
        	}else if (fromNotWorkableTime.compareTo(fromAssignedTime) < 0) {//El inicio de asignacion se encuentra al interior del periodo no laborable.
        		overlapedTime = new RangeValue<Timestamp>(fromAssignedTime,toNotWorkableTime);
            }
        }

        return overlapedTime;
    }

    /**
     * Obtiene las partes de time1 que quedan fuera de time2: la parte anterior
     * (bottomValue) y la parte posterior (topValue).
     *
     * @param time1 Rango de Tiempo.
     * @param time2 Rango de Tiempo.
     * @return Rango con las partes restantes, o null si no queda ninguna.
     */
    public static RangeValue<RangeValue<Calendar>> getRemainderTime(RangeValue<Calendar> time1,RangeValue<Calendar> time2){
        RangeValue<Calendar> bottomRemainderTime = null;
        RangeValue<Calendar> topRemainderTime = null;

        // Ranges that only touch count as apart, so time1 comes back whole as the bottom part.
        if (time1.getTopValue().getTime().compareTo(time2.getBottomValue().getTime()) <= 0
                || time2.getTopValue().getTime().compareTo(time1.getBottomValue().getTime()) <= 0) {//Verifica si entre los dos rangos no existe tiempo de solape.
            /*En este caso uno de los rangos termina antes de que inicie el otro.
             * Entonces se asume que no existe fecha de solape.*/
            bottomRemainderTime = new RangeValue<Calendar>();
            bottomRemainderTime.setBottomValue(time1.getBottomValue());
            bottomRemainderTime.setTopValue(time1.getTopValue());
        }else {//En este caso de splitea el tiempo de time1 en dos periodos.
            /*1. La parte de time1 anterior al inicio de time2.
             * 2. La parte de time1 posterior al final de time2.*/
            if (time1.getBottomValue().getTime().compareTo(time2.getBottomValue().getTime()) < 0
                    && time1.getTopValue().getTime().compareTo(time2.getBottomValue().getTime()) > 0) {
                bottomRemainderTime = new RangeValue<Calendar>();
                bottomRemainderTime.setBottomValue(time1.getBottomValue());
                bottomRemainderTime.setTopValue(time2.getBottomValue());
            }
            if (time1.getTopValue().getTime().compareTo(time2.getTopValue().getTime()) > 0
                    && time1.getBottomValue().getTime().compareTo(time2.getTopValue().getTime()) < 0) {
                topRemainderTime = new RangeValue<Calendar>();
                topRemainderTime.setBottomValue(time2.getTopValue());
                topRemainderTime.setTopValue(time1.getTopValue());
            }
        }        

        // Returns null instead of a range with two null parts.
        if (bottomRemainderTime == null && topRemainderTime == null) {
            return null;
        }

        return new RangeValue<RangeValue<Calendar>>(bottomRemainderTime, topRemainderTime);
    }

    /**
     * Extiende toAssignedTime con el tiempo no laborable que se solapa con el
     * periodo asignado, repitiendo mientras se siga agregando tiempo.
     * 
     * @param fromAssignedTime Inicio del periodo asignado.
     * @param toAssignedTime Final del periodo asignado; se modifica.
     * @param workCalendarDetails Plantillas de los periodos no laborables.
     * @return El final del periodo asignado ya extendido.
     */
    public static Date getToDateForNotWorkablePeriod(Timestamp fromAssignedTime,Timestamp toAssignedTime,Collection<WorkCalendarDetailDto> workCalendarDetails){
    	
        long sumAdditionalTime = 0;
        long additionalTime = 0;
        Collection<RangeValue<Calendar>> nextTimes = null;
        Collection<RangeValue<Timestamp>> nextTimeHistory = null;
        Collection<WorkCalendarDetailDto> workCalendarDetail = workCalendarDetails;
        // With no templates there is nothing to add, and the end is returned unchanged.
        if(workCalendarDetail == null || workCalendarDetail.isEmpty())
        	return toAssignedTime;
        
        // Extending the end can reach the next occurrence of a non-workable period, so the pass
        // repeats until it adds nothing. It only stops because generateNextTimes moves every
        // period whose start the end has passed on to its next occurrence. A period left in place
        // would overlap again and be added on every pass. Example: assigned 08:00-12:00 with a
        // daily pause 10:00-11:00 gives 13:00; the next pass moves the pause to the next day,
        // finds no overlap and stops.
        do {
            sumAdditionalTime = 0;
            workCalendarDetail = generateNextTimes(fromAssignedTime, toAssignedTime, workCalendarDetail);
            nextTimes = generateNotOverlapedTimesForCurrentTimes(workCalendarDetail);
            for(RangeValue<Calendar> currentRangeValue : nextTimes){           	
                RangeValue<Timestamp> overlapedTime = getOverlapedTime(fromAssignedTime,toAssignedTime,
                		new Timestamp(currentRangeValue.getBottomValue().getTimeInMillis()),
                		new Timestamp(currentRangeValue.getTopValue().getTimeInMillis()) );

                if(overlapedTime != null){           	

                    additionalTime = overlapedTime.getTopValue().getTime() - overlapedTime.getBottomValue().getTime();

                    // The caller's Timestamp is changed in place and returned. Ranges later in the
                    // same pass, sorted by start, already see the extended end.
                    toAssignedTime.setTime(toAssignedTime.getTime() + additionalTime);

                    sumAdditionalTime += additionalTime;                
                    
                    if(nextTimeHistory == null)
                        nextTimeHistory = new ArrayList<RangeValue<Timestamp>>();
                    nextTimeHistory.add(overlapedTime);

                }
            }

        } while (sumAdditionalTime > 0);
        
        return toAssignedTime;
    }

    /**
     * Ordena los siguientes tiempos por su inicio y une cada uno con el
     * siguiente cuando este empieza antes de que termine el actual.
     *
     * @param generatedNextTimes Detalles con el siguiente tiempo generado.
     * @return Rangos de tiempo ordenados, o null si no hay detalles.
     */
    public static Collection<RangeValue<Calendar>> generateNotOverlapedTimesForCurrentTimes(Collection<WorkCalendarDetailDto> generatedNextTimes){
    	Collection<WorkCalendarDetailDto> generatedNextTime = generatedNextTimes;
        Collection<RangeValue<Calendar>> nextTimes = null;
        List<WorkCalendarDetailDto> generatedNextTimesList = null;

        int nextTimesSize = 0,j;
        // Null or empty input gives null, not an empty list. Details without a nextTime are left
        // out.
        if(generatedNextTime != null && !generatedNextTime.isEmpty()){        
            nextTimes = new ArrayList<RangeValue<Calendar>>();
            nextTimesSize = generatedNextTime.size();
            generatedNextTime = ColeccionesUtil.sort(generatedNextTime, 1, new String[]{"nextTime.bottomValue.time"});
            generatedNextTimesList = new ArrayList<WorkCalendarDetailDto>(generatedNextTime);
            for(int i=0; i<nextTimesSize; i++){
                WorkCalendarDetailDto currentWorkCalendarDetail = generatedNextTimesList.get(i);
                RangeValue<Calendar> nextTime = null;
                if(currentWorkCalendarDetail.getNextTime() != null){
                    // New calendars are built so that setting the merged bounds does not alter the
                    // template's nextTime.
                    nextTime = new RangeValue<Calendar>(new GregorianCalendar(), new GregorianCalendar());
                    nextTime.getBottomValue().setTime(currentWorkCalendarDetail.getNextTime().getBottomValue().getTime());
                    nextTime.getTopValue().setTime(currentWorkCalendarDetail.getNextTime().getTopValue().getTime());
                    
                    for(j=i+1;j<nextTimesSize;j++){
                        WorkCalendarDetailDto nextWorkCalendarDetail = generatedNextTimesList.get(j);
                        // Ranges that start at or before the current end are joined, touching ones
                        // included. Example: 10:00-11:00 and 10:30-12:00 become 10:00-12:00, while
                        // 10:00-12:00 with 10:30-11:00 stays 10:00-12:00.
                        if(nextWorkCalendarDetail.getNextTime() != null && nextWorkCalendarDetail.getNextTime().getBottomValue().getTime().compareTo(nextTime.getTopValue().getTime()) <= 0){     
                            if(nextWorkCalendarDetail.getNextTime().getTopValue().getTime().compareTo(nextTime.getTopValue().getTime()) > 0){
                                nextTime.setTopValue(nextWorkCalendarDetail.getNextTime().getTopValue());
                            }
                            // Moves i past the joined entry, so later entries are compared with the joined end.
                            i = j;
                        }else if(nextWorkCalendarDetail.getNextTime() != null){
                            break;
                        }
                    }
                    nextTimes.add(nextTime);
                }
            }
        }

        return nextTimes;
    }

    /**
     * Obtiene las partes de cada rango de nextTimes que quedan fuera de los
     * tiempos del historial de los detalles generados.
     *
     * @param nextTimes Rangos de tiempo a comparar.
     * @param generatedNextTimes Detalles con su historial de tiempos.
     * @return Rangos de tiempo restantes.
     */
    public static Collection<RangeValue<Calendar>> generateNotOverlapedTimesForLastTimes(Collection<RangeValue<Calendar>> nextTimes,Collection<WorkCalendarDetailDto> generatedNextTimes){
        Collection<RangeValue<Calendar>> notOverlapedTimes = null;

        int historySize = 0;

        notOverlapedTimes = new ArrayList<RangeValue<Calendar>>();
        for(RangeValue<Calendar> currentRangeValue : nextTimes){
            for(WorkCalendarDetailDto currentGeneratedTime : generatedNextTimes){
                    // Every entry of each history is compared. Pieces are appended as found, so one
                    // range can add several.
                    historySize = currentGeneratedTime.getNextTimeHistory().size();
                    for(int i=0;i<historySize;i++){
                        RangeValue<Calendar> currentHistoryTime = (RangeValue) currentGeneratedTime.getNextTimeHistory().get(i);
                        RangeValue<RangeValue<Calendar>> currentRemainderTime = getRemainderTime(currentRangeValue, currentHistoryTime);
                        if(currentRemainderTime != null){
                            if(currentRemainderTime.getBottomValue() != null){
                                notOverlapedTimes.add(currentRemainderTime.getBottomValue());
                            }
                            if(currentRemainderTime.getTopValue() != null){
                                notOverlapedTimes.add(currentRemainderTime.getTopValue());
                            }
                        }
                    }
            }
        }
        return notOverlapedTimes;
    }

    public static Collection<WorkCalendarDetailDto> generateNextTimes(Timestamp baseDate,Timestamp lastCalculatedDate,Collection<WorkCalendarDetailDto> templates) {
        RangeValue<Calendar> nextTime = null;
        for(WorkCalendarDetailDto currentWorkCalendarDetail : templates){
            if(currentWorkCalendarDetail.getCurrentTime() == null){
                nextTime = generateNextTime(baseDate, currentWorkCalendarDetail);
                // A first occurrence that ended before the assignment starts is stepped on to the
                // next one, which the assignment may still meet.
                if(nextTime.getTopValue().getTimeInMillis() < baseDate.getTime()){
                    currentWorkCalendarDetail.setNextTime(nextTime);
                    nextTime = generateNextTime(baseDate, currentWorkCalendarDetail);
                }
            }else if(currentWorkCalendarDetail.getNextTime() != null && 
            		lastCalculatedDate.compareTo(new Timestamp(currentWorkCalendarDetail.getNextTime().getBottomValue().getTimeInMillis())) > 0){
            	// A closed series (null) drops its last range, so it is not added again.
            	currentWorkCalendarDetail.setNextTime(nextTime = generateNextTime(baseDate, currentWorkCalendarDetail));
            }
            if(nextTime != null){                
                currentWorkCalendarDetail.setNextTime(nextTime);                
                // Reset so a template that is not regenerated does not receive the previous
                // template's range.
                nextTime = null;
            }
        }
        return templates;
    }

    /**
     * Genera el siguiente rango de tiempo para un WorkCalendarDetail.
     * 
     * @param baseDate Fecha base para la primera generacion.
     * @param template Representa el patron o plantilla del horario.
     * @return El siguiente rango de tiempo para template, o null si no existe.
     */
    public static RangeValue<Calendar> generateNextTime(Timestamp baseDate,WorkCalendarDetailDto template){
        Calendar nextTime = null;
        Calendar bottomNextTime = null;
        if(template.getCurrentTime() == null){/*Verifica si corresponde a la primera vez que se ejecuta.*/
            bottomNextTime = buildCalendar(baseDate,template.getFromTime(),template.getDayOfMonth(),template.getMonth(),template.getDayOfWeek(),template.getYear());
            nextTime = buildCalendar(baseDate,template.getToTime(),template.getDayOfMonth(),template.getMonth(),template.getDayOfWeek(),template.getYear());
            // An end of 23:59:59 becomes 00:00 of the next day, because the lenient calendar rolls
            // hour 24 over, so the period covers its last second.
            if(nextTime.get(Calendar.HOUR_OF_DAY) == 23 && nextTime.get(Calendar.MINUTE) == 59 && nextTime.get(Calendar.SECOND) == 59){
                nextTime.set(Calendar.HOUR_OF_DAY, 24);//se setea el contador de las horas a 24.
                nextTime.set(Calendar.MINUTE, 0);
                nextTime.set(Calendar.SECOND, 0);
            }            
            // The first occurrence is stored as currentTime and that same range is returned, so
            // the template's currentTime and nextTime end up as one object.
            template.setCurrentTime(new RangeValue<Calendar>(bottomNextTime, nextTime));
            return template.getCurrentTime();
        }else{
            // Later occurrences step from the start date of the previous nextTime, using toTime as
            // the hour. The start is rebuilt afterwards on the new date with fromTime.
            template.setCurrentTime(template.getNextTime());
            nextTime = buildCalendar(template.getToTime(), template.getNextTime().getBottomValue());
            // The first matching branch wins, so with no year and no month, a dayOfMonth makes the
            // series monthly even when dayOfWeek is also set.
            if(template.getYear() == null && template.getMonth() == null && template.getDayOfMonth() == null && template.getDayOfWeek() == null){
                nextTime.add(Calendar.DATE, 1);
            }else if(template.getYear() == null && template.getMonth() == null && template.getDayOfMonth() != null){
                nextTime.add(Calendar.MONTH, 1);
            }else if(template.getYear() == null && template.getMonth() == null && template.getDayOfWeek() != null){
                nextTime.add(Calendar.DATE, 7);
            }else if(template.getYear() == null && template.getMonth() != null && template.getDayOfMonth() != null){
                nextTime.add(Calendar.YEAR, 1);
            }else if(template.getYear() == null && template.getMonth() != null && template.getDayOfWeek() != null){
                nextTime.add(Calendar.DATE, 7);
                // When the weekly step leaves the template's month, the date moves to the first
                // matching weekday of that month one year on.
                if(nextTime.get(Calendar.MONTH) != template.getMonth()){
                    nextTime.add(Calendar.DATE, -7);
                    nextTime.add(Calendar.YEAR, 1);
                    nextTime.set(Calendar.DAY_OF_MONTH, 1);
                    while(nextTime.get(Calendar.DAY_OF_WEEK) != template.getDayOfWeek()){
                        nextTime.add(Calendar.DATE, 1);
                    }
                }
            }else if(template.getYear() != null && template.getMonth() == null && template.getDayOfWeek() == null){
                nextTime.add(Calendar.MONTH, 1);
                // A null end closes the series: nothing is produced once stepping leaves the fixed
                // year.
                if(nextTime.get(Calendar.YEAR) != template.getYear()){
                    nextTime = null;
                }
            }else if(template.getYear() != null && template.getMonth() == null && template.getDayOfWeek() != null){
                nextTime.add(Calendar.DATE, 7);
                if(nextTime.get(Calendar.YEAR) != template.getYear()){
                    nextTime = null;
                }
            }else if(template.getYear() != null && template.getMonth() != null && template.getDayOfMonth() != null){
                
                // A fully fixed date occurs only once, so there is no next period.
                nextTime = null;
            }else if(template.getYear() != null && template.getMonth() != null && template.getDayOfWeek() != null){
                nextTime.add(Calendar.DATE, 7);
                if(nextTime.get(Calendar.MONTH) != template.getMonth()){
                    // The series ends once the weekly step leaves the fixed month.
                    nextTime = null;
                }
            }
        }

        if(nextTime != null){
            bottomNextTime = buildCalendar(template.getFromTime(), nextTime);
            // Same whole-day rule as the first occurrence, done here with an explicit move to the
            // next day.
            if(nextTime.get(Calendar.HOUR_OF_DAY) == 23 && nextTime.get(Calendar.MINUTE) == 59 && nextTime.get(Calendar.SECOND) == 59){
                nextTime.set(Calendar.HOUR_OF_DAY, 0);
                nextTime.set(Calendar.MINUTE, 0);
                nextTime.set(Calendar.SECOND, 0);
                nextTime.add(Calendar.DATE, 1);
            }

            return new RangeValue<Calendar>(bottomNextTime, nextTime);
        }

        return null;
    }

    public static Calendar buildCalendar(Date baseDate,Time time,Integer dayOfMonth,Integer month,Integer dayOfWeek,Integer year){
        Calendar timeCalendar = null;
        Calendar calendar = null;

        timeCalendar = new GregorianCalendar();
        // Only the hour, minute and second of the Time are read, in the default time zone, and its
        // date part is ignored. Milliseconds are never set, so the result keeps those of baseDate,
        // or those of the current instant when baseDate is null.
        timeCalendar.setTimeInMillis(time.getTime());

        calendar = new GregorianCalendar();
        if(baseDate != null)
            calendar.setTime(baseDate);

        calendar.set(Calendar.HOUR_OF_DAY, timeCalendar.get(Calendar.HOUR_OF_DAY) );        
        calendar.set(Calendar.MINUTE, timeCalendar.get(Calendar.MINUTE));
        calendar.set(Calendar.SECOND, timeCalendar.get(Calendar.SECOND));

        if(dayOfMonth != null){
            calendar.set(Calendar.DATE, dayOfMonth);
        }

        if(month != null){
            // month and dayOfWeek go straight into Calendar.MONTH and Calendar.DAY_OF_WEEK, so
            // they must use Calendar numbering: January is 0 and Sunday is 1.
            calendar.set(Calendar.MONTH, month);
        }

        if(dayOfWeek != null){
            // Calendar favours fields set more recently, so when dayOfWeek and dayOfMonth are both
            // given, the weekday set here decides the date over DATE.
            calendar.set(Calendar.DAY_OF_WEEK, dayOfWeek);
        }

        if(year != null){
            calendar.set(Calendar.YEAR, year);
        }

        return calendar;
    }

    public static Calendar buildCalendar(Time baseTime,Calendar baseCalendar){
        Calendar timeCalendar = null;
        Calendar calendar = null;

        timeCalendar = new GregorianCalendar();
        timeCalendar.setTimeInMillis(baseTime.getTime());

        calendar = new GregorianCalendar();
        calendar.setTime(baseCalendar.getTime());

        calendar.set(Calendar.HOUR_OF_DAY, timeCalendar.get(Calendar.HOUR_OF_DAY) );
        calendar.set(Calendar.MINUTE, timeCalendar.get(Calendar.MINUTE));
        calendar.set(Calendar.SECOND, timeCalendar.get(Calendar.SECOND));        
        
        return calendar;
    }
}
