/*
 * Forwards access-control requests to remote services and returns their results to the caller.
 * These requests cover permission groups, the devices and persons linked to a group, cards,
 * download exception records and door opening. Each method fetches its client from FeignService on
 * every call and, when the lookup yields null, returns the error key "API-COMMON-FEIGH-FAILED"
 * instead of calling. Some methods fill defaults on the request before forwarding it. Card listing
 * and exception queries copy each remote item into a local response VO and re-wrap the list with
 * its size. Door opening goes through the injected DoorRemote instead of a Feign lookup, and the
 * class holds no other state besides the DOOR_TYPE constant.
 */
package com.dranonix.pangu.framework.server.service.accessControl.imp;

import com.google.common.collect.Lists;
import com.pangu.general.access.api.v3.IDownTaskRecordController;
import com.pangu.general.access.api.v3.IGroupController;
import com.pangu.general.access.api.v3.ITdPluginCardController;
import com.pangu.general.access.common.card.TabCardPo;
import com.pangu.general.access.common.group.DoorGroupDeviceVo;
import com.pangu.general.access.common.group.DoorGroupPersonVo;
import com.pangu.general.access.common.group.DoorGroupVO;
import com.pangu.general.access.common.group.QueryExceptionInfoVo;
import com.pangu.general.access.common.vo.CardWithPersonVo;
import com.pangu.general.access.common.vo.PersonCardPo;
import com.dranonix.pangu.framework.feignutil.util.FeignService;
import com.dranonix.pangu.framework.sdk.api.remote.fixed.DoorRemote;
import com.dranonix.pangu.framework.sdk.api.vo.OpenDoorVo;
import com.dranonix.pangu.framework.server.service.accessControl.AccessControlAuthGroupManageService;
import com.dranonix.pangu.framework.server.service.version.AbstractVersionAdapter;
import com.dranonix.pangu.framework.server.vo.accessControl.CardWithPersonResVO;
import com.dranonix.pangu.framework.server.vo.accessControl.ExceptionInfoVo;
import com.dranonix.pangu.framework.statuscode.enums.StatusCodeEnum;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 门禁权限组业务实现类
 * </p>
 *
 */
@Service
public class AccessControlAuthGroupManageServiceImp9_0_0_0 extends AbstractVersionAdapter implements AccessControlAuthGroupManageService {
    /**
     * Action type written onto the request for open type 1 just before it is sent to
     * doorRemote.doorDeviceOperation.
     */
    private static final String DOOR_TYPE = "OPEN";
    @Autowired
    @Lazy
    private DoorRemote doorRemote;
    /**
     * 门禁权限组查询
     *
     * @return
     */
    @Override
    public RestApiResultVo queryDoorGroup(DoorGroupVO doorGroupVO) {
        //获取远程feign服务
        IGroupController iGroupController = FeignService.getService(IGroupController.class);
        // The client is looked up on every call rather than held in a field; a null result turns
        // into an error response for the caller instead of an exception.
        if (null == iGroupController) {
            return RestApiResultVo.error("API-COMMON-FEIGH-FAILED");
        }
        // The remote result is returned unchanged, so success data and error codes come straight
        // from the group service.
        return iGroupController.queryDoorGroup(doorGroupVO);
    }

    /**
     * 新增门禁权限组
     *
     * @param doorGroupVO
     * @return
     */
    @Override
    public RestApiResultVo addDoorGroup(DoorGroupVO doorGroupVO) {
        // The source is overwritten with "ROLE" whatever the caller sent, and this happens before
        // the lookup, so the request object is changed even when the lookup fails.
        doorGroupVO.setSource("ROLE");
        IGroupController iGroupController = FeignService.getService(IGroupController.class);
        if (null == iGroupController) {
            return RestApiResultVo.error("API-COMMON-FEIGH-FAILED");
        }
        return iGroupController.addDoorGroup(doorGroupVO);
    }

    /**
     * 编辑门禁权限组信息
     *
     * @param doorGroupVO
     * @return
     */
    @Override
    public RestApiResultVo editDoorGroup(DoorGroupVO doorGroupVO) {
        IGroupController iGroupController = FeignService.getService(IGroupController.class);
        if (null == iGroupController) {
            return RestApiResultVo.error("API-COMMON-FEIGH-FAILED");
        }
        return iGroupController.editDoorGroup(doorGroupVO);
    }

