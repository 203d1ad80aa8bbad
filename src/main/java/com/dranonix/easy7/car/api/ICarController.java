package com.dranonix.easy7.car.api;

import com.dranonix.easy7.car.vo.CarConditionVo;
import com.dranonix.easy7.car.vo.CarInfoVo;
import com.dranonix.easy7.car.vo.CarVo;
import com.dranonix.easy7.car.vo.CheckCarVo;
import com.dranonix.easy7.car.vo.ParkingChargeDeleteVo;
import com.dranonix.easy7.car.vo.TabCarBlackWhiteVo;
import com.dranonix.easy7.car.vo.TabCarTrafficRuleQueryVo;
import com.dranonix.easy7.car.vo.TabCarTrafficRuleVo;
import com.dranonix.easy7.car.vo.TabCarTrafficTimeQueryVo;
import com.dranonix.easy7.car.vo.TabCarTrafficTimeVo;
import com.dranonix.pangu.framework.feignutil.configuration.FeignBasicAuthRequestInterceptor;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import feign.Headers;
import feign.Param;
import feign.RequestLine;

import java.util.List;
import java.util.Map;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * Every path starts with /pangu and is sent to the "pangu" client with the basic-auth interceptor
 * configuration. Several names here are overloaded (addCar, save, update, deleteByIds,
 * countBySCaption), so the static type of the argument decides which endpoint is called. Passing
 * an untyped null to any of them fails to compile as ambiguous.
 */
@FeignClient(value = "pangu", configuration = FeignBasicAuthRequestInterceptor.class)
public interface ICarController {

	/**
	 * 快速注册车辆
	 *
	 * @param carCondition
	 * @return
	 */
	@RequestLine("POST /pangu/car/checkCarAccess")
	@Headers("Content-Type: application/json")
    RestApiResultVo checkCarAccess(@RequestBody CarConditionVo carCondition);

	/**
	 * 车辆时效查询
	 *
	 * @param carCondition
	 * @return
	 */
	@RequestLine("POST /pangu/car/queryCarAccess")
	@Headers("Content-Type: application/json")
    RestApiResultVo queryCarAccess(@RequestBody CarConditionVo carCondition);

	/** 根据设备id和车牌号查询车辆信息
	 * @param params
	 * @return
	 */
	@RequestLine("POST /pangu/car/deviceid/plateno")
	@Headers("Content-Type: application/json")
	RestApiResultVo getCarByDeviceIdAndPlateNo(@RequestBody Map<String, String> params);

	/** 检查车辆所属车辆分组白黑名单
	 * @param params
	 * @return
	 */
	@RequestLine("POST /pangu/cargroup/checkCarType")
	@Headers("Content-Type: application/json")
	RestApiResultVo checkCarType(@RequestBody Map<String, String> params);

	/**
	 * 根据条件查询车辆信息
	 * @param carCondition 车辆条件
	 * @return 结果
	 */
	@RequestLine("POST /pangu/car/page")
	@Headers("Content-Type: application/json")
    RestApiResultVo findCarByPage(@RequestBody CarConditionVo carCondition);

	/**
	 * 添加车辆信息
	 * @param carCondition 添加车辆信息
	 * @return 结果
	 */
	@RequestLine("POST /pangu/car/addCarGeneral")
	@Headers("Content-Type: application/json")
    RestApiResultVo addCarGeneral(@RequestBody CarConditionVo carCondition);

	/**
	 * 根据车牌号删除信息
	 * @param carCondition 车辆信息
	 * @return
	 */
	@RequestLine("POST /pangu/car/deleteCarByPlateNoGeneral")
	@Headers("Content-Type: application/json")
    RestApiResultVo deleteCarByPlateNoGeneral(@RequestBody CarConditionVo carCondition);

	/**
	 * 车辆后一次绑定多扇闸机控制权限
	 * @param params car door bindTime
	 * @return
	 */
    @RequestLine("POST /pangu/car/bindCarToDoors")
    @Headers("Content-Type: application/json")
    RestApiResultVo bindCarToDoors(@RequestBody Map<String, Object> params);
	
