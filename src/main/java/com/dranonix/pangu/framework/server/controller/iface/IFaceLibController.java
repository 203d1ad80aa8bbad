/*
 * Serves the /lib endpoints for face libraries: adding, updating, deleting, listing, querying by
 * authority and setting library access rights. Each handler takes the token request header and a
 * JSON body or id query parameter and passes both, token first, to the injected IFaceLibService,
 * returning its RestApiResultVo. All handlers carry TDRequiresAllPermissions and an SdkApiLimit
 * whose key matches the route, at 1.0 permits per second and a 1000 timeout. defaultContainer
 * hands BaseController a service map registered through VersionConstant, while the handlers call
 * the autowired field directly.
 */
package com.dranonix.pangu.framework.server.controller.iface;

import com.dranonix.easy7.faceconfig.faceapi.vo.LibraryAuthorityVO;
import com.dranonix.easy7.faceconfig.faceapi.vo.LibraryInVO;
import com.dranonix.easy7.faceconfig.faceapi.vo.QueryLibraryVO;
import com.dranonix.pangu.framework.authagent.util.TDRequiresAllPermissions;
import com.dranonix.pangu.framework.sdk.api.aop.SdkApiLimit;
import com.dranonix.pangu.framework.server.common.VersionConstant;
import com.dranonix.pangu.framework.server.controller.BaseController;
import com.dranonix.pangu.framework.server.service.iface.IFaceLibService;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * @Description 人像库管理
 */
@RestController
@RequestMapping(value = "/lib")
public class IFaceLibController extends BaseController<IFaceLibService> {

    @Autowired
    private IFaceLibService iFaceLibService;

    /**
     * 添加人脸库
     *
     * @param libInfo
     * @return
     */
    @PostMapping(value = "/addLib")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "addLib", permitsPerSecond = 1.0, timeout = 1000)
    public RestApiResultVo addLibrary(@RequestBody LibraryInVO libInfo, @RequestHeader("token") String token) {
        // The signature lists the body before the token header, but binding does not depend on
        // parameter order. The call reorders them so the token goes first, as every other call in
        // this class does.
        return iFaceLibService.addLibrary(token, libInfo);
    }

    /**
     * 删除人脸库
     *
     * @param token
     * @param libInfo
     * @return
     */
    @PostMapping(value = "/deleteLib")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "deleteLib", permitsPerSecond = 1.0, timeout = 1000)
    public RestApiResultVo deleteLibrary(@RequestHeader("token") String token, @RequestBody List<String> libInfo) {
        // Batch delete takes a JSON array of library ids. deleteLibById below is the single-id GET
        // form, with the id sent as a query parameter.
        return iFaceLibService.deleteLibrary(token, libInfo);
    }

    /**
     * 查询人脸库
     *
     * @param token
     * @param libInfo
     * @return
     */
    @PostMapping(value = "/queryLibByAuthList")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "queryLibByAuthList", permitsPerSecond = 1.0, timeout = 1000)
    public RestApiResultVo queryLibByAuthList(@RequestHeader("token") String token, @RequestBody QueryLibraryVO libInfo) {
        // queryLibByAuthList and queryLibList take the same QueryLibraryVO body and differ only in
        // the service method they reach.
        return iFaceLibService.queryLibByAuthList(token, libInfo);
    }

    /**
     * 更新人脸库
     *
     * @param token
     * @param libInfo
     * @return
     */
    @PostMapping(value = "/updateLibWithAuth")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "updateLibWithAuth", permitsPerSecond = 1.0, timeout = 1000)
    public RestApiResultVo updateLibWithAuth(@RequestHeader("token") String token, @RequestBody LibraryInVO libInfo) {
        // Uses the same LibraryInVO body type as addLib, forwarded with the token to
        // updateLibWithAuth.
        return iFaceLibService.updateLibWithAuth(token, libInfo);
    }

    /**
     * 设置用户权限
     *
     * @param token
     * @param libraryAuthsVo
     * @return
     */
    @PostMapping(value = "/setLibraryAuth")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "setLibraryAuth", permitsPerSecond = 1.0, timeout = 1000)
    public RestApiResultVo setLibraryAuth(@RequestHeader("token") String token, @RequestBody LibraryAuthorityVO libraryAuthsVo) {
        // The LibraryAuthorityVO body is forwarded as sent, together with the token.
        return iFaceLibService.setLibraryAuth(token, libraryAuthsVo);
    }

    /**
     * 删除人脸库
     *
     * @param token
     * @param id
     * @return
     */
    @GetMapping(value = "/deleteLibById")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "deleteLibById", permitsPerSecond = 1.0, timeout = 1000)
    public RestApiResultVo deleteLibraryById(@RequestHeader("token") String token, @RequestParam("id") String id) {
        // GET with ?id=value; Spring answers 400 when id or the token header is missing, so the
        // service is called only with both present.
        return iFaceLibService.deleteLibraryById(token, id);
    }

    /**
     * 分页查询所有人脸库
     *
     * @param token
     * @param queryLibVo
     * @return
     */
    @PostMapping(value = "/queryLibList")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "queryLibList", permitsPerSecond = 1.0, timeout = 1000)
    public RestApiResultVo queryLibList(@RequestHeader("token") String token, @RequestBody QueryLibraryVO queryLibVo) {
        // Same body type as queryLibByAuthList, sent to queryLibList instead.
        return iFaceLibService.queryLibList(token, queryLibVo);
    }

    @Override
    protected Map<String, IFaceLibService> defaultContainer() {
        // Looks up IFaceLibService through the version-adapter context and stores it in
        // VersionConstant before reading the getter back. Each call repeats the lookup and
        // overwrites the shared value.
        VersionConstant.setIFaceLibService(getVersionAdapterApplicationContext().getService(IFaceLibService.class));
        return VersionConstant.getIFaceLibService();
    }

}
