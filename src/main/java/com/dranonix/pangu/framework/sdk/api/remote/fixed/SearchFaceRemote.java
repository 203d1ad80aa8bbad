/*
 * Declares a Feign client for a face-search service with two JSON search calls and two multipart
 * image uploads. The two search calls share one header set, whose iip-token and iip-userId
 * placeholders Feign fills from the matching @Param arguments, and send a SearchDeviceInFaceVo.
 * Every call returns a RestApiResultVo.
 */
package com.dranonix.pangu.framework.sdk.api.remote.fixed;

import com.dranonix.easy7.faceconfig.faceapi.vo.SearchDeviceInFaceVo;
import com.dranonix.pangu.framework.feignutil.configuration.FeignBasicAuthRequestInterceptor;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import feign.Headers;
import feign.Param;
import feign.RequestLine;

import java.io.File;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.multipart.MultipartFile;

/**
 * The base URL is built from the fwq.ip and fwq.port properties, so both must be set for the
 * client to start, and FeignBasicAuthRequestInterceptor is registered as this client's
 * configuration.
 */
@FeignClient(value = "pangu",url = "${fwq.ip}:${fwq.port}",
        configuration = FeignBasicAuthRequestInterceptor.class)
public interface SearchFaceRemote {
    /**
     * 查询组织载荷
     *
     * @return
     */
    @Headers({
            "Content-Type: application/json",
            "iip-token:{iip-token}",
            "iip-userId:{iip-userId}"
    })
    @RequestLine("POST /pangu/iip/iip-facesearch/searchFace/searchDevice")
    RestApiResultVo searchDevice(@Param("iip-userId") String iipUserId,
                                 @Param("iip-token") String iipToken,
                                 @RequestBody SearchDeviceInFaceVo vo);


    /**
     * 根据 目标id、 相似度、时间区间查询报警数据
     */
    @Headers({
            "Content-Type: application/json",
            "iip-token:{iip-token}",
            "iip-userId:{iip-userId}"
    })
    @RequestLine("POST /pangu/iip/iip-facesearch/searchFace/searchTarget")
    RestApiResultVo searchTargete(@Param("iip-userId") String iipUserId,
                                  @Param("iip-token") String iipToken,
                                  @RequestBody SearchDeviceInFaceVo vo);


    /**
     * Sends a java.io.File under the part name file, to the same /pangu path as uploadImage below,
     * which takes a MultipartFile.
     */
    @RequestLine("POST /pangu/iip/iip-facesearch/searchFace/uploadImage")
    @Headers("Content-Type: multipart/form-data")
    RestApiResultVo upload(@Param("file") File file);


    /**
     * This posts to the same path as upload but takes a Spring MultipartFile and declares a UTF-8
     * charset. Like upload, it sends no iip-token or iip-userId headers.
     */
    @RequestLine("POST /pangu/iip/iip-facesearch/searchFace/uploadImage")
    @Headers("Content-Type: multipart/form-data; charset=UTF-8")
    RestApiResultVo uploadImage(@Param("file") MultipartFile file);



}
