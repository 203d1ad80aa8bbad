/*
 * Declares a Spring Cloud OpenFeign client whose methods each send one HTTP request to an
 * organization-management controller in the "pangu" service and hand back the decoded
 * RestApiResultVo. Most calls are POSTs whose single parameter is encoded as the JSON request
 * body. The GET calls send no body, and expansionOrderPathLength puts its length argument into the
 * URL query string. The methods share no state and need no call order; each is an independent
 * remote call.
 */
package com.dranonix.pangu.framework.orgapi.service;

import com.dranonix.pangu.framework.common.vo.ModifyQueryVo;
import com.dranonix.pangu.framework.feignutil.configuration.FeignBasicAuthRequestInterceptor;
import com.dranonix.pangu.framework.orgapi.vo.OrgBatchDeletetVo;
import com.dranonix.pangu.framework.orgapi.vo.OrgInfoQueryVo;
import com.dranonix.pangu.framework.orgapi.vo.OrgInfoResultVo;
import com.dranonix.pangu.framework.orgapi.vo.OrgInfoVo;
import com.dranonix.pangu.framework.orgapi.vo.OrgNameListVo;
import com.dranonix.pangu.framework.orgapi.vo.OrgQueryVo;
import com.dranonix.pangu.framework.orgapi.vo.OrgSortVo;
import com.dranonix.pangu.framework.orgapi.vo.OrgTreeQueryVo;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import feign.Headers;
import feign.Param;
import feign.RequestLine;

import java.util.List;
import java.util.Map;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestBody;

@FeignClient(value = "pangu", configuration = FeignBasicAuthRequestInterceptor.class)
public interface IOrgManagerController {

    /**
     * 新增组织
     * @param orgInfoVo
     * @return
     */
    @RequestLine("POST /pangu/OrgManagerController/insertOrg")
    @Headers("Content-Type: application/json")
    RestApiResultVo insertOrg(@RequestBody OrgInfoVo orgInfoVo);

    /**
     * 批量新增组织
     * @param orgInfoVos
     * @return
     */
    @RequestLine("POST /pangu/OrgManagerController/batchInsertOrg")
    @Headers("Content-Type: application/json")
    RestApiResultVo batchInsertOrg(@RequestBody List<OrgInfoVo> orgInfoVos);

    /**
     * 更新组织
     * @param orgInfoVo
     * @return
     */
    @RequestLine("POST /pangu/OrgManagerController/updateOrg")
    @Headers("Content-Type: application/json")
    RestApiResultVo updateOrg(@RequestBody OrgInfoVo orgInfoVo);

    /**
     * 批量更新组织
     * @param orgInfoVos
     * @return
     */
    @RequestLine("POST /pangu/OrgManagerController/batchUpdateOrg")
    @Headers("Content-Type: application/json")
    RestApiResultVo batchUpdateOrg(@RequestBody List<OrgInfoVo> orgInfoVos);

    /**
     * 删除组织
     * @param orgBatchDeletetVo
     * @return
     */
    @RequestLine("POST /pangu/OrgManagerController/deleteOrg")
    @Headers("Content-Type: application/json")
    RestApiResultVo deleteOrg(@RequestBody OrgBatchDeletetVo orgBatchDeletetVo);

    /**
     * 查询组织
     *
     * 返回组织包含组织下的一级联系人,二级联系人,摄像机
     * @param orgQueryVo
     * @return
     */
    @RequestLine("POST /pangu/OrgManagerController/find")
    @Headers("Content-Type: application/json")
    RestApiResultVo find(@RequestBody OrgQueryVo orgQueryVo);

    /**
     * 查询组织下员工
     *
     * @param orgQueryVo
     * @return
     */
    @RequestLine("POST /pangu/OrgManagerController/findOrgUsers")
    @Headers("Content-Type: application/json")
    RestApiResultVo findOrgUsers(@RequestBody OrgQueryVo orgQueryVo);

    /**
     * 查询组织以下的目录树(包含摄像机)
     * @param orgQueryVo
     * @return
     */
    @RequestLine("POST /pangu/OrgManagerController/findTree")
    @Headers("Content-Type: application/json")
    RestApiResultVo findTree(@RequestBody OrgQueryVo orgQueryVo);

    /**
     * 查询或组织以下的目录树(包含可视域节点)
     * @param orgTreeQueryVo
     * @return
     */
    @RequestLine("POST /pangu/OrgManagerController/findTreeCustomViewNode")
    @Headers("Content-Type: application/json")
    RestApiResultVo findTreeCustomViewNode(@RequestBody OrgTreeQueryVo orgTreeQueryVo);

    /**
     * 同级目录结点排序
     * @param orgSortVo
     * @return
     */
    @RequestLine("POST /pangu/OrgManagerController/orgSort")
    @Headers("Content-Type: application/json")
    RestApiResultVo orgSort(@RequestBody OrgSortVo orgSortVo);

    /**
     * 重新生成存储过程
     * @return
     */
    @RequestLine("GET /pangu/OrgManagerController/autoGenerateOrderAndPath")
    @Headers("Content-Type: application/json")
    RestApiResultVo autoGenerateOrderAndPath();

    /**
     * 修改长度
     * @param length
     * @return
     */
    @RequestLine("GET /pangu/OrgManagerController/expansionOrderPathLength?length={length}")
    @Headers("Content-Type: application/json")
    RestApiResultVo expansionOrderPathLength(@Param("length") Integer length);

    /**
     * 查询所有组织类型
     * @return
     */
    @RequestLine("GET /pangu/OrgManagerController/findOrgTypes")
    @Headers("Content-Type: application/json")
    RestApiResultVo findOrgTypes();

