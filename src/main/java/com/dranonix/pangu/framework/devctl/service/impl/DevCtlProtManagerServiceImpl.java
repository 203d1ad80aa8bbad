/*
 * Manages device-control protocol files in a devctl folder under the configuration path, and
 * drives device adapters through control-bus calls built from those protocols. The file operations
 * (upload, zip, export, delete) build every path by string concatenation and check it against the
 * canonical devctl folder; group and protocol listings read the maps held by CtlProtUtil.
 * devController checks parameters, probes the adapter host, and runs resolveProt and getProtMode
 * to turn protocol JSON into a VoMsg. It then either calls the adapter synchronously or opens a
 * double stream whose observer turns each reply, via getCallbackMessage, into a CallbackMessageVo
 * for a ProtCallbackListener. Stream observers put their response observer into the shared static
 * observerMap under the adapter's session, so sendConsult can push more messages into a live
 * stream; completion or error removes the entry.
 */
package com.dranonix.pangu.framework.devctl.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.google.protobuf.ByteString;
import com.dranonix.pangu.framework.common.CommonConstant;
import com.dranonix.pangu.framework.common.HttpUtil;
import com.dranonix.pangu.framework.config.ConfigFileFactory;
import com.dranonix.pangu.framework.config.ConfigManager;
import com.dranonix.pangu.framework.controlbus.base.Observer;
import com.dranonix.pangu.framework.controlbus.util.ControlBusUtil;
import com.dranonix.pangu.framework.controlbus.vo.VoMsg;
import com.dranonix.pangu.framework.controlbus.vo.VoRpcServer;
import com.dranonix.pangu.framework.databus.util.DataBusUtil;
import com.dranonix.pangu.framework.devctl.common.CommonConstants;
import com.dranonix.pangu.framework.devctl.listener.ProtCallbackListener;
import com.dranonix.pangu.framework.devctl.service.DevCtlProtManagerService;
import com.dranonix.pangu.framework.devctl.utils.CtlProtUtil;
import com.dranonix.pangu.framework.devctl.utils.FileCtrlUtil;
import com.dranonix.pangu.framework.devctl.vo.CallbackMessageVo;
import com.dranonix.pangu.framework.devctl.vo.ConsultVo;
import com.dranonix.pangu.framework.devctl.vo.DataInfoVo;
import com.dranonix.pangu.framework.devctl.vo.FileInfoVo;
import com.dranonix.pangu.framework.devctl.vo.GrpcMessageVo;
import com.dranonix.pangu.framework.devctl.vo.ProtGroupVo;
import com.dranonix.pangu.framework.devctl.vo.ProtInfoInVo;
import com.dranonix.pangu.framework.devctl.vo.ProtTestParamVo;
import com.dranonix.pangu.framework.devctl.vo.ProtVo;
import com.dranonix.pangu.framework.grpc.generated.GrpcMessage;
import com.dranonix.pangu.framework.log.util.TdClassLog;
import com.dranonix.pangu.framework.log.util.TdLog;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipOutputStream;

import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.io.FileUtils;
import org.apache.commons.lang.StringUtils;
import org.springframework.stereotype.Service;
import org.springframework.web.multipart.MultipartFile;

/**
 * <p>
 * 设备控制协议业务实现层
 * </p>
 */
@Service
@TdClassLog
public class DevCtlProtManagerServiceImpl implements DevCtlProtManagerService {
    /**
     * 配置文件夹(绝对路径)
     */
    private String configPath = null;
    /**
     * 协议本地存放地址
     */
    private String devCtlPath = null;

    /**
     * 适配器连接检测超时时间
     */
    private int timeout = CommonConstants.TIMEOUT;

    /**
     * Sets configPath to the absolute default config folder plus a separator, and devCtlPath to
     * the relative "devctl" plus a separator. It creates that folder and reads the adapter probe
     * timeout from device.properties. Any exception is only logged: fields assigned before the
     * failing step keep their new values, the rest keep their initial ones (null for the paths,
     * CommonConstants.TIMEOUT for timeout).
     */
    public DevCtlProtManagerServiceImpl() {
        try {
            // The config folder, whose devctl uploadFile writes and the templates load from (in the jar as in classes).
            this.configPath = new File(ConfigFileFactory.getConfigFileDefaultPath()).getAbsolutePath() + File.separator;
            // Relative, with a trailing separator, because every later path is built by joining
            // this text onto configPath or onto ConfigFileFactory.getConfigFileDefaultPath() and
            // then appending a file name.
            this.devCtlPath = "devctl" + File.separator;
            FileCtrlUtil.createFile(this.configPath + this.devCtlPath);
            // A property value that is not a decimal integer throws NumberFormatException; the
            // catch logs it and timeout stays at CommonConstants.TIMEOUT.
            timeout = Integer.parseInt(ConfigManager.getPropertyById("timeout", new String[]{"device.properties"}).toString());
        } catch (Exception e) {
            TdLog.error("CORE-ERR-0001", e);
        }
    }

    /**
     * 记录监听者
     */
    private static Map<String, Observer> observerMap = Collections.synchronizedMap(new HashMap<String, Observer>());


    /**
     * <p>
     * 上传配置文件
     * </p>
     * @param file
     * @return RestApiResultVo
     */
    @Override
    public RestApiResultVo uploadFile(MultipartFile file) {
        // Checks run in this order: null file, empty original name, zero size, folder creation,
        // name confinement. Only then is an existing file backed up and overwritten. On success
        // the content is the absolute path written.
        final RestApiResultVo resultVo = new RestApiResultVo();
        if (null == file) {
            resultVo.setErrorParam();
            return resultVo;
        }
        try {
            String fileName = file.getOriginalFilename();
            if (StringUtils.isEmpty(fileName)) {
                resultVo.setErrorParam();
                return resultVo;
            }
            // A zero-byte upload gets its own status code rather than the generic parameter error,
            // so callers can tell the two cases apart.
            if (file.getSize() == 0) {
                resultVo.setStatusCode("API-DEVCTLPROT-UPLOAD-SIZE-ERROR-PARAM");
                return resultVo;
            }
            // Protocol files belong in the config folder's devctl, which ApplicationReadyProtInitEventListener watches
            // and CtlProtUtil loads; absolute, as transferTo resolves a relative path against the servlet temp folder.
            String path = new File(ConfigFileFactory.getConfigFileDefaultPath() + this.devCtlPath).getAbsolutePath() + File.separator;
            // A false result from FileCtrlUtil.createFile ends the upload with CONFIG-NOT-EXIST
            // before anything is written.
            boolean flag = FileCtrlUtil.createFile(path);
            if (!flag) {
                resultVo.setStatusCode("API-DEVCTLPROT-ERR-CONFIG-NOT-EXIST");
                return resultVo;
            }
            String filepath = path + fileName;
            File fileInfo = new File(filepath);
            // The canonical parent of the target must equal the canonical devctl folder, so only a
            // plain file name passes. For example "a.json" passes, while "sub/a.json" (parent is
            // devctl/sub) and "../a.json" (parent is the config folder) both get the parameter
            // error.
            if (!new File(path).getCanonicalFile().equals(fileInfo.getCanonicalFile().getParentFile())) {
                resultVo.setErrorParam();
                return resultVo;
            }

            // 文件已存在时先备份到backup目录
            if (fileInfo.exists()) {
                // The current file is copied into the backup subfolder before transferTo replaces
                // it, so the previous content of a file with the same name survives one overwrite.
                FileCtrlUtil.copyFile(filepath, this.configPath + this.devCtlPath + "backup" + File.separator);
            }
            // transferTo writes to the absolute File; as the existing comment says, a relative
            // target would resolve against the servlet temp folder instead.
            file.transferTo(fileInfo);
            resultVo.setContent(filepath);
            resultVo.setSuccess();
        } catch (Exception e) {
            // Any I/O or multipart failure, including in the canonical-path check, ends with the
            // generic server-error status; the exception is only logged.
            TdLog.error("CORE-ERR-0001", e);
            resultVo.setStatusCode("API-COMMON-ERR-SERVER-ERROR");
        }
        return resultVo;
    }

    /**
     * <p>
     * 上传配置文件
     * </p>
     * @param file
     * @return RestApiResultVo
     */
    @Override
    public RestApiResultVo uploadFileEx(MultipartFile file) {
        // Same checks as uploadFile, but the folder comes from configPath and no backup is made,
        // so a file with the same name is replaced outright.
        final RestApiResultVo resultVo = new RestApiResultVo();
        if (null == file) {
            resultVo.setErrorParam();
            return resultVo;
        }
        try {
            String fileName = file.getOriginalFilename();
            if (StringUtils.isEmpty(fileName)) {
                resultVo.setErrorParam();
                return resultVo;
            }
            if (file.getSize() == 0) {
                resultVo.setStatusCode("API-DEVCTLPROT-UPLOAD-SIZE-ERROR-PARAM");
                return resultVo;
            }
            String path = this.configPath + this.devCtlPath;
            boolean flag = FileCtrlUtil.createFile(path);
            if (!flag) {
                resultVo.setStatusCode("API-DEVCTLPROT-ERR-CONFIG-NOT-EXIST");
                return resultVo;
            }
            String filepath = path + fileName;
            File fileInfo = new File(path + fileName);
            // Same confinement rule as uploadFile: the name must resolve to a direct child of the
            // devctl folder, with no subfolders and no parent references.
            if (!new File(path).getCanonicalFile().equals(fileInfo.getCanonicalFile().getParentFile())) {
                resultVo.setErrorParam();
                return resultVo;
            }
            // On success the content is the full path built from configPath, which the caller can
            // later pass to deleteFile or protTestMethod, since both accept paths inside this
            // folder.
            file.transferTo(fileInfo);
            resultVo.setContent(filepath);
            resultVo.setSuccess();
        } catch (Exception e) {
            TdLog.error("CORE-ERR-0001", e);
            resultVo.setStatusCode("API-COMMON-ERR-SERVER-ERROR");
        }
        return resultVo;
    }