	/**
	 * 车辆后一次绑定多扇闸机控制权限
	 * @param paramsList car door bindTime
	 * @return
	 */
    @RequestLine("POST /pangu/car/batchBindCarToDoors")
    @Headers("Content-Type: application/json")
    RestApiResultVo batchBindCarToDoors(@RequestBody List<Map<String, Object>> paramsList);

    /**
     * 车辆后一次解绑多扇闸机控制权限
     * @param params car door
     * @return
     */
    @RequestLine("POST /pangu/car/unBindCarToDoors")
    @Headers("Content-Type: application/json")
    RestApiResultVo unBindCarToDoors(@RequestBody Map<String, Object> params);
    
    /**
     * 车辆后一次解绑多扇闸机控制权限
     * @param paramsList car door
     * @return
     */
    @RequestLine("POST /pangu/car/unBatchBindCarToDoors")
    @Headers("Content-Type: application/json")
    RestApiResultVo unBatchBindCarToDoors(@RequestBody List<Map<String, Object>> paramsList);

	/**
	 * 添加白名单车辆信息
	 * @param params 入参
	 * 			必须传入的参数：
	 * 			plateCategory 白名单车辆种类范围：(100 以内)
	 * 			plateNo 车牌号    (可以单个传 也可以多个) eg: c1|c2 代表一次传入c1 和 c2
	 * 			endTime 截止时间
	 * @return 结果
	 */
	@RequestLine("POST /pangu/cargroup/addWhiteCar")
	@Headers("Content-Type: application/json")
	@Deprecated
	RestApiResultVo addWhiteCar(@RequestBody Map<String, Object> params);

	/**
	 * 删除白名单车辆
	 * @param params 入参
	 * 			必须传入的参数：
	 * 			plateCategory 白名单车辆种类范围：(100 以内)
	 * 			plateNo 车牌号    (可以单个传 也可以多个) eg: c1|c2 代表一次传入c1 和 c2
	 * @return 结果
	 */
	@RequestLine("POST /pangu/cargroup/deleteWhiteCar")
	@Headers("Content-Type: application/json")
	@Deprecated
	RestApiResultVo deleteWhiteCar(@RequestBody Map<String, Object> params);


	/**
	 * 添加白黑名单车辆
	 * @param params
     * @return
	 */
	@RequestLine("POST /pangu/carBlackWhite/addBlackWhiteCar")
	@Headers("Content-Type: application/json")
	RestApiResultVo addBlackWhiteCar(@RequestBody Map<String, Object> params);

	/**
	 * 删除
	 * @param params
	 * @return
	 */
	@RequestLine("POST /pangu/carBlackWhite/deleteBlackWhiteCar")
	@Headers("Content-Type: application/json")
	RestApiResultVo deleteBlackWhiteCar(@RequestBody Map<String, Object> params);

	/**
	 * 根据车牌号查询
	 * @param params
	 * @return
	 */
	@RequestLine("POST /pangu/carBlackWhite/findBlackWhiteCar")
	@Headers("Content-Type: application/json")
	RestApiResultVo findBlackWhiteCar(@RequestBody Map<String, Object> params);


	/**
	 * 添加黑白名单车辆
	 * @param blackWhiteCar 信息
	 * @return 结果
	 */
	@RequestLine("POST /pangu/carBlackWhite/addCar")
	@Headers("Content-Type: application/json")
	RestApiResultVo addCar(@RequestBody TabCarBlackWhiteVo blackWhiteCar);


	/**
	 * 修改黑白名单车辆
	 * @param blackWhiteCar 信息
	 * @return
	 */
	@RequestLine("POST /pangu/carBlackWhite/updateCar")
	@Headers("Content-Type: application/json")
	RestApiResultVo updateCar(@RequestBody TabCarBlackWhiteVo blackWhiteCar);

