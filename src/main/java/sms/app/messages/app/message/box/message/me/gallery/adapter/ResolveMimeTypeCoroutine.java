/*
 * Looks up the content type of one MMS part and hands it on to be shown.
 * GalleryAdapter.onBindViewHolder starts it on the background scope, so the content resolver query
 * runs off the main thread. The result, which may be null, is then passed with the same holder,
 * adapter and part to LoadMediaCoroutine, launched on the main scope where the views can be
 * touched.
 */
package sms.app.messages.app.message.box.message.me.gallery.adapter;

import android.content.ContentResolver;
import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.MmsPart;
import kotlin.coroutines.Continuation;
import sms.app.messages.app.message.box.message.me.core.ConversationsKt;
import sms.app.messages.app.message.box.message.me.coroutine.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import sms.app.messages.app.message.box.message.me.coroutines.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.scroll.BaseViewHolder;

public final class ResolveMimeTypeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MmsPart part;
    public final GalleryAdapter adapter;
    public final BaseViewHolder holder;

    public ResolveMimeTypeCoroutine(MmsPart mmsPart, GalleryAdapter galleryAdapter, BaseViewHolder baseViewHolder, Continuation continuation2) {
        super(2, continuation2);
        this.part = mmsPart;
        this.adapter = galleryAdapter;
        this.holder = baseViewHolder;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        GalleryAdapter galleryAdapter = this.adapter;
        BaseViewHolder baseViewHolder = this.holder;
        return new ResolveMimeTypeCoroutine(this.part, galleryAdapter, baseViewHolder, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ResolveMimeTypeCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // This type comes from the content resolver, not from the part's stored type that chose
        // the view type, so the two can differ.
        Uri uri = this.part.getUri();
        ContentResolver contentResolver = GalleryAdapter.getActivity(this.adapter).getContentResolver();
        Intrinsics.checkNotNullExpressionValue(contentResolver, "getContentResolver(...)");
        String type = contentResolver.getType(uri);
        // Switching to the main scope is needed because LoadMediaCoroutine sets players on views
        // and starts image loads into them.
        CoroutineLauncher.launch(ConversationsKt.getMainScope(), null, new LoadMediaCoroutine(this.holder, type, this.adapter, this.part, null), 3);
        return Unit.INSTANCE;
    }
}
