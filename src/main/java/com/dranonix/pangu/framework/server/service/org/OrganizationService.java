/*
 * Declares one call, listAllIcon, answering with a RestApiResultVo.
 */
package com.dranonix.pangu.framework.server.service.org;

import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

public interface OrganizationService {

    RestApiResultVo listAllIcon();

}
