package com.dranonix.pangu.framework.server.service.accessControl;

import com.pangu.general.access.common.card.TabCardPo;
import com.pangu.general.access.common.group.DoorGroupDeviceVo;
import com.pangu.general.access.common.group.DoorGroupPersonVo;
import com.pangu.general.access.common.group.DoorGroupVO;
import com.pangu.general.access.common.group.QueryExceptionInfoVo;
import com.pangu.general.access.common.vo.CardWithPersonVo;
import com.pangu.general.access.common.vo.PersonCardPo;
import com.dranonix.pangu.framework.sdk.api.vo.OpenDoorVo;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import java.util.List;

/**
 * <p>
 *  门禁权限组业务处理类
 * </p>
 *
 */
public interface AccessControlAuthGroupManageService {

    /**
     * 门禁权限组查询
     * @return
     */
    RestApiResultVo queryDoorGroup(DoorGroupVO doorGroupVO);

    /**
     * 新增门禁权限组
     * @param doorGroupVO
     * @return
     */
    RestApiResultVo addDoorGroup(DoorGroupVO doorGroupVO);

    /**
     * 编辑门禁权限组信息
     * @param doorGroupVO
     * @return
     */
    RestApiResultVo editDoorGroup(DoorGroupVO doorGroupVO);

    /**
     * 删除门禁权限组信息
     * @param idList
     * @return
     */
    RestApiResultVo deleteDoorGroup(List<String> idList);

    /**
     * 门禁权限下发
     * @return
     */
    RestApiResultVo syncAll();

    /**
     * 查询门禁权限组关联门禁设备
     * @param doorGroupDeviceVo
     * @return
     */
    RestApiResultVo queryDoorGroupDevice(DoorGroupDeviceVo doorGroupDeviceVo);

    /**
     * 新增门禁权限关联门禁设备
     * @param doorGroupDeviceVo
     * @return
     */
    RestApiResultVo addDoorGroupDevice(DoorGroupDeviceVo doorGroupDeviceVo);

    /**
     * 删除门禁权限组关联门禁设备
     * @param doorGroupDeviceVo
     * @return
     */
    RestApiResultVo deleteDoorGroupDevice(DoorGroupDeviceVo doorGroupDeviceVo);



    /**
     * 查询门禁权限组关联人员
     * @param doorGroupPersonVo
     * @return
     */
    RestApiResultVo queryDoorGroupPerson(DoorGroupPersonVo doorGroupPersonVo);

    /**
     * 查询未加入门禁权限组关联人员
     * @param doorGroupPersonVo
     * @return
     */
    RestApiResultVo queryAddGroupPerson(DoorGroupPersonVo doorGroupPersonVo);

    /**
     * 新增门禁权限组关联人员
     * @param doorGroupPersonVo
     * @return
     */
    RestApiResultVo addDoorGroupPerson(DoorGroupPersonVo doorGroupPersonVo);

    /**
     * 删除门禁权限组关联人员
     * @param doorGroupPersonVo
     * @return
     */
    RestApiResultVo deleteDoorGroupPerson(DoorGroupPersonVo doorGroupPersonVo);


    /**
     * 查询所有分配人卡信息
     * @param cardWithPersonVo
     * @return
     */
    RestApiResultVo queryAllPersonCard(CardWithPersonVo cardWithPersonVo);

    /**
     *新增人员卡片
     * @return
     */
    RestApiResultVo addCard(TabCardPo tabCardPo);


    /**
     * 更新卡片
     * @return
     */
    RestApiResultVo updatePersonCard(DoorGroupPersonVo doorGroupPersonVo);

    /**
     * 删除卡片
     * @return
     */
    RestApiResultVo deleteById(List<TabCardPo> list);

    /**
     * 发卡
     * @return
     */
    RestApiResultVo assigneeCard2Person(CardWithPersonVo cardWithPersonVo);

    /**
     * 退卡
     * @return
     */
    RestApiResultVo unassigneeCard(PersonCardPo personCard);

    /**
     * 重新发卡
     * @return
     */
    RestApiResultVo reAssigneeCard(CardWithPersonVo cardWithPersonVo);


    /**
     * 获取下载异常信息
     * @param queryExceptionInfoVo
     * @return
     */
    RestApiResultVo queryExceptionInfo(QueryExceptionInfoVo queryExceptionInfoVo);


    /**
     * 门禁开门
     * @param openDoorVo
     * @return
     */
    RestApiResultVo openDoor(OpenDoorVo openDoorVo);
}
