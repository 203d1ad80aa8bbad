/*
 * Thin static wrapper over fastjson's JSON class that serializes objects to JSON text and parses
 * text back into one typed object or a typed list.
 */
package com.dranonix.pangu.framework.common.util;

import com.alibaba.fastjson.JSON;

import java.util.List;

/**
 * of json conversion tool class
 *
 *
 */
public final class JsonUtils {

	private JsonUtils() {}

	public static String toJSONString(Object javaObject){
		return  JSON.toJSONString(javaObject);
	}

	public static <T> T parseObject(String str, Class<T> clazz){
		return JSON.parseObject(str, clazz);
	}

	public static <T> List<T> parseArray(String str, Class<T> clazz){
		return  JSON.parseArray(str,clazz);
	}

}
