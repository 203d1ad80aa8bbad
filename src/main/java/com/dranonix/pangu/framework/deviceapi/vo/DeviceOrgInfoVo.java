/*
 * Pairs an identifier with the list of organization result records linked to it.
 */
package com.dranonix.pangu.framework.deviceapi.vo;

import java.util.List;
import lombok.Data;

@Data
public class DeviceOrgInfoVo {

    private String sId;

    private List<OrgResultInfoVo> orgInfoVo;
}
