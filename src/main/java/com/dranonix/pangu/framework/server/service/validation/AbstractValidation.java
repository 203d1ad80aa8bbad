/*
 * Provides a base for validators. validation dispatches on the ValidationEnum to one protected
 * hook per operation, and each hook returns an error result or null when the input passes. The
 * add, update, list and password hooks throw UnsupportedOperationException unless a subclass
 * overrides them, while delete and info fall back to a shared empty-input check. Two shared
 * helpers fill in a success message when the status code is "0" and check a device's name, IP and
 * port in a fixed order, stopping at the first failure.
 */
package com.dranonix.pangu.framework.server.service.validation;

import com.dranonix.pangu.framework.sdk.api.vo.DeviceSaveVo;
import com.dranonix.pangu.framework.server.common.ValidationEnum;
import com.dranonix.pangu.framework.server.util.StringIsSpecialUtils;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

public abstract class AbstractValidation implements ValidationService {

    @Override
    public <T> RestApiResultVo<Object> validation(T t, ValidationEnum v) {
        // Callers must treat a null return as a pass. LOGIN_USER shares the list hook, so a
        // subclass's validationList also decides login checks. Any constant not listed here
        // throws.
        switch (v) {
            case ADD:
                return validationAdd(t);
            case UPDATE:
                return validationUpdate(t);
            case DELETE:
                return validationDelete(t);
            case INFO:
                return validationInfo(t);
            case LIST:
                return validationList(t);
            case LOGIN_USER:
                return validationList(t);
            default:
                throw new UnsupportedOperationException("operation error");
        }
    }

    protected <T> RestApiResultVo<Object> validationAdd(T t) {
        throw new UnsupportedOperationException("implements add check");
    }

    /**
     * No case in validation dispatches to this hook.
     */
    protected <T> RestApiResultVo<Object> validationPassword(T t) {
        throw new UnsupportedOperationException("implements password check");
    }

    protected <T> RestApiResultVo<Object> validationUpdate(T t) {
        throw new UnsupportedOperationException("implements update check");
    }

    protected <T> RestApiResultVo<Object> validationDelete(T t) {
        return isNull(t);
    }

    protected <T> RestApiResultVo<Object> validationInfo(T t) {
        return isNull(t);
    }

    protected <T> RestApiResultVo<Object> validationList(T t) {
        throw new UnsupportedOperationException("implements check list");
    }

    /**
     * Fails only for null, an empty String or an empty List, and every other input returns null.
     * StringUtils.isEmpty fails only zero-length text, so an id of " " passes, as does any
     * non-String, non-List object.
     */
    private <T> RestApiResultVo<Object> isNull(T t) {
        String errorCode = "API-COMMON-ERR-PARAM";
        if (t == null) {
            return RestApiResultVo.error(errorCode);
        }
        if (t instanceof String) {
            String id = (String) t;
            return StringUtils.isEmpty(id) ? RestApiResultVo.error(errorCode) : null;
        }
        if (t instanceof List) {
            return ((List) t).isEmpty() ? RestApiResultVo.error(errorCode) : null;
        }
        return null;
    }

    /**
     * 状态码为0时将状态信息设为success
     *
     * @param restApiResultVo 判断信息
     * @return 返回信息
     */
    @Override
    public RestApiResultVo ifStatusMessage(RestApiResultVo restApiResultVo) {
        // Putting the literal first keeps a null status code from throwing. The object passed in
        // is changed in place and then returned.
        if ("0".equals(restApiResultVo.getStatusCode())) {
            restApiResultVo.setStatusMessage("success");
        }
        return restApiResultVo;
    }

    /**
     * 校验设备名称、Ip、端口
     *
     * @param deviceSaveVo 参数
     * @return 校验失败时的错误信息，通过时为null
     */
    @Override
    public RestApiResultVo ifIpAndPortAndName(DeviceSaveVo deviceSaveVo) {
        // Each field's emptiness check runs before its format check, in the order name, IP, port,
        // so only the first failing field's code comes back.
        if (com.alibaba.excel.util.StringUtils.isEmpty(deviceSaveVo.getSName())) {
            return RestApiResultVo.error("API-CURRENCY-ERR-DEVICENAME-NOT");
        }
        if (StringIsSpecialUtils.isSpecialChar(deviceSaveVo.getSName())) {
            return RestApiResultVo.error("API-CURRENCY-ERR-DEVICENAME-ERROR");
        }
        if (com.alibaba.excel.util.StringUtils.isEmpty(deviceSaveVo.getSip())) {
            return RestApiResultVo.error("API-CURRENCY-ERR-DEVICEIP-NOT");
        }
        if (StringIsSpecialUtils.isIP(deviceSaveVo.getSip())) {
            return RestApiResultVo.error("API-CURRENCY-ERR-DEVICEIP-ERROR");
        }
        if (com.alibaba.excel.util.StringUtils.isEmpty(deviceSaveVo.getIPort())) {
            return RestApiResultVo.error("API-CURRENCY-ERR-DEVICEIPORT-NOT");
        }
        // Appending "" turns the port into its string form before it is handed to the format
        // check.
        if (StringIsSpecialUtils.isPort(deviceSaveVo.getIPort() + "")) {
            return RestApiResultVo.error("API-CURRENCY-ERR-DEVICEIPORT-ERROR");
        }
        return null;
    }


}
