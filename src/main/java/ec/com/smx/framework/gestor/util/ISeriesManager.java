/*
 * Declares string helpers for splitting, removing spaces, replacing, padding, and turning dates,
 * timestamps and ints into text.
 */
package ec.com.smx.framework.gestor.util;

import java.sql.Timestamp;
import java.util.Date;

public interface ISeriesManager {
	
	public String[] seriesSeparateTokens(String serieT, String serieLimitor);
	
	public String seriesCleanWhiteEspace(String serie);

	public String seriesReplace(String serie, String oldS, String newS);
	
	/**
	 * In SeriesManager, position 'L' puts length copies of fill before serie and 'R' puts them
	 * after; any other position returns only the fill copies.
	 */
	public String seriesFill(String serie, char position, char fill, int length);
	
	public String seriesParseDate(Date dt);
	
	public char seriesChangeNumbers(int cA);
	
	public String seriesAddCharacter(String serie, char character);
	
	public String seriesChangeTimeStamp(Timestamp tsV);
}
