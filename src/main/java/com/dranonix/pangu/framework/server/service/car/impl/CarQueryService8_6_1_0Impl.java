/*
 * Forwards vehicle, access-control, target-library, control-task and person queries from the web
 * layer to remote services and returns their RestApiResultVo unchanged, except for access-control
 * records. Most methods fetch a Feign client from FeignService on every call and return the error
 * code API-COMMON-FEIGN-FAILED, without calling anything, when that lookup yields null. A few
 * methods call the injected carQueryRemote or deviceRemote beans directly instead.
 * accessManageQuery also defaults the target type and rewrites each record's picture URL so the
 * browser can load it from this server's scheme, host and port. The beans are set once at
 * injection and no other state is shared between calls.
 */
package com.dranonix.pangu.framework.server.service.car.impl;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.baomidou.mybatisplus.core.toolkit.CollectionUtils;
import com.pangu.general.access.api.v3.AccessManageController;
import com.pangu.general.access.common.vo.AccessRecordVo;
import com.pangu.general.access.common.vo.area.AccessRecordDeleteVo;
import com.dranonix.easy7.common.vo.IllegalLinkageVo;
import com.dranonix.easy7.common.vo.LibraryListidVo;
import com.dranonix.easy7.common.vo.TargetListidVo;
import com.dranonix.easy7.common.vo.VehicleControlTaskFullVo;
import com.dranonix.easy7.common.vo.VehicleControlTaskVo;
import com.dranonix.easy7.common.vo.VehicleRecordInfoQueryVo;
import com.dranonix.easy7.common.vo.VehicleTargetLibraryFullVo;
import com.dranonix.easy7.common.vo.VehicleTargetLibraryVo;
import com.dranonix.easy7.common.vo.VehicleTargetVo;
import com.dranonix.easy7.personmanager.personapi.service.IPersonInfoController;
import com.dranonix.easy7.personmanager.personapi.vo.PersonInfoQueryVo;
import com.dranonix.easy7.personmanager.personapi.vo.PersonInfoVo;
import com.dranonix.easy7.vehiclequeryapi.service.IDispositionnotificationController;
import com.dranonix.easy7.vehiclequeryapi.service.IIllegalRecordController;
import com.dranonix.easy7.vehiclequeryapi.service.IVehicleControlTaskController;
import com.dranonix.easy7.vehiclequeryapi.service.IVehiclePassRecord;
import com.dranonix.easy7.vehiclequeryapi.service.IVehicleTargetLibraryController;
import com.dranonix.pangu.framework.common.ClientIPUtil;
import com.dranonix.pangu.framework.feignutil.util.FeignService;
import com.dranonix.pangu.framework.log.util.TdClassLog;
import com.dranonix.pangu.framework.sdk.api.remote.DeviceRemote;
import com.dranonix.pangu.framework.sdk.api.remote.fixed.CarQueryRemote;
import com.dranonix.pangu.framework.server.service.car.CarQueryService;
import com.dranonix.pangu.framework.server.service.validation.ValidationService;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * 车辆相关查询服务
 * 版本号：8.6.1
 */
@TdClassLog
@Service
public class CarQueryService8_6_1_0Impl implements CarQueryService {

    @Autowired
    @Lazy
    private CarQueryRemote carQueryRemote;
    /**
     * Also lazily resolved; used only for dictionary lookups by a fixed tag string.
     */
    @Autowired
    @Lazy
    private DeviceRemote deviceRemote;

    /**
     * The qualifier picks the bean named carValidationImpl when several ValidationService beans
     * exist.
     */
    @Qualifier("carValidationImpl")
    @Autowired
    private ValidationService validationService;

