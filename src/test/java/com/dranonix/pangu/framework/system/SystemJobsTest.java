/*
 * Drives the running SDK server over HTTP, and its Spring beans directly, to check several things:
 * the system and demo endpoints, choosing a bean by platform version, the shared error answers,
 * locale resolution, the rate limit on one log endpoint, the config-folder lookup and how Feign
 * clients are built. Most tests rely on RunningSdkServer having the server up and on PlatformStub
 * recording what the server forwarded, which `last` and `PlatformStub.requests` read back. Tests
 * that change shared state (the platform stub, a Consul key, a registered bean, the context class
 * loader) restore it in a finally block, so later tests see the usual setup.
 */
package com.dranonix.pangu.framework.system;

import static com.dranonix.pangu.framework.org.OrgTestSupport.bean;
import static com.dranonix.pangu.framework.org.OrgTestSupport.last;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.alibaba.fastjson.JSONObject;
import com.dranonix.pangu.framework.app.RunningSdkServer;
import com.dranonix.pangu.framework.common.ApplicationContextHolder;
import com.dranonix.pangu.framework.config.ConfigFileFactory;
import com.dranonix.pangu.framework.config.ConfigManager;
import com.dranonix.pangu.framework.feignutil.util.FeignService;
import com.dranonix.pangu.framework.org.OrgTestSupport;
import com.dranonix.pangu.framework.server.common.VersionConstant;
import com.dranonix.pangu.framework.server.config.VersionAdapterApplicationContext;
import com.dranonix.pangu.framework.server.controller.SystemController;
import com.dranonix.pangu.framework.server.exception.GlobalExceptionHandler;
import com.dranonix.pangu.framework.server.service.attendance.LeaveRemainService;
import com.dranonix.pangu.framework.server.service.dict.DictService;
import com.dranonix.pangu.framework.server.service.dict.impl.DictService8_3_1_0;
import com.dranonix.pangu.framework.server.service.impl.SystemInfo8_3_1_0;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;
import com.dranonix.pangu.framework.system.service.ISystemManagerController;
import com.dranonix.pangu.framework.system.service.Vo.SystemInfoVo;
import com.dranonix.pangu.framework.timedtaskmanageapi.service.ITimedTaskJobManagerController;
import com.dranonix.pangu.framework.timedtaskmanageapi.vo.JobCheckVo;
import com.dranonix.pangu.framework.timedtaskmanageapi.vo.JobCountVo;

import feign.FeignException;
import feign.Request;
import feign.RequestInterceptor;
import feign.RequestTemplate;
import feign.Response;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import org.junit.jupiter.api.Test;
import org.springframework.aop.support.AopUtils;
import org.springframework.context.support.GenericApplicationContext;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.web.servlet.LocaleResolver;

import stubs.ConsulStub;
import stubs.PlatformStub;
import stubs.StubsMain;

/** The system job (version, health, demo) and what every job rests on: the answers to bad requests and remote failures,
 *  the languageType locale, the SdkApiLimit rate limit and BaseController's version dispatch. */
class SystemJobsTest {

    /**
     * Success status code; every JSON answer checked here carries it in its statusCode field when
     * the call went through.
     */
    private static final String OK = "API-COMMON-INF-OK";

    @Test
    void versionIsServedByTheImplementationMatchingThePlatformVersion() throws Exception {
        // A record with another platformFlg is stored first, so getting "8.3" back shows the
        // server asked for the PG record rather than taking any record on this path.
        PlatformStub.store().put("/pangu/systemManager", Map.of("platformFlg", "OTHER", "value", "9.0"));
        PlatformStub.store().put("/pangu/systemManager", Map.of("platformFlg", "PG", "value", "8.3"));
        JSONObject version = RunningSdkServer.get("/system/version", Map.of());
        assertEquals(OK, version.getString("statusCode"));
        // The content names the implementation chosen for platform version 8.3, matching the
        // SystemInfo8_3_1_0 class asserted below.
        assertEquals("8.3_1.0", version.getString("content"));
        assertEquals("PG", last("/pangu/systemManager/querySystemInfoByPlatformFlg").json().getString("platformFlg"));

        // BaseController picked the 8.3 bean among the program's SystemInfoService beans
        SystemController controller = bean(SystemController.class);
        assertInstanceOf(SystemInfo8_3_1_0.class, controller.getService());
        // Both bean names are registered, so the version selection had more than one candidate to
        // choose between.
        assertTrue(VersionConstant.getSystemInfoService().keySet().containsAll(List.of("systemInfo8_3_1_0", "systemInfoImpl")));
        VersionAdapterApplicationContext versions = bean(VersionAdapterApplicationContext.class);
        // The same version selection is applied to the DictService candidates that
        // VersionAdapterApplicationContext collected.
        DictService dict = controller.getService(versions.getService(DictService.class));
        // AopUtils.getTargetClass unwraps a Spring proxy, so the exact implementation class can be
        // compared even when the bean is proxied.
        assertEquals(DictService8_3_1_0.class, AopUtils.getTargetClass(dict));
        // only an 8.4 implementation exists: newer than the platform, so none is chosen
        assertNull(controller.getService(versions.getService(LeaveRemainService.class)));
    }

