/*
 * Holds data with no logic of its own. Lombok's @Data generates getters, setters, equals, hashCode
 * and toString, so every field below takes part in equality and hashing.
 */
package com.dranonix.pangu.framework.sdk.api.vo;

import java.util.List;

import lombok.Data;

/**
 * 设备资源和设备树关系model
 */
@Data
public class DeviceInfoRelationVo {
    private String caption;
    private List<Integer> childDeviceTypeList;
    private List<DeviceInfoVo> children;
    /**
     * The int fields here and below default to 0 when unset, while the Integer, String and List
     * fields stay null.
     */
    private int currentPage;
    /**
     * Lombok names getters for primitive boolean fields with "is", giving isDevice(). These flags
     * default to false.
     */
    private boolean device;
    private String deviceId;
    private String deviceName;
    private Integer deviceType;
    private List<Integer> deviceTypeList;
    private int end;
    private List<String> extendList;
    private String havePermissionDeviceIds;
    private String id;
    private boolean needDetail;
    private boolean noPermission;
    private String noPermissionDeviceIds;
    private int order;
    private String orgId;
    private boolean orgTree;
    private boolean ownDomain;
    private int pageSize;
    private List<Integer> parentDeviceTypeList;
    private List<String> parentExtendList;
    private String parentId;
    private String parentName;
    private String rootCodes;
    private String sCode;
    private String sDomainType;
    private String sExtendInfo;
    private String sIcon;
    private String sId;
    private String sParentExtendInfo;
    private String sPermissionStr;
    private int start;
    private String typeId;
    private String typeName;
    private String userId;

}
