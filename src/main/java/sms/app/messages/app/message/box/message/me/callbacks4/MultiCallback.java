/*
 * Packs many unrelated one-argument callbacks into one Function1, with caseId choosing the
 * behaviour and two captured objects supplying the context each behaviour needs. Calls enter
 * through invoke(Object), which switches on caseId and either does the work inline or casts the
 * argument and forwards it to a helper such as resolveByName, readRecipient, execute,
 * onBackupProgress, onMessagesLoaded, onTokenReceived, onClick or invoke(Throwable); each helper
 * switches on caseId again to pick its own branch. The work covers Kotlin descriptor resolution
 * for Java and deserialized classes, database statement execution, mapping cursors to recipients,
 * backup progress views and notifications, message deletion and emoji panel toggling on the bubble
 * screen, permission and login results, and completion signalling. All state is the three final
 * fields set in the constructor, so an instance keeps one behaviour for its whole life.
 */
package sms.app.messages.app.message.box.message.me.callbacks4;

import android.content.Context;
import android.database.Cursor;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.appcompat.widget.Toolbar;

import io.realm.kotlin.internal.interop.NativePointer;
import io.realm.kotlin.internal.interop.RealmInterop;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.base_module.activity.MessageBaseActivity;
import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.base_module.model.Recipient;
import sms.app.messages.app.message.box.message.me.actions.ConversationAction;
import sms.app.messages.app.message.box.message.me.activityutils.ActivityHelper;
import sms.app.messages.app.message.box.message.me.auth.AuthHost;
import sms.app.messages.app.message.box.message.me.backup.BackupProgress;
import sms.app.messages.app.message.box.message.me.backup.ConversationRefresher;
import sms.app.messages.app.message.box.message.me.backup.FinishedProgress;
import sms.app.messages.app.message.box.message.me.backup.IdleProgress;
import sms.app.messages.app.message.box.message.me.backup.ParsingProgress;
import sms.app.messages.app.message.box.message.me.backup.RunningProgress;
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinClassFinder;
import kotlin.reflect.jvm.internal.impl.load.kotlin.DeserializedDescriptorResolver;
import sms.app.messages.app.message.box.message.me.conversation.MessagesDeletedEvent;
import sms.app.messages.app.message.box.message.me.util.NullChecks;
import sms.app.messages.app.message.box.message.me.closeables.CloseableUtils;
import sms.app.messages.app.message.box.message.me.collections.CollectionUtils;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesEditText;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import sms.app.messages.app.message.box.message.me.compat.PermissionCompat;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext;
import sms.app.messages.app.message.box.message.me.coroutines.AsyncJob;
import sms.app.messages.app.message.box.message.me.coroutines.Launchers;
import sms.app.messages.app.message.box.message.incoming.ColumnIndexes;
import sms.app.messages.app.message.box.message.me.data.MessageReader;
import sms.app.messages.app.message.box.message.incoming.ConversationMessageReader;
import sms.app.messages.app.message.box.message.me.binding.ConversationBinding;
import sms.app.messages.app.message.box.message.me.binding.ConversationDetailsBinding;
import sms.app.messages.app.message.box.message.me.databinding.MenuItemHolder;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ClassData;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement;
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedClassDescriptor;
import sms.app.messages.app.message.box.message.me.deserialized.EnumEntryIndex;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedAnnotations;
import sms.app.messages.app.message.box.message.me.dialogs.ActionHolder;
import sms.app.messages.app.message.box.message.me.emojipopup.EmojiCategoryAdapter;
import kotlin.NoWhenBranchMatchedException;
import org.greenrobot.eventbus.EventBus;
import sms.app.messages.app.message.box.message.me.extensions.AppExtensions;
import sms.app.messages.app.message.box.message.me.extensions.LookupResult;
import sms.app.messages.app.message.box.message.me.feature.DeepLinkRedirectActivity;
import kotlin.reflect.jvm.internal.impl.load.java.JavaClassFinder;
import kotlin.reflect.jvm.internal.impl.load.java.components.JavaResolverCache;
import sms.app.messages.app.message.box.message.me.functions.ArityLambda;
import sms.app.messages.app.message.box.message.me.handlers.CallbackHost;
import kotlin.reflect.jvm.internal.impl.load.kotlin.header.KotlinClassHeader;
import kotlin.collections.CollectionsKt;
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaClass;
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass;
import sms.app.messages.app.message.box.message.me.javaloading.KotlinClassLookup;
import kotlin.reflect.jvm.internal.impl.load.java.sources.JavaSourceElementFactory;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaAnnotationsKt;
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaField;
import sms.app.messages.app.message.box.message.me.lambdas.CapturingLambda;
import sms.app.messages.app.message.box.message.me.lazyjava.FindClassRequest;
import sms.app.messages.app.message.box.message.me.lazyjava.FoundResult;
import sms.app.messages.app.message.box.message.me.lazyjava.LazyClassMemberScope;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassDescriptor;
import sms.app.messages.app.message.box.message.me.lazyjava.LazyPackageScope;
import sms.app.messages.app.message.box.message.me.lazyjava.NotFoundResult;
import sms.app.messages.app.message.box.message.me.lazyjava.ScopeLambda;
import sms.app.messages.app.message.box.message.me.lazyjava.SkippedResult;
import kotlin.reflect.jvm.internal.impl.descriptors.impl.EnumEntrySyntheticClassDescriptor;
import sms.app.messages.app.message.box.message.me.menus.MenuAdapter;
import sms.app.messages.app.message.box.message.me.messaging.MessageTask;
import kotlin.reflect.jvm.internal.impl.metadata.jvm.deserialization.JvmMetadataVersion;
import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.name.Name;
import sms.app.messages.app.message.box.message.me.notification.NotificationBuilder;
import sms.app.messages.app.message.box.message.me.notification.NotificationManagerWrapper;
import sms.app.messages.app.message.box.message.me.permissionflow.PermissionCallback;
import sms.app.messages.app.message.box.message.me.permissionflow.ResultListener;
import sms.app.messages.app.message.box.message.me.permissions.PermissionRequest;
import sms.app.messages.app.message.box.message.me.bubble.IdFilter;
import sms.app.messages.app.message.box.message.me.presenter.backup.activity.BackupActivity;
import sms.app.messages.app.message.box.message.me.presenter.backup.service.RestoreBackupService;
import sms.app.messages.app.message.box.message.me.presenter.bubble.MessagesBubbleActivity;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import sms.app.messages.app.message.box.message.me.qualifiers.IndexedQualifiers;
import sms.app.messages.app.message.box.message.me.qualifiers.SignatureEnhancer;
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.JavaTypeQualifiers;
import sms.app.messages.app.message.box.message.me.qualifiers.TypeWithQualifiers;
import io.realm.kotlin.internal.BaseRealmImpl;
import io.realm.kotlin.internal.LiveRealmReference;
import io.realm.kotlin.internal.FrozenRealmReference;
import sms.app.messages.app.message.box.message.me.alarm.ConversationSyncManager;
import sms.app.messages.app.message.box.message.me.alarm.MessageSender;
import sms.app.messages.app.message.box.message.me.mapper.CursorToRecipientMapper;
import sms.app.messages.app.message.box.message.incoming.CanonicalAddressReader;
import sms.app.messages.app.message.box.message.me.conversations2.ConversationRepository;
import sms.app.messages.app.message.box.message.incoming.SyncRequestHandler;
import sms.app.messages.app.message.box.message.incoming.SyncRequest;
import sms.app.messages.app.message.box.message.me.requests.RequestCode;
import sms.app.messages.app.message.box.message.me.room.PreparedQuery;
import sms.app.messages.app.message.box.message.me.runnables.IndexedRunnable;
import sms.app.messages.app.message.box.message.me.sqlite.Database;
import sms.app.messages.app.message.box.message.me.sqlite.Statement;
import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager;
import kotlin.reflect.jvm.internal.impl.storage.NotNullLazyValue;
import kotlin.reflect.jvm.internal.impl.storage.StorageManager;
import sms.app.messages.app.message.box.message.me.store.ConversationStore;
import kotlin.reflect.jvm.internal.impl.resolve.jvm.SyntheticJavaPartsProvider;
import sms.app.messages.app.message.box.message.me.tasks.Completion;
import sms.app.messages.app.message.box.message.me.tools.AppScope;
import sms.app.messages.app.message.box.message.me.core.AppAnalytics;
import sms.app.messages.app.message.box.message.me.tools.MessageTools;
import sms.app.messages.app.message.box.message.me.translation.CursorTask;
import sms.app.messages.app.message.box.message.me.conversations.OtpCategoryClassifier;
import sms.app.messages.app.message.box.message.me.conversations.SyncRepository;
import kotlin.Pair;
import kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker;
import kotlin.reflect.jvm.internal.impl.types.model.TypeParameterMarker;
import sms.app.messages.app.message.box.message.me.typecontext.TypeSystemOperations;
import kotlin.reflect.jvm.internal.impl.types.model.TypeArgumentMarker;
import kotlin.reflect.jvm.internal.impl.types.model.TypeConstructorMarker;

