/*
 * Declares the port station operations: add, update, paged query, batch and single-id delete, a
 * dictionary lookup by tag and a station query by structure. Each answers with a RestApiResultVo.
 */
package com.dranonix.pangu.framework.server.service.org;

import com.dranonix.pangu.framework.sdk.api.vo.AddPortStationVo;
import com.dranonix.pangu.framework.sdk.api.vo.QueryPortStationVo;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import java.util.List;

public interface PortStationManagerService {
    RestApiResultVo addPortStation(AddPortStationVo addPortStationVo);
    /**
     * The tag is a single string key for the dictionary lookup.
     */
    RestApiResultVo queryDictValuesByTagList(String sTag);
    RestApiResultVo queryPortStationList(QueryPortStationVo queryPortStationVo);
    RestApiResultVo deletePortStation(List<String> ids);
    RestApiResultVo deletePortStationById(String id);
    RestApiResultVo updatePortStation(AddPortStationVo addPortStationVo);
    RestApiResultVo queryPortStationByStructureId();
}
