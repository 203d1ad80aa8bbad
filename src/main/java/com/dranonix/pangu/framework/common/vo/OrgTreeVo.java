package com.dranonix.pangu.framework.common.vo;

import lombok.Data;

/**
 * Base of the org tree nodes (organisation infos and structures): the id of the parent node.
 */
@Data
public class OrgTreeVo {

    /** Id of the parent node. */
    private String parentId;
}
