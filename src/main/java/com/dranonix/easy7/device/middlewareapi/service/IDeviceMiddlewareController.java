/*
 * Declares a remote HTTP client for the middleware, adapter and router configuration endpoints of
 * the service registered as pangu. Spring Cloud OpenFeign generates the implementation at runtime,
 * so calling a method sends a request and decodes the JSON reply. Every endpoint sits under
 * /pangu/device/middleware and declares Content-Type application/json. Each method wraps its
 * payload in RestApiResultVo, but several return it without a type argument, so callers must
 * interpret its data themselves. The interface holds no state of its own.
 */
package com.dranonix.easy7.device.middlewareapi.service;

import com.dranonix.easy7.device.middlewareapi.vo.AdapterQueryVo;
import com.dranonix.easy7.device.middlewareapi.vo.AutoDownloadVo;
import com.dranonix.easy7.device.middlewareapi.vo.DeviceAdapterVo;
import com.dranonix.easy7.device.middlewareapi.vo.DeviceQueryVo;
import com.dranonix.easy7.device.middlewareapi.vo.MiddlewareSearchVo;
import com.dranonix.easy7.device.middlewareapi.vo.MiddlewareTreeVo;
import com.dranonix.easy7.device.middlewareapi.vo.MsAdapterResultVo;
import com.dranonix.easy7.device.middlewareapi.vo.MsConfigVo;
import com.dranonix.pangu.framework.feignutil.configuration.FeignBasicAuthRequestInterceptor;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import feign.Headers;
import feign.Param;
import feign.RequestLine;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestBody;

@FeignClient(value = "pangu", configuration = FeignBasicAuthRequestInterceptor.class)
public interface IDeviceMiddlewareController {

    /**
     * 获取设备  外部
     *
     * @param adapterIds 设备id集合
     * @return result
     */
    @RequestLine("POST /pangu/device/middleware/getMiddlewareByAdapterId")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo<List<DeviceAdapterVo>> getMiddlewareByAdapterId(@RequestBody AdapterQueryVo adapterIds);

    /**
     * 根据设备id查询适配器
     *
     * @param deviceId deviceId
     * @return result
     */
    @RequestLine("GET /pangu/device/middleware/getAdapterByDeviceId?sId={sId}")
    @Headers("Content-Type: application/json")
    RestApiResultVo<List<MsAdapterResultVo>> getAdapterByDeviceId(@Param("sId") String deviceId);

    /**
     * 获取设备树形结构  外部
     *
     * @return result
     */
    @RequestLine("GET /pangu/device/middleware/queryMiddlewareTree")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo<List<MiddlewareSearchVo>> queryMiddlewareTree();

    /**
     * 查询所有的id和ip信息  外部
     *
     * @return result
     */
    @RequestLine("POST /pangu/device/middleware/queryAllMiddlewareInfo")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo queryAllMiddlewareInfo(@RequestBody DeviceQueryVo deviceQueryVo);

    /**
     * 根据外部ip查询工程控服务器  外部
     *
     * @return result
     */
    @RequestLine("GET /pangu/device/middleware/queryProjectControlMiddlewareByIp?outIp={outIp}")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo<List<MiddlewareSearchVo>> queryProjectControlMiddlewareByIp(@Param("outIp") String outIp);

    /**
     * 获取设备树形结构分页  外部
     *
     * @param treeVo MiddlewareTreeVo
     * @return result
     */
    @RequestLine("POST /pangu/device/middleware/queryMiddlewareTreePage")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo<List<MiddlewareSearchVo>> queryMiddlewareTreePage(@RequestBody MiddlewareTreeVo treeVo);

    /**
     * 根据设备id集合查询适配器
     */
    @RequestLine("POST /pangu/device/middleware/getAdapterByDeviceIds")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo<List<MsAdapterResultVo>> getAdapterByDeviceIds(@RequestBody List<String> deviceIds);

    /**
     * 上传MQ初始化信息
     */
    @RequestLine("POST /pangu/device/middleware/uploadMqInitInfo")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo uploadMqInitInfo();

    /**
     * 获取工程控服务器
     *
     * @return result
     */
    @RequestLine("GET /pangu/device/middleware/queryProjectControlMiddleware")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo<List<MiddlewareSearchVo>> queryProjectControlMiddleware();

    /**
     * 根据item查询工程控服务器
     */
    @RequestLine("POST /pangu/device/middleware/queryProjectControlMiddlewareById")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo<MiddlewareSearchVo> queryProjectControlMiddlewareById(@RequestBody DeviceQueryVo deviceQueryVo);

    /**
     * 根据ID查询中间件配置档案信息
     *
     * @param sId 唯一标识
     */
    @RequestLine("GET /pangu/device/middleware/queryMiddlewareConfigInfoById?sId={sId}")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo<MsConfigVo> queryMiddlewareConfigInfoById(@Param("sId") String sId);

    /**
     * 上传本项目的router档案
     */
    @RequestLine("POST /pangu/device/middleware/uploadServerConfig")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo uploadServerConfig(@RequestBody DeviceQueryVo deviceQueryVo);

    /**
     * 下载RT信息至中心
     */
    @RequestLine("POST /pangu/device/middleware/autoUploadRouter")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo autoUploadRouter(@RequestBody AutoDownloadVo downloadVo);

    /**
     * 根据deviceid获取适配器详情
     */
    @RequestLine("GET /pangu/device/middleware/queryAdapterInfoByDeviceId?deviceId={deviceId}")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo<MsAdapterResultVo> queryAdapterInfoByDeviceId(@Param("deviceId") String deviceId);

}
