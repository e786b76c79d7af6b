package credits;

import java.io.Serializable;

/**
 * A cast member (actor) as the backend describes them. {@code facebook} is the path of their
 * Facebook page (appended to https://www.facebook.com/), or null when they have none.
 */
public class CastMemberInfo implements Serializable {

    private String facebook;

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
}
