/*
 * Holds a default message text for calls made too frequently.
 */
package com.dranonix.pangu.framework.sdk.api.util;

public class Constants {
    public static final String API_OVER_FREQUENCY_MESSAGE_DEFAULT = "do not call frequently";

}
