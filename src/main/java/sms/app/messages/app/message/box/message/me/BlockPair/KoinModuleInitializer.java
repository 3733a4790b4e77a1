/*
 * A single one-argument Kotlin function whose branch is chosen by the index given to the
 * constructor. Index 0 sets up a KoinApplication at startup. Indices 1 and 2 fill a module with a
 * singleton definition for the stored context. Any other index treats the argument as a screen
 * name and may log a notification-click analytics event. Index 0 builds an index-1 or index-2
 * instance, depending on whether the context is an Application, and runs it on a new TreeNode. It
 * loads that module into Koin and then adds the network and view-model library modules. The
 * context passed to the constructor is shared by every branch.
 */
package sms.app.messages.app.message.box.message.me.BlockPair;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.reflect.KClass;
import sms.app.messages.app.message.box.message.me.utils.CommonUtils;
import sms.app.messages.app.message.box.message.me.di.LibNetworkModules;
import sms.app.messages.app.message.box.message.me.di.LibViewModelModules;
import sms.app.messages.app.message.box.message.me.collections.CollectionUtils2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.contextmodule.ContextProvider;
import sms.app.messages.app.message.box.message.me.definition.BeanDefinition;
import sms.app.messages.app.message.box.message.me.definition.Kind;
import sms.app.messages.app.message.box.message.me.definition.ModuleDefinition;
import sms.app.messages.app.message.box.message.me.dsl.TreeNode;
import sms.app.messages.app.message.box.message.me.qualifier.Qualifier;
import sms.app.messages.app.message.box.message.me.registry.Qualifiers;
import sms.app.messages.app.message.box.message.me.factory.InstanceFactory;
import sms.app.messages.app.message.box.message.me.logger.Level;
import sms.app.messages.app.message.box.message.me.logger.Logger;
import sms.app.messages.app.message.box.message.me.core.Koin;
import sms.app.messages.app.message.box.message.me.core.KoinApplication;
import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.firebase2.FirebaseHelper;
import sms.app.messages.app.message.box.message.me.paywall_model.AdManager;

public final class KoinModuleInitializer extends Lambda implements Function1 {
    /**
     * Fixed at construction. invoke and defineModule each switch on it, so one class serves every
     * role.
     */
    public final int index;
    public final Context context;

    public KoinModuleInitializer(Context context, int index) {
        // Passes the arity, one argument, to the Kotlin Lambda base class.
        super(1);
        this.index = index;
        this.context = context;
    }

    // Declares the Android context as a singleton in the given module
    public final void defineModule(TreeNode module) {
        int index = this.index;
        Context context = this.context;
        // Index 1 registers the context under Application and also under Context. Every other
        // index, which from invoke means 2, registers it under Context only.
        switch (index) {
            case 1:
                Intrinsics.checkNotNullParameter(module, "$this$module");
                ContextProvider applicationDefinition = new ContextProvider(context, 0);
                Qualifier qualifier = Qualifiers.getRootQualifier();
                Kind kind = Kind.Singleton;
                BeanDefinition beanDefinition = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(Application.class), applicationDefinition, kind);
                InstanceFactory factory = new InstanceFactory(beanDefinition);
                module.addFactory(factory);
                // Queues the factory for eager creation only when the module was built with its
                // created-at-start flag set.
                if (module.isCreatedAtStart()) {
                    module.registerCreatedAtStart(factory);
                }

                ModuleDefinition moduleDefinition = new ModuleDefinition(module, factory);
                KClass contextClass = Reflection.getOrCreateKotlinClass(Context.class);
                Intrinsics.checkNotNullParameter(contextClass, "clazz");
                // Builds a new secondary-type collection from Context plus any types already
                // present, then sets it, so earlier entries are kept.
                moduleDefinition.getFactory().getBeanDefinition().setSecondaryTypes(CollectionUtils2.plus(contextClass, (Collection) moduleDefinition.getFactory().getBeanDefinition().getSecondaryTypes()));
                // The key combines the Context class with the definition's qualifier and scope
                // qualifier. The factory is registered a second time under that key, so a lookup
                // by Context reaches the same singleton as a lookup by Application.
                String key = TreeNode.keyOf(contextClass, moduleDefinition.getFactory().getBeanDefinition().getQualifier(), moduleDefinition.getFactory().getBeanDefinition().getScopeQualifier());
                moduleDefinition.getRegistry().register(key, moduleDefinition.getFactory());
                break;
            default:
                Intrinsics.checkNotNullParameter(module, "$this$module");
                ContextProvider contextDefinition = new ContextProvider(context, 1);
                Qualifier rootQualifier = Qualifiers.getRootQualifier();
                Kind singletonKind = Kind.Singleton;
                BeanDefinition contextBean = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(Context.class), contextDefinition, singletonKind);
                InstanceFactory contextFactory = new InstanceFactory(contextBean);
                module.addFactory(contextFactory);
                if (module.isCreatedAtStart()) {
                    module.registerCreatedAtStart(contextFactory);
                }

