/*
 * Declares a remote client for the "pangu" dictionary endpoints. It covers flat dictionary
 * entries, which are keyed by type, tag, code or id, and cascade dictionaries, which are trees of
 * CascadeDictionaryVo linked by parent ids with children in items. Reads and writes each map to
 * one HTTP request and hold no client-side state. Reads return typed lists or trees. Writes and
 * sysVersionFlg return a raw RestApiResultVo, so callers must cast its payload themselves.
 */
package com.dranonix.pangu.framework.settingapi.service;

import com.dranonix.pangu.framework.feignutil.configuration.FeignBasicAuthRequestInterceptor;
import com.dranonix.pangu.framework.settingapi.vo.CascadeDictionaryVo;
import com.dranonix.pangu.framework.settingapi.vo.DeleteByStagVo;
import com.dranonix.pangu.framework.settingapi.vo.DictionaryVo;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import feign.Headers;
import feign.Param;
import feign.RequestLine;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestBody;

@FeignClient(value = "pangu", configuration = FeignBasicAuthRequestInterceptor.class)
public interface IConfigDictController {
    /**
     * 获取所有的字典类别
     * @return 字典
     */
    @RequestLine("POST /pangu/setting/dictController/getDictTypeList")
    @Headers("Content-Type: application/json")
    RestApiResultVo<List<DictionaryVo>> getDictTypeList();

    /**
     * 获取字典数据
     * @param dictionaryVo 字典信息
     * @return 字典信息
     */
    @RequestLine("POST /pangu/setting/dictController/getDictValuesByType")
    @Headers("Content-Type: application/json")
    RestApiResultVo<List<DictionaryVo>> getDictValuesByType(@RequestBody DictionaryVo dictionaryVo);

    /**
     * 根据数组sTag获取数据字典
     * @param typeList 标签集合
     * @return 字典信息
     */
    @RequestLine("POST /pangu/setting/dictController/getDictValuesByTypeList")
    @Headers("Content-Type: application/json")
    RestApiResultVo<List<DictionaryVo>> getDictValuesByTypeList(@RequestBody List<Object> typeList);

    /**
     * 根据sTag获取字典数据
     * @param sTag 字典数据标签
     * @return 字典信息
     */
    @RequestLine("GET /pangu/setting/dictController/getDictValuesByTag?sTag={sTag}")
    @Headers("Content-Type: application/json")
    RestApiResultVo<List<DictionaryVo>> getDictValuesByTag(@Param("sTag") String sTag);

    /**
     * 插入字典数据
     * @param dictionaryVo 要插入的字典信息
     * @return 返回信息
     */
    @RequestLine("POST /pangu/setting/dictController/insertDictionary")
    @Headers("Content-Type: application/json")
    RestApiResultVo insertDictionary(@RequestBody DictionaryVo dictionaryVo);

    /**
     * 根据sid修改字典数据
     * @param dictionaryVo 字典信息
     * @return 字典信息
     */
    @RequestLine("POST /pangu/setting/dictController/updateDictionaryById")
    @Headers("Content-Type: application/json")
    RestApiResultVo updateDictionaryById(@RequestBody DictionaryVo dictionaryVo);

    /**
     * 根据sTag修改字典数据
     * @param dictionaryVo 字典信息
     * @return 返回操作提示信息
     */
    @RequestLine("POST /pangu/setting/dictController/updateDictionaryByTag")
    @Headers("Content-Type: application/json")
    RestApiResultVo updateDictionaryByTag(@RequestBody DictionaryVo dictionaryVo);

    /**
     * 根据TAG和CODE删除字典信息
     * @param deleteByStagVo 要删除的字典信息
     * @return 返回提示信息
     */
    @RequestLine("POST /pangu/setting/dictController/deleteByTagAndCode")
    @Headers("Content-Type: application/json")
    RestApiResultVo deleteByTagAndCode(@RequestBody DeleteByStagVo deleteByStagVo);

    /**
     * 删除字典信息
     * @param sIds id集合
     * @return 返回提示信息
     */
    @RequestLine("POST /pangu/setting/dictController/deleteByIds")
    @Headers("Content-Type: application/json")
    RestApiResultVo deleteByIds(@RequestBody List<String> sIds);

    /**
     * 根据Id查询字典信息
     * @param sIds id集合
     * @return 返回字典信息
     */
    @RequestLine("POST /pangu/setting/dictController/getDictValuesByIdList")
    @Headers("Content-Type: application/json")
    RestApiResultVo<List<DictionaryVo>> getDictValuesByIdList(@RequestBody List<String> sIds);

    /**
     * 根据sTags查询字典信息
     * @param sTags 字典类型
     * @return 返回字典信息
     */
    @RequestLine("POST /pangu/setting/dictController/getDictValuesByTags")
    @Headers("Content-Type: application/json")
    RestApiResultVo<List<DictionaryVo>> getDictValuesByTags(@RequestBody List<String> sTags);

