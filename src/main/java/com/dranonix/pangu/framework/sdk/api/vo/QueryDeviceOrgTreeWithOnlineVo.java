/*
 * Holds the query parameters and results for a device organisation tree. Lombok's @Data generates
 * accessors, equals, hashCode and toString for every field, and the children list lets one
 * instance nest others as a tree.
 */
package com.dranonix.pangu.framework.sdk.api.vo;

import com.dranonix.pangu.framework.deviceapi.vo.DeviceStatusTotalVo;
import lombok.Data;

import java.util.List;

/**
 * @program: pangu
 * @description: 查询设备组织树参数
 */
@Data
public class QueryDeviceOrgTreeWithOnlineVo {
    private List<String> noPermissionDeviceIds;
    /**
     * Primitive boolean flags such as this one default to false when unset, while the Integer
     * fields stay null.
     */
    private boolean noPermission;
    private String sPermissionStr;
    private String typeName;
    private String caption;
    private Integer pageSize;
    private String sParentExtendInfo;
    private String deviceId;
    private String deviceName;
    private boolean orgTree;
    private String orgId;
    private List<Integer> parentDeviceTypeList;
    private List<Integer> orgTypeIds;
    /**
     * Nested nodes use this same type, so each child can carry its own children and online totals.
     */
    private List<QueryDeviceOrgTreeWithOnlineVo> children;
    private String parentExtendList;
    private List<String> havePermissionDeviceIds;
    private String sDomainType;
    private Integer end;
    private String id;
    private String orgExtendList;
    private String extendList;
    private List<String> deviceTypeList;
    private Integer order;
    private List<String> childDeviceTypeList;
    private Integer deviceType;
    private String rootCodes;
    private boolean needDetail;
    private Integer start;
    private String sExtendInfo;
    private String userId;
    private String parentId;
    private String sId;
    private String parentName;
    private boolean ownDomain;
    private List<String> rootIds;
    private String sCode;
    private String typeId;
    private String sIcon;
    private Integer currentPage;
    private String device;
    /**
     * Online status totals attached to this node.
     */
    private DeviceStatusTotalVo onlineVo;
}