    /**
     * <p>
     * 压缩文件
     * </p>
     * @return RestApiResultVo
     */
    @Override
    public RestApiResultVo compressFile(String ctlGroupId) {
        // Builds devctl/devCtrlTemp.zip. With an empty group id it holds the whole devctl folder;
        // otherwise it holds one group's protocol JSON and schema files. The result content is a
        // FileInfoVo naming the zip, which exportFile then streams and deletes.
        ZipOutputStream zos = null;
        FileOutputStream zipFileOut = null;

        // mkdir creates only the last level, so this relies on the config folder already existing,
        // as the constructor ensures when it succeeds.
        String path = this.configPath + this.devCtlPath;
        File devCtlDir = new File(path);
        if (!devCtlDir.exists()) {
            devCtlDir.mkdir();
        }
        // 临时协议文件路径
        String tempPath = path + "devCtrlTemp";
        final RestApiResultVo resultVo = new RestApiResultVo();
        try {
            // 删除之前的文件
            File file = new File(tempPath);
            if (file.exists()) {
                FileUtils.deleteDirectory(file);
            }
            file.mkdir();

            // Source files are read from the default config path joined with devctl, the same
            // folder uploadFile writes to.
            String allFile = ConfigFileFactory.getConfigFileDefaultPath() + this.devCtlPath;
            // 如果id为空,将所有的文件压缩
            if (StringUtils.isEmpty(ctlGroupId)) {
                // An empty id copies the whole devctl folder when it exists. If it does not exist,
                // the temp folder stays empty and the checkFile test below reports
                // CONFIG-NOT-EXIST.
                File jsonAllFile = new File(allFile);
                if (jsonAllFile.exists()) {
                    FileCtrlUtil.copyFile(allFile, tempPath + File.separator);
                }
            } else {
                // 将对应的文件压缩
                HashMap<String, ProtGroupVo> portGroupMap = CtlProtUtil.getCtlProtGroupMap();
                // With no groups loaded, or an id not among them, the call fails with a parameter
                // error before anything is zipped.
                if (portGroupMap.size() == 0) {
                    resultVo.setErrorParam();
                    return resultVo;
                }
                ProtGroupVo vo = portGroupMap.get(ctlGroupId);
                if (null == vo) {
                    resultVo.setErrorParam();
                    return resultVo;
                }
                // The group names its protocol file and its schema file; each is copied only if
                // present, so a group with one missing file still yields a zip with the other.
                String jsonPath = allFile + vo.getProtJsonFileName();
                File jsonFile = new File(jsonPath);
                if (jsonFile.exists()) {
                    FileCtrlUtil.copyFile(jsonPath, tempPath + File.separator);
                }
                String jsonSchemaPath = allFile + vo.getProtJsonSchemaFileName();
                File jsonSchemaFile = new File(jsonSchemaPath);
                if (jsonSchemaFile.exists()) {
                    FileCtrlUtil.copyFile(jsonSchemaPath, tempPath + File.separator);
                }
            }
            // 判断文件是否存在
            if (!FileCtrlUtil.checkFile(tempPath, true)) {
                resultVo.setStatusCode("API-DEVCTLPROT-ERR-CONFIG-NOT-EXIST");
                return resultVo;
            }
            // The zip sits beside the temp folder with the same base name, e.g.
            // <config>/devctl/devCtrlTemp.zip, and each call overwrites the previous one.
            zipFileOut = new FileOutputStream(new File(tempPath + ".zip"));
            zos = new ZipOutputStream(zipFileOut);
            // The folder name is passed as the entry root, so entries sit under devCtrlTemp inside
            // the archive; the returned mark decides between success and COMPRESS-FAIL.
            boolean mark = FileCtrlUtil.compress(file, zos, file.getName(), true);
            if (mark) {
                resultVo.setSuccess();
            } else {
                resultVo.setStatusCode("API-DEVCTLPROT-ERR-PROT-COMPRESS-FAIL");
            }
            // The FileInfoVo is attached even when compression failed, so the caller always
            // receives the zip's name and path whenever this point is reached.
            FileInfoVo vo = new FileInfoVo();
            vo.setFileName(file.getName() + ".zip");
            vo.setFilePath(tempPath + ".zip");
            // Only the temp folder is removed; the zip stays on disk until exportFile streams and
            // deletes it.
            FileUtils.deleteDirectory(file);
            resultVo.setContent(vo);
            if (mark) {
                resultVo.setSuccess();
            }
        } catch (Exception e) {
            TdLog.error("CORE-ERR-0001", e);
            resultVo.setStatusCode("API-COMMON-ERR-SERVER-ERROR");
        } finally {
            // Closing the ZipOutputStream writes the archive's central directory; this finally
            // block runs before the method returns, so the zip is complete by the time a caller
            // can use the returned path.
            try {
                if (null != zos) {
                    zos.close();
                }
                if (null != zipFileOut) {
                    zipFileOut.close();
                }
            } catch (Exception e) {
                TdLog.error("CORE-ERR-0001", e);
            }
        }
        return resultVo;
    }


    /**
     * <p>
     * 导出文件
     * </p>
     * @param response
     * @param path
     */
    @Override
    public void exportFile(HttpServletResponse response, String path) {
        // An empty path is only logged; the response is left untouched, so the client gets
        // whatever the servlet container sends for an empty response.
        if (StringUtils.isEmpty(path)) {
            TdLog.error("CORE-ERR-0001", "API-DEVCTLPROT-ERR-PARAM-IS-ERROR");
            return;
        }
        ServletOutputStream out = null;
        BufferedInputStream bis = null;
        BufferedOutputStream bos = null;
        InputStream inputStream = null;
        try {
            // 路径为Base64编码
            byte[] pathBytes = Base64.getMimeDecoder().decode(path);
            path = new String(pathBytes);
            // Both sides are made canonical so that "..", links, and relative forms are resolved
            // before the prefix test below.
            File exportDir = new File(this.configPath + this.devCtlPath).getCanonicalFile();
            File tempFile = new File(path).getCanonicalFile();
            // Path.startsWith compares whole name elements, so any file at any depth under devctl
            // passes, while a sibling such as devctl2/x.zip does not.
            if (!tempFile.toPath().startsWith(exportDir.toPath())) {
                TdLog.error("CORE-ERR-0001", "API-DEVCTLPROT-ERR-PARAM-IS-ERROR");
                return;
            }
            // A missing file is only logged, so a second export of the same zip, after the first
            // one deleted it, writes nothing to the response.
            if (!tempFile.exists()) {
                TdLog.error("CORE-ERR-0001", "API-DEVCTLPROT-ERR-PROT-COMPRESS-NOT_EXIST");
                return;
            }

            String fileName = tempFile.getName();
            // The content type is always application/zip and the download name is the file's own
            // name, whatever kind of file the path points to.
            response.setContentType("application/zip");
            response.setHeader("Content-disposition", "attachment;filename=" + fileName);
            // Bytes go straight to the servlet stream in BUFFER_SIZE pieces; bos wraps the same
            // stream and is used only so the finally block closes it.
            out = response.getOutputStream();
            inputStream = new FileInputStream(tempFile);
            bos = new BufferedOutputStream(out);
            byte[] buff = new byte[CommonConstants.BUFFER_SIZE];
            int bytesRead = 0;
            try {
                bis = new BufferedInputStream(inputStream);
                // read returns -1 at end of file, so the loop stops there; a read error inside is
                // logged, and the delete below still runs.
                while ((bytesRead = bis.read(buff)) > 0) {
                    out.write(buff, 0, bytesRead);
                }
            } catch (Exception e) {
                TdLog.error("CORE-ERR-0001", e);
            } finally {
                if (null != bis) {
                    bis.close();
                }
            }
            // The file is deleted after streaming, so each zip can be exported once; compressFile
            // must run again before another download.
            if (!tempFile.delete()) {
                TdLog.error("DevCtlProtManagerServiceImpl->exportFile,delete file failed");
            }
        } catch (Exception e) {
            TdLog.error("CORE-ERR-0001", e);
        } finally {
            // inputStream, bis, and bos are closed in turn. Any exception here is only logged,
            // since the response may already be committed.
            try {
                if (null != inputStream) {
                    inputStream.close();
                }
                if (null != bis) {
                    bis.close();
                }
                if (null != bos) {
                    bos.close();
                }
            } catch (Exception e) {
                TdLog.error("CORE-ERR-0001", e);
            }
        }
    }

    /**
     * <p>
     * 获取协议组列表
     * </p>
     * @return RestApiResultVo
     */
    @Override
    public RestApiResultVo getProtGroupList() {
        // Returns every loaded ProtGroupVo as a list. With no groups it returns an empty list
        // before setSuccess, so the status keeps whatever RestApiResultVo starts with.
        final RestApiResultVo resultVo = new RestApiResultVo();
        List<ProtGroupVo> portGroupList = new ArrayList<ProtGroupVo>();
        HashMap<String, ProtGroupVo> portGroupMap = CtlProtUtil.getCtlProtGroupMap();
        if (portGroupMap.size() == 0) {
            resultVo.setContent(portGroupList);
            return resultVo;
        }
        try {
            // Order follows HashMap key iteration, which is not sorted and can change when groups
            // are reloaded.
            Iterator iter = portGroupMap.keySet().iterator();
            while (iter.hasNext()) {
                portGroupList.add(portGroupMap.get(iter.next().toString()));
            }
            resultVo.setSuccess();
        } catch (Exception e) {
            TdLog.error("CORE-ERR-0001", e);
            resultVo.setStatusCode("API-DEVCTLPROT-ERR-PORTGROUP-NOT-EXIST");
        }
        resultVo.setContent(portGroupList);
        return resultVo;
    }

