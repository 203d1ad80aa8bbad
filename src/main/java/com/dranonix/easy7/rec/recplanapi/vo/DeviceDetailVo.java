/*
 * Carries one channel's details together with its video host, middleware and middleware adapters,
 * as a plain data holder whose accessors Lombok's @Data generates and whose fields Swagger
 * documents.
 */
package com.dranonix.easy7.rec.recplanapi.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

/**
 * @description: 通道主机详细信息VO,包含所属中间件和适配器信息
 */
@Data
@ApiModel(description = "通道主机详细信息VO,包含所属中间件和适配器信息")
public class DeviceDetailVo {
     /**
      * Primary key of this detail record.
      */
     @ApiModelProperty(value = "主键")
     private String sId;
     /**
      * 通道信息
      */
     @ApiModelProperty(value = "通道信息")
     private ChannelInfoVo channelInfo;

     /**
      * Video host information, next to the channel it relates to.
      */
     @ApiModelProperty(value = "视频主机信息")
     private VideoHostInfoVo videoHostInfo;

     /**
      * 中间件信息
      */
     @ApiModelProperty(value = "中间件信息")
     private MiddlewareInfoVo middlewareInfo;

     /**
      * ms适配器消息
      */
     @ApiModelProperty(value = "中间件适配器信息")
     private List<MsAdapterInfoVo> msAdapterInfoVoList;
}
