// Stand-in for RxCache 1.x (io.rx_cache.internal.RxCache), not the real library: implements a
// providers interface whose methods take (Observable loader, DynamicKey, EvictProvider). Each call
// returns the cached item of that method and key while it is valid (@LifeCache) and not evicted,
// otherwise the loader's items, keeping the last one. Entries are kept in memory only.
package io.rx_cache.internal;

import java.io.File;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import io.rx_cache.DynamicKey;
import io.rx_cache.EvictProvider;
import io.rx_cache.LifeCache;
import rx.Observable;
import rx.functions.Func0;
import rx.functions.Func1;

public final class RxCache {

    private final Map<String, Entry> entries = new ConcurrentHashMap<>();

    private RxCache() {
    }

    @SuppressWarnings("unchecked")
    public <T> T using(Class<T> providers) {
        return (T) Proxy.newProxyInstance(providers.getClassLoader(), new Class<?>[]{providers}, new InvocationHandler() {
            @Override
            public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                if (method.getDeclaringClass() == Object.class) {
                    return method.invoke(this, args);
                }
                Observable<Object> loader = null;
                DynamicKey key = null;
                EvictProvider evictProvider = null;
                for (Object arg : args) {
                    if (arg instanceof Observable) {
                        loader = (Observable<Object>) arg;
                    } else if (arg instanceof DynamicKey) {
                        key = (DynamicKey) arg;
                    } else if (arg instanceof EvictProvider) {
                        evictProvider = (EvictProvider) arg;
                    }
                }
                return provide(method, loader, key, evictProvider != null && evictProvider.evict());
            }
        });
    }

    private Observable<Object> provide(Method method, final Observable<Object> loader, DynamicKey key, final boolean evict) {
        final String name = method.getName() + "$" + (key == null ? "" : key.getDynamicKey());
        LifeCache lifeCache = method.getAnnotation(LifeCache.class);
        final long lifeMillis = lifeCache == null ? Long.MAX_VALUE : lifeCache.timeUnit().toMillis(lifeCache.duration());
        return Observable.defer(new Func0<Observable<Object>>() {
            @Override
            public Observable<Object> call() {
                Entry cached = entries.get(name);
                if (evict || (cached != null && System.currentTimeMillis() - cached.savedAt > lifeMillis)) {
                    entries.remove(name);
                } else if (cached != null) {
                    return Observable.just(cached.data);
                }
                return loader.map(new Func1<Object, Object>() {
                    @Override
                    public Object call(Object data) {
                        if (data != null) {
                            entries.put(name, new Entry(data));
                        }
                        return data;
                    }
                });
            }
        });
    }

    private static final class Entry {
        final Object data;
        final long savedAt = System.currentTimeMillis();

        Entry(Object data) {
            this.data = data;
        }
    }

    public static class Builder {

        /** The directory is accepted for the real library's disk layer; this stand-in keeps entries in memory. */
        public RxCache persistence(File cacheDirectory) {
            return new RxCache();
        }
    }
}
