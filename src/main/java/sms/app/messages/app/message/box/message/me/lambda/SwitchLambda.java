/*
 * Runs one of many unrelated zero-argument jobs, picked by an integer kind fixed at construction,
 * with two captured objects cast to whatever that kind expects. invoke switches on the kind. Some
 * kinds compute their result inline, kinds 9 and 13 go through createType, kinds 5, 18, 19, 20 and
 * 22 go through buildArguments, and kinds 1, 2, 24, 25, 27 and all unlisted ones run invokeUnit
 * and return Unit. The jobs include locating a preferences file, opening a Realm class handle,
 * matching reflection members by JVM signature, building type and constructor descriptors, HTTP/2
 * listener callbacks, feedback submission and opening a conversation thread. Nothing is cached
 * between calls, and a kind paired with captures of the wrong types fails only when invoked.
 */
package sms.app.messages.app.message.box.message.me.lambda;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.selrabex.common.utilities.feedback.presentation.feedback.model.FeedbackCategoryData;
import com.selrabex.common.utilities.feedback.presentation.feedback.view.activity.FeedBackActivity;
import com.selrabex.common.utilities.feedback.presentation.feedback.viewmodel.FeedbackViewModel;

import io.realm.kotlin.internal.interop.NativePointer;
import io.realm.kotlin.internal.interop.RealmInterop;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.me.paywall_model.AdManager;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotated;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;
import sms.app.messages.app.message.box.message.me.holder.AdHolder;
import kotlin.jvm.internal.Lambda;
import sms.app.messages.app.message.box.message.me.builders.StringBuilders;
import sms.app.messages.app.message.box.message.me.builtins.BuiltInClassFactory;
import sms.app.messages.app.message.box.message.me.builtins.BuiltInsCustomizer;
import sms.app.messages.app.message.box.message.me.builtins.BuiltInsProvider;
import sms.app.messages.app.message.box.message.me.builtins.ClassLambda;
import sms.app.messages.app.message.box.message.me.cache.CacheLookup;
import sms.app.messages.app.message.box.message.me.collections.CollectionExtensions;
import sms.app.messages.app.message.box.message.me.collections.CollectionUtils;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import sms.app.messages.app.message.box.message.me.utils.CommonUtils;
import kotlin.reflect.jvm.internal.impl.storage.StorageManager;
import sms.app.messages.app.message.box.message.me.context.ContextOwner;
import sms.app.messages.app.message.box.message.me.context.LazyResolveContext;
import sms.app.messages.app.message.box.message.incoming.ConversationMessageReader;
import sms.app.messages.app.message.box.message.me.conversation.ConversationController;
import sms.app.messages.app.message.box.message.me.conversation.ThreadState;
import sms.app.messages.app.message.box.message.me.coroutines.CoroutineLauncher;
import sms.app.messages.app.message.box.message.me.phonenumber.SqliteWrapper;
import sms.app.messages.app.message.box.message.me.debug.DebugLog;
import sms.app.messages.app.message.box.message.me.descriptorbuilder.DescriptorBuilderLambda;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassConstructorDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ConstructorDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import sms.app.messages.app.message.box.message.me.descriptors.DeclarationOwner;
import sms.app.messages.app.message.box.message.me.descriptors.LazyTypeFactory;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ReceiverParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement;
import kotlin.reflect.jvm.internal.impl.descriptors.TypeAliasDescriptor;
import sms.app.messages.app.message.box.message.me.dispatch.DispatchHost;
import sms.app.messages.app.message.box.message.me.dispatch.DispatchItem;
import sms.app.messages.app.message.box.message.functions.DispatchFunction;
import sms.app.messages.app.message.box.message.me.player2.UnexpectedValueException;
import sms.app.messages.app.message.box.message.me.feedback.FeedbackErrorHandler;
import sms.app.messages.app.message.box.message.me.feedback.FeedbackResultHandler;
import sms.app.messages.app.message.box.message.me.feedbackui.FeedbackTypeAdapter;
import sms.app.messages.app.message.box.message.me.formatting.EntryFormatter;
import sms.app.messages.app.message.box.message.me.fqnames.FqNameHolder;
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;
import sms.app.messages.app.message.box.message.me.http2.ErrorCode;
import sms.app.messages.app.message.box.message.me.http2.Http2Connection;
import sms.app.messages.app.message.box.message.me.http2.Http2Settings;
import sms.app.messages.app.message.box.message.me.http2.Http2Stream;
import sms.app.messages.app.message.box.message.me.impl.BuiltInsModule;
import sms.app.messages.app.message.box.message.me.impl.ClassDescriptorImpl;
import sms.app.messages.app.message.box.message.me.impl.ConstructorImpl;
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptorWithSource;
import sms.app.messages.app.message.box.message.me.impl.TypeAliasConstructor;
import sms.app.messages.app.message.box.message.me.impl.TypeAliasImpl;
import kotlin.reflect.jvm.internal.impl.resolve.InlineClassesUtilsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.metadata.jvm.deserialization.ClassMapperLite;
import sms.app.messages.app.message.box.message.me.jvmtypes.ProtoFunction;
import sms.app.messages.app.message.box.message.me.jvmtypes.ProtoType;
import sms.app.messages.app.message.box.message.me.kreflect.ArgumentLambda;
import sms.app.messages.app.message.box.message.me.reflection.ClassContainer;
import sms.app.messages.app.message.box.message.me.reflection.DialogYesListener;
import sms.app.messages.app.message.box.message.me.reflection.MemberProducer;
import kotlin.reflect.jvm.internal.ReflectionObjectRenderer;
import kotlin.reflect.jvm.internal.KTypeImpl;
import kotlin.reflect.jvm.internal.RuntimeTypeMapper;
import sms.app.messages.app.message.box.message.me.lambdas.ModuleLambda;
import sms.app.messages.app.message.box.message.me.lazy.LazyPackageScope;
import sms.app.messages.app.message.box.message.me.lazy.LazyScope;
import sms.app.messages.app.message.box.message.me.lazy.PackageFragment;
import sms.app.messages.app.message.box.message.me.model.KotlinTypeRef;
import sms.app.messages.app.message.box.message.me.model.LazyTypeHolder;
import sms.app.messages.app.message.box.message.me.model.ServiceScope;
import sms.app.messages.app.message.box.message.me.model.ServiceScopeImpl;
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor;
import sms.app.messages.app.message.box.message.me.model.SupertypeHolder;
import sms.app.messages.app.message.box.message.me.model.TypeProjectionRef;
import sms.app.messages.app.message.box.message.me.model.TypeSource;
import sms.app.messages.app.message.box.message.me.modules.ModuleProvider;
import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor;
import sms.app.messages.app.message.box.message.me.notifications.NotificationUpdater;
import sms.app.messages.app.message.box.message.me.naming.Identifier;
import sms.app.messages.app.message.box.message.me.packages.PackageProvider;
import okhttp3.internal.platform.Platform;
import sms.app.messages.app.message.box.message.me.realm.ClassHandle;
import sms.app.messages.app.message.box.message.me.realm.ClassMetadataOwner;
import sms.app.messages.app.message.box.message.me.realm.RealmOwner;
import sms.app.messages.app.message.box.message.me.realm.RealmReference;
import sms.app.messages.app.message.box.message.me.realm.RealmClassFinder;
import kotlin.io.CloseableKt;
import sms.app.messages.app.message.box.message.me.reflect.PropertyRef;
import sms.app.messages.app.message.box.message.me.reflect.ReflectKey;
import kotlin.reflect.KTypeProjection;
import kotlin.reflect.KVariance;
import sms.app.messages.app.message.box.message.me.resolve.PackageFinder;
import sms.app.messages.app.message.box.message.me.resolve.ResolverContext;
import sms.app.messages.app.message.box.message.me.runtime.KotlinReflectionInternalError;
import sms.app.messages.app.message.box.message.me.runtime.LazyDelegate;
import kotlin.LazyThreadSafetyMode;
import sms.app.messages.app.message.box.message.me.scopes.ScopeDescriptor;
import sms.app.messages.app.message.box.message.me.serializers.AbstractSerializer;
import sms.app.messages.app.message.box.message.me.substitution.SupertypeList;
import sms.app.messages.app.message.box.message.me.substitution.TypeMapper;
import sms.app.messages.app.message.box.message.me.substitution.TypeMapping;
import sms.app.messages.app.message.box.message.me.tasks.TaskInput;
import sms.app.messages.app.message.box.message.me.asynctask.TaskRunner;
import sms.app.messages.app.message.box.message.me.strings.StringUtils;
import sms.app.messages.app.message.box.message.me.types.DeserializedType;
import sms.app.messages.app.message.box.message.me.typesystem.LazyType;
import sms.app.messages.app.message.box.message.me.value.BooleanValue;
import sms.app.messages.app.message.box.message.me.value.Value;

