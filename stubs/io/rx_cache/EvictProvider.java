// Stand-in for RxCache 1.x (io.rx_cache), not the real library: asks a provider call to drop its cached entry.
package io.rx_cache;

public class EvictProvider {
    private final boolean evict;

    public EvictProvider(boolean evict) {
        this.evict = evict;
    }

    public boolean evict() {
        return evict;
    }
}
