/*
 * Packs many small zero-argument computations into one Function0. The constructor stores a
 * captured target object and an integer kind, and invoke() switches on kind, casting target to the
 * type that kind expects. Some kinds are handled inline. The rest go to computeNameSet,
 * computeList, computeCollection or invokeAction, each of which switches on kind again and sends
 * every kind it does not name to its default branch. Nothing checks that target fits kind, so a
 * mismatch shows up only when invoke() runs, as a ClassCastException in the chosen branch.
 */
package sms.app.messages.app.message.box.message.me.types;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;

import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.Dispatchers;

import sms.app.messages.app.message.box.message.me.activities.ActivityUtils;
import sms.app.messages.app.message.box.message.me.core.ConversationsKt;
import sms.app.messages.app.message.box.message.me.coroutines.CoroutineLauncher;
import sms.app.messages.app.message.box.message.me.capturing.CapturedConstructor;
import sms.app.messages.app.message.box.message.me.collections.IterableUtils;
import sms.app.messages.app.message.box.message.me.collections.ListUtils;
import sms.app.messages.app.message.box.message.me.collections.SetUtils;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import sms.app.messages.app.message.box.message.me.connection.ConnectionInfo;
import sms.app.messages.app.message.box.message.me.binding.DialogButtonsBinding;
import sms.app.messages.app.message.box.message.me.binding.ToolbarBinding;
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor;
import sms.app.messages.app.message.box.message.me.deserialization.AnnotatedClass;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedClassDescriptor;
import sms.app.messages.app.message.box.message.me.deserialization.DeserializedScope;
import sms.app.messages.app.message.box.message.me.deserialization.EnumEntryScope;
import sms.app.messages.app.message.box.message.me.deserialization.ScopeImpl;
import sms.app.messages.app.message.box.message.me.di.DependencyScope;
import sms.app.messages.app.message.box.message.me.entries.TypeEntry;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorUtils;
import sms.app.messages.app.message.box.message.me.futures.ResultFuture;
import sms.app.messages.app.message.box.message.me.futures.ResultFutureImpl;
import okhttp3.Handshake;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.NameResolverUtilKt;
import sms.app.messages.app.message.box.message.me.helpers.Helpers;
import kotlin.jvm.internal.Lambda;
import sms.app.messages.app.message.box.message.me.listing.ListController;
import sms.app.messages.app.message.box.message.me.collections.ListUtils;
import sms.app.messages.app.message.box.message.me.literals.IntegerLiteralType;
import sms.app.messages.app.message.box.message.me.mapping.EntryFilters;
import sms.app.messages.app.message.box.message.me.mapping.EntryTable;
import sms.app.messages.app.message.box.message.me.simtasks.NotificationHelper;
import sms.app.messages.app.message.box.message.me.notifier.NotificationHelperImpl;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.nullness.NullReporter;
import sms.app.messages.app.message.box.message.me.params.Parameters;
import sms.app.messages.app.message.box.message.me.pending.PendingValue;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import sms.app.messages.app.message.box.message.me.provided.ProvidedValue;
import sms.app.messages.app.message.box.message.me.phonenumber.SqliteWrapper;
import sms.app.messages.app.message.box.message.me.runtime.RuntimeSupport;
import sms.app.messages.app.message.box.message.me.scopeaccess.ScopeDescriptors;
import sms.app.messages.app.message.box.message.me.scopes.FunctionsScope;
import sms.app.messages.app.message.box.message.me.scopes.SubstitutingScope;
import sms.app.messages.app.message.box.message.me.receiver2.MessageObserver;
import sms.app.messages.app.message.box.message.incoming.CompleteConversationMapper;
import sms.app.messages.app.message.box.message.me.backup.BackupRestoreManager;
import sms.app.messages.app.message.box.message.me.backup.DelayedLoadingCoroutine;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.TypeParameterUpperBoundEraser;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;
import sms.app.messages.app.message.box.message.me.typesystem.StarArgument;
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitution;
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor;
import sms.app.messages.app.message.box.message.me.typesystem.Supertypes;
import kotlin.reflect.jvm.internal.impl.types.TypeProjection;
import kotlin.reflect.jvm.internal.impl.types.TypeProjectionImpl;
import sms.app.messages.app.message.box.message.me.typesystem.TypeConstructorBase;
import kotlin.reflect.jvm.internal.impl.types.Variance;
import sms.app.messages.app.message.box.message.me.presenter.about.AboutActivity;
import sms.app.messages.app.message.box.message.me.presenter.backup.service.RestoreBackupService;

