/*
 * Declares add, query, update and delete operations for access control areas. Each takes its own
 * request type and returns a RestApiResultVo, and deletion is keyed by an access organization id.
 */
package com.dranonix.pangu.framework.server.service.attendance;

import com.pangu.general.access.common.vo.AccessAreaVo;
import com.pangu.general.access.common.vo.area.AccessAreaDeleteVo;
import com.pangu.general.access.common.vo.area.AccessAreaSaveVo;
import com.pangu.general.access.common.vo.area.AccessAreaUpdateVo;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

public interface AccessAreaService {

	/**
	 * 新增门禁区域
	 * @param addccessAreaVo
	 * @return
	 */
	RestApiResultVo addRecord(AccessAreaSaveVo addccessAreaVo);
	/**
	 * 查询门禁区域记录
	 * @param queryRecordList
	 * @return
	 */
	RestApiResultVo queryRecordList(AccessAreaVo queryRecordList);
	
	/**
	 * 更新门禁区域
	 * @param addccessAreaVo
	 * @return
	 */
	RestApiResultVo updateRecord(AccessAreaUpdateVo addccessAreaVo);
	
	/**
	 * 根据门禁组织id删除门禁区域
	 * @param deleteRecord
	 * @return
	 */
	RestApiResultVo deleteRecord(AccessAreaDeleteVo deleteRecord);
	
}
