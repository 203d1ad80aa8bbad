/*
 * Carries one channel record between layers as a plain value object. Lombok's @Data generates the
 * getters, setters, equals, hashCode and toString, and the Swagger annotations give each field its
 * label in the API docs. The class holds no logic, and every field starts unset until a caller
 * fills it.
 */
package com.dranonix.easy7.rec.recplanapi.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 类说明：通道信息VO
 *
 */
@Data
@ApiModel(description = "通道信息")
public class ChannelInfoVo {
    /**
     * Lombok builds accessor names from the field names exactly as written, so sId gets getSId and
     * setSId.
     */
    @ApiModelProperty(value = "主键")
    private String sId;
    @ApiModelProperty(value = "设备id")
    private String sDeviceId;
    @ApiModelProperty(value = "名称")
    private String sName;
    @ApiModelProperty(value = "父设备ID")
    private String sParentId;
    @ApiModelProperty(value = "中间件ID")
    private String sMiddlewareId;
    @ApiModelProperty(value = "中间件名称")
    private String sMiddlewareName;
    /**
     * Wrapper types such as Integer stay null when not set, so callers must check before unboxing.
     */
    @ApiModelProperty(value = "设备类型")
    private Integer iDeviceType;
    @ApiModelProperty(value = "设备编号")
    private String sCode;
    @ApiModelProperty(value = "IP")
    private String sIp;
    @ApiModelProperty(value = "端口号")
    private Integer iPort;
    @ApiModelProperty(value = "描述")
    private String sDescription;
    @ApiModelProperty(value = "主码流URL")
    private String url;
    @ApiModelProperty(value = "子码流URL")
    private String subUrl;
    @ApiModelProperty(value = "通道号")
    private Integer num;
    @ApiModelProperty(value = "类型")
    private String type;
    /**
     * Snake_case field names give accessors such as getConn_type, and any code that calls them
     * must match these names.
     */
    @ApiModelProperty(value = "连接类型")
    private String conn_type;
    @ApiModelProperty(value = "协议名称")
    private String protocol_type;
    @ApiModelProperty(value = "PTZ地址")
    private Integer ptz_addr;
    @ApiModelProperty(value = "波特率")
    private String baudrate;
    @ApiModelProperty(value = "串口")
    private String com_port;
    @ApiModelProperty(value = "缓存数量")
    private Integer buf_num;
    @ApiModelProperty(value = "延时")
    private Integer delay_num;
    @ApiModelProperty(value = "国标ID")
    private String guoBiaoId;
    /**
     * Coordinates are kept as text, and nothing here parses or range-checks them.
     */
    @ApiModelProperty(value = "经度")
    private String longitude;
    @ApiModelProperty(value = "纬度")
    private String latitude;
    @ApiModelProperty(value = "语义分析")
    private String smart_semantic_enable;
    @ApiModelProperty(value = "启用数值通道")
    private String digitChannel;
    @ApiModelProperty(value = "主码流目码率")
    private String quota;
    @ApiModelProperty(value = "子码流码率")
    private String  quotaSon;
    @ApiModelProperty(value = "复制")
    private String  copyQuota;
    @ApiModelProperty(value = "同步设备前端")
    private String  syncDevHead;
    /**
     * The primitive boolean defaults to false rather than null, and Lombok names its getter
     * isSipFlag.
     */
    @ApiModelProperty(value = "是否网关设备")
    private boolean  sipFlag;

}
