package com.dranonix.pangu.framework.datasource.vo;

import lombok.Data;

/**
 * 语言条件
 */
@Data
public class LanguageCondtions {
	
	/**
	 * 现字段
	 */
	private String tableColumn;
	
	/**
	 * 语言字段
	 */
	private String columnAlias;
	
	/**
	 * 语言字段表名
	 */
	private String tableName;
}
