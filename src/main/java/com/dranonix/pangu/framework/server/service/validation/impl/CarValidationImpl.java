/*
 * Checks car-related request objects before the service layer acts on them: validation switches on
 * a ValidationEnum to a private checker, and that checker casts the generic argument to the
 * value-object type it expects. Each checker returns null when the input passes, or a
 * RestApiResultVo error carrying a message key at the first rule that fails, so the order of
 * checks decides which error a caller sees. Several checkers also write into the object they were
 * given, for example setting unknown dictionary codes to 99 or normalising the page size. The add,
 * update and batch-bind checks query the injected car, organisation and person services, so their
 * outcome depends on those lookups.
 */
package com.dranonix.pangu.framework.server.service.validation.impl;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dranonix.easy7.car.vo.CarConditionVo;
import com.dranonix.easy7.personmanager.personapi.vo.PersonInfoQueryVo;
import com.dranonix.pangu.framework.sdk.api.vo.AccessManageQueryReqVo;
import com.dranonix.pangu.framework.sdk.api.vo.BatchBindVo;
import com.dranonix.pangu.framework.sdk.api.vo.BlackListVo;
import com.dranonix.pangu.framework.sdk.api.vo.BlackWhiteDto;
import com.dranonix.pangu.framework.sdk.api.vo.BrakeVo;
import com.dranonix.pangu.framework.sdk.api.vo.CarBrakeVo;
import com.dranonix.pangu.framework.sdk.api.vo.DelCar;
import com.dranonix.pangu.framework.sdk.api.vo.DelListVo;
import com.dranonix.pangu.framework.sdk.api.vo.DoorList;
import com.dranonix.pangu.framework.sdk.api.vo.GateAndCarVo;
import com.dranonix.pangu.framework.sdk.api.vo.OrgId;
import com.dranonix.pangu.framework.sdk.api.vo.RulesVo;
import com.dranonix.pangu.framework.sdk.api.vo.SaveListVo;
import com.dranonix.pangu.framework.sdk.api.vo.TaskManageVo;
import com.dranonix.pangu.framework.sdk.api.vo.TeamVo;
import com.dranonix.pangu.framework.sdk.api.vo.Time;
import com.dranonix.pangu.framework.sdk.api.vo.TimeSlotVo;
import com.dranonix.pangu.framework.sdk.api.vo.VehicleInformationVo;
import com.dranonix.pangu.framework.sdk.api.vo.VehiclePassRecordVo;
import com.dranonix.pangu.framework.server.common.ValidationEnum;
import com.dranonix.pangu.framework.server.service.car.impl.CarDictService8_3_1_0Impl;
import com.dranonix.pangu.framework.server.service.car.impl.CarService8_3_1_0Impl;
import com.dranonix.pangu.framework.server.service.org.impl.OrgManagerProjectServiceImpl8_3_1_0;
import com.dranonix.pangu.framework.server.service.person.PersonService;
import com.dranonix.pangu.framework.server.service.validation.AbstractValidation;
import com.dranonix.pangu.framework.server.service.validation.ValidationService;
import com.dranonix.pangu.framework.server.util.CheckEducation;
import com.dranonix.pangu.framework.server.util.CommonCheck;
import com.dranonix.pangu.framework.server.util.PageUtils;
import com.dranonix.pangu.framework.server.util.StringIsSpecialUtils;
import com.dranonix.pangu.framework.server.util.TimeToolsVo;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Service;

/**
 * 车辆 验证类
 */
@Service
public class CarValidationImpl extends AbstractValidation implements ValidationService {
    private static final Logger log = LoggerFactory.getLogger(CarValidationImpl.class);

    /**
     * Injected lazily, so Spring supplies a proxy that resolves the bean on first use. Only
     * validationAdd and validationUpdate call it, to confirm that an owner code matches at least
     * one person record.
     */
    @Autowired
    @Lazy
    private PersonService personService;

    /**
     * Dictionary lookups for car colour, plate colour and register type. Unknown car colours and
     * register types are rewritten to a default, while an unknown plate colour is rejected.
     * validationList is the exception: there, an unknown register type is an error.
     */
    @Autowired
    @Lazy
    private CarDictService8_3_1_0Impl carDictServiceImpl;

    /**
     * Used by validationBatchBind, validationAdd and validationUpdate to confirm that a vehicle
     * gate device exists and to read the organisations linked to it. Its results are cast to
     * JSONArray, so these checks depend on that content shape.
     */
    @Autowired
    @Lazy
    private CarService8_3_1_0Impl carService8_3_1_0Impl;

    /**
     * Used only by validationAdd and validationUpdate to look up each organisation id listed on a
     * vehicle.
     */
    @Autowired
    @Lazy
    private OrgManagerProjectServiceImpl8_3_1_0 orgManagerProjectServiceImpl;

    /**
     * Single entry point: the enum picks the checker, and the checker casts t unchecked to its own
     * VO type. Passing an object of another type for that operation raises ClassCastException
     * rather than returning an error result. A null v throws NullPointerException from the switch
     * itself.
     */
    @Override
    public <T> RestApiResultVo validation(T t, ValidationEnum v) {
        switch (v) {
            case ADD:
                return validationAdd(t);
            case UPDATE:
                return validationUpdate(t);
            case DELETE:
                return validationDelete(t);
            case INFO:
                return validationInfo(t);
            case LIST:
                return validationList(t);
            case SHOW_ALL_TIMES:
                return validationShowAllTimes(t);
            case SAVE_TIMES:
                return validationSaveTimes(t);
            case UPDATE_TIMES:
                return validationUpdateTimes(t);
            case SHOW_ALL_RULES:
                return validationShowAllRules(t);
            case SAVE_RULES:
                return validationSaveRules(t);
            case SHOW_ALL_LIST:
                return validationShowAllList(t);
            case SAVE_LIST:
                return validationSaveList(t);
            case DEL_LIST:
                return validationDelList(t);
            case SHOW_ALL_TEAM:
                return validationShowAllTeam(t);
            case SAVE_TEAM:
                return validationSaveTeam(t);
            case GET_VEHICLE_GATE:
                return validationGetVehicleGate(t);
            case UPDATE_VEHICLE_GATE:
                return validationUpdateVehicleGate(t);
            case GET_ALL_LICENSE_PLATE_IN_FOR:
                return validationGetAllLicensePlateInfor(t);
            case QUERY_BLACK_WHITE:
                return validationQueryBlackWhite(t);
            case ADD_CAR_BLACK_WHITE:
                return validationAddCarBlackWhite(t);
            case GET_VEHICLE_GATE_AND_CAR:
                return validationGetVehicleGateAndCar(t);
            case BATCH_BIND:
                return validationBatchBind(t);
            case CAR_ACCESSMESSAGE_QUERY:
                return validationCarAccessMessageQuery(t);
            case CAR_ACCESSMESSAGE_DELETE:
                return validationCarAccessMessageDel(t);
            case CAR_VEHICLEPASSRECORD_QUERY:
                return validationVehiclePassRecordQuery(t);
            case CAR_NONVEHICLEPASSRECORD_QUERY:
                return validationNonVehiclePassRecordQuery(t);
            case CAR_ILLEGALRECORD_QUERY:
                return validationIllgelRecordQuery(t);
            case CAR_VEHICLELIST_QUERY:
                return validationVehicleListQuery(t);
            case CAR_VEHICLETARGETLIBRARY_QUERY:
                return validationVehicleTargetLibraryQuery(t);
            case CAR_VEHICLETARGETLIBRARY_ADD:
                return validationVehicleTargetLibraryAdd(t);
            case CAR_VEHICLETARGETLIBRARY_EDIT:
                return validationVehicleTargetLibraryEdit(t);
            case CAR_TARGETLISTBYLIBRARYID_QUERY:
                return validationTargetListByLibraryIdQuery(t);
            case CAR_TARGETLISTBYLIBRARYID_EDIT:
                return validationTargetListByLibraryIdEdit(t);
            case CAR_TARGETLISTBYLIBRARYID_DELETE:
                return validationTargetListByLibraryIdDel(t);
            case CAR_TARGETLISTBYLIBRARYID_ADD:
                return validationTargetListByLibraryIdAdd(t);
            case CAR_VEHICLETARGETLIBRARY_DELETE:
                return validationVehicleLibraryDel(t);
            case CAR_CONTROLTASK_ADD:
                return validationCarControlTaskAdd(t);
            case CAR_CONTROLTASK_QUERY:
                return validationCarControlTaskQuery(t);
            case CAR_CONTROLTASK_EDIT:
                return validationCarControlTaskEdit(t);
            case CAR_CONTROLTASK_DOWN:
                return validationCarControlTaskDown(t);
            case CAR_CONTROLTASK_UP:
                return validationCarControlTaskUp(t);
            case CAR_DISPOSITIONRECORD_QUERY:
                return validationDisPositionRecordQuery(t);
            case CAR_CARILLEGALRECORD_QUERY:
                return validationCarIllegalRecordQuery(t);
        }
        // Reached for any ValidationEnum constant that has no case above, so this validator
        // rejects operations it does not handle instead of passing them silently.
        throw new UnsupportedOperationException("operation error");
    }

