/*
 * Checks device-management request payloads before the operation runs, and returns either null or
 * an error result that holds one message code. The validation method switches on a ValidationEnum
 * and hands the untyped payload to one check method per operation. Each check casts the payload
 * and runs a fixed chain of field tests, stopping at the first one that fails. Several checks
 * parse the sExtendInfo JSON with fastjson. Some also ask DeviceService for existing devices of a
 * numeric type, DictService for dictionary values, or the lazily resolved org service for an
 * organisation, and then test the input for membership. The class keeps no state between calls
 * apart from the injected services.
 */
package com.dranonix.pangu.framework.server.service.validation.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dranonix.pangu.framework.deviceapi.vo.DeviceVo;
import com.dranonix.pangu.framework.sdk.api.vo.AddTvLayoutVo;
import com.dranonix.pangu.framework.sdk.api.vo.DecoderOutsVo;
import com.dranonix.pangu.framework.sdk.api.vo.DeviceDelVo;
import com.dranonix.pangu.framework.sdk.api.vo.DeviceRelationDeleteVo;
import com.dranonix.pangu.framework.sdk.api.vo.DeviceRelationSaveVo;
import com.dranonix.pangu.framework.sdk.api.vo.DeviceSaveVo;
import com.dranonix.pangu.framework.sdk.api.vo.DictReturnVo;
import com.dranonix.pangu.framework.sdk.api.vo.SaveTvLayoutVo;
import com.dranonix.pangu.framework.sdk.api.vo.SexTendInfoVo;
import com.dranonix.pangu.framework.sdk.api.vo.TvLayoutPlanVo;
import com.dranonix.pangu.framework.sdk.api.vo.UpLoadRouterVo;
import com.dranonix.pangu.framework.sdk.api.vo.UpdateVideoUserPasswordVo;
import com.dranonix.pangu.framework.sdk.api.vo.UploadServerConfigVo;
import com.dranonix.pangu.framework.server.common.ValidationEnum;
import com.dranonix.pangu.framework.server.service.device.DeviceService;
import com.dranonix.pangu.framework.server.service.dict.DictService;
import com.dranonix.pangu.framework.server.service.org.impl.OrgManagerProjectServiceImpl8_3_1_0;
import com.dranonix.pangu.framework.server.service.validation.AbstractValidation;
import com.dranonix.pangu.framework.server.service.validation.ValidationService;
import com.dranonix.pangu.framework.server.util.StringIsSpecialUtils;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Service;

/**
 * 设备管理数据校验
 */
@Service
public class DeviceValidationImpl extends AbstractValidation implements ValidationService {
    /**
     * The device and dictionary services supply the lists of existing ids and dictionary values
     * that parent, adapter and type fields are checked against.
     */
    @Autowired
    private DictService dictService;
    /**
     * Every call to queryDeviceByType in this class passes a list with one type number. Its
     * content is cast to JSONArray and only the sId of each record is kept, so a parent id passes
     * only when it matches one of those sId strings exactly.
     */
    @Autowired
    private DeviceService deviceService;
    /**
     * This collaborator is resolved on its first call, not when this validator is created.
     */
    @Autowired
    @Lazy
    private OrgManagerProjectServiceImpl8_3_1_0 orgManagerProjectService;

    /**
     * 参数校验
     *
     * @param t     校验内容
     * @param trans 操作枚举
     * @param <T>   校验内容类型
     * @return 校验失败时的错误结果，校验通过返回null
     */
    @Override
    public <T> RestApiResultVo validation(T t, ValidationEnum trans) {
        // Each branch returns null when the input passes, or an error result with the message code
        // of the first failed check. The order of checks inside each method decides which code the
        // caller sees. Each branch casts t to the type it expects, so a payload of another type
        // throws ClassCastException instead of returning an error.
        switch (trans) {
            // ADD and UPDATE go to the overridden base-class hooks further down. Both expect a
            // DeviceSaveVo and apply the same rules.
            case ADD:
                //新增前置机
                return validationAdd(t);
            // This constant leads to validationAdapter, which checks name, IP and port for
            // presence only and applies no special-character or format test.
            case ADD_SAVE_ADAPTER:
                //新增适配服务器
                return validationAdapter(t);
            // The payload for this case must be a DeviceVo, not a DeviceSaveVo.
            case ADD_MIDDLE_SERVER:
                //新增中间件服务器
                return validationAddMiddleServer(t);
            // File server payloads need httpPort, serviceStatus and downloadPicPort keys inside
            // sExtendInfo, in addition to the plain IP and port fields.
            case ADD_FILE_SAVE:
                //新增文件服务器
                return validationAddFileSave(t);
            // Vehicle checkpoint payloads are checked on the plain fields first and on the four
            // extended-info keys last.
            case ADD_BRAKE:
                //新增车辆卡口
                return validationAddBrake(t);
            // Transmission devices get only plain-field checks. sExtendInfo is not read on this
            // path.
            case ADD_TRANS:
                //新增网络传输设备
                return validationAddTrans(t);
            // Encoder payloads must carry six extended-info keys after the plain fields pass.
            case ADD_ENCODER:
                //新增编码器(所有)
                return validationAddEncoder(t);
            // Camera payloads need a parent and name first. The channel, type and protocol keys in
            // sExtendInfo are read after that.
            case ADD_CAMERA:
                //新增IPC
                return validationAddCamera(t);
            // Decoder payloads are checked on plain fields only, plus the IP segment when
            // usrIpSegment is set.
            case ADD_DECODER:
                //新增解码器(所有)
                return validationAddDecoder(t);
            // Alarm input and output payloads need a name, device id and parent, plus a type key
            // in sExtendInfo.
            case ADD_ALARMINOUT:
                //新增告警输入输出
                return validationAddAlarmInOut(t);
            // TV wall payloads need a name and device id, and the name must pass the
            // special-character test.
            case ADD_TVWALL:
                //新增电视墙
                return validationAddTVWall(t);
            // Expects a DeviceSaveVo whose sExtendInfo parses to a JSON object.
            case UPDATE:
                return validationUpdate(t);
            // Expects a List of String ids. An empty list is rejected, but the individual ids are
            // not looked at.
            case DELETE:
                return validationDelete(t);
            // Also a List of String, but the rule is reversed compared with DELETE: each entry
            // must be non-blank, while an empty list passes.
            case DEL_LIST:
                return validationDelList(t);
            // Expects a DeviceRelationSaveVo with a media id and a non-null device id list.
            case SAVE_DEVICE_RELATION:
                return validationSaveDeviceRelation(t);
            // Expects a DeviceRelationDeleteVo. Its checks match the save case, with the same two
            // error codes.
            case DELETE_DEVICE_RELATION:
                return validationDeleteRelation(t);
            // The payload here is a bare String media id, not a value object.
            case SEND_DEVICE_RELATION:
                return validationSendRelation(t);
            // Expects an UpLoadRouterVo. Only the paging fields are checked, and only when paging
            // is switched on.
            case UPLOAD_ROUTER:
                return validationUploadRouter(t);
            // Expects an UploadServerConfigVo. It follows the paging rule of UPLOAD_ROUTER and
            // also needs a non-empty device type list.
            case UPLOAD_SERVER_CONFIG:
                return validationUploadServerConfig(t);
            // Expects an UpdateVideoUserPasswordVo. Only the new password field is read.
            case UPLOAD_PASSWORD:
                return volidationUpdatePassword(t);
            // Expects a DecoderOutsVo carrying a parent id and a TV wall id.
            case GET_LINK_DECODER:
                return volidationGetLinkDecoder(t);
            case ADD_FACE_PAD:
                //新增人脸识别PAD
                return volidationAddFacePad(t);
            // ADD_ADAPTER and ADD_SAVE_ADAPTER are handled by different methods with different
            // rules. Keep them apart when editing either one.
            case ADD_ADAPTER:
                //新增适配服务器
                return volidationAddAdapter(t);
            // This case applies only the inherited name, IP and port checks.
            case ADD_MIDDLE_WARE_ADAPTER:
                //新增中间件适配服务器
                return volidationAddMiddleWareAdapter(t);
            // The payload is a String with the device type, checked only for emptiness.
            case QUERY_EXTEND_GROUP_BY_TYPE_LIST:
                //根据条件查询平台设备扩展信息(按设备分组)
                return validationQuserExtendGroupByTypeList(t);
            // ADD_MIDDLE_WARE_SERVER expects a DeviceSaveVo, while ADD_MIDDLE_SERVER expects a
            // DeviceVo.
            case ADD_MIDDLE_WARE_SERVER:
                //新增中间件服务器
                return validationAddMiddleWareServer(t);
            // Smart cloud and TaiShan cloud run the same checks: the shared base checks, then the
            // belongDev ids against type 10001, then the parent against type 3.
            case ADD_SMART_CLOUD_SERVER:
                //新增智能云
                return validationaddSmartCloudServer(t);
            // Shares its rule set with ADD_SMART_CLOUD_SERVER, including the parent check that
            // runs whether or not extended info is present.
            case ADD_TAISHAN_CLOUD_SERVER:
                return validationAddTaiShanCloudServer(t);
            // Like the video diagnosis server, this needs a type 3 parent and accepts an optional
            // type 10003 fileStorage.
            case INTELLIGENT_ANALYSIS_SERVER:
                return validationAddIntelligentAnalysisServer(t);
            case ADD_MAP_SERVER:
                //新增地图服务器
                return validationAddMapServer(t);
            // Needs a type 3 parent and accepts an optional type 10003 fileStorage inside extended
            // info.
            case ADD_VIDEO_DIAGNOSIS_SERVER:
                //新增视频诊断服务器
                return validationAddVideoDiagnosisServer(t);
            // sExtendInfo is required for this case, but the accessAdapter value inside it is
            // optional.
            case ADD_ACCESS_CONTROL_SERVER:
                //新增门禁服务器
                return validationAddAccessControlServer(t);
            // The parent must be a type 10020 device, and four control and receive address fields
            // are required in extended info.
            case ADD_DEVICE_ADAPTATION_SERVICE:
                return validationAddDeviceAdaptationService(t);
            // Only the plain id, name, IP and port fields are checked for a face recognition
            // server.
            case ADD_FACE_RECOGNITION_SERVER:
                return validationAddFaceRecognitionServer(t);
            // The device id must be numeric, 13 to 20 characters long, and carry 503 at indexes 10
            // to 12.
            case ADD_VIEW_LIBRARY_SERVICE:
                //新增视图库服务器
                return validationAddViewLibraryService(t);
            // The six SAVE_* cases all expect a DeviceSaveVo. Which plain fields and extended-info
            // keys they require differs from case to case.
            case SAVE_DEVICE:
                return volidationSaveDevice(t);
            // The intercom save path checks an organisation lookup, the IP and port formats and
            // seven extended-info keys.
            case SAVE_BJ_DEVICE:
                return volidationSaveBjDevice(t);
            // The checkpoint save path needs four bayonet keys in sExtendInfo. It reads no IP
            // address and looks up no parent.
            case SAVE_KK_DEVICE:
                return volidationSaveKkDevice(t);
            // The parent must be non-blank and must also exist as a type 10020 device.
            case SAVE_TS_DEVICE:
                return volidationSaveTsDevice(t);
            // Only two extended-info keys and a type 48 parent are checked. Name, IP and port are
            // not read.
            case SAVE_DOOR_DEVICE:
                return volidationSaveDoorDevice(t);
            // Five extended-info keys and a type 58 parent are checked. No plain fields besides
            // the parent id are read.
            case SAVE_BJZJ_DEVICE:
                return volidationSaveBjZjDevice(t);
            // The three layout cases each take their own VO type, but all apply the same name
            // rule.
            case SET_LAYOUT:
                return setTvLayoutInfo(t);
            case UPDATE_PLANNAME:
                return updatePlanName(t);
            case ADD_LAYOUT:
                return addTvLayout(t);
            // The payload is a List of String ids. The list must be non-null and non-empty.
            case DEV_ONLINE_STATUS_LIST:
                return volidationDevOnlineStatusList(t);
            // The payload is a single String id.
            case DEV_ONLINE_STATUS_ID:
                return volidationDevOnlineStatusId(t);
            default:
                // Any enum constant without a case here throws instead of passing, so each new
                // constant needs its own branch.
                throw new UnsupportedOperationException("operation error");
        }
    }

    //根据id查询设备状态
    private <T> RestApiResultVo volidationDevOnlineStatusId(T t) {
        // A payload that is not a String throws ClassCastException here, before the blank test
        // runs.
        String id = (String) t;
        // The id is trimmed first, so an id made only of spaces is rejected the same way as null.
        if (id == null || "".equals(id.trim())) {
            // The lookup-by-id case and the list case use separate error codes, so a caller can
            // tell which form of request was rejected.
            return RestApiResultVo.error("API-CURRENCY-ERR-ID-DEVOLINE-NOT");
        }
        return null;
    }

    //根据id列表批量查询设备状态
    private <T> RestApiResultVo volidationDevOnlineStatusList(T t) {
        // The cast is unchecked, so a list holding elements that are not Strings is not detected
        // here. Those elements are never read.
        List<String> idList = (List<String>) t;
        // A null or empty list is rejected. The individual ids are not checked.
        if (idList == null || 0 >= idList.size()) {
            return RestApiResultVo.error("API-CURRENCY-ERR-IDLIST-DEVOLINE-NOT");
        }
        return null;
    }

    //添加电视墙布局方案
    private <T> RestApiResultVo addTvLayout(T t) {
        // This VO exposes the plan name through getSname with a lower-case n, while TvLayoutPlanVo
        // and SaveTvLayoutVo use getSName.
        AddTvLayoutVo addTvLayoutVo = (AddTvLayoutVo) t;
        //判断方案名称不能为空
        if (StringUtils.isBlank(addTvLayoutVo.getSname())) {
            // Plan names reuse the device-name codes. A blank name gives DEVICENAME-NOT and a name
            // that isSpecialChar flags gives DEVICENAME-ERROR.
            return RestApiResultVo.error("API-CURRENCY-ERR-DEVICENAME-NOT");
        }
        //判断方案命名特殊字符
        if (StringIsSpecialUtils.isSpecialChar(addTvLayoutVo.getSname())) {
            return RestApiResultVo.error("API-CURRENCY-ERR-DEVICENAME-ERROR");
        }
        return null;
    }

