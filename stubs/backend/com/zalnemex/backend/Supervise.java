package com.zalnemex.backend;

/** The backend's public supervision paths. */
final class Supervise {
    private Supervise() {
    }

    static void register(final Backend b) {
    }
}
