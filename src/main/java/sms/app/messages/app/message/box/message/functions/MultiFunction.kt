/*
 * Bundles many small one-argument functions into one class: the constructor picks a case number
 * and a captured object, and each call runs that case's body on its argument with the captured
 * object. Most cases cast the argument and the captured object to the types that case expects,
 * then pass them to helpers for descriptors, reflection, package lookup, caches, futures or regex
 * groups. Cases 5 and 9 go through matchesDeclaration, and cases 6, 19 and 20 go through
 * mapModuleType. Cases 0 and 2, and any unlisted case, go through invoke(Throwable?) for
 * completion callbacks. A wrong argument type for the chosen case fails with ClassCastException.
 */
package sms.app.messages.app.message.box.message.functions

import android.view.View
import java.lang.reflect.Method
import java.util.Arrays
import java.util.concurrent.CancellationException
import sms.app.messages.app.message.box.message.me.annotations.AnnotationMapper
import sms.app.messages.app.message.box.message.me.binary.ClassMembers
import sms.app.messages.app.message.box.message.me.binary.KotlinBinaryClass
import sms.app.messages.app.message.box.message.me.binary.MemberCollector
import sms.app.messages.app.message.box.message.me.binary.MemberLoader
import sms.app.messages.app.message.box.message.me.binary.PredefinedSignatures
import sms.app.messages.app.message.box.message.me.builtins.BuiltIns
import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType
import sms.app.messages.app.message.box.message.me.collections.BaseCollection
import sms.app.messages.app.message.box.message.me.collections.CollectionUtils
import sms.app.messages.app.message.box.message.me.config.NameMappings
import sms.app.messages.app.message.box.message.me.config.PackageSettings
import sms.app.messages.app.message.box.message.me.contexts.ContextUtils
import sms.app.messages.app.message.box.message.me.counters.IdCounter
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import sms.app.messages.app.message.box.message.me.descriptors.MemberDescriptor
import sms.app.messages.app.message.box.message.me.descriptors.MemberKind
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import sms.app.messages.app.message.box.message.me.descriptors.NamedDescriptor
import sms.app.messages.app.message.box.message.me.descriptors.NoSourceElement
import sms.app.messages.app.message.box.message.me.descriptorutils.DescriptorNames
import sms.app.messages.app.message.box.message.me.events.EventChannel
import kotlin.jvm.internal.Lambda
import sms.app.messages.app.message.box.message.me.futures.FutureBridge
import sms.app.messages.app.message.box.message.me.impl.DefaultPackageFinder
import sms.app.messages.app.message.box.message.me.impl.IndexedParameter
import sms.app.messages.app.message.box.message.me.impl.PackageFragment
import sms.app.messages.app.message.box.message.me.impl.PackageProvider
import sms.app.messages.app.message.box.message.me.impl.TypedParameter
import sms.app.messages.app.message.box.message.me.lazydescriptors.LazyJavaClass
import sms.app.messages.app.message.box.message.me.lazydescriptors.LazyMemberScope
import sms.app.messages.app.message.box.message.me.lazydescriptors.LazyTypeParameter
import sms.app.messages.app.message.box.message.me.lazydescriptors.MemberFilterOwner
import sms.app.messages.app.message.box.message.me.lists.EventList
import sms.app.messages.app.message.box.message.me.loading.ClassCache
import sms.app.messages.app.message.box.message.me.loading.ClassKey
import sms.app.messages.app.message.box.message.me.loading.LazyPackage
import sms.app.messages.app.message.box.message.me.loading.PackageLoader
import sms.app.messages.app.message.box.message.me.mapping.ClassMappings
import sms.app.messages.app.message.box.message.me.mapping.MapperOwner
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.name.Name
import sms.app.messages.app.message.box.message.me.ranges.IndexRange
import sms.app.messages.app.message.box.message.me.reflectclass.ReflectBinaryClass
import sms.app.messages.app.message.box.message.me.reflection.ReflectClass
import sms.app.messages.app.message.box.message.me.reflection.ReflectClassifierType
import sms.app.messages.app.message.box.message.me.reflection.ReflectMethod
import sms.app.messages.app.message.box.message.me.reflection.ReflectValueParameter
import sms.app.messages.app.message.box.message.me.refinement.TypeRefiner
import sms.app.messages.app.message.box.message.me.resolution.LazyAnnotations
import sms.app.messages.app.message.box.message.me.resolution.ResolverContext
import sms.app.messages.app.message.box.message.me.resolution.TypeParameterResolver
import sms.app.messages.app.message.box.message.me.runtime.RuntimeHelpers
import sms.app.messages.app.message.box.message.me.signatures.SignatureBuilder
import sms.app.messages.app.message.box.message.me.signatures.TypeQualifiers
import sms.app.messages.app.message.box.message.me.storage.StorageManager
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaAnnotation
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaClass
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaClassifierType
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaTypeParameter
import sms.app.messages.app.message.box.message.me.support.NameUtils
import sms.app.messages.app.message.box.message.me.support.PendingContinuation
import sms.app.messages.app.message.box.message.me.text.GroupCollection
import sms.app.messages.app.message.box.message.me.text.MatchGroupValue
import sms.app.messages.app.message.box.message.me.text.MatcherResult
import sms.app.messages.app.message.box.message.me.strings.StringUtils
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import sms.app.messages.app.message.box.message.me.types.RefinableType
import sms.app.messages.app.message.box.message.me.types.TypeCache
import sms.app.messages.app.message.box.message.me.types.TypeKey
import sms.app.messages.app.message.box.message.core.views.ViewCompatHelper

