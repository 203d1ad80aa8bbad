/*
 * Carries filters and paging for an organization device query; Lombok @Data generates accessors,
 * equals, hashCode and toString.
 */
package com.dranonix.pangu.framework.deviceapi.vo;

import java.util.List;

import lombok.Data;

/**
 * 查询组织设备参数对象
 */
@Data
public class OrgDeviceQueryVo {
	private String caption;

	private Integer pageSize;

	private Integer currentPage;

	private List<String> parentOrgIds;

	private List<String> deviceTypeList;

	private List<Integer> orgTypeIds;

	private List<DevicePropertyVo> orgExtendList;

	private List<DevicePropertyVo> extendList;

	private List<DevicePropertyVo> parentExtendList;

	private List<Integer> parentDeviceTypeList;

	private List<String> rootIds;

	private List<String> rootCodes;

	/**
	 * Lombok drops the is prefix on primitive booleans, giving isOrgTree() and setOrgTree(); these
	 * default to false, unlike the nullable Boolean flags below.
	 */
	private boolean isOrgTree;

	private boolean isOwnDomain;

	private Integer start;

	private Integer end;

	private Boolean spellSearch;

	private Boolean initialsSearch;

	private List<String> notShowIds;

	private String eventId;
}
