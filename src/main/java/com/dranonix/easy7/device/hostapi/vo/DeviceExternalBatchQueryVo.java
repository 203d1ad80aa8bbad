/*
 * Batch lookup input made of two id lists and one outerIp string, with accessors from @Data and no
 * per-field Swagger text.
 */
package com.dranonix.easy7.device.hostapi.vo;

import io.swagger.annotations.ApiModel;
import lombok.Data;

import java.util.List;

/**
 * @Description 调用接口查询VO类（批量）
 */
@ApiModel(description = "调用接口查询VO类（批量）")
@Data
public class DeviceExternalBatchQueryVo {

    private List<String> ids;

    private List<String> deviceIds;

    private String outerIp;

}
