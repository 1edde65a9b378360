package ru.galsaza.dmr;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

/**
 * Robolectric keeps org.bouncycastle outside its sandbox, for its own crypto provider. The app's
 * class of small UI helpers stands in org.bouncycastle.pqc.crypto.lms and must see the sandbox's
 * classes, so this runner keeps only the crypto library's own packages outside.
 */
public class AppTestRunner extends RobolectricTestRunner {
    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        InstrumentationConfiguration.Builder builder = new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method));
        builder.packagesToNotAcquire.remove("org.bouncycastle.");
        for (String name : new String[] {"asn1", "crypto", "i18n", "internal", "jcajce", "jce", "ldap", "math", "util", "x509", "pqc.asn1", "pqc.jcajce", "pqc.legacy", "pqc.math"}) {
            builder.doNotAcquirePackage("org.bouncycastle." + name + ".");
        }
        // Also a configuration of its own, so that no sandbox made for the other runner is reused.
        builder.addInstrumentedPackage("org.bouncycastle.pqc.crypto.lms.");
        return builder.build();
    }
}
