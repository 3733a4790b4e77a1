/*
 * Warms caches for the paywall slider so its assets are ready before it is shown. It reads the
 * slider JSON from the remote config, parses the item list with Gson and starts loading each
 * item's asset. It runs as a Kotlin suspend lambda: invoke builds a fresh copy through create and
 * runs invokeSuspend once, which never suspends and ends with Unit. The JSON's "type" field picks
 * the loader: Glide for gif and image, Lottie for anim, and nothing for any other value.
 */
package sms.app.messages.app.message.box.message.me.core;

import android.app.Activity;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.selrabex.common.utilities.subscription.slider.SliderData;

import java.lang.reflect.Type;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.json.JSONObject;

import sms.app.messages.app.message.box.message.base_module.utils.Base_commonKt$preloadSliderImage$1$arraySliderData$1;
import sms.app.messages.app.message.box.message.me.coroutine.ResultKt;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.paywall_model.AdManager;
import sms.app.messages.app.message.box.message.me.firebase2.FirebaseHelper;
import kotlin.jvm.internal.Intrinsics;

public final class PreloadSliderCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Activity $activity;
    
    public PreloadSliderCoroutine(Activity activity, Continuation completion) {
        super(2, completion);
        this.$activity = activity;
    }
    
    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each launch gets a new instance that carries the same activity and the new continuation.
        return (Continuation) (new PreloadSliderCoroutine(this.$activity, completion));
    }
    
    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((PreloadSliderCoroutine) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
    
    @Override
    public final Object invokeSuspend(Object result) {
        try {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(result);
            int status = FirebaseHelper.STATUS_OK;
            AdManager.ensureInitialized();
            String sliderJson = FirebaseHelper.getConfigString("paywall_slider_data");
            boolean hasData;
            // An empty config string means no slider is configured, and the coroutine ends without
            // doing anything.
            if (sliderJson.length() > 0) {
                hasData = true;
            } else {
                hasData = false;
            }
            if (hasData) {
                // The config must be a JSON object with "type" and "slider_data" keys. A missing
                // key or bad JSON throws JSONException, which the catch below rethrows unchanged.
                JSONObject json = new JSONObject(sliderJson);
                Type listType = (new Base_commonKt$preloadSliderImage$1$arraySliderData$1()).getType();
                String sliderType = json.getString("type");
                // The text of slider_data is parsed by Gson into the list type supplied by the
                // helper class, and its elements are then treated as SliderData items.
                Object parsed = (new Gson()).fromJson(json.getString("slider_data"), listType);
                Intrinsics.checkNotNullExpressionValue(parsed, "fromJson(...)");
                Iterable sliders = (ArrayList) parsed;
                Activity activity;
                if (sliderType != null) {
                    // Each case label narrows the choice by hashCode, and the equals check beneath
                    // it decides. A matching hash with different text, a null type or any other
                    // type returns without preloading.
                    switch (sliderType.hashCode()) {
                        case 102340:
                            if (sliderType.equals("gif")) {
                                activity = this.$activity;
                                break;
                            } else {
                                return Unit.INSTANCE;
                            }
                        case 2998801:
                            if (!sliderType.equals("anim")) {
                                return Unit.INSTANCE;
                            }

                            // A Lottie view is created for each item only to start fetching its
                            // animation from the asset URL. The views are never attached or kept.
                            for (Object slider : sliders) {
                                new LottieAnimationView(this.$activity).setAnimationFromUrl(((SliderData) slider).getAsset());
                            }

                            return Unit.INSTANCE;
                        case 100313435:
                            if (!sliderType.equals("image")) {
                                return Unit.INSTANCE;
                            }

                            activity = this.$activity;
                            break;
                        default:
                            return Unit.INSTANCE;
                    }
                } else {
                    return Unit.INSTANCE;
                }
                for (Object slider : sliders) {

                    ((RequestBuilder) Glide.with(activity.getApplicationContext()).load(((SliderData) slider).getAsset()).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)).skipMemoryCache(false)).preload();

                }
                return Unit.INSTANCE;
            } else {
                return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            // Every failure, checked or not, leaves invokeSuspend as it was thrown, so the
            // coroutine's caller sees the original exception.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