    //电视墙布局方案名称修改
    private <T> RestApiResultVo updatePlanName(T t) {
        // Applies the same blank and special-character rule as addTvLayout, but reads the name
        // through getSName.
        TvLayoutPlanVo tvLayoutPlanVo = (TvLayoutPlanVo) t;
        //判断方案名称不能为空
        if (StringUtils.isBlank(tvLayoutPlanVo.getSName())) {
            return RestApiResultVo.error("API-CURRENCY-ERR-DEVICENAME-NOT");
        }
        //判断方案命名特殊字符
        if (StringIsSpecialUtils.isSpecialChar(tvLayoutPlanVo.getSName())) {
            return RestApiResultVo.error("API-CURRENCY-ERR-DEVICENAME-ERROR");
        }
        return null;
    }

    //电视墙布局方案设置
    private <T> RestApiResultVo setTvLayoutInfo(T t) {
        // The third layout check follows the same two-step name rule. Nothing else in
        // SaveTvLayoutVo is read.
        SaveTvLayoutVo saveTvLayoutVo = (SaveTvLayoutVo) t;
        //判断方案名称不能为空
        if (StringUtils.isBlank(saveTvLayoutVo.getSName())) {
            return RestApiResultVo.error("API-CURRENCY-ERR-DEVICENAME-NOT");
        }
        //判断方案命名特殊字符
        if (StringIsSpecialUtils.isSpecialChar(saveTvLayoutVo.getSName())) {
            return RestApiResultVo.error("API-CURRENCY-ERR-DEVICENAME-ERROR");
        }
        return null;
    }

    //设备接入时数据校验
    private <T> RestApiResultVo volidationSaveBjZjDevice(T t) {
        DeviceSaveVo deviceSaveVo = (DeviceSaveVo) t;
        // The parsed object is used straight away, so sExtendInfo must hold a JSON object for any
        // of the five key checks to run.
        JSONObject BjZjObject = JSONObject.parseObject(deviceSaveVo.getSExtendInfo());
        // get(...).toString() throws NullPointerException when the key is missing from
        // sExtendInfo, so all five keys must be present. Only a key that is present with a blank
        // value returns an error code.
        if (StringUtils.isBlank(BjZjObject.get("company").toString())) {
            // The extended-info keys are checked in the order company, deviceModel, deviceMac,
            // username and password, so the first blank one decides the code returned.
            return RestApiResultVo.error("API-CURRENCY-ERR-COMPANY-NOT");
        }
        if (StringUtils.isBlank(BjZjObject.get("deviceModel").toString())) {
            return RestApiResultVo.error("API-CURRENCY-ERR-DEVICEMODEL-NOT");
        }
        if (StringUtils.isBlank(BjZjObject.get("deviceMac").toString())) {
            return RestApiResultVo.error("API-CURRENCY-ERR-DEVICEMAC-NOT");
        }
        if (StringUtils.isBlank(BjZjObject.get("username").toString())) {
            return RestApiResultVo.error("API-CURRENCY-ERR-USERNAME-NOT");
        }
        if (StringUtils.isBlank(BjZjObject.get("password").toString())) {
            return RestApiResultVo.error("API-CURRENCY-ERR-PASSWORD-NOT");
        }
        //判断父类id是否存在
        List<Integer> deviceTypeList = new ArrayList<>();
        // The parent must be the sId of an existing type 58 device. A null or blank parent id is
        // never in the list, so it also fails here.
        deviceTypeList.add(58);
        // Worked example: if the type 58 query returns records with sId a1 and b2, a parent id of
        // b2 passes and c3 returns PARENTID-NOT.
        RestApiResultVo resultVoTwo = deviceService.queryDeviceByType(deviceTypeList);
        // The content is cast to JSONArray, turned back into text and parsed into DeviceSaveVo
        // objects, only so that sId can be read. A null content would throw at toString.
        JSONArray deviceVoJSONArray = (JSONArray) resultVoTwo.getContent();
        List<DeviceSaveVo> deviceSaveVosTwo = JSONArray.parseArray(deviceVoJSONArray.toString(), DeviceSaveVo.class);
        List<String> descDeviceIdList = new ArrayList<>();
        for (DeviceSaveVo deviceVo : deviceSaveVosTwo) {
            descDeviceIdList.add(deviceVo.getSId());
        }
        // contains uses String equals, so the match is case-sensitive and a parent id with extra
        // spaces does not match.
        if (!descDeviceIdList.contains(deviceSaveVo.getSParentId())) {
            return RestApiResultVo.error("API-CURRENCY-ERR-PARENTID-NOT");
        }
        return null;
    }


    //门禁接入数据校验
    private <T> RestApiResultVo volidationSaveDoorDevice(T t) {
        // The door path checks only two extended-info keys and the parent. The name, IP and port
        // of the payload are not read.
        DeviceSaveVo deviceSaveVo = (DeviceSaveVo) t;
        //判断门禁控制器类型不能为空
        JSONObject doorObject = JSONObject.parseObject(deviceSaveVo.getSExtendInfo());
        // get(...).toString() requires accessControllerType to be present. A missing key throws,
        // while a present blank value returns the error code.
        if (StringUtils.isBlank(doorObject.get("accessControllerType").toString())) {
            return RestApiResultVo.error("API-CURRENCY-ERR-ACCESSCONTROLLERTYPE-NOT");
        }
        //判断门禁控制器接入号不能为空
        if (StringUtils.isBlank(doorObject.get("accessNumber").toString())) {
            return RestApiResultVo.error("API-CURRENCY-ERR-ACCESSNUMBER-NOT");
        }
        //判断门禁适配服务器id是否存在
        List<Integer> dadaptationIdList = new ArrayList<>();
        // The parent must be the sId of an existing type 48 device. There is no separate blank
        // check, so a missing parent also reports PARENTID-NULL.
        dadaptationIdList.add(48);
        // The result is read the same way as in the other parent lookups: each record's sId
        // becomes one allowed parent id.
        RestApiResultVo resultVoTwo = deviceService.queryDeviceByType(dadaptationIdList);
        JSONArray deviceVoJSONArray = (JSONArray) resultVoTwo.getContent();
        List<DeviceSaveVo> deviceSaveVosTwo = JSONArray.parseArray(deviceVoJSONArray.toString(), DeviceSaveVo.class);
        List<String> descDeviceIdList = new ArrayList<>();
        for (DeviceSaveVo deviceVo : deviceSaveVosTwo) {
            descDeviceIdList.add(deviceVo.getSId());
        }
        // This path reports an unknown parent as PARENTID-NULL, while the type 58 path above uses
        // PARENTID-NOT for the same situation.
        if (!descDeviceIdList.contains(deviceSaveVo.getSParentId())) {
            return RestApiResultVo.error("API-CURRENCY-ERR-PARENTID-NULL");
        }
        return null;
    }

    //设备接入数据校验(所属智能接入服务器)
    private <T> RestApiResultVo volidationSaveTsDevice(T t) {
        // The checks run in this order: name, organisation, port, IP type, IP address, IP format,
        // port format, parent presence, IP segment, then parent existence.
        DeviceSaveVo deviceSaveVo = (DeviceSaveVo) t;
        //判断名称不能为空
        if (StringUtils.isBlank(deviceSaveVo.getSName())) {
            // A blank name returns DEVICENAME-ERROR here, the same code as a name with special
            // characters. The ADD_* paths use DEVICENAME-NOT for a blank name.
            return RestApiResultVo.error("API-CURRENCY-ERR-DEVICENAME-ERROR");
        }
        //判断设备命名特殊字符
        if (StringIsSpecialUtils.isSpecialChar(deviceSaveVo.getSName())) {
            return RestApiResultVo.error("API-CURRENCY-ERR-DEVICENAME-ERROR");
        }
        //判断设备所属组织
        if (!StringUtils.isBlank(deviceSaveVo.getSOrgId())) {
            // The organisation is looked up only when an org id is given, so a blank org id skips
            // this check. A null content counts as an unknown organisation, and any non-null array
            // passes, even an empty one.
            RestApiResultVo resultVo = orgManagerProjectService.findOrgById(deviceSaveVo.getSOrgId());
            JSONArray orgStructureJSONArray = (JSONArray) resultVo.getContent();
            if (orgStructureJSONArray == null) {
                return RestApiResultVo.error("API-CURRENCY-ERR-ORG-NOT");
            }
        }
        //判断端口不能为空
        if (com.alibaba.excel.util.StringUtils.isEmpty(deviceSaveVo.getIPort())) {
            // isEmpty is called on the port object itself, so a null port returns the error code
            // instead of throwing.
            return RestApiResultVo.error("API-CURRENCY-ERR-DEVICEIPORT-NOT");
        }
        //判断ip类型不能为空
        if (com.alibaba.excel.util.StringUtils.isEmpty(deviceSaveVo.getIIpType())) {
            return RestApiResultVo.error("API-CURRENCY-ERR-IPTYPE-NOT");
        }
        //判断ip地址不能为空
        if (com.alibaba.excel.util.StringUtils.isEmpty(deviceSaveVo.getSip())) {
            return RestApiResultVo.error("API-CURRENCY-ERR-DEVICEIP-NOT");
        }
        //判断Ipv4或者ipv6地址格式是否一致
        if (StringIsSpecialUtils.isIP(deviceSaveVo.getSip())) {
            return RestApiResultVo.error("API-CURRENCY-ERR-DEVICEIP-ERROR");
        }
        //判端端口格式
        if (StringIsSpecialUtils.isPort(deviceSaveVo.getIPort() + "")) {
            return RestApiResultVo.error("API-CURRENCY-ERR-DEVICEIPORT-ERROR");
        }
        //判断智能接入服务器不能为空
        if (com.alibaba.excel.util.StringUtils.isEmpty(deviceSaveVo.getSParentId())) {
            // A missing parent returns SORGID-NOT, the organisation code, even though the value
            // tested is the parent id.
            return RestApiResultVo.error("API-CURRENCY-ERR-SORGID-NOT");
        }
        // An IP segment is required only when usrIpSegment is set. Otherwise getIPSegment is not
        // read.
        if (deviceSaveVo.getUsrIpSegment()) {
            if (StringUtils.isBlank(deviceSaveVo.getIPSegment())) {
                return RestApiResultVo.error("API-CURRENCY-ERR-USRIPSEGMENT-NOT");
            }
        }
        //判断智能接入服务器id是否存在
        List<Integer> deviceTypeList = new ArrayList<>();
        // A blank parent is caught above with SORGID-NOT. A non-blank parent that is not the sId
        // of an existing type 10020 device gets PARENTID-NULL.
        deviceTypeList.add(10020);
        // This lookup runs only after every field check has passed, so a payload rejected earlier
        // never reaches the device service.
        RestApiResultVo resultVoTwo = deviceService.queryDeviceByType(deviceTypeList);
        JSONArray deviceVoJSONArray = (JSONArray) resultVoTwo.getContent();
        List<DeviceSaveVo> deviceSaveVosTwo = JSONArray.parseArray(deviceVoJSONArray.toString(), DeviceSaveVo.class);
        List<String> descDeviceIdList = new ArrayList<>();
        for (DeviceSaveVo deviceVo : deviceSaveVosTwo) {
            descDeviceIdList.add(deviceVo.getSId());
        }
        // Worked example: with type 10020 records whose sId values are s1 and s2, a parent of s2
        // passes and s3 returns PARENTID-NULL.
        if (!descDeviceIdList.contains(deviceSaveVo.getSParentId())) {
            return RestApiResultVo.error("API-CURRENCY-ERR-PARENTID-NULL");
        }
        return null;
    }

    //卡口设备数据校验
    private <T> RestApiResultVo volidationSaveKkDevice(T t) {
        // This path checks the port and IP type for presence only. It reads no IP address and
        // looks up no parent.
        DeviceSaveVo deviceSaveVo = (DeviceSaveVo) t;
        //判断名称不能为空
        if (StringUtils.isBlank(deviceSaveVo.getSName())) {
            return RestApiResultVo.error("API-CURRENCY-ERR-DEVICENAME-ERROR");
        }
        //判断设备命名特殊字符
        if (StringIsSpecialUtils.isSpecialChar(deviceSaveVo.getSName())) {
            return RestApiResultVo.error("API-CURRENCY-ERR-DEVICENAME-ERROR");
        }
        //判断设备所属组织
        if (!StringUtils.isBlank(deviceSaveVo.getSOrgId())) {
            RestApiResultVo resultVo = orgManagerProjectService.findOrgById(deviceSaveVo.getSOrgId());
            JSONArray orgStructureJSONArray = (JSONArray) resultVo.getContent();
            if (orgStructureJSONArray == null) {
                return RestApiResultVo.error("API-CURRENCY-ERR-ORG-NOT");
            }
        }
        //判断端口不能为空
        if (com.alibaba.excel.util.StringUtils.isEmpty(deviceSaveVo.getIPort())) {
            return RestApiResultVo.error("API-CURRENCY-ERR-DEVICEIPORT-NOT");
        }
        //判断ip类型不能为空
        if (com.alibaba.excel.util.StringUtils.isEmpty(deviceSaveVo.getIIpType())) {
            return RestApiResultVo.error("API-CURRENCY-ERR-IPTYPE-NOT");
        }
        if (deviceSaveVo.getUsrIpSegment()) {
            if (StringUtils.isBlank(deviceSaveVo.getIPSegment())) {
                return RestApiResultVo.error("API-CURRENCY-ERR-USRIPSEGMENT-NOT");
            }
        }
        // The four bayonet keys must all be present in sExtendInfo, because get(...).toString()
        // throws on a missing key.
        JSONObject jsonObjectOne = JSONObject.parseObject(deviceSaveVo.getSExtendInfo());
        //判断卡口适用类型
        if (StringUtils.isBlank(jsonObjectOne.get("bayonetApplyType").toString())) {
            // The keys are checked in the order bayonetApplyType, bayonetRoadNum,
            // bayVideoSourceType, bayHostVideoType, which sets which code a caller sees first.
            return RestApiResultVo.error("API-CURRENCY-ERR-BAYONETAPPLYTYPE-NOT");
        }
        //判断卡口道路数量
        if (StringUtils.isBlank(jsonObjectOne.get("bayonetRoadNum").toString())) {
            return RestApiResultVo.error("API-CURRENCY-ERR-BAYONETROADNUM-NOT");
        }
        //判断视频源类型
        if (StringUtils.isBlank(jsonObjectOne.get("bayVideoSourceType").toString())) {
            return RestApiResultVo.error("API-CURRENCY-ERR-BAYVIDEOSOURCETYPE-NOT");
        }
        //判断主机视屏源类型
        if (StringUtils.isBlank(jsonObjectOne.get("bayHostVideoType").toString())) {
            return RestApiResultVo.error("API-CURRENCY-ERR-BAYHOSTVIDEOTYPE-NOT");
        }
        return null;
    }

