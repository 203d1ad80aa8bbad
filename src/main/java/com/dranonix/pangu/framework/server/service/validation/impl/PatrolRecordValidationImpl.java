/*
 * Validates incoming patrol requests before the service acts on them. `validation` picks a private
 * checker by the `ValidationEnum` value and casts the generic argument to the request type that
 * checker expects. Each checker runs its field checks in a fixed order and returns a
 * `RestApiResultVo` error carrying a message key at the first failed check, or null when all
 * checks pass, so a caller sees one problem per request. Dates are checked against yyyy-MM-dd and
 * route time slots against HH:mm through `TimeToolsVo`, and start-versus-end comparisons run only
 * after both values have parsed. Several checkers only cast their argument and return null.
 */
package com.dranonix.pangu.framework.server.service.validation.impl;

import com.dranonix.pangu.framework.sdk.api.vo.CardPo;
import com.dranonix.pangu.framework.sdk.api.vo.GeoDataVo;
import com.dranonix.pangu.framework.sdk.api.vo.PatrolRecordReqVo;
import com.dranonix.pangu.framework.sdk.api.vo.PatrolRouteTimeVo;
import com.dranonix.pangu.framework.sdk.api.vo.PatrolRouteVo;
import com.dranonix.pangu.framework.server.common.ValidationEnum;
import com.dranonix.pangu.framework.server.service.validation.AbstractValidation;
import com.dranonix.pangu.framework.server.service.validation.ValidationService;
import com.dranonix.pangu.framework.server.util.TimeToolsVo;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * Registered as a Spring bean; the class holds no fields, so each check depends only on the
 * argument passed in.
 */
@Service
public class PatrolRecordValidationImpl extends AbstractValidation implements ValidationService {
    @Override
    public <T> RestApiResultVo validation(T t, ValidationEnum v) {
        switch (v) {
            case PATROLRECORD_LOG_QUERY:
                return getPatrolRecordPage(t);
            case PATROLRECORD_ALERT_QUERY:
                return getPatrolRecordPageAlert(t);
            case PATROLRECORD_PATROLPOSTION_QUERY:
                return ValidationGetAllPatrolPositions(t);
            case PATROLRECORD_STAFFORGTREE_QUERY:
                return queryStaffOrgTree(t);
            case PATROLRECORD_SCHEDULELIST_QUERY:
                return getScheduleList(t);
            case PATROLRECORD_PATROLPOSTION_ADD:
                return addPatrolPositions(t);
            case PATROLRECORD_PATROLPOSTION_UPDATE:
                return updatePatrolPositions(t);
            case PATROLRECORD_PATROLPOSTION_GEO_DEL:
                return deleteGeoDate(t);
            case PATROLRECORD_PATROLPOSTION_DEL:
                return delAllPatrolPositionsByID(t);
            case PATROLRECORD_ROUTE_ADD:
                return addPatrolRoute(t);
            case PATROLRECORD_ROUTE_UPDATE:
                return updatePatrolRoute(t);
            case PATROLRECORD_ROUTE_QUERY:
                return getRoutePage(t);
            case PATROLRECORD_ROUTE_MESSAGE_QUERY:
                return getRoutePositionsPage(t);
            case PATROLRECORD_ROUTE_DEL:
                return delPatrolRoute(t);
            case PATROLRECORD_ROUTE_DUPLICATE:
                return duplicatePatrolRoute(t);
            case PATROLRECORD_ROUTE_TIMEMODE_ADD:
                return addCycleTemplates(t);
            case PATROLRECORD_ROUTE_TIMEMODE_DEL:
                return removeCycleTemplate(t);
            case PATROLRECORD_DATESETTING_SAVE:
                return updateRecordSetting(t);
            case PATROLRECORD_SCHEDULELIST_QUERY_PERSON:
                return queryScheduleQueryPerson(t);
            case QUERY_PERSON_CARD_INFO:
                return validationQueryPersonCard(t);
            case SAVE_PERSON_CARD:
                return validationSavePersonCard(t);
            case DELETE_PERSON_CARD:
                return validationDeletePersonCard(t);
            // Any enum value without a case here ends in UnsupportedOperationException rather than
            // a null pass.
            default:
                throw new UnsupportedOperationException("operation error");
        }
    }

