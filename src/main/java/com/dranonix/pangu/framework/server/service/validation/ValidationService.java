/*
 * Declares the validation contract: a generic, operation-keyed check that returns an error result
 * or null on success, plus helpers that fill in a success message and check a device's name, IP
 * and port.
 */
package com.dranonix.pangu.framework.server.service.validation;

import com.dranonix.pangu.framework.sdk.api.vo.DeviceSaveVo;
import com.dranonix.pangu.framework.server.common.ValidationEnum;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

public interface ValidationService {

    <T> RestApiResultVo<Object> validation(T t, ValidationEnum v);

    /**
     * 状态码为0时将状态信息设为success
     *
     * @param restApiResultVo 判断信息
     * @return 返回信息
     */
    RestApiResultVo ifStatusMessage(RestApiResultVo restApiResultVo);

    /**
     * 校验设备名称、Ip、端口
     *
     * @param deviceSaveVo 参数
     * @return 校验失败时的错误信息，通过时为null
     */
    RestApiResultVo ifIpAndPortAndName(DeviceSaveVo deviceSaveVo);
}
