/*
 * Dagger binding that builds and fills AHIApplication instances. attach looks up the
 * DeviceUUID-qualified StringPreference binding through the linker. getDependencies reports it as
 * a member-injection dependency. get and injectMembers copy its current value into the
 * application's deviceUUID field. attach must run before injectMembers, or the deviceUUID binding
 * is still null.
 */
package com.elretro.management;

import com.allelor.module_commons.prefs.StringPreference;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A Binding for members injections
 */
public final class AHIApplication$$InjectAdapter extends Binding<AHIApplication> {

    private Binding<StringPreference> deviceUUID;

    public AHIApplication$$InjectAdapter() {
        super("com.elretro.management.AHIApplication", "members/com.elretro.management.AHIApplication", false, AHIApplication.class);
    }

    @Override
    public void attach(Linker linker) {
        deviceUUID = (Binding<StringPreference>) linker.requestBinding("@com.allelor.installations.module.DeviceUUID()/com.allelor.module_commons.prefs.StringPreference", AHIApplication.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(deviceUUID);
    }

    @Override
    public AHIApplication get() {
        AHIApplication result = new AHIApplication();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(AHIApplication object) {
        // Reads the preference from the linked binding on each injection.
        object.deviceUUID = deviceUUID.get();
    }
}
