/*
 * Exercises the work-calendar service through static helper methods, each building work-calendar
 * DTOs or time values and logging what comes back. main runs the one helper chosen by the
 * hard-coded op value, and any exception it lets escape is logged there. The registration helpers
 * fill a WorkCalendarDto with a collection of WorkCalendarDetailDto entries and pass it to
 * transRegisterWorkCalendar. The remaining helpers look up calendars by id, test time parsing, and
 * check HH:mm:ss-style strings with validarFormatoFecha, which uses validarNumero for its digit
 * test.
 */
package ec.com.smx.framework.test;

import ec.com.smx.framework.common.logging.LogFramework;
import ec.com.smx.framework.common.util.dto.RangeValue;
import ec.com.smx.framework.exception.FrameworkException;
import ec.com.smx.framework.factory.FrameworkFactory;
import ec.com.smx.framework.resources.FrameworkMessages;
import ec.com.smx.framework.util.dto.WorkCalendarDetailDto;
import ec.com.smx.framework.util.dto.WorkCalendarDto;
import ec.com.smx.framework.util.dto.WorkCalendarDtoId;

import java.sql.Time;
import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.GregorianCalendar;

import org.apache.commons.lang3.StringUtils;

public class TestWorkCalendar {

	
	public static void main(String[] args) {
		// With op at 7 the switch runs the copy from user WORKFLOW0 to FRM880; a value with no
		// case falls to default and does nothing.
		int op=7;
		try{
			switch (op) {
			case 2: buscarCalendar();break;
			case 3: resgistrarCalendario();break;
			case 4: cargarAnios();break;
			case 5: resgistrarCalendarioDetalles();break;
			case 6: validarEntero();break;
			case 7: testCopyWorkCalendarFromUserToUser();break;
			default: break;
			}
		}catch(Exception e){
			LogFramework.getLogger().error("Error", e);
		}
	}	

	private static void testCopyWorkCalendarFromUserToUser() throws Exception{
		FrameworkFactory.getWorkCalendarService().transCopyWorkCalendarFromUserToUser(Integer.valueOf(1), "WORKFLOW0", "FRM880", FrameworkMessages.getString("framework.status.active"));
	}
	/**
	 * Builds a range from the 29th of month index 5 to the 10th of month index 6 (Calendar months
	 * count from zero, so June 29 to July 10). The year and time of day are kept from the current
	 * moment.
	 */
	public static void getFromTimeForNotWorkable(){
		try{
			Calendar c1 = new GregorianCalendar();
			Calendar c2 = new GregorianCalendar();
			c1.set(c1.MONTH, 5);
			c1.set(c1.DAY_OF_MONTH, 29);
			c2.set(c2.MONTH, 6);
			c2.set(c2.DAY_OF_MONTH, 10);
			// Passes user 1 and code SISPE8 with the range, then logs the Date returned.
			Date d=FrameworkFactory.getWorkCalendarService().getToDateForNotWorkableTimeByUser(1, "SISPE8",new RangeValue(new Timestamp(c1.getTimeInMillis()), new Timestamp(c2.getTimeInMillis())));
			LogFramework.getLogger().info("date: " + d);	
		}catch(FrameworkException e){
			LogFramework.getLogger().error("Error", e);
		} 
	}
	/**
	 * Looks up calendar id 1 and, for each calendar found, logs how many details it has and the
	 * year of its first non-null detail.
	 */
	public static void buscarCalendar(){
		try{
			WorkCalendarDto calendarDto = new WorkCalendarDto();
			Collection<WorkCalendarDto> collection = null;			
			// The filter DTO carries a single blank detail next to the id, which findWorkCalendars
			// receives with the query.
			Collection<WorkCalendarDetailDto> detalles = new ArrayList<WorkCalendarDetailDto>();
			WorkCalendarDtoId id = new WorkCalendarDtoId();
			id.setWorkCalendarId(1L);					
			calendarDto.setId(id);	
			WorkCalendarDetailDto workCalendarDetailDto = new WorkCalendarDetailDto();
			detalles.add(workCalendarDetailDto);
			calendarDto.setWorkCalendarDetails(detalles);
			collection = FrameworkFactory.getWorkCalendarService().findWorkCalendars(calendarDto);
			if(collection.isEmpty()){
				LogFramework.getLogger().info("Coleccion vacia");
			}else{
				LogFramework.getLogger().info("Coleccion size: "+collection.size());
				for(WorkCalendarDto workCalendarDto: collection){
					if(workCalendarDto.getWorkCalendarDetails().isEmpty()){
						LogFramework.getLogger().info("Detalles vacios ");
					}else{
						LogFramework.getLogger().info("Detalles no vacios: "+workCalendarDto.getWorkCalendarDetails().size());
						Collection<WorkCalendarDetailDto> collectionWork  = workCalendarDto.getWorkCalendarDetails();
						for(WorkCalendarDetailDto detailDTO: collectionWork){
							if(detailDTO!=null){
								LogFramework.getLogger().info("Year "+detailDTO.getYear());
								// The year change to 2009 is made only on the returned object;
								// this method never sends it back to the service.
								detailDTO.setYear(2009);
								break;
							}
						}
						workCalendarDto.setWorkCalendarDetails(collectionWork);
					}					
				}
				
			}
		}catch (FrameworkException e) {
			LogFramework.getLogger().info("Exception");
			LogFramework.getLogger().error("Error",e);
		}
		
	}

