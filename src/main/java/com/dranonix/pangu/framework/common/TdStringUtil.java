package com.dranonix.pangu.framework.common;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLDecoder;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;

import javax.validation.constraints.NotNull;

import org.apache.commons.lang.StringUtils;
import org.apache.logging.log4j.status.StatusLogger;

/**
 * 字符串工具类
 *
 */
public final class TdStringUtil {
	/**
	 * Read by escape(). Only "dm" or "DM" selects the * escape style; any other value uses
	 * backslashes.
	 */
	public static String dataBaseType = "MYSQL";

	private TdStringUtil(){
		throw new UnsupportedOperationException();
	}
    
    /**
     * 格式URL
     * @param url URL
     * @return
     */
    public static String formateClassLocationURL(URL url){
        String result = null;
        
        try {
            // Decoding first turns %20 and similar back into characters. Example:
            // "file:/C:/a%20b/x.jar" becomes "C:\a b\x.jar" on Windows, and "file:/opt/app"
            // becomes "/opt/app" on Linux.
            result = URLDecoder.decode(url.toString(), "UTF-8");
            if("\\".equals(File.separator)){//win路径处理
                result = result.replaceFirst("file:/", "");
                // replaceAll takes a regex, and "\\\\" in source is the replacement \\, which
                // inserts one literal backslash.
                result = result.replaceAll("/", "\\\\");
            }else{//linux路径处理
                result = result.replaceFirst("file:", "");
            }
        } catch (UnsupportedEncodingException e) {
            StatusLogger.getLogger().error(e);
        }
        
        return result;
    }
    
    /**
     * 格式文件路径
     * @param path 文件路径
     * @return
     */
    public static String formateFilePath(String path){
        String result = path;
        
        if("\\".equals(File.separator)){//win路径处理
            result = result.replaceAll("/", "\\\\");
        }
        
        return result;
    }
    
    /**
     * 是否在列表中
     * @param key 关键字
     * @param list String可变数组
     * @return
     */
    public static boolean inList(String key, String... list){
        // Returns false for an empty list. A null key throws NullPointerException once the list
        // has an entry.
        boolean result = false;
        
        for(String item : list){
            if(key.equals(item)){
                result = true;
                break;
            }
        }
        
        return result;
    }
    /**
     * 获取UUID
     * @return
     */
    public static String getUUID() {
        // 32 hex characters, no dashes.
        return UUID.randomUUID().toString().replaceAll("-", "");
    }
        
