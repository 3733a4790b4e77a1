/*
 * Coroutine body that turns a changed content URI into an optional numeric id. It then passes the
 * observer, the URI, the id and a ComputedValue built from the observer and 24 to
 * MessageObserver.queryAndDispatch. The id comes from parsing the URI's last path segment with
 * NumberParser. It stays null when the URI is null or has no last segment.
 */
package sms.app.messages.app.message.box.message.me.receiver2;

import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import sms.app.messages.app.message.box.message.me.coroutine.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import sms.app.messages.app.message.box.message.me.strings.NumberParser;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import sms.app.messages.app.message.box.message.me.types.ComputedValue;

public final class UriMessageLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Uri $uri;
    public final MessageObserver this$0;

    public UriMessageLoader(Uri uri, MessageObserver messageObserver, Continuation continuation2) {
        super(2, (Continuation) continuation2);
        this.$uri = uri;
        this.this$0 = messageObserver;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new UriMessageLoader(this.$uri, this.this$0, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UriMessageLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Uri uri = this.$uri;
        Long lParseLong = null;
        String lastPathSegment = uri != null ? uri.getLastPathSegment() : null;
        if (lastPathSegment != null) {
            lParseLong = NumberParser.parseLong(lastPathSegment);
        }
        MessageObserver messageObserver = this.this$0;
        Uri uri2 = this.$uri;
        // Called whether or not an id was found, so queryAndDispatch can receive a null URI, a
        // null id, or both.
        MessageObserver.queryAndDispatch(messageObserver, uri2, lParseLong, new ComputedValue(messageObserver, 24));
        return Unit.INSTANCE;
    }
}
