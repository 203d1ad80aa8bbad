package com.dranonix.pangu.framework.sdk.api.vo;

import lombok.Data;

import java.util.List;

@Data
public class DeviceOrgTreeByNameVo {
    private String sName;//设备名称
    private String sIp;//设备ip
    private List<Integer> iDeviceTypes;//设备类型数组
    private Integer pageNum;//页码
    private Integer pageSize;//每页显示数据数量
    /**
     * Wrapper Boolean can stay null when unset; Lombok generates getIsPage and setIsPage for it.
     */
    private Boolean isPage;//是否分页
    private String sOrgId;//根据该组织及其子组织进行过滤
    private String sParentId;//在指定组织下进行查询，查询该组织直属设备
    private Boolean isDetailInfo;//是否获取详细信息
    private List<String> extendInfo; //请求扩展参数
}