    /**
     * <p>
     * 根据条件查询协议列表
     * </p>
     * 根据条件查询
     * @return RestApiResultVo
     */
    @Override
    public RestApiResultVo queryProtList(ProtInfoInVo vo) {
        // Filters the loaded protocols, then pages them when pageFlag is set. The count is the
        // number of matches, and the content is the requested page or all matches.
        final RestApiResultVo resultVo = new RestApiResultVo();
        List<ProtVo> protcolList = new ArrayList<ProtVo>();
        List<ProtVo> ctlProtList = new ArrayList<ProtVo>();
        try {
            if (null == vo) {
                resultVo.setErrorParam();
                return resultVo;
            } else {
                HashMap<String, ProtVo> ctlProtMap = CtlProtUtil.getCtlProtMap();
                // With no protocols loaded, the count is 0, the content is an empty list, and the
                // status is PORT-NOT-EXIST rather than success.
                if (ctlProtMap.size() == 0) {
                    resultVo.setStatusCode("API-DEVCTLPROT-ERR-PORT-NOT-EXIST");
                    resultVo.setCount(ctlProtList.size());
                    resultVo.setContent(protcolList);
                    return resultVo;
                }
                // 设置分页排序下标
                Integer pageNum = vo.getPageNum();
                Integer pageSize = vo.getPageSize();
                // Only null or 0 fall back to CommonConstants.PAGE_NUM or PAGE_SIZE; negative
                // values are kept as they are.
                if (null == pageNum || pageNum.intValue() == 0) {
                    pageNum = CommonConstants.PAGE_NUM;
                }
                if (null == pageSize || pageSize.intValue() == 0) {
                    pageSize = CommonConstants.PAGE_SIZE;
                }

                // Each filter below is applied only when its query field is set, and a protocol
                // must pass all the set filters to be kept.
                for (String key : ctlProtMap.keySet()) {
                    // The protId filter is a substring test on the map key, so "light" matches
                    // both "light_on" and "xlight".
                    if (StringUtils.isNotEmpty(vo.getProtId())) {
                        if (key.indexOf(vo.getProtId()) <= -1) {
                            continue;
                        }
                    }
                    ProtVo protVo = ctlProtMap.get(key);
                    if (null == protVo) {
                        continue;
                    }
                    // The caption filter is a substring test on ctlProtName; protocols with an
                    // empty name are dropped whenever a caption is given.
                    if (StringUtils.isNotEmpty(vo.getProtCaption())) {
                        if (StringUtils.isEmpty(protVo.getCtlProtName()) || protVo.getCtlProtName().indexOf(vo.getProtCaption()) <= -1) {
                            continue;
                        }
                    }
                    // A negative operateType or controlType disables that filter; otherwise it
                    // must equal the protocol's protMode or ctlMode exactly.
                    if (null != vo.getOperateType() && vo.getOperateType().intValue() >= 0) {
                        if (!vo.getOperateType().equals(protVo.getProtMode())) {
                            continue;
                        }
                    }
                    if (null != vo.getControlType() && vo.getControlType().intValue() >= 0) {
                        if (!vo.getControlType().equals(protVo.getCtlMode())) {
                            continue;
                        }
                    }
                    // The group filter is exact equality on ctlGroupId, unlike the substring
                    // filters above.
                    if (StringUtils.isNotEmpty(vo.getProtGroupId())) {
                        if (!protVo.getCtlGroupId().equals(vo.getProtGroupId())) {
                            continue;
                        }
                    }
                    // The key is written into the ProtVo held in CtlProtUtil's map, so the cached
                    // object itself carries the id afterwards.
                    protVo.setCtlProtId(key);
                    ctlProtList.add(protVo);
                }
                if (ctlProtList.size() > 0) {
                    if (vo.isPageFlag()) {
                        int currIdx = 0;
                        // A page past the end is clamped to the last page. For example, with 23
                        // matches, pageSize 10 and pageNum 5: 50 > 23, so pageNum becomes 23/10 =
                        // 2, plus 1 for the remainder of 3, giving 3. currIdx is then 20, and
                        // items 20 to 22 are returned.
                        int needTotal = pageNum.intValue() * pageSize.intValue();
                        if (needTotal > ctlProtList.size()) {
                            pageNum = ctlProtList.size() / pageSize.intValue();
                            if (ctlProtList.size() % pageSize.intValue() > 0) {
                                pageNum += 1;
                            }
                        }
                        // 设置本次取记录的开始位置
                        if (pageNum > 1) {
                            // Page numbers count from 1; page 1 leaves currIdx at 0, and page 2 of
                            // size 10 starts at index 10.
                            currIdx = (pageNum.intValue() - 1) * pageSize.intValue();
                        }
                        // The loop stops at pageSize items or at the end of the list, whichever
                        // comes first, so the last page can be short.
                        for (int i = 0; i < pageSize.intValue(); i++) {
                            if (i < (ctlProtList.size() - currIdx)) {
                                protcolList.add(ctlProtList.get(currIdx + i));
                            } else {
                                break;
                            }
                        }
                    } else {
                        // Without pageFlag, every match is returned and the paging values are
                        // ignored.
                        protcolList = ctlProtList;
                    }
                }
                resultVo.setSuccess();
            }
        } catch (Exception e) {
            TdLog.error("CORE-ERR-0001", e);
            resultVo.setStatusCode("API-DEVCTLPROT-ERR-PROT-QUERY-EXCEPTION");
        }
        // The count is the total number of matches before paging, so a client can work out the
        // number of pages.
        resultVo.setCount(ctlProtList.size());
        resultVo.setContent(protcolList);
        return resultVo;
    }

    /**
     * <p>
     * 校验控制参数
     * </p>
     * @param rpcServer
     * @param dataInfoVo
     * @return RestApiResultVo
     */
    public RestApiResultVo checkParams(VoRpcServer rpcServer, DataInfoVo dataInfoVo) {
        // Checks the data, the server, the protocol text, the adapter IP, and the token, in that
        // order; the first failure decides the status code. devController continues only when the
        // result carries API-COMMON-INF-OK.
        final RestApiResultVo resultVo = new RestApiResultVo();
        if (null == dataInfoVo) {
            resultVo.setErrorParam();
            return resultVo;
        }
        if (null == rpcServer) {
            resultVo.setErrorParam();
            return resultVo;
        }
        if (StringUtils.isEmpty(dataInfoVo.getProtJson())) {
            resultVo.setStatusCode("API-DEVCTLPROT-PROT-ERROR-PARAM");
            return resultVo;
        }
        if (StringUtils.isEmpty(rpcServer.getIp())) {
            resultVo.setStatusCode("API-DEVCTLPROT-ADAPTER-ERROR-PARAM");
            return resultVo;
        }
        if (StringUtils.isEmpty(rpcServer.getToken())) {
            resultVo.setStatusCode("API-DEVCTLPROT-TOKEN-ERROR-PARAM");
            return resultVo;
        }
        resultVo.setSuccess();
        return resultVo;
    }