	/**
	 * This deletes black/white list cars, not vehicles. deleteByIds(List<String>) below has the
	 * same parameter type but targets /pangu/car/deleteByIds. Java cannot overload two methods on
	 * an identical signature, so this one needs a different name.
	 */
	@RequestLine("POST /pangu/carBlackWhite/deleteByIds")
	@Headers("Content-Type: application/json")
	RestApiResultVo delByIds(@RequestBody List<String> ids);

	/**
	 * 查询当条件信息的条数
	 *
	 * @param carCondition
	 * @return
	 */
	@RequestLine("POST /pangu/car/findCount")
	@Headers("Content-Type: application/json")
    RestApiResultVo findCount(@RequestBody CarConditionVo carCondition);

	/**
	 * 分页查询车辆信息
	 *
	 * @param carCondition
	 * @return
	 */
	@RequestLine("POST /pangu/car/findAll")
	@Headers("Content-Type: application/json")
    RestApiResultVo findAll(@RequestBody CarConditionVo carCondition);

	/** 校验车牌是否存在
	 * @param carCondition
	 * @return
	 */
	@RequestLine("POST /pangu/car/checkPlateNoExits")
	@Headers("Content-Type: application/json")
    RestApiResultVo checkPlateNoExits(@RequestBody CarConditionVo carCondition);

	/** 根据车牌号查询车辆信息
	 * @param plateNo 车牌号
	 * @return RestApiResultVo<CarVo>
	 */
	@RequestLine("GET /pangu/car/findCarByPlateNo/plateno/{plateno}")
    RestApiResultVo findCarByPlateNo(@Param("plateno") String plateNo);

	/**
	 * 根据id查询车辆详细信息
	 *
	 * @param id id
	 * @return RestApiResultVo<CarVo>
	 */
	@RequestLine("GET /pangu/car/id/{id}")
    RestApiResultVo getCarById(@Param("id") String id);

	/**
	 * 根据id查询车辆详细信息
	 *
	 * @param id 车辆id
	 * @return 车辆信息 RestApiResultVo<CarVo>
	 */
	@RequestLine("POST /pangu/queryById")
    RestApiResultVo getCarByIdPost(@RequestBody String id);

	/**
	 * 根据id删除车辆
	 *
	 * @param ids 车辆id
	 * @return RestApiResultVo<Long>
	 */
	@RequestLine("POST /pangu/car/deleteByIds")
	@Headers("Content-Type: application/json")
	RestApiResultVo deleteByIds(@RequestBody List<String> ids);

	/**
	 * 根据车牌删除车辆
	 *
	 * @param plateNos 车牌号
	 * @return RestApiResultVo<Long>
	 */
	@RequestLine("POST /pangu/car/deleteByPlateNos")
	@Headers("Content-Type: application/json")
	RestApiResultVo deleteByPlateNos(@RequestBody List<String> plateNos);

	/**
	 * 更新车辆信息
	 * @param car     车信息
	 * @return        更新的车辆数量
	 */
	@RequestLine("PUT /pangu/car")
	@Headers("Content-Type: application/json")
	RestApiResultVo updateCarByPlateNo(@RequestBody CarVo car);

	/**
	 * 添加车辆信息
	 * @param car     添加车信息
	 * @return        添加的车辆数量
	 */
	@RequestLine("POST /pangu/car")
	@Headers("Content-Type: application/json")
	RestApiResultVo addCar(@RequestBody CarVo car);

	/**
	 * 批量添加车辆信息
	 * @param cars    车信息
	 * @return        添加的车辆数量
	 */
	@RequestLine("POST /pangu/car/batch")
	@Headers("Content-Type: application/json")
	RestApiResultVo addCars(@RequestBody List<CarVo> cars);

	/**
	 * 批量更新车辆信息
	 * @param cars    车信息
	 * @return        更新的车辆数量
	 */
	@RequestLine("PUT /pangu/car/batch")
	@Headers("Content-Type: application/json")
	RestApiResultVo updateCars(@RequestBody List<CarVo> cars);