    /**
     * 查询系统中所有的图标
     * @return
     */
    @RequestLine("GET /pangu/OrgManagerController/listAllIcon")
    @Headers("Content-Type: application/json")
    RestApiResultVo listAllIcon();

    /**
     * 根据组织名称获取组织信息
     * @param orgNameListVo
     * @return
     */
    @RequestLine("POST /pangu/OrgManagerController/listOrgInfoByNames")
    @Headers("Content-Type: application/json")
    RestApiResultVo listOrgInfoByNames(@RequestBody OrgNameListVo orgNameListVo);

    /**
     * 检查组织机构编码是否重复
     * @param orgInfoVo
     * @return
     */
    @RequestLine("POST /pangu/OrgManagerController/checkCodeRepeat")
    @Headers("Content-Type: application/json")
    RestApiResultVo checkCodeRepeat(@RequestBody OrgInfoVo orgInfoVo);

    /**
     * 查询当前有权限的组织机构id列表，支持按id过滤
     * @param queryVo
     * @return
     */
    @RequestLine("POST /pangu/OrgManagerController/findOrgIds")
    @Headers("Content-Type: application/json")
    RestApiResultVo findOrgIds(@RequestBody OrgQueryVo queryVo);

    /**
     * 根据orgIds查找组织机构信息
     * @param orgIds
     * @return
     */
    @RequestLine("POST /pangu/OrgManagerController/findOrgByIdsNoPermission")
    @Headers("Content-Type: application/json")
    RestApiResultVo<List<OrgInfoVo>> findOrgByIdsNoPermission(@RequestBody List<String> orgIds);

    /**
     * 根据 parentid 第一次获取时候传入顶级组织机构的id列表
     * @param orgQueryVo
     * @return
     */
    @RequestLine("POST /pangu/OrgManagerController/findOrgByParentIds")
    @Headers("Content-Type: application/json")
    RestApiResultVo findOrgByParentIds(@RequestBody OrgQueryVo orgQueryVo);

    /**
     * 查询orgQueryVo传入的组织机构的所有子孙组织机构信息（只返回id和名字）
     * @param orgQueryVo
     * @return
     */
    @RequestLine("POST /pangu/OrgManagerController/findAllOrg")
    @Headers("Content-Type: application/json")
    RestApiResultVo findAllOrg(@RequestBody OrgQueryVo orgQueryVo);

    /**
     * 导出组织机构为csv
     *
     * @param orgQueryVo 组织机构查询条件
     * @return
     */
    @RequestLine("POST /pangu/OrgManagerController/exportOrgCsv")
    @Headers("Content-Type: application/json")
    RestApiResultVo exportOrgCsv(@RequestBody OrgQueryVo orgQueryVo);

    /**
     * 根据orgIds查找组织机构名称，以map形式返回
     * @param orgIds
     * @return
     */
    @RequestLine("POST /pangu/OrgManagerController/findOrgNameByIdsNoPermission")
    @Headers("Content-Type: application/json")
    RestApiResultVo<Map<String,String>> findOrgNameByIdsNoPermission(@RequestBody List<String> orgIds);

    /**
     * 根据组织编码(orgCodes)查找对应的组织机构信息
     * @param orgCodes
     * @return
     */
    @RequestLine("POST /pangu/OrgManagerController/findOrgByCodesNoPermission")
    @Headers("Content-Type: application/json")
    RestApiResultVo<List<OrgInfoVo>> findOrgByCodesNoPermission(@RequestBody List<String> orgCodes);

    /**
     * 查询父组织树（带有level）
     * @param orgQueryVo
     * @return
     */
    @RequestLine("POST /pangu/OrgManagerController/findParentTreeHasLevel")
    @Headers("Content-Type: application/json")
    RestApiResultVo findParentTreeHasLevel(@RequestBody OrgQueryVo orgQueryVo);

    /**
     * 重构目录机构树，最小颗粒度为摄像机，可以传入需要删除的资源id
     * @param modifyQueryVo
     * @return
     */
    @RequestLine("POST /pangu/OrgManagerController/getResources")
    @Headers("Content-Type: application/json")
    RestApiResultVo getResources(@RequestBody ModifyQueryVo modifyQueryVo);

    /**
     * 根据组织id列表获取组织机构信息,带属性parentId和orgChildCount
     * @param ids
     * @return
     */
    @RequestLine("POST /pangu/OrgManagerController/findOrgInfoByIdsNoAuth")
    @Headers("Content-Type: application/json")
    RestApiResultVo<List<OrgInfoVo>> findOrgInfoByIdsNoAuth(@RequestBody List<String> ids);

    /**
     * 目录树导入
     * @param OrgQueryVo
     * @return
     */
    @RequestLine("POST /pangu/OrgManagerController/findByDeviceImport")
    @Headers("Content-Type: application/json")
    RestApiResultVo<List<OrgInfoVo>> findByDeviceImport(@RequestBody OrgQueryVo OrgQueryVo);

    /**
     * HandleMoveParentId
     * @param orgInfoVo
     * @return
     */
    @RequestLine("POST /pangu/OrgManagerController/handleMoveParentId")
    @Headers("Content-Type: application/json")
    RestApiResultVo<List<OrgInfoVo>> handleMoveParentId(@RequestBody OrgInfoVo orgInfoVo);

    /**
     * 查询目录树结构（用于区域，分部，可视域管理）
     * @param queryVo
     * @return
     */
    @RequestLine("POST /pangu/OrgManagerController/queryOrgInfoList")
    @Headers("Content-Type: application/json")
    RestApiResultVo<List<OrgInfoResultVo>> queryOrgInfoList(@RequestBody OrgInfoQueryVo queryVo);
}
