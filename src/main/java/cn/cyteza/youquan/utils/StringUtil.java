/*
 * Static helpers for strings, numbers and dates. They cover blank checks that treat
 * whitespace-only text as empty, lenient number parsing and formatting, MD5 hex digests, URL
 * encoding, "yyyy-MM-dd" date conversion, random keys and substring extraction. The date checks
 * parse their argument through stringToDate and compare it with the current time using Date's
 * year, month and day-of-month fields. No state is kept between calls; each call builds its own
 * formatter, digest or random source.
 */
package cn.cyteza.youquan.utils;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Random;
import java.util.regex.Pattern;

public class StringUtil {
	/**
	 * 判断字符串是否为null或长度为0
	 * 
	 * @param str
	 *            字符串
	 * @return boolean
	 */
	public static boolean isEmpty(String str) {
		// The string is trimmed first, so "   " counts as empty.
		return str == null || str.trim().length() == 0;
	}

	/**
	 * 判断字符串是否有值，如果有值返回true，否则返回false
	 * 
	 * @param str
	 *            字符串
	 * @return boolean
	 */
	public static boolean isNotEmpty(String str) {
		return str != null && str.trim().length() > 0;
	}

	/**
	 * 去除所有的空格 、回车
	 * **/
	public static String mtlTrim(String str) {
		// "\\s*" matches runs of spaces, tabs and line breaks, and replacing them with "" removes
		// every whitespace character, e.g. " a b\n" becomes "ab".
		Pattern p = Pattern.compile("\\s*");
		String s = p.matcher(str).replaceAll("");
		return s;
	}

	/**
	 * 格式化数字，保留两位小数
	 * 
	 * @param o
	 *            待格式化的数字
	 * @return 格式化后的数字的字符串表示
	 */
	public static String formatNumber(Object o) {
		if (o == null)
			return null;
		// The pattern always gives at least one integer digit and exactly two decimals: 3.456
		// becomes "3.46" and 0.5 becomes "0.50".
		DecimalFormat formatter = new DecimalFormat("#####0.00");
		return formatter.format(o);
	}

	/**
	 * 格式化数字，按照指定的格式字符串进行格式化
	 * 
	 * @param o
	 *            待格式化的数字
	 * @param sPattern
	 *            指定的格式
	 * @return 格式化后的数字的字符串表示
	 */
	public static String formatNumber(Object o, String sPattern) {
		if (o == null)
			return null;
		DecimalFormat formatter = new DecimalFormat(sPattern);
		return formatter.format(o);
	}

	/**
	 * 转换为整数
	 * 
	 * @param o
	 * @return 若转换没异常发生，返回转换后的整数，否则返回0
	 */
	public static int parseInt(Object o) {
		// Blank or non-integer text such as "12.5" or "abc" yields 0, so a result of 0 cannot be
		// told apart from a failed parse.
		int nRet = 0;

		if (o != null) {
			String s = o.toString();
			if (!isEmpty(s)) {
				try {
					nRet = Integer.parseInt(s);
				} catch (Exception e) {
				}
			}
		}

		return nRet;
	}

	/**
	 * 转换为浮点数
	 * 
	 * @param o
	 * @return 若转换没异常发生，返回转换后的浮点数，否则返回0
	 */
	public static float parseFloat(Object o) {
		// As with parseInt, blank or unparsable text yields 0.0f instead of throwing.
		float fRet = 0.0f;

		if (o != null) {
			String s = o.toString();
			if (!isEmpty(s)) {
				try {
					fRet = Float.parseFloat(s);
				} catch (Exception e) {
				}
			}
		}

		return fRet;
	}

	/**
	 * 生成MD5加密字符串
	 * 
	 * @param str
	 *            明文字符串
	 * @return 密文字符串
	 */
	public static String toMd5(String str) {
		// Stays null only if the MD5 algorithm is unavailable.
		String md = null;
		try {
			MessageDigest digest = MessageDigest.getInstance("MD5");
			digest.reset();
			// getBytes uses the platform default charset, so the digest of non-ASCII text depends
			// on that charset.
			byte[] bts = str.getBytes();
			digest.update(bts);
			bts = digest.digest();
			md = toHexString(bts);
		} catch (NoSuchAlgorithmException e) {
		}
		return md;
	}

