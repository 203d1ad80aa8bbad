/*
 * Lombok @Data generates the accessors; one instance describes one action to run through
 * executeAction.
 */
package com.dranonix.easy7.alarmlinkageapi.vo;

import java.util.List;

import lombok.Data;

@Data
public class LinkageActionExecuteVo {

    private String sActionId;

    private String sLinkageUser;

    private List<String> sLinkageUserList;

    private AlarmInfoLinkageVo alarmInfo;

    private AlarmVideoPlayVo videoPlayParam;
}
