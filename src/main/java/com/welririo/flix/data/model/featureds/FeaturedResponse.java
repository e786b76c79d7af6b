package com.welririo.flix.data.model.featureds;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The featured carousel as the backend returns it (FlixApi.getFeatured), in its order.
 */
public class FeaturedResponse {

    @SerializedName("data")
    private List<Featured> items;

    public List<Featured> getItems() {
        return items;
    }
}
