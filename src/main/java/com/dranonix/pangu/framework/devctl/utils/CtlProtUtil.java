/*
 * Keeps two static in-memory maps built from config files: prot entries keyed by prot id, and prot
 * groups keyed by group id. The static initializer fills them from every loaded config object, and
 * ProtFileListener calls modifyCtlProtAndGroupMap again whenever a watched file is created or
 * changed. Each merge first detaches the file from a group it has left, then updates entries, then
 * prunes stale ones through removeProtGroupMap and removeProtMap. The rest of the class validates
 * prot JSON against a schema, turns control bus replies into RestApiResultVo, maps numeric return
 * codes to status strings and looks up a prot's JSON by id.
 */
package com.dranonix.pangu.framework.devctl.utils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.fasterxml.jackson.databind.JsonNode;
import com.github.fge.jackson.JsonLoader;
import com.github.fge.jsonschema.core.report.ProcessingMessage;
import com.github.fge.jsonschema.core.report.ProcessingReport;
import com.github.fge.jsonschema.main.JsonSchemaFactory;
import com.github.fge.jsonschema.main.JsonValidator;
import com.dranonix.pangu.framework.common.JsonPathUtil;
import com.dranonix.pangu.framework.config.ConfigFile;
import com.dranonix.pangu.framework.config.ConfigManager;
import com.dranonix.pangu.framework.config.ConfigObject;
import com.dranonix.pangu.framework.controlbus.util.ControlBusUtil;
import com.dranonix.pangu.framework.controlbus.vo.VoMsg;
import com.dranonix.pangu.framework.controlbus.vo.VoRpcServer;
import com.dranonix.pangu.framework.devctl.common.CommonConstants;
import com.dranonix.pangu.framework.devctl.vo.ProtGroupVo;
import com.dranonix.pangu.framework.devctl.vo.ProtVo;
import com.dranonix.pangu.framework.devctl.vo.ResultParamsVo;
import com.dranonix.pangu.framework.grpc.generated.GrpcMessage;
import com.dranonix.pangu.framework.log.util.TdLog;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

public final class CtlProtUtil {

    /**
     * Property key whose value is a group JSON carrying CTL_GROUP_ID, CTL_GROUP_NAME and a
     * CTL_PROT array.
     */
    private static final String PROT_JSON_KEY = "CTL";
    /**
     * Property key whose value carries CTL_GROUP_ID and a CTL_PROT_SCHEMA array of schemas, each
     * one identified by its title.
     */
    private static final String PROT_JSONSCHEMA_KEY = "CTL_SCHEMA";
    private static final String JSON_2 = "JSON";
    private static final String JSONSCHEMA = "JSONSCHEMA";
    /**
     * Prot id to ProtVo; assigned once by the static block below and only mutated in place after
     * that.
     */
    private static HashMap<String, ProtVo> ctlProtMap = null;
    /**
     * Initialized here, before the static block, because static initializers run in textual order
     * and initCtlProtMap writes into this map.
     */
    private static HashMap<String, ProtGroupVo> ctlProtGroupMap = new HashMap<String, ProtGroupVo>();
    static {
        // While this runs, ctlProtMap is still null, so removeProtMap returns early and no pruning
        // happens during the first load.
        ctlProtMap = initCtlProtMap();
    }

    /**
     * Blocks instantiation; every member is static.
     */
    protected CtlProtUtil(){
        throw new UnsupportedOperationException();
    }

    /**
     * Builds a fresh prot map by merging every config object from ConfigManager in list order,
     * filling ctlProtGroupMap as a side effect. The merge logs each object's errors itself, so one
     * bad file does not stop the rest. If getProperties throws, the error is logged and an empty
     * map is returned.
     */
    public static HashMap<String,ProtVo> initCtlProtMap() {

        HashMap<String,ProtVo> ctlProObjMap = new HashMap<String,ProtVo>();
        try {
            List<ConfigObject> list = ConfigManager.getProperties();
            for (ConfigObject configObject : list) {
                modifyCtlProtAndGroupMap(ctlProObjMap, configObject);
            }
        } catch (Exception e) {
            TdLog.error("CORE-ERR-0001", e);
        }
        return ctlProObjMap;
    }

