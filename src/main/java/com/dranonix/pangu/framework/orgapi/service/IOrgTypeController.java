/*
 * Calls the organisation-type endpoints of the pangu service through Feign. A query by criteria
 * returns a typed list of OrgTypeVo, while the delete, insert and update calls get raw
 * RestApiResultVo replies that carry only the result the server reports. Each argument is posted
 * as a JSON body.
 */
package com.dranonix.pangu.framework.orgapi.service;

import com.dranonix.pangu.framework.feignutil.configuration.FeignBasicAuthRequestInterceptor;
import com.dranonix.pangu.framework.orgapi.vo.OrgTypeQueryVo;
import com.dranonix.pangu.framework.orgapi.vo.OrgTypeVo;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import feign.Headers;
import feign.RequestLine;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestBody;

@FeignClient(value = "pangu", configuration = FeignBasicAuthRequestInterceptor.class)
public interface IOrgTypeController {
    /**
     * 根据条件查询组织类型
     *
     * @param queryVo
     * @return
     */
    @RequestLine("POST /pangu/OrgTypeController/queryOrgTypeByParams")
    @Headers("Content-Type: application/json")
    RestApiResultVo<List<OrgTypeVo>> queryOrgTypeByParams(@RequestBody OrgTypeQueryVo queryVo);

    /**
     * 删除组织类型
     *
     * @param idList 组织类型 id
     * @return 删除成功或失败
     */
    @RequestLine("POST /pangu/OrgTypeController/deleteOrgType")
    @Headers("Content-Type: application/json")
    RestApiResultVo deleteOrgType(@RequestBody List<Integer> idList);

    /**
     * 新增组织类型
     *
     * @param orgTypeVo 组织机构类型
     * @return 添加行数
     */
    @RequestLine("POST /pangu/OrgTypeController/insertOrgType")
    @Headers("Content-Type: application/json")
    RestApiResultVo insertOrgType(@RequestBody OrgTypeVo orgTypeVo);

    /**
     * 更新组织类型
     *
     * @param orgTypeVo 组织机构类型
     * @return 修改行数
     */
    @RequestLine("POST /pangu/OrgTypeController/updateOrgType")
    @Headers("Content-Type: application/json")
    RestApiResultVo updateOrgType(@RequestBody OrgTypeVo orgTypeVo);

}
