/*
 * Passes visit record queries and reason configuration requests from this server on to remote
 * controllers, and returns their results unchanged. Every method first asks FeignService for a
 * client of the controller interface it needs. When that lookup gives null, the method returns an
 * error result with the API-COMMON-FEIGH-FAILED code and makes no remote call. Clients are looked
 * up again on each call rather than held in fields, so no state is shared between methods and
 * calls can come in any order.
 */
package com.dranonix.pangu.framework.server.service.historical.impl;

import com.dranonix.easy7.visitor.coreapi.service.IReasonConfigController;
import com.dranonix.easy7.visitor.coreapi.service.IVisitorHistoricalRecordController;
import com.dranonix.easy7.visitor.coreapi.vo.ReasonQueryVo;
import com.dranonix.easy7.visitor.coreapi.vo.VisitRecordQueryVO;
import com.dranonix.easy7.visitor.coreapi.vo.VisitorTypeConfigVo;
import com.dranonix.pangu.framework.feignutil.util.FeignService;
import com.dranonix.pangu.framework.server.service.historical.HistoricalRecordService;
import com.dranonix.pangu.framework.server.service.validation.ValidationService;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

@Service
public class HistoricalRecordService8_3_1_0Impl implements HistoricalRecordService {

    /**
     * The qualifier selects the ValidationService bean registered as
     * historicalRecordValidationImpl, so no other bean of that type is injected here.
     */
    @Autowired
    @Qualifier("historicalRecordValidationImpl")
    private ValidationService validationService;

    @Override
    public RestApiResultVo querylistVisitRecordList(VisitRecordQueryVO listVisitRecordVo) {
        // Only listVisitRecord on the visitor history controller is used, and the query object
        // goes through as received, including a null one.
        IVisitorHistoricalRecordController iVisitorHistoricalRecordController = FeignService.getService(IVisitorHistoricalRecordController.class);
        if (null == iVisitorHistoricalRecordController) {
            return RestApiResultVo.error("API-COMMON-FEIGH-FAILED");
        }
        return iVisitorHistoricalRecordController.listVisitRecord(listVisitRecordVo);
    }

    @Override
    public RestApiResultVo queryReasonConfigList(ReasonQueryVo reasonQueryVo) {
        // Reason configuration reads, saves, updates and deletes, and the review process and
        // access area lookups, all go through this same controller interface.
        IReasonConfigController reasonConfigController = FeignService.getService(IReasonConfigController.class);
        if (null == reasonConfigController) {
            return RestApiResultVo.error("API-COMMON-FEIGH-FAILED");
        }
        return reasonConfigController.findReasonConfig(reasonQueryVo);
    }

    @Override
    public RestApiResultVo addReasonConfig(VisitorTypeConfigVo addReasonConfigVo) {
        IReasonConfigController reasonConfigController = FeignService.getService(IReasonConfigController.class);
        if (null == reasonConfigController) {
            return RestApiResultVo.error("API-COMMON-FEIGH-FAILED");
        }
        return reasonConfigController.saveReasonConfig(addReasonConfigVo);
    }

    @Override
    public RestApiResultVo updateReasonConfig(VisitorTypeConfigVo addReasonConfigVo) {
        IReasonConfigController reasonConfigController = FeignService.getService(IReasonConfigController.class);
        if (null == reasonConfigController) {
            return RestApiResultVo.error("API-COMMON-FEIGH-FAILED");
        }
        return reasonConfigController.updateReasonConfig(addReasonConfigVo);
    }

    @Override
    public RestApiResultVo deleteReasonConfig(List<String> idList) {
        IReasonConfigController reasonConfigController = FeignService.getService(IReasonConfigController.class);
        if (null == reasonConfigController) {
            return RestApiResultVo.error("API-COMMON-FEIGH-FAILED");
        }
        // The remote delete takes a query object rather than a bare list, so the ids travel in its
        // idList; deleteReasonConfigById reuses this same endpoint.
        ReasonQueryVo vo = new ReasonQueryVo();
        vo.setIdList(idList);
        return reasonConfigController.deleteReasonConfig(vo);
    }

    @Override
    public RestApiResultVo deleteReasonConfigById(String id) {
        IReasonConfigController reasonConfigController = FeignService.getService(IReasonConfigController.class);
        if (null == reasonConfigController) {
            return RestApiResultVo.error("API-COMMON-FEIGH-FAILED");
        }
        ReasonQueryVo vo = new ReasonQueryVo();
        // Wraps the single id in a one-element list, so "a1" becomes ["a1"]; a null id gives a
        // list holding one null rather than an empty list.
        List<String> idList = new ArrayList<>(Arrays.asList(id));
        vo.setIdList(idList);
        return reasonConfigController.deleteReasonConfig(vo);
    }

    @Override
    public RestApiResultVo getReviewProcess() {
        // Takes no input, and the controller's answer is returned as is.
        IReasonConfigController reasonConfigController = FeignService.getService(IReasonConfigController.class);
        if (null == reasonConfigController) {
            return RestApiResultVo.error("API-COMMON-FEIGH-FAILED");
        }
        return reasonConfigController.getReviewProcess();
    }

    @Override
    public RestApiResultVo getAccessArea() {
        IReasonConfigController reasonConfigController = FeignService.getService(IReasonConfigController.class);
        if (null == reasonConfigController) {
            return RestApiResultVo.error("API-COMMON-FEIGH-FAILED");
        }
        return reasonConfigController.getAccessArea();
    }
}
