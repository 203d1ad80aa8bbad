/*
 * Declares a Feign client for staff on the pangu staffManager path: a paged staff list, and
 * adding, updating and deleting staff relation records. Each call is a POST with one unannotated
 * argument, which becomes the JSON body under Feign's default contract. Adding takes a list,
 * updating takes one UpdateStaffRelationVo, and deleting takes a list of id strings.
 */
package com.dranonix.pangu.framework.sdk.api.remote.fixed;

import com.dranonix.pangu.framework.feignutil.configuration.FeignBasicAuthRequestInterceptor;
import com.dranonix.pangu.framework.sdk.api.vo.AddStaffRelationVo;
import com.dranonix.pangu.framework.sdk.api.vo.QueryAllStaffListVo;
import com.dranonix.pangu.framework.sdk.api.vo.UpdateStaffRelationVo;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import feign.Headers;
import feign.RequestLine;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;

/**
 * queryAllStaffList maps to the server path getAllStaffInfo. The staff org tree is fetched
 * elsewhere, by queryStaffOrgTree in the patrol client, through the same staffManager controller.
 */
@FeignClient(value = "pangu",url = "${fwq.ip}:${fwq.port}",
        configuration = FeignBasicAuthRequestInterceptor.class)
public interface StaffManagerRemote {

    /**
     * 人员列表
     * @param vo 分页信息
     * @return
     */
    @Headers("Content-Type: application/json")
    @RequestLine("POST /pangu/staffManager/getAllStaffInfo")
    RestApiResultVo queryAllStaffList(QueryAllStaffListVo vo);

    /**
     * 新增人员关联信息
     * @param vo 关联内容
     * @return
     */
    @Headers("Content-Type: application/json")
    @RequestLine("POST /pangu/staffManager/addStaffRelationInfo")
    RestApiResultVo addStaffRelationInfo(List<AddStaffRelationVo> vo);


    /**
     * 更新人员关联信息
     * @param vo 关联内容
     * @return
     */
    @Headers("Content-Type: application/json")
    @RequestLine("POST /pangu/staffManager/updateStaffRelationInfo")
    RestApiResultVo updateStaffRelationInfo(UpdateStaffRelationVo vo);

    /**
     * 删除人员关联信息
     * @param ids 要删除的id
     * @return
     */
    @Headers("Content-Type: application/json")
    @RequestLine("POST /pangu/staffManager/deleteStaffRelationInfo")
    RestApiResultVo deleteStaffRelationInfo(List<String> ids);


}
