/*
 * Holds four easing names in one shared public array.
 */
package app.viewmodel;

public abstract class Easings {
   public static final String[] NAMES = new String[]{"standard", "accelerate", "decelerate", "linear"};
}
