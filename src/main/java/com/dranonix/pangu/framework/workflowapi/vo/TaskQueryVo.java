/*
 * Carries the filter, paging, ordering and email-notification fields of a workflow task query as a
 * plain bean; Lombok @Data generates its getters, setters, equals, hashCode and toString, and
 * Swagger describes it as an API model.
 */
package com.dranonix.pangu.framework.workflowapi.vo;

import io.swagger.annotations.ApiModel;
import lombok.Data;

import java.util.Date;
import java.util.List;
import java.util.Map;

@ApiModel(
        description = "Process task information query parameter class"
)
@Data
public class TaskQueryVo {
    private String systemId;
    private String taskId;
    /**
     * Held as one String rather than a list, unlike templateKeys and processIds beside it.
     */
    private String taskIdList;
    private String taskKey;
    private String taskName;
    private String templateKey;
    private List<String> templateKeys;
    private String processId;
    private List<String> processIds;
    private String processIdLike;
    private String proDefName;
    private String applyUserId;
    private String userId;
    private String involvedUserId;// 按照参与人查询
    private Boolean isFinished;// true:已办结任务;false:未办结任务
    private Boolean isProFinished;
    private Date createTime;
    private Date completeTime;
    private Date startTime;
    private Date endTime;
    /**
     * Starts false, so paging is off unless a caller sets it; pageNum and pageSize are boxed and
     * stay null until set.
     */
    private Boolean isNeedPage = false;
    private Integer pageNum;
    private Integer pageSize;
    private List<String> roleIds;
    private List<String> userIds;
    private String comment;
    private Boolean isDesc = false;// true:倒序，false:正序(默认)

    // 以下信息为邮件通知信息区
    private String emailTo;     // 发送目标邮箱
    private String emailTitle;  // 发送邮件标题
    private String emailContent;// 发送邮件内容
    private String emailCopyTo; // 邮件抄送

    private Map<String, Object> vars;
    /**
     * Starts true; Boolean flags without an initializer, such as isFinished and suspended, stay
     * null when unset.
     */
    private Boolean isMutex = true;
    private Boolean suspended;// 流程节点挂起状态
    private String deleteReasonLike;
    private String deleteReason;
    private String businessKey;// 根据businessKey查询流程信息信息
    private String businessKeyLike;// 根据businessKey条件查询流程信息信息
    private String orderBy;// 排序属性
    private List<UserTableParaVo> userTableParaVos;
    private String vision;// 版本号
    private String paramString;// 参数字符串
}
