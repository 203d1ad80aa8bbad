/*
 * Declares the organization structure operations: add, update, batch and single-id delete, list,
 * tree and single-id queries, plus the station, structure and leader lookups. Every operation
 * answers with a RestApiResultVo carrying either the data or an error code.
 */
package com.dranonix.pangu.framework.server.service.org;

import com.dranonix.pangu.framework.orgapi.vo.OrgQueryVo;
import com.dranonix.pangu.framework.orgapi.vo.OrgStructureVo;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import java.util.List;

public interface OrgStructureService {    
    RestApiResultVo addOrgStructure(OrgStructureVo orgStructureVo);    
    RestApiResultVo queryOrgStructureList(OrgQueryVo orgQueryVo);    
    RestApiResultVo findOrgStructureTree(OrgQueryVo orgQueryVo);    
    /**
     * Unlike the organization service, ids here are strings.
     */
    RestApiResultVo deleteOrgStructure(List<String> orgIds);    
    RestApiResultVo updateOrgStructure(OrgStructureVo orgStructureVo);    
    RestApiResultVo deleteOrgStructureById(String orgId);
    RestApiResultVo queryStationList();    
    RestApiResultVo queryStructureDataList();    
    RestApiResultVo queryLeaderDataList();    
    RestApiResultVo queryOrgStructureInfo(String orgId);
}
