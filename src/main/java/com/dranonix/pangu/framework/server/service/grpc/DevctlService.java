package com.dranonix.pangu.framework.server.service.grpc;

import com.dranonix.pangu.framework.sdk.api.vo.JsonGrpcBasicDataVo;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

/**
 * 中间件控制接口
 */
public interface DevctlService {

    /**
     * 中间件控制
     * @param jsonGrpcBasicDataVo
     * @return RestApiResultVo
     */
    public RestApiResultVo devctlTest(JsonGrpcBasicDataVo jsonGrpcBasicDataVo);


}
