/*
 * Empty class with no fields or methods, only the implicit default constructor.
 */
package com.dranonix.pangu.framework.sdk.api.vo;

public class MiddlewareVo {
}
