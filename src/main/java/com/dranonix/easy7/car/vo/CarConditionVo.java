/*
 * Carries car attributes and car search filters in one mutable bean whose accessors Lombok's @Data
 * generates. Single-value filters sit beside list forms of the same keys, and the
 * OperationInterface method yields a change message.
 */
package com.dranonix.easy7.car.vo;

import com.dranonix.easy7.car.vo.base.ConditionBase;
import com.dranonix.pangu.framework.common.OperationInterface;

import io.swagger.annotations.ApiModel;
import lombok.Data;

import java.util.Date;
import java.util.List;

/**
 * Lombok-generated equals and hashCode compare only the fields declared here, not those of
 * ConditionBase, since callSuper is not set.
 */
@Data
@ApiModel(description = "车辆信息")
public class CarConditionVo extends ConditionBase implements OperationInterface {
    /**
     * 车牌号
     */
    private String plateNo;
    /**
     * 车主code
     */
    private String ownerCode;
    /**
     * 登记类型
     */
    private Integer registerType;
    /**
     * 小区
     */
    private String communityCode;
    /**
     * 车牌有效开始时间
     */
    private String validStartTime;
    /**
     * 车牌有效结束时间
     */
    private String validEndTime;
    /**
     * 小区集合
     */
    private List<String> communityCodes;
    /**
     * 是否查询未绑定用户的车辆
     */
    private boolean searchUnbindCar = false;
    /**
     * 所属卡口Id
     */
    private String vehicleGateId;
    /**
     * 卡口所属组织id
     */
    private String vehicleGateOrg;
    /**
     * 登记时间
     */
    private Date registerTime;
    /**
     * 车类型
     */
    private Integer carType;
    /**
     * 车辆颜色
     */
    private Integer carColor;
    /**
     * 车辆品牌
     */
    private Integer brand;
    /**
     * 车牌颜色
     */
    private Integer plateColor;
    /**
     * 车辆图片
     */
    private String pic;
    /**
     * 车辆状态
     */
    private Integer status;
    /**
     * 备注
     */
    private String memo;
    /**
     * 车辆规则
     */
    private String carTrafficRuleId;
    /**
     * 车辆扩展字段
     */
    private String extendInfo;

    /**
     * List forms of ownerCode and plateNo start as null rather than empty, so readers must
     * null-check them.
     */
    private List<String> ownerCodes;

    /**
     * Each PropertyVo entry holds an operation, condition, key and value.
     */
    private List<PropertyVo> extendList;

    private List<String> idList;

    private List<String> plateNoList;

    /**
     * 对象变化信息
     *
     * @return 空字符串
     */
    @Override
    public String obtainObjectMessage() {
        // Nothing is appended, so the result never depends on field values.
        StringBuilder stringBuilder = new StringBuilder();
        return stringBuilder.toString();
    }
}
