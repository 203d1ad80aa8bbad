package com.dranonix.easy7.visitor.coreapi.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.Date;
import java.util.List;

/**
 * 访客信息VO
 */
@Data
@ApiModel(description = "访客信息VO")
public class VisitorAppointmentVo {

    /**
     * 访客sId
     */
    @ApiModelProperty("访客sId")
    private String sId;

    /**
     * 来访标识
     */
    @ApiModelProperty("来访标识")
    private String sVisitSign;


    /**
     * 接待人id
     */
    @ApiModelProperty("接待人")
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
     * 出入区域
     */
    @ApiModelProperty("出入区域")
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
     * 随行车辆
     */
    @ApiModelProperty("随行车辆")
    private String sCars;

    /**
     * 随行车辆数量
     */
    @ApiModelProperty("随行车辆数量")
    private Integer iCarNumber;

    /**
     * 人员管理SID
     */
    @ApiModelProperty("人员管理SID")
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
     * 门岗确认人
     */
    @ApiModelProperty("门岗确认人")
    private String sGateConfirmer;

    /**
     * 是否收卡
     */
    @ApiModelProperty("是否收卡")
    private Integer iCollectCard;

    /**
     * 访客集合信息
     */
    @ApiModelProperty("访客集合信息")
    private List<VisitorVo> sVisitors;

    /**
     * 随行车辆
     */
    @ApiModelProperty("随行车辆")
    private List<VisitorCarVo> sVisitorCars;

    /**
     * 审核流程模板id
     */
    @ApiModelProperty("审核流程模板id")
    private String sAuditProcessSid;

    /**
     * 操作类型：1：添加、修改页面中的提交操作
     */
    @ApiModelProperty("操作类型：1：添加、修改页面中的提交操作")
    private int iOperateFlag;

    /**
     * 流程编号
     */
    @ApiModelProperty("流程编号")
    private String sWorkFlowId;

    /**
     * 延长时间
     */
    @ApiModelProperty("延长时间")
    private Integer iExpandTime;

    /**
     * 扩展字段
     */
    @ApiModelProperty("扩展字段")
    private String sExtendInfo;

    /**
     * openId
     */
    private String openId;

    /**
     * 表单
     */
    private String formId;

    /**
     * 起始时间
     */
    private String startTime;

    /**
     * 结束时间
     */
    private String endTime;

    /**
     * 预约来访日期
     */
    private String visitDate;
}
