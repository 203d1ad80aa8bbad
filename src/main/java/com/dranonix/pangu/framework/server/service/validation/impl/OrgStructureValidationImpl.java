/*
 * Validates organisation-structure requests for add, update and list. It checks the name for
 * special characters and cross-checks referenced ids against lists queried from
 * OrgStructureService: the parent id against the structure list's sId values, the leader id inside
 * the JSON extend info against the leader list's staff ids, and the requested station ids against
 * the station list. Each method returns the first error it meets, or null when no check fails. The
 * only state is the injected service, and each validation call queries the lists it needs.
 */
package com.dranonix.pangu.framework.server.service.validation.impl;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dranonix.pangu.framework.orgapi.vo.OrgStructureVo;
import com.dranonix.pangu.framework.sdk.api.vo.AllStationsVo;
import com.dranonix.pangu.framework.sdk.api.vo.OrgQueryVo;
import com.dranonix.pangu.framework.sdk.api.vo.QueryLeaderDataListVo;
import com.dranonix.pangu.framework.sdk.api.vo.QueryStationListVo;
import com.dranonix.pangu.framework.sdk.api.vo.QueryStructureDataListVO;
import com.dranonix.pangu.framework.sdk.api.vo.SexTendInfoVo;
import com.dranonix.pangu.framework.server.service.org.OrgStructureService;
import com.dranonix.pangu.framework.server.service.validation.AbstractValidation;
import com.dranonix.pangu.framework.server.service.validation.ValidationService;
import com.dranonix.pangu.framework.server.util.StringIsSpecialUtils;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;

/**
 * @Describ:机构的相关校验
 */
@Component
public class OrgStructureValidationImpl extends AbstractValidation implements ValidationService {

    /**
     * Supplies the structure, leader and station lists that the ids in a request are checked
     * against. Each check below makes its own call.
     */
    @Autowired
    private OrgStructureService orgStructureService;

