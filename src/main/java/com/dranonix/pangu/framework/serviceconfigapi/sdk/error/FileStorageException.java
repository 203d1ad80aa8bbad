/*
 * Checked exception for the file storage SDK, with a message and, optionally, the cause it wraps.
 */
package com.dranonix.pangu.framework.serviceconfigapi.sdk.error;

/**
 * 文件存储SDK异常
 */
public class FileStorageException extends Exception {

    private static final long serialVersionUID = 1L;

    public FileStorageException(String message) {
        super(message);
    }

    public FileStorageException(String message, Throwable cause) {
        super(message, cause);
    }
}
