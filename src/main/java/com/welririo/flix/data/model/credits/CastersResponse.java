package com.welririo.flix.data.model.credits;

import java.util.List;

/**
 * The cast members the backend lists, most viewed first (FlixApi.getCasters).
 */
public class CastersResponse {

    private List<Cast> casters;

    public List<Cast> getCasters() {
        return casters;
    }
}
