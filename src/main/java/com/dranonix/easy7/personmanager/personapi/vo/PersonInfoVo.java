/*
 * Person record sent on add and edit and returned by list queries, with Swagger annotations
 * documenting each field in the generated API docs.
 */
package com.dranonix.easy7.personmanager.personapi.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.Date;

/**
 * 人员信息VO: body of add/edit person in the person service.
 */
@Data
@ApiModel(description = "人员信息")
public class PersonInfoVo {

    @ApiModelProperty("主键")
    private String id;

    @ApiModelProperty("人员编号")
    private String personNo;

    @ApiModelProperty("姓名")
    private String name;

    @ApiModelProperty("性别 0/1")
    private Integer agender;

    /**
     * Held as java.util.Date, while dateTo below is a formatted string.
     */
    @ApiModelProperty("出生日期")
    private Date birthdate;

    @ApiModelProperty("证件类型 0:无 1:身份证")
    private Integer cardType;

    @ApiModelProperty("证件号")
    private String cardNo;

    @ApiModelProperty("人员类型")
    private Integer personType;

    @ApiModelProperty("部门ID")
    private String deptId;

    /**
     * Kept as text in the yyyy-MM-dd form and not parsed here.
     */
    @ApiModelProperty("截止日期 yyyy-MM-dd")
    private String dateTo;

    @ApiModelProperty("密码")
    private String newPassword;

    /**
     * Integer flags such as this one are 0/1 codes, boxed so they may be null.
     */
    @ApiModelProperty("是否联动用户 0/1")
    private Integer linkedUser;

    @ApiModelProperty("婚姻状态 0/1")
    private Integer maritalStatus;

    @ApiModelProperty("电话")
    private String mobile;

    @ApiModelProperty("家庭住址")
    private String address;

    @ApiModelProperty("学历")
    private String education;

    /**
     * Creation timestamp as java.util.Date.
     */
    @ApiModelProperty("创建时间")
    private Date createTime;
}
