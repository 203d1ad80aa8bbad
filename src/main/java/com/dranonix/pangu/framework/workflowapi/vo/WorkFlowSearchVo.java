package com.dranonix.pangu.framework.workflowapi.vo;

import java.util.List;
import java.util.Set;

import lombok.Data;
import lombok.EqualsAndHashCode;

/*
 * 工作流查询 参数VO
 * */
@EqualsAndHashCode(callSuper=false)
@Data
public class WorkFlowSearchVo extends UtilMessageVo {

    /**
     * String
     * 查询的代办格式EVENT_GLOBAL_TODO,区分哪个系统
     */
    private String systemId;

    /**
     * userTableBusinessTableName
     *
     * 参考值：u_kra_contract
     * 通过工作流进入业务流程,业务表名
     */
    private String tableName;
    /**
     * paramString  null 或如: {"subject":"2"}
     */
    private String paramString;

    /**
     * fields  null 按默认 如：IT_VS_NUMS,IT_PP_COD1
     */
    private String fields;

    /**
     * pageNum  2
     */
    private int pageNum;

    /**
     * pageSize 10
     */
    private int pageSize;

    /**
     * String
     *
     * 参考值：U_NAME、测试
     * 查询者的ID
     * */
    private String userId;

    /**
     * 参考值：UID、1503838888044036
     * 查询者所属的组织机构
     * */
    private List<String> groupIds;

    /** templateKey WF-textFlow
     *  templateKey  String  MODELKEY
     */
    private String templateKey;

    /**
     * processId and processIds both take part in equals and hashCode; the inherited vision does
     * not, since callSuper is false.
     */
    private String processId;

    private Set<String> processIds;

    /**
     * isPage true
     */
    private boolean isPage;

    /**
     *  isFinished false
     *
     */
    private boolean isFinished;

    /**
     * isDesc true
     */
    private boolean isDesc;

    /**
     * Nested query objects are compared through their own equals, so equality here depends on
     * theirs.
     */
    private TaskQueryVo taskQueryVo;

    private ProcessQueryVo processQueryVo;

    /**
     * Entries are UserTableParaVo, whose join flags may each be null.
     */
    private List<UserTableParaVo> userTableParaVos;


}
