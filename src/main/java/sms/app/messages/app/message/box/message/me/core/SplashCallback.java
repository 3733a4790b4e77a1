/*
 * A no-argument Kotlin callback that moves from the current activity to a target activity class
 * and posts a PreBannerRunnable for bannerActivity half a second later. Kind 0 also finishes the
 * current activity, while other kinds leave it open.
 */
package sms.app.messages.app.message.box.message.me.core;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import sms.app.messages.app.message.box.message.me.splash.PreBannerRunnable;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class SplashCallback extends Lambda implements Function0 {
    public final Activity bannerActivity;
    public final Activity currentActivity;
    public final Class targetClass;
    public final int kind;

    public SplashCallback(Activity currentActivity, Class targetClass, Activity bannerActivity, int kind) {
        super(0);
        this.kind = kind;
        this.currentActivity = currentActivity;
        this.targetClass = targetClass;
        this.bannerActivity = bannerActivity;
    }

    public final void navigate() {
        switch (kind){
            case 0:
                // The target is started before the delayed post and before finish, so the next
                // screen has already been requested when this one closes.
                this.currentActivity.startActivity(new Intent(this.currentActivity, targetClass));
                Looper looper = Looper.myLooper();
                // navigate must run on a thread with a Looper, usually the main thread. Otherwise
                // myLooper returns null and this check throws before the runnable is posted, after
                // the target activity has already been started.
                Intrinsics.checkNotNull(looper);
                Handler handler = new Handler(looper);
                handler.postDelayed(new PreBannerRunnable(bannerActivity, 2), 500L);
                this.currentActivity.finish();
                break;
            default:
                this.currentActivity.startActivity(new Intent(this.currentActivity, targetClass));
                Looper nextLooper = Looper.myLooper();
                Intrinsics.checkNotNull(nextLooper);
                (new Handler(nextLooper)).postDelayed(new PreBannerRunnable(bannerActivity, 3), 500L);
                break;
        }
    }

    @Override
    public final Object invoke() {
        switch (kind){
            case 0:
                this.navigate();
                break;
            default:
                this.navigate();
                break;
        }
        return Unit.INSTANCE;
    }
}