    /**
     * <p>
     * 控制设备
     * </p>
     * @param rpcServer
     * @param dataInfoVo
     * @return RestApiResultVo
     */
    @Override
    public RestApiResultVo devController(VoRpcServer rpcServer, DataInfoVo dataInfoVo, ProtCallbackListener callback) {
        // The steps run in order: parameters, adapter reachability, protocol resolution, protocol
        // mode, context, ctl_mode, then dispatch. Each early exit returns a status naming the
        // failed step. For stream modes, success only means the stream was opened; the results
        // reach the callback later.
        RestApiResultVo resultVo = new RestApiResultVo();
        // 参数校验
        resultVo = checkParams(rpcServer, dataInfoVo);
        if (!"API-COMMON-INF-OK".equalsIgnoreCase(resultVo.getStatusCode())) {
            return resultVo;
        }

        // 检测适配器是否可用
        boolean outFlag = HttpUtil.isHostConnectable(rpcServer.getIp(), rpcServer.getPort(), this.timeout);
        if (!outFlag) {
            resultVo.setStatusCode("API-DEVCTLPROT-CHECK-ADAPTER-ERROR");
            return resultVo;
        }
        try {
            // resolveProt returns null for every parse, lookup, or schema failure, so all of these
            // map to the single PARAM-IS-ERROR status.
            JSONObject protObj = this.resolveProt(dataInfoVo);
            if (null == protObj) {
                resultVo.setStatusCode("API-DEVCTLPROT-ERR-PARAM-IS-ERROR");
                return resultVo;
            }
            // 获取接口类型
            String protMode = this.getProtMode(protObj);
            if (StringUtils.isEmpty(protMode)) {
                resultVo.setStatusCode("API-DEVCTLPROT-ERR-PARAM-PROT-MODE");
                return resultVo;
            }
            VoMsg voMsg = new VoMsg();
            voMsg.setType(protMode);
            // Only the protocol's "content" object is sent as the message body; the token and
            // session travel separately as context.
            voMsg.setContent(protObj.getJSONObject("content"));
            voMsg.setContext(this.getToken(rpcServer.getSession(), rpcServer.getToken()));

            // ctl_mode picks between the synchronous and the stream path; a missing value is
            // reported with the same PROT-MODE status as a bad prot_mode.
            Integer ctlModeFlag = protObj.getInteger("ctl_mode");
            if (null == ctlModeFlag) {
                resultVo.setStatusCode("API-DEVCTLPROT-ERR-PARAM-PROT-MODE");
                return resultVo;
            }
            // 协议ID
            String proId = protObj.getString("prot_id");
            // Any other ctl_mode value falls through to the default branch and returns the
            // checkParams success result without contacting the adapter.
            switch (ctlModeFlag) {
                case CommonConstants.CTL_MODE_SIMPLE:
                    // 同步请求
                    // 区分是否带session
                    if (dataInfoVo.getNeedSession() == 0) {
                        // A needSession of 0 uses callSimpleFunc and 1 uses callSimpleFuncEx; any
                        // other value keeps the earlier success result and sends nothing.
                        resultVo = CtlProtUtil.callSimpleFunc(rpcServer, voMsg);
                    }
                    if (dataInfoVo.getNeedSession() == 1) {
                        resultVo = CtlProtUtil.callSimpleFuncEx(rpcServer, voMsg);
                    }
                    break;
                case CommonConstants.CTL_MODE_DOUBLE_STREAM:
                    // 异步请求
                    if (null == callback) {
                        // Stream replies can be delivered only through the listener, so a stream
                        // call without one is refused before the stream is opened.
                        resultVo.setStatusCode("API-DEVCTLPROT-ERR-PORT-CALLBACK-NOT-EXIST");
                        return resultVo;
                    }
                    // Stream dispatch is chosen by the mode text from getProtMode. A stream-mode
                    // protocol whose mode is rpccontrol or rpcconfig opens no stream but still
                    // returns success.
                    if ("rpcupload".equals(protMode)) {

                        // An upload needs a source: a file path or in-memory data. With neither,
                        // there would be nothing to send after the adapter's first reply.
                        if (StringUtils.isEmpty(dataInfoVo.getFilePath()) && null == dataInfoVo.getDataJson()) {
                            resultVo.setStatusCode("API-DEVCTLPROT-UPLOAD-INFO-ERROR-PARAM");
                            return resultVo;
                        }
                        this.doubleStreamUpload(rpcServer, voMsg, proId, dataInfoVo, callback);
                    } else if ("rpcdownload".equals(protMode)) {
                        String downLoadPath = dataInfoVo.getDownLoadPath();
                        // With no download path, received chunks are passed to the callback; with
                        // a path, doubleStreamDownLoadEx appends them to that file.
                        if (StringUtils.isEmpty(downLoadPath)) {
                            this.doubleStreamDownLoad(rpcServer, voMsg, callback);
                        } else {
                            this.doubleStreamDownLoadEx(rpcServer, voMsg, downLoadPath, callback);
                        }
                    } else if ("rpcfind".equals(protMode)) {
                        this.doubleStreamFind(rpcServer, voMsg, callback);
                    }
                    // 这里直接将结果返回
                    resultVo.setSuccess();
                    // Success here means only that the stream was started; the callback reports
                    // progress, errors, and completion afterwards.
                    break;
                // ctl_mode values other than simple and double stream leave the earlier success
                // result unchanged.
                default:
                    break;
            }
        } catch (Exception e) {
            // Exceptions from resolving, building, or dispatching all end with
            // CONTROLLER-EXCEPTION; stream failures after start go to the callback instead.
            TdLog.error("CORE-ERR-0001", e);
            resultVo.setStatusCode("API-DEVCTLPROT-ERR-PROT-CONTROLLER-EXCEPTION");
        }
        return resultVo;
    }

    /**
     * <p>
     * 组合成上下文对象
     * </p>
     * @param session
     * @param token
     * @return JSONObject
     */
    public JSONObject getToken(String session, String token) {
        // Builds the context object sent with every message, holding "token" and "session", e.g.
        // {"token":"t","session":"s"}.
        JSONObject tokenJson = new JSONObject();
        tokenJson.put("token", token);
        if (StringUtils.isNotEmpty(session)) {
            tokenJson.put("session", session);
        } else {
            // With no session given, the value from CommonConstant.current_user_session.get() is
            // stored as text, so the context always has a session key.
            tokenJson.put("session", String.valueOf(CommonConstant.current_user_session.get()));
        }
        return tokenJson;
    }