/**
 * Lambda shared by several call sites; {@code kind} selects the body that runs.
 */
public final class SwitchLambda extends Lambda implements Function0 {
    /**
     * Branch selector read by invoke, createType, buildArguments and invokeUnit. A value with no
     * case of its own, such as 11, falls through every default and ends in invokeUnit's
     * conversation branch, so it needs a ConversationController and a Message as captures.
     */
    public final int kind;
    /**
     * First captured object. Its type depends on kind and is only checked by the cast inside the
     * chosen branch, so a mismatch surfaces as a ClassCastException when invoked, not when
     * constructed.
     */
    public final Object firstCapture;
    /**
     * Second captured object. It is cast per branch like firstCapture, and several branches pass
     * it on unchecked.
     */
    public final Object secondCapture;

    /**
     * super(0) records arity zero to match Function0. Neither kind nor the captures are validated
     * here.
     */
    public SwitchLambda(int kind, Object firstCapture, Object secondCapture) {
        super(0);
        this.kind = kind;
        this.firstCapture = firstCapture;
        this.secondCapture = secondCapture;
    }

    /**
     * Shared body for kinds 9 and 13. Kind 13 reaches the default branch. invoke calls it afresh
     * on every call, so each call builds a new type lookup.
     */
    public final KotlinTypeRef createType() {
        int kind = this.kind;
        Object secondCapture = this.secondCapture;
        Object firstCapture = this.firstCapture;
        switch (kind) {
            case 9: {
                // Kind 9: firstCapture is the factory whose settings supply the module descriptor,
                // and secondCapture is the StorageManager for the lazily built type.
                BuiltInClassFactory receiver = (BuiltInClassFactory) firstCapture;
                PropertyRef[] values = BuiltInClassFactory.PROPERTIES;
                ModuleDescriptor typeRef = receiver.getSettings().getModuleDescriptor();
                BuiltInsCustomizer.Companion.getClass();
                // Both the lazy creation and the new LazyTypeFactory read the module descriptor
                // from the same settings, and the default type of the lazy result is returned.
                return LazyTypeFactory.createLazy(typeRef, BuiltInsCustomizer.getStorage(), new LazyTypeFactory((StorageManager) secondCapture, receiver.getSettings().getModuleDescriptor())).getDefaultType();
            }
            default: {
                // Default, used by kind 13: the built-in class is found by the holder's FqName in
                // the context module's built-ins, and its default type is returned.
                KotlinTypeRef type = ((LazyResolveContext) firstCapture).getModule().getBuiltIns().getBuiltInClassByFqName(((FqNameHolder) secondCapture).getFqName()).getDefaultType();
                // A null default type stops here with a NullPointerException carrying this
                // expression text, rather than returning null to the caller.
                Intrinsics.checkNotNullExpressionValue(type, "c.module.builtIns.getBui\u2026qName(fqName).defaultType");
                return type;
            }
        }
    }