    /**
     * Merges one file into ctlProObjMap and the group map. A CTL file sets the group name, modes
     * and prot JSON. A CTL_SCHEMA file only attaches a schema to each entry, keyed by its title. A
     * file with both keys is read as CTL only. configObject must be a ConfigFile, or the cast fails. All
     * exceptions are logged, not thrown.
     */
    public static void modifyCtlProtAndGroupMap(HashMap<String, ProtVo> ctlProObjMap, ConfigObject configObject){

        try {
            // Ids seen in this file (values repeat the keys); removeProtMap keeps only these among
            // the entries of the group the file declares.
            Map<String,String> protMap = new HashMap<>();
            // oldGroupId is set only when this file used to belong to a different group;
            // newGroupId is the group it declares now. Both stay null when the object has neither
            // key, which makes removeProtMap a no-op.
            String oldGroupId = null;
            String newGroupId = null;
            if (configObject.getProperty(PROT_JSON_KEY) != null) {
                JSONObject protGroupJson = JSONObject.parseObject(configObject.getProperty(PROT_JSON_KEY).toString());
                ProtGroupVo groupVo = null;
                String protGroupId = protGroupJson.getString("CTL_GROUP_ID");
                String protGroupName = protGroupJson.getString("CTL_GROUP_NAME");
                JSONArray protJArray = protGroupJson.getJSONArray("CTL_PROT");
                String fileName = ((ConfigFile) configObject).getId();
                // Runs before the new group records this file name; after that, the scan could
                // match the new group first and the old group would never be found.
                oldGroupId = removeProtGroupMap(fileName, protGroupId);
                // An existing group object is reused, so a schema file name recorded earlier by a
                // CTL_SCHEMA file survives this update.
                if (ctlProtGroupMap.containsKey(protGroupId)) {
                    groupVo = ctlProtGroupMap.get(protGroupId);
                } else {
                    groupVo = new ProtGroupVo();
                }
                groupVo.setCtlGroupId(protGroupId);
                groupVo.setCtlGroupName(protGroupName);
                groupVo.setProtJsonFileName(fileName);
                ctlProtGroupMap.put(protGroupId, groupVo);
                // Each prot overwrites the fields of any existing entry with the same id rather
                // than replacing the entry, so a schema attached earlier is kept. If an id repeats
                // within the array, the last object's values win.
                for (int i = 0; i < protJArray.size(); i++) {
                    JSONObject protObj = protJArray.getJSONObject(i);
                    ProtVo vo = null;
                    String protId = protObj.getString("prot_id");
                    if (ctlProObjMap.containsKey(protId)) {
                        vo = ctlProObjMap.get(protId);
                    } else {
                        vo = new ProtVo();
                    }
                    vo.setCtlGroupId(protGroupId);
                    vo.setCtlGroupName(protGroupName);
                    vo.setCtlMode(protObj.getInteger("ctl_mode"));
                    vo.setProtMode(protObj.getInteger("prot_mode"));
                    vo.setCtlProtName(protObj.getString("prot_name"));
                    vo.setCtlProtId(protObj.getString("prot_id"));
                    // The whole prot object is stored; getProtById reads it back through the
                    // ctlProtJson path.
                    vo.setCtlProtJson(protObj);
                    ctlProObjMap.put(protId, vo);
                    if (!protMap.containsKey(protId)) {
                        protMap.put(protId, protId);
                    }

                }
                newGroupId = protGroupId;
            } else if (configObject.getProperty(PROT_JSONSCHEMA_KEY) != null) {
                JSONObject schemaGroupJson = JSONObject.parseObject(configObject.getProperty(PROT_JSONSCHEMA_KEY).toString());
                JSONArray protSchemaJArray = schemaGroupJson.getJSONArray("CTL_PROT_SCHEMA");
                ProtGroupVo groupVo = null;
                String protGroupId = schemaGroupJson.getString("CTL_GROUP_ID");
                String fileName = ((ConfigFile) configObject).getId();
                // Only the schema file name is recorded here; a group first created by a schema
                // file has no id or name set until a CTL file for it is merged.
                oldGroupId = removeProtGroupMap(fileName, protGroupId);
                if (ctlProtGroupMap.containsKey(protGroupId)) {
                    groupVo = ctlProtGroupMap.get(protGroupId);
                } else {
                    groupVo = new ProtGroupVo();
                }
                groupVo.setProtJsonSchemaFileName(fileName);
                ctlProtGroupMap.put(protGroupId, groupVo);
                for (int i = 0; i < protSchemaJArray.size(); i++) {
                    JSONObject protSchemaObj = protSchemaJArray.getJSONObject(i);
                    ProtVo vo = null;
                    // Schemas are matched to prots by title, so a schema merged before its CTL
                    // file creates a ProtVo that holds only the schema and has no group id.
                    String protId = protSchemaObj.getString("title");
                    if (ctlProObjMap.containsKey(protId)) {
                        vo = ctlProObjMap.get(protId);
                    } else {
                        vo = new ProtVo();
                    }
                    vo.setCtlProtJsonSchema(protSchemaObj);
                    ctlProObjMap.put(protId, vo);
                    if (!protMap.containsKey(protId)) {
                        protMap.put(protId, protId);
                    }

                }
                // Pruning still compares against group ids set by CTL files, so prots of this
                // group whose ids are not among these schema titles are removed as well.
                newGroupId = protGroupId;
            }
            // Prunes the static ctlProtMap rather than the ctlProObjMap argument; from
            // ProtFileListener they are the same map. Example: file a used to declare group G1
            // with prots p1 and p2 and now declares G2 with p3. G1 comes back as oldGroupId, so p1
            // and p2 are removed, and any G2 prot other than p3 is removed too.
            removeProtMap(protMap, oldGroupId, newGroupId);

        } catch (Exception e) {
            TdLog.error("CORE-ERR-0001", e);
        }
    }