    /**
     * 删除门禁权限组信息
     *
     * @param idList
     * @return
     */
    @Override
    public RestApiResultVo deleteDoorGroup(List<String> idList) {
        IGroupController iGroupController = FeignService.getService(IGroupController.class);
        // Null and empty ids are dropped before forwarding, e.g. ["a", "", null, "b"] becomes
        // ["a", "b"]; if every id is dropped, an empty list is still sent to the remote delete.
        List<String> ids = idList.stream().filter(item -> StringUtils.isNotEmpty(item)).collect(Collectors.toList());
        if (null == iGroupController) {
            return RestApiResultVo.error("API-COMMON-FEIGH-FAILED");
        }
        return iGroupController.deleteDoorGroup(ids);
    }

    /**
     * 门禁权限下发
     *
     * @return
     */
    @Override
    public RestApiResultVo syncAll() {
        IGroupController iGroupController = FeignService.getService(IGroupController.class);
        if (null == iGroupController) {
            return RestApiResultVo.error("API-COMMON-FEIGH-FAILED");
        }
        // Takes no input; the remote service decides what is pushed, and its result is passed back
        // as is.
        return iGroupController.syncAll();
    }

    /**
     * 查询门禁权限组关联门禁设备
     *
     * @param doorGroupDeviceVo
     * @return
     */
    @Override
    public RestApiResultVo queryDoorGroupDevice(DoorGroupDeviceVo doorGroupDeviceVo) {
        IGroupController iGroupController = FeignService.getService(IGroupController.class);
        if (null == iGroupController) {
            return RestApiResultVo.error("API-COMMON-FEIGH-FAILED");
        }
        return iGroupController.queryDoorGroupDevice(doorGroupDeviceVo);
    }

    /**
     * 新增门禁权限关联门禁设备
     *
     * @param doorGroupDeviceVo
     * @return
     */
    @Override
    public RestApiResultVo addDoorGroupDevice(DoorGroupDeviceVo doorGroupDeviceVo) {
        IGroupController iGroupController = FeignService.getService(IGroupController.class);
        if (null == iGroupController) {
            return RestApiResultVo.error("API-COMMON-FEIGH-FAILED");
        }
        // Adding and removing group-device links are both plain pass-throughs; any checks on the
        // link data happen on the remote side.
        return iGroupController.addDoorGroupDevice(doorGroupDeviceVo);
    }

    /**
     * 删除门禁权限组关联门禁设备
     *
     * @param doorGroupDeviceVo
     * @return
     */
    @Override
    public RestApiResultVo deleteDoorGroupDevice(DoorGroupDeviceVo doorGroupDeviceVo) {
        IGroupController iGroupController = FeignService.getService(IGroupController.class);
        if (null == iGroupController) {
            return RestApiResultVo.error("API-COMMON-FEIGH-FAILED");
        }
        return iGroupController.deleteDoorGroupDevice(doorGroupDeviceVo);
    }

    /**
     * 查询门禁权限组关联人员
     *
     * @param doorGroupPersonVo
     * @return
     */
    @Override
    public RestApiResultVo queryDoorGroupPerson(DoorGroupPersonVo doorGroupPersonVo) {
        IGroupController iGroupController = FeignService.getService(IGroupController.class);
        if (null == iGroupController) {
            return RestApiResultVo.error("API-COMMON-FEIGH-FAILED");
        }
        return iGroupController.queryDoorGroupPerson(doorGroupPersonVo);
    }

    /**
     * 查询未加入门禁权限组关联人员
     *
     * @param doorGroupPersonVo
     * @return
     */
    @Override
    public RestApiResultVo queryAddGroupPerson(DoorGroupPersonVo doorGroupPersonVo) {
        IGroupController iGroupController = FeignService.getService(IGroupController.class);
        if (null == iGroupController) {
            return RestApiResultVo.error("API-COMMON-FEIGH-FAILED");
        }
        // Which persons count as not yet in the group is decided entirely by the remote query;
        // this method adds no filtering.
        return iGroupController.queryAddGroupPerson(doorGroupPersonVo);
    }

    /**
     * 新增门禁权限组关联人员
     *
     * @param doorGroupPersonVo
     * @return
     */
    @Override
    public RestApiResultVo addDoorGroupPerson(DoorGroupPersonVo doorGroupPersonVo) {
        IGroupController iGroupController = FeignService.getService(IGroupController.class);
        if (null == iGroupController) {
            return RestApiResultVo.error("API-COMMON-FEIGH-FAILED");
        }
        return iGroupController.addDoorGroupPerson(doorGroupPersonVo);
    }

