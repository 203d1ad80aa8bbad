/*
 * Exposes vehicle-related operations as HTTP POST endpoints under /carQuery: access and pass
 * record queries, lookup lists, illegal-record queries, target library and target maintenance, the
 * control task lifecycle and a person lookup. Each handler takes the deserialized JSON body, or
 * nothing, passes it to CarQueryService and returns that service's RestApiResultVo unchanged, so
 * all validation, paging and persistence happen in the service. The controller holds no state
 * beyond the injected service. No endpoint calls another, so this class imposes no call order; any
 * order rules come from the service.
 */
package com.dranonix.pangu.framework.server.controller.car;

import com.pangu.general.access.common.vo.AccessRecordVo;
import com.dranonix.easy7.common.vo.IllegalLinkageVo;
import com.dranonix.easy7.common.vo.LibraryListidVo;
import com.dranonix.easy7.common.vo.TargetListidVo;
import com.dranonix.easy7.common.vo.VehicleControlTaskFullVo;
import com.dranonix.easy7.common.vo.VehicleControlTaskVo;
import com.dranonix.easy7.common.vo.VehicleRecordInfoQueryVo;
import com.dranonix.easy7.common.vo.VehicleTargetLibraryFullVo;
import com.dranonix.easy7.common.vo.VehicleTargetLibraryVo;
import com.dranonix.easy7.common.vo.VehicleTargetVo;
import com.dranonix.easy7.personmanager.personapi.vo.PersonInfoQueryVo;
import com.dranonix.pangu.framework.authagent.util.TDRequiresAllPermissions;
import com.dranonix.pangu.framework.sdk.api.aop.SdkApiLimit;
import com.dranonix.pangu.framework.server.service.car.CarQueryService;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "/carQuery")
public class CarQueryController {

	/**
	 * Field-injected and required by default, so the Spring context fails to start if no
	 * CarQueryService bean exists; every endpoint below depends on it.
	 */
	@Autowired
	private CarQueryService carQueryService;

	/**
	 * The only handler that also passes the raw HttpServletRequest to the service, so the service
	 * receives request data beyond the JSON body.
	 */
	@PostMapping(value="/accessManageQuery")//门禁信息查询（刷卡）
	@TDRequiresAllPermissions
	@SdkApiLimit(key = "accessManageQuery", permitsPerSecond = 1, timeout = 1000)
	public RestApiResultVo accessManageQuery(@RequestBody AccessRecordVo reqVo, HttpServletRequest request){
		return carQueryService.accessManageQuery(reqVo, request);
	}

	@PostMapping(value="/deleteRecord")//批量删除
	@TDRequiresAllPermissions
	@SdkApiLimit(key = "deleteRecord", permitsPerSecond = 1, timeout = 1000)
	public RestApiResultVo deleteRecord(@RequestBody List<String> sId){
		return carQueryService.deleteRecord(sId);
	}
	
	/**
	 * Unlike deleteRecord, the body here is a JSON object bound into a String-to-String map, and
	 * the service decides which keys it reads.
	 */
	@PostMapping(value="/deleteRecords")//批量删除
	@TDRequiresAllPermissions
	@SdkApiLimit(key = "deleteRecords", permitsPerSecond = 1, timeout = 1000)
	public RestApiResultVo deleteRecords(@RequestBody Map<String,String> sId){
		return carQueryService.deleteRecords(sId);
	}
	
	/**
	 * 获取车辆通行记录查询页面数据
	 * @param reqVo
	 * @return
	 */
	@PostMapping(value="/queryVehiclePassRecordListPage")
	@TDRequiresAllPermissions
	@SdkApiLimit(key = "queryVehiclePassRecordListPage", permitsPerSecond = 1, timeout = 1000)
	public RestApiResultVo queryVehiclePassRecordListPage(@RequestBody VehicleRecordInfoQueryVo reqVo) {
		// Shares VehicleRecordInfoQueryVo with the non-motor, illegal, vehicle list and
		// disposition record queries, so a field added to that type for one of them is bound for
		// all five endpoints.
		return carQueryService.queryVehiclePassRecordListPage(reqVo);
	}
	
