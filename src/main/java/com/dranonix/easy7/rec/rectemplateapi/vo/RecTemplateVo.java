package com.dranonix.easy7.rec.rectemplateapi.vo;

/**
 * 录像模板信息vo. The template API carries the same fields as the record-plan API's template,
 * so this one reuses that class unchanged.
 */
public class RecTemplateVo extends com.dranonix.easy7.rec.recplanapi.vo.RecTemplateVo {
}
