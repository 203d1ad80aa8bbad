/*
 * Quartz job base class that, on each firing, copies the merged job data into a new plain map,
 * adds the fire instance id, and passes the map to the subclass's doExecute. Its annotations stop
 * Quartz from running one job detail concurrently and make Quartz store the job data map after
 * each run.
 */
package com.dranonix.pangu.framework.timedtaskmanageapi.taskjob;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.quartz.DisallowConcurrentExecution;
import org.quartz.Job;
import org.quartz.JobDataMap;
import org.quartz.JobExecutionContext;
import org.quartz.JobExecutionException;
import org.quartz.PersistJobDataAfterExecution;

/**
 * 任务作业基类<br>
 * 注释：首先，该模块具备任务并发功能，所以需要加 @DisallowConcurrentExecution 注释，禁止并发；其次，如果你的任务传参使用了JobDataMap，这种方式
 * 如果在逻辑中变更JobDataMap的值，请加 @PersistJobDataAfterExecution 注释，以确保下次任务执行时，
 * 能够获取变更后的状态。同时说明：该逻辑并非事务操作，如果集群模式，可能造成数据不一致。
 *
 */
@PersistJobDataAfterExecution
@DisallowConcurrentExecution
@Deprecated
public abstract class TdTaskJob implements Job {

    /**
     * Key for the fire instance id; because job data is copied after this entry, a data entry with
     * the same key overwrites the id.
     */
    public static final String FIREINSTANCEID = "fireInstanceId";

    public void execute(JobExecutionContext jobExecutionContext) throws JobExecutionException {
        // The merged map combines job detail data with trigger data, and trigger values win on
        // equal keys.
        JobDataMap dataMap = jobExecutionContext.getMergedJobDataMap();

        Map<String,Object> params = new HashMap<>();
        params.put(FIREINSTANCEID,jobExecutionContext.getFireInstanceId());
        if (!dataMap.isEmpty()) {
            Set<String> keys = dataMap.keySet();
            for (String key : keys) {
                params.put(key,dataMap.get(key));
            }
        }
        // params is a fresh copy, so changes doExecute makes to it stay there and never reach the
        // job's JobDataMap.
        this.doExecute(params);
    }

    public abstract void doExecute(Map<String, Object> params);

}
