/*
 * Fills one gallery page on the main scope once its content type is known, choosing the work by
 * the holder's class. Image holders get a Glide load of the part's URI: as an animated GIF when
 * the resolved type is exactly image/gif, and as a bitmap otherwise. Video holders get a new
 * player bound to their player view and to a progressive media source for the URI, and any other
 * holder is left as it is. ResolveMimeTypeCoroutine starts it and supplies the type, and each
 * player built here is added to the adapter's player set for later release.
 */
package sms.app.messages.app.message.box.message.me.gallery.adapter;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import com.bumptech.glide.Glide;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.MmsPart;
import kotlin.coroutines.Continuation;
import sms.app.messages.app.message.box.message.me.coroutine.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.scroll.BaseViewHolder;
import sms.app.messages.app.message.box.message.me.text.StringConcat;

public final class LoadMediaCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * These fields hold the page to fill, the content type resolved for it (which may be null),
     * the owning adapter, and the part whose URI is loaded.
     */
    public final BaseViewHolder holder;
    public final String mimeType;
    public final GalleryAdapter adapter;
    public final MmsPart part;

    public LoadMediaCoroutine(BaseViewHolder baseViewHolder, String str, GalleryAdapter galleryAdapter, MmsPart mmsPart, Continuation continuation2) {
        super(2, continuation2);
        this.holder = baseViewHolder;
        this.mimeType = str;
        this.adapter = galleryAdapter;
        this.part = mmsPart;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // Copies the captured values into a fresh instance bound to the new continuation. invoke
        // then runs that instance straight to completion, because the body never suspends.
        return new LoadMediaCoroutine(this.holder, this.mimeType, this.adapter, this.part, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadMediaCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        BaseViewHolder baseViewHolder = this.holder;
        boolean z = baseViewHolder instanceof ImageViewHolder;
        MmsPart mmsPart = this.part;
        GalleryAdapter galleryAdapter = this.adapter;
        if (z) {
            // A null or any other type falls to the bitmap branch. For example, image/png loads as
            // a still bitmap and image/gif loads as an animation.
            if (Intrinsics.areEqual(this.mimeType, "image/gif")) {
                // No load is started once the activity is destroyed, so a result that arrives
                // after the gallery has closed does nothing.
                if (!GalleryAdapter.getActivity(galleryAdapter).isDestroyed()) {
                    ImageViewHolder imageViewHolder = (ImageViewHolder) baseViewHolder;
                    Glide.with(imageViewHolder.getBinding().image.getContext()).asGif().load(mmsPart.getUri()).into(imageViewHolder.getBinding().image);
                }
            } else if (!GalleryAdapter.getActivity(galleryAdapter).isDestroyed()) {
                ImageViewHolder imageViewHolder2 = (ImageViewHolder) baseViewHolder;
                Glide.with(imageViewHolder2.getBinding().image.getContext()).asBitmap().load(mmsPart.getUri()).into(imageViewHolder2.getBinding().image);
            }
        } else if (baseViewHolder instanceof VideoViewHolder) {
            DefaultRenderersFactory simpleRendererFactory = new DefaultRenderersFactory(GalleryAdapter.getActivity(galleryAdapter));
            // A builder produces one player only.
            ExoPlayer exoPlayerHolder = new ExoPlayer.Builder(GalleryAdapter.getActivity(galleryAdapter), simpleRendererFactory).build();
            ((VideoViewHolder) baseViewHolder).getBinding().playerView.setPlayer(exoPlayerHolder);
            // Registering the player lets GalleryAdapter.releasePlayers release it later.
            GalleryAdapter.getExoPlayers(galleryAdapter).add(exoPlayerHolder);
            Activity activity = GalleryAdapter.getActivity(galleryAdapter);
            Activity activity2 = GalleryAdapter.getActivity(galleryAdapter);
            // If the package info lookup fails, the version part of the user agent stays a
            // question mark.
            String str = "?";
            try {
                String packageName = activity2.getPackageName();
                str = activity2.getPackageManager().getPackageInfo(packageName, 0).versionName;
            } catch (PackageManager.NameNotFoundException unused) {
            }
            // The user agent reads messages/ followed by the app's version name, then the Android
            // release in parentheses, then the player library tag.
            String appendTwoStrings = StringConcat.appendTwoStrings(StringConcat.builderThree("messages/", str, " (Linux;Android "), Build.VERSION.RELEASE, ") ExoPlayerLib/2.19.1");
            DefaultDataSourceFactory defaultDataSourceFactory = new DefaultDataSourceFactory(activity, appendTwoStrings);
            ProgressiveMediaSource.Factory mediaSourceFactory = new ProgressiveMediaSource.Factory(defaultDataSourceFactory);
            Uri uri = mmsPart.getUri();
            MediaItem.Builder mediaItemBuilder = new MediaItem.Builder();
            mediaItemBuilder.setUri(uri);
            // The media source is built from the part's URI through a data source factory that
            // carries that user agent.
            exoPlayerHolder.setMediaSource(mediaSourceFactory.createMediaSource(mediaItemBuilder.build()));
        }
        return Unit.INSTANCE;
    }
}
