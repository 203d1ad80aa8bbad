/*
 * Holds an operation level's id, caption, description and system, plus paging parameters, as a
 * Lombok @Data bean. Through OperationInterface it builds a log message whose labels come from
 * ConfigManager.getMessage.
 */
package com.dranonix.pangu.framework.authapi.vo;

import com.dranonix.pangu.framework.common.OperationInterface;
import com.dranonix.pangu.framework.common.OperationUtil;
import com.dranonix.pangu.framework.config.ConfigManager;
import lombok.Data;

/**
 * @Description: 操作级别视图类
 */
@Data
public class OperationLevelVo implements OperationInterface {
    /**
     * 唯一标识
     */
    private String sId;

    /**
     * 级别名称
     */
    private String sCaption;

    /**
     * 描述
     */
    private String sDescribe;

    /**
     * 每页显示条数
     */
    private Integer pageSize;

    /**
     * 第几页
     */
    private Integer pageNum;

    /**
     * 是否分页
     */
    private boolean isPage;

    /**
     * 系统编号
     */
    private String sSysFlg;

    /**
     * 获取对象的日志消息信息
     *
     * @return String
     */
    @Override
    public String obtainObjectMessage() {
        StringBuilder stringBuilder = new StringBuilder();
        // appendProp takes this flag and returns a new value, so each call must store the result
        // for the next call to receive.
        boolean isFirstFlag = true;

        // Null fields are skipped, so entries appear in the field order below minus any unset
        // ones.
        if (sId != null) {
            isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag, ConfigManager.getMessage("PRIMARY_KEY"), sId);
        }

        if (sCaption != null) {
            isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag, ConfigManager.getMessage("LEVEL_NAME"), sCaption);
        }

        if (sDescribe != null) {
            isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag, ConfigManager.getMessage("DESCRIBE"), sDescribe);
        }

        if (pageSize != null) {
            isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag, ConfigManager.getMessage("NUMBER_OF_ITEMS_PER_PAGE"), pageSize);
        }

        if (pageNum != null){
            isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag, ConfigManager.getMessage("WHICH_PAGE"), pageNum);
        }

        // isPage is a primitive boolean and cannot be null, so it is appended every time, false
        // included.
        isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag, ConfigManager.getMessage("WHETHER_TO_PAGINATE"), isPage);

        if (sSysFlg != null){
            // The returned flag is not stored here because no property follows.
            OperationUtil.appendProp(stringBuilder, isFirstFlag, ConfigManager.getMessage("SYSTEM_ID"), sSysFlg);
        }

        return stringBuilder.toString();
    }
}
