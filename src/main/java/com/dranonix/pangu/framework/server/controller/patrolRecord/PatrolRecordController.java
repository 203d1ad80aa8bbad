/*
 * Exposes patrol management operations as POST endpoints under /patrolRecord: patrol record and
 * alert queries, patrol plans and their positions, patrol routes, cycle plan templates, recording
 * settings and person cards. Each handler takes the JSON body, or nothing, and hands it to the
 * injected PatrolRecordServer, returning its RestApiResultVo unchanged; only the alert query
 * alters the request first. Every handler carries TDRequiresAllPermissions and an SdkApiLimit
 * whose key equals its path, all with permitsPerSecond=1 and timeout=1000. defaultContainer
 * separately registers a PatrolRecordServer from the version adapter context in VersionConstant
 * and returns the map that the BaseController override requires.
 */
package com.dranonix.pangu.framework.server.controller.patrolRecord;

import com.dranonix.pangu.framework.authagent.util.TDRequiresAllPermissions;
import com.dranonix.pangu.framework.sdk.api.aop.SdkApiLimit;
import com.dranonix.pangu.framework.sdk.api.vo.GeoDataVo;
import com.dranonix.pangu.framework.sdk.api.vo.PatrolRecordReqVo;
import com.dranonix.pangu.framework.sdk.api.vo.PatrolRouteVo;
import com.dranonix.pangu.framework.server.common.VersionConstant;
import com.dranonix.pangu.framework.server.controller.BaseController;
import com.dranonix.pangu.framework.server.service.patrolRecord.PatrolRecordServer;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 巡更管理控制层
 * 
 */
@RestController
@RequestMapping("/patrolRecord")
public class PatrolRecordController extends BaseController<PatrolRecordServer> {
	
	/**
	 * Spring-injected service that each endpoint calls directly; the handlers never go through the
	 * map built by defaultContainer.
	 */
	@Autowired
	private PatrolRecordServer patrolRecordServer;
	
	/**********************************************************************************
	 * 巡更记录查询
	 **********************************************************************************/
	/**
	 * 查询调度日志
	 * 
	 * @param reqVo 查询请求参数
	 */
	@TDRequiresAllPermissions 
	@SdkApiLimit(key="getPatrolRecordPageLog", permitsPerSecond=1, timeout=1000)
    @PostMapping("/getPatrolRecordPageLog")
    public RestApiResultVo getPatrolRecordPageLog(@RequestBody PatrolRecordReqVo reqVo){
        // The body is forwarded untouched, so every field comes straight from the client's
        // PatrolRecordReqVo.
        return patrolRecordServer.getPatrolRecordPageLog(reqVo);
    }  
	
	/**
	 * 查询调度日志报警
	 * 
	 * @param reqVo 查询请求参数
	 */
	@TDRequiresAllPermissions 
	@SdkApiLimit(key="getPatrolRecordPageAlert", permitsPerSecond=1, timeout=1000)
    @PostMapping("/getPatrolRecordPageAlert")
    public RestApiResultVo getPatrolRecordPageAlert(@RequestBody PatrolRecordReqVo reqVo){
		// Forced to true whatever the client sent; the log endpoint above takes the same
		// PatrolRecordReqVo without this change.
		reqVo.setAlertQuery(true);
		// SAlerted is likewise overwritten with the fixed value 7, so clients cannot choose it on
		// this endpoint.
		reqVo.setSAlerted(7);
        // Both overrides must happen before this call, since the service receives this same
        // mutated object.
        return patrolRecordServer.getPatrolRecordPageAlert(reqVo);
    }
	
	/**
	 * 查看人员组织树
	 * 
	 * @param reqVo 查询请求参数
	 */
	@TDRequiresAllPermissions 
	@SdkApiLimit(key="queryStaffOrgTree", permitsPerSecond=1, timeout=1000)
    @PostMapping("/queryStaffOrgTree")
    public RestApiResultVo queryStaffOrgTree(@RequestBody PatrolRecordReqVo reqVo){
        // Uses the same request type as the record queries; the body is passed through as is.
        return patrolRecordServer.queryStaffOrgTree(reqVo);
    }
	
