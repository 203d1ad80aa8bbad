/*
 * String status codes for API results and parameter checks.
 */
package com.dranonix.pangu.framework.statuscode;

public final class StatusCodeConstant {

    public static final String STATUS_CODE_OK = "API-COMMON-INF-OK";

    public static final String STATUS_CODE_ERROR = "API-COMMON-ERR-ERROR";

    public static final String STATUS_CODE_PARAM = "API-COMMON-ERR-PARAM";

    public static final String STATUS_CODE_DB_EXCEPTION = "API-COMMON-ERR-DB-EXCEPTION";

    public static final String STATUS_CODE_DB_EXIST = "API-COMMON-ERR-DB-EXIST";

    /**
     * Unlike the other codes, this one uses underscores rather than the hyphenated API-COMMON
     * form.
     */
    public static final String PARAM_CHECK_ERROR_STATUSCODE = "PARAM_CHECK_ERROR";

    /**
     * The private constructor keeps the class from being instantiated.
     */
    private StatusCodeConstant() {
    }

}
