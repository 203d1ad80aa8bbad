package com.dranonix.pangu.framework.server.service.extract;

import com.dranonix.pangu.framework.sdk.api.vo.ExtractTempalteVo;
import com.dranonix.pangu.framework.sdk.api.vo.ExtractVo;
import com.dranonix.pangu.framework.sdk.api.vo.QueryExtraStrategyInfoVo;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import java.util.List;

/**
 * 抽屉策略管理接口
 */
public interface ExtractService {
    /**
     * 添加策略模板
     *
     * @param extractTempalteVo
     */
    public RestApiResultVo addExtractTempalte(ExtractTempalteVo extractTempalteVo);

    /**
     * 修改策略模板
     *
     * @param extractTempalteVo
     */
    public RestApiResultVo updateExtractTempalte(ExtractTempalteVo extractTempalteVo);

    /**
     * 查询策略模板列表
     *
     * @return
     */
    public RestApiResultVo queryExtractTempalteList();

    /**
     * 删除策略模板
     *
     * @param templateId
     * @return
     */
    public RestApiResultVo deleteExtractTempalteById(String templateId);

    /**
     * 添加柜子和人员权限关系
     *
     * @param extractVos
     * @return
     */
    public RestApiResultVo addExtraStrategyInfo(List<ExtractVo> extractVos);


    /**
     * 删除柜子和人员权限关系
     *
     * @param extractVos
     * @return
     */
    public RestApiResultVo deleteExtraStrategyInfo(List<ExtractVo> extractVos);

    /**
     * 查询柜子和人员权限关系
     *
     * @param queryExtraStrategyInfoVo
     * @return
     */
    public RestApiResultVo queryExtraStrategyInfoList(QueryExtraStrategyInfoVo queryExtraStrategyInfoVo);
}
