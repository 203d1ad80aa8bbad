package com.dranonix.pangu.framework.sdk.api.remote.fixed;

import com.dranonix.pangu.framework.feignutil.configuration.FeignBasicAuthRequestInterceptor;
import com.dranonix.pangu.framework.sdk.api.vo.LicenseVo;
import com.dranonix.pangu.framework.sdk.api.vo.RegisterCodeEmpowerVo;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import feign.Headers;
import feign.RequestLine;

import java.util.List;
import java.util.Map;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 固定接口抽象定义
 * 注意添加、修改、删除 CRUD 方法命名规范
 */
@FeignClient(value = "pangu", url = "${fwq.ip}:${fwq.port}", configuration = FeignBasicAuthRequestInterceptor.class)
public interface LicenseRemote {

    /**
     * 批量校验模块接口
     *
     * @param licenses 数据transferObject
     * @return Response
     */
    @RequestLine("POST /pangu/licenseserver/licenseAgent/batchCheckModule")
    @Headers("Content-Type: application/json")
    RestApiResultVo checkModule(Map<String, List<LicenseVo>> licenses);

    /**
     * 查询注册信息接口
     *
     * @return Response
     */
    @RequestLine("GET /pangu/licenseserver/licenseAuthorizeController/listRegisterInfo")
    @Headers("Content-Type: application/json")
    RestApiResultVo listRegisterInfo();

    /**
     * 查询所有授权接口
     *
     * @return Response
     */
    @RequestLine("GET /pangu/licenseserver/licenseAuthorizeController/getAllLicenseInfo")
    @Headers("Content-Type: application/json")
    RestApiResultVo queryAllLicenseList();

    /**
     * 注册并授权接口
     *
     * @param registerAndEmpowerDto 数据transferObject
     * @return Response
     */
    @RequestLine("POST /pangu/licenseserver/licenseAuthorizeController/registerCodeEmpower")
    @Headers("Content-Type: application/json")
    RestApiResultVo registerCodeEmpower(@RequestBody RegisterCodeEmpowerVo registerAndEmpowerDto);

    /**
     * 获取硬件序列号接口
     *
     * @return Response
     */
    @RequestLine("GET /pangu/licenseserver/licenseAuthorizeController/hardwareSerialNumber")
    @Headers("Content-Type: application/json")
    RestApiResultVo hardwareSerialNumber();
}
