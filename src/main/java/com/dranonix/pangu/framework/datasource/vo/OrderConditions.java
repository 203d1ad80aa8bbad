package com.dranonix.pangu.framework.datasource.vo;

import lombok.Data;

/**
 * 排序条件
 */
@Data
public class OrderConditions {
	
	/**
	 * 排序字段别名
	 */
	private String ordercolumnAlias;
}
