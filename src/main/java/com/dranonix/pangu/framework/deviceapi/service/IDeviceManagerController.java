/*
 * Feign client for the "pangu" service, configured with FeignBasicAuthRequestInterceptor, in which
 * each method maps to one HTTP call under /pangu/device, except getMapPointInfoForCache under
 * /pangu/gisResource. Callers invoke methods on the injected proxy; the interface keeps no state
 * and needs no call order. @RequestLine and @Headers are Feign's own annotations, read by Feign's
 * default contract. Every method sends a JSON Content-Type header. POST methods send their
 * @RequestBody argument as the body, and GET methods put @Param values into the URL template.
 * Every method returns the RestApiResultVo envelope, with a generic payload only where one is
 * declared.
 */
package com.dranonix.pangu.framework.deviceapi.service;

import com.dranonix.pangu.framework.common.vo.ModifyQueryVo;
import com.dranonix.pangu.framework.deviceapi.vo.ChannelInfoVo;
import com.dranonix.pangu.framework.deviceapi.vo.DeviceAlarmInfoVo;
import com.dranonix.pangu.framework.deviceapi.vo.DeviceCalcVo;
import com.dranonix.pangu.framework.deviceapi.vo.DeviceDeleteListVo;
import com.dranonix.pangu.framework.deviceapi.vo.DeviceExtendVo;
import com.dranonix.pangu.framework.deviceapi.vo.DeviceInfoQueryVo;
import com.dranonix.pangu.framework.deviceapi.vo.DeviceOrgInfoVo;
import com.dranonix.pangu.framework.deviceapi.vo.DeviceQueryVo;
import com.dranonix.pangu.framework.deviceapi.vo.DeviceQueryWithoutAuth;
import com.dranonix.pangu.framework.deviceapi.vo.DeviceResultFitVo;
import com.dranonix.pangu.framework.deviceapi.vo.DeviceVo;
import com.dranonix.pangu.framework.deviceapi.vo.GisOrgTreeQueryVo;
import com.dranonix.pangu.framework.deviceapi.vo.NationalStandardVo;
import com.dranonix.pangu.framework.deviceapi.vo.OrgDeviceQueryVo;
import com.dranonix.pangu.framework.deviceapi.vo.OrgDeviceTreeVo;
import com.dranonix.pangu.framework.deviceapi.vo.TreeNodeQueryVo;
import com.dranonix.pangu.framework.feignutil.configuration.FeignBasicAuthRequestInterceptor;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import feign.Headers;
import feign.Param;
import feign.RequestLine;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 设备接口
 *
 */
@FeignClient(value = "pangu", configuration = {FeignBasicAuthRequestInterceptor.class})
public interface IDeviceManagerController {
    /**
     * 保存设备信息
     *
     * @param device 设备
     * @return 是否保存成功
     */
    @RequestLine("POST /pangu/device/saveDevice")
    @Headers("Content-Type: application/json")
    RestApiResultVo saveDevice(@RequestBody DeviceVo device);

    // Takes the same DeviceVo type as saveDevice, so the object about to be saved can be sent here
    // unchanged.
    @RequestLine("POST /pangu/device/checkUnique")
    @Headers("Content-Type: application/json")
    RestApiResultVo checkUnique(@RequestBody DeviceVo deviceVo);

    /**
     * 批量添加设备
     *
     * @param devices 设备列表
     * @return {@link RestApiResultVo}
     */
    @RequestLine("POST /pangu/device/batchAddDevice")
    @Headers("Content-Type: application/json")
    RestApiResultVo batchAddDevice(@RequestBody List<DeviceVo> devices);

    // batchAddDevice, batchAddDeviceSync and batchAddDeviceTran share the List<DeviceVo> body, so
    // switching among them changes only the path.
    @RequestLine("POST /pangu/device/batchAddDeviceSync")
    @Headers("Content-Type: application/json")
    RestApiResultVo batchAddDeviceSync(@RequestBody List<DeviceVo> devices);

