/*
 * Declares the patrol operations the server offers: paged patrol records with log and alert views,
 * the staff org tree, schedules, patrol positions, routes, cycle templates, record settings, and
 * person and card data. Each method returns a RestApiResultVo.
 */
package com.dranonix.pangu.framework.server.service.patrolRecord;

import com.dranonix.pangu.framework.sdk.api.vo.GeoDataVo;
import com.dranonix.pangu.framework.sdk.api.vo.PatrolRecordReqVo;
import com.dranonix.pangu.framework.sdk.api.vo.PatrolRouteVo;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

public interface PatrolRecordServer {

    RestApiResultVo getPatrolRecordPage(PatrolRecordReqVo recordReqVo);

    RestApiResultVo getPatrolRecordPageLog(PatrolRecordReqVo recordReqVo);

    RestApiResultVo getPatrolRecordPageAlert(PatrolRecordReqVo recordReqVo);

    RestApiResultVo queryStaffOrgTree(PatrolRecordReqVo recordReqVo);

    /**
     * alertType, patrolSigninType and queryCycleTemplates are the three methods that take no
     * request object.
     */
    RestApiResultVo alertType();

    RestApiResultVo getScheduleList(PatrolRecordReqVo recordReqVo);

    RestApiResultVo addPatrolPositions(PatrolRecordReqVo recordReqVo);

    RestApiResultVo updatePatrolPositions(PatrolRecordReqVo recordReqVo);

    RestApiResultVo getPatrolPositionsByID(PatrolRecordReqVo recordReqVo);

    RestApiResultVo getAllPatrolPositions(PatrolRecordReqVo recordReqVo);

    RestApiResultVo patrolSigninType();

    /**
     * deleteGeoDate is the only method taking a GeoDataVo; every other method with a parameter
     * takes PatrolRecordReqVo or PatrolRouteVo.
     */
    RestApiResultVo deleteGeoDate(GeoDataVo geoDataVo);

    RestApiResultVo delAllPatrolPositionsByID(PatrolRecordReqVo recordReqVo);

    /**
     * From here on, methods with a parameter take PatrolRouteVo, still named recordReqVo, except
     * queryPersonInfo, which goes back to PatrolRecordReqVo.
     */
    RestApiResultVo addPatrolRoute(PatrolRouteVo recordReqVo);

    RestApiResultVo updatePatrolRoute(PatrolRouteVo recordReqVo);

    RestApiResultVo getRoutePage(PatrolRouteVo recordReqVo);

    RestApiResultVo getRoutePositionsPage(PatrolRouteVo recordReqVo);

    RestApiResultVo delPatrolRoute(PatrolRouteVo recordReqVo);

    RestApiResultVo duplicatePatrolRoute(PatrolRouteVo recordReqVo);

    RestApiResultVo addCycleTemplates(PatrolRouteVo recordReqVo);
    RestApiResultVo queryCycleTemplates();

    RestApiResultVo removeCycleTemplate(PatrolRouteVo recordReqVo);

    RestApiResultVo updateRecordSetting(PatrolRouteVo recordReqVo);

    RestApiResultVo queryPersonInfo(PatrolRecordReqVo recordReqVo);

    RestApiResultVo queryPersonCardInfo(PatrolRouteVo recordReqVo);

    RestApiResultVo savePersonCard(PatrolRouteVo recordReqVo);

    RestApiResultVo deletePersonCard(PatrolRouteVo recordReqVo);
}
