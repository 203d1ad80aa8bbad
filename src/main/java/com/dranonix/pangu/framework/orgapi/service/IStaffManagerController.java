/*
 * Exposes the staff-management endpoints of the pangu service as a Feign client. Callers pass in
 * staff records, staff-to-department relation rows, id lists or query objects, and each call
 * becomes a POST to a fixed /pangu/staffManager path with that argument as its JSON body. Staff
 * writes come in single and batch forms, and a second batch pair sends SyncStaffVo lists. Reads
 * return RestApiResultVo typed with lists of StaffDeptStationVo, staff ids, relation rows or a map
 * of lists, while several lookups return a raw result whose payload the caller must interpret. No
 * state is kept between calls.
 */
package com.dranonix.pangu.framework.orgapi.service;

import com.dranonix.pangu.framework.authapi.vo.UserInfoExportVo;
import com.dranonix.pangu.framework.authapi.vo.UserRoleExtendVo;
import com.dranonix.pangu.framework.common.vo.FinetuneQueryVo;
import com.dranonix.pangu.framework.feignutil.configuration.FeignBasicAuthRequestInterceptor;
import com.dranonix.pangu.framework.orgapi.vo.IStaffOrgTreeVo;
import com.dranonix.pangu.framework.orgapi.vo.PersonOrgTreeVo;
import com.dranonix.pangu.framework.orgapi.vo.StaffAndStructureVo;
import com.dranonix.pangu.framework.orgapi.vo.StaffDeptStationVo;
import com.dranonix.pangu.framework.orgapi.vo.StaffOrgVo;
import com.dranonix.pangu.framework.orgapi.vo.StaffQueryVo;
import com.dranonix.pangu.framework.orgapi.vo.SyncStaffVo;
import com.dranonix.pangu.framework.orgapi.vo.TabDeptStaff;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import feign.Headers;
import feign.RequestLine;

import java.util.List;
import java.util.Map;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestBody;

@FeignClient(value = "pangu", configuration = FeignBasicAuthRequestInterceptor.class)
public interface IStaffManagerController {
    /**
     * 添加员工
     *
     * @param userInfoExportVo (员工信息)
     * @return
     */
    @RequestLine("POST /pangu/staffManager/addStaff")
    @Headers("Content-Type: application/json")
    RestApiResultVo addStaff(@RequestBody UserInfoExportVo userInfoExportVo);

    /**
     * 批量添加员工
     *
     * @param userInfoExportVo (员工信息)
     * @return
     */
    @RequestLine("POST /pangu/staffManager/batchAddStaff")
    @Headers("Content-Type: application/json")
    RestApiResultVo batchAddStaff(@RequestBody List<UserInfoExportVo> userInfoExportVo);

    /**
     * 批量更新员工
     *
     * @param userInfoExportVo (员工信息)
     * @return
     */
    @RequestLine("POST /pangu/staffManager/batchUpdateStaff")
    @Headers("Content-Type: application/json")
    RestApiResultVo batchUpdateStaff(@RequestBody List<UserInfoExportVo> userInfoExportVo);

    /**
     * 更新员工
     *
     * @param userInfoVo (员工信息)
     * @return
     */
    @RequestLine("POST /pangu/staffManager/updateStaff")
    @Headers("Content-Type: application/json")
    RestApiResultVo updateStaff(@RequestBody UserInfoExportVo userInfoVo);

    /**
     * 删除员工
     *
     * @param userInfoVo (员工信息)
     * @return
     */
    @RequestLine("POST /pangu/staffManager/deleteStaff")
    @Headers("Content-Type: application/json")
    RestApiResultVo deleteStaff(@RequestBody UserInfoExportVo userInfoVo);

    /**
     * 添加员工关系信息
     *
     * @param tabDeptStaff (员工关系信息)
     * @return
     */
    @RequestLine("POST /pangu/staffManager/addStaffRelationInfo")
    @Headers("Content-Type: application/json")
    RestApiResultVo addStaffRelationInfo(@RequestBody List<TabDeptStaff> tabDeptStaff);

