/*
 * Declares a second Feign client for pangu, with paths under /pangu/VisitorAppointmentController.
 * It fetches all staff and all visit reasons as typed lists, looks up appointment records, and
 * saves an appointment. The record lookup sends the card number list as the body and fills the
 * times query parameter from its @Param list.
 */
package com.dranonix.easy7.visitor.coreapi.service;

import com.dranonix.easy7.visitor.coreapi.vo.TabVisitorTypeConfig;
import com.dranonix.easy7.visitor.coreapi.vo.VisitorAppointmentVo;
import com.dranonix.pangu.framework.feignutil.configuration.FeignBasicAuthRequestInterceptor;
import com.dranonix.pangu.framework.orgapi.vo.StaffDeptStationVo;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import feign.Headers;
import feign.Param;
import feign.RequestLine;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;

@FeignClient(value = "pangu",configuration = {FeignBasicAuthRequestInterceptor.class})
public interface IVisitorController {

    /**
     * 获取全部人员
     */
    @RequestLine("POST /pangu/VisitorAppointmentController/getAllStaffInfo")
    @Headers("Content-Type: application/json")
    RestApiResultVo<List<StaffDeptStationVo>> getAllStaffInfo();

    // Returns the reason configurations as a typed list, so callers read TabVisitorTypeConfig
    // entries directly without casting.
    @RequestLine("POST /pangu/VisitorAppointmentController/getAllReason")
    @Headers("Content-Type: application/json")
    RestApiResultVo<List<TabVisitorTypeConfig>> getAllReason();

    /*
     *   查询预约记录
     */
    @RequestLine("POST /pangu/VisitorAppointmentController/queryAppointmentRecord?times={times}")
    @Headers("Content-Type: application/json")
    RestApiResultVo queryAppointmentRecord(List<String> cardNo,@Param("times") List<Integer> times);

    // This is not the same endpoint as IVisitorAppointmentController.save, because it posts to the
    // VisitorAppointmentController path. Its unannotated parameter becomes the body under Feign's
    // own contract.
    @RequestLine("POST /pangu/VisitorAppointmentController/save")
    @Headers("Content-Type: application/json")
    RestApiResultVo save(VisitorAppointmentVo visitorAppointmentVo);

}