    /**
     * Finds the group that records fileName as its CTL or schema file and decides whether the file
     * has moved. That group is removed and its id returned only when it differs from groupId; null
     * is returned when no group matches, when the file still belongs to groupId, or on an
     * exception. When several groups match, the first in HashMap iteration order wins.
     */
    public static String removeProtGroupMap(String fileName, String groupId) {

        String proGgroupId = null;
        try {
            if (ctlProtGroupMap.isEmpty()) {
                return null;
            }
            Iterator iter = ctlProtGroupMap.keySet().iterator();
            while (iter.hasNext()) {
                String key = iter.next().toString();
                ProtGroupVo groupVo = ctlProtGroupMap.get(key);
                // A null value ends the scan early, and later groups go unchecked.
                if (null == groupVo) {
                    break;
                }
                String jsonFileName = groupVo.getProtJsonFileName();
                if (StringUtils.isNotEmpty(jsonFileName)) {
                    if (jsonFileName.equals(fileName)) {
                        proGgroupId = key;
                        break;
                    }
                }
                String schemaFileName = groupVo.getProtJsonSchemaFileName();
                if (StringUtils.isNotEmpty(schemaFileName)) {
                    if (schemaFileName.equals(fileName)) {
                        proGgroupId = key;
                        break;
                    }
                }
            }
            if (StringUtils.isEmpty(proGgroupId)) {
                return null;
            }
            // A null groupId throws here; the catch logs it and null is returned.
            if (!groupId.equals(proGgroupId)) {
                if (ctlProtGroupMap.containsKey(proGgroupId)) {
                    // The whole group object goes, including any other file name it records, such
                    // as its schema file.
                    ctlProtGroupMap.remove(proGgroupId);
                    return proGgroupId;
                }
            }
        } catch (Exception e) {
            TdLog.error("CORE-ERR-0001", e);
        }
        return null;
    }

