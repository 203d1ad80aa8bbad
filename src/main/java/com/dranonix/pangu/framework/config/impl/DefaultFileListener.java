package com.dranonix.pangu.framework.config.impl;

import org.apache.commons.io.monitor.FileAlterationListenerAdaptor;

/**
 * Base of the config file listeners registered with FileAlterationManager. Every event is ignored
 * unless a subclass overrides its method.
 */
public class DefaultFileListener extends FileAlterationListenerAdaptor {
}