    //电视墙数据校验
    private <T> RestApiResultVo validationAddTVWall(T t) {
        // A TV wall needs a non-blank name and device id. The special-character test runs after
        // both presence checks.
        DeviceSaveVo deviceSaveVo = (DeviceSaveVo) t;
        //判断名称不能为空
        if (StringUtils.isBlank(deviceSaveVo.getSName())) {
            return RestApiResultVo.error("API-CURRENCY-ERR-DEVICENAME-NOT");
        }
        //判断设备id不能为空
        if (StringUtils.isBlank(deviceSaveVo.getSDeviceId())) {
            return RestApiResultVo.error("API-CURRENCY-ERR-DEVICEID-NOT");
        }
        //判断设备命名特殊字符
        if (StringIsSpecialUtils.isSpecialChar(deviceSaveVo.getSName())) {
            return RestApiResultVo.error("API-CURRENCY-ERR-DEVICENAME-ERROR");
        }
        return null;
    }

    //告警输入输出数据校验
    private <T> RestApiResultVo validationAddAlarmInOut(T t) {
        // The checks run in this order: name, device id, parent id, special characters, then the
        // extended type. Only presence is checked for the parent, with no lookup.
        DeviceSaveVo deviceSaveVo = (DeviceSaveVo) t;
        //判断名称不能为空
        if (StringUtils.isBlank(deviceSaveVo.getSName())) {
            return RestApiResultVo.error("API-CURRENCY-ERR-DEVICENAME-NOT");
        }
        //判断设备id不能为空
        if (StringUtils.isBlank(deviceSaveVo.getSDeviceId())) {
            return RestApiResultVo.error("API-CURRENCY-ERR-DEVICEID-NOT");
        }
        //判断父类id不能为空
        if (StringUtils.isBlank(deviceSaveVo.getSParentId())) {
            return RestApiResultVo.error("API-CURRENCY-ERR-PARENTID-NOT");
        }
        //判断设备命名特殊字符
        if (StringIsSpecialUtils.isSpecialChar(deviceSaveVo.getSName())) {
            return RestApiResultVo.error("API-CURRENCY-ERR-DEVICENAME-ERROR");
        }
        //判断设备类型不能为空
        JSONObject jsonObject = JSONObject.parseObject(deviceSaveVo.getSExtendInfo());
        if (StringUtils.isBlank(jsonObject.get("type").toString())) {
            // The extended key is named type, and a blank value reports IDEVICETYPE-NOT.
            return RestApiResultVo.error("API-CURRENCY-ERR-IDEVICETYPE-NOT");
        }
        return null;
    }

    //解码器数据校验
    private <T> RestApiResultVo validationAddDecoder(T t) {
        // The decoder checks presence first (parent, name, IP, port), then the name, IP and port
        // formats, then the optional IP segment.
        DeviceSaveVo deviceSaveVo = (DeviceSaveVo) t;
        ///判断父类id不能为空
        if (StringUtils.isBlank(deviceSaveVo.getSParentId())) {
            return RestApiResultVo.error("API-CURRENCY-ERR-PARENTID-NOT");
        }
        //判断解码器名称不能为空
        if (StringUtils.isBlank(deviceSaveVo.getSName())) {
            return RestApiResultVo.error("API-CURRENCY-ERR-DEVICENAME-NOT");
        }
        //判断解码器ip地址不能为空
        if (StringUtils.isBlank(deviceSaveVo.getSip())) {
            return RestApiResultVo.error("API-CURRENCY-ERR-DEVICEIP-NOT");
        }
        //判断端口号不能为空
        if (StringUtils.isBlank(deviceSaveVo.getIPort().toString())) {
            return RestApiResultVo.error("API-CURRENCY-ERR-DEVICEPORT-NOT");
        }
        //判断设备命名特殊字符
        if (StringIsSpecialUtils.isSpecialChar(deviceSaveVo.getSName())) {
            return RestApiResultVo.error("API-CURRENCY-ERR-DEVICENAME-ERROR");
        }
        //判断Ipv4或者ipv6地址格式是否一致
        if (StringIsSpecialUtils.isIP(deviceSaveVo.getSip())) {
            return RestApiResultVo.error("API-CURRENCY-ERR-DEVICEIP-ERROR");
        }
        //判端端口格式
        if (StringIsSpecialUtils.isPort(deviceSaveVo.getIPort() + "")) {
            return RestApiResultVo.error("API-CURRENCY-ERR-DEVICEIPORT-ERROR");
        }
        //判断是否使用了ip段注册
        if (deviceSaveVo.getUsrIpSegment()) {
            //判断ip段不能为空
            if (StringUtils.isBlank(deviceSaveVo.getIPSegment())) {
                // This path reports a missing segment as IPSEGMENT-NOT, while the save paths use
                // USRIPSEGMENT-NOT for the same condition.
                return RestApiResultVo.error("API-CURRENCY-ERR-IPSEGMENT-NOT");
            }
        }
        return null;
    }

    //IPC数据校验
    private <T> RestApiResultVo validationAddCamera(T t) {
        // Only presence is checked for the parent, with no lookup against existing devices. The
        // name's special-character test runs last, after the extended keys.
        DeviceSaveVo deviceSaveVo = (DeviceSaveVo) t;
        //判断所属设备不能为空
        if (StringUtils.isBlank(deviceSaveVo.getSParentId())) {
            return RestApiResultVo.error("API-CURRENCY-ERR-PARENTID-NOT");
        }
        //判断摄像机名称不能为空
        if (StringUtils.isBlank(deviceSaveVo.getSName())) {
            return RestApiResultVo.error("API-CURRENCY-ERR-DEVICENAME-NOT");
        }
        // The camera's extended info must contain num, type and conn_type. A missing key throws
        // instead of returning its error code.
        JSONObject jsonObject = JSONObject.parseObject(deviceSaveVo.getSExtendInfo());
        //判断摄像机通道号不能为空
        if (StringUtils.isBlank(jsonObject.get("num").toString())) {
            // The keys are read in the order num, type, conn_type, each through
            // get(...).toString(), so every key must be present.
            return RestApiResultVo.error("API-CURRENCY-ERR-CHANNELNUM-NOT");
        }
        //判断摄像机设备类型不能为空
        if (StringUtils.isBlank(jsonObject.get("type").toString())) {
            return RestApiResultVo.error("API-CURRENCY-ERR-IDEVICETYPE-NOT");
        }
        //判断摄像机默认接入协议类型不能为空
        if (StringUtils.isBlank(jsonObject.get("conn_type").toString())) {
            return RestApiResultVo.error("API-CURRENCY-ERR-PROTOCOLTYPE-NOT");
        }
        //判断设备命名特殊字符
        if (StringIsSpecialUtils.isSpecialChar(deviceSaveVo.getSName())) {
            return RestApiResultVo.error("API-CURRENCY-ERR-DEVICENAME-ERROR");
        }
        return null;
    }

    //编码器数据校验
    private <T> RestApiResultVo validationAddEncoder(T t) {
        // Presence and format tests on the plain fields come before any extended key is read. A
        // bad port or IP is reported before a missing username.
        DeviceSaveVo deviceSaveVo = (DeviceSaveVo) t;
        //判断设备id不能为空
        if (StringUtils.isBlank(deviceSaveVo.getSDeviceId())) {
            return RestApiResultVo.error("API-CURRENCY-ERR-DEVICEID-NOT");
        }
        //判断Ip地址不能为空
        if (StringUtils.isBlank(deviceSaveVo.getSip())) {
            return RestApiResultVo.error("API-CURRENCY-ERR-DEVICEIP-NOT");
        }
        //判断端口号不能为空
        if (StringUtils.isBlank(deviceSaveVo.getIPort().toString())) {
            return RestApiResultVo.error("API-CURRENCY-ERR-DEVICEPORT-NOT");
        }
        //判断Ipv4或者ipv6地址格式是否一致
        if (StringIsSpecialUtils.isIP(deviceSaveVo.getSip())) {
            return RestApiResultVo.error("API-CURRENCY-ERR-DEVICEIP-ERROR");
        }
        //判端端口格式
        if (StringIsSpecialUtils.isPort(deviceSaveVo.getIPort() + "")) {
            return RestApiResultVo.error("API-CURRENCY-ERR-DEVICEIPORT-ERROR");
        }
        //判断智能接入服务器不能为空
        if (StringUtils.isBlank(deviceSaveVo.getSParentId())) {
            // The parent is required here, but it is not looked up against existing devices.
            return RestApiResultVo.error("API-CURRENCY-ERR-PARENTID-NOT");
        }
        //判断IP类型不能为空
        if (StringUtils.isBlank(deviceSaveVo.getIIpType().toString())) {
            return RestApiResultVo.error("API-CURRENCY-ERR-IPTYPE-NOT");
        }
        //判断设备命名特殊字符
        if (StringIsSpecialUtils.isSpecialChar(deviceSaveVo.getSName())) {
            return RestApiResultVo.error("API-CURRENCY-ERR-DEVICENAME-ERROR");
        }
        //判断设备端口号
        if (StringIsSpecialUtils.isPort(deviceSaveVo.getIPort() + "")) {
            return RestApiResultVo.error("API-CURRENCY-ERR-DEVICEIPORT-ERROR");
        }
        //判断Ipv4或者ipv6地址格式是否一致
        if (StringIsSpecialUtils.isIP(deviceSaveVo.getSip())) {
            return RestApiResultVo.error("API-CURRENCY-ERR-DEVICEIP-ERROR");
        }

        // Extended info must contain type, hostSubType, apply_type, videoChannelNum, username and
        // password, and they are checked in that order.
        JSONObject jsonObject = JSONObject.parseObject(deviceSaveVo.getSExtendInfo());
        //判断主机设备类型不能为空
        if (StringUtils.isBlank(jsonObject.get("type").toString())) {
            // The extended type key reports DEVICEHOSTTYPE-NOT and hostSubType reports
            // DEVICETYPE-NOT. validationAdd uses the same mapping.
            return RestApiResultVo.error("API-CURRENCY-ERR-DEVICEHOSTTYPE-NOT");
        }
        //判断设备类型不能为空
        if (StringUtils.isBlank(jsonObject.get("hostSubType").toString())) {
            return RestApiResultVo.error("API-CURRENCY-ERR-DEVICETYPE-NOT");
        }
        //判断设备适用类型不能为空
        if (StringUtils.isBlank(jsonObject.get("apply_type").toString())) {
            return RestApiResultVo.error("API-CURRENCY-ERR-DEVICEAPPTYPE-NOT");
        }
        //判断公网视频通道数不能为空
        if (StringUtils.isBlank(jsonObject.get("videoChannelNum").toString())) {
            return RestApiResultVo.error("API-CURRENCY-ERR-VIDEOCHANNELNUM-NOT");
        }

        //判断设备用户名不能为空
        if (StringUtils.isBlank(jsonObject.get("username").toString())) {
            return RestApiResultVo.error("API-CURRENCY-ERR-DEVICEUSERNAME-NOT");
        }
        //判断设备密码不能为空
        if (StringUtils.isBlank(jsonObject.get("password").toString())) {
            return RestApiResultVo.error("API-CURRENCY-ERR-DEVICEPASSWORD-NOT");
        }
        return null;
    }

    //网络传输设备数据校验
    private <T> RestApiResultVo validationAddTrans(T t) {
        // Transmission devices need a device id, IP and port. The name goes through the
        // special-character test without a blank check.
        DeviceSaveVo deviceSaveVo = (DeviceSaveVo) t;
        //判断设备id不能为空
        if (StringUtils.isBlank(deviceSaveVo.getSDeviceId())) {
            return RestApiResultVo.error("API-CURRENCY-ERR-DEVICEID-NOT");
        }
        //判断Ip地址不能为空
        if (StringUtils.isBlank(deviceSaveVo.getSip())) {
            return RestApiResultVo.error("API-CURRENCY-ERR-DEVICEIP-NOT");
        }
        //判断端口号不能为空
        if (StringUtils.isBlank(deviceSaveVo.getIPort().toString())) {
            // As in the other plain-field paths, the port is dereferenced before isBlank, so a
            // null port throws here.
            return RestApiResultVo.error("API-CURRENCY-ERR-DEVICEPORT-NOT");
        }
        //判断设备命名特殊字符
        if (StringIsSpecialUtils.isSpecialChar(deviceSaveVo.getSName())) {
            return RestApiResultVo.error("API-CURRENCY-ERR-DEVICENAME-ERROR");
        }
        //判断Ipv4或者ipv6地址格式是否一致
        if (StringIsSpecialUtils.isIP(deviceSaveVo.getSip())) {
            return RestApiResultVo.error("API-CURRENCY-ERR-DEVICEIP-ERROR");
        }
        //判端端口格式
        if (StringIsSpecialUtils.isPort(deviceSaveVo.getIPort() + "")) {
            return RestApiResultVo.error("API-CURRENCY-ERR-DEVICEIPORT-ERROR");
        }
        return null;
    }

