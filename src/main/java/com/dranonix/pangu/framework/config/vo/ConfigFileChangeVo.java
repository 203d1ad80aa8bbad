package com.dranonix.pangu.framework.config.vo;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * Notice of a changed config file: its path and the kind of change ("add" or "edit"), passed to
 * the handlers registered for that path.
 */
@Data
@AllArgsConstructor
public class ConfigFileChangeVo {

    private String filePath;

    private String changeType;
}
