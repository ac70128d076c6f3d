// Stand-in for Icepick (frankiesardo/icepick), which no registry serves: finds the generated
// <Class>$$Icepick of the target (or of its nearest superclass that has one) by reflection and lets
// it save or restore the @State fields.
package icepick;

import android.os.Bundle;

public class Icepick {

    private Icepick() {
    }

    public static <T> void saveInstanceState(T target, Bundle state) {
        Injector.Object<T> injector = getInjector(target);
        if (injector != null) {
            injector.save(target, state);
        }
    }

    public static <T> void restoreInstanceState(T target, Bundle state) {
        Injector.Object<T> injector = getInjector(target);
        if (injector != null) {
            injector.restore(target, state);
        }
    }

    /**
     * Returns null when no class in the hierarchy has @State fields.
     */
    @SuppressWarnings("unchecked")
    private static <T> Injector.Object<T> getInjector(T target) {
        ClassLoader loader = target.getClass().getClassLoader();
        for (Class<?> cls = target.getClass(); cls != null; cls = cls.getSuperclass()) {
            try {
                return (Injector.Object<T>) Class.forName(cls.getName() + "$$Icepick", true, loader).newInstance();
            } catch (ClassNotFoundException e) {
                // No @State fields at this level; try the superclass.
            } catch (InstantiationException | IllegalAccessException e) {
                throw new RuntimeException("Unable to create " + cls.getName() + "$$Icepick", e);
            }
        }
        return null;
    }
}
