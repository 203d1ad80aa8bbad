/*
 * Decides whether the xxl-job executor bean is created, using the JobExecuterConfig loaded from
 * jobexecuter.properties; a missing config, a run flag that is not true or a load exception all
 * give false.
 */
package com.dranonix.pangu.framework.jobmanager.executer;

import com.dranonix.pangu.framework.config.ConfigManager;
import com.dranonix.pangu.framework.log.util.TdLog;

import java.util.Objects;

import org.springframework.context.annotation.Condition;
import org.springframework.context.annotation.ConditionContext;
import org.springframework.core.type.AnnotatedTypeMetadata;

/**
 * 执行器开启条件：配置存在且未关闭时启用
 */
public class JobExecuterOpenCondition implements Condition {

    @Override
    public boolean matches(ConditionContext conditionContext, AnnotatedTypeMetadata annotatedTypeMetadata) {
        try{
            JobExecuterConfig jobExecuterConfig = (JobExecuterConfig) ConfigManager.getPropertyByBean(JobExecuterConfig.class, "jobexecuter.properties");
            if( Objects.isNull(jobExecuterConfig) ){
                return false;
            }
            Boolean run = jobExecuterConfig.getRun();
            // A null run flag counts as enabled, so only an explicit false switches the executor
            // off.
            if( Objects.isNull(jobExecuterConfig.getRun()) || Boolean.TRUE.equals(run)){
                return true;
            }
        }catch(Exception e){
            // A loading exception is logged and falls through to false, so no executor bean is
            // registered.
            TdLog.warn("jobexecuter.properties loading failure!");
        }
        return false;
    }
}