    // Third batch-add path, with the same body as the two above.
    @RequestLine("POST /pangu/device/batchAddDeviceTran")
    @Headers("Content-Type: application/json")
    RestApiResultVo batchAddDeviceTran(@RequestBody List<DeviceVo> devices);

    // batchUpdateDevice, batchUpdateDeviceTran and batchUpdateDeviceUnChangeOrg all post a
    // List<DeviceVo>, so choosing among them only chooses the server path.
    @RequestLine("POST /pangu/device/batchUpdateDevice")
    @Headers("Content-Type: application/json")
    RestApiResultVo batchUpdateDevice(@RequestBody List<DeviceVo> devices);

    // Same payload as batchUpdateDevice; only the path differs.
    @RequestLine("POST /pangu/device/batchUpdateDeviceTran")
    @Headers("Content-Type: application/json")
    RestApiResultVo batchUpdateDeviceTran(@RequestBody List<DeviceVo> devices);

    // Same payload as the two update calls above; only the path differs.
    @RequestLine("POST /pangu/device/batchUpdateDeviceUnChangeOrg")
    @Headers("Content-Type: application/json")
    RestApiResultVo batchUpdateDeviceUnChangeOrg(@RequestBody List<DeviceVo> devices);

    // Unlike deleteDeviceByIds, the body is a DeviceDeleteListVo wrapper rather than a bare list
    // of ids.
    @RequestLine("POST /pangu/device/deleteDevice")
    @Headers("Content-Type: application/json")
    RestApiResultVo deleteDevice(@RequestBody DeviceDeleteListVo deleteDeviceListVo);

    // The body is a bare JSON array of the deleteIds strings.
    @RequestLine("POST /pangu/device/deleteDeviceByIds")
    @Headers("Content-Type: application/json")
    RestApiResultVo deleteDeviceByIds(@RequestBody List<String> deleteIds);

    /**
     * 查询设备信息
     *
     * @param deviceCriteria 设备查询条件
     * @return {@link RestApiResultVo}
     */
    @RequestLine("POST /pangu/device/queryDeviceInfo")
    @Headers("Content-Type: application/json")
    RestApiResultVo queryDeviceInfo(@RequestBody DeviceQueryVo deviceCriteria);

    /**
     * 查询设备信息（快速模式不包含权限)
     *
     * @param deviceCriteria 设备查询条件
     * @return {@link RestApiResultVo}
     */
    @RequestLine("POST /pangu/device/queryDeviceInfoEx")
    @Headers("Content-Type: application/json")
    RestApiResultVo queryDeviceInfoEx(@RequestBody DeviceQueryVo deviceCriteria);

    // Shares DeviceQueryVo with queryDeviceInfo and queryDeviceInfoEx; only the path tells them
    // apart.
    @RequestLine("POST /pangu/device/queryDeviceInfoByOrgAndIds")
    @Headers("Content-Type: application/json")
    RestApiResultVo queryDeviceInfoByOrgAndIds(@RequestBody DeviceQueryVo deviceCriteria);

    // Unlike the other type queries, the body is a bare list of Integer values rather than a
    // DeviceQueryVo.
    @RequestLine("POST /pangu/device/queryDeviceInfoByType")
    @Headers("Content-Type: application/json")
    RestApiResultVo queryDeviceInfoByType(@RequestBody List<Integer> deviceCriteria);

    // Sends a DeviceQueryVo, where queryDeviceInfoByType sends a plain Integer list.
    @RequestLine("POST /pangu/device/queryDeviceByType")
    @Headers("Content-Type: application/json")
    RestApiResultVo queryDeviceByType(@RequestBody DeviceQueryVo deviceCriteria);

    /**
     * 根据设备id获取对应的目录
     */
    @RequestLine("GET /pangu/device/queryOrgByDeviceId?sId={sId}")
    @Headers("Content-Type: application/json")
    RestApiResultVo queryOrgByDeviceId(@Param("sId") String sId);

    /**
     * 查询设备类型
     *
     * @return {@link RestApiResultVo}
     */
    @RequestLine("GET /pangu/device/queryDeviceType")
    @Headers("Content-Type: application/json")
    RestApiResultVo queryDeviceType();

