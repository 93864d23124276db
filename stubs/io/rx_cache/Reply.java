// Stand-in for RxCache 1.x (io.rx_cache), not the real library: the data of a provider's reply.
package io.rx_cache;

public class Reply<T> {
    private T data;

    public T getData() {
        return data;
    }
}
