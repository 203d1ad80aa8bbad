/*
 * Holds the fields of an operation log type, plus paging settings, and builds a readable message
 * of them for OperationInterface through obtainObjectMessage. Lombok @Data generates accessors,
 * equals, hashCode and toString. Each label comes from a ConfigManager message key, and each label
 * and value pair is added by OperationUtil.appendProp.
 */
package com.dranonix.pangu.framework.authapi.vo;

import com.dranonix.pangu.framework.common.OperationInterface;
import com.dranonix.pangu.framework.common.OperationUtil;
import com.dranonix.pangu.framework.config.ConfigManager;

import lombok.Data;

@Data
public class OperationTypeVo implements OperationInterface {
	/**
	 * 主键
	 */
	private String sId;
	/**
	 * 日志类型名
	 */
	private String sCaption;
	/**
	 * 权限标识
	 */
	private String sPermission;
	/**
	 * 日志类型描述
	 */
	private String sDescribe;
	/**
	 * 系统标识
	 */
	private String sSysFlg;
	/**
	 * 日志级别id
	 */
	private String sOperationLevelId;
	/**
	 * 日志级别ids
	 */
	private String[] sOperationLevelIds;
	/**
	 * 是否允许修改
	 */
	private Integer iAllowFinetune;
	/**
	 * 日志级别名
	 */
	private String sOperationLevelCaption;
	/**
	 * 每页条数
	 */
	private Integer pageSize;
	/**
	 * 第几页
	 */
	private Integer pageNum;
	/**
	 * 是否分页，默认false
	 */
	private boolean isPage;

	/**
	 * Walks the fields in a fixed order and skips null ones. It passes isFirstFlag to each
	 * appendProp call and keeps the returned value, so the helper can tell which entry comes
	 * first. sOperationLevelIds and iAllowFinetune are not part of the message.
	 */
	public String obtainObjectMessage() {
		StringBuilder stringBuilder = new StringBuilder();
		boolean isFirstFlag = true;

		if (sId != null) {
			isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag, ConfigManager.getMessage("PRIMARY_KEY"), sId);
		}
		if (sCaption != null) {
			isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag, ConfigManager.getMessage("LOG_TYPE_NAME"), sCaption);
		}
		if (sPermission != null) {
			isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag, ConfigManager.getMessage("LABEL"), sPermission);
		}
		if (sDescribe != null) {
			isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag, ConfigManager.getMessage("LOG_TYPE_DESCRIPTION"), sDescribe);
		}
		if (sSysFlg != null) {
			isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag, ConfigManager.getMessage("SYSTEM_ID"), sSysFlg);
		}
		if (sOperationLevelId != null) {
			isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag, ConfigManager.getMessage("LOG_LEVEL_ID"), sOperationLevelId);
		}
		if (sOperationLevelCaption != null) {
			isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag, ConfigManager.getMessage("LOG_LEVEL"), sOperationLevelCaption);
		}
		if (pageSize != null) {
			isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag, ConfigManager.getMessage("NUMBER_OF_ITEMS_PER_PAGE"), pageSize);
		}
		if (pageNum != null) {
			isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag, ConfigManager.getMessage("WHICH_PAGE"), pageNum);
		}
		// isPage is a primitive and cannot be null, so it is always appended, and always last; its
		// returned flag is dropped because nothing follows.
		OperationUtil.appendProp(stringBuilder, isFirstFlag, ConfigManager.getMessage("WHETHER_TO_PAGINATE"), isPage);

		// If every nullable field is null, the result holds only the paging flag entry.
		return stringBuilder.toString();
	}
}
