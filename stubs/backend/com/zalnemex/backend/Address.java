package com.zalnemex.backend;

/** The backend's delivery address paths. */
final class Address {
    private Address() {
    }

    static void register(final Backend b) {
    }
}
