/*
 * Carries the parameters of a device query by selected tree nodes: the node list, a type filter,
 * paging, extension properties and a set of sids to intersect with, as a Lombok data bean.
 */
package com.dranonix.easy7.device.hostapi.vo;

import com.dranonix.pangu.framework.deviceapi.vo.DevicePropertyVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

/**
 * @Description 根据树节点查询设备信息的参数对象
 */
@ApiModel(description = "根据树节点查询设备信息的参数对象")
@Data
public class TreeNodeQueryVo {

    @ApiModelProperty("树节点信息")
    private List<OrgDeviceTreeVo> orgDeviceTreeVoList;

    @ApiModelProperty("设备类型")
    private List<Integer> iDeviceTypes;

    /**
     * Boxed like pageNum, so an omitted value stays null; nothing here checks it against isPage.
     */
    @ApiModelProperty("每页条数")
    private Integer pageSize;

    @ApiModelProperty("第几页")
    private Integer pageNum;

    /**
     * Primitive, so false when unset; Lombok names the accessors isPage/setPage.
     */
    @ApiModelProperty("是否分页")
    private boolean isPage;

    @ApiModelProperty("设备扩展信息")
    private List<DevicePropertyVo> extendInfo;

    /**
     * Primitive like isPage, so an omitted value reads false.
     */
    @ApiModelProperty("是否过滤预置位")
    private boolean isPresetBit;

    @ApiModelProperty("最大查询数量")
    private Integer maxQuerySize;

    @ApiModelProperty("取交集的设备sid集合")
    private List<String> intersectionDeviceSids;
}
