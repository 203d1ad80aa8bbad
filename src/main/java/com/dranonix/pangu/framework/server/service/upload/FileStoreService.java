/*
 * Declares one lookup of file configuration records: it takes paging parameters and returns the
 * result wrapped in RestApiResultVo.
 */
package com.dranonix.pangu.framework.server.service.upload;

import com.dranonix.pangu.framework.sdk.api.vo.PageInfoDto;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

public interface FileStoreService {

	/**
	 * 查询文件配置信息
	 * @param pageInfoDto 分页参数
	 * @return 配置信息
	 */
    RestApiResultVo queryConfigInfos(PageInfoDto pageInfoDto);

    
}
