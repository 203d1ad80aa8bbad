/*
 * Query filter for linkage actions. For the primitive isPage, Lombok names the accessors isPage()
 * and setPage().
 */
package com.dranonix.easy7.alarmlinkageapi.vo;

import java.util.List;

import lombok.Data;

@Data
public class LinkageActionExternalParamVo {

    private String sName;

    private List<String> linkageActionIdList;

    private List<String> subscriptionNumberList;

    private String sClassifyId;

    private List<String> linkageUserList;

    private boolean isPage;

    private Integer pageSize;

    private Integer pageNum;

}
