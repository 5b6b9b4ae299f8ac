/*
 * Declares an empty public class with no fields or methods.
 */
package studio.mp3.srstudio;

public class DataBindingTriggerClass {
}
