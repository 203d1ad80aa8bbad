/*
 * Manages drawer strategy templates and cabinet-to-staff permission relations through the
 * ExtractRemote client. Each write method first runs the validation bean qualified as
 * "extractValidationImpl". A null result means the input passed and the call is forwarded; any
 * non-null result goes back to the caller unchanged, and the remote is not contacted. The two
 * query methods skip validation and forward directly.
 */
package com.dranonix.pangu.framework.server.service.extract.Impl;

import com.dranonix.pangu.framework.sdk.api.remote.fixed.ExtractRemote;
import com.dranonix.pangu.framework.sdk.api.vo.ExtractTempalteVo;
import com.dranonix.pangu.framework.sdk.api.vo.ExtractVo;
import com.dranonix.pangu.framework.sdk.api.vo.QueryExtraStrategyInfoVo;
import com.dranonix.pangu.framework.server.common.ValidationEnum;
import com.dranonix.pangu.framework.server.service.extract.ExtractService;
import com.dranonix.pangu.framework.server.service.validation.ValidationService;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Service;

/**
 * 抽屉策略管理实现
 */
@Service
public class ExtractService8_3_1_0Impl implements ExtractService {
    /**
     * The lazy proxy defers resolving the remote client until a method first calls it.
     */
    @Lazy
    @Autowired
    private ExtractRemote extractRemotel;

    /**
     * The qualifier picks which ValidationService implementation is injected, so changing the name
     * changes the rules applied to every write method here.
     */
    @Autowired
    @Qualifier("extractValidationImpl")
    private ValidationService validationService;

    @Override
    public RestApiResultVo addExtractTempalte(ExtractTempalteVo extractTempalteVo) {
        // The ADD and UPDATE modes let one validator apply different rules to the same template
        // type.
        RestApiResultVo validation = validationService.validation(extractTempalteVo, ValidationEnum.ADD);
        if (null != validation) {
            return validation;
        }
        return extractRemotel.addExtractTempalte(extractTempalteVo);
    }

    @Override
    public RestApiResultVo updateExtractTempalte(ExtractTempalteVo extractTempalteVo) {
        RestApiResultVo validation = validationService.validation(extractTempalteVo, ValidationEnum.UPDATE);
        if (null != validation) {
            return validation;
        }
        return extractRemotel.updateExtractTempalte(extractTempalteVo);
    }

    @Override
    public RestApiResultVo queryExtractTempalteList() {
        return extractRemotel.queryExtractTempalteList(new Object());
    }

    @Override
    public RestApiResultVo deleteExtractTempalteById(String templateId) {
        // Only the id string is validated, and the remote delete receives it only after validation
        // returns null.
        RestApiResultVo validation = validationService.validation(templateId, ValidationEnum.DELETE);
        if (null != validation) {
            return validation;
        }
        return extractRemotel.deleteExtractTempalte(templateId);
    }

    @Override
    public RestApiResultVo addExtraStrategyInfo(List<ExtractVo> extractVos) {
        RestApiResultVo validation = validationService.validation(extractVos, ValidationEnum.ADD_EXTRA_STRATEGY_INFO);
        if (null != validation) {
            return validation;
        }
        return extractRemotel.addExtraStrategyInfo(extractVos);
    }

    @Override
    public RestApiResultVo deleteExtraStrategyInfo(List<ExtractVo> extractVos) {
        // Strategy-info deletion uses the same DELETE mode as template deletion but passes a List
        // instead of an id String, so under that mode the validator can receive either type.
        RestApiResultVo validation = validationService.validation(extractVos, ValidationEnum.DELETE);
        if (null != validation) {
            return validation;
        }
        return extractRemotel.deleteExtraStrategyInfo(extractVos);
    }

    @Override
    public RestApiResultVo queryExtraStrategyInfoList(QueryExtraStrategyInfoVo queryExtraStrategyInfoVo) {
        // The query object is passed through as is, with no validation.
        return extractRemotel.queryExtraStrategyInfoList(queryExtraStrategyInfoVo);
    }
}
