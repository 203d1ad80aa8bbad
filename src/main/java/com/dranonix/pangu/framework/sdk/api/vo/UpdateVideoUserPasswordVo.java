/*
 * Lombok-generated data holder pairing one password string with a list of UploadServerConfigVo
 * entries.
 */
package com.dranonix.pangu.framework.sdk.api.vo;

import java.util.List;

import lombok.Data;

@Data
public class UpdateVideoUserPasswordVo {

    private String sUserPassword;
    private List<UploadServerConfigVo> videoHostList;

}
