/*
 * Wraps one log system id for an operation-type query.
 */
package com.dranonix.pangu.framework.sdk.api.vo;

import lombok.Data;

@Data
public class QueryOperationTypeVo {
	private String sLogSysId;
}