    /**
     * Removes from the static ctlProtMap every entry of oldGroupId, and every entry of newGroupId
     * whose id is not in protMap. Entries with no group id, such as those created only from a
     * schema, match neither rule and are kept.
     */
    public static void removeProtMap(Map<String, String> protMap, String oldGroupId, String newGroupId) {
        try {
            if (null == ctlProtMap || ctlProtMap.isEmpty()) {
                return;
            }
            // With neither group id set there is nothing to match, as for a config object that has
            // neither key.
            if (StringUtils.isEmpty(oldGroupId) && StringUtils.isEmpty(newGroupId)) {
                return;
            }
            // Keys are collected first and removed after the loop, because removing through the
            // map while iterating its key set would throw ConcurrentModificationException.
            List<String> remaveList = new ArrayList<>();

            Iterator iterProt = ctlProtMap.keySet().iterator();
            while (iterProt.hasNext()) {
                String key = iterProt.next().toString();
                ProtVo vo = ctlProtMap.get(key);
                if (StringUtils.isNotEmpty(oldGroupId)) {
                    if (oldGroupId.equals(vo.getCtlGroupId())) {
                        remaveList.add(key);
                        continue;
                    }
                }
                if (StringUtils.isNotEmpty(newGroupId)) {
                    if (newGroupId.equals(vo.getCtlGroupId())) {
                        // Example: with newGroupId G2 and protMap {p3}, a G2 entry p4 is removed
                        // while p3 is kept.
                        if (!protMap.containsKey(key)) {
                            remaveList.add(key);
                            continue;
                        }
                    }
                }
            }
            for (int i = 0; i < remaveList.size(); i++) {
                ctlProtMap.remove(remaveList.get(i));
            }
        } catch (Exception e) {
            TdLog.error("CORE-ERR-0001", e);
        }
    }

    /**
     * Checks json against jsonSchema with the fge validator. On success the returned object has
     * flag true; on failure flag is false and message holds every report message joined with no
     * separator. If loading either document throws, the error is logged and an empty object with
     * no flag is returned, so callers cannot rely on flag being present.
     */
    public static JSONObject validateProtFormat(JSONObject json, JSONObject jsonSchema) {

        JsonNode jsonSchemaNode = null;
        JsonNode jsonNode = null;
        JSONObject validationResult = new JSONObject();
        boolean result = false;
        try {
            jsonSchemaNode = JsonLoader.fromString(jsonSchema.toJSONString());
            jsonNode = JsonLoader.fromString(json.toJSONString());

            if (jsonSchemaNode != null && jsonNode != null) {
                final JsonSchemaFactory factory = JsonSchemaFactory.byDefault();
                final JsonValidator validator = factory.getValidator();
                final ProcessingReport report = validator.validateUnchecked(jsonSchemaNode, jsonNode);
                if (report.isSuccess()) {
                    result = report.isSuccess();
                } else {
                    StringBuilder sBuilder = new StringBuilder();
                    for (Iterator<ProcessingMessage> it = report.iterator(); it.hasNext(); ) {
                        sBuilder = sBuilder.append(it.next().toString());
                    }
                    validationResult.put("message", sBuilder.toString());
                }
            }
            validationResult.put("flag", result);
        } catch (Exception e) {
            TdLog.error("CORE-ERR-0001", e);
        }
        return validationResult;
    }

    /**
     * Returns the shared map itself, not a copy.
     */
    public static HashMap<String,ProtVo> getCtlProtMap() {
        return ctlProtMap;
    }

    /**
     * Also the live shared map.
     */
    public static HashMap<String,ProtGroupVo> getCtlProtGroupMap() {
        return ctlProtGroupMap;
    }

