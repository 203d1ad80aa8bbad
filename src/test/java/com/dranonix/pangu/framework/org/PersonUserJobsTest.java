package com.dranonix.pangu.framework.org;

import static com.dranonix.pangu.framework.org.OrgTestSupport.bean;
import static com.dranonix.pangu.framework.org.OrgTestSupport.clear;
import static com.dranonix.pangu.framework.org.OrgTestSupport.count;
import static com.dranonix.pangu.framework.org.OrgTestSupport.last;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dranonix.easy7.personmanager.personapi.vo.PersonInfoVo;
import com.dranonix.pangu.framework.app.RunningSdkServer;
import com.dranonix.pangu.framework.sdk.api.vo.AllUserRoleVo;
import com.dranonix.pangu.framework.sdk.api.vo.UserInfosVo;
import com.dranonix.pangu.framework.authapi.vo.UserInfoVo;
import com.dranonix.pangu.framework.server.common.ValidationEnum;
import com.dranonix.pangu.framework.server.service.validation.ValidationService;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import stubs.PlatformStub;

/** Persons, platform users and login, role permissions. */
class PersonUserJobsTest {

    private static final String OK = "API-COMMON-INF-OK";

    private static String code(Object result) {
        return result == null ? null : JSON.parseObject(JSON.toJSONString(result)).getString("statusCode");
    }

    @Test
    void managesPersons() throws Exception {
        Map<String, String> h = RunningSdkServer.signedIn();
        long adds = count("/pangu/personInfo/addPerson");
        // batch add: each person is checked and corrected, then added on its own; the second is refused
        JSONObject batch = RunningSdkServer.post("/person/addBatchPerson", List.of(
                Map.of("name", "Zhang", "agender", 1, "cardType", 0, "cardNo", "123", "dateTo", "2099-12-31",
                        "linkedUser", 1, "maritalStatus", 0, "education", "phd"),
                Map.of("name", "", "agender", 1, "cardType", 0, "dateTo", "2099-12-31")), h);
        assertEquals("API-CURRENCY-ERR-PERNAME-NOT", batch.getString("statusCode"));
        assertEquals(adds + 1, count("/pangu/personInfo/addPerson"));
        JSONObject person = last("/pangu/personInfo/addPerson").json();
        assertEquals("Zhang", person.getString("name"));
        assertFalse(person.containsKey("cardNo"));
        assertEquals("other", person.getString("education"));
        assertNotNull(person.get("createTime"));

        // single add fills the defaults; batch delete drops empty ids; export and targets are forwarded
        RunningSdkServer.post("/person/addPerson", Map.of("name", "Li"), h);
        JSONObject single = last("/pangu/personInfo/addPerson").json();
        assertEquals(0, single.getIntValue("cardType"));
        assertEquals(1, single.getIntValue("linkedUser"));
        RunningSdkServer.post("/person/deleteBatPerson", List.of("x", ""), h);
        assertEquals(List.of("x"), last("/pangu/personInfo/deletePerson").json().getJSONArray("ids"));
        RunningSdkServer.get("/person/downloadPersonInfo?idList=x&idList=y", h);
        assertEquals(List.of("x", "y"), last("/pangu/personInfo/downloadPersonInfo").body());
        RunningSdkServer.post("/person/addPersonTarget", Map.of("personIds", List.of("x"), "targetType", 1), h);
        assertEquals(List.of("x"), last("/pangu/personTarget/batchSaveTarget").json().getJSONArray("personIds"));
        assertEquals(OK, RunningSdkServer.post("/person/queryPersonTypes", "", h).getString("statusCode"));
        assertEquals("GET", last("/pangu/personInfo/queryPersonTypes").method());
        assertEquals(OK, RunningSdkServer.post("/person/queryCardTypes", "", h).getString("statusCode"));
        assertEquals("GET", last("/pangu/personInfo/queryCardTypes").method());
    }

