/*
 * Bundles many unrelated deferred computations behind one zero-argument function. The constructor
 * stores a target object and a case id, and invoke() switches on the id, casts the target to the
 * type that case expects, and builds or returns a value. Several cases delegate to resolveType,
 * buildArgumentMap, listBounds or runAction. Each of these switches on the same id again to pick
 * between two variants, so each must only be reached with the ids that invoke() routes to it. The
 * file-store case shares a global set of active paths guarded by a lock, and any throwable raised
 * in invoke() leaves it unchanged through sneakyThrow.
 */
package sms.app.messages.app.message.box.message.functions;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.viewpager2.widget.ViewPager2;

import com.selrabex.common.utilities.feedback.presentation.feedback.view.activity.FeedBackActivity;

import io.realm.kotlin.internal.interop.LongPointerWrapper;
import io.realm.kotlin.internal.interop.NativePointer;
import io.realm.kotlin.internal.interop.realmcJNI;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.annotations.ArgumentList;
import sms.app.messages.app.message.box.message.me.arguments.ArgumentKeys;
import sms.app.messages.app.message.box.message.me.arguments.ArgumentValues;
import sms.app.messages.app.message.box.message.me.arguments.ArrayValueArgument;
import sms.app.messages.app.message.box.message.me.arguments.SingleValueArgument;
import sms.app.messages.app.message.box.message.me.arguments.ValueArgument;
import sms.app.messages.app.message.box.message.me.arrays.ArrayElement;
import sms.app.messages.app.message.box.message.me.bounds.UpperBound;
import sms.app.messages.app.message.box.message.me.builders.DescriptionListBuilder;
import sms.app.messages.app.message.box.message.me.builtins.BuiltinsSettings;
import sms.app.messages.app.message.box.message.me.builtins.JvmBuiltinsHolder;
import sms.app.messages.app.message.box.message.me.callbacks.DatabaseHelper;
import sms.app.messages.app.message.box.message.me.callbacks.DatabaseRefHolder;
import sms.app.messages.app.message.box.message.me.callbacks.OpenHelper;
import sms.app.messages.app.message.box.message.me.util.NullChecks;
import sms.app.messages.app.message.box.message.me.collections.CollectionUtils;
import sms.app.messages.app.message.box.message.me.collections.EmptyMaps;
import sms.app.messages.app.message.box.message.me.collections.MapFactory;
import sms.app.messages.app.message.box.message.me.collections.SetOps;
import sms.app.messages.app.message.box.message.me.components.ComponentDefaults;
import sms.app.messages.app.message.box.message.me.components.ComponentHost;
import sms.app.messages.app.message.box.message.me.components.ComponentRegistry;
import sms.app.messages.app.message.box.message.me.components.ComponentSet;
import sms.app.messages.app.message.box.message.me.components.ComponentSource;
import sms.app.messages.app.message.box.message.me.components.ComponentValue;
import sms.app.messages.app.message.box.message.me.components.ComponentWrapper;
import sms.app.messages.app.message.box.message.me.constants.ConstantValue;
import sms.app.messages.app.message.box.message.me.constants.ListConstant;
import sms.app.messages.app.message.box.message.me.delegates.PropertyDelegate;
import sms.app.messages.app.message.box.message.me.descriptors.DescriptorContainer;
import sms.app.messages.app.message.box.message.me.descriptors.DescriptorTypeResolver;
import sms.app.messages.app.message.box.message.me.descriptors.FragmentProvider;
import sms.app.messages.app.message.box.message.me.interop.RealmInterop;
import sms.app.messages.app.message.box.message.me.keys.OptionKey;
import sms.app.messages.app.message.box.message.me.keys.TypeKey;
import sms.app.messages.app.message.box.message.me.keysets.CapabilityKeys;
import sms.app.messages.app.message.box.message.me.keysets.OptionKeys;
import sms.app.messages.app.message.box.message.me.kreflect.BoundType;
import sms.app.messages.app.message.box.message.me.kreflect.CallableRef;
import sms.app.messages.app.message.box.message.me.kreflect.CallerSource;
import sms.app.messages.app.message.box.message.me.kreflect.ComputedCaller;
import sms.app.messages.app.message.box.message.me.kreflect.ComputedDefaultCaller;
import sms.app.messages.app.message.box.message.me.kreflect.ComputedMember;
import sms.app.messages.app.message.box.message.me.kreflect.DefaultCallerSource;
import sms.app.messages.app.message.box.message.me.kreflect.DeserializationContext;
import sms.app.messages.app.message.box.message.me.kreflect.DescriptorMapper;
import sms.app.messages.app.message.box.message.me.kreflect.MemberSource;
import sms.app.messages.app.message.box.message.me.kreflect.TypeParameterRef;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.PropertyReference1Impl;
import sms.app.messages.app.message.box.message.me.collections.ListUtils;
import sms.app.messages.app.message.box.message.me.members.MemberScopeHost;
import sms.app.messages.app.message.box.message.me.modules.BoundsOwner;
import sms.app.messages.app.message.box.message.me.modules.CombinedProvider;
import sms.app.messages.app.message.box.message.me.modules.LazyValueOwner;
import kotlin.reflect.jvm.internal.impl.descriptors.impl.ModuleDependencies;
import kotlin.reflect.jvm.internal.impl.descriptors.impl.ModuleDependenciesImpl;
import sms.app.messages.app.message.box.message.me.modules.ModuleImpl;
import sms.app.messages.app.message.box.message.me.modules.TypeProvider;
import sms.app.messages.app.message.box.message.me.nodes.ArgumentNode;
import sms.app.messages.app.message.box.message.me.nodes.ArrayNode;
import sms.app.messages.app.message.box.message.me.nodes.ScalarNode;
import sms.app.messages.app.message.box.message.me.nullability.NullabilitySettings;
import sms.app.messages.app.message.box.message.me.nullability.Severity;
import sms.app.messages.app.message.box.message.me.options.ComponentOptions;
import sms.app.messages.app.message.box.message.me.paging.PagerFlags;
import sms.app.messages.app.message.box.message.me.proto.RawMember;
import sms.app.messages.app.message.box.message.me.realm.RealmQueryHolder;
import kotlin.reflect.KClass;
import sms.app.messages.app.message.box.message.me.reflection.ListConversions;
import sms.app.messages.app.message.box.message.me.resolved.ResolvedValue;
import sms.app.messages.app.message.box.message.me.scopes.ScopeOwner;
import androidx.recyclerview.widget.RecyclerView;
import sms.app.messages.app.message.box.message.me.settings.Settings;
import sms.app.messages.app.message.box.message.me.settings.SettingsHolder;
import sms.app.messages.app.message.box.message.me.settings.SettingsValue;
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import sms.app.messages.app.message.box.message.me.suppliers.ValueSupplier;
import sms.app.messages.app.message.box.message.me.text.StringChecks;
import kotlin.Pair;
import sms.app.messages.app.message.box.message.me.types.TypeValue;