	/**
	 * Builds a new calendar with status INA and one NWO detail for day 5 from 08:30 to 17:30, then
	 * registers it with the second argument "1".
	 */
	public static void resgistrarCalendario(){
		try{
			Collection<WorkCalendarDto> collection = null;			
			WorkCalendarDto calendarDto = new WorkCalendarDto();
			WorkCalendarDtoId id = new WorkCalendarDtoId();
			calendarDto.setDescription("DESCRIPCION 03");
			LogFramework.getLogger().info("setDescription");
			calendarDto.setName("NOMBRE 03");
			LogFramework.getLogger().info("setName");
			calendarDto.setRelationCode("NV.01");
			LogFramework.getLogger().info("setRelationCode");
			calendarDto.setStatus("INA");
			LogFramework.getLogger().info("setStatus");
			calendarDto.setRegisterUserId("FRM0");
			calendarDto.setUserId("FRM0");
			LogFramework.getLogger().info("setRegisterUserId");
			Collection<WorkCalendarDetailDto> coldetalles = new ArrayList<WorkCalendarDetailDto>();
			LogFramework.getLogger().info("Nuevo detalle ");
			WorkCalendarDetailDto workCalendarDetailDto2 = new WorkCalendarDetailDto();
			workCalendarDetailDto2.setDayOfMonth(5);
			workCalendarDetailDto2.setConfigurationType("NWO");
			workCalendarDetailDto2.setRegisterUserId("FRM0");
			LogFramework.getLogger().info("Asigno fecha ");
			
			LogFramework.getLogger().info("Asigno fROMtIME ");
			// The deprecated Time(hour, minute, second) constructor takes the hour in 24-hour
			// form, so 8 and 17 mean 08:30 and 17:30.
			workCalendarDetailDto2.setFromTime(new Time(8,30,0));				
			LogFramework.getLogger().info("Asigno fecha ToTime");
			workCalendarDetailDto2.setToTime(new Time(17,30,0));
			coldetalles.add(workCalendarDetailDto2);
			calendarDto.setWorkCalendarDetails(coldetalles);
			FrameworkFactory.getWorkCalendarService().transRegisterWorkCalendar(calendarDto, "1");
			LogFramework.getLogger().info("registerWorkCalendar");
		} catch (FrameworkException e) {
			LogFramework.getLogger().info("FrameworkException");
			LogFramework.getLogger().error("Error",e);
		}catch(Exception e){
			LogFramework.getLogger().info("Exception");
			LogFramework.getLogger().error("Error",e);

		}
	}

