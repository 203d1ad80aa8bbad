package com.dranonix.pangu.framework.datasource.vo;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

/**
 * 批量保存的sql及其参数
 */
@Data
public class BuildBatchSaveSql {
	
	/**
	 * 最终生成的sql
	 */
	private String sql;
	
	/**
	 * sql的参数列表，该条sql一共有几组
	 */
	private List<Object[]> paramList = new ArrayList<Object[]>();
	
	/**
	 * sql的MD5
	 */
	private String sqlMd;
	
}