    /**
     * Every `CardPo` in `poList` must carry an `sId`. The loop stops at the first card whose `sId`
     * is null or empty: with three cards where the second lacks its id, the result is
     * API-CURRENCY-PERSON-CARD-NULL. An empty list passes.
     */
    private <T> RestApiResultVo validationDeletePersonCard(T t) {
        // 删除人员卡号信息
        PatrolRouteVo vo = (PatrolRouteVo)t;
        for (CardPo carPo : vo.getPoList()) {
            if(org.springframework.util.StringUtils.isEmpty(carPo.getSId())) {
                return RestApiResultVo.error("API-CURRENCY-PERSON-CARD-NULL");
            }
        }
        return null;
    }

    /**
     * Start and end dates are both required in yyyy-MM-dd. Because of trim, a null or
     * whitespace-only value counts as missing, while the format check still receives the untrimmed
     * string. The checks are nested, so the end date is examined only after the start date passes;
     * a request missing both reports only STARTTIME-NOT. The start-versus-end comparison runs
     * last, once both dates parse.
     */
    private <T> RestApiResultVo validationSavePersonCard(T t) {
        // 保存人员卡号
        PatrolRouteVo vo = (PatrolRouteVo)t;
        if(vo.getSStartTime() == null || "".equals(vo.getSStartTime().trim())) {
            return RestApiResultVo.error("API-CURRENCY-ERR-STARTTIME-NOT");
        }else {
            boolean isLegalDate = TimeToolsVo.isLegalDate(vo.getSStartTime(), "yyyy-MM-dd");
            if (!isLegalDate) {
                return RestApiResultVo.error("API-CURRENCY-ERR-DATE-FORMAT");
            }
            if(vo.getSEndTime() == null || "".equals(vo.getSEndTime().trim())) {
                return RestApiResultVo.error("API-CURRENCY-ERR-ENDTIME-NOT");
            }else {
                isLegalDate = TimeToolsVo.isLegalDate(vo.getSEndTime(), "yyyy-MM-dd");
                if (!isLegalDate) {
                    return RestApiResultVo.error("API-CURRENCY-ERR-DATE-FORMAT");
                }
                boolean compareStartEnd = TimeToolsVo.compareStartEnd(vo.getSStartTime(), "yyyy-MM-dd", vo.getSEndTime(), "yyyy-MM-dd");
                if (!compareStartEnd) {
                    return RestApiResultVo.error("API-CURRENCY-ERR-TIME-COMPARE");
                }
            }
        }
        return null;
    }

    /**
     * Casts to `PatrolRouteVo` and applies no field checks, so any object of that type passes.
     */
    private <T> RestApiResultVo validationQueryPersonCard(T t) {
        // 查询人员卡号信息
        PatrolRouteVo vo = (PatrolRouteVo)t;

        return null;
    }

    /**
     * Casts to `PatrolRecordReqVo` and applies no field checks, so any object of that type passes.
     */
    private <T> RestApiResultVo queryScheduleQueryPerson(T t) {
        PatrolRecordReqVo vo = (PatrolRecordReqVo)t;
        // 获取巡更日志分站岗位人员信息
        return null;
    }

    /**
     * No fields are checked here; any `PatrolRecordReqVo` passes.
     */
    private <T> RestApiResultVo ValidationGetAllPatrolPositions(T t) {
        PatrolRecordReqVo reqVo = (PatrolRecordReqVo)t;
        // 获取全部巡更点
        return null;
    }

    /**
     * The patrol date is required and must match yyyy-MM-dd. A null or "" date reports
     * PATROLDATE-NOT before any parsing, so the format error can only come from a non-empty value.
     */
    private <T> RestApiResultVo getPatrolRecordPage(T t) {
        // 巡更日志列表查询
        PatrolRecordReqVo reqVo = (PatrolRecordReqVo)t;
        if (StringUtils.isEmpty(reqVo.getSPatrolDate())) {
            return RestApiResultVo.error("API-CURRENCY-ERR-PATROLDATE-NOT");
        }
        boolean isLegalDate = TimeToolsVo.isLegalDate(reqVo.getSPatrolDate(), "yyyy-MM-dd");
        if (!isLegalDate) {
            return RestApiResultVo.error("API-CURRENCY-ERR-DATE-FORMAT");
        }
        return null;
    }