    /**
     * 布控告警查询
     */
    private <T> RestApiResultVo validationCarIllegalRecordQuery(T t) {
        VehiclePassRecordVo vo = (VehiclePassRecordVo) t;
        return validationPage(vo.getPageSize(), vo.getCurrentPage());
    }

    /**
     * 调度告警查询
     */
    private <T> RestApiResultVo validationDisPositionRecordQuery(T t) {
        VehiclePassRecordVo vo = (VehiclePassRecordVo) t;
        if (vo.getStartTime() == null || "".equals(vo.getStartTime().trim())) {
            return RestApiResultVo.error("API-CURRENCY-ERR-STARTTIME-NOT");
        }
        boolean isLegalDate = TimeToolsVo.isLegalDate(vo.getStartTime(), "yyyy-MM-dd HH:mm:ss");
        if (!isLegalDate) {
            return RestApiResultVo.error("API-CURRENCY-ERR-DATE-FORMAT");
        }
        if (vo.getEndTime() == null || "".equals(vo.getEndTime().trim())) {
            return RestApiResultVo.error("API-CURRENCY-ERR-ENDTIME-NOT");
        }
        isLegalDate = TimeToolsVo.isLegalDate(vo.getEndTime(), "yyyy-MM-dd HH:mm:ss");
        if (!isLegalDate) {
            return RestApiResultVo.error("API-CURRENCY-ERR-DATE-FORMAT");
        }
        // TimeToolsVo.compareStartEnd decides whether the pair is in order. Any false result maps
        // to TIME-COMPARE.
        boolean compareStartEnd = TimeToolsVo.compareStartEnd(vo.getStartTime(), "yyyy-MM-dd HH:mm:ss", vo.getEndTime(), "yyyy-MM-dd HH:mm:ss");
        if (compareStartEnd == false) {
            return RestApiResultVo.error("API-CURRENCY-ERR-TIME-COMPARE");
        }
        return null;
    }

    /**
     * 布控下发子任务
     */
    private <T> RestApiResultVo validationCarControlTaskUp(T t) {
        VehiclePassRecordVo vo = (VehiclePassRecordVo) t;
        if (vo.getSId() == null || "".equals(vo.getSId().trim())) {
            return RestApiResultVo.error("API-CURRENCY-ERR-CAR-SID-NOT");
        }
        return null;
    }

    /**
     * 布控下发子任务
     */
    private <T> RestApiResultVo validationCarControlTaskDown(T t) {
        VehiclePassRecordVo vo = (VehiclePassRecordVo) t;
        if (vo.getSId() == null || "".equals(vo.getSId().trim())) {
            return RestApiResultVo.error("API-CURRENCY-ERR-CAR-SID-NOT");
        }
        return null;
    }

    /**
     * 布控编辑
     */
    private <T> RestApiResultVo validationCarControlTaskEdit(T t) {
        VehiclePassRecordVo vo = (VehiclePassRecordVo) t;
        if (vo.getSId() == null || "".equals(vo.getSId().trim())) {
            return RestApiResultVo.error("API-CURRENCY-ERR-CAR-SID-NOT");
        }
        if (vo.getSlibraryId() == null || "".equals(vo.getSlibraryId().trim())) {
            return RestApiResultVo.error("API-CURRENCY-ERR-SLIBRARYID-NOT");
        }
        if (vo.getSName() == null || "".equals(vo.getSName().trim())) {
            return RestApiResultVo.error("API-CURRENCY-ERR-CAR-NAME-NOT");
        }
        SimpleDateFormat time_sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        if (vo.getDtStartTime() == null || "".equals(vo.getDtStartTime().trim())) {
            return RestApiResultVo.error("API-CURRENCY-ERR-STARTTIME-NOT");
        }
        boolean isLegalDate = TimeToolsVo.isLegalDate(vo.getDtStartTime(), "yyyy-MM-dd HH:mm:ss");
        if (!isLegalDate) {
            return RestApiResultVo.error("API-CURRENCY-ERR-DATE-FORMAT");
        }
        if (vo.getDtStopTime() == null || "".equals(vo.getDtStopTime().trim())) {
            return RestApiResultVo.error("API-CURRENCY-ERR-ENDTIME-NOT");
        }
        isLegalDate = TimeToolsVo.isLegalDate(vo.getDtStopTime(), "yyyy-MM-dd HH:mm:ss");
        if (!isLegalDate) {
            return RestApiResultVo.error("API-CURRENCY-ERR-DATE-FORMAT");
        }
        boolean compareStartEnd = TimeToolsVo.compareStartEnd(vo.getDtStartTime(), "yyyy-MM-dd HH:mm:ss", vo.getDtStopTime(), "yyyy-MM-dd HH:mm:ss");
        if (compareStartEnd == false) {
            return RestApiResultVo.error("API-CURRENCY-ERR-TIME-COMPARE");
        }
        return null;
    }

    /**
     * 布控查询
     */
    private <T> RestApiResultVo validationCarControlTaskQuery(T t) {
        VehiclePassRecordVo vo = (VehiclePassRecordVo) t;
        return validationPage(vo.getPageSize(), vo.getCurrentPage());
    }

    /**
     * 布控管理
     */
    private <T> RestApiResultVo validationCarControlTaskAdd(T t) {
        VehiclePassRecordVo vo = (VehiclePassRecordVo) t;
        if (vo.getSlibraryId() == null || "".equals(vo.getSlibraryId())) {
            return RestApiResultVo.error("API-CURRENCY-ERR-SLIBRARYID-NOT");
        }
        if (vo.getSName() == null || "".equals(vo.getSName().trim())) {
            return RestApiResultVo.error("API-CURRENCY-ERR-CAR-NAME-NOT");
        }
        if (vo.getDtStartTime() == null || "".equals(vo.getDtStartTime().trim())) {
            return RestApiResultVo.error("API-CURRENCY-ERR-STARTTIME-NOT");
        }
        boolean isLegalDate = TimeToolsVo.isLegalDate(vo.getDtStartTime(), "yyyy-MM-dd HH:mm:ss");
        if (!isLegalDate) {
            return RestApiResultVo.error("API-CURRENCY-ERR-DATE-FORMAT");
        }
        if (vo.getDtStopTime() == null || "".equals(vo.getDtStopTime().trim())) {
            return RestApiResultVo.error("API-CURRENCY-ERR-ENDTIME-NOT");
        }
        isLegalDate = TimeToolsVo.isLegalDate(vo.getDtStopTime(), "yyyy-MM-dd HH:mm:ss");
        if (!isLegalDate) {
            return RestApiResultVo.error("API-CURRENCY-ERR-DATE-FORMAT");
        }
        boolean compareStartEnd = TimeToolsVo.compareStartEnd(vo.getDtStartTime(), "yyyy-MM-dd HH:mm:ss", vo.getDtStopTime(), "yyyy-MM-dd HH:mm:ss");
        if (compareStartEnd == false) {
            return RestApiResultVo.error("API-CURRENCY-ERR-TIME-COMPARE");
        }
        return null;
    }

