package com.dranonix.pangu.framework.sdk.api.vo;

import com.alibaba.fastjson.JSONArray;
import lombok.Data;

import java.util.List;

/**
 * <p>
 * 设备组织树 vo
 * </p>
 */
@Data
public class DeviceOrgTreePageVo extends GateAndCarVo {
    /**
     * 父组织id
     */
    private String parentId;
    /**
     * 设备类型列表
     */
    private List<Integer> deviceTypeList;
    /**
     * 是否包含自身
     */
    private boolean includeSelf;
    /**
     * 请求类型  为组织树请求还是分组树请求
     */
    private boolean isOrgTree;
    /**
     * 需要获取的组织类型列表
     */
    private JSONArray orgTypeIds;
    /**
     * 根节点编码
     */
    private JSONArray rootCodes;
    /**
     * 需要获取的设备内的扩展属性
     * */
    private List<DevicePropertyVo> extendList;
    /**
     * 需要获取的父节点内的扩展属性
     */
    private List<DevicePropertyVo> parentExtendList;
    /**
     * 父节点设备类型列表
     */
    private List<Integer> parentDeviceTypeList;
}
