package app.search

/** The search screen's name for a search hit. */
typealias SearchResult = SearchHit
