/*
 * One user from a batch user lookup, with the IDs of its organisations.
 */
package com.dranonix.pangu.framework.authapi.vo;

import lombok.Data;

import java.util.List;

/**
 * 批量查询用户结果（含所属组织）
 */
@Data
public class UserBatchQueryResultVo {

    private String userId;

    private String userName;

    private List<String> orgIds;
}
