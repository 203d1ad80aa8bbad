/*
 * Holds one resource's id and caption plus its duty schedule entries, each naming one person with
 * a start and end.
 */
package com.dranonix.easy7.attendance.coreapi.vo;

import java.util.List;
import java.util.Map;

import lombok.Data;

@Data
public class DutyScheduleInfo {

    private String resourceId;

    private String resourceCaption;

    private List<ScheduleInfo> scheduleInfo;

    @Data
    public static class ScheduleInfo {

        private String id;

        private String sPersonId;

        private String sPersonName;

        /**
         * Start and end are plain strings, so this class does not check or parse their time
         * format.
         */
        private String start;

        private String end;

        private Map<String,String> sExtendInfo;
    }
}
