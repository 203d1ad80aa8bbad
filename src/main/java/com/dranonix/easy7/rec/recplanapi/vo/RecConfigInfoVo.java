/*
 * Describes where a camera's recordings are stored, namely the storage server id, sid, IP and
 * port, plus stream type, timestamps and date type, and renders a labelled summary for operation
 * records.
 */
package com.dranonix.easy7.rec.recplanapi.vo;

import com.dranonix.pangu.framework.common.OperationInterface;
import com.dranonix.pangu.framework.common.OperationUtil;
import com.dranonix.pangu.framework.config.ConfigManager;

import java.util.Date;

import lombok.Data;

@Data
public class RecConfigInfoVo implements OperationInterface {

    private String recDownFileTemplateVos;

    private String cameraId;

    private String storageServerId;

    private String storageServerSid;

    private String storageServerIp;

    private Integer storageServerPort;

    private Integer dataType;

    private Date createTime;

    private Date updateTime;

    private Integer recDateType;

    /**
     * Only cameraId, storageServerId, storageServerIp, storageServerPort and dataType reach the
     * summary, in that order; nulls are skipped and each call's returned flag feeds the next, so
     * the last call discards it.
     */
    @Override
    public String obtainObjectMessage() {
        StringBuilder builder = new StringBuilder();
        boolean isFirstFlag = true;
        if (cameraId != null) {
            // cameraId is labelled with the CHANNEL_SID message text, not a camera id label.
            isFirstFlag = OperationUtil.appendProp(builder, isFirstFlag, ConfigManager.getMessage("CHANNEL_SID"), cameraId);
        }
        if (storageServerId != null) {
            isFirstFlag = OperationUtil.appendProp(builder, isFirstFlag, ConfigManager.getMessage("STORAGE_SERVER_ID"), storageServerId);
        }
        if (storageServerIp != null) {
            isFirstFlag = OperationUtil.appendProp(builder, isFirstFlag, ConfigManager.getMessage("STORAGE_SERVER_IP"), storageServerIp);
        }
        if (storageServerPort != null) {
            isFirstFlag = OperationUtil.appendProp(builder, isFirstFlag, ConfigManager.getMessage("STORAGE_SERVER_PORT"), storageServerPort);
        }
        if (dataType != null) {
            OperationUtil.appendProp(builder, isFirstFlag, ConfigManager.getMessage("STREAM_TYPE"), dataType);
        }
        return builder.toString();
    }
}
