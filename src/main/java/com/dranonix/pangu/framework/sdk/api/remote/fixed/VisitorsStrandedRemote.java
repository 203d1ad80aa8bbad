package com.dranonix.pangu.framework.sdk.api.remote.fixed;

import com.dranonix.pangu.framework.feignutil.configuration.FeignBasicAuthRequestInterceptor;
import com.dranonix.pangu.framework.sdk.api.vo.AlarmLinkageVo;
import com.dranonix.pangu.framework.sdk.api.vo.UpdateTargetConfigVo;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import feign.Headers;
import feign.RequestLine;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 来访滞留
 */
@FeignClient(value = "pangu", url = "${fwq.ip}:${fwq.port}", configuration = FeignBasicAuthRequestInterceptor.class)
public interface VisitorsStrandedRemote {

    /**
     * 获取来访超时报警联动列表
     *
     * @return {@link RestApiResultVo}
     */
    @RequestLine("POST /pangu/alarmLinkage/queryAlarmLinkageAction")
    @Headers("Content-Type: application/json")
    RestApiResultVo queryAlarmLinkageActionList(@RequestBody String requestparam);
    /**
     *   来访超时报警联动添加
     * @param alarmLinkageVo
     * @return {@link RestApiResultVo}
     */
    @RequestLine("POST /pangu/alarmLinkage/saveComponentAlarmLinkageAction")
    @Headers("Content-Type: application/json")
    RestApiResultVo addActionBatch(@RequestBody AlarmLinkageVo alarmLinkageVo);

    /**
     * 删除来访超时报警联动
     *
     * @return {@link RestApiResultVo}
     */
    @RequestLine("POST /pangu/alarmLinkage/deleteAlarmLinkageActionExternal")
    @Headers("Content-Type: application/json")
    RestApiResultVo deleteAlarmLinkageActionExternal(@RequestBody List<String> alarmLinkageVo);

    //************************************************************************/
    //      人员滞留
    //************************************************************************/

    /**
     * 修改人员滞留时间
     *
     * @param updateTargetConfigVo
     * @return {@link RestApiResultVo}
     */
    @RequestLine("POST /pangu/visitorStay/updateTargetConfig")
    @Headers("Content-Type: application/json")
    RestApiResultVo updateTargetConfig(@RequestBody UpdateTargetConfigVo updateTargetConfigVo);

}
