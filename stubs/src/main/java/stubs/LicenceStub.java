/*
 * Stand-in for the platform's licence server (/pangu/licenseserver/...), not the real thing: it grants nothing, so every
 * call is refused in the platform's answer form. The program's licence code (LicenseService8_3_1_0Impl) checks no
 * particular code and hands the answer back as it is.
 */
package stubs;

import java.util.Map;

public final class LicenceStub {

    /** The status code of every answer. */
    public static final String REFUSED = "API-LICENSE-ERR-NOT-AUTHORIZED";

    private LicenceStub() {
    }

    static boolean handles(String path) {
        return path.startsWith("/pangu/licenseserver/");
    }

    static Map<String, Object> answer(String path) {
        return Bodies.result(REFUSED, "no licence is granted (" + path.substring(path.lastIndexOf('/') + 1) + ")", null, 0);
    }
}