    /**
     * Unlike the other date checks, both bounds are optional here: the empty if-branches accept a
     * null or blank value, and a present value must parse as yyyy-MM-dd. The start-before-end
     * comparison runs only when both bounds are non-blank, so a query that gives only an end date
     * passes once that date's format is accepted.
     */
    private <T> RestApiResultVo getPatrolRecordPageAlert(T t) {
        // 巡更异常
        PatrolRecordReqVo vo = (PatrolRecordReqVo)t;
        // Starts true so that skipped bounds leave nothing to fail; it is reassigned only when a
        // bound is present.
        boolean isLegalDate = true ;
        if (vo.getStartTime() == null || "".equals(vo.getStartTime().trim())) {

        }else {
            isLegalDate = TimeToolsVo.isLegalDate(vo.getStartTime(), "yyyy-MM-dd");
            if(!isLegalDate) {
                return RestApiResultVo.error("API-CURRENCY-ERR-DATE-FORMAT");
            }
        }
        if (vo.getEndTime() == null || "".equals(vo.getEndTime().trim())) {

        }else {
            isLegalDate = TimeToolsVo.isLegalDate(vo.getEndTime(), "yyyy-MM-dd");
            if(!isLegalDate) {
                return RestApiResultVo.error("API-CURRENCY-ERR-DATE-FORMAT");
            }
        }
        if (vo.getStartTime() != null && !"".equals(vo.getStartTime().trim())) {
            if (vo.getEndTime() != null && !"".equals(vo.getEndTime().trim())) {
                boolean compareStartEnd = TimeToolsVo.compareStartEnd(vo.getStartTime(), "yyyy-MM-dd", vo.getEndTime(), "yyyy-MM-dd");
                if (!compareStartEnd) {
                    return RestApiResultVo.error("API-CURRENCY-ERR-TIME-COMPARE");
                }
            }
        }
        return null;
    }

    /**
     * No fields are checked; any `PatrolRecordReqVo` passes.
     */
    private <T> RestApiResultVo queryStaffOrgTree(T t) {
        PatrolRecordReqVo reqVo = (PatrolRecordReqVo)t;
        // 巡更信息树状图
        return null;
    }

    /**
     * No fields are checked; any `PatrolRecordReqVo` passes.
     */
    private <T> RestApiResultVo getScheduleList(T t) {
        PatrolRecordReqVo reqVo = (PatrolRecordReqVo)t;
        // 获取巡更日志排版人员信息
        return null;
    }

    /**
     * Five string fields are required, checked in this order: name, code, device id, device MAC,
     * clock-in type id. `StringUtils.isEmpty` treats null and "" as missing, so a whitespace-only
     * value gets through.
     */
    private <T> RestApiResultVo addPatrolPositions(T t) {
        PatrolRecordReqVo reqVo = (PatrolRecordReqVo)t;
        // 添加巡更点
        if (StringUtils.isEmpty(reqVo.getSName())) {
            return RestApiResultVo.error("API-CURRENCY-POINTS-NAME-NULL");
        }
        if (StringUtils.isEmpty(reqVo.getSCode())) {
            return RestApiResultVo.error("API-CURRENCY-CODE-NULL");
        }
        if (StringUtils.isEmpty(reqVo.getSPatrolDeviceId())) {
            return RestApiResultVo.error("API-CURRENCY-DEVICEID-NULL");
        }
        if (StringUtils.isEmpty(reqVo.getSPatrolDeviceMAC())) {
            return RestApiResultVo.error("API-CURRENCY-DEVICEMAC-NULL" );
        }
        if (StringUtils.isEmpty(reqVo.getSClockInTypeId())) {
            return RestApiResultVo.error("API-CURRENCY-CLOCKINTYPE-NULL" );
        }
        return null;
    }