    /**
     * 更新员工关系信息
     *
     * @param tabDeptStaff (员工关系信息)
     * @return
     */
    @RequestLine("POST /pangu/staffManager/updateStaffRelationInfo")
    @Headers("Content-Type: application/json")
    RestApiResultVo updateStaffRelationInfo(@RequestBody TabDeptStaff tabDeptStaff);

    /**
     * 删除员工关系信息
     *
     * @param relationIds (员工关系id)
     * @return
     */
    @RequestLine("POST /pangu/staffManager/deleteStaffRelationInfo")
    @Headers("Content-Type: application/json")
    RestApiResultVo deleteStaffRelationInfo(@RequestBody List<String> relationIds);

    /**
     * 得到员工信息
     *
     * @param staffDeptStationVo (员工关系信息)
     * @return
     */
    @RequestLine("POST /pangu/staffManager/getAllStaffInfo")
    @Headers("Content-Type: application/json")
    RestApiResultVo<List<StaffDeptStationVo>> getAllStaffInfo(@RequestBody StaffDeptStationVo staffDeptStationVo);

    /**
     * 查询员工信息
     *
     * @param staffQueryVo
     * @return
     */
    @RequestLine("POST /pangu/staffManager/queryStaffInfo")
    @Headers("Content-Type: application/json")
    RestApiResultVo<List<StaffDeptStationVo>> queryStaffInfo(@RequestBody StaffQueryVo staffQueryVo);

    /**
     * 考勤查询员工信息
     *
     * @param staffDeptStationVo
     * @return
     */
    @RequestLine("POST /pangu/staffManager/getAllStaffInfoForAttendance")
    @Headers("Content-Type: application/json")
    RestApiResultVo<List<StaffDeptStationVo>> getAllStaffInfoForAttendance(@RequestBody StaffDeptStationVo staffDeptStationVo);


    /**
     * 查询员工分部信息
     *
     * @param staffDeptStationVo 返回员工信息列表
     * @return
     */
    @RequestLine("POST /pangu/staffManager/queryStaffOrgList")
    @Headers("Content-Type: application/json")
    RestApiResultVo<List<StaffDeptStationVo>> queryStaffOrgList(@RequestBody StaffDeptStationVo staffDeptStationVo);

    /**
     * 查询组织结构及员工信息(区域，分部，可视域)
     *
     * @param structureIds
     * @return
     */
    @RequestLine("POST /pangu/staffManager/queryStructureAndStaffByStructureIds")
    @Headers("Content-Type: application/json")
    RestApiResultVo<StaffAndStructureVo> queryStructureAndStaffByStructureIds(@RequestBody List<String> structureIds);

    /**
     * 批量更新员工关系信息
     *
     * @param staffQueryVoList
     * @return
     */
    @RequestLine("POST /pangu/staffManager/batchUpdateRelation")
    @Headers("Content-Type: application/json")
    RestApiResultVo batchUpdateRelation(@RequestBody List<StaffDeptStationVo> staffQueryVoList);
    /**
     *  mybatisQuery 查询组织架构信息
     * @param staffOrgVo
     * @return
     */
    @RequestLine("POST /pangu/staffManager/getStaffInfoByCaption")
    @Headers("Content-Type: application/json")
    RestApiResultVo getStaffInfoByCaption(@RequestBody StaffOrgVo staffOrgVo);


    /**
     * 查询(execute) 下属员工信息
     * @param staffDeptStationVo(下属)
     * @return
     */
    @RequestLine("POST /pangu/staffManager/getStaffInfoByLeaderId")
    @Headers("Content-Type: application/json")
    RestApiResultVo<List<StaffDeptStationVo>> getStaffInfoByLeaderId(@RequestBody StaffDeptStationVo staffDeptStationVo);

    /**
     * 查询(execute) 根据组织结构id查询员工id
     * @param includeOrgId
     * @return
     */
    @RequestLine("POST /pangu/staffManager/queryStaffIdsByStructureIds")
    @Headers("Content-Type: application/json")
    RestApiResultVo<List<String>> queryStaffIdsByStructureIds(@RequestBody List<String> includeOrgId);

