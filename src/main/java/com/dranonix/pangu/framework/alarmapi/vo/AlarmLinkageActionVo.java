package com.dranonix.pangu.framework.alarmapi.vo;

import java.util.List;

import lombok.Data;

/**
 * 报警联动动作 对象
 *
 */
@Data
public class AlarmLinkageActionVo {
        /**
         * ID
         */
        private String sId;
        /**
         * 名称
         */
        private String sName;
        /**
         * 报警联动 动作id
         */
        private String sLinkageActionId;
        /**
         * 报警联动动作id列表
         */
        private List<String> linkageActionIdList;
        /**
         * 联动动作参数
         */
        private String sLinkageActionParam;
        /**
         * 用户id
         */
        private String sLinkageUser;
        /**
         * 联动用户类型
         */
        private int iLinkageUserType;
        /**
         * 联动方案id
         */
        private String sAlarmLinkageId;
        /**
         * 布放点
         */
        private String sSubscriptionNumber;
        /**
         * 联动动作 方案分类id
         */
        private String sClassifyId;
        /**
         * 联动用户角色标识
         */
        private int roleUserFlag;
        /**
         * 联动用户id list
         */
        private List<String> linkageUserList;
        /**
         * 联动用户类型
         */
        private Integer linkageUserType;

        /**
         * 联动描述
         */
        private String sDescribe;
        /**
         * 分页大小
         */
        private Integer pageSize;
        /**
         * 当前页
         */
        private Integer pageNum;
}