/**
 * Function object shared by several lambdas; [caseId] selects which body runs on the [captured] value.
 */
class MultiFunction(
    val captured: Any?,
    val caseId: Int,
) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Case 5 needs the member kind to be DECLARATION and then asks whether the containing class's
     * fully qualified name is mapped. The class mapper is fetched first and its result is not
     * used. Every other case, including 9, ignores the descriptor and only checks whether the
     * captured descriptor's qualified name is a key in the name mappings.
     */
    fun matchesDeclaration(descriptor: MemberDescriptor): Boolean =
        when (caseId) {
            5 -> if (descriptor.kind == MemberKind.DECLARATION) {
                MapperOwner.classMapper(captured as MapperOwner)
                ClassMappings.isMapped(DescriptorNames.fqNameOf(descriptor.containingDeclaration as ClassDescriptor))
            } else {
                false
            }

            else -> NameMappings.mappings().containsKey(NameUtils.qualifiedName(captured as NamedDescriptor))
        }

    /**
     * Case 6 builds an array type of the captured built-ins' Any type using the module's
     * built-ins, and case 19 looks up the primitive type in them. Any other case, including 20,
     * returns the captured type unchanged and never reads the module.
     */
    fun mapModuleType(module: ModuleDescriptor): KotlinType =
        when (caseId) {
            6 -> module.builtIns.arrayTypeOf((captured as BuiltIns).anyType())
            19 -> module.builtIns.primitiveKotlinType(captured as PrimitiveType)
            else -> captured as KotlinType
        }

    /**
     * Each case must receive the argument type it casts to. Case numbers not listed, such as 3 or
     * anything above 28, fall to the last branch and treat the argument as a Throwable.
     */
    override fun invoke(p1: Any?): Any? =
        when (caseId) {
            0 -> {
                // Cases 0 and 2 forward to the Throwable overload and return Unit, so they can
                // serve as completion handlers.
                invoke(p1 as Throwable?)
                Unit
            }

            // Tests whether the captured collection holds the key of the view stored as the map
            // entry's value.
            1 -> CollectionUtils.contains(
                captured as Collection<*>,
                ViewCompatHelper.viewKey((p1 as Map.Entry<*, *>).value as View),
            )

            2 -> {
                invoke(p1 as Throwable?)
                Unit
            }

            // Prints a collection that contains itself as a marker instead of calling its
            // toString, which would recurse without end. A null element prints as "null".
            4 -> if (p1 === captured as BaseCollection<*>) "(this Collection)" else p1.toString()
            5 -> matchesDeclaration(p1 as MemberDescriptor)
            6 -> mapModuleType(p1 as ModuleDescriptor)

            7 -> {
                val fqName = p1 as FqName
                val provider = captured as PackageProvider
                val finder = PackageProvider.finder(provider)
                val storageManager: StorageManager = PackageProvider.storageManager(provider)
                finder as DefaultPackageFinder
                // Creates a new fragment on every call. The finder is fetched and cast but takes
                // no part in the result.
                PackageFragment(provider, fqName, storageManager)
            }

            8 -> {
                // Skips synthetic members and the generated values()/valueOf(String) of enums
                val method = p1 as Method
                var accepted = false
                if (!method.isSynthetic) {
                    if ((captured as ReflectClass).isEnum) {
                        val name = method.name
                        // An enum's values() is kept only if it declares parameters, so the
                        // generated parameterless values() is dropped. valueOf is dropped only
                        // when its sole parameter is String. For example, valueOf(int) is kept.
                        if (name == "values") {
                            if (method.parameterTypes.isNotEmpty()) {
                                accepted = true
                            }
                        } else if (name != "valueOf" ||
                            !Arrays.equals(method.parameterTypes, arrayOf<Class<*>>(String::class.java))
                        ) {
                            accepted = true
                        }
                    } else {
                        accepted = true
                    }
                }
                accepted
            }

            9 -> matchesDeclaration(p1 as MemberDescriptor)

            10 -> {
                // Picks the value registered for fqName or its parent, preferring the closest package
                val fqName = p1 as FqName
                val values = (captured as PackageSettings).values
                val matching = LinkedHashMap<Any?, Any?>()
                for ((key, value) in values) {
                    key as FqName
                    // Only an exact match or the direct parent counts, so a key a.b matches a.b.c
                    // but not a.b.c.d. The root has no parent, so the null branch lets it match
                    // only itself.
                    if (fqName == key || (if (fqName.isRoot()) null else fqName.parent()) == key) {
                        matching[key] = value
                    }
                }
                // When both the name and its parent are registered, the entry with the shortest
                // tail string wins. If nothing matches, the result is null.
                matching.takeIf { it.isNotEmpty() }
                    ?.entries
                    ?.minByOrNull { NameUtils.tail(it.key as FqName, fqName).asString().length }
                    ?.value
            }

            11 -> {
                val annotation = p1 as JavaAnnotation
                val owner = captured as LazyAnnotations
                // The context and declaration flag of the captured annotations owner decide how
                // the Java annotation is mapped or resolved.
                AnnotationMapper.mapOrResolve(LazyAnnotations.context(owner), annotation, LazyAnnotations.isDeclaration(owner))
            }

            12 -> {
                val typeParameter = p1 as JavaTypeParameter
                // Only type parameters present in the resolver's index map produce a result; any
                // other yields null.
                val resolver = captured as TypeParameterResolver
                (TypeParameterResolver.typeParameterIndices(resolver)[typeParameter] as Int?)?.let { index ->
                    val context = TypeParameterResolver.context(resolver)
                    // The child context keeps the parent's components and qualifiers. It uses this
                    // resolver for nested type parameters and adds the annotations of the
                    // containing declaration.
                    val childContext = ContextUtils.withAnnotations(
                        ResolverContext(context.components, resolver, context.qualifiers),
                        TypeParameterResolver.containingDeclaration(resolver).annotations,
                    )
                    // The index is shifted by the resolver's offset, so with an offset of 2 the
                    // first listed parameter gets index 2.
                    LazyTypeParameter(
                        childContext,
                        typeParameter,
                        TypeParameterResolver.indexOffset(resolver) + index,
                        TypeParameterResolver.containingDeclaration(resolver),
                    )
                }
            }

            13 -> {
                val method = p1 as ReflectMethod
                var accepted = false
                // Starts from the owner's member filter; a method that filter rejects is never
                // accepted.
                if (MemberFilterOwner.memberFilter(captured as MemberFilterOwner).invoke(method) as Boolean) {
                    val declaringClass = (method.member as Method).declaringClass
                    // equals/hashCode/toString of Object redeclared on an interface are left out
                    val isObjectMethod = ReflectClass(declaringClass).isInterface &&
                        when (method.name.asString()) {
                            "equals" -> {
                                // equals counts as the Object method only when it takes exactly
                                // one parameter whose classifier is java.lang.Object.
                                // equals(String) on an interface is kept.
                                val parameterType =
                                    (CollectionUtils.singleOrNull(method.valueParameters) as ReflectValueParameter?)?.type
                                val classifier =
                                    (parameterType as? JavaClassifierType as ReflectClassifierType?)?.classifier
                                classifier is JavaClass &&
                                    (classifier as ReflectClass).fqName.asString() == "java.lang.Object"
                            }

                            "hashCode" -> method.valueParameters.isEmpty()
                            "toString" -> method.valueParameters.isEmpty()
                            else -> false
                        }
                    // The Object methods are dropped only when the declaring class is an
                    // interface; on a class they stay.
                    accepted = !isObjectMethod
                }
                accepted
            }

            14 -> {
                // The refiner is only type-checked; the scope is built from the captured class
                // alone. The fourth argument records whether that class has a super class.
                p1 as TypeRefiner
                val owner = captured as LazyJavaClass
                LazyMemberScope(
                    LazyJavaClass.context(owner),
                    owner,
                    owner.sourceClass(),
                    LazyJavaClass.superClass(owner) != null,
                    LazyJavaClass.parentScope(owner),
                )
            }

            15 -> {
                val builder = p1 as SignatureBuilder
                captured as PredefinedSignatures
                // Adds a parameter to the signature builder with two not-null qualifiers. The
                // captured object is only cast.
                builder.parameter("java/util/" + "Spliterator", TypeQualifiers.notNull(), TypeQualifiers.notNull())
                Unit
            }

            16 -> {
                val member = p1 as MemberDescriptor
                (member.valueParameters[(captured as IndexedParameter).index] as TypedParameter).type
            }

            17 -> {
                val kotlinClass = p1 as KotlinBinaryClass
                val loader = captured as MemberLoader
                // The three maps start empty and are filled by the collector while the binary
                // class's members are visited. They are then wrapped together as the result.
                val memberEntries = HashMap<Any?, Any?>()
                val constantEntries = HashMap<Any?, Any?>()
                val defaultEntries = HashMap<Any?, Any?>()
                // The collector fills defaultEntries too; only a class with no annotation defaults leaves
                // it empty.
                val collector = MemberCollector(loader, memberEntries, constantEntries, defaultEntries)
                (kotlinClass as ReflectBinaryClass).visitMembers(collector)
                ClassMembers(memberEntries, constantEntries, defaultEntries)
            }

            18 -> {
                (captured as EventList).add(p1)
                Unit
            }

            19 -> mapModuleType(p1 as ModuleDescriptor)
            20 -> mapModuleType(p1 as ModuleDescriptor)

            21 -> {
                val fqName = p1 as FqName
                val loader = captured as PackageLoader
                // Returns null if no package is found for the name. A found package is initialized
                // with the loader's components before it is returned.
                loader.findPackage(fqName)?.also { it.initialize(loader.components) }
            }

            22 -> {
                val key = p1 as ClassKey
                // Delegates the lookup or creation for the key to the captured class cache.
                ClassCache.compute(captured as ClassCache, key)
            }

            23 -> {
                p1 as Name
                // The name is ignored; the package's source element is returned, or the default
                // no-source marker when it has none.
                LazyPackage.sourceElement(captured as LazyPackage) ?: NoSourceElement.DEFAULT
            }

            24 -> {
                val refiner = p1 as TypeRefiner
                (captured as RefinableType).refine(refiner).simpleType()
            }

            25 -> {
                val key = p1 as TypeKey
                // Passes both parts of the key to the captured type cache.
                TypeCache.compute(captured as TypeCache, key.first, key.second)
            }

            26 -> {
                p1 as String
                // The string only has its type checked. The counter's value before the increment
                // is returned, so successive calls yield consecutive numbers.
                IdCounter.counter(captured as IdCounter).getAndIncrement()
            }

            27 -> {
                val index = (p1 as Number).toInt()
                val result = (captured as GroupCollection).matchResult
                val matcher = MatcherResult.matcher(result)
                // Matcher.start returns -1 for a group that took no part in the match. Such a
                // group yields null instead of a value; for example, group 2 of (a)|(b) matched
                // against "a".
                val range = RuntimeHelpers.rangeUntil(matcher.start(index), matcher.end(index))
                if (range.start >= 0) {
                    MatchGroupValue(MatcherResult.matcher(result).group(index), range)
                } else {
                    null
                }
            }

            // Takes the part of the captured text covered by the given range.
            28 -> StringUtils.substring(captured as CharSequence, p1 as IndexRange)

            else -> {
                invoke(p1 as Throwable?)
                Unit
            }
        }

    /**
     * A null throwable means normal completion; the cases differ in how they handle a failure.
     */
    fun invoke(e: Throwable?) {
        when (caseId) {
            0 -> {
                if (e != null) {
                    // A failure event is sent only when there is an error; cleanup below runs in
                    // both cases.
                    val sink = FileOperation.events(captured as FileOperation)
                    (sink as EventChannel).offer(FailureEvent(e))
                }
                val lock = FileOperation.lock()
                val operation = captured as FileOperation
                // The active path set is shared, so removal happens under the shared lock. The
                // file's absolute path is removed on success and failure alike.
                synchronized(lock) {
                    FileOperation.activePaths().remove(operation.file.absolutePath)
                }
            }

            2 -> {
                val bridge = captured as FutureBridge
                if (e == null) {
                    // Normal completion requires the future to be done already, otherwise
                    // IllegalArgumentException is thrown.
                    require(FutureBridge.future(bridge).isDone)
                } else if (e is CancellationException) {
                    // Cancellation cancels the future with interruption allowed, not recorded as
                    // an exception.
                    FutureBridge.future(bridge).cancel(true)
                } else {
                    // Other errors are unwrapped once: the cause is stored if present, else the
                    // throwable itself.
                    FutureBridge.future(bridge).setException(e.cause ?: e)
                }
            }

            else -> (captured as PendingContinuation).resumeWith(Result.success(Unit))
        }
    }
}
