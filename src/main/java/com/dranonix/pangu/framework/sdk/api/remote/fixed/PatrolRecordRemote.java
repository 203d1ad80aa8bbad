/*
 * Declares a Feign client for the pangu service at the host and port given by the fwq.ip and
 * fwq.port properties. It covers patrol records, staff tree lookup, schedules, patrol positions,
 * geo data, routes, cycle templates, recording settings and person cards. Each method is one
 * stateless HTTP request that returns the server reply as a RestApiResultVo. Values named in a URI
 * template are filled from the @Param with the same name, so the Java argument names and their
 * order do not matter. An argument with no @Param is, under Feign's default contract, encoded as
 * the JSON request body.
 */
package com.dranonix.pangu.framework.sdk.api.remote.fixed;

import com.dranonix.pangu.framework.feignutil.configuration.FeignBasicAuthRequestInterceptor;
import com.dranonix.pangu.framework.sdk.api.vo.GeoDataVo;
import com.dranonix.pangu.framework.sdk.api.vo.PatrolRecordReqVo;
import com.dranonix.pangu.framework.sdk.api.vo.PatrolRouteVo;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import feign.Headers;
import feign.Param;
import feign.RequestLine;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * @class: PatrolRecordRemote
 * @function: feign-client for patrol interfaces(巡逻相关接口)
 */
@FeignClient(value = "pangu",url = "${fwq.ip}:${fwq.port}",
        configuration = FeignBasicAuthRequestInterceptor.class)
public interface PatrolRecordRemote {
    @RequestLine("GET /pangu/TdPluginPatrolRecordController/getPatrolRecordPage")
    @Headers("Content-Type: application/json")
    RestApiResultVo getPatrolRecordPage(@RequestParam("reqVo") PatrolRecordReqVo reqVo);

    /**
     * @param : pageIndex:第几页
     * @param : PageSize:每页显示数量
     * @param : sClockInTypeId：考勤类型id
     * @param : sPositionId：岗位id
     * @param : sPatrolDate：排班日期 yyyy-MM-dd
     * @return:
     */
    @RequestLine("GET /pangu/TdPluginPatrolRecordController/getPatrolRecordPage?pageNum={pageNum}&pageSize={pageSize}&sClockInPersonId={sClockInTypeId}&sPositionId={sPositionId}&sPatrolDate={sPatrolDate}")
    @Headers("Content-Type: application/json")
    RestApiResultVo getPatrolRecordPageLog(@Param("pageNum") Integer pageIndex,
                                           @Param("pageSize") Integer PageSize,
                                           @Param("sClockInTypeId") String sClockInTypeId,
                                           @Param("sPositionId") String sPositionId,
                                           @Param("sPatrolDate") String sPatrolDate);
    /**
     * @param : pageIndex:第几页
     * @param : PageSize:每页显示数量
     * @return:
     */
    @RequestLine("GET /pangu/TdPluginPatrolRecordController/getPatrolRecordPage?pageNum={pageNum}&pageSize={pageSize}&sPotionCode={sPotionCode}&sAlertType={sAlertType}&sName={sName}&startTime={startTime}&endTime={endTime}&sDispositionStatus={sDispositionStatus}&isAlertQuery={alertQuery}&sAlerted={sAlerted}&patrolRoute={patrolRoute}")
    @Headers("Content-Type: application/json")
    RestApiResultVo getPatrolRecordPageAlert(@Param("pageNum") Integer pageIndex,
                                             @Param("pageSize") Integer PageSize,
                                             @Param("sPotionCode") String sPotionCode,
                                             @Param("sAlertType") String sAlertType,
                                             @Param("sName") String sName,
                                             @Param("patrolRoute") String patrolRoute,
                                             @Param("startTime") String startTime,
                                             @Param("endTime") String endTime,
                                             @Param("sDispositionStatus") String sDispositionStatus,
                                             @Param("alertQuery") boolean alertQuery,
                                             @Param("sAlerted") Integer sAlerted);
    /**
     * Uses the staffManager path, not the patrol controller, and sends reqVo as the POST body in
     * the same way as getPatrolRecordPage.
     */
    @RequestLine("POST /pangu/staffManager/queryStaffOrgTree")
    @Headers("Content-Type: application/json")
    RestApiResultVo queryStaffOrgTree(@RequestParam("reqVo") PatrolRecordReqVo reqVo);

