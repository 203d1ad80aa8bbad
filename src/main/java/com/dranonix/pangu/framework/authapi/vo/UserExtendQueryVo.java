/*
 * Holds two string lists, user ids and extend ids, for extension queries.
 */
package com.dranonix.pangu.framework.authapi.vo;

import lombok.Data;

import java.util.List;

@Data
public class UserExtendQueryVo {
    private List<String> userIds;
    private List<String> extendIds;
}
