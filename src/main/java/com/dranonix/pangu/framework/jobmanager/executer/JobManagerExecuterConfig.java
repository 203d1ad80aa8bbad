/*
 * Creates the xxl-job Spring executor at startup, only when JobExecuterOpenCondition allows it. It
 * copies the admin addresses, token, app name, address, IP, port, log retention and log path from
 * jobexecuter.properties into an XxlJobSpringExecutor. @Lazy(false) makes this configuration
 * eager, so JobManagerApi, which depends on it by name, finds it initialized.
 */
package com.dranonix.pangu.framework.jobmanager.executer;

import com.dranonix.pangu.framework.config.ConfigManager;
import com.dranonix.pangu.framework.log.util.TdLog;
import com.xxl.job.core.executor.impl.XxlJobSpringExecutor;

import java.util.Objects;

import org.apache.commons.lang.StringUtils;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Conditional;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Lazy;

/**
 * xxl-job的配置加载类
 */
@Configuration
@Lazy(value=false)
public class JobManagerExecuterConfig {

    /**
     * 初始化xxl-job配置
     *
     * @return           执行器
     */
    @Bean
    @Conditional(value = JobExecuterOpenCondition.class)
    public XxlJobSpringExecutor executerConfig(){

        JobExecuterConfig jobExecuterConfig =
                (JobExecuterConfig) ConfigManager.getPropertyByBean(JobExecuterConfig.class,"jobexecuter.properties");

        // The condition already checked for a null config, but the load is repeated here; a null
        // result is logged and no executor is returned.
        if( Objects.isNull(jobExecuterConfig) ){
            TdLog.warn("CONFIG-ERR-0000", "jobexecuter.properties");
            return null;
        }

        XxlJobSpringExecutor xxlJobSpringExecutor = new XxlJobSpringExecutor();
        xxlJobSpringExecutor.setAdminAddresses(jobExecuterConfig.getAddresses());
        xxlJobSpringExecutor.setAccessToken(jobExecuterConfig.getAccessToken());
        xxlJobSpringExecutor.setAppname(jobExecuterConfig.getAppname());
        xxlJobSpringExecutor.setAddress(jobExecuterConfig.getAddress());
        xxlJobSpringExecutor.setIp(jobExecuterConfig.getIp());
        // An empty port becomes 0; a non-numeric port throws NumberFormatException and fails bean
        // creation.
        xxlJobSpringExecutor.setPort(StringUtils.isEmpty(jobExecuterConfig.getPort()) ? 0 :
                Integer.parseInt(jobExecuterConfig.getPort()));
        // Log retention defaults to 3 days when empty and, like the port, must otherwise be
        // numeric.
        xxlJobSpringExecutor.setLogRetentionDays(StringUtils.isEmpty(jobExecuterConfig.getLogRetentionDays()) ? 3 :
                Integer.parseInt(jobExecuterConfig.getLogRetentionDays()));
        // An empty log path falls back to the fixed default directory.
        xxlJobSpringExecutor.setLogPath(StringUtils.isEmpty(jobExecuterConfig.getLogpath()) ?
                "/mnt/data/appdata/applogs/pangu-service/xxl-job/" : jobExecuterConfig.getLogpath());

        return xxlJobSpringExecutor;
    }

}