	/**
	 * 把字节数组转换为字符串
	 * 
	 * @param bytes
	 *            字节数组
	 * @return 字符串
	 */
	private static String toHexString(byte[] bytes) {
		StringBuilder builder = new StringBuilder();
		int i;
		String s;
		int n = bytes.length;
		for (i = 0; i < n; i++) {
			// Masking with 0xFF maps negative bytes to 0–255. Values below 16 get a leading 0 so
			// every byte is two hex characters, e.g. 0x0A gives "0a", and a 16-byte MD5 digest
			// gives 32 characters.
			s = Integer.toHexString(bytes[i] & 0xFF);
			if (s.length() < 2) {
				builder.append(0);
			}
			builder.append(s);
		}
		return builder.toString();
	}

	/**
	 * 字符串转UTF-8格式
	 * 
	 * @param s
	 *            待转换的字符串
	 * @return UTF-8格式的字符串
	 */
	public static String toUTF8(String s) {
		if (s == null) {
			return null;
		} else {
			String sRet = "";
			try {
				// URLEncoder percent-encodes the UTF-8 bytes and turns spaces into "+". If the
				// encoding throws, "" is returned.
				sRet = URLEncoder.encode(s, "UTF-8");
			} catch (UnsupportedEncodingException e) {
                e.printStackTrace();
			}

			return sRet;
		}
	}

	/***
	 * 把日期转为字符串
	 * 
	 * @param date
	 * @return
	 */
	public static String dateToString(Date date) {
		if (date == null) {
			return null;
		} else {
			// A new formatter is built on each call because SimpleDateFormat instances are not
			// thread-safe.
			DateFormat formater = new SimpleDateFormat("yyyy-MM-dd");
			return formater.format(date);
		}
	}

	/***
	 * 把字符串转为日期
	 * 
	 * @param date
	 * @return
	 */
	public static Date stringToDate(String date) {
		if (date == null) {
			return null;
		} else {
			DateFormat srcformater = new SimpleDateFormat("yyyy-MM-dd");
			Date srcdate = null;
			try {
				// Unparsable text prints the trace and returns null.
				srcdate = srcformater.parse(date);
			} catch (ParseException e) {
				e.printStackTrace();
			}
			return srcdate;
		}
	}

	/**
	 * 日期为今天返回"今天"，为昨天返回"昨天"，否则返回原字符串
	 * 
	 * @param day2
	 * @return
	 */
	public static String compaireDate(String day2) {
        // A label is produced only within the same year and month. For example, if today is the
        // 15th and day2 is the 14th, dayval is 1 and "昨天" is returned. Other dates, including the
        // last day of the previous month, are returned unchanged.
        String str = day2;
        Date day1 = new Date();
		Date srcDate2 = stringToDate(day2);

		if ((day1.getYear() == srcDate2.getYear())
				&& (day1.getMonth() == srcDate2.getMonth())) {
			int dayval = day1.getDate() - srcDate2.getDate();
			if (dayval == 0)
				str = new String("今天");
			else if (dayval == 1)
				str = new String("昨天");
		}
		return str;
	}

	/**
	 * Returns 0 for equal dates, 1 when params is later and -1 when it is earlier. Both strings
	 * parse to midnight, so only calendar days count.
	 */
	public static int compaireDate(String constant,String params){
		final Date constantDate = stringToDate(constant);
		final Date paramsDate = stringToDate(params);
		if(constantDate.equals(paramsDate)){
			return 0;
		}else if (paramsDate.after(constantDate))
		{
			return 1;
		}else{
			return -1;
		}
	}

	/**
	 * 检查连续日期
	 * 
	 * @param day2
	 * @return
	 */
	public static boolean isContinusYearDay(String day2) {
		Date day1 = new Date();
		Date srcDate2 = stringToDate(day2);
		boolean bool = false;
		// The Date constructor rolls day overflow into the next month, so the result is true when
		// day2 is yesterday, even across a month or year end.
		Date nextDay = new Date(srcDate2.getYear(), srcDate2.getMonth(),
				srcDate2.getDate() + 1);
		if ((day1.getYear() == nextDay.getYear())
				&& (day1.getMonth() == nextDay.getMonth())) {
			int c = day1.getDate() - nextDay.getDate();
			if (c == 0)
				bool = true;

		}
		return bool;
	}

