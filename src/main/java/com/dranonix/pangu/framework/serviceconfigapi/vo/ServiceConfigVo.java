/*
 * Carries a service's storage configuration, linking a service to a file storage server with its
 * address and ports, plus query inputs for paging, an id list and a keyword. Lombok generates
 * accessors, equals, hashCode, toString, a builder and both constructors.
 */
package com.dranonix.pangu.framework.serviceconfigapi.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

/**
 * @description: Service storage configurationvo
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@ApiModel(description = "Service storage configurationvo")
public class ServiceConfigVo {
	
	@ApiModelProperty("ID")
	private String id;
	
	@ApiModelProperty("Service ID")
	private String serviceId;
	
	@ApiModelProperty("service name")
	private String serviceName;
	
	@ApiModelProperty("File storage server id")
	private String fileServerId;
	
	@ApiModelProperty("File storage server name")
	private String fileServerName;
	
	@ApiModelProperty("file storage server ip")
	private String fileServerIP;
	
	/**
	 * The port fields are boxed Integer values, so null means the value was left unset, which is
	 * distinct from zero.
	 */
	@ApiModelProperty("storage port")
	private Integer storagePort;
	
	@ApiModelProperty("http port")
	private Integer httpPort;
	
	@ApiModelProperty("user")
	private String updateUser;
	
	@ApiModelProperty("file reading port")
	private Integer filePort;
	
	@ApiModelProperty("Storage mode")
	private Integer storageMode;
	
	@ApiModelProperty("service status")
	private Integer serviceStatus;
	
	/**
	 * When no value is supplied this field is null, because no default page size is assigned here.
	 */
	@ApiModelProperty("page size")
	private Integer pageSize;
	
	@ApiModelProperty("Page number")
	private Integer currentPage;
	
	/**
	 * Primitive, so it is false unless set; Lombok names its getter isPage() and its setter
	 * setPage().
	 */
	@ApiModelProperty("Whether to paginate")
	private boolean isPage;
	
	/**
	 * When no value is supplied this field is null, because no default list is assigned here.
	 */
	@ApiModelProperty("File storage server id collection")
	private List<String> fileServerIdList;
	
	@ApiModelProperty("Keywords")
	private String keyword;
	
}
