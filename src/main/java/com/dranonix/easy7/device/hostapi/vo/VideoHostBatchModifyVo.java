package com.dranonix.easy7.device.hostapi.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

/**
 * 视频主机批量修改VO: one new password applied to every host in the list (user password or
 * bitstream password, depending on the endpoint).
 */
@Data
@ApiModel(description = "视频主机批量修改VO")
public class VideoHostBatchModifyVo {

    @ApiModelProperty("新密码")
    private String sUserPassword;

    @ApiModelProperty("视频主机列表")
    private List<VideoHostInfoVo> videoHostList;

}
