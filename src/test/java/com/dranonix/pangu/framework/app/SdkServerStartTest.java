/*
 * Checks that the running SDK server answers its health endpoint with the OK status code and that
 * ConsulStub's service map holds an entry named sdkServer.
 */
package com.dranonix.pangu.framework.app;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Collections;

import org.junit.jupiter.api.Test;

import stubs.ConsulStub;

class SdkServerStartTest {

    @Test
    void startsRegistersInConsulAndAnswersHealth() throws Exception {
        assertEquals("API-COMMON-INF-OK",
                RunningSdkServer.get("/system/health", Collections.emptyMap()).getString("statusCode"));
        assertTrue(ConsulStub.start(8500).services().values().stream()
                .anyMatch(s -> "sdkServer".equals(s.getString("Name"))));
    }
}