	/**
	 * 获取车辆车牌颜色
	 * @return
	 */
	@PostMapping(value="/vehiclePlateColor")
	@TDRequiresAllPermissions
	@SdkApiLimit(key = "vehiclePlateColor", permitsPerSecond = 1, timeout = 1000)
	public RestApiResultVo vehiclePlateColor() {
		// Takes no request body although mapped to POST; vehicleColor, vehicleType,
		// noMotorVehicleType and queryIllegalTypeList follow the same pattern.
		return carQueryService.vehiclePlateColor();
	}
	
	/**
	 * 获取车辆颜色
	 * @return
	 */
	@PostMapping(value="/vehicleColor")
	@TDRequiresAllPermissions
	@SdkApiLimit(key = "vehicleColor", permitsPerSecond = 1, timeout = 1000)
	public RestApiResultVo vehicleColor() {
		// No caching happens in this class, so every call reaches the service.
		return carQueryService.vehicleColor();
	}
	
	/**
	 * 获取车辆种类
	 * @return
	 */
	@PostMapping(value="/vehicleType")
	@TDRequiresAllPermissions
	@SdkApiLimit(key = "vehicleType", permitsPerSecond = 1, timeout = 1000)
	public RestApiResultVo vehicleType() {
		// Like the other lookup handlers, it forwards no request data, so the result depends only
		// on the service.
		return carQueryService.vehicleType();
	}
	
	/**
	 * 获取非机动车车辆类型
	 * @return
	 */
	@PostMapping(value="/noMotorVehicleType")
	@TDRequiresAllPermissions
	@SdkApiLimit(key = "noMotorVehicleType", permitsPerSecond = 1, timeout = 1000)
	public RestApiResultVo noMotorVehicleType() {
		// Same bodiless pattern as the lookup handlers above.
		return carQueryService.noMotorVehicleType();
	}
	
	
	
	
	/**
	 * 非机动车查询
	 * @param reqVo
	 * @return
	 */
	@PostMapping(value="/queryNonVehiclePassRecordListPage")
	@TDRequiresAllPermissions
	@SdkApiLimit(key = "queryNonVehiclePassRecordListPage", permitsPerSecond = 1, timeout = 1000)
	public RestApiResultVo queryNonVehiclePassRecordListPage(@RequestBody VehicleRecordInfoQueryVo reqVo) {
		// Same request type as the motor vehicle pass query; only the service method differs, so
		// the same fields may be read differently there.
		return carQueryService.queryNonVehiclePassRecordListPage(reqVo);
	}
	
	/**
	 * 查询违规信息列表
	 * @param reqVo
	 * @return
	 */
	@PostMapping(value="/queryIllegalRecordListPage")
	@TDRequiresAllPermissions
	@SdkApiLimit(key = "queryIllegalRecordListPage", permitsPerSecond = 1, timeout = 1000)
	public RestApiResultVo queryIllegalRecordListPage(@RequestBody VehicleRecordInfoQueryVo reqVo) {
		// Binds the shared record query type; which fields act as filters for illegal records is
		// decided in the service.
		return carQueryService.queryIllegalRecordListPage(reqVo);
	}
	
	/**
	 * 查询违规类型列表
	 * @return
	 */
	@PostMapping(value="/queryIllegalTypeList")
	@TDRequiresAllPermissions
	@SdkApiLimit(key = "queryIllegalTypeList", permitsPerSecond = 1, timeout = 1000)
	public RestApiResultVo queryIllegalTypeList() {
		// Takes no body, so the list cannot be filtered through this endpoint.
		return carQueryService.queryIllegalTypeList();
	}
	
	/**
	 * 车辆查询列表
	 * @param reqVo
	 * @return
	 */
	@PostMapping(value="/queryVehicleListPage")
	@TDRequiresAllPermissions
	@SdkApiLimit(key = "queryVehicleListPage", permitsPerSecond = 1, timeout = 1000)
	public RestApiResultVo queryVehicleListPage(@RequestBody VehicleRecordInfoQueryVo reqVo) {
		// Another consumer of VehicleRecordInfoQueryVo; changing that type affects this endpoint
		// too.
		return carQueryService.queryVehicleListPage(reqVo);
	}
	
	/**
	 * 车辆目标库列表查询
	 * @param reqVo
	 * @return
	 */
	@PostMapping(value="/queryVehicleTargetLibrary")
	@TDRequiresAllPermissions
	@SdkApiLimit(key = "queryVehicleTargetLibrary", permitsPerSecond = 1, timeout = 1000)
	public RestApiResultVo queryVehicleTargetLibrary(@RequestBody VehicleTargetLibraryFullVo reqVo) {
		// Listing binds VehicleTargetLibraryFullVo, while add and edit bind
		// VehicleTargetLibraryVo, so a field needed for filtering must exist on the Full type to
		// reach the service.
		return carQueryService.queryVehicleTargetLibrary(reqVo);
	}
	