                new ModuleDefinition(module, contextFactory);
        }

    }

    @Override
    public final Object invoke(Object o) {
        int index = this.index;
        Context context = this.context;
        switch (index) {
            case 0:
                // For index 0, the argument must be the KoinApplication being started; any other
                // type fails this cast with a ClassCastException.
                KoinApplication koinApplication = (KoinApplication) o;
                Intrinsics.checkNotNullParameter(koinApplication, "$this$startKoin");
                Intrinsics.checkNotNullParameter(context, "androidContext");
                Logger logger = koinApplication.getKoin().getLogger();
                Level level = Level.INFO;
                if (logger.isAt(level)) {
                    Logger infoLogger = koinApplication.getKoin().getLogger();
                    infoLogger.isAt(level);
                }

                Koin koin;
                TreeNode contextModule;
                // An Application context gets the index-1 declaration (Application plus Context).
                // Any other context gets the index-2 declaration (Context only).
                if (context instanceof Application) {
                    koin = koinApplication.getKoin();
                    Function1 moduleDeclaration = (Function1) (new KoinModuleInitializer(context, 1));
                    contextModule = new TreeNode(false);
                    moduleDeclaration.invoke(contextModule);
                } else {
                    koin = koinApplication.getKoin();
                    Function1 moduleDeclaration = (Function1) (new KoinModuleInitializer(context, 2));
                    contextModule = new TreeNode(false);
                    moduleDeclaration.invoke(contextModule);
                }

                List modules = CommonUtils.singletonListOf(contextModule);
                // The context module is loaded straight into the Koin instance. Only after that
                // are the network and view-model library modules added through
                // koinApplication.modules.
                koin.loadModules(modules, true, false);
                koinApplication.modules(CommonUtils.listOfElements(new TreeNode[]{LibNetworkModules.getLibNetworkModule(), LibViewModelModules.getLibViewModelModule()}));
                return Unit.INSTANCE;
            case 1:
                // Indices 1 and 2 expect the module TreeNode as the argument and both delegate to
                // defineModule, which branches on the index again.
                defineModule((TreeNode) o);
                return Unit.INSTANCE;
            case 2:
                defineModule((TreeNode) o);
                return Unit.INSTANCE;
            default:
                // Logs a click event for the screen a notification opens
                String activityName = (String) o;
                Intrinsics.checkNotNullParameter(activityName, "activityName");
                Intrinsics.checkNotNullParameter(context, "<this>");
                // The screen name is logged for every call, before any match is tried.
                Log.i("TAG", "notificationClickEvent: " + activityName);
                String eventName;
                // Names are compared with string resources in order, and the first match gives the
                // event suffix. For example, a name equal to R.string.activity_block gives
                // "block", so the logged event is push_noti_click_block.
                if (Intrinsics.areEqual(activityName, context.getString(R.string.activity_home))) {
                    eventName = "home";
                } else if (Intrinsics.areEqual(activityName, context.getString(R.string.activity_block))) {
                    eventName = "block";
                } else if (Intrinsics.areEqual(activityName, context.getString(R.string.activity_app_lang))) {
                    eventName = "app_lang";
                } else if (Intrinsics.areEqual(activityName, context.getString(R.string.activity_notification_setting))) {
                    eventName = "gen_noti";
                } else if (Intrinsics.areEqual(activityName, context.getString(R.string.activity_setting))) {
                    eventName = "sett";
                } else if (Intrinsics.areEqual(activityName, context.getString(R.string.activity_paywall))) {
                    eventName = "paywall";
                } else if (Intrinsics.areEqual(activityName, context.getString(R.string.activity_feedback)) || Intrinsics.areEqual(activityName, context.getString(R.string.activity_feedback))) {
                    eventName = "feedback";
                } else if (Intrinsics.areEqual(activityName, context.getString(R.string.external_url))) {
                    eventName = "url";
                } else {
                    // A name that matches no resource leaves the suffix empty.
                    eventName = "";
                }

                // Only a matched name notifies AdManager and logs the event. The name is
                // push_noti_click_ plus the suffix, with "click" and "push_noti" as the next
                // arguments and both flags true.
                if (eventName.length() > 0) {
                    int analyticsState = FirebaseHelper.state;

                    AdManager.onNotificationClicked();

                    FirebaseHelper.logMessageEvent("push_noti_click" + "_" + eventName, "click", "push_noti", true, true);
                }

                return Unit.INSTANCE;
        }
    }
}
