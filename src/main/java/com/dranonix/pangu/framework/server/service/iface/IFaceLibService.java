package com.dranonix.pangu.framework.server.service.iface;

import com.dranonix.easy7.faceconfig.faceapi.vo.LibraryAuthorityVO;
import com.dranonix.easy7.faceconfig.faceapi.vo.LibraryInVO;
import com.dranonix.easy7.faceconfig.faceapi.vo.QueryLibraryVO;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import java.util.List;

/**
 * Person library operations. Each method takes the caller's token and answers with a
 * RestApiResultVo. deleteLibrary and deleteLibraryById reach the same remote delete. The single-id
 * form adds a validation step and wraps its id in a one-element list.
 */
public interface IFaceLibService {
    /**
     * 新增人脸库
     *
     * @param token
     * @param libInfo
     * @return
     */
    RestApiResultVo addLibrary(String token, LibraryInVO libInfo);

    /**
     * 删除人员库
     *
     * @param token
     * @param ids
     * @return
     */
    RestApiResultVo deleteLibrary(String token, List<String> ids);

    /**
     * 查询人员库列表
     *
     * @param token
     * @param libInfo
     * @return
     */
    RestApiResultVo queryLibByAuthList(String token, QueryLibraryVO libInfo);

    /**
     * 更新人员库列表
     *
     * @param token
     * @param libraryVO
     * @return
     */
    RestApiResultVo updateLibWithAuth(String token, LibraryInVO libraryVO);

    /**
     * 设置人员库权限
     *
     * @param libraryAuthsVo
     * @return
     */
    RestApiResultVo setLibraryAuth(String token, LibraryAuthorityVO libraryAuthsVo);

    /**
     * 删除人员库
     *
     * @param token
     * @param id
     * @return
     */
    RestApiResultVo deleteLibraryById(String token, String id);

    /**
     * 取得人员库列表信息
     *
     * @param token
     * @param libInfo
     * @return
     */
    RestApiResultVo queryLibList(String token, QueryLibraryVO libInfo);
}