    //车辆卡口数据校验
    private <T> RestApiResultVo validationAddBrake(T t) {
        // The order is device id, IP, port, IP type, name characters, IP format, port format, and
        // then the extended keys.
        DeviceSaveVo deviceSaveVo = (DeviceSaveVo) t;
        //判断设备id不能为空
        if (StringUtils.isBlank(deviceSaveVo.getSDeviceId())) {
            return RestApiResultVo.error("API-CURRENCY-ERR-DEVICEID-NOT");
        }
        //判断Ip地址不能为空
        if (StringUtils.isBlank(deviceSaveVo.getSip())) {
            return RestApiResultVo.error("API-CURRENCY-ERR-DEVICEIP-NOT");
        }
        //判断端口号不能为空
        if (StringUtils.isBlank(deviceSaveVo.getIPort().toString())) {
            return RestApiResultVo.error("API-CURRENCY-ERR-DEVICEPORT-NOT");
        }
        //判断IP类型不能为空
        if (StringUtils.isBlank(deviceSaveVo.getIIpType().toString())) {
            return RestApiResultVo.error("API-CURRENCY-ERR-IPTYPE-NOT");
        }
        //判断设备命名特殊字符
        if (StringIsSpecialUtils.isSpecialChar(deviceSaveVo.getSName())) {
            return RestApiResultVo.error("API-CURRENCY-ERR-DEVICENAME-ERROR");
        }
        //判断Ipv4或者ipv6地址格式是否一致
        if (StringIsSpecialUtils.isIP(deviceSaveVo.getSip())) {
            return RestApiResultVo.error("API-CURRENCY-ERR-DEVICEIP-ERROR");
        }
        //判端端口格式
        if (StringIsSpecialUtils.isPort(deviceSaveVo.getIPort() + "")) {
            return RestApiResultVo.error("API-CURRENCY-ERR-DEVICEIPORT-ERROR");
        }
        // Extended info must carry vehicleAdapter, vehicleServerType, username and password. These
        // are checked only after the IP and port formats pass.
        JSONObject jsonObject = JSONObject.parseObject(deviceSaveVo.getSExtendInfo());
        //判断所属适配服务器不能为空
        if (StringUtils.isBlank(jsonObject.get("vehicleAdapter").toString())) {
            // A blank vehicleAdapter reports BELONGADAPTER-NOT, the same code
            // validationAddMiddleServer uses for its belongDev key.
            return RestApiResultVo.error("API-CURRENCY-ERR-BELONGADAPTER-NOT");
        }
        //判断车辆服务器类型不能为空
        if (StringUtils.isBlank(jsonObject.get("vehicleServerType").toString())) {
            return RestApiResultVo.error("API-CURRENCY-ERR-VEHICLETYPE-NOT");
        }
        //判断设备用户名不能为空
        if (StringUtils.isBlank(jsonObject.get("username").toString())) {
            return RestApiResultVo.error("API-CURRENCY-ERR-DEVICEUSERNAME-NOT");
        }
        //判断设备密码不能为空
        if (StringUtils.isBlank(jsonObject.get("password").toString())) {
            return RestApiResultVo.error("API-CURRENCY-ERR-DEVICEPASSWORD-NOT");
        }
        return null;
    }

    //文件服务器数据校验
    private <T> RestApiResultVo validationAddFileSave(T t) {
        // All three extended port keys are checked for presence before any port format is tested,
        // so a missing key is reported before a bad main port.
        DeviceSaveVo deviceSaveVo = (DeviceSaveVo) t;
        //判断设备id不能为空
        if (StringUtils.isBlank(deviceSaveVo.getSDeviceId())) {
            return RestApiResultVo.error("API-CURRENCY-ERR-DEVICEID-NOT");
        }
        //判断Ip地址不能为空
        if (StringUtils.isBlank(deviceSaveVo.getSip())) {
            return RestApiResultVo.error("API-CURRENCY-ERR-DEVICEIP-NOT");
        }
        //判断端口号不能为空
        if (StringUtils.isBlank(deviceSaveVo.getIPort().toString())) {
            return RestApiResultVo.error("API-CURRENCY-ERR-DEVICEPORT-NOT");
        }
        // httpPort, serviceStatus and downloadPicPort must all be present. Their port formats are
        // checked only after the main IP and port pass.
        JSONObject jsonObject = JSONObject.parseObject(deviceSaveVo.getSExtendInfo());
        //判断http端口号不能为空
        if (StringUtils.isBlank(jsonObject.get("httpPort").toString())) {
            // httpPort is checked first, then serviceStatus, then downloadPicPort, so this order
            // decides which missing key is reported.
            return RestApiResultVo.error("API-CURRENCY-ERR-HTTPPORT-NOT");
        }
        //判断服务状态类型不能为空
        if (StringUtils.isBlank(jsonObject.get("serviceStatus").toString())) {
            return RestApiResultVo.error("API-CURRENCY-ERR-SERVICESTATUS-NOT");
        }
        //判断文件下载端口号不能为空
        if (StringUtils.isBlank(jsonObject.get("downloadPicPort").toString())) {
            return RestApiResultVo.error("API-CURRENCY-ERR-DOWNLOADPICPORT-NOT");
        }
        //判断Ipv4或者ipv6地址格式是否一致
        if (StringIsSpecialUtils.isIP(deviceSaveVo.getSip())) {
            // The main IP format is tested only after the extended keys pass, later than on most
            // other paths.
            return RestApiResultVo.error("API-CURRENCY-ERR-DEVICEIP-ERROR");
        }
        //判端端口号格式
        if (StringIsSpecialUtils.isPort(deviceSaveVo.getIPort() + "")) {
            return RestApiResultVo.error("API-CURRENCY-ERR-DEVICEIPORT-ERROR");
        }
        //判端文件下载端口号格式
        if (StringIsSpecialUtils.isPort(jsonObject.get("downloadPicPort").toString())) {
            return RestApiResultVo.error("API-CURRENCY-ERR-DEVICEIPORT-ERROR");
        }
        //判端http端口号格式
        if (StringIsSpecialUtils.isPort(jsonObject.get("httpPort").toString())) {
            return RestApiResultVo.error("API-CURRENCY-ERR-DEVICEIPORT-ERROR");
        }
        return null;
    }

    //新增适配服务器
    private <T> RestApiResultVo validationAdapter(T t) {
        // Name, IP and port must be present. getIPort() is dereferenced directly, so it must be
        // non-null.
        DeviceSaveVo deviceSaveVo = (DeviceSaveVo) t;
        //判断设备名称不能为空
        if (StringUtils.isBlank(deviceSaveVo.getSName())) {
            // The name is not tested for special characters on this path, only for blankness.
            return RestApiResultVo.error("API-CURRENCY-ERR-DEVICENAME-NOT");
        }
        //判断Ip地址不能为空
        if (StringUtils.isBlank(deviceSaveVo.getSip())) {
            return RestApiResultVo.error("API-CURRENCY-ERR-DEVICEIP-NOT");
        }
        //判断端口号不能为空
        if (StringUtils.isBlank(deviceSaveVo.getIPort().toString())) {
            return RestApiResultVo.error("API-CURRENCY-ERR-DEVICEPORT-NOT");
        }
        return null;
    }


    //新增中间件服务器
    private <T> RestApiResultVo validationAddMiddleServer(T t) {
        // This case casts to DeviceVo and reads getSIp. Passing a DeviceSaveVo, as most other
        // cases expect, throws ClassCastException.
        DeviceVo deviceSaveVo = (DeviceVo) t;
        //判断设备名称不能为空
        if (StringUtils.isBlank(deviceSaveVo.getSName())) {
            return RestApiResultVo.error("API-CURRENCY-ERR-DEVICENAME-NOT");
        }
        //判断Ip地址不能为空
        if (StringUtils.isBlank(deviceSaveVo.getSIp())) {
            return RestApiResultVo.error("API-CURRENCY-ERR-DEVICEIP-NOT");
        }
        //判断端口号不能为空
        if (StringUtils.isBlank(deviceSaveVo.getIPort().toString())) {
            return RestApiResultVo.error("API-CURRENCY-ERR-DEVICEPORT-NOT");
        }
        //判断所属组织id不能为空
        if (StringUtils.isBlank(deviceSaveVo.getSOrgId())) {
            // The organisation id must be non-blank, but it is not looked up here the way the save
            // paths look it up.
            return RestApiResultVo.error("API-CURRENCY-ERR-SORGID-NOT");
        }
        //判断扩展信息不能为空
        if (StringUtils.isBlank(deviceSaveVo.getSExtendInfo())) {
            // Unlike most paths, sExtendInfo is tested for blankness before parsing, so an empty
            // value returns EXTEND-NOT instead of reaching the parser.
            return RestApiResultVo.error("API-CURRENCY-ERR-EXTEND-NOT");
        }
        JSONObject jsonObject = JSONObject.parseObject(deviceSaveVo.getSExtendInfo());
        //判断所属适配服务器不能为空
        if (StringUtils.isBlank(jsonObject.get("belongDev").toString())) {
            // belongDev must be present as a key, because get(...).toString() throws when it is
            // missing.
            return RestApiResultVo.error("API-CURRENCY-ERR-BELONGADAPTER-NOT");
        }
        return null;
    }

    //可视对讲数据校验
    private <T> RestApiResultVo volidationSaveBjDevice(T t) {
        // The intercom path runs the plain field checks first, then the IP segment, then seven
        // extended keys, with format tests placed right after their matching presence tests.
        DeviceSaveVo deviceSaveVo = (DeviceSaveVo) t;
        //判断名称不能为空
        if (StringUtils.isBlank(deviceSaveVo.getSName())) {
            return RestApiResultVo.error("API-CURRENCY-ERR-DEVICENAME-ERROR");
        }
        //判断设备命名特殊字符
        if (StringIsSpecialUtils.isSpecialChar(deviceSaveVo.getSName())) {
            return RestApiResultVo.error("API-CURRENCY-ERR-DEVICENAME-ERROR");
        }
        //判断设备所属组织
        if (!StringUtils.isBlank(deviceSaveVo.getSOrgId())) {
            // A blank org id skips the lookup entirely. Otherwise a null content reports ORG-NOT,
            // and any array, even an empty one, is accepted.
            RestApiResultVo resultVo = orgManagerProjectService.findOrgById(deviceSaveVo.getSOrgId());
            JSONArray orgStructureJSONArray = (JSONArray) resultVo.getContent();
            if (orgStructureJSONArray == null) {
                return RestApiResultVo.error("API-CURRENCY-ERR-ORG-NOT");
            }
        }
        //判断端口不能为空
        if (com.alibaba.excel.util.StringUtils.isEmpty(deviceSaveVo.getIPort())) {
            return RestApiResultVo.error("API-CURRENCY-ERR-DEVICEIPORT-NOT");
        }
        //判断ip类型不能为空
        if (com.alibaba.excel.util.StringUtils.isEmpty(deviceSaveVo.getIIpType())) {
            return RestApiResultVo.error("API-CURRENCY-ERR-IPTYPE-NOT");
        }
        //判断ip地址不能为空
        if (com.alibaba.excel.util.StringUtils.isEmpty(deviceSaveVo.getSip())) {
            return RestApiResultVo.error("API-CURRENCY-ERR-DEVICEIP-NOT");
        }
        //判断Ipv4或者ipv6地址格式是否一致
        if (StringIsSpecialUtils.isIP(deviceSaveVo.getSip())) {
            return RestApiResultVo.error("API-CURRENCY-ERR-DEVICEIP-ERROR");
        }
        //判端端口格式
        if (StringIsSpecialUtils.isPort(deviceSaveVo.getIPort() + "")) {
            return RestApiResultVo.error("API-CURRENCY-ERR-DEVICEIPORT-ERROR");
        }
        //是否使用ip段判断
        if (deviceSaveVo.getUsrIpSegment()) {
            //判断ip段不能为空
            if (StringUtils.isBlank(deviceSaveVo.getIPSegment())) {
                return RestApiResultVo.error("API-CURRENCY-ERR-USRIPSEGMENT-NOT");
            }
        }
        // Extended info must contain videoMiddleware, videoMiddlewarePort, intercomMiddleware,
        // username, password, mangerIp and mangerPort. The key names are matched exactly as
        // written.
        JSONObject bjObject = JSONObject.parseObject(deviceSaveVo.getSExtendInfo());
        //判断智能级联服务器不能为空
        if (StringUtils.isBlank(bjObject.get("videoMiddleware").toString())) {
            // videoMiddleware and intercomMiddleware are only checked for presence. No IP format
            // test is applied to them.
            return RestApiResultVo.error("API-CURRENCY-ERR-VIDEOMIDDLEWARE-NOT");
        }
        //判断智能级联服务器端口不能为空
        if (StringUtils.isBlank(bjObject.get("videoMiddlewarePort").toString())) {
            return RestApiResultVo.error("API-CURRENCY-ERR-VIDEOMIDDLEWAREPORT-NOT");
        }
        //判断智能级联服务器端口号格式
        if (StringIsSpecialUtils.isPort(bjObject.get("videoMiddlewarePort").toString())) {
            return RestApiResultVo.error("API-CURRENCY-ERR-DEVICEIPORT-ERROR");
        }
        //判断视频中间件服务器不能为空
        if (StringUtils.isBlank(bjObject.get("intercomMiddleware").toString())) {
            return RestApiResultVo.error("API-CURRENCY-ERR-INTERCOMMIDDLEWARE-NOT");
        }
        //判断用户名不能为空
        if (StringUtils.isBlank(bjObject.get("username").toString())) {
            return RestApiResultVo.error("API-CURRENCY-ERR-USERNAME-NOT");
        }
        //判断密码不能为空
        if (StringUtils.isBlank(bjObject.get("password").toString())) {
            // A blank password reports PASSWORDNEW-NOT here, where other paths use PASSWORD-NOT or
            // DEVICEPASSWORD-NOT.
            return RestApiResultVo.error("API-CURRENCY-ERR-PASSWORDNEW-NOT");
        }
        //判断设备管理服务器ip不能为空
        if (StringUtils.isBlank(bjObject.get("mangerIp").toString())) {
            return RestApiResultVo.error("API-CURRENCY-ERR-MANGERIP-NOT");
        }
        //判断设备管理服务器端口不能为空
        if (StringUtils.isBlank(bjObject.get("mangerPort").toString())) {
            return RestApiResultVo.error("API-CURRENCY-ERR-MANGERPORT-NOT");
        }
        //判端设备管理服务器ip地址格式是否一致
        if (StringIsSpecialUtils.isIP(bjObject.get("mangerIp").toString())) {
            // Both format failures for the manager address reuse the device IP and port error
            // codes, so they cannot be told apart from a bad main IP or port.
            return RestApiResultVo.error("API-CURRENCY-ERR-DEVICEIP-ERROR");
        }
        //判端设备管理服务器端口号格式
        if (StringIsSpecialUtils.isPort(bjObject.get("mangerPort").toString())) {
            return RestApiResultVo.error("API-CURRENCY-ERR-DEVICEIPORT-ERROR");
        }
        return null;
    }


