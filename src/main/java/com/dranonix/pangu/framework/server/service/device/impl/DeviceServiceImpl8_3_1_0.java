/*
 * Provides the device service by checking requests and passing them to remote device, cache and
 * recording-storage services, then returning their RestApiResultVo results. Most methods follow
 * one pattern: optionally force a fixed device type code onto the request, run the shared
 * ValidationService with a ValidationEnum key, return its result if it is non-null, and otherwise
 * forward the call. queryDeviceList does the most work: it pages or un-pages the query, fetches
 * devices, merges each device's online status from the cache and rewrites its extended-info JSON.
 * queryNoPluginParamInfo and getPlaybackParam call queryDeviceList repeatedly to walk a camera's
 * parent chain (type 5, then 4, then 3, then further type-3 parents until one has iProjectControl
 * equal to 1) and collect connection details on the way. The drop-list methods query either device
 * lists by type code or extended-info entries by tag, and the class keeps no per-call state
 * besides its two injected collaborators.
 */
package com.dranonix.pangu.framework.server.service.device.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.google.common.collect.Lists;
import com.dranonix.easy7.rec.recplanapi.service.IRecCenterStorageController;
import com.dranonix.easy7.rec.recplanapi.vo.RecCameraVo;
import com.dranonix.easy7.rec.recplanapi.vo.RecConfigQueryNewVo;
import com.dranonix.pangu.framework.cache.api.service.ICacheController;
import com.dranonix.pangu.framework.deviceapi.service.IDeviceManagerController;
import com.dranonix.pangu.framework.deviceapi.vo.DeviceQueryVo;
import com.dranonix.pangu.framework.deviceapi.vo.DeviceStatusTotalVo;
import com.dranonix.pangu.framework.deviceapi.vo.DeviceVo;
import com.dranonix.pangu.framework.deviceapi.vo.OrgDeviceTreeVo;
import com.dranonix.pangu.framework.feignutil.util.FeignService;
import com.dranonix.pangu.framework.log.util.TdClassLog;
import com.dranonix.pangu.framework.sdk.api.remote.DeviceRemote;
import com.dranonix.pangu.framework.sdk.api.vo.AddTvLayoutVo;
import com.dranonix.pangu.framework.sdk.api.vo.DecoderOutsVo;
import com.dranonix.pangu.framework.sdk.api.vo.DeleteDeviceVo;
import com.dranonix.pangu.framework.sdk.api.vo.DeviceAddOrgVo;
import com.dranonix.pangu.framework.sdk.api.vo.DeviceDelVo;
import com.dranonix.pangu.framework.sdk.api.vo.DeviceDeleteOrgVo;
import com.dranonix.pangu.framework.sdk.api.vo.DeviceDeleteVo;
import com.dranonix.pangu.framework.sdk.api.vo.DeviceIdListVo;
import com.dranonix.pangu.framework.sdk.api.vo.DeviceIdVo;
import com.dranonix.pangu.framework.sdk.api.vo.DeviceInfoVo;
import com.dranonix.pangu.framework.sdk.api.vo.DeviceOrgTreePageVo;
import com.dranonix.pangu.framework.sdk.api.vo.DeviceOrgTreeVo;
import com.dranonix.pangu.framework.sdk.api.vo.DeviceRelationDeleteVo;
import com.dranonix.pangu.framework.sdk.api.vo.DeviceRelationQueryVo;
import com.dranonix.pangu.framework.sdk.api.vo.DeviceRelationSaveVo;
import com.dranonix.pangu.framework.sdk.api.vo.DeviceSaveVo;
import com.dranonix.pangu.framework.sdk.api.vo.GetVersionInfoVo;
import com.dranonix.pangu.framework.sdk.api.vo.MediaIdVo;
import com.dranonix.pangu.framework.sdk.api.vo.MiddlewareInfoVo;
import com.dranonix.pangu.framework.sdk.api.vo.NoPluginParamsInfo;
import com.dranonix.pangu.framework.sdk.api.vo.PlayBackParam;
import com.dranonix.pangu.framework.sdk.api.vo.QueryDeviceOrgTreeWithOnlineVo;
import com.dranonix.pangu.framework.sdk.api.vo.SaveTvLayoutVo;
import com.dranonix.pangu.framework.sdk.api.vo.SidVo;
import com.dranonix.pangu.framework.sdk.api.vo.TvLayoutPageInfoVo;
import com.dranonix.pangu.framework.sdk.api.vo.TvLayoutPlanVo;
import com.dranonix.pangu.framework.sdk.api.vo.UpLoadRouterVo;
import com.dranonix.pangu.framework.sdk.api.vo.UpdateVideoUserPasswordVo;
import com.dranonix.pangu.framework.sdk.api.vo.UploadServerConfigVo;
import com.dranonix.pangu.framework.sdk.api.vo.WallIdVo;
import com.dranonix.pangu.framework.server.common.CommonConstant;
import com.dranonix.pangu.framework.server.common.ValidationEnum;
import com.dranonix.pangu.framework.server.service.device.DeviceService;
import com.dranonix.pangu.framework.server.service.validation.ValidationService;
import com.dranonix.pangu.framework.server.service.version.AbstractVersionAdapter;
import com.dranonix.pangu.framework.server.util.ListUtils;
import com.dranonix.pangu.framework.server.vo.DeviceExtendVO;
import com.dranonix.pangu.framework.server.vo.DeviceVO;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Service;

/**
 * Spring bean implementing DeviceService on top of AbstractVersionAdapter. A public method returns
 * one of four things: an error built here, a validation result, the downstream response unchanged,
 * or the downstream response with its content replaced.
 */
@Service
@TdClassLog
public class DeviceServiceImpl8_3_1_0 extends AbstractVersionAdapter implements DeviceService {

    /**
     * Used only by queryDeviceList and the two online-status methods, to log a parse failure or an
     * exception raised during a remote call.
     */
    private static final Logger log = LoggerFactory.getLogger(DeviceServiceImpl8_3_1_0.class);

    @Autowired
    @Lazy
    private DeviceRemote deviceRemote;

    /**
     * The qualifier picks the ValidationService bean named deviceValidationImpl. As used
     * throughout this class, validation(target, key) returns null when the input passes and
     * otherwise returns a ready-made result, which callers return unchanged without making the
     * remote call.
     */
    @Autowired
    @Qualifier(value = "deviceValidationImpl")
    private ValidationService validationService;

