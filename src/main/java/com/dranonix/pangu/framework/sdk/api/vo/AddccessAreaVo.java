package com.dranonix.pangu.framework.sdk.api.vo;

import java.util.List;

import lombok.Data;

/**
 * @Description:布防区域门禁设备增删Vo
 **/
@Data
public class AddccessAreaVo {

    /**
     * 组织机构id
     */
    private String accessOrgId;

    /**
     * 组织机构名称
     */
    private String accessOrgName;

    /**
     * 进门设备Vo
     */
    private List<AccessInDeviceVo> accessInDeviceList;

    /**
     * 出门设备Vo
     */
    private List<AccessInDeviceVo> accessOutDeviceList;
    /**
     * 进门未选中删除门禁设备id集合
     */
    private List<String> accessInDelDeviceList;
    /**
     * 出门未选中删除门禁设备id集合
     */
    private List<String> accessOutDelDeviceList;
}
