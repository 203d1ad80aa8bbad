package com.dranonix.pangu.framework.sdk.api.remote.fixed;

import com.dranonix.pangu.framework.feignutil.configuration.FeignBasicAuthRequestInterceptor;
import com.dranonix.pangu.framework.sdk.api.vo.LeaveTypeSetAddVo;
import com.dranonix.pangu.framework.sdk.api.vo.LeaveTypeSetDelVo;
import com.dranonix.pangu.framework.sdk.api.vo.LeaveTypeSetQueryVo;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import feign.Headers;
import feign.RequestLine;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 固定接口抽象定义
 * 注意添加、修改、删除 CRUD 方法命名规范
 */
@FeignClient(value = "pangu", url = "${fwq.ip}:${fwq.port}", configuration = FeignBasicAuthRequestInterceptor.class)
public interface LeaveTypeRemote {

    /**
     * 查询请假类型集合接口
     *
     * @param leaveTypeSetQueryVO 数据transferObject
     * @return Response
     */
    @RequestLine("POST /pangu/leaveTypeSet/query")
    @Headers("Content-Type: application/json")
    RestApiResultVo queryLeaveTypeList(@RequestBody LeaveTypeSetQueryVo leaveTypeSetQueryVO);

    /**
     * 新增请假类型接口
     *
     * @param leaveTypeSetAddVO 数据transferObject
     * @return Response
     */
    @RequestLine("POST /pangu/leaveTypeSet/add")
    @Headers("Content-Type: application/json")
    RestApiResultVo addLeaveType(@RequestBody LeaveTypeSetAddVo leaveTypeSetAddVO);

    /**
     * 删除请假类型接口
     *
     * @param leaveTypeSetDelVO 数据transferObject
     * @return Response
     */
    @RequestLine("POST /pangu/leaveTypeSet/delete")
    @Headers("Content-Type: application/json")
    RestApiResultVo deleteLeaveType(@RequestBody LeaveTypeSetDelVo leaveTypeSetDelVO);

    /**
     * 修改请假类型接口
     *
     * @param leaveTypeSetAddVO 数据transferObject
     * @return Response
     */
    @RequestLine("POST /pangu/leaveTypeSet/update")
    @Headers("Content-Type: application/json")
    RestApiResultVo updateLeaveType(@RequestBody LeaveTypeSetAddVo leaveTypeSetAddVO);
}
