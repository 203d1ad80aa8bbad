/*
 * Declares the recording-template operations, which are single and batch add, update, delete by
 * one id or by an id list, and listing, each answered with a RestApiResultVo from the implementing
 * service.
 */
package com.dranonix.pangu.framework.server.service.listRectemplate;

import com.dranonix.easy7.rec.rectemplateapi.vo.RecTemplateVo;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import java.util.List;

/**
 * 录像模板接口
 *
 */
public interface ListRectemplateService {

    RestApiResultVo addTemplate(RecTemplateVo recTemplateVo);

    RestApiResultVo updateRecTemplate(RecTemplateVo recTemplateVo);

    RestApiResultVo deleteRecTemplate(String templateId);

    RestApiResultVo queryRectemplateList();

    RestApiResultVo deleteRecTemplateList(List<String> templateIdArray);

    RestApiResultVo addBatchRecTemplate(List<RecTemplateVo> recTemplateVoList);
}
