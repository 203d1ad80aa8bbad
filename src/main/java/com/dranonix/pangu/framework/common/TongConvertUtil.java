/*
 * Reports whether a component should be converted. It reads the environment property named by a
 * TongItemFlagEnum and compares it with the XIN_CHUANG flag value; the THS, RDS and TWEB methods
 * each fix one enum constant.
 */
package com.dranonix.pangu.framework.common;

import com.dranonix.pangu.framework.common.xinchuang.enums.env.tong.TongItemFlagEnum;
import com.dranonix.pangu.framework.common.xinchuang.enums.env.tong.TongItemFlagValueEnum;

public class TongConvertUtil {

    /**
     * 判断 THS 组件是否需要转换
     * @return
     */
    public static Boolean checkTongTHSConvert() {
        return checkTongConvert(TongItemFlagEnum.XIN_CHUANG_THS_FLAG);
    }

    /**
     * 判断 RDS 组件是否需要转换
     * @return
     */
    public static Boolean checkTongRDSConvert() {
        return checkTongConvert(TongItemFlagEnum.XIN_CHUANG_RDS_FLAG);
    }

    /**
     * 判断 TWEB 组件是否需要转换
     * @return
     */
    public static Boolean checkTongWEBConvert() {
        return checkTongConvert(TongItemFlagEnum.XIN_CHUANG_TWEB_FLAG);
    }

    /**
     * 判断配置项的值是否为信创标识值
     * @return
     */
    public static Boolean checkTongConvert(TongItemFlagEnum itemFlagEnum) {
        String TongEnv = EnvironmentPropertyUtil.getEnvironmentPropertyByName(itemFlagEnum.getItemFlag());
        Boolean result = false;
        // The exact, case-sensitive equals call is made on the flag value, so if the property
        // lookup returns null the result is false rather than an exception.
        if (TongItemFlagValueEnum.XIN_CHUANG_VALUE.getFlagValue().equals(TongEnv)) {
            result = true;
        }

        return result;
    }
}