    //设备数据校验
    private <T> RestApiResultVo volidationSaveDevice(T t) {
        // This generic save path checks the name, organisation, port, parent and IP type. It never
        // reads the IP address and does not look up the parent.
        DeviceSaveVo deviceSaveVo = (DeviceSaveVo) t;
        //判断名称不能为空
        if (StringUtils.isBlank(deviceSaveVo.getSName())) {
            return RestApiResultVo.error("API-CURRENCY-ERR-DEVICENAME-ERROR");
        }
        //判断设备命名特殊字符
        if (StringIsSpecialUtils.isSpecialChar(deviceSaveVo.getSName())) {
            return RestApiResultVo.error("API-CURRENCY-ERR-DEVICENAME-ERROR");
        }
        //判断设备所属组织
        if (!StringUtils.isBlank(deviceSaveVo.getSOrgId())) {
            RestApiResultVo resultVo = orgManagerProjectService.findOrgById(deviceSaveVo.getSOrgId());
            JSONArray orgStructureJSONArray = (JSONArray) resultVo.getContent();
            if (orgStructureJSONArray == null) {
                return RestApiResultVo.error("API-CURRENCY-ERR-ORG-NOT");
            }
        }
        //判断端口不能为空
        if (com.alibaba.excel.util.StringUtils.isEmpty(deviceSaveVo.getIPort())) {
            return RestApiResultVo.error("API-CURRENCY-ERR-DEVICEIPORT-NOT");
        }
        //判断服务器不能为空
        if (com.alibaba.excel.util.StringUtils.isEmpty(deviceSaveVo.getSParentId())) {
            // A missing parent returns SORGID-NOT, the same code as on the other save paths.
            return RestApiResultVo.error("API-CURRENCY-ERR-SORGID-NOT");
        }
        //判断IP类型不能为空
        if (com.alibaba.excel.util.StringUtils.isEmpty(deviceSaveVo.getIIpType())) {
            return RestApiResultVo.error("API-CURRENCY-ERR-IPTYPE-NOT");
        }
        // Both quantity and num must be present as keys in extended info and non-blank.
        JSONObject bjObject = JSONObject.parseObject(deviceSaveVo.getSExtendInfo());
        //判断设备数量不能为空
        if (StringUtils.isBlank(bjObject.get("quantity").toString())) {
            // quantity is checked before num, and both must be present as keys.
            return RestApiResultVo.error("API-CURRENCY-ERR-QUANTITY-NOT");
        }
        //判断num不能为空
        if (StringUtils.isBlank(bjObject.get("num").toString())) {
            return RestApiResultVo.error("API-CURRENCY-ERR-NUM-NOT");
        }
        return null;
    }

    //新增视图库服务器
    private <T> RestApiResultVo<Object> validationAddViewLibraryService(T t) {
        // The device id is checked first, and its format rules must pass before the name, port and
        // extended info are read.
        DeviceSaveVo deviceSaveVo = (DeviceSaveVo) t;
        //判断设备ID不能为空
        if (com.alibaba.excel.util.StringUtils.isEmpty(deviceSaveVo.getSDeviceId())) {
            return RestApiResultVo.error("API-CURRENCY-ERR-DEVICEID-NOT");
        }
        //判断设备ID只能是数字
        StringIsSpecialUtils.isNumeric(deviceSaveVo.getSDeviceId());
        // A non-numeric id goes to the else branch. It gets the same DEVICEID-ERROR code as a bad
        // length or a wrong 503 segment, so a caller cannot tell these three cases apart.
        if (StringIsSpecialUtils.isNumeric(deviceSaveVo.getSDeviceId())) {
            //判断设备ID格式，第11到13位须为503
            if (deviceSaveVo.getSDeviceId().length() > 20 || deviceSaveVo.getSDeviceId().length() < 13) {
                // The length must be between 13 and 20 inclusive. For example, a 12-digit id
                // returns DEVICEID-ERROR, while a 13-digit id goes on to the 503 test.
                return RestApiResultVo.error("API-CURRENCY-ERR-DEVICEID-ERROR");
            }
            // The id is read again into a local variable so that the substring below takes its
            // characters from the same value the length test used.
            String deviceId = deviceSaveVo.getSDeviceId();
            // Worked example: for the 20-digit id 12345678905031234567, substring(10, 13) takes
            // the characters at indexes 10, 11 and 12, which gives 503, so the id passes. The
            // length check above guarantees at least 13 characters, so this call cannot run past
            // the end.
            String deviceId503 = deviceId.substring(10, 13);
            // For example, 12345678901231234567 has 123 at indexes 10 to 12, so it returns
            // DEVICEID-ERROR even though it is numeric and 20 digits long.
            if (!"503".equals(deviceId503)) {
                return RestApiResultVo.error("API-CURRENCY-ERR-DEVICEID-ERROR");
            }
        } else {
            // This branch is reached when isNumeric returns false.
            return RestApiResultVo.error("API-CURRENCY-ERR-DEVICEID-ERROR");
        }
        //判断设备名称不能为空
        if (com.alibaba.excel.util.StringUtils.isEmpty(deviceSaveVo.getSName())) {
            // The name is checked only after the id rules, so a bad id is reported before a
            // missing name.
            return RestApiResultVo.error("API-CURRENCY-ERR-DEVICENAME-NOT");
        }
        //判断设备命名特殊字符
        if (StringIsSpecialUtils.isSpecialChar(deviceSaveVo.getSName())) {
            return RestApiResultVo.error("API-CURRENCY-ERR-DEVICENAME-ERROR");
        }
        //判断端口号不能为空
        if (com.alibaba.excel.util.StringUtils.isEmpty(deviceSaveVo.getIPort())) {
            return RestApiResultVo.error("API-CURRENCY-ERR-DEVICEIPORT-NOT");
        }
        //判断端口号格式
        if (StringIsSpecialUtils.isPort(deviceSaveVo.getIPort() + "")) {
            // The port format failure uses DEVICEIPORT-ERROR, as on every other path that tests a
            // port.
            return RestApiResultVo.error("API-CURRENCY-ERR-DEVICEIPORT-ERROR");
        }
        //解析设备扩展信息
        String sexTendInfo = deviceSaveVo.getSExtendInfo();
        // Extended info is mapped onto SexTendInfoVo, and fields absent from the JSON stay null,
        // which the isEmpty checks below reject.
        SexTendInfoVo sexTendInfoVo = JSONObject.parseObject(sexTendInfo, SexTendInfoVo.class);
        //判断IP不能为空
        if (com.alibaba.excel.util.StringUtils.isEmpty(sexTendInfoVo.getIPAddr())) {
            // The IP for this server kind comes from IPAddr in extended info, not from the plain
            // sip field.
            return RestApiResultVo.error("API-CURRENCY-ERR-DEVICEIP-NOT");
        }
        //判断Ip地址是否合法
        if (StringIsSpecialUtils.isIP(sexTendInfoVo.getIPAddr())) {
            return RestApiResultVo.error("API-CURRENCY-ERR-DEVICEIP-ERROR");
        }
        //用户名不能为空
        if (com.alibaba.excel.util.StringUtils.isEmpty(sexTendInfoVo.getViewUsername())) {
            // The view username is required, and both ViewPW and ViewPassword must be non-empty.
            // Both password fields report the same DEVICEPASSWORD-NOT code.
            return RestApiResultVo.error("API-CURRENCY-ERR-DEVICEUSERNAME-NOT");
        }
        //密码不能为空
        if (com.alibaba.excel.util.StringUtils.isEmpty(sexTendInfoVo.getViewPW())) {
            return RestApiResultVo.error("API-CURRENCY-ERR-DEVICEPASSWORD-NOT");
        }
        //密码不能为空
        if (com.alibaba.excel.util.StringUtils.isEmpty(sexTendInfoVo.getViewPassword())) {
            return RestApiResultVo.error("API-CURRENCY-ERR-DEVICEPASSWORD-NOT");
        }
        //新增设备时，所属部门判断
        RestApiResultVo resultVo = dictService.queryDropDownListForDeviceList();
        JSONArray deptIdListJSONArray = (JSONArray) resultVo.getContent();
        List<DeviceSaveVo> sDeviceVoList = JSONArray.parseArray(deptIdListJSONArray.toString(), DeviceSaveVo.class);
        List<String> sidList = new ArrayList<String>();
        for (DeviceSaveVo deviceSaveVoTwo : sDeviceVoList) {
            sidList.add(deviceSaveVoTwo.getSId());
        }
        // For example, if the dropdown returns records with sId d1 and d2, a department of d1
        // passes and a missing department (null) returns DEPARTMENT-NOT.
        if (!sidList.contains(sexTendInfoVo.getDepartment())) {
            return RestApiResultVo.error("API-CURRENCY-ERR-DEPARTMENT-NOT");
        }
        return null;
    }

    //新增人脸识别服务器
    private <T> RestApiResultVo<Object> validationAddFaceRecognitionServer(T t) {
        //人脸接入服务器数据校验
        DeviceSaveVo deviceSaveVo = (DeviceSaveVo) t;
        //判断设备ID不能为空
        if (com.alibaba.excel.util.StringUtils.isEmpty(deviceSaveVo.getSDeviceId())) {
            // The checks run in this order: device id, name, special characters, IP, IP format,
            // port, then port format.
            return RestApiResultVo.error("API-CURRENCY-ERR-DEVICEID-NOT");
        }
        //判断设备名称不能为空
        if (com.alibaba.excel.util.StringUtils.isEmpty(deviceSaveVo.getSName())) {
            // The name is tested for emptiness before the special-character test, so a blank name
            // reports DEVICENAME-NOT.
            return RestApiResultVo.error("API-CURRENCY-ERR-DEVICENAME-NOT");
        }
        //判断设备命名特殊字符
        if (StringIsSpecialUtils.isSpecialChar(deviceSaveVo.getSName())) {
            return RestApiResultVo.error("API-CURRENCY-ERR-DEVICENAME-ERROR");
        }
        //判断Ip地址不能为空
        if (com.alibaba.excel.util.StringUtils.isEmpty(deviceSaveVo.getSip())) {
            return RestApiResultVo.error("API-CURRENCY-ERR-DEVICEIP-NOT");
        }
        //判断Ip地址是否合法
        if (StringIsSpecialUtils.isIP(deviceSaveVo.getSip())) {
            // The IP format is tested right after the IP presence check, before the port is read.
            return RestApiResultVo.error("API-CURRENCY-ERR-DEVICEIP-ERROR");
        }
        //判断端口号不能为空
        if (com.alibaba.excel.util.StringUtils.isEmpty(deviceSaveVo.getIPort())) {
            return RestApiResultVo.error("API-CURRENCY-ERR-DEVICEIPORT-NOT");
        }
        //判断端口号格式
        if (StringIsSpecialUtils.isPort(deviceSaveVo.getIPort() + "")) {
            // No extended info and no parent are read for this server kind.
            return RestApiResultVo.error("API-CURRENCY-ERR-DEVICEIPORT-ERROR");
        }
        return null;
    }

    //新增设备适配服务
    private <T> RestApiResultVo<Object> validationAddDeviceAdaptationService(T t) {
        // The plain fields are checked in the order name, special characters, IP presence, port
        // presence, IP format, then port format.
        DeviceSaveVo deviceSaveVo = (DeviceSaveVo) t;
        //判断设备名称不能为空
        if (com.alibaba.excel.util.StringUtils.isEmpty(deviceSaveVo.getSName())) {
            return RestApiResultVo.error("API-CURRENCY-ERR-DEVICENAME-NOT");
        }
        //判断设备命名特殊字符
        if (StringIsSpecialUtils.isSpecialChar(deviceSaveVo.getSName())) {
            return RestApiResultVo.error("API-CURRENCY-ERR-DEVICENAME-ERROR");
        }
        //判断服务Ip地址不能为空
        if (com.alibaba.excel.util.StringUtils.isEmpty(deviceSaveVo.getSip())) {
            return RestApiResultVo.error("API-CURRENCY-ERR-DEVICEIP-NOT");
        }
        //判断服务端口号不能为空
        if (com.alibaba.excel.util.StringUtils.isEmpty(deviceSaveVo.getIPort())) {
            return RestApiResultVo.error("API-CURRENCY-ERR-DEVICEIPORT-NOT");
        }
        //判断Ipv4或者ipv6地址格式是否一致
        if (StringIsSpecialUtils.isIP(deviceSaveVo.getSip())) {
            return RestApiResultVo.error("API-CURRENCY-ERR-DEVICEIP-ERROR");
        }
        //判断设备服务端口号格式
        if (StringIsSpecialUtils.isPort(deviceSaveVo.getIPort() + "")) {
            return RestApiResultVo.error("API-CURRENCY-ERR-DEVICEIPORT-ERROR");
        }
        //判断所属接入适配服务器id是否存在
        List<Integer> deviceTypeList = new ArrayList<>();
        // There is no earlier blank check on the parent here. A blank or unknown parent both fail
        // at this point with ACCESSADAPTER-NULL.
        deviceTypeList.add(10020);
        // This lookup runs before extended info is parsed, so an unknown parent is reported even
        // when the address fields are also missing.
        RestApiResultVo resultVo = deviceService.queryDeviceByType(deviceTypeList);
        JSONArray deviceVoJSONArray = (JSONArray) resultVo.getContent();
        List<DeviceSaveVo> deviceSaveVos = JSONArray.parseArray(deviceVoJSONArray.toString(), DeviceSaveVo.class);
        List<String> adpterIdList = new ArrayList<>();
        for (DeviceSaveVo deviceVo : deviceSaveVos) {
            adpterIdList.add(deviceVo.getSId());
        }
        // For example, if the type 10020 records carry sId a1 only, a parent of a1 passes and a
        // blank parent returns ACCESSADAPTER-NULL.
        if (!adpterIdList.contains(deviceSaveVo.getSParentId())) {
            return RestApiResultVo.error("API-CURRENCY-ERR-ACCESSADAPTER-NULL");
        }

        //判断设备适配服务扩展信息
        String sexTendInfo = deviceSaveVo.getSExtendInfo();
        // The control and receive addresses come from extended info. All four are checked for
        // presence before any of them is format-checked.
        SexTendInfoVo sexTendInfoVo = JSONObject.parseObject(sexTendInfo, SexTendInfoVo.class);
        //判断控制服务Ip地址不能为空
        if (com.alibaba.excel.util.StringUtils.isEmpty(sexTendInfoVo.getContrlIp())) {
            // The control IP, control port, receive IP and receive port are all checked for
            // presence before any of them is format-tested.
            return RestApiResultVo.error("API-CURRENCY-ERR-CONTRLIP-NULL");
        }
        //判断控制服务端口号不能为空
        if (com.alibaba.excel.util.StringUtils.isEmpty(sexTendInfoVo.getContrlPort())) {
            return RestApiResultVo.error("API-CURRENCY-ERR-CONTRLPORT-NULL");
        }
        //判断接收服务Ip地址不能为空
        if (com.alibaba.excel.util.StringUtils.isEmpty(sexTendInfoVo.getGetIp())) {
            return RestApiResultVo.error("API-CURRENCY-ERR-GETIP-NULL");
        }
        //判断接收端口号不能为空
        if (com.alibaba.excel.util.StringUtils.isEmpty(sexTendInfoVo.getGetPort())) {
            return RestApiResultVo.error("API-CURRENCY-ERR-GETPORT-NULL");
        }

        //判断控制服务Ipv4或者ipv6地址格式是否一致
        if (StringIsSpecialUtils.isIP(sexTendInfoVo.getContrlIp())) {
            // The control pair is format-checked before the receive pair, so a bad control port is
            // reported before a bad receive IP.
            return RestApiResultVo.error("API-CURRENCY-ERR-DEVICEIP-ERROR");
        }
        //判断控制服务端口号格式
        if (StringIsSpecialUtils.isPort(sexTendInfoVo.getContrlPort())) {
            return RestApiResultVo.error("API-CURRENCY-ERR-DEVICEIPORT-ERROR");
        }

        //判断接收服务接收Ipv4或者ipv6地址格式是否一致
        if (StringIsSpecialUtils.isIP(sexTendInfoVo.getGetIp())) {
            return RestApiResultVo.error("API-CURRENCY-ERR-DEVICEIP-ERROR");
        }
        //判断设备接收服务端口号格式
        if (StringIsSpecialUtils.isPort(sexTendInfoVo.getGetPort())) {
            return RestApiResultVo.error("API-CURRENCY-ERR-DEVICEIPORT-ERROR");
        }
        return null;
    }

