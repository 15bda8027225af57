/*
 * Declares an empty class with no fields or methods.
 */
package com.melsario.myzoneble.RecyclerAdapters.RecyclerAdapters3.zone_match_list_adapter;

public class ZoneMatchAdapterInterface {
}
