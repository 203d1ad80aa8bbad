package com.dranonix.pangu.framework.server.service.car;

import com.dranonix.easy7.car.vo.CarConditionVo;
import com.dranonix.easy7.car.vo.CarVo;
import com.dranonix.easy7.car.vo.TabCarBlackWhiteVo;
import com.dranonix.easy7.car.vo.TabCarTrafficRuleQueryVo;
import com.dranonix.easy7.car.vo.TabCarTrafficTimeQueryVo;
import com.dranonix.easy7.vehicleGateConfig.vehicleGateSetapi.vo.VehicleGateCarBindVo;
import com.dranonix.easy7.vehicleGateConfig.vehicleGateSetapi.vo.VehicleGateCarRelationVo;
import com.dranonix.easy7.vehicleGateConfig.vehicleGateSetapi.vo.VehicleGateManagerVo;
import com.dranonix.pangu.framework.sdk.api.vo.BlackWhiteDto;
import com.dranonix.pangu.framework.sdk.api.vo.CarInfo;
import com.dranonix.pangu.framework.sdk.api.vo.RulesVo;
import com.dranonix.pangu.framework.sdk.api.vo.TaskManageVo;
import com.dranonix.pangu.framework.sdk.api.vo.TeamVo;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import java.util.List;

/**
 * 对车方法
 */
public interface CarService {
    /**
     * 分页查询车辆列表
     *
     * @param carConditionVo 条件
     * @return 列表，包含居民
     */
    RestApiResultVo findCarByPage(CarConditionVo carConditionVo);

    /**
     * 添加车辆
     *
     * @param addCarVo 车辆信息
     * @return 成功或失败
     */
    RestApiResultVo insertCar(CarVo addCarVo);

    /**
     * 编辑车辆
     *
     * @param carVo 车辆信息
     * @return 	成功或失败
     */
    RestApiResultVo updateCar(CarVo carVo);

    /**
     * 批量删除车辆
     *
     * @param id    车辆id集合
     * @return 成功或失败
     */
    <T> RestApiResultVo delBatchCar(List<String> id);

    /**
     * 查看所有通行时间
     *
     * @param tabCarTrafficTimeQueryVo 条件
     * @return 通行时间
     */
    RestApiResultVo showAllTimes(TabCarTrafficTimeQueryVo tabCarTrafficTimeQueryVo);

    /**
     * 保存通行时间
     *
     * @param tabCarTrafficTimeQueryVo 条件
     * @return 成功或失败
     */
    RestApiResultVo saveTimes (TabCarTrafficTimeQueryVo tabCarTrafficTimeQueryVo);

    /**
     * 更新通行时间
     *
     * @param tabCarTrafficTimeQueryVo 条件
     * @return 成功或失败
     */
    RestApiResultVo updateTimes (TabCarTrafficTimeQueryVo tabCarTrafficTimeQueryVo);

    /**
     * 删除通行时间
     *
     * @param codeId 通行编号
     * @return 成功或失败
     */
    RestApiResultVo delTimes (List<String> codeId);

    /**
     * 查看所有通行规则
     *
     * @param tabCarTrafficRuleQueryVo 条件
     * @return 通行规则
     */
    RestApiResultVo showAllRules(TabCarTrafficRuleQueryVo tabCarTrafficRuleQueryVo);

    /**
     * 保存通行规则
     *
     * @param rulesVo 条件
     * @return 成功或失败
     */
    RestApiResultVo saveRules (RulesVo rulesVo);

    /**
     * 编辑通行规则
     *
     * @param rulesVo 条件
     * @return 成功或失败
     */
    RestApiResultVo updateRules (RulesVo rulesVo);

    /**
     * 删除通行规则
     *
     * @param codeId 通行规则编号
     * @return 成功或失败
     */
    RestApiResultVo delRules (List<String> codeId);