/**
 * Deferred computations; the case id picks which one {@link #invoke()} runs on the target.
 */
public final class DispatchFunction extends Lambda implements Function0 {

    /**
     * Object the selected case casts and works on. Its required type depends on caseId, such as a
     * FileBackedStore for 0 or a String-keyed Map for 17, and a mismatch fails with
     * ClassCastException out of invoke().
     */
    public final Object target;

    /**
     * Selects the computation. Ids 0 to 28 have their own branches in invoke(), and any other
     * value, negatives included, falls to the settings-copy default branch.
     */
    public final int caseId;

    public DispatchFunction(Object target, int caseId) {
        // Arity 0 matches Function0, since invoke() takes no arguments.
        super(0);
        this.caseId = caseId;
        this.target = target;
    }

    /**
     * The deserialization context that the target is; SwitchLambda (case 18) loads a member's
     * entries through it.
     */
    public static DeserializationContext getComponents(DispatchFunction function) {
        // Unchecked cast, so this fails with ClassCastException if the function was built around a
        // different target type.
        return (DeserializationContext) function.target;
    }

    /**
     * Reached from invoke() for ids 18 and 20. Id 18 asks the container's PROVIDER capability for
     * a TypeProvider. Every other id, 20 included, treats the target as a DescriptorTypeResolver
     * and applies its stored computation to its stored input.
     */
    public final TypeValue resolveType() {
        int id = caseId;
        Object value = target;
        switch (id) {
            case 18:
                return ((TypeProvider) ((DescriptorContainer) value).getCapability(CapabilityKeys.PROVIDER)).provide();
            default:
                {
                    DescriptorTypeResolver resolver = (DescriptorTypeResolver) value;
                    return (TypeValue) DescriptorTypeResolver.computationOf(resolver).invoke(DescriptorTypeResolver.inputOf(resolver));
                }
        }
    }

