package com.dranonix.pangu.framework.orgapi.vo;

import lombok.Data;

import java.util.List;

/**
 * 组织类型查询条件
 */
@Data
public class OrgTypeQueryVo {

    /**
     * 组织类型ID集合
     */
    private List<Integer> ids;

    /**
     * 组织类型名称
     */
    private String name;

    /**
     * 分组标识
     */
    private String sGroupFlg;
}
