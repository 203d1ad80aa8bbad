package com.dranonix.pangu.framework.timedtaskmanageapi.vo;

import lombok.Data;

/**
 * Request/response body of the timed task manager API. Nothing in this code base reads or sets
 * its properties, so none are declared here.
 */
@Data
public class JobRunLogQuery {
}
