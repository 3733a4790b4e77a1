/*
 * Shared ThreadFactory that creates plain, unstarted threads, all given the same fixed name so
 * they are easy to spot in thread dumps.
 */
package sms.app.messages.app.message.box.message.me.assetpack;

import java.util.concurrent.ThreadFactory;

public final class BackgroundThreadFactory implements ThreadFactory {

    public static final BackgroundThreadFactory INSTANCE = new BackgroundThreadFactory();

    @Override
    public final Thread newThread(Runnable runnable) {
        return new Thread(runnable, "AssetPackBackgroundExecutor");
    }
}
