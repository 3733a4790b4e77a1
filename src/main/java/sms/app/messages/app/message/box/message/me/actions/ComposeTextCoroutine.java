/*
 * A coroutine body that takes a list of messages and the compose view model, orders the messages
 * with SortComparator mode 0, builds one string from their texts and passes it, with the view
 * model's context, to copyToClipboard. The body has no suspension point, so one call does the
 * whole job and returns Unit. create builds a new instance around a new continuation with the same
 * list and view model. invoke calls create and then invokeSuspend with Unit.
 */
package sms.app.messages.app.message.box.message.me.actions;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.me.text.StringConcat;
import sms.app.messages.app.message.box.message.me.coroutine.ResultKt;
import sms.app.messages.app.message.box.message.me.collections.ListUtils;
import sms.app.messages.app.message.box.message.me.collections.CollectionUtils;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.ads.inlist.AdsUtilsKt;
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.viewmodel.ComposeMessageViewModel;

public final class ComposeTextCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Messages whose texts are joined. They are only read here: once through sortedWith, then
     * through the sorted result.
     */
    public final List messages;
    public final ComposeMessageViewModel viewModel;

    public ComposeTextCoroutine(List list, ComposeMessageViewModel composeMessageViewModel, Continuation continuation2) {
        super(2, continuation2);
        this.messages = list;
        this.viewModel = composeMessageViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new ComposeTextCoroutine(this.messages, this.viewModel, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ComposeTextCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Joins the message texts in date order with spaces and copies the result to the clipboard.
        List sorted = CollectionUtils.sortedWith(this.messages, new SortComparator(0));
        String str = "";
        int i = 0;
        // A single message is used as is, without the loop. With an empty list neither branch adds
        // text, so the initial value of str is what gets copied.
        if (sorted.size() == 1) {
            str = ((Message) CollectionUtils.first(sorted)).getText();
        } else {
            Iterable iterable = sorted;
            for (Object obj3 : iterable) {
                int i2 = i + 1;
                // i counts up from 0 and only goes negative on int overflow, in which case
                // throwIndexOverflow is called.
                if (i < 0) {
                    ListUtils.throwIndexOverflow();
                }
                Message message = (Message) obj3;
                if (i == 0) {
                    str = message.getText();
                } else {
                    int i3 = i - 1;
                    Message message2 = (Message) sorted.get(i3);
                    message2.compareSender(message);
                    // Every message after the first is appended after one space. For example,
                    // texts A, B and C with dates 1, 2 and 3 give "A B C", with no leading or
                    // trailing space.
                    str = StringConcat.concat3Plain(str, " ", message.getText());
                }
                i = i2;
            }
        }
        AdsUtilsKt.copyToClipboard(ComposeMessageViewModel.getContext(this.viewModel), str);
        return Unit.INSTANCE;
    }
}