    /**
     * Calls the control bus and turns the reply's result object into a status code and content. A
     * null reply or an empty context gives API-DEVCTLPROT-GET-PARAM-EXCEPTION. A missing result
     * object or ret key throws, and the catch then sets
     * API-DEVCTLPROT-RESOLVE-RETURN-PARAM-EXCEPTION.
     */
    public static RestApiResultVo callSimpleFunc(VoRpcServer rpcServer, VoMsg voMsg) {
        RestApiResultVo resultVo = new RestApiResultVo();
        try {
            GrpcMessage grpcMessage = ControlBusUtil.callSimpleFunc(rpcServer, voMsg);
            if (null == grpcMessage || StringUtils.isEmpty(grpcMessage.getContext())) {
                resultVo.setStatusCode("API-DEVCTLPROT-GET-PARAM-EXCEPTION");
                return resultVo;
            }
            JSONObject contextObj = JSONObject.parseObject(grpcMessage.getContext());
            JSONObject result = contextObj.getJSONObject("result");
            int ret = result.getInteger("ret");
            String statusCode = statusTransfer(ret);
            resultVo.setStatusCode(statusCode);
            // statusTransfer yields null for a non-negative ret it does not map, and the raw
            // number then becomes the status, e.g. "7" if 7 matches no case.
            if(StringUtils.isEmpty(statusCode)){
                resultVo.setStatusCode(String.valueOf(ret));
            }

            ResultParamsVo vo = new ResultParamsVo();
            if (result.containsKey("value")) {
                if (result.get("value") != null) {
                    vo.setValue(result.get("value").toString());
                }
            }
            // Content is the raw value object, set whenever the key exists, even when its value is
            // null; without the key the content stays unset.
            if (result.containsKey("value")) {
                resultVo.setContent(result.get("value"));
            }
        } catch (Exception e) {
            TdLog.error("CORE-ERR-0001", e);
            resultVo.setStatusCode("API-DEVCTLPROT-RESOLVE-RETURN-PARAM-EXCEPTION");
        }
        return resultVo;
    }

    /**
     * Uses the same call and status handling as callSimpleFunc, but the content is a
     * ResultParamsVo holding value, token and session as strings; token and session come from the
     * reply's context object.
     */
    public static RestApiResultVo callSimpleFuncEx(VoRpcServer rpcServer, VoMsg voMsg) {
        RestApiResultVo resultVo = new RestApiResultVo();
        try {
            GrpcMessage grpcMessage = ControlBusUtil.callSimpleFunc(rpcServer, voMsg);
            if (null == grpcMessage || StringUtils.isEmpty(grpcMessage.getContext())) {
                resultVo.setStatusCode("API-DEVCTLPROT-GET-PARAM-EXCEPTION");
                return resultVo;
            }
            JSONObject contextObj = JSONObject.parseObject(grpcMessage.getContext());
            JSONObject result = contextObj.getJSONObject("result");
            int ret = result.getInteger("ret");
            String statusCode = statusTransfer(ret);
            resultVo.setStatusCode(statusCode);
            if(StringUtils.isEmpty(statusCode)){
                resultVo.setStatusCode(String.valueOf(ret));
            }
            ResultParamsVo vo = new ResultParamsVo();
            if (result.containsKey("value")) {
                if (result.get("value") != null) {
                    vo.setValue(result.get("value").toString());
                }
            }

            // A reply without a context object makes the next line throw, and the catch then
            // replaces the status already set with the resolve exception code.
            JSONObject context = contextObj.getJSONObject("context");
            if (context.containsKey("token")) {
                if (context.get("token") != null) {
                    vo.setToken(context.get("token").toString());
                }
            }

            if (context.containsKey("session")) {
                if (context.get("session") != null) {
                    vo.setSession(context.get("session").toString());
                }
            }

            // Set even when none of value, token or session was present; those fields then stay
            // unset.
            resultVo.setContent(vo);
        } catch (Exception e) {
            TdLog.error("CORE-ERR-0001", e);
            resultVo.setStatusCode("API-DEVCTLPROT-RESOLVE-RETURN-PARAM-EXCEPTION");
        }
        return resultVo;
    }

