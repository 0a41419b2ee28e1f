package velnero.codeblock.com.velnero.network.service;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ServiceFactory {

    /**
     * Builds a new Retrofit and OkHttpClient on every call, so searches share no connection pool.
     */
    public static SearchService createSearchService() {

        // The trailing slash is required so the relative "search" path resolves under v3. The
        // search.base.url system property points the app at another server, such as the stand-in.
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("search.base.url", "https://www.googleapis.com/youtube/v3/"))
                .addConverterFactory(GsonConverterFactory.create())
                .client(createHttpClient())
                .build()
                .create(SearchService.class);
    }

    private static OkHttpClient createHttpClient() {

        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        // 요청과 응답 본문까지 로그로 출력
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        clientBuilder.addInterceptor(interceptor);
        return clientBuilder.build();
    }
}
