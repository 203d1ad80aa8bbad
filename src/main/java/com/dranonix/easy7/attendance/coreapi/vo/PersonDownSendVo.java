/*
 * Plain Lombok @Data holder with no logic. It carries a single sId alongside idList and a
 * java.util.Date beside its string fields, all null until set.
 */
package com.dranonix.easy7.attendance.coreapi.vo;

import java.util.Date;
import java.util.List;

import lombok.Data;

/**
 * @Classname PersonDownSendVo
 * @Description 人员下发Vo对象
 */
@Data
public class PersonDownSendVo {

    private String sId;

    private String sName;

    private Integer iType;

    private String sPersonIds;

    private String sDeviceIds;

    private Date dtTime;

    private String sParam;

    private String sGroupId;

    private List<String> idList;

}