    /**
     * 车辆布控库删除
     */
    private <T> RestApiResultVo validationVehicleLibraryDel(T t) {
        VehiclePassRecordVo vo = (VehiclePassRecordVo) t;
        if (vo.getLibrarysIds() == null || vo.getLibrarysIds().size() <= 0) {
            return RestApiResultVo.error("API-CURRENCY-ERR-SLIBRARYID-NOT");
        }
        return null;
    }

    /**
     * 布控车辆删除
     */
    private <T> RestApiResultVo validationTargetListByLibraryIdDel(T t) {
        VehiclePassRecordVo vo = (VehiclePassRecordVo) t;
        if (vo.getTargetsIds() == null || vo.getTargetsIds().size() <= 0) {
            return RestApiResultVo.error("API-CURRENCY-ERR-TARGETSID-NOT");
        }
        return null;
    }

    /**
     * 新增车辆
     */
    private <T> RestApiResultVo validationTargetListByLibraryIdAdd(T t) {
        VehiclePassRecordVo vo = (VehiclePassRecordVo) t;
        if (vo.getSlibraryId() == null || "".equals(vo.getSlibraryId().trim())) {
            return RestApiResultVo.error("API-CURRENCY-ERR-SLIBRARYID-NOT");
        }
        return null;
    }

    /**
     * 车辆布控编辑
     */
    private <T> RestApiResultVo validationTargetListByLibraryIdEdit(T t) {
        VehiclePassRecordVo vo = (VehiclePassRecordVo) t;
        if (vo.getSlibraryId() == null || "".equals(vo.getSlibraryId().trim())) {
            return RestApiResultVo.error("API-CURRENCY-ERR-SLIBRARYID-NOT");
        }
        if (vo.getSId() == null || "".equals(vo.getSId().trim())) {
            return RestApiResultVo.error("API-CURRENCY-ERR-DEVICESID-NOT");
        }
        return null;
    }

    /**
     * 车辆布控库租查询
     */
    private <T> RestApiResultVo validationTargetListByLibraryIdQuery(T t) {
        VehiclePassRecordVo vo = (VehiclePassRecordVo) t;
        if (vo.getSlibraryId() == null || "".equals(vo.getSlibraryId().trim())) {
            return RestApiResultVo.error("API-CURRENCY-ERR-SLIBRARYID-NOT");
        }
        return validationPage(vo.getPageSize(), vo.getCurrentPage());
    }

    /**
     * 车辆布控库编辑
     */
    private <T> RestApiResultVo validationVehicleTargetLibraryEdit(T t) {
        VehiclePassRecordVo vo = (VehiclePassRecordVo) t;
        if (vo.getSName() == null || "".equals(vo.getSName().trim())) {
            return RestApiResultVo.error("API-CURRENCY-ERR-DEVICENAME-NOT");
        }
        if (vo.getSId() == null || "".equals(vo.getSId().trim())) {
            return RestApiResultVo.error("API-CURRENCY-ERR-DEVICESID-NOT");
        }
        return null;
    }

    /**
     * 车辆布控库新增
     */
    private <T> RestApiResultVo validationVehicleTargetLibraryAdd(T t) {
        VehiclePassRecordVo vo = (VehiclePassRecordVo) t;
        if (vo.getSName() == null || "".equals(vo.getSName().trim())) {
            return RestApiResultVo.error("API-CURRENCY-ERR-DEVICENAME-NOT");
        }
        return null;
    }

    /**
     * 车辆布控查询
     */
    private <T> RestApiResultVo validationVehicleTargetLibraryQuery(T t) {
        VehiclePassRecordVo vo = (VehiclePassRecordVo) t;
        return validationPage(vo.getPageSize(), vo.getCurrentPage());
    }

    /**
     * 查询车辆信息
     */
    private <T> RestApiResultVo validationVehicleListQuery(T t) {
        VehiclePassRecordVo vo = (VehiclePassRecordVo) t;
        boolean isLegalDate = true;
        if (vo.getStartTime() != null && !"".equals(vo.getStartTime().trim())) {
            isLegalDate = TimeToolsVo.isLegalDate(vo.getStartTime(), "yyyy-MM-dd HH:mm:ss");
            if (!isLegalDate) {
                return RestApiResultVo.error("API-CURRENCY-ERR-DATE-FORMAT");
            }
        }
        if (vo.getEndTime() != null && !"".equals(vo.getEndTime().trim())) {
            isLegalDate = TimeToolsVo.isLegalDate(vo.getEndTime(), "yyyy-MM-dd HH:mm:ss");
            if (!isLegalDate) {
                return RestApiResultVo.error("API-CURRENCY-ERR-DATE-FORMAT");
            }
        }
        if (vo.getStartTime() != null && !"".equals(vo.getStartTime().trim()) && vo.getEndTime() != null && !"".equals(vo.getEndTime().trim())) {
            boolean compareStartEnd = TimeToolsVo.compareStartEnd(vo.getStartTime(), "yyyy-MM-dd HH:mm:ss", vo.getEndTime(), "yyyy-MM-dd HH:mm:ss");
            if (compareStartEnd == false) {
                return RestApiResultVo.error("API-CURRENCY-ERR-TIME-COMPARE");
            }
        }
        return null;
    }

    /**
     * 车辆违章记录查询
     */
    private <T> RestApiResultVo validationIllgelRecordQuery(T t) {
        VehiclePassRecordVo vo = (VehiclePassRecordVo) t;
        if (vo.getStartTime() == null || "".equals(vo.getStartTime().trim())) {
            return RestApiResultVo.error("API-CURRENCY-ERR-STARTTIME-NOT");
        }
        boolean isLegalDate = TimeToolsVo.isLegalDate(vo.getStartTime(), "yyyy-MM-dd HH:mm:ss");
        if (!isLegalDate) {
            return RestApiResultVo.error("API-CURRENCY-ERR-DATE-FORMAT");
        }
        if (vo.getEndTime() == null || "".equals(vo.getEndTime().trim())) {
            return RestApiResultVo.error("API-CURRENCY-ERR-ENDTIME-NOT");
        }
        isLegalDate = TimeToolsVo.isLegalDate(vo.getEndTime(), "yyyy-MM-dd HH:mm:ss");
        if (!isLegalDate) {
            return RestApiResultVo.error("API-CURRENCY-ERR-DATE-FORMAT");
        }
        boolean compareStartEnd = TimeToolsVo.compareStartEnd(vo.getStartTime(), "yyyy-MM-dd HH:mm:ss", vo.getEndTime(), "yyyy-MM-dd HH:mm:ss");
        if (compareStartEnd == false) {
            return RestApiResultVo.error("API-CURRENCY-ERR-TIME-COMPARE");
        }
        return null;
    }

