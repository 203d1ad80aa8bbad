/*
 * Declares the organization operations the server offers: add, update, batch and single-id delete,
 * queries by filter, id or parent, the organization type list and a tree query. Every operation
 * answers with a RestApiResultVo, so callers read success or error codes from one result type.
 */
package com.dranonix.pangu.framework.server.service.org;

import com.dranonix.pangu.framework.orgapi.vo.OrgInfoVo;
import com.dranonix.pangu.framework.orgapi.vo.OrgQueryVo;
import com.dranonix.pangu.framework.sdk.api.vo.OrgFindAllVo;
import com.dranonix.pangu.framework.sdk.api.vo.QueryTreeVo;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import java.util.List;

public interface OrgManagerProjectService {    
    RestApiResultVo addOrg(OrgInfoVo orgInfoVo);    
    RestApiResultVo updateOrg(OrgInfoVo orgInfoVo);    
    /**
     * Ids are taken as plain objects and passed on as they are.
     */
    RestApiResultVo deleteOrg(List<Object> orgIds);    
    RestApiResultVo findOrgList(OrgQueryVo qrgQueryVo);    
    RestApiResultVo findOrgById(String orgId);
    RestApiResultVo findOrgManagerList(OrgFindAllVo orgFindAllVo);
    RestApiResultVo deleteOrgById(String orgId);
    RestApiResultVo queryOrgTypeList();
    RestApiResultVo queryTreeList(QueryTreeVo queryTreeVo);
}
