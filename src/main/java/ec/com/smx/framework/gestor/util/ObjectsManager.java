package ec.com.smx.framework.gestor.util;

import java.math.BigDecimal;

public class ObjectsManager {
	
	public Object[] objectsConcatenate(Object objA, Object objB){
		// Null arguments are kept as elements.
		Object[] obj={objA, objB};
		return obj;
	}
	
	/** 
	 * Transforma un BigDecimal a Long
	 * */
	public static Long objectsPBigDecimalLong(BigDecimal objBd){
		try
		{
			// Goes through the decimal text, so any fraction or exponent form fails and yields
			// null: 12.5 and 1E+3 both give null, as does a null argument.
			return new Long(objBd.toString());
		}
		catch (Exception e)
		{
			return null;
		}
	}
	
	/** 
	 * Transforma un BigDecimal a String
	 * */
	public String objectsPBigDecimalString(BigDecimal objBd){
		try
		{
			return objBd.toString();
		}
		catch (Exception e)
		{
			return null;
		}
	}
	
	/** 
	 * Transforma un BigDecimal a Float
	 * */	
	public Float objectsPBigDecimalFloat(BigDecimal objBd){
		try
		{
			return new Float(objBd.toString());
		}
		catch (Exception e)
		{
			return null;
		}
	}
	
	/**
	 * Transforma un BigDecimal a Double
	 */
	public Double objectsPBigDecimalDouble(BigDecimal objBd){
		try
		{
			return new Double(objBd.toString());
		}
		catch (Exception e)
		{
			return null;
		}
	}
	
	/**
	 * Transforma un BigDecimal a Integer
	 */
	public Integer objectsPBigDecimalInteger(BigDecimal objBd){
		try
		{
			// Same text route as the Long case: 7.0 or a value past the int range gives null.
			return new Integer(objBd.toString());
		}
		catch (Exception e)
		{
			return null;
		}
	}
	
	/**
	 * Transforma un Double a un Float
	 */
	public Float objectsPDoubleFloat(Double objD){
		try
		{
			return new Float(objD.toString());
		}
		catch (Exception e)
		{
			return null;
		}
	}
	
	/**
	 * Transforma un Double a Integer
	 */
	public Integer objectsPDoubleInteger(Double objD){
		try
		{
			// intValue truncates toward zero, e.g. 3.9 gives 3; a null argument gives null.
			return new Integer(objD.intValue());
		}
		catch (Exception e)
		{
			return null;
		}
	}
	
	/**
	 * Tranforma un Double a String
	 */
	public String objectsPDoubleString(Double objD){
		try
		{
			return objD.toString();
		}
		catch (Exception e)
		{
			return null;
		}
	}
	
	/**
	 * Tranforma un Float a String
	 */
	public String objectsPFloatString(Float objF){
		try
		{
			return objF.toString();
		}
		catch (Exception e)
		{
			return null;
		}
	}
	
	/**
	 * Transforma un Long a String
	 */
	public String objectsPLongString(Long objL){
		try
		{
			return objL.toString();
		}
		catch (Exception e)
		{
			return null;
		}
		
	}
	
}