    /**
     * 删除门禁权限组关联人员
     *
     * @param doorGroupPersonVo
     * @return
     */
    @Override
    public RestApiResultVo deleteDoorGroupPerson(DoorGroupPersonVo doorGroupPersonVo) {
        IGroupController iGroupController = FeignService.getService(IGroupController.class);
        if (null == iGroupController) {
            return RestApiResultVo.error("API-COMMON-FEIGH-FAILED");
        }
        return iGroupController.deleteDoorGroupPerson(doorGroupPersonVo);
    }

    /**
     * 查询所有分配人卡信息
     *
     * @param cardWithPersonVo
     * @return
     */
    @Override
    public RestApiResultVo queryAllPersonCard(CardWithPersonVo cardWithPersonVo) {
        // Card operations use the card plugin client, not the group client, so the two lookups can
        // succeed or fail independently.
        ITdPluginCardController iTdPluginCardController = FeignService.getService(ITdPluginCardController.class);
        if (null == iTdPluginCardController) {
            return RestApiResultVo.error("API-COMMON-FEIGH-FAILED");
        }
        RestApiResultVo<List<CardWithPersonVo>> resultVo = iTdPluginCardController.queryAllPersonCard(cardWithPersonVo);
        List<CardWithPersonResVO> resList = Lists.newArrayList();

        List<CardWithPersonVo> voList = resultVo.getContent();
        // On success each remote item is copied into a CardWithPersonResVO with
        // BeanUtils.copyProperties, which copies only properties whose names and types match on
        // both classes, so fields missing from the response VO are dropped.
        if (resultVo.checkSuccess()) {
            for (CardWithPersonVo cardVo : voList) {
                CardWithPersonResVO resVO = new CardWithPersonResVO();
                BeanUtils.copyProperties(cardVo, resVO);
                resList.add(resVO);
            }
            // The new result carries only the copied list and its size as the total, e.g. 3 remote
            // items give a total of 3; other fields of the remote result are not carried over.
            return RestApiResultVo.success(resList, resList.size());
        }
        // On failure the remote result, with its error code, is returned untouched.
        return resultVo;
    }

    /**
     * 新增人员卡片
     *
     * @return
     */
    @Override
    public RestApiResultVo addCard(TabCardPo tabCardPo) {
        // Code and serial number are both required; either one null or "" rejects the request
        // before any remote call.
        if (StringUtils.isEmpty(tabCardPo.getSCode()) || StringUtils.isEmpty(tabCardPo.getSSerialNumber())) {
            return RestApiResultVo.error("API-ACCESS-CODE-OR-SERIALNUM-NULL");
        }
        // Only a null card type gets the "M1 S70" default; an empty string is kept as is.
        if (Objects.isNull(tabCardPo.getSCardType())) {
            tabCardPo.setSCardType("M1 S70");
        }
        // Status, rule and the two storage flags are set to fixed values, replacing anything the
        // caller supplied.
        tabCardPo.setIStatus(1);
        tabCardPo.setIRule(0);
        tabCardPo.setIDirectoryStorage(true);
        tabCardPo.setISectorStorage(false);
        ITdPluginCardController iTdPluginCardController = FeignService.getService(ITdPluginCardController.class);
        if (null == iTdPluginCardController) {
            return RestApiResultVo.error("API-COMMON-FEIGH-FAILED");
        }
        return iTdPluginCardController.addCard(tabCardPo);
    }

    /**
     * 更新卡片
     *
     * @return
     */
    @Override
    public RestApiResultVo updatePersonCard(DoorGroupPersonVo doorGroupPersonVo) {
        return null;
    }

    /**
     * 删除卡片
     *
     * @return
     */
    @Override
    public RestApiResultVo deleteById(List<TabCardPo> idList) {
        ITdPluginCardController iTdPluginCardController = FeignService.getService(ITdPluginCardController.class);
        if (null == iTdPluginCardController) {
            return RestApiResultVo.error("API-COMMON-FEIGH-FAILED");
        }
        // Whole card objects, not bare ids, are forwarded to the remote delete.
        return iTdPluginCardController.deleteById(idList);
    }

