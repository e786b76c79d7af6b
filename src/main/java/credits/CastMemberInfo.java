package credits;

import com.google.gson.annotations.SerializedName;
import com.welririo.flix.data.local.entity.Media;

import java.io.Serializable;
import java.util.List;

/**
 * A cast member (actor) as the backend describes them, with the character they play in a title's
 * cast and, from GET cast/{id}, the titles they play in ({@code media}). {@code facebook} is the
 * path of their Facebook page (appended to https://www.facebook.com/), or null when they have none.
 * As the answer of GET casters/{externalId} only {@code casters} (a title's cast) is filled.
 */
public class CastMemberInfo implements Serializable {

    private int id;
    private String name;
    private String character;
    private int gender;
    @SerializedName("profile_path")
    private String profilePath;
    private String biography;
    private String birthday;
    private long views;
    private String facebook;
    private List<Media> media;
    private List<CastMemberInfo> casters;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCharacter() {
        return character;
    }

    public int getGender() {
        return gender;
    }

    public String getProfilePath() {
        return profilePath;
    }

    public String getBiography() {
        return biography;
    }

    public String getBirthday() {
        return birthday;
    }

    public long getViews() {
        return views;
    }

    public String getFacebook() {
        return facebook;
    }

    /** The Facebook page path; the same value as getFacebook(). */
    public String getFacebookPath() {
        return facebook;
    }

    public void setFacebook(String facebook) {
        this.facebook = facebook;
    }

    /** The titles this member plays in. */
    public List<Media> getMedia() {
        return media;
    }

    /** A title's cast (the answer of GET casters/{externalId}). */
    public List<CastMemberInfo> getCasters() {
        return casters;
    }
}