    /**
     * Returns the matching devices, each with an added onlineStatus string and an sExtendInfo
     * rewritten through DeviceExtendVO. On any early exit, the error result or the downstream
     * result is returned as it stands. The method is also the lookup step reused by the
     * parent-chain walks below.
     */
    @Override
    public RestApiResultVo queryDeviceList(DeviceQueryVo deviceInfoVo) {

        // The paging checks run in a fixed order: missing values first, then values below 1, then
        // the upper bound. For example, pageSize 0 with pageNum 3 passes the null check and stops
        // at API-COMMON-PAGE-RANGE-ERROR. The size limit is reached only when both values are at
        // least 1.
        if(deviceInfoVo.isPage()){
            if (null == deviceInfoVo.getPageSize() || null == deviceInfoVo.getPageNum()) {
                return RestApiResultVo.error("API-COMMON-PAGE-INFO-NULL");
            }

            if (deviceInfoVo.getPageSize() < 1 || deviceInfoVo.getPageNum() < 1) {
                return RestApiResultVo.error("API-COMMON-PAGE-RANGE-ERROR");
            }

            // The upper bound is CommonConstant.PAGESIZE_500, and a pageSize equal to it is still
            // accepted because the comparison is strictly greater-than.
            if (deviceInfoVo.getPageSize() > CommonConstant.PAGESIZE_500) {
                return RestApiResultVo.error("API-COMMON-PAGESIZE-LIMIT");
            }

        }else {
            // A non-paged query becomes a single first page sized by PAGESIZE_10000, so the
            // downstream always receives concrete paging values. These values are written into the
            // caller's object and stay there, which matters to the methods that reuse one
            // DeviceQueryVo across several calls.
            deviceInfoVo.setPageSize(CommonConstant.PAGESIZE_10000);
            deviceInfoVo.setPageNum(1);
        }

        // Both Feign clients are looked up before any remote call is made. If either one is
        // unavailable, the method returns the feign-failed error without querying devices at all.
        ICacheController service = FeignService.getService(ICacheController.class);
        IDeviceManagerController deviceService = FeignService.getService(IDeviceManagerController.class);
        if (null == service || null == deviceService) {
            return RestApiResultVo.error("API-COMMON-FEIGN-FAILED");
        }

        // A failed query or a count of zero is returned unchanged, so the status lookup and the
        // rewriting below run only when there is at least one device.
        RestApiResultVo retDevice = deviceService.queryDeviceInfo(deviceInfoVo);
        if (!retDevice.checkSuccess() || retDevice.getCount() == 0) {
            return retDevice;
        }

        // The content is turned into text and parsed back as a JSON array so that fields can be
        // read by name. The device ids are collected in the same order as the rows.
        JSONArray jsonArray_device = JSONArray.parseArray(retDevice.getContent().toString());
        List<String> listIds = new ArrayList<>();
        for (int i = 0; i < jsonArray_device.size(); i++) {
            String sId = jsonArray_device.getJSONObject(i).getString("sId");
            listIds.add(sId);
        }
        // A single batch cache call fetches the status of every device on the page. If the cache
        // returns two entries for the same id, the later one wins because HashMap.put overwrites
        // the earlier value.
        RestApiResultVo<List<DeviceStatusTotalVo>> resultVo = service.getDeviceStatusList(listIds);
        List<DeviceStatusTotalVo> dev_status = resultVo.getContent();
        Map<String, String> mapStatus = new HashMap<>();
        for (DeviceStatusTotalVo vo : dev_status) {
            mapStatus.put(vo.getId(), vo.getStatus().toString());
        }
        // A device with no status entry gets onlineStatus null. For example, ids [a, b] with
        // statuses only for a leave b's onlineStatus null.
        for (int i = 0; i < jsonArray_device.size(); i++) {
            JSONObject json_device = jsonArray_device.getJSONObject(i);
            String status = mapStatus.get(json_device.getString("sId"));
            json_device.put("onlineStatus", status);
            String extendInfoStr = json_device.getString("sExtendInfo");

            // A blank or absent sExtendInfo is left untouched. A non-blank value is parsed into
            // DeviceExtendVO and serialized again, so the stored string follows that class's
            // shape.
            if (!StringUtils.isBlank(extendInfoStr)) {
                try {
                    DeviceExtendVO extendVO = JSONObject.parseObject(extendInfoStr, DeviceExtendVO.class);
                    json_device.put("sExtendInfo", JSONObject.toJSONString(extendVO));
                } catch (JSONException e) {
                    // Malformed JSON in one device is logged and its original string is put back,
                    // so a single bad record does not fail the whole list.
                    log.error("Failed to parse DeviceExtendVO from sExtendInfo: {}", extendInfoStr, e);
                    json_device.put("sExtendInfo", extendInfoStr);
                }
            }

        }
        // The enriched array is converted into typed DeviceVO objects and replaces the content of
        // the downstream result. The status and count of that result stay as the downstream set
        // them.
        List<DeviceVO> deviceVOList = JSONObject.parseArray(jsonArray_device.toJSONString(), DeviceVO.class);
        retDevice.setContent(deviceVOList);
        return retDevice;
    }

    /**
     * Forwards to saveDevice without validation, looking up the Feign client on every call.
     */
    @Override
    public RestApiResultVo addDevice(DeviceVo deviceInfoVo) {
        IDeviceManagerController service = FeignService.getService(IDeviceManagerController.class);
        return service.saveDevice(deviceInfoVo);
    }

    @Override
    public RestApiResultVo deleteDevice(List<String> ids) {
        // The whole id list is validated under the DELETE key before anything is deleted. A
        // non-null result stops the call.
        RestApiResultVo validation = validationService.validation(ids, ValidationEnum.DELETE);
        if (null != validation) {
            return validation;
        }
        IDeviceManagerController deviceManagerController = FeignService.getService(IDeviceManagerController.class);
        return deviceManagerController.deleteDeviceByIds(ids);
    }

    /**
     * Wraps the single DeviceDelVo in a one-element list and validates that list under the same
     * DELETE key that deleteDevice uses for plain id strings. The DeviceDeleteVo wrapper is then
     * sent to the remote delete.
     */
    @Override
    public RestApiResultVo deleteDeviceById(DeviceDelVo deviceDelVo) {
        List<DeviceDelVo> deviceDelVos = new ArrayList<>();
        deviceDelVos.add(deviceDelVo);
        DeviceDeleteVo deviceDeleteVo = new DeviceDeleteVo();
        deviceDeleteVo.setDeviceDeleteVos(deviceDelVos);
        RestApiResultVo validation = validationService.validation(deviceDelVos, ValidationEnum.DELETE);
        if (null != validation) {
            return validation;
        }
        return deviceRemote.deleteDevice(deviceDeleteVo);
    }

    @Override
    public RestApiResultVo queryDeviceOrgTreeList(OrgDeviceTreeVo orgDeviceTreeVo) {
        IDeviceManagerController deviceManagerController = FeignService.getService(IDeviceManagerController.class);
        // Returns the feign-failed error when the device manager client cannot be obtained,
        // instead of calling it.
        if (null == deviceManagerController) {
            return RestApiResultVo.error("API-COMMON-FEIGN-FAILED");
        }
        return deviceManagerController.queryDeviceOrgTree(orgDeviceTreeVo);
    }

    /**
     * Attaches online-status totals to every node of the tree. Each node costs one cache call, so
     * the number of calls grows with the size of the list. The result is a new success result
     * built around the list.
     */
    @Override
    public RestApiResultVo queryDeviceOrgTreeListWithOnline(DeviceOrgTreeVo deviceOrgTreeVo) {

        ICacheController service = FeignService.getService(ICacheController.class);
        List<QueryDeviceOrgTreeWithOnlineVo> devOrgTreeWithOnlineList = deviceRemote.queryDeviceOrgTreeWithOnline(deviceOrgTreeVo).getContent();
        for (QueryDeviceOrgTreeWithOnlineVo vo : devOrgTreeWithOnlineList) {
            // The literal is compared first, so a null permission string counts as a device node
            // and the node's sId is used as the key. Org nodes are keyed by orgId instead.
            if ("org".equals(vo.getSPermissionStr())) {
                vo.setOnlineVo(service.getDeviceStatusTotal(vo.getOrgId()).getContent());
            } else {
                vo.setOnlineVo(service.getDeviceStatusTotal(vo.getSId()).getContent());
            }
        }
        return RestApiResultVo.success(devOrgTreeWithOnlineList);
    }

    @Override
    public RestApiResultVo queryDeviceOrgTreeByNameList(DeviceOrgTreeVo deviceOrgTreeVo) {
        return deviceRemote.queryDeviceOrgTreeByNameList(deviceOrgTreeVo);
    }

    @Override
    public RestApiResultVo queryDeviceType() {
        return deviceRemote.queryDeviceType();
    }

    @Override
    public RestApiResultVo queryDeviceByType(List<Integer> deviceTypeList) {
        System.out.println(deviceTypeList.toString());
        return deviceRemote.queryDeviceByType(deviceTypeList);
    }

    /**
     * Goes through the cache controller's cached lookup, while queryDeviceInfoByIds and
     * queryDeviceByIdContainDel send the same id list straight to deviceRemote.
     */
    @Override
    public RestApiResultVo queryDeviceById(DeviceIdListVo deviceIdList) {
        ICacheController cacheController = FeignService.getService(ICacheController.class);
        return cacheController.queryDeviceByIdWithCache(deviceIdList.getDeviceIdList());
    }

    @Override
    public RestApiResultVo queryDeviceInfoByIds(DeviceIdListVo deviceIdList) {
        return deviceRemote.queryDeviceInfoByIds(deviceIdList.getDeviceIdList());
    }

    @Override
    public RestApiResultVo queryDeviceByIdContainDel(DeviceIdListVo deviceIdList) {
        return deviceRemote.queryDeviceByIdContainDel(deviceIdList.getDeviceIdList());
    }

    /**
     * Only the id string is taken from the wrapper and forwarded.
     */
    @Override
    public RestApiResultVo queryMiddlewareConfigInfoById(SidVo sId) {
        return deviceRemote.queryMiddlewareConfigInfoById(sId.getSId());
    }

    @Override
    public RestApiResultVo addDeviceOrg(DeviceAddOrgVo addOrgVo) {
        return deviceRemote.addDeviceOrg(addOrgVo);
    }