    /**
     * 发卡
     *
     * @return
     */
    @Override
    public RestApiResultVo assigneeCard2Person(CardWithPersonVo cardWithPersonVo) {
        // The module gets a fixed default when it is null or "", while the card type below is
        // defaulted only when null.
        if (StringUtils.isEmpty(cardWithPersonVo.getMoudle())) {
            cardWithPersonVo.setMoudle("dranonix_card_0001");
        }
        if (Objects.isNull(cardWithPersonVo.getCardType())) {
            cardWithPersonVo.setCardType("M1 S70");
        }
        ITdPluginCardController iTdPluginCardController = FeignService.getService(ITdPluginCardController.class);
        if (null == iTdPluginCardController) {
            return RestApiResultVo.error("API-COMMON-FEIGH-FAILED");
        }
        RestApiResultVo resultVo = iTdPluginCardController.assignee(cardWithPersonVo);
        // On success the remote content is discarded and a bare success is returned; a failure
        // returns the remote result so its error reaches the caller.
        if (resultVo.checkSuccess()) {
            return RestApiResultVo.success();
        }
        return resultVo;
    }

    /**
     * 退卡
     *
     * @return
     */
    @Override
    public RestApiResultVo unassigneeCard(PersonCardPo personCard) {
        ITdPluginCardController iTdPluginCardController = FeignService.getService(ITdPluginCardController.class);
        if (null == iTdPluginCardController) {
            return RestApiResultVo.error("API-COMMON-FEIGH-FAILED");
        }
        // Returning a card is forwarded unchanged with the person-card record as the key.
        return iTdPluginCardController.unassigneeCard(personCard);
    }

    /**
     * 重新发卡
     *
     * @return
     */
    @Override
    public RestApiResultVo reAssigneeCard(CardWithPersonVo cardWithPersonVo) {
        ITdPluginCardController iTdPluginCardController = FeignService.getService(ITdPluginCardController.class);
        if (null == iTdPluginCardController) {
            return RestApiResultVo.error("API-COMMON-FEIGH-FAILED");
        }
        // Reassignment is forwarded unchanged; the card defaults applied in assigneeCard2Person
        // are not applied here.
        return iTdPluginCardController.reAssigneeCard(cardWithPersonVo);
    }

    /**
     * 获取下载异常信息
     *
     * @param queryExceptionInfoVo
     * @return
     */
    @Override
    public RestApiResultVo queryExceptionInfo(QueryExceptionInfoVo queryExceptionInfoVo) {
        IDownTaskRecordController iDownTaskRecordController = FeignService.getService(IDownTaskRecordController.class);
        if (null == iDownTaskRecordController) {
            return RestApiResultVo.error("API-COMMON-FEIGH-FAILED");
        }
        RestApiResultVo<List<QueryExceptionInfoVo>> resultVo = iDownTaskRecordController.queryExceptionInfo(queryExceptionInfoVo);
        List<QueryExceptionInfoVo> exceptList = new ArrayList();
        List<ExceptionInfoVo> resList = new ArrayList<>();
        // The list is read only after the success check, so a failed result is returned before any
        // copying.
        if (resultVo.checkSuccess()) {
            exceptList = resultVo.getContent();
            for (QueryExceptionInfoVo except : exceptList) {
                ExceptionInfoVo exceptionInfoVo = new ExceptionInfoVo();
                // Each exception record is copied into an ExceptionInfoVo by matching property
                // names and types, the same way as in queryAllPersonCard.
                BeanUtils.copyProperties(except, exceptionInfoVo);
                resList.add(exceptionInfoVo);
            }
            // The total is the number of copied records, e.g. 5 records give a total of 5.
            return RestApiResultVo.success(resList, resList.size());
        }

        return resultVo;
    }

    /**
     * 门禁开门
     *
     * @param openDoorVo
     * @return
     */
    @Override
    public RestApiResultVo openDoor(OpenDoorVo openDoorVo) {
        // Open type 1 marks the request with the "OPEN" action and sends the whole request through
        // the device-operation endpoint.
        if (1 == openDoorVo.getOpenType()) {
            openDoorVo.setType(DOOR_TYPE);
            return doorRemote.doorDeviceOperation(openDoorVo);
        }
        if (2 == openDoorVo.getOpenType()) {
            // Open type 2 opens by device id alone, so the other fields of the request are not
            // sent.
            return doorRemote.openDoor(openDoorVo.getDeviceId());
        }
        // Any other open type, e.g. 3, gets the common error status with the open-type error key,
        // and no remote call is made.
        return RestApiResultVo.error(StatusCodeEnum.API_COMMON_ERR_ERROR, "API-ACCESS-OPENTYPE-ERROR");
    }
}
