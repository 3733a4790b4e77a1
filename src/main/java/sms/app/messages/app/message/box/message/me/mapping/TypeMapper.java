package sms.app.messages.app.message.box.message.me.mapping;

import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

import okhttp3.internal.tls.CertificateChainCleaner;

/**
 * Cleans a peer's certificate chain for a host name through OkHttp's chain cleaner; an
 * unverified chain is rethrown unchanged.
 */
public final class TypeMapper {
    private final CertificateChainCleaner cleaner;

    public TypeMapper(CertificateChainCleaner cleaner) {
        this.cleaner = cleaner;
    }

    public List mapCertificates(String hostname, List chain) {
        try {
            return cleaner.clean(chain, hostname);
        } catch (SSLPeerUnverifiedException e) {
            throw TypeMapper.<RuntimeException>rethrow(e);
        }
    }

    private static <T extends Throwable> T rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
