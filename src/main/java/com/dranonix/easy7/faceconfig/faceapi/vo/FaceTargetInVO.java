/*
 * Input for adding, editing or querying a watched face target: library, personal details, a
 * control time window and its pictures; equality also covers the inherited PassThroughFields.
 */
package com.dranonix.easy7.faceconfig.faceapi.vo;

import com.dranonix.pangu.framework.sdk.api.vo.PassThroughFields;

import java.time.LocalDateTime;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 布控目标（人员）入参：新增、修改、查询
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FaceTargetInVO extends PassThroughFields {

    /**
     * 所属人脸库ID
     */
    private String libraryId;

    /**
     * 姓名
     */
    private String caption;

    /**
     * 性别 1 男，2 女
     */
    private Integer sex;

    /**
     * 身份证号
     */
    private String cardId;

    /**
     * Date-time with no zone; the boxed fields here stay null when the client omits them.
     */
    private LocalDateTime birthday;

    private String nation;

    private String nativePlace;

    private String targetAddress;

    private String jobNumber;

    private String department;

    private String controlUnit;

    private String responsiblePolice;

    private String policePhoneNum;

    private String description;

    /**
     * 布控时间类型，1 为自定义时间段
     */
    private Integer timeType;

    /**
     * Start and end of the control period, as zone-less LocalDateTime.
     */
    private LocalDateTime startTime;

    private LocalDateTime endTime;

    /**
     * 目标图片
     */
    private List<FileInfoVO> picInfo;
}
