/*
 * Stores a RealmDatabase passed to this one-argument Kotlin function into the MessageBaseActivity
 * companion, through the shared INSTANCE.
 */
package sms.app.messages.app.message.box.message.me.activitysupport;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.base_module.activity.MessageBaseActivity;
import sms.app.messages.app.message.box.message.me.database.RealmDatabase;
import kotlin.jvm.internal.Lambda;
import sms.app.messages.app.message.box.message.me.util.NullChecks;

public final class ConfigureDialogAction extends Lambda implements Function1 {
    /**
     * One shared instance serves every caller, since the action keeps no state of its own.
     */
    public static final ConfigureDialogAction INSTANCE = new ConfigureDialogAction(1);

    @Override
    public final Object invoke(Object it) {
        RealmDatabase realm = (RealmDatabase)it;
        // A null argument fails here, before setRealmDb is reached.
        NullChecks.checkParameter(realm, "it");
        MessageBaseActivity.Companion.setRealmDb(realm);
        return Unit.INSTANCE;
    }
    /**
     * Arity 1 tells the Kotlin Lambda base that invoke takes one argument.
     */
    public ConfigureDialogAction(int arity) {
        super(arity);
    }
}