    /**
     * Removal takes the same DeviceAddOrgVo type as addDeviceOrg and forwards it unchanged.
     */
    @Override
    public RestApiResultVo deleteDeviceOrg(DeviceAddOrgVo deviceAddOrgVo) {
        return deviceRemote.deleteDeviceOrg(deviceAddOrgVo);
    }

    /**
     * The whole list is forwarded in one call, with no validation applied here.
     */
    @Override
    public RestApiResultVo deleteMultiDeviceOrg(List<DeviceDeleteOrgVo> deleteOrgVoList) {
        return deviceRemote.deleteMultiDeviceOrg(deleteOrgVoList);
    }

    @Override
    public RestApiResultVo queryOrgByDeviceId(DeviceIdVo deviceId) {
        return deviceRemote.queryOrgByDeviceId(deviceId.getDeviceId());
    }

    @Override
    public RestApiResultVo queryDeviceOrgTreeTotal(List<String> orgList) {
        // Same client lookup and feign-failed guard as queryDeviceOrgTreeList, applied to the org
        // id list.
        IDeviceManagerController deviceManagerController = FeignService.getService(IDeviceManagerController.class);
        if (null == deviceManagerController) {
            return RestApiResultVo.error("API-COMMON-FEIGN-FAILED");
        }
        return deviceManagerController.queryDeviceOrgTreeTotal(orgList);
    }

    @Override
    public RestApiResultVo queryDeviceOrgTree(DeviceOrgTreePageVo deviceOrgTreePageVo) {
        return deviceRemote.queryDeviceOrgTree(deviceOrgTreePageVo);
    }

    /**
     * Passes the DeleteDeviceVo to deviceRemote without validation, unlike deleteDevice and
     * deleteDeviceById.
     */
    @Override
    public RestApiResultVo deleteDeviceInfo(DeleteDeviceVo deleteDeviceVo) {
        return deviceRemote.deleteDeviceInfo(deleteDeviceVo);
    }

    @Override
    public RestApiResultVo deleteDeviceByIds(List<String> sIds) {
        return null;
    }

    @Override
    public RestApiResultVo queryDeviceRelation(DeviceRelationQueryVo deviceRelationQueryVo) {
        return deviceRemote.queryDeviceRelation(deviceRelationQueryVo);
    }

    @Override
    public RestApiResultVo saveDeviceRelation(DeviceRelationSaveVo deviceRelationSaveVo) {
        // Validation runs before the save. A non-null validation result short-circuits the method,
        // so the remote save never runs for rejected input.
        RestApiResultVo validation = validationService.validation(deviceRelationSaveVo, ValidationEnum.SAVE_DEVICE_RELATION);
        if (null != validation) {
            return validation;
        }
        return deviceRemote.saveDeviceRelation(deviceRelationSaveVo);
    }

    @Override
    public RestApiResultVo deleteDeviceRelation(DeviceRelationDeleteVo deviceRelationDeleteVo) {
        // Deletion uses its own key, DELETE_DEVICE_RELATION, which is separate from the save key.
        RestApiResultVo validation = validationService.validation(deviceRelationDeleteVo, ValidationEnum.DELETE_DEVICE_RELATION);
        if (null != validation) {
            return validation;
        }
        return deviceRemote.deleteDeviceRelation(deviceRelationDeleteVo);
    }

    @Override
    public RestApiResultVo sendDeviceRelation(MediaIdVo sMediaId) {
        // Only the media id string is validated, but the whole MediaIdVo wrapper is what gets sent
        // to the remote.
        RestApiResultVo validation = validationService.validation(sMediaId.getSMediaId(), ValidationEnum.SEND_DEVICE_RELATION);
        if (null != validation) {
            return validation;
        }
        return deviceRemote.sendDeviceRelation(sMediaId);
    }

    @Override
    public RestApiResultVo queryFileAdatperLinkDevice() {
        return deviceRemote.queryFileAdatperLinkDevice();
    }

    @Override
    public RestApiResultVo uploadRouter(UpLoadRouterVo upLoadRouterVo) {
        // Validated under UPLOAD_ROUTER and then forwarded unchanged.
        RestApiResultVo validation = validationService.validation(upLoadRouterVo, ValidationEnum.UPLOAD_ROUTER);
        if (null != validation) {
            return validation;
        }
        return deviceRemote.uploadRouter(upLoadRouterVo);
    }


    @Override
    public RestApiResultVo uploadServerConfig(UploadServerConfigVo uploadServerConfigVo) {
        // Validated under UPLOAD_SERVER_CONFIG and then forwarded unchanged.
        RestApiResultVo validation = validationService.validation(uploadServerConfigVo, ValidationEnum.UPLOAD_SERVER_CONFIG);
        if (null != validation) {
            return validation;
        }
        return deviceRemote.uploadServerConfig(uploadServerConfigVo);
    }

    /**
     * This method and the two batch channel methods below take the same GetVersionInfoVo list type
     * and forward it without validation. They differ only in the remote endpoint they call.
     */
    @Override
    public RestApiResultVo getVersionInfo(List<GetVersionInfoVo> getVersionInfoVoList) {
        return deviceRemote.getVersionInfo(getVersionInfoVoList);
    }

    @Override
    public RestApiResultVo batchGetVideoChannelInfo(List<GetVersionInfoVo> getVersionInfoVoList) {
        return deviceRemote.batchGetVideoChannelInfo(getVersionInfoVoList);
    }

    @Override
    public RestApiResultVo batchSetVideoChannelInfo(List<GetVersionInfoVo> getVersionInfoVoList) {
        return deviceRemote.batchSetVideoChannelInfo(getVersionInfoVoList);
    }

    @Override
    public RestApiResultVo updateVideoUserPassword(UpdateVideoUserPasswordVo videoUserPasswordVo) {
        // Shares the UPLOAD_PASSWORD key with updateBitstreamPassword, so both accept exactly the
        // same input and differ only in the remote endpoint.
        RestApiResultVo validation = validationService.validation(videoUserPasswordVo, ValidationEnum.UPLOAD_PASSWORD);
        if (null != validation) {
            return validation;
        }
        return deviceRemote.updateVideoUserPassword(videoUserPasswordVo);
    }

    @Override
    public RestApiResultVo updateBitstreamPassword(UpdateVideoUserPasswordVo videoUserPasswordVo) {
        RestApiResultVo validation = validationService.validation(videoUserPasswordVo, ValidationEnum.UPLOAD_PASSWORD);
        if (null != validation) {
            return validation;
        }
        return deviceRemote.updateBitstreamPassword(videoUserPasswordVo);
    }

    @Override
    public RestApiResultVo getBackImgRecord() {
        // Sends a fresh empty Object as the request argument, since the caller supplies no
        // parameters.
        return deviceRemote.getBackImgRecord(new Object());
    }

    @Override
    public RestApiResultVo queryTvLayoutPageInfo(TvLayoutPageInfoVo tvLayoutPageInfoVo) {
        return deviceRemote.queryTvLayoutPageInfo(tvLayoutPageInfoVo);
    }

    @Override
    public RestApiResultVo queryTvLayoutInfo(WallIdVo tvWallId) {
        return deviceRemote.queryTvLayoutInfo(tvWallId);
    }

    @Override
    public RestApiResultVo getLinkDecoderOuts(DecoderOutsVo decoderOutsVo) {
        // Validated under GET_LINK_DECODER before the remote lookup.
        RestApiResultVo validation = validationService.validation(decoderOutsVo, ValidationEnum.GET_LINK_DECODER);
        if (null != validation) {
            return validation;
        }
        return deviceRemote.getLinkDecoderOuts(decoderOutsVo);
    }

    @Override
    public RestApiResultVo addTvLayout(AddTvLayoutVo addTvLayoutVo) {
        // Layout creation is validated under ADD_LAYOUT, while updating a layout uses SET_LAYOUT
        // further down.
        RestApiResultVo validation = validationService.validation(addTvLayoutVo, ValidationEnum.ADD_LAYOUT);
        if (null != validation) {
            return validation;
        }
        return deviceRemote.addTvLayout(addTvLayoutVo);
    }

