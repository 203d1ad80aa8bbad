/*
 * Serves dictionary lookups by forwarding each call to the dictionary remote client. The one
 * exception is the review-process list, which comes from a reason-config client looked up through
 * FeignService at call time.
 */
package com.dranonix.pangu.framework.server.service.dict.impl;

import com.dranonix.easy7.visitor.coreapi.service.IReasonConfigController;
import com.dranonix.pangu.framework.feignutil.util.FeignService;
import com.dranonix.pangu.framework.sdk.api.remote.DictRemote;
import com.dranonix.pangu.framework.sdk.api.vo.DictVo;
import com.dranonix.pangu.framework.server.service.dict.DictService;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Service;

/**
 * 字典管理实现
 */
@Service
public class DictService8_3_1_0 implements DictService {

    @Lazy
    @Autowired
    private DictRemote dictRemote;

    @Override
    public RestApiResultVo queryDictValuesInfo(String sTag) {
        DictVo dictVo = new DictVo();
        dictVo.setSTag(sTag);
        return dictRemote.queryDictValuesInfo(dictVo);
    }

    @Override
    public RestApiResultVo queryIAccessModeIdInfo(String sTag) {
        // Builds the same DictVo and makes the same remote call as queryDictValuesInfo, so the two
        // differ only in the tag the caller passes.
        DictVo dictVo = new DictVo();
        dictVo.setSTag(sTag);
        return dictRemote.queryDictValuesInfo(dictVo);
    }

    @Override
    public RestApiResultVo queryDropDownListForDeviceList() {
        return dictRemote.queryDropDownListForDeviceList();
    }

    @Override
    public RestApiResultVo queryReviewProcessList() {
        IReasonConfigController reasonConfigController = FeignService.getService(IReasonConfigController.class);
        // When the lookup returns null, an error result is returned and getReviewProcess is not
        // reached.
        if (null == reasonConfigController) {
            return RestApiResultVo.error("API-COMMON-FEIGH-FAILED");
        }
        return reasonConfigController.getReviewProcess();
    }

    @Override
    public RestApiResultVo queryLinkageActionList() {
        // The remote method takes an argument, so a new empty Object is passed.
        return dictRemote.queryLinkageActionList(new Object());
    }
}
