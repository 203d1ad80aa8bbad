package com.dranonix.pangu.framework.sdk.api.vo;

import java.util.List;

import lombok.Data;

/**
 * @description: 告警联动
 **/
@Data
public class AlarmLinkageVo {

    /**
     * 唯一id
     */
    private String sId;

    /**
     * 订阅号
     */
    private String sSubscriptionNumber;

    /**
     * 名称
     */
    private String sName;

    /**
     * 是否使用附加信息联动
     */
    private boolean isAddData;

    /**
     * 描述
     */
    private String sDescribe;

    /**
     * 联动操作
     */
    private AlarmLinkageActionVo alarmLinkageActionVo;

    /**
     * 联动操作的列表
     */
    private List<AlarmLinkageActionVo> alarmLinkageActionVoList;

    /**
     * 监听规则
     */
    private AlarmSubscribeGroupVo alarmSubscribeGroupVo;
}
