/*
 * Holds resource query criteria, including paging settings, as a Lombok data object, and turns the
 * criteria that are set into a labelled text message through obtainObjectMessage. That method
 * walks the fields in a fixed order. For each non-null one it appends a label looked up from
 * ConfigManager by key, a colon and the value, and it always ends with the paging flag.
 */
package com.dranonix.pangu.framework.databusserverapi.vo;

import com.dranonix.pangu.framework.common.OperationInterface;
import com.dranonix.pangu.framework.common.OperationUtil;
import com.dranonix.pangu.framework.config.ConfigManager;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * <p>资源查询: 用于查询资源信息,支持分页查询</p>
 */
@ApiModel(description = "Resource query entity class, used to query resource information and supports paging query")
@Data
@ToString
@EqualsAndHashCode
public class ResourceQueryVo implements OperationInterface {
    /**
     * 队列名称
     */
    @ApiModelProperty(value = "queue name", required = false)
    private String queueName;
    /**
     * 资源名称
     */
    @ApiModelProperty(value = "queue name", required = false)
    private String resourceName;
    /**
     * 资源类型
     */
    @ApiModelProperty(value = "Resource type ", required = false)
    private Integer iType;

    /**
     * 资源id集合
     */
    @ApiModelProperty(value = "Resource ID collection", required = false)
    private List<String> sSrcId;

    /**
     * 资源id
     */
    @ApiModelProperty(value = "Resource ID", required = false)
    private String sId;

    /**
     * 每页条数
     */
    @ApiModelProperty(value = "Number of items per page", required = false)
    private Integer pageSize;
    /**
     * 当前页码
     */
    @ApiModelProperty(value = "current page number", required = false)
    private Integer pageNum;

    /**
     * 是否分页
     */
    @ApiModelProperty(value = "Whether to paginate", required = false)
    private boolean isPage;

    /**
     * The order is fixed: queue name, resource name, type, page size, page number, then the paging
     * flag; sSrcId and sId never appear. For example, queueName "q1", pageNum 2, isPage false and
     * everything else null gives three segments: the QUEUE_NAME label with q1, the
     * CURRENT_PAGE_NUMBER label with 2 and the WHETHER_TO_PAGINATE label with false.
     */
    public String obtainObjectMessage() {
        StringBuilder builder = new StringBuilder();
        // Starts true and is replaced by the return of OperationUtil.isFirstFlag before each
        // segment, so each call must be given the latest value.
        boolean isFirstFlag = true;
        if (null != queueName) {
            isFirstFlag = OperationUtil.isFirstFlag(builder, isFirstFlag);
            builder.append(ConfigManager.getMessage("QUEUE_NAME")).append(":").append(queueName);
        }
        if (null != resourceName) {
            isFirstFlag = OperationUtil.isFirstFlag(builder, isFirstFlag);
            builder.append(ConfigManager.getMessage("RESOURCE_NAME")).append(":").append(resourceName);
        }
        if (null != iType) {
            isFirstFlag = OperationUtil.isFirstFlag(builder, isFirstFlag);
            builder.append(ConfigManager.getMessage("RESOURCE_TYPE")).append(":").append(iType);
        }
        if (null != pageSize) {
            isFirstFlag = OperationUtil.isFirstFlag(builder, isFirstFlag);
            builder.append(ConfigManager.getMessage("NUMBER_OF_ITEMS_PER_PAGE")).append(":").append(pageSize);
        }
        if (null != pageNum) {
            isFirstFlag = OperationUtil.isFirstFlag(builder, isFirstFlag);
            builder.append(ConfigManager.getMessage("CURRENT_PAGE_NUMBER")).append(":").append(pageNum);
        }
        // Has no null check because isPage is a primitive boolean that defaults to false, so the
        // message always has this segment and is never empty.
        isFirstFlag = OperationUtil.isFirstFlag(builder, isFirstFlag);
        builder.append(ConfigManager.getMessage("WHETHER_TO_PAGINATE")).append(":").append(isPage);
        return builder.toString();
    }
}
