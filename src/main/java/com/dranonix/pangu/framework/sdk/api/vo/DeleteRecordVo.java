/*
 * Names a checkpoint by ID and name, and lists its entry and exit devices to remove.
 */
package com.dranonix.pangu.framework.sdk.api.vo;

import java.util.List;

import lombok.Data;

@Data
public class DeleteRecordVo {
	// 卡口id
    private String accessOrgId;
    // 卡口名称
    private String accessOrgName;
    private List<String> accessInDelDeviceList;		//入口
    //出口
    private List<String> accessOutDelDeviceList;
}
