/*
 * Carries one protocol group's ID and name, together with the file names of its protocol JSON and
 * its JSON Schema. Lombok @Data generates the getters, setters, equals, hashCode and toString.
 */
package com.dranonix.pangu.framework.devctl.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@ApiModel(description = "Protocol group VO, used to store MAP")
@Data
public class ProtGroupVo {
	@ApiModelProperty(value = "Protocol group ID", required = true)
	private String ctlGroupId;

	@ApiModelProperty(value = "Protocol group name", required = true)
	private String ctlGroupName;

	@ApiModelProperty(value = "Protocol JSON file name", required = true)
	private String protJsonFileName;

	/**
	 * Here required = true only marks the field in the Swagger model docs; nothing in this class
	 * checks it.
	 */
	@ApiModelProperty(value = "Protocol JSONSCHEMA file name", required = true)
	private String protJsonSchemaFileName;
}
