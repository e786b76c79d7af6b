package model;

/** The player model (models.PlaybackParams) under the name its callers here use. */
public class MediaModel extends models.PlaybackParams {
}
