package com.dranonix.pangu.framework.sdk.api.remote.fixed;

import com.dranonix.pangu.framework.feignutil.configuration.FeignBasicAuthRequestInterceptor;
import com.dranonix.pangu.framework.sdk.api.vo.ExtractTempalteVo;
import com.dranonix.pangu.framework.sdk.api.vo.ExtractVo;
import com.dranonix.pangu.framework.sdk.api.vo.QueryExtraStrategyInfoVo;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import feign.Headers;
import feign.Param;
import feign.RequestLine;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;

/**
 * 固定接口抽象定义
 * 注意添加、修改、删除 CRUD 方法命名规范
 */
@FeignClient(value = "pangu", url = "${fwq.ip}:${fwq.port}", configuration = FeignBasicAuthRequestInterceptor.class)
public interface ExtractRemote {

    /**
     * 新增提取模板接口
     *
     * @param addExtractTempalteDto 数据transferObject
     * @return Response
     */
    @RequestLine("POST /pangu/extract/saveExtractTempalte")
    @Headers("Content-Type: application/json")
    RestApiResultVo addExtractTempalte(ExtractTempalteVo addExtractTempalteDto);

    /**
     * 更新提取模板接口
     *
     * @param updateExtractTempalteDto 数据transferObject
     * @return Response
     */
    @RequestLine("POST /pangu/extract/updateExtractTempalte")
    @Headers("Content-Type: application/json")
    RestApiResultVo updateExtractTempalte(ExtractTempalteVo updateExtractTempalteDto);

    /**
     * 查询提取模板详情列表接口
     *
     * @param queryLocalBackupServiceListDto 数据transferObject
     * @return Response
     */
    @RequestLine("POST /pangu/extract/listExtractTempalte")
    @Headers("Content-Type: application/json")
    RestApiResultVo queryExtractTempalteList(Object queryLocalBackupServiceListDto);

    /**
     * 删除提取模板接口
     *
     * @param templateId 数据templateId
     * @return Response
     */
    @RequestLine("GET /pangu/extract/delExtractTempalte?templateId={templateId}")
    @Headers("Content-Type: application/json")
    RestApiResultVo deleteExtractTempalte(@Param("templateId") String templateId);

    /**
     * 新增提取策略接口
     *
     * @return Response
     */
    @RequestLine("POST /pangu/extract/addExtraStrategyInfo")
    @Headers("Content-Type: application/json")
    RestApiResultVo addExtraStrategyInfo(List<ExtractVo> strategyInfoList);

    /**
     * 删除提取策略接口
     *
     * @return Response
     */
    @RequestLine("POST /pangu/extract/delExtraStrategyInfo")
    @Headers("Content-Type: application/json")
    RestApiResultVo deleteExtraStrategyInfo(List<ExtractVo> strategyInfoList);

    /**
     * 查询提取策略列表接口
     *
     * @return Response
     */
    @RequestLine("POST /pangu/extract/listExtraStrategyInfo")
    @Headers("Content-Type: application/json")
    RestApiResultVo queryExtraStrategyInfoList(QueryExtraStrategyInfoVo queryExtraStrategyInfoVo);
}
