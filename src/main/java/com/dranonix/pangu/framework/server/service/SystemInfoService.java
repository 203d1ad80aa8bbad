package com.dranonix.pangu.framework.server.service;

import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

/**
 * system information service
 *
 */
public interface SystemInfoService {

    /**
     * get current version
     *
     * @return current version
     */
    RestApiResultVo currentVersion();

}
