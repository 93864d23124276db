/*
 * Lazily builds one Retrofit shared by subclasses, using the cached OkHttpClient, Gson conversion
 * and RxJava call adapting. The base URL comes from the talvonor.backend property or its default.
 * Requests carrying a url_type header are later moved to another host by the client's interceptor.
 */
package com.talvonor.network;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 提供共用的Retrofit实例
 */
public abstract class RetrofitProvider {
    private static OkHttpClient client;
    private static Retrofit retrofit;

    protected static Retrofit getRetrofit() {
        if (retrofit == null) {
            // The client is fetched once and kept here, so this Retrofit keeps using that same
            // client instance.
            if (client == null) {
                client = HttpClientFactory.getClient();
            }

            retrofit = new Retrofit.Builder()
                    .baseUrl( System.getProperty("talvonor.backend", "https://czcgappapiv2s.lend.example:8543"))
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .client(client)
                    .build();
        }

        return retrofit;
    }
}