    //新增门禁服务器
    private <T> RestApiResultVo<Object> validationAddAccessControlServer(T t) {
        // The inherited checks run first and any error from them is returned as is. After that,
        // sExtendInfo must be present.
        DeviceSaveVo deviceSaveVo = (DeviceSaveVo) t;
        // The shared name, IP and port checks run first. Any non-null result is returned
        // unchanged, so their error codes take precedence over the checks below.
        RestApiResultVo resultOne = ifIpAndPortAndName(deviceSaveVo);
        if (null != resultOne) {
            return resultOne;
        }
        //判断门禁服务器扩展信息
        if (com.alibaba.excel.util.StringUtils.isEmpty(deviceSaveVo.getSExtendInfo())) {
            // An empty sExtendInfo returns ACCESSADAPTER-NOT, even though the adapter id inside it
            // may be left out.
            return RestApiResultVo.error("API-CURRENCY-ERR-ACCESSADAPTER-NOT");
        }
        String sexTendInfo = deviceSaveVo.getSExtendInfo();
        // Fields absent from the JSON stay null on the mapped object, and the isEmpty test below
        // then skips the adapter lookup.
        SexTendInfoVo sexTendInfoVo = JSONObject.parseObject(sexTendInfo, SexTendInfoVo.class);
        // accessAdapter is optional. When it is given, it must be the sId of an existing type
        // 10020 device.
        if (!com.alibaba.excel.util.StringUtils.isEmpty(sexTendInfoVo.getAccessAdapter())) {
            //判断接入适配服务器id是否存在
            List<Integer> deviceTypeList = new ArrayList<>();
            deviceTypeList.add(10020);
            RestApiResultVo resultVo = deviceService.queryDeviceByType(deviceTypeList);
            JSONArray deviceVoJSONArray = (JSONArray) resultVo.getContent();
            List<DeviceSaveVo> deviceSaveVos = JSONArray.parseArray(deviceVoJSONArray.toString(), DeviceSaveVo.class);
            List<String> adpterIdList = new ArrayList<>();
            for (DeviceSaveVo deviceVo : deviceSaveVos) {
                adpterIdList.add(deviceVo.getSId());
            }
            // For example, with type 10020 records sId a1 and a2, an accessAdapter of a3 returns
            // ACCESSADAPTER-NULL.
            if (!adpterIdList.contains(sexTendInfoVo.getAccessAdapter())) {
                return RestApiResultVo.error("API-CURRENCY-ERR-ACCESSADAPTER-NULL");
            }
        }
        return null;
    }

    //新增视频诊断服务器
    private <T> RestApiResultVo<Object> validationAddVideoDiagnosisServer(T t) {
        // The inherited checks run first. The parent is then looked up, and extended info, if
        // present, is checked last.
        DeviceSaveVo deviceSaveVo = (DeviceSaveVo) t;
        RestApiResultVo resultOne = ifIpAndPortAndName(deviceSaveVo);
        if (null != resultOne) {
            return resultOne;
        }
        //判断智能化服务器id是否存在
        List<Integer> deviceTypeListTwo = new ArrayList<>();
        // The parent must be the sId of an existing type 3 device. A blank parent is never in the
        // list, so it fails here with SERVERID-NULL.
        deviceTypeListTwo.add(3);
        // The parent is required on this path, because the lookup below runs whether or not
        // extended info is given.
        RestApiResultVo resultVoTwo = deviceService.queryDeviceByType(deviceTypeListTwo);
        JSONArray deviceVoJSONArrayTwo = (JSONArray) resultVoTwo.getContent();
        List<DeviceSaveVo> deviceSaveVosTwo = JSONArray.parseArray(deviceVoJSONArrayTwo.toString(), DeviceSaveVo.class);
        List<String> serverIdList = new ArrayList<>();
        for (DeviceSaveVo deviceVo : deviceSaveVosTwo) {
            serverIdList.add(deviceVo.getSId());
        }
        if (!serverIdList.contains(deviceSaveVo.getSParentId())) {
            return RestApiResultVo.error("API-CURRENCY-ERR-SERVERID-NULL");
        }


        //判断视频诊断服务器扩展信息
        if (!com.alibaba.excel.util.StringUtils.isEmpty(deviceSaveVo.getSExtendInfo())) {
            String sexTendInfo = deviceSaveVo.getSExtendInfo();
            SexTendInfoVo sexTendInfoVo = JSONObject.parseObject(sexTendInfo, SexTendInfoVo.class);
            // fileStorage is optional. When it is given, it must be the sId of an existing type
            // 10003 device.
            if (!com.alibaba.excel.util.StringUtils.isEmpty(sexTendInfoVo.getFileStorage())) {
                //判断文件存储信息是否存在
                List<Integer> deviceType = new ArrayList<>();
                deviceType.add(10003);
                // The type 10003 lookup is made only when fileStorage is non-empty, so it costs a
                // service call only in that case.
                RestApiResultVo resultVo = deviceService.queryDeviceByType(deviceType);
                JSONArray deviceVoJSONArray = (JSONArray) resultVo.getContent();
                List<DeviceSaveVo> deviceSaveVos = JSONArray.parseArray(deviceVoJSONArray.toString(), DeviceSaveVo.class);
                List<String> adpterIdList = new ArrayList<>();
                for (DeviceSaveVo deviceVo : deviceSaveVos) {
                    adpterIdList.add(deviceVo.getSId());
                }
                // For example, with type 10003 records sId f1, a fileStorage of f2 returns
                // FILESTORAGE-NULL.
                if (!adpterIdList.contains(sexTendInfoVo.getFileStorage())) {
                    return RestApiResultVo.error("API-CURRENCY-ERR-FILESTORAGE-NULL");
                }
            }
        }
        return null;
    }

    //新增地图服务器
    private <T> RestApiResultVo<Object> validationAddMapServer(T t) {
        // Map servers are checked on the name and on extended info only. No IP, port or parent is
        // read.
        DeviceSaveVo deviceSaveVo = (DeviceSaveVo) t;
        //判断设备名称不能为空
        if (com.alibaba.excel.util.StringUtils.isEmpty(deviceSaveVo.getSName())) {
            return RestApiResultVo.error("API-CURRENCY-ERR-DEVICENAME-NOT");
        }
        //判断设备命名特殊字符
        if (StringIsSpecialUtils.isSpecialChar(deviceSaveVo.getSName())) {
            return RestApiResultVo.error("API-CURRENCY-ERR-DEVICENAME-ERROR");
        }

        // Extended info is parsed without a prior emptiness check, and the GIS type, URL and title
        // are all read from it.
        String sexTendInfo = deviceSaveVo.getSExtendInfo();
        // Extended info is mapped straight onto SexTendInfoVo, so the GIS fields are read through
        // its getters.
        SexTendInfoVo sexTendInfoVo = JSONObject.parseObject(sexTendInfo, SexTendInfoVo.class);

        //判断地图服务器类型不能为空
        if (com.alibaba.excel.util.StringUtils.isEmpty(sexTendInfoVo.getGisServerType())) {
            return RestApiResultVo.error("API-CURRENCY-ERR-MAPSERVERTYPE-NOT");
        }
        //判断地图服务器地址不能为空
        if (com.alibaba.excel.util.StringUtils.isEmpty(sexTendInfoVo.getGisServerUrl())) {
            return RestApiResultVo.error("API-CURRENCY-ERR-GISSERVERURL-NOT");
        }
        String url = sexTendInfoVo.getGisServerUrl();
        if (!url.startsWith("http://")) {
            //判断地图url地址格式是否正确
            return RestApiResultVo.error("API-CURRENCY-ERR-GISSERVERURL-ERROR");
        }
        //判断地图服务器标题不能为空
        if (com.alibaba.excel.util.StringUtils.isEmpty(sexTendInfoVo.getGisServerTitle())) {
            // The title is checked last, first for emptiness and then for special characters.
            return RestApiResultVo.error("API-CURRENCY-ERR-GISSERVERTITLE-NOT");
        }
        //判断地图服务器标题命名特殊字符
        if (StringIsSpecialUtils.isSpecialChar(sexTendInfoVo.getGisServerTitle())) {
            return RestApiResultVo.error("API-CURRENCY-ERR-GISSERVERTITLE-ERROR");
        }
        return null;
    }

    //新增智能分析服务
    private <T> RestApiResultVo<Object> validationAddIntelligentAnalysisServer(T t) {
        // Runs the same sequence as the video diagnosis server: inherited checks, a type 3 parent,
        // then an optional type 10003 fileStorage.
        DeviceSaveVo deviceSaveVo = (DeviceSaveVo) t;
        RestApiResultVo resultOne = ifIpAndPortAndName(deviceSaveVo);
        if (null != resultOne) {
            return resultOne;
        }
        //判断智能化服务器id是否存在
        List<Integer> deviceTypeListTwo = new ArrayList<>();
        // Same parent rule as the video diagnosis server: the parent must be an existing type 3
        // device, and fileStorage, when present, must be a type 10003 device.
        deviceTypeListTwo.add(3);
        RestApiResultVo resultVoTwo = deviceService.queryDeviceByType(deviceTypeListTwo);
        JSONArray deviceVoJSONArrayTwo = (JSONArray) resultVoTwo.getContent();
        List<DeviceSaveVo> deviceSaveVosTwo = JSONArray.parseArray(deviceVoJSONArrayTwo.toString(), DeviceSaveVo.class);
        List<String> serverIdList = new ArrayList<>();
        for (DeviceSaveVo deviceVo : deviceSaveVosTwo) {
            serverIdList.add(deviceVo.getSId());
        }
        // A blank or unknown parent returns SERVERID-NULL, with no separate blank check first.
        if (!serverIdList.contains(deviceSaveVo.getSParentId())) {
            return RestApiResultVo.error("API-CURRENCY-ERR-SERVERID-NULL");
        }


        //判断智能分析服务器扩展信息
        if (!com.alibaba.excel.util.StringUtils.isEmpty(deviceSaveVo.getSExtendInfo())) {
            String sexTendInfo = deviceSaveVo.getSExtendInfo();
            SexTendInfoVo sexTendInfoVo = JSONObject.parseObject(sexTendInfo, SexTendInfoVo.class);
            if (!com.alibaba.excel.util.StringUtils.isEmpty(sexTendInfoVo.getFileStorage())) {
                //判断文件存储信息是否存在
                List<Integer> deviceType = new ArrayList<>();
                deviceType.add(10003);
                RestApiResultVo resultVo = deviceService.queryDeviceByType(deviceType);
                JSONArray deviceVoJSONArray = (JSONArray) resultVo.getContent();
                List<DeviceSaveVo> deviceSaveVos = JSONArray.parseArray(deviceVoJSONArray.toString(), DeviceSaveVo.class);
                List<String> adpterIdList = new ArrayList<>();
                for (DeviceSaveVo deviceVo : deviceSaveVos) {
                    adpterIdList.add(deviceVo.getSId());
                }
                // fileStorage must equal the sId of one of the returned type 10003 records.
                if (!adpterIdList.contains(sexTendInfoVo.getFileStorage())) {
                    return RestApiResultVo.error("API-CURRENCY-ERR-FILESTORAGE-NULL");
                }
            }
        }
        return null;
    }