    /**
     * 查询机构与设备 树
     *
     * @param deviceCriteria 设备查询条件
     * @return {@link RestApiResultVo}
     */
    @RequestLine("POST /pangu/device/queryDeviceOrgTree")
    @Headers("Content-Type: application/json")
    RestApiResultVo queryDeviceOrgTree(@RequestBody OrgDeviceTreeVo deviceCriteria);

    // Same OrgDeviceTreeVo body as queryDeviceOrgTree; only the path differs.
    @RequestLine("POST /pangu/device/queryDeviceOrgTreeNoPage")
    @Headers("Content-Type: application/json")
    RestApiResultVo queryDeviceOrgTreeNoPage(@RequestBody OrgDeviceTreeVo deviceCriteria);

    // Another OrgDeviceTreeVo call, sharing its body type with the tree calls around it.
    @RequestLine("POST /pangu/device/queryDeviceOrgTreeStatusWithCondition")
    @Headers("Content-Type: application/json")
    RestApiResultVo queryDeviceOrgTreeStatusWithCondition(@RequestBody OrgDeviceTreeVo deviceCriteria);

    // Takes GisOrgTreeQueryVo instead of OrgDeviceTreeVo; totalDeviceOrgTreeForMarked takes a list
    // of the same type.
    @RequestLine("POST /pangu/device/queryDeviceOrgTreeForGis")
    @Headers("Content-Type: application/json")
    RestApiResultVo queryDeviceOrgTreeForGis(@RequestBody GisOrgTreeQueryVo deviceCriteria);

    // The body is a bare list of strings rather than a query object.
    @RequestLine("POST /pangu/device/queryDeviceOrgTreeTotal")
    @Headers("Content-Type: application/json")
    RestApiResultVo queryDeviceOrgTreeTotal(@RequestBody List<String> deviceCriteria);


    // Sends the OrgDeviceTreeVo body used by the tree queries above.
    @RequestLine("POST /pangu/device/totalDeviceOrgTree")
    @Headers("Content-Type: application/json")
    RestApiResultVo totalDeviceOrgTree(@RequestBody OrgDeviceTreeVo deviceCriteria);

    // Same body as totalDeviceOrgTree; only the path differs.
    @RequestLine("POST /pangu/device/totalDeviceOrgOfTree")
    @Headers("Content-Type: application/json")
    RestApiResultVo totalDeviceOrgOfTree(@RequestBody OrgDeviceTreeVo deviceCriteria);

    // Sends several GisOrgTreeQueryVo criteria as one JSON array, so all of them go in a single
    // request.
    @RequestLine("POST /pangu/device/totalDeviceOrgTreeForMarked")
    @Headers("Content-Type: application/json")
    RestApiResultVo totalDeviceOrgTreeForMarked(@RequestBody List<GisOrgTreeQueryVo> deviceCriteria);

    // OrgDeviceQueryVo is shared only with queryDeviceOrgTreeWithStatusByName.
    @RequestLine("POST /pangu/device/queryDeviceOrgTreeByName")
    @Headers("Content-Type: application/json")
    RestApiResultVo queryDeviceOrgTreeByName(@RequestBody OrgDeviceQueryVo deviceCriteria);

    // Same body as queryDeviceOrgTreeByName; only the path differs.
    @RequestLine("POST /pangu/device/queryDeviceOrgTreeWithStatusByName")
    @Headers("Content-Type: application/json")
    RestApiResultVo queryDeviceOrgTreeWithStatusByName(@RequestBody OrgDeviceQueryVo deviceCriteria);

    // GET with no body: deviceType is expanded into the {deviceType} query template and sent as
    // URL text rather than JSON.
    @RequestLine("GET /pangu/device/queryDeviceExtendByType?deviceType={deviceType}")
    @Headers("Content-Type: application/json")
    RestApiResultVo queryDeviceExtendByType(@Param("deviceType") Integer deviceType);

