/*
 * Empty marker type; EditDialogCallback casts its value to MainActivityRef.
 */
package app.debug.adapter;

public interface Item <T>{

}
