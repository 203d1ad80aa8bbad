/*
 * Exposes view-class, file-id and image-sharing settings as String fields read once from
 * ConfigManager while the class initializes. Because they are static finals, a later change to the
 * configuration is not seen while the class stays loaded, and the cast to String throws during
 * initialization if a property holds another type.
 */
package com.dranonix.easy7.common.common;

import com.dranonix.pangu.framework.config.ConfigManager;

/**
 * vehicleViewClassConstant.
 */
public final class VehicleViewClassConstant {


    /**
     * 视图分类字典标签
     */
    public static final String dictionaryTag = (String) ConfigManager.getPropertyById("vehicleViewClassTag");

    public static final String dictionaryCode = (String) ConfigManager.getPropertyById("vehicleViewClassCode");

    /**
     * 启用数据中台
     */
    public static final String enableStatus = (String) ConfigManager.getPropertyById("iEnableViewClassStatus");

    /**
     * 禁用数据中台
     */
    public static final String disableStatus = (String) ConfigManager.getPropertyById("iDisableViewClassStatus");

    /**
     * 是否 使用文件id
     */
    public static final String vehicleFileId = (String) ConfigManager.getPropertyById("vehicleFileId");
    public static final String brakeFileId = (String) ConfigManager.getPropertyById("brakeFileId");
    /**
     * A Java identifier cannot start with a digit, so the field name has a leading underscore
     * while the property key stays "4KFileId".
     */
    public static final String _4KFileId = (String) ConfigManager.getPropertyById("4KFileId");

    /**
     * 是否文件共享
     */
    public static final String imagesSharedStatus = (String) ConfigManager.getPropertyById("isImagesShared");

    /**
     * 需要分享
     */
    public static final String isImagesSharedTag = (String) ConfigManager.getPropertyById("isImagesSharedTag");
}
