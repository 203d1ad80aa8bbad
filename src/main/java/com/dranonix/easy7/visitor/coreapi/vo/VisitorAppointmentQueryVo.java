/*
 * Carries the filter, paging and sorting criteria for a visitor appointment query. Lombok's @Data
 * generates getters, setters, equals, hashCode and toString for every field, and the Swagger
 * annotations describe the annotated fields for API documentation.
 */
package com.dranonix.easy7.visitor.coreapi.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.Date;
import java.util.List;

@ApiModel(description = "访客信息查询Vo")
@Data
public class VisitorAppointmentQueryVo {

    @ApiModelProperty("sid")
    private String sId;

    @ApiModelProperty("来访事由sid")
    private String sVisitReasonSid;

    /**
     * Both bounds of the visit start-time range are plain strings rather than Date, unlike
     * dtLeaveTime, so nothing here checks their format.
     */
    @ApiModelProperty("来访起始时间")
    private String dtStartTimeStart;

    @ApiModelProperty("来访结束时间")
    private String dtStartTimeEnd;

    @ApiModelProperty("预约状态 1,4")
    private String iAppointmentStatus;

    /**
     * For a primitive boolean named isPage, Lombok names the accessors isPage() and setPage(), so
     * the setter is not setIsPage.
     */
    @ApiModelProperty("是否分页 true分页  false不分页")
    private boolean isPage;

    /**
     * These are primitive ints, so they read 0 when never set.
     */
    @ApiModelProperty("每页条数")
    private int pageSize;

    @ApiModelProperty("当前页")
    private int currentPage;

    @ApiModelProperty("来访标示ids")
    private String sVisitSigns;

    @ApiModelProperty("证件号码")
    private String sCardNo;

    @ApiModelProperty("数据来源")
    private int iDataSources;

    @ApiModelProperty("门岗确认人")
    private String sGateConfirmer;

    @ApiModelProperty("姓名")
    private String sName;

    @ApiModelProperty("联系方式")
    private String sMobile;

    @ApiModelProperty("接待人")
    private String sReceiverId;

    @ApiModelProperty("出入区域")
    private String sAccessArea;

    @ApiModelProperty("流程编号")
    private String sWorkFlowId;

    @ApiModelProperty("门禁卡号")
    private String sAccessCardNumber;

    @ApiModelProperty("接待部门id")
    private String sDeptId;

    @ApiModelProperty("访客状态")
    private Integer iVisitorState;

    @ApiModelProperty("离开时间")
    private Date dtLeaveTime;

    private String notes;

    @ApiModelProperty("组合查询参数")
    private String combinedParam;

    /**
     * Starts at 0 rather than null, unlike the other wrapper-typed fields.
     */
    private Integer deleteFlag=0;

    private List<String> appointmentStatues;

    private List<String> ids;

    private String deptId;

    private String receiveName;
    private List<String> receiveIds;
    private List<Integer> status;
    private List<String> deptIds;

    private String orderByZl;
}
