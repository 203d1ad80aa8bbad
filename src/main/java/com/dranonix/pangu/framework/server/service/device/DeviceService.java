/*
 * Declares the main device service: listing and looking up devices, adding and deleting them,
 * linking devices to organizations and to each other, uploading router and server configuration,
 * changing video passwords, managing TV layouts and filling drop-down lists. Every operation
 * returns a RestApiResultVo, so success or failure comes back inside that wrapper rather than as a
 * typed return value. Most add and save operations take the same DeviceSaveVo, so the method
 * chosen, not the request, tells the implementation what kind of device or server is being stored.
 * The interface fixes no call order and holds no state.
 */
package com.dranonix.pangu.framework.server.service.device;

import com.dranonix.pangu.framework.deviceapi.vo.DeviceQueryVo;
import com.dranonix.pangu.framework.deviceapi.vo.DeviceVo;
import com.dranonix.pangu.framework.deviceapi.vo.OrgDeviceTreeVo;
import com.dranonix.pangu.framework.sdk.api.vo.AddTvLayoutVo;
import com.dranonix.pangu.framework.sdk.api.vo.DecoderOutsVo;
import com.dranonix.pangu.framework.sdk.api.vo.DeleteDeviceVo;
import com.dranonix.pangu.framework.sdk.api.vo.DeviceAddOrgVo;
import com.dranonix.pangu.framework.sdk.api.vo.DeviceDelVo;
import com.dranonix.pangu.framework.sdk.api.vo.DeviceDeleteOrgVo;
import com.dranonix.pangu.framework.sdk.api.vo.DeviceIdListVo;
import com.dranonix.pangu.framework.sdk.api.vo.DeviceIdVo;
import com.dranonix.pangu.framework.sdk.api.vo.DeviceOrgTreePageVo;
import com.dranonix.pangu.framework.sdk.api.vo.DeviceOrgTreeVo;
import com.dranonix.pangu.framework.sdk.api.vo.DeviceRelationDeleteVo;
import com.dranonix.pangu.framework.sdk.api.vo.DeviceRelationQueryVo;
import com.dranonix.pangu.framework.sdk.api.vo.DeviceRelationSaveVo;
import com.dranonix.pangu.framework.sdk.api.vo.DeviceSaveVo;
import com.dranonix.pangu.framework.sdk.api.vo.GetVersionInfoVo;
import com.dranonix.pangu.framework.sdk.api.vo.MediaIdVo;
import com.dranonix.pangu.framework.sdk.api.vo.SaveTvLayoutVo;
import com.dranonix.pangu.framework.sdk.api.vo.SidVo;
import com.dranonix.pangu.framework.sdk.api.vo.TvLayoutPageInfoVo;
import com.dranonix.pangu.framework.sdk.api.vo.TvLayoutPlanVo;
import com.dranonix.pangu.framework.sdk.api.vo.UpLoadRouterVo;
import com.dranonix.pangu.framework.sdk.api.vo.UpdateVideoUserPasswordVo;
import com.dranonix.pangu.framework.sdk.api.vo.UploadServerConfigVo;
import com.dranonix.pangu.framework.sdk.api.vo.WallIdVo;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import java.util.List;

/**
 * 设备服务
 **/
public interface DeviceService {
    RestApiResultVo queryDeviceList(DeviceQueryVo deviceQueryVo);

    /**
     * Takes a DeviceVo, as addDeviceMiddle does, while most other add operations take a
     * DeviceSaveVo, so a request built for one group cannot be passed to the other.
     */
    RestApiResultVo addDevice(DeviceVo deviceVo);

    /**
     * Deletion has four entry points with different inputs: a plain id list here and in
     * deleteDeviceByIds, a DeviceDelVo and a DeleteDeviceVo, and the signatures do not say how
     * their effects differ.
     */
    RestApiResultVo deleteDevice(List<String> deviceIds);

    RestApiResultVo deleteDeviceById(DeviceDelVo deviceDelVo);

    RestApiResultVo queryDeviceOrgTreeList(OrgDeviceTreeVo orgDeviceTreeVo);

    RestApiResultVo queryDeviceOrgTreeListWithOnline(DeviceOrgTreeVo deviceOrgTreeVo);

    RestApiResultVo queryDeviceOrgTreeByNameList(DeviceOrgTreeVo deviceOrgTreeVo);

    RestApiResultVo queryDeviceType();

    RestApiResultVo queryDeviceByType(List<Integer> types);

    /**
     * Three lookups take the same DeviceIdListVo, and only the name of queryDeviceByIdContainDel
     * indicates that deleted devices are included, which the signature cannot enforce.
     */
    RestApiResultVo queryDeviceById(DeviceIdListVo deviceIdListVo);

