package sms.app.messages.app.message.box.message.me.http;

/**
 * The okhttp client built from an OkHttpClientBuilder.
 */
public class OkHttpClient extends okhttp3.OkHttpClient {

    public OkHttpClient(OkHttpClientBuilder builder) {
        super(builder.builder);
    }
}