    /**
     * Reached for ids 26 and 27 and never returns null: a missing constant gives the shared EMPTY
     * map, otherwise the result is a one-entry map from a fixed key to the constant.
     */
    public final Map buildArgumentMap() {
        Map emptyMap = EmptyMaps.EMPTY;
        int id = caseId;
        Map result = null;
        Object value = target;
        switch (id) {
            case 26:
                {
                    int marker = ArgumentValues.initMarker;
                    // Id 26 converts the single value; a null conversion result leaves result
                    // null, so the empty map is returned.
                    ConstantValue constant = ArgumentValues.fromValue(((SingleValueArgument) value).value());
                    if (constant != null) {
                        TypeKey key = ArgumentKeys.primaryKey();
                        result = MapFactory.singletonMap(new Pair(key, constant));
                    }
                    return result != null ? result : emptyMap;
                }
            default:
                {
                    // Any id other than 26 reads an array-valued argument.
                    ValueArgument argument = (ArrayValueArgument) value;
                    ArgumentNode node = argument.value();
                    List list;
                    ListConstant constant;
                    // An ArrayNode contributes its items list as it is, and a ScalarNode is
                    // wrapped into a one-element list, so both shapes are converted by fromList.
                    // Any other node kind yields no constant and therefore the empty map.
                    if (node instanceof ArrayNode) {
                        int marker = ArgumentValues.initMarker;
                        list = ((ArgumentList) (ArrayNode) argument.value()).items();
                        constant = ArgumentValues.fromList(list);
                    } else if (!(node instanceof ScalarNode)) {
                        constant = null;
                    } else {
                        int marker = ArgumentValues.initMarker;
                        list = ListUtils.listOf(argument.value());
                        constant = ArgumentValues.fromList(list);
                    }
                    if (constant != null) {
                        // The list branch keys its entry with secondaryKey, whereas the
                        // single-value branch uses primaryKey.
                        TypeKey key = ArgumentKeys.secondaryKey();
                        result = MapFactory.singletonMap(new Pair(key, constant));
                    }
                    return result != null ? result : emptyMap;
                }
        }
    }

    /**
     * Reached for ids 16 and 24. Id 16 builds the bounds from the type parameter's descriptor, and
     * every other id asks the BoundsOwner target to compute them.
     */
    public final List listBounds() {
        int id = caseId;
        Object value = target;
        switch (id) {
            case 16:
                {
                    List upperBounds = ((TypeParameterRef) value).descriptor().getUpperBounds();
                    NullChecks.checkExpressionNotNull(upperBounds, "descriptor.upperBounds");
                    Iterable iterable = (Iterable) upperBounds;
                    // Pre-sizes from the bounds list through sizeOrDefault, passing 10 as the
                    // default size. The result keeps the descriptor's bound order, with one
                    // BoundType per bound and a null second argument.
                    ArrayList list = new ArrayList<>(CollectionUtils.sizeOrDefault(iterable, 10));
                    for (UpperBound bound : (Iterable<UpperBound>) iterable) {
                        list.add(new BoundType(bound, null));
                    }
                    return list;
                }
            default:
                return ((BoundsOwner) value).computeBounds();
        }
    }

