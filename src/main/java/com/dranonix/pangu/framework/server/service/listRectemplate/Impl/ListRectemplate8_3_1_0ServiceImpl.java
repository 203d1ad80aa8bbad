/*
 * Serves recording-template create, update, delete and list requests by checking the input and
 * then forwarding it to the remote template controller. Each write method passes its argument and
 * a ValidationEnum operation to the injected validator before anything remote happens. A
 * controller client is fetched from FeignService inside every method call, and its response is
 * returned unchanged.
 */
package com.dranonix.pangu.framework.server.service.listRectemplate.Impl;

import com.dranonix.easy7.rec.rectemplateapi.service.IRecTemplateController;
import com.dranonix.easy7.rec.rectemplateapi.vo.RecTemplateVo;
import com.dranonix.pangu.framework.feignutil.util.FeignService;
import com.dranonix.pangu.framework.server.common.ValidationEnum;
import com.dranonix.pangu.framework.server.service.listRectemplate.ListRectemplateService;
import com.dranonix.pangu.framework.server.service.validation.ValidationService;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

/**
 * 录像模板接口实现
 *
 * @FileNameService: ListRectemplate8_3_1_0ServiceImpl
 */
@Service
public class ListRectemplate8_3_1_0ServiceImpl implements ListRectemplateService {

    /**
     * The qualifier selects the recording-template validator by bean name, since other
     * ValidationService beans exist, such as the log one.
     */
    @Autowired
    @Qualifier("listRectemplateValidationImpl")
    private ValidationService validationService;

    @Override
    public RestApiResultVo addTemplate(RecTemplateVo recTemplateVo) {

        // validation returns null when the template passes the ADD checks; any other result is the
        // error response, and the remote save is then never called.
        RestApiResultVo restApiResultVo = validationService.validation(recTemplateVo, ValidationEnum.ADD);
        if (null != restApiResultVo) {
            return restApiResultVo;
        }

        IRecTemplateController recTemplateController = FeignService.getService(IRecTemplateController.class);

        return recTemplateController.saveTemplate(recTemplateVo);

    }

    @Override
    public RestApiResultVo updateRecTemplate(RecTemplateVo recTemplateVo) {

        // Same check-then-forward order as addTemplate, but under the UPDATE rules.
        RestApiResultVo restApiResultVo = validationService.validation(recTemplateVo, ValidationEnum.UPDATE);
        if (null != restApiResultVo) {
            return restApiResultVo;
        }

        IRecTemplateController recTemplateController = FeignService.getService(IRecTemplateController.class);

        return recTemplateController.updateRecTemplate(recTemplateVo);

    }

    @Override
    public RestApiResultVo deleteRecTemplate(String templateVoId) {

        // Only the raw id string is validated here under DELETE, not a template object.
        RestApiResultVo restApiResultVo = validationService.validation(templateVoId, ValidationEnum.DELETE);
        if (null != restApiResultVo) {
            return restApiResultVo;
        }

        // The remote delete takes a template object, so the id is wrapped in a new RecTemplateVo
        // with only its template id set.
        RecTemplateVo recTemplateVo = new RecTemplateVo();
        recTemplateVo.setTemplateId(templateVoId);
        IRecTemplateController recTemplateController = FeignService.getService(IRecTemplateController.class);

        return recTemplateController.deleteRectemplate(recTemplateVo);

    }

    @Override
    public RestApiResultVo queryRectemplateList() {

        // No validation step, because the list query takes no input.
        IRecTemplateController recTemplateController = FeignService.getService(IRecTemplateController.class);

        return recTemplateController.listRectemplate();

    }

    @Override
    public RestApiResultVo deleteRecTemplateList(List<String> templateIdList) {

        // The whole id list is checked under the same DELETE operation used for a single id; if it
        // fails, nothing is sent, so no id in the list is deleted.
        RestApiResultVo restApiResultVo = validationService.validation(templateIdList, ValidationEnum.DELETE);
        if (null != restApiResultVo) {
            return restApiResultVo;
        }

        IRecTemplateController recTemplateController = FeignService.getService(IRecTemplateController.class);

        return recTemplateController.delBatchRecTemplateById(templateIdList);

    }

    @Override
    public RestApiResultVo addBatchRecTemplate(List<RecTemplateVo> recTemplateVoList) {

        // ADDBATCH_REC_TEMPLATE checks the list as a whole, and only then is the batch saved in a
        // single remote call.
        RestApiResultVo restApiResultVo = validationService.validation(recTemplateVoList, ValidationEnum.ADDBATCH_REC_TEMPLATE);
        if (null != restApiResultVo) {
            return restApiResultVo;
        }

        IRecTemplateController recTemplateController = FeignService.getService(IRecTemplateController.class);

        return recTemplateController.saveBatchRecTemplate(recTemplateVoList);

    }
}
