/*
 * Serves the /target endpoints for face targets: adding and updating them, listing, deleting,
 * linking and revoking linkage actions, uploading pictures and querying access records. Each
 * handler binds its inputs from headers, query parameters, multipart parts or a JSON body and
 * forwards them to the injected IFaceTargetService, returning its RestApiResultVo. Most handlers
 * read the token header, but deleteTargetById uses iip-userId and iip-token, uploadPicFileClient
 * takes token as a query parameter, and accessManageRecord reads no token at all. Every handler
 * carries TDRequiresAllPermissions and an SdkApiLimit keyed by its route at 1.0 permits per second
 * with a 1000 timeout. defaultContainer supplies BaseController through VersionConstant.
 */
package com.dranonix.pangu.framework.server.controller.iface;

import com.pangu.general.access.common.vo.AccessRecordVo;
import com.dranonix.easy7.faceconfig.faceapi.vo.DeletTargetVO;
import com.dranonix.easy7.faceconfig.faceapi.vo.FaceTargetInVO;
import com.dranonix.pangu.framework.authagent.util.TDRequiresAllPermissions;
import com.dranonix.pangu.framework.sdk.api.aop.SdkApiLimit;
import com.dranonix.pangu.framework.sdk.api.vo.AddTargetWithPicBase64Vo;
import com.dranonix.pangu.framework.sdk.api.vo.ControlTarget;
import com.dranonix.pangu.framework.server.common.VersionConstant;
import com.dranonix.pangu.framework.server.controller.BaseController;
import com.dranonix.pangu.framework.server.service.iface.IFaceTargetService;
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
import org.springframework.web.bind.annotation.RequestPart;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;

/**
 * @Description 人像目标管理
 */
@RestController
@RequestMapping(value = "/target")
public class IFaceTargetController extends BaseController<IFaceTargetService> {

    @Autowired
    private IFaceTargetService iFaceTargetService;

