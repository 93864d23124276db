// Stand-in for RxCache 1.x (io.rx_cache), not the real library: data returned by a provider declared
// as Observable<Reply<T>>, with where it came from.
package io.rx_cache;

public class Reply<T> {
    private final T data;
    private final Source source;

    public Reply(T data, Source source) {
        this.data = data;
        this.source = source;
    }

    public T getData() {
        return data;
    }

    public Source getSource() {
        return source;
    }
}
