/*
 * Holds upload details as a Lombok data bean; compression defaults off.
 */
package com.dranonix.pangu.framework.serviceconfigapi.vo;

import lombok.Data;

@Data
public class FIleUploadInfoVo {
    private String serviceId;
    private String time;
    private String storageFlag;
    private boolean isCompress = false;
}
