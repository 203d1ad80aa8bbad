/*
 * Holds Chinese validation messages for device point checks and paged queries, and four empty
 * nested interfaces that carry no members and act only as distinct types, one per point operation.
 */
package com.dranonix.easy7.attendance.coreapi.common;

public class ApiValidConstant {
    public interface PointQuery{}  //点位查询操作 提示信息分组
    public interface PointDelete{} //点位删除操作 提示信息分组
    public interface PointEdit{} //点位编辑操作 提示信息分组
    public interface PointSave{} //点位新增操作 提示信息分组

    /*******设备点位相关操作提示信息********/
    public static final String POINT_CAPTION_NOT_NULL = "点位名称不允许为空";
    public static final String POINT_CAPTION_LENGTH = "点位名称不允许超过20个字符";
    /**
     * Two concatenated literals form a compile-time constant, so the value is one joined message
     * and can still be used where a constant is required.
     */
    public static final String POINT_SCRIPT_LENGTH = "点位备注不允许超过" +
            "100个字符";
    public static final String DEVICE_ID_NOT_NULL = "设备ID集合不允许为空";
    public static final String POINT_ID_NOT_NULL = "点位ID集合不允许为空";
    public static final String POINT_SID_NOT_NULL = "点位ID不允许为空";
    public static final String PAGE_SIZE_NOT_NULL = "分页查询每页条数不允许为空";
    public static final String PAGE_SIZE_MIN = "分页查询每页条数不能小于1";
    public static final String PAGE_SIZE_MAX = "分页查询每页条数不能大于500";
    public static final String PAGE_NUM_NOT_NULL = "分页查询页码不允许为空";
    public static final String PAGE_NUM_MIN = "分页查询页码不能小于1";

}