    /**
     * All five values go into the query string by name; note that pageSize comes before pageNum
     * here, unlike the other paged calls.
     */
    @RequestLine("GET /pangu/PatrolManager/getScheduleList?personName={personName}&personNo={personNo}&route={route}&pageSize={pageSize}&pageNum={pageNum}")
    @Headers("Content-Type: application/json")
    RestApiResultVo getScheduleList(@Param("personName") String personName,
                                    @Param("personNo") String personNo,
                                    @Param("route") String route,
                                    @Param("pageSize") Integer pageSize,
                                    @Param("pageNum") Integer pageNum);

    /**
     * Posts reqVo as the JSON body; it takes the same PatrolRecordReqVo type as the record
     * queries.
     */
    @RequestLine("POST /pangu/patrolPostion/addPatrolPositions")
    @Headers("Content-Type: application/json")
    RestApiResultVo addPatrolPositions(@RequestParam("reqVo") PatrolRecordReqVo reqVo);

    /**
     * Mirrors addPatrolPositions on the update path, with the same body type.
     */
    @RequestLine("POST /pangu/patrolPostion/updatePatrolPositions")
    @Headers("Content-Type: application/json")
    RestApiResultVo updatePatrolPositions(@RequestParam("reqVo") PatrolRecordReqVo reqVo);

    /**
     * The id travels as the sid query value of a GET, so no body is sent.
     */
    @RequestLine("GET /pangu/patrolPostion/getPatrolPositionsByID?sid={sid}")
    @Headers("Content-Type: application/json")
    RestApiResultVo getPatrolPositionsByID(@Param("sid") String sid);

    @RequestLine("GET /pangu/patrolPostion/getAllPatrolPositions?pageNum={pageNum}&pageSize={pageSize}&sName={sName}&iActive={iActive}&sCode={sCode}")
    @Headers("Content-Type: application/json")
    RestApiResultVo getAllPatrolPositions(@Param("pageNum") Integer pageIndex,
                                          @Param("pageSize") Integer pageSize,
                                          @Param("sName") String sName,
                                          @Param("iActive") Integer iActive,
                                          @Param("sCode")   String sCode);

    /**
     * Posts a GeoDataVo as the body to the geodataserver path, which is outside the patrol
     * controllers.
     */
    @RequestLine("POST /pangu/geodataserver/geoData/deleteGeoDate")
    @Headers("Content-Type: application/json")
    RestApiResultVo deleteGeoDate(@RequestParam("reqVo") GeoDataVo vo);

    /**
     * This deletion is a GET carrying only the sid query value.
     */
    @RequestLine("GET /pangu/patrolPostion/delAllPatrolPositionsByID?sid={sid}")
    @Headers("Content-Type: application/json")
    RestApiResultVo delAllPatrolPositionsByID(@Param("sid") String sid);

    /**
     * Posts a PatrolRouteVo as the JSON body.
     */
    @RequestLine("POST /pangu/TdPluginPatrolRoute/addPatrolRoute")
    @Headers("Content-Type: application/json")
    RestApiResultVo addPatrolRoute(@RequestParam("reqVo") PatrolRouteVo reqVo);

    /**
     * Same body type and shape as addPatrolRoute, on the update path.
     */
    @RequestLine("POST /pangu/TdPluginPatrolRoute/updatePatrolRoute")
    @Headers("Content-Type: application/json")
    RestApiResultVo updatePatrolRoute(@RequestParam("reqVo") PatrolRouteVo reqVo);

