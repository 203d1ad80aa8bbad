/*
 * Holds the filters and paging settings for a visit record query, with accessors and equality
 * generated by Lombok's @Data and some fields described for Swagger.
 */
package com.dranonix.easy7.visitor.coreapi.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.Date;
import java.util.List;

@Data
@ApiModel(description = "拜访记录查询VO")
public class VisitRecordQueryVO {
    @ApiModelProperty("sId")
    private String sId;

    @ApiModelProperty("访客姓名")
    private String name;

    @ApiModelProperty("证件号码")
    private String cardNo;

    @ApiModelProperty("接待人姓名")
    private String receiverName;

    /**
     * java.util.Date is mutable, and Lombok's generated getter and setter pass the same instance
     * through without copying it.
     */
    @ApiModelProperty("来访时间开始")
    private Date startTime;

    @ApiModelProperty("来访时间结束")
    private Date endTime;

    @ApiModelProperty("来访标识")
    private String visitSign;

    private String sPartitionTime;

    @ApiModelProperty("每页条数")
    private Integer pageSize;

    @ApiModelProperty("第几页")
    private Integer pageNum;

    /**
     * Primitive boolean, so it defaults to false when unset, and Lombok names its getter
     * isNeedPage.
     */
    @ApiModelProperty("分页")
    private boolean needPage;

    private String openId;

    private String visitReasonSid;

    private List<Integer> status;

    private List<String> sReceiverIds;
}
