package com.dranonix.pangu.framework.sdk.api.vo;

import java.util.Date;
import java.util.List;

import lombok.Data;

@Data
public class CardPo {

    /* 地址 */
    private String address;

    /* 性别 */
    private Integer agender;

    /* 出生日期 */
    private Date birthdate;

    /* 卡号 */
    private String cardNo;

    /* 证件类型 */
    private Integer cardType;

    /* 收集数据列表 */
    private List<Date> collectDataList;

    /* 创建时间 */
    private String createTime;

    /* 当前页 */
    private Integer currentPage;

    /* 截止时间 */
    private String dateTo;

    /* 部门ID */
    private String deptId;

    /* 部门名称 */
    private String deptName;

    /* 部门名称路径 */
    private String deptNamePath;

    /* 描述信息 */
    private String description;

    /* 最高学历 */
    private String education;

    /* 人脸图片URL地址 */
    private String faceImageUrl;

    /* 指纹 */
    private String fingerPrint;

    /* 操作时间 */
    private Integer iOperateTime;

    /* 关联用户 */
    private Integer linkedUser;

    /* 婚姻状态 */
    private Integer maritalStatus;

    private String mobile;

    /* 姓名 */
    private String name;

    /* 民族 */
    private String nationality;

    /* 新密码 */
    private String newPassword;

    /**
     * Boxed like currentPage, so null means no page size was given, which stays distinct from
     * zero.
     */
    private Integer pageSize;

    /* 人员编号 */
    private String personNo;

    /* 人员职务 */
    private String personPost;

    /* 人员类型集合 */
    private List<Integer> personTypeList;

    /* 联系电话 */
    private String phone;

    /* 角色ID */
    private String roleId;

    /* 门卡Id */
    private String sCardId;

    /* 门卡名称 */
    private String sCardName;

    /* 门卡编号 */
    private String sCardNumber;

    /* 门卡密码 */
    private String sCardPassword;

    /* 门卡描述 */
    private String sDescription;

    /* 门卡有效期止 */
    private String sEndTime;

    /* 扩展字段 */
    private String sExtendField;

    /* 人员ID */
    private String sId;

    /* Ip条件 */
    private String sIpControl;

    /* Mac条件 */
    private String sMacControl;

    /* 人员组ID */
    private String sPersonGroupId;

    /* 人员组 */
    private String sPersonGroupName;

    /* 门卡有效期起 */
    private String sStartTime;

    /**
     * Boxed Integer: null means no count was set, which stays distinct from a count of zero.
     */
    private Integer total;

    /* 用户名 */
    private String userName;

}