    /**
     * 根据人脸库添加目标
     *
     * @param token
     * @param faceTargetInVO
     * @return
     */
    @PostMapping("/addTarget")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "addTarget", permitsPerSecond = 1.0, timeout = 1000)
    public RestApiResultVo addTarget(@RequestHeader("token") String token, @RequestBody FaceTargetInVO faceTargetInVO) {
        // addTarget and updateTarget share the FaceTargetInVO body and the token header, and each
        // forwards both in that order.
        return iFaceTargetService.addTarget(token, faceTargetInVO);
    }

    /**
     * 根据人脸库更新目标
     *
     * @param token
     * @param faceTargetInVO
     * @return
     */
    @PostMapping("/updateTarget")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "updateTarget", permitsPerSecond = 1.0, timeout = 1000)
    public RestApiResultVo updateTarget(@RequestHeader("token") String token, @RequestBody FaceTargetInVO faceTargetInVO) {
        return iFaceTargetService.updateTarget(token, faceTargetInVO);
    }

    /**
     * 根据base64添加目标
     *
     * @param token
     * @param faceTargetInVO
     * @return
     */
    @PostMapping(value = "/addTargetWithPic")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "addTargetWithPic", permitsPerSecond = 1.0, timeout = 1000)
    public RestApiResultVo addTargetWithPic(@RequestHeader("token") String token, @RequestBody AddTargetWithPicBase64Vo faceTargetInVO) {
        // The body type here is AddTargetWithPicBase64Vo, not the FaceTargetInVO used by
        // addTarget, and it is passed through as sent.
        return iFaceTargetService.addTargetWithPic(token, faceTargetInVO);
    }

    /**
     * 根据人脸库分页查询所有目标
     *
     * @param token
     * @param queryTargetVo
     * @return
     */
    @PostMapping(value = "/queryTargetList")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "queryTargetList", permitsPerSecond = 1.0, timeout = 1000)
    public RestApiResultVo queryTargetList(@RequestHeader("token") String token, @RequestBody FaceTargetInVO queryTargetVo) {
        // The list query reuses FaceTargetInVO as its body, the same type used for add and update.
        return iFaceTargetService.queryTargetList(token, queryTargetVo);
    }

    /**
     * 删除人脸目标
     *
     * @param token
     * @param deletTargetVO
     * @return
     */
    @PostMapping(value = "/deleteTarget")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "deleteTarget", permitsPerSecond = 1.0, timeout = 1000)
    public RestApiResultVo deleteTarget(@RequestHeader("token") String token, @RequestBody DeletTargetVO deletTargetVO) {
        // Deletes by a DeletTargetVO body. deleteTargetById below is the GET form, taking targetId
        // and libId as query parameters.
        return iFaceTargetService.deleteTarget(token, deletTargetVO);
    }

    /**
     * 根据人脸库id 删除目标
     *
     * @param iipToken
     * @param targetId
     * @param libId
     * @return
     */
    @GetMapping(value = "/deleteTargetById")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "deleteTargetById", permitsPerSecond = 1.0, timeout = 1000)
    public RestApiResultVo deleteTargetById(@RequestHeader("iip-userId") String iipUserId, @RequestHeader("iip-token") String iipToken, @RequestParam("targetId") String targetId, @RequestParam("libId") String libId) {
        // The only handler in this class reading iip-userId and iip-token instead of token. All
        // four inputs are required, so a missing header or parameter gets a 400 from Spring, and
        // the user id is passed to the service ahead of the token.
        return iFaceTargetService.deleteTargetById(iipUserId, iipToken, targetId, libId);
    }

    /**
     * 控制目标联动动作
     *
     * @param token         必填 IIP 的 Token
     * @param controlTarget 必填 根据目标联动动作 ID，目标图片 URL
     * @return 按照约定格式返回JSON格式
     */
    @PostMapping("/controlTarget")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "controlTarget", permitsPerSecond = 1.0, timeout = 1000)
    public RestApiResultVo controlTarget(@RequestHeader("token") String token, @RequestBody ControlTarget controlTarget) {
        // The ControlTarget body goes to the service with the token, unchanged.
        return iFaceTargetService.controlTarget(token, controlTarget);
    }

    /**
     * 撤销联动动作
     *
     * @param token        必填 IIP 的 Token
     * @param targetIdList 根据联动动作实例 ID
     * @return
     */
    @GetMapping("/revokeTarget")
    @TDRequiresAllPermissions()
    @SdkApiLimit(key = "revokeTarget", permitsPerSecond = 1.0, timeout = 1000)
    public RestApiResultVo revokeTarget(@RequestHeader("token") String token, @RequestParam("targetIdList") List<String> targetIdList) {
        // targetIdList is a query parameter, and Spring splits a comma-separated value, so
        // ?targetIdList=a,b and ?targetIdList=a&targetIdList=b both give [a, b]. The empty
        // parentheses on TDRequiresAllPermissions mean the same as the bare annotation on the
        // other handlers.
        return iFaceTargetService.revokeTarget(token, targetIdList);
    }

    /**
     * 上传一个图片文件
     *
     * @param token
     * @param multipartFile
     * @return
     */
    @PostMapping(value = "/uploadPicFile")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "uploadPicFile", permitsPerSecond = 1.0, timeout = 1000)
    public RestApiResultVo uploadPicFile(@RequestHeader("token") String token, @RequestPart(value = "file") MultipartFile multipartFile, @RequestPart(value ="targetPath") String targetPath, @RequestPart(value = "isCompress",required = false) String isCompress ) {
        // Expects a multipart form in which file, targetPath and the optional isCompress are
        // separate parts; when isCompress is absent it reaches the service as null. The call
        // reorders the arguments to token, targetPath, isCompress, file.
        return iFaceTargetService.uploadPicFile(token, targetPath, isCompress, multipartFile);
    }

    /**
     * 上传一个图片文件
     *
     * @param token
     * @param multipartFile
     * @return
     */
    @PostMapping(value = "/uploadPicFileClient")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "uploadPicFileClient", permitsPerSecond = 1.0, timeout = 1000)
    public RestApiResultVo uploadPicFileClient(@RequestParam("token") String token, @RequestPart(value = "file") MultipartFile multipartFile, @RequestParam(value ="targetPath") String targetPath,  @RequestParam(value = "isCompress",required = false) String isCompress ) {
        // Reaches the same service method as uploadPicFile. Here token, targetPath and isCompress
        // come as request parameters, not a header and parts, and only the file is a multipart
        // part, so the two routes differ just in how inputs are bound.
        return iFaceTargetService.uploadPicFile(token, targetPath, isCompress, multipartFile);
    }


    @Override
    protected Map<String, IFaceTargetService> defaultContainer() {
        // The IFaceTargetService from the version-adapter context is stored in VersionConstant
        // before the getter is read, so each call refreshes the shared value before returning the
        // map.
        VersionConstant.setIFaceTargetService(getVersionAdapterApplicationContext().getService(IFaceTargetService.class));
        return VersionConstant.getIFaceTargetService();
    }

    /**
     * Mapped like the other handlers even though it is declared after defaultContainer. It takes
     * an AccessRecordVo body and reads no token header, the same input shape as
     * /manage/queryManageList.
     */
    @PostMapping(value = "/accessManageRecord")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "accessManageRecord", permitsPerSecond = 1.0, timeout = 1000)
    public RestApiResultVo accessManageRecord(@RequestBody AccessRecordVo accessRecordVo) {
        // The record body is forwarded without a token to accessManageRecord.
        return iFaceTargetService.accessManageRecord(accessRecordVo);
    }

}
