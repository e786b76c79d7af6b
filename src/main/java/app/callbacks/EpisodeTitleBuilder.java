/*
 * Builds an episode display title by appending series name, first separator, season number, second
 * separator and episode number to a caller-supplied builder.
 */
package app.callbacks;

import com.welririo.flix.data.model.episode.LatestEpisodes;

public final class EpisodeTitleBuilder {
    /**
     * Appends after any existing content; with an empty builder, "Show", " S", " E", season 2 and
     * episode 5 give "Show S2 E5".
     */
    public static String buildEpisodeTitle(LatestEpisodes episode, StringBuilder stringBuilder,
                                           String messagePart1, String messagePart2) {

        stringBuilder.append(episode.getSerieName());
        stringBuilder.append(messagePart1);
        stringBuilder.append(episode.getSeasonNumber());
        stringBuilder.append(messagePart2);
        stringBuilder.append(episode.getEpisodeNumber());

        String displayTitle = stringBuilder.toString();
        return displayTitle;
    }
}
