/*
 * Implements PassengerFlowService as a thin forwarder to the remote passenger-flow controller.
 * Every method follows the same steps: fetch an IPassengerflowController proxy from
 * FeignService.getService, return an error result keyed API-COMMON-FEIGN-FAILED if that lookup
 * yields null, and otherwise pass the argument unchanged to the controller method of the same name
 * and return its RestApiResultVo as is. The class holds no fields, so nothing is shared between
 * calls and they need no set order; the proxy is looked up anew on every call.
 */
package com.dranonix.pangu.framework.server.service.passengerFlow.impl;

import com.dranonix.easy7.passengerflowapi.service.IPassengerflowController;
import com.dranonix.easy7.passengerflowapi.vo.PassengerFlowAccessRecordEntityVo;
import com.dranonix.easy7.passengerflowapi.vo.PassengerFlowAccessRecordVo;
import com.dranonix.easy7.passengerflowapi.vo.PassengerFlowAlarmIntervalVo;
import com.dranonix.easy7.passengerflowapi.vo.PassengerFlowAlarmParamVo;
import com.dranonix.easy7.passengerflowapi.vo.PassengerFlowAreaParamVo;
import com.dranonix.easy7.passengerflowapi.vo.PassengerFlowAreaVo;
import com.dranonix.easy7.passengerflowapi.vo.PassengerFlowParamVo;
import com.dranonix.easy7.passengerflowapi.vo.PassengerFlowStatsVo;
import com.dranonix.pangu.framework.feignutil.util.FeignService;
import com.dranonix.pangu.framework.server.service.passengerFlow.PassengerFlowService;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import org.springframework.stereotype.Service;

@Service
public class PassengerFlowServiceImpl implements PassengerFlowService {

    /**
     * Looks up the proxy per call rather than keeping it in a field; e.g. when getService returns
     * null, the result is RestApiResultVo.error("API-COMMON-FEIGN-FAILED") and the controller is
     * never called.
     */
    @Override
    public RestApiResultVo queryPassengerFlowArea(PassengerFlowAreaVo bean) {
        IPassengerflowController iPassengerflowController = FeignService.getService(IPassengerflowController.class);
        if (null == iPassengerflowController) {
            return RestApiResultVo.error("API-COMMON-FEIGN-FAILED");
        }
        // No try/catch surrounds the remote call, so any exception it throws reaches the caller
        // instead of being turned into an error result.
        return iPassengerflowController.queryPassengerFlowArea(bean);
    }

    /**
     * 添加客流区域
     */
    @Override
    public RestApiResultVo addPassengerFlowArea(PassengerFlowAreaVo bean) {
        // Same lookup and null guard as queryPassengerFlowArea; the null check must stay ahead of
        // the call, or a missing proxy would raise a NullPointerException instead of returning the
        // error result.
        IPassengerflowController iPassengerflowController = FeignService.getService(IPassengerflowController.class);
        if (null == iPassengerflowController) {
            return RestApiResultVo.error("API-COMMON-FEIGN-FAILED");
        }
        return iPassengerflowController.addPassengerFlowArea(bean);
    }

    /**
     * 删除客流区域
     */
    @Override
    public RestApiResultVo deletePassengerFlowArea(PassengerFlowAreaVo bean) {
        IPassengerflowController iPassengerflowController = FeignService.getService(IPassengerflowController.class);
        if (null == iPassengerflowController) {
            return RestApiResultVo.error("API-COMMON-FEIGN-FAILED");
        }
        // The bean is forwarded without any field check here, so a null bean or one missing its
        // identifying fields reaches the controller as is.
        return iPassengerflowController.deletePassengerFlowArea(bean);
    }

    /**
     * 修改客流区域
     */
    @Override
    public RestApiResultVo updatePassengerFlowArea(PassengerFlowAreaVo bean) {
        IPassengerflowController iPassengerflowController = FeignService.getService(IPassengerflowController.class);
        if (null == iPassengerflowController) {
            return RestApiResultVo.error("API-COMMON-FEIGN-FAILED");
        }
        return iPassengerflowController.updatePassengerFlowArea(bean);
    }

    /**
     * 查询客流统计分页列表数据
     */
    @Override
    public RestApiResultVo queryPassengerFlowStatsList(PassengerFlowStatsVo passengerFlowStatsVo) {
        IPassengerflowController iPassengerflowController = FeignService.getService(IPassengerflowController.class);
        if (null == iPassengerflowController) {
            return RestApiResultVo.error("API-COMMON-FEIGN-FAILED");
        }
        // Paging fields in passengerFlowStatsVo are not read or defaulted here; whatever the
        // caller set reaches the controller.
        return iPassengerflowController.queryPassengerFlowStatsList(passengerFlowStatsVo);
    }

