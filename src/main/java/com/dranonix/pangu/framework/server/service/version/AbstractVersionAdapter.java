/*
 * Resolves the platform version from the system-management service through Feign and caches it in
 * a static field shared by every subclass. pgVersion gives subclasses that version, or throws when
 * none could be resolved. Only a successful match is cached, so each call repeats the remote
 * lookup until one succeeds.
 */
package com.dranonix.pangu.framework.server.service.version;

import com.dranonix.pangu.framework.feignutil.util.FeignService;
import com.dranonix.pangu.framework.server.common.DictionaryConstant;
import com.dranonix.pangu.framework.server.util.PropertiesUtils;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;
import com.dranonix.pangu.framework.system.service.ISystemManagerController;
import com.dranonix.pangu.framework.system.service.Vo.SystemInfoVo;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

public abstract class AbstractVersionAdapter {
    /**
     * "--" serves both as the not-yet-resolved marker and as the failure result of currentVersion.
     */
    private static final String DEFAULT_VERSION = "--";
    private static String currentVersion = DEFAULT_VERSION;

    protected String pgVersion(){
        String pgVersion = currentVersion();
        if (StringUtils.equals(pgVersion, DEFAULT_VERSION)) {
            throw new UnsupportedOperationException("connect server failed");
        }
        return pgVersion;
    }


    private String currentVersion(){
        if (!StringUtils.equals(currentVersion,DEFAULT_VERSION)){
            return currentVersion;
        }
        // The platform flag comes from the "LogKey" property, and the first returned entry whose
        // flag equals it supplies the version.
        String defaultPlatForm = PropertiesUtils.getValue("LogKey");
        ISystemManagerController systemManagerController = FeignService.getService(ISystemManagerController.class);
        SystemInfoVo systemInfoVo = new SystemInfoVo();
        systemInfoVo.setPlatformFlg(defaultPlatForm);
        RestApiResultVo<List<SystemInfoVo>> restApiResultVo = systemManagerController.querySystemInfoByPlatformFlg(systemInfoVo);
        List<SystemInfoVo> systemInfoVoList = restApiResultVo.getContent();
        if (systemInfoVoList==null || systemInfoVoList.size()==0){
            return DEFAULT_VERSION;
        }
        for (SystemInfoVo infoVo : systemInfoVoList) {
            if(StringUtils.equals(infoVo.getPlatformFlg(), defaultPlatForm)) {
                // The assignment caches the value, so later calls return it without a remote call.
                return currentVersion = infoVo.getValue();
            }
        }
        return DEFAULT_VERSION;
    }

    protected static String getSysId() {
        return DictionaryConstant.PROPERTY_BY_ID;
    }
}
