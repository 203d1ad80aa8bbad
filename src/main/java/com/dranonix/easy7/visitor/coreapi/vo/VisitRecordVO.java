/*
 * Holds one visit record as a flat data object: the visit itself (receiver, start, end and leave
 * times, reason, access area, appointment status) sits beside the visitor's identity (name,
 * gender, ID card, mobile, face image, person SID and number, access card). Coded values such as
 * appointment status and card type travel with matching name strings, so readers need no lookup.
 * Lombok's @Data generates the accessors, equals, hashCode and toString. The Swagger annotations
 * describe the fields in the API model.
 */
package com.dranonix.easy7.visitor.coreapi.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.Date;

/**
 * 拜访记录VO
 */
@Data
@ApiModel(description = "拜访记录VO")
public class VisitRecordVO {
    @ApiModelProperty("sId")
    private String sId;
    //分区时间
    private String sPartitionTime;
    /**
     * 来访标识
     */
    @ApiModelProperty("来访标识")
    private String sVisitSign;
    /**
     * 接待人id
     */
    @ApiModelProperty("接待人id")
    private String sReceiverId;
    /**
     * 接待人姓名
     */
    @ApiModelProperty("接待人姓名")
    private String sReceiverName;
    /**
     * 来访人数
     */
    @ApiModelProperty("来访人数")
    private Integer iVisitorNumber;
    /**
     * 来访时间
     */
    @ApiModelProperty("来访时间")
    private Date dtStartTime;
    /**
     * 结束时间
     */
    @ApiModelProperty("结束时间")
    private Date dtEndTime;
    /**
     * 离开时间
     */
    @ApiModelProperty("离开时间")
    private Date dtLeaveTime;
    /**
     * 来访事由sid
     */
    @ApiModelProperty("来访事由sid")
    private String sVisitReasonSid;
    /**
     * 来访事由
     */
    @ApiModelProperty("来访事由")
    private String sVisitReason;
    /**
     * 出入区域id
     */
    @ApiModelProperty("出入区域id")
    private String sAccessArea;
    /**
     * 出入区域名称
     */
    @ApiModelProperty("出入区域名称")
    private String sAccessAreaName;
    /**
     * 备注
     */
    @ApiModelProperty("备注")
    private String sRemarks;
    /**
     * 预约状态
     */
    @ApiModelProperty("预约状态")
    private Integer iAppointmentStatus;
    /**
     * 预约状态名称
     */
    @ApiModelProperty("预约状态名称")
    private String sAppointmentStatusName;
    /**
     * 姓名
     */
    @ApiModelProperty("姓名")
    private String sName;
    /**
     * 性别
     */
    @ApiModelProperty("性别")
    private Integer iAgender;
    /**
     * 证件类型
     */
    @ApiModelProperty("证件类型")
    private Integer iCardType;
    /**
     * 证件类型名称
     */
    @ApiModelProperty("证件类型名称")
    private String sCardTypeName;
    /**
     * 证件号码
     */
    @ApiModelProperty("证件号码")
    private String sCardNo;
    /**
     * 联系方式
     */
    @ApiModelProperty("联系方式")
    private String sMobile;
    /**
     * 头像
     */
    @ApiModelProperty("头像")
    private String sFaceimageUrl;
    /**
     * 门禁卡号
     */
    @ApiModelProperty("门禁卡号")
    private String sAccessCardNumber;
    /**
     * 人员SID
     */
    @ApiModelProperty("人员SID")
    private String sPersonSid;
    /**
     * 人员编号
     */
    @ApiModelProperty("人员编号")
    private String sPersonNo;
    /**
     * 核验状态
     */
    @ApiModelProperty("核验状态")
    private Integer iVerificationFlag;
    /**
     * 数据来源
     */
    @ApiModelProperty("数据来源")
    private Integer iDataSources;
    /**
     * 随行车辆
     */
    @ApiModelProperty("随行车辆")
    private String sCars;
    /**
     * 门岗确认人
     */
    @ApiModelProperty("门岗确认人")
    private String sGateConfirmer;
    /**
     * 是否收卡
     */
    @ApiModelProperty("是否收卡")
    private Integer iCollectCard;
}