	/**
	 * 车辆目标库新增
	 * @param reqVo
	 * @return
	 */
	@PostMapping(value="/addVehicleTargetLibrary")
	@TDRequiresAllPermissions
	@SdkApiLimit(key = "addVehicleTargetLibrary", permitsPerSecond = 1, timeout = 1000)
	public RestApiResultVo addVehicleTargetLibrary(@RequestBody VehicleTargetLibraryVo reqVo) {
		// Add and edit bind the same type, so only the service method distinguishes creating a
		// library from updating one.
		return carQueryService.addVehicleTargetLibrary(reqVo);
	}
	
	@PostMapping(value="/editVehicleTargetLibrary")
	@TDRequiresAllPermissions
	@SdkApiLimit(key = "editVehicleTargetLibrary", permitsPerSecond = 1, timeout = 1000)
	public RestApiResultVo editVehicleTargetLibrary(@RequestBody VehicleTargetLibraryVo reqVo){
		// Forwards the same body shape as addVehicleTargetLibrary.
		return carQueryService.editVehicleTargetLibrary(reqVo);
	}
	
	@PostMapping(value="/queryTargetListBylibraryId")
	@TDRequiresAllPermissions
	@SdkApiLimit(key = "queryTargetListBylibraryId", permitsPerSecond = 1, timeout = 1000)
	public RestApiResultVo queryTargetListBylibraryId(@RequestBody VehicleTargetVo reqVo){
		// Lists targets using a VehicleTargetVo body, the same type the add and edit target
		// endpoints bind.
		return carQueryService.queryTargetListBylibraryId(reqVo);
	}
	
	@PostMapping(value="/editLibraryTarget")
	@TDRequiresAllPermissions
	@SdkApiLimit(key = "editLibraryTarget", permitsPerSecond = 1, timeout = 1000)
	public RestApiResultVo editLibraryTarget(@RequestBody VehicleTargetVo reqVo){
		// Body shape matches addLibraryTarget; the service alone separates the two operations.
		return carQueryService.editLibraryTarget(reqVo);
	}
	
	@PostMapping(value="/addLibraryTarget")
	@TDRequiresAllPermissions
	@SdkApiLimit(key = "addLibraryTarget", permitsPerSecond = 1, timeout = 1000)
	public RestApiResultVo addLibraryTarget(@RequestBody VehicleTargetVo reqVo){
		// No duplicate check happens here; any such rule belongs to the service.
		return carQueryService.addLibraryTarget(reqVo);
	}
	
	@PostMapping(value="/batchDeleteLibraryTarget")
	@TDRequiresAllPermissions
	@SdkApiLimit(key = "batchDeleteLibraryTarget", permitsPerSecond = 1, timeout = 1000)
	public RestApiResultVo batchDeleteLibraryTarget(@RequestBody TargetListidVo reqVo){
		// Batch removal binds TargetListidVo, a different type from the single-target
		// VehicleTargetVo.
		return carQueryService.batchDeleteLibraryTarget(reqVo);
	}
	
	@PostMapping(value="/deleteVehicleTargetLibrary")
	@TDRequiresAllPermissions
	@SdkApiLimit(key = "deleteVehicleTargetLibrary", permitsPerSecond = 1, timeout = 1000)
	public RestApiResultVo deleteVehicleTargetLibrary(@RequestBody LibraryListidVo reqVo){
		// Library deletion binds LibraryListidVo, separate from the target id list used by
		// batchDeleteLibraryTarget.
		return carQueryService.deleteVehicleTargetLibrary(reqVo);
	}
	
	/**
	 * 添加布控任务信息
	 * @param reqVo
	 * @return
	 */
	@PostMapping(value="/addControlTask")
	@TDRequiresAllPermissions
	@SdkApiLimit(key = "addControlTask", permitsPerSecond = 1, timeout = 1000)
	public RestApiResultVo addControlTask(@RequestBody VehicleControlTaskVo reqVo) {
		// addControlTask, editControlTask, downStatus, upStatus and deleteControlTask all bind
		// VehicleControlTaskVo, so only the path selects the operation.
		return carQueryService.addControlTask(reqVo);
	}
	
