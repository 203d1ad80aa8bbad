package com.dranonix.easy7.personmanager.personapi.service;

import com.dranonix.easy7.personmanager.personapi.vo.PersonInfoQueryListVo;
import com.dranonix.easy7.personmanager.personapi.vo.PersonInfoQueryVo;
import com.dranonix.easy7.personmanager.personapi.vo.PersonInfoVo;
import com.dranonix.easy7.personmanager.personapi.vo.PersonTypeVo;
import com.dranonix.pangu.framework.feignutil.configuration.FeignBasicAuthRequestInterceptor;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import feign.Headers;
import feign.RequestLine;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 人员信息接口
 */
@FeignClient(value = "pangu", configuration = FeignBasicAuthRequestInterceptor.class)
public interface IPersonInfoController {

    /**
     * 查询人员信息列表
     */
    @RequestLine("POST /pangu/personInfo/queryPersonInfo")
    @Headers("Content-Type: application/json")
    RestApiResultVo<List<PersonInfoVo>> queryPersonInfo(@RequestBody PersonInfoQueryVo personInfoQueryVo);

    /**
     * 查询单个人员信息
     */
    @RequestLine("POST /pangu/personInfo/queryById")
    @Headers("Content-Type: application/json")
    RestApiResultVo queryById(@RequestBody PersonInfoQueryVo personInfoQueryVo);

    /**
     * 新增人员
     */
    @RequestLine("POST /pangu/personInfo/addPerson")
    @Headers("Content-Type: application/json")
    RestApiResultVo addPerson(@RequestBody PersonInfoVo personInfoVo);

    /**
     * 编辑人员
     */
    @RequestLine("POST /pangu/personInfo/editPerson")
    @Headers("Content-Type: application/json")
    RestApiResultVo editPerson(@RequestBody PersonInfoVo personInfoVo);

    /**
     * 删除人员
     */
    @RequestLine("POST /pangu/personInfo/deletePerson")
    @Headers("Content-Type: application/json")
    RestApiResultVo deletePerson(@RequestBody PersonInfoQueryListVo personInfoQueryListVo);

    /**
     * 查询人员类型字典
     */
    @RequestLine("GET /pangu/personInfo/queryPersonTypes")
    @Headers("Content-Type: application/json")
    RestApiResultVo<List<PersonTypeVo>> queryPersonTypes();

    /**
     * 查询证件类型字典
     */
    @RequestLine("GET /pangu/personInfo/queryCardTypes")
    @Headers("Content-Type: application/json")
    RestApiResultVo queryCardTypes();
}
