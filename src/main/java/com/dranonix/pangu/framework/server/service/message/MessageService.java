/*
 * Declares one operation that fills in the status fields of a REST result.
 */
package com.dranonix.pangu.framework.server.service.message;

import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

public interface MessageService {

    RestApiResultVo IFStatusMessage(RestApiResultVo restApiResultVo);
}
