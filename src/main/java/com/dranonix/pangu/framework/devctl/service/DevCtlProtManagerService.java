/*
 * Declares the device control prot service: uploading, compressing, exporting and deleting prot
 * files, listing prots and prot groups, control and test calls, subscribing and sending a consult
 * request. Every operation returns a RestApiResultVo except exportFile, which instead writes to
 * the given HttpServletResponse.
 */
package com.dranonix.pangu.framework.devctl.service;

import com.dranonix.pangu.framework.controlbus.vo.VoRpcServer;
import com.dranonix.pangu.framework.devctl.listener.ProtCallbackListener;
import com.dranonix.pangu.framework.devctl.vo.ConsultVo;
import com.dranonix.pangu.framework.devctl.vo.DataInfoVo;
import com.dranonix.pangu.framework.devctl.vo.ProtInfoInVo;
import com.dranonix.pangu.framework.devctl.vo.ProtTestParamVo;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import java.util.List;

import javax.servlet.http.HttpServletResponse;

import org.springframework.web.multipart.MultipartFile;

public interface DevCtlProtManagerService {

    RestApiResultVo uploadFile(MultipartFile multipartFile);

    RestApiResultVo uploadFileEx(MultipartFile multipartFile);

    RestApiResultVo compressFile(String fileName);

    void exportFile(HttpServletResponse response, String fileName);

    RestApiResultVo queryProtList(ProtInfoInVo filter);

    RestApiResultVo getProtGroupList();

    RestApiResultVo devController(VoRpcServer rpcServer, DataInfoVo dataInfoVo, ProtCallbackListener listener);

    RestApiResultVo protTestMethod(ProtTestParamVo param);

    RestApiResultVo subscribe(ProtTestParamVo param);

    /**
     * Takes a list of names, unlike compressFile and exportFile, which take one.
     */
    RestApiResultVo deleteFile(List<String> fileName);

    RestApiResultVo sendConsult(ConsultVo consultVo);
}