/**
 * Lambda whose body is selected by {@link #kind}; {@link #target} is the captured receiver.
 */
public final class ComputedValue extends Lambda implements Function0 {
    /**
     * Captured receiver; its runtime type must match what the branch for kind casts it to.
     */
    public final Object target;
    /**
     * Selects the branch in invoke(). Kinds not listed there, such as 13, fall through to its
     * default branch, which casts target to RestoreBackupService.
     */
    public final int kind;

    public ComputedValue(Object target, int kind) {
        // Arity 0 matches Function0, whose invoke() takes no arguments.
        super(0);
        this.kind = kind;
        this.target = target;
    }

    /**
     * Reached from invoke() for kinds 6 and 7. Kind 6 gathers member names of an enum entry's
     * class; every other kind, in practice 7, builds the classifier names of a deserialized scope.
     */
    public final Set computeNameSet() {
        switch (this.kind) {
            case 6: {
                EnumEntryScope entryScope = (EnumEntryScope) this.target;
                HashSet names = new HashSet<>();
                DeserializedClassDescriptor descriptor = entryScope.classDescriptor;
                // Walks each supertype of the class descriptor and collects the names of functions
                // and properties from its member scope; other descriptors, such as nested classes,
                // are skipped by the instanceof test.
                Iterator supertypes = ((Collection) ((TypeConstructorBase) descriptor.getTypeConstructor())
                        .getSupertypes()).iterator();
                while (supertypes.hasNext()) {
                    for (DeclarationDescriptor member : (Collection<DeclarationDescriptor>) ScopeDescriptors.getContributedDescriptors(
                            ((KotlinType) supertypes.next()).getMemberScope(), null, 3)) {
                        if (!(member instanceof FunctionDescriptor) && !(member instanceof PropertyDescriptor)) {
                            continue;
                        }
                        // The HashSet drops duplicates, so a name inherited from two supertypes,
                        // or also declared locally, is stored once.
                        names.add(member.getName());
                    }
                }
                // Adds the names of functions declared in the class proto itself, resolving each
                // name index through the descriptor's name resolver.
                List functions = descriptor.getClassProto().getFunctionList();
                RuntimeSupport.checkNotNullExpressionValue(functions, "classProto.functionList");
                for (ProtoBuf.Function function : (List<ProtoBuf.Function>) functions) {
                    names.add(NameResolverUtilKt.getName(descriptor.getC().getNameResolver(), function.getName()));
                }
                // Does the same for properties declared in the proto.
                List properties = descriptor.getClassProto().getPropertyList();
                RuntimeSupport.checkNotNullExpressionValue(properties, "classProto.propertyList");
                for (ProtoBuf.Property property : (List<ProtoBuf.Property>) properties) {
                    names.add(NameResolverUtilKt.getName(descriptor.getC().getNameResolver(), property.getName()));
                }
                return SetUtils.plus(names, names);
            }
            default: {
                DeserializedScope scope = (DeserializedScope) this.target;
                // A null extra-classifier set makes the whole result null, not just the class and
                // type alias names, so callers must handle null.
                Set extraNames = scope.getExtraClassifierNames();
                // Otherwise the result is the class names, plus the type alias names from the
                // scope's implementation, plus the extra names.
                return extraNames != null
                        ? SetUtils.plus(SetUtils.plus(scope.getClassNames(),
                        (Iterable) ((ScopeImpl) DeserializedScope.getImplementation(scope)).getTypeAliasNames()),
                        (Iterable) extraNames)
                        : null;
            }
        }
    }

