package com.dranonix.pangu.framework.log.vo;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * @Description: 日志配置中，单个模块(maven 坐标)的等级、文件类型和文件名
 */

@Data
@EqualsAndHashCode(callSuper = true)
@NoArgsConstructor
public class TdModuleLogConfig extends TdDefaultLogConfig {
    private String groupId;
    private String artifactId;
    private String version;
    /**
     * "singleton" gives the module a log file of its own.
     */
    private String fileType;

    public TdModuleLogConfig(String groupId, String artifactId, String version) {
        this.groupId = groupId;
        this.artifactId = artifactId;
        this.version = version;
    }

    /**
     * The module's maven coordinate "groupId:artifactId:version", used as its logger name and as
     * its key among the configured modules.
     */
    public String getMavenHashCodeString() {
        return groupId + ":" + artifactId + ":" + version;
    }
}
