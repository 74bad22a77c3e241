package com.zalnemex.backend;

/** The backend's repair paths. */
final class Repair {
    private Repair() {
    }

    static void register(final Backend b) {
    }
}
