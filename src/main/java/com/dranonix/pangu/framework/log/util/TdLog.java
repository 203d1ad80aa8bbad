package com.dranonix.pangu.framework.log.util;

import java.util.Arrays;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The project's log entry: a log code (e.g. CORE-ERR-0001) or a text, followed by its parameters. Each line goes to the
 * logger of the calling class; a trailing Throwable is logged with its stack trace.
 */
public final class TdLog {

    private static final StackWalker WALKER = StackWalker.getInstance(StackWalker.Option.RETAIN_CLASS_REFERENCE);

    private TdLog() {
    }

    public static void debug(Object message, Object... params) {
        Logger logger = logger();
        if (logger.isDebugEnabled()) {
            logger.debug(format(message, params), params);
        }
    }

    public static void info(Object message, Object... params) {
        Logger logger = logger();
        if (logger.isInfoEnabled()) {
            logger.info(format(message, params), params);
        }
    }

    public static void warn(Object message, Object... params) {
        logger().warn(format(message, params), params);
    }

    public static void error(Object message, Object... params) {
        logger().error(format(message, params), params);
    }

    public static void fatal(Object message, Object... params) {
        logger().error(format(message, params), params);
    }

    /**
     * The format of a log code with the given number of parameters: the code followed by one placeholder each.
     */
    public static String translateFormat(String code, int paramCount) {
        StringBuilder format = new StringBuilder(String.valueOf(code));
        for (int i = 0; i < paramCount; i++) {
            format.append(" {}");
        }
        return format.toString();
    }

    private static String format(Object message, Object[] params) {
        String text = String.valueOf(message);
        if (params == null || params.length == 0 || text.contains("{}")) {
            return text;
        }
        long count = Arrays.stream(params, 0, params.length - 1).count()
                + (params[params.length - 1] instanceof Throwable ? 0 : 1);
        return translateFormat(text, (int) count);
    }

    private static Logger logger() {
        Class<?> caller = WALKER.walk(frames -> frames.map(StackWalker.StackFrame::getDeclaringClass)
                .filter(c -> c != TdLog.class).findFirst().orElse(TdLog.class));
        return LoggerFactory.getLogger(caller);
    }
}
