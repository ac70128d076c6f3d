/*
 * Dagger 1 binding that builds AuthInterceptor through its @Inject constructor. attach() resolves
 * the CurrentToken-qualified StringPreference, and getDependencies() reports it for graph
 * validation. get() passes that preference into a new interceptor.
 */
package com.elretro.management.utils;

import com.allelor.module_commons.prefs.StringPreference;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class AuthInterceptor$$InjectAdapter extends Binding<AuthInterceptor> {
    private Binding<StringPreference> currentToken;

    public AuthInterceptor$$InjectAdapter() {
        // The false flag marks the binding as unscoped, so each get() constructs a fresh
        // AuthInterceptor.
        super("com.elretro.management.utils.AuthInterceptor", "members/com.elretro.management.utils.AuthInterceptor", false, AuthInterceptor.class);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
        // The key has the form "@qualifier()/type", so only a StringPreference bound with
        // CurrentToken satisfies it. attach must run before get(), or currentToken is still null.
        currentToken = (Binding<StringPreference>) linker.requestBinding("@com.elretro.management.modules.names.CurrentToken()/com.allelor.module_commons.prefs.StringPreference", AuthInterceptor.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        getBindings.add(currentToken);
    }

    @Override
    public AuthInterceptor get() {
        AuthInterceptor result = new AuthInterceptor(currentToken.get());
        return result;
    }
}