    /**
     * 非机动车过车记录查询
     */
    private <T> RestApiResultVo validationNonVehiclePassRecordQuery(T t) {
        VehiclePassRecordVo vo = (VehiclePassRecordVo) t;
        if (vo.isNeedPage()) {
            // The null tests come first in each pair, so the comparison with 0 never unboxes a
            // null Integer.
            if (vo.getCurrentPage() == null || vo.getCurrentPage() == 0 || vo.getPageSize() == null || vo.getPageSize() == 0) {
                return RestApiResultVo.error("API-CURRENCY-ERR-PAGE-NULL");
            }
            if (vo.getCurrentPage() < 0) {
                return RestApiResultVo.error("API-CURRENCY-ERR-PAGE-ERROR");
            }
            if (vo.getPageSize() < 0) {
                return RestApiResultVo.error("API-CURRENCY-ERR-PAGE-NOT");
            }
        }
        if (vo.getStartTime() == null || "".equals(vo.getStartTime().trim())) {
            return RestApiResultVo.error("API-CURRENCY-ERR-STARTTIME-NOT");
        }
        boolean isLegalDate = TimeToolsVo.isLegalDate(vo.getStartTime(), "yyyy-MM-dd HH:mm:ss");
        if (!isLegalDate) {
            return RestApiResultVo.error("API-CURRENCY-ERR-DATE-FORMAT");
        }
        if (vo.getEndTime() == null || "".equals(vo.getEndTime().trim())) {
            return RestApiResultVo.error("API-CURRENCY-ERR-ENDTIME-NOT");
        }
        isLegalDate = TimeToolsVo.isLegalDate(vo.getEndTime(), "yyyy-MM-dd HH:mm:ss");
        if (!isLegalDate) {
            return RestApiResultVo.error("API-CURRENCY-ERR-DATE-FORMAT");
        }
        boolean compareStartEnd = TimeToolsVo.compareStartEnd(vo.getStartTime(), "yyyy-MM-dd HH:mm:ss", vo.getEndTime(), "yyyy-MM-dd HH:mm:ss");
        if (compareStartEnd == false) {
            return RestApiResultVo.error("API-CURRENCY-ERR-TIME-COMPARE");
        }
        return null;
    }


    /**
     * 车辆过车记录查询
     */
    private <T> RestApiResultVo validationVehiclePassRecordQuery(T t) {
        VehiclePassRecordVo vo = (VehiclePassRecordVo) t;
        if (vo.isNeedPage()) {
            if (vo.getCurrentPage() == null || vo.getCurrentPage() == 0 || vo.getPageSize() == null || vo.getPageSize() == 0) {
                return RestApiResultVo.error("API-CURRENCY-ERR-PAGE-NULL");
            }
            if (vo.getCurrentPage() < 0) {
                return RestApiResultVo.error("API-CURRENCY-ERR-PAGE-ERROR");
            }
            if (vo.getPageSize() < 0) {
                return RestApiResultVo.error("API-CURRENCY-ERR-PAGE-NOT");
            }
        }
        if (vo.getStartTime() == null || "".equals(vo.getStartTime().trim())) {
            return RestApiResultVo.error("API-CURRENCY-ERR-STARTTIME-NOT");
        }
        boolean isLegalDate = TimeToolsVo.isLegalDate(vo.getStartTime(), "yyyy-MM-dd HH:mm:ss");
        if (!isLegalDate) {
            return RestApiResultVo.error("API-CURRENCY-ERR-DATE-FORMAT");
        }
        if (vo.getEndTime() == null || "".equals(vo.getEndTime().trim())) {
            return RestApiResultVo.error("API-CURRENCY-ERR-ENDTIME-NOT");
        }
        isLegalDate = TimeToolsVo.isLegalDate(vo.getEndTime(), "yyyy-MM-dd HH:mm:ss");
        if (!isLegalDate) {
            return RestApiResultVo.error("API-CURRENCY-ERR-DATE-FORMAT");
        }
        boolean compareStartEnd = TimeToolsVo.compareStartEnd(vo.getStartTime(), "yyyy-MM-dd HH:mm:ss", vo.getEndTime(), "yyyy-MM-dd HH:mm:ss");
        if (compareStartEnd == false) {
            return RestApiResultVo.error("API-CURRENCY-ERR-TIME-COMPARE");
        }
        return null;
    }

    /**
     * 删除进出车辆的记录（任务管理-布撤控）
     */
    private <T> RestApiResultVo validationCarAccessMessageDel(T t) {
        return null;
    }

    /**
     * 实时布控告警消息查询（任务管理-布撤控）
     */
    private <T> RestApiResultVo validationCarAccessMessageQuery(T t) {
        AccessManageQueryReqVo vo = (AccessManageQueryReqVo) t;
        if (vo.getDtStartTime() == null || "".equals(vo.getDtStartTime().trim())) {
            return RestApiResultVo.error("API-CURRENCY-ERR-STARTTIME-NOT");
        }
        boolean isLegalDate = TimeToolsVo.isLegalDate(vo.getDtStartTime(), "yyyy-MM-dd HH:mm:ss");
        if (!isLegalDate) {
            return RestApiResultVo.error("API-CURRENCY-ERR-DATE-FORMAT");
        }
        if (vo.getDtEndTime() == null || "".equals(vo.getDtEndTime().trim())) {
            return RestApiResultVo.error("API-CURRENCY-ERR-ENDTIME-NOT");
        }
        isLegalDate = TimeToolsVo.isLegalDate(vo.getDtEndTime(), "yyyy-MM-dd HH:mm:ss");
        if (!isLegalDate) {
            return RestApiResultVo.error("API-CURRENCY-ERR-DATE-FORMAT");
        }
        boolean compareStartEnd = TimeToolsVo.compareStartEnd(vo.getDtStartTime(), "yyyy-MM-dd HH:mm:ss", vo.getDtEndTime(), "yyyy-MM-dd HH:mm:ss");
        if (compareStartEnd == false) {
            return RestApiResultVo.error("API-CURRENCY-ERR-TIME-COMPARE");
        }
        // StringUtils.isNotEmpty treats a whitespace-only string as present, so such a value is
        // passed to the phone-number check rather than skipped.
        if (StringUtils.isNotEmpty(vo.getSCarPhoneNum())) {
            boolean isCarPhoneNum = StringIsSpecialUtils.isValidPhoneNumber(vo.getSCarPhoneNum());
            if (!isCarPhoneNum) {
                return RestApiResultVo.error("API-CURRENCY-ERR-FORMAT-PHONE");
            }
        }
        if (StringUtils.isNotEmpty(vo.getSPersonPhoneNum())) {
            boolean isPersonPhoneNum = StringIsSpecialUtils.isValidPhoneNumber(vo.getSPersonPhoneNum());
            if (!isPersonPhoneNum) {
                return RestApiResultVo.error("API-CURRENCY-ERR-FORMAT-PHONE");
            }
        }
        return validationPage(vo.getPageSize(), vo.getCurrentPage());
    }

    /**
     * 开始时间 , 结束时间校验
     *
     * @return RestApiResultVo
     */
    private RestApiResultVo validationTime(String startTime, String endTime) {
        try {
            if (startTime == null || "".equals(startTime.trim())) {
                return RestApiResultVo.error("API-CURRENCY-ERR-STARTTIME-NOT");
            }
            if (endTime == null || "".equals(endTime.trim())) {
                return RestApiResultVo.error("API-CURRENCY-ERR-ENDTIME-NOT");
            }

            // replaceAll takes a regular expression, so every "T" is replaced. The dot in ".000Z"
            // matches any single character followed by 000Z.
            startTime = startTime.replaceAll("T", " ").replaceAll(".000Z", "");
            endTime = endTime.replaceAll("T", " ").replaceAll(".000Z", "");

            SimpleDateFormat time_sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date start_date = time_sdf.parse(startTime);
            Date end_date = time_sdf.parse(endTime);
            if (start_date.getTime() < end_date.getTime()) {
                return null;
            } else {
                return RestApiResultVo.error("API-CURRENCY-ERR-TIME-COMPARE");
            }
        } catch (Exception e) {
            log.info(e.toString(), e);
        }
        return null;
    }

