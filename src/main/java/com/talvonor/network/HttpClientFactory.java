/*
 * Builds and caches the OkHttpClient used for API calls. Each request first gets common query
 * parameters and a form content type from tokenInterceptor. Then urlRewriteInterceptor may move
 * the request to another host based on a url_type header, which is stripped before sending.
 * Hostnames are checked with the platform's default HTTPS verifier, and connect, write and read
 * each time out after 20 seconds. The class also holds a settable certificate stream and helpers
 * that turn certificates into an X509TrustManager.
 */
package com.talvonor.network;

import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import com.talvonor.session.UserSession;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

public class HttpClientFactory {
    /**
     * Created by the first getClient call and returned unchanged by every later call.
     */
    private static OkHttpClient client;
    private static InputStream certificateStream;

    /**
     * 使用系统默认的域名校验
     */
     static final HostnameVerifier hostnameVerifier = new HostnameVerifier() {
        @Override
        public boolean verify( String hostname, SSLSession session ) {
            return HttpsURLConnection.getDefaultHostnameVerifier().verify( hostname, session );
        }
    };

    /**
     * 自定义拦截器，用以切换url
     */
    private static final Interceptor urlRewriteInterceptor = new Interceptor() {
        @Override
        public Response intercept( Chain chain ) throws IOException {
            Request request = chain.request();
            Request.Builder builder = request.newBuilder();
            // Only the first url_type value is used; requests without the header pass through
            // untouched.
            List<String> urlTypeList = request.headers( "url_type" );
            Response response;

            if ( urlTypeList != null && urlTypeList.size() > 0 ) {
                // The header is removed before the request leaves the client, so the server never
                // receives it.
                builder.removeHeader( "url_type" );
                String newUrlType = urlTypeList.get( 0 );
                HttpUrl httpUrl;

                // The value general selects the first default host, and any other value selects
                // the second. When the talvonor.backend system property is set, both branches take
                // that value instead.
                if ( "general".equals( newUrlType ) ) {
                    httpUrl = HttpUrl.parse( System.getProperty("talvonor.backend", "https://appapiv4s.lend.example:8543") );
                } else {
                    httpUrl = HttpUrl.parse( System.getProperty("talvonor.backend", "https://czcgappapiv2s.lend.example:8543") );
                }

                // Only scheme, host and port are replaced; the path and the query parameters
                // already added by tokenInterceptor are kept. For example, a request for path
                // /a?x=1 tagged general goes to the first default host with the same path and
                // query.
                HttpUrl newUrl =  request.url().newBuilder().scheme( httpUrl.scheme() ).host(httpUrl.host()).port(httpUrl.port()).build();
                response = chain.proceed( builder.url( newUrl ).build() );
            } else {
                response = chain.proceed( request );
            }

            return response;
        }
    };

    /**
     * 自定义拦截器，用以设置公共参数和请求头
     */
    private static final Interceptor tokenInterceptor = new Interceptor() {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            // Runs before urlRewriteInterceptor because it is added first, so the rewritten URL
            // still carries UserChannel=2 and a token equal to UserSession.userPhone at the moment
            // the request is sent.
            HttpUrl newUrl = request.url().newBuilder()
                    .addQueryParameter("UserChannel", "2")
                    .addQueryParameter("token", UserSession.userPhone)
                    .build();

            // addHeader appends this Content-Type to any the request already has instead of
            // replacing it.
            Request newRequest = request.newBuilder()
                    .addHeader( "Content-Type", "application/x-www-form-urlencoded; charset=UTF-8" )
                    .url(newUrl)
                    .build();
            return chain.proceed(newRequest);
        }
    };

    public static OkHttpClient getClient() {
        if ( client == null ) {

            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
            loggingInterceptor.setLevel( HttpLoggingInterceptor.Level.BODY );

            // Application interceptors run in the order they are added, which fixes
            // tokenInterceptor before urlRewriteInterceptor.
            client = new OkHttpClient.Builder()
                    .addInterceptor( tokenInterceptor )
                    .addInterceptor( urlRewriteInterceptor )
                    .hostnameVerifier( hostnameVerifier )
                    .connectTimeout( 20L, TimeUnit.SECONDS )
                    .writeTimeout( 20L, TimeUnit.SECONDS )
                    .readTimeout( 20L, TimeUnit.SECONDS )
                    .build();
        }
        return client;
    }

    /**
     * Returns an empty keystore of the platform default type; loading with a null stream
     * initialises it empty, and any IOException is rethrown as an AssertionError.
     */
    private static KeyStore createKeyStore( char[] keyPassword ) throws GeneralSecurityException {
        try {
            KeyStore keyStore = KeyStore.getInstance( KeyStore.getDefaultType() );

            keyStore.load( null, keyPassword );

            return keyStore;
        } catch ( IOException e ) {
            throw new AssertionError( e );
        }
    }

    private static X509TrustManager createTrustManager( InputStream certStream ) throws GeneralSecurityException {
        // Reads every certificate from the stream; an empty set is rejected with
        // IllegalArgumentException.
        CertificateFactory certificateFactory = CertificateFactory.getInstance( "X.509" );
        Collection<? extends Certificate> certs = certificateFactory.generateCertificates( certStream );
        if ( certs.isEmpty() ) throw new IllegalArgumentException( "expected non-empty set of trusted certificates" );

        char[] keyPassword = "password".toCharArray();
        KeyStore keyStore = createKeyStore( keyPassword );

        int index = 0;
        // Certificates are stored under aliases 0, 1, 2 and so on, in the order they were read.
        for ( Certificate cert : certs ) {
            keyStore.setCertificateEntry( Integer.toString( index++ ), cert );
        }

        KeyManagerFactory keyManagerFactory = KeyManagerFactory.getInstance( KeyManagerFactory.getDefaultAlgorithm() );
        keyManagerFactory.init( keyStore, keyPassword );

        TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance( TrustManagerFactory.getDefaultAlgorithm() );
        // The trust manager factory is initialised from this keystore, so certificate chains are
        // checked only against the certificates loaded above.
        trustManagerFactory.init( keyStore );

        TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
        // Exactly one X509TrustManager is expected; any other result throws IllegalStateException
        // listing what was returned.
        if ( trustManagers.length != 1 || !( trustManagers[ 0 ] instanceof X509TrustManager ) ) {
            throw new IllegalStateException( "Unexpected default trust managers:" + Arrays.toString( trustManagers ) );
        }

        return ( X509TrustManager ) trustManagers[ 0 ];
    }

    /**
     * Stores the stream as given, and getCertificateStream returns that same object.
     */
    public static void setCertificateStream( InputStream certificateStream ) {
        HttpClientFactory.certificateStream = certificateStream;
    }

    public static InputStream getCertificateStream() {
        return certificateStream;
    }
}
