/*
 * Holds one alarm record together with the filters for querying alarms: single values sit beside
 * list variants, a start/end time range, paging fields and an update-field name/value pair; Lombok
 * @Data generates the accessors, equals, hashCode and toString.
 */
package com.dranonix.pangu.framework.alarmapi.vo;

import java.util.Date;
import java.util.List;

import lombok.Data;

@Data
public class AlarmInfoVo {

    /**
     * Lombok only capitalises the first letter, so this field's getter is getSId().
     */
    private String sId;
    private String sDeviceId;
    private List<String> sDeviceIdList;
    private String sDeviceName;
    private String sName;
    private Date dtTime;
    private String excelTime;
    private Integer iEvent;
    private List<Integer> iEventList;
    private Integer iEventSub;
    private List<Integer> iEventSubList;
    private String sObj;
    private String sAlarmEventId;
    private String sAlarmEventName;
    private String sAlarmLevelId;
    private String sAlarmLevelName;
    private String sAlarmTypeId;
    private String sAlarmTypeName;
    private Date startTime;
    private Date endTime;
    private Integer pageSize;
    private Integer pageNum;
    /**
     * Lombok strips the "is" from a primitive boolean, giving isPage() and setPage().
     */
    private boolean isPage;
    private boolean searchAfter;
    private Date timeSearchAfterString;
    private List<String> alarmTypeIdList;
    // 需要更新的字段
	private String updateField;
	//需要更新的字段的值
	private String updateFieldValue;
	
	private String sVideoFile;

    private boolean alarmTypeShow;
    private String sSnapPictures;
    private Integer iDataType;

    private List<AlarmOrgDeviceTreeVo> orgDeviceTreeVoList;
    private List<AlarmExtendQueryVo> extendInfo;
    private List<String> alarmLeveIdList;
}