	/**
	 * Parses "23:59:12" with HH:mm:ss. The resulting date falls on the epoch day in the default
	 * time zone, so the logged hour, minute and second come back as 23, 59 and 12 and are copied
	 * into a Time.
	 */
	public static void cargarAnios(){
		try{
			SimpleDateFormat formatter = new SimpleDateFormat("HH:mm:ss");
			GregorianCalendar greCal = new GregorianCalendar();
			greCal.setTime(formatter.parse("23:59:12"));
						
			LogFramework.getLogger().info("Hora "+greCal.getTime().getHours());
			LogFramework.getLogger().info("Minuto "+greCal.getTime().getMinutes());
			LogFramework.getLogger().info("Segundo "+greCal.getTime().getSeconds());
			Time time = new Time(greCal.getTime().getHours(),greCal.getTime().getMinutes(),greCal.getTime().getSeconds());
			
		} catch (ParseException ex) {
			LogFramework.getLogger().error("ParseException: " + ex.getMessage());
		}
	}

	/**
	 * Loads calendar 108, edits its first non-null detail, appends a new NWO detail from 09:30 to
	 * 17:30, and registers the result again. Nothing is sent to the service when the search
	 * returns no calendars.
	 */
	public static void resgistrarCalendarioDetalles(){
		try{
			Collection<WorkCalendarDto> collection = null;			
			WorkCalendarDto calendarDto = new WorkCalendarDto();
			WorkCalendarDtoId id = new WorkCalendarDtoId();
			id.setWorkCalendarId(108L);
			calendarDto.setId(id);
			Collection<WorkCalendarDetailDto> coldetalles = new ArrayList<WorkCalendarDetailDto>();
			WorkCalendarDetailDto workCalendarDetailDto = new WorkCalendarDetailDto();
			coldetalles.add(workCalendarDetailDto);
			calendarDto.setWorkCalendarDetails(coldetalles);
			collection = FrameworkFactory.getWorkCalendarService().findWorkCalendars(calendarDto);

			LogFramework.getLogger().info("Coleccion "+collection.size());
			if(!collection.isEmpty()){
				for(WorkCalendarDto calendarDto2: collection){
					if(calendarDto2!=null){
						LogFramework.getLogger().info("Asigno calendario ");
						// If every returned element is null, calendarDto stays the filter DTO
						// built above, and that DTO is what gets modified and registered.
						calendarDto = calendarDto2;
						break;
					}				
				}
				//Actualizar detalle
				if(!calendarDto.getWorkCalendarDetails().isEmpty()){
					LogFramework.getLogger().info("Obtengo detalles ");
					// When the loaded calendar has no details this line is skipped, so coldetalles
					// still refers to the filter list and the new detail is added after its blank
					// entry.
					coldetalles = calendarDto.getWorkCalendarDetails();
					LogFramework.getLogger().info("Tama\ufffdo detalles "+coldetalles.size());
					for(WorkCalendarDetailDto deatailDto: coldetalles){
						if(deatailDto!=null){
							LogFramework.getLogger().info("Cambia un detalle calendario "+deatailDto.getFromTime());
							deatailDto.setDayOfMonth(5);
							LogFramework.getLogger().info("FromTime pa ver "+deatailDto.getFromTime());
							deatailDto.setLastModifierUserId("FRM0");
							deatailDto.setLastModificationDate(new Timestamp(System.currentTimeMillis()));
							break;
						}
					}
				}
				//Agrego detalle
				LogFramework.getLogger().info("Nuevo detalle");
				WorkCalendarDetailDto workCalendarDetailDto2 = new WorkCalendarDetailDto();
				workCalendarDetailDto2.setDayOfMonth(5);
				workCalendarDetailDto2.setConfigurationType("NWO");
				workCalendarDetailDto2.setRegisterUserId("FRM0");
				LogFramework.getLogger().info("Asigno fecha");
				workCalendarDetailDto2.setRegisterDate(new Timestamp(System.currentTimeMillis()));
				LogFramework.getLogger().info("Asigno fROMtIME ");
				workCalendarDetailDto2.setFromTime(new Time(9,30,0));				
				LogFramework.getLogger().info("Asigno fecha ToTime");
				workCalendarDetailDto2.setToTime(new Time(17,30,0));
				coldetalles.add(workCalendarDetailDto2);
				calendarDto.setWorkCalendarDetails(coldetalles);
				LogFramework.getLogger().info("Asigno detalles ");
				calendarDto.setLastModifierUserId("FRM0");
				calendarDto.setLastModificationDate(new Timestamp(System.currentTimeMillis()));
				calendarDto.setName("NOMBRE 04");
				FrameworkFactory.getWorkCalendarService().transRegisterWorkCalendar(calendarDto, "1");
				LogFramework.getLogger().info("registerWorkCalendar");
			}
		} catch (FrameworkException e) {
			LogFramework.getLogger().info("FrameworkException");
			LogFramework.getLogger().error("Error",e);
		}catch(Exception e){
			LogFramework.getLogger().info("Exception");
			LogFramework.getLogger().error("Error",e);

		}
	}
	
	
	/**
	 * Runs four sample strings through validarFormatoFecha. The first three log true; "24:00:00"
	 * logs false because its hour part, 24, is above 23.
	 */
	public static void validarEntero(){
		String fecha="00:00:00";
		boolean op=validarFormatoFecha(fecha);
		LogFramework.getLogger().info("validado"+op);

		fecha="18:30:00";
		op=validarFormatoFecha(fecha);
		LogFramework.getLogger().info("validado"+op);
		
		fecha="23:59:59";
		op=validarFormatoFecha(fecha);
		LogFramework.getLogger().info("validado"+op);

		fecha="24:00:00";
		op=validarFormatoFecha(fecha);
		LogFramework.getLogger().info("validado"+op);
	}
	/**
	 * Método auxiliar para saber si la fecha del calendario que viene en Str es la correcta
	 * Debe tener 8 caracteres con formato 00:00:00
	 */
	public static boolean validarFormatoFecha(String fecha){
		// Checks run in order: non-empty, exactly 8 characters, three parts after splitting on
		// ":", then each part must be non-empty, digits only and in range. Parts are not fixed at
		// two digits, so "000:0:00" returns true.
		boolean validado=true;
		if(StringUtils.isEmpty(fecha))
			return false;
		if(fecha.length()!=8)
			return false;
		// String.split drops trailing empty strings. "12:34:5:" therefore yields three parts and
		// passes, while a leading colon gives an empty first element and four parts, so it fails.
		String[] vectorSplit=fecha.split(":");
		if(vectorSplit.length!=3)
			return false;
		for (int i = 0; i < vectorSplit.length; i++) {
			// validarNumero returns true for an empty string, so the isEmpty check is what rejects
			// input such as "12::3456".
			if(vectorSplit[i].isEmpty() || !validarNumero(vectorSplit[i]))
				return false;
			if(i==0){
				// The first part is the hour, with a maximum of 23; minutes and seconds have a
				// maximum of 59. A part that passed validarNumero has at most six digits, so
				// Integer.valueOf cannot overflow.
				if(Integer.valueOf(vectorSplit[i])>23)
					return false;
			}else{
				if(Integer.valueOf(vectorSplit[i])>59)
					return false;
			}
		}		
		return validado;
	}

	/**
	 * Scans every char and stops at the first one outside '0' to '9'. Signs, spaces and non-ASCII
	 * digits all return false.
	 */
	private static boolean validarNumero(String cadena){
		boolean result = true;
		char []vector = cadena.toCharArray(); 
		for (int i = 0; i < vector.length; i++) { 
			if(vector[i]<'0' || vector[i]>'9'){ 
				result = false; 
				break;
			} 
		}
		return result;
	}
}