    @Override
    public RestApiResultVo updatePlanName(TvLayoutPlanVo tvLayoutPlanVo) {
        // Validated under UPDATE_PLANNAME before the rename is forwarded.
        RestApiResultVo validation = validationService.validation(tvLayoutPlanVo, ValidationEnum.UPDATE_PLANNAME);
        if (null != validation) {
            return validation;
        }
        return deviceRemote.updatePlanName(tvLayoutPlanVo);
    }

    @Override
    public RestApiResultVo deleteTvLayout(SidVo sId) {
        // Deletion is forwarded with no validation step, unlike the other layout changes.
        return deviceRemote.deleteTvLayout(sId);
    }

    @Override
    public RestApiResultVo setTvLayoutInfo(SaveTvLayoutVo saveTvLayoutVo) {
        // Validated under SET_LAYOUT before the layout is saved.
        RestApiResultVo validation = validationService.validation(saveTvLayoutVo, ValidationEnum.SET_LAYOUT);
        if (null != validation) {
            return validation;
        }
        return deviceRemote.setTvLayoutInfo(saveTvLayoutVo);
    }

    /**
     * Keeps whatever device type the caller set and validates under ADD_ADAPTER. addAdapter
     * instead forces its own type code before using the same key.
     */
    @Override
    public RestApiResultVo addDeviceAdapter(DeviceSaveVo saveVo) {
        RestApiResultVo validation = validationService.validation(saveVo, ValidationEnum.ADD_ADAPTER);
        if (null != validation) {
            return validation;
        }
        return deviceRemote.addDevice(saveVo);
    }

    /**
     * Takes a DeviceVo and saves it through the device manager's saveDevice, while the other add
     * methods send a DeviceSaveVo to deviceRemote.addDevice.
     */
    @Override
    public RestApiResultVo addDeviceMiddle(DeviceVo saveVo) {
        RestApiResultVo validation = validationService.validation(saveVo, ValidationEnum.ADD_MIDDLE_SERVER);
        if (null != validation) {
            return validation;
        }
        IDeviceManagerController deviceManagerController = FeignService.getService(IDeviceManagerController.class);
        return deviceManagerController.saveDevice(saveVo);
    }

    @Override
    public RestApiResultVo addDeviceFileSave(DeviceSaveVo saveVo) {
        // Validated under ADD_FILE_SAVE, with the device type left as the caller set it.
        RestApiResultVo validation = validationService.validation(saveVo, ValidationEnum.ADD_FILE_SAVE);
        if (null != validation) {
            return validation;
        }
        return deviceRemote.addDevice(saveVo);
    }

    /**
     * Has the same body and the same ADD_ADAPTER key as addDeviceAdapter, so both accept and
     * forward the same input.
     */
    @Override
    public RestApiResultVo addDeviceFileAdapter(DeviceSaveVo saveVo) {
        RestApiResultVo validation = validationService.validation(saveVo, ValidationEnum.ADD_ADAPTER);
        if (null != validation) {
            return validation;
        }
        return deviceRemote.addDevice(saveVo);
    }

    @Override
    public RestApiResultVo addDeviceBrakeServer(DeviceSaveVo saveVo) {
        // Each of the save methods from here to saveDeviceTVWall has its own validation key and
        // keeps the caller's device type. All of them end in the same deviceRemote.addDevice call.
        RestApiResultVo validation = validationService.validation(saveVo, ValidationEnum.ADD_BRAKE);
        if (null != validation) {
            return validation;
        }
        return deviceRemote.addDevice(saveVo);
    }

    @Override
    public RestApiResultVo saveDeviceTransServer(DeviceSaveVo saveVo) {
        RestApiResultVo validation = validationService.validation(saveVo, ValidationEnum.ADD_TRANS);
        if (null != validation) {
            return validation;
        }
        return deviceRemote.addDevice(saveVo);
    }

    @Override
    public RestApiResultVo saveDeviceEncoder(DeviceSaveVo saveVo) {
        RestApiResultVo validation = validationService.validation(saveVo, ValidationEnum.ADD_ENCODER);
        if (null != validation) {
            return validation;
        }
        return deviceRemote.addDevice(saveVo);
    }

    @Override
    public RestApiResultVo saveDeviceCamera(DeviceSaveVo saveVo) {
        RestApiResultVo validation = validationService.validation(saveVo, ValidationEnum.ADD_CAMERA);
        if (null != validation) {
            return validation;
        }
        return deviceRemote.addDevice(saveVo);
    }

    @Override
    public RestApiResultVo saveDeviceDecoder(DeviceSaveVo saveVo) {
        RestApiResultVo validation = validationService.validation(saveVo, ValidationEnum.ADD_DECODER);
        if (null != validation) {
            return validation;
        }
        return deviceRemote.addDevice(saveVo);
    }

    @Override
    public RestApiResultVo saveDeviceAlarmInOut(DeviceSaveVo saveVo) {
        RestApiResultVo validation = validationService.validation(saveVo, ValidationEnum.ADD_ALARMINOUT);
        if (null != validation) {
            return validation;
        }
        return deviceRemote.addDevice(saveVo);
    }

    @Override
    public RestApiResultVo saveDeviceTVWall(DeviceSaveVo saveVo) {
        RestApiResultVo validation = validationService.validation(saveVo, ValidationEnum.ADD_TVWALL);
        if (null != validation) {
            return validation;
        }
        return deviceRemote.addDevice(saveVo);
    }

    @Override
    public RestApiResultVo addFacePad(DeviceSaveVo deviceSaveVo) {
        // The type is set before validation, so the validator sees the forced code. Whatever type
        // the caller sent is overwritten in the caller's own object: a request carrying type 5 is
        // checked and saved as 30001.
        deviceSaveVo.setIDeviceType(30001);
        RestApiResultVo validation = validationService.validation(deviceSaveVo, ValidationEnum.ADD_FACE_PAD);
        if (null != validation) {
            return validation;
        }
        return deviceRemote.addDevice(deviceSaveVo);
    }

    @Override
    public RestApiResultVo addAdapter(DeviceSaveVo deviceSaveVo) {
        // Forces type 10020 and then validates under ADD_ADAPTER. The code differs from the 10001
        // that getAdapterList filters on.
        deviceSaveVo.setIDeviceType(10020);
        RestApiResultVo validation = validationService.validation(deviceSaveVo, ValidationEnum.ADD_ADAPTER);
        if (null != validation) {
            return validation;
        }
        return deviceRemote.addDevice(deviceSaveVo);
    }

    @Override
    public RestApiResultVo addMiddleWareAdapter(DeviceSaveVo deviceSaveVo) {
        // Forces type 10001, which is the same code that getAdapterList and getBelongAdapterDevice
        // use to list adapters.
        deviceSaveVo.setIDeviceType(10001);
        RestApiResultVo validation = validationService.validation(deviceSaveVo, ValidationEnum.ADD_MIDDLE_WARE_ADAPTER);
        if (null != validation) {
            return validation;
        }
        return deviceRemote.addDevice(deviceSaveVo);
    }

    @Override
    public RestApiResultVo queryExtendGroupByTypeList(String iid) {

        // Validates the raw iid string under QUERY_EXTEND_GROUP_BY_TYPE_LIST before forwarding it.
        RestApiResultVo validation = validationService.validation(iid, ValidationEnum.QUERY_EXTEND_GROUP_BY_TYPE_LIST);
        if (null != validation) {
            return validation;
        }
        return deviceRemote.queryExtendGroupByTypeList(iid);
    }

    @Override
    public RestApiResultVo addMiddleWareServer(DeviceSaveVo deviceSaveVo) {
        // Forces type 3. The same code is listed by getBelongMsDevice and appears in
        // getDeviceDropList, and it is the level the parent-chain walks query for a camera's upper
        // servers.
        deviceSaveVo.setIDeviceType(3);
        RestApiResultVo validation = validationService.validation(deviceSaveVo, ValidationEnum.ADD_MIDDLE_WARE_SERVER);
        if (null != validation) {
            return validation;
        }
        return deviceRemote.addDevice(deviceSaveVo);
    }

    @Override
    public RestApiResultVo addSmartCloudServer(DeviceSaveVo deviceSaveVo) {
        // Forces type 78, which getDeviceDropList includes alongside 77 and 3.
        deviceSaveVo.setIDeviceType(78);
        RestApiResultVo validation = validationService.validation(deviceSaveVo, ValidationEnum.ADD_SMART_CLOUD_SERVER);
        if (null != validation) {
            return validation;
        }
        return deviceRemote.addDevice(deviceSaveVo);
    }

