/*
 * Spring service bean that reports the current version as a success result built from the version
 * adapter's pgVersion() string, reusing the AbstractVersionAdapter base to reach that value.
 */
package com.dranonix.pangu.framework.server.service.impl;

import com.dranonix.pangu.framework.server.config.VersionAdapterApplicationContext;
import com.dranonix.pangu.framework.server.service.SystemInfoService;
import com.dranonix.pangu.framework.server.service.version.AbstractVersionAdapter;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SystemInfo8_3_1_0 extends AbstractVersionAdapter implements SystemInfoService {

    @Autowired
    private VersionAdapterApplicationContext applicationContext;

    @Override
    public RestApiResultVo currentVersion() {
        // The double literal 1.0 concatenates as the text "1.0", so the payload is pgVersion()
        // followed by "_1.0"; for example, a pgVersion() of "X" gives "X_1.0".
        return RestApiResultVo.success(pgVersion() + "_" + 1.0);
    }
}
