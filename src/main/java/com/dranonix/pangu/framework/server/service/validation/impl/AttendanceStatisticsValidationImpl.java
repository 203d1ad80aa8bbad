/*
 * Validates attendance-statistics queries. validation extends the inherited dispatch with three
 * more operation keys, so time-slot listing, process listing, leave totals and the caller's own
 * processes each reach a dedicated check. Each check casts the input to its request type and
 * returns the first error result, or null on success. Where a start and end are compared, equal
 * bounds pass. Two checks turn on paging in the request itself before checking the page fields, so
 * the request is changed whether or not it passes.
 */
package com.dranonix.pangu.framework.server.service.validation.impl;

import com.alibaba.excel.util.StringUtils;
import com.dranonix.pangu.framework.log.util.TdClassLog;
import com.dranonix.pangu.framework.log.util.TdLog;
import com.dranonix.pangu.framework.sdk.api.vo.QueryPersonLeaveTotalVo;
import com.dranonix.pangu.framework.sdk.api.vo.QueryProcessVo;
import com.dranonix.pangu.framework.sdk.api.vo.QueryTimeQuantumNoListVo;
import com.dranonix.pangu.framework.server.common.CommonConstant;
import com.dranonix.pangu.framework.server.common.ValidationEnum;
import com.dranonix.pangu.framework.server.service.validation.AbstractValidation;
import com.dranonix.pangu.framework.server.service.validation.ValidationService;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
@TdClassLog
public class AttendanceStatisticsValidationImpl extends AbstractValidation implements ValidationService {
    private static final Logger log = LoggerFactory.getLogger(AttendanceStatisticsValidationImpl.class);
    @Override
    public <T> RestApiResultVo<Object> validation(T t, ValidationEnum v) {
        // ADD, UPDATE, DELETE and INFO still go to the inherited hooks, so add and update throw
        // here. LOGIN_USER is not listed, so unlike the base dispatch it throws.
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
            case QUERY_PROCESS_LIST:
                return validationProcess(t);
            case QUERY_PERSON_LEAVE_TOTAL:
                return validationPersonLeave(t);
            case QUERY_MY_PROCESS:
                return validationQueryMyPerson(t);

            default:
                throw new UnsupportedOperationException("operation error");
        }
    }


    @Override
    protected <T> RestApiResultVo validationList(T t) {
        QueryTimeQuantumNoListVo queryTimeQuantumNoListVo=(QueryTimeQuantumNoListVo)t;
        // A cast leaves null unchanged, so a null input reaches this check and gets the parameter
        // error instead of an exception.
        if(queryTimeQuantumNoListVo==null){
            return RestApiResultVo.error("API-COMMON-ERR-PARAM");
        }
        if(queryTimeQuantumNoListVo.getIQueryType()==null){
            return RestApiResultVo.error("API-COMMON-ERR-PARAM");
        }
        // The query type must be 1 or 2, and only type 2 needs the HH:mm time-of-day window below.
        if(!queryTimeQuantumNoListVo.getIQueryType().equals(1)&&!queryTimeQuantumNoListVo.getIQueryType().equals(2)){
            return RestApiResultVo.error("API-COMMON-ERR-PARAM");
        }
        if(queryTimeQuantumNoListVo.getIQueryType().equals(2)){
            // The length-5 rule rejects forms such as "9:30" before any parsing, while "09:30"
            // passes on to the parser.
            if(StringUtils.isEmpty(queryTimeQuantumNoListVo.getSTime())||
               StringUtils.isEmpty(queryTimeQuantumNoListVo.getETime())||
               queryTimeQuantumNoListVo.getSTime().length()!=5||
               queryTimeQuantumNoListVo.getETime().length()!=5){
                return RestApiResultVo.error("API-COMMON-ERR-PARAM");
            }
            try{
                SimpleDateFormat time_sdf = new SimpleDateFormat("HH:mm");
                // Non-lenient parsing rejects out-of-range fields such as "25:00" that lenient
                // mode would roll over. Any exception becomes the time error.
                time_sdf.setLenient(false);
                time_sdf.parse(queryTimeQuantumNoListVo.getSTime());
                time_sdf.parse(queryTimeQuantumNoListVo.getETime());
            }catch (Exception e){
                return RestApiResultVo.error("API-TIME-ERROR");
            }

        }
        // Writing !(x > 0) rejects zero and negative values. For example, a page size of 0 fails
        // here.
        if(queryTimeQuantumNoListVo.getPageSize()==null||!(queryTimeQuantumNoListVo.getPageSize()>0)){
            return RestApiResultVo.error("API-COMMON-ERR-PARAM");
        }
        if(queryTimeQuantumNoListVo.getPageNum()==null||!(queryTimeQuantumNoListVo.getPageNum()>0)){
            return RestApiResultVo.error("API-COMMON-ERR-PARAM");
        }
        // Date values are passed to an Object-taking isEmpty, so this step amounts to a null
        // check.
        if(StringUtils.isEmpty(queryTimeQuantumNoListVo.getDtStartTime())||StringUtils.isEmpty(queryTimeQuantumNoListVo.getDtEndTime())){
            return  RestApiResultVo.error("API-COMMON-ERR-PARAM");
        }
        try{
            Date startTime=queryTimeQuantumNoListVo.getDtStartTime();
            Date endTime=queryTimeQuantumNoListVo.getDtEndTime();
            // Equal start and end instants pass. The surrounding catch turns any unexpected
            // exception into the time error.
            if(!(startTime.getTime()<=endTime.getTime())){
                return  RestApiResultVo.error("API-TIME-ERROR");
            }
        }catch (Exception e){
            return RestApiResultVo.error("API-TIME-ERROR");
        }

        return null;
    }

    protected <T> RestApiResultVo validationProcess(T t) {
        QueryProcessVo  queryProcessVo = (QueryProcessVo ) t;
        // If either date is missing, the process query passes with no further checks, so date
        // filtering is optional.
        if(StringUtils.isEmpty(queryProcessVo.getDtStart())||StringUtils.isEmpty(queryProcessVo.getDtEnd())){
            return  null;
        }
        // The default lenient parser is used, so out-of-range fields roll over instead of failing;
        // for example, month 13 becomes the first month of the next year. ParseException arises
        // only when the text does not match the pattern.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyy-MM-dd");
        try {
            Date startTime = simpleDateFormat.parse(queryProcessVo.getDtStart());
            Date endTime = simpleDateFormat.parse(queryProcessVo.getDtEnd());
            if (startTime.getTime() <= endTime.getTime()) {
                return null;
            } else {
                return RestApiResultVo.error("API-TIME-ERROR");
            }
        } catch (ParseException  e) {
            // Logs the parse failure, then returns the same time error as a reversed range.
            TdLog.error("class AttendanceStatisticsValidationImpl method validationProcess has exception " + e.getMessage());
            return RestApiResultVo.error("API-TIME-ERROR");
        }

    }

    /**
     * 休假统计
     * @param t 休假统计
     * @param <T>参数
     * @return 返回处理
     */
    protected <T> RestApiResultVo validationPersonLeave(T t) {
        QueryPersonLeaveTotalVo queryPersonLeaveTotalVo=(QueryPersonLeaveTotalVo)t;
        if(queryPersonLeaveTotalVo==null){
            return RestApiResultVo.error("API-COMMON-ERR-PARAM");
        }
        // Paging is turned on before the page checks, so even a rejected request leaves with
        // paging set.
        queryPersonLeaveTotalVo.setNeedPage(true);
        if(queryPersonLeaveTotalVo.getPageSize()==null||!(queryPersonLeaveTotalVo.getPageSize()>0)){
            return RestApiResultVo.error("API-COMMON-ERR-PARAM");
        }
        if(queryPersonLeaveTotalVo.getCurrentPage()==null||!(queryPersonLeaveTotalVo.getCurrentPage() >0)){
            return RestApiResultVo.error("API-COMMON-ERR-PARAM");
        }
        // Dates are optional, and the range check runs only when both are given.
        if(StringUtils.isEmpty(queryPersonLeaveTotalVo.getStartDate())||StringUtils.isEmpty(queryPersonLeaveTotalVo.getEndDate())){
            return null;
        }
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyy-MM-dd");
        try {
            Date startTime = simpleDateFormat.parse(queryPersonLeaveTotalVo.getStartDate());
            Date endTime = simpleDateFormat.parse(queryPersonLeaveTotalVo.getEndDate());
            if (startTime.getTime() <= endTime.getTime()) {
                return null;
            } else {
                return RestApiResultVo.error("API-TIME-ERROR");
            }
        } catch (ParseException  e) {
            TdLog.error("class AttendanceStatisticsValidationImpl method validationPersonLeave has exception " + e.getMessage());
            return RestApiResultVo.error("API-TIME-ERROR");
        }

    }

    /**
     * 查询出 申请、审批
     * @param t 参数
     * @param <T> t
     * @return 默认数据
     */
    protected <T> RestApiResultVo validationQueryMyPerson(T t){
        QueryProcessVo queryProcessVo = (QueryProcessVo) t;
        if (queryProcessVo == null) {
            return RestApiResultVo.error("API-COMMON-ERR-PARAM");
        }
        if (queryProcessVo.getType() == null) {
            return RestApiResultVo.error("API-COMMON-ERR-PARAM");
        }
        // The type must equal one of the three status constants. Any other value gets the
        // process-type error rather than the generic parameter error.
        if (!queryProcessVo.getType().equals(CommonConstant.STATUS_FALGE_ZERO) && !queryProcessVo.getType().equals(CommonConstant.STATUS_FALGE_ONE)
                && !queryProcessVo.getType().equals(CommonConstant.STATUS_FALGE_TWO)) {
            return RestApiResultVo.error("API-PROCESS_TYPE_ERROR");
        }
        // IsFinish only has to be present; its value is not checked.
        if (queryProcessVo.getIsFinish() == null) {
            return RestApiResultVo.error("API-COMMON-ERR-PARAM");
        }
        // As in the leave check, paging is set before validation can fail.
        queryProcessVo.setIsPage(true);
        if (queryProcessVo.getPageSize() == null || !(queryProcessVo.getPageSize() > 0)) {
            return RestApiResultVo.error("API-COMMON-ERR-PARAM");
        }
        if (queryProcessVo.getCurrentPage() == null || !(queryProcessVo.getCurrentPage() > 0)) {
            return RestApiResultVo.error("API-COMMON-ERR-PARAM");
        }
        // Dates are optional here too, and the lenient "yyy-MM-dd" range check below runs only
        // when both are given.
        if(StringUtils.isEmpty(queryProcessVo.getDtStart())||StringUtils.isEmpty(queryProcessVo.getDtEnd())){
            return  null;
        }
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyy-MM-dd");
        try {
            Date startTime = simpleDateFormat.parse(queryProcessVo.getDtStart());
            Date endTime = simpleDateFormat.parse(queryProcessVo.getDtEnd());
            if (startTime.getTime() <= endTime.getTime()) {
                return null;
            } else {
                return RestApiResultVo.error("API-TIME-ERROR");
            }
        } catch (ParseException  e) {
            TdLog.error("class AttendanceStatisticsValidationImpl method validationQueryMyPerson has exception " + e.getMessage());
            return RestApiResultVo.error("API-TIME-ERROR");
        }
    }

}