    @Test
    void answersHealthAndTheDemoEndpoints() throws Exception {
        assertEquals(OK, RunningSdkServer.get("/system/health", Map.of()).getString("statusCode"));
        assertEquals(OK, RunningSdkServer.get("/demo/health", Map.of()).getString("statusCode"));
        assertEquals("1.0", RunningSdkServer.get("/demo/version", Map.of()).getString("content"));
        // Uploads a one-byte file as the "file" part with no extra headers; a 200 with an empty
        // body is the expected answer.
        OrgTestSupport.Answer file = OrgTestSupport.multipart("/demo/multipartFile", "file", "a.txt", new byte[] {1}, Map.of());
        assertEquals(200, file.status());
        assertEquals("", file.body());
    }

    @Test
    void badRequestsGetTheCommonAnswers() throws Exception {
        // A valid token is sent on every call below, so each request passes the token check and
        // reaches the error handling under test.
        Map<String, String> h = RunningSdkServer.signedIn();
        // "{bad" cannot be parsed as JSON, so the request body is unreadable and the answer is 400
        // with the not-readable code.
        OrgTestSupport.Answer malformed = OrgTestSupport.send("POST", "/OrgManager/addOrg", "application/json", "{bad", h);
        assertEquals(400, malformed.status());
        assertEquals("API-COMMON-ERR-NOT-READABLE-REQUEST-PARAM", malformed.json().getString("statusCode"));
        // queryOrgInfo is called without its required parameter, which gives the missing-parameter
        // answer.
        OrgTestSupport.Answer missing = OrgTestSupport.send("GET", "/OrgManager/queryOrgInfo", null, null, h);
        assertEquals(400, missing.status());
        assertEquals("API-COMMON-ERR-MISSING-REQUEST-PARAM", missing.json().getString("statusCode"));
        // This endpoint does not accept GET, so the answer is 405; the message is expected to end
        // with the method that was used.
        OrgTestSupport.Answer method = OrgTestSupport.send("GET", "/OrgStructure/queryLeaderDataList", null, null, h);
        assertEquals(405, method.status());
        assertEquals("API-COMMON-ERR-METHOD-NOT-SUPPORTED", method.json().getString("statusCode"));
        assertTrue(method.json().getString("statusMessage").endsWith(" : GET"));
        // A JSON endpoint receives text/plain, which gives 415 with the media-type code.
        OrgTestSupport.Answer media = OrgTestSupport.send("POST", "/OrgManager/addOrg", "text/plain", "x", h);
        assertEquals(415, media.status());
        assertEquals("API-COMMON-ERR-MEDIA-TYPE-NOT-SUPPORTED", media.json().getString("statusCode"));
        // no handler: Boot's /error, answered by Custom404ErrorController
        OrgTestSupport.Answer unknown = OrgTestSupport.send("GET", "/no/such/path", null, null, h);
        // Only the status code in the JSON body is checked here, not the HTTP status.
        assertEquals("API-COMMON-ERR-NO-HANDLER-FOUND", unknown.json().getString("statusCode"));
        // no token
        assertEquals("API-AUTH-ERR-TOKEN", RunningSdkServer.get("/OrgManager/queryOrgTypeList", Map.of()).getString("statusCode"));
    }

    @Test
    void remoteFailures() throws Exception {
        // The return value is unused; the call is made before the GlobalExceptionHandler bean is
        // looked up.
        RunningSdkServer.baseUrl();
        // the platform answers an error with its own code: that code and message are passed on
        Response response = Response.builder().status(500).reason("error").headers(Map.of())
                .request(Request.create(Request.HttpMethod.POST, "http://127.0.0.1/pangu/x", Map.of(), null,
                        StandardCharsets.UTF_8, null))
                .body("{\"statusCode\":\"API-ORG-ERR-NAME\",\"statusMessage\":\"bad name\"}", StandardCharsets.UTF_8)
                .build();
        // FeignException.errorStatus keeps the 500 response body. The handler takes statusCode and
        // statusMessage from that body instead of answering with a generic code.
        RestApiResultVo copied = bean(GlobalExceptionHandler.class).handleFeignException(FeignException.errorStatus("x", response));
        assertEquals("API-ORG-ERR-NAME", copied.getStatusCode());
        assertEquals("bad name", copied.getStatusMessage());

        // the platform cannot be reached
        PlatformStub.stop();
        try {
            JSONObject login = RunningSdkServer.post("/user/loginUser", Map.of("userName", "operator"), Map.of());
            assertEquals("API-COMMON-ERR-SERVER-ERROR", login.getString("statusCode"));
        } finally {
            // Restarts on the same host and port in finally, so later tests reach the platform
            // even when the assertion above fails.
            PlatformStub.start(StubsMain.HOST, StubsMain.HTTP_PORT);
        }
    }

