package sms.app.messages.app.message.box.message.me.core;

import java.util.List;

/**
 * Start-up handle of the dependency container: modules() loads the given modules into it.
 */
public final class KoinApplication {
    private final Koin koin = new Koin();

    public final Koin getKoin() {
        return koin;
    }

    public final KoinApplication modules(List modules) {
        koin.loadModules(modules, true, true);
        return this;
    }
}
