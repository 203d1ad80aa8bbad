/*
 * Holds the details of one visit record for API responses: the visit itself, the visitor's
 * identity and contact fields, and the capture device and access data. Lombok generates its
 * accessors, and Swagger annotations describe each field in the generated API docs.
 */
package com.dranonix.easy7.visitor.coreapi.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.Date;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over every field, so adding a
 * field changes equality and the toString output.
 */
@Data
@ApiModel(description = "拜访详情VO")
public class VisitRecordDetailVO {

	@ApiModelProperty("sId")
	private String sId;

	/**
	 * Carries no Swagger annotation, so the docs still list it but without a description.
	 */
	private String sPartitionTime;

	@ApiModelProperty(value = "历史拜访记录SID")
	private String sVisitSid;

	@ApiModelProperty(value = "来访标识")
	private String sVisitSign;

	@ApiModelProperty(value = "接待人id")
	private String sReceiverId;

	@ApiModelProperty(value = "接待人姓名")
	private String sReceiverName;

	/**
	 * The numeric and code fields are boxed Integers, so each may be null when unset.
	 */
	@ApiModelProperty(value = "来访人数")
	private Integer iVisitorNumber;

	/**
	 * Lombok's getters return the stored Date instance itself, so callers share its mutable state.
	 */
	@ApiModelProperty(value = "来访时间")
	private Date dtStartTime;

	@ApiModelProperty(value = "结束时间")
	private Date dtEndTime;

	@ApiModelProperty(value = "离开时间")
	private Date dtLeaveTime;

	@ApiModelProperty(value = "来访事由sid")
	private String sVisitReasonSid;

	@ApiModelProperty(value = "来访事由")
	private String sVisitReason;

	/**
	 * Nothing in this class keeps an id and its matching name field consistent, so whoever fills
	 * the record sets both.
	 */
	@ApiModelProperty(value = "出入区域id")
	private String sAccessArea;

	@ApiModelProperty(value = "出入区域名称")
	private String sAccessAreaName;

	@ApiModelProperty(value = "备注")
	private String sRemarks;

	@ApiModelProperty(value = "预约状态")
	private Integer iAppointmentStatus;

	@ApiModelProperty(value = "预约状态名称")
	private String sAppointmentStatusName;

	@ApiModelProperty(value = "姓名")
	private String sName;

	@ApiModelProperty(value = "性别")
	private Integer iAgender;

	@ApiModelProperty(value = "证件类型")
	private Integer iCardType;

	@ApiModelProperty(value = "证件类型名称")
	private String sCardTypeName;

	@ApiModelProperty(value = "证件号码")
	private String sCardNo;

	@ApiModelProperty(value = "联系方式")
	private String sMobile;

	@ApiModelProperty(value = "头像")
	private String sFaceimageUrl;

	@ApiModelProperty(value = "门禁卡号")
	private String sAccessCardNumber;

	@ApiModelProperty(value = "人员SID")
	private String sPersonSid;

	@ApiModelProperty(value = "人员编号")
	private String sPersonNo;

	@ApiModelProperty(value = "核验状态")
	private Integer iVerificationFlag;

	@ApiModelProperty(value = "数据来源")
	private Integer iDataSources;

	@ApiModelProperty(value = "随行车辆")
	private String sCars;

	@ApiModelProperty(value = "门岗确认人")
	private String sGateConfirmer;

	@ApiModelProperty(value = "是否收卡")
	private Integer iCollectCard;

	@ApiModelProperty(value = "出入类型")
	private Integer iAccessTypeId;

	@ApiModelProperty(value = "抓拍设备id")
	private String sDeviceId;

	@ApiModelProperty(value = "抓拍设备名称")
	private String sDeviceCaption;

	/**
	 * Like the partition time field, this has no Swagger description.
	 */
	private Date dtAccessTime;
}
