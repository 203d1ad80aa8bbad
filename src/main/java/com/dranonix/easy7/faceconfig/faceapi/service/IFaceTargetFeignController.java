package com.dranonix.easy7.faceconfig.faceapi.service;

import com.dranonix.easy7.faceconfig.faceapi.vo.DeletTargetVO;
import com.dranonix.easy7.faceconfig.faceapi.vo.FaceTargetInVO;
import com.dranonix.easy7.faceconfig.faceapi.vo.LibraryAuthorityVO;
import com.dranonix.easy7.faceconfig.faceapi.vo.LibraryInVO;
import com.dranonix.easy7.faceconfig.faceapi.vo.QueryLibraryVO;
import com.dranonix.easy7.faceconfig.faceapi.vo.SearchDeviceInFaceVo;
import com.dranonix.pangu.framework.feignutil.configuration.FeignBasicAuthRequestInterceptor;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import feign.Headers;
import feign.Param;
import feign.RequestLine;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 人脸服务（库、目标）Feign 接口。调用方通过 iip-userId / iip-token 请求头传递用户与令牌。
 */
@FeignClient(value = "pangu", configuration = FeignBasicAuthRequestInterceptor.class)
public interface IFaceTargetFeignController {

    /**
     * 新增人脸库
     */
    @Headers({"Content-Type: application/json", "iip-userId:{iip-userId}", "iip-token:{iip-token}"})
    @RequestLine("POST /pangu/iip/iip-faceServerService/lib/addLibrary")
    RestApiResultVo addLibrary(@Param("iip-userId") String userId, @Param("iip-token") String token, @RequestBody LibraryInVO libraryInVO);

    /**
     * 删除人脸库
     */
    @Headers({"Content-Type: application/json", "iip-userId:{iip-userId}", "iip-token:{iip-token}"})
    @RequestLine("POST /pangu/iip/iip-faceServerService/lib/deleteLibrary")
    RestApiResultVo deleteLibrary(@Param("iip-userId") String userId, @Param("iip-token") String token, @RequestBody LibraryInVO libraryInVO);

    /**
     * 按权限查询人脸库列表
     */
    @Headers({"Content-Type: application/json", "iip-userId:{iip-userId}", "iip-token:{iip-token}"})
    @RequestLine("POST /pangu/iip/iip-faceServerService/lib/queryLibByAuth")
    RestApiResultVo queryLibByAuth(@Param("iip-userId") String userId, @Param("iip-token") String token, @RequestBody QueryLibraryVO queryLibraryVO);

    /**
     * 修改人脸库（含授权）
     */
    @Headers({"Content-Type: application/json", "iip-userId:{iip-userId}", "iip-token:{iip-token}"})
    @RequestLine("POST /pangu/iip/iip-faceServerService/lib/updateLibWithAuth")
    RestApiResultVo updateLibWithAuth(@Param("iip-userId") String userId, @Param("iip-token") String token, @RequestBody LibraryInVO libraryInVO);

    /**
     * 设置人脸库权限
     */
    @Headers({"Content-Type: application/json", "iip-userId:{iip-userId}", "iip-token:{iip-token}"})
    @RequestLine("POST /pangu/iip/iip-faceServerService/lib/setLibraryAuthsFeign")
    RestApiResultVo setLibraryAuthsFeign(@Param("iip-userId") String userId, @Param("iip-token") String token, @RequestBody LibraryAuthorityVO libraryAuthorityVO);

    /**
     * 新增布控目标（与 IFaceTargetRemote.addTarget 同一路径）
     */
    @Headers({"Content-Type: application/json", "iip-userId:{iip-userId}", "iip-token:{iip-token}"})
    @RequestLine("POST /pangu/iip/iip-faceServerService/target/add")
    RestApiResultVo addTarget(@Param("iip-userId") String userId, @Param("iip-token") String token, @RequestBody FaceTargetInVO faceTargetInVO);

    /**
     * 查询布控目标
     */
    @Headers({"Content-Type: application/json", "iip-userId:{iip-userId}", "iip-token:{iip-token}"})
    @RequestLine("POST /pangu/iip/iip-faceServerService/target/queryTarget")
    RestApiResultVo queryTarget(@Param("iip-userId") String userId, @Param("iip-token") String token, @RequestBody FaceTargetInVO faceTargetInVO);

    /**
     * 修改布控目标
     */
    @Headers({"Content-Type: application/json", "iip-userId:{iip-userId}", "iip-token:{iip-token}"})
    @RequestLine("POST /pangu/iip/iip-faceServerService/target/modifyTarget")
    RestApiResultVo modifyTarget(@Param("iip-userId") String userId, @Param("iip-token") String token, @RequestBody FaceTargetInVO faceTargetInVO);

    /**
     * 删除布控目标（与 IFaceTargetRemote.deleteTarget 同一路径）
     */
    @Headers({"Content-Type: application/json", "iip-userId:{iip-userId}", "iip-token:{iip-token}"})
    @RequestLine("POST /pangu/iip/iip-faceServerService/target/delete")
    RestApiResultVo deleteTarget(@Param("iip-userId") String userId, @Param("iip-token") String token, @RequestBody DeletTargetVO deletTargetVO);

    /**
     * 以图搜目标
     */
    @Headers({"Content-Type: application/json", "iip-userId:{iip-userId}", "iip-token:{iip-token}"})
    @RequestLine("POST /pangu/iip/iip-facesearch/searchFace/searchTarget")
    RestApiResultVo searchTargete(@Param("iip-userId") String userId, @Param("iip-token") String token, @RequestBody SearchDeviceInFaceVo searchDeviceInFaceVo);
}