    RestApiResultVo queryDeviceInfoByIds(DeviceIdListVo deviceIdListVo);

    RestApiResultVo queryDeviceByIdContainDel(DeviceIdListVo deviceIdListVo);

    RestApiResultVo queryMiddlewareConfigInfoById(SidVo sidVo);

    RestApiResultVo addDeviceOrg(DeviceAddOrgVo deviceAddOrgVo);

    /**
     * Removes an organization link using the same DeviceAddOrgVo as addDeviceOrg, so one request
     * object fits both calls, while deleteMultiDeviceOrg takes a list of DeviceDeleteOrgVo to
     * remove several links in one call.
     */
    RestApiResultVo deleteDeviceOrg(DeviceAddOrgVo deviceAddOrgVo);

    RestApiResultVo deleteMultiDeviceOrg(List<DeviceDeleteOrgVo> deviceDeleteOrgVos);

    RestApiResultVo queryOrgByDeviceId(DeviceIdVo deviceIdVo);

    RestApiResultVo queryDeviceOrgTreeTotal(List<String> deviceIds);

    RestApiResultVo queryDeviceOrgTree(DeviceOrgTreePageVo deviceOrgTreePageVo);

    RestApiResultVo deleteDeviceInfo(DeleteDeviceVo deleteDeviceVo);

    RestApiResultVo deleteDeviceByIds(List<String> deviceIds);

    RestApiResultVo queryDeviceRelation(DeviceRelationQueryVo deviceRelationQueryVo);

    RestApiResultVo saveDeviceRelation(DeviceRelationSaveVo deviceRelationSaveVo);

    RestApiResultVo deleteDeviceRelation(DeviceRelationDeleteVo deviceRelationDeleteVo);

    RestApiResultVo sendDeviceRelation(MediaIdVo mediaIdVo);

    RestApiResultVo queryFileAdatperLinkDevice();

    RestApiResultVo uploadRouter(UpLoadRouterVo upLoadRouterVo);

    RestApiResultVo uploadServerConfig(UploadServerConfigVo uploadServerConfigVo);

    /**
     * Three batch operations share List<GetVersionInfoVo>, so an element type named for version
     * lookups also carries the requests for getting and setting video channel info.
     */
    RestApiResultVo getVersionInfo(List<GetVersionInfoVo> getVersionInfoVos);

    RestApiResultVo batchGetVideoChannelInfo(List<GetVersionInfoVo> getVersionInfoVos);

    RestApiResultVo batchSetVideoChannelInfo(List<GetVersionInfoVo> getVersionInfoVos);

    /**
     * Both password updates take an UpdateVideoUserPasswordVo, so only the method called separates
     * the two targets.
     */
    RestApiResultVo updateVideoUserPassword(UpdateVideoUserPasswordVo updateVideoUserPasswordVo);

    RestApiResultVo updateBitstreamPassword(UpdateVideoUserPasswordVo updateVideoUserPasswordVo);

    RestApiResultVo getBackImgRecord();

    RestApiResultVo queryTvLayoutPageInfo(TvLayoutPageInfoVo tvLayoutPageInfoVo);

    RestApiResultVo queryTvLayoutInfo(WallIdVo wallIdVo);

    RestApiResultVo getLinkDecoderOuts(DecoderOutsVo decoderOutsVo);

    /**
     * Each TV layout step has its own request type: AddTvLayoutVo to create, TvLayoutPlanVo to
     * rename, SaveTvLayoutVo to set contents and SidVo to delete.
     */
    RestApiResultVo addTvLayout(AddTvLayoutVo addTvLayoutVo);

    RestApiResultVo updatePlanName(TvLayoutPlanVo tvLayoutPlanVo);

    RestApiResultVo deleteTvLayout(SidVo sidVo);

    RestApiResultVo setTvLayoutInfo(SaveTvLayoutVo saveTvLayoutVo);

    /**
     * From here down to addViewLibraryService, every add and save operation except addDeviceMiddle
     * takes a DeviceSaveVo.
     */
    RestApiResultVo addDeviceAdapter(DeviceSaveVo deviceSaveVo);

    RestApiResultVo addDeviceMiddle(DeviceVo deviceVo);

    RestApiResultVo addDeviceFileSave(DeviceSaveVo deviceSaveVo);

    RestApiResultVo addDeviceFileAdapter(DeviceSaveVo deviceSaveVo);

    RestApiResultVo addDeviceBrakeServer(DeviceSaveVo deviceSaveVo);

    RestApiResultVo saveDeviceTransServer(DeviceSaveVo deviceSaveVo);

