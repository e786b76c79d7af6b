package com.welririo.flix.data.model.upcoming;

import java.io.Serializable;

/**
 * A title announced as coming soon; it is handed to the upcoming-titles screen under the "movie"
 * extra. No field of it is read yet.
 */
public class Upcoming implements Serializable {
}