    @Override
    public final Object invoke() {
        // The whole switch runs inside this try, so any throwable reaches sneakyThrow and leaves
        // unchanged. This includes checked ones such as IllegalAccessException from the reflective
        // field access in the default branch.
        try {
            int id = caseId;
            int hashSum = 0;
            switch (id) {
                case 0:
                    {
                        // Id 0 invokes the store's file producer on each call, then registers the
                        // file's absolute path in a set shared by all stores, so two live stores
                        // cannot claim the same file.
                        File file = (File) FileBackedStore.produceFileOf((FileBackedStore) target).invoke();
                        String absolutePath = file.getAbsolutePath();
                        // Check and insert happen under one lock. Done separately, two threads
                        // could both see the path absent and both register it.
                        synchronized (FileBackedStore.activeFilesLock()) {
                            // The double negation is a plain contains test. A path already present
                            // means another store holds the file, so two stores on the same path
                            // make the second call throw.
                            if (!!FileBackedStore.activeFiles().contains(absolutePath)) {
                                String message = ("There are multiple DataStores active for the same file: " + file
                                        + ". You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled).")
                                        .toString();
                                throw new IllegalStateException(message);
                            }
                            Set activeFiles = FileBackedStore.activeFiles();
                            // This branch only adds to the shared set; it never removes a path.
                            NullChecks.checkExpressionNotNull(absolutePath, "it");
                            activeFiles.add(absolutePath);
                        }
                        return file;
                    }
                case 1:
                    return ((ValueSupplier) target).get();
                case 2:
                    {
                        // Id 2 builds the SQLite open helper from the settings held by the
                        // DatabaseHelper target.
                        DatabaseHelper databaseHelper = (DatabaseHelper) target;
                        SQLiteOpenHelper helper;
                        // A named database with the no-backup flag is placed under the context's
                        // no-backup files directory and passed by absolute path. Otherwise the
                        // name, possibly null, is passed through unchanged.
                        if (DatabaseHelper.nameOf(databaseHelper) != null
                                && DatabaseHelper.useNoBackupDirectoryOf(databaseHelper)) {
                            Context context = DatabaseHelper.contextOf(databaseHelper);
                            NullChecks.checkParameterNotNull(context, "context");
                            File noBackupFilesDir = context.getNoBackupFilesDir();
                            NullChecks.checkExpressionNotNull(noBackupFilesDir, "context.noBackupFilesDir");
                            String name = DatabaseHelper.nameOf(databaseHelper);
                            File file = new File(noBackupFilesDir, name);
                            Context helperContext = DatabaseHelper.contextOf(databaseHelper);
                            String absolutePath = file.getAbsolutePath();
                            // Each helper gets its own fresh DatabaseRefHolder, on either branch.
                            DatabaseRefHolder refHolder = new DatabaseRefHolder();
                            SupportSQLiteOpenHelper.Callback callback = DatabaseHelper.callbackOf(databaseHelper);
                            boolean allowDataLoss = DatabaseHelper.allowDataLossOnRecoveryOf(databaseHelper);
                            helper = new OpenHelper(helperContext, absolutePath, refHolder, callback, allowDataLoss);
                        } else {
                            Context context = DatabaseHelper.contextOf(databaseHelper);
                            String name = DatabaseHelper.nameOf(databaseHelper);
                            DatabaseRefHolder refHolder = new DatabaseRefHolder();
                            SupportSQLiteOpenHelper.Callback callback = DatabaseHelper.callbackOf(databaseHelper);
                            boolean allowDataLoss = DatabaseHelper.allowDataLossOnRecoveryOf(databaseHelper);
                            helper = new OpenHelper(context, name, refHolder, callback, allowDataLoss);
                        }
                        // Write-ahead logging is applied after construction on both branches, from
                        // the same DatabaseHelper setting.
                        helper.setWriteAheadLoggingEnabled(DatabaseHelper.writeAheadLoggingOf(databaseHelper));
                        return helper;
                    }
                case 3:
                    // Id 3 returns a new array with one slot per source element, all slots null;
                    // the source contents are not read.
                    return new ArrayElement[((SourceElement[]) target).length];
                case 4:
                    // Ids 4 and 5 share runAction, which tells them apart by caseId, and both
                    // return Unit because the action has no value.
                    runAction();
                    return Unit.INSTANCE;
                case 5:
                    runAction();
                    return Unit.INSTANCE;
                case 6:
                    // Id 6 hands back the target itself, only cast.
                    return (ComponentValue) target;
                case 7:
                    {
                        ComponentSource source = (ComponentSource) target;
                        // Id 7 makes a new wrapper on each call, so results are not shared between
                        // calls.
                        return new ComponentWrapper(source);
                    }
                case 8:
                    {
                        ComponentHost host = (ComponentHost) target;
                        // Id 8 reads the registry from the host twice, once to pass it on and once
                        // for its defaults.
                        ComponentRegistry registry = ComponentHost.registryOf(host);
                        ComponentDefaults defaults = ComponentHost.registryOf(host).defaults();
                        ComponentOptions options = ComponentHost.optionsOf(host);
                        return new ComponentSet(registry, defaults, options);
                    }
                case 9:
                    {
                        // Id 9 runs a find-all on the native query held by the target and wraps
                        // the returned native handle. The raw pointer is read from a
                        // LongPointerWrapper, so the query pointer must be of that type.
                        NativePointer pointer = ((RealmQueryHolder) target).queryPointer();
                        NullChecks.checkParameterNotNull(pointer, "query");
                        long queryPtr = ((LongPointerWrapper) pointer).getPtr$cinterop();
                        int marker = RealmInterop.initMarker;
                        long realm_query_find_all = realmcJNI.realm_query_find_all(queryPtr);
                        return new LongPointerWrapper<>(realm_query_find_all, true);
                    }
                case 10:
                    {
                        // Ids 10 and 11 repeat the same inner switch on id. Id 10 iterates the
                        // target as an Object array, and any other id iterates it as an Iterable.
                        Object value = target;
                        Iterator iterator;
                        switch (id) {
                            case 10:
                                iterator = NullChecks.arrayIterator((Object[]) value);
                                break;
                            default:
                                iterator = ((Iterable) value).iterator();
                                break;
                        }
                        return iterator;
                    }
                case 11:
                    {
                        // Id 11 reaches the default branch of this inner switch, so its target
                        // must be an Iterable.
                        Object value = target;
                        Iterator iterator;
                        switch (id) {
                            case 10:
                                iterator = NullChecks.arrayIterator((Object[]) value);
                                break;
                            default:
                                iterator = ((Iterable) value).iterator();
                                break;
                        }
                        return iterator;
                    }
                case 12:
                    // Id 12 maps the callable reference's descriptor through DescriptorMapper.
                    return DescriptorMapper.map(((CallableRef) target).descriptor());
                case 13:
                    // Ids 13 to 15 each wrap their target in a new computed caller or member
                    // object on every call.
                    return new ComputedCaller((CallerSource) target);
                case 14:
                    return new ComputedDefaultCaller((DefaultCallerSource) target);
                case 15:
                    return new ComputedMember((MemberSource) target);
                case 16:
                    // Ids 16 and 24 share listBounds, which branches on caseId again.
                    return listBounds();
                case 17:
                    // Annotation-style hash: sum of (127 * key hash) ^ value hash, with arrays hashed by content.
                    for (Map.Entry entry : (Set<Map.Entry>) ((Map) target).entrySet()) {
                        // The sum is order-independent, so map iteration order does not change the
                        // result, and int overflow simply wraps. Each key must be a String, or the
                        // cast fails.
                        String key = (String) entry.getKey();
                        Object value = entry.getValue();
                        // Precedence makes this (value hash) ^ (key hash * 127). For example, key
                        // "a" (hash 97) with Integer 1 gives 12319 ^ 1 = 12318. A null value
                        // throws NullPointerException at value.hashCode().
                        hashSum += (value instanceof boolean[] ? Arrays.hashCode((boolean[]) value)
                                : value instanceof char[] ? Arrays.hashCode((char[]) value)
                                : value instanceof byte[] ? Arrays.hashCode((byte[]) value)
                                : value instanceof short[] ? Arrays.hashCode((short[]) value)
                                : value instanceof int[] ? Arrays.hashCode((int[]) value)
                                : value instanceof float[] ? Arrays.hashCode((float[]) value)
                                : value instanceof long[] ? Arrays.hashCode((long[]) value)
                                : value instanceof double[] ? Arrays.hashCode((double[]) value)
                                : value instanceof Object[] ? Arrays.hashCode((Object[]) value) : value.hashCode())
                                ^ key.hashCode() * 127;
                    }
                    return hashSum;
                case 18:
                    // Ids 18 and 20 share resolveType, which branches on caseId again.
                    return resolveType();
                case 19:
                    {
                        // Id 19 requires the holder's settings computation to be present, else it
                        // throws AssertionError. The computation is invoked before
                        // clearSettingsComputation is called, so a computation that throws is left
                        // in place on the holder.
                        JvmBuiltinsHolder holder = (JvmBuiltinsHolder) target;
                        Function0 computation = JvmBuiltinsHolder.settingsComputationOf(holder);
                        if (computation == null) {
                            throw new AssertionError("JvmBuiltins instance has not been initialized properly");
                        }
                        BuiltinsSettings builtinsSettings = (BuiltinsSettings) computation.invoke();
                        JvmBuiltinsHolder.clearSettingsComputation(holder);
                        return builtinsSettings;
                    }
                case 20:
                    return resolveType();
                case 21:
                    {
                        // Id 21 looks up the owner's own key in its resolver and returns the
                        // lookup's result.
                        ScopeOwner owner = (ScopeOwner) target;
                        return ScopeOwner.resolverOf(owner).lookup(owner.key()).result();
                    }
                case 22:
                    // Id 22 defers entirely to the target.
                    return ((LazyValueOwner) target).computeValue();
                case 23:
                    {
                        // Id 23 needs the module's dependencies to be set first. Without them it
                        // fails with an AssertionError naming the module.
                        ModuleImpl module = (ModuleImpl) target;
                        ModuleDependencies dependencies = ModuleImpl.dependenciesOf(module);
                        if (dependencies == null) {
                            String name = module.getName().toString();
                            NullChecks.checkExpressionNotNull(name, "name.toString()");
                            String message = "Dependencies of module " + name + " were not set before querying module content";
                            throw new AssertionError(message);
                        }
                        // All dependencies are read and the module is validated; then each
                        // dependency's fragment provider is collected in dependency order.
                        List modules = ((ModuleDependenciesImpl) dependencies).getAllDependencies();
                        module.assertValid();
                        modules.contains(module);
                        Iterable iterable = (Iterable) modules;
                        for (ModuleImpl dependency : (Iterable<ModuleImpl>) iterable) {
                            // Calling getClass() on each element makes a null entry fail with
                            // NullPointerException before any provider is read.
                            dependency.getClass();
                        }
                        int capacity = CollectionUtils.sizeOrDefault(iterable, 10);
                        ArrayList providers = new ArrayList<>(capacity);
                        for (ModuleImpl dependency : (Iterable<ModuleImpl>) iterable) {
                            FragmentProvider provider = ModuleImpl.providerOf(dependency);
                            NullChecks.checkNotNull(provider);
                            providers.add(provider);
                        }
                        String debugName = "CompositeProvider@ModuleDescriptor for " + module.getName();
                        // The combined provider keeps the collected providers in dependency order
                        // under a debug name that embeds the module name.
                        return new CombinedProvider(providers, debugName);
                    }
                case 24:
                    return listBounds();
                case 25:
                    {
                        // Id 25 flattens nullability settings to strings: the global level first,
                        // then an optional under-migration entry, then one "@key:level" per
                        // annotation entry. For example, global "warn", migration "strict" and
                        // x.Nullable at "ignore" give ["warn", "under-migration:strict",
                        // "@x.Nullable:ignore"].
                        NullabilitySettings nullabilitySettings = (NullabilitySettings) target;
                        DescriptionListBuilder parts = new DescriptionListBuilder();
                        parts.add(nullabilitySettings.globalLevel().description());
                        Severity migrationLevel = nullabilitySettings.migrationLevel();
                        // No migration level means no under-migration entry at all, rather than an
                        // empty one.
                        if (migrationLevel != null) {
                            parts.add("under-migration:" + migrationLevel.description());
                        }
                        for (Map.Entry entry : (Set<Map.Entry>) nullabilitySettings.annotationLevels().entrySet()) {
                            parts.add("@" + entry.getKey() + ":" + ((Severity) entry.getValue()).description());
                        }
                        return (String[]) parts.build().toArray(new String[0]);
                    }
                case 26:
                    // Ids 26 and 27 share buildArgumentMap, which branches on caseId again.
                    return buildArgumentMap();
                case 27:
                    return buildArgumentMap();
                case 28:
                    {
                        // Id 28 resolves every raw member of the owner through the context's
                        // resolver and keeps the non-null results in the iteration order of
                        // membersByName().values(). It returns them as an array, which can be
                        // shorter than the member count because null results are dropped.
                        MemberScopeHost host = (MemberScopeHost) target;
                        Iterable members = (Iterable) MemberScopeHost.ownerOf(host).membersByName().values();
                        ArrayList resolvedValues = new ArrayList<>();
                        for (RawMember member : (Iterable<RawMember>) members) {
                            ResolvedValue resolved = MemberScopeHost.contextOf(host)
                                    .components().resolver().resolve(MemberScopeHost.ownerOf(host), member);
                            if (resolved != null) {
                                resolvedValues.add(resolved);
                            }
                        }
                        return (TypeValue[]) ListConversions.toCompactList(resolvedValues)
                                .toArray(new TypeValue[0]);
                    }
                default:
                    {
                        // Any id not handled above lands here. It builds a separate copy of the
                        // holder's Settings by re-reading each delegated property, adds two
                        // default options, locks the copy and wraps it in a new holder.
                        SettingsHolder holder = (SettingsHolder) target;
                        // Calling getClass() on the holder and on its settings makes either one
                        // fail here with NullPointerException if it is null.
                        holder.getClass();
                        Settings source = holder.settings();
                        source.getClass();
                        Settings copy = new Settings();
                        Field[] declaredFields = Settings.class
                                .getDeclaredFields();
                        NullChecks.checkExpressionNotNull(declaredFields, "this::class.java.declaredFields");
                        for (Field field : declaredFields) {
                            // 8 is the static modifier bit; only instance fields are copied.
                            if ((field.getModifiers() & 8) == 0) {
                                // setAccessible lets private instance fields be read and written.
                                // A failure surfaces as an exception that invoke() rethrows
                                // unchanged.
                                field.setAccessible(true);
                                Object fieldValue = field.get(source);
                                PropertyDelegate delegate;
                                // Only fields holding a PropertyDelegate are copied; other
                                // instance fields keep whatever the new Settings constructor set.
                                if (fieldValue instanceof PropertyDelegate) {
                                    delegate = (PropertyDelegate) fieldValue;
                                } else {
                                    delegate = null;
                                }
                                if (delegate != null) {
                                    String name = field.getName();
                                    NullChecks.checkExpressionNotNull(name, "field.name");
                                    StringChecks.hasPrefix(name, "is");
                                    // The property reference is rebuilt from the field name. A
                                    // field named "verbose" gives the getter name "getVerbose",
                                    // and an empty name leaves the getter name as plain "get".
                                    KClass settingsClass = Reflection.getOrCreateKotlinClass(Settings.class);
                                    String fieldName = field.getName();
                                    StringBuilder builder = new StringBuilder("get");
                                    String capitalized = field.getName();
                                    NullChecks.checkExpressionNotNull(capitalized, "field.name");
                                    if (capitalized.length() > 0) {
                                        char toUpperCase = Character.toUpperCase(capitalized.charAt(0));
                                        String rest = capitalized.substring(1);
                                        NullChecks.checkExpressionNotNull(rest, "this as java.lang.String).substring(startIndex)");
                                        capitalized = toUpperCase + rest;
                                    }
                                    String getterName = builder.append(capitalized).toString();
                                    // The delegate is read against the source, and the copy's
                                    // field gets a fresh SettingsValue bound to the copy rather
                                    // than the source's delegate object.
                                    Object delegatedValue = delegate.getValue(source, new PropertyReference1Impl(settingsClass, fieldName, getterName));
                                    field.set(copy, new SettingsValue(delegatedValue, copy));
                                }
                            }
                        }
                        // The two default option keys are added to whatever options the copy holds
                        // after the field copy, so both are present in the result.
                        copy.setOptions(SetOps.plusAll(copy.getOptions(),
                                (Iterable) ListUtils.listOf(new OptionKey[]{OptionKeys.FIRST_DEFAULT,
                                OptionKeys.SECOND_DEFAULT})));
                        Unit unit = Unit.INSTANCE;
                        // Locking comes last, after every field and option write on the copy.
                        copy.lock();
                        return new SettingsHolder(copy);
                    }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns. The throw here only marks the branch as ending, and the
            // original throwable, checked or not, propagates unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Reached for ids 4 and 5. Id 4 forwards to the activity's handler, and every other id treats
     * the target as a ViewPager2 and advances it by one page unless its view tags say to skip.
     */
    public final void runAction() {
        int id = caseId;
        Object value = target;
        switch (id) {
            case 4:
                {
                    FeedBackActivity activity = (FeedBackActivity) value;
                    int marker = FeedBackActivity.initMarker;
                    activity.handleAction();
                    return;
                }
            default:
                {
                    ViewPager2 pager = (ViewPager2) value;
                    NullChecks.checkExpressionNotNull(pager, "invoke");
                    int marker = PagerFlags.initMarker;
                    // A missing or non-Boolean tag counts as not set, for each of the three tags
                    // read here.
                    Object ignoreAllTag = pager.getTag(R.id.ignore_all_event);
                    boolean isBoolean = ignoreAllTag instanceof Boolean;
                    Boolean needIgnoreNext = null;
                    Boolean ignoreAll;
                    if (isBoolean) {
                        ignoreAll = (Boolean) ignoreAllTag;
                    } else {
                        ignoreAll = null;
                    }
                    // An ignore_all tag of true suppresses everything. Otherwise ignore_next and
                    // need_ignore_next both true consume one event, by clearing ignore_next and
                    // returning without moving.
                    if (ignoreAll == null || !ignoreAll) {
                        Object ignoreNextTag = pager.getTag(R.id.ignore_next_event);
                        Boolean ignoreNext;
                        if (ignoreNextTag instanceof Boolean) {
                            ignoreNext = (Boolean) ignoreNextTag;
                        } else {
                            ignoreNext = null;
                        }
                        if (ignoreNext != null && ignoreNext) {
                            Object needIgnoreNextTag = pager.getTag(R.id.need_ignore_next_event);
                            if (needIgnoreNextTag instanceof Boolean) {
                                needIgnoreNext = (Boolean) needIgnoreNextTag;
                            }
                            if (needIgnoreNext != null && needIgnoreNext) {
                                // Only ignore_next is reset; need_ignore_next stays true, so a
                                // later call with ignore_next set again skips once more.
                                pager.setTag(R.id.ignore_next_event,
                                        Boolean.FALSE);
                                return;
                            }
                        }
                        RecyclerView.Adapter adapter = pager.getAdapter();
                        // The target page is current + 1, capped at the item count, and the move
                        // is smooth-scrolled. For example, with 5 items page 2 requests 3 and page
                        // 4 requests 5, while a null adapter caps the request at 0.
                        pager.setCurrentItem(Math.min(adapter != null ? adapter.getItemCount() : 0,
                                pager.getCurrentItem() + 1), true);
                    }
                    return;
                }
        }
    }

    /**
     * Rethrows any throwable as if it were unchecked. The cast to T is erased, so no check happens
     * at runtime and the declared RuntimeException is never returned.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
