package com.dranonix.pangu.framework.config.vo;

import com.dranonix.pangu.framework.config.ConfigObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lombok.Data;

/**
 * A node of the config tree: one module (jar or class folder) with its own config files, its i18n
 * messages and its child modules. The lists and the map are never null.
 */
@Data
public class ModuleObject {

    /** Coordinates of the module; null when its pom could not be read. */
    private ModuleObjectId id;

    /** Coordinates of the parent module; null for a module without a parent pom. */
    private ModuleObjectId parentId;

    /** Formatted class-path location of the module (see TdStringUtil.formateClassLocationURL). */
    private String modulePath;

    /** Config files and resources that belong to the module. */
    private List<ConfigObject> configs = new ArrayList<>();

    /** Child modules. */
    private List<ModuleObject> items = new ArrayList<>();

    /** i18n messages of the module: language -> (code -> text). */
    private Map<String, Map<String, String>> messages = new HashMap<>();
}
