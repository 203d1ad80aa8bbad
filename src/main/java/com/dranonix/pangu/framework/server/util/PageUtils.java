/*
 * Offers one static helper that forces a requested page size into fixed bounds.
 */
package com.dranonix.pangu.framework.server.util;

/**
 * 判断分页PageSize是否符合
 */


public class PageUtils {

    /** pageSize范围[0,100],不在范围则强制修改 */
    public static Integer pageSizeUtils(Integer pageSize){
        // Null is returned unchanged rather than clamped.
        if(pageSize == null)
            return null;

        // Example: -5 becomes 0, 250 becomes 100, 37 stays 37.
        return pageSize <= 0 ? 0 : pageSize > 100 ? 100 : pageSize;
    }

}
