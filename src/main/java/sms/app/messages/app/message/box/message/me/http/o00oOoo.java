package sms.app.messages.app.message.box.message.me.http;

/**
 * RetrofitBuilder as ApiClient calls it: HISPj7KHQ7 adds a converter factory, Wja3o2vx62 sets the
 * base URL, DxDJysLV5r the client, eyd3OXAZgV builds.
 */
public final class o00oOoo extends RetrofitBuilder {

    public o00oOoo HISPj7KHQ7(ConverterFactory factory) {
        addConverterFactory(factory);
        return this;
    }

    public o00oOoo Wja3o2vx62(String baseUrl) {
        baseUrl(baseUrl);
        return this;
    }

    public o00oOoo DxDJysLV5r(okhttp3.OkHttpClient client) {
        client(client);
        return this;
    }

    public RetrofitConfig eyd3OXAZgV() {
        return build();
    }
}
