package com.dranonix.pangu.framework.datasource.vo;

import lombok.Data;

/**
 * 多语言表
 */
@Data
public class LanguageMulti {
	/**
	 * 实际表名
	 */
	private String LanguageMultiTablesName;
	
	/**
	 * 多语言表字段
	 */
	private String columnAlias;
}
