/*
 * Lets Dagger 1's object graph use UiModule. It lists the member-injection keys the module serves
 * and creates the module instance. It also contributes one provides binding whose get() forwards
 * to UiModule.provideAppContainer().
 */
package com.elretro.management.modules;

import com.elretro.management.view.AppContainer;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

public final class UiModule$$ModuleAdapter extends ModuleAdapter<UiModule> {
    /**
     * Each "members/" key names one class from the injects list on UiModule, so the graph can
     * check those injection points when it validates.
     */
    private static final String[] INJECTS = { "members/com.elretro.management.view.demo.DemoActivity", "members/com.elretro.management.view.auth.AuthActivity", "members/com.elretro.management.view.animal.AnimalActivity", "members/com.elretro.management.view.penrider.PenRiderActivity", "members/com.elretro.management.view.module.ModuleActivity", "members/com.elretro.management.data.service.sync.SyncSiteAndroidService", "members/com.elretro.management.data.service.sync.CheckSiteAndroidService", };
    private static final Class<?>[] STATIC_INJECTIONS = { };
    private static final Class<?>[] INCLUDES = { };

    public UiModule$$ModuleAdapter() {
        // After the key arrays, the flags false, false, true stand for overrides, complete and
        // library, matching complete = false and library = true on UiModule.
        super(UiModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
    }

    @Override
    public UiModule newModule() {
        return new UiModule();
    }

    @Override
    public void getBindings(BindingsGroup map, UiModule module) {
        // The key is the bare class name with no qualifier prefix, so this binding serves
        // unqualified requests for AppContainer.
        map.contributeProvidesBinding("com.elretro.management.view.AppContainer", new ProvideAppContainerProvidesAdapter(module));
    }

    public static final class ProvideAppContainerProvidesAdapter extends ProvidesBinding<AppContainer> {
        private final UiModule module;

        public ProvideAppContainerProvidesAdapter(UiModule module) {
            // The second argument, true, marks this binding as a singleton, matching @Singleton on
            // provideAppContainer.
            super("com.elretro.management.view.AppContainer", true, "com.elretro.management.modules.UiModule", "provideAppContainer");
            this.module = module;
            // A library binding is not reported as unused when no injection point asks for it.
            setLibrary(true);
        }

        @Override
        public AppContainer get() {
            return module.provideAppContainer();
        }
    }
}