    /**
     * 分页验证
     *
     * @return RestApiResultVo
     */
    private RestApiResultVo validationPage(Integer pageSize, Integer currentPage) {
        if (pageSize == null || currentPage == null) {
            return RestApiResultVo.error("API-CURRENCY-ERR-PAGE-NULL");
        }
        boolean page = CheckEducation.pageSize(pageSize);
        if (!page) {
            return RestApiResultVo.error("API-CURRENCY-ERR-PAGE-NOT");
        }
        return null;
    }

    /**
     * 批量绑定
     */
    private <T> RestApiResultVo validationBatchBind(T t) {
        BatchBindVo batchBindVo = (BatchBindVo) t;
        RestApiResultVo restApiResultVo = carService8_3_1_0Impl.queryDeviceById(batchBindVo.getSVehicleGateId());
        JSONArray content = (JSONArray) restApiResultVo.getContent();
        if (content.size() == 0) {
            return RestApiResultVo.error("API-CURRENCY-ERR-CARDOOR-NOT");
        }
        return null;
    }

    /**
     * 关联车辆设备与车辆
     */
    private <T> RestApiResultVo validationGetVehicleGateAndCar(T t) {
        GateAndCarVo gateAndCarVo = (GateAndCarVo) t;
        boolean page = CheckEducation.pageSize(gateAndCarVo.getPageSize());
        if (!page) {
            return RestApiResultVo.error("API-CURRENCY-ERR-PAGE-NOT");
        }
        return null;
    }

    /**
     * 新增布控
     */
    private <T> RestApiResultVo validationAddCarBlackWhite(T t) {
        BlackWhiteDto blackWhiteDto = (BlackWhiteDto) t;
        if (blackWhiteDto.getICarType() == null) {
            return RestApiResultVo.error("API-CURRENCY-ERR-ALL-NOT");
        } else {
            if (blackWhiteDto.getICarType() != 1 && blackWhiteDto.getICarType() != 2) {
                return RestApiResultVo.error("API-CURRENCY-ERR-CARTYPE-NOT");
            }
        }
        if (StringUtils.isBlank(blackWhiteDto.getSPlateNo())) {
            return RestApiResultVo.error("API-CURRENCY-ERR-ALL-NOT");
        }
        if (blackWhiteDto.getIType() == null) {
            return RestApiResultVo.error("API-CURRENCY-ERR-ALL-NOT");
        } else {
            if (blackWhiteDto.getIType() != 1 && blackWhiteDto.getIType() != 0) {
                return RestApiResultVo.error("API-CURRENCY-ERR-CARTYPE-NOT");
            }
        }
        // A missing register type and one that the dictionary does not know both end up as 99, so
        // neither produces an error.
        if (blackWhiteDto.getIRegisterType() == null) {
            blackWhiteDto.setIRegisterType(99);
        }
        boolean exitCarColor = carDictServiceImpl.isExitCarRegisterType(String.valueOf(blackWhiteDto.getIRegisterType()));
        if (!exitCarColor) {
            blackWhiteDto.setIRegisterType(99);
        }
        // This presence check runs before the carType 2 rewrite below. A carType 2 request that
        // arrives with iType 0 must still send both times, even though it is switched to 1 and
        // skips the format and order checks.
        if (0 == blackWhiteDto.getIType()) {
            if (StringUtils.isBlank(blackWhiteDto.getDtStartTime()) || StringUtils.isBlank(blackWhiteDto.getDtEndTime())) {
                return RestApiResultVo.error("API-CURRENCY-ERR-ALL-NOT");
            }
        }
        if (blackWhiteDto.getICarType() == 2) {
            blackWhiteDto.setIType(1);
        }
        // API-TIME-ERROR is returned only when CommonCheck.timeCheckHMD returns true for both
        // values. If only one of them returns true, the code moves on to the ordering check.
        if(0==blackWhiteDto.getIType()) {
            boolean endTimeInvalid = CommonCheck.timeCheckHMD(blackWhiteDto.getDtEndTime());
            boolean startTimeInvalid = CommonCheck.timeCheckHMD(blackWhiteDto.getDtStartTime());
            if(endTimeInvalid&&startTimeInvalid){
                return RestApiResultVo.error("API-TIME-ERROR");
            }
            // Ordering is a plain String.compareTo. A start that sorts after the end gives
            // VIDEOTEMPLATE-TIME-ERROR, and equal strings pass.
            int i = blackWhiteDto.getDtStartTime().compareTo(blackWhiteDto.getDtEndTime());
            if (i > 0) {
                return RestApiResultVo.error("API-VIDEOTEMPLATE-TIME-ERROR");
            }
        }
        return null;
    }

    /**
     * 查询布控
     */
    private <T> RestApiResultVo validationQueryBlackWhite(T t) {
        BlackWhiteDto blackWhiteDto = (BlackWhiteDto) t;
        boolean page = CheckEducation.pageSize(blackWhiteDto.getPageSize());
        if (!page) {
            return RestApiResultVo.error("API-CURRENCY-ERR-PAGE-NOT");
        }
        if (blackWhiteDto.getICarType() == null) {
            return RestApiResultVo.error("API-CURRENCY-ERR-ALL-NOT");
        } else {
            if (blackWhiteDto.getICarType() != 1 && blackWhiteDto.getICarType() != 2) {
                return RestApiResultVo.error("API-CURRENCY-ERR-CARTYPE-NOT");
            }
        }
        return null;
    }

    /**
     * 查询过车信息
     */
    private <T> RestApiResultVo validationGetAllLicensePlateInfor(T t) {
        TaskManageVo taskManageVo = (TaskManageVo) t;
        boolean page = CheckEducation.pageSize(taskManageVo.getPageSize());
        if (!page) {
            return RestApiResultVo.error("API-CURRENCY-ERR-PAGE-NOT");
        }
        // The start and end are compared as strings when both are present. Equal values pass, and
        // a start that sorts later gives DTAE-NOT.
        int i = StringUtils.isBlank(taskManageVo.getDtStartTime()) || StringUtils.isBlank(taskManageVo.getDtEndTime()) ? 0 : taskManageVo.getDtStartTime().compareTo(taskManageVo.getDtEndTime());
        // Reached with i > 0 only when both bounds were non-blank and the start string sorts after
        // the end string.
        if (i > 0) {
            return RestApiResultVo.error("API-CURRENCY-ERR-DTAE-NOT");
        }
        return null;
    }

    /**
     * 更改车辆设备
     */
    private <T> RestApiResultVo validationUpdateVehicleGate(T t) {
        List<CarBrakeVo> carBrakeVo = (List<CarBrakeVo>) t;
        for (CarBrakeVo brakeVo : carBrakeVo) {
            if (StringUtils.isBlank(brakeVo.getSId())) {
                return RestApiResultVo.error("API-CURRENCY-ERR-ALL-NOT");
            }
            List<BrakeVo> brakeVos = brakeVo.getSAccessAuthSet();
            for (BrakeVo brake : brakeVos) {
                // The null checks come before the range checks, because comparing a null Integer
                // with 4 would unbox it and throw. For example, enteringCar 5 passes these null
                // checks and then gets BREAK-NOT.
                if (null == brake.getEnteringCar()) {
                    return RestApiResultVo.paramError();
                }
                if (null == brake.getTemporaryCar()) {
                    return RestApiResultVo.paramError();
                }
                if (brake.getEnteringCar() > 4 || brake.getEnteringCar() < 1) {
                    return RestApiResultVo.error("API-CURRENCY-ERR-BREAK-NOT");
                }
                if (brake.getTemporaryCar() > 4 || brake.getTemporaryCar() < 1) {
                    return RestApiResultVo.error("API-CURRENCY-ERR-BREAK-NOT");
                }
            }

        }
        return null;
    }

