/*
 * Carries a caption and parent id filter with paging settings for a lib query, with
 * Lombok-generated accessors.
 */
package com.dranonix.pangu.framework.sdk.api.vo;

import lombok.Data;

@Data
public class QueryLibVo {
	private String caption;
	/**
	 * pageSize is a primitive, so it reads 0 when never set, while currentPage and needPage stay
	 * null.
	 */
	private int pageSize;
	private String parentId;
	private Integer currentPage;
	private Boolean needPage;
}
