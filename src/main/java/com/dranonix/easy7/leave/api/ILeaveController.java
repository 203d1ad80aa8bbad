/*
 * Declares a Feign HTTP client for the "pangu" service covering four areas of leave handling:
 * querying leave processes and leave persons, reading and updating remaining leave (single, batch,
 * by detail), querying leave totals and ending leave by user, and query/add/update/delete of leave
 * types. Every call is a POST with a JSON body made from the single argument, and the path comes
 * from the Feign @RequestLine. Every result is wrapped in RestApiResultVo. Only queryProcess and
 * queryLeavePersonList declare a typed list payload; the others return the raw wrapper, so callers
 * must read the data themselves. The Swagger @ApiOperation annotations only add description and do
 * not change the request. The interface keeps no state and needs no particular order of calls.
 */
package com.dranonix.easy7.leave.api;

import com.dranonix.easy7.leave.api.vo.EndLeaveByUserVo;
import com.dranonix.easy7.leave.api.vo.GetProcessVo;
import com.dranonix.easy7.leave.api.vo.LeavePersonVo;
import com.dranonix.easy7.leave.api.vo.LeaveProcessQueryVo;
import com.dranonix.easy7.leave.api.vo.LeaveRemainVo;
import com.dranonix.easy7.leave.api.vo.LeaveTypeQueryVo;
import com.dranonix.easy7.leave.api.vo.LeaveTypeSetVo;
import com.dranonix.easy7.leave.api.vo.QueryLeaveTotalVo;
import com.dranonix.easy7.leave.api.vo.RemainDetailVo;
import com.dranonix.pangu.framework.feignutil.configuration.FeignBasicAuthRequestInterceptor;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import feign.Headers;
import feign.RequestLine;

import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * The value names the target service, and each path also begins with /pangu. The configuration
 * class is applied to the requests this client sends, so each call passes through
 * FeignBasicAuthRequestInterceptor.
 */
@FeignClient(value = "pangu", configuration = FeignBasicAuthRequestInterceptor.class)
public interface ILeaveController {

    /**
     * 查询请假流程
     */
    @RequestLine("POST /pangu/leaveProcess/queryProcess")
    @Headers("Content-Type: application/json")
    RestApiResultVo<List<GetProcessVo>> queryProcess(@RequestBody LeaveProcessQueryVo queryVo);

    /**
     * 查询请假人员列表
     */
    @RequestLine("POST /pangu/leaveProcess/queryLeavePersonList")
    @Headers("Content-Type: application/json")
    RestApiResultVo<List<LeavePersonVo>> queryLeavePersonList(@RequestBody LeaveProcessQueryVo queryVo);

    /**
     * 修改剩余假期
     */
    @RequestLine("POST /pangu/leaveRemain/updateRemain")
    @Headers("Content-Type: application/json")
    RestApiResultVo updateRemain(@RequestBody LeaveRemainVo leaveRemainVo);

    /**
     * 批量修改剩余假期
     */
    @RequestLine("POST /pangu/leaveRemain/batchUpdateRemain")
    @Headers("Content-Type: application/json")
    RestApiResultVo batchUpdateRemain(@RequestBody List<LeaveRemainVo> leaveRemainVoList);

    /**
     * 查询剩余假期
     */
    @RequestLine("POST /pangu/leaveRemain/queryRemain")
    @Headers("Content-Type: application/json")
    RestApiResultVo queryRemain(@RequestBody LeaveRemainVo leaveRemainVo);

    /**
     * 查询我的流程
     */
    @ApiOperation(value = "查询我的流程", notes = "查询我的流程")
    @RequestLine("POST /pangu/leaveProcess/queryMyProcess")
    @Headers("Content-Type: application/json")
    RestApiResultVo queryMyProcess(@RequestBody LeaveProcessQueryVo queryVo);

    /**
     * 查询人员请假信息总计
     */
    @ApiOperation(value = "查询人员请假信息总计", notes = "查询人员请假信息总计")
    @RequestLine("POST /pangu/leaveTotal/queryPersonLeaveTotal")
    @Headers("Content-Type: application/json")
    RestApiResultVo queryPersonLeaveTotal(@RequestBody QueryLeaveTotalVo viewVo);

    /**
     * 根据用户销假
     */
    @RequestLine("POST /pangu/leaveApply/sellOffByUserId")
    @Headers("Content-Type: application/json")
    RestApiResultVo sellOffByUserId(@RequestBody EndLeaveByUserVo endLeaveByUserVo);

    /**
     * 根据明细更新剩余假期
     */
    @RequestLine("POST /pangu/leaveRemain/updateRemainByDetail")
    @Headers("Content-Type: application/json")
    RestApiResultVo updateRemainByDetail(@RequestBody RemainDetailVo requestVo);

    /**
     * 根据明细批量更新剩余假期
     */
    @RequestLine("POST /pangu/leaveRemain/batchUpdateRemainByDetail")
    @Headers("Content-Type: application/json")
    RestApiResultVo batchUpdateRemainByDetail(@RequestBody List<RemainDetailVo> requestVoList);

    /**
     * 查询请假类型
     */
    @ApiOperation(value = "查询请假类型", notes = "查询请假类型")
    @RequestLine("POST /pangu/leaveTypeSet/query")
    @Headers("Content-Type: application/json")
    RestApiResultVo query(@RequestBody LeaveTypeQueryVo leaveTypeSetVo);

    /**
     * 添加请假类型
     */
    @ApiOperation(value = "添加请假类型", notes = "添加请假类型")
    @RequestLine("POST /pangu/leaveTypeSet/add")
    @Headers("Content-Type: application/json")
    RestApiResultVo add(@RequestBody LeaveTypeSetVo leaveTypeSetVo);

    /**
     * 更新请假类型
     */
    @ApiOperation(value = "更新请假类型", notes = "更新请假类型")
    @RequestLine("POST /pangu/leaveTypeSet/update")
    @Headers("Content-Type: application/json")
    RestApiResultVo update(@RequestBody LeaveTypeSetVo leaveTypeSetVo);

    /**
     * 删除请假类型
     */
    @ApiOperation(value = "删除请假类型", notes = "删除请假类型")
    @RequestLine("POST /pangu/leaveTypeSet/delete")
    @Headers("Content-Type: application/json")
    RestApiResultVo delete(@RequestBody LeaveTypeSetVo leaveTypeSetVo);
}
