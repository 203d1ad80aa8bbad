/*
 * Filter sent to queryAlarmLinkageAction. Lombok generates the accessors, and null or empty fields
 * are left for the server to read.
 */
package com.dranonix.easy7.alarmlinkageapi.vo;

import java.util.List;

import lombok.Data;

/**
 * For the boolean isPage, Lombok generates isPage() and setPage(). Because the field is a
 * primitive, an unset value is false, so a full query is the default. pageSize and pageNum stay
 * null unless set.
 */
@Data
public class LinkageActionExternalParamVo {
    //方案名称
    private String sName;
    //方案ID列表
    private List<String>  linkageActionIdList;
    //订阅号（或订阅号列表
    private List<String> subscriptionNumberList;
    //分类ID
    private String sClassifyId;
    //联动用户
    private List<String> linkageUserList;
    //表示当前查询是否需要分页，如果为true则根据pageNum和PageSize进行分页，否则返回所有
    private boolean isPage;
    //分页每页显示的条数
    private Integer pageSize;
    //分页查询的页码
    private Integer pageNum;

}
