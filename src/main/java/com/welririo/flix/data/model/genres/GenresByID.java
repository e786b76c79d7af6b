package com.welririo.flix.data.model.genres;

import java.util.List;

/**
 * The genres the backend knows.
 */
public class GenresByID {

    private List<Genre> genres;

    public List<Genre> getGenres() {
        return genres;
    }
}
