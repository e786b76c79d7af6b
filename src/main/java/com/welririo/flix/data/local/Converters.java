package com.welririo.flix.data.local;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.welririo.flix.data.model.genres.Genre;

import java.util.List;

import streams.StreamSource;

/**
 * Stores the list fields of the local rows (genres, video sources) as JSON text, in the same
 * shape the backend sends them.
 */
public final class Converters {

    private static final Gson GSON = new Gson();

    private Converters() {
    }

    @TypeConverter
    public static String fromGenres(List<Genre> genres) {
        return GSON.toJson(genres);
    }

    @TypeConverter
    public static List<Genre> toGenres(String json) {
        return GSON.fromJson(json, new TypeToken<List<Genre>>() { }.getType());
    }

    @TypeConverter
    public static String fromVideos(List<StreamSource> videos) {
        return GSON.toJson(videos);
    }

    @TypeConverter
    public static List<StreamSource> toVideos(String json) {
        return GSON.fromJson(json, new TypeToken<List<StreamSource>>() { }.getType());
    }
}