    @Override
    public RestApiResultVo addTaiShanCloudServer(DeviceSaveVo deviceSaveVo) {
        // Forces type 77, the other cloud-server code that getDeviceDropList includes.
        deviceSaveVo.setIDeviceType(77);
        RestApiResultVo validation = validationService.validation(deviceSaveVo, ValidationEnum.ADD_TAISHAN_CLOUD_SERVER);
        if (null != validation) {
            return validation;
        }
        return deviceRemote.addDevice(deviceSaveVo);
    }

    @Override
    public RestApiResultVo addIntelligentAnalysisServer(DeviceSaveVo deviceSaveVo) {
        // Like the methods that follow, this one overwrites the caller's type with a fixed code
        // before validation. Here the code is 401 and the key is INTELLIGENT_ANALYSIS_SERVER.
        deviceSaveVo.setIDeviceType(401);
        RestApiResultVo validation = validationService.validation(deviceSaveVo, ValidationEnum.INTELLIGENT_ANALYSIS_SERVER);
        if (null != validation) {
            return validation;
        }
        return deviceRemote.addDevice(deviceSaveVo);
    }

    @Override
    public RestApiResultVo addMapServer(DeviceSaveVo deviceSaveVo) {
        // Forces type 10 and validates under ADD_MAP_SERVER.
        deviceSaveVo.setIDeviceType(10);
        RestApiResultVo validation = validationService.validation(deviceSaveVo, ValidationEnum.ADD_MAP_SERVER);
        if (null != validation) {
            return validation;
        }
        return deviceRemote.addDevice(deviceSaveVo);
    }

    @Override
    public RestApiResultVo addVideoDiagnosisServer(DeviceSaveVo deviceSaveVo) {
        // Forces type 402 and validates under ADD_VIDEO_DIAGNOSIS_SERVER.
        deviceSaveVo.setIDeviceType(402);
        RestApiResultVo validation = validationService.validation(deviceSaveVo, ValidationEnum.ADD_VIDEO_DIAGNOSIS_SERVER);
        if (null != validation) {
            return validation;
        }
        return deviceRemote.addDevice(deviceSaveVo);
    }

    @Override
    public RestApiResultVo addAccessControlServer(DeviceSaveVo deviceSaveVo) {
        // Forces type 48 and validates under ADD_ACCESS_CONTROL_SERVER.
        deviceSaveVo.setIDeviceType(48);
        RestApiResultVo validation = validationService.validation(deviceSaveVo, ValidationEnum.ADD_ACCESS_CONTROL_SERVER);
        if (null != validation) {
            return validation;
        }
        return deviceRemote.addDevice(deviceSaveVo);
    }

    @Override
    public RestApiResultVo addDeviceAdaptationService(DeviceSaveVo deviceSaveVo) {
        // Forces type 331 and validates under ADD_DEVICE_ADAPTATION_SERVICE.
        deviceSaveVo.setIDeviceType(331);
        RestApiResultVo validation = validationService.validation(deviceSaveVo, ValidationEnum.ADD_DEVICE_ADAPTATION_SERVICE);
        if (null != validation) {
            return validation;
        }
        return deviceRemote.addDevice(deviceSaveVo);
    }

    @Override
    public RestApiResultVo addTranscodingServer(DeviceSaveVo deviceSaveVo) {

        return null;
    }

    @Override
    public RestApiResultVo addFaceRecognitionServer(DeviceSaveVo deviceSaveVo) {

        // Forces type 20014 and validates under ADD_FACE_RECOGNITION_SERVER.
        deviceSaveVo.setIDeviceType(20014);
        RestApiResultVo validation = validationService.validation(deviceSaveVo, ValidationEnum.ADD_FACE_RECOGNITION_SERVER);
        if (null != validation) {
            return validation;
        }
        return deviceRemote.addDevice(deviceSaveVo);
    }

    @Override
    public RestApiResultVo addViewLibraryService(DeviceSaveVo deviceSaveVo) {

        // Forces type 14001 and validates under ADD_VIEW_LIBRARY_SERVICE.
        deviceSaveVo.setIDeviceType(14001);
        RestApiResultVo validation = validationService.validation(deviceSaveVo, ValidationEnum.ADD_VIEW_LIBRARY_SERVICE);
        if (null != validation) {
            return validation;
        }
        return deviceRemote.addDevice(deviceSaveVo);
    }

    @Override
    public RestApiResultVo queryAllMiddlewareInfo() {
        // Builds a fixed request that asks for detailed, non-paged middleware data, so the caller
        // cannot narrow or page it.
        MiddlewareInfoVo middlewareInfoVo = new MiddlewareInfoVo();
        middlewareInfoVo.setIsDetailInfo(true);
        middlewareInfoVo.setIsPage(false);
        return deviceRemote.queryAllMiddlewareInfo(middlewareInfoVo);
    }

    @Override
    public RestApiResultVo getOnlineStatusOfDeviceList(List<String> sIdList) {
        RestApiResultVo resultVo = new RestApiResultVo();
        try {
            // The list is passed through two ListUtils helpers, and the validator sees their
            // output rather than the raw input.
            sIdList = ListUtils.containsBySet(sIdList);
            sIdList = ListUtils.deleteEleByStrNull(sIdList);

            RestApiResultVo validation = validationService.validation(sIdList, ValidationEnum.DEV_ONLINE_STATUS_LIST);
            if (null != validation) {
                return validation;
            }


            ICacheController service = FeignService.getService(ICacheController.class);
            // A missing cache client gives a success result with an empty list, not an error.
            // queryDeviceList, by contrast, returns the feign-failed error in the same situation.
            if (service == null) {
                resultVo.setSuccess();
                resultVo.setContent(Lists.newArrayList());
                return resultVo;
            }
            RestApiResultVo<List<DeviceStatusTotalVo>> restApiResultVo = service.getDeviceStatusList(sIdList);
            // If the cache call fails, the fresh RestApiResultVo built at the top is returned.
            if (restApiResultVo.checkSuccess()) {
                resultVo = restApiResultVo;
            }

        } catch (Exception e) {
            log.error(e.toString(), e);
            return RestApiResultVo.error("API-COMMON-FEIGN-FAILED");
        }

        return resultVo;
    }

    @Override
    public RestApiResultVo getOnlineStatusOfDeviceById(String sId) {
        RestApiResultVo resultVo = new RestApiResultVo();
        try {
            // Runs three steps in order: validate the id, confirm the device exists through the
            // device manager, then read its status from the cache.
            RestApiResultVo validation = validationService.validation(sId, ValidationEnum.DEV_ONLINE_STATUS_ID);
            if (null != validation) {
                return validation;
            }

            IDeviceManagerController iDeviceManagerController = FeignService.getService(IDeviceManagerController.class);
            List<String> sIdList = new ArrayList<>(1);
            sIdList.add(sId);
            // The device is checked to exist before its status is read. An empty lookup returns
            // API-CURRENCY-ERR-DEV-NOT-EXISTS instead of an empty status.
            RestApiResultVo<JSONArray> validationRest = iDeviceManagerController.queryDeviceById(sIdList);

            if (validationRest.getContent().size() == 0) {
                return RestApiResultVo.error("API-CURRENCY-ERR-DEV-NOT-EXISTS");
            }
            ICacheController service = FeignService.getService(ICacheController.class);
            // As in the list variant, a missing cache client gives a success result with an empty
            // list, even though a single status was requested.
            if (service == null) {
                resultVo.setSuccess();
                resultVo.setContent(Lists.newArrayList());
                return resultVo;
            }
            RestApiResultVo<DeviceStatusTotalVo> restApiResultVo = service.getDeviceStatusTotal(sId);
            // If the cache call fails, the empty result built at the top is returned.
            if (restApiResultVo.checkSuccess()) {
                resultVo = restApiResultVo;
            }

        } catch (Exception e) {
            log.error(e.toString(), e);
            return RestApiResultVo.error("API-COMMON-FEIGN-FAILED");
        }

        return resultVo;
    }


    @Override
    public RestApiResultVo getAdapterList() {
        // A non-paged device query filtered to type 10001, the type that addMiddleWareAdapter
        // forces.
        DeviceInfoVo vo = new DeviceInfoVo();
        List<Integer> deviceTypeList = new ArrayList<>();
        deviceTypeList.add(10001);
        vo.setIDeviceTypes(deviceTypeList);
        vo.setIsPage(false);
        return deviceRemote.queryDeviceList(vo);
    }

