/*
 * Declares a public class with no fields or methods.
 */
package com.dranonix.pangu.framework.server.common;

public class IFaceTargetConstant {
}
