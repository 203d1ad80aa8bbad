/*
 * Same flattening base as TdTaskJob, copying merged job data plus the fire instance id into a new
 * map for doExecute. It carries no Quartz annotations, so Quartz may run several firings of one
 * job detail at once and does not store job data after a run.
 */
package com.dranonix.pangu.framework.timedtaskmanageapi.taskjob;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.quartz.Job;
import org.quartz.JobDataMap;
import org.quartz.JobExecutionContext;
import org.quartz.JobExecutionException;

/**
 * 任务作业基类<br>
 * 注释：首先，该模块具备任务并发功能，所以需要加 @DisallowConcurrentExecution 注释，禁止并发；其次，如果你的任务传参使用了JobDataMap，这种方式
 * 如果在逻辑中变更JobDataMap的值，请加 @PersistJobDataAfterExecution 注释，以确保下次任务执行时，
 * 能够获取变更后的状态。同时说明：该逻辑并非事务操作，如果集群模式，可能造成数据不一致。
 *
 */
public abstract class TdTaskJobConcurrent implements Job {

    public static final String FIREINSTANCEID = "fireInstanceId";

    public void execute(JobExecutionContext jobExecutionContext) throws JobExecutionException {
        JobDataMap dataMap = jobExecutionContext.getMergedJobDataMap();
        Map<String, Object> params = new HashMap<>();
        // The id is put first, so a job data entry keyed fireInstanceId replaces it in the loop
        // below.
        params.put(FIREINSTANCEID, jobExecutionContext.getFireInstanceId());
        if (!dataMap.isEmpty()) {
            Set<String> keys = dataMap.keySet();
            for (String key : keys) {
                params.put(key, dataMap.get(key));
            }
        }
        // Runs on the Quartz worker thread, and concurrent firings each get their own params map.
        this.doExecute(params);
    }

    public abstract void doExecute(Map<String, Object> params);

}
