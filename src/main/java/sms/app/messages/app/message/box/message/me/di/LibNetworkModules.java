/*
 * Builds the network module once, at class initialization, by running
 * ModuleInitializer.NETWORK_INIT on a fresh TreeNode, and exposes that tree through
 * getLibNetworkModule.
 */
package sms.app.messages.app.message.box.message.me.di;

import sms.app.messages.app.message.box.message.me.dsl.TreeNode;

public abstract class LibNetworkModules {
    public static final int MODULE_ID;
    private static final TreeNode libNetworkModule;

    static {
        MODULE_ID = 0;
        ModuleInitializer moduleInitializer =
                ModuleInitializer.NETWORK_INIT;
        TreeNode tree = new TreeNode(false);
        moduleInitializer.invoke(tree);
        // By this point the tree holds the OkHttpClient and FeedbackApi singleton definitions.
        libNetworkModule = tree;
    }

    public static final TreeNode getLibNetworkModule() {
        return libNetworkModule;
    }
}