    @Override
    protected <T> RestApiResultVo validationAdd(T t) {
        // Checks run in a fixed order and the first failure is returned, so a bad name rejects the
        // request before any service list is queried.
        OrgStructureVo orgStructureVo = (OrgStructureVo) t;
        //机构名称 不能包含特殊字符
        if(!StringUtils.isEmpty(orgStructureVo.getSName()) && StringIsSpecialUtils.isSpecialChar(orgStructureVo.getSName())){
            return RestApiResultVo.error("API-ORG-ERR-NAME");
        }

        //在增加机构的时候 上级机构Id是否存在
        if (!StringUtils.isEmpty(orgStructureVo.getSParentId())){
            // Only an organisation whose sId equals sParentId counts as the parent. The comparison
            // is an exact, case-sensitive String.equals.
            RestApiResultVo restApiResultVo = orgStructureService.queryStructureDataList();
            JSONArray content = (JSONArray) restApiResultVo.getContent();
            // isEmpty(Object) is true only for null or "", so an empty array still passes this
            // guard. An empty parsed list then finds no parent and is rejected.
            if (StringUtils.isEmpty(content) == false) {
                List<QueryStructureDataListVO> queryStructureDataListVOS = JSONArray.parseArray(content.toString(), QueryStructureDataListVO.class);
                if (queryStructureDataListVOS != null) {
                    // Stays true unless some entry matches. The loop scans the whole list without
                    // stopping at a match, so only whether any match exists decides the result.
                    Boolean parentMissing = true;
                    for (QueryStructureDataListVO queryStructureDataListVO : queryStructureDataListVOS) {
                        if (!StringUtils.isEmpty(queryStructureDataListVO.getSId()) &&  queryStructureDataListVO.getSId().equals(orgStructureVo.getSParentId())) {
                            parentMissing = false;
                        }
                    }
                    if (parentMissing){
                        return RestApiResultVo.error("API-ORG-PARENTID-NULL");
                    }
                }
            }
        }
        //增加判断领导人Id存在吗？
        String sExtendInfo = orgStructureVo.getSExtendInfo();
        // The leader id lives inside the JSON string sExtendInfo rather than in its own field, so
        // the string is mapped to SexTendInfoVo first.
        JSONObject jsonObject =  JSONObject.parseObject(sExtendInfo);
        SexTendInfoVo sexTendInfoVo = JSONObject.toJavaObject(jsonObject, SexTendInfoVo.class);
        // The leader list is queried even when no leader id was given; its content is used only in
        // the check below.
        JSONArray content1 = (JSONArray) orgStructureService.queryLeaderDataList().getContent();
        // Runs only when a leader id is given and the leader content is not null. The id is
        // compared with each sStaffId. An empty leader array leaves leaderMissing true, so the leader is
        // rejected.
        if (StringUtils.isEmpty(content1) == false && sexTendInfoVo != null && !StringUtils.isEmpty(sexTendInfoVo.getSLeaderId())){
            List<QueryLeaderDataListVo> queryLeaderDataListVos = JSONArray.parseArray(content1.toString(), QueryLeaderDataListVo.class);
            Boolean  leaderMissing = true ;
            if (null != queryLeaderDataListVos && queryLeaderDataListVos.size() > 0) {
                for (QueryLeaderDataListVo queryLeaderDataListVo : queryLeaderDataListVos) {
                    if(!StringUtils.isEmpty(orgStructureVo.getSExtendInfo()) && !StringUtils.isEmpty(sexTendInfoVo.getSLeaderId()) && sexTendInfoVo.getSLeaderId().equals(queryLeaderDataListVo.getSStaffId()))
                    {
                        leaderMissing = false;
                    }
                }
            }
            if (leaderMissing){
                return RestApiResultVo.error("API-ORG-LINGDAO-NULL");
            }

        }
        //判断职位Id存在吗？
        JSONObject content2 = (JSONObject) orgStructureService.queryStationList().getContent();
        // When the station content is null the whole station check is skipped and the request
        // passes this step.
        if (StringUtils.isEmpty(content2) == false) {
            QueryStationListVo queryStationListVo = JSONObject.toJavaObject(content2, QueryStationListVo.class);
            List<AllStationsVo> allStations = queryStationListVo.getAllStations();
            // Collects every known station id. With no stations the list stays empty, so any
            // requested station id is then rejected.
            List<String> allIds = new ArrayList<String>();
            if (null != allStations && allStations.size() >0){
               for (AllStationsVo allStation : allStations){
                   allIds.add(allStation.getStationId());
               }
            }

            List<String> sStationIds = orgStructureVo.getSStationIds();
            // A null or empty list of requested station ids skips this check.
            if (null != sStationIds && sStationIds.size() >0) {
                Boolean unknownStation = false;
                for (String  sStationId : sStationIds) {
                    // Example: known ids [s1, s2] and requested [s1, s3]. s3 is not contained, so
                    // unknownStation becomes true and the request fails. Repeated requested ids do
                    // not change the outcome.
                    if (!allIds.contains(sStationId)){
                        unknownStation = true ;
                    }
                }
                if (unknownStation){
                    return RestApiResultVo.error("API-ORG-LINGDAO-ZHIWEI");
                }
               }

            }
        // null means that no rule failed.
        return null;
    }