    /**
     * Reached from invoke() for kinds 1, 2, 8, 12 and 16; kind 16 has no case of its own and takes
     * the default branch.
     */
    public final List computeList() {
        switch (this.kind) {
            case 1: {
                // Kind 1 lists the supertypes of an integer literal type. The first is Comparable,
                // with its type argument replaced by the literal type itself under in-variance.
                SimpleType[] supertypes = new SimpleType[1];
                IntegerLiteralType literalType = (IntegerLiteralType) this.target;
                SimpleType defaultType = literalType.getBuiltIns().getComparable().getDefaultType();
                RuntimeSupport.checkNotNullExpressionValue(defaultType, "builtIns.comparable.defaultType");
                Variance variance = Variance.IN_VARIANCE;
                SimpleType ownType = IntegerLiteralType.getLiteralType(literalType);
                supertypes[0] = RuntimeSupport.replace(defaultType,
                        ListUtils.listOf(new TypeProjectionImpl(variance, ownType)), null, 2);
                ArrayList result = ListUtils.arrayListOf(supertypes);
                // Number is added as a second supertype only when the literal type is not limited
                // to unsigned types, so the list holds one or two entries.
                if (!IntegerLiteralType.isUnsignedOnly(literalType)) {
                    SimpleType numberType = literalType.getBuiltIns().getNumber().getDefaultType();
                    // A null default type for Number is reported to NullReporter, and then the
                    // call ends with a NullPointerException.
                    if (numberType == null) {
                        NullReporter.reportNull(55);
                        throw null;
                    }
                    result.add(numberType);
                }
                return result;
            }
            case 2: {
                // Kind 2 computes the declared functions first and then the inherited ones from
                // them; the returned list puts inherited entries before declared ones.
                FunctionsScope scope = (FunctionsScope) this.target;
                List declared = scope.computeDeclared();
                return ListUtils.plus((Iterable) FunctionsScope.computeInherited(scope, declared), (Collection) declared);
            }
            case 8: {
                // Kind 8 loads the type-parameter annotations of the class's container through the
                // annotation loader of its context, collected into a list.
                AnnotatedClass annotatedClass = (AnnotatedClass) this.target;
                return ListUtils.toList(AnnotatedClass.getContext(annotatedClass).getComponents().getAnnotationAndConstantLoader()
                        .loadTypeParameterAnnotations(annotatedClass.getContainer(),
                                AnnotatedClass.getContext(annotatedClass).getNameResolver()));
            }
            case 12: {
                // Kind 12 runs the constructor's stored supertypes computation, or returns null
                // when none is set.
                Function0 computation = CapturedConstructor.getSupertypesComputation((CapturedConstructor) this.target);
                return computation != null ? (List) computation.invoke() : null;
            }
            default: {
                // The default branch, used by kind 16, turns the peer certificates of the
                // connection's handshake into an X509Certificate list; a null handshake fails the
                // non-null check first.
                Handshake handshake = ConnectionInfo.getHandshake((ConnectionInfo) this.target);
                RuntimeSupport.checkNotNull(handshake);
                Iterable certificates = (Iterable) handshake.peerCertificates();
                // The capacity hint comes from sizeOrDefault with 10 as the fallback; it affects
                // only allocation, not the result.
                ArrayList result = new ArrayList<>(IterableUtils.sizeOrDefault(certificates, 10));
                for (Certificate certificate : (Iterable<Certificate>) certificates) {
                    // Each certificate is cast, so any certificate that is not X.509 throws
                    // ClassCastException.
                    result.add((X509Certificate) certificate);
                }
                return result;
            }
        }
    }

    /**
     * Reached from invoke() for kinds 3 and 5; kind 5 takes the default branch.
     */
    public final Collection computeCollection() {
        switch (this.kind) {
            case 3: {
                SubstitutingScope scope = (SubstitutingScope) this.target;
                // Kind 3 takes the contributed descriptors of the wrapped worker scope and passes
                // them through this scope's substitution.
                return scope.substitute(ScopeDescriptors.getContributedDescriptors(
                        SubstitutingScope.getWorkerScope(scope), null, 3));
            }
            default: {
                // The default branch, used by kind 5, makes two passes: it first filters the
                // entries, then maps the survivors to their values.
                EntryTable entryTable = (EntryTable) this.target;
                Iterable iterable = (Iterable) entryTable.getEntries().getAll();
                ArrayList arrayList = new ArrayList();
                Iterator it = iterable.iterator();
                while (true) {
                    // Once the source is exhausted, the kept entries are mapped to their values in
                    // source order.
                    if (!it.hasNext()) {
                        ArrayList arrayList2 = new ArrayList(IterableUtils.sizeOrDefault(arrayList, 10));
                        Iterator it2 = arrayList.iterator();
                        while (it2.hasNext()) {
                            arrayList2.add(((TypeEntry) it2.next()).getValue());
                        }
                        return arrayList2;
                    }
                    Object next = it.next();
                    TypeEntry entry = (TypeEntry) next;
                    // An entry is kept only if it is not excluded and not in the shared skipped
                    // set. For example, entries A (excluded), B and C (skipped) yield just B's
                    // value.
                    if (!entry.isExcluded() && !EntryFilters.getSkipped().contains(entry)) {
                        arrayList.add(next);
                    }
                }
            }
        }
    }