	/**
	 * 报警类型
	 */
	@TDRequiresAllPermissions 
	@SdkApiLimit(key="alertType", permitsPerSecond=1, timeout=1000)
    @PostMapping("/alertType")
    public RestApiResultVo alertType(){
        // Takes no request body, so any body a client sends is ignored; the service result is
        // returned directly.
        return patrolRecordServer.alertType();
    }
	
	
	/**********************************************************************************
	 * 巡更计划
	 **********************************************************************************/
	
    /**
     * 查询调度计划
     * 
     * @param reqVo 查询请求参数
     */
	@TDRequiresAllPermissions 
	@SdkApiLimit(key="getScheduleList", permitsPerSecond=1, timeout=1000)
    @PostMapping("/getScheduleList")
    public RestApiResultVo getScheduleList(@RequestBody PatrolRecordReqVo reqVo){
        // Plan endpoints share PatrolRecordReqVo with the record queries; which of its fields
        // matter is decided by the service.
        return patrolRecordServer.getScheduleList(reqVo);
    }
  
	/**
     * 查询人员信息
     * 
     * @param reqVo 查询请求参数
     */
	@TDRequiresAllPermissions 
	@SdkApiLimit(key="queryPersonInfo", permitsPerSecond=1, timeout=1000)
    @PostMapping("/queryPersonInfo")
    public RestApiResultVo queryPersonInfo(@RequestBody PatrolRecordReqVo reqVo){
        return patrolRecordServer.queryPersonInfo(reqVo);
    } 

	/**
	 * 添加巡更计划
	 * 
	 * @param reqVo 查询请求参数
	 */
	@TDRequiresAllPermissions 
	@SdkApiLimit(key="addPatrolPositions", permitsPerSecond=1, timeout=1000)
    @PostMapping("/addPatrolPositions")
    public RestApiResultVo addPatrolPositions(@RequestBody PatrolRecordReqVo reqVo){
        // Add and update go to separate service methods with the same body type; the controller
        // does no validation of its own, so missing fields reach the service as they are.
        return patrolRecordServer.addPatrolPositions(reqVo);
    } 
	
	/**
	 * 修改巡更计划
     *
     * @param reqVo 请求参数对象
     */
	@TDRequiresAllPermissions 
	@SdkApiLimit(key="updatePatrolPositions", permitsPerSecond=1, timeout=1000)
    @PostMapping("/updatePatrolPositions")
    public RestApiResultVo updatePatrolPositions(@RequestBody PatrolRecordReqVo reqVo){
		return patrolRecordServer.updatePatrolPositions(reqVo);
    }

    /**
     * 根据巡更id查询巡更基本信息
     *
     * @param reqVo 请求参数对象
     */
	@TDRequiresAllPermissions 
	@SdkApiLimit(key="getPatrolPositionsByID", permitsPerSecond=1, timeout=1000)
    @PostMapping("/getPatrolPositionsByID")
    public RestApiResultVo getPatrolPositionsByID(@RequestBody PatrolRecordReqVo reqVo){
		// The id is read from the JSON body rather than the path, as with every endpoint here.
		return patrolRecordServer.getPatrolPositionsByID(reqVo);
    }

    /**
     * 获取所有的巡更基本信息
     *
     * @param reqVo 请求参数对象
     */
	@TDRequiresAllPermissions 
	@SdkApiLimit(key="getAllPatrolPositions", permitsPerSecond=1, timeout=1000)
    @PostMapping("/getAllPatrolPositions")
    public RestApiResultVo getAllPatrolPositions(@RequestBody PatrolRecordReqVo reqVo){
		// Even though it returns all positions, a body is still needed: @RequestBody defaults to
		// required, so an empty POST is rejected before reaching the service.
		return patrolRecordServer.getAllPatrolPositions(reqVo);
    }
    
    /**
     * 巡更签到类型
     */
	@TDRequiresAllPermissions 
	@SdkApiLimit(key="patrolSigninType", permitsPerSecond=1, timeout=1000)
    @PostMapping("/patrolSigninType")
    public RestApiResultVo patrolSigninType(){
        // Like alertType, it reads no body and just returns the service's result.
        return patrolRecordServer.patrolSigninType();
    }
	
