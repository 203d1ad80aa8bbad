/*
 * Carries the filter, paging and selection parameters for vehicle pass record queries, and builds
 * a readable summary of the filters that were set. Bean Validation groups tie the required start
 * and end times and the paging limits to six named query operations, so these checks run only when
 * one of those groups is validated. obtainObjectMessage implements OperationInterface by passing
 * each non-null filter to OperationUtil in a fixed order, carrying a boolean flag from one call to
 * the next. Lombok generates accessors, and equals and hashCode also cover the superclass state.
 */
package com.dranonix.easy7.common.vo;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.dranonix.easy7.common.common.ValidConstants;
import com.dranonix.easy7.common.util.ExtendRulerType;
import com.dranonix.easy7.device.hostapi.vo.OrgDeviceTreeVo;
import com.dranonix.pangu.framework.common.OperationInterface;
import com.dranonix.pangu.framework.common.OperationUtil;
import com.dranonix.pangu.framework.common.vo.CommonBaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 过车记录用参数Vo
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel("过车记录入参vo")
@Valid
public class VehicleRecordInfoQueryVo extends CommonBaseVo implements OperationInterface {

    /**
     * 机动车id
     */
    private String motorVehicleID;

    /**
     * 关联卡口编号
     */
    @ApiModelProperty("关联卡口编号")
    private String tollgateID;

    /**
     * List form of the tollgate filter, kept beside the single tollgateID; obtainObjectMessage
     * does not include it in the summary.
     */
    @ApiModelProperty("关联卡口编号集合")
    private List<String> tollgateIDList;

    /**
     * 车牌颜色
     */
    @ApiModelProperty("车牌颜色 ")
    private String plateColor;

    /**
     * 车牌类型
     */
    @ApiModelProperty("车牌类型")
    private String plateClass;

    /**
     * 车牌号
     */
    @ApiModelProperty("车牌号")
    private String plateNo;

    /**
     * 车辆类型
     */
    @ApiModelProperty("车辆类型")
    private String vehicleClass;

    /**
     * 车身颜色
     */
    @ApiModelProperty("车身颜色")
    private String vehicleColor;

    /**
     * 车辆品牌
     */
    @ApiModelProperty("车辆品牌")
    private String vehicleBrand;

    /**
     * 经过时刻
     */
    @ApiModelProperty("经过时刻")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private Date passTime;

    /**
     * 违法代码
     */
    @ApiModelProperty("违法代码 ")
    private String illegalCode;

    /**
     * 布控任务名称
     */
    @ApiModelProperty("布控任务名称 ")
    private String controlTaskName;

    /**
     * 布控任务id
     */
    @ApiModelProperty("布控任务id ")
    private String controlTaskId;

    /**
     * 布控报警类型
     */
    @ApiModelProperty("布控报警类型 ")
    private Integer controlTaskType;

    /**
     * 操作开始时间
     */
    @ApiModelProperty("操作开始时间 ")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    @NotNull(message = "开始时间不能为空", groups = {
            ValidConstants.queryVehicleInfoPage.class,
            ValidConstants.QueryVehiclePassRecordListPage.class,
            ValidConstants.QueryNonVehiclePassRecordListPage.class,
            ValidConstants.QueryIllegalRecordListPage.class,
            ValidConstants.QueryDispositionRecordListPage.class,
            ValidConstants.QueryVehicleListPage.class
    })
    private Date startTime;

    /**
     * 操作结束时间
     */
    @NotNull(message = "结束时间不能为空", groups = {
            ValidConstants.queryVehicleInfoPage.class,
            ValidConstants.QueryVehiclePassRecordListPage.class,
            ValidConstants.QueryNonVehiclePassRecordListPage.class,
            ValidConstants.QueryIllegalRecordListPage.class,
            ValidConstants.QueryDispositionRecordListPage.class,
            ValidConstants.QueryVehicleListPage.class
    })
    @ApiModelProperty("操作结束时间 ")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private Date endTime;

