/*
 * Holds one leave application as a view object: applicant, leave type, period, organisation and
 * task details, plus a list of organisation entries. Lombok generates the getters, setters, equals
 * and toString. fastjson reads and writes the three Date fields as "yyyy-MM-dd HH:mm:ss" text.
 * Leave type ids build up through addLeaveTypeId as one comma-joined string.
 */
package com.dranonix.easy7.leave.api.vo;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Date;
import java.util.List;

import lombok.Builder;
import lombok.Data;
import org.apache.commons.lang3.StringUtils;

@Data
public class GetProcessVo {
    @JSONField(format = "yyyy-MM-dd HH:mm:ss")
    private Date applyDate;

    private String processCode;
    private String applyPersonId;

    private String applyPersonName;
    private String leaveTypeId;

    private String leaveTypeName;
    @JSONField(format = "yyyy-MM-dd HH:mm:ss")
    private Date dtStart;
    @JSONField(format = "yyyy-MM-dd HH:mm:ss")
    private Date dtEnd;
    private String leaveTime;
    private String applyPoint;
    private Boolean isCurrentPerson;
    private String applyPointKey;
    private String applyPersonPost;
    private String applyPersonPostId;
    private String applyOrgName;
    private String applyOrgId;
    private TaskInfoVo taskInfo;
    private String applyPersonDetail;
    private String fillPersonId;
    private String fillPersonName;
    private List<List<String>> treeNodes;

    private String sApplyOrgIdList;
    private String sApplyUserIdList;
    private Integer leaveNum;
    private String startTime;
    private String endTime;

    private List<OrgInfo> orgInfos;

    /** Appends a leave type id to the comma-separated list. */
    public void addLeaveTypeId(String id) {
        // A blank value (null, empty or whitespace only) is replaced instead of joined, so no
        // leading comma appears: null, then "a", then "b" gives "a,b".
        if (StringUtils.isBlank(leaveTypeId)) {
            leaveTypeId = id;
        } else {
            leaveTypeId = leaveTypeId + "," + id;
        }
    }

    /**
     * Instances are built through the Lombok builder.
     */
    @Builder
    @Data
    public static class OrgInfo {
        private String id;

        private String caption;

        private String parentId;

        private Integer typeId;

        private String sId;
    }
}
