package com.dranonix.pangu.framework.server.util;

/**
 * 判断分页PageSize是否符合
 */


public class PageUtils {

    /** pageSize范围[0,100],不在范围则强制修改 */
    public static Integer pageSizeUtils(Integer pageSizeUtils){
        if(pageSizeUtils == null)
            return null;

        // Example: -5 becomes 0, 250 becomes 100, 37 stays 37.
        return pageSizeUtils <= 0 ? 0 : pageSizeUtils > 100 ? 100 : pageSizeUtils;
    }

}