    /**
     * 每页条数
     */
    @ApiModelProperty("每页条数")
    @Min(value = 1, message = "每页条数不能为空且最小为1", groups = {
            ValidConstants.queryVehicleInfoPage.class,
            ValidConstants.QueryVehiclePassRecordListPage.class,
            ValidConstants.QueryNonVehiclePassRecordListPage.class,
            ValidConstants.QueryIllegalRecordListPage.class,
            ValidConstants.QueryDispositionRecordListPage.class,
            ValidConstants.QueryVehicleListPage.class
    })
    @Max(value = 500, message = "每页条数不能为空且最大为500", groups = {
            ValidConstants.queryVehicleInfoPage.class,
            ValidConstants.QueryVehiclePassRecordListPage.class,
            ValidConstants.QueryNonVehiclePassRecordListPage.class,
            ValidConstants.QueryIllegalRecordListPage.class,
            ValidConstants.QueryDispositionRecordListPage.class,
            ValidConstants.QueryVehicleListPage.class
    })
    private int pageSize;

    @ApiModelProperty("当前页")
    /**
     * 当前页码
     */
    @Min(value = 1, message = "当前页码不能为空且最小为1", groups = {
            ValidConstants.queryVehicleInfoPage.class,
            ValidConstants.QueryVehiclePassRecordListPage.class,
            ValidConstants.QueryNonVehiclePassRecordListPage.class,
            ValidConstants.QueryIllegalRecordListPage.class,
            ValidConstants.QueryDispositionRecordListPage.class,
            ValidConstants.QueryVehicleListPage.class
    })
    private int currentPage;

    /**
     * 选中的树形节点信息
     */
    @ApiModelProperty("选中的树形节点")
    private List<OrgDeviceTreeVo> orgDeviceTreeVos;

    /**
     * 违法代码集合
     */
    @ApiModelProperty("违规代码集合")
    private List<String> illegalCodeList;

    /**
     * id集合
     */
    @ApiModelProperty("idlist")
    private List<String> vehicleIdList;

    //扩展信息查询 集合

    @ApiModelProperty("extendInfo")
    private List<extendQueryVo> extendInfo;


    /**
     * Summarises only tollgateID, plateColor, plateNo, vehicleClass, vehicleColor, passTime,
     * illegalCode, startTime and endTime, always in that order. Plate class, brand, the list
     * fields, the control task fields and the paging values are never included. For example, with
     * only plateNo and startTime set, the result holds the plate entry followed by the start time
     * entry.
     */
    @Override
    public String obtainObjectMessage() {
        StringBuilder stringBuilder = new StringBuilder();
        // Starts true before any property is appended; each append call returns the flag value to
        // pass to the next call, so the order of the calls below decides which entry is treated as
        // first.
        boolean isFirstFlag = true;
        // Each property is appended only when non-null, so unset filters leave no entry in the
        // summary.
        if (null != this.tollgateID) {
            isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag, "关联卡口编号", this.tollgateID);
        }
        if (null != this.plateColor) {
            isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag, "车牌颜色", this.plateColor);
        }
        if (null != this.plateNo) {
            isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag, "车牌号", this.plateNo);
        }
        if (null != this.vehicleClass) {
            isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag, "车辆类型", this.vehicleClass);
        }
        if (null != this.vehicleColor) {
            isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag, "车身颜色", this.vehicleColor);
        }
        // Date fields go through appendDateProp rather than appendProp, so they are rendered
        // differently from the plain string fields.
        if (null != this.passTime) {
            isFirstFlag = OperationUtil.appendDateProp(stringBuilder, isFirstFlag, "经过时刻", this.passTime);
        }
        if (null != this.illegalCode) {
            isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag, "违法代码", this.illegalCode);
        }
        // startTime and endTime are the operation's query range, not passTime, and each is
        // appended as its own entry.
        if (null != this.startTime) {
            isFirstFlag = OperationUtil.appendDateProp(stringBuilder, isFirstFlag, "操作开始时间", this.startTime);
        }
        if (null != this.endTime) {
            // The returned flag is not stored because no append follows this one.
            OperationUtil.appendDateProp(stringBuilder, isFirstFlag, "操作结束时间", this.endTime);
        }
        // Returns an empty string when all nine summarised fields are null.
        return stringBuilder.toString();
    }

    /**
     * 拓展信息  kv
     */
    @Data
    public static class extendQueryVo {

        /**
         * Each element of extendInfo pairs an extension key with a value, plus the ExtendRulerType
         * given in queryRuler; this class defines the fields only and does not read them itself.
         */
        private String extendKey;
        private String extendValue;
        private ExtendRulerType queryRuler;
    }
}
