// Stands in for Dagger's MembersInjector (dagger.MembersInjector); no member of it is called.
package dagger;

/** Marks a generated class that would inject the fields of a T. */
public interface MembersInjector<T> {
}
