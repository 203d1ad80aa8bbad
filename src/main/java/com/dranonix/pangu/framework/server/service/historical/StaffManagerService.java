package com.dranonix.pangu.framework.server.service.historical;

import com.dranonix.pangu.framework.orgapi.vo.StaffDeptStationVo;
import com.dranonix.pangu.framework.orgapi.vo.TabDeptStaff;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import java.util.List;

/**
 * 员工管理接口
 */
public interface StaffManagerService {
    /**
     * 员工列表
     *
     * @param staffDeptStationVo
     * @return
     */
    public RestApiResultVo queryAllStaffList(StaffDeptStationVo staffDeptStationVo);

    /**
     * 添加员工信息
     *
     * @param staffRelationVo
     * @return
     */
    public RestApiResultVo addStaffRelationInfo(TabDeptStaff staffRelationVo);

    /**
     * 修改员工信息
     *
     * @param tabDeptStaff
     * @return
     */
    public RestApiResultVo updateStaffRelationInfo(TabDeptStaff tabDeptStaff);

    /**
     * 删除员工信息
     *
     * @param ids
     * @return
     */
    public RestApiResultVo deleteStaffRelationInfo(List<String> ids);

    /**
     * 根据id删除员工信息
     *
     * @param id
     * @return
     */
    public RestApiResultVo deleteStaffRelationInfoById(String id);
}
