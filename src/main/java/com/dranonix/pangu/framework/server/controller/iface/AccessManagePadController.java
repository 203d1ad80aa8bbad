/*
 * Serves the /manage POST endpoints for access records and face alarms, forwarding each JSON body
 * to the injected AccessManagePadService and returning its RestApiResultVo as the response. Two of
 * the face-alarm handlers also read the token request header and pass it first to the service.
 * Every handler carries TDRequiresAllPermissions and an SdkApiLimit keyed by its route name, at
 * 1.0 permits per second with a 1000 timeout. The class also extends BaseController and supplies
 * it a service map through defaultContainer, while the handlers themselves call the autowired
 * field and not that map.
 */
package com.dranonix.pangu.framework.server.controller.iface;

import com.pangu.general.access.common.vo.AccessRecordVo;
import com.dranonix.easy7.faceconfig.faceapi.vo.FaceAlarmInVO;
import com.dranonix.easy7.faceconfig.faceapi.vo.FaceAlarmInfoVo;
import com.dranonix.easy7.personmanager.personapi.vo.PersonTargetQueryVo;
import com.dranonix.pangu.framework.authagent.util.TDRequiresAllPermissions;
import com.dranonix.pangu.framework.sdk.api.aop.SdkApiLimit;
import com.dranonix.pangu.framework.sdk.api.vo.IFaceAlarmDto;
import com.dranonix.pangu.framework.server.common.VersionConstant;
import com.dranonix.pangu.framework.server.controller.BaseController;
import com.dranonix.pangu.framework.server.service.iface.AccessManagePadService;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * @Description 门禁控制器
 */
@RestController
@RequestMapping(value = "/manage")
public class AccessManagePadController extends BaseController<AccessManagePadService> {

    @Autowired
    private AccessManagePadService accessManagePadService;

    /**
     * Takes an AccessRecordVo body under the parameter name accessManageDto and reads no token
     * header, unlike getFaceAlarmsList and queryFaceAlarmsList below.
     */
    @PostMapping(value = "/queryManageList")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "queryManageList", permitsPerSecond = 1.0, timeout = 1000)
    public RestApiResultVo queryManageList(@RequestBody AccessRecordVo accessManageDto) {
        return accessManagePadService.queryManageList(accessManageDto);
    }

    /**
     * 查询全部人脸告警
     * @Param [token, iFaceAlarmDto]
     * @return RestApiResultVo
     */
    @PostMapping(value = "/getFaceAlarmsList")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "getFaceAlarmsList", permitsPerSecond = 1.0, timeout = 1000)
    public RestApiResultVo getFaceAlarmsList(@RequestHeader("token") String token, @RequestBody IFaceAlarmDto iFaceAlarmDto) {
        // Spring rejects a request that lacks the token header with a 400 before this method runs,
        // so the service is reached only with a bound header value alongside the filter DTO.
        return accessManagePadService.getFaceAlarmsList(token, iFaceAlarmDto);
    }

    /**
     * 通过筛选条件查询人脸告警
     * @Param [token, faceAlarmInVO]
     * @return RestApiResultVo
     */
    @PostMapping(value = "/queryFaceAlarmsList")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "queryFaceAlarmsList", permitsPerSecond = 1.0, timeout = 1000)
    public RestApiResultVo queryFaceAlarmsList(@RequestHeader("token") String token, @RequestBody FaceAlarmInVO faceAlarmInVO) {
        // Same token handling as getFaceAlarmsList, but the body is a FaceAlarmInVO and goes to a
        // different service method.
        return accessManagePadService.queryFaceAlarmsList(token, faceAlarmInVO);
    }

    /**
     * 查询告警详情
     * @Param [faceAlarmInVO]
     * @return RestApiResultVo
     */
    @PostMapping(value = "/queryFaceAlarmsByNID")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "queryFaceAlarmsByNID", permitsPerSecond = 1.0, timeout = 1000)
    public RestApiResultVo queryFaceAlarmsByNID(@RequestBody FaceAlarmInfoVo faceAlarmInVO) {
        // The parameter is named faceAlarmInVO but holds a FaceAlarmInfoVo; no token is read, so
        // the service gets only the body.
        return accessManagePadService.queryFaceAlarmsByNID(faceAlarmInVO);
    }

    /**
     * 查询人脸布控目标图片
     * @Param [faceAlarmInVO]
     * @return RestApiResultVo
     */
    @PostMapping(value = "/queryPersonTarget")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "queryPersonTarget", permitsPerSecond = 1.0, timeout = 1000)
    public RestApiResultVo queryPersonTarget(@RequestBody PersonTargetQueryVo faceAlarmInVO) {
        // Here faceAlarmInVO is a PersonTargetQueryVo, forwarded as sent without a token.
        return accessManagePadService.queryPersonTarget(faceAlarmInVO);
    }

    /**
     * Supplies BaseController with its service map by going through the version-adapter
     * application context.
     */
    @Override
    protected Map<String, AccessManagePadService> defaultContainer() {
        // The service looked up from the version-adapter context is stored in VersionConstant
        // first, and only then is VersionConstant's getter read. Each call repeats the lookup and
        // overwrites that shared state, which other controllers reach through VersionConstant as
        // well.
        VersionConstant.setAccessManageService(getVersionAdapterApplicationContext().getService(AccessManagePadService.class));
        return VersionConstant.getAccessManageService();
    }

}