/**
 * Single-argument callback whose behaviour is selected by {@code caseId}; the two captured
 * values are interpreted differently for each case.
 */
public final class MultiCallback extends ArityLambda implements Function1 {
    /**
     * Selects the branch in every switch of this class. invoke(Object) reads it first and each
     * helper reads it again to choose its own case, so a helper gives a meaningful result only for
     * the ids that invoke routes to it.
     */
    public final int caseId;
    /**
     * First captured value, whose runtime type depends on caseId: for example a
     * LazyClassMemberScope for 7, a SQL string for 1 and a ConversationBinding for 25. It may be
     * null only where the branch checks for that, as case 9 does.
     */
    public final Object capturedA;
    /**
     * Second captured value, also typed per caseId: for example a LazyJavaResolverContext for 7,
     * the bind arguments for 1, a Function1 callback for 2 and 24, and the default qualifiers
     * array for 9.
     */
    public final Object capturedB;

    /**
     * Stores the id and both captured values exactly as given. Nothing is validated here, so
     * construction succeeds for any id and any pair of values.
     */
    public MultiCallback(int caseId, Object capturedA, Object capturedB) {
        // Passes 1 to the superclass, the same count as the single parameter that Function1.invoke
        // takes.
        super(1);
        this.caseId = caseId;
        this.capturedA = capturedA;
        this.capturedB = capturedB;
    }

    /**
     * Finds a class-like descriptor for a short name inside an owner; invoke routes ids 7 and 12
     * here. Both branches return null when the name is unknown, so callers must read null as
     * meaning there is no such class.
     */
    public final ClassDescriptor resolveByName(Name name) {
        int i = caseId;
        ClassDescriptor result = null;
        Object capturedBValue = capturedB;
        Object capturedAValue = capturedA;
        switch (i) {
            // Case 7 tries three sources in a fixed order and stops at the first one whose set
            // contains the name: real nested Java classes, then nested classes generated by
            // synthetic parts, then enum entries. A name in the nested-class set is never retried
            // as a generated class or an enum entry, even when the finder returns nothing for it.
            case 7: {
                NullChecks.checkParameterNotNull(name, "name");
                LazyClassMemberScope scope = (LazyClassMemberScope) capturedAValue;

                // The nested-name set is obtained by invoking the value that getNestedClassNames
                // returns. Only membership of the name decides this branch.
                if (((Set) LazyClassMemberScope.getNestedClassNames(scope).invoke()).contains(name)) {
                    LazyJavaResolverContext context = (LazyJavaResolverContext) capturedBValue;

                    JavaClassFinder finder = context.getComponents().getFinder();
                    ClassId classId = DescriptorUtilsKt.getClassId(scope.getOwner());
                    NullChecks.checkNotNull(classId);
                    ClassId nestedClassId = classId.createNestedClassId(name);
                    JavaClass outerClass = LazyClassMemberScope.getJavaClass(scope);
                    // The request holds the nested ClassId, which is the owner's ClassId plus the
                    // name, along with null in the second slot and the outer Java class. For owner
                    // a.b.Outer and name Inner the id is a.b.Outer.Inner.
                    JavaClassFinder.Request request = new JavaClassFinder.Request(nestedClassId, null, outerClass);
                    JavaClass javaClass = finder.findClass(request);
                    // A null from the finder leaves result null, because the name is listed as
                    // nested but no Java class backs it. Otherwise a lazy Java class descriptor is
                    // built with the scope's owner as its containing declaration.
                    if (javaClass != null) {
                        LazyJavaClassDescriptor symbol = new LazyJavaClassDescriptor(context, scope.getOwner(), javaClass, null);
                        context.getComponents().getJavaResolverCache().getClass();
                        result = symbol;
                    }

                } else if (((Set) LazyClassMemberScope.getGeneratedNestedClassNames(scope).invoke()).contains(name)) {
                    LazyJavaResolverContext context = (LazyJavaResolverContext) capturedBValue;

                    ArrayList collector = new ArrayList();
                    SyntheticJavaPartsProvider extension = context.getComponents().getSyntheticPartsProvider();
                    ClassDescriptor owner = scope.getOwner();
                    // The provider fills collector in place, and the method inspects only what was
                    // added by this call.
                    extension.generateNestedClass(context, owner, name, collector);
                    List generated = collector;
                    int count = generated.size();
                    // Zero generated classes leave the result null and exactly one is returned.
                    // Two or more throw IllegalStateException with the list in the message,
                    // because one name cannot map to several classes.
                    if (count != 0) {
                        if (count != 1) {
                            String error = ("Multiple classes with same name are generated: " + generated).toString();
                            throw new IllegalStateException(error);
                        }
                        result = (ClassDescriptor) CollectionsKt.single(generated);
                    }

                } else {
                    // This is the last source: the enum-entry index maps names to Java fields, and
                    // a missing key leaves the result null.
                    JavaField enumEntry = (JavaField) ((Map) LazyClassMemberScope.getEnumEntryIndex(scope).invoke()).get(name);
                    if (enumEntry != null) {
                        LazyJavaResolverContext context = (LazyJavaResolverContext) capturedBValue;

                        StorageManager storage = context.getStorageManager();
                        // The entry's member names are supplied as a lazy value that runs the
                        // lambda on first read. The cast requires the context's storage manager to
                        // be the lock-based implementation, or it throws ClassCastException.
                        ScopeLambda lambda = new ScopeLambda(scope, 2);
                        LockBasedStorageManager lockingStorage = (LockBasedStorageManager) storage;
                        lockingStorage.getClass();
                        NotNullLazyValue lazyValue = lockingStorage.createLazyValue(lambda);

                        // Annotations are resolved from the Java field, and the source element is
                        // produced from that same field, so the synthetic entry points back to its
                        // declaring field.
                        result = EnumEntrySyntheticClassDescriptor.create(context.getStorageManager(), scope.getOwner(), name, lazyValue, LazyJavaAnnotationsKt.resolveAnnotations(context, enumEntry), context.getComponents().getSourceElementFactory().source(enumEntry));
                    }
                }
                // Single exit for case 7. The result stays null whenever none of the three lookups
                // produced a descriptor.
                return result;
            }
            // Reached for id 12. Here enum entries come from a map of names to protobuf entries
            // held by the captured index, and capturedB is the deserialized owner class.
            default: {
                NullChecks.checkParameterNotNull(name, "name");
                EnumEntryIndex entryIndex = (EnumEntryIndex) capturedAValue;

                // A name that is absent from the proto map returns null instead of throwing.
                ProtoBuf.EnumEntry proto = (ProtoBuf.EnumEntry) EnumEntryIndex.getEntries(entryIndex).get(name);
                if (proto != null) {
                    DeserializedClassDescriptor owner = (DeserializedClassDescriptor) capturedBValue;

                    // The synthetic entry reuses the owner's storage manager and takes its member
                    // names from the index. Its annotations are deferred through a deserialized
                    // annotations object built from the owner and this proto. It uses NO_SOURCE
                    // because there is no source element.
                    result = EnumEntrySyntheticClassDescriptor.create(owner.getC().getStorageManager(), owner, name, EnumEntryIndex.getMemberNames(entryIndex), new DeserializedAnnotations(owner.getC().getStorageManager(), new CapturingLambda(19, owner, proto)), SourceElement.NO_SOURCE);
                }
                return result;
            }
        }
    }

