/*
 * Answers file configuration queries by passing the paging request straight to the injected
 * FileStoreRemote, with no checks or conversion of its own. Whatever the remote returns, errors
 * included, reaches the caller unchanged. It extends AbstractVersionAdapter and is registered as a
 * Spring service.
 */
package com.dranonix.pangu.framework.server.service.upload.impl;

import com.dranonix.pangu.framework.sdk.api.remote.fixed.FileStoreRemote;
import com.dranonix.pangu.framework.sdk.api.vo.PageInfoDto;
import com.dranonix.pangu.framework.server.service.upload.FileStoreService;
import com.dranonix.pangu.framework.server.service.version.AbstractVersionAdapter;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FileStoreServiceImpl8_4_1_0  extends AbstractVersionAdapter  implements FileStoreService{

	@Autowired
	private FileStoreRemote fileStoreRemote;
	
	@Override
	public RestApiResultVo queryConfigInfos(PageInfoDto pageInfoDto) {
		return this.fileStoreRemote.queryConfigInfos(pageInfoDto);
	}

}