	/**
	 * 删除巡更计划位置
     *
     * @param reqVo 请求geodata参数对象
     */
	@TDRequiresAllPermissions 
	@SdkApiLimit(key="deleteGeoDate", permitsPerSecond=1, timeout=1000)
    @PostMapping("/deleteGeoDate")
	public RestApiResultVo deleteGeoDate(@RequestBody GeoDataVo reqVo){
		// Only this endpoint binds a GeoDataVo; the path keeps the spelling deleteGeoDate, so
		// callers must use exactly that.
		return patrolRecordServer.deleteGeoDate(reqVo);
	}
	
	/**
	 * 删除巡更计划
     *
     * @param reqVo 请求参数对象
     */
	@TDRequiresAllPermissions 
	@SdkApiLimit(key="delAllPatrolPositionsByID", permitsPerSecond=1, timeout=1000)
    @PostMapping("/delAllPatrolPositionsByID")
	public RestApiResultVo delAllPatrolPositionsByID(@RequestBody PatrolRecordReqVo reqVo){
		// Removing a whole plan goes through PatrolRecordReqVo, not GeoDataVo as the position
		// delete above does.
		return patrolRecordServer.delAllPatrolPositionsByID(reqVo);
	}
	
	
	/**********************************************************************************
	 *  巡更路线信息
	 **********************************************************************************/

	/**
	 * 添加巡更路线
	 */
	@TDRequiresAllPermissions
	@SdkApiLimit(key="addPatrolRoute", permitsPerSecond=1, timeout=1000)
	@PostMapping("/addPatrolRoute")
	public RestApiResultVo addPatrolRoute(@RequestBody PatrolRouteVo reqVo) {
		// Route endpoints from here on bind PatrolRouteVo instead of PatrolRecordReqVo.
		return patrolRecordServer.addPatrolRoute(reqVo);
	}
	
	/**
	 * 复制巡更计划
	 */
	@TDRequiresAllPermissions
	@SdkApiLimit(key="duplicatePatrolRoute", permitsPerSecond=1, timeout=1000)
	@PostMapping("/duplicatePatrolRoute")
	public RestApiResultVo duplicatePatrolRoute(@RequestBody PatrolRouteVo reqVo) {
		// Duplication is its own service call taking the same PatrolRouteVo; nothing is copied in
		// the controller.
		return patrolRecordServer.duplicatePatrolRoute(reqVo);
	}
	
	/**
	 * 修改巡更路线
	 */
	@TDRequiresAllPermissions
	@SdkApiLimit(key="updatePatrolRoute", permitsPerSecond=1, timeout=1000)
	@PostMapping("/updatePatrolRoute")
	public RestApiResultVo updatePatrolRoute(@RequestBody PatrolRouteVo reqVo) {
		return patrolRecordServer.updatePatrolRoute(reqVo);
	}
	
	/**
	 * 巡更路线查询
	 */
	@TDRequiresAllPermissions
	@SdkApiLimit(key="getRoutePage", permitsPerSecond=1, timeout=1000)
	@PostMapping("/getRoutePage")
	public RestApiResultVo getRoutePage(@RequestBody PatrolRouteVo reqVo) {
		// Route and route-position queries are distinct service calls with the same body type.
		return patrolRecordServer.getRoutePage(reqVo);
	}
	
	/**
	 * 巡更路线位置查询
	 */
	@TDRequiresAllPermissions
	@SdkApiLimit(key="getRoutePositionsPage", permitsPerSecond=1, timeout=1000)
	@PostMapping("/getRoutePositionsPage")
	public RestApiResultVo getRoutePositionsPage(@RequestBody PatrolRouteVo reqVo) {
		return patrolRecordServer.getRoutePositionsPage(reqVo);
	}
	
