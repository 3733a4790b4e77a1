/*
 * Loads a picture from a URL into an ImageView with Glide, as a three-argument Kotlin function
 * object. The kind set in the constructor picks the loading style. invoke unboxes its arguments
 * and hands them to loadImage, which does all the branching. Kind 0 ignores the slider type and
 * loads through the application context. Any other kind compares the slider type with two integer
 * resources and loads a GIF, a still image, or nothing.
 */
package sms.app.messages.app.message.box.message.me.core;

import android.app.Activity;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import sms.app.messages.app.message.box.message.me.R;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityAction extends Lambda implements Function3 {
    public final Activity activity;
    public final int kind;

    public ActivityAction(Activity activity, int kind) {
        super(3);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object imageView, Object url, Object sliderType) {
        switch (this.kind){
            case 0:
                // The casts throw ClassCastException unless the caller passes an ImageView, a
                // String and a Number, and both branches end in the same loadImage call.
                this.loadImage((ImageView) imageView, (String) url, ((Number) sliderType).intValue());
                return Unit.INSTANCE;
                default:
                    this.loadImage((ImageView) imageView, (String) url, ((Number) sliderType).intValue());
                    return Unit.INSTANCE;
        }
    }


    public final void loadImage(ImageView imageView, String url, int sliderType) {
        switch (this.kind){
            case 0:
                Intrinsics.checkNotNullParameter(imageView, "imageView");
                Intrinsics.checkNotNullParameter(url, "url");
                Log.w("MSG","setSimpleImageLoader launchSubscription: "+url);
                // Loading through the application context ties the request to the app's lifetime
                // rather than to this activity's.
                Glide.with(this.activity.getApplicationContext()).load(url).into(imageView);
                break;
            default:
                Intrinsics.checkNotNullParameter(imageView, "imageView");
                Intrinsics.checkNotNullParameter(url, "url");
                // The scale type is set before the type check, so a slider type that matches
                // neither resource value still leaves the view CENTER_INSIDE and keeps its old
                // content.
                imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                int GIF = activity.getResources().getInteger(R.integer.SLIDER_TYPE_GIF);
                if (sliderType == GIF) {
                    ((RequestBuilder) Glide.with(imageView.getContext()).asGif().load(url).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)).skipMemoryCache(false)).into(imageView);

                } else {
                    int IMAGE = this.activity.getResources().getInteger(R.integer.SLIDER_TYPE_IMAGE);
                    if (sliderType != IMAGE) {
                        return;
                    }

                    ((RequestBuilder) Glide.with(imageView.getContext()).load(url).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)).skipMemoryCache(false)).listener(new ResourceListener()).into(imageView);
                }
                break;
        }

    }
}