    /**
     * 查询车辆设备表
     */
    private <T> RestApiResultVo validationGetVehicleGate(T t) {
        CarBrakeVo carBrakeVo = (CarBrakeVo) t;
        if (carBrakeVo.isNeedPage()) {
            if (null == carBrakeVo.getPageSize() || null == carBrakeVo.getCurrentPage()) {
                return RestApiResultVo.error("API-COMMON-PAGE-INFO-NULL");
            }
            if (carBrakeVo.getPageSize() < 1 || carBrakeVo.getCurrentPage() < 1) {
                return RestApiResultVo.error("API-COMMON-PAGE-RANGE-ERROR");
            }
        }
        return null;
    }

    /**
     * 新增团队
     */
    private <T> RestApiResultVo validationSaveTeam(T t) {
        TeamVo teamVo = (TeamVo) t;
        if (teamVo.getType() == null) {
            return RestApiResultVo.error("API-CURRENCY-ERR-ALL-NOT");
        } else {
            if (teamVo.getType() != 1 && teamVo.getType() != 2) {
                return RestApiResultVo.error("API-CURRENCY-ERR-CARTYPE-NOT");
            }
        }

        if (StringUtils.isBlank(teamVo.getName())) {
            return RestApiResultVo.error("API-CURRENCY-ERR-ALL-NOT");
        }
        if (StringIsSpecialUtils.isSpecialChar(teamVo.getName())) {
            return RestApiResultVo.error("API-CURRENCY-ERR-NAMET-NOT");
        }
        return null;
    }

    /**
     * 获取所有的名字和ID
     */
    private <T> RestApiResultVo validationShowAllTeam(T t) {
        TeamVo teamVo = (TeamVo) t;
        if (teamVo.getType() == null) {
            return RestApiResultVo.error("API-CURRENCY-ERR-ALL-NOT");
        }
        if (teamVo.getType() != 1 && teamVo.getType() != 2) {
            return RestApiResultVo.error("API-CURRENCY-ERR-CARTYPE-NOT");
        }
        return null;
    }

    /**
     * 名单删除
     */
    private <T> RestApiResultVo validationDelList(T t) {
        DelListVo delListVo = (DelListVo) t;
        if (StringUtils.isBlank(delListVo.getGroupId())) {
            return RestApiResultVo.error("API-CURRENCY-ERR-ALL-NOT");
        }
        if (delListVo.getPlateNos().size() == 0) {
            return RestApiResultVo.error("API-CURRENCY-ERR-ALL-NOT");
        }
        delListVo.getPlateNos();
        return null;
    }

    /**
     * 新增黑名单
     */
    private <T> RestApiResultVo validationSaveList(T t) {
        SaveListVo saveListVo = (SaveListVo) t;
        if (StringUtils.isBlank(saveListVo.getPlateNo())) {
            return RestApiResultVo.error("API-CURRENCY-ERR-ALL-NOT");
        }
        // The time pair is optional: when either is blank, the order check is skipped. Otherwise
        // the start must not sort after the end, compared as plain strings.
        if (StringUtils.isBlank(saveListVo.getStartTime()) || StringUtils.isBlank(saveListVo.getEndTime())) {
        } else {
            int i = saveListVo.getStartTime().compareTo(saveListVo.getEndTime());
            if (i > 0) {
                return RestApiResultVo.error("API-CURRENCY-ERR-TIME-NOT");
            }
        }
        if (saveListVo.getType() != 0 && saveListVo.getType() != 1) {
            return RestApiResultVo.error("API-CURRENCY-ERR-CARTYPE-NOT");
        }
        return null;
    }

    /**
     * 获取黑名单表中的所有数据
     */
    private <T> RestApiResultVo validationShowAllList(T t) {
        BlackListVo blackListVo = (BlackListVo) t;
        boolean page = CheckEducation.pageSize(blackListVo.getPageSize());
        if (!page) {
            return RestApiResultVo.error("API-CURRENCY-ERR-PAGE-NOT");
        }
        return null;
    }

    /**
     * 新增车辆规则
     */
    private <T> RestApiResultVo validationSaveRules(T t) {
        RulesVo rulesVo = (RulesVo) t;
        if (null == rulesVo.getSCaption() || ("").equals(rulesVo.getSCaption())) {
            return RestApiResultVo.error("API-PASS-RULE-NAME-NULL");
        }
        if (CollectionUtils.isEmpty(rulesVo.getSTimeQuantumIds())) {
            return RestApiResultVo.error("API-TIME-AREA-IS-NULL");
        }

        if (rulesVo.getIType() != 0 && rulesVo.getIType() != 1 && rulesVo.getIType() != 2) {
            return RestApiResultVo.error("API-CURRENCY-ERR-TYPEDAY-NOT");
        }
        return null;
    }

    /**
     * 查询车辆全部规则
     */
    private <T> RestApiResultVo validationShowAllRules(T t) {
        RulesVo rulesVo = (RulesVo) t;
        if (rulesVo.isPage()) {
            if (null == rulesVo.getPageSize() || rulesVo.getPageSize() < 1) {
                return RestApiResultVo.error("API-CURRENCY-ERR-PAGE-NOT");
            }
            if (null == rulesVo.getCurrentPage() || rulesVo.getCurrentPage() < 1) {
                return RestApiResultVo.error("API-CURRENCY-ERR-PAGE-NOT");
            }
        }
        return null;
    }

    /**
     * 新增时间段
     */
    private <T> RestApiResultVo validationSaveTimes(T t) {
        TimeSlotVo timeSlotVo = (TimeSlotVo) t;
        List<Time> times = timeSlotVo.getSTimeQuantum();
        if (null == times || times.isEmpty()) {
            return RestApiResultVo.error("API-CURRENCY-ERR-TIME-NOT");
        }
        // String.matches must match the whole value, so the hour must be 0 to 23, with an optional
        // leading zero, and the minutes exactly two digits from 00 to 59. For example, "7:05"
        // matches, while "24:00" and "9:5" do not.
        String reg = "([01]?[0-9]|2[0-3]):[0-5][0-9]";
        for (Time time : times) {
            if (null == time.getStartTime() || null == time.getEndTime()) {
                return RestApiResultVo.error("API-CURRENCY-ERR-TIME-NOT");
            }
            if (!time.getStartTime().matches(reg) || !time.getEndTime().matches(reg)) {
                return RestApiResultVo.error("API-CURRENCY-ERR-TIME-NOT");
            }
            // Times are compared by their minutes of the day, so "9:00" sorts before "10:00".
            int i = Integer.compare(toMinutes(time.getStartTime()), toMinutes(time.getEndTime()));
            // For example, "10:00" to "09:30" compares 600 with 570, so i is 1 and TIME-NOT is
            // returned.
            if (i > 0) {
                return RestApiResultVo.error("API-CURRENCY-ERR-TIME-NOT");
            }
            if (i == 0) {
                return RestApiResultVo.error("API-CURRENCY-ERR-TIME-COMPARE");
            }
            if (Integer.parseInt(time.getStartTime().split(":")[0]) > 24) {
                return RestApiResultVo.error("API-CURRENCY-ERR-TIME-NOT");
            }
            if (Integer.parseInt(time.getStartTime().split(":")[0]) == 24) {
                if (!("00").equals(time.getStartTime().substring(time.getStartTime().length() - 1))) {
                    return RestApiResultVo.error("API-CURRENCY-ERR-TIME-NOT");
                }
            }
            if (Integer.parseInt(time.getEndTime().split(":")[0]) > 24) {
                return RestApiResultVo.error("API-CURRENCY-ERR-TIME-NOT");
            }
            if (Integer.parseInt(time.getEndTime().split(":")[0]) == 24) {
                if (!("00").equals(time.getEndTime().substring(time.getEndTime().length() - 2))) {
                    return RestApiResultVo.error("API-CURRENCY-ERR-TIME-NOT");
                }
            }
        }
        return null;
    }

