/*
 * Converts between date strings, Date objects and millisecond timestamps with SimpleDateFormat.
 * Each call builds its own formatter, so callers share no formatter state. The overloads without a
 * pattern use DEFAULT_FORMAT, and several methods turn null or empty input into "" instead of
 * formatting it.
 */
package cn.cyteza.youquan.utils;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtil {  

    public static final String DATE_ONLY = "yyyy-MM-dd";
	public static final String DEFAULT_FORMAT = "yyyy-MM-dd HH:mm:ss";
	public static final String CUSTOM_DATE = "-yyyy-MM-dd-";

    public static Date string2Date(String dateString, String dateFormat){  
        Date date = null;  
        SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);  
        try {  
            // On a ParseException the trace is printed and null is returned, so callers must
            // handle a null Date.
            date = sdf.parse(dateString);  
        } catch (ParseException e) {
            e.printStackTrace();  
        }  
        return date;  
    }
    
    public static Date string2Date(String dateString){
    	return string2Date(dateString, DEFAULT_FORMAT);
    }
  
    public static String date2String(Date date,String dateFormat){  
        if(date == null) return "";  
        String dateString = "";  
        SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);  
        dateString = sdf.format(date);  
        return dateString;  
    }
    public static String date2String(Date date){  
    	return date2String(date,DEFAULT_FORMAT);
    }
    
    public static void log(Object s){  
        System.out.println(s);  
    } 
    
    /**
     * 时间戳转换成为指定的时间格式 时间戳单位为毫秒
     */
    @SuppressLint("SimpleDateFormat")
	public static String formatTimeStamp(String pTime,String pattern){
    	if(TextUtils.isEmpty(pTime)){
    		return "";
    	}
		// A non-numeric pTime throws NumberFormatException; e.g. "86400000" is one day after the
		// epoch, which DATE_ONLY shows as "1970-01-02" in UTC, and the default time zone can shift
		// that.
		long lTime = Long.valueOf(pTime);
        Date date = new Date(lTime);
        SimpleDateFormat sdf;  
        // Only DEFAULT_FORMAT and DATE_ONLY are honoured, and CUSTOM_DATE or any other pattern
        // falls back to DEFAULT_FORMAT; a null pattern throws NullPointerException from the string
        // switch.
        switch(pattern){
        case DEFAULT_FORMAT:
            sdf = new SimpleDateFormat(DEFAULT_FORMAT);
        	break;
        case DATE_ONLY:
            sdf = new SimpleDateFormat(DATE_ONLY);
        	break;
    	default:
            sdf = new SimpleDateFormat(DEFAULT_FORMAT);
			break;
        }
        return sdf.format(date);
    }
    
    /**
     * Formats date with pattern; an empty pattern gives the day (DATE_ONLY), e.g. "2024-05-01".
     */
    public static String dateFormat(Date date, String pattern) throws ParseException {
        // TextUtils.isEmpty also treats null as empty, so a null pattern gives DATE_ONLY as well.
        return new SimpleDateFormat(TextUtils.isEmpty(pattern) ? DATE_ONLY : pattern).format(date);
    }

    /**
     * long转换为日期字符串
     */
    @SuppressLint("SimpleDateFormat")
	public static String longToDate(long longData,String sDateFormat){
    	// Zero and negative values return "", so the epoch itself cannot be formatted.
    	if(longData <= 0){
    		return "";
    	}
    	SimpleDateFormat sdf = new SimpleDateFormat(sDateFormat);
        // The long is boxed to a Long, which DateFormat.format treats as milliseconds since the
        // epoch.
        return sdf.format(longData);
    }
}
