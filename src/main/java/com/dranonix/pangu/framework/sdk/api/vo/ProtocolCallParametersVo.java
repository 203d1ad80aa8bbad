package com.dranonix.pangu.framework.sdk.api.vo;

import lombok.Data;

/**
 * 协议调用参数
 */

@Data
public class ProtocolCallParametersVo {
    /**
     * channelSid - 监控点SID
     * deviceSid  - 设备SID
     * name       - 姓名
     * sex        - 性别
     * birthtime  - 出生日期
     * nation     - 民族
     * place      - 出生地
     * certype    - 证件类型
     * certnum    - 证件号码
     * opttype    - 操作类型
     * libId      - 人脸库Id
     * faceuuId   - 人脸UUID
     */
    private String msAdapterIp;
    /**
     * Integer fields stay null until set, so unboxing an unset one throws NullPointerException.
     */
    private Integer msAdapterPort;
    private String hostDeviceId;
    private String middlewareInfoDeviceId;
    private String middlewareInfoSId;
    private String taskId;
    private Integer channlNum;
    private Integer modeling;
    private String channelSid;
    private String channelName;
    private String channelDevice;
    private String deviceSid;
    private String name;
    private Integer sex;
    private String birthtime;
    private Integer nation;
    private Integer place;
    private Integer certype;
    private String certnum;
    private Integer opttype;
    private String libId;
    private String faceuuId;
    /**
     * Unlike the boxed fields, this primitive defaults to false, and Lombok names its getter
     * isAuthFlag() rather than getAuthFlag().
     */
    private boolean authFlag;
}
