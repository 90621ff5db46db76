package ec.com.smx.framework.gestor.util;

import java.sql.Timestamp;
import java.util.Date;
import java.util.StringTokenizer;

public class SeriesManager implements ISeriesManager {
	
	/**
	 * Separa una serie de caracteres mediante un limitador de caracter
	 * */
	public String[] seriesSeparateTokens(String serieT, String serieLimitor){
		// Each character of serieLimitor is a separate delimiter and empty tokens are dropped:
		// "a,,b" split on "," gives {"a", "b"}.
		StringTokenizer st = new StringTokenizer(serieT,serieLimitor);
		int nTokens = st.countTokens();
		String[] seT = new String[nTokens];
		for (int i=0; i<nTokens; i++)
			seT[i] = st.nextToken();
		return seT;
	}
	
	/**
	 * Retorna la serie con todos los espacios limpios.
	 * ejem: Para la serie ' aA Bb  '
	 * 		 RETORNA 'aABb'
	 * */
	public String seriesCleanWhiteEspace(String serie){
		String serieU="";		
		// Only the space character is removed; tabs and line breaks stay.
		for(int i=0; i<serie.length(); i++)
			if(serie.charAt(i)!=' ')
				serieU = serieU + serie.charAt(i);
		
		return serieU;
	}
	
	/**
	 * Remplaza en la serie los caracteres oldS por newS
	 * */
	public String seriesReplace(String serie, String oldS, String newS){
		// oldS is a regular expression and newS a replacement pattern, so '.', '$' and backslash
		// are not taken literally.
		return serie.replaceAll(oldS,newS);
	}
	
	/**
	 * Llena una serie enviada con un cierto caracter a la derecha (R)
	 * o a la izquierda (L)
	 * por n veces.
	 * */
	public String seriesFill(String serie, char position, char fill, int length){
		// length is the count of fill characters added, not the final width: ("7", 'L', '0', 3)
		// gives "0007". Any position other than 'L' or 'R' returns only the fill characters.
		String sfill = "";
		String serieAsi = serie;
		for(int i=0; i<length; i++)
			sfill = sfill + fill;
		
		if(position=='L')
			sfill = sfill + serieAsi;
		else 
			if(position=='R') {
				serieAsi = serieAsi + sfill;
				sfill = serieAsi;
			}
		return sfill;
	}
	
	/**
	 * Parsea un objeto Date
	 * */
	public  String seriesParseDate(Date dt){
		return dt.toString();
	}

	/**
	 * Convierte un entero a un caracter
	 * */
	public char seriesChangeNumbers(int cA){
		// The cast keeps the low 16 bits: 65 gives 'A'.
		return (char)cA;
	}

	/**
	*Agrega un mismo caracter al inicio y al final de la serie
	* */	
	public String seriesAddCharacter(String serie, char character){
		return character+ serie + character;
	}

	/**
	 * Cambia un objeto Timestamp a serie
	 * **/
	public String seriesChangeTimeStamp(Timestamp tsV) {
		return tsV.toString();
	}
}
