package sms.app.messages.app.message.box.message.me.receiver2;

import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.continuation.Continuation2;
import sms.app.messages.app.message.box.message.me.coroutine.ResultKt;
import sms.app.messages.app.message.box.message.me.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.intrinsics.CoroutineSingletons;
import sms.app.messages.app.message.box.message.me.strings.NumberParser;
import sms.app.messages.app.message.box.message.me.suspending.SuspendLambda;
import sms.app.messages.app.message.box.message.me.types.ComputedValue;

/**
 * Coroutine body that takes a message id from a changed URI and passes it to
 * MessageObserver.queryAndDispatch.
 */
public final class UriMessageLoader extends SuspendLambda implements Function2 {
    public final Uri $uri;
    public final MessageObserver this$0;

    public UriMessageLoader(Uri uri, MessageObserver messageObserver, Continuation2<? super UriMessageLoader> continuation2) {
        super(2, continuation2);
        this.$uri = uri;
        this.this$0 = messageObserver;
    }

    @Override
    public final Continuation2<Unit> create(Object obj, Continuation2<?> continuation2) {
        return new UriMessageLoader(this.$uri, this.this$0, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UriMessageLoader) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Uri uri = this.$uri;
        Long lParseLong = null;
        // A null uri, or one with no path segments, gives a null id instead of failing.
        String lastPathSegment = uri != null ? uri.getLastPathSegment() : null;
        if (lastPathSegment != null) {
            lParseLong = NumberParser.parseLong(lastPathSegment);
        }
        MessageObserver messageObserver = this.this$0;
        Uri uri2 = this.$uri;
        // This call is made even when the id is null; handling that case is left to
        // queryAndDispatch.
        MessageObserver.queryAndDispatch(messageObserver, uri2, lParseLong, new ComputedValue(messageObserver, 24));
        return Unit.INSTANCE;
    }
}
