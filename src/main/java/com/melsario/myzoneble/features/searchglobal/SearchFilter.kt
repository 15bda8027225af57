/*
 * Orders two terms by whether they start with searchTerm, with prefix matches first. Ties go to
 * comparatorOnEqual, which by default uses natural order and ties when either term is null.
 */
package com.melsario.myzoneble.features.searchglobal

import kotlin.text.startsWith

fun compareToSearchTerm(
        term0: String?,
        term1: String?,
        searchTerm: String,
        comparatorOnEqual: (String?, String?) -> Int = { s, compareTo -> if (s != null && compareTo != null) s.compareTo(compareTo) else 0 }
): Int {
    // The check is case-sensitive. With searchTerm "b", "bob" versus "ann" gives -1, and "ann"
    // versus "bob" gives 1.
    return if(term0?.startsWith(searchTerm) == true && term1?.startsWith(searchTerm) != true) {
             -1
         } else if(term1?.startsWith(searchTerm) == true && term0?.startsWith(searchTerm) != true) {
             1
         } else {
             comparatorOnEqual(term0, term1)
         }
}