    /**
     * 解决包含In语句查询在Oracle中 参数个数不能超过1000的问题，每999个参数分割为一组
     * @param field
     * @param params
     * @param ids
     * @param isMysql
     * 参数：String field：原来In参数前面的字段，包括AND括号
     *       List params：原来的参数数组，直接将分割的in需要加入到里面
     *       List ids：in 后面的参数
     *       boolean isMysql：是否是mysql 可以不处理oracle bug和分割
     * 例如，传入的SQL是：
     *       AND ID in(aaadf,basdf,cnasd)
     *       其中ID in是field，后面的参数是ids    aaadf,basdf,cnasd
     *       params 将自动带入。
     * 
     *       cnrcSQL = "SELECT  t1.id FROM T_BOOK_ID_BIND t1 WHERE 1=1 " + this.createInSqlStr("AND t1.id ", sqlParams, (List<String>)params.get("S_ID_ALL"), false);
     * @return
     */
    public static String createInSqlStr(String field , List<Object> params ,@NotNull List ids ,boolean isMysql){
    	StringBuffer  sql = new StringBuffer ();
    	// If params, field or ids is null or empty, this returns "" and params is left unchanged.
    	if(null != params && !StringUtils.isEmpty(field) && null != ids && !ids.isEmpty() ){
    		if(isMysql){
    		 //原 WHERE 1=1 AND     bce.id IN (比较每个ＩＤ)
    		 //原 WHERE 1=1 AND     bce.id IN ( ? )           比较所有ＩＤ
    		 //原 WHERE 1=1 AND     bce.id IN ( ?, ?, ? )     比较每个ＩＤ
    		 //原 WHERE 1=1 AND     bce.id IN ( ?, ?, ? ) AND (比较所有ＩＤ)
    			sql.append(field);
        		sql.append("  IN (                              ");
        		// The MySQL form is one IN list of any size. Each id is added to params in the
        		// same order as its ?, so bind positions match.
        		for(int i=0; i<ids.size(); i++){
        			if(i == 0){
        				sql.append(" ? ");
        				params.add(ids.get(i));
        			}else{
        				sql.append(" ,? ");
        				params.add(ids.get(i));
        			}
        		}
        		sql.append("    )                               ");
    		}else{
    		  //原 WHERE 1=1 OR     (id IN (比较每个ＩＤ) OR id IN )
    		  //原 WHERE 1=1 AND    (id IN ( ? ))             比较所有ＩＤ
    		  //原 WHERE 1=1 AND    (id IN ( ?, ?, ? ))       比较每个ＩＤ
    		  //原 WHERE 1=1 AND    (id IN ( ?, ?, ? )) AND (比较所有ＩＤ)
    		  //原 WHERE 1=1 AND    (id IN ( ?, ?, ? ) OR id IN( ?, ?, ? ))
    			//当前：
    			//      WHERE  1=1 (
    		    //    AC83615020bAeQ018zwLABc LIKE ? ESCAPE '/'   ) OR
    		    //    (  VC0oA3580012b4-001SkGACf IN ( ? ,
    		    //    ? , ? , ? , ? , ? , ? , ?        ) OR VC0oA3580012b4-001SkGACf IN( ? , ? , ? , ? , ? , ? , ? , ? ))
    			if(field.trim().toUpperCase().startsWith("AND ")){
    				field = field.trim().substring(4);
    				sql.append(" AND ");
    			}
    			 
    			sql.append(" (                                  ");
    		    for(int i=0; i<ids.size(); i++){
        			// Groups of 999 keep each list under Oracle's limit of 1000 expressions.
        			// Example: 2000 ids give groups of 999, 999 and 2, joined by OR.
        			if(i % 999 == 0){
        				if(i == 0){
        					sql.append(field + " IN ( ?         ");
        				}else{
        					sql.append(" ) OR                   ");
        					sql.append(field);
        					sql.append(" IN ( ?                 ");
        				}
        				params.add(ids.get(i));
        			}else{
        				sql.append(" ,? ");
        				params.add(ids.get(i));
        			}
        		}
        		sql.append("   ))                                ");
    		}
    	}
		return sql.toString();
    }
    /**
     * 解决包含Not In语句查询在Oracle中 参数个数不能超过1000的问题，每999个参数分割为一组
     * @param field
     * @param params
     * @param ids
     * @param isMysql
     * 参数：String field：原来In参数前面的字段，包括AND括号
     *       List params：原来的参数数组，直接将分割的in需要加入到里面
     *       List ids：in 后面的参数
     *       boolean isMysql：是否是mysql 可以不处理oracle bug和分割
     * 例如，传入的SQL是：
     *       AND ID not in(aaadf,basdf,cnasd)
     *       其中ID是field，后面的参数是ids    aaadf,basdf,cnasd
     *       params 将自动带入。
     * 
     *       cnrcSQL = "SELECT  t1.id FROM T_BOOK_ID_BIND t1 WHERE 1=1 " + this.createNotInSqlStr("AND t1.id ", sqlParams, (List<String>)params.get("S_ID_ALL"), false);
     * @return
     */
    public static String createNotInSqlStr(String field , List<Object> params ,@NotNull List ids ,boolean isMysql){
    	StringBuffer  sql = new StringBuffer ();
    	// Same empty-input rule and bind order as createInSqlStr.
    	if(null != params && !StringUtils.isEmpty(field) && null != ids && !ids.isEmpty() ){
    		if(isMysql){
    		 //原 WHERE 1=1 AND     bce.id NOT IN (比较每个ＩＤ)
    		 //原 WHERE 1=1 AND     bce.id NOT IN ( ? )           比较所有ＩＤ
    		 //原 WHERE 1=1 AND     bce.id NOT IN ( ?, ?, ? )     比较每个ＩＤ
    		 //原 WHERE 1=1 AND     bce.id NOT IN ( ?, ?, ? ) AND (比较所有ＩＤ)
    			sql.append(field);
        		sql.append(" NOT IN (                              ");
        		for(int i=0; i<ids.size(); i++){
        			if(i == 0){
        				sql.append(" ? ");
        				params.add(ids.get(i));
        			}else{
        				sql.append(" ,? ");
        				params.add(ids.get(i));
        			}
        		}
        		sql.append("    )                               ");
    		}else{
    		  //原 WHERE 1=1 OR     (id NOT IN (比较每个ＩＤ) OR id NOT IN )
    		  //原 WHERE 1=1 AND    (id NOT IN ( ? ))             比较所有ＩＤ
    		  //原 WHERE 1=1 AND    (id NOT IN ( ?, ?, ? ))       比较每个ＩＤ
    		  //原 WHERE 1=1 AND    (id NOT IN ( ?, ?, ? )) AND (比较所有ＩＤ)
    		  //原 WHERE 1=1 AND    (id NOT IN ( ?, ?, ? ) OR id NOT IN( ?, ?, ? ))
    			//当前：
    			//      WHERE  1=1 (
    		    //    AC83615020bAeQ018zwLABc LIKE ? ESCAPE '/'   ) OR
    		    //    (  VC0oA3580012b4-001SkGACf NOT IN ( ? ,
    		    //    ? , ? , ? , ? , ? , ? , ?        ) AND VC0oA3580012b4-001SkGACf NOT IN( ? , ? , ? , ? , ? , ? , ? , ? ))
    			if(field.trim().toUpperCase().startsWith("AND ")){
    				field = field.trim().substring(4);
    				sql.append(" AND ");
    			}
    			 
    			sql.append(" (                                  ");
    		    for(int i=0; i<ids.size(); i++){
        			// Uses the same 999-per-group split and AND handling as createInSqlStr.
        			if(i % 999 == 0){
        				if(i == 0){
        					sql.append(field + " NOT IN ( ?         ");
        				}else{
        					sql.append(" ) AND                  ");
        					sql.append(field);
        					sql.append(" NOT IN ( ?                 ");
        				}
        				params.add(ids.get(i));
        			}else{
        				sql.append(" ,? ");
        				params.add(ids.get(i));
        			}
        		}
        		sql.append("   ))                                ");
    		}
    	}
		return sql.toString();
    }
    