    @Override
    public RestApiResultVo getDeviceDropList() {
        // All four type codes go into one query, so the drop list mixes devices of every listed
        // type.
        DeviceInfoVo vo = new DeviceInfoVo();
        List<Integer> deviceTypeList = new ArrayList<>();
        deviceTypeList.add(10009);
        deviceTypeList.add(3);
        deviceTypeList.add(77);
        deviceTypeList.add(78);
        vo.setIDeviceTypes(deviceTypeList);
        vo.setIsPage(false);
        return deviceRemote.queryDeviceList(vo);
    }

    @Override
    public RestApiResultVo getFileSaveServerDropList() {
        DeviceInfoVo vo = new DeviceInfoVo();
        List<Integer> deviceTypeList = new ArrayList<>();
        deviceTypeList.add(10003);
        vo.setIDeviceTypes(deviceTypeList);
        vo.setIsPage(false);
        return deviceRemote.queryDeviceList(vo);
    }

    @Override
    public RestApiResultVo getHostTypeDropList() {
        // Each extended-info drop list from here on differs only in the tag string passed to
        // queryExtendInfo, and the remote response is returned as it stands.
        String sTag = "HOST_TYPE";
        return deviceRemote.queryExtendInfo(sTag);
    }

    @Override
    public RestApiResultVo getHostChildTypeDropList() {
        String sTag = "HOST_SUBTYPE";
        return deviceRemote.queryExtendInfo(sTag);
    }

    @Override
    public RestApiResultVo getApplyTypeDropList() {
        String sTag = "HOST_APPLICATION_TYPE";
        return deviceRemote.queryExtendInfo(sTag);
    }

    @Override
    public RestApiResultVo getModeTypeDropList() {
        String sTag = "DNS_MODE_TYPE";
        return deviceRemote.queryExtendInfo(sTag);
    }

    @Override
    public RestApiResultVo getDevTypeDropList() {
        String sTag = "CAMERA_TYPE";
        return deviceRemote.queryExtendInfo(sTag);
    }

    @Override
    public RestApiResultVo getNetTypeDropList() {
        String sTag = "NETWORK_CONNECTION_TYPE";
        return deviceRemote.queryExtendInfo(sTag);
    }

    @Override
    public RestApiResultVo getSerialTypeDropList() {
        String sTag = "CAMERA_SERIAL_PORT_TYPE";
        return deviceRemote.queryExtendInfo(sTag);
    }

    @Override
    public RestApiResultVo getBoTeLvTypeDropList() {
        String sTag = "CAMERA_BAUD_RATE";
        return deviceRemote.queryExtendInfo(sTag);
    }

    @Override
    public RestApiResultVo getFunctionTypeDropList() {
        String sTag = "CAMERA_FUNCTION_TYPE";
        return deviceRemote.queryExtendInfo(sTag);
    }

    @Override
    public RestApiResultVo getPlaceTypeDropList() {
        String sTag = "CAMERA_POSITION_TYPE";
        return deviceRemote.queryExtendInfo(sTag);
    }

    @Override
    public RestApiResultVo getCarCaptureTypeDropList() {
        String sTag = "VEHICLE_CAPTURE_DIRECTION";
        return deviceRemote.queryExtendInfo(sTag);
    }

    @Override
    public RestApiResultVo getControlDirectionTypeDropList() {
        String sTag = "CAMERA_MONITORING_DIRECTION";
        return deviceRemote.queryExtendInfo(sTag);
    }

    @Override
    public RestApiResultVo getAlarmInOutTypeDropList() {
        String sTag = "ALARM_INPUT_AND_OUTPUT_TYPE";
        return deviceRemote.queryExtendInfo(sTag);
    }

    @Override
    public RestApiResultVo getTalkBackTypeDropList() {
        // Unlike its neighbours, this drop list is built from devices of type 10030 rather than
        // from an extended-info tag.
        DeviceInfoVo vo = new DeviceInfoVo();
        List<Integer> deviceTypeList = new ArrayList<>();
        deviceTypeList.add(10030);
        vo.setIDeviceTypes(deviceTypeList);
        vo.setIsPage(false);
        return deviceRemote.queryDeviceList(vo);
    }

    @Override
    public RestApiResultVo getBayonetApplyTypeDropList() {
        String sTag = "TOLLGATE_APPLICATION_TYPE";
        return deviceRemote.queryExtendInfo(sTag);
    }

    @Override
    public RestApiResultVo getAccessControlTypeDropList() {
        String sTag = "ACCESS_CONTROLLER";
        return deviceRemote.queryExtendInfo(sTag);
    }

    @Override
    public RestApiResultVo getAlarmDevManufactorTypeDropList() {
        String sTag = "PDI_ALARM_HOST";
        return deviceRemote.queryExtendInfo(sTag);
    }

    @Override
    public RestApiResultVo getPADDevTypeDropList() {
        String sTag = "PAD_DEVICE_TYPE";
        return deviceRemote.queryExtendInfo(sTag);
    }

    @Override
    public RestApiResultVo getPADAccessModeTypeDropList() {
        String sTag = "PAD_DOCKING_TYPE";
        return deviceRemote.queryExtendInfo(sTag);
    }

    @Override
    public RestApiResultVo getBrakeServerTypeDropList() {
        // The tag here is an identifier string, not a readable name like the other tags, and it is
        // passed as given.
        String sTag = "3525fe89-9cf1-49c3-b73d-4e0526433fc0-01";
        return deviceRemote.queryExtendInfo(sTag);
    }

    @Override
    public RestApiResultVo getDomainTypeDropList() {
        // This tag and gisType use a lower-case or mixed-case form, and they are passed to
        // queryExtendInfo exactly as written.
        String sTag = "msType";
        return deviceRemote.queryExtendInfo(sTag);
    }

    @Override
    public RestApiResultVo getFileStorageModeTypeDropList() {
        String sTag = "FILEADAPTER_USE_MODE";
        return deviceRemote.queryExtendInfo(sTag);
    }

    @Override
    public RestApiResultVo getMapTypeDropList() {
        String sTag = "gisType";
        return deviceRemote.queryExtendInfo(sTag);
    }

    @Override
    public RestApiResultVo getAccessServerTypeDropList() {
        String sTag = "ACCESS_SERVER_TYPE";
        return deviceRemote.queryExtendInfo(sTag);
    }

    @Override
    public RestApiResultVo getPDISystemDevTypeDropList() {
        String sTag = "PDI-SYSTEM-TYPE";
        return deviceRemote.queryExtendInfo(sTag);
    }

    @Override
    public RestApiResultVo getBelongMsDevice() {
        // Asks for the first page of 999 type-3 devices through queryDeviceByTypeList, so anything
        // beyond the first 999 is not returned. With 1200 such devices, only 999 come back.
        List<Integer> devTypes = new ArrayList<>(1);
        devTypes.add(3);
        DeviceInfoVo vo = new DeviceInfoVo();
        vo.setPageNum(1);
        vo.setPageSize(999);
        vo.setIsPage(true);
        vo.setIDeviceTypes(devTypes);
        return deviceRemote.queryDeviceByTypeList(vo);
    }

    @Override
    public RestApiResultVo getBelongAdapterDevice() {
        // Same fixed first page of 999 rows as getBelongMsDevice, filtered to type 10001.
        List<Integer> devTypes = new ArrayList<>(1);
        devTypes.add(10001);
        DeviceInfoVo vo = new DeviceInfoVo();
        vo.setPageNum(1);
        vo.setPageSize(999);
        vo.setIsPage(true);
        vo.setIDeviceTypes(devTypes);
        return deviceRemote.queryDeviceByTypeList(vo);
    }

    @Override
    public RestApiResultVo getFileSaveDevice() {
        // Same fixed first page of 999 rows, filtered to type 10003, the type that
        // getFileSaveServerDropList also uses.
        List<Integer> devTypes = new ArrayList<>(1);
        devTypes.add(10003);
        DeviceInfoVo vo = new DeviceInfoVo();
        vo.setPageNum(1);
        vo.setPageSize(999);
        vo.setIsPage(true);
        vo.setIDeviceTypes(devTypes);
        return deviceRemote.queryDeviceByTypeList(vo);
    }

