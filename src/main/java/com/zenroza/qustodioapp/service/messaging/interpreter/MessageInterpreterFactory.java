package com.zenroza.qustodioapp.service.messaging.interpreter;

/**
 * Picks the interpreter for a push message's "version"; null for a version this app does not know.
 */
public final class MessageInterpreterFactory {

    private MessageInterpreterFactory() {
    }

    public static MessageInterpreter getInterpreter(String version) {
        if ("1".equals(version)) {
            return new MessageV1Interpreter();
        }
        return null;
    }
}