    /**
     * Unit-returning branches give back Unit.INSTANCE, so every kind yields an Object.
     */
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // Kind 0 returns the projection's type and fails fast if it is null.
                KotlinType type = ((TypeProjection) this.target).getType();
                RuntimeSupport.checkNotNullExpressionValue(type, "this@createCapturedIfNeeded.type");
                return type;
            }
            case 1:
                return computeList();
            case 2:
                return computeList();
            case 3:
                return computeCollection();
            case 4:
                // Kind 4 builds a fresh substitutor from the existing one's substitution;
                // getClass() dereferences it, so a null substitution throws NullPointerException
                // here.
                TypeSubstitution substitution = ((TypeSubstitutor) this.target).getSubstitution();
                substitution.getClass();
                return TypeSubstitutor.create(substitution);
            case 5:
                return computeCollection();
            case 6:
                return computeNameSet();
            case 7:
                return computeNameSet();
            case 8:
                return computeList();
            case 9:
                // Kind 9 wraps the constructor's freshly computed supertypes in a Supertypes
                // holder.
                return new Supertypes(((TypeConstructorBase) this.target).computeSupertypes());
            case 10:
                // Kind 10 returns the star-projection type for the star argument's type parameter.
                return RuntimeSupport.starProjectionType(StarArgument.getTypeParameter((StarArgument) this.target));
            case 11:
                // Kind 11 returns an error type tagged CANNOT_COMPUTE_ERASED_BOUND, with the
                // eraser's toString as its detail.
                return ErrorUtils.createErrorType(ErrorTypeKind.CANNOT_COMPUTE_ERASED_BOUND, ((TypeParameterUpperBoundEraser) this.target).toString());
            case 12:
                return computeList();
            case 14:
                // Kind 14 returns target unchanged; kind 18 also returns target but casts it to
                // ProvidedValue first, so a wrong type fails there.
                return this.target;
            case 15:
                PendingValue pendingValue = (PendingValue) this.target;
                // Kind 15 passes the pending value and its own source to Helpers.compute.
                return Helpers.compute(pendingValue, PendingValue.getSource(pendingValue));
            case 16:
                return computeList();
            // Kinds 17, 22, 24 and 25 repeat the matching invokeAction branches inline, while kind
            // 19 delegates to invokeAction; each returns Unit.
            case 17:
                ((ListController) this.target).setSelection(2, 0, false);
                return Unit.INSTANCE;
            case 18:
                return (ProvidedValue) this.target;
            case 19:
                invokeAction();
                return Unit.INSTANCE;
            case 20:
                // Kind 20 builds a debug string embedding the parameters' toString.
                return "| >> parameters " + ((Parameters) this.target) + " ";
            case 21:
                // Kind 21 opens the app's shared preferences in mode 0, Context.MODE_PRIVATE.
                return ((Context) this.target).getSharedPreferences("MessageAppPref", 0);
            case 22:
                ActivityUtils.dismiss((Activity) this.target);
                return Unit.INSTANCE;
            case 23: {
                CompleteConversationMapper loader = (CompleteConversationMapper) this.target;
                Context context = CompleteConversationMapper.getContext(loader);
                Uri uri = CompleteConversationMapper.getUri(loader);
                RuntimeSupport.checkNotNullExpressionValue(uri, "access$getUri$p(...)");
                // Kind 23 queries the loader's URI for the sub_id column. The result is TRUE when
                // the query returns a cursor and null when it returns none; the cursor is closed
                // before returning.
                Cursor cursor = SqliteWrapper.query2(context, uri, new String[]{"sub_id"}, null, 56);
                Boolean result = null;
                if (cursor != null) {
                    try {
                        result = Boolean.TRUE;
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } finally {
                            CommonUtilsHolder.closeFinally(cursor, th);
                        }
                    }
                    // Closes the cursor on the normal path; the catch path closes it together with
                    // the thrown cause instead.
                    CommonUtilsHolder.closeFinally(cursor, null);
                }
                return result;
            }
            case 24:
                MessageObserver.setChangeCalled((MessageObserver) this.target);
                return Unit.INSTANCE;
            case 25:
                // Kind 25 launches the backup manager's delayed-loading coroutine in the
                // background scope on the main dispatcher.
                CoroutineLauncher.launch(ConversationsKt.getBackgroundScope(), Dispatchers.getMain(), new DelayedLoadingCoroutine((BackupRestoreManager) this.target, null), 2);
                return Unit.INSTANCE;
            case 26:
                // Kind 26 boxes the URI's trailing numeric id as a Long; ContentUris.parseId gives
                // -1 when there is no path segment and throws NumberFormatException when the last
                // segment is not a number.
                return Long.valueOf(ContentUris.parseId((Uri) this.target));
            case 27:
                // Kind 27 blocks on the future's get() and casts the result to Bitmap.
                return (Bitmap) ((ResultFutureImpl) ((ResultFuture) this.target)).get();
            case 28: {
                // Kind 28 inflates the about layout without a parent and binds its child views.
                View view = ((AboutActivity) this.target).getLayoutInflater()
                        .inflate(sms.app.messages.app.message.box.message.me.R.layout.activity_about, null, false);
                // missingId is moved forward before each lookup, so when a lookup returns null it
                // names the view that was not found.
                int missingId = sms.app.messages.app.message.box.message.me.R.id.btn_privacy_policy;
                AppCompatButton privacyButton = (AppCompatButton) CommonUtilsHolder.findChildViewById(view,
                        sms.app.messages.app.message.box.message.me.R.id.btn_privacy_policy);
                if (privacyButton != null) {
                    missingId = sms.app.messages.app.message.box.message.me.R.id.btn_terms_and_condition;
                    AppCompatButton termsButton = (AppCompatButton) CommonUtilsHolder.findChildViewById(view,
                            sms.app.messages.app.message.box.message.me.R.id.btn_terms_and_condition);
                    if (termsButton != null) {
                        LinearLayout root = (LinearLayout) view;
                        missingId = sms.app.messages.app.message.box.message.me.R.id.toolbar_container;
                        View toolbarView = CommonUtilsHolder.findChildViewById(view,
                                sms.app.messages.app.message.box.message.me.R.id.toolbar_container);
                        if (toolbarView != null) {
                            ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);
                            missingId = sms.app.messages.app.message.box.message.me.R.id.tv_version;
                            MessagesTextView versionView = (MessagesTextView) CommonUtilsHolder.findChildViewById(view,
                                    sms.app.messages.app.message.box.message.me.R.id.tv_version);
                            if (versionView != null) {
                                // Returns the binding only when all four child views exist.
                                return new DialogButtonsBinding(root, privacyButton, termsButton, toolbar, versionView);
                            }
                        }
                    }
                }
                // Reached when any lookup failed. For example, if the terms button is absent,
                // missingId still holds btn_terms_and_condition, and the exception names that
                // resource.
                String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            default: {
                // The default branch reads the service's listener as a NotificationHelper; if it
                // is null, an uninitialized-property exception naming notificationManager is
                // thrown.
                NotificationHelper notifications = (NotificationHelper) ((RestoreBackupService) this.target).listener;
                if (notifications == null) {
                    RuntimeSupport.throwUninitializedPropertyAccessException("notificationManager");
                    throw null;
                }
                return notifications.createBackupNotification();
            }
        }
    }

    /**
     * The side-effect-only counterpart of invoke(), covering kinds 17, 19, 22 and 24; any other
     * kind, in practice 25, launches the delayed-loading coroutine.
     */
    public final void invokeAction() {
        switch (this.kind) {
            case 17:
                ((ListController) this.target).setSelection(2, 0, false);
                break;
            case 19: {
                DependencyScope scope = (DependencyScope) this.target;
                // Kind 19 closes a dependency scope and logs its id first.
                scope.getOwner().getLogger().debug("|- (-) Scope - id:'" + scope.getId() + "'");
                Iterator callbacks = DependencyScope.getCallbacks(scope).iterator();
                if (callbacks.hasNext()) {
                    Intrinsics.checkNotNull(callbacks.next());
                    throw null;
                }
                // After the callback check, it clears the callbacks, then the instances, then
                // marks the scope closed and finally deletes it from the owner's registry, in that
                // order.
                DependencyScope.getCallbacks(scope).clear();
                scope.clearInstances();
                DependencyScope.markClosed(scope);
                scope.getOwner().getScopeRegistry().deleteScope(scope);
                break;
            }
            case 22:
                ActivityUtils.dismiss((Activity) this.target);
                break;
            case 24:
                MessageObserver.setChangeCalled((MessageObserver) this.target);
                break;
            default:
                CoroutineLauncher.launch(ConversationsKt.getBackgroundScope(), Dispatchers.getMain(), new DelayedLoadingCoroutine((BackupRestoreManager) this.target, null), 2);
                break;
        }
    }

    /**
     * Static forwarders to CommonUtils, used by kinds 23 and 28.
     */
    private static final class CommonUtilsHolder {
        private CommonUtilsHolder() {
        }

        /**
         * Passes the cause along, so closing after a failure keeps the original throwable.
         */
        static void closeFinally(Cursor cursor, Throwable cause) {
            sms.app.messages.app.message.box.message.me.utils.CommonUtils.closeFinally(cursor, cause);
        }

        static View findChildViewById(View view, int id) {
            return sms.app.messages.app.message.box.message.me.utils.CommonUtils.findChildViewById(view, id);
        }
    }
}
