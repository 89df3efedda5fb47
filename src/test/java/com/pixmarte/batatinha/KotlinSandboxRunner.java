/*
 * Derives each test method's class-loader configuration from Robolectric's own, changing only how
 * kotlin. classes and this runner are loaded.
 */
package com.pixmarte.batatinha;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

/**
 * Robolectric's runner, with the project's own kotlin.* classes (ExceptionsKt, TuplesKt) loaded
 * inside the sandbox beside the Android classes they use. The runner's name keeps this configuration
 * apart from the default one, which Robolectric would otherwise reuse.
 */
public class KotlinSandboxRunner extends RobolectricTestRunner {
    public KotlinSandboxRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        InstrumentationConfiguration.Builder builder =
                new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method));
        // The default configuration leaves kotlin. to the parent loader, so removing it lets the
        // sandbox load those classes itself and link them against its Android classes.
        builder.packagesToNotAcquire.remove("kotlin.");
        // The kotlin. classes are loaded in the sandbox but not rewritten by Robolectric's
        // instrumentation, and the runner itself stays with the parent loader.
        return builder.doNotInstrumentPackage("kotlin.")
                .doNotAcquireClass(KotlinSandboxRunner.class.getName())
                .build();
    }
}
