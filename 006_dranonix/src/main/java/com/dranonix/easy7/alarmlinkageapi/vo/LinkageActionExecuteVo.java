/*
 * One entry for executeAction: the action id, the linkage user, and the alarm details passed with
 * it.
 */
package com.dranonix.easy7.alarmlinkageapi.vo;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class LinkageActionExecuteVo {
         private String sActionId;
         private String sLinkageUser;
         private AlarmInfoLinkageVo alarmInfo;
}