    /**
     * 添加设备目录
     * */
    @RequestLine("POST /pangu/device/addDeviceOrg")
    @Headers("Content-Type: application/json")
    RestApiResultVo addDeviceOrg(@RequestBody DeviceVo deviceCriteria);

    /**
     * 删除多个设备目录
     * */
    @RequestLine("POST /pangu/device/deleteMultiDeviceOrg")
    @Headers("Content-Type: application/json")
    RestApiResultVo deleteMultiDeviceOrg(@RequestBody List<DeviceVo> deviceCriteria);

    // The only call that takes a DeviceAlarmInfoVo.
    @RequestLine("POST /pangu/device/queryDeviceByAlarmInfo")
    @Headers("Content-Type: application/json")
    RestApiResultVo queryDeviceByAlarmInfo(@RequestBody DeviceAlarmInfoVo vo);

    // queryDeviceById, queryDeviceInfoByIds, queryDeviceByIdContainDel and
    // queryDeviceInfoByDeviceIds all post the same bare id list; only the path sets what the
    // server does.
    @RequestLine("POST /pangu/device/queryDeviceById")
    @Headers("Content-Type: application/json")
    RestApiResultVo queryDeviceById(@RequestBody List<String> deviceIds);

    // Same List<String> body as queryDeviceById.
    @RequestLine("POST /pangu/device/queryDeviceInfoByIds")
    @Headers("Content-Type: application/json")
    RestApiResultVo queryDeviceInfoByIds(@RequestBody List<String> deviceIds);

    // Same id-list body as queryDeviceById.
    @RequestLine("POST /pangu/device/queryDeviceByIdContainDel")
    @Headers("Content-Type: application/json")
    RestApiResultVo queryDeviceByIdContainDel(@RequestBody List<String> deviceIds);

    // The declared List<DeviceOrgInfoVo> payload is part of the generic return type, which Feign
    // hands to its decoder, unlike the raw envelopes elsewhere.
    @RequestLine("POST /pangu/device/queryDeviceOrgInfoById")
    @Headers("Content-Type: application/json")
    RestApiResultVo<List<DeviceOrgInfoVo>> queryDeviceOrgInfoById(@RequestBody List<String> deviceIds);

    // GET that has neither parameters nor a body.
    @RequestLine("GET /pangu/device/queryFileAdatperLinkDevice")
    @Headers("Content-Type: application/json")
    RestApiResultVo queryFileAdatperLinkDevice();

    // Takes the DeviceQueryVo used by queryDeviceInfo; only the path differs.
    @RequestLine("POST /pangu/device/externalQueryDeviceInfo")
    @Headers("Content-Type: application/json")
    RestApiResultVo externalQueryDeviceInfo(@RequestBody DeviceQueryVo deviceQueryVo);

    // DeviceQueryVo body, the same type queryDeviceByOrgAndType uses.
    @RequestLine("POST /pangu/device/queryDeviceIdsByOrgAndType")
    @Headers("Content-Type: application/json")
    RestApiResultVo queryDeviceIdsByOrgAndType(@RequestBody DeviceQueryVo deviceQueryVo);

    // Same body as directQueryDeviceByExtendInfo; the two differ only in path.
    @RequestLine("POST /pangu/device/queryDeviceByExtendInfo")
    @Headers("Content-Type: application/json")
    RestApiResultVo queryDeviceByExtendInfo(@RequestBody DeviceQueryVo deviceQueryVo);

    /**
     * 设备同步接口
     * */
    @RequestLine("POST /pangu/device/resources")
    @Headers("Content-Type: application/json")
    RestApiResultVo getResources(@RequestBody ModifyQueryVo queryVo);

    // The only path outside /pangu/device, and a POST that sends no body.
    @RequestLine("POST /pangu/gisResource/getMapPointInfoForCache")
    @Headers("Content-Type: application/json")
    RestApiResultVo getMapPointInfoForCache();

    // The only call that takes a DeviceCalcVo.
    @RequestLine("POST /pangu/device/isMaxOut")
    @Headers("Content-Type: application/json")
    RestApiResultVo isMaxOut(@RequestBody DeviceCalcVo deviceCalcVo);