	/**
	 * True only when day2 is today's calendar date.
	 */
	public static boolean isEqualYearDay(String day2) {
		Date day1 = new Date();
		Date srcDate2 = stringToDate(day2);
		boolean bool = false;
		if ((day1.getYear() == srcDate2.getYear())
				&& (day1.getMonth() == srcDate2.getMonth())) {
			int c = day1.getDate() - srcDate2.getDate();
			if (c == 0)
				bool = true;

		}
		return bool;
	}

	/**
	 * 判断是否为英文之类的
	 */

	public static int matcher(String name) {
		// matches tests the whole string, so the first two branches succeed only for one
		// character: a single ASCII letter gives 1, and a single CJK character in U+4E00–U+9FA5
		// gives 2.
		if (name.matches("[a-zA-Z]"))
			return 1;
		else if (name.matches("[\u4E00-\u9FA5]"))
			return 2;
		else if (name.matches("[^[0-9]*$]"))
			return 3;
		else
			return 0;

	}

	public static String getSortKey(String sortKeyString) {
		// The first character is uppercased, so "bob" gives "B". Anything outside A–Z, such as a
		// digit or a Chinese character, gives "#".
		String key = sortKeyString.substring(0, 1).toUpperCase();
		return key.matches("[A-Z]") ? key : "#";
	}

	/***
	 * 生成随机字符串
	 * 
	 * @param KeyLength
	 * @return
	 */
	public static String keyCreate(int KeyLength) {
		String str = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
		// SecureRandom picks each character uniformly from the 62-character alphabet. A KeyLength
		// of 0 or less yields "".
		Random random = new SecureRandom();
		StringBuffer Keysb = new StringBuffer();
		for (int i = 0; i < KeyLength; i++) {

			int number = random.nextInt(str.length());

			Keysb.append(str.charAt(number));

		}

		return Keysb.toString();
	}

	/**
	 * 去掉多余的0 或者最后的点
	 * 
	 * @param string
	 * @return
	 */
	public static String standString(String string) {
		// Trailing '0's and then a trailing '.' are stripped recursively, but only when a dot is
		// present. For example, "12.500" becomes "12.5", "3.00" becomes "3." and then "3", and
		// "100" is left untouched. Null or empty input gives "".
		try {
			if (TextUtils.isEmpty(string)) {
				string = "";
			} else {
				if (string.contains(".")) {
					if ('0' == string.charAt(string.length() - 1)
							|| '.' == string.charAt(string.length() - 1)) {
						string = standString(string.substring(0,
								string.length() - 1));
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return string;
	}

	public static String substringBetween(final String str, final String open, final String close) {
		if (str == null || open == null || close == null) {
			return null;
		}
		// Only the first open and the first close after it are used: "a[b]c[d]" with "[" and "]"
		// gives "b". The result is null if either marker is missing.
		final int start = str.indexOf(open);
		if (start != -1) {
			final int end = str.indexOf(close, start + open.length());
			if (end != -1) {
				return str.substring(start + open.length(), end);
			}
		}
		return null;
	}

	public static String[] substringsBetween(final String str, final String open, final String close) {
		if (str == null || isEmpty(open) || isEmpty(close)) {
			return null;
		}
		final int strLen = str.length();
		if (strLen == 0) {
			return null;
		}
		final int closeLen = close.length();
		final int openLen = open.length();
		final List<String> list = new ArrayList<String>();
		int pos = 0;
		// Collects each open…close pair in order, resuming the search right after each close, so
		// "a[b]c[d]" gives {"b","d"}.
		while (pos < (strLen - closeLen)) {
			int start = str.indexOf(open, pos);
			if (start < 0) {
				break;
			}
			start += openLen;
			final int end = str.indexOf(close, start);
			if (end < 0) {
				break;
			}
			list.add(str.substring(start, end));
			pos = end + closeLen;
		}
		// Returns null instead of an empty array when no pair is found.
		if (list.isEmpty()) {
			return null;
		}
		return list.toArray(new String[list.size()]);
	}

}