    @Override
    protected <T> RestApiResultVo validationUpdate(T t) {
        // Repeats the add checks except the parent-id lookup, which update does not perform.
        OrgStructureVo orgStructureVo = (OrgStructureVo) t;
        //机构名称 不能包含特殊字符
        if ((!StringUtils.isEmpty(orgStructureVo.getSName())) && StringIsSpecialUtils.isSpecialChar(orgStructureVo.getSName())) {
            return RestApiResultVo.error("API-ORG-ERR-NAME");
        }


        // Here the leader check runs only when station ids are supplied. It then continues only
        // when at least one leader is returned.
        if (null != orgStructureVo.getSStationIds() && orgStructureVo.getSStationIds().size() >0){
        //增加判断领导人Id存在吗？存在时进行判断
        JSONArray content1 = (JSONArray) orgStructureService.queryLeaderDataList().getContent();

            if (StringUtils.isEmpty(content1) == false) {
                List<QueryLeaderDataListVo> queryLeaderDataListVos = JSONArray.parseArray(content1.toString(), QueryLeaderDataListVo.class);
                // The leader id is extracted only when at least one leader is returned. With an
                // empty leader list the leader check is skipped on update, whereas add rejects a
                // given leader id in that case.
                if (queryLeaderDataListVos.size() > 0){
                    String sExtendInfo = orgStructureVo.getSExtendInfo();
                    JSONObject jsonObject =  JSONObject.parseObject(sExtendInfo);
                    SexTendInfoVo  sexTendInfoVo = JSONObject.toJavaObject(jsonObject, SexTendInfoVo.class);
                    if (sexTendInfoVo != null && !StringUtils.isEmpty(sexTendInfoVo.getSLeaderId())) {
                    Boolean leaderMissing = true;
                    if (null != queryLeaderDataListVos && queryLeaderDataListVos.size() > 0) {
                        for (QueryLeaderDataListVo queryLeaderDataListVo : queryLeaderDataListVos) {
                            if (!StringUtils.isEmpty(orgStructureVo.getSExtendInfo()) && !StringUtils.isEmpty(sexTendInfoVo.getSLeaderId()) && sexTendInfoVo.getSLeaderId().equals(queryLeaderDataListVo.getSStaffId())) {
                                leaderMissing = false;
                            }
                        }
                    }
                    if (leaderMissing) {
                        return RestApiResultVo.error("API-ORG-LINGDAO-NULL");
                    }
                  }
                }
            }
      }
        //判断职位Id存在吗？
        JSONObject content2 = (JSONObject) orgStructureService.queryStationList().getContent();
        // The same station-membership check as in validationAdd: every requested station id must
        // be among the listed station ids.
        if (StringUtils.isEmpty(content2) == false){
           QueryStationListVo queryStationListVo = JSONObject.toJavaObject(content2, QueryStationListVo.class);
           List<AllStationsVo> allStations = queryStationListVo.getAllStations();
            List<String> allIds = new ArrayList<String>();
            if (null != allStations && allStations.size() >0){
               for (AllStationsVo allStation : allStations){
                   allIds.add(allStation.getStationId());
               }
            }

            List<String> sStationIds = orgStructureVo.getSStationIds();
            if (null != sStationIds && sStationIds.size() >0) {
                Boolean unknownStation = false;
                for (String  sStationId : sStationIds) {
                    if (!allIds.contains(sStationId)){
                        unknownStation = true ;
                    }
                }
                if (unknownStation){
                    return RestApiResultVo.error("API-ORG-LINGDAO-ZHIWEI");
             }
            }

        }
        return null;
    }

    /**
     * 查询机构列表的参数校验，上级机构Id须存在
     */
    @Override
    protected <T> RestApiResultVo validationList(T t) {
        OrgQueryVo orgQueryVo = (OrgQueryVo) t;
        // A null or empty parentId skips the lookup and the query is accepted.
        if (!StringUtils.isEmpty(orgQueryVo.getParentId())){
            RestApiResultVo restApiResultVo = orgStructureService.queryStructureDataList();
            JSONArray content = (JSONArray) restApiResultVo.getContent();
            List<QueryStructureDataListVO> queryStructureDataListVOList = JSONArray.parseArray(content.toString(), QueryStructureDataListVO.class);
            // The parent must appear as an sId in the structure list. An empty list leaves
            // parentMissing true, so the query is rejected.
            Boolean  parentMissing = true ;
            for (QueryStructureDataListVO queryStructureDataListVO : queryStructureDataListVOList ) {
             if (queryStructureDataListVO.getSId().equals(orgQueryVo.getParentId())){
                 parentMissing = false;
             }
         }
            if(parentMissing){
                return RestApiResultVo.error("API-ORG-PARENTID-NULL");
            }
        }
        return null;
    }


}
