/*
 * Hands out ids from one shared atomic counter, so concurrent calls get distinct values; the first
 * nextId returns 1.
 */
package za.co.normelix.malaicha.notifications;

import java.util.concurrent.atomic.AtomicInteger;

public final class IdGenerator {
    public static final IdGenerator instance = new IdGenerator();
    private static final AtomicInteger counter = new AtomicInteger(0);

    private IdGenerator() {
    }

    public final int nextId() {
        return counter.incrementAndGet();
    }
}
