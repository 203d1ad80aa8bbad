/*
 * Carries one video host's device record as a plain data object: its identity and parent link,
 * network address, channel counts, host type, login credentials, dynamic DNS settings and
 * national-standard ID. Lombok's @Data generates the accessors, equals, hashCode and toString, and
 * the Swagger annotations describe each field in the generated API documentation.
 */
package com.dranonix.easy7.rec.recplanapi.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@ApiModel(description = "视频主机信息VO")
@Data
public class VideoHostInfoVo {
    @ApiModelProperty(value = "主键")
    private String sId;

    @ApiModelProperty(value = "设备id")
    private String sDeviceId;

    @ApiModelProperty(value = "名称")
    private String sName;

    @ApiModelProperty(value = "父设备ID")
    private String sParentId;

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

    @ApiModelProperty(value = "报警输入数量")
    private Integer alarmInputNum;

    @ApiModelProperty(value = "摄像机数量")
    private Integer videoChannelNum;

    @ApiModelProperty(value = "报警输出数量")
    private Integer alarmOutputNum;

    @ApiModelProperty(value = "主机类型")
    private String type;

    @ApiModelProperty(value = "应用类型")
    private String apply_type;

    @ApiModelProperty(value = "主机子类型")
    private String hostSubType;

    @ApiModelProperty(value = "用户名")
    private String username;

    @ApiModelProperty(value = "密码")
    private String password;

    @ApiModelProperty(value = "DNS域名")
    private String dns;

    @ApiModelProperty(value = "模式类型")
    private String dns_type;

    @ApiModelProperty(value = "DNS IP")
    private String dns_ip;

    @ApiModelProperty(value = "DNS端口")
    private Integer dns_port;

    @ApiModelProperty(value = "DNS用户名")
    private String dynamic_username;

    @ApiModelProperty(value = "DNS密码")
    private String dnsPassword;

    @ApiModelProperty(value = "国标ID")
    private String guoBiaoId;

    /**
     * Kept as a String, so no date format is parsed or checked here.
     */
    @ApiModelProperty(value = "建设时间")
    private String createTime;

    @ApiModelProperty(value = "产品序列号")
    private String product_id;

    @ApiModelProperty(value = "码流密码")
    private String encrypt;

    /**
     * Lombok skips generating a setter whose name is already declared, so this hand-written method
     * is the one used for iDeviceType. It assigns the value unchanged, including null.
     */
    public void setIDeviceType(Integer value) {
        this.iDeviceType = value;
    }
    
    /**
     * Likewise replaces the generated setter for iPort, and no range check is applied to the port
     * number.
     */
    public void setIPort(Integer value) {
        this.iPort = value;
    }
}
