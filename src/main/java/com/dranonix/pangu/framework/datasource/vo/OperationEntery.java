package com.dranonix.pangu.framework.datasource.vo;

import com.dranonix.pangu.framework.datasource.databaseoperation.JdbcOperationType;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

/**
 * 批量操作中的一组实体及其操作类型
 */
@Data
public class OperationEntery {

	/**
	 * 操作类型
	 */
	private JdbcOperationType.Operation operation;

	/**
	 * 需要执行该操作的实体列表
	 */
	private List<Object> enterys = new ArrayList<Object>();
}
