package com.dranonix.pangu.framework.sdk.api.vo;

import lombok.Data;

/**
 * 车辆黑白名单共用传参类
 */
@Data
public class BlackWhiteDto {
    /**
     * 车牌号码
     */
    private String sPlateNo;

    /**
     * 搜索条件--车辆类型
     */
    private Integer iCarType;

    /**
     * 车辆通行权限类型: 1:黑名单, 2:白名单, 7:禁入名单
     */

    private Integer iType;

    /**
     * 车辆的备注信息
     */
    private String sMemo;

    /**
     * 车辆的登记类型: 是VIP车还是几黑白名单
     */

    private Integer iRegisterType;

    /**
     * 车辆的权限组    1为默认组
     */
    private String groupId;

    /**
     * 有效日期-起始
     */
    private String dtStartTime;

    /**
     * 有效日期-终止
     */
    private String dtEndTime;

    /**
     * 页面大小
     */
    private Integer pageSize = 10;

    /**
     * 当前页数
     */
    private Integer currentPage = 1;


    /**
     * Lombok names the accessors isPage() and setPage(), so bean tools see a property called page.
     * Being primitive, it defaults to false.
     */
    private boolean isPage;

    private String sId;
}
