/*
 * Throws NullPointerException with the given message when the object is null.
 */
package app.viewmodel;

public abstract class Preconditions2 {

    public static final void checkNotNull(Object obj, String str){
        if (obj == null){
            throw new NullPointerException(str);
        }
    }
}