    RestApiResultVo saveDeviceEncoder(DeviceSaveVo deviceSaveVo);

    RestApiResultVo saveDeviceCamera(DeviceSaveVo deviceSaveVo);

    RestApiResultVo saveDeviceDecoder(DeviceSaveVo deviceSaveVo);

    RestApiResultVo saveDeviceAlarmInOut(DeviceSaveVo deviceSaveVo);

    RestApiResultVo saveDeviceTVWall(DeviceSaveVo deviceSaveVo);

    RestApiResultVo addFacePad(DeviceSaveVo deviceSaveVo);

    RestApiResultVo addAdapter(DeviceSaveVo deviceSaveVo);

    RestApiResultVo addMiddleWareAdapter(DeviceSaveVo deviceSaveVo);

    /**
     * Sits among the add operations but is a lookup keyed by a plain String type.
     */
    RestApiResultVo queryExtendGroupByTypeList(String type);

    RestApiResultVo addMiddleWareServer(DeviceSaveVo deviceSaveVo);

    RestApiResultVo addSmartCloudServer(DeviceSaveVo deviceSaveVo);

    RestApiResultVo addTaiShanCloudServer(DeviceSaveVo deviceSaveVo);

    RestApiResultVo addIntelligentAnalysisServer(DeviceSaveVo deviceSaveVo);

    RestApiResultVo addMapServer(DeviceSaveVo deviceSaveVo);

    RestApiResultVo addVideoDiagnosisServer(DeviceSaveVo deviceSaveVo);

    RestApiResultVo addAccessControlServer(DeviceSaveVo deviceSaveVo);

    RestApiResultVo addDeviceAdaptationService(DeviceSaveVo deviceSaveVo);

    RestApiResultVo addTranscodingServer(DeviceSaveVo deviceSaveVo);

    RestApiResultVo addFaceRecognitionServer(DeviceSaveVo deviceSaveVo);

    RestApiResultVo addViewLibraryService(DeviceSaveVo deviceSaveVo);

    RestApiResultVo queryAllMiddlewareInfo();

    /**
     * Online status comes in a batch form over a list of sids and a single form over one id.
     */
    RestApiResultVo getOnlineStatusOfDeviceList(List<String> sids);

    RestApiResultVo getOnlineStatusOfDeviceById(String id);

    RestApiResultVo getAdapterList();

    /**
     * The drop-list getters take no argument, so the method called, not caller input, decides
     * which list comes back.
     */
    RestApiResultVo getDeviceDropList();

    RestApiResultVo getFileSaveServerDropList();

    RestApiResultVo getHostTypeDropList();

    RestApiResultVo getHostChildTypeDropList();

    RestApiResultVo getApplyTypeDropList();

    RestApiResultVo getModeTypeDropList();

    RestApiResultVo getDevTypeDropList();

    RestApiResultVo getNetTypeDropList();

    RestApiResultVo getSerialTypeDropList();

    RestApiResultVo getBoTeLvTypeDropList();

    RestApiResultVo getFunctionTypeDropList();

    RestApiResultVo getPlaceTypeDropList();

    RestApiResultVo getCarCaptureTypeDropList();

    RestApiResultVo getControlDirectionTypeDropList();

    RestApiResultVo getAlarmInOutTypeDropList();

    RestApiResultVo getTalkBackTypeDropList();

    RestApiResultVo getBayonetApplyTypeDropList();

    RestApiResultVo getAccessControlTypeDropList();

    RestApiResultVo getAlarmDevManufactorTypeDropList();

    RestApiResultVo getPADDevTypeDropList();

    RestApiResultVo getPADAccessModeTypeDropList();

    RestApiResultVo getBrakeServerTypeDropList();

    RestApiResultVo getDomainTypeDropList();

    RestApiResultVo getFileStorageModeTypeDropList();

    RestApiResultVo getMapTypeDropList();

    RestApiResultVo getAccessServerTypeDropList();

    RestApiResultVo getPDISystemDevTypeDropList();

    RestApiResultVo getBelongMsDevice();

    RestApiResultVo getBelongAdapterDevice();

    RestApiResultVo getFileSaveDevice();

    /**
     * Sets a threshold through DeviceSaveVo rather than a dedicated type, so the threshold value
     * has to travel inside that shared save request.
     */
    RestApiResultVo setPeopleNumThreshold(DeviceSaveVo deviceSaveVo);

    /**
     * The last three queries are each keyed by a single SidVo.
     */
    RestApiResultVo queryNoPluginParamInfo(SidVo sidVo);

    RestApiResultVo getPlaybackParam(SidVo sidVo);

    RestApiResultVo getCentralizeStorage(SidVo sidVo);
}