    @Test
    void localeComesFromLanguageTypeThenTheConsulKeyThenEnglish() throws Exception {
        // Looked up by the bean name "localeResolver", which is the name Spring MVC's
        // DispatcherServlet uses for its locale resolver.
        LocaleResolver resolver = bean("localeResolver", LocaleResolver.class);
        MockHttpServletRequest request = new MockHttpServletRequest();
        request.addHeader("languageType", "zh-CN");
        // The languageType header comes first: "zh-CN" resolves to Locale.SIMPLIFIED_CHINESE
        // without consulting Consul.
        assertEquals(Locale.SIMPLIFIED_CHINESE, resolver.resolveLocale(request));
        // Consul is started on the port the config reads from, so a request with no header falls
        // back to the languageType key.
        ConsulStub consul = ConsulStub.start(StubsMain.CONSUL_PORT);
        try {
            consul.putKV("languageType", "de");
            // The KV cache is cleared so ConfigManager reads the new "de" value instead of any
            // value cached earlier.
            ConfigManager.clearCacheKV();
            assertEquals(Locale.GERMAN, resolver.resolveLocale(new MockHttpServletRequest()));
        } finally {
            // Blanking the key and clearing the cache again makes the next lookup fall through to
            // English; it also leaves no German default for other tests.
            consul.putKV("languageType", "");
            ConfigManager.clearCacheKV();
        }
        // No header and a blank key give the last fallback, Locale.ENGLISH.
        assertEquals(Locale.ENGLISH, resolver.resolveLocale(new MockHttpServletRequest()));
    }

    @Test
    void sdkApiLimitMakesABurstWaitThenRefuses() throws Exception {
        Map<String, String> h = RunningSdkServer.signedIn();
        // The count is taken first because earlier tests may already have forwarded calls to this
        // path; the final check compares against it.
        long before = PlatformStub.requests("/pangu/log/getAllOperationLevel").size();
        List<CompletableFuture<long[]>> calls = new ArrayList<>();
        // Four calls start at once. Each returns {outcome, elapsed ms}, where outcome is 1 for OK,
        // 0 for "API-COMMON-ERR-ERROR" (refused by the limit) and -1 for any other answer.
        for (int i = 0; i < 4; i++) {
            calls.add(CompletableFuture.supplyAsync(() -> {
                long start = System.nanoTime();
                try {
                    String code = RunningSdkServer.get("/log/queryAllOperationLevelList", h).getString("statusCode");
                    return new long[] {OK.equals(code) ? 1 : "API-COMMON-ERR-ERROR".equals(code) ? 0 : -1,
                        (System.nanoTime() - start) / 1_000_000};
                } catch (Exception e) {
                    // Supplier cannot throw checked exceptions, so they are wrapped; call.get()
                    // then rethrows them as an ExecutionException and the test fails.
                    throw new IllegalStateException(e);
                }
            }));
        }
        int passed = 0;
        int refused = 0;
        long longestPassed = 0;
        for (CompletableFuture<long[]> call : calls) {
            // get() blocks until each call has finished, so all four outcomes and times are known
            // before the counts are asserted.
            long[] result = call.get();
            assertTrue(result[0] >= 0, "unexpected answer");
            if (result[0] == 1) {
                passed++;
                longestPassed = Math.max(longestPassed, result[1]);
            } else {
                refused++;
            }
        }
        // Example: two passed (one at once, one after waiting 800 ms) and two refused. Then
        // refused=2, passed=2 and longestPassed=800, and all three checks hold.
        assertTrue(refused >= 1, "no call was refused");
        assertTrue(passed >= 2, "no call waited for a permit");
        assertTrue(longestPassed >= 700, "the call past the rate did not wait: " + longestPassed + " ms");
        // refused calls never reached the platform
        assertEquals(before + passed, PlatformStub.requests("/pangu/log/getAllOperationLevel").size());
    }

