package com.dranonix.pangu.framework.common;

import com.dranonix.pangu.framework.log.util.TdLog;

import java.io.IOException;

/**
 * Runs shell commands on the host (Linux: /bin/sh).
 */
public final class LinuxCmdUtil {

    private LinuxCmdUtil() {
        throw new UnsupportedOperationException();
    }

    /**
     * Runs the command line with /bin/sh -c, discards its output and waits until it ends.
     *
     * @param cmd command line, e.g. "sh /opt/app/sbin/update.sh"
     * @return exit code of the command, or RETURN_ERR when it could not be started or the wait was
     *         interrupted (both are logged)
     */
    public static int doLinuxCmdNoOut(String cmd) {
        try {
            Process process = new ProcessBuilder("/bin/sh", "-c", cmd)
                    .redirectErrorStream(true)
                    .redirectOutput(ProcessBuilder.Redirect.DISCARD)
                    .start();
            return process.waitFor();
        } catch (IOException e) {
            TdLog.error("CORE-ERR-0001", e);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            TdLog.error("CORE-ERR-0001", e);
        }
        return CommonConstant.RETURN_ERR;
    }
}
