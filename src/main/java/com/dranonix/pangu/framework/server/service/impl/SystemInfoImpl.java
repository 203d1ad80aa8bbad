/*
 * Second SystemInfoService bean with the same behaviour: it extends AbstractVersionAdapter and
 * answers currentVersion with the adapter's pgVersion() text plus a fixed suffix, wrapped as a
 * success RestApiResultVo.
 */
package com.dranonix.pangu.framework.server.service.impl;

import com.dranonix.pangu.framework.server.config.VersionAdapterApplicationContext;
import com.dranonix.pangu.framework.server.service.SystemInfoService;
import com.dranonix.pangu.framework.server.service.version.AbstractVersionAdapter;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * @FileNameService: SystemInfoImpl
 */
@Service
public class SystemInfoImpl extends AbstractVersionAdapter implements SystemInfoService {

    @Autowired
    private VersionAdapterApplicationContext applicationContext;

    @Override
    public RestApiResultVo currentVersion() {
        // String concatenation renders 1.0 as "1.0", so a pgVersion() of "X" yields the payload
        // "X_1.0".
        return RestApiResultVo.success(pgVersion() + "_" + 1.0);
    }
}