    /** Without an active profile in application.properties, the config folder is the classpath root. */
    @Test
    void configFolderWithoutAnActiveProfile() throws Exception {
        // The temporary folder holds an application.properties that sets no active profile. It is
        // placed first among the loader's URLs, so this file is found ahead of the project's own.
        Path root = Files.createTempDirectory("noProfile");
        Files.writeString(root.resolve("application.properties"), "spring.application.name=sdkServer\n");
        List<URL> urls = new ArrayList<>(List.of(root.toUri().toURL()));
        for (String entry : System.getProperty("java.class.path").split(File.pathSeparator)) {
            urls.add(new File(entry).toURI().toURL());
        }
        ClassLoader previous = Thread.currentThread().getContextClassLoader();
        // The parent is the platform class loader, not the application one, so ConfigFileFactory
        // is loaded and initialised again from these URLs instead of reusing the copy already
        // loaded.
        try (URLClassLoader loader = new URLClassLoader(urls.toArray(new URL[0]), ClassLoader.getPlatformClassLoader())) {
            Thread.currentThread().setContextClassLoader(loader);
            // initialize=true runs the class's static initialisation under the new loader and its
            // properties file.
            Class<?> factory = Class.forName(ConfigFileFactory.class.getName(), true, loader);
            // Called through reflection because this Class differs from the imported
            // ConfigFileFactory. invoke(null) works because the method is static, and the path is
            // expected to be the temporary folder's.
            assertEquals(root.toUri().getPath(), factory.getMethod("getConfigFileDefaultPath").invoke(null));
        } finally {
            // Restores the context class loader so later tests on this thread use the usual one.
            Thread.currentThread().setContextClassLoader(previous);
        }
    }

    /** A Feign client asked for with extra interceptors carries them, also when the plain one is cached already. */
    @Test
    void feignClientWithExtraInterceptorsIsNotThePlainOne() throws Exception {
        RunningSdkServer.baseUrl();
        GenericApplicationContext context = (GenericApplicationContext) ApplicationContextHolder.getContext();
        // Registered in the live context so that FeignService can find MarkInterceptor as a bean
        // when a client lists it.
        context.registerBean("markInterceptor", MarkInterceptor.class);
        try {
            // This first call creates the plain client, so the next request must not reuse that
            // one.
            FeignService.getService(ISystemManagerController.class).querySystemInfoByPlatformFlg(new SystemInfoVo());
            FeignService.getService(ISystemManagerController.class, List.of(MarkInterceptor.class))
                    .querySystemInfoByPlatformFlg(new SystemInfoVo());
            // The last request recorded is the second call's, and it carries the header only if
            // that client has the extra interceptor.
            assertEquals("1", last("/pangu/systemManager/querySystemInfoByPlatformFlg").header("mark"));
        } finally {
            // Removed in finally so clients built by later tests do not pick up the interceptor.
            context.removeBeanDefinition("markInterceptor");
        }
    }

    public static class MarkInterceptor implements RequestInterceptor {
        @Override
        public void apply(RequestTemplate template) {
            // Adds a fixed header to every request this interceptor is applied to; the test looks
            // for it on the platform side.
            template.header("mark", "1");
        }
    }

    /** The timed-task client's cron check sends the expression on its GET. */
    @Test
    void cronCheckSendsTheExpressionOnItsGet() throws Exception {
        RunningSdkServer.baseUrl();
        // The expression contains spaces and a '?', so it has to be encoded as a query parameter
        // and decoded again on the platform side.
        FeignService.getService(ITimedTaskJobManagerController.class).checkCron("0 0 12 * * ?");
        PlatformStub.Request sent = last("/pangu/timedTaskManager/checkCron");
        assertEquals("GET", sent.method());
        assertEquals("0 0 12 * * ?", sent.params().get("cron"));
    }

    /** The timed-task client's job-name check and count by state send their fields on their GETs. */
    @Test
    void jobNameCheckAndCountByStateSendTheirFieldsOnTheirGets() throws Exception {
        RunningSdkServer.baseUrl();
        JobCheckVo check = new JobCheckVo();
        check.setJobName("nightly");
        JobCountVo count = new JobCountVo();
        count.setJobState("RUNNING");
        ITimedTaskJobManagerController jobs = FeignService.getService(ITimedTaskJobManagerController.class);
        jobs.chackJobNameExist(check);
        jobs.countJobByState(count);
        // Comparing with Map.of needs the parameters to match exactly, so each GET carried only
        // the one field that was set and no unset field of the VO.
        assertEquals(Map.of("jobName", "nightly"), last("/pangu/timedTaskManager/chackJobNameExist").params());
        assertEquals(Map.of("jobState", "RUNNING"), last("/pangu/timedTaskManager/countJobByState").params());
    }
}