    // 将控制返回码转换为状态码；未知负数返回通用错误码，非负未知码返回 null
    public static String statusTransfer(int ret) {

        String statusCode = null;

        switch (ret) {
            case CommonConstants.RET_FAILD_DOWNLOAD_ERROR:
                statusCode = "API-DEVCTLPROT-DOWNLOAD-ERROR";
                break;
            case CommonConstants.RET_FAILD_UPLOAD_ADAPTER_ERROR:
                statusCode = "API-DEVCTLPROT-UPLOAD-ADAPTER-ERROR";
                break;
            case CommonConstants.RET_FAILD_UPLOAD_MS_PUSH_ERROR:
                statusCode = "API-DEVCTLPROT-ERR-RET-FAILD-UPLOAD-MS-PUSH-ERROR";
                break;
            case CommonConstants.RET_FAILD_UPLOAD_SIZE_ERROR:
                statusCode = "API-DEVCTLPROT-ERR-RET-FAILD-UPLOAD-SIZE-ERROR";
                break;
            case CommonConstants.RET_FAILD_SERVER_ERROR:
                statusCode = "API-DEVCTLPROT-ERR-RET-FAILD-SERVER-ERROR";
                break;
            case CommonConstants.RET_FAILD_SESSION_ERROR:
                statusCode = "API-DEVCTLPROT-ERR-RET-FAILD-SESSION-ERROR";
                break;
            case CommonConstants.RET_FAILD_SDK_ERROR:
                statusCode = "API-DEVCTLPROT-ERR-RET-FAILD-SDK-ERROR";
                break;
            case CommonConstants.RET_FAILD_MS_OFFLINE:
                statusCode = "API-DEVCTLPROT-ERR-RET-FAILD-MS-OFFLINE";
                break;
            case CommonConstants.RET_FAILD_LOGIN_MS:
                statusCode = "API-DEVCTLPROT-ERR-RET-FAILD-LOGIN-MS";
                break;
            case CommonConstants.RET_FAILD_NO_SUPPORT:
                statusCode = "API-DEVCTLPROT-ERR-RET-FAILD-NO-SUPPORT";
                break;
            case CommonConstants.RET_FAILD_UPPER_LIMIT:
                statusCode = "API-DEVCTLPROT-ERR-RET-FAILD-UPPER-LIMIT";
                break;
            case CommonConstants.RET_FAILD_NO_FUNCTION:
                statusCode = "API-DEVCTLPROT-ERR-RET-FAILD-NO-FUNCTION";
                break;
            case CommonConstants.RET_FAILD_PARAM_INVALID:
                statusCode = "API-DEVCTLPROT-ERR-RET-FAILD-PARAM-INVALID";
                break;
            case CommonConstants.RET_FAILD_NO_PERMISSION:
                statusCode = "API-DEVCTLPROT-ERR-RET-FAILD-NO-PERMISSION";
                break;
            case CommonConstants.RET_FAILD_PROTOCOL_ERROR:
                statusCode = "API-DEVCTLPROT-ERR-RET-FAILD-PROTOCOL-ERROR";
                break;
            // Success is matched like any other code and maps to the common OK status, which the
            // other transfer methods share.
            case CommonConstants.RET_SUCESS:
                statusCode = "API-COMMON-INF-OK";
                break;
            default:
                // Example: a ret of -99 that matches no case gives "API-UN-KNOW-ERROR:-99".
                if (ret < 0) {
                    statusCode = String.format("API-UN-KNOW-ERROR:%d", ret);
                }
                break;
        }
        return statusCode;
    }