	/**
	 * 查询数据字典
	 * @param type 字典类型
	 * @return 数据字典
	 */
	@RequestLine("GET /pangu/car/dictionary/{type}")
	RestApiResultVo dictionary(@Param("type") String type);

	/**
	 * 根据id批量查询车辆信息
	 * @param ids 车辆id
	 * @return
	 */
	@RequestLine("POST /pangu/car/findByIds")
	@Headers("Content-Type: application/json")
	RestApiResultVo findByIds(@RequestBody List<String> ids);

	/**
	 * 根据车牌批量查询车辆信息
	 * @param plateNos 车牌号
	 * @return
	 */
	@RequestLine("POST /pangu/car/findByPlateNos")
	@Headers("Content-Type: application/json")
	RestApiResultVo findByPlateNos(@RequestBody List<String> plateNos);

	/**
	 * 查询车辆通行时间
	 * @param queryVo 查询条件
	 * @return 通行时间列表
	 */
	@RequestLine("POST /pangu/carTrafficTime/queryCarTrafficTimes")
	@Headers("Content-Type: application/json")
    RestApiResultVo<List<TabCarTrafficTimeVo>> queryCarTrafficTimes(@RequestBody TabCarTrafficTimeQueryVo queryVo);

	/**
	 * This saves traffic-time records. It shares its name with the traffic-rule save further down,
	 * and only the parameter type (TabCarTrafficTimeQueryVo) routes it to /carTrafficTime.
	 * Changing that type can silently switch the endpoint.
	 */
	@RequestLine("POST /pangu/carTrafficTime/save")
	@Headers("Content-Type: application/json")
    RestApiResultVo save(@RequestBody TabCarTrafficTimeQueryVo queryVo);

	/**
	 * This updates traffic-time records. It is routed by its TabCarTrafficTimeQueryVo parameter,
	 * not by its name, because the traffic-rule update has the same name.
	 */
	@RequestLine("POST /pangu/carTrafficTime/update")
	@Headers("Content-Type: application/json")
    RestApiResultVo update(@RequestBody TabCarTrafficTimeQueryVo queryVo);

	/**
	 * Unlike the vehicle and black/white deletes, this sends the whole query VO rather than a bare
	 * id list. The ids to remove must therefore be set on the VO.
	 */
	@RequestLine("POST /pangu/carTrafficTime/deleteByIds")
	@Headers("Content-Type: application/json")
    RestApiResultVo deleteByIds(@RequestBody TabCarTrafficTimeQueryVo queryVo);

	/**
	 * This is overloaded with the traffic-rule count, and the TabCarTrafficTimeQueryVo argument
	 * selects the /carTrafficTime endpoint.
	 */
	@RequestLine("POST /pangu/carTrafficTime/countBySCaption")
	@Headers("Content-Type: application/json")
    RestApiResultVo countBySCaption(@RequestBody TabCarTrafficTimeQueryVo queryVo);


	/**
	 * The generic return type lets callers read the rule list without a cast. Most methods here
	 * return a raw RestApiResultVo, and callers must cast the data themselves.
	 */
	@RequestLine("POST /pangu/carTrafficRule/queryCarTrafficRules")
	@Headers("Content-Type: application/json")
    RestApiResultVo<List<TabCarTrafficRuleVo>> queryCarTrafficRules(@RequestBody TabCarTrafficRuleQueryVo queryVo);

	/**
	 * This saves traffic rules. Its TabCarTrafficRuleQueryVo parameter separates it from the
	 * traffic-time save of the same name.
	 */
	@RequestLine("POST /pangu/carTrafficRule/save")
	@Headers("Content-Type: application/json")
    RestApiResultVo save(@RequestBody TabCarTrafficRuleQueryVo queryVo);