    @Test
    void personValidatorRules() throws Exception {
        ValidationService v = bean("personValidationImpl", ValidationService.class);
        assertNull(v.validation(person(""), ValidationEnum.ADD));
        assertEquals("API-CURRENCY-ERR-CARD-NOT", code(v.validation(person("cardType:1,cardNo:'123'"), ValidationEnum.ADD)));
        // ID card (cardType 1): the check character of the 18-digit number, then its birth date and sex against the input
        String idCard = "cardType:1,cardNo:'110105199003071239',birthdate:'1990-03-07'";
        assertNull(v.validation(person(idCard), ValidationEnum.ADD));
        assertEquals("API-CURRENCY-ERR-CARD-NOT", code(v.validation(person(idCard.replace("239'", "238'")), ValidationEnum.ADD)));
        assertEquals("API-CURRENCY-ERR-BIR-NOT", code(v.validation(person(idCard.replace("-07'", "-08'")), ValidationEnum.ADD)));
        assertEquals("API-CURRENCY-ERR-SEXTOCARD-NOT", code(v.validation(person(idCard + ",agender:0"), ValidationEnum.ADD)));
        assertEquals("API-CURRENCY-ERR-LNAME-NOT",
                code(v.validation(person("name:'" + "x".repeat(31) + "'"), ValidationEnum.ADD)));
        assertEquals("API-CURRENCY-ERR-DTAE-NOT", code(v.validation(person("dateTo:'2000-01-01'"), ValidationEnum.ADD)));
        assertEquals("API-CURRENCY-ERR-PASSWORD-NOT", code(v.validation(person("newPassword:'abcdef'"), ValidationEnum.ADD)));
        assertEquals("API-CURRENCY-ERR-LINKED-NOT", code(v.validation(person("linkedUser:2"), ValidationEnum.ADD)));
        assertEquals("API-CURRENCY-ERR-MARITAL-NOT", code(v.validation(person("maritalStatus:3"), ValidationEnum.ADD)));
        assertEquals("API-CURRENCY-ERR-SEX-NOT", code(v.validation(person("agender:5"), ValidationEnum.ADD)));
        assertEquals("API-CURRENCY-ERR-PHONE-NOT", code(v.validation(person("mobile:'123'"), ValidationEnum.ADD)));
        assertEquals("API-CURRENCY-ERR-ADDRESS-NOT", code(v.validation(person("address:'abc'"), ValidationEnum.ADD)));
        assertEquals("API-CURRENCY-ERR-TYPE-NOT", code(v.validation(person("personType:987"), ValidationEnum.ADD)));
        assertEquals("API-CURRENCY-ERR-ALL-NOT", code(v.validation(List.of(), ValidationEnum.DOWN_LOAD_PERSONINFO)));
    }

    /** The fields of ok, with those of the changes replacing them. */
    private static JSONObject merged(String ok, String changes) {
        JSONObject json = JSON.parseObject("{" + ok + "}");
        json.putAll(JSON.parseObject("{" + changes + "}"));
        return json;
    }

    private static PersonInfoVo person(String fields) {
        String ok = "name:'Zhang',agender:1,cardType:0,dateTo:'2099-12-31',linkedUser:1,maritalStatus:0";
        return merged(ok, fields).toJavaObject(PersonInfoVo.class);
    }

    @Test
    void loginIssuesATokenTheOtherJobsAccept() throws Exception {
        RunningSdkServer.baseUrl();
        JSONObject login = RunningSdkServer.post("/user/loginUser", Map.of("userName", "operator", "password", "Pass1"),
                Map.of());
        assertEquals(OK, login.getString("statusCode"));
        JSONObject sent = last("/auth/authCtrl/login").json();
        assertEquals("operator", sent.getString("userName"));
        assertEquals("PG", sent.getString("sysId"));
        String token = login.getJSONObject("content").getString("token");

        assertEquals(OK, RunningSdkServer.post("/role/queryRoleAuthList", Map.of("roleName", "r"), Map.of("token", token))
                .getString("statusCode"));
        assertEquals("operator", last("/auth/role/getRoleAuthList").header("currentUserName"));
        assertEquals("API-AUTH-ERR-TOKEN", RunningSdkServer.post("/role/queryRoleAuthList", Map.of(),
                Map.of("token", "forged")).getString("statusCode"));
    }

    @Test
    void managesUsers() throws Exception {
        Map<String, String> h = RunningSdkServer.signedIn();
        clear("/auth/user");
        Map<String, Object> user = Map.of("sName", "op1", "iLevel", 5, "newPassword", "abc123",
                "sConfirmPassword", "abc123", "dateTo", "2099-12-31", "sysFlg", "OTHER");
        assertEquals(OK, RunningSdkServer.post("/user/addUser", user, h).getString("statusCode"));
        assertEquals("op1", last("/auth/user/getAllUsers").json().getString("userName"));
        JSONObject inserted = last("/auth/user/insertUserInfo").json();
        assertEquals("op1", inserted.getString("sName"));
        assertEquals("PG", inserted.getString("sysFlg"));
        // the name is now taken
        assertEquals("API-CURRENCY-ERR-NAME-NOT", RunningSdkServer.post("/user/addUser", user, h).getString("statusCode"));

        RunningSdkServer.post("/user/iLockUser", Map.of("sId", "u1", "iLockType", 1), h);
        JSONObject lock = last("/auth/user/updateUserInfo").json();
        assertTrue(lock.getBooleanValue("lockUserOnly"));
        assertEquals("API-CURRENCY-ERR-CARTYPE-NOT",
                RunningSdkServer.post("/user/iLockUser", Map.of("sId", "u1", "iLockType", 2), h).getString("statusCode"));
        assertEquals("API-CURRENCY-ERR-SNAME-NOT-EDIT",
                RunningSdkServer.post("/user/updateUser", Map.of("sId", "u1", "sName", "x"), h).getString("statusCode"));

        // attribute code: the user is looked up, the stored id goes to the login service and comes back alone
        clear("/auth/user");
        PlatformStub.store().put("/auth/user", Map.of("userId", "u9", "userName", "op9"));
        JSONObject attr = RunningSdkServer.post("/user/generateAttrCode", Map.of("userName", "op9"), h);
        assertEquals(OK, attr.getString("statusCode"));
        assertEquals("{\"userId\":\"u9\"}", attr.getJSONObject("content").toJSONString());
        JSONObject generated = last("/auth/loginProcess/generateAttrCode").json();
        assertEquals("u9", generated.getString("userId"));
        assertEquals(List.of("sso"), generated.getJSONArray("loginType"));
        assertEquals("PG", generated.getString("sysId"));
    }

