/*
 * Holds a name and sstationType filter plus paging settings for a port station query.
 */
package com.dranonix.pangu.framework.sdk.api.vo;

import lombok.Data;

@Data
public class QueryPortStationVo {
	private String sName;
	private String sstationType;
	private Integer pageSize;
	private Integer currentPage;
	private Boolean needPage;
}
