package com.dranonix.pangu.framework.sdk.api.remote.fixed;

import com.dranonix.pangu.framework.feignutil.configuration.FeignBasicAuthRequestInterceptor;
import com.dranonix.pangu.framework.sdk.api.vo.LeaveRemainVo;
import com.dranonix.pangu.framework.sdk.api.vo.QueryRemainVo;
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
public interface LeaveRemainRemote {

    /**
     * 查询剩余假期接口
     *
     * @param queryRemainDto 数据transferObject
     * @return Response
     */
    @Headers("Content-Type: application/json")
    @RequestLine("POST /pangu/leaveRemain/queryRemain")
    RestApiResultVo queryRemainList(@RequestBody QueryRemainVo queryRemainDto);

    /**
     * 更新剩余假期接口
     *
     * @param updateRemainDto 数据transferObject
     * @return Response
     */
    @Headers("Content-Type: application/json")
    @RequestLine("POST /pangu/leaveRemain/updateRemain")
    RestApiResultVo updateRemain(@RequestBody LeaveRemainVo updateRemainDto);
}
