/*
 * Pairs one online user's information with a set of client records; Lombok generates a builder and
 * both constructors.
 */
package com.dranonix.pangu.framework.cache.api.vo;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.Set;

@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class UserOnlineStatusVo {
    private OnlineUserInfo onlineUserInfoVo;
    private Set<ClientInfo> clientInfos;
}
