/*
 * Carries the details of one historical visitor record as plain data: the appointment it belongs
 * to (receiver, booked times, leave time, visit reason, access area, status), the visitor's
 * identity and contact fields, and one access event (device and access time). It holds no logic;
 * every field is set and read through Lombok-generated accessors.
 */
package com.dranonix.easy7.visitor.coreapi.vo;

import java.util.Date;

import lombok.Data;

@Data
public class VisitorHistoricalRecordDetailsVo {

    /**
     * ID
     */
    private String sId;

    /**
     * 分区时间
     */
    private String sPartitionTime;

    /**
     * 预约单ID
     */
    private String sVisitSid;

    /**
     * 预约单号
     */
    private String sVisitSign;

    /**
     * 被访人编码
     */
    private String sReceiverId;

    /**
     * 被访人名称
     */
    private String sReceiverName;

    /**
     * 访客数
     */
    private Integer iVisitorNumber;

    /**
     * 预约开始时间
     */
    private Date dtStartTime;

    /**
     * 预约结束时间
     */
    private Date dtEndTime;

    /**
     * 访客离开时间
     */
    private Date dtLeaveTime;

    /**
     * 来访事由ID
     */
    private String sVisitReasonSid;

    /**
     * 来访事由名称
     */
    private String sVisitReasonName;

    /**
     * 访问门禁区域id
     */
    private String sAccessArea;

    /**
     * 访问门禁区域名称
     */
    private String sAccessAreaName;

    /**
     * 备注
     */
    private String sRemarks;

    /**
     * 预约状态
     */
    private Integer iAppointmentStatus;

    /**
     * 预约状态名称
     */
    private String sAppointmentStatusName;

    /**
     * 访客姓名
     */
    private String sName;

    /**
     * 证件类型
     */
    private Integer iCardType;

    /**
     * 证件类型名称
     */
    private String sCardTypeName;

    /**
     * 证件号
     */
    private String sCardNo;

    /**
     * 手机号
     */
    private String sMobile;

    /**
     * 照片地址
     */
    private String sFaceimageUrl;

    /**
     * 门禁卡号
     */
    private String sAccessCardNumber;

    /**
     * 访客的对应人员的sid
     */
    private String sPersonSid;

    /**
     * 访客的对应人员的人员编号
     */
    private String sPersonNo;

    /**
     * 核验类型
     */
    private Integer iVerificationFlag;

    /**
     * 数据来源
     */
    private Integer iDataSources;

    /**
     * 随行车辆
     */
    private String sCars;

    /**
     * 出入口放行人
     */
    private String sGateConfirmer;

    /**
     * 领卡
     */
    private Integer iCollectCard;

    /**
     * 验证方式
     */
    private Integer iAccessTypeId;

    /**
     * 设备号
     */
    private String sDeviceId;

    /**
     * 设备名称
     */
    private String sDeviceCaption;

    /**
     * 通行时间
     */
    private Date dtAccessTime;
}
