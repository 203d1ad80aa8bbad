/*
 * Carries one black- or white-list plate entry between layers as a serializable Lombok data bean,
 * with its validity window and audit fields. The two string getters are written by hand, so they
 * derive day-precision text from the date fields instead of returning their own stored fields.
 */
package com.dranonix.easy7.car.vo;

import com.dranonix.easy7.car.utils.DateUtils;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * <p>
 * Description: 黑白名单Vo类
 * </p>
 */
@ApiModel(description="黑白名单Vo类")
@Data
public class TabCarBlackWhiteVo implements Serializable {

    private static final long serialVersionUID = 726720888830155896L;

    @ApiModelProperty("主键S_ID")
    private String sId;

    @ApiModelProperty("车牌号码")
    private String sPlateNo;

    @ApiModelProperty("车辆类型：1-白名单，2-黑名单")
    private Integer iCarType;

    @ApiModelProperty("注册类型:1-内部车")
    private Integer iRegisterType;

    @ApiModelProperty("是否长期，0：否，1：是")
    private Integer iType;

    @ApiModelProperty("开始时间")
    private Date dtStartTime;

    @ApiModelProperty("结束时间")
    private Date dtEndTime;

    @ApiModelProperty("注释")
    private String sMemo;

    @ApiModelProperty("创建时间")
    private Date dtCreateTime;

    @ApiModelProperty("更新时间")
    private Date dtUpdateTime;

    @ApiModelProperty("创建者")
    private String sCreateUser;

    @ApiModelProperty("更新者")
    private String sUpdateUser;

    @ApiModelProperty("删除flg")
    private Integer iDelFlg;

    @ApiModelProperty("有效开始时间str")
    private String startTimeStr;

    @ApiModelProperty("有效结束时间str")
    private String endTimeStr;

    /**
     * Lombok does not generate this getter. The result is dtStartTime formatted as yyyy-MM-dd
     * through DateUtils, so a value passed to setStartTimeStr is never returned.
     */
    public String getStartTimeStr() {
        if (dtStartTime != null) {
            return DateUtils.parseDateToStr(dtStartTime, "yyyy-MM-dd");
        }
        // No start date gives null, not an empty string.
        return null;
    }

    /**
     * Same derivation, from dtEndTime; the time of day is dropped.
     */
    public String getEndTimeStr() {
        if (dtEndTime != null) {
            return DateUtils.parseDateToStr(dtEndTime, "yyyy-MM-dd");
        }
        return null;
    }

}
