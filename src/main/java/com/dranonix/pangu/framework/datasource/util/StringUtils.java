package com.dranonix.pangu.framework.datasource.util;

import java.util.LinkedList;
import java.util.List;
import java.util.function.Supplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

public class StringUtils extends org.apache.commons.lang.StringUtils {
	
	// ////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	// Java's null processing
	// ////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	
	/**
	 * ifNull("hello", "boy") == "hello"
	 * ifNull(null, "boy") == "boy"
	 * 
	 * @param s
	 * @return if s is null, return if_null_value. else return s.
	 */
	public static String ifNull(String s, String if_null_value) {
		return s == null ? if_null_value : s;
	}
	
	/**
	 * ifEmpty("hello", "boy") == "hello"
	 * ifEmpty("", "boy") == "boy"
	 * ifEmpty(null, "boy") == "boy"
	 * 
	 * @param s
	 * @return if s is null or empty, return if_empty_value. else return s.
	 */
	public static String ifEmpty(String s, String if_empty_value) {
		return isEmpty(s) ? if_empty_value : s;
	}
	
	/**
	 * ifBlank("hello", "boy") == "hello"
	 * ifBlank("", "boy") == "boy"
	 * ifBlank(null, "boy") == "boy"
	 * 
	 * @param s
	 * @return if s is blank, return if_empty_value. else return s.
	 */
	public static String ifBlank(String s, String if_empty_value) {
		return isBlank(s) ? if_empty_value : s;
	}
	
	public static String ifNull(String s, Supplier<String> if_null_value) {
		return s == null ? if_null_value.get() : s;
	}
	
	public static String ifEmpty(String s, Supplier<String> if_empty_value) {
		return isEmpty(s) ? if_empty_value.get() : s;
	}
	
	public static String ifBlank(String s, Supplier<String> if_empty_value) {
		return isBlank(s) ? if_empty_value.get() : s;
	}
	
	// ////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	// slice
	// ////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	/**
	 * @param s
	 * @param start
	 * @param end
	 * @return subdtring of s from start to end. start(end) can be negative, and "-x" means "string.length - x". <br>
	 *         The result string is from s[start] to s[end - 1], from left to right.
	 */
	public static String slice(String s, int start, int end) {
		if (s == null)
			return null;
		int len = s.length();
		// Negative bounds count from the end: slice("hello", 1, -1) is substring(1, 4), "ell".
		// Indexes still out of range after this shift throw StringIndexOutOfBoundsException.
		return s.substring((start < 0) ? len + start : start, (end < 0) ? len + end : end);
	}
	
	/**
	 * @param s
	 * @param start
	 * @return subdtring of s begining from start to the end. start can be negative, and "-x" means "string.length - x".
	 */
	public static String slice(String s, int start) {
		if (s == null)
			return null;
		// One argument means "to the end", so slice("hello", -2) gives "lo".
		return slice(s, start, s.length());
	}
	
	// ////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	// substr
	// ////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	/**
	 * @param s
	 * @param start start can be negative, and "-x" means "string.length - x".
	 * @param len If len is negative, the -len characters just before s[start] are taken.
	 * @return subdtring of s from start begins, there are len characters.
	 */
	public static String substr(String s, int start, int len) {
		if (s == null)
			return null;
		int slen = s.length();
		// The start is resolved from the end before a negative len moves it, so substr("hello",
		// -1, -2) becomes start 4, then start 2 and len 2, giving "ll".
		if (start < 0)
			start += slen;
		if (len < 0) {
			start += len;
			len = -len;
		}
		return s.substring(start, start + len);
	}
	
	// ////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	// string-stream-string
	// ////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	
	public static String concat(Stream<?> stream) {
		// Commons-lang join writes null elements as empty text.
		return join(stream.toArray(), "");
	}
	
	// ////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	// split-ish
	// ////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	
	static Pattern pattern = Pattern.compile("-?\\d+");
	
	/**
	 * A minus sign directly before digits is read as a sign, so "3-4" gives [3, -4] and "a-12b7"
	 * gives [-12, 7]. A number beyond the int range throws NumberFormatException.
	 */
	public static List<Integer> splitInts(String s) {
		Matcher m = pattern.matcher(s);
		List<Integer> list = new LinkedList<>();
		while (m.find())
			list.add(Integer.parseInt(m.group()));
		return list;
	}
	
	/**
	 * splite a string into two halves by spliter.
	 * 
	 * @param str
	 * @param spliter
	 * @return if str is null or empty string, return an array including the null or empty string, and null. <br>
	 *         if str is not splitable, return an array including str, and null. <br>
	 *         else return the first part of str and the second part of str.
	 */
	public static String[] splitPair(String str, String spliter) {
		if (isEmpty(str)) // null or empty string
			return new String[] {
					str,
					null };
		// Only the first occurrence splits, so "a=b=c" with "=" gives ["a", "b=c"].
		int i = indexOf(str, spliter);
		if (i < 0) // not splitable
			return new String[] {
					str,
					null };
		return new String[] {
				str.substring(0, i),
				str.substring(i + spliter.length()) };
	}
	
	/**
	 * splite a string into two halves by spliter.
	 * 
	 * @param str
	 * @param spliter
	 * @return if str is null or empty string, return an array including the null or empty string, and null. <br>
	 *         if str is not splitable, return an array including str, and null. <br>
	 *         else return the part of str before spliter and the part of str after spliter.
	 */
	public static String[] splitPair(String str, char spliter) {
		if (isEmpty(str)) // null or empty string
			return new String[] {
					str,
					null };
		// Same rule as the String overload: the first match splits and the rest stays whole.
		int i = indexOf(str, spliter);
		if (i < 0) // not splitable
			return new String[] {
					str,
					null };
		return new String[] {
				str.substring(0, i),
				str.substring(i + 1) };
	}
	
	public static String toUpperCase1stLetter(String name) {
		// The rest is lowercased too, so "hELLO" becomes "Hello". An empty name throws at
		// charAt(0).
		name = name.toLowerCase();
		return Character.toUpperCase(name.charAt(0)) + name.substring(1);
	}
	
	/**
	 * compare the head parts of s1 and s2, at most 'len' characters long.
	 * 
	 * @param s1
	 * @param s2
	 * @param len
	 * @return true if s1 and s2 agree in their first 'len' characters (two nulls are equal).
	 */
	public static boolean equalStart(String s1, String s2, int len) {
		if (s1 == null) {
			if (s2 == null)
				return true;
			else
				return false;
		}
		if (s2 == null)
			return false;
		// If a string is shorter than len, the whole string is compared, so ("ab", "abc", 3) is
		// false but ("abc", "abd", 2) is true.
		int len1 = Math.min(len, s1.length());
		int len2 = Math.min(len, s2.length());
		if (len1 != len2)
			return false;
		for (int i = 0; i < len1; i++) {
			if (s1.charAt(i) != s2.charAt(i))
				return false;
		}
		return true;
	}
    //wraps s with the same quote on both sides
	public static String quote(String s, String quote) {
		// String.join writes a null s as the text "null".
		return String.join("", quote, s, quote);
	}
	
	public static String quote(String left_quote, String s, String right_quote) {
		return String.join("", left_quote, s, right_quote);
	}
	
}
