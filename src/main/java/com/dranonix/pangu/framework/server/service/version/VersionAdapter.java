/*
 * Declares a lookup that returns an implementation of the type named by the class token.
 */
package com.dranonix.pangu.framework.server.service.version;

public interface VersionAdapter {
    <V> V versionAdapterService(Class<V> clazz);
}
