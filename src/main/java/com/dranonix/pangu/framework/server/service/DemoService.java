package com.dranonix.pangu.framework.server.service;

import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import org.springframework.web.multipart.MultipartFile;

/**
 * Demo service
 *
 */
public interface DemoService {
    /**
     * import file.
     *
     * @param file multipart file
     * @return restfulapi result vo
     */
    RestApiResultVo importFile(MultipartFile file);
}
