/*
 * Holds one visitor's basic record for API exchange: name, gender, ID document, mobile, face image
 * URL and access card number. It also holds SID references to a person-management record and a
 * visit-reason record.
 */
package com.dranonix.easy7.visitor.coreapi.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * Lombok generates accessors, equals, hashCode and toString over every field, so an added field
 * joins equality automatically.
 */
@Data
@ApiModel(description = "访客基本信息Vo")
public class VisitorVo {

    /**
     * Lombok derives accessor names from this field as getSId and setSId.
     */
    @ApiModelProperty("访客sId")
    private String sId;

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
     * 人员管理SID
     */
    @ApiModelProperty("人员管理SID")
    private String sPersonSid;

    /**
     * 访客事由SID
     */
    @ApiModelProperty("访客事由SID")
    private String sVisitReasonSid;
}
