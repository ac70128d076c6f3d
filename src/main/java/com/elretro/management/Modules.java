/*
 * Supplies the module array, holding one ApplicationModule bound to the app, for building the
 * graph.
 */
package com.elretro.management;

import com.elretro.management.modules.ApplicationModule;

final class Modules {
    static Object[] list(AHIApplication app) {
        return new Object[]{new ApplicationModule(app)};
    }

    private Modules() {
    }
}