    /**
     * 查询客流实时分页列表数据
     */
    @Override
    public RestApiResultVo queryPassengerFlowAccessRecord(PassengerFlowAccessRecordVo bean) {
        IPassengerflowController iPassengerflowController = FeignService.getService(IPassengerflowController.class);
        if (null == iPassengerflowController) {
            return RestApiResultVo.error("API-COMMON-FEIGN-FAILED");
        }
        return iPassengerflowController.queryPassengerFlowAccessRecord(bean);
    }

    @Override
    public RestApiResultVo addPassengerFlowAccessRecord(PassengerFlowAccessRecordVo bean) {
        IPassengerflowController iPassengerflowController = FeignService.getService(IPassengerflowController.class);
        if (null == iPassengerflowController) {
            return RestApiResultVo.error("API-COMMON-FEIGN-FAILED");
        }
        // Adding takes PassengerFlowAccessRecordVo while the update below takes
        // PassengerFlowAccessRecordEntityVo; each is passed straight to its own controller method.
        return iPassengerflowController.addPassengerFlowAccessRecord(bean);
    }

    @Override
    public RestApiResultVo updatePassengerFlowAccessRecord(PassengerFlowAccessRecordEntityVo bean) {
        IPassengerflowController iPassengerflowController = FeignService.getService(IPassengerflowController.class);
        if (null == iPassengerflowController) {
            return RestApiResultVo.error("API-COMMON-FEIGN-FAILED");
        }
        return iPassengerflowController.updatePassengerFlowAccessRecord(bean);
    }

    @Override
    public RestApiResultVo updateAlarmIntervalTime(PassengerFlowAlarmIntervalVo intervalVo) {
        IPassengerflowController iPassengerflowController = FeignService.getService(IPassengerflowController.class);
        if (null == iPassengerflowController) {
            return RestApiResultVo.error("API-COMMON-FEIGN-FAILED");
        }
        return iPassengerflowController.updateAlarmIntervalTime(intervalVo);
    }

    @Override
    public RestApiResultVo queryAlarmIntervalTime() {
        IPassengerflowController iPassengerflowController = FeignService.getService(IPassengerflowController.class);
        if (null == iPassengerflowController) {
            return RestApiResultVo.error("API-COMMON-FEIGN-FAILED");
        }
        // The only forwarder with no argument: the controller call carries nothing from the
        // caller.
        return iPassengerflowController.queryAlarmIntervalTime();
    }

    @Override
    public RestApiResultVo queryPassengerFlowAlarmQuery(PassengerFlowAlarmParamVo bean) {
        IPassengerflowController iPassengerflowController = FeignService.getService(IPassengerflowController.class);
        if (null == iPassengerflowController) {
            return RestApiResultVo.error("API-COMMON-FEIGN-FAILED");
        }
        return iPassengerflowController.queryPassengerFlowAlarmQuery(bean);
    }

    @Override
    public RestApiResultVo queryPassengerFlowByTime(PassengerFlowParamVo bean) {
        IPassengerflowController iPassengerflowController = FeignService.getService(IPassengerflowController.class);
        if (null == iPassengerflowController) {
            return RestApiResultVo.error("API-COMMON-FEIGN-FAILED");
        }
        return iPassengerflowController.queryPassengerFlowByTime(bean);
    }

    @Override
    public RestApiResultVo passengerFlowSearchByName(PassengerFlowAreaVo bean) {
        IPassengerflowController iPassengerflowController = FeignService.getService(IPassengerflowController.class);
        if (null == iPassengerflowController) {
            return RestApiResultVo.error("API-COMMON-FEIGN-FAILED");
        }
        // Search by name reuses PassengerFlowAreaVo, the same type as the area query, add, delete
        // and update methods.
        return iPassengerflowController.passengerFlowSearchByName(bean);
    }

    @Override
    public RestApiResultVo removePassengerFlowAlarm(PassengerFlowAreaParamVo bean) {
        IPassengerflowController iPassengerflowController = FeignService.getService(IPassengerflowController.class);
        if (null == iPassengerflowController) {
            return RestApiResultVo.error("API-COMMON-FEIGN-FAILED");
        }
        // removePassengerFlowAlarm and clearPassengerFlowRest both take PassengerFlowAreaParamVo
        // and differ only in which controller method receives it.
        return iPassengerflowController.removePassengerFlowAlarm(bean);
    }

    @Override
    public RestApiResultVo clearPassengerFlowRest(PassengerFlowAreaParamVo bean) {
        IPassengerflowController iPassengerflowController = FeignService.getService(IPassengerflowController.class);
        if (null == iPassengerflowController) {
            return RestApiResultVo.error("API-COMMON-FEIGN-FAILED");
        }
        return iPassengerflowController.clearPassengerFlowRest(bean);
    }
}
