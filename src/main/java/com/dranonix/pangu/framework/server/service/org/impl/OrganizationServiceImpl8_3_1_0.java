/*
 * Forwards the icon listing to the remote IOrgManagerController and returns its result unchanged,
 * with no validation step.
 */
package com.dranonix.pangu.framework.server.service.org.impl;

import com.dranonix.pangu.framework.feignutil.util.FeignService;
import com.dranonix.pangu.framework.orgapi.service.IOrgManagerController;
import com.dranonix.pangu.framework.server.service.org.OrganizationService;
import com.dranonix.pangu.framework.server.service.version.AbstractVersionAdapter;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import org.springframework.stereotype.Service;

@Service
public class OrganizationServiceImpl8_3_1_0 extends AbstractVersionAdapter implements OrganizationService {

    @Override
    public RestApiResultVo listAllIcon() {
        // The remote client is fetched from FeignService on every call and used without a null
        // check.
        IOrgManagerController org = FeignService.getService(IOrgManagerController.class);
        return org.listAllIcon();
    }

}
