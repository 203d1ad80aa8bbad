/*
 * Validates lists of recording-center storage entries before add and update, and a list of camera
 * ids before delete. Add and update fetch the middleware list once through DeviceService and match
 * each entry's storage server id against the sId values in that list. Add also requires the data
 * type and data route to be 0 or 1. Checks run in a fixed order, and the first failing entry ends
 * the method with its error code. Null is returned only when every entry passes.
 */
package com.dranonix.pangu.framework.server.service.validation.impl;

import com.alibaba.excel.util.StringUtils;
import com.alibaba.fastjson.JSONObject;
import com.dranonix.pangu.framework.sdk.api.vo.VideoProgramVo;
import com.dranonix.pangu.framework.server.service.device.DeviceService;
import com.dranonix.pangu.framework.server.service.validation.AbstractValidation;
import com.dranonix.pangu.framework.server.service.validation.ValidationService;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class RecCenterStorageValidationImpl extends AbstractValidation implements ValidationService {
    /**
     * Source of the middleware entries whose sId values an entry's storage server id must match.
     */
    @Autowired
    private DeviceService deviceService;

    /**
     * Requires a non-empty list. For each entry, checks run in this order: data type present, data
     * type 0 or 1, data route present, data route 0 or 1, camera id present, storage server id
     * present, storage server id known. For example, an entry with data type 2 fails with the
     * DATATYPEID-ERROR code before its camera id is looked at.
     */
    @Override
    protected <T> RestApiResultVo<Object> validationAdd(T t) {
        List<VideoProgramVo> videoProgramVos = (List<VideoProgramVo>) t;
        if (null != videoProgramVos && videoProgramVos.size() > 0) {
            // Fetched once before the loop, so every entry is matched against the same middleware
            // result.
            RestApiResultVo restApiResultVo = deviceService.queryAllMiddlewareInfo();
            for (VideoProgramVo videoProgramVo : videoProgramVos) {
                // Stays true until this item's storage server id matches an sId in the middleware
                // list.
                boolean unknownStorageServer = true;
                if (StringUtils.isEmpty(videoProgramVo.getDataType())) {
                    return RestApiResultVo.error("API-RECCENTERSTORAGE-DATATYPEID-NULL");
                }
                if (videoProgramVo.getDataType() != 0 && videoProgramVo.getDataType() != 1) {
                    return RestApiResultVo.error("API-RECCENTERSTORAGE-DATATYPEID-ERROR");
                }
                if (StringUtils.isEmpty(videoProgramVo.getDataRoute())) {
                    return RestApiResultVo.error("API-RECCENTERSTORAGE-DATAROUTE-NULL");
                }
                if (videoProgramVo.getDataRoute() != 0 && videoProgramVo.getDataRoute() != 1) {
                    return RestApiResultVo.error("API-RECCENTERSTORAGE-DATAROUTE-ERROR");
                }
                if (StringUtils.isEmpty(videoProgramVo.getCameraId())) {
                    return RestApiResultVo.error("API-RECCENTERSTORAGE-CAMERAID-NULL");
                }
                if (StringUtils.isEmpty(videoProgramVo.getStorageServerId())) {
                    return RestApiResultVo.error("API-RECCENTERSTORAGE-STORAGESERVERID-NULL");
                }
                // The result content is cast to a list of JSON objects, each expected to carry an
                // sId key.
                List<JSONObject> content = (List<JSONObject>) restApiResultVo.getContent();
                // Scanning continues after a match. Any single matching sId clears the flag for
                // this entry.
                for (JSONObject jsonObject : content) {
                    if (jsonObject.get("sId").equals(videoProgramVo.getStorageServerId())) {
                        unknownStorageServer = false;
                    }
                }
                if (unknownStorageServer) {
                    return RestApiResultVo.error("API-RECCENTERSTORAGE-STORAGESERVERID-ERROR");
                }

            }
            return null;
        }
        // A null or empty list fails here with PARAM-NULL rather than a per-field code.
        return RestApiResultVo.error("API-RECCENTERSTORAGE-PARAM-NULL");
    }


    /**
     * Same flow as add, but without the data type and data route checks. Only the camera id, the
     * storage server id and that id's presence in the middleware list are checked.
     */
    @Override
    protected <T> RestApiResultVo<Object> validationUpdate(T t) {
        List<VideoProgramVo> videoProgramVos = (List<VideoProgramVo>) t;
        if (null != videoProgramVos && videoProgramVos.size() > 0) {
            RestApiResultVo restApiResultVo = deviceService.queryAllMiddlewareInfo();
            for (VideoProgramVo videoProgramVo : videoProgramVos) {
                boolean unknownStorageServer = true;
                if (StringUtils.isEmpty(videoProgramVo.getCameraId())) {
                    return RestApiResultVo.error("API-RECCENTERSTORAGE-CAMERAID-NULL");
                }
                if (StringUtils.isEmpty(videoProgramVo.getStorageServerId())) {
                    return RestApiResultVo.error("API-RECCENTERSTORAGE-STORAGESERVERID-NULL");
                }
                List<JSONObject> content = (List<JSONObject>) restApiResultVo.getContent();
                for (JSONObject jsonObject : content) {
                    if (jsonObject.get("sId").equals(videoProgramVo.getStorageServerId())) {
                        unknownStorageServer = false;
                    }
                }
                if (unknownStorageServer) {
                    return RestApiResultVo.error("API-RECCENTERSTORAGE-STORAGESERVERID-ERROR");
                }

            }
            return null;
        }
        return RestApiResultVo.error("API-RECCENTERSTORAGE-PARAM-NULL");
    }

    /**
     * Only a non-empty list is required. Individual camera ids are not checked, and the error code
     * differs from the PARAM-NULL code used by add and update.
     */
    @Override
    protected <T> RestApiResultVo<Object> validationDelete(T t) {
        List<String> cameraIds = (List<String>) t;
        if (null == cameraIds || cameraIds.size() <= 0) {
            return RestApiResultVo.error("API-COMMON-ERR-PARAM");
        }
        return null;
    }


}