	/**
	 * 删除巡更路线
	 */
	@TDRequiresAllPermissions
	@SdkApiLimit(key="delPatrolRoute", permitsPerSecond=1, timeout=1000)
	@PostMapping("/delPatrolRoute")
	public RestApiResultVo delPatrolRoute(@RequestBody PatrolRouteVo reqVo) {
		return patrolRecordServer.delPatrolRoute(reqVo);
	}
	
	/**
	 * 添加循环计划模板
	 */
	@TDRequiresAllPermissions
	@SdkApiLimit(key="addCycleTemplates", permitsPerSecond=1, timeout=1000)
	@PostMapping("/addCycleTemplates")
	public RestApiResultVo addCycleTemplates(@RequestBody PatrolRouteVo reqVo) {
		return patrolRecordServer.addCycleTemplates(reqVo);
	}
	
	/**
	 * 查询循环计划模板
	 */
	@TDRequiresAllPermissions
	@SdkApiLimit(key="queryCycleTemplates", permitsPerSecond=1, timeout=1000)
	@PostMapping("/queryCycleTemplates")
	public RestApiResultVo queryCycleTemplates() {
		// The only endpoint in this section that reads no body, so the caller cannot narrow the
		// query.
		return patrolRecordServer.queryCycleTemplates();
	}
	
	/**
	 * 删除循环计划模板
	 */
	@TDRequiresAllPermissions
	@SdkApiLimit(key="removeCycleTemplate", permitsPerSecond=1, timeout=1000)
	@PostMapping("/removeCycleTemplate")
	public RestApiResultVo removeCycleTemplate(@RequestBody PatrolRouteVo reqVo) {
		// The template to remove is identified from the PatrolRouteVo body.
		return patrolRecordServer.removeCycleTemplate(reqVo);
	}
	
	/**
	 * 修改巡更录像设置
	 */
	@TDRequiresAllPermissions
	@SdkApiLimit(key="updateRecordSetting", permitsPerSecond=1, timeout=1000)
	@PostMapping("/updateRecordSetting")
	public RestApiResultVo updateRecordSetting(@RequestBody PatrolRouteVo reqVo) {
		// Recording settings are also sent as a PatrolRouteVo.
		return patrolRecordServer.updateRecordSetting(reqVo);
	}
	
	/**
	 * 查询人员卡片信息
	 */
	@TDRequiresAllPermissions
	@SdkApiLimit(key="queryPersonCardInfo", permitsPerSecond=1, timeout=1000)
	@PostMapping("/queryPersonCardInfo")
	public RestApiResultVo queryPersonCardInfo(@RequestBody PatrolRouteVo reqVo) {
		return patrolRecordServer.queryPersonCardInfo(reqVo);
	}
	
	/**
	 * 保存人员卡片信息
	 */
	@TDRequiresAllPermissions
	@SdkApiLimit(key="savePersonCard", permitsPerSecond=1, timeout=1000)
	@PostMapping("/savePersonCard")
	public RestApiResultVo savePersonCard(@RequestBody PatrolRouteVo reqVo) {
		// Card query, save and delete all pass their PatrolRouteVo straight to the service without
		// checks here.
		return patrolRecordServer.savePersonCard(reqVo);
	}
	
	/**
	 * 删除人员卡片信息
	 */
	@TDRequiresAllPermissions
	@SdkApiLimit(key="deletePersonCard", permitsPerSecond=1, timeout=1000)
	@PostMapping("/deletePersonCard")
	public RestApiResultVo deletePersonCard(@RequestBody PatrolRouteVo reqVo) {
		return patrolRecordServer.deletePersonCard(reqVo);
	}
	
	/**
	 * Required by BaseController; builds the service map from the version adapter context rather
	 * than from the autowired field.
	 */
	@Override
    public Map<String, PatrolRecordServer> defaultContainer() {
		// Stores the PatrolRecordServer lookup in VersionConstant's static holder, which is shared
		// state; the set must come first, or the getter below returns whatever an earlier call
		// left there.
		VersionConstant.setPatrolRecordServer(getVersionAdapterApplicationContext().getService(PatrolRecordServer.class));
    	// Returns the value just stored, so each call refreshes and then exposes the same shared
    	// entry.
    	return VersionConstant.getPatrolRecordServer();
    }
	
}