    /**
     * 修改时间段
     */
    private <T> RestApiResultVo validationUpdateTimes(T t) {
        TimeSlotVo timeSlotVo = (TimeSlotVo) t;
        List<Time> times = timeSlotVo.getSTimeQuantum();
        if (null == times || times.isEmpty()) {
            return RestApiResultVo.error("API-CURRENCY-ERR-TIME-NOT");
        }
        if (null == timeSlotVo.getSId() || ("").equals(timeSlotVo.getSId())) {
            return RestApiResultVo.error("API-TIME-AREA-ID-IS-NULL");
        }
        String reg = "([01]?[0-9]|2[0-3]):[0-5][0-9]";
        for (Time time : times) {
            if (null == time.getStartTime() || null == time.getEndTime()) {
                return RestApiResultVo.error("API-CURRENCY-ERR-TIME-NOT");
            }
            if (!time.getStartTime().matches(reg) || !time.getEndTime().matches(reg)) {
                return RestApiResultVo.error("API-CURRENCY-ERR-TIME-NOT");
            }
            // Same ordering as when saving: "9:00" sorts before "10:00", and equal times fall
            // through to the TIME-COMPARE check below.
            int i = Integer.compare(toMinutes(time.getStartTime()), toMinutes(time.getEndTime()));
            if (i > 0) {
                return RestApiResultVo.error("API-CURRENCY-ERR-TIME-NOT");
            }
            if (i == 0) {
                return RestApiResultVo.error("API-CURRENCY-ERR-TIME-COMPARE");
            }
            if (Integer.parseInt(time.getStartTime().split(":")[0]) > 24) {
                return RestApiResultVo.error("API-CURRENCY-ERR-TIME-NOT");
            }
            if (Integer.parseInt(time.getStartTime().split(":")[0]) == 24) {
                if (!("00").equals(time.getStartTime().substring(time.getStartTime().length() - 1))) {
                    return RestApiResultVo.error("API-CURRENCY-ERR-TIME-NOT");
                }
            }
            if (Integer.parseInt(time.getEndTime().split(":")[0]) > 24) {
                return RestApiResultVo.error("API-CURRENCY-ERR-TIME-NOT");
            }
            if (Integer.parseInt(time.getEndTime().split(":")[0]) == 24) {
                if (!("00").equals(time.getEndTime().substring(time.getEndTime().length() - 2))) {
                    return RestApiResultVo.error("API-CURRENCY-ERR-TIME-NOT");
                }
            }
        }
        return null;
    }

