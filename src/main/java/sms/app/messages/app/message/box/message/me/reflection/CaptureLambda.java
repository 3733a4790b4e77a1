/*
 * A zero-argument function whose behaviour is chosen by caseIndex, with three captured values
 * whose types depend on that case and are cast where they are used. invoke resolves a Java generic
 * supertype (case 0), reads a class from a byte stream (case 1), and maps certificates (cases 2
 * and 3, through getCertificates). Every other case runs a side effect in execute and returns
 * Unit. These side effects submit a message, finish a broadcast and refresh widgets, send device
 * info, delete conversations, or run a callback and then remove a pending Handler runnable.
 * Captured values that don't match the case fail with ClassCastException at the cast.
 */
package sms.app.messages.app.message.box.message.me.reflection;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.os.Handler;

import com.google.gson.JsonObject;

import java.io.ByteArrayInputStream;
import java.lang.reflect.Type;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.data_module.receiver.MarkReadReceiver;
import sms.app.messages.app.message.box.message.functions.ClickHandler;
import sms.app.messages.app.message.box.message.me.feature.DeepLinkRedirectActivity;
import kotlin.reflect.jvm.internal.KClassImpl;
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError;
import kotlin.reflect.jvm.internal.UtilKt;
import sms.app.messages.app.message.box.message.me.collections.ArrayUtils;
import sms.app.messages.app.message.box.message.me.collections.CollectionUtils;
import kotlin.jvm.internal.Lambda;
import sms.app.messages.app.message.box.message.me.holder.AdHolder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;
import sms.app.messages.app.message.box.message.me.readers.ClassReader;
import sms.app.messages.app.message.box.message.me.readers.ClassReaderConfig;
import sms.app.messages.app.message.box.message.me.readers.ClassReaderSource;
import sms.app.messages.app.message.box.message.me.reflectdata.ReflectionDataHolder;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import sms.app.messages.app.message.box.message.me.mapping.TypeMapper;
import sms.app.messages.app.message.box.message.me.wrappers.ReflectMethod;
import sms.app.messages.app.message.box.message.me.wrappers.ClassWrapper;
import sms.app.messages.app.message.box.message.me.wrappers.ValueParameters;
import sms.app.messages.app.message.box.message.me.callback.Listener;
import sms.app.messages.app.message.box.message.me.core.AppAnalytics;
import sms.app.messages.app.message.box.message.me.dialog3.ProgressDialogHelper;
import sms.app.messages.app.message.box.message.me.simtasks.ReviewSubmitter;
import sms.app.messages.app.message.box.message.me.simtasks.NotificationHelper;
import sms.app.messages.app.message.box.message.me.homeactions.ConversationActionTask;
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity;
import sms.app.messages.app.message.box.message.me.presenter.home.viewmodel.HomeViewModel;

public final class CaptureLambda extends Lambda implements Function0 {
    /**
     * Selects the branch in invoke, getCertificates and execute. Values 0 to 7 have their own
     * branches, and any other value falls to the defaults.
     */
    public final int caseIndex;
    /**
     * The captured values have no fixed type. Each branch casts them to what it expects, so the
     * constructor's caller must pass them in the order that case reads them.
     */
    public final Object captured0;
    public final Object captured1;
    public final Object captured2;

    public CaptureLambda(Object obj, Object obj2, Object obj3, int i) {
        super(0);
        this.caseIndex = i;
        this.captured0 = obj;
        this.captured1 = obj2;
        this.captured2 = obj3;
    }