    /**
     * Shared body for kinds 5, 18, 19, 20 and 22. Each case builds a list from the captures. Kind
     * 22 reaches the default branch.
     */
    public final List buildArguments() {
        int kind = this.kind;
        Object secondCapture = this.secondCapture;
        Object firstCapture = this.firstCapture;
        switch (kind) {
            case 5: {
                // Kind 5: turns the arguments of the captured type into KTypeProjection values,
                // one per argument and in the same order.
                KTypeImpl projection = (KTypeImpl) firstCapture;
                List arguments = projection.getType().getArguments();
                List result;
                if (arguments.isEmpty()) {
                    // With no arguments, the shared empty list is returned and no lazy value is
                    // created.
                    result = EmptyList.INSTANCE;
                } else {
                    // One lazy value is built per call and handed to every argument's lambda, so
                    // they share a single published result. PUBLICATION mode may run the
                    // initializer more than once under contention, but only one result is kept.
                    LazyDelegate lazy = CommonUtils.lazyOf(LazyThreadSafetyMode.PUBLICATION, new ArgumentLambda(projection, 0));
                    Iterable iterable = (Iterable) arguments;
                    // Only whether this function is null matters here. When it is null, no
                    // per-argument lambda is made and each KTypeImpl gets null instead.
                    Function0 function = (Function0) secondCapture;
                    int size = CollectionUtils.collectionSizeOrDefault(iterable, 10);
                    ArrayList list = new ArrayList(size);
                    int index = 0;
                    for (Object item : iterable) {
                        int nextIndex = index + 1;
                        DialogYesListener lambda = null;
                        // The index turns negative only after an int overflow, past
                        // Integer.MAX_VALUE arguments. throwIndexOverflow stops the loop, so a
                        // wrapped index is never used.
                        if (index < 0) {
                            CommonUtils.throwIndexOverflow();
                            throw null;
                        }
                        TypeProjectionRef typeProjection = (TypeProjectionRef) item;
                        KTypeProjection argument;
                        // Star projections carry no type, so no KTypeImpl or per-argument lambda
                        // is built for them.
                        if (typeProjection.isStarProjection()) {
                            argument = KTypeProjection.star;
                        } else {
                            ServiceScope type = typeProjection.getType();
                            Intrinsics.checkNotNullExpressionValue(type, "typeProjection.type");
                            if (function != null) {
                                // The lambda records the outer type, this argument's position and
                                // the shared lazy value, which lets the argument's details be
                                // derived later from its position.
                                lambda = new DialogYesListener(projection, index, lazy, 0);
                            }
                            KTypeImpl wrapped = new KTypeImpl((kotlin.reflect.jvm.internal.impl.types.KotlinType) (Object) type, lambda);
                            // The projection kind's ordinal picks the variance: 0 gives INVARIANT,
                            // 1 gives IN, 2 gives OUT, and any other ordinal throws
                            // UnexpectedValueException. For example, ordinal 1 yields new
                            // KTypeProjection(IN, wrapped).
                            int ordinal = typeProjection.getProjectionKind().ordinal();
                            if (ordinal != 0) {
                                if (ordinal != 1) {
                                    if (ordinal != 2) {
                                        throw new UnexpectedValueException();
                                    } else {
                                        Object unused = KTypeProjection.star;
                                        KVariance variance = KVariance.OUT;
                                        argument = new KTypeProjection(variance, wrapped);
                                    }
                                } else {
                                    Object unused = KTypeProjection.star;
                                    KVariance variance = KVariance.IN;
                                    argument = new KTypeProjection(variance, wrapped);
                                }
                            } else {
                                Object unused = KTypeProjection.star;
                                KVariance variance = KVariance.INVARIANT;
                                argument = new KTypeProjection(variance, wrapped);
                            }
                        }
                        // Star and non-star arguments alike are added at their original position,
                        // so the list stays index-aligned with the type's arguments.
                        list.add(argument);
                        index = nextIndex;
                    }
                    result = list;
                }
                return result;
            }
            case 18: {
                // Kind 18: the holder's components give both the loader and the name resolver, so
                // the entries for the captured ProtoFunction are decoded with the same components
                // that loaded them.
                DispatchFunction holder = (DispatchFunction) firstCapture;
                return DispatchFunction.getComponents(holder).getDeserialization().getLoader().loadEntries((ProtoFunction) secondCapture, DispatchFunction.getComponents(holder).getNameResolver());
            }
            case 19: {
                // Kind 19: items for the receiver's proto and the captured ProtoType are loaded
                // through the receiver's context components and copied into a list.
                DeserializedType receiver = (DeserializedType) firstCapture;
                return CollectionExtensions.toList((Iterable) receiver.getContext().getComponents().getLoader().loadItems(receiver.getProto(), (ProtoType) secondCapture));
            }
            case 20: {
                // Kind 20: the mapper comes from the TypeSource, and each supertype of the holder
                // is mapped in order, one output per supertype.
                TypeMapper mapper = TypeSource.getMapper((TypeSource) firstCapture);
                Iterable iterable = (Iterable) ((SupertypeHolder) secondCapture).getSupertypes();
                int unusedCount = TypeMapping.FLAGS;
                // These checks throw if the mapper or the supertype iterable is null, before any
                // allocation.
                Intrinsics.checkNotNullParameter(mapper, "<this>");
                Intrinsics.checkNotNullParameter(iterable, "types");
                int size = CollectionUtils.collectionSizeOrDefault(iterable, 10);
                ArrayList list = new ArrayList(size);
                for (ServiceScope type : (Iterable<ServiceScope>) iterable) {
                    list.add(mapper.map(type));
                }
                return list;
            }
            default: {
                // Default, used by kind 22: each supertype is refined with the captured
                // TypeMapper, keeping the supertype order.
                Iterable iterable = (Iterable) ((SupertypeList) firstCapture).getSupertypes();
                TypeMapper mapper = (TypeMapper) secondCapture;
                int size = CollectionUtils.collectionSizeOrDefault(iterable, 10);
                ArrayList list = new ArrayList(size);
                for (ServiceScopeImpl item : (Iterable<ServiceScopeImpl>) iterable) {
                    list.add(item.refine(mapper));
                }
                return list;
            }
        }
    }