    /**
     * Same five checks as `addPatrolPositions`, preceded by a required `sID`, so an update without
     * an id is rejected before the other fields are examined. Keep the two field lists in step
     * when fields change.
     */
    private <T> RestApiResultVo updatePatrolPositions(T t) {
        PatrolRecordReqVo reqVo = (PatrolRecordReqVo)t;
        // 更新巡更点
        if (StringUtils.isEmpty(reqVo.getSID())) {
            return RestApiResultVo.error("API-CURRENCY-POINTS-ID-NULL");
        }
        if (StringUtils.isEmpty(reqVo.getSName())) {
            return RestApiResultVo.error("API-CURRENCY-POINTS-NAME-NULL");
        }
        if (StringUtils.isEmpty(reqVo.getSCode())) {
            return RestApiResultVo.error("API-CURRENCY-CODE-NULL");
        }
        if (StringUtils.isEmpty(reqVo.getSPatrolDeviceId())) {
            return RestApiResultVo.error("API-CURRENCY-DEVICEID-NULL");
        }
        if (StringUtils.isEmpty(reqVo.getSPatrolDeviceMAC())) {
            return RestApiResultVo.error("API-CURRENCY-DEVICEMAC-NULL" );
        }
        if (StringUtils.isEmpty(reqVo.getSClockInTypeId())) {
            return RestApiResultVo.error("API-CURRENCY-CLOCKINTYPE-NULL" );
        }
        return null;
    }

    /**
     * Casts and returns null without checking any field.
     */
    private <T> RestApiResultVo getAllPatrolPositions(T t) {
        PatrolRecordReqVo reqVo = (PatrolRecordReqVo)t;
        // 获取巡更点信息
        return null;
    }

    /**
     * Map id, resource id and system id must all be present; the first empty one, in that order,
     * decides the error key.
     */
    private <T> RestApiResultVo deleteGeoDate(T t) {
        // 删除巡更地图点
        GeoDataVo reqVo = (GeoDataVo)t;
        if(StringUtils.isEmpty(reqVo.getMapId())) {
            return RestApiResultVo.error("API-CURRENCY-MAPID-NULL");
        }
        if(StringUtils.isEmpty(reqVo.getResourceId())) {
            return RestApiResultVo.error("API-CURRENCY-RESOURCEID-NULL");
        }
        if(StringUtils.isEmpty(reqVo.getSysId())) {
            return RestApiResultVo.error("API-CURRENCY-SYSTEMID-NULL");
        }
        return null;
    }

    /**
     * Only `sID` is required for this delete.
     */
    private <T> RestApiResultVo delAllPatrolPositionsByID(T t) {
        PatrolRecordReqVo reqVo = (PatrolRecordReqVo)t;
        // 删除巡更点信息
        if(StringUtils.isEmpty(reqVo.getSID())){
            return RestApiResultVo.error("API-CURRENCY-MAP-ID-NULL");
        }
        return null;
    }

    /**
     * Checks run in this order: day count, route name, at least one position, at least one valid
     * time slot, then the date range. `StringUtils.isEmpty` on a list is true only for null, so
     * the size() tests are what reject an empty list.
     */
    private <T> RestApiResultVo addPatrolRoute(T t) {
        // 添加巡更信息
        PatrolRouteVo reqVo = (PatrolRouteVo)t;
        // `getDayCount` goes through `StringUtils.isEmpty(Object)`, which is true only for null or
        // an empty string; its value is not range-checked.
        if(StringUtils.isEmpty(reqVo.getDayCount())){
            return RestApiResultVo.error("API-CURRENCY-DAYCOUNT-NULL" );
        }
        if (StringUtils.isEmpty(reqVo.getSName())) {
            return RestApiResultVo.error("API-CURRENCY-ROUTE-NAME-NULL");
        }
        if (StringUtils.isEmpty(reqVo.getPositionList()) || reqVo.getPositionList().size() < 1) {
            return RestApiResultVo.error("API-CURRENCY-POSITION-NULL");
        }
        if (!StringUtils.isEmpty(reqVo.getTimeList()) && reqVo.getTimeList().size() >= 1) {
            // Each slot needs an HH:mm start and end that pass `compareStartEnd`. With slots
            // 08:00-12:00 and 13:00 to a malformed end, the first slot passes and the second
            // reports DATE-FORMAT; later slots are not examined.
            for (PatrolRouteTimeVo vo : reqVo.getTimeList()) {
                boolean isLegalDate = TimeToolsVo.isLegalDate(vo.getStartTime(), "HH:mm");
                if (!isLegalDate) {
                    return RestApiResultVo.error("API-CURRENCY-ERR-DATE-FORMAT");
                }
                isLegalDate = TimeToolsVo.isLegalDate(vo.getEndTime(), "HH:mm");
                if (!isLegalDate) {
                    return RestApiResultVo.error("API-CURRENCY-ERR-DATE-FORMAT");
                }
                isLegalDate = TimeToolsVo.compareStartEnd(vo.getStartTime(), "HH:mm", vo.getEndTime(), "HH:mm");
                if (!isLegalDate) {
                    return RestApiResultVo.error("API-CURRENCY-ERR-TIME-COMPARE");
                }
            }
        }else {
            // A null or empty time list is rejected here, before either route date is looked at.
            return RestApiResultVo.error("API-CURRENCY-TIME-NULL" );
        }
        // Both dates must be present before either is parsed, so a missing end date reports
        // ENDDATE-NULL even when the start date is malformed.
        if(StringUtils.isEmpty(reqVo.getSStartDate())){
            return RestApiResultVo.error("API-CURRENCY-STARTDATE-NULL" );
        }
        if(StringUtils.isEmpty(reqVo.getSEndDate())){
            return RestApiResultVo.error("API-CURRENCY-ENDDATE-NULL" );
        }
        boolean isLegalDate = TimeToolsVo.isLegalDate(reqVo.getSStartDate(), "yyyy-MM-dd");
        if (!isLegalDate) {
            return RestApiResultVo.error("API-CURRENCY-ERR-DATE-FORMAT");
        }
        isLegalDate = TimeToolsVo.isLegalDate(reqVo.getSEndDate(), "yyyy-MM-dd");
        if (!isLegalDate) {
            return RestApiResultVo.error("API-CURRENCY-ERR-DATE-FORMAT");
        }
        // The date range is compared only after both dates have parsed as yyyy-MM-dd, so a compare
        // error always refers to two well-formed dates.
        isLegalDate = TimeToolsVo.compareStartEnd(reqVo.getSStartDate(), "yyyy-MM-dd", reqVo.getSEndDate(), "yyyy-MM-dd");
        if (!isLegalDate) {
            return RestApiResultVo.error("API-CURRENCY-ERR-TIME-COMPARE");
        }
        return null;
    }

