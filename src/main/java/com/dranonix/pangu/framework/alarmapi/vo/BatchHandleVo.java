/*
 * Pairs a list of ids with one shared handling status, content and user.
 */
package com.dranonix.pangu.framework.alarmapi.vo;

import lombok.Data;

import java.util.List;

@Data
public class BatchHandleVo {

    List<String> ids;

    private Integer sHandleStatus;

    private String sHandleContent;

    private String sHandleUser;
}