    /**
     * Entry point that Function0 callers use. Each kind either returns a value directly or
     * delegates to one of the three helpers, and every Unit-returning kind runs invokeUnit first.
     */
    @Override
    public final Object invoke() {
        int kind = this.kind;
        // Both start as null. Kinds 12 and 28 return outcome, which stays null when their
        // condition does not hold.
        ReceiverParameterDescriptor dispatchReceiver = null;
        Object outcome = null;
        Object secondCapture = this.secondCapture;
        Object firstCapture = this.firstCapture;
        switch (kind) {
            case 0: {
                // Kind 0: builds the path of a preferences file from the store's name. The file is
                // not created or read here.
                Context context = (Context) firstCapture;
                Intrinsics.checkNotNullExpressionValue(context, "applicationContext");
                String name = PreferenceStoreDelegate.getName((PreferenceStoreDelegate) secondCapture);
                Intrinsics.checkNotNullParameter(name, "name");
                String fileName = Intrinsics.stringPlus(name, ".preferences_pb");
                Intrinsics.checkNotNullParameter(fileName, "fileName");
                // The path is resolved against the application context's files directory. For
                // example, the name "settings" gives filesDir/datastore/settings.preferences_pb.
                return new File(context.getApplicationContext().getFilesDir(), Intrinsics.stringPlus("datastore/", fileName));
            }
            case 1:
                invokeUnit();
                return Unit.INSTANCE;
            case 2:
                invokeUnit();
                return Unit.INSTANCE;
            case 3: {
                // Kind 3: the Realm database pointer and the container's class key locate the
                // native class, which is paired with the container in a new ClassHandle.
                NativePointer pointer = ((RealmReference) (RealmOwner) firstCapture).getDbPointer();
                ClassMetadataOwner container = (ClassMetadataOwner) secondCapture;
                NativePointer pointer1 = (NativePointer) RealmClassFinder.findClass(pointer, ClassMetadataOwner.getMetadata(container).getClassKey()).getPointer();
                return new ClassHandle(container, pointer1);
            }
            case 4: {
                // Kind 4: finds the one function or constructor whose JVM signature equals the
                // producer's signature, for the given member name.
                MemberProducer memberProducer = (MemberProducer) firstCapture;
                ClassContainer scope = memberProducer.getContainer();
                String name = (String) secondCapture;
                String signature = MemberProducer.getSignature(memberProducer);
                scope.getClass();
                Intrinsics.checkNotNullParameter(name, "name");
                Intrinsics.checkNotNullParameter(signature, "signature");
                Collection collection;
                ArrayList list;
                // The name "<init>" selects constructors. Any other name looks up functions with
                // that identifier.
                if (Intrinsics.areEqual(name, "<init>")) {
                    collection = (Collection) CollectionExtensions.toList((Iterable) scope.getConstructorDescriptors());
                    Iterable iterable = (Iterable) collection;
                    list = new ArrayList();
                    for (Object element : iterable) {
                        Object member;
                        Object memberRef = member = element;
                        ClassConstructorDescriptor candidate = (ClassConstructorDescriptor) member;
                        String candidateSignature;
                        if (candidate.isPrimary()) {
                            DeclarationDescriptor owner = candidate.getContainingDeclaration();
                            Intrinsics.checkNotNullExpressionValue(owner, "descriptor.containingDeclaration");
                            // A primary constructor of an inline class needs its mapped signature
                            // rewritten before comparison. Every other candidate is compared on
                            // its mapped signature as is.
                            if (InlineClassesUtilsKt.isInlineClass(owner)) {
                                String raw = RuntimeTypeMapper.INSTANCE.mapSignature(candidate).asString();
                                // Such a signature must start with constructor-impl and end with
                                // )V. Anything else throws IllegalArgumentException naming the
                                // candidate and its raw signature.
                                if (!StringUtils.startsWith(raw, "constructor-impl") || !StringUtils.endsWith(raw, ")V")) {
                                    String message = ("Invalid signature of " + candidate + ": " + raw).toString();
                                    throw new IllegalArgumentException(message);
                                }
                                // The trailing V is dropped and the class's mapped descriptor is
                                // appended as the return type, so constructor-impl(I)V becomes
                                // constructor-impl(I) followed by the owning class's descriptor.
                                String stripped = StringUtils.removeSuffix("V", raw);
                                DeclarationDescriptor parent = candidate.getContainingDeclaration();
                                Intrinsics.checkNotNullExpressionValue(parent, "descriptor.containingDeclaration");
                                ClassId classRef = DescriptorUtilsKt.getClassId((ClassifierDescriptor) parent);
                                // The class id must be non-null here, or checkNotNull throws.
                                Intrinsics.checkNotNull(classRef);
                                String classIdText = classRef.asString();
                                Intrinsics.checkNotNullExpressionValue(classIdText, "classId!!.asString()");
                                candidateSignature = stripped + ClassMapperLite.mapClass(classIdText);
                            } else {
                                candidateSignature = RuntimeTypeMapper.INSTANCE.mapSignature(candidate).asString();
                            }
                        } else {
                            candidateSignature = RuntimeTypeMapper.INSTANCE.mapSignature(candidate).asString();
                        }
                        if (Intrinsics.areEqual(candidateSignature, signature)) {
                            list.add(memberRef);
                        }
                    }
                } else {
                    collection = scope.getFunctions(Name.identifier(name));
                    Iterable iterable = (Iterable) collection;
                    list = new ArrayList();
                    for (Object element : iterable) {
                        Object member;
                        Object memberRef = member = element;
                        if (Intrinsics.areEqual(RuntimeTypeMapper.INSTANCE.mapSignature((FunctionDescriptor) member).asString(), signature)) {
                            list.add(memberRef);
                        }
                    }
                }
                // Exactly one match is required. Zero or several matches throw
                // KotlinReflectionInternalError.
                if (list.size() != 1) {
                    // The error lists every candidate that was examined, not only the matches,
                    // rendered one per line. An empty candidate list is reported as no members
                    // found.
                    String joined = CollectionExtensions.joinToString((Iterable) collection, "\n", null, null, ReflectionObjectRenderer.INSTANCE, 30);
                    String report = StringBuilders.build("Function '", name, "' (JVM signature: ", signature, ") not resolved in ").append(scope).append(':').append(joined.length() == 0 ? " no members found" : "\n".concat(joined)).toString();
                    throw new KotlinReflectionInternalError(report, 2);
                }
                return (FunctionDescriptor) CollectionExtensions.single(list);
            }
            case 5:
                return buildArguments();
            case 6: {
                Class clazz = (Class) firstCapture;
                Map map = (Map) secondCapture;
                // Kind 6: renders an annotation-style string of "@", the class's canonical name,
                // then the map entries formatted by EntryFormatter, joined with ", " and wrapped
                // in parentheses.
                StringBuilder builder = new StringBuilder();
                builder.append('@');
                // getCanonicalName returns null for local and anonymous classes, and StringBuilder
                // then appends the text null.
                builder.append(clazz.getCanonicalName());
                CollectionExtensions.joinTo((Iterable) map.entrySet(), builder, ", ", "(", ")", EntryFormatter.INSTANCE, 48);
                String text = builder.toString();
                Intrinsics.checkNotNullExpressionValue(text, "StringBuilder().apply(builderAction).toString()");
                return text;
            }
            case 7: {
                // Kind 7: creates an abstract interface descriptor, owned by the result of the
                // holder's factory applied to its module, with Any as its only supertype.
                BuiltInsCustomizer holder = (BuiltInsCustomizer) firstCapture;
                DeclarationOwner owner = (DeclarationOwner) BuiltInsCustomizer.getFactory(holder).invoke(BuiltInsCustomizer.getModule(holder));
                Identifier className = BuiltInsCustomizer.getClassName();
                Modality modality = Modality.ABSTRACT;
                ClassKind classKind = ClassKind.INTERFACE;
                Collection collection = (Collection) CommonUtils.listOf(BuiltInsCustomizer.getModule(holder).getBuiltIns().getAnyType());
                StorageManager receiver;
                StorageManager receiverRef = receiver = (StorageManager) secondCapture;
                ClassDescriptorImpl created = new ClassDescriptorImpl(owner, className, modality, classKind, collection, receiverRef);
                // initialize runs after construction because the ClassLambda needs the created
                // descriptor itself, together with the captured StorageManager.
                created.initialize(new ClassLambda(receiver, created), EmptySet.INSTANCE, null);
                return created;
            }
            case 8: {
                Object unused = BuiltInClassFactory.PROPERTIES;
                // Kind 8: builds a BuiltInClassFactory from the provider's built-ins module, the
                // captured StorageManager and a ModuleLambda of kind 19 over the provider.
                ModuleProvider module = (BuiltInsProvider) firstCapture;
                BuiltInsModule builtInsModule = module.getBuiltInsModule();
                // A null built-ins module throws here, before the factory is built.
                Intrinsics.checkNotNullExpressionValue(builtInsModule, "builtInsModule");
                StorageManager receiver = (StorageManager) secondCapture;
                ModuleLambda lambda = new ModuleLambda(module, 19);
                return new BuiltInClassFactory(builtInsModule, receiver, lambda);
            }
            case 9:
                return createType();
            case 10:
                // Kind 10: delegates to the LazyScope, computing for the captured class
                // descriptor.
                return ((LazyScope) firstCapture).computeFor((ClassDescriptor) secondCapture);
            case 12: {
                Object unused = TypeAliasConstructor.FACTORY;
                // Kind 12: wraps the underlying constructor in a new TypeAliasConstructor, which
                // takes the alias's storage manager, the alias, the original, the underlying
                // constructor's annotations and kind, and the alias's source.
                TypeAliasConstructor original = (TypeAliasConstructor) firstCapture;
                StorageManager receiver = original.getStorageManager();
                TypeAliasDescriptor containingDecl = original.getTypeAlias();
                ConstructorDescriptor underlying = (ConstructorDescriptor) secondCapture;
                Annotations annotations = ((Annotated) underlying).getAnnotations();
                ConstructorImpl ctor = (ConstructorImpl) underlying;
                CallableMemberDescriptor.Kind ctorKind = ctor.getKind();
                Intrinsics.checkNotNullExpressionValue(ctorKind, "underlyingConstructorDescriptor.kind");
                SourceElement source = ((DeclarationDescriptorWithSource) original.getTypeAlias()).getSource();
                Intrinsics.checkNotNullExpressionValue(source, "typeAliasDescriptor.source");
                ConstructorImpl created = new TypeAliasConstructor(receiver, containingDecl, underlying, original, annotations, ctorKind, source);
                AdManager factory = TypeAliasConstructor.FACTORY;
                TypeAliasDescriptor owner = original.getTypeAlias();
                factory.getClass();
                TypeAliasDescriptor classOwner = (TypeAliasDescriptor) owner;
                TypeSubstitutor substitutor;
                // With no class descriptor behind the alias there is no substitutor, and the kind
                // returns null. The constructor built above is then dropped without being
                // initialized.
                if (classOwner.getClassDescriptor() == null) {
                    substitutor = null;
                } else {
                    substitutor = TypeSubstitutor.create(classOwner.getExpandedType());
                }
                if (substitutor != null) {
                    // A dispatch receiver is substituted only when the underlying constructor has
                    // one. Otherwise null is passed to initialize.
                    ReceiverParameterDescriptor dispatch = ctor.getDispatchReceiverParameter();
                    if (dispatch != null) {
                        dispatchReceiver = ((ReceiverParameterDescriptor) dispatch).substitute(substitutor);
                        outcome = dispatchReceiver;
                    }
                    List contextParams = ctor.getContextReceiverParameters();
                    Intrinsics.checkNotNullExpressionValue(contextParams, "underlyingConstructorDes\u2026contextReceiverParameters");
                    Iterable iterable = (Iterable) contextParams;
                    int size = CollectionUtils.collectionSizeOrDefault(iterable, 10);
                    ArrayList list = new ArrayList(size);
                    // Each context receiver is substituted in order, one output per parameter.
                    for (ReceiverParameterDescriptor param : (Iterable<ReceiverParameterDescriptor>) iterable) {
                        list.add(((ReceiverParameterDescriptor) param).substitute(substitutor));
                    }
                    // The new constructor takes the alias's declared type parameters and
                    // visibility, the original's value parameters and return type, and FINAL
                    // modality.
                    created.initialize(null, dispatchReceiver, list, ((TypeAliasImpl) original.getTypeAlias()).getDeclaredTypeParameters(), original.getValueParameters(), original.getReturnType(), Modality.FINAL, ((TypeAliasImpl) original.getTypeAlias()).getVisibility());
                    outcome = created;
                }
                return outcome;
            }
            case 13:
                return createType();
            case 14: {
                ResolverContext annotated;
                // This inner switch is what separates kinds 14 and 15, since the outer cases are
                // identical. Kind 14 reads the annotations from an AnnotatedElement. Kind 15 falls
                // to the default branch, where secondCapture already is the Annotations.
                switch (this.kind) {
                    case 14: {
                        LazyResolveContext receiver = (LazyResolveContext) firstCapture;
                        Annotations additional = ((Annotated) secondCapture).getAnnotations();
                        Intrinsics.checkNotNullParameter(receiver, "<this>");
                        Intrinsics.checkNotNullParameter(additional, "additionalAnnotations");
                        // Kind 14: the annotations are read from the AnnotatedElement and passed
                        // to the resolver together with the context's default qualifiers.
                        annotated = receiver.getComponents().getResolver().resolve(receiver.getDefaultQualifiers(), additional);
                        break;
                    }
                    default: {
                        LazyResolveContext receiver = (LazyResolveContext) firstCapture;
                        Annotations additional = (Annotations) secondCapture;
                        Intrinsics.checkNotNullParameter(receiver, "<this>");
                        Intrinsics.checkNotNullParameter(additional, "additionalAnnotations");
                        annotated = receiver.getComponents().getResolver().resolve(receiver.getDefaultQualifiers(), additional);
                        break;
                    }
                }
                return annotated;
            }
            case 15: {
                ResolverContext annotated;
                switch (this.kind) {
                    case 14: {
                        LazyResolveContext receiver = (LazyResolveContext) firstCapture;
                        Annotations additional = ((Annotated) secondCapture).getAnnotations();
                        Intrinsics.checkNotNullParameter(receiver, "<this>");
                        Intrinsics.checkNotNullParameter(additional, "additionalAnnotations");
                        annotated = receiver.getComponents().getResolver().resolve(receiver.getDefaultQualifiers(), additional);
                        break;
                    }
                    default: {
                        // Kind 15 lands here, so secondCapture must already be an Annotations
                        // instance.
                        LazyResolveContext receiver = (LazyResolveContext) firstCapture;
                        Annotations additional = (Annotations) secondCapture;
                        Intrinsics.checkNotNullParameter(receiver, "<this>");
                        Intrinsics.checkNotNullParameter(additional, "additionalAnnotations");
                        annotated = receiver.getComponents().getResolver().resolve(receiver.getDefaultQualifiers(), additional);
                        break;
                    }
                }
                return annotated;
            }
            case 16: {
                Object unused = LazyPackageScope.Companion;
                // Kind 16: a new LazyPackageScope is built from the owner's context and the
                // captured scope descriptor, one per call.
                LazyResolveContext mapped = ContextOwner.getContext((ContextOwner) firstCapture);
                ScopeDescriptor scope = (ScopeDescriptor) secondCapture;
                return new LazyPackageScope(mapped, scope);
            }
            case 17: {
                PackageFinder pkg = ((LazyResolveContext) firstCapture).getComponents().getPackageFinder();
                FqName fqName = ((PackageFragment) secondCapture).getJPackage().getFqName();
                ((PackageProvider) pkg).getClass();
                Intrinsics.checkNotNullParameter(fqName, "packageFqName");
                return null;
            }
            case 18:
                return buildArguments();
            case 19:
                return buildArguments();
            case 20:
                return buildArguments();
            case 21:
                // Kind 21: the holder's computation is invoked on every call to obtain the
                // LazyType, which the captured mapper then maps.
                return ((TypeMapper) firstCapture).mapType((LazyType) LazyTypeHolder.getComputation((LazyTypeHolder) secondCapture).invoke());
            case 22:
                return buildArguments();
            case 23: {
                // Kind 23: builds a descriptor named by firstCapture with a boolean value, an
                // empty argument array, and a DescriptorBuilderLambda of kind 3 over the captured
                // serializer.
                String name = (String) firstCapture;
                BooleanValue value = BooleanValue.INSTANCE;
                Value[] emptyArgs = new Value[0];
                AbstractSerializer serializer = (AbstractSerializer) secondCapture;
                return DebugLog.buildDescriptor(name, value, emptyArgs, new DescriptorBuilderLambda(serializer, 3));
            }
            case 24:
                invokeUnit();
                return Unit.INSTANCE;
            case 25:
                invokeUnit();
                return Unit.INSTANCE;
            case 26:
                // Kind 26: looks up the captured key in the CacheLookup.
                return CacheLookup.lookup((CacheLookup) firstCapture, (ReflectKey) secondCapture);
            case 27:
                invokeUnit();
                return Unit.INSTANCE;
            case 28: {
                // Kind 28: queries the captured Uri for the sub_id column only.
                Context context = ConversationMessageReader.getContext((ConversationMessageReader) firstCapture);
                Uri uri = (Uri) secondCapture;
                Intrinsics.checkNotNullExpressionValue(uri, "$uri");
                Cursor cursor = SqliteWrapper.query2(context, uri, new String[]{"sub_id"}, null, 56);
                // Returns TRUE when the query yields a cursor and null when it does not.
                // closeFinally closes the cursor on both the normal and the throwing path.
                if (cursor != null) {
                    Boolean result;
                    try {
                        result = Boolean.TRUE;
                    } catch (Throwable error) {
                        try {
                            throw error;
                        } finally {
                            CloseableKt.closeFinally(cursor, error);
                        }
                    }
                    CloseableKt.closeFinally(cursor, null);
                    outcome = result;
                }
                return outcome;
            }
            default:
                invokeUnit();
                return Unit.INSTANCE;
        }
    }

