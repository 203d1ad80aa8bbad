/*
 * Callback contract that starts an online check and returns its REST result.
 */
package com.dranonix.pangu.framework.deviceapi.vo;

import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

public interface DeviceOnlineNotifyObserver {

    RestApiResultVo startCheck();
}