    /**
     * Maps a row to a Recipient for ids 17, 21 and 23. Each branch only null-checks its argument.
     * The row that gets mapped comes from the cursor captured in capturedB, at whatever position
     * that cursor has when the call is made.
     */
    public final Recipient readRecipient(Cursor cursor) {
        int i = caseId;
        Object capturedBValue = capturedB;
        Object capturedAValue = capturedA;
        switch (i) {
            // Id 17 takes the mapper from a SyncRepository. The cast to CanonicalAddressReader
            // requires the mapper to be that implementation; any other type throws
            // ClassCastException.
            case 17: {
                NullChecks.checkParameterNotNull(cursor, "it");
                CursorToRecipientMapper reader = SyncRepository.getCursorToRecipient((SyncRepository) capturedAValue);
                Cursor capturedCursor = (Cursor) capturedBValue;
                return (Recipient) ((CanonicalAddressReader) reader).map(capturedCursor);
            }
            // Id 21 takes the mapper from a MessageSender and otherwise matches id 17.
            case 21: {
                NullChecks.checkParameterNotNull(cursor, "it");

                CursorToRecipientMapper reader = MessageSender.getCursorToRecipient((MessageSender) capturedAValue);
                Cursor capturedCursor = (Cursor) capturedBValue;
                return (Recipient) ((CanonicalAddressReader) reader).map(capturedCursor);
            }
            // Id 23 takes the mapper from a ConversationSyncManager. The three branches differ
            // only in which owner supplies the mapper.
            default: {
                NullChecks.checkParameterNotNull(cursor, "it");
                CursorToRecipientMapper reader = ConversationSyncManager.getCursorToRecipient((ConversationSyncManager) capturedAValue);
                Cursor capturedCursor = (Cursor) capturedBValue;
                return (Recipient) ((CanonicalAddressReader) reader).map(capturedCursor);
            }
        }

    }

    /**
     * Runs work against an open Database for ids 1 and 2 and returns whatever the chosen branch
     * produces.
     */
    public final Object execute(Database db) {
        int i = caseId;
        Object capturedBValue = capturedB;
        Object capturedAValue = capturedA;

        switch (i) {
            // Id 1 executes a raw SQL string with positional arguments and returns null, so the
            // caller gets no row data back.
            case 1: {
                NullChecks.checkParameterNotNull(db, "db");
                db.execSql((String) capturedAValue, (Object[]) capturedBValue);
                return null;
            }
            // Id 2 compiles the query's SQL into a statement and binds the query's arguments to
            // it. It then passes the bound statement to the captured function and returns that
            // function's result. Binding comes first so the function receives a statement whose
            // parameters are already set.
            default: {
                NullChecks.checkParameterNotNull(db, "db");
                PreparedQuery query = (PreparedQuery) capturedAValue;
                Statement statement = db.compileStatement(PreparedQuery.getSql(query));
                PreparedQuery.bind(query, statement);
                return ((Function1) capturedBValue).invoke(statement);
            }
        }

    }

