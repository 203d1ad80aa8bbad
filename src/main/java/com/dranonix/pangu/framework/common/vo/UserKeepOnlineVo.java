package com.dranonix.pangu.framework.common.vo;

import java.io.Serializable;

import lombok.Data;

/**
 * Keep-online state of a user at one IP (value of UserCacheVo.ipMap). No member of it is used in
 * this code base.
 */
@Data
public class UserKeepOnlineVo implements Serializable {

    private static final long serialVersionUID = 1L;
}
