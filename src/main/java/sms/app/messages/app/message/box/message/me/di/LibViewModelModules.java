/*
 * Builds the view-model module once, at class initialization, by running
 * ModuleInitializer.VIEW_MODEL_INIT on a new TreeNode. That registers one FeedbackViewModel
 * factory definition, and the getter hands back the same tree each time.
 */
package sms.app.messages.app.message.box.message.me.di;

import sms.app.messages.app.message.box.message.me.dsl.TreeNode;

public abstract class LibViewModelModules {
    private static final TreeNode libViewModelModule;

    static {
        ModuleInitializer moduleInitializer =
                ModuleInitializer.VIEW_MODEL_INIT;
        TreeNode tree = new TreeNode(false);
        moduleInitializer.invoke(tree);
        libViewModelModule = tree;
    }

    public static final TreeNode getLibViewModelModule() {
        return libViewModelModule;
    }
}
