package app.model;

/** The player model (models.PlaybackParams) under the name its callers here use. */
public class PlaybackParams extends models.PlaybackParams {
}
