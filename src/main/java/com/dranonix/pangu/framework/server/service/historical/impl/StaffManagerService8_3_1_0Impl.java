/*
 * Forwards staff queries and department-staff relation requests to the remote staff manager
 * controller. Each method looks up the client through FeignService on every call. If the lookup
 * yields null, it returns an error result with the API-COMMON-FEIGH-FAILED code; otherwise it
 * returns the controller's result unchanged. Nothing is kept between calls.
 */
package com.dranonix.pangu.framework.server.service.historical.impl;

import com.dranonix.pangu.framework.feignutil.util.FeignService;
import com.dranonix.pangu.framework.orgapi.service.IStaffManagerController;
import com.dranonix.pangu.framework.orgapi.vo.StaffDeptStationVo;
import com.dranonix.pangu.framework.orgapi.vo.TabDeptStaff;
import com.dranonix.pangu.framework.server.service.historical.StaffManagerService;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.springframework.stereotype.Service;

@Service
public class StaffManagerService8_3_1_0Impl implements StaffManagerService {

    @Override
    public RestApiResultVo queryAllStaffList(StaffDeptStationVo queryAllStaffListVo) {

        IStaffManagerController iStaffManagerController = FeignService.getService(IStaffManagerController.class);

        if (null == iStaffManagerController) { return RestApiResultVo.error("API-COMMON-FEIGH-FAILED"); }

        return iStaffManagerController.getAllStaffInfo(queryAllStaffListVo);
    }

    @Override
    public RestApiResultVo addStaffRelationInfo(TabDeptStaff addStaffRelationVo) {

        IStaffManagerController iStaffManagerController = FeignService.getService(IStaffManagerController.class);

        if (null == iStaffManagerController) { return RestApiResultVo.error("API-COMMON-FEIGH-FAILED"); }

        // The remote add accepts a list, so the single relation is wrapped as a one-element list;
        // a null argument becomes a list holding one null.
        List<TabDeptStaff> deptStaffList = new ArrayList<>(Arrays.asList(addStaffRelationVo));

        return iStaffManagerController.addStaffRelationInfo(deptStaffList);
    }

    @Override
    public RestApiResultVo updateStaffRelationInfo(TabDeptStaff addStaffRelationVo) {

        IStaffManagerController iStaffManagerController = FeignService.getService(IStaffManagerController.class);

        if (null == iStaffManagerController) { return RestApiResultVo.error("API-COMMON-FEIGH-FAILED"); }

        // Unlike the add, the update passes the single object straight through without wrapping
        // it.
        return iStaffManagerController.updateStaffRelationInfo(addStaffRelationVo);
    }

    @Override
    public RestApiResultVo deleteStaffRelationInfo(List<String> idList) {

        IStaffManagerController iStaffManagerController = FeignService.getService(IStaffManagerController.class);

        if (null == iStaffManagerController) { return RestApiResultVo.error("API-COMMON-FEIGH-FAILED"); }

        // The id list goes through as received, so an empty list reaches the controller unchanged.
        return iStaffManagerController.deleteStaffRelationInfo(idList);
    }

    @Override
    public RestApiResultVo deleteStaffRelationInfoById(String id) {

        IStaffManagerController iStaffManagerController = FeignService.getService(IStaffManagerController.class);

        if (null == iStaffManagerController) { return RestApiResultVo.error("API-COMMON-FEIGH-FAILED"); }

        // Builds a one-element list so that the by-id delete reuses the batch delete endpoint; for
        // id "s7" the controller receives ["s7"].
        List<String> list = new ArrayList<>();

        list.add(id);

        return iStaffManagerController.deleteStaffRelationInfo(list);
    }

}
