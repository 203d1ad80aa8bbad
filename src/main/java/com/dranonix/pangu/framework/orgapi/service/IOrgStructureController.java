/*
 * Sends organisation-structure operations to the remote service registered as pangu, using Feign
 * to turn each interface call into an HTTP request on the path written in its @RequestLine. The
 * caller's value objects travel as JSON request bodies, except in the superior and subordinate
 * lookups, which send a single staffId in the query string of a GET. Replies are decoded into
 * RestApiResultVo, typed with the payload where a method declares one and left raw where a write
 * only reports its outcome. The interface holds no state, so its calls need no particular order.
 */
package com.dranonix.pangu.framework.orgapi.service;

import com.dranonix.pangu.framework.common.vo.ModifyQueryVo;
import com.dranonix.pangu.framework.common.vo.ResourceHandlerVo;
import com.dranonix.pangu.framework.feignutil.configuration.FeignBasicAuthRequestInterceptor;
import com.dranonix.pangu.framework.orgapi.vo.DeptStaffVo;
import com.dranonix.pangu.framework.orgapi.vo.OrgBatchDeletetVo;
import com.dranonix.pangu.framework.orgapi.vo.OrgInfoVo;
import com.dranonix.pangu.framework.orgapi.vo.OrgQueryVo;
import com.dranonix.pangu.framework.orgapi.vo.OrgStaffVo;
import com.dranonix.pangu.framework.orgapi.vo.OrgStructureExtendVo;
import com.dranonix.pangu.framework.orgapi.vo.OrgStructureVo;
import com.dranonix.pangu.framework.orgapi.vo.StructureQueryVo;
import com.dranonix.pangu.framework.orgapi.vo.StructureVo;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import feign.Headers;
import feign.Param;
import feign.RequestLine;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestBody;

@FeignClient(value = "pangu", configuration = FeignBasicAuthRequestInterceptor.class)
public interface IOrgStructureController {
    /**
     * 添加组织架构
     *
     * @param orgStructureVo orgStructureVo
     * @return
     */
    @RequestLine("POST /pangu/OrgStructureController/insertOrgStructure")
    @Headers("Content-Type: application/json")
    RestApiResultVo insertOrgStructure(@RequestBody OrgStructureVo orgStructureVo);

    /**
     * 批量添加组织架构
     *
     * @param orgStructureVo orgStructureVo
     * @return
     */
    @RequestLine("POST /pangu/OrgStructureController/batchInsertOrgStructure")
    @Headers("Content-Type: application/json")
    RestApiResultVo batchInsertOrgStructure(@RequestBody List<OrgStructureVo> orgStructureVo);

    /**
     * 更新组织架构
     *
     * @param orgStructureVo orgStructureVo
     * @return
     */
    @RequestLine("POST /pangu/OrgStructureController/updateOrgStructure")
    @Headers("Content-Type: application/json")
    RestApiResultVo updateOrgStructure(@RequestBody OrgStructureVo orgStructureVo);

    /**
     * 批量更新组织架构（平铺数据）
     *
     * @param orgStructureVo orgStructureVo
     * @return
     */
    @RequestLine("POST /pangu/OrgStructureController/batchUpdateOrgStructure")
    @Headers("Content-Type: application/json")
    RestApiResultVo batchUpdateOrgStructure(@RequestBody List<OrgStructureVo> orgStructureVo);

    /**
     * 查询组织架构
     *
     * @param queryVo 组织 id 组织 id
     * @return 所有结构包含组织及所关联的职务和员工信息的标记
     */
    @RequestLine("POST /pangu/OrgStructureController/findOrgStructure")
    @Headers("Content-Type: application/json")
    RestApiResultVo<List<StructureVo>> findOrgStructure(@RequestBody OrgQueryVo queryVo);

    /**
     * 树形结构查询组织架构
     *
     * @param queryVo 组织 id 组织 id
     * @return 所有结构包含组织及所关联的职务和员工信息的标记
     */
    @RequestLine("POST /pangu/OrgStructureController/findOrgStructureTree")
    @Headers("Content-Type: application/json")
    RestApiResultVo<List<StructureVo>> findOrgStructureTree(@RequestBody OrgQueryVo queryVo);

    /**
     * 批量删除组织架构
     *
     * @param deleteVo OrgBatchDeletetVo 中的 guidList 非空
     * @return OK
     */
    @RequestLine("POST /pangu/OrgStructureController/deleteOrgStructure")
    @Headers("Content-Type: application/json")
    RestApiResultVo deleteOrgStructure(@RequestBody OrgBatchDeletetVo deleteVo);

    /**
     * 根据用户编码或用户名称获取组织架构
     *
     * @param queryVo 输入 code 或 name
     * @return OK
     */
    @RequestLine("POST /pangu/OrgStructureController/queryStructureByUserCondition")
    @Headers("Content-Type: application/json")
    RestApiResultVo<List<OrgStaffVo>> queryStructureByUserCondition(@RequestBody StructureQueryVo queryVo);

    /**
     * 通过userId查询上级姓名，职务
     *
     * @param staffId 员工id
     * @return OK
     */
    @RequestLine("GET /pangu/OrgStructureController/querySuperiorInfoByUserId?staffId={staffId}")
    @Headers("Content-Type: application/json")
    RestApiResultVo<DeptStaffVo> querySuperiorInfoByUserId(@Param("staffId") String staffId);

    /**
     * 通过userId查询下级姓名，职务
     *
     * @param userId 员工id
     * @return OK
     */
    @RequestLine("GET /pangu/OrgStructureController/querySubordinateInfoByUserId?staffId={staffId}")
    @Headers("Content-Type: application/json")
    RestApiResultVo<DeptStaffVo> querySubordinateInfoByUserId(@Param("staffId") String userId);

    /**
     * 获取当前orgIds所有的子组织信息
     *
     * @param orgIds
     * @return
     */
    @RequestLine("POST /pangu/OrgStructureController/findAllChildrenIdsNoPermission")
    @Headers("Content-Type: application/json")
    RestApiResultVo<List<OrgInfoVo>> findAllChildrenIdsNoPermission(@RequestBody List<String> orgIds);

    /**
     * 获取这个人员架构信息（最小颗粒度架构）
     *
     * @param modifyQueryVo 需要拿到人和员更改了目录树结构merge
     * @return
     */
    @RequestLine("POST /pangu/OrgStructureController/getResources")
    @Headers("Content-Type: application/json")
    RestApiResultVo<ResourceHandlerVo<OrgStructureVo>> getResources(@RequestBody ModifyQueryVo modifyQueryVo);

    /**
     * 批量修改结构扩展信息
     *
     * @param orgStructureExtendVoList
     */
    @RequestLine("POST /pangu/OrgStructureController/updateOrgStructureExtendInfo")
    @Headers("Content-Type: application/json")
    RestApiResultVo updateOrgStructureExtendInfo(List<OrgStructureExtendVo> orgStructureExtendVoList);
}