    /**
     * Side-effect bodies for kinds 1, 2, 24, 25 and 27. Every other kind, including 11, runs the
     * default conversation branch.
     */
    public final void invokeUnit() {
        // Category index used when the activity has no category adapter, which picks the first
        // category.
        int defaultIndex = 0;
        int kind = this.kind;
        Object secondCapture = this.secondCapture;
        Object firstCapture = this.firstCapture;
        switch (kind) {
            case 1:
                // Kind 1: hands the captured item to the host's handler.
                DispatchHost.getHandler((DispatchHost) firstCapture).handle((DispatchItem) secondCapture);
                return;
            case 2: {
                // Kind 2: submits feedback through the activity's view model, using secondCapture
                // as the submitted text and the description, contact info and attachments taken
                // from the activity.
                FeedBackActivity activity = (FeedBackActivity) firstCapture;
                int unused = FeedBackActivity.REQUEST_CODE;
                FeedbackViewModel model = activity.getViewModel();
                String s = FeedBackActivity.getDescription(activity);
                ArrayList list = FeedBackActivity.getCategories(activity);
                FeedbackTypeAdapter selected = FeedBackActivity.getCategoryAdapter(activity);
                // The category comes from the adapter's selected position, or position 0 without
                // an adapter. An empty category list makes get throw IndexOutOfBoundsException.
                String id = ((FeedbackCategoryData) list.get(selected != null ? selected.getSelectedFeedback() : defaultIndex)).getId();
                // A null category id is sent as an empty string. Result and error handlers are
                // bound to the same activity.
                model.submitFeedback(activity, (String) secondCapture, id == null ? "" : id, FeedBackActivity.getContactInfo(activity), s, FeedBackActivity.getAttachments(activity), new FeedbackResultHandler(activity, 1), new FeedbackErrorHandler(activity, 4));
                return;
            }
            case 24: {
                Http2Connection connection = (Http2Connection) firstCapture;
                // Kind 24: passes the connection and the settings held in the holder's value field
                // to the connection listener's onSettings.
                connection.getListener().onSettings(connection, (Http2Settings) ((AdHolder) secondCapture).value);
                return;
            }
            // Kind 25: announces a new stream to the connection listener.
            case 25:
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    ((Http2Connection) firstCapture).getListener().onStream((Http2Stream) secondCapture);
                } catch (IOException e) {
                    // When the listener throws IOException, the failure is logged with the
                    // connection name at level 4 and the stream is closed with PROTOCOL_ERROR.
                    Platform platform = Platform.Companion.get();
                    String s = Intrinsics.stringPlus("Http2Connection.Listener failure for ", ((Http2Connection) firstCapture).getConnectionName());
                    platform.getClass();
                    platform.log(s, 4, e);
                    Http2Stream stream = (Http2Stream) secondCapture;
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        // An IOException from the close is ignored, so a failing listener never
                        // propagates out of this call.
                        stream.close(ErrorCode.PROTOCOL_ERROR, e);
                    } catch (IOException ignored) {}
                }
                return;
            case 27: {
                TaskRunner runner = (TaskRunner) firstCapture;
                TaskInput input = (TaskInput) secondCapture;
                // Cancellation is checked before computing and again in deliver.
                if (!runner.isCancelled()) {
                    // The computed result goes to deliver together with the runner. A cancel that
                    // arrives during compute is left for deliver to observe.
                    TaskRunner.deliver(runner, runner.compute(input));
                }
                return;
            }
            default: {
                // Default: shows the message's conversation and refreshes notifications.
                ConversationController controller = (ConversationController) firstCapture;
                Long currentThreadId = ((ThreadState) ConversationController.getThreadState(controller)).getThreadId();
                Message message = (Message) secondCapture;
                long threadId = message.getThreadId();
                // Navigation happens only when no thread is current or the current one differs.
                // For example, current thread 42 and message thread 42 skip navigation, while
                // current 41 opens thread 42.
                if (currentThreadId == null || currentThreadId.longValue() != threadId) {
                    ConversationController.getNavigator(controller).openThread(message.getThreadId());
                }
                ((NotificationUpdater) ConversationController.getNotifications(controller)).update();
                return;
            }
        }
    }
}
