package com.dranonix.pangu.framework.config.vo;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * Maven coordinates of a module of the config tree. Two ids are equal when groupId, artifactId and
 * version are all equal, so an id can be used as a map key.
 */
@Data
@AllArgsConstructor
public class ModuleObjectId implements Serializable {

    private static final long serialVersionUID = 1L;

    private String groupId;

    private String artifactId;

    private String version;
}