    /**
     * Only reached from invoke cases 2 and 3, and case 3 takes the default branch here.
     */
    public final List getCertificates() {
        Object value;
        switch (this.caseIndex) {
            case 2:
                TypeMapper typeMapper = ((ClassWrapper) this.captured0).getTypeMapper();
                // With no type mapper, or when mapping yields null, the captured list is used
                // unchanged.
                List listMapCertificates = typeMapper == null ? null : typeMapper.mapCertificates((String) this.captured2, (List) this.captured1);
                if (listMapCertificates == null) {
                    listMapCertificates = (List) this.captured1;
                }
                Iterable iterable = (Iterable) listMapCertificates;
                // Each element is cast to X509Certificate, so any other certificate type fails
                // with ClassCastException.
                ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(iterable, 10));
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    arrayList.add((X509Certificate) ((Certificate) it.next()));
                }
                value = arrayList;
                break;
            default:
                TypeMapper typeMapper2 = ((ClassWrapper) this.captured0).getTypeMapper();
                // Unlike case 2 there is no fallback: a missing type mapper fails the null check.
                // The list is mapped by the method descriptor's signature and returned without the
                // X509 cast.
                Intrinsics.checkNotNull(typeMapper2);
                List values = ((ValueParameters) this.captured1).getValues();
                value = typeMapper2.mapCertificates(((ReflectMethod) this.captured2).getDescriptor().getSignature(), values);
                break;
        }
        return (List) value;
    }

    @Override
    public final Object invoke() {
        Object value;
        int i;
        switch (this.caseIndex) {
            case 0:
                // The supertype's classifier must be a class; any other classifier is reported as
                // an internal error.
                ClassifierDescriptor supertype = ((KotlinType) this.captured0).getConstructor().getDeclarationDescriptor();
                if (!(supertype instanceof ClassDescriptor)) {
                    throw new KotlinReflectionInternalError("Supertype not a class: " + supertype);
                }
                Class javaClass = UtilKt.toJavaClass((ClassDescriptor) supertype);
                if (javaClass == null) {
                    throw new KotlinReflectionInternalError("Unsupported superclass of " + ((KClassImpl.Data) this.captured1) + ": " + supertype);
                }
                KClassImpl kClassImpl = (KClassImpl) this.captured2;
                // A direct superclass match returns the generic superclass, which keeps its type
                // arguments.
                if (Intrinsics.areEqual(kClassImpl.getJClass().getSuperclass(), javaClass)) {
                    value = kClassImpl.getJClass().getGenericSuperclass();
                    Intrinsics.checkNotNullExpressionValue(value, "{\n                      \u2026ass\n                    }");
                } else {
                    Class[] interfaces = kClassImpl.getJClass().getInterfaces();
                    Intrinsics.checkNotNullExpressionValue(interfaces, "jClass.interfaces");
                    // Java reflection lists getInterfaces and getGenericInterfaces in the same
                    // declaration order, so this index selects the matching generic interface. For
                    // a class implementing A and B with supertype B, the index is 1 and
                    // getGenericInterfaces()[1] is returned.
                    i = ArrayUtils.indexOf(interfaces, javaClass);
                    if (i >= 0) {
                        Type type = kClassImpl.getJClass().getGenericInterfaces()[i];
                        Intrinsics.checkNotNullExpressionValue(type, "{\n                      \u2026ex]\n                    }");
                        return type;
                    }
                    // Reached when the supertype is neither the superclass nor any directly
                    // implemented interface.
                    throw new KotlinReflectionInternalError("No superclass of " + ((KClassImpl.Data) this.captured1) + " in Java reflection for " + supertype);
                }
                break;
            case 1:
                ClassReaderSource classReaderSource = (ClassReaderSource) this.captured0;
                ByteArrayInputStream byteArrayInputStream = (ByteArrayInputStream) this.captured1;
                // The config comes from the class loader of the holder's module data and is passed
                // to the reader with the captured stream.
                ClassReaderConfig config = ((ReflectionDataHolder) this.captured2).getModuleData().getClassLoader().getConfig();
                return ((ClassReader) classReaderSource).readClass(byteArrayInputStream, config);
            case 2:
                value = getCertificates();
                break;
            case 3:
                value = getCertificates();
                break;
            // Every remaining case, unknown indices included, runs its side effect in execute and
            // returns Unit.
            case 4:
                execute();
                return Unit.INSTANCE;
            case 5:
                execute();
                return Unit.INSTANCE;
            case 6:
                execute();
                return Unit.INSTANCE;
            case 7:
                execute();
                return Unit.INSTANCE;
            default:
                execute();
                return Unit.INSTANCE;
        }
        return value;
    }

    public final void execute() {
        switch (this.caseIndex) {
            case 4:
                String str = (String) this.captured0;
                // The same string goes both to submitMessage and into the ClickHandler, which also
                // receives the captured holder and message, with case 5.
                AppAnalytics.submitMessage(str, new ClickHandler(str, (AdHolder) this.captured1, (Message) this.captured2, 5));
                break;
            case 5:
                Throwable e;
                // The pending broadcast is finished before the widget update, so a failure in that
                // update does not leave it unfinished.
                try {
                    ((BroadcastReceiver.PendingResult) this.captured0).finish();
                    MarkReadReceiver markReadReceiver = (MarkReadReceiver) this.captured1;
                    Listener notificationManager = markReadReceiver.notificationsManager;
                    // An unset notificationsManager raises UninitializedPropertyAccessException, a
                    // RuntimeException, which the Exception handler below catches. The throw null
                    // after it is never reached.
                    if (notificationManager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("notificationManager");
                        throw null;
                    }
                    Context context = (Context) this.captured2;
                    ((NotificationHelper) notificationManager).updateWidgets(context);
                    break;
                } catch (IllegalStateException e1) {
                    e = e1;
                    e.getMessage();
                } catch (Exception e2) {
                    e = e2;
                }
                // Caught failures are only printed and not rethrown to the caller.
                e.printStackTrace();
                break;
            case 6:
                DeepLinkRedirectActivity deepLinkRedirectActivity = (DeepLinkRedirectActivity) this.captured0;
                // A ReviewSubmitter built from the captured JSON and dialog (case 0) is passed
                // along to sendDeviceInfo.
                DeepLinkRedirectActivity.sendDeviceInfo(deepLinkRedirectActivity, new ReviewSubmitter(deepLinkRedirectActivity, (JsonObject) this.captured1, (Dialog) this.captured2, 0));
                break;
            case 7:
                HomeActivity homeActivity = (HomeActivity) this.captured0;
                // The progress dialog is shown and the event logged before any notification is
                // cancelled or any deletion starts.
                ProgressDialogHelper.show(homeActivity, homeActivity.getString(sms.app.messages.app.message.box.message.me.R.string.delete_old_msg_progress_msg));
                AppAnalytics.logPrefixedEvent("top_menu_delete", "long_click", "home", false);
                // Iterates a copy of the first captured list and cancels each conversation's
                // notification by its id. The copy keeps the loop independent of changes to the
                // captured list.
                Iterator it = new ArrayList((ArrayList) this.captured1).iterator();
                while (it.hasNext()) {
                    Conversation conversation = (Conversation) it.next();
                    Listener notificationManager2 = homeActivity.getNotificationManager();
                    long id = conversation.getId();
                    ((NotificationHelper) notificationManager2).cancelNotification(id);
                }
                HomeViewModel homeViewModel = homeActivity.getHomeViewModel();
                ArrayList list = (ArrayList) this.captured2;
                // Deletion runs on the second captured list, with a ConversationActionTask (case
                // 3) over that same list passed along.
                homeViewModel.launchDelete(homeActivity, list, new ConversationActionTask(homeActivity, list, 3));
                break;
            default:
                ((Function0) this.captured0).invoke();
                // The captured function runs first. The runnable stored in the holder is then
                // removed from the Handler, and a null value means nothing is removed.
                Runnable runnable = (Runnable) ((AdHolder) this.captured1).value;
                Handler handler = (Handler) this.captured2;
                if (runnable != null) {
                    handler.removeCallbacks(runnable);
                    break;
                }
                break;
        }
    }
}