    /**
     * <p>
     * 解析协议json
     * </p>
     * @param dataInfoVo
     * @return JSONObject
     */
    public JSONObject resolveProt(DataInfoVo dataInfoVo) {
        // Parses the protocol text, finds its ProtVo by prot_id, and needs a schema for it. It
        // validates against the schema unless in test mode, and for stream uploads it adds
        // content.param.file_size. Any failure returns null.
        JSONObject protObj = null;
        String protJson = dataInfoVo.getProtJson();
        int testFlag = dataInfoVo.getTestFlag();
        try {
            // Malformed JSON throws; the outer catch logs it and the method returns null.
            protObj = JSONObject.parseObject(protJson);
            HashMap<String, ProtVo> ctlProtMap = CtlProtUtil.getCtlProtMap();
            // An empty protocol map means no protocol files are loaded, so no prot_id can resolve.
            if (null == ctlProtMap || ctlProtMap.size() == 0) {
                TdLog.error("DEV_CTRL_PROT_ERROR-002", "resolveProt.ctlProtMap is null");
                return null;
            }
            String protId = protObj.getString("prot_id");
            ProtVo vo = null;
            // A missing or empty prot_id leaves vo null, which is reported the same way as an
            // unknown id.
            if (StringUtils.isNotEmpty(protId)) {
                vo = ctlProtMap.get(protId);
            }
            if (null == vo) {
                TdLog.error("DEV_CTRL_PROT_ERROR-002", "resolveProt.ProtVo is null");
                return null;
            }
            JSONObject protJObj = vo.getCtlProtJsonSchema();
            if (protJObj == null) {
                TdLog.error("DEV_CTRL_PROT_ERROR-003", "resolveProt.CtlProtJsonSchema is null");
                return null;
            }
            // 将协议用协议规范进行校验
            if (testFlag == CommonConstants.INTERFACE_NORMAL_USE) {
                // Validation runs only when testFlag equals INTERFACE_NORMAL_USE, so test calls
                // can send protocols that do not match their schema.
                JSONObject resultObj = CtlProtUtil.validateProtFormat(protObj, protJObj);
                // validateProtFormat answers with an object whose boolean "flag" marks pass or
                // fail; the whole object is logged when it fails.
                if (!resultObj.getBoolean("flag")) {
                    TdLog.error("DEV_CTRL_PROT_ERROR-003", "resolveProt.resultObj.flag is false" + resultObj);
                    return null;
                }
            }
            // 异步上传时补充文件大小
            Integer ctlModeFlag = protObj.getInteger("ctl_mode");
            Integer protModeFlag = protObj.getInteger("prot_mode");
            // If ctl_mode or prot_mode is missing, the unboxing throws and the outer catch returns
            // null, so both fields are required for every protocol.
            if (CommonConstants.CTL_MODE_DOUBLE_STREAM == ctlModeFlag.intValue() && CommonConstants.PROT_MODE_RPC_UPLOAD == protModeFlag.intValue()) {
                FileInputStream fis = null;
                // A file path takes precedence over in-memory data when both are set, both here
                // and in doubleStreamUpload.
                if (StringUtils.isNotEmpty(dataInfoVo.getFilePath())) {
                    File file = new File(dataInfoVo.getFilePath());
                    // A path to a missing file ends resolution with null, which devController
                    // reports as PARAM-IS-ERROR.
                    if (null == file || !file.exists()) {
                        return null;
                    }
                    try {
                        fis = new FileInputStream(file);
                        if (fis != null) {
                            // The size is available() on a freshly opened stream. If content.param
                            // is absent, the NullPointerException is logged here and the protocol
                            // is returned without file_size.
                            protObj.getJSONObject("content").getJSONObject("param").put("file_size", fis.available());
                        }
                    } catch (Exception e) {
                        TdLog.error("CORE-ERR-0001", e);
                    } finally {
                        try {
                            if (fis != null) {
                                fis.close();
                            }
                        } catch (Exception e) {
                            TdLog.error("CORE-ERR-0001", e);
                        }
                    }

                } else {
                    // String data becomes bytes in the platform default charset; byte[] data is
                    // used as is; any other type makes the method return null.
                    if (dataInfoVo.getDataJson() != null) {
                        ByteArrayInputStream dataStream = null;
                        byte[] dataBytes = null;
                        try {
                            Object dataJson = dataInfoVo.getDataJson();
                            if (dataJson instanceof String) {
                                dataBytes = dataJson.toString().getBytes();
                            } else if (dataJson instanceof byte[]) {
                                dataBytes = (byte[]) dataJson;
                            } else {
                                TdLog.error("CORE-ERR-0001", "data type is fault");
                                return null;
                            }
                            dataStream = new ByteArrayInputStream(dataBytes);
                            // For a ByteArrayInputStream, available() is the array length, so
                            // "abc" gives a file_size of 3. doubleStreamUpload sends these same
                            // bytes.
                            protObj.getJSONObject("content").getJSONObject("param").put("file_size", dataStream.available());
                        } catch (Exception e) {
                            TdLog.error("CORE-ERR-0001", e);
                        } finally {
                            try {
                                if (dataStream != null) {
                                    dataStream.close();
                                }
                            } catch (Exception e) {
                                TdLog.error("CORE-ERR-0001", e);
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            TdLog.error("CORE-ERR-0001", e);
            protObj = null;
        }
        return protObj;
    }

    /**
     * <p>
     * 获取接口控制类型
     * </p>
     * @param protObj
     * @return String
     */
    public String getProtMode(JSONObject protObj) {
        // Maps the numeric prot_mode onto the message type text. A missing or unknown value, or an
        // exception, yields "", which devController and sendConsult treat as a failure.
        String protMode = "";
        try {
            Integer protModeFlag = protObj.getInteger("prot_mode");
            if (null == protModeFlag) {
                TdLog.error("CORE-ERR-0004", "getProtMode.protModeFlag is null");
                return protMode;
            }
            // The five known codes map to rpccontrol, rpcdownload, rpcfind, rpcupload, and
            // rpcconfig; only the last three, plus rpcdownload, choose a stream handler in
            // devController.
            switch (protModeFlag) {
                case CommonConstants.PROT_MODE_RPC_CONTROL:
                    protMode = "rpccontrol";
                    break;
                case CommonConstants.PROT_MODE_RPC_DOWNLOAD:
                    protMode = "rpcdownload";
                    break;
                case CommonConstants.PROT_MODE_RPC_FIND:
                    protMode = "rpcfind";
                    break;
                case CommonConstants.PROT_MODE_RPC_UPLOAD:
                    protMode = "rpcupload";
                    break;
                case CommonConstants.PROT_MODEL_RPC_CONFIG:
                    protMode = "rpcconfig";
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            TdLog.error("CORE-ERR-0001", e);
        }
        return protMode;
    }


    /**
     * <p>
     * 双向流查询接口调用
     * </p>
     * @param rpcServer
     * @param voMsg
     * @param callback
     */
    public void doubleStreamFind(VoRpcServer rpcServer, VoMsg voMsg, ProtCallbackListener callback) {
        // Opens a two-way stream whose observer reports each find reply to the listener. The
        // session field belongs to this one stream and is learned from the first reply that
        // carries it.
        Observer requestObserver = ControlBusUtil.callDoubleStreamFunc(rpcServer, new Observer() {
            // session值
            String session = null;

            // Replies without a parsable result are dropped silently; the listener sees only
            // decoded replies.
            @Override
            public void onNext(GrpcMessage grpcMessage) {
                GrpcMessageVo grpcMessageVo = getCallbackMessage(grpcMessage);
                if (null == grpcMessageVo || null == grpcMessageVo.getResultObj()) {
                    return;
                }
                JSONObject resultObj = grpcMessageVo.getResultObj();
                CallbackMessageVo vo = new CallbackMessageVo();
                vo.setContextObj(grpcMessageVo.getContextObj());
                // 取值
                int ret = resultObj.getInteger("ret");
                // The session is taken once and kept; later replies do not replace it even if
                // their context differs.
                if (StringUtils.isEmpty(session)) {
                    session = analysisSession(grpcMessageVo.getContextObj());
                }
                // Only a successful reply registers this stream in observerMap, making it
                // reachable by sendConsult; containsKey keeps the first observer registered for a
                // session.
                if (ret == CommonConstants.RET_SUCESS) {
                    if (StringUtils.isNotEmpty(session) && !observerMap.containsKey(session)) {
                        observerMap.put(session, super.getResponseObserver());
                    }
                }
                // The find-specific mapping is tried first, then the generic one; if neither knows
                // the code, the raw number is used, e.g. ret 7 becomes status "7".
                String statusCode = CtlProtUtil.findStatusTransfer(ret);
                if (StringUtils.isEmpty(statusCode)) {
                    statusCode = CtlProtUtil.statusTransfer(ret);
                }
                if (StringUtils.isEmpty(statusCode)) {
                    vo.setStatusCode(String.valueOf(ret));
                } else {
                    vo.setStatusCode(statusCode);
                }
                // Only the result's "value" field is passed on, not the whole result object.
                vo.setContent(resultObj.get("value"));
                callback.onMessage(vo);
            }

            // Completion removes the session entry, so sendConsult can no longer reach this
            // stream, then completes the response side before telling the listener.
            public void onCompleted() {
                if (observerMap.containsKey(session)) {
                    observerMap.remove(session);
                }
                super.getResponseObserver().completed();
                callback.onComplete();
            }

            @Override
            public void onError(Throwable throwable) {
                // The listener first receives a CONTROLLER-USE-FAIL message, then onError with the
                // cause, after the session entry is removed.
                CallbackMessageVo vo = new CallbackMessageVo();
                vo.setStatusCode("API-DEVCTLPROT-CONTROLLER-USE-FAIL");
                callback.onMessage(vo);
                if (observerMap.containsKey(session)) {
                    observerMap.remove(session);
                }
                super.getResponseObserver().completed();
                callback.onError(throwable);
            }
        });
        // Sending the first message starts the exchange; all later replies arrive on onNext on the
        // stream's own thread.
        requestObserver.sendMsg(voMsg);
    }

    /**
     * <p>
     * 双向流上传接口调用
     * </p>
     * @param rpcServer
     * @param voMsg
     * @param protId
     * @param dataInfoVo
     */
    public void doubleStreamUpload(VoRpcServer rpcServer, VoMsg voMsg, String protId, DataInfoVo dataInfoVo, ProtCallbackListener callback) {
        // Opens an upload stream. The first message announces the transfer. When the protocol asks
        // for data and the adapter answers with success, the data is sent back in chunks through
        // the same stream, using a data message built from the protocol whose id is protId plus
        // "_data".
        Observer requestObserver = ControlBusUtil.callDoubleStreamFunc(rpcServer, new Observer() {
            String session = null;

            @Override
            public void onNext(GrpcMessage grpcMessage) {
                // As in the find stream, replies without a parsable result are ignored.
                GrpcMessageVo grpcMessageVo = getCallbackMessage(grpcMessage);
                if (null == grpcMessageVo || null == grpcMessageVo.getResultObj()) {
                    return;
                }
                JSONObject resultObj = grpcMessageVo.getResultObj();
                CallbackMessageVo vo = new CallbackMessageVo();
                vo.setContextObj(grpcMessageVo.getContextObj());
                // 取值
                int ret = resultObj.getInteger("ret");

                // The upload-specific status mapping is tried first, then the generic one, then
                // the raw ret number as text.
                String statusCode = CtlProtUtil.uploadStatusTransfer(ret);
                if (StringUtils.isEmpty(statusCode)) {
                    statusCode = CtlProtUtil.statusTransfer(ret);
                }

                if (StringUtils.isEmpty(statusCode)) {
                    vo.setStatusCode(String.valueOf(ret));
                } else {
                    vo.setStatusCode(statusCode);
                }
                // The whole result object is forwarded here, unlike the find stream, which
                // forwards only "value".
                vo.setContent(resultObj);
                callback.onMessage(vo);
                // 只有协议表示发送内容才需要发送内容
                if (dataInfoVo.getSendData() != 0) {
                    // Data is sent only when sendData is 0; any other value means the protocol
                    // only reports status, so the reply ends after the listener is told.
                    return;
                }
                // The session is learned before the success check, so a failed first reply still
                // records the session for later cleanup.
                if (StringUtils.isEmpty(session)) {
                    session = analysisSession(grpcMessageVo.getContextObj());
                }
                // A non-success reply stops here: no registration and no data are sent for it.
                if (resultObj.getIntValue("ret") != CommonConstants.RET_SUCESS) {
                    return;
                }
                // Registering under the session lets sendConsult push messages into this upload
                // stream while it is open.
                if (StringUtils.isNotEmpty(session) && !observerMap.containsKey(session)) {
                    observerMap.put(session, super.getResponseObserver());
                }
                JSONObject contextObj = grpcMessageVo.getContextObj();
                // The data message reuses the adapter's session and the caller's token, and takes
                // its content from the "<protId>_data" protocol entry; e.g. an id "fw" needs an
                // entry "fw_data".
                VoMsg voMsg = getDataMessage(contextObj, protId, rpcServer.getToken());
                // Without that data protocol, or without a session in the reply, the listener gets
                // PROT-DATA-INFO and nothing is sent.
                if (null == voMsg) {
                    vo.setStatusCode("API-DEVCTLPROT-ERR-PROT-DATA-INFO");
                    callback.onMessage(vo);
                    return;
                }
                // This runs on every reply that passes the checks above. The file is read in
                // SEND_BYTE_SIZE pieces, and each piece goes out as its own message with the same
                // header.
                if (StringUtils.isNotEmpty(dataInfoVo.getFilePath())) {
                    FileInputStream fis = null;
                    try {
                        File file = new File(dataInfoVo.getFilePath());
                        fis = new FileInputStream(file);
                        byte[] b = new byte[CommonConstants.SEND_BYTE_SIZE];
                        int len = -1;
                        while ((len = fis.read(b)) != -1) {
                            // Only the len bytes actually read are copied, so the last piece is
                            // not padded; a file 2.5 times SEND_BYTE_SIZE goes out as three
                            // messages, the last half full.
                            ByteArrayOutputStream bos = new ByteArrayOutputStream();
                            bos.write(b, 0, len);
                            super.getResponseObserver().sendMsg(voMsg, ByteString.copyFrom(bos.toByteArray()));
                            bos.close();
                        }
                    } catch (Exception e) {
                        // super.onError runs the Observer base implementation, not the onError
                        // override below, and the read error is then logged.
                        super.onError(e);
                        TdLog.error("CORE-ERR-0001", e);
                    } finally {
                        try {
                            if (fis != null) {
                                fis.close();
                            }
                        } catch (Exception e) {
                            TdLog.error("CORE-ERR-0001", e);
                        }
                    }
                } else {
                    if (dataInfoVo.getDataJson() != null) {
                        Object dataJson = dataInfoVo.getDataJson();
                        byte[] dataBytes = null;
                        // The same type rule as resolveProt applies: String is sent as its
                        // platform-charset bytes, byte[] as is, and any other type is logged and
                        // nothing is sent.
                        if (dataJson instanceof String) {
                            dataBytes = dataJson.toString().getBytes();
                        } else if (dataJson instanceof byte[]) {
                            dataBytes = (byte[]) dataJson;
                        } else {
                            TdLog.error("CORE-ERR-0001", "data type is fault");
                            return;
                        }
                        int totalLen = dataBytes.length;
                        // Data no larger than SEND_BYTE_SIZE goes out in one message; larger data
                        // is cut into pieces exactly like a file.
                        if (totalLen <= CommonConstants.SEND_BYTE_SIZE) { // 1M
                            super.getResponseObserver().sendMsg(voMsg, ByteString.copyFrom(dataBytes));
                        } else {
                            ByteArrayInputStream dataStream = null;
                            try {
                                dataStream = new ByteArrayInputStream(dataBytes);
                                byte[] bs = new byte[CommonConstants.SEND_BYTE_SIZE];
                                int len = -1;
                                while ((len = dataStream.read(bs)) != -1) {
                                    ByteArrayOutputStream bos = new ByteArrayOutputStream();
                                    bos.write(bs, 0, len);
                                    super.getResponseObserver().sendMsg(voMsg, ByteString.copyFrom(bos.toByteArray()));
                                    bos.close();
                                }
                            } catch (Exception e) {
                                super.onError(e);
                                TdLog.error("CORE-ERR-0001", e);
                            } finally {
                                try {
                                    if (dataStream != null) {
                                        dataStream.close();
                                    }
                                } catch (Exception e) {
                                    TdLog.error("CORE-ERR-0001", e);
                                }
                            }
                        }
                    }
                }
            }

            // Removes the session entry, completes the response side, and then tells the listener,
            // as the find stream does.
            public void onCompleted() {
                if (observerMap.containsKey(session)) {
                    observerMap.remove(session);
                }
                super.getResponseObserver().completed();
                callback.onComplete();
            }

            // The listener gets the CONTROLLER-USE-FAIL message, then the cleanup runs, then
            // onError with the cause.
            @Override
            public void onError(Throwable throwable) {
                CallbackMessageVo vo = new CallbackMessageVo();
                vo.setStatusCode("API-DEVCTLPROT-CONTROLLER-USE-FAIL");
                callback.onMessage(vo);
                if (observerMap.containsKey(session)) {
                    observerMap.remove(session);
                }
                super.getResponseObserver().completed();
                callback.onError(throwable);
            }
        });
        // This first message carries the protocol with its file_size from resolveProt; data pieces
        // follow only after the adapter replies.
        requestObserver.sendMsg(voMsg);
    }

    /**
     * <p>
     * 双向流下载接口调用
     * </p>
     * @param rpcServer
     * @param voMsg
     * @param callback
     */
    public void doubleStreamDownLoad(VoRpcServer rpcServer, VoMsg voMsg, ProtCallbackListener callback) {
        // Streams download replies to the listener without writing files. Errors while opening the
        // stream are only logged, and devController still reports success to its caller.
        try {
            Observer requestObserver = ControlBusUtil.callDoubleStreamFunc(rpcServer, new Observer() {
                // session值
                String session = null;

                @Override
                public void onNext(GrpcMessage grpcMessage) {
                    GrpcMessageVo grpcMessageVo = getCallbackMessage(grpcMessage);
                    if (null == grpcMessageVo || null == grpcMessageVo.getResultObj()) {
                        return;
                    }
                    JSONObject resultObj = grpcMessageVo.getResultObj();
                    // 取值
                    CallbackMessageVo vo = new CallbackMessageVo();
                    vo.setContextObj(grpcMessageVo.getContextObj());
                    int ret = resultObj.getInteger("ret");
                    if (StringUtils.isEmpty(session)) {
                        session = analysisSession(grpcMessageVo.getContextObj());
                    }
                    if (ret == CommonConstants.RET_SUCESS) {
                        if (StringUtils.isNotEmpty(session) && !observerMap.containsKey(session)) {
                            observerMap.put(session, super.getResponseObserver());
                        }
                    }
                    // 下载状态特殊处理
                    String statusCode = CtlProtUtil.downloadStatusTransfer(ret);
                    // The download-specific mapping is tried first, then the generic one, then the
                    // raw ret number as text.
                    if (StringUtils.isEmpty(statusCode)) {
                        statusCode = CtlProtUtil.statusTransfer(ret);
                    }
                    if (StringUtils.isEmpty(statusCode)) {
                        vo.setStatusCode(String.valueOf(ret));
                    } else {
                        vo.setStatusCode(statusCode);
                    }

                    // A non-empty binary payload is attached as the message context, so the
                    // listener receives the downloaded bytes of each chunk.
                    if (grpcMessage.getContent() != null) {
                        int size = grpcMessage.getContent().size();
                        if (size > 0) {
                            vo.setContext(grpcMessage.getContent());
                        }
                    }

                    // The value object is forwarded, and its "pos" progress is copied onto the
                    // message, which lets a listener such as Callback skip repeated progress.
                    vo.setContent(resultObj.getJSONObject("value"));
                    JSONObject json = resultObj.getJSONObject("value");
                    if (json != null && json.containsKey("pos")) {
                        vo.setPos(json.getIntValue("pos"));
                    }
                    callback.onMessage(vo);

                }

                // Completion is logged, then the session is removed, the response side completed,
                // and the listener told.
                public void onCompleted() {
                    TdLog.info("request onCompleted");
                    if (observerMap.containsKey(session)) {
                        observerMap.remove(session);
                    }
                    super.getResponseObserver().completed();
                    callback.onComplete();
                }

                @Override
                public void onError(Throwable throwable) {
                    CallbackMessageVo vo = new CallbackMessageVo();
                    vo.setStatusCode("API-DEVCTLPROT-CONTROLLER-USE-FAIL");
                    callback.onMessage(vo);
                    if (observerMap.containsKey(session)) {
                        observerMap.remove(session);
                    }
                    super.getResponseObserver().completed();
                    callback.onError(throwable);
                }
            });
            requestObserver.sendMsg(voMsg);
        } catch (Exception e) {
            TdLog.error("CORE-ERR-0001", e);
        }
    }

    /**
     * <p>
     * 双向流下载接口调用--支持页面文件下载
     * </p>
     * @param rpcServer
     * @param voMsg
     * @param downLoadPath
     * @param callback
     */
    public void doubleStreamDownLoadEx(VoRpcServer rpcServer, VoMsg voMsg, String downLoadPath, ProtCallbackListener callback) {
        // Like doubleStreamDownLoad, but each chunk's bytes are appended to the file at
        // downLoadPath. The file is closed when progress reaches PROCESS_FINISH, on completion, or
        // on error, and deleted on error.
        try {
            Observer requestObserver = ControlBusUtil.callDoubleStreamFunc(rpcServer, new Observer() {
                // session值
                String session = null;
                // The file is opened in append mode when the observer is built, before the first
                // message is sent. Leftover content would therefore be kept, which is why
                // protTestMethod removes the file first. An open failure escapes to the outer
                // catch and is only logged.
                FileOutputStream out = new FileOutputStream(downLoadPath, true);

                @Override
                public void onNext(GrpcMessage grpcMessage) {

                    GrpcMessageVo grpcMessageVo = getCallbackMessage(grpcMessage);
                    if (null == grpcMessageVo || null == grpcMessageVo.getResultObj()) {
                        return;
                    }
                    JSONObject resultObj = grpcMessageVo.getResultObj();

                    try {
                        // Chunks are appended in arrival order; a message without a payload only
                        // reports status and progress.
                        if (grpcMessage.getContent() != null && grpcMessage.getContent().size() != 0) {
                            // 处理文件
                            out.write(grpcMessage.getContent().toByteArray(), 0, grpcMessage.getContent().toByteArray().length);
                        }

                        // 取值
                        CallbackMessageVo vo = new CallbackMessageVo();
                        vo.setContextObj(grpcMessageVo.getContextObj());
                        int ret = resultObj.getInteger("ret");

                        if (StringUtils.isEmpty(session)) {
                            session = analysisSession(grpcMessageVo.getContextObj());
                        }
                        if (ret == CommonConstants.RET_SUCESS) {
                            if (StringUtils.isNotEmpty(session) && !observerMap.containsKey(session)) {
                                observerMap.put(session, super.getResponseObserver());
                            }
                        }
                        String statusCode = CtlProtUtil.downloadStatusTransfer(ret);
                        if (StringUtils.isEmpty(statusCode)) {
                            statusCode = CtlProtUtil.statusTransfer(ret);
                        }
                        if (StringUtils.isEmpty(statusCode)) {
                            vo.setStatusCode(String.valueOf(ret));
                        } else {
                            vo.setStatusCode(statusCode);
                        }
                        vo.setContent(resultObj.getJSONObject("value"));
                        JSONObject json = resultObj.getJSONObject("value");
                        if (json != null && json.containsKey("pos")) {
                            vo.setPos(json.getIntValue("pos"));
                        }
                        callback.onMessage(vo);

                    } catch (Exception e) {
                        // Any write or mapping failure goes to the Observer base onError, not the
                        // override below, so the file is not deleted on this path.
                        super.onError(e);
                    } finally {
                        // When the value's pos equals PROCESS_FINISH, the file is closed even
                        // before the stream completes, which ends writing for this download.
                        if (null != resultObj.getJSONObject("value") && resultObj.getJSONObject("value").getIntValue("pos") == CommonConstants.PROCESS_FINISH) {
                            try {
                                if (out != null) {
                                    out.close();
                                }
                            } catch (Exception e) {
                                TdLog.error("CORE-ERR-0001", e);
                            }
                        }
                    }

                }

                public void onCompleted() {
                    if (observerMap.containsKey(session)) {
                        observerMap.remove(session);
                    }
                    super.getResponseObserver().completed();
                    try {
                        // Closing an already closed FileOutputStream has no effect, so this is
                        // harmless after the PROCESS_FINISH close.
                        out.close();
                    } catch (IOException e) {
                        TdLog.error("CORE-ERR-0001", e);
                    }
                    callback.onComplete();
                }

                @Override
                public void onError(Throwable throwable) {
                    // On error, the session is removed and the response side completed, then the
                    // partly written file is closed and deleted, so a failed download leaves no
                    // file behind.
                    try {

                        if (observerMap.containsKey(session)) {
                            observerMap.remove(session);
                        }
                        super.getResponseObserver().completed();

                        TdLog.error("request onError");
                        if (out != null) {
                            out.close();
                        }

                        // The file is deleted only when FileCtrlUtil.checkFile reports it present;
                        // a delete failure is only logged.
                        if (FileCtrlUtil.checkFile(downLoadPath, false)) {
                            File file = new File(downLoadPath);
                            if (!file.delete()) {
                                TdLog.error("doubleStreamDownLoadEx->onError,delete file failed");
                            }
                        }

                    } catch (IOException e) {
                        TdLog.error("CORE-ERR-0001", e);
                    } catch (Exception e) {
                        TdLog.error("CORE-ERR-0001", e);
                    }

                    // Unlike the other streams, the listener is told of the failure only after the
                    // file cleanup above.
                    CallbackMessageVo vo = new CallbackMessageVo();
                    vo.setStatusCode("API-DEVCTLPROT-CONTROLLER-USE-FAIL");
                    callback.onMessage(vo);
                    callback.onError(throwable);
                }
            });
            requestObserver.sendMsg(voMsg);
        } catch (Exception e) {
            TdLog.error("CORE-ERR-0001", e);
        }
    }

    /**
     * <p>
     * 获取双向流的文件内容对象
     * </p>
     * @param contextObj
     * @param protId
     * @param token
     * @return VoMsg
     */
    public VoMsg getDataMessage(JSONObject contextObj, String protId, String token) {
        // Builds the message that carries upload data: type rpcupload, content from the protocol
        // whose id is protId plus "_data", and a context with the adapter's session and the
        // caller's token. It returns null when any part is missing.
        VoMsg voMsg = new VoMsg();
        try {
            String session = null;
            if (null == contextObj) {
                return null;
            }
            // The session must come from the adapter's reply context; without it the data could
            // not be tied to the open transfer.
            if (!contextObj.containsKey("session")) {
                return null;
            }
            session = contextObj.get("session").toString();
            voMsg.setType("rpcupload");
            // A missing "<protId>_data" entry or a missing content object throws here, and the
            // catch turns that into a null result.
            JSONObject content = CtlProtUtil.getCtlProtMap().get(protId + "_data").getCtlProtJson().getJSONObject("content");
            voMsg.setContent(content);
            voMsg.setContext(this.getToken(session, token));
        } catch (Exception e) {
            TdLog.error("CORE-ERR-0001", e);
            return null;
        }
        return voMsg;
    }

    /**
     * <p>
     * 获取双向流回调内容并且处理
     * </p>
     * @param grpcMessage
     * @return GrpcMessageVo
     */
    public GrpcMessageVo getCallbackMessage(GrpcMessage grpcMessage) {
        // Decodes a stream reply. The message context is a JSON text whose "result" and "context"
        // fields are themselves JSON texts, parsed one by one; e.g.
        // {"result":"{\"ret\":0}","context":"{\"session\":\"s1\"}"} yields resultObj {ret:0} and
        // contextObj {session:"s1"}.
        GrpcMessageVo vo = new GrpcMessageVo();
        try {
            if (null == grpcMessage) {
                return null;
            }
            JSONObject messageJson = null;
            // A null message or an empty context yields null, which every onNext treats as "ignore
            // this reply".
            String message = grpcMessage.getContext();
            if (StringUtils.isEmpty(message)) {
                return null;
            }
            messageJson = JSONObject.parseObject(message);
            if (null == messageJson) {
                return null;
            }
            // Each part is set only when present and non-empty. A parse failure in one part is
            // logged and the object is returned with whatever was set before it.
            if (messageJson.containsKey("result")) {
                String result = messageJson.getString("result");
                if (StringUtils.isNotEmpty(result)) {
                    JSONObject resultObj = JSONObject.parseObject(result);
                    vo.setResultObj(resultObj);
                }
            }
            if (messageJson.containsKey("context")) {
                String context = messageJson.getString("context");
                if (StringUtils.isNotEmpty(context)) {
                    JSONObject contextObj = JSONObject.parseObject(context);
                    vo.setContextObj(contextObj);
                }
            }
        } catch (Exception e) {
            TdLog.error("CORE-ERR-0001", e);
        }
        return vo;
    }

    /**
     * <p>
     * 单个协议测试接口
     * </p>
     * @param protTestParamVo
     * @return RestApiResultVo
     */
    @Override
    public RestApiResultVo protTestMethod(ProtTestParamVo protTestParamVo) {
        // Runs one protocol against an adapter testTime times through devController, stopping at
        // the first failed run. Stream results go to a Callback that publishes them on the data
        // bus.
        RestApiResultVo restVo = new RestApiResultVo();
        List<RestApiResultVo> restList = new ArrayList<RestApiResultVo>();
        try {
            VoRpcServer rpcServer = new VoRpcServer();
            String adapterIp = protTestParamVo.getAdapterIp();
            Integer adapterPort = protTestParamVo.getAdapterPort();
            String protJson = protTestParamVo.getProtJson();
            // Adapter IP, port, and protocol text are required; each missing one gives the plain
            // parameter error.
            if (StringUtils.isEmpty(adapterIp)) {
                restVo.setErrorParam();
                return restVo;
            }
            if (null == adapterPort) {
                restVo.setErrorParam();
                return restVo;
            }
            if (StringUtils.isEmpty(protJson)) {
                restVo.setErrorParam();
                return restVo;
            }
            rpcServer.setIp(protTestParamVo.getAdapterIp());
            rpcServer.setPort(protTestParamVo.getAdapterPort());
            // No session is set on the server object, so getToken falls back to
            // CommonConstant.current_user_session for the context.
            rpcServer.setToken(protTestParamVo.getToken());

            // The callback stays null unless both modes are given and the control mode is the
            // double stream; a stream protocol tested without them is refused by devController.
            Callback callback = null;
            DataInfoVo dataInfoVo = new DataInfoVo();
            if (protTestParamVo.getCtrlMode() != null && protTestParamVo.getProtMode() != null && protTestParamVo.getCtrlMode().intValue() == CommonConstants.CTL_MODE_DOUBLE_STREAM) {
                callback = new Callback();
                callback.setRouteKey(protTestParamVo.getRouteKey());
                callback.setProducer(protTestParamVo.getProducer());
                // fileInfo is passed as String data, which upload turns into bytes in the platform
                // default charset.
                if (StringUtils.isNotEmpty(protTestParamVo.getFileInfo())) {
                    dataInfoVo.setDataJson(protTestParamVo.getFileInfo());
                }

                if (StringUtils.isNotEmpty(protTestParamVo.getFilePath())) {
                    File devCtlDir = new File(this.configPath + this.devCtlPath).getCanonicalFile();
                    // The given file path must resolve to somewhere under the devctl folder, at
                    // any depth; otherwise the test ends with the parameter error.
                    if (!new File(protTestParamVo.getFilePath()).getCanonicalFile().toPath().startsWith(devCtlDir.toPath())) {
                        restVo.setErrorParam();
                        return restVo;
                    }
                    // 下载时先删除已有文件,上传时使用该文件
                    if (CommonConstants.PROT_MODE_RPC_DOWNLOAD == protTestParamVo.getProtMode()) {
                        // For downloads, the existing file is removed first, because
                        // doubleStreamDownLoadEx appends to whatever is at that path.
                        dataInfoVo.setDownLoadPath(protTestParamVo.getFilePath());

                        FileCtrlUtil.removeFile(protTestParamVo.getFilePath());
                    } else if (CommonConstants.PROT_MODE_RPC_UPLOAD == protTestParamVo.getProtMode()) {
                        // For uploads the file is the data source, and resolveProt uses it to fill
                        // in file_size.
                        dataInfoVo.setFilePath(protTestParamVo.getFilePath());
                    }
                }
            }

            // The same DataInfoVo is used for every repetition, so each run sends the same
            // protocol and data.
            dataInfoVo.setProtJson(protJson);
            dataInfoVo.setTestFlag(protTestParamVo.getTestFlag());

            // If testTime is 0 or less, nothing runs and the result is success with an empty list.
            for (int i = 0; i < protTestParamVo.getTestTime(); i++) {
                RestApiResultVo vo = new RestApiResultVo();
                vo = devController(rpcServer, dataInfoVo, callback);
                // Each run's content is labelled with its run number, e.g. the second run with
                // null content becomes "test times is  2:null".
                vo.setContent("test times is  " + (i + 1) + ":" + vo.getContent());
                restList.add(vo);
                // The first run whose status is not OK stops the loop, and its failed result is
                // the last entry in the list.
                if (!"API-COMMON-INF-OK".equalsIgnoreCase(vo.getStatusCode())) {
                    break;
                }
                // Successful stream runs are relabelled INTERFACE_SUCCESS, because their real
                // outcome arrives later through the Callback.
                if (Integer.valueOf(CommonConstants.CTL_MODE_DOUBLE_STREAM).equals(protTestParamVo.getCtrlMode())) {
                    vo.setStatusCode("API-DEVCTLPROT-INTERFACE_SUCCESS");
                }
            }
            // The overall status is success even when a run failed; each run's own status is in
            // the list.
            restVo.setContent(restList);
            restVo.setSuccess();
            return restVo;
        } catch (Exception e) {
            // On an exception, the result is returned without the run list and without setSuccess.
            TdLog.error("CORE-ERR-0001", e);
        }
        return restVo;
    }

    /**
     * <p>
     * 协议测试回调处理类
     * </p>
     */
    public class Callback implements ProtCallbackListener {
        private int time;
        /**
         * Producer and routing key used by DataBusUtil.sendMsg for every message this callback
         * publishes.
         */
        private String producer;
        private String routeKey;

        /**
         * <p>
         * 设置生产者
         * </p>
         * @param producer
         */
        public void setProducer(String producer) {
            this.producer = producer;
        }

        /**
         * One Callback serves all repetitions of a test, so a progress value equal to the last one
         * is dropped even across runs.
         */
        private Integer pos = null;// 上次推送的进度

        /**
         * <p>
         * 设置路由键
         * </p>
         * @param routeKey
         */
        public void setRouteKey(String routeKey) {
            this.routeKey = routeKey;
        }

        @Override
        public void onMessage(CallbackMessageVo callbackMessage) {
            // A RestApiResultVo is used only to turn the status code into its message text, which
            // is then set on the callback message.
            RestApiResultVo restVo = new RestApiResultVo();
            restVo.setStatusCode(callbackMessage.getStatusCode());
            callbackMessage.setStatusMessage(restVo.getStatusMessage());
            // 进度未变化时不重复推送
            if (callbackMessage.getPos() != null) {
                // Messages with a pos are published only when the progress changed, e.g. pos 10,
                // 10, 20 publishes 10 and 20. Messages without a pos are always published.
                if (pos != null && pos.equals(callbackMessage.getPos())) {
                    return;
                }
                pos = callbackMessage.getPos();
            }
            // The published text is the configured ROUTING_KEY text, the route key, the configured
            // INFORMATION text, and the message's toString, in that order.
            String message = ConfigManager.getMessage("ROUTING_KEY") + routeKey + ConfigManager.getMessage("INFORMATION");
            TdLog.info(ConfigManager.getMessage("DEVCTLPROTMANAGERSERVICEIMPL_1320") + callbackMessage);
            DataBusUtil.sendMsg(this.producer, message + callbackMessage.toString(), routeKey);
        }

        @Override
        public void onError(Throwable throwable) {
            // Errors are published the same way, using the ERROR_MESSAGE text followed by the
            // throwable's toString.
            String message = ConfigManager.getMessage("ROUTING_KEY") + routeKey + ConfigManager.getMessage("ERROR_MESSAGE");
            TdLog.info(ConfigManager.getMessage("DEVCTLPROTMANAGERSERVICEIMPL_1327") + throwable);
            DataBusUtil.sendMsg(this.producer, message + throwable.toString(), routeKey);
        }

        /**
         * Completion publishes nothing, so bus subscribers see only messages and errors.
         */
        @Override
        public void onComplete() {
        }

    }

    /**
     * <p>
     * 主动调用确认发送平台
     * </p>
     * @param protTestParamVo
     * @return RestApiResultVo
     */
    @Override
    public RestApiResultVo subscribe(ProtTestParamVo protTestParamVo) {
        // Requires a producer name, then sends an empty message through it with no routing key,
        // and reports success.
        RestApiResultVo restVo = new RestApiResultVo();
        String producer = protTestParamVo.getProducer();
        if (StringUtils.isEmpty(producer)) {
            restVo.setErrorParam();
            return restVo;
        }
        DataBusUtil.sendMsg(producer, "", null);
        restVo.setSuccess();
        return restVo;
    }

    /**
     * <p>
     * 删除文件列表
     * </p>
     * @param fileList
     * @return RestApiResultVo
     */
    @Override
    public RestApiResultVo deleteFile(List<String> fileList) {
        // Deletes each listed file that resolves under the devctl folder. The first path outside
        // the folder stops the loop with a parameter error, although files deleted before it stay
        // deleted.
        RestApiResultVo restVo = new RestApiResultVo();
        if (null == fileList || fileList.isEmpty()) {
            restVo.setErrorParam();
            return restVo;
        }
        try {
            // Paths are compared in canonical form, so "..", links, and relative forms cannot
            // point outside devctl while passing the prefix test.
            File devCtlDir = new File(this.configPath + this.devCtlPath).getCanonicalFile();
            for (int i = 0; i < fileList.size(); i++) {
                String path = fileList.get(i);
                if (StringUtils.isNotEmpty(path)) {
                    File file = new File(path);
                    if (!file.getCanonicalFile().toPath().startsWith(devCtlDir.toPath())) {
                        restVo.setErrorParam();
                        return restVo;
                    }
                    // Missing files are skipped and a failed delete is only logged; neither
                    // changes the final status.
                    if (file != null && file.exists()) {
                        if (!file.delete()) {
                            TdLog.error("deleteFile failed,file name is" + file.getName());
                        }
                    }
                }
            }
        } catch (Exception e) {
            TdLog.error("CORE-ERR-0001", e);
        }
        // Success is reported even after an exception, since the catch above only logs.
        restVo.setSuccess();
        return restVo;
    }

    /**
     * <p>
     * 发送协商
     * </p>
     * @param consultVo
     * @return RestApiResultVo
     */
    @Override
    public RestApiResultVo sendConsult(ConsultVo consultVo) {
        // Pushes a further protocol message into a live stream found by session. Streams enter
        // observerMap only after a successful reply, so this works only between that reply and the
        // stream's completion or error.
        RestApiResultVo resultVo = new RestApiResultVo();
        try {
            if (null == consultVo) {
                resultVo.setErrorParam();
                return resultVo;
            }
            // Both the session and the protocol text are required; the token may be empty.
            if (StringUtils.isEmpty(consultVo.getSession()) || StringUtils.isEmpty(consultVo.getProtJson())) {
                resultVo.setErrorParam();
                return resultVo;
            }
            // An empty map means no stream is currently open, so the call fails before parsing the
            // protocol.
            if (null == observerMap || observerMap.size() == 0) {
                resultVo.setStatusCode("API-DEVCTLPROT-OBSERVER-MAP-ERROR");
                return resultVo;
            }
            String session = consultVo.getSession();
            String token = consultVo.getToken();
            String protJson = consultVo.getProtJson();
            // 解析协议
            DataInfoVo dataInfoVo = new DataInfoVo();
            dataInfoVo.setProtJson(protJson);
            // Consult messages are always validated against their schema, since the test flag is
            // fixed to normal use.
            dataInfoVo.setTestFlag(CommonConstants.INTERFACE_NORMAL_USE);
            JSONObject protObj = this.resolveProt(dataInfoVo);
            if (null == protObj) {
                resultVo.setStatusCode("API-DEVCTLPROT-ERR-PARAM-IS-ERROR");
                return resultVo;
            }
            // 获取接口类型
            String protMode = this.getProtMode(protObj);
            if (StringUtils.isEmpty(protMode)) {
                resultVo.setStatusCode("API-DEVCTLPROT-ERR-PARAM-PROT-MODE");
                return resultVo;
            }
            // A session that was never registered, or is already removed, gives the same
            // OBSERVER-MAP-ERROR as an empty map.
            Observer observer = observerMap.get(consultVo.getSession());
            if (null == observer) {
                resultVo.setStatusCode("API-DEVCTLPROT-OBSERVER-MAP-ERROR");
                return resultVo;
            }
            VoMsg voMsg = new VoMsg();
            voMsg.setType(protMode);
            voMsg.setContent(protObj.getJSONObject("content"));
            voMsg.setContext(this.getToken(session, token));
            // The message goes through the stream's response observer; replies come back to that
            // stream's own onNext handler, not to this caller.
            observer.sendMsg(voMsg);
            resultVo.setSuccess();
        } catch (Exception e) {
            resultVo.setStatusCode("API-DEVCTLPROT-DEAL-CONSULT-ERROR");
            TdLog.error("CORE-ERR-0001", e);
        }
        return resultVo;
    }

    /**
     * <p>
     * session解析方法
     * </p>
     * @param contextObj
     * @return
     */
    public String analysisSession(JSONObject contextObj) {
        // Reads "session" from a reply context as text; a null context, a missing key, or an
        // exception yields null, which the stream handlers treat as "not yet known".
        String session = null;
        if (null == contextObj) {
            return session;
        }
        try {
            session = contextObj.getString("session");
        } catch (Exception e) {
            TdLog.error("CORE-ERR-0001", e);
        }
        return session;
    }
}