    /**
     * Renders backup progress. Id 25 updates the views on the backup screen, and id 26 updates or
     * ends the notification of the restore service.
     */
    public final void onBackupProgress(BackupProgress progress) {
        int one = 1;
        int i = caseId;

        int visibility = 0;
        Object capturedBValue = capturedB;
        Boolean showProgress = null;
        Object capturedAValue = capturedA;

        switch (i) {
            // Visibility values are Android View constants, where 0 is VISIBLE and 8 is GONE. The
            // local visibility starts at 0, so the progress container stays shown unless a running
            // update turns it off.
            case 25: {
                ConversationBinding binding = (ConversationBinding) capturedAValue;
                TextView summaryView = binding.progressSummary;
                NullChecks.checkNotNull(progress);
                summaryView.setText(AppExtensions.getProgressSummary(progress, (BackupActivity) capturedBValue));
                MessagesTextView progressSummary = binding.progressSummary;
                NullChecks.checkExpressionNotNull(progressSummary, "progressSummary");
                CharSequence text = progressSummary.getText();
                NullChecks.checkExpressionNotNull(text, "getText(...)");
                // Hides an empty summary. With the text "" the inner value is 0 and the view gets
                // 8 (GONE); with one or more characters it gets 0 (VISIBLE).
                progressSummary.setVisibility((text.length() <= 0 ? 0 : one) != 0 ? 0 : 8);
                boolean running = progress instanceof RunningProgress;
                View progressView = binding.progress;
                if (running) {
                    RunningProgress runningProgress;
                    if (running) runningProgress = (RunningProgress) progress;
                    else runningProgress = null;
                    ProgressBar bar = binding.progressBar;
                    NullChecks.checkExpressionNotNull(bar, "progressBar");
                    // The bar is hidden only for a determinate update whose maximum is not
                    // positive. For example, max 0 with indeterminate false gives 8, while max 120
                    // and current 30 show the bar at 30 of 120.
                    bar.setVisibility(!progress.isIndeterminate() && (runningProgress == null || runningProgress.getMax() <= 0) ? 8 : 0);
                    bar.setIndeterminate(progress.isIndeterminate());
                    bar.setMax(runningProgress != null ? runningProgress.getMax() : 0);
                    bar.setProgress(runningProgress != null ? runningProgress.getCurrent() : 0);
                    NullChecks.checkExpressionNotNull(progressView, "progress");
                    // Inside the running branch runningProgress is always non-null, so
                    // showProgress is always set here. False hides the progress container and true
                    // leaves it visible.
                    if (runningProgress != null) {
                        showProgress = runningProgress.getShowProgress();
                    }
                    NullChecks.checkNotNull(showProgress);
                    if (!showProgress) visibility = 8;
                } else {
                    // Idle and parsing states keep the container at 0. Any other state, such as
                    // finished, hides it and returns before the final setVisibility call.
                    if (!(progress instanceof IdleProgress) && !(progress instanceof ParsingProgress)) {
                        boolean finished = progress instanceof FinishedProgress;
                        NullChecks.checkExpressionNotNull(progressView, "progress");
                        progressView.setVisibility(8);
                        return;
                    }
                    NullChecks.checkExpressionNotNull(progressView, "progress");
                }
                // The single write of the container's visibility for the running, idle and parsing
                // states.
                progressView.setVisibility(visibility);
                return;
            }
            // Id 26 treats a finished state as the end of the restore. The service leaves the
            // foreground, stops itself and cancels its notification.
            default: {
                if (progress instanceof FinishedProgress) {
                    RestoreBackupService service = (RestoreBackupService) capturedAValue;
                    int notificationId = RestoreBackupService.NOTIFICATION_ID;
                    // stopForeground(true) also removes the foreground notification. Both stop
                    // calls happen before the explicit cancel below.
                    service.stopForeground(true);
                    service.stopSelf();
                    Context context = service.context;
                    if (context != null) {
                        new NotificationManagerWrapper(context).cancelNotification(-1);
                        return;
                    }
                    // A null context means the field was never initialized, and this branch throws
                    // instead of cancelling. By that point the service has already been stopped.
                    NullChecks.throwUninitialized("context");
                    throw null;

                } else {
                    boolean running = progress instanceof RunningProgress;
                    RestoreBackupService service = (RestoreBackupService) capturedAValue;

                    NotificationBuilder builder;
                    NotificationManagerWrapper manager;
                    // Running updates copy max and current into the shared notification builder.
                    // The other unfinished states reset both to 0 and keep only the indeterminate
                    // flag.
                    if (running) {
                        int notificationId = RestoreBackupService.NOTIFICATION_ID;
                        builder = service.getNotificationBuilder();
                        RunningProgress runningProgress = (RunningProgress) progress;
                        int max = runningProgress.getMax();
                        int current = runningProgress.getCurrent();
                        boolean indeterminate = progress.isIndeterminate();
                        builder.progressMax = max;
                        builder.progressCurrent = current;
                        builder.progressIndeterminate = indeterminate;
                        // The content text is the same summary the backup screen shows, passed
                        // through NotificationBuilder.limitLength before it is stored on the
                        // builder.
                        builder.contentText = NotificationBuilder.limitLength(AppExtensions.getProgressSummary(progress, service));
                        manager = (NotificationManagerWrapper) capturedBValue;
                        // A result other than 0 (PERMISSION_GRANTED) for POST_NOTIFICATIONS
                        // returns here. The builder fields are already updated at this point, but
                        // nothing has been posted.
                        if (PermissionCompat.checkSelfPermission(service, "android.permission.POST_NOTIFICATIONS") != 0) {
                            return;
                        }
                    } else {
                        int notificationId = RestoreBackupService.NOTIFICATION_ID;
                        builder = service.getNotificationBuilder();
                        boolean indeterminate = progress.isIndeterminate();
                        builder.progressMax = 0;
                        builder.progressCurrent = 0;
                        builder.progressIndeterminate = indeterminate;
                        builder.contentText = NotificationBuilder.limitLength(AppExtensions.getProgressSummary(progress, service));
                        manager = (NotificationManagerWrapper) capturedBValue;
                    }
                    // Builds from the shared builder on every update, so the posted notification
                    // reflects the fields set just above.
                    manager.showNotification(builder.build());
                }
                return;
            }
        }
    }

