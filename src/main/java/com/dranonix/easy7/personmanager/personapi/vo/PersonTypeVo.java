package com.dranonix.easy7.personmanager.personapi.vo;

import lombok.Data;

/**
 * 人员类型字典项
 */
@Data
public class PersonTypeVo {

    /**
     * 人员类型ID
     */
    private Integer personTypeId;

    /**
     * 人员类型名称
     */
    private String personTypeName;
}
