/*
 * Fills a TreeNode module with bean definitions, with the kind chosen at construction picking the
 * set. Each definition pairs the root qualifier, the bound class, a NetworkDefinition that builds
 * the instance, and a Kind. It is wrapped, registered on the module, and also registered for
 * start-up when the module reports it is created at start. Kind 0 declares the network singletons
 * and any other kind declares the view-model factory; LibNetworkModules and LibViewModelModules
 * each run one of the two shared instances.
 */
package sms.app.messages.app.message.box.message.me.di;

import com.selrabex.common.utilities.feedback.presentation.feedback.viewmodel.FeedbackViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.me.definition.BeanDefinition;
import sms.app.messages.app.message.box.message.me.definition.DefinitionRegistrar;
import sms.app.messages.app.message.box.message.me.definition.Kind;
import sms.app.messages.app.message.box.message.me.feedback3.FeedbackApi;
import sms.app.messages.app.message.box.message.me.http.OkHttpClient;
import sms.app.messages.app.message.box.message.me.instance.FactoryDefinition;
import sms.app.messages.app.message.box.message.me.instance.SingleDefinition;
import sms.app.messages.app.message.box.message.me.dsl.TreeNode;
import sms.app.messages.app.message.box.message.me.qualifier.Qualifier;
import sms.app.messages.app.message.box.message.me.registry.Qualifiers;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class ModuleInitializer extends Lambda implements Function1 {
    public static final ModuleInitializer NETWORK_INIT = new ModuleInitializer(0);

    public static final ModuleInitializer VIEW_MODEL_INIT = new ModuleInitializer(1);

    /**
     * Branch selector: 0 means NETWORK_INIT, and every other value, including 1 for
     * VIEW_MODEL_INIT, takes the view-model branch.
     */
    public final int kind;

    public ModuleInitializer(int i) {
        // Arity 1 goes to the Lambda base; the constructor argument only sets kind.
        super(1);
        this.kind = i;
    }

    public final void declareModules(TreeNode module) {
        switch (this.kind) {
            // Two singleton definitions: OkHttpClient built by CLIENT_DEF, then FeedbackApi built
            // by API_DEF, which itself asks the scope for that OkHttpClient.
            case 0: {
                Intrinsics.checkNotNullParameter(module, "$this$module");
                NetworkDefinition networkDefinition = NetworkDefinition.CLIENT_DEF;
                Qualifier rootQualifier = Qualifiers.getRootQualifier();
                Kind definitionKind = Kind.Singleton;
                BeanDefinition beanDefinition = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(OkHttpClient.class), networkDefinition, definitionKind);
                SingleDefinition singleDefinition = new SingleDefinition(beanDefinition);
                module.registerDefinition(singleDefinition);
                // Only the singleton definitions get this start-up registration; the factory
                // branch below skips it.
                if (module.isCreatedAtStart()) {
                    module.registerAtStart(singleDefinition);
                }
                new DefinitionRegistrar(module, singleDefinition);
                NetworkDefinition networkDefinition1 = NetworkDefinition.API_DEF;
                Qualifier rootQualifier1 = Qualifiers.getRootQualifier();
                BeanDefinition beanDefinition1 = new BeanDefinition(rootQualifier1, Reflection.getOrCreateKotlinClass(FeedbackApi.class), networkDefinition1, definitionKind);
                SingleDefinition singleDefinition1 = new SingleDefinition(beanDefinition1);
                module.registerDefinition(singleDefinition1);
                if (module.isCreatedAtStart()) {
                    module.registerAtStart(singleDefinition1);
                }
                new DefinitionRegistrar(module, singleDefinition1);
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(module, "$this$module");
                NetworkDefinition networkDefinition2 = NetworkDefinition.VIEW_MODEL_DEF;
                Qualifier rootQualifier2 = Qualifiers.getRootQualifier();
                // Uses Kind.Factory paired with FactoryDefinition, unlike the Singleton kind and
                // SingleDefinition used for the network bindings.
                Kind definitionKind = Kind.Factory;
                BeanDefinition beanDefinition = new BeanDefinition(rootQualifier2, Reflection.getOrCreateKotlinClass(FeedbackViewModel.class), networkDefinition2, definitionKind);
                FactoryDefinition factoryDefinition = new FactoryDefinition(beanDefinition);
                module.registerDefinition(factoryDefinition);
                new DefinitionRegistrar(module, factoryDefinition);
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object binding) {
        // Both branches do the same thing because declareModules switches on kind itself; a
        // binding that is not a TreeNode fails the cast.
        switch (this.kind) {
            case 0:
                declareModules((TreeNode) binding);
                return Unit.INSTANCE;
            default:
                declareModules((TreeNode) binding);
                return Unit.INSTANCE;
        }
    }
}
