/*
 * Carries a user's id, name and role name as alarm data.
 */
package com.dranonix.pangu.framework.alarmapi.vo;

import lombok.Data;

@Data
public class AlarmUserInfoVo {

    private String sId;

    private String sName;

    private String sRoleName;
}
