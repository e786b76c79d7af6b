package app.clicks;

import androidx.lifecycle.LiveData;

import sources.CastItemHolder;
import repository.MediaRepository;

// Shared helper that loads the media of a cast item from MediaRepository as LiveData.
public final class MediaLiveDataProvider {

    public static LiveData getMediaLiveData(CastItemHolder castItemHolder, MediaRepository mediaRepository) {
        // Returns whatever the repository gives for the item's id, without copying or transforming
        // it.
        return mediaRepository.getMediaById(castItemHolder.getMediaId());
    }
}
