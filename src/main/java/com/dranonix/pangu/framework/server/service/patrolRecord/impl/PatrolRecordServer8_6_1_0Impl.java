/*
 * Spring service that stands between callers of the PatrolRecordServer interface and the patrol
 * and device remote clients. Most methods first pass the request object to the injected validation
 * service with an operation-specific ValidationEnum rule. A non-null result is returned to the
 * caller unchanged. Otherwise the request, or fields taken from it, goes to PatrolRecordRemote. A
 * few methods skip validation or call DeviceRemote for tag lookups, and the class holds no state
 * beyond its injected collaborators.
 */
package com.dranonix.pangu.framework.server.service.patrolRecord.impl;

import com.dranonix.pangu.framework.log.util.TdClassLog;
import com.dranonix.pangu.framework.sdk.api.remote.DeviceRemote;
import com.dranonix.pangu.framework.sdk.api.remote.fixed.PatrolRecordRemote;
import com.dranonix.pangu.framework.sdk.api.vo.GeoDataVo;
import com.dranonix.pangu.framework.sdk.api.vo.PatrolRecordReqVo;
import com.dranonix.pangu.framework.sdk.api.vo.PatrolRouteVo;
import com.dranonix.pangu.framework.server.common.ValidationEnum;
import com.dranonix.pangu.framework.server.service.patrolRecord.PatrolRecordServer;
import com.dranonix.pangu.framework.server.service.validation.AbstractValidation;
import com.dranonix.pangu.framework.server.service.validation.ValidationService;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Service;

/**
 * Spring registers this as a bean. It keeps no per-request fields, so a single instance can handle
 * every call.
 */
@TdClassLog
@Service
public class PatrolRecordServer8_6_1_0Impl extends AbstractValidation implements PatrolRecordServer {

    private static final Logger log = LoggerFactory.getLogger(PatrolRecordServer8_6_1_0Impl.class);

    @Autowired
    @Lazy
    private PatrolRecordRemote patrolRecordRemote;

    @Autowired
    @Lazy
    private DeviceRemote deviceRemote;

    /**
     * The qualifier selects the patrolRecordValidationImpl bean among ValidationService
     * implementations. As used below, a null result means the request passed, and anything else is
     * the error response to send back.
     */
    @Autowired
    @Qualifier("patrolRecordValidationImpl")
    private ValidationService validationService;

    /**
     * @description 根据条件获取巡更记录列表
     */
    @Override
    public RestApiResultVo getPatrolRecordPage(PatrolRecordReqVo reqVo) {
		// Validation must run before the remote call. The early return keeps a rejected request
		// from ever reaching the remote service.
		RestApiResultVo restApiResultVo = validationService.validation(reqVo ,ValidationEnum.PATROLRECORD_LOG_QUERY);
		if(restApiResultVo != null){
			return restApiResultVo;
		}
        return this.patrolRecordRemote.getPatrolRecordPage(reqVo);
    }

    @Override
    public RestApiResultVo getPatrolRecordPageLog(PatrolRecordReqVo reqVo) {
		RestApiResultVo restApiResultVo = validationService.validation(reqVo ,ValidationEnum.PATROLRECORD_LOG_QUERY);
		// Validation runs outside the try, so its exceptions propagate. Any exception from the
		// remote call is logged and answered as API-COMMON-FEIGN-FAILED.
		try {
			if(restApiResultVo != null){
				return restApiResultVo;
			}
			// Only these five filter fields are sent, as separate arguments, so any other field
			// set on reqVo has no effect on this query.
			return this.patrolRecordRemote.getPatrolRecordPageLog(reqVo.getPageNum(), reqVo.getPageSize(), reqVo.getSClockInTypeId(), reqVo.getSPositionId(), reqVo.getSPatrolDate());
		} catch (Exception e) {
			log.error(e.toString(), e);
			// The caller receives a generic feign-failure code instead of the exception. The
			// details go only to the error log above.
			restApiResultVo = RestApiResultVo.error("API-COMMON-FEIGN-FAILED");
		}
		return restApiResultVo;
    }

