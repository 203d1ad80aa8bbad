package com.dranonix.pangu.framework.sdk.api.vo;

import java.util.List;

import lombok.Data;

/**
 * @Description:报警联动动作vo
 **/
@Data
public class AlarmLinkageActionVo {
    /**联动行为关系对应表id**/
    private String sId;
    /**名称**/
    private String sName;
    /**联动行为id**/
    private String sLinkageActionId;
    /**联动行为id集合**/
    private List<String> linkageActionIdList;
    /**联动行为参数**/
    private String sLinkageActionParam;
    /**联动人员id**/
    private String sLinkageUser;
    /**报警联动id**/
    private String sAlarmLinkageId;
    /**订阅号**/
    private String sSubscriptionNumber;
    /**分类id**/
    private String sClassifyId;
    /**联动人员List集合**/
    private List<String> linkageUserList;
    /**描述**/
    private String sDescribe;

    /**pageSize**/
    private Integer pageSize;
    /**pageNum**/
    private Integer pageNum;
}