    /**
     * Updates one key inside a device's sExtendInfo with a read-modify-write: fetch the full
     * record, change peopleNumThreshold, then save the whole record again.
     */
    @Override
    public RestApiResultVo setPeopleNumThreshold(DeviceSaveVo deviceInfoVo) {
        List<String> sIds = new ArrayList<>();
        sIds.add(deviceInfoVo.getSId());
        IDeviceManagerController service = FeignService.getService(IDeviceManagerController.class);
        // The device is fetched through the device manager by its single id. When nothing is
        // found, that lookup result is returned as it stands and nothing is saved.
        RestApiResultVo devResultVo = service.queryDeviceById(sIds);
        JSONArray devContent = JSONArray.parseArray(devResultVo.getContent().toString());
        if (0 == devContent.size()) {
            return devResultVo;
        }
        JSONObject devJson= devContent.getJSONObject(0);
        String extendInfo = devJson.getString("sExtendInfo");
        // The stored extended info is parsed into a map, and a fresh map is used when parsing
        // yields null, so a device with no extended info still gets the key.
        Map<String,String> extendMap = (Map)JSONObject.parse(extendInfo);
        if (extendMap == null) {
            extendMap = new HashMap<>();
        }
        // Both branches leave the key set to the new threshold, and every other key in the map is
        // kept.
        if(extendMap.get("peopleNumThreshold") != null){
            extendMap.replace("peopleNumThreshold", deviceInfoVo.getPeopleNumThreshold());
        }else {
            extendMap.put("peopleNumThreshold", deviceInfoVo.getPeopleNumThreshold());
        }
        // The whole device record, with the rewritten sExtendInfo string, is converted to DeviceVo
        // and saved. All other fields are sent back exactly as they were read.
        devJson.put("sExtendInfo", JSON.toJSONString(extendMap));
        DeviceVo editVo = JSON.toJavaObject(devJson, DeviceVo.class);
        return service.saveDevice(editVo);
    }

    /**
     * Collects the connection details for one camera by climbing its parents: the camera itself
     * (type 5), its parent (type 4), that parent's parent (type 3), and then further type-3
     * parents until one has iProjectControl equal to 1. A missing level ends the climb with a
     * success result holding what was gathered so far.
     */
    @Override
    public RestApiResultVo queryNoPluginParamInfo(SidVo sidVo) {
        // A null wrapper or an empty id returns the generic parameter error before any lookup is
        // made.
        if(null == sidVo || StringUtils.isEmpty(sidVo.getSId())){
            return RestApiResultVo.paramError();
        }
        NoPluginParamsInfo noPluginParamsInfo= new NoPluginParamsInfo();
        DeviceQueryVo deviceQueryVo = new DeviceQueryVo();
        deviceQueryVo.setSId(sidVo.getSId());
        deviceQueryVo.setIDeviceType(5);
        RestApiResultVo cameraInfoVo = queryDeviceList(deviceQueryVo);

        // The typed DeviceVO list from queryDeviceList is serialized and parsed back into a JSON
        // array, so that fields can be read by their JSON names.
        JSONArray jsonArray= JSONArray.parseArray(JSON.toJSONString(cameraInfoVo.getContent()));
        if(CollectionUtils.isEmpty(jsonArray) || ObjectUtils.isEmpty(cameraInfoVo.getContent())){
            cameraInfoVo.setStatusMessage("device exists or device type not is 5");
            return cameraInfoVo;
        }
        // The recording-storage lookup runs only when the flag is set, and it uses the first
        // current recording configuration returned for the camera.
        if(sidVo.isCentralize_storage()){
            IRecCenterStorageController service = FeignService.getService(IRecCenterStorageController.class);

            RecConfigQueryNewVo recConfigQueryNewVo = new RecConfigQueryNewVo();
            List<String> cameraIds = new ArrayList<>();
            cameraIds.add(sidVo.getSId());
            recConfigQueryNewVo.setCameraIds(cameraIds);

            List<RecCameraVo> recCameraVos = service.listCurrentRecConfig(recConfigQueryNewVo).getContent();
            if(!CollectionUtils.isEmpty(recCameraVos)){
                noPluginParamsInfo.setSCentralize_storage(recCameraVos.get(0).getStorageServerDeviceId());
            }
        }
        JSONObject jsonPluginParam = jsonArray.getJSONObject(0);
        noPluginParamsInfo.setSCameraId(jsonPluginParam.getString("sId"));//摄像机id
        noPluginParamsInfo.setSCameraDeviceId(jsonPluginParam.getString("sDeviceId"));//摄像机deviceid
        noPluginParamsInfo.setSCamreaName(jsonPluginParam.getString("sName"));
        JSONObject devJson = jsonPluginParam.getJSONObject("sExtendInfo");
        // The channel number comes from the num key inside the camera's sExtendInfo.
        noPluginParamsInfo.setICameraChannelNum(devJson.getInteger("num"));

        noPluginParamsInfo.setSSupId(jsonPluginParam.getString("sParentId"));
        // The same DeviceQueryVo is reused for every level, together with any paging values that
        // earlier queryDeviceList calls wrote into it. Only its id and type are changed at each
        // step.
        deviceQueryVo.setSId(noPluginParamsInfo.getSSupId());
        deviceQueryVo.setIDeviceType(4);
        cameraInfoVo = queryDeviceList(deviceQueryVo);

        jsonArray= JSONArray.parseArray(JSON.toJSONString(cameraInfoVo.getContent()));
        // When the parent cannot be found, the camera-level fields gathered so far are returned as
        // a success result.
        if(CollectionUtils.isEmpty(jsonArray) || ObjectUtils.isEmpty(cameraInfoVo.getContent())){
            return RestApiResultVo.success(noPluginParamsInfo);
        }
        jsonPluginParam = jsonArray.getJSONObject(0);

        noPluginParamsInfo.setSSupDeviceId(jsonPluginParam.getString("sDeviceId"));
        noPluginParamsInfo.setSSupName(jsonPluginParam.getString("sName"));
        noPluginParamsInfo.setSSupIp(jsonPluginParam.getString("sIp"));
        noPluginParamsInfo.setSDevSupId(jsonPluginParam.getString("sParentId"));

        deviceQueryVo.setSId(noPluginParamsInfo.getSDevSupId());
        // Third level: the parent's parent is looked up as type 3. Its websocket port comes from
        // its own sExtendInfo.
        deviceQueryVo.setIDeviceType(3);
        cameraInfoVo = queryDeviceList(deviceQueryVo);
        jsonArray= JSONArray.parseArray(JSON.toJSONString(cameraInfoVo.getContent()));
        if(CollectionUtils.isEmpty(jsonArray) || ObjectUtils.isEmpty(cameraInfoVo.getContent())){
            return RestApiResultVo.success(noPluginParamsInfo);
        }
        jsonPluginParam = jsonArray.getJSONObject(0);
        noPluginParamsInfo.setSDevSupDeviceId(jsonPluginParam.getString("sDeviceId"));
        noPluginParamsInfo.setSDevSupName(jsonPluginParam.getString("sName"));
        noPluginParamsInfo.setSDevSupIp(jsonPluginParam.getString("sIp"));
        devJson = jsonPluginParam.getJSONObject("sExtendInfo");
        noPluginParamsInfo.setIDevSupWsPort(devJson.getInteger("webSocketPort"));
        noPluginParamsInfo.setSMsId(jsonPluginParam.getString("sParentId"));
        Integer isControl = jsonPluginParam.getInteger("iProjectControl");
        // Integer.valueOf(1).equals treats a null iProjectControl as not equal to 1. When this
        // type-3 node is the controlling one, it also supplies every MS field, and sMsId is set to
        // this node's own id.
        if(Integer.valueOf(1).equals(isControl)){
            noPluginParamsInfo.setSMsDeviceId(jsonPluginParam.getString("sDeviceId"));//MS设备ID
            noPluginParamsInfo.setSMsId(noPluginParamsInfo.getSDevSupId());
            noPluginParamsInfo.setSMsIp(jsonPluginParam.getString("sIp"));
            noPluginParamsInfo.setIMsPort(jsonPluginParam.getInteger("iPort"));
            devJson = jsonPluginParam.getJSONObject("sExtendInfo");
            noPluginParamsInfo.setIMsWsPort(devJson.getInteger("webSocketPort"));
            noPluginParamsInfo.setSMsName(jsonPluginParam.getString("sName"));
        }else {
            // Climbs through type-3 parents, overwriting the MS fields at every step, until a node
            // has iProjectControl equal to 1 or a lookup comes back empty. For example, in a chain
            // B (null) to C (1), C fills the fields and sMsId becomes C's own id. If C were
            // missing, the result would carry B's fields and B's parent id.
            while (!Integer.valueOf(1).equals(isControl)){
                deviceQueryVo.setSId(noPluginParamsInfo.getSMsId());
                cameraInfoVo = queryDeviceList(deviceQueryVo);
                jsonArray= JSONArray.parseArray(JSON.toJSONString(cameraInfoVo.getContent()));
                if(CollectionUtils.isEmpty(jsonArray) || ObjectUtils.isEmpty(cameraInfoVo.getContent())){
                    return RestApiResultVo.success(noPluginParamsInfo);
                }
                jsonPluginParam = jsonArray.getJSONObject(0);
                noPluginParamsInfo.setSMsDeviceId(jsonPluginParam.getString("sDeviceId"));//MS设备ID
                noPluginParamsInfo.setSMsIp(jsonPluginParam.getString("sIp"));
                noPluginParamsInfo.setIMsPort(jsonPluginParam.getInteger("iPort"));
                devJson = jsonPluginParam.getJSONObject("sExtendInfo");
                noPluginParamsInfo.setIMsWsPort(devJson.getInteger("webSocketPort"));
                noPluginParamsInfo.setSMsName(jsonPluginParam.getString("sName"));
                noPluginParamsInfo.setSMsId(jsonPluginParam.getString("sParentId"));
                isControl = jsonPluginParam.getInteger("iProjectControl");
                if(Integer.valueOf(1).equals(isControl)){
                    // Once the controlling node is found, sMsId is switched from that node's
                    // parent id to its own id, which also ends the loop.
                    noPluginParamsInfo.setSMsId(jsonPluginParam.getString("sId"));
                }
            }
        }

        // The collected info replaces the content of the last lookup's result, so that result's
        // status fields are the ones the caller sees.
        cameraInfoVo.setContent(noPluginParamsInfo);
        return cameraInfoVo;

    }

