/*
 * Carries a linkage action id and its event message; Lombok generates accessors, equals, hashCode,
 * toString, a builder and both constructors.
 */
package com.dranonix.easy7.common.vo;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Builder
@Data
@NoArgsConstructor
@AllArgsConstructor
public class LinkageActionMqVo {

    /**
     * 联动动作id
     */
    private String linkageActionId;

    /**
     * 事件消息
     */
    private String message;
}