    //新增泰山云
    private <T> RestApiResultVo<Object> validationAddTaiShanCloudServer(T t) {
        // The inherited checks run first. belongDev is checked only when extended info is present,
        // and the type 3 parent check always runs last.
        DeviceSaveVo deviceSaveVo = (DeviceSaveVo) t;
        RestApiResultVo resultOne = ifIpAndPortAndName(deviceSaveVo);
        if (null != resultOne) {
            return resultOne;
        }
        //判断扩展信息
        if (!com.alibaba.excel.util.StringUtils.isEmpty(deviceSaveVo.getSExtendInfo())) {
            String sexTendInfo = deviceSaveVo.getSExtendInfo();
            SexTendInfoVo sexTendInfoVo = JSONObject.parseObject(sexTendInfo, SexTendInfoVo.class);
            //判断所属适配服务器id是否存在
            List<Integer> deviceType = new ArrayList<>();
            // The adapter candidates are the sId values of type 10001 devices, fetched once before
            // the belongDev loop.
            deviceType.add(10001);
            RestApiResultVo resultVo = deviceService.queryDeviceByType(deviceType);
            JSONArray deviceVoJSONArray = (JSONArray) resultVo.getContent();
            List<DeviceSaveVo> deviceSaveVos = JSONArray.parseArray(deviceVoJSONArray.toString(), DeviceSaveVo.class);
            List<String> adpterIdList = new ArrayList<>();
            for (DeviceSaveVo deviceVo : deviceSaveVos) {
                adpterIdList.add(deviceVo.getSId());
            }
            // The flag only ever turns from false to true, and the loop keeps going after a miss,
            // so the result depends only on whether any id is unknown.
            Boolean descSame = false;
            List<String> belongDevIdList = sexTendInfoVo.getBelongDev();
            // Every id in belongDev must be the sId of an existing type 10001 device, and one
            // unknown id is enough to fail. An empty list passes. If belongDev is absent from the
            // JSON the list is null and the loop throws.
            for (String descId : belongDevIdList) {
                if (!adpterIdList.contains(descId)) {
                    // For example, belongDev [x, y] with only x among the type 10001 sIds sets the
                    // flag at y, and the method returns BELONGDEV-NULL.
                    descSame = true;
                }
            }
            if (descSame) {
                return RestApiResultVo.error("API-CURRENCY-ERR-BELONGDEV-NULL");
            }
        }

        //判断智能化服务器id是否存在
        List<Integer> deviceTypeListTwo = new ArrayList<>();
        // This parent check runs whether or not extended info was supplied, so a valid belongDev
        // does not excuse a parent that is missing or unknown.
        deviceTypeListTwo.add(3);
        // The parent lookup makes a second service call, separate from the one for type 10001
        // earlier in the method.
        RestApiResultVo resultVoTwo = deviceService.queryDeviceByType(deviceTypeListTwo);
        JSONArray deviceVoJSONArrayTwo = (JSONArray) resultVoTwo.getContent();
        List<DeviceSaveVo> deviceSaveVosTwo = JSONArray.parseArray(deviceVoJSONArrayTwo.toString(), DeviceSaveVo.class);
        List<String> serverIdList = new ArrayList<>();
        for (DeviceSaveVo deviceVo : deviceSaveVosTwo) {
            serverIdList.add(deviceVo.getSId());
        }
        if (!serverIdList.contains(deviceSaveVo.getSParentId())) {
            return RestApiResultVo.error("API-CURRENCY-ERR-SERVERID-NULL");
        }
        return null;
    }


    //新增智能云
    private <T> RestApiResultVo<Object> validationaddSmartCloudServer(T t) {
        // Applies the same checks in the same order as validationAddTaiShanCloudServer.
        DeviceSaveVo deviceSaveVo = (DeviceSaveVo) t;
        RestApiResultVo resultOne = ifIpAndPortAndName(deviceSaveVo);
        if (null != resultOne) {
            return resultOne;
        }
        //判断智能云扩展信息
        if (!com.alibaba.excel.util.StringUtils.isEmpty(deviceSaveVo.getSExtendInfo())) {
            String sexTendInfo = deviceSaveVo.getSExtendInfo();
            SexTendInfoVo sexTendInfoVo = JSONObject.parseObject(sexTendInfo, SexTendInfoVo.class);

            //判断所属适配服务器id是否存在
            List<Integer> deviceType = new ArrayList<>();
            // belongDev ids are matched against type 10001 device sIds.
            deviceType.add(10001);
            RestApiResultVo resultVo = deviceService.queryDeviceByType(deviceType);
            JSONArray deviceVoJSONArray = (JSONArray) resultVo.getContent();
            List<DeviceSaveVo> deviceSaveVos = JSONArray.parseArray(deviceVoJSONArray.toString(), DeviceSaveVo.class);
            List<String> adpterIdList = new ArrayList<>();
            for (DeviceSaveVo deviceVo : deviceSaveVos) {
                adpterIdList.add(deviceVo.getSId());
            }
            // As in the TaiShan path, a single unknown belongDev id is enough to fail. An empty
            // belongDev list passes.
            Boolean descSame = false;
            List<String> belongDevIdList = sexTendInfoVo.getBelongDev();
            // belongDev must be present in the JSON whenever extended info is given. A null list
            // throws when the loop starts.
            for (String descId : belongDevIdList) {
                if (!adpterIdList.contains(descId)) {
                    descSame = true;
                }
            }
            if (descSame) {
                return RestApiResultVo.error("API-CURRENCY-ERR-BELONGDEV-NULL");
            }
        }

        //判断智能化服务器id是否存在
        List<Integer> deviceTypeListTwo = new ArrayList<>();
        // The parent must be the sId of a type 3 device, whether or not extended info was
        // supplied.
        deviceTypeListTwo.add(3);
        RestApiResultVo resultVoTwo = deviceService.queryDeviceByType(deviceTypeListTwo);
        JSONArray deviceVoJSONArrayTwo = (JSONArray) resultVoTwo.getContent();
        List<DeviceSaveVo> deviceSaveVosTwo = JSONArray.parseArray(deviceVoJSONArrayTwo.toString(), DeviceSaveVo.class);
        List<String> serverIdList = new ArrayList<>();
        for (DeviceSaveVo deviceVo : deviceSaveVosTwo) {
            serverIdList.add(deviceVo.getSId());
        }

        if (!serverIdList.contains(deviceSaveVo.getSParentId())) {
            return RestApiResultVo.error("API-CURRENCY-ERR-SERVERID-NULL");
        }
        return null;
    }

    //新增中间件服务器
    private <T> RestApiResultVo<Object> validationAddMiddleWareServer(T t) {
        // Middleware servers are checked in this order: inherited checks, domain type presence,
        // domain type in the msType dictionary, then the optional extended info, then the parent
        // when iProjectControl is 0.
        DeviceSaveVo deviceSaveVo = (DeviceSaveVo) t;
        RestApiResultVo resultOne = ifIpAndPortAndName(deviceSaveVo);
        if (null != resultOne) {
            return resultOne;
        }
        //判断域节点类型不能为空
        if (com.alibaba.excel.util.StringUtils.isEmpty(deviceSaveVo.getSDomainType())) {
            return RestApiResultVo.error("API-CURRENCY-ERR-DOMAINTYPE-NOT");
        }
        //判断域节点类型不存在
        RestApiResultVo restApiResultTwo = dictService.queryDictValuesInfo("msType");
        JSONArray domainTypeArray = (JSONArray) restApiResultTwo.getContent();
        List<DictReturnVo> domainTypeList = JSONArray.parseArray(domainTypeArray.toString(), DictReturnVo.class);
        List<String> domainTypeListOne = new ArrayList<>();
        for (DictReturnVo dictReturnVo : domainTypeList) {
            domainTypeListOne.add(dictReturnVo.getValue());
        }
        // sDomainType must equal one of the values of the msType dictionary. An unknown value
        // returns the same DOMAINTYPE-NOT code as an empty one.
        if (!domainTypeListOne.contains(deviceSaveVo.getSDomainType())) {
            return RestApiResultVo.error("API-CURRENCY-ERR-DOMAINTYPE-NOT");
        }
        //判断中间件服务器扩展信息
        if (!com.alibaba.excel.util.StringUtils.isEmpty(deviceSaveVo.getSExtendInfo())) {
            String sexTendInfo = deviceSaveVo.getSExtendInfo();
            SexTendInfoVo sexTendInfoVo = JSONObject.parseObject(sexTendInfo, SexTendInfoVo.class);
            //判断所属适配服务器id是否存在
            List<Integer> deviceType = new ArrayList<>();
            // The type 10001 list is fetched before the outer address format tests, even though
            // those tests do not use it.
            deviceType.add(10001);
            RestApiResultVo resultVo = deviceService.queryDeviceByType(deviceType);
            JSONArray deviceVoJSONArray = (JSONArray) resultVo.getContent();
            List<DeviceSaveVo> deviceSaveVos = JSONArray.parseArray(deviceVoJSONArray.toString(), DeviceSaveVo.class);
            List<String> adpterIdList = new ArrayList<>();
            for (DeviceSaveVo deviceVo : deviceSaveVos) {
                adpterIdList.add(deviceVo.getSId());
            }
            //判端外网ip地址格式是否一致
            if (StringIsSpecialUtils.isIP(sexTendInfoVo.getOuterIp())) {
                return RestApiResultVo.error("API-CURRENCY-ERR-OUTERDEVICEIP-ERROR");
            }
            //判端外网端口号格式
            if (StringIsSpecialUtils.isPort(sexTendInfoVo.getOuterPort())) {
                return RestApiResultVo.error("API-CURRENCY-ERR-OUTERDEVICEIPORT-ERROR");
            }
            Boolean descSame = false;
            // belongDev must be present in extended info here too. Every id in it must be a type
            // 10001 sId.
            List<String> belongDevIdList = sexTendInfoVo.getBelongDev();
            for (String descId : belongDevIdList) {
                if (!adpterIdList.contains(descId)) {
                    descSame = true;
                }
            }
            if (descSame) {
                return RestApiResultVo.error("API-CURRENCY-ERR-BELONGDEV-NULL");
            }
        }
        // The parent must be a type 3 device only when iProjectControl is exactly 0. A null value
        // skips the check, and the null test also keeps the == 0 comparison from unboxing null.
        if (!com.alibaba.excel.util.StringUtils.isEmpty(deviceSaveVo.getIProjectControl())) {
            // For example, an iProjectControl of 1 skips the parent lookup entirely, so the parent
            // is not checked at all.
            if (deviceSaveVo.getIProjectControl() == 0) {
                List<Integer> deviceTypeListTwo = new ArrayList<>();
                deviceTypeListTwo.add(3);
                RestApiResultVo resultVoTwo = deviceService.queryDeviceByType(deviceTypeListTwo);
                JSONArray deviceVoJSONArrayTwo = (JSONArray) resultVoTwo.getContent();
                List<DeviceSaveVo> deviceSaveVosTwo = JSONArray.parseArray(deviceVoJSONArrayTwo.toString(), DeviceSaveVo.class);
                List<String> serverIdList = new ArrayList<>();
                for (DeviceSaveVo deviceVo : deviceSaveVosTwo) {
                    serverIdList.add(deviceVo.getSId());
                }
                // When iProjectControl is 0, a blank or unknown parent returns SERVERID-NULL.
                if (!serverIdList.contains(deviceSaveVo.getSParentId())) {
                    return RestApiResultVo.error("API-CURRENCY-ERR-SERVERID-NULL");
                }
            }
        }
        return null;
    }

    //根据条件查询平台设备扩展信息(按设备分类型)
    private <T> RestApiResultVo<Object> validationQuserExtendGroupByTypeList(T t) {
        // The payload for this case is a plain String holding the device type, not a value object.
        String type = (String) t;
        //设备类型不能为空
        if (com.alibaba.excel.util.StringUtils.isEmpty(type)) {
            // An empty type string reports DEVICETYPE-NULL, a different code from the
            // DEVICETYPE-NOT used for hostSubType.
            return RestApiResultVo.error("API-CURRENCY-ERR-DEVICETYPE-NULL");
        }
        return null;
    }

    //新增中间件适配服务器
    private <T> RestApiResultVo<Object> volidationAddMiddleWareAdapter(T t) {
        DeviceSaveVo deviceSaveVo = (DeviceSaveVo) t;
        // Only the shared name, IP and port checks apply to this server kind.
        RestApiResultVo resultOne = ifIpAndPortAndName(deviceSaveVo);
        // The inherited result is returned as is, and null passes through unchanged. The method
        // therefore returns exactly what ifIpAndPortAndName returns.
        if (null != resultOne) {
            return resultOne;
        }
        return null;
    }


    //新增适配服务器
    private <T> RestApiResultVo volidationAddAdapter(T t) {
        // Unlike the ADD_SAVE_ADAPTER path, this also rejects special characters in the name. The
        // port is checked with isEmpty, so a null port returns an error code instead of throwing.
        DeviceSaveVo deviceSaveVo = (DeviceSaveVo) t;
        //判断设备名称不能为空
        if (com.alibaba.excel.util.StringUtils.isEmpty(deviceSaveVo.getSName())) {
            // The checks run in this order: name presence, name characters, IP presence, port
            // presence. There is no IP or port format test.
            return RestApiResultVo.error("API-CURRENCY-ERR-DEVICENAME-NOT");
        }
        //判断设备命名特殊字符
        if (StringIsSpecialUtils.isSpecialChar(deviceSaveVo.getSName())) {
            return RestApiResultVo.error("API-CURRENCY-ERR-DEVICENAME-ERROR");
        }
        //判断Ip地址不能为空
        if (com.alibaba.excel.util.StringUtils.isEmpty(deviceSaveVo.getSip())) {
            return RestApiResultVo.error("API-CURRENCY-ERR-DEVICEIP-NOT");
        }
        //判断端口号不能为空
        if (com.alibaba.excel.util.StringUtils.isEmpty(deviceSaveVo.getIPort())) {
            return RestApiResultVo.error("API-CURRENCY-ERR-DEVICEIPORT-NOT");
        }
        return null;
    }

