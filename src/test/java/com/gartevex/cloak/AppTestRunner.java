package com.gartevex.cloak;

import com.gartevex.cloak.stub.keystore.AndroidKeyStoreProvider;

import java.lang.reflect.Method;
import java.security.Provider;
import java.security.Security;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.AndroidSandbox;
import org.robolectric.internal.bytecode.Sandbox;

/**
 * Starts the app as a device does: the manifest's content providers are installed and created
 * before the application's onCreate (Robolectric leaves them out by default), and the device's key
 * store is there, empty, as the JVM has none (a stand-in, new for each test).
 */
public class AppTestRunner extends RobolectricTestRunner {

    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        Object environment = ((AndroidSandbox) sandbox).getTestEnvironment();
        environment.getClass().getMethod("setInstallContentProviders", boolean.class).invoke(environment, true);
        Security.removeProvider(AndroidKeyStoreProvider.NAME);
        Security.addProvider((Provider) sandbox.bootstrappedClass(AndroidKeyStoreProvider.class).getConstructor().newInstance());
        super.beforeTest(sandbox, method, bootstrappedMethod);
    }
}
