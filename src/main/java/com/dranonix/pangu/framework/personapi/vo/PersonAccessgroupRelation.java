/*
 * Wraps a list of access group ids in a Lombok data bean.
 */
package com.dranonix.pangu.framework.personapi.vo;

import lombok.Data;

import java.util.List;

/**
 * person access group relation
 */
@Data
public class PersonAccessgroupRelation {

    private List<String> accessgroupIds;
}
