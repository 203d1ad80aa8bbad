/*
 * Declares a remote client for the database-settings endpoints of the "pangu" service, with no
 * logic of its own. Callers look up databases by a filter object, by a single id or by a
 * collection of ids. The single-id lookup returns a DataSourceConfig, while the other two return
 * lists of VO objects. Every call is wrapped in a RestApiResultVo.
 */
package com.dranonix.pangu.framework.settingapi.service;

import com.dranonix.pangu.framework.common.vo.DataBaseVo;
import com.dranonix.pangu.framework.datasource.DataSourceConfig;
import com.dranonix.pangu.framework.feignutil.configuration.FeignBasicAuthRequestInterceptor;
import com.dranonix.pangu.framework.settingapi.vo.DatabaseVO;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import feign.Headers;
import feign.Param;
import feign.RequestLine;

import java.util.Collection;
import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestBody;

@FeignClient(value = "pangu", configuration = FeignBasicAuthRequestInterceptor.class)
public interface IConfigDBController {
    /**
     * 获取数据库信息
     * @param dataBaseVo 条件
     * @return 数据库信息
     */
    @RequestLine("POST /pangu/setting/databaseController/queryDbInfo")
    @Headers("Content-Type: application/json")
    RestApiResultVo<List<DataBaseVo>> queryDbInfo(@RequestBody DataBaseVo dataBaseVo);

    /**
     * 根据sId获取数据库的连接信息
     * @param id 数据库编号
     * @return 数据库对象
     */
    @RequestLine("GET /pangu/setting/databaseController/queryDbInfoById?id={id}")
    RestApiResultVo<DataSourceConfig> queryDbInfoById(@Param("id") String id);

    /**
     * 根据id数组提供数据库信息
     * @param ids 多个数据库编号
     * @return 数据库信息
     */
    @RequestLine("POST /pangu/setting/databaseController/queryDbInfoByIds")
    @Headers("Content-Type: application/json")
    RestApiResultVo<List<DatabaseVO>> queryDbInfoByIds(@RequestBody Collection<String> ids);
}
