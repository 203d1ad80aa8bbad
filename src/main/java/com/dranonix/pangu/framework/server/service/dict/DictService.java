package com.dranonix.pangu.framework.server.service.dict;

import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

/**
 * 字典服务接口
 */
public interface DictService {
    /**
     * 根据类型获取 字典值
     *
     * @param sTag
     * @return
     */
    public RestApiResultVo queryDictValuesInfo(String sTag);

    /**
     * 获取通行方式id
     *
     * @param sTag
     * @return
     */
    public RestApiResultVo queryIAccessModeIdInfo(String sTag);

    /**
     * 首页列表下拉信息获取
     *
     * @return
     */
    public RestApiResultVo queryDropDownListForDeviceList();

    /**
     * 获取审核流程
     *
     * @return
     */
    RestApiResultVo queryReviewProcessList();

    /**
     * 查询联动动作
     *
     * @return
     */
    RestApiResultVo queryLinkageActionList();
}