    //新增人脸识别PAD
    private <T> RestApiResultVo volidationAddFacePad(T t) {
        // The PAD checks run in this order: name, parent presence, IP, IP format, extended-info
        // presence, parent existence, PAD type presence, PAD type in the dictionary, then the
        // device feature code.
        DeviceSaveVo deviceSaveVo = (DeviceSaveVo) t;
        //判断PAD名称不能为空
        if (com.alibaba.excel.util.StringUtils.isEmpty(deviceSaveVo.getSName())) {
            return RestApiResultVo.error("API-CURRENCY-ERR-DEVICENAME-NOT");
        }
        //判断PAD命名特殊字符
        if (StringIsSpecialUtils.isSpecialChar(deviceSaveVo.getSName())) {
            return RestApiResultVo.error("API-CURRENCY-ERR-DEVICENAME-ERROR");
        }
        //所属设备id不能为空
        if (com.alibaba.excel.util.StringUtils.isEmpty(deviceSaveVo.getSParentId())) {
            // A missing parent reports SORGID-NOT, as on the save paths.
            return RestApiResultVo.error("API-CURRENCY-ERR-SORGID-NOT");
        }
        //设备ip不能为空
        if (com.alibaba.excel.util.StringUtils.isEmpty(deviceSaveVo.getSip())) {
            return RestApiResultVo.error("API-CURRENCY-ERR-DEVICEIP-NOT");
        }
        //判断Ipv4或者ipv6地址格式是否一致
        if (StringIsSpecialUtils.isIP(deviceSaveVo.getSip())) {
            return RestApiResultVo.error("API-CURRENCY-ERR-DEVICEIP-ERROR");
        }
        // The extended info is parsed before the emptiness check below. sexTendInfoVo is read only
        // after that check and the parent lookup have passed.
        SexTendInfoVo sexTendInfoVo = JSON.parseObject(deviceSaveVo.getSExtendInfo(), SexTendInfoVo.class);
        //判断扩展信息不能为空
        if (com.alibaba.excel.util.StringUtils.isEmpty(deviceSaveVo.getSExtendInfo())) {
            // An empty sExtendInfo returns SEXTENDINFO-NOT before any device lookup is made.
            return RestApiResultVo.error("API-CURRENCY-ERR-SEXTENDINFO-NOT");
        }
        //判断接入适配服务器id是否存在
        List<Integer> deviceTypeList = new ArrayList<>();
        // The parent must be an existing type 10020 device. A blank parent is caught earlier with
        // the SORGID-NOT code.
        deviceTypeList.add(10020);
        RestApiResultVo resultVo = deviceService.queryDeviceByType(deviceTypeList);
        JSONArray deviceVoJSONArray = (JSONArray) resultVo.getContent();
        List<DeviceSaveVo> deviceSaveVos = JSONArray.parseArray(deviceVoJSONArray.toString(), DeviceSaveVo.class);
        List<String> deviceIdList = new ArrayList<>();
        for (DeviceSaveVo deviceVo : deviceSaveVos) {
            deviceIdList.add(deviceVo.getSId());
        }
        // For example, with type 10020 records sId p1, a parent of p2 returns PARENTID-NULL.
        if (!deviceIdList.contains(deviceSaveVo.getSParentId())) {
            return RestApiResultVo.error("API-CURRENCY-ERR-PARENTID-NULL");
        }
        //pad设备类型不能为空
        if (com.alibaba.excel.util.StringUtils.isEmpty(sexTendInfoVo.getPadDeviceType())) {
            return RestApiResultVo.error("API-CURRENCY-ERR-PADTYPE-NULL");
        }
        //判断pad设备类型是否存在
        RestApiResultVo restApiResultVo = dictService.queryDictValuesInfo("PAD_DEVICE_TYPE");
        List<JSONObject> padTypeArray = (List<JSONObject>) restApiResultVo.getContent();
        List<String> padType = new ArrayList<>();
        // PAD types are matched against each dictionary entry's sCode. An entry without sCode adds
        // null to the list, and the content must be a List of JSONObject or the cast above fails.
        for (JSONObject jsonObject : padTypeArray) {
            String sId = (String) jsonObject.get("sCode");
            padType.add(sId);
        }
        // padDeviceType must equal the sCode of some dictionary entry. The comparison is
        // case-sensitive.
        if (!padType.contains(sexTendInfoVo.getPadDeviceType())) {
            return RestApiResultVo.error("API-CURRENCY-ERR-PADTYPE-ERROR");
        }
        //设备特征码不能为空
        if (com.alibaba.excel.util.StringUtils.isEmpty(sexTendInfoVo.getDeviceTdCode())) {
            // An empty device feature code returns PADTYPE-ERROR, the same code as an unknown PAD
            // type.
            return RestApiResultVo.error("API-CURRENCY-ERR-PADTYPE-ERROR");
        }

        return null;
    }

    /**
     * Decoder link lookup rule: the parent id is checked for blankness before the TV wall id, so a
     * request missing both reports PARENTID-NOT.
     */
    private <T> RestApiResultVo volidationGetLinkDecoder(T t) {
        DecoderOutsVo decoderOutsVo = (DecoderOutsVo) t;
        // Both the parent id and the TV wall id must be non-blank, with the parent checked first.
        if (StringUtils.isBlank(decoderOutsVo.getSParentId())) {
            return RestApiResultVo.error("API-CURRENCY-ERR-PARENTID-NOT");
        }
        if (StringUtils.isBlank(decoderOutsVo.getSTvWallId())) {
            return RestApiResultVo.error("API-CURRENCY-ERR-TVWALLID-NOT");
        }
        return null;
    }

    /**
     * Only the new password is read. Its strength and its match with any old password are not
     * checked here.
     */
    private <T> RestApiResultVo volidationUpdatePassword(T t) {
        UpdateVideoUserPasswordVo vo = (UpdateVideoUserPasswordVo) t;
        // Only the new password is checked, and only for being non-blank.
        if (StringUtils.isBlank(vo.getSUserPassword())) {
            return RestApiResultVo.error("API-CURRENCY-ERR-PASSWORDNEW-NOT");
        }
        return null;
    }

    /**
     * The paging fields are read only when isPage is set. The device type list is required either
     * way.
     */
    private <T> RestApiResultVo validationUploadServerConfig(T t) {
        UploadServerConfigVo vo = (UploadServerConfigVo) t;
        // pageNum and pageSize are required only when isPage is true. Otherwise they are not read.
        if (vo.getIsPage()) {
            // pageNum is checked before pageSize, so a request missing both reports PAGENUM-NOT.
            if (null == vo.getPageNum()) {
                return RestApiResultVo.error("API-CURRENCY-ERR-PAGENUM-NOT");
            }
            if (null == vo.getPageSize()) {
                return RestApiResultVo.error("API-CURRENCY-ERR-PAGESIZE-NOT");
            }
        }



        // The null test must come before size() below. Null and empty lists both report
        // RELATIONDEVICELIST-NOT.
        if (null == vo.getIDeviceTypes()) {
            return RestApiResultVo.error("API-CURRENCY-ERR-RELATIONDEVICELIST-NOT");
        }

        // For example, a non-null but empty iDeviceTypes list reaches this line and returns
        // RELATIONDEVICELIST-NOT.
        if (0 >= vo.getIDeviceTypes().size()) {
            return RestApiResultVo.error("API-CURRENCY-ERR-RELATIONDEVICELIST-NOT");
        }
        return null;
    }

    /**
     * The router upload applies only the paging rule. Without paging, any UpLoadRouterVo passes.
     */
    private <T> RestApiResultVo validationUploadRouter(T t) {
        UpLoadRouterVo vo = (UpLoadRouterVo) t;
        // Same paging rule as the server-config upload, with no further checks on the request.
        if (vo.getIsPage()) {
            if (null == vo.getPageNum()) {
                return RestApiResultVo.error("API-CURRENCY-ERR-PAGENUM-NOT");
            }
            if (null == vo.getPageSize()) {
                return RestApiResultVo.error("API-CURRENCY-ERR-PAGESIZE-NOT");
            }
        }
        return null;
    }

    /**
     * The media id arrives as a bare String, and only blankness is tested.
     */
    private <T> RestApiResultVo validationSendRelation(T t) {
        String sMediaId = (String) t;
        if (StringUtils.isBlank(sMediaId)) {
            return RestApiResultVo.error("API-CURRENCY-ERR-SENDRELATION-NOT");
        }
        return null;
    }

    /**
     * The media id is checked first, then whether the id list is null.
     */
    private <T> RestApiResultVo validationDeleteRelation(T t) {
        DeviceRelationDeleteVo vo = (DeviceRelationDeleteVo) t;
        // A blank media id returns ADAPTERID-NOT, the same code the save-relation path uses.
        if (StringUtils.isBlank(vo.getSMediaId())) {
            return RestApiResultVo.error("API-CURRENCY-ERR-ADAPTERID-NOT");
        }
        // Only a null id list is rejected here. An empty list passes.
        if (null == vo.getSIdList()) {
            return RestApiResultVo.error("API-CURRENCY-ERR-RELATIONDEVICELIST-NOT");
        }
        return null;
    }

    /**
     * The media id must be non-blank and the device id list must be non-null.
     */
    private <T> RestApiResultVo validationSaveDeviceRelation(T t) {
        DeviceRelationSaveVo saveVo = (DeviceRelationSaveVo) t;
        if (StringUtils.isBlank(saveVo.getSMediaId())) {
            return RestApiResultVo.error("API-CURRENCY-ERR-ADAPTERID-NOT");
        }
        // Only a null device id list is rejected. An empty list passes, and the entries are not
        // inspected.
        if (null == saveVo.getSDeviceIdList()) {
            return RestApiResultVo.error("API-CURRENCY-ERR-RELATIONDEVICELIST-NOT");
        }
        return null;
    }

    /**
     * Overrides the base-class hook that the dispatcher calls for ADD.
     */
    @Override
    protected <T> RestApiResultVo validationAdd(T t) {
        // Device id, organisation and name must be non-blank. Extended info must then carry
        // username, password, type, hostSubType and apply_type.
        DeviceSaveVo deviceSaveVo = (DeviceSaveVo) t;
        // The plain fields are checked in the order device id, organisation, name, before
        // sExtendInfo is parsed.
        if (StringUtils.isBlank(deviceSaveVo.getSDeviceId())) {
            return RestApiResultVo.error("API-CURRENCY-ERR-DEVICEID-NOT");
        }
        if (StringUtils.isBlank(deviceSaveVo.getSOrgId())) {
            return RestApiResultVo.error("API-CURRENCY-ERR-SORGID-NOT");
        }
        if (StringUtils.isBlank(deviceSaveVo.getSName())) {
            return RestApiResultVo.error("API-CURRENCY-ERR-DEVICENAME-NOT");
        }
        // getString returns null for a missing key, and isBlank treats null as blank. An absent
        // field therefore gives the matching error code instead of an exception. The
        // get(...).toString() checks elsewhere in this class throw when the key is absent.
        JSONObject jsonObject = JSONObject.parseObject(deviceSaveVo.getSExtendInfo());
        if (StringUtils.isBlank(jsonObject.getString("username"))) {
            return RestApiResultVo.error("API-CURRENCY-ERR-DEVICEUSERNAME-NOT");
        }
        if (StringUtils.isBlank(jsonObject.getString("password"))) {
            return RestApiResultVo.error("API-CURRENCY-ERR-DEVICEPASSWORD-NOT");
        }
        if (StringUtils.isBlank(jsonObject.getString("type"))) {
            return RestApiResultVo.error("API-CURRENCY-ERR-DEVICEHOSTTYPE-NOT");
        }
        if (StringUtils.isBlank(jsonObject.getString("hostSubType"))) {
            return RestApiResultVo.error("API-CURRENCY-ERR-DEVICETYPE-NOT");
        }
        if (StringUtils.isBlank(jsonObject.getString("apply_type"))) {
            return RestApiResultVo.error("API-CURRENCY-ERR-DEVICEAPPTYPE-NOT");
        }
        return null;
    }

    /**
     * Overrides the base-class hook used for UPDATE.
     */
    @Override
    protected <T> RestApiResultVo validationUpdate(T t) {
        // Same rules as validationAdd, so an update must resend every required field and not only
        // the changed ones.
        DeviceSaveVo deviceSaveVo = (DeviceSaveVo) t;
        // The checks and their order repeat validationAdd exactly, so both return the same code
        // for the same payload.
        if (StringUtils.isBlank(deviceSaveVo.getSDeviceId())) {
            return RestApiResultVo.error("API-CURRENCY-ERR-DEVICEID-NOT");
        }
        if (StringUtils.isBlank(deviceSaveVo.getSOrgId())) {
            return RestApiResultVo.error("API-CURRENCY-ERR-SORGID-NOT");
        }
        if (StringUtils.isBlank(deviceSaveVo.getSName())) {
            return RestApiResultVo.error("API-CURRENCY-ERR-DEVICENAME-NOT");
        }
        // getString is used here too, so a missing key reports its code instead of throwing.
        JSONObject jsonObject = JSONObject.parseObject(deviceSaveVo.getSExtendInfo());
        if (StringUtils.isBlank(jsonObject.getString("username"))) {
            return RestApiResultVo.error("API-CURRENCY-ERR-DEVICEUSERNAME-NOT");
        }
        if (StringUtils.isBlank(jsonObject.getString("password"))) {
            return RestApiResultVo.error("API-CURRENCY-ERR-DEVICEPASSWORD-NOT");
        }
        if (StringUtils.isBlank(jsonObject.getString("type"))) {
            return RestApiResultVo.error("API-CURRENCY-ERR-DEVICEHOSTTYPE-NOT");
        }
        if (StringUtils.isBlank(jsonObject.getString("hostSubType"))) {
            return RestApiResultVo.error("API-CURRENCY-ERR-DEVICETYPE-NOT");
        }
        if (StringUtils.isBlank(jsonObject.getString("apply_type"))) {
            return RestApiResultVo.error("API-CURRENCY-ERR-DEVICEAPPTYPE-NOT");
        }
        return null;
    }

    /**
     * Handles DEL_LIST. For example, ["a", " ", ""] returns DEVICESID-NOT at the second entry, and
     * the third is never looked at.
     */
    private <T> RestApiResultVo validationDelList(T t) {
        List<String> deviceDeleteList = (List<String>) t;
        // Every entry must be non-blank, and the first blank one stops the loop. An empty list
        // passes, and a null list throws when iteration starts.
        for (String sid : deviceDeleteList) {
            if (StringUtils.isBlank(sid)) {
                return RestApiResultVo.error("API-CURRENCY-ERR-DEVICESID-NOT");
            }
        }
        return null;
    }

    /**
     * Overrides the base-class hook used for DELETE.
     */
    @Override
    protected <T> RestApiResultVo validationDelete(T t) {
        // The cast is unchecked. A null payload throws at size() below instead of returning an
        // error.
        List<String> deviceDeleteList = (List<String>) t;
        // An empty list is rejected, but the entries themselves are not checked for blanks. This
        // reuses the IDLIST-DEVOLINE-NOT code.
        if (deviceDeleteList.size() <= 0) {
            // For example, an empty list returns IDLIST-DEVOLINE-NOT, while [""] passes because
            // entries are not checked.
            return RestApiResultVo.error("API-CURRENCY-ERR-IDLIST-DEVOLINE-NOT");
        }
        return null;
    }

    /**
     * Standalone entry point that builds one DeviceDelVo with device type 3 and sId 123123 and
     * prints it as JSON. It uses none of the injected services.
     */
    public static void main(String[] args) {
        List<DeviceDelVo> deviceDeleteVos = new ArrayList<>();
        DeviceDelVo vo = new DeviceDelVo();
        vo.setIDeviceType(3);
        vo.setSId("123123");

        deviceDeleteVos.add(vo);


        // The vo is added to a fastjson JSONArray, so the printed text uses the property names
        // fastjson derives from the VO's getters.
        JSONArray arr = new JSONArray();
        arr.add(vo);
        new JSONObject();
        System.out.println(arr.toString());
    }
}