    /**
     * Fetches access-control capture records, then turns each record's sUrl into an absolute URL
     * built from the address the browser used to reach this server.
     */
    @Override
    public RestApiResultVo accessManageQuery(AccessRecordVo reqVo, HttpServletRequest httpRequest) {
        // A missing target type defaults to 2, set on the caller's object, so the caller sees the
        // change; a null reqVo throws NullPointerException here.
        if (null == reqVo.getITargetTypeId()) {
            reqVo.setITargetTypeId(2);
        }
        // The client is looked up on each call rather than cached, so a registry failure shows up
        // as an error result instead of an exception.
        AccessManageController accessManageController = FeignService.getService(AccessManageController.class);
        if (null == accessManageController) {
            return RestApiResultVo.error("API-COMMON-FEIGN-FAILED");
        }

        // 访问门禁抓拍记录
        RestApiResultVo result = accessManageController.getRecord(reqVo);

        // 获取浏览器访问IP，这里的IP必须是面向用户的IP，因为最终抓拍图片需要浏览器直接访问
        String requestIp = String.format("%s://%s:%s","http",ClientIPUtil.getBrowserAccessIp(httpRequest),httpRequest.getServerPort());
        // For a request over TLS the prefix is rebuilt with https; the port is the server port the
        // request arrived on, not the client's.
        if (httpRequest.isSecure()){
            requestIp = String.format("%s://%s:%s","https",ClientIPUtil.getBrowserAccessIp(httpRequest),httpRequest.getServerPort());
        }
        // 访问门禁抓拍查询接口请求成功&&IP不空才对数据进行处理
        if (result.checkSuccess() && !StringUtils.isEmpty(requestIp)){
            // 处理抓拍图片相对路径
            JSONArray contentArray = (JSONArray) result.getContent();
            // A null or empty array is skipped, so the result goes back as received; a successful
            // result's content must be a JSONArray, or the cast above throws ClassCastException.
            if (CollectionUtils.isNotEmpty(contentArray)){
                for (Object object : contentArray) {
                    // Each element must be a JSONObject; anything else throws ClassCastException
                    // and the whole call fails.
                    JSONObject jsonObject = (JSONObject) object;
                    String sUrl = jsonObject.getString("sUrl");
                    if (!StringUtils.isEmpty(sUrl)){
                        sUrl = sUrl.replace("http:", requestIp);
                        jsonObject.put("sUrl", sUrl);
                    }
                }
            }
        }
        // The records were edited in place inside result, so the same object is returned; a failed
        // remote result comes back untouched.
        return result;
    }

    /**
     * Deletes access-control records by sending the ids as one comma-joined string, e.g. ["a","b"]
     * becomes "a,b"; an empty list sends "" and a null list throws NullPointerException.
     */
    @Override
    public RestApiResultVo deleteRecord(List<String> sId) {
        AccessManageController accessManageController = FeignService.getService(AccessManageController.class);
        if (null == accessManageController) {
            return RestApiResultVo.error("API-COMMON-FEIGN-FAILED");
        }
        AccessRecordDeleteVo vo = new AccessRecordDeleteVo();
        vo.setSId(String.join(",", sId));
        return accessManageController.deleteRecord(vo);
    }

    /**
     * Passes the map straight to the remote bean; there is no Feign lookup here, so this method
     * never returns API-COMMON-FEIGN-FAILED itself.
     */
    @Override
    public RestApiResultVo deleteRecords(Map<String, String> sIds) {
        return carQueryRemote.deleteRecords(sIds);
    }

    /**
     * Pages motor-vehicle pass records; the query object goes to the remote client unchanged.
     */
    @Override
    public RestApiResultVo queryVehiclePassRecordListPage(VehicleRecordInfoQueryVo reqVo) {
        IVehiclePassRecord iVehiclePassRecord = FeignService.getService(IVehiclePassRecord.class);
        if (null == iVehiclePassRecord) {
            return RestApiResultVo.error("API-COMMON-FEIGN-FAILED");
        }
        return iVehiclePassRecord.queryVehiclePassRecordListPage(reqVo);
    }

    /**
     * Returns the plate-color dictionary; this and the next three methods differ only in the tag
     * given to queryExtendInfo.
     */
    @Override
    public RestApiResultVo vehiclePlateColor() {
        // 车牌颜色
        String sTag = "vehicle_plate_color";
        return deviceRemote.queryExtendInfo(sTag);
    }

    @Override
    public RestApiResultVo vehicleColor() {
        // 车辆颜色
        String sTag = "vehicle_color";
        return deviceRemote.queryExtendInfo(sTag);
    }

    @Override
    public RestApiResultVo vehicleType() {
        // 车辆类型
        String sTag = "vehicle_type";
        return deviceRemote.queryExtendInfo(sTag);
    }

    /**
     * The tag selects the non-motor vehicle type dictionary.
     */
    @Override
    public RestApiResultVo noMotorVehicleType() {
        // 非机车辆类型
        String sTag = "nomotorvehicle_type";
        return deviceRemote.queryExtendInfo(sTag);
    }

    /**
     * Non-motor pass records come from the same IVehiclePassRecord client as motor-vehicle
     * records, only a different method.
     */
    @Override
    public RestApiResultVo queryNonVehiclePassRecordListPage(VehicleRecordInfoQueryVo reqVo) {
        IVehiclePassRecord iVehiclePassRecord = FeignService.getService(IVehiclePassRecord.class);
        if (null == iVehiclePassRecord) {
            return RestApiResultVo.error("API-COMMON-FEIGN-FAILED");
        }
        return iVehiclePassRecord.queryNonVehiclePassRecordListPage(reqVo);
    }