    /**
     * Only the source route's `sId` is required to copy it.
     */
    private <T> RestApiResultVo duplicatePatrolRoute(T t) {
        // 复制巡更任务
        PatrolRouteVo reqVo = (PatrolRouteVo)t;
        if(StringUtils.isEmpty(reqVo.getSId())) {
            return RestApiResultVo.error("API-CURRENCY-ROUTE-ID-NULL");
        }
        return null;
    }

    /**
     * Mirrors `addPatrolRoute` with a required route `sId` first. The time-list test is written
     * the other way round (reject when null or size < 1, else loop) but accepts and rejects the
     * same inputs.
     */
    private <T> RestApiResultVo updatePatrolRoute(T t) {
        // 更新巡更信息
        PatrolRouteVo reqVo = (PatrolRouteVo)t;
        if(StringUtils.isEmpty(reqVo.getSId())) {
            return RestApiResultVo.error("API-CURRENCY-ROUTE-ID-NULL");
        }
        if(StringUtils.isEmpty(reqVo.getDayCount())){
            return RestApiResultVo.error("API-CURRENCY-DAYCOUNT-NULL" );
        }
        if (StringUtils.isEmpty(reqVo.getSName())) {
            return RestApiResultVo.error("API-CURRENCY-ROUTE-NAME-NULL");
        }
        if (StringUtils.isEmpty(reqVo.getPositionList()) || reqVo.getPositionList().size() < 1) {

            return RestApiResultVo.error("API-CURRENCY-POSITION-NULL");
        }
        if (StringUtils.isEmpty(reqVo.getTimeList()) || reqVo.getTimeList().size() < 1) {

            return RestApiResultVo.error("API-CURRENCY-TIME-NULL" );
        }else {
            for (PatrolRouteTimeVo vo : reqVo.getTimeList()) {
                boolean isLegalDate = TimeToolsVo.isLegalDate(vo.getStartTime(), "HH:mm");
                if(!isLegalDate) {
                    return RestApiResultVo.error("API-CURRENCY-ERR-DATE-FORMAT");
                }
                isLegalDate = TimeToolsVo.isLegalDate(vo.getEndTime(), "HH:mm");
                if(!isLegalDate) {
                    return RestApiResultVo.error("API-CURRENCY-ERR-DATE-FORMAT");
                }
                isLegalDate = TimeToolsVo.compareStartEnd(vo.getStartTime(),"HH:mm", vo.getEndTime(),"HH:mm");
                if(!isLegalDate) {
                    return RestApiResultVo.error("API-CURRENCY-ERR-TIME-COMPARE");
                }
            }
        }
        if(StringUtils.isEmpty(reqVo.getSStartDate())){
            return RestApiResultVo.error("API-CURRENCY-STARTDATE-NULL" );
        }
        if(StringUtils.isEmpty(reqVo.getSEndDate())){
            return RestApiResultVo.error("API-CURRENCY-ENDDATE-NULL" );
        }
        boolean isLegalDate = TimeToolsVo.isLegalDate(reqVo.getSStartDate(), "yyyy-MM-dd");
        if (!isLegalDate) {
            return RestApiResultVo.error("API-CURRENCY-ERR-DATE-FORMAT");
        }
        isLegalDate =TimeToolsVo.isLegalDate(reqVo.getSEndDate(), "yyyy-MM-dd");
        if (!isLegalDate) {
            return RestApiResultVo.error("API-CURRENCY-ERR-DATE-FORMAT");
        }
        isLegalDate = TimeToolsVo.compareStartEnd(reqVo.getSStartDate(), "yyyy-MM-dd",reqVo.getSEndDate(), "yyyy-MM-dd");
        if (!isLegalDate) {
            return RestApiResultVo.error("API-CURRENCY-ERR-TIME-COMPARE");
        }
        return null;
    }

