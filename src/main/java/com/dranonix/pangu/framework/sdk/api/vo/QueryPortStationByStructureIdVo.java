/*
 * Wraps a list of structure ids for a port station lookup.
 */
package com.dranonix.pangu.framework.sdk.api.vo;

import java.util.List;

import lombok.Data;

@Data
public class QueryPortStationByStructureIdVo {
	private List<String> structureIdList;
}
