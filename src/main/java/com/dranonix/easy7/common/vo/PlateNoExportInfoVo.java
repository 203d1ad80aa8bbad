/*
 * Two int counters, success and failed, defaulting to zero; Lombok supplies the builder, both
 * constructors and accessors.
 */
package com.dranonix.easy7.common.vo;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
@ToString
public class PlateNoExportInfoVo {

	private int successNum;
	
	private int faildNum;
}
