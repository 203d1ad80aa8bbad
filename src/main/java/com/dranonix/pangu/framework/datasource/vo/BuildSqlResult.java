package com.dranonix.pangu.framework.datasource.vo;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

/**
 * 构建的sql及其参数
 */
@Data
public class BuildSqlResult {

	/**
	 * 最终生成的sql
	 */
	private String sql;

	/**
	 * sql的参数, 与占位符顺序一致
	 */
	private List<Object> paramValue = new ArrayList<Object>();
}