    @Override
    public RestApiResultVo getPatrolRecordPageAlert(PatrolRecordReqVo reqVo) {
		// Alert queries use their own ALERT_QUERY rule rather than the LOG_QUERY rule shared by
		// the two record-page methods.
		RestApiResultVo restApiResultVo = validationService.validation(reqVo ,ValidationEnum.PATROLRECORD_ALERT_QUERY);
		if(restApiResultVo != null){
			return restApiResultVo;
		}
        // Eleven values are passed by position, including the boolean from isAlertQuery.
        // Reordering or adding a filter requires matching the remote method's parameter order
        // exactly.
        return this.patrolRecordRemote.getPatrolRecordPageAlert(reqVo.getPageNum(), reqVo.getPageSize(), reqVo.getSPotionCode(), reqVo.getSAlertType(), reqVo.getSName(), reqVo.getPatrolRoute(), reqVo.getStartTime(), reqVo.getEndTime(), reqVo.getSDispositionStatus(), reqVo.isAlertQuery(), reqVo.getSAlerted());
    }

    @Override
    public RestApiResultVo queryStaffOrgTree(PatrolRecordReqVo reqVo) {
		RestApiResultVo restApiResultVo = validationService.validation(reqVo ,ValidationEnum.PATROLRECORD_STAFFORGTREE_QUERY);
		if(restApiResultVo != null){
			return restApiResultVo;
		}
        return this.patrolRecordRemote.queryStaffOrgTree(reqVo);
    }

    @Override
    public RestApiResultVo alertType() {
        // There is no request to validate. The fixed tag selects which extended-info list the
        // device remote returns.
        String sTag = "alert_type";
        return this.deviceRemote.queryExtendInfo(sTag);
    }

    @Override
    public RestApiResultVo getScheduleList(PatrolRecordReqVo reqVo) {
		RestApiResultVo restApiResultVo = validationService.validation(reqVo ,ValidationEnum.PATROLRECORD_SCHEDULELIST_QUERY);
		if(restApiResultVo != null){
			return restApiResultVo;
		}
        // Here pageSize is passed before pageNum, the reverse of the other paged calls in this
        // class, and the order has to follow this remote method's signature.
        return this.patrolRecordRemote.getScheduleList(reqVo.getPersonName(), reqVo.getPersonNo(), reqVo.getRoute(), reqVo.getPageSize(), reqVo.getPageNum());
    }

    @Override
    public RestApiResultVo addPatrolPositions(PatrolRecordReqVo reqVo) {
		RestApiResultVo restApiResultVo = validationService.validation(reqVo ,ValidationEnum.PATROLRECORD_PATROLPOSTION_ADD);
		if(restApiResultVo != null){
			return restApiResultVo;
		}
        return this.patrolRecordRemote.addPatrolPositions(reqVo);
    }

    @Override
    public RestApiResultVo updatePatrolPositions(PatrolRecordReqVo reqVo) {
		RestApiResultVo restApiResultVo = validationService.validation(reqVo ,ValidationEnum.PATROLRECORD_PATROLPOSTION_UPDATE);
		if(restApiResultVo != null){
			return restApiResultVo;
		}
        return this.patrolRecordRemote.updatePatrolPositions(reqVo);
    }

    @Override
    public RestApiResultVo getPatrolPositionsByID(PatrolRecordReqVo reqVo) {
        // Unlike its neighbours, this lookup is not validated. Whatever SID the request holds,
        // null included, is forwarded directly.
        return this.patrolRecordRemote.getPatrolPositionsByID(reqVo.getSID());
    }

    @Override
    public RestApiResultVo getAllPatrolPositions(PatrolRecordReqVo reqVo) {
		RestApiResultVo restApiResultVo = validationService.validation(reqVo ,ValidationEnum.PATROLRECORD_PATROLPOSTION_QUERY);
		if(restApiResultVo != null){
			return restApiResultVo;
		}
        return this.patrolRecordRemote.getAllPatrolPositions(reqVo.getPageNum(), reqVo.getPageSize(), reqVo.getSName(), reqVo.getIActive(), reqVo.getSCode());
    }

