/*
 * Keeps only the repository tags whose name contains the search term, ignoring case, and orders
 * them with compareToSearchTerm against that term. getCachedFilters reads the cache and can cap
 * the count, getFilters passes forceDownload to the repository, and getFiltersFlowable wraps the
 * cached read. Each method lowercases the term once, and the filtering inside map runs only when
 * the returned stream is subscribed.
 */
package com.melsario.myzoneble.features.searchglobal.filters

import com.melsario.myzoneble.features.searchglobal.compareToSearchTerm
import com.melsario.myzoneble.features.tags.domain.ITagsRepository
import com.melsario.myzoneble.features.tags.domain.Tag
import io.reactivex.Flowable
import io.reactivex.Single

class FiltersPresentation(
        private val filtersRepository: ITagsRepository
) : IFiltersPresentation {

    override fun getCachedFilters(searchTerm: String, limit: Int): Single<List<Tag>> {
        // An empty term is contained in every name, so it keeps all tags and only the sort
        // applies.
        val lowercaseSearchTerm = searchTerm.lowercase()
        return filtersRepository
                .getCachedTags()
                .map { filters ->
                    filters
                            .filter { it.tagName.lowercase().contains(lowercaseSearchTerm) }
                            .sortedWith(Comparator<Tag?> { first, second -> compareToSearchTerm(first?.tagName?.lowercase(), second?.tagName?.lowercase(), lowercaseSearchTerm) }
                    ).let { filters ->
                        if (limit > 0) {
                            filters.take(limit)
                        } else {
                            filters
                        }
                    }
                }
    }

    override fun getFilters(searchTerm: String, forceDownload: Boolean): Single<List<Tag>> {
        val lowercaseSearchTerm = searchTerm.lowercase()
        return filtersRepository
                .getTags(forceDownload)
                .map { filters ->
                    filters
                            .filter { it.tagName.lowercase().contains(lowercaseSearchTerm) }
                            .sortedWith(Comparator<Tag?> { first, second -> compareToSearchTerm(first?.tagName?.lowercase(), second?.tagName?.lowercase(), lowercaseSearchTerm) }
                            )
                }
    }

    override fun getFiltersFlowable(searchTerm: String): Flowable<List<Tag>> {
        val lowercaseSearchTerm = searchTerm.lowercase()
        return filtersRepository
                .getCachedTags().toFlowable()
                .map { filters ->
                    filters
                            .filter { it.tagName.lowercase().contains(lowercaseSearchTerm) }
                            .sortedWith(Comparator<Tag?> { first, second -> compareToSearchTerm(first?.tagName?.lowercase(), second?.tagName?.lowercase(), lowercaseSearchTerm) })
                }
    }
}