	/**
	 * This updates traffic rules. Its TabCarTrafficRuleQueryVo parameter separates it from the
	 * traffic-time update.
	 */
	@RequestLine("POST /pangu/carTrafficRule/update")
	@Headers("Content-Type: application/json")
    RestApiResultVo update(@RequestBody TabCarTrafficRuleQueryVo queryVo);

	/**
	 * This is the third deleteByIds. It is chosen only when the argument is a
	 * TabCarTrafficRuleQueryVo, and the ids travel inside that VO.
	 */
	@RequestLine("POST /pangu/carTrafficRule/deleteByIds")
	@Headers("Content-Type: application/json")
    RestApiResultVo deleteByIds(@RequestBody TabCarTrafficRuleQueryVo queryVo);

	/**
	 * This is overloaded with the traffic-time count, and the TabCarTrafficRuleQueryVo argument
	 * routes it to /carTrafficRule.
	 */
	@RequestLine("POST /pangu/carTrafficRule/countBySCaption")
	@Headers("Content-Type: application/json")
    RestApiResultVo countBySCaption(@RequestBody TabCarTrafficRuleQueryVo queryVo);

	/**
	 * The body is a free-form map. The keys the server expects are not fixed by this signature, so
	 * a misspelled key is only found at run time.
	 */
	@RequestLine("POST /pangu/car/operateVehicleBrake")
    @Headers("Content-Type: application/json")
    RestApiResultVo operateVehicleBrake(@RequestBody Map<String, Object> params);

	/**
	 * 查询所有车辆
	 *
	 * @param carCondition 车辆信息
	 * @return 车辆信息列表
	 */
	@RequestLine("POST /pangu/car/findAllCars")
	@Headers("Content-Type: application/json")
    RestApiResultVo findAllCars(@RequestBody CarConditionVo carCondition);

	/**
	 * 检查用户手机号是否与其他用户手机号重复
	 * @param ownerPhone 手机号
	 * @return CarVo{Long重复数量，CarVo 重复车主车辆信息}
	 */
    @RequestLine("POST /pangu/car/checkRepetitivePhone")
    @Headers("Content-Type: application/json")
    RestApiResultVo checkRepetitivePhone(@RequestBody String ownerPhone);

    /**
     * The result is typed as Boolean, so callers can read the data as a yes/no answer for the
     * given CheckCarVo.
     */
    @RequestLine("POST /pangu/car/checkAllowPassable")
    @Headers("Content-Type: application/json")
    RestApiResultVo<Boolean> checkAllowPassable(@RequestBody CheckCarVo checkCar);

	/**
	 * This calls the /pangu/parkingCharge resource even though it sits in the car client. It goes
	 * through the same "pangu" client and interceptor.
	 */
	@RequestLine("POST /pangu/parkingCharge/deleteByTime")
	@Headers("Content-Type: application/json")
	RestApiResultVo<Boolean> deleteByTime(@RequestBody ParkingChargeDeleteVo deleteVo);

	/**
	 * 检查多个车主手机号是否与其他用户手机号重复
	 * @param carInfos 车主信息
	 * @return 重复车辆信息
	 */
	@RequestLine("POST /pangu/car/batchCheckRepetitivePhone")
	@Headers("Content-Type: application/json")
	RestApiResultVo<List<CarInfoVo>> batchCheckRepetitivePhone(@RequestBody List<CarInfoVo> carInfos);

	/**
	 * 车辆后一次绑定多条规则
	 * @param params car door bindTime
	 * @return
	 */
	@RequestLine("POST /pangu/car/bindRules")
	@Headers("Content-Type: application/json")
	RestApiResultVo bindRules(@RequestBody Map<String, Object> params);

	/**
	 * 车辆后一次绑定多扇闸机控制权限
	 * @param params  通道id, 视频规则id
	 * @return
	 */
	@RequestLine("POST /pangu/car/bindDoors")
	@Headers("Content-Type: application/json")
	RestApiResultVo bindDoors(@RequestBody Map<String, Object> params);
}