    /**
     * No fields are checked; any `PatrolRouteVo` passes.
     */
    private <T> RestApiResultVo getRoutePage(T t) {
        // 获取巡更信息
        PatrolRouteVo reqVo = (PatrolRouteVo)t ;

        return null;
    }

    /**
     * Route position lookups key on `routeId`, while the delete and duplicate checks key on `sId`.
     */
    private <T> RestApiResultVo getRoutePositionsPage(T t) {
        // 获取巡更路线的巡更点信息
        PatrolRouteVo reqVo = (PatrolRouteVo)t ;
        if (StringUtils.isEmpty(reqVo.getRouteId())) {
            return RestApiResultVo.error("API-CURRENCY-ROUTE-ID-NULL");
        }
        return null;
    }

    /**
     * Only the route `sId` is required.
     */
    private <T> RestApiResultVo delPatrolRoute(T t) {
        // 删除巡更
        PatrolRouteVo reqVo = (PatrolRouteVo)t ;

        if (StringUtils.isEmpty(reqVo.getSId())) {
            return RestApiResultVo.error("API-CURRENCY-ROUTE-ID-NULL");
        }
        return null;
    }

    /**
     * A template needs a name and at least one time slot. Unlike the route checks, the slots'
     * HH:mm values and their order are not validated here.
     */
    private <T> RestApiResultVo addCycleTemplates(T t) {
        // 添加排班模板
        PatrolRouteVo reqVo = (PatrolRouteVo)t ;
        if (StringUtils.isEmpty(reqVo.getSName())) {
            return RestApiResultVo.error("API-CURRENCY-TIMETEMPLATE-NAME-NULL");
        }
        if (StringUtils.isEmpty(reqVo.getTimeList()) || reqVo.getTimeList().size() < 1) {
            return RestApiResultVo.error("API-CURRENCY-TIME-NULL" );
        }

        return null;
    }

    /**
     * Only the template `sId` is required.
     */
    private <T> RestApiResultVo removeCycleTemplate(T t) {
        // 删除排班模板
        PatrolRouteVo reqVo = (PatrolRouteVo)t ;
        if (StringUtils.isEmpty(reqVo.getSId())) {
            return RestApiResultVo.error("API-CURRENCY-TIMETEMPLATE-ID-NULL");
        }
        return null;
    }

    /**
     * `days` and `authDownSendTime` must both be present; beyond null or empty, their values are
     * not checked.
     */
    private <T> RestApiResultVo updateRecordSetting(T t) {
        // 修改巡更设置
        PatrolRouteVo reqVo = (PatrolRouteVo)t ;
        if (StringUtils.isEmpty(reqVo.getDays())) {
            return RestApiResultVo.error("API-CURRENCY-DATE-DAYS-NULL");
        }
        if (StringUtils.isEmpty(reqVo.getAuthDownSendTime())) {
            return RestApiResultVo.error("API-CURRENCY-AUTH-TIME-NULL");
        }
        return null;
    }

}