    /**
     * List 为空判断
     */
    @SuppressWarnings("rawtypes")
   	public static boolean listIsEmpty(List list) {
   		// True for both null and empty lists.
   		boolean result = true;
   		if (null != list && !list.isEmpty()) {
   			result = false;
   		}
   		return result;
   	}
    
    
    /**
     * List 不为空判断
     */
    @SuppressWarnings("rawtypes")
    public static boolean listIsNotEmpty(List list) {
    	boolean result = true;
    	if (null == list || list.isEmpty()) {
    		result = false;
    	}
    	return result;
    }
    
    /**
     * arry 为空判断
     */
   	public static boolean arrayIsEmpty(Object[] array) {
   		boolean result = true;
   		if (null != array && array.length > 0) {
   			result = false;
   		}
   		return result;
   	}
    
    
    /**
     * array不为空判断
     */
    public static boolean arrayIsNotEmpty(Object[] array) {
    	boolean result = true;
    	if (null == array || array.length < 1) {
    		result = false;
    	}
    	return result;
    }
    
    /**
     * Map为空判断
     */
    @SuppressWarnings("rawtypes")
   	public static boolean mapIsEmpty(Map map) {
   		boolean result = true;
   		if (null != map && !map.isEmpty()) {
   			result = false;
   		}
   		return result;
   	}
    
    
    /**
     * Map不为空判断
     */
    @SuppressWarnings("rawtypes")
    public static boolean mapIsNotEmpty(Map map) {
    	boolean result = true;
    	if (null == map || map.isEmpty()) {
    		result = false;
    	}
    	return result;
    }
    
    /**
     * 过滤换行符
     * @param myString
     * @return
     */
	public static String replcaceCRLF(String myString){
		String result = myString;
		Matcher matcher = CommonConstant.CRLF.matcher(myString);
		// Without a match, the same string instance is returned. A null input throws
		// NullPointerException from matcher().
		if (matcher.find()) {
			result = matcher.replaceAll("");
		}
		return result;
	}

	/**
	 * 对字符串中的_和%进行转义
	 * @param myString
	 * @return
	 */
	public static String escape(String myString) {
		String result = myString;

		// Example: "a_b%*" becomes "a*_b*%**" for DM, and "a_b%" becomes "a\_b\%" otherwise. The *
		// doubling must run first, or the escape characters added for _ and % would be doubled
		// too.
		if ("dm".equals(dataBaseType) || "DM".equals(dataBaseType)) {
			result = result.replace("*", "**");// 替换字符串中的*为**
			result = result.replace("_", "*_");
			result = result.replace("%", "*%");
		} else {
			result = result.replace("_", "\\_");
			result = result.replace("%", "\\%");
		}

		return result;
	}
    
}
