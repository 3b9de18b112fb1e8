/*
 * Builds the app's single REST client: an OkHttp client with logging and long timeouts, wrapped by
 * Retrofit with Gson conversion, exposed as RestApiInterface. DaggerDiComponent caches the result,
 * so one client serves every injected target.
 */
package id.evrivan.nikkaapp.daggerdi;

import dagger.Provides;

import id.evrivan.nikkaapp.config.EvrivanConfig;
import id.evrivan.nikkaapp.config.RestApiInterface;

import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

@dagger.Module
public class NetModule {
    /**
     * Every call builds a new OkHttp client and Retrofit instance; only DaggerDiComponent's
     * DoubleCheck wrapper limits this to one run per component.
     */
    @Provides
    @Singleton
    public RestApiInterface evrivanRestApi() {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        // Request and response bodies carry passwords and personal data, so only request/response
        // lines are logged.
        logging.setLevel(HttpLoggingInterceptor.Level.BASIC);
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        // Both read and connect waits are 60 seconds; any other timeout keeps OkHttp's default.
        httpClient.readTimeout(60, TimeUnit.SECONDS);
        httpClient.connectTimeout(60, TimeUnit.SECONDS);
        httpClient.addInterceptor(logging);

        EvrivanConfig evrivanConfig = new EvrivanConfig();

        OkHttpClient client = httpClient.build();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(evrivanConfig.DEVELOPMENT ? evrivanConfig.API_HOST_DEVELOPMENT : evrivanConfig.API_HOST_PRODUCTION)
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .build();
        return retrofit.create(RestApiInterface.class);
    }
}