	/**
	 * 布控任务列表查询
	 * @param reqVo
	 * @return
	 */
	@PostMapping(value="/queryControlTaskListPage")
	@TDRequiresAllPermissions
	@SdkApiLimit(key = "queryControlTaskListPage", permitsPerSecond = 1, timeout = 1000)
	public RestApiResultVo queryControlTaskListPage(@RequestBody VehicleControlTaskFullVo reqVo) {
		// The paging query binds VehicleControlTaskFullVo instead of the type the task-changing
		// endpoints use.
		return carQueryService.queryControlTaskListPage(reqVo);
	}
	
	/**
	 * 编辑布控任务
	 * @param reqVo
	 * @return
	 */
	@PostMapping(value="/editControlTask")
	@TDRequiresAllPermissions
	@SdkApiLimit(key = "editControlTask", permitsPerSecond = 1, timeout = 1000)
	public RestApiResultVo editControlTask(@RequestBody VehicleControlTaskVo reqVo) {
		// Forwards the whole task object; which fields are updated is decided in the service.
		return carQueryService.editControlTask(reqVo);
	}
	
	/**
	 * 布控任务下发
	 * @param reqVo
	 * @return
	 */
	@PostMapping(value="/downStatus")
	@TDRequiresAllPermissions
	@SdkApiLimit(key = "downStatus", permitsPerSecond = 1, timeout = 1000)
	public RestApiResultVo downStatus(@RequestBody VehicleControlTaskVo reqVo) {
		// downStatus and upStatus are separate paths, and this class does not check a task's
		// current state before forwarding.
		return carQueryService.downStatus(reqVo);
	}
	
	/**
	 * 布控任务停止
	 * @param reqVo
	 * @return
	 */
	@PostMapping(value="/upStatus")
	@TDRequiresAllPermissions
	@SdkApiLimit(key = "upStatus", permitsPerSecond = 1, timeout = 1000)
	public RestApiResultVo upStatus(@RequestBody VehicleControlTaskVo reqVo) {
		// The counterpart of downStatus, with the same body type and limit settings.
		return carQueryService.upStatus(reqVo);
	}
	
	/**
	 * 删除布控任务
	 * @param reqVo
	 * @return
	 */
	@PostMapping(value="/deleteControlTask")
	@TDRequiresAllPermissions
	@SdkApiLimit(key = "deleteControlTask", permitsPerSecond = 1, timeout = 1000)
	public RestApiResultVo deleteControlTask(@RequestBody VehicleControlTaskVo reqVo) {
		// Receives a full task object rather than a bare id; the service picks the fields it
		// needs.
		return carQueryService.deleteControlTask(reqVo);
	}
	
	/**
	 * 布控记录接口
	 * @param reqVo
	 * @return
	 */
	@PostMapping(value="/queryDispositionRecordListPage")
	@TDRequiresAllPermissions
	@SdkApiLimit(key = "queryDispositionRecordListPage", permitsPerSecond = 1, timeout = 1000)
	public RestApiResultVo queryDispositionRecordListPage(@RequestBody VehicleRecordInfoQueryVo reqVo) {
		// Also binds VehicleRecordInfoQueryVo, like the pass and illegal record queries.
		return carQueryService.queryDispositionRecordListPage(reqVo);
	}
	
	/**
	 * 联动接口
	 * @param reqVo
	 * @return
	 */
	@PostMapping(value="/illegalLinkageList")
	@TDRequiresAllPermissions
	@SdkApiLimit(key = "illegalLinkageList", permitsPerSecond = 1, timeout = 1000)
	public RestApiResultVo illegalLinkageList(@RequestBody IllegalLinkageVo reqVo) {
		// The only endpoint that binds IllegalLinkageVo.
		return carQueryService.illegalLinkageList(reqVo);
	}
	
	/**
	 * 身份证人员信息查询
	 * @param reqVo
	 * @return
	 */
	@PostMapping(value="/queryPersonInfo")
	@TDRequiresAllPermissions
	@SdkApiLimit(key = "queryPersonInfo", permitsPerSecond = 1, timeout = 1000)
	public RestApiResultVo queryPersonInfo(@RequestBody PersonInfoQueryVo reqVo) {
		// Binds a type from the person manager package, the only request type not from the vehicle
		// or access VO packages.
		return carQueryService.queryPersonInfo(reqVo);
	}



}
