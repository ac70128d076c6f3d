// Stand-in for Realm (io.realm), which no registry serves: names the store a Realm opens.
package io.realm;

import java.io.File;

/**
 * Realms of configurations with the same path share one store. The path is the name inside the
 * files directory of the context given to Realm.init, or the bare name before that. The modules
 * are accepted but not checked: the store keeps objects of any model class.
 */
public class RealmConfiguration {

    final String path;

    private RealmConfiguration(String path) {
        this.path = path;
    }

    public static class Builder {
        private final File directory;
        private String name = "default.realm";

        public Builder() {
            directory = BaseRealm.applicationContext == null ? null : BaseRealm.applicationContext.getFilesDir();
        }

        public Builder name(String filename) {
            name = filename;
            return this;
        }

        public Builder modules(Object baseModule, Object... additionalModules) {
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(directory == null ? name : new File(directory, name).getAbsolutePath());
        }
    }
}
