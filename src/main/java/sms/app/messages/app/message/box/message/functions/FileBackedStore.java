package sms.app.messages.app.message.box.message.functions;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.jvm.functions.Function0;

/**
 * A store kept in one file; the file is produced on first use. The paths of the active stores
 * are kept so that no two stores use the same file.
 */
public final class FileBackedStore {
    private static final Set<String> ACTIVE_FILES = new LinkedHashSet<>();
    private static final Object ACTIVE_FILES_LOCK = new Object();

    private final Function0 produceFile;

    public FileBackedStore(Function0 produceFile) {
        this.produceFile = produceFile;
    }

    public static Function0 produceFileOf(FileBackedStore store) {
        return store.produceFile;
    }

    public static Set<String> activeFiles() {
        return ACTIVE_FILES;
    }

    public static Object activeFilesLock() {
        return ACTIVE_FILES_LOCK;
    }
}
