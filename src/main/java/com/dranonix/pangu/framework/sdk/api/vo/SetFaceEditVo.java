package com.dranonix.pangu.framework.sdk.api.vo;

import lombok.Data;

/**
 * Every field is a reference type, so unset values stay null instead of 0, and Lombok's equals and
 * hashCode cover all of them.
 */
@Data
public class SetFaceEditVo {
    // Number 1 图片类型 1二代证头像/2留底照片/3大头贴
    private Integer modeling;
    // String 40 信息来源编号 //  视频源外键
    private String channelSid;
    // String 40 相关设备外键
    private String deviceSid;
    // String 64 名字 //  最小长度 2
    private String name;
    // Number 1 性别 1男/2女/0未设置
    private Integer sex;
    // String 10 出生年月
    private String birthtime;
    // Number 少数名族  1 汉族 。。。（参考码表）
    private Integer nation;
    // Number 籍贯
    private Integer place;
    // Number 1 证件类型// （参考码表）默认身份证
    private Integer certype;
    // String 18 证件号
    private String certnum;
    // Number 1 操作类型，1表示增加，2表示删除
    private Integer opttype;
    // String 64 人脸所属人脸库标识
    private String libId;
    // String 唯一标识
    private String faceuuId;
}
