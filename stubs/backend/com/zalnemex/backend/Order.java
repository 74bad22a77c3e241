package com.zalnemex.backend;

/** The backend's food ordering paths. */
final class Order {
    private Order() {
    }

    static void register(final Backend b) {
    }
}
