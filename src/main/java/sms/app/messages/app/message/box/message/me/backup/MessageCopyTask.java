/*
 * Coroutine body that snapshots every stored message into BackupMessage records and starts the
 * backup itself on the main scope. It reads the full message list from the service's repository
 * and copies ten fields of each message into a BackupMessage in constructor order. It then
 * launches PerformBackup with the converted list, the service, the original messages and a new
 * AdHolder and JobHandle.
 */
package sms.app.messages.app.message.box.message.me.backup;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.me.collections.CollectionUtils;
import kotlin.coroutines.Continuation;
import sms.app.messages.app.message.box.message.me.coroutine.ResultKt;
import sms.app.messages.app.message.box.message.me.coroutines.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.core.ConversationsKt;
import sms.app.messages.app.message.box.message.me.data.BackupMessage;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import sms.app.messages.app.message.box.message.me.holder.AdHolder;
import sms.app.messages.app.message.box.message.me.state.JobHandle;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class MessageCopyTask extends SuspendLambda implements Function2<CoroutineScope, Continuation, Object> {
    public final BackupRestoreManager service;

    public MessageCopyTask(BackupRestoreManager backupService, Continuation continuation) {
        super(2, continuation);
        this.service = backupService;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MessageCopyTask(this.service, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation continuation) {
        return ((MessageCopyTask) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        BackupRestoreManager backupService = this.service;
        ArrayList<Message> messages = BackupRestoreManager.getRepository(backupService).getMessages();
        // A fresh holder and job handle per run, so objects from an earlier backup run are not
        // passed to PerformBackup.
        AdHolder adHolder = new AdHolder();
        JobHandle jobHandle = new JobHandle();
        // Capacity comes from sizeOrDefault with 10 as the fallback; an empty repository still
        // launches PerformBackup, with an empty list.
        ArrayList<BackupMessage> backupMessages = new ArrayList<>(CollectionUtils.sizeOrDefault(messages, 10));
        Iterator<Message> iterator = messages.iterator();
        while (iterator.hasNext()) {
            Message message = iterator.next();
            // Arguments are positional, so reordering the getters would silently swap fields such
            // as date and dateSent in the backup.
            backupMessages.add(new BackupMessage(message.getBoxId(), message.getAddress(), message.getDate(), message.getDateSent(), message.getRead(), message.getDeliveryStatus(), message.getBody(), message.getLocked(), message.getSubId(), message.getContentId()));
        }
        CoroutineLauncher.launch(ConversationsKt.getMainScope(), null, new PerformBackup(backupMessages, backupService, messages, adHolder, jobHandle, null), 3);
        return Unit.INSTANCE;
    }
}