	// 检索状态码：0 成功，1 检索失败，2 检索数据，3 检索结束，4 检索终止
    public static String findStatusTransfer(int ret) {

        String statusCode = null;
        switch (ret) {
            case CommonConstants.RET_SUCESS:
                statusCode = "API-COMMON-INF-OK";
                break;
            case CommonConstants.RET_FIND_FAILD:
                statusCode = "API-DEVCTLPROT-FIND-FAILD";
                break;
            case CommonConstants.RET_FIND_DATA:
                statusCode = "API-DEVCTLPROT-FIND-DATA";
                break;
            case CommonConstants.RET_FIND_OVER:
                statusCode = "API-DEVCTLPROT-FIND-OVER";
                break;
            case CommonConstants.RET_FIND_STOP:
                statusCode = "API-DEVCTLPROT-FIND-STOP";
                break;
            default:
                // This is the opposite sign from statusTransfer: an unmapped positive code such as
                // 9 gives "API-UN-SUPPORT-STATUS-RET:9", while an unmapped negative code returns
                // null.
                if (ret > 0) {
                    statusCode = String.format("API-UN-SUPPORT-STATUS-RET:%d", ret);
                }
                break;
        }
        return statusCode;
    }
    // 上传状态码：0 成功，1 已接受，2 上传进度，3 进度无变化，4 上传结束，5 上传终止，6 上传数据结果
    public static String uploadStatusTransfer(int ret) {

        String statusCode = null;
        switch (ret) {
            case CommonConstants.RET_SUCESS:
                statusCode = "API-COMMON-INF-OK";
                break;
            case CommonConstants.RET_UPLOAD_ACCEPTED:
                statusCode = "API-DEVCTLPROT-UPLOAD-ACCEPTED";
                break;
            case CommonConstants.RET_UPLOAD_POS:
                statusCode = "API-DEVCTLPROT-UPLOAD-POS";
                break;
            case CommonConstants.RET_UPLOAD_POS_NOT_CHANGE:
                statusCode = "API-DEVCTLPROT-UPLOAD-POS-NOT-CHANGE";
                break;
            case CommonConstants.RET_UPLOAD_OVER:
                statusCode = "API-DEVCTLPROT-UPLOAD-OVER";
                break;
            case CommonConstants.RET_UPLOAD_STOP:
                statusCode = "API-DEVCTLPROT-UPLOAD-STOP";
                break;
            case CommonConstants.RET_UPLOAD_DATA_RESULT:
                statusCode = "API-DEVCTLPROT-UPLOAD-DATA-RESULT";
                break;
            default:
                // Example: 7, which no case maps, gives "API-UN-SUPPORT-STATUS-RET:7"; an unmapped
                // negative code returns null.
                if (ret > 0) {
                    statusCode = String.format("API-UN-SUPPORT-STATUS-RET:%d", ret);
                }
                break;
        }
        return statusCode;
    }
    // 下载状态码：0 成功，1 下载进度，2 进度无变化，3 下载暂停，4 下载终止
    public static String downloadStatusTransfer(int ret) {
        String statusCode = null;
        switch (ret) {
            case CommonConstants.RET_SUCESS:
                statusCode = "API-COMMON-INF-OK";
                break;
            case CommonConstants.RET_DOWNLOAD_POS:
                statusCode = "API-DEVCTLPROT-DOWNLOAD-POS";
                break;
            case CommonConstants.RET_DOWNLOAD_POS_NOT_CHANGE:
                statusCode = "API-DEVCTLPROT-DOWNLOAD-POS-NOT-CHANGE";
                break;
            case CommonConstants.RET_DOWNLOAD_POS_SUSPEND:
                statusCode = "API-DEVCTLPROT-DOWNLOAD-POS-SUSPEND";
                break;
            case CommonConstants.RET_DOWNLOAD_POS_STOP:
                statusCode = "API-DEVCTLPROT-DOWNLOAD-POS-STOP";
                break;
            default:
                // Example: 5 gives "API-UN-SUPPORT-STATUS-RET:5", while -1 returns null here,
                // unlike in statusTransfer.
                if (ret > 0) {
                    statusCode = String.format("API-UN-SUPPORT-STATUS-RET:%d", ret);
                }
                break;
        }
        return statusCode;
    }

    /**
     * Returns the stored prot JSON for protId: it converts the ProtVo to JSON, selects the
     * ctlProtJson path and reparses the result into a new JSONObject, so edits to the result leave
     * the stored entry alone. An unknown id gives an empty JSONObject.
     */
    public static JSONObject getProtById(String protId){
        // The local name shadows the static field but refers to the same map.
        Map<String,ProtVo> ctlProtMap = getCtlProtMap();
        JSONObject result = new JSONObject();
        if(ctlProtMap != null && ctlProtMap.containsKey(protId)){
            Object json = JSON.toJSON(ctlProtMap.get(protId));
            Object object = JsonPathUtil.select(json,"ctlProtJson");
            result = JSONObject.parseObject(object.toString());
        }
        return result;
    }
}
