/*
 * Builds a Retrofit client for RestApiInterface on every call to WsClientNoAuth. Each call gets a
 * fresh OkHttpClient that logs traffic and waits up to 60 seconds to connect and to read.
 */
package id.evrivan.nikkaapp.config;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class EvrivanRestApi {
    public static RestApiInterface WsClientNoAuth() {

        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        // Request and response bodies carry login credentials, so only request/response lines are logged
        logging.setLevel(HttpLoggingInterceptor.Level.BASIC);
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        httpClient.readTimeout(60,TimeUnit.SECONDS);
        httpClient.connectTimeout(60,TimeUnit.SECONDS);

        httpClient.addInterceptor(logging);

        // A new config starts with DEVELOPMENT false, so the production host is chosen below.
        EvrivanConfig evrivanConfig = new EvrivanConfig();

        OkHttpClient client = httpClient.build();
        // Retrofit rejects a base URL whose path lacks a trailing '/'. Gson converts request
        // bodies to JSON and parses responses into the model classes.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(evrivanConfig.DEVELOPMENT ? evrivanConfig.API_HOST_DEVELOPMENT : evrivanConfig.API_HOST_PRODUCTION)
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .build();

        return retrofit.create(RestApiInterface.class);
    }
}