    /**
     * Worked example: getRoutePage(2, 10) requests
     * /pangu/TdPluginPatrolRoute/getRoutePage?pageNum=2&pageSize=10.
     */
    @RequestLine("GET /pangu/TdPluginPatrolRoute/getRoutePage?pageNum={pageNum}&pageSize={pageSize}")
    @Headers("Content-Type: application/json")
    RestApiResultVo getRoutePage(@Param("pageNum") Integer pageIndex,
                                 @Param("pageSize") Integer pageSize);

    /**
     * Adds routeId to the paging pair to fetch the positions of one route page by page.
     */
    @RequestLine("GET /pangu/TdPluginPatrolRoute/getRoutePositionsPage?pageNum={pageNum}&pageSize={pageSize}&routeId={routeId}")
    @Headers("Content-Type: application/json")
    RestApiResultVo getRoutePositionsPage(@Param("pageNum") Integer pageIndex,
                                          @Param("pageSize") Integer pageSize,
                                          @Param("routeId") String routeId);

    /**
     * Reuses PatrolRouteVo as the POST body for cycle templates.
     */
    @RequestLine("POST /pangu/patrolCycleTemplate/addCycleTemplates")
    @Headers("Content-Type: application/json")
    RestApiResultVo addCycleTemplates(@RequestParam("reqVo") PatrolRouteVo reqVo);

    /**
     * Takes no arguments, so the GET has no query string and no body.
     */
    @RequestLine("GET /pangu/patrolCycleTemplate/queryCycleTemplates")
    @Headers("Content-Type: application/json")
    RestApiResultVo queryCycleTemplates();

    @RequestLine("GET /pangu/patrolCycleTemplate/removeCycleTemplate?sid={sId}&userId={userId}")
    @Headers("Content-Type: application/json")
    RestApiResultVo removeCycleTemplate(@Param("sId") String sid,
                                        @Param("userId") String userId);

    /**
     * Sends the route id as sId together with userId in the query of a GET.
     */
    @RequestLine("GET /pangu/TdPluginPatrolRoute/delPatrolRoute?sId={sId}&userId={userId}")
    @Headers("Content-Type: application/json")
    RestApiResultVo delPatrolRoute(@Param("sId") String sid,
                                   @Param("userId") String userId);

    /**
     * Same query shape as delPatrolRoute, on the duplicate path.
     */
    @RequestLine("GET /pangu/TdPluginPatrolRoute/duplicatePatrolRoute?sId={sId}&userId={userId}")
    @Headers("Content-Type: application/json")
    RestApiResultVo duplicatePatrolRoute(@Param("sId") String sid,
                                         @Param("userId") String userId);

    // 巡逻轨迹录像设置
    @RequestLine("GET /pangu/TdPluginPatrolSettingController/updateRecordSetting?isActive={isActive}&days={days}&authDownSendTime={authDownSendTime}")
    @Headers("Content-Type: application/json")
    RestApiResultVo updateRecordSetting(@Param("isActive") String isActive,
                                        @Param("days") Integer days,
                                        @Param("authDownSendTime") Integer authDownSendTime);


    /** 查询人员信息*/
    @RequestLine("POST /pangu/personInfo/queryPersonInfo")
    @Headers("Content-Type: application/json")
    RestApiResultVo queryPersonInfo(@RequestParam("reqVo") PatrolRecordReqVo reqVo);

    /** 查询人员卡信息*/
    @RequestLine("POST /pangu/cardWithPerson/queryPersonCardInfo")
    @Headers("Content-Type: application/json")
    RestApiResultVo queryPersonCardInfo(PatrolRouteVo vo);

    /**
     * vo has no annotation at all, so under Feign's default contract it is the POST body, as in
     * queryPersonCardInfo.
     */
    @RequestLine("POST /pangu/cardWithPerson/savePersonCard")
    @Headers("Content-Type: application/json")
    RestApiResultVo savePersonCard(PatrolRouteVo vo);

    /**
     * Deletes through a POST whose body is the whole PatrolRouteVo rather than an id.
     */
    @RequestLine("POST /pangu/cardWithPerson/deletePersonCard")
    @Headers("Content-Type: application/json")
    RestApiResultVo deletePersonCard(PatrolRouteVo vo);
}
