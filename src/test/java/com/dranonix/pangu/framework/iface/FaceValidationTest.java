/*
 * Checks that the face jobs refuse bad input, both over HTTP and by calling a validator bean
 * directly. The HTTP cases read only the answered statusCode and then confirm through PlatformStub
 * that no request reached the platform prefix. Each HTTP test ends with a valid or guarded call,
 * so the rejections are tied to the specific missing or bad field.
 */
package com.dranonix.pangu.framework.iface;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.dranonix.easy7.faceconfig.faceapi.vo.LibraryInVO;
import com.dranonix.pangu.framework.app.RunningSdkServer;
import com.dranonix.pangu.framework.common.ApplicationContextHolder;
import com.dranonix.pangu.framework.server.common.ValidationEnum;
import com.dranonix.pangu.framework.server.service.validation.ValidationService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import stubs.PlatformStub;

/** The checks the face jobs make before anything is forwarded, and the rejections they answer. */
class FaceValidationTest {

    /**
     * A null body means a GET with any parameters already in the path; any other body is POSTed as
     * JSON. Only statusCode is returned.
     */
    private static String code(String path, Object body, Map<String, String> headers) throws Exception {
        return body == null ? RunningSdkServer.get(path, headers).getString("statusCode")
                : RunningSdkServer.post(path, body, headers).getString("statusCode");
    }

    /**
     * True when at least one recorded request starts with the prefix; signedIn cleared earlier
     * requests, so only this test's calls count.
     */
    private static boolean forwardedUnder(String prefix) {
        return !PlatformStub.requests(prefix).isEmpty();
    }

    /** IFaceTargetValidationImpl: arm needs a time type and, for the custom type, an ordered period; disarm and delete need ids. */
    @Test
    void targetArmDisarmAndDeleteChecks() throws Exception {
        Map<String, String> headers = FaceRequests.signedIn();
        assertEquals("API-TARGET-TIMETYPE-NULL",
                code("/target/controlTarget", Map.of("targetIdList", List.of("t1")), headers));
        // timeType 1 with only startTime set shows that both ends of the period are required.
        assertEquals("API-TIME-NULL",
                code("/target/controlTarget", Map.of("timeType", "1", "startTime", "2024-01-01 08:00:00"), headers));
        // startTime falls after endTime, so the period is out of order even though both ends are
        // present.
        assertEquals("API-TIME-ERROR", code("/target/controlTarget", Map.of("timeType", "1",
                "startTime", "2024-02-01 08:00:00", "endTime", "2024-01-01 08:00:00"), headers));
        // An empty targetIdList parameter counts as no ids.
        assertEquals("API-LIB-ERR-TARGETIDS-NULL", code("/target/revokeTarget?targetIdList=", null, headers));
        Map<String, String> iip = new HashMap<>(headers);
        iip.put("iip-userId", "u");
        iip.put("iip-token", "t");
        // The iip headers are present here, so the refusal concerns the empty libId.
        assertEquals("API-LIB-ERR-LIBID-NULL", code("/target/deleteTargetById?targetId=t1&libId=", null, iip));
        // None of the refusals above reached the target path, so the checks run before anything is
        // forwarded.
        assertFalse(forwardedUnder("/pangu/iip/iip-faceServerService/target"));

        // The long-term type (target.Timetype.longTime) arms without a period.
        assertEquals("API-COMMON-INF-OK", code("/target/controlTarget",
                Map.of("timeType", "0", "targetIdList", List.of("t1"), "userId", "u1"), headers));
        // With timeType 0 the forwarded query has no startTime or endTime.
        assertEquals("timeType=0&targetIdList=t1&userId=u1",
                RunningSdkServer.forwarded("/pangu/iip/iip-faceServerService/target/controlTarget").query());
    }

    /** The DELETE rule (null, "" or an empty list) guards the library and control-task deletes and the host-type lookup. */
    @Test
    void deletesNeedIds() throws Exception {
        Map<String, String> headers = FaceRequests.signedIn();
        assertEquals("API-COMMON-ERR-PARAM", code("/lib/deleteLibById?id=", null, headers));
        // Both an empty id parameter and an empty JSON list body give the same code.
        assertEquals("API-COMMON-ERR-PARAM", code("/controlTask/delFaceControlTask", List.of(), headers));
        assertEquals("API-COMMON-ERR-PARAM", code("/controlTask/delFaceControlTaskById?crossId=", null, headers));
        Map<String, String> iip = new HashMap<>(headers);
        iip.put("iip-token", "t");
        assertEquals("API-COMMON-ERR-PARAM", code("/controlTask/queryHostTypeByCrossCodes", List.of(), iip));
        // The prefix covers every face service, so no delete or lookup above was forwarded
        // anywhere under it.
        assertFalse(forwardedUnder("/pangu/iip/"));
    }

    /** IFaceLibraryValidationImpl reads the allowed library types and type ids from the dictionary keys. */
    @Test
    void libraryTypesComeFromTheDictionary() throws Exception {
        RunningSdkServer.baseUrl();
        // The validator is fetched by bean name and called without HTTP, so no headers are
        // involved; a null result means the input passed.
        ValidationService validator = (ValidationService) ApplicationContextHolder.getContext().getBean("IFaceLibraryValidationImpl");
        LibraryInVO library = new LibraryInVO();
        library.setCaption("staff");
        library.setLibraryType(1);
        library.setTypeId(4);
        assertNull(validator.validation(library, ValidationEnum.ADD));
        library.setTypeId(5);
        // Type 1 with typeId 4 passed, while typeId 5 under the same type fails, so the type id is
        // checked against the library type.
        assertEquals("API-Lib-LID-ERROR", validator.validation(library, ValidationEnum.ADD).getStatusCode());
        library.setLibraryType(2);
        // Type 2 with typeId 5 gives the other code, TID instead of LID.
        assertEquals("API-Lib-TID-ERROR", validator.validation(library, ValidationEnum.ADD).getStatusCode());
        library.setLibraryType(1);
        library.setTypeId(4);
        library.setCaption("");
        // The type pair is valid again, so only the empty caption is left to fail.
        assertEquals("API-TARGET-LIB-NAME-NULL", validator.validation(library, ValidationEnum.ADD).getStatusCode());
    }
}
