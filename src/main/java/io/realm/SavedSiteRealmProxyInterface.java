/*
 * Declares accessors for a saved site, held both as a linked Site and as a siteId string.
 */
package io.realm;

import com.elretro.management.data.model.Site;

public interface SavedSiteRealmProxyInterface {
    public Site realmGet$site();
    public void realmSet$site(Site value);
    public String realmGet$siteId();
    public void realmSet$siteId(String value);
}
