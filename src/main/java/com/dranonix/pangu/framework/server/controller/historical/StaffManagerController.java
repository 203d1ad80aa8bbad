/*
 * Exposes staff-relation listing, add, update and delete under staffManager, each handler passing
 * its request input straight to StaffManagerService and returning the service's RestApiResultVo.
 * List, add and update read JSON bodies: the list reads a StaffDeptStationVo and both writes read
 * a TabDeptStaff. The two deletes are GET requests with query parameters, one taking a list of ids
 * and one a single id. Every handler has @TDRequiresAllPermissions and an @SdkApiLimit keyed by
 * its path, at 1.0 permits per second with timeout 1000.
 */
package com.dranonix.pangu.framework.server.controller.historical;

import com.dranonix.pangu.framework.authagent.util.TDRequiresAllPermissions;
import com.dranonix.pangu.framework.orgapi.vo.StaffDeptStationVo;
import com.dranonix.pangu.framework.orgapi.vo.TabDeptStaff;
import com.dranonix.pangu.framework.sdk.api.aop.SdkApiLimit;
import com.dranonix.pangu.framework.server.service.historical.StaffManagerService;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 *
 * @description:员工管理
 */
@RestController
@RequestMapping(value = "staffManager")
public class StaffManagerController {

    /**
     * The only collaborator; the controller keeps no other state.
     */
    @Autowired
    private StaffManagerService staffManagerService;

    /**
     * @description 员工信息列表
     * @param queryAllStaffListVo
     * @return
     */
    @PostMapping(value = "/queryAllStaffList")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "queryAllStaffList", permitsPerSecond = 1.0, timeout = 1000)
    public RestApiResultVo queryAllStaffList(@RequestBody StaffDeptStationVo queryAllStaffListVo) {
        // The body is required by the @RequestBody default, and how its fields filter the list is
        // left to the service.
        return staffManagerService.queryAllStaffList(queryAllStaffListVo);
    }
    
    
    /**
     * @description 添加员工信息
     * @param addStaffRelationVo
     * @return
     */
    @PostMapping(value = "/addStaffRelationInfo")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "addStaffRelationInfo", permitsPerSecond = 1.0, timeout = 1000)
    public RestApiResultVo addStaffRelationInfo(@RequestBody TabDeptStaff addStaffRelationVo) {
        // Add and update take the same TabDeptStaff body, so the service decides which fields must
        // be set for each.
        return staffManagerService.addStaffRelationInfo(addStaffRelationVo);
    }
    
    /**
     * @description 修改员工信息
     * @param addStaffRelationVo
     * @return
     */
    @PostMapping(value = "/updateStaffRelationInfo")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "updateStaffRelationInfo", permitsPerSecond = 1.0, timeout = 1000)
    public RestApiResultVo updateStaffRelationInfo(@RequestBody TabDeptStaff addStaffRelationVo) {
        // Update uses the same body type as add and differs only in the service method called.
        return staffManagerService.updateStaffRelationInfo(addStaffRelationVo);
    }
    
    @GetMapping(value = "/deleteStaffRelationInfo")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "deleteStaffRelationInfo", permitsPerSecond = 1.0, timeout = 1000)
    public RestApiResultVo deleteStaffRelationInfo(@RequestParam("idList") List<String> idList) {
        // idList is required. Spring builds it from a comma-separated value or from repeated
        // idList parameters, so ?idList=a,b and ?idList=a&idList=b both give [a, b].
        return staffManagerService.deleteStaffRelationInfo(idList);
    }
    
    @GetMapping(value = "/deleteStaffRelationInfoById")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "deleteStaffRelationInfoById", permitsPerSecond = 1.0, timeout = 1000)
    public RestApiResultVo deleteStaffRelationInfoById(@RequestParam("id") String id) {
        // Single-id variant: Spring rejects a missing id parameter with a 400 before the service
        // is reached.
        return staffManagerService.deleteStaffRelationInfoById(id);
    }
    
    
}
