/*
 * Holds one vehicle pass record for transport between layers, with no behaviour of its own. It
 * carries the record, checkpoint and device identifiers, up to five image URLs, driver
 * identifiers, appear, disappear and pass times, and lane, plate and vehicle attributes. Most
 * attributes come as a code field paired with a separate name field, so both must be filled if a
 * display name is wanted. Matched control task details sit beside a nested list of existing tasks
 * and a free-form string map for extra data.
 */
package com.dranonix.pangu.framework.server.vo.car;

import lombok.Data;

import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over every field, including the
 * list and map, and a no-argument constructor since no field is final. Because the second letter
 * of fields such as sId and sPartitionTime is upper case, their accessors come out as getSId and
 * getSPartitionTime. Renaming or adding fields therefore changes the generated accessor names and
 * what equality compares.
 */
@Data
public class VehicleRecordInfoVo {

    /**
     * 机动车唯一标识号
     */
    private String motorVehicleID;

    /**
     * 卡口ID
     */
    private String tollgateID;

    /**
     * 卡口点位ID
     */
    private String tollgateDeviceID;

    /**
     * 设备ID
     */
    private String deviceID;

    /**
     * 过车图片URL1
     */
    private String storageUrl1;

    /**
     * 过车图片URL2
     */
    private String storageUrl2;

    /**
     * 过车图片URL3
     */
    private String storageUrl3;

    /**
     * 过车图片URL4
     */
    private String storageUrl4;

    /**
     * 过车图片URL5
     */
    private String storageUrl5;

    /**
     * 主驾驶员唯一标识号
     */
    private String mainDriver;

    /**
     * 副驾驶员唯一标识号
     */
    private String subDriver;

    /**
     * 图片进入时间
     */
    private Date appearTime;

    /**
     * 图片消失时间
     */
    private Date disappearTime;

    /**
     * 车道编号
     */
    private Integer laneNo;

    /**
     * 车道名称
     */
    private String laneName;

    /**
     * 号牌种类编号
     */
    private String plateClass;

    /**
     * 号牌种类名称
     */
    private String plateClassName;

    /**
     * 号牌颜色编号
     */
    private String plateColor;

    /**
     * 号牌号码
     */
    private String plateNo;

    /**
     * 车速
     */
    private Double speed;

    /**
     * 方向编号
     */
    private String direction;

    /**
     * 方向名称
     */
    private String directionName;

    /**
     * 行驶状态编号
     */
    private String drivingStatusCode;

    /**
     * 车辆类型编号
     */
    private String vehicleClass;

    /**
     * 车辆品牌编号
     */
    private String vehicleBrand;

    /**
     * 车辆品牌名称
     */
    private String vehicleBrandName;

    /**
     * 车辆型号
     */
    private String vehicleModel;

    /**
     * 车身颜色编号
     */
    private String vehicleColor;

    /**
     * 过车时间
     */
    private Date passTime;

    /**
     * 卡口设备名称
     */
    private String deviceName;

    /**
     * 卡口名称
     */
    private String tollgateName;

    /**
     * 车牌颜色name
     */
    private String plateColorName;

    /**
     * 车身颜色name
     */
    private String vehicleColorName;

    /**
     * 车辆类型name
     */
    private String vehicleClassName;

    /**
     * 违法类型代号
     */
    private String illegalCode;

    /**
     * 违法类型name
     */
    private String illegalName;

    /**
     * 数据分区的年月即过车入库时间的分区，如201811
     */
    private String sPartitionTime;

    /**
     * 命中的布控任务名称
     */
    private String controlTaskName;

    /**
     * 命中的布控任务id
     */
    private String controlTaskId;

    /**
     * 布控类型：1,车辆接触，2，套牌比对，3，高速一车多牌比对，4，号牌一致，5，以车搜车模式，6，道路一车多牌比对，7，路线指定碰撞
     */
    private Integer controlTaskType;

    /**
     * 布控车id
     */
    private String sId;

    /**
     * 设备类型 1：卡口
     */
    private String deviceType;

    /**
     * 全部已存在的自动布控任务
     */
    private List<VehicleControlTaskVo> existControlTasks;

    /**
     * 过车记录扩展信息
     */
    private Map<String, String> extendInfo;

}
