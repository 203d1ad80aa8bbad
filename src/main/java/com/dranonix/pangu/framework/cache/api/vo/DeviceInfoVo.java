/*
 * Holds one device's identity, parent link, type, network address, position, organization and data
 * source for device query and save calls, with Lombok generating accessors, equals and hashCode.
 * Swagger annotations describe each field for the API model, and share group codes build up in a
 * set through addGroupCode.
 */
package com.dranonix.pangu.framework.cache.api.vo;

import com.google.common.collect.Sets;
import com.dranonix.pangu.framework.cache.api.annotation.FieldName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import java.io.Serializable;
import java.util.Set;

/**
 * @description: 用于设备查询、保存接口使用的设备信息接口参数对象
 */
@ApiModel(description = "Device information interface parameter object, used for device query and save interface use")
@Data
public class DeviceInfoVo implements Serializable {

    @ApiModelProperty(value = "primary key")
    private String sId;

    @ApiModelProperty(value = "device id")
    private String sDeviceId;

    @ApiModelProperty(value = "name")
    private String sName;

    @ApiModelProperty(value = "Parent device ID")
    private String sParentId;

    @ApiModelProperty(value = "Device type designation")
    private Integer iDeviceType;

    @ApiModelProperty(value = "IP type")
    private Integer iIpType;

    @ApiModelProperty(value = "IP")
    private String sIp;

    @ApiModelProperty(value = "The port number")
    private Integer iPort;

    /**
     * Tagged with FieldName carrying "0.0" and Ignore true, as are longitude, sHostId with an
     * empty value and num with "0".
     */
    @ApiModelProperty(value = "latitude")
    @FieldName(value = "0.0", Ignore = true)
    private Double latitude;

    @ApiModelProperty(value = "longitude")
    @FieldName(value = "0.0", Ignore = true)
    private Double longitude;

    @ApiModelProperty(value = "Organization ID")
    private String sOrgId;

    @ApiModelProperty(value = "no")
    private String sExtendInfo;

    @ApiModelProperty(value = "devise serial number")
    private String sDeviceSerial;

    @ApiModelProperty(value = "Host ID")
    @FieldName(value = "", Ignore = true)
    private String sHostId;

    @ApiModelProperty(value = "Host channel number")
    @FieldName(value = "0", Ignore = true)
    private Integer num;

    @ApiModelProperty(value = "Data Sources")
    private String sDomainType;

    /**
     * Starts as an empty mutable HashSet, so addGroupCode works on a freshly built object; a set
     * passed to the Lombok setter replaces it, and later codes go into that set.
     */
    @ApiModelProperty(value = "Shared group ID")
    private Set<String> shareGroupList = Sets.newHashSet();

    /**
     * Adds one code to the current set, so adding a code that is already present leaves the set
     * unchanged.
     */
    public void addGroupCode(String shareGroupCode) {
        shareGroupList.add(shareGroupCode);
    }

    @ApiModelProperty(value = "serial number")
    private String sCode;

    @ApiModelProperty(value = "组织名称")
    private String sOrgName;

}
