/*
 * Registers a Spring service bean for DemoService whose one method, importFile, takes an uploaded
 * multipart file and answers with a RestApiResultVo.
 */
package com.dranonix.pangu.framework.server.service.impl;

import com.dranonix.pangu.framework.server.service.DemoService;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import org.springframework.stereotype.Service;
import org.springframework.web.multipart.MultipartFile;

@Service
public class DemoServiceImpl implements DemoService {
	
	@Override
	public RestApiResultVo importFile(MultipartFile file) {
		//TODO: file的处理
		return null;
	}
}
