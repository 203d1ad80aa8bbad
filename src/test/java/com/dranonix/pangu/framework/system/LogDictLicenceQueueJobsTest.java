package com.dranonix.pangu.framework.system;

import static com.dranonix.pangu.framework.org.OrgTestSupport.bean;
import static com.dranonix.pangu.framework.org.OrgTestSupport.last;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dranonix.pangu.framework.app.RunningSdkServer;
import com.dranonix.pangu.framework.org.OrgTestSupport;
import com.dranonix.pangu.framework.sdk.api.vo.QueryLogVo;
import com.dranonix.pangu.framework.sdk.api.vo.QueueVo;
import com.dranonix.pangu.framework.server.common.ValidationEnum;
import com.dranonix.pangu.framework.server.service.validation.ValidationService;

import java.nio.charset.StandardCharsets;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import stubs.LicenceStub;

/** Operation logs, dictionaries, the licence, databus resources. */
class LogDictLicenceQueueJobsTest {

    private static final String OK = "API-COMMON-INF-OK";

    private static String code(Object result) {
        return result == null ? null : JSON.parseObject(JSON.toJSONString(result)).getString("statusCode");
    }

    @Test
    void queriesOperationLogs() throws Exception {
        Map<String, String> h = RunningSdkServer.signedIn();
        JSONObject logs = RunningSdkServer.post("/log/queryLogList", Map.of("startTime", "2024-01-01 00:00:00",
                "endTime", "2024-01-02 00:00:00", "pageSize", 500, "pageNum", 2, "isPage", true,
                "sOperationDescribe", "login"), h);
        assertEquals(OK, logs.getString("statusCode"));
        JSONObject sent = last("/pangu/log/queryOperationLog").json();
        assertEquals(100, sent.getIntValue("pageSize"));
        assertEquals(2, sent.getIntValue("pageNum"));
        assertTrue(sent.getBooleanValue("page"));
        assertEquals("login", sent.getString("sOperationDescribe"));
        assertEquals("API-COMMON-ERR-TIME-NULL",
                RunningSdkServer.post("/log/queryLogList", Map.of("pageSize", 10), h).getString("statusCode"));

        // the dictionaries of the log system configured as LogKey
        RunningSdkServer.get("/log/queryAllResTypeByLogSysIdList", h);
        assertEquals("PG", last("/pangu/log/getAllResTypeByLogSysId").params().get("logSysId"));
        RunningSdkServer.post("/log/queryAllOperationTypeList", "", h);
        assertEquals("PG", last("/pangu/log/getAllOperationType").json().getString("sLogSysId"));
    }

    @Test
    void logValidatorRules() throws Exception {
        ValidationService v = bean("logValidationImpl", ValidationService.class);
        QueryLogVo query = new QueryLogVo();
        assertEquals("API-COMMON-ERR-TIME-NULL", code(v.validation(query, ValidationEnum.QUERY_LOG)));
        query.setEndTime(new Date(1000));
        assertEquals("API-COMMON-ERR-TIME-NULL", code(v.validation(query, ValidationEnum.QUERY_LOG)));
        query.setStartTime(new Date(2000));
        assertEquals("API-TIME-ERROR", code(v.validation(query, ValidationEnum.QUERY_LOG)));
        query.setStartTime(new Date(500));
        assertNull(v.validation(query, ValidationEnum.QUERY_LOG));
    }

    @Test
    void servesDictionariesAndDropdowns() throws Exception {
        Map<String, String> h = RunningSdkServer.signedIn();
        assertEquals(OK, RunningSdkServer.get("/dictController/getDictValuesByType/carColor", h).getString("statusCode"));
        assertEquals("carColor", last("/pangu/setting/dictController/getDictValuesByType").json().getString("sTag"));
        RunningSdkServer.get("/dictController/getIAccessModeIdInfo/accessMode", h);
        assertEquals("accessMode", last("/pangu/setting/dictController/getDictValuesByType").json().getString("sTag"));
        RunningSdkServer.get("/dictController/selectDropDownListForDevice", h);
        assertEquals("GET", last("/pangu/iip/iip-nw/selectDropDownListForDevice/72").method());
        RunningSdkServer.post("/reasonConfig/queryReviewProcessList", "", h);
        assertEquals("POST", last("/pangu/reasonConfig/getReviewProcess").method());
        assertEquals(OK, RunningSdkServer.post("/alarmLinkage/queryLinkageActionList", "", h).getString("statusCode"));
        assertEquals("{}", JSON.toJSONString(last("/pangu/alarmLinkage/queryLinkageAction").body()));
    }