    /**
     * 根据sid查询所有下级子结点数据(包括孙子结点等)
     * @param parentId 父级ID
     * @return 返回给定id的所有下级数据
     */
    @RequestLine("POST /pangu/setting/dictController/queryAllCascadeDictionaryByParentSid?parentSid={parentSid}")
    @Headers("Content-Type: application/json")
    RestApiResultVo<CascadeDictionaryVo> queryAllCascadeDictionaryByParentSid(@Param("parentSid") String parentId);

    /**
     * 根据子类id查询所有的父级id
     * @param childId 子级Id
     * @return 返回给定id的所有父级数据
     */
    @RequestLine("POST /pangu/setting/dictController/queryCascadeDictionaryByChildSid?childSid={childSid}")
    @Headers("Content-Type: application/json")
    RestApiResultVo<CascadeDictionaryVo> queryCascadeDictionaryByChildSid(@Param("childSid") String childId);

    /**
     * 根据某个父级id获取当前父级下的子级数据
     * @param parentId 父级id
     * @return 某个父级下的子级数据
     */
    @RequestLine("POST /pangu/setting/dictController/queryCascadeDictionaryBySid?sId={sId}")
    @Headers("Content-Type: application/json")
    RestApiResultVo<CascadeDictionaryVo> queryCascadeDictionaryBySid(@Param("sId") String parentId);


    /**
     * 根据ID修改级联字典
     * @param cascadeDictionaryVo 父级id,子级id,当前id等信息
     * @return 返回结果
     */
    @RequestLine("POST /pangu/setting/dictController/updateCascadeDictionaryBySid")
    @Headers("Content-Type: application/json")
    RestApiResultVo updateCascadeDictionaryBySid(@RequestBody CascadeDictionaryVo cascadeDictionaryVo);

    /**
     * 根据id删除级联字典数据
     * @param sId 当前id
     * @return 返回结果
     */
    @RequestLine("POST /pangu/setting/dictController/deleteCascadeDictionaryBySid?sId={sId}")
    @Headers("Content-Type: application/json")
    RestApiResultVo deleteCascadeDictionaryBySid(@Param("sId") String sId);


    /**
     * 添加级联字典数据
     * @param cascadeDictionaryVo 添加的数据信息
     * @return 添加结果
     */
    @RequestLine("POST /pangu/setting/dictController/addCascadeDictionary")
    @Headers("Content-Type: application/json")
    RestApiResultVo addCascadeDictionary(@RequestBody CascadeDictionaryVo cascadeDictionaryVo);

    /**
     * 根据数据标签获取字典数据信息
     * @param sTag 数据标签
     * @return 字典数据信息
     */
    @RequestLine("POST /pangu/setting/dictController/queryCascadeDictionaryByTag?sTag={sTag}")
    @Headers("Content-Type: application/json")
    RestApiResultVo<List<CascadeDictionaryVo>> queryCascadeDictionaryByTag(@Param("sTag") String sTag);

    /**
     * 根据某个父级Id获取当前父级下一级子级数据信息
     * @param parentSid 父级ID
     * @return 子级数据信息
     */
    @RequestLine("POST /pangu/setting/dictController/querySubLevelCascadeDictionaryByParentSid?parentSid={parentSid}")
    @Headers("Content-Type: application/json")
    RestApiResultVo<List<CascadeDictionaryVo>> querySubLevelCascadeDictionaryByParentSid(@Param("parentSid") String parentSid);

    /**
     * 根据code模糊查询
     * @param sCode 模糊查询code
     * @return 级联字典模糊查询数据
     */
    @RequestLine("POST /pangu/setting/dictController/queryCascadeDictionaryByVagueScode?sCode={sCode}")
    @Headers("Content-Type: application/json")
    RestApiResultVo<List<CascadeDictionaryVo>> queryCascadeDictionaryByVagueScode(@Param("sCode") String sCode);

    /**
     * 根据value模糊查询
     * @param scValue 模糊查询value
     * @return 级联字典模糊查询数据
     */
    @RequestLine("POST /pangu/setting/dictController/queryCascadeDictionaryByVagueSvalue?sValue={sValue}")
    @Headers("Content-Type: application/json")
    RestApiResultVo<List<CascadeDictionaryVo>> queryCascadeDictionaryByVagueSvalue(@Param("sValue") String scValue);

    /**
     * 根据Tag模糊查询
     * @param sTag 模糊查询tag
     * @return 级联字典模糊查询数据
     */
    @RequestLine("POST /pangu/setting/dictController/queryCascadeDictionaryByVagueStag?sTag={sTag}")
    @Headers("Content-Type: application/json")
    RestApiResultVo<List<CascadeDictionaryVo>> queryCascadeDictionaryByVagueStag(@Param("sTag") String sTag);

    /**
     * 获取系统版本类型
     * @return 系统版本类型
     */
    @RequestLine("POST /pangu/setting/dictController/sysVersionFlg")
    @Headers("Content-Type: application/json")
    RestApiResultVo sysVersionFlg();
}
