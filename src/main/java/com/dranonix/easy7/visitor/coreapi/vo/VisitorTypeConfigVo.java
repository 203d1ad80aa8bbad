package com.dranonix.easy7.visitor.coreapi.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.Date;

/**
 * @描述 访客类型配置VO
 */
@Data
@ApiModel(description = "访客类型配置VO")
public class VisitorTypeConfigVo {

    /**
     * sID
     */
    private String sId;


    /**
     * 来访事由
     */
    @ApiModelProperty("来访事由")
    private String sVisitReason;

    /**
     * 审核流程
     */
    @ApiModelProperty("审核流程")
    private String sAuditProcessSid;

    /**
     * 可重复出入
     */
    @ApiModelProperty("可重复出入")
    private Integer iAllowRepeateAccess;

    /**
     * 是否提醒
     */
    @ApiModelProperty("是否提醒")
    private Integer iRemind;

    /**
     * 出入区域
     */
    @ApiModelProperty("出入区域")
    private String sAccessArea;

    /**
     * 创建时间
     */
    @ApiModelProperty("创建时间")
    private Date dtCreateTime;

    /**
     * 更新时间
     */
    @ApiModelProperty("更新时间")
    private Date dtUpdateTime;

    /**
     * 创建者
     */
    @ApiModelProperty("创建者")
    private String sCreateUser;

    /**
     * 更新者
     */
    @ApiModelProperty("更新者")
    private String sUpdateUser;

    /**
     * 删除flg
     */
    @ApiModelProperty("删除flg")
    private Integer iDelFlg;

}