    /**
     * @description 查询巡查刷卡类型
     */
    @Override
    public RestApiResultVo patrolSigninType() {
        String sTag = "PATROL_SIGNIN_TYPE";
        return this.deviceRemote.queryExtendInfo(sTag);
    }

    @Override
    public RestApiResultVo deleteGeoDate(GeoDataVo reqVo) {
		// The geo-data object is checked under its own delete rule and then forwarded whole, not
		// unpacked into fields.
		RestApiResultVo restApiResultVo = validationService.validation(reqVo ,ValidationEnum.PATROLRECORD_PATROLPOSTION_GEO_DEL);
		if(restApiResultVo != null){
			return restApiResultVo;
		}
        return this.patrolRecordRemote.deleteGeoDate(reqVo);
    }

    @Override
    public RestApiResultVo delAllPatrolPositionsByID(PatrolRecordReqVo reqVo) {
		RestApiResultVo restApiResultVo = validationService.validation(reqVo ,ValidationEnum.PATROLRECORD_PATROLPOSTION_DEL);
		if(restApiResultVo != null){
			return restApiResultVo;
		}
        // Only the SID reaches the remote delete. Other request fields are ignored once validation
        // passes.
        return this.patrolRecordRemote.delAllPatrolPositionsByID(reqVo.getSID());
    }

    @Override
    public RestApiResultVo addPatrolRoute(PatrolRouteVo reqVo) {
		RestApiResultVo restApiResultVo = validationService.validation(reqVo ,ValidationEnum.PATROLRECORD_ROUTE_ADD);
		if(restApiResultVo != null){
			return restApiResultVo;
		}
        return this.patrolRecordRemote.addPatrolRoute(reqVo);
    }

    @Override
    public RestApiResultVo updatePatrolRoute(PatrolRouteVo reqVo) {
		RestApiResultVo restApiResultVo = validationService.validation(reqVo ,ValidationEnum.PATROLRECORD_ROUTE_UPDATE);
		if(restApiResultVo != null){
			return restApiResultVo;
		}
        return this.patrolRecordRemote.updatePatrolRoute(reqVo);
    }

    @Override
    public RestApiResultVo getRoutePage(PatrolRouteVo reqVo) {
		// Both route page queries share the ROUTE_QUERY rule, so a change to that rule affects
		// this method and getRoutePositionsPage together.
		RestApiResultVo restApiResultVo = validationService.validation(reqVo ,ValidationEnum.PATROLRECORD_ROUTE_QUERY);
		if(restApiResultVo != null){
			return restApiResultVo;
		}
        return this.patrolRecordRemote.getRoutePage(reqVo.getPageNum(), reqVo.getPageSize());
    }

    @Override
    public RestApiResultVo getRoutePositionsPage(PatrolRouteVo reqVo) {
		RestApiResultVo restApiResultVo = validationService.validation(reqVo ,ValidationEnum.PATROLRECORD_ROUTE_QUERY);
		if(restApiResultVo != null){
			return restApiResultVo;
		}
        // The routeId narrows the paged positions to one route, and it is checked only by the
        // shared ROUTE_QUERY rule.
        return this.patrolRecordRemote.getRoutePositionsPage(reqVo.getPageNum(), reqVo.getPageSize(), reqVo.getRouteId());
    }

    @Override
    public RestApiResultVo delPatrolRoute(PatrolRouteVo reqVo) {
		RestApiResultVo restApiResultVo = validationService.validation(reqVo ,ValidationEnum.PATROLRECORD_ROUTE_DEL);
		if(restApiResultVo != null){
			return restApiResultVo;
		}
        // Route deletion sends the route id together with the acting user's id. The duplicate and
        // cycle-template removal calls below use the same pair.
        return this.patrolRecordRemote.delPatrolRoute(reqVo.getSId(), reqVo.getUserId());
    }

