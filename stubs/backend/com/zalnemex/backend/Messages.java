package com.zalnemex.backend;

/** The backend's messages and push paths. */
final class Messages {
    private Messages() {
    }

    static void register(final Backend b) {
    }
}
