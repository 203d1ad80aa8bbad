/*
 * Holds job state names both as String constants and as the nested RunType enum, spelled the same
 * so each RunType.X.name() equals the constant X. Two Integer flags mark system jobs and view-only
 * jobs.
 */
package com.dranonix.pangu.framework.timedtaskmanageapi.taskjob;

/**
 * 任务运行类型常量
 *
 */
public final class JobRunType {

    public static final String START    = "START";
    public static final String STOP     = "STOP";
    public static final String RUNNING  = "RUNNING";
    public static final String WAITTING = "WAITTING";
    public static final String COMPLETE = "COMPLETE";
    public static final String ERROR    = "ERROR";
    
    private JobRunType() {
    }

    /**
     * 任务是否为系统任务（系统任务不允许停止启动和删除操作）
     */
    public static final Integer SYSTEMJOB = 1;

    /**
     *任务只能看，不能操作（包括修改、删除、立即触发）
     */
    public static final Integer ONLYVIEW = 2;
    
    
    /**
     * 任务运行类型枚举
     *
     */
    public static enum RunType {
        START,
        STOP,
        RUNNING,
        ERROR,
        COMPLETE,
        WAITTING
    }

}
