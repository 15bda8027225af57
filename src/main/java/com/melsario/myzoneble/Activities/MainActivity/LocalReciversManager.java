/*
 * Public class with no fields, constructors or methods of its own.
 */
package com.melsario.myzoneble.Activities.MainActivity;

public class LocalReciversManager {
}