    /**
     * Illegal records are paged through IVehiclePassRecord, whereas illegalLinkageList below uses
     * IIllegalRecordController.
     */
    @Override
    public RestApiResultVo queryIllegalRecordListPage(VehicleRecordInfoQueryVo reqVo) {
        IVehiclePassRecord iVehiclePassRecord = FeignService.getService(IVehiclePassRecord.class);
        if (null == iVehiclePassRecord) {
            return RestApiResultVo.error("API-COMMON-FEIGN-FAILED");
        }
        return iVehiclePassRecord.queryIllegalRecordListPage(reqVo);
    }

    /**
     * The list of illegal types comes from the injected remote bean, so no Feign lookup failure is
     * possible here.
     */
    @Override
    public RestApiResultVo queryIllegalTypeList() {
        return carQueryRemote.queryIllegalTypeList();
    }

    /**
     * Pages vehicles through the same pass-record client, with the same query object type as the
     * record queries.
     */
    @Override
    public RestApiResultVo queryVehicleListPage(VehicleRecordInfoQueryVo reqVo) {
        IVehiclePassRecord iVehiclePassRecord = FeignService.getService(IVehiclePassRecord.class);
        if (null == iVehiclePassRecord) {
            return RestApiResultVo.error("API-COMMON-FEIGN-FAILED");
        }
        return iVehiclePassRecord.queryVehicleListPage(reqVo);
    }

    /**
     * Target-library methods from here on share one pattern: look up
     * IVehicleTargetLibraryController, return the Feign error if absent, otherwise delegate with
     * the same request object.
     */
    @Override
    public RestApiResultVo queryVehicleTargetLibrary(VehicleTargetLibraryFullVo reqVo) {
        IVehicleTargetLibraryController service = FeignService.getService(IVehicleTargetLibraryController.class);
        if (null == service) {
            return RestApiResultVo.error("API-COMMON-FEIGN-FAILED");
        }
        return service.queryVehicleTargetLibrary(reqVo);
    }

    @Override
    public RestApiResultVo addVehicleTargetLibrary(VehicleTargetLibraryVo reqVo) {
        IVehicleTargetLibraryController service = FeignService.getService(IVehicleTargetLibraryController.class);
        if (null == service) {
            return RestApiResultVo.error("API-COMMON-FEIGN-FAILED");
        }
        return service.addVehicleTargetLibrary(reqVo);
    }

    @Override
    public RestApiResultVo editVehicleTargetLibrary(VehicleTargetLibraryVo reqVo) {
        IVehicleTargetLibraryController service = FeignService.getService(IVehicleTargetLibraryController.class);
        if (null == service) {
            return RestApiResultVo.error("API-COMMON-FEIGN-FAILED");
        }
        return service.editVehicleTargetLibrary(reqVo);
    }

    /**
     * Lists the targets that belong to the library identified inside reqVo.
     */
    @Override
    public RestApiResultVo queryTargetListBylibraryId(VehicleTargetVo reqVo) {
        IVehicleTargetLibraryController service = FeignService.getService(IVehicleTargetLibraryController.class);
        if (null == service) {
            return RestApiResultVo.error("API-COMMON-FEIGN-FAILED");
        }
        return service.queryTargetListBylibraryId(reqVo);
    }

    @Override
    public RestApiResultVo editLibraryTarget(VehicleTargetVo reqVo) {
        IVehicleTargetLibraryController service = FeignService.getService(IVehicleTargetLibraryController.class);
        if (null == service) {
            return RestApiResultVo.error("API-COMMON-FEIGN-FAILED");
        }
        return service.editLibraryTarget(reqVo);
    }

    @Override
    public RestApiResultVo addLibraryTarget(VehicleTargetVo reqVo) {
        IVehicleTargetLibraryController service = FeignService.getService(IVehicleTargetLibraryController.class);
        if (null == service) {
            return RestApiResultVo.error("API-COMMON-FEIGN-FAILED");
        }
        return service.addLibraryTarget(reqVo);
    }

    /**
     * Removes several targets in one remote call; the ids travel inside TargetListidVo.
     */
    @Override
    public RestApiResultVo batchDeleteLibraryTarget(TargetListidVo reqVo) {
        IVehicleTargetLibraryController service = FeignService.getService(IVehicleTargetLibraryController.class);
        if (null == service) {
            return RestApiResultVo.error("API-COMMON-FEIGN-FAILED");
        }
        return service.batchDeleteLibraryTarget(reqVo);
    }

