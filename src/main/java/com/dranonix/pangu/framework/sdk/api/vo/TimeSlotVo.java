/*
 * Query holder for time slots, with an id list, a caption filter and paging fields.
 */
package com.dranonix.pangu.framework.sdk.api.vo;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@EqualsAndHashCode
@ToString
public class TimeSlotVo {

    private String sId;

    private List<String> ids;

    /**
     * Lombok names this field's accessors isPage() and setPage(), and paging is on unless it is
     * set false.
     */
    private boolean isPage = true;

    private String sCaption;

    private Integer pageSize;

    private Integer currentPage;

    private List<Time> sTimeQuantum;
}