    /**
     * 根据编号id查看黑白名单车信息
     *
     * @param blackWhiteDto 黑白名单车信息
     * @return 黑白名单车辆信息
     */
    RestApiResultVo queryBlackWhite (BlackWhiteDto blackWhiteDto);

    /**
     * 分页查看所有黑白名单车信息
     *
     * @param blackWhiteDto 黑白名单车辆信息
     * @return 分页后的黑白名单车辆信息
     */
    RestApiResultVo queryBlackWhiteByPage(BlackWhiteDto blackWhiteDto);

    /**
     * 新增黑白名单车辆信息
     *
     * @param blackWhite 黑白名单车辆信息
     * @return 是否更新成功 true 添加成功
     */
    RestApiResultVo addCarBlackWhite(TabCarBlackWhiteVo blackWhite);

    /**
     * 更新黑白名单车辆信息
     *
     * @param blackWhite 黑白名单车辆信息
     * @return 是否更新成功 true 修改成功
     */
    RestApiResultVo updateCarBlackWhite(TabCarBlackWhiteVo blackWhite);

    /**
     * 删除白黑名单车辆信息
     *
     * @param codeId 编号
     * @return 是否删除成功 true 删除成功
     */
    RestApiResultVo deleteBlackWhite(List<String> codeId);

    /**
     * 查看所有车辆组
     *
     * @param teamVo  条件
     * @return 车辆组列表
     */
    RestApiResultVo showAllTeam(TeamVo teamVo);

    /**
     * 保存车辆组
     *
     * @param teamVo 车辆组信息
     * @return 成功或失败
     */
    RestApiResultVo saveTeam(TeamVo teamVo);

    /**
     * 删除车辆组
     *
     * @param codeId id
     * @return 成功或失败
     */
    RestApiResultVo delTeam(String codeId);

    /**
     *查询所有道闸
     *
     * @param vehicleGateManagerVo 道闸信息
     * @return 列表
     */
    RestApiResultVo getVehicleGate(VehicleGateManagerVo vehicleGateManagerVo);

    /**
     *根据设备编号查询
     *
     * @param deviceNo  设备编号
     * @return 设备
     */
    RestApiResultVo queryDeviceById(String deviceNo);

    /**
     *根据设备编号查询所属部门
     *
     * @param deviceNo 设备编号
     * @return 部门
     */
    RestApiResultVo queryOrgByDeviceId(String deviceNo);

    /**
     *更新
     *
     * @param vehicleGateManagerVo 道闸信息
     * @return 成功或失败
     */
    RestApiResultVo updateVehicleGate(List<VehicleGateManagerVo> vehicleGateManagerVo);

    /**
     *查询所有道闸和业务车辆关联
     *
     * @param vehicleGateCarBindVo  道闸绑定信息
     * @return 列表数据
     */
    RestApiResultVo getVehicleGateAndCar(VehicleGateCarBindVo vehicleGateCarBindVo);

    /**
     *批量删除
     *
     * @param vehicleGateCarRelationVo 道闸绑定信息
     * @return 成功或失败
     */
    RestApiResultVo batchDelRelation(List<VehicleGateCarRelationVo> vehicleGateCarRelationVo);

    /**
     *批量绑定
     *
     * @param vehicleGateCarRelationVo 道闸绑定信息
     * @return 成功或失败
     */
    RestApiResultVo batchBind(List<VehicleGateCarRelationVo> vehicleGateCarRelationVo);

    /**
     *GetAllLicensePlateInfor
     *
     * @param taskManageVo 车牌信息
     * @return 列表
     */
    RestApiResultVo getAllLicensePlateInfor(TaskManageVo taskManageVo);

    /**
     *绑定通行门禁
     *
     * @param carInfo 车辆绑定信息
     * @return 成功或失败
     */
    RestApiResultVo bindDoors(CarInfo carInfo);


    /**
     *编辑配置通行规则
     *
     * @param carInfo 车辆通行规则
     * @return 成功或失败
     */
    RestApiResultVo bindCarTrafficRule(CarInfo carInfo);
}
