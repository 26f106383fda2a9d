/*
 * Contract for any type that can report an integer count.
 */
package app.viewmodel;

public interface Countable {

    int count();
}