    /**
     * Follows the same parent climb as queryNoPluginParamInfo and fills a PlayBackParam: the
     * caption and channel come from the camera, dev_id from the type-4 parent, dev_sup_id from the
     * type-3 node, and the client_sup fields from the controlling node.
     */
    @Override
    public RestApiResultVo getPlaybackParam(SidVo sidVo) {
        PlayBackParam playBackParam = new PlayBackParam();
        String sId = sidVo.getSId();
        DeviceQueryVo deviceQueryVo = new DeviceQueryVo();
        deviceQueryVo.setSId(sId);
        deviceQueryVo.setIDeviceType(5);
        RestApiResultVo cameraInfoVo = queryDeviceList(deviceQueryVo);

        JSONArray jsonArray= JSONArray.parseArray(JSON.toJSONString(cameraInfoVo.getContent()));
        if(CollectionUtils.isEmpty(jsonArray) || ObjectUtils.isEmpty(cameraInfoVo.getContent())){
            cameraInfoVo.setStatusMessage("device exists or device type not is 5");
            return cameraInfoVo;
        }

        JSONObject jsonPluginParam = jsonArray.getJSONObject(0);
        playBackParam.setCaption(jsonPluginParam.getString("sName"));//摄像机名
        JSONObject devJson = jsonPluginParam.getJSONObject("sExtendInfo");
        playBackParam.setCh(devJson.getInteger("num"));//通道

        sId = jsonPluginParam.getString("sParentId");
        deviceQueryVo.setSId(sId);
        deviceQueryVo.setIDeviceType(4);
        cameraInfoVo = queryDeviceList(deviceQueryVo);
        jsonArray= JSONArray.parseArray(JSON.toJSONString(cameraInfoVo.getContent()));
        if(CollectionUtils.isEmpty(jsonArray) || ObjectUtils.isEmpty(cameraInfoVo.getContent())){
            return RestApiResultVo.success(playBackParam);
        }
        jsonPluginParam = jsonArray.getJSONObject(0);
        playBackParam.setDev_id(jsonPluginParam.getString("sDeviceId"));


        sId = jsonPluginParam.getString("sParentId");
        deviceQueryVo.setSId(sId);
        deviceQueryVo.setIDeviceType(3);
        cameraInfoVo = queryDeviceList(deviceQueryVo);
        jsonArray= JSONArray.parseArray(JSON.toJSONString(cameraInfoVo.getContent()));
        if(CollectionUtils.isEmpty(jsonArray) || ObjectUtils.isEmpty(cameraInfoVo.getContent())){
            return RestApiResultVo.success(playBackParam);
        }
        jsonPluginParam = jsonArray.getJSONObject(0);

        playBackParam.setDev_sup_id(jsonPluginParam.getString("sDeviceId"));

        sId = jsonPluginParam.getString("sParentId");
        // The type-3 node's parent id and control flag are read up front, so the loop below can
        // start from this node's parent.
        Integer isControl = jsonPluginParam.getInteger("iProjectControl");
        if(Integer.valueOf(1).equals(isControl)){//MS设备ID
            playBackParam.setClient_sup_id(jsonPluginParam.getString("sDeviceId"));
            playBackParam.setClient_sup_ip(jsonPluginParam.getString("sIp"));
            devJson = jsonPluginParam.getJSONObject("sExtendInfo");
            playBackParam.setClient_sup_port(devJson.getInteger("webSocketPort"));
        }else {
            // Each pass looks up the current parent as type 3 and overwrites the client_sup
            // fields. The last node visited, which is the first one with iProjectControl equal to
            // 1, decides the final values.
            while (!Integer.valueOf(1).equals(isControl)){
                deviceQueryVo.setSId(sId);
                cameraInfoVo = queryDeviceList(deviceQueryVo);
                jsonArray= JSONArray.parseArray(JSON.toJSONString(cameraInfoVo.getContent()));
                if(CollectionUtils.isEmpty(jsonArray) || ObjectUtils.isEmpty(cameraInfoVo.getContent())){
                    return RestApiResultVo.success(playBackParam);
                }
                jsonPluginParam = jsonArray.getJSONObject(0);
                playBackParam.setClient_sup_id(jsonPluginParam.getString("sDeviceId"));//MS设备ID
                playBackParam.setClient_sup_ip(jsonPluginParam.getString("sIp"));
                devJson = jsonPluginParam.getJSONObject("sExtendInfo");
                playBackParam.setClient_sup_port(devJson.getInteger("webSocketPort"));
                sId = jsonPluginParam.getString("sParentId");
                isControl = jsonPluginParam.getInteger("iProjectControl");
            }
        }

        // Unlike queryNoPluginParamInfo, the recording-storage lookup always runs here. The
        // storage device id is taken from the first configuration returned, if there is any.
        IRecCenterStorageController service = FeignService.getService(IRecCenterStorageController.class);

        RecConfigQueryNewVo recConfigQueryNewVo = new RecConfigQueryNewVo();
        List<String> cameraIds = new ArrayList<>();
        cameraIds.add(sidVo.getSId());
        recConfigQueryNewVo.setCameraIds(cameraIds);

        List<RecCameraVo> recCameraVos = service.listCurrentRecConfig(recConfigQueryNewVo).getContent();
        if(!CollectionUtils.isEmpty(recCameraVos)){
            playBackParam.setStorage_dev_id(recCameraVos.get(0).getStorageServerDeviceId());
        }
        // The playback parameters replace the content of the last lookup's result, which is then
        // returned.
        cameraInfoVo.setContent(playBackParam);
        return cameraInfoVo;
    }

    @Override
    public RestApiResultVo getCentralizeStorage(SidVo sidVo) {

            // Returns the current recording configuration for one camera unchanged from the
            // recording-storage service.
            IRecCenterStorageController service = FeignService.getService(IRecCenterStorageController.class);
            RecConfigQueryNewVo recConfigQueryNewVo = new RecConfigQueryNewVo();
            List<String> cameraIds = new ArrayList<>();
            cameraIds.add(sidVo.getSId());
            recConfigQueryNewVo.setCameraIds(cameraIds);
            return service.listCurrentRecConfig(recConfigQueryNewVo);
    }

}