    @Test
    void userValidatorRules() throws Exception {
        clear("/auth/user");
        clear("/auth/role");
        ValidationService v = bean("authUsersValidationImpl", ValidationService.class);
        assertNull(v.validation(user(""), ValidationEnum.ADD));
        assertEquals("API-CURRENCY-ERR-SNAMES-NOT", code(v.validation(user("sName:'op 2'"), ValidationEnum.ADD)));
        assertEquals("API-CURRENCY-ERR-SNAME-NOT", code(v.validation(user("sName:'" + "o".repeat(21) + "'"),
                ValidationEnum.ADD)));
        assertEquals("API-CURRENCY-ERR-ILEVEL-NOT", code(v.validation(user("iLevel:101"), ValidationEnum.ADD)));
        assertEquals("API-CURRENCY-ERR-ROLE-NOT", code(v.validation(user("roleList:'r1'"), ValidationEnum.ADD)));
        assertEquals("API-CURRENCY-ERR-PASSWORD-NOT", code(v.validation(user("newPassword:'abcdef'"), ValidationEnum.ADD)));
        assertEquals("API-CURRENCY-ERR-TWOPASSWORD-NOT",
                code(v.validation(user("sConfirmPassword:'abc124'"), ValidationEnum.ADD)));
        assertEquals("API-CURRENCY-ERR-DTAE-NOT", code(v.validation(user("dateTo:'2000-01-01'"), ValidationEnum.ADD)));
        assertEquals("API-CURRENCY-ERR-ID-NOT",
                code(v.validation(JSON.parseObject("{iLevel:1}", UserInfoVo.class), ValidationEnum.UPDATE)));
        AllUserRoleVo page = new AllUserRoleVo();
        page.setCurrentPage(1);
        assertEquals("API-CURRENCY-ERR-PAGE-NULL", code(v.validation(page, ValidationEnum.LIST)));
        page.setPageSize(101);
        assertEquals("API-CURRENCY-ERR-PAGE-NOT", code(v.validation(page, ValidationEnum.LIST)));
    }

    private static UserInfosVo user(String fields) {
        String ok = "sName:'op2',iLevel:5,newPassword:'abc123',sConfirmPassword:'abc123',dateTo:'2099-12-31'";
        return merged(ok, fields).toJavaObject(UserInfosVo.class);
    }

    @Test
    void listsRolePermissions() throws Exception {
        Map<String, String> h = RunningSdkServer.signedIn();
        JSONObject answer = RunningSdkServer.post("/role/queryRoleAuthList", Map.of("roleId", "r1", "roleName", "admin",
                "currentPage", 2, "pageSize", 10, "excludeRoleTypeIds", List.of(1)), h);
        assertEquals(OK, answer.getString("statusCode"));
        JSONObject sent = last("/auth/role/getRoleAuthList").json();
        assertEquals("r1", sent.getString("roleId"));
        assertEquals("admin", sent.getString("roleName"));
        assertEquals(2, sent.getIntValue("currentPage"));
        assertEquals(List.of(1), sent.getJSONArray("excludeRoleTypeIds"));
        assertEquals("PG", sent.getString("sysFlg"));
    }

    @Test
    void anEncodedTokenWithoutTheKeyIsNoSignIn() throws Exception {
        RunningSdkServer.baseUrl();
        String encoded = org.springframework.util.DigestUtils.md5DigestAsHex("forgedadmin".getBytes());
        assertEquals("API-AUTH-ERR-TOKEN", RunningSdkServer.post("/role/queryRoleAuthList", Map.of(),
                Map.of("token", "forged", "currentUserId", "admin", "encodedToken", encoded)).getString("statusCode"));
    }
}