    // Same bare id-list body as queryDeviceById.
    @RequestLine("POST /pangu/device/queryDeviceInfoByDeviceIds")
    @Headers("Content-Type: application/json")
    RestApiResultVo queryDeviceInfoByDeviceIds(@RequestBody List<String> deviceIds);

    // The body is a list of DeviceExtendVo rather than full DeviceVo objects.
    @RequestLine("POST /pangu/device/batchUpdateExtendInfoEx")
    @Headers("Content-Type: application/json")
    RestApiResultVo batchUpdateExtendInfoEx(@RequestBody List<DeviceExtendVo> deviceExtendVoList);

    // Sends a bare list of id strings, while queryDeviceByNationalStandardIdsType wraps its
    // criteria in a NationalStandardVo.
    @RequestLine("POST /pangu/device/queryDeviceByNationalStandardIds")
    @Headers("Content-Type: application/json")
    RestApiResultVo queryDeviceByNationalStandardIds(@RequestBody List<String> nationalStandardIds);

    // Wrapper-object counterpart of the call above.
    @RequestLine("POST /pangu/device/queryDeviceByNationalStandardIdsType")
    @Headers("Content-Type: application/json")
    RestApiResultVo queryDeviceByNationalStandardIdsType(@RequestBody NationalStandardVo vo);

    // Same DeviceQueryVo body as queryDeviceByOrgAndTypeFit; only the path differs.
    @RequestLine("POST /pangu/device/queryDeviceByOrgAndType")
    @Headers("Content-Type: application/json")
    RestApiResultVo queryDeviceByOrgAndType(@RequestBody DeviceQueryVo deviceQueryVo);

    // Shares its body type with queryDeviceByExtendInfo.
    @RequestLine("POST /pangu/device/directQueryDeviceByExtendInfo")
    @Headers("Content-Type: application/json")
    RestApiResultVo directQueryDeviceByExtendInfo(@RequestBody DeviceQueryVo vo);

    // Declared with a RestApiResultVo return like every other call, not a stream or byte array, so
    // the response must decode into that envelope.
    @RequestLine("POST /pangu/device/exportDeviceCsv")
    @Headers("Content-Type: application/json")
    RestApiResultVo exportDeviceCsv(@RequestBody DeviceQueryVo queryVo);

    // Sends a single DeviceVo, where deleteMultiDeviceOrg sends a list.
    @RequestLine("POST /pangu/device/deleteDeviceOrg")
    @Headers("Content-Type: application/json")
    RestApiResultVo deleteDeviceOrg(@RequestBody DeviceVo queryVo);


    // The path sits under /pangu/device/external, and the return type declares a List<String>
    // payload for the decoder.
    @RequestLine("POST /pangu/device/external/queryDeviceIdsByTreeNodeForAlarm")
    @Headers("Content-Type: application/json")
    RestApiResultVo<List<String>> queryDeviceIdsByTreeNodeForAlarm(@RequestBody TreeNodeQueryVo queryVo);

    /**
     * 按目录和类型查询设备信息（不校验权限）
     *
     * @param queryVo 设备查询条件
     * @return 查询结果
     */
    @RequestLine("POST /pangu/device/queryDeviceInfoByOrgsAndTypesWithoutAuth")
    @Headers("Content-Type: application/json")
    RestApiResultVo queryDeviceInfoByOrgsAndTypesWithoutAuth(@RequestBody DeviceQueryWithoutAuth queryVo);
    // Same DeviceQueryWithoutAuth body as queryDeviceInfoByOrgsAndTypesWithoutAuth; only the path
    // differs.
    @RequestLine("POST /pangu/device/queryDeviceInfoByOrgsAndMustTypesWithoutAuth")
    @Headers("Content-Type: application/json")
    RestApiResultVo queryDeviceInfoByOrgsAndMustTypesWithoutAuth(@RequestBody DeviceQueryWithoutAuth queryVo);