    @Override
    public RestApiResultVo duplicatePatrolRoute(PatrolRouteVo reqVo) {
		RestApiResultVo restApiResultVo = validationService.validation(reqVo ,ValidationEnum.PATROLRECORD_ROUTE_DUPLICATE);
		if(restApiResultVo != null){
			return restApiResultVo;
		}
        return this.patrolRecordRemote.duplicatePatrolRoute(reqVo.getSId(), reqVo.getUserId());
    }

    @Override
    public RestApiResultVo addCycleTemplates(PatrolRouteVo reqVo) {
		RestApiResultVo restApiResultVo = validationService.validation(reqVo ,ValidationEnum.PATROLRECORD_ROUTE_TIMEMODE_ADD);
		if(restApiResultVo != null){
			return restApiResultVo;
		}
        return this.patrolRecordRemote.addCycleTemplates(reqVo);
    }

    @Override
    public RestApiResultVo queryCycleTemplates() {
        // There is no input, so there is nothing to validate. The full template list comes
        // straight from the remote.
        return this.patrolRecordRemote.queryCycleTemplates();
    }

    @Override
    public RestApiResultVo removeCycleTemplate(PatrolRouteVo reqVo) {
		RestApiResultVo restApiResultVo = validationService.validation(reqVo ,ValidationEnum.PATROLRECORD_ROUTE_TIMEMODE_DEL);
		if(restApiResultVo != null){
			return restApiResultVo;
		}
        return this.patrolRecordRemote.removeCycleTemplate(reqVo.getSId(), reqVo.getUserId());
    }

    @Override
    public RestApiResultVo updateRecordSetting(PatrolRouteVo reqVo) {
		RestApiResultVo restApiResultVo = validationService.validation(reqVo ,ValidationEnum.PATROLRECORD_DATESETTING_SAVE);
		if(restApiResultVo != null){
			return restApiResultVo;
		}
        // The record setting is passed as three separate values: the active flag, a day count and
        // the auth down-send time.
        return this.patrolRecordRemote.updateRecordSetting(reqVo.getIsActive(), reqVo.getDays(), reqVo.getAuthDownSendTime());
    }

    @Override
    public RestApiResultVo queryPersonInfo(PatrolRecordReqVo reqVo) {
		// Person lookup reuses the schedule-list family of rules through its own QUERY_PERSON
		// variant before the whole request is forwarded.
		RestApiResultVo restApiResultVo = validationService.validation(reqVo ,ValidationEnum.PATROLRECORD_SCHEDULELIST_QUERY_PERSON);
		if(restApiResultVo != null){
			return restApiResultVo;
		}
        return this.patrolRecordRemote.queryPersonInfo(reqVo);
    }

	@Override
	public RestApiResultVo queryPersonCardInfo(PatrolRouteVo reqVo) {
		// The three person-card operations each have their own ValidationEnum rule, so each one
		// can be tightened separately.
		RestApiResultVo restApiResultVo = validationService.validation(reqVo ,ValidationEnum.QUERY_PERSON_CARD_INFO);
		if(restApiResultVo != null){
			return restApiResultVo;
		}
		return this.patrolRecordRemote.queryPersonCardInfo(reqVo);
	}

	@Override
	public RestApiResultVo savePersonCard(PatrolRouteVo reqVo) {
		// Saving a card forwards the whole PatrolRouteVo once SAVE_PERSON_CARD accepts it.
		RestApiResultVo restApiResultVo = validationService.validation(reqVo ,ValidationEnum.SAVE_PERSON_CARD);
		if (restApiResultVo != null) {
			return restApiResultVo;
		}
		return this.patrolRecordRemote.savePersonCard(reqVo);
	}

	@Override
	public RestApiResultVo deletePersonCard(PatrolRouteVo reqVo) {
		// Deletion also forwards the entire object rather than just an id. The remote decides
		// which fields identify the card.
		RestApiResultVo restApiResultVo = validationService.validation(reqVo ,ValidationEnum.DELETE_PERSON_CARD);
		if (restApiResultVo != null) {
			return restApiResultVo;
		}
		return this.patrolRecordRemote.deletePersonCard(reqVo);
	}

}
