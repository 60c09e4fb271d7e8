package com.ellazo.logging;

/**
 * Hands out the Logger of a class.
 */
public class LoggerFactory {
    private static final LoggerFactory INSTANCE = new LoggerFactory();

    public static LoggerFactory getInstance() {
        return INSTANCE;
    }

    public Logger getLogger(Class<?> type) {
        return new Logger(type.getSimpleName());
    }
}
