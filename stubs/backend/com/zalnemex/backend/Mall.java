package com.zalnemex.backend;

/** The backend's mall paths. */
final class Mall {
    private Mall() {
    }

    static void register(final Backend b) {
    }
}