    /**
     * Rules, in order: community code, page fields, then optional time pairs and register type.
     * pageNum or pageSize equal to 0 gives PAGE-NULL before any sign check, so 0 and -1 give
     * different keys. On success, pageSize is overwritten with PageUtils.pageSizeUtils, so the
     * caller's object is modified.
     */
    @Override
    protected <T> RestApiResultVo validationList(T t) {
        CarConditionVo carConditionVo = (CarConditionVo) t;
        if (StringUtils.isEmpty(carConditionVo.getCommunityCode())) {
            return RestApiResultVo.error("API-CURRENCY-ERR-COMMUNITY-CODE-NULL");
        }
        if (carConditionVo.getPageNum() == 0 || carConditionVo.getPageSize() == 0) {
            return RestApiResultVo.error("API-CURRENCY-ERR-PAGE-NULL");
        }
        if (carConditionVo.getPageSize() < 0) {
            return RestApiResultVo.error("API-CURRENCY-ERR-PAGE-NOT");
        }
        if (carConditionVo.getPageNum() < 0) {
            return RestApiResultVo.error("API-CURRENCY-ERR-PAGE-ERROR");
        }
        // Each time pair is parsed only when both of its values are non-empty according to
        // Spring's StringUtils.isEmpty, which is true for null and "". A start after its end gives
        // API-TIME-ERROR, and equal times pass.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            if (!org.springframework.util.StringUtils.isEmpty(carConditionVo.getStartTime()) && !org.springframework.util.StringUtils.isEmpty(carConditionVo.getEndTime())) {
                Date startTime = simpleDateFormat.parse(carConditionVo.getStartTime());
                Date endTime = simpleDateFormat.parse(carConditionVo.getEndTime());
                if (startTime.getTime() > endTime.getTime()) {
                    return RestApiResultVo.error("API-TIME-ERROR");
                }
            }
            if (!org.springframework.util.StringUtils.isEmpty(carConditionVo.getValidStartTime()) && !org.springframework.util.StringUtils.isEmpty(carConditionVo.getValidEndTime())) {
                Date startTimeStr = simpleDateFormat.parse(carConditionVo.getValidStartTime());
                Date endTimeStr = simpleDateFormat.parse(carConditionVo.getValidEndTime());
                if (startTimeStr.getTime() > endTimeStr.getTime()) {
                    return RestApiResultVo.error("API-TIME-ERROR");
                }
            }
            // Unlike validationAdd and validationUpdate, an unknown register type here is an error
            // rather than being rewritten to 99.
            if (!org.springframework.util.StringUtils.isEmpty(carConditionVo.getRegisterType())) {
                boolean exitCarColor = carDictServiceImpl.isExitCarRegisterType(String.valueOf(carConditionVo.getRegisterType()));
                if (!exitCarColor) {
                    return RestApiResultVo.error("API-CURRENCY-ERR-CARTYPE-NOT");
                }
            }
        } catch (Exception e) {
            log.error("class CarValidationImpl method validationList has exception " + e.getMessage());
        }
        carConditionVo.setPageSize(PageUtils.pageSizeUtils(carConditionVo.getPageSize()));
        return null;
    }

    @Override
    protected <T> RestApiResultVo validationAdd(T t) {
        VehicleInformationVo vehicleInformationVo = (VehicleInformationVo) t;
        if (StringUtils.isBlank(vehicleInformationVo.getPlateNo())) {
            return RestApiResultVo.error("API-CURRENCY-ERR-ALL-NOT");
        }
        if (StringUtils.isBlank(vehicleInformationVo.getValidStartTime()) || StringUtils.isBlank(vehicleInformationVo.getValidEndTime())) {
            return RestApiResultVo.error("API-CURRENCY-ERR-ALL-NOT");
        }
        int i = vehicleInformationVo.getValidStartTime().compareTo(vehicleInformationVo.getValidEndTime());
        if (i > 0) {
            return RestApiResultVo.error("API-CURRENCY-ERR-DTAE-NOT");
        }
        // An unknown car colour is rewritten to "99", but an unknown plate colour below is
        // rejected with CARTYPE-NOT.
        if (!StringUtils.isBlank(vehicleInformationVo.getCarColor())) {
            boolean exitCarColor = carDictServiceImpl.isExitCarColor(vehicleInformationVo.getCarColor());
            if (!exitCarColor) {
                vehicleInformationVo.setCarColor("99");
            }
        }
        if (!StringUtils.isBlank(vehicleInformationVo.getPlateColor())) {
            boolean exitCarColor = carDictServiceImpl.isExitCarPlateColor(vehicleInformationVo.getPlateColor());
            if (!exitCarColor) {
                return RestApiResultVo.error("API-CURRENCY-ERR-CARTYPE-NOT");
            }
        }
        if (vehicleInformationVo.getRegisterType() != null) {
            boolean exitCarColor = carDictServiceImpl.isExitCarRegisterType(String.valueOf(vehicleInformationVo.getRegisterType()));
            if (!exitCarColor) {
                vehicleInformationVo.setRegisterType(99);
            }
        }
        // For each gate, every organisation returned for its device id must equal the gate's
        // sVehicleGateOrgId, otherwise CARDOORORG-NOT is returned. The device must also exist. The
        // organisation check runs first, so a device that returns no organisations passes that
        // step and is then caught by the existence check.
        if (!vehicleInformationVo.getDoorList().isEmpty()) {
            List<DoorList> doorList = vehicleInformationVo.getDoorList();
            for (DoorList list : doorList) {
                RestApiResultVo restApiResultVo1 = carService8_3_1_0Impl.queryOrgByDeviceId(list.getSId());
                JSONArray content1 = (JSONArray) restApiResultVo1.getContent();
                for (Object ob : content1) {
                    JSONObject object = (JSONObject) ob;
                    if (!list.getSVehicleGateOrgId().equals(object.getString("orgId"))) {
                        return RestApiResultVo.error("API-CURRENCY-ERR-CARDOORORG-NOT");
                    }
                }
                RestApiResultVo restApiResultVo = carService8_3_1_0Impl.queryDeviceById(list.getSId());
                JSONArray content = (JSONArray) restApiResultVo.getContent();
                if (content.size() == 0) {
                    return RestApiResultVo.error("API-CURRENCY-ERR-CARDOOR-NOT");
                }
            }
        }
        if (!vehicleInformationVo.getOrgList().isEmpty()) {
            List<OrgId> orgList = vehicleInformationVo.getOrgList();
            for (OrgId orgId : orgList) {
                RestApiResultVo orgById = orgManagerProjectServiceImpl.findOrgById(orgId.getId());
                JSONArray content = (JSONArray) orgById.getContent();
                // Only a null content fails here. An empty JSONArray passes this check.
                if (content == null) {
                    return RestApiResultVo.error("API-CURRENCY-ERR-ORG-NOT");
                }
            }
        }
        // The owner code is looked up as a person number using the first page of at most 10
        // results. An empty result gives OWNERCODE-NOT, and any match passes.
        if (!StringUtils.isBlank(vehicleInformationVo.getOwnerCode())) {
            PersonInfoQueryVo personQueryVo = new PersonInfoQueryVo();
            personQueryVo.setNeedPage(true);
            personQueryVo.setPageSize(10);
            personQueryVo.setPageNum(1);
            personQueryVo.setPersonNo(vehicleInformationVo.getOwnerCode());
            RestApiResultVo restApiResultVo = personService.queryPersonList(personQueryVo);
            ArrayList content = (ArrayList) restApiResultVo.getContent();
            if (content.size() == 0) {
                return RestApiResultVo.error("API-CURRENCY-ERR-OWNERCODE-NOT");
            }
        }
        return null;
    }

    @Override
    protected <T> RestApiResultVo validationUpdate(T t) {
        VehicleInformationVo vehicleInformationVo = (VehicleInformationVo) t;
        if (StringUtils.isBlank(vehicleInformationVo.getPlateNo())) {
            return RestApiResultVo.error("API-CURRENCY-ERR-ALL-NOT");
        }
        if (StringUtils.isBlank(vehicleInformationVo.getValidStartTime()) || StringUtils.isBlank(vehicleInformationVo.getValidEndTime())) {
            return RestApiResultVo.error("API-CURRENCY-ERR-ALL-NOT");
        }
        int i = vehicleInformationVo.getValidStartTime().compareTo(vehicleInformationVo.getValidEndTime());
        if (i > 0) {
            return RestApiResultVo.error("API-CURRENCY-ERR-DTAE-NOT");
        }
        if (!StringUtils.isBlank(vehicleInformationVo.getCarColor())) {
            boolean exitCarColor = carDictServiceImpl.isExitCarColor(vehicleInformationVo.getCarColor());
            if (!exitCarColor) {
                vehicleInformationVo.setCarColor("99");
            }
        }
        if (!StringUtils.isBlank(vehicleInformationVo.getPlateColor())) {
            boolean exitCarColor = carDictServiceImpl.isExitCarPlateColor(vehicleInformationVo.getPlateColor());
            if (!exitCarColor) {
                return RestApiResultVo.error("API-CURRENCY-ERR-CARTYPE-NOT");
            }
        }
        if (vehicleInformationVo.getRegisterType() != null) {
            boolean exitCarColor = carDictServiceImpl.isExitCarRegisterType(String.valueOf(vehicleInformationVo.getRegisterType()));
            if (!exitCarColor) {
                vehicleInformationVo.setRegisterType(99);
            }
        }
        if (!vehicleInformationVo.getDoorList().isEmpty()) {
            List<DoorList> doorList = vehicleInformationVo.getDoorList();
            for (DoorList list : doorList) {
                RestApiResultVo restApiResultVo1 = carService8_3_1_0Impl.queryOrgByDeviceId(list.getSId());
                JSONArray content1 = (JSONArray) restApiResultVo1.getContent();
                for (Object ob : content1) {
                    JSONObject object = (JSONObject) ob;
                    if (!list.getSVehicleGateOrgId().equals(object.getString("orgId"))) {
                        return RestApiResultVo.error("API-CURRENCY-ERR-CARDOORORG-NOT");
                    }
                }
                RestApiResultVo restApiResultVo = carService8_3_1_0Impl.queryDeviceById(list.getSId());
                JSONArray content = (JSONArray) restApiResultVo.getContent();
                if (content.size() == 0) {
                    return RestApiResultVo.error("API-CURRENCY-ERR-CARDOOR-NOT");
                }
            }
        }
        if (!vehicleInformationVo.getOrgList().isEmpty()) {
            List<OrgId> orgList = vehicleInformationVo.getOrgList();
            for (OrgId orgId : orgList) {
                RestApiResultVo orgById = orgManagerProjectServiceImpl.findOrgById(orgId.getId());
                JSONArray content = (JSONArray) orgById.getContent();
                if (content == null) {
                    return RestApiResultVo.error("API-CURRENCY-ERR-ORG-NOT");
                }
            }
        }
        if (!StringUtils.isBlank(vehicleInformationVo.getOwnerCode())) {
            PersonInfoQueryVo personQueryVo = new PersonInfoQueryVo();
            personQueryVo.setNeedPage(true);
            personQueryVo.setPageSize(10);
            personQueryVo.setPageNum(1);
            personQueryVo.setPersonNo(vehicleInformationVo.getOwnerCode());
            RestApiResultVo restApiResultVo = personService.queryPersonList(personQueryVo);
            ArrayList content = (ArrayList) restApiResultVo.getContent();
            if (content.size() == 0) {
                return RestApiResultVo.error("API-CURRENCY-ERR-OWNERCODE-NOT");
            }
        }
        return null;
    }

    @Override
    protected <T> RestApiResultVo validationDelete(T t) {
        VehicleInformationVo vehicleInformationVo = (VehicleInformationVo) t;
        List<DelCar> params = vehicleInformationVo.getParams();
        for (DelCar param : params) {
            if (!StringUtils.isBlank(param.getCommunityCode()) && !StringUtils.isBlank(param.getPlateNo())) {
                continue;
            }
            return RestApiResultVo.error("API-CURRENCY-ERR-ALL-NOT");
        }
        return null;
    }

    /**
     * Paging is checked only when isPage is true. Null fields give PAGE-ERROR, while values below
     * 1 give PAGE-RANGE-ERROR. For example, currentPage 0 with pageSize 10 gives PAGE-RANGE-ERROR.
     */
    private <T> RestApiResultVo validationShowAllTimes(T t) {
        TimeSlotVo timeSlotVo = (TimeSlotVo) t;
        if (timeSlotVo.isPage()) {
            if (null == timeSlotVo.getPageSize() || null == timeSlotVo.getCurrentPage()) {
                return RestApiResultVo.error("API-COMMON-PAGE-ERROR");
            }
            if (timeSlotVo.getCurrentPage() < 1 || timeSlotVo.getPageSize() < 1) {
                return RestApiResultVo.error("API-COMMON-PAGE-RANGE-ERROR");
            }
        }
        return null;
    }

    /**
     * Turns "H:mm" or "HH:mm" into minutes since midnight, so "10:30" becomes 10 * 60 + 30 = 630.
     * Both callers run it only after the value has matched their time regex, which guarantees two
     * numeric parts.
     */
    private static int toMinutes(String hm) {
        String[] parts = hm.split(":");
        return Integer.parseInt(parts[0]) * 60 + Integer.parseInt(parts[1]);
    }

}
