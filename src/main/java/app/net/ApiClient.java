/*
 * Builds the shared OkHttp client for OkGo and turns request data into JSON POST requests whose
 * URL depends on the action name. initClient must run before any request so that OkGo uses this
 * client with its timeouts and body logging. Endpoint URLs are built on demand from the configured
 * base HTTP URL. Each request is tagged with its action name and runs with OkGo retries set to
 * zero.
 */
package app.net;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.PostRequest;
import com.dorritor.common.CommonAppConfig;
import com.dorritor.common.CommonAppContext;
import com.dorritor.common.util.TypeUtils;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import java.util.concurrent.TimeUnit;

public class ApiClient {
    /**
     * The singleton is created lazily by getInstance.
     */
    public static ApiClient instance;
    public OkHttpClient client;
    public static MediaType JSON_MEDIA_TYPE = MediaType.parse("application/json; charset=utf-8");

    public String openActionUrl;
    public String qrCodeUrl;
    public String tokenUrl;


    public void initClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        // 超时时间设置
        builder.connectTimeout(30_000L, TimeUnit.MILLISECONDS);
        builder.readTimeout(30_000L, TimeUnit.MILLISECONDS);
        builder.writeTimeout(30_000L, TimeUnit.MILLISECONDS);

        // OkHttp may still retry at the connection level, while OkGo's own retry count below is
        // zero.
        builder.retryOnConnectionFailure(true);

        //使用拦截器
        LoggingInterceptor loggingInterceptor = new LoggingInterceptor("http");
        LoggingInterceptor.Level level = LoggingInterceptor.Level.BODY;
        if (loggingInterceptor.printLevel == null) throw new NullPointerException("printLevel == null. Use Level.NONE instead.");
        loggingInterceptor.printLevel = level;

        builder.addInterceptor(loggingInterceptor);
        client = builder.build();

        OkGo.getInstance().init(CommonAppContext.instance).setOkHttpClient(client)
                .setCacheMode(CacheMode.NO_CACHE).setRetryCount(0);


    }

    public static ApiClient getInstance() {
        // This is double-checked locking, so the lock is taken only while no instance exists.
        if (instance == null) {
            synchronized (ApiClient.class) {
                if (instance == null) {
                    instance = new ApiClient();
                }
            }
        }
        return instance;
    }

    public PostRequest<Object> postRequest(RequestParams requestParams) {
        // A set method wins over actionName: method "A" with actionName "B" routes as "A".
        String actionName = requestParams.method != null ? requestParams.method : requestParams.actionName;
        return buildPost(requestParams.build(), actionName);
    }

    public PostRequest<Object> newCall(RequestParams requestParams) {
        return postRequest(requestParams);
    }

    public PostRequest<Object> newJsonCall(String params, final String actionName) {
        return buildPost(params, actionName);
    }

    public PostRequest<Object> buildPost(String params, final String actionName) {
        String token = null;
        // Only the token and open-action URLs are filled by refreshUrls, and they are rebuilt if
        // either one is empty.
        if (TypeUtils.isEmptyString(tokenUrl) || TypeUtils.isEmptyString(openActionUrl)) {
            refreshUrls();
        }

        String url = tokenUrl;
        // The token action goes to tokenUrl and token stays null. Every other action goes to
        // openActionUrl and sends the stored token as a Bearer header.
        if (!actionName.equals("Bestech.CloudPos.GetToken")) {
            url = openActionUrl;
            token = "Bearer " + CommonAppConfig.getInstance().getToken();
        }
        // This check runs after the one above, so the QR action switches from openActionUrl to
        // qrCodeUrl and still sends the Bearer token.
        if (actionName.equals("GetBestechQRCode")) {
            url = qrCodeUrl;
        }
        return OkGo.<Object>post(url)
                .headers("Content-Typ", "application/json")
                .headers("Authorization", token)
                .retryCount(0).tag(actionName)
                .upRequestBody(RequestBody.create(JSON_MEDIA_TYPE, params));
    }

    /**
     * Posts to a fixed gateway URL with no Authorization header. isSpliceUrl puts httpParams into
     * the query string while the JSON goes in the body.
     */
    public PostRequest<Object> buildRawPost(String params, final String actionName, HttpParams httpParams) {
        String url = "https://gateway.example/InvApi/DO";
        return OkGo.<Object>post(url)
                .headers("Content-Typ", "application/json").retryCount(0)
                .tag(actionName).params(httpParams)
                .isSpliceUrl(true)
                .upRequestBody(RequestBody.create(JSON_MEDIA_TYPE, params));
    }

    public void reset() {
        refreshUrls();
    }

    public void refreshUrls() {
        this.openActionUrl = CommonAppConfig.getInstance().getHttpUrl() + "/api/BestechCloudPos/OpenAction";
        this.tokenUrl = CommonAppConfig.getInstance().getHttpUrl() + "/api/BestechCloudPos/Token";
    }
}