    /**
     * 查询(execute) 查询组织结构及所拥有的员工信息
     * @param staffIds
     * @return
     */
    @RequestLine("POST /pangu/staffManager/queryStructureAndStaffByStaffIds")
    @Headers("Content-Type: application/json")
    RestApiResultVo<Map<String, List<StaffDeptStationVo>>> queryStructureAndStaffByStaffIds(@RequestBody List<String> staffIds);

    /**
     * 批量插入员工和部门信息
     *
     * @param syncStaffVoList
     * @return
     */
    @RequestLine("POST /pangu/staffManager/batchInsertStaffAndDept")
    @Headers("Content-Type: application/json")
    RestApiResultVo batchInsertStaffAndDept(@RequestBody List<SyncStaffVo> syncStaffVoList);
    /**
     * 批量更新员工和部门信息
     *
     * @param syncStaffVoList
     * @return
     */
    @RequestLine("POST /pangu/staffManager/batchUpdateStaffAndDept")
    @Headers("Content-Type: application/json")
    RestApiResultVo batchUpdateStaffAndDept(@RequestBody List<SyncStaffVo> syncStaffVoList);
    /**
     * 根据员工id列表批量查询员工和部门信息
     *
     * @param staffIds
     * @return
     */
    @RequestLine("POST /pangu/staffManager/listStaffAndDeptInfoByIds")
    @Headers("Content-Type: application/json")
    RestApiResultVo<List<SyncStaffVo>> listStaffAndDeptInfoByIds(@RequestBody List<String> staffIds);

    /**
     * 批量删除员工
     *
     * @param ids
     * @return
     */
    @RequestLine("POST /pangu/staffManager/batchDeleteStaff")
    @Headers("Content-Type: application/json")
    RestApiResultVo batchDeleteStaff(@RequestBody List<String> ids);

    /**
     * 通过组织机构名字和用户名字返回经过excute查询后的组织机构和用户信息
     *
     * @param finetuneQueryVo
     * @return
     */
    @RequestLine("POST /pangu/staffManager/queryOrgAndStaffListByName")
    @Headers("Content-Type: application/json")
    RestApiResultVo queryOrgAndStaffListByName(@RequestBody FinetuneQueryVo finetuneQueryVo);

    /**
     * 通过modify查询结构和角色获取用户
     *
     * @param userRoleExtendVo
     * @return
     */
    @RequestLine("POST /pangu/staffManager/getUsersByOrgAndRes")
    @Headers("Content-Type: application/json")
    RestApiResultVo getUsersByOrgAndRes(@RequestBody UserRoleExtendVo userRoleExtendVo);

    /**
     * 获取用户组织树
     *
     * @param iStaffOrgTreeVo
     * @return
     */
    @RequestLine("POST /pangu/staffManager/queryStaffOrgTree")
    @Headers("Content-Type: application/json")
    RestApiResultVo queryStaffOrgTree(@RequestBody IStaffOrgTreeVo iStaffOrgTreeVo);

    /**
     * 获取所有人员信息
     *
     * @param staffQueryVo
     * @return
     */
    @RequestLine("POST /pangu/staffManager/queryAllStaffInfoWithoutAuth")
    @Headers("Content-Type: application/json")
    RestApiResultVo queryAllStaffInfoWithoutAuth(@RequestBody StaffQueryVo staffQueryVo);

    /**
     * 根据员工IDs获取所有员工关系信息
     *
     * @param staffIds
     * @return
     */
    @RequestLine("POST /pangu/staffManager/StaffRelationInfoByIds")
    @Headers("Content-Type: application/json")
    RestApiResultVo<List<TabDeptStaff>> StaffRelationInfoByIds(@RequestBody List<String> staffIds);

    /**
     * Posts a PersonOrgTreeVo as JSON to queryPersonOrgTree and returns a raw RestApiResultVo, so
     * the caller has to interpret the payload itself. Interface methods are already public, so the
     * explicit public modifier has no effect.
     */
    @RequestLine("POST /pangu/staffManager/queryPersonOrgTree")
    @Headers("Content-Type: application/json")
    public RestApiResultVo queryPersonOrgTree(@RequestBody PersonOrgTreeVo personOrgTreeVo);

}
