/*
 * Checks transcoding and video requests before they are processed. validation dispatches on the
 * ValidationEnum operation to a per-operation check. Each check casts the generic argument to the
 * request type it expects and returns an error result carrying a code on the first rule that
 * fails, or null when the request passes. ADD, UPDATE, DELETE, INFO and LIST go to inherited
 * checks, and the other operations are handled by the private checks below.
 */
package com.dranonix.pangu.framework.server.service.validation.impl;

import com.dranonix.pangu.framework.sdk.api.vo.GetRtspReqVo;
import com.dranonix.pangu.framework.sdk.api.vo.QueryVideoFileListVo;
import com.dranonix.pangu.framework.sdk.api.vo.TransLoginVo;
import com.dranonix.pangu.framework.server.common.ValidationEnum;
import com.dranonix.pangu.framework.server.service.validation.AbstractValidation;
import com.dranonix.pangu.framework.server.service.validation.ValidationService;
import com.dranonix.pangu.framework.server.util.StringIsSpecialUtils;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Component;

@Component
public class TransValidationImpl extends AbstractValidation implements ValidationService {
    /**
     * Only the listed operations are supported; any other value throws
     * UnsupportedOperationException, and a null v throws NullPointerException from the enum
     * switch. A caller must therefore route only these operations to this validator.
     */
    @Override
    public <T> RestApiResultVo validation(T t, ValidationEnum v) {
        switch (v) {
            case ADD: {
                return validationAdd(t);
            }
            case UPDATE: {
                return validationUpdate(t);
            }
            case DELETE: {
                return validationDelete(t);
            }
            case INFO: {
                return validationInfo(t);
            }
            case LIST: {
                return validationList(t);
            }
            case LOGIN: {
                return validationLogin(t);
            }
            case GETRTSP: {
                return validationGetRtsp(t);
            }
            case GETRTSPBACK: {
                return validationGetRtspBack(t);
            }
            case TRANS_VIDEOFILELIST: {
                return validationTransVideoFileList(t);
            }
            case TRANS_QUERY_DETAILINFO_BYID: {
                return validationTransQueryInfoById(t);
            }
            default:
                throw new UnsupportedOperationException("operation error");
        }
    }

    /**
     * Fails only when both the channel device id and the channel id are null or whitespace-only,
     * so one usable id is enough; for example device id "  " with channel id "12" passes.
     */
    private <T> RestApiResultVo validationTransQueryInfoById(T t) {
        QueryVideoFileListVo vo = (QueryVideoFileListVo) t;
        String channelDeviceId = vo.getSChannelDeviceId();
        String channelId = vo.getSchannelId();
        boolean isNullID = (channelDeviceId == null || "".equals(channelDeviceId.trim()))
                && (channelId == null || "".equals(channelId.trim()));
        if (isNullID) {
            return RestApiResultVo.error("API-TRANS-ID-STRING-NULL");
        }
        return null;
    }

    /**
     * Both times must be present, but their order is not compared here.
     */
    private <T> RestApiResultVo validationTransVideoFileList(T t) {
        QueryVideoFileListVo vo = (QueryVideoFileListVo) t;
        if (vo.getStartTime() == null) {
            return RestApiResultVo.error("API-TRANS-START-TIME");
        }
        if (vo.getEndTime() == null) {
            return RestApiResultVo.error("API-TRANS-END-TIME");
        }
        return null;
    }

    /**
     * Playback variant: the id list is checked first, so a request missing several fields reports
     * the id error. Any non-empty ip is accepted here, with no format check as in the live case.
     */
    private <T> RestApiResultVo validationGetRtspBack(T t) {
        GetRtspReqVo reqVo = (GetRtspReqVo) t;
        List<String> sIdList = reqVo.getSId();
        if (sIdList == null || sIdList.size() <= 0) {
            return RestApiResultVo.error("API-VID-IDS-NULL");
        }
        if (StringUtils.isEmpty(reqVo.getIp())) {
            return RestApiResultVo.error("API-RTST-IP-ERROR");
        }
        if (reqVo.getStartTime() == null) {
            return RestApiResultVo.error("API-RTSP-START-TIME-NULL");
        }
        return null;
    }

    private <T> RestApiResultVo validationGetRtsp(T t) {
        GetRtspReqVo reqVo = (GetRtspReqVo) t;
        List<String> sIdList = reqVo.getSId();
        if (sIdList == null || sIdList.size() <= 0) {
            return RestApiResultVo.error("API-VID-IDS-NULL");
        }
        // dotted IPv4 address, first octet must not be zero
        String regexIp = "^(1\\d{2}|2[0-4]\\d|25[0-5]|[1-9]\\d|[1-9])\\."
                + "(1\\d{2}|2[0-4]\\d|25[0-5]|[1-9]\\d|\\d)\\."
                + "(1\\d{2}|2[0-4]\\d|25[0-5]|[1-9]\\d|\\d)\\."
                + "(1\\d{2}|2[0-4]\\d|25[0-5]|[1-9]\\d|\\d)$";
        if (reqVo.getIp() != null && !reqVo.getIp().matches(regexIp)) {
            return RestApiResultVo.error("API-RTST-IP-ERROR");
        }
        // An absent or blank type passes, and otherwise only "0" or "1" is accepted.
        if (StringUtils.isNotBlank(reqVo.getType())
                && !reqVo.getType().equals("0") && !reqVo.getType().equals("1")) {
            return RestApiResultVo.error("API-RTSP-TYPE-ERROR");
        }
        return null;
    }

    /**
     * Username and password are both required, and the username must then contain no character
     * that StringIsSpecialUtils flags.
     */
    protected <T> RestApiResultVo validationLogin(T t) {

        TransLoginVo transLoginVo = (TransLoginVo) t;

        if (StringUtils.isEmpty(transLoginVo.getUserName()) || StringUtils.isEmpty(transLoginVo.getPassword())) {
            return RestApiResultVo.error("API-VID-IDS-NULL");
        }
        if (!StringUtils.isEmpty(transLoginVo.getUserName())
                && StringIsSpecialUtils.isSpecialChar(transLoginVo.getUserName())) {
            return RestApiResultVo.error("API-ORG-ERR-NAME");
        }
        return null;
    }

}