    /**
     * Handles a list of messages. Id 18 refreshes a conversation's last-message data, and id 28
     * completes a deletion on the bubble screen.
     */
    public final void onMessagesLoaded(ArrayList list) {
        int i = caseId;
        Object conversationValue = capturedB;
        Object ownerValue = capturedA;

        Conversation conversation;
        switch (i) {
            // For id 18, capturedA is the ConversationRefresher and capturedB is the Conversation
            // being refreshed.
            case 18: {
                NullChecks.checkParameterNotNull(list, "msgList");
                if (!list.isEmpty()) {
                    // Only the newest (last) message decides the update. MMS writes its
                    // summary and date to the store and the snippet, while other messages pass the
                    // body through text processing.
                    if (((Message) CollectionsKt.last(list)).isMms()) {
                        ConversationRefresher refresher = (ConversationRefresher) ownerValue;
                        ConversationStore store = ConversationRefresher.getConversationStore(refresher);
                        String summary = ((Message) CollectionsKt.last(list)).getSummary();
                        long date = ((Message) CollectionsKt.last(list)).getDate();
                        conversation = (Conversation) conversationValue;
                        long id = conversation.getId();
                        // The store update receives the same summary, date and conversation id as
                        // the snippet update that follows, and it also receives the conversation's
                        // message category type.
                        store.updateLastMessage(summary, date, conversation.getMessageCatType(), id);
                        ConversationRefresher.updateSnippet(refresher, ((Message) CollectionsKt.last(list)).getSummary(), ((Message) CollectionsKt.last(list)).getDate(), conversation.getId());

                    } else {
                        String body = ((Message) CollectionsKt.last(list)).getBody();

                        ConversationRefresher refresher = (ConversationRefresher) ownerValue;
                        conversation = (Conversation) conversationValue;
                        String title = conversation.getTitle();
                        // The MessageTask holds the conversation, the refresher, the body and the
                        // whole list. It is wrapped in a ConversationAction together with the body
                        // and title, and this branch writes nothing to the store itself.
                        MessageTask task = new MessageTask(conversation, refresher, body, list, 1);
                        int flags = ConversationRefresher.FLAGS;
                        refresher.getClass();
                        MessageTools.processText(body, new ConversationAction(body, title, task));
                    }

                } else {
                    // With an empty list the conversation is queried again by its id. A null
                    // cursor ends the call with nothing changed.
                    ConversationRefresher refresher = (ConversationRefresher) ownerValue;
                    MessageReader reader = ConversationRefresher.getMessageReader(refresher);
                    conversation = (Conversation) conversationValue;
                    long id = conversation.getId();
                    Cursor cursor = ((ConversationMessageReader) reader).queryConversation(id);
                    if (cursor != null) {

                        // Only the first row of the query is used. It becomes the conversation's
                        // date and last message, and its body is then processed with an action
                        // that wraps the conversation, the refresher and the message. An empty
                        // cursor changes nothing.
                        try {
                            if (cursor.moveToFirst()) {
                                MessageReader messageReader = ConversationRefresher.getMessageReader(refresher);
                                ColumnIndexes columns = new ColumnIndexes(cursor);
                                Message message = ((ConversationMessageReader) messageReader).toMessage(cursor, columns);
                                conversation.setDate(message.getDate());
                                conversation.setLastMessage(message);
                                String body = message.getBody();
                                String title = conversation.getTitle();
                                ConversationAction action = new ConversationAction(conversation, refresher, message, 7);
                                MessageTools.processText(body, new ConversationAction(body, title, action));
                            }
                            Unit unit = Unit.INSTANCE;
                        } catch (Throwable e) {
                            try {
                                throw e;
                            } finally {
                                CloseableUtils.closeFinally(cursor, e);
                            }
                        }

                        // Close on the normal path, reached only when the try block finished
                        // without throwing.
                        CloseableUtils.closeFinally(cursor, null);
                        return;
                    }
                }
                return;
            }
            // For id 28, capturedA is the MessagesBubbleActivity and capturedB is the list that is
            // later carried in the deletion event.
            default: {
                NullChecks.checkParameterNotNull(list, "messages");

                try {
                    // Collects the content id of every message, in list order. The initial
                    // capacity is the list's size; 10 is used only for iterables that are not
                    // collections.
                    ArrayList contentIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
                    Iterator iterator = list.iterator();

                    while (iterator.hasNext()) {
                        contentIds.add(Long.valueOf(((Message) iterator.next()).getContentId()));
                    }
                    // Removes from the activity's message list the entries that the IdFilter built
                    // from these ids matches. If nothing is left the activity is finished, but the
                    // remaining steps still run on it.
                    CollectionsKt.removeAll(MessagesBubbleActivity.getMessages((MessagesBubbleActivity) ownerValue), new IdFilter(contentIds, 0));
                    if (MessagesBubbleActivity.getMessages((MessagesBubbleActivity) ownerValue).isEmpty()) {
                        ((MessagesBubbleActivity) ownerValue).finish();
                    }

                    // After the removal the selection is cleared, the list is refreshed and the
                    // title is updated. Then every input control and the message list become
                    // clickable again, and the list's layout is unfrozen.
                    MessagesBubbleActivity.clearSelection((MessagesBubbleActivity) ownerValue);
                    ((MessagesBubbleActivity) ownerValue).refreshList();

                    MessagesBubbleActivity.updateTitle((MessagesBubbleActivity) ownerValue, MessagesBubbleActivity.getThreadId((MessagesBubbleActivity) ownerValue), true, false, 4);
                    ((MessagesBubbleActivity) ownerValue).getBinding().attach.setClickable(true);
                    ((MessagesBubbleActivity) ownerValue).getBinding().emoji.setClickable(true);
                    ((MessagesBubbleActivity) ownerValue).getBinding().message.setClickable(true);
                    ((MessagesBubbleActivity) ownerValue).getBinding().message.setEnabled(true);
                    ((MessagesBubbleActivity) ownerValue).getBinding().send.setClickable(true);
                    ((MessagesBubbleActivity) ownerValue).getBinding().messageList.setClickable(true);
                    ((MessagesBubbleActivity) ownerValue).getBinding().camera.setClickable(true);
                    ((MessagesBubbleActivity) ownerValue).getBinding().messageList.setLayoutFrozen(false);
                    // findItem returns null for ids that are not in the current menu, so each item
                    // is re-enabled only when present. A missing item is skipped without an error.
                    Toolbar toolbar = ((MessagesBubbleActivity) ownerValue).getBinding().toolbar;
                    MenuItem item = toolbar.getMenu().findItem(sms.app.messages.app.message.box.message.me.R.id.add);
                    if (item != null) {
                        item.setEnabled(true);
                    }
                    MenuItem item1 = toolbar.getMenu().findItem(sms.app.messages.app.message.box.message.me.R.id.star);
                    if (item1 != null) {
                        item1.setEnabled(true);
                    }
                    MenuItem item2 = toolbar.getMenu().findItem(sms.app.messages.app.message.box.message.me.R.id.un_star);
                    if (item2 != null) {
                        item2.setEnabled(true);
                    }
                    MenuItem item3 = toolbar.getMenu().findItem(sms.app.messages.app.message.box.message.me.R.id.copy);
                    if (item3 != null) {
                        item3.setEnabled(true);
                    }
                    MenuItem item4 = toolbar.getMenu().findItem(sms.app.messages.app.message.box.message.me.R.id.delete);
                    if (item4 != null) {
                        item4.setEnabled(true);
                    }
                    MenuItem item5 = toolbar.getMenu().findItem(sms.app.messages.app.message.box.message.me.R.id.menuMenu);
                    if (item5 != null) {
                        item5.setEnabled(true);
                    }
                    MenuItem item6 = toolbar.getMenu().findItem(sms.app.messages.app.message.box.message.me.R.id.clear);
                    if (item6 != null) {
                        item6.setEnabled(true);
                    }
                    MenuItem item7 = toolbar.getMenu().findItem(android.R.id.home);
                    if (item7 != null) {
                        item7.setEnabled(true);
                    }
                    // Posted on the default EventBus as the final step, carrying the thread id and
                    // the list captured in capturedB.
                    EventBus.getDefault().post(new MessagesDeletedEvent(MessagesBubbleActivity.getThreadId((MessagesBubbleActivity) ownerValue), (ArrayList) conversationValue));

                    return;

                } catch (Exception e) {
                    return;
                }
            }
        }
    }

    /**
     * Consumes a string result. Id 19 starts classification for a conversation, and id 24 stores a
     * feedback token.
     */
    public final void onTokenReceived(String token) {
        int i = caseId;
        Object capturedBValue = capturedB;
        Object capturedAValue = capturedA;
        switch (i) {
            case 19: {
                NullChecks.checkParameterNotNull(token, "languageCode");
                // The classifier is launched in the app-wide scope with the string, the
                // conversation and the repository. This method returns without waiting for it to
                // finish.
                Launchers.launch(AppScope.getScope(), null, new OtpCategoryClassifier(token, (Conversation) capturedAValue, (SyncRepository) capturedBValue, null), 3);
                return;

            }
            // The token is written to preferences under "feedback_token" before the captured
            // callback runs, so the callback can already read the stored value.
            default: {
                NullChecks.checkParameterNotNull(token, "it");
                ((DeepLinkRedirectActivity) capturedAValue).getPrefs().putString("feedback_token", token);
                ((Function1) capturedBValue).invoke(token);
                return;
            }
        }
    }