    // GET with no body: number is expanded into the {number} query template as URL text.
    @RequestLine("GET /pangu/device/queryDeviceIdByTalkBackExtensionNum?number={number}")
    @Headers("Content-Type: application/json")
    RestApiResultVo queryDeviceIdByTalkBackExtensionNum(@Param("number") String number);

    // Typed DeviceResultFitVo payload; queryDeviceAndOrgWithOnlyFitByToken sends the same body to
    // another path but returns a raw envelope.
    @RequestLine("POST /pangu/device/queryDeviceAndOrgWithOnlyFit")
    @Headers("Content-Type: application/json")
    RestApiResultVo<DeviceResultFitVo> queryDeviceAndOrgWithOnlyFit(@RequestBody DeviceQueryVo queryVo);

    // Same DeviceQueryVo body as queryDeviceByOrgAndType.
    @RequestLine("POST /pangu/device/queryDeviceByOrgAndTypeFit")
    @Headers("Content-Type: application/json")
    RestApiResultVo queryDeviceByOrgAndTypeFit(@RequestBody DeviceQueryVo queryVo);

    // @Param binds token to the {token} placeholder in the second header, so each call sends its
    // own token header, while queryVo, which has no Feign @Param, becomes the JSON body.
    @RequestLine("POST /pangu/device/queryDeviceAndOrgWithOnlyFitByToken")
    @Headers({"Content-Type: application/json","token:{token}"})
    RestApiResultVo queryDeviceAndOrgWithOnlyFitByToken(@RequestBody DeviceQueryVo queryVo, @Param("token") String token);

    // Another DeviceQueryVo call; only the path sets it apart.
    @RequestLine("POST /pangu/device/randomQueryDevice")
    @Headers("Content-Type: application/json")
    RestApiResultVo randomQueryDevice(@RequestBody DeviceQueryVo queryVo);

    // Unlike queryOrgByDeviceId, which puts one sId in the URL, this posts a whole DeviceQueryVo.
    @RequestLine("POST /pangu/device/queryDeviceOrgByIdNoAuth")
    @Headers("Content-Type: application/json")
    RestApiResultVo queryDeviceOrgByIdNoAuth(@RequestBody DeviceQueryVo queryVo);

    // The body is a plain String, not an object, sent under the JSON content type.
    @RequestLine("POST /pangu/device/handleSyncParentWrongDevice")
    @Headers("Content-Type: application/json")
    RestApiResultVo handleSyncParentWrongDevice(@RequestBody String string);

    // Declares a List<DeviceVo> payload for the decoder, unlike the raw envelopes of most queries.
    @RequestLine("POST /pangu/device/queryDeviceInfoByParentId")
    @Headers("Content-Type: application/json")
    RestApiResultVo<List<DeviceVo>> queryDeviceInfoByParentId(@RequestBody DeviceQueryVo vo);

    /**
     * 根据设备id获取当前设备类型
     */
    @RequestLine("GET /pangu/device/queryDeviceTypeById?sId={sId}")
    @Headers("Content-Type: application/json")
    RestApiResultVo queryDeviceTypeById(@Param("sId") String sId);

    // DeviceQueryVo body; IDeviceRemixController sends the same type to its own /pangu/deviceRemix
    // paths.
    @RequestLine("POST /pangu/device/queryDeviceInfoRemix")
    @Headers("Content-Type: application/json")
    RestApiResultVo queryDeviceInfoRemix(@RequestBody DeviceQueryVo queryVo);

    // Sends the shared DeviceQueryVo, and the answer comes back inside the returned envelope.
    @RequestLine("POST /pangu/device/checkUserVideoPermission")
    @Headers("Content-Type: application/json")
    RestApiResultVo checkUserVideoPermission(@RequestBody DeviceQueryVo deviceQueryVo);

    // The only call that takes a DeviceInfoQueryVo; it declares a List<ChannelInfoVo> payload.
    @RequestLine("POST /pangu/device/queryChannelList")
    @Headers("Content-Type: application/json")
    RestApiResultVo<List<ChannelInfoVo>> queryChannelList(@RequestBody DeviceInfoQueryVo queryVo);
    
}
