/*
 * Request body for deleting relations: one media ID and a list of IDs.
 */
package com.dranonix.pangu.framework.sdk.api.vo;

import java.util.List;

import lombok.Data;

@Data
public class DeviceRelationDeleteVo {

    private String sMediaId;

    private List<String> sIdList;

}
