// Stand-in for Icepick's Bundler (frankiesardo/icepick), which no registry serves. The $$Icepick
// classes only name it as the value type of their (empty) bundler maps.
package icepick;

public interface Bundler<T> {
}
