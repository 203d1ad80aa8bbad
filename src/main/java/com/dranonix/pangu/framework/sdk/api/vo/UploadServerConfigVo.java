/*
 * Lombok-generated filter holder adding id and device-type lists to the inherited paging fields.
 */
package com.dranonix.pangu.framework.sdk.api.vo;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * With callSuper false, equals and hashCode compare only sIds and iDeviceTypes.
 */
@EqualsAndHashCode(callSuper = false)
@Data
public class UploadServerConfigVo extends PageInfoVo {

    private List<String> sIds;
    private List<Integer> iDeviceTypes;

}