    /**
     * Click handling for ids 4 and 27 and for ids above 28. The view argument is only
     * null-checked.
     */
    public final void onClick(View view) {
        int i = caseId;
        Object activityValue = capturedB;
        Object ownerValue = capturedA;
        switch (i) {
            // Id 4 runs the holder's empty action only when the captured string has length 0. A
            // non-empty string makes the click do nothing.
            case 4: {
                NullChecks.checkParameterNotNull(view, "it");

                if (((String) ownerValue).length() == 0) {
                    ((ActionHolder) activityValue).getEmptyAction().invoke();
                }
                return;
            }
            // Id 27 logs an analytics event for the emoji button and then toggles the emoji panel
            // on the bubble screen.
            case 27: {
                NullChecks.checkParameterNotNull(view, "it");
                AppAnalytics.logEvent("bottom_emoji", "click", "msg_bubble", false);
                // Opens the emoji pager on page 1 when there are no recent emojis and on page 0
                // otherwise.
                if (EmojiCategoryAdapter.recentEmojis.size() == 0) {
                    EmojiCategoryAdapter.emojiPager.setCurrentItem(1);
                } else {
                    EmojiCategoryAdapter.emojiPager.setCurrentItem(0);
                }

                ConversationDetailsBinding binding = (ConversationDetailsBinding) ownerValue;
                int visibility = binding.rlEmojiView.getVisibility();
                MessagesEditText text = binding.message;
                View emojiView = binding.rlEmojiView;
                // 8 is View.GONE. When the panel is hidden and the keyboard is up, only the
                // activity's pending-emoji flag is set and the panel is not shown yet. When the
                // keyboard is down, the panel is shown and slid to translation 0 over 300 ms, the
                // bottom menu is hidden and the attach icon is reset.
                if (visibility == 8) {
                    NullChecks.checkExpressionNotNull(text, "message");
                    if (Launchers.isKeyboardVisible(text)) {
                        MessagesBubbleActivity.setEmojiPending((MessagesBubbleActivity) activityValue, true);
                    } else {
                        emojiView.setVisibility(0);
                        emojiView.animate().translationY(0.0F).setDuration(300L).setListener(null);
                        View bottomMenu = binding.bottomMenu.clBottomMenu;
                        NullChecks.checkExpressionNotNull(bottomMenu, "clBottomMenu");
                        if (bottomMenu.getVisibility() != 8) {
                            bottomMenu.setVisibility(8);
                        }
                        binding.attach.setImageResource(sms.app.messages.app.message.box.message.me.R.drawable.message_attach);
                    }
                } else {
                    // When the panel is already shown, the click hides it and brings up the
                    // keyboard for the message field.
                    NullChecks.checkExpressionNotNull(emojiView, "rlEmojiView");
                    if (emojiView.getVisibility() != 8) {
                        emojiView.setVisibility(8);
                    }
                    NullChecks.checkExpressionNotNull(text, "message");
                    Launchers.showKeyboard(text);
                }
                MessagesBubbleActivity activity = (MessagesBubbleActivity) activityValue;
                // Runs after either branch, posting through ActivityHelper a runnable built with
                // the activity and the binding.
                ActivityHelper.post(activity, new IndexedRunnable(10, activity, binding));
                return;
            }
            // Ids above 28 pass the menu item's title to the adapter's selection callback.
            // String.valueOf turns a null title into "null".
            default: {
                NullChecks.checkParameterNotNull(view, "it");
                MenuAdapter.getOnItemSelected((MenuAdapter) ownerValue).invoke(String.valueOf(((MenuItemHolder) activityValue).item.getTitle()));
                return;
            }
        }
    }

