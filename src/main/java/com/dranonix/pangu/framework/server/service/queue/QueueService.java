package com.dranonix.pangu.framework.server.service.queue;

import com.dranonix.pangu.framework.sdk.api.vo.QueueVo;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

/**
 * @Description 队列服务类
 */
public interface QueueService {

    /**
     * 新增资源 - 后台ECS服务。
     *
     * @param queueVo :
     * @return :
     */
    RestApiResultVo insertResourceMq(QueueVo queueVo);

    /**
     * 资源修改 - 后台ECS服务。
     *
     * @param queueVo :
     * @return :
     */
    RestApiResultVo updateResourceMq(QueueVo queueVo);

    /**
     * 资源删除 - 后台ECS服务。
     *
     * @param sSrcId :
     * @return :
     */
    RestApiResultVo deleteResourceMq(String sSrcId);

    /**
     * 资源信息列表查询 - 后台ECS服务。
     *
     * @param queueVo :
     * @return :
     */
    RestApiResultVo listResourceInfoMq(QueueVo queueVo);

}