    @Test
    void reportsTheLicenceServersRefusal() throws Exception {
        Map<String, String> h = RunningSdkServer.signedIn();
        JSONObject check = RunningSdkServer.post("/test/license", "", h);
        assertEquals(LicenceStub.REFUSED, check.getString("statusCode"));
        JSONArray modules = last("/pangu/licenseserver/licenseAgent/batchCheckModule").json().getJSONArray("checkInfoList");
        assertEquals(7, modules.size());
        assertEquals("1010020033", modules.getJSONObject(0).getString("moduleId"));
        assertEquals("PG", modules.getJSONObject(6).getString("systemTypeId"));

        assertEquals(LicenceStub.REFUSED, RunningSdkServer.get("/licenseserver/hardwareSerialNumber", h).getString("statusCode"));
        assertEquals(LicenceStub.REFUSED, RunningSdkServer.post("/licenseserver/registerCodeEmpower",
                Map.of("registerCode", "ABC-123"), h).getString("statusCode"));
        assertEquals("ABC-123",
                last("/pangu/licenseserver/licenseAuthorizeController/registerCodeEmpower").json().getString("registerCode"));
        OrgTestSupport.Answer upload = OrgTestSupport.multipart("/licenseserver/uploadRegisterFile", "file", "reg.lic",
                "LICENCE-BYTES".getBytes(StandardCharsets.UTF_8), h);
        assertEquals(LicenceStub.REFUSED, upload.json().getString("statusCode"));
        String sent = (String) last("/pangu/licenseserver/licenseAuthorizeController/uploadRegisterFile").body();
        assertTrue(sent.contains("filename=\"reg.lic\"") && sent.contains("LICENCE-BYTES"), sent);
    }

    @Test
    void managesDatabusResources() throws Exception {
        Map<String, String> h = RunningSdkServer.signedIn();
        assertEquals(OK, RunningSdkServer.post("/mq/addMq", Map.of("sName", "alarmQueue", "iType", 1, "channelId", "c1"), h)
                .getString("statusCode"));
        JSONObject added = last("/pangu/databusserver/interfaceManager/insertResource").json();
        assertEquals("alarmQueue", added.getString("sName"));
        assertEquals("c1", added.getString("channelId"));

        // the list sends only the filters that were given, and "page" only when paging is asked for
        RunningSdkServer.post("/mq/queryMqList", Map.of("pageSize", 20, "queueName", "alarm", "isPage", true), h);
        JSONObject list = last("/pangu/databusserver/interfaceManager/listResourceInfo").json();
        assertEquals(Map.of("pageSize", 20, "queueName", "alarm", "page", true), list);
        RunningSdkServer.post("/mq/listInfoMq", Map.of("pageSize", 20), h);
        assertFalse(last("/pangu/databusserver/interfaceManager/listResourceInfo").json().containsKey("page"));

        RunningSdkServer.get("/mq/deleteMq?sSrcId=q1", h);
        assertEquals("q1", last("/pangu/databusserver/interfaceManager/deleteResource").params().get("sSrcId"));
        assertEquals("API-CURRENCY-ERR-PAGE-NOT",
                RunningSdkServer.post("/mq/queryMqList", Map.of("pageSize", 0), h).getString("statusCode"));
    }

    @Test
    void queueValidatorRules() throws Exception {
        ValidationService v = bean("queueValidationImpl", ValidationService.class);
        assertEquals("API-CURRENCY-ERR-ALL-NOT", code(v.validation(queue("{sName:'q',iType:1}"), ValidationEnum.ADD)));
        assertEquals("API-CURRENCY-ERR-MQNAMES-NOT", code(v.validation(queue("{sName:'q q',iType:1,channelId:'c'}"), ValidationEnum.ADD)));
        assertEquals("API-CURRENCY-ERR-LNAMES-NOT",
                code(v.validation(queue("{sName:'" + "q".repeat(51) + "',iType:1,channelId:'c'}"), ValidationEnum.ADD)));
        assertEquals("API-CURRENCY-ERR-ITYPE-NOT", code(v.validation(queue("{sName:'q',iType:2,channelId:'c'}"), ValidationEnum.ADD)));
        assertEquals("API-CURRENCY-ERR-MQNAME-NOT", code(v.validation(queue("{}"), ValidationEnum.UPDATE)));
        assertEquals("API-CURRENCY-ERR-ALL-NOT", code(v.validation(queue("{sName:'q'}"), ValidationEnum.UPDATE)));
        assertEquals("API-CURRENCY-ERR-CHANNERLID-NOT", code(v.validation(queue("{sName:'q',sSrcId:'s'}"), ValidationEnum.UPDATE)));
        assertEquals("API-CURRENCY-ERR-ALL-NOT",
                code(v.validation(queue("{sName:'q',sSrcId:'s',channelId:'c',iType:0,iStatus:5}"), ValidationEnum.UPDATE)));
        assertNull(v.validation(queue("{sName:'q',sSrcId:'s',channelId:'c',iType:0,iStatus:1}"), ValidationEnum.UPDATE));
        assertEquals("API-CURRENCY-ERR-PAGE-NOT", code(v.validation(queue("{pageSize:101}"), ValidationEnum.LIST)));
        assertEquals("API-COMMON-ERR-PARAM", code(v.validation("", ValidationEnum.INFO)));
    }

    private static QueueVo queue(String json) {
        return JSON.parseObject(json, QueueVo.class);
    }
}
