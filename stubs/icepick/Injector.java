// Stand-in for Icepick's Injector (frankiesardo/icepick), which no registry serves. The generated
// <Class>$$Icepick classes extend Injector.Object and read and write their fields through Helper.
package icepick;

import android.os.Bundle;

import java.util.Map;

public class Injector {

    /**
     * Base of every $$Icepick class. The generated save calls super first and restore calls super
     * last, so here at the top of the chain there is nothing left to do.
     */
    public static class Object<T> extends Injector {
        public void restore(T target, Bundle state) {
        }

        public void save(T target, Bundle state) {
        }
    }

    /**
     * Stores each field under the generated class's key prefix followed by the field name.
     */
    public static class Helper {
        private final String baseKey;

        /**
         * The generated classes register no bundlers (they only hold booleans and strings), so
         * the map is not used.
         */
        public Helper(String baseKey, Map<String, Bundler<?>> bundlers) {
            this.baseKey = baseKey;
        }

        public boolean getBoolean(Bundle state, String key) {
            return state.getBoolean(baseKey + key);
        }

        public void putBoolean(Bundle state, String key, boolean value) {
            state.putBoolean(baseKey + key, value);
        }

        public String getString(Bundle state, String key) {
            return state.getString(baseKey + key);
        }

        public void putString(Bundle state, String key, String value) {
            state.putString(baseKey + key, value);
        }
    }
}
