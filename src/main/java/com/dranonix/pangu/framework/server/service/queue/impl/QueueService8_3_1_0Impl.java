/*
 * Validates queue-resource requests, then forwards them to the QueueRemote client. Each method
 * first asks the validation service qualified queueValidationImpl to check its input in a given
 * ValidationEnum mode (ADD, UPDATE, INFO or LIST). A non-null result is a rejection and is
 * returned straight away; only a null lets the remote call run. Deletion also rewrites one remote
 * status code, and listing turns the request into a parameter map.
 */
package com.dranonix.pangu.framework.server.service.queue.impl;

import com.dranonix.pangu.framework.log.util.TdClassLog;
import com.dranonix.pangu.framework.sdk.api.remote.fixed.QueueRemote;
import com.dranonix.pangu.framework.sdk.api.vo.QueueVo;
import com.dranonix.pangu.framework.server.common.ValidationEnum;
import com.dranonix.pangu.framework.server.service.queue.QueueService;
import com.dranonix.pangu.framework.server.service.validation.ValidationService;
import com.dranonix.pangu.framework.server.service.version.AbstractVersionAdapter;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import java.util.HashMap;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Service;

/**
 * @Description 队列服务类
 */
@Service
@TdClassLog
public class QueueService8_3_1_0Impl extends AbstractVersionAdapter implements QueueService {
    @Autowired
    @Lazy
    private QueueRemote queueRemote;
    @Autowired
    @Qualifier("queueValidationImpl")
    private ValidationService validationService;

    /**
     * 新增资源 - 后台ECS服务。
     * @param queueVo :
     * @return :
     */
    @Override
    public RestApiResultVo insertResourceMq(QueueVo queueVo) {
        RestApiResultVo restApiResultVos = validationService.validation(queueVo, ValidationEnum.ADD);
        if (restApiResultVos != null) {
            return restApiResultVos;
        }
        return queueRemote.insertResource(queueVo);
    }

    /**
     * 资源状态修改 - 后台ECS服务。
     * @param queueVo :
     * @return :
     */
    @Override
    public RestApiResultVo updateResourceMq(QueueVo queueVo) {
        // The request is validated in UPDATE mode, then sent to the remote status-update call.
        RestApiResultVo restApiResultVos = validationService.validation(queueVo, ValidationEnum.UPDATE);
        if (restApiResultVos != null) {
            return restApiResultVos;
        }
        return queueRemote.updateResourceStatu(queueVo);
    }

    /**
     * 资源删除 - 后台ECS服务。
     * @param sSrcId :
     * @return :
     */
    @Override
    public RestApiResultVo deleteResourceMq(String sSrcId) {
        // The bare id is checked in INFO mode, since there is no request object to validate.
        RestApiResultVo restApiResultVos = validationService.validation(sSrcId, ValidationEnum.INFO);
        if (restApiResultVos != null) {
            return restApiResultVos;
        }
        RestApiResultVo restApiResultVo = queueRemote.deleteResource(sSrcId);
        String statusCode = restApiResultVo.getStatusCode();
        // 数据库异常时按ID不存在返回
        if ("API-COMMON-ERR-DB-EXCEPTION".equals(statusCode)) {
            // For example, a remote result with status API-COMMON-ERR-DB-EXCEPTION reaches the
            // caller as error API-CURRENCY-ERR-SID-NOT, while any other status, success included,
            // is passed through unchanged.
            return RestApiResultVo.error("API-CURRENCY-ERR-SID-NOT");
        }
        return restApiResultVo;
    }

    /**
     * 资源分页列表查询 - 后台ECS服务。
     * @param queueVo :
     * @return :
     */
    @Override
    public RestApiResultVo listResourceInfoMq(QueueVo queueVo) {
        RestApiResultVo restApiResultVos = validationService.validation(queueVo, ValidationEnum.LIST);
        if (restApiResultVos != null) {
            return restApiResultVos;
        }
        // Only non-null fields become map entries, so absent keys stand in for nulls. For pageNum
        // 1, pageSize 10, both names null and isPage false, the map is {pageNum=1, pageSize=10}.
        Map<String, Object> map = new HashMap<>();
        if (queueVo.getPageNum() != null) {
            map.put("pageNum", queueVo.getPageNum());
        }
        if (queueVo.getPageSize() != null) {
            map.put("pageSize", queueVo.getPageSize());
        }
        if (queueVo.getQueueName() != null) {
            map.put("queueName", queueVo.getQueueName());
        }
        if (queueVo.getResourceName() != null) {
            map.put("resourceName", queueVo.getResourceName());
        }
        // The page flag is added only when true, so a false flag and an absent one produce the
        // same map.
        if (queueVo.getIsPage()) {
            map.put("page", queueVo.getIsPage());
        }
        return queueRemote.listResourceInfo(map);
    }

}