    /**
     * Deletes whole libraries, identified by the ids in LibraryListidVo, rather than single
     * targets.
     */
    @Override
    public RestApiResultVo deleteVehicleTargetLibrary(LibraryListidVo reqVo) {
        IVehicleTargetLibraryController service = FeignService.getService(IVehicleTargetLibraryController.class);
        if (null == service) {
            return RestApiResultVo.error("API-COMMON-FEIGN-FAILED");
        }
        return service.deleteVehicleTargetLibrary(reqVo);
    }

    /**
     * Control-task methods use IVehicleControlTaskController with the same lookup-then-delegate
     * pattern.
     */
    @Override
    public RestApiResultVo addControlTask(VehicleControlTaskVo reqVo) {
        IVehicleControlTaskController service = FeignService.getService(IVehicleControlTaskController.class);
        if (null == service) {
            return RestApiResultVo.error("API-COMMON-FEIGN-FAILED");
        }
        return service.addControlTask(reqVo);
    }

    @Override
    public RestApiResultVo queryControlTaskListPage(VehicleControlTaskFullVo reqVo) {
        IVehicleControlTaskController service = FeignService.getService(IVehicleControlTaskController.class);
        if (null == service) {
            return RestApiResultVo.error("API-COMMON-FEIGN-FAILED");
        }
        return service.queryControlTaskListPage(reqVo);
    }

    @Override
    public RestApiResultVo editControlTask(VehicleControlTaskVo reqVo) {
        IVehicleControlTaskController service = FeignService.getService(IVehicleControlTaskController.class);
        if (null == service) {
            return RestApiResultVo.error("API-COMMON-FEIGN-FAILED");
        }
        return service.editControlTask(reqVo);
    }

    /**
     * Takes the same VehicleControlTaskVo as upStatus further down; each simply forwards to its
     * own remote method.
     */
    @Override
    public RestApiResultVo downStatus(VehicleControlTaskVo reqVo) {
        IVehicleControlTaskController service = FeignService.getService(IVehicleControlTaskController.class);
        if (null == service) {
            return RestApiResultVo.error("API-COMMON-FEIGN-FAILED");
        }
        return service.downStatus(reqVo);
    }

    /**
     * Disposition notification records are paged through their own controller, with the same query
     * type as pass records.
     */
    @Override
    public RestApiResultVo queryDispositionRecordListPage(VehicleRecordInfoQueryVo reqVo) {
        IDispositionnotificationController service = FeignService.getService(IDispositionnotificationController.class);
        if (null == service) {
            return RestApiResultVo.error("API-COMMON-FEIGN-FAILED");
        }
        return service.queryDispositionRecordListPage(reqVo);
    }

    /**
     * The linkage list is the only call that goes through IIllegalRecordController.
     */
    @Override
    public RestApiResultVo illegalLinkageList(IllegalLinkageVo reqVo) {
        IIllegalRecordController service = FeignService.getService(IIllegalRecordController.class);
        if (null == service) {
            return RestApiResultVo.error("API-COMMON-FEIGN-FAILED");
        }
        return service.illegalLinkageList(reqVo);
    }


    @Override
    public RestApiResultVo upStatus(VehicleControlTaskVo reqVo) {
        IVehicleControlTaskController service = FeignService.getService(IVehicleControlTaskController.class);
        if (null == service) {
            return RestApiResultVo.error("API-COMMON-FEIGN-FAILED");
        }
        return service.upStatus(reqVo);
    }

    /**
     * Deletion takes the full task object rather than a list of ids, unlike the library deletions
     * above.
     */
    @Override
    public RestApiResultVo deleteControlTask(VehicleControlTaskVo reqVo) {
        IVehicleControlTaskController service = FeignService.getService(IVehicleControlTaskController.class);
        if (null == service) {
            return RestApiResultVo.error("API-COMMON-FEIGN-FAILED");
        }
        return service.deleteControlTask(reqVo);
    }

    /**
     * Unlike the other methods this one declares a typed result; on the error path the untyped
     * error result is returned as that type.
     */
    @Override
    public RestApiResultVo<List<PersonInfoVo>> queryPersonInfo(PersonInfoQueryVo personInfoQueryVo) {
        IPersonInfoController listService = FeignService.getService(IPersonInfoController.class);
        if (null == listService) {
            return RestApiResultVo.error("API-COMMON-FEIGN-FAILED");
        }
        return listService.queryPersonInfo(personInfoQueryVo);
    }
}
