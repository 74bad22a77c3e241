package com.zalnemex.backend;

/** The backend's parcel locker paths. */
final class Express {
    private Express() {
    }

    static void register(final Backend b) {
    }
}
