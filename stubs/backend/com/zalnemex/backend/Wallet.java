package com.zalnemex.backend;

/** The backend's wallet paths. */
final class Wallet {
    private Wallet() {
    }

    static void register(final Backend b) {
    }
}