    /**
     * Routes by caseId, so each id must be built with the captured types its branch casts to; a
     * mismatch fails with ClassCastException only when invoked. Several ids share a helper and
     * land in its default branch: 2 runs the compiled-statement path of execute, 12 resolves enum
     * entries from protos, 14 goes to the ResultListener, 23 reads through ConversationSyncManager, 24
     * stores a feedback token, 26 drives the restore service notification, 28 handles bubble
     * deletion, and any id above 28 forwards a menu title.
     */
    @Override
    public final Object invoke(Object arg) {
        // Branches that delegate to a void helper return Unit.INSTANCE, as a Kotlin Function1
        // must. Branches whose helper returns a value pass it through unchanged.
        int i = caseId;
        Object result = null;
        Object capturedBValue = capturedB;
        Object capturedAValue = capturedA;

        switch (i) {
            // Ids 0, 13 and 14 cast the argument to Throwable. A null argument is allowed and
            // reaches invoke(Throwable) as null.
            case 0: {
                invoke((Throwable) arg);
                return Unit.INSTANCE;
            }
            case 1: {
                return execute((Database) arg);
            }
            case 2: {
                return execute((Database) arg);
            }
            // For id 3, -1 is Activity.RESULT_OK. A successful result is forwarded to the login
            // callback manager with the Login request code, and any other result finishes the
            // activity held in capturedB.
            case 3: {
                ActivityResult activityResult = (ActivityResult) arg;
                NullChecks.checkParameterNotNull(activityResult, "result");
                if (activityResult.getResultCode() == -1) {
                    ((AuthHost) capturedAValue).getCallbackManager().onActivityResult(RequestCode.Login.getCode(), activityResult.getResultCode(), activityResult.getData());
                } else {
                    ((androidx.fragment.app.FragmentActivity) capturedBValue).finish();
                }
                return Unit.INSTANCE;

            }
            case 4: {
                onClick((View) arg);
                return Unit.INSTANCE;
            }
            // Id 5 opens a realm from the native pointer in capturedA and the scheduler argument.
            // The open call returns the realm pointer and a Boolean flag.
            case 5: {
                NativePointer pointer = (NativePointer) arg;
                NullChecks.checkParameterNotNull(pointer, "scheduler");
                Pair openResult = RealmInterop.INSTANCE.realm_open((NativePointer) capturedAValue, pointer);
                NativePointer realmPointer = (NativePointer) openResult.getFirst();
                boolean booleanValue = (Boolean) openResult.getSecond();
                BaseRealmImpl owner;
                LiveRealmReference reference = new LiveRealmReference(owner = (BaseRealmImpl) capturedBValue, realmPointer);
                // The frozen snapshot is taken before the live reference is closed, so only the
                // snapshot outlives this call. It is returned paired with the flag from the open
                // call.
                FrozenRealmReference snapshot = reference.snapshot(owner);
                reference.close();
                Boolean b = booleanValue;
                return new Pair(snapshot, b);

            }
            // Id 6 returns the captured function on its own when its name equals the accessor
            // name. Otherwise it returns the inherited functions with that name followed by the
            // scope's collected functions with that name.
            case 6: {
                Name accessorName = (Name) arg;
                NullChecks.checkParameterNotNull(accessorName, "accessorName");
                SimpleFunctionDescriptor member;
                SimpleFunctionDescriptor symbol = member = (SimpleFunctionDescriptor) capturedAValue;
                Collection collection;
                if (NullChecks.areEqual(member.getName(), accessorName)) {
                    collection = (Collection) CollectionUtils.listOf(symbol);
                } else {
                    LazyClassMemberScope scope = (LazyClassMemberScope) capturedBValue;
                    ArrayList functions = LazyClassMemberScope.collectFunctionsByName(scope, accessorName);
                    // plus keeps the order of both lists, with the inherited functions first and
                    // then the collected ones.
                    collection = CollectionsKt.plus(LazyClassMemberScope.collectInheritedFunctions(scope, accessorName), functions);
                }

                return collection;

            }
            case 7: {
                return resolveByName((Name) arg);
            }
            // Id 8 resolves a class directly inside a package. It tries Kotlin binary classes
            // first and falls back to Java classes. The ClassId is the package FqName plus the
            // requested name, so package a.b with name C gives a.b.C.
            case 8: {
                FindClassRequest request = (FindClassRequest) arg;
                NullChecks.checkParameterNotNull(request, "request");
                LazyPackageScope packageScope;
                ClassId classId = new ClassId((packageScope = (LazyPackageScope) capturedAValue).getPackageFragment().getFqName(), request.getName());
                KotlinClassFinder.Result lookupResult;
                // A request that already carries a Java class is looked up by that class's fully
                // qualified name as a string. Otherwise the Kotlin class finder searches by
                // ClassId with the JVM metadata version.
                if (request.getJavaClass() != null) {
                    KotlinClassFinder classFinder = ((LazyJavaResolverContext) capturedBValue).getComponents().getKotlinClassFinder();
                    JavaClass javaClass = request.getJavaClass();
                    NullChecks.checkParameterNotNull(packageScope.getContext().getComponents().getDeserializedDescriptorResolver().getComponents().getConfiguration(), "<this>");
                    JvmMetadataVersion metadataVersion = JvmMetadataVersion.INSTANCE;
                    KotlinClassLookup classLookup = (KotlinClassLookup) classFinder;
                    classLookup.getClass();
                    NullChecks.checkParameterNotNull(javaClass, "javaClass");
                    NullChecks.checkParameterNotNull(metadataVersion, "jvmMetadataVersion");
                    String className = javaClass.getFqName().asString();
                    if (className == null) {
                        lookupResult = null;
                    } else {
                        lookupResult = classLookup.findByName(className);
                    }
                } else {
                    KotlinClassFinder classFinder = ((LazyJavaResolverContext) capturedBValue).getComponents().getKotlinClassFinder();
                    NullChecks.checkParameterNotNull(packageScope.getContext().getComponents().getDeserializedDescriptorResolver().getComponents().getConfiguration(), "<this>");
                    JvmMetadataVersion metadataVersion = JvmMetadataVersion.INSTANCE;
                    lookupResult = classFinder.findKotlinClassOrContent(classId, metadataVersion);
                }
                KotlinJvmBinaryClass binaryClass;
                if (lookupResult != null) {
                    binaryClass = lookupResult.toKotlinJvmBinaryClass();
                } else {
                    binaryClass = null;
                }

                ClassId binaryClassId;
                if (binaryClass != null) {
                    binaryClassId = binaryClass.getClassId();
                } else {
                    binaryClassId = null;
                }

                // A binary class whose id is nested or local is never returned: the result stays
                // null and the Java fallback is skipped. A missing binary class continues with
                // NotFound.
                if (binaryClassId == null || !binaryClassId.isNestedClass() && !binaryClassId.isLocal()) {
                    LookupResult lookup = NotFoundResult.INSTANCE;
                    if (binaryClass != null) {
                        KotlinJvmBinaryClass kotlinClass = binaryClass;
                        // Only a CLASS header is deserialized, and missing class data or a missing
                        // descriptor leaves the lookup as NotFound. Any other header kind gives
                        // Skipped, which returns null without trying Java.
                        if (kotlinClass.getClassHeader().getKind() == KotlinClassHeader.Kind.CLASS) {
                            DeserializedDescriptorResolver deserializer = packageScope.getContext().getComponents().getDeserializedDescriptorResolver();
                            deserializer.getClass();
                            ClassData classData = deserializer.readClassData$descriptors_jvm(binaryClass);
                            ClassDescriptor descriptor;
                            if (classData == null) {
                                descriptor = null;
                            } else {
                                descriptor = deserializer.getComponents().getClassDeserializer().deserializeClass(kotlinClass.getClassId(), classData);
                            }
                            if (descriptor != null) {
                                lookup = new FoundResult(descriptor);
                            }
                        } else {
                            lookup = SkippedResult.INSTANCE;
                        }
                    }

                    // Found returns its descriptor and Skipped returns null. NotFound continues to
                    // the Java fallback, and any other LookupResult throws
                    // NoWhenBranchMatchedException.
                    if (lookup instanceof FoundResult) {
                        result = ((FoundResult) lookup).getDescriptor();
                    } else if (!(lookup instanceof SkippedResult)) {
                        if (!(lookup instanceof NotFoundResult)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        // The Java fallback reuses the request's Java class, or asks the Java
                        // finder by ClassId when the request had none.
                        JavaClass javaClass = request.getJavaClass();
                        if (javaClass == null) {
                            JavaClassFinder finder = ((LazyJavaResolverContext) capturedBValue).getComponents().getFinder();
                            JavaClassFinder.Request classRequest = new JavaClassFinder.Request(classId, null, null);
                            javaClass = finder.findClass(classRequest);
                        }
                        FqName fqName;
                        if (javaClass != null) {
                            fqName = javaClass.getFqName();
                        } else {
                            fqName = null;
                        }

                        // The Java class is accepted only when the parent of its FqName is exactly
                        // this package. For package a.b, the class a.b.C passes, while a.b.C.D
                        // (parent a.b.C) or a root name is rejected and leaves null.
                        if (fqName != null && !fqName.isRoot() && NullChecks.areEqual(fqName.parent(), packageScope.getPackageFragment().getFqName())) {
                            LazyJavaResolverContext context;
                            LazyJavaClassDescriptor symbol = new LazyJavaClassDescriptor(context = (LazyJavaResolverContext) capturedBValue, packageScope.getPackageFragment(), javaClass, null);
                            context.getComponents().getJavaResolverCache().getClass();
                            result = symbol;
                        }
                    }
                }

                return result;
            }
            // Id 9 picks qualifiers for an index. An entry in the captured map takes priority,
            // then the defaults array, then NONE.
            case 9: {
                int index = ((Number) arg).intValue();
                IndexedQualifiers indexedQualifiers = (IndexedQualifiers) capturedAValue;
                Object qualifiers;
                // capturedA may be null, and so may its map or the value stored at this index. Any
                // of these cases falls through to the defaults.
                if (indexedQualifiers != null) {
                    Map map = indexedQualifiers.getMap();
                    if (map != null) {
                        qualifiers = map.get(index);
                        if (qualifiers != null) {
                            return qualifiers;
                        }
                    }
                }
                Object[] defaults = (Object[]) capturedBValue;
                // Defaults apply only for 0 <= index < length; for example, with 3 defaults, index
                // 3 or -1 gives the NONE qualifiers.
                if (index >= 0) {
                    NullChecks.checkParameterNotNull(defaults, "<this>");
                    if (index <= defaults.length - 1) {
                        return defaults[index];
                    }
                }
                qualifiers = JavaTypeQualifiers.Companion.getNONE();
                return qualifiers;
            }
            // Id 10 computes the nullability of the argument against the type held by the captured
            // TypeWithQualifiers.
            case 10: {
                NullChecks.checkParameterNotNull(arg, "$this$extractNullability");
                return ((SignatureEnhancer) capturedAValue).extractNullability(arg, ((TypeWithQualifiers) capturedBValue).getType());
            }
            // Id 11 expands a type into one TypeWithQualifiers per type argument, or returns null
            // when there is nothing to expand.
            case 11: {
                TypeWithQualifiers typeWithQualifiers = (TypeWithQualifiers) arg;
                NullChecks.checkParameterNotNull(typeWithQualifiers, "it");
                SignatureEnhancer enhancer = (SignatureEnhancer) capturedAValue;
                // When the enhancer skips raw type arguments, a raw type yields null instead of a
                // list.
                if (enhancer.shouldSkipRawTypeArguments()) {
                    KotlinTypeMarker type = typeWithQualifiers.getType();
                    if (type != null && ((TypeSystemOperations) capturedBValue).isRawType(type)) {
                        return result;
                    }
                }

                // A null type, a null constructor or a null parameter list each makes the method
                // return null.
                KotlinTypeMarker type = typeWithQualifiers.getType();
                if (type != null) {
                    TypeSystemOperations operations = (TypeSystemOperations) capturedBValue;
                    TypeConstructorMarker constructor = operations.typeConstructor(type);
                    if (constructor != null) {
                        List parameters = operations.getParameters(constructor);
                        if (parameters != null) {
                            Iterable parameterIterable = (Iterable) parameters;
                            Iterable argumentIterable = (Iterable) operations.getArguments(typeWithQualifiers.getType());
                            Iterator parameterIterator = parameterIterable.iterator();
                            Iterator argumentIterator = argumentIterable.iterator();
                            // The capacity is the smaller of the two sizes because the loop pairs
                            // parameters with arguments and stops at the shorter one. With 2
                            // parameters and 3 arguments, the list gets 2 items.
                            ArrayList enhanced = new ArrayList(Math.min(CollectionsKt.collectionSizeOrDefault(parameterIterable, 10), CollectionsKt.collectionSizeOrDefault(argumentIterable, 10)));

                            while (parameterIterator.hasNext() && argumentIterator.hasNext()) {
                                Object parameter = parameterIterator.next();
                                TypeArgumentMarker argument = (TypeArgumentMarker) argumentIterator.next();
                                TypeParameterMarker typeParameter = (TypeParameterMarker) parameter;
                                TypeWithQualifiers item;
                                // A star projection has no argument type, so its item gets a null
                                // type and the parent's default qualifiers. Otherwise the
                                // qualifiers are computed from the argument type and those
                                // defaults. Every item records its type parameter.
                                if (operations.isStarProjection(argument)) {
                                    item = new TypeWithQualifiers(null, typeWithQualifiers.getDefaultQualifiers(), typeParameter);
                                } else {
                                    KotlinTypeMarker argumentType = operations.getArgumentType(argument);
                                    item = new TypeWithQualifiers(argumentType, enhancer.computeQualifiers(argumentType, typeWithQualifiers.getDefaultQualifiers()), typeParameter);
                                }

                                enhanced.add(item);
                            }

                            result = enhanced;

                            return result;
                        }

                        return result;
                    }

                    return result;
                }

                return result;
            }
            case 12: {
                return resolveByName((Name) arg);
            }
            case 13: {
                invoke((Throwable) arg);
                return Unit.INSTANCE;
            }
            case 14: {
                invoke((Throwable) arg);
                return Unit.INSTANCE;
            }
            // For id 15 the Boolean argument is unboxed, so a null argument throws
            // NullPointerException. True calls handleGranted with the request. False calls
            // handleDenied with the activity, the request and a PermissionCallback built around
            // the request.
            case 15: {
                if ((Boolean) arg) {
                    MessageBaseActivity.handleGranted((PermissionRequest) capturedAValue);
                } else {
                    MessageBaseActivity activity = (MessageBaseActivity) capturedBValue;
                    PermissionRequest request = (PermissionRequest) capturedAValue;
                    MessageBaseActivity.handleDenied(activity, request, new PermissionCallback(request, 5));
                }
                return Unit.INSTANCE;
            }
            // Id 16 ignores a null message. Otherwise it syncs the conversation using the
            // request's URI, the message's thread id and a one-element list holding its address,
            // with a completion lambda that captures the handler and the message.
            case 16: {
                Message message = (Message) arg;
                if (message != null) {
                    SyncRequestHandler handler = (SyncRequestHandler) capturedAValue;
                    SyncRequestHandler.getSyncMessage(handler).syncConversation(SyncRequestHandler.getContext(handler), ((SyncRequest) capturedBValue).getUri(), message.getThreadId(), CollectionUtils.listOf(message.getAddress()), new CapturingLambda(29, handler, message));
                }
                return Unit.INSTANCE;

            }
            case 17: {
                return readRecipient((Cursor) arg);
            }
            case 18: {
                onMessagesLoaded((ArrayList) arg);
                return Unit.INSTANCE;
            }
            case 19: {
                onTokenReceived((String) arg);
                return Unit.INSTANCE;
            }
            // Id 20 only null-checks the argument and schedules a background task over the
            // captured repository and the captured cursor.
            case 20: {
                NullChecks.checkParameterNotNull((Cursor) arg, "it");
                AppScope.runInBackground(true, new CursorTask((SyncRepository) capturedAValue, (Cursor) capturedBValue));
                return Unit.INSTANCE;

            }
            case 21: {
                return readRecipient((Cursor) arg);
            }
            // Id 22 first passes the captured message to the captured function. It then refreshes
            // the conversation given as the argument and sends a change notification, in that
            // order.
            case 22: {
                Conversation conversation = (Conversation) arg;
                NullChecks.checkParameterNotNull(conversation, "it");
                ((Function1) capturedAValue).invoke((Message) capturedBValue);
                AppScope.refreshConversation(conversation);
                AppScope.notifyChanged();
                return Unit.INSTANCE;

            }
            case 23: {
                return readRecipient((Cursor) arg);
            }
            case 24: {
                onTokenReceived((String) arg);
                return Unit.INSTANCE;
            }
            case 25: {
                onBackupProgress((BackupProgress) arg);
                return Unit.INSTANCE;
            }
            case 26: {
                onBackupProgress((BackupProgress) arg);
                return Unit.INSTANCE;
            }
            case 27: {
                onClick((View) arg);
                return Unit.INSTANCE;
            }
            case 28: {
                onMessagesLoaded((ArrayList) arg);
                return Unit.INSTANCE;
            }
            default: {
                onClick((View) arg);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Completion handler. Id 0 signals a Completion, id 13 removes a pending runnable, and id 14
     * (the default) notifies a ResultListener.
     */
    public final void invoke(Throwable e) {
        int i = caseId;
        Object capturedBValue = capturedB;
        Object capturedAValue = capturedA;

        switch (i) {
            // A null Throwable means success and completes with the job's result. A
            // CancellationException cancels, and any other Throwable fails the completion with
            // that error.
            case 0: {
                if (e != null) {
                    boolean cancelled = e instanceof CancellationException;
                    Completion completion = (Completion) capturedAValue;
                    if (cancelled) completion.cancel();
                    else completion.fail(e);
                } else {
                    ((Completion) capturedAValue).complete(((AsyncJob) capturedBValue).getResult());
                }
                return;
            }
            // Removes every pending post of the captured runnable from the host's handler,
            // whatever Throwable is passed.
            case 13: {
                CallbackHost.getHandler((CallbackHost) capturedAValue).removeCallbacks((Runnable) capturedBValue);
                return;
            }
            // Passes capturedB to the listener and ignores the Throwable, so success and failure
            // deliver the same value.
            default: {
                ((ResultListener) capturedAValue).onResult(capturedBValue);
                return;
            }
        }
    }
}
